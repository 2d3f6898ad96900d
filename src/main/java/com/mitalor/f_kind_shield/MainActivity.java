/*
 * Hosts the Flutter UI and wires native features into its engine when created. It registers a
 * plugin channel for full-screen ads, then factories for embedded banner and native ad views, then
 * the face channel.
 */
package com.mitalor.f_kind_shield;

import android.os.Bundle;

import com.mitalor.f_kind_shield.ad.AdManager;
import com.mitalor.f_kind_shield.ad.CJApi;
import com.mitalor.f_kind_shield.ad.CJBannerAd;
import com.mitalor.f_kind_shield.ad.CJNativeAd;
import com.mitalor.f_kind_shield.face.FaceManager;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before either factory creates a view, because the banner and native views
        // take their messenger from AdManager when they are constructed.
        AdManager.getInstance().initChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger());

        CJBannerAd.Factory bannerFactory = new CJBannerAd.Factory();
        getFlutterEngine()
                .getPlatformViewsController()
                .getRegistry()
                .registerViewFactory(CJApi.bannerTag, bannerFactory);

        CJNativeAd.Factory nativeFactory = new CJNativeAd.Factory();
        getFlutterEngine()
                .getPlatformViewsController()
                .getRegistry()
                .registerViewFactory(CJApi.nativeTag, nativeFactory);

        FaceManager.getInstance().initChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), this);
    }
}
