/*
 * Flutter platform view for a native express ad, built like the banner view. There is one instance
 * and channel per Dart view, and the SDK renders into a full-size FrameLayout, with listener
 * events forwarded to Dart. Unlike the banner, the ad is sized from the creation args, and error
 * messages reach Dart.
 */
package com.mitalor.f_kind_shield.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNativeExpressAd;
import com.zj.zjsdk.ad.ZjNativeExpressAdListener;
import com.zj.zjsdk.ad.ZjSize;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class CJNativeAd implements MethodChannel.MethodCallHandler, PlatformView, ZjNativeExpressAdListener {

    private Activity activity;
    private String posId;
    private double width;
    private double height;
    private Object args;

    private BinaryMessenger messenger;
    private MethodChannel channel;
    private FrameLayout contentView;

    private ZjNativeExpressAd nativeAd;

    public static class Factory extends PlatformViewFactory {

        public Factory() {
            super(StandardMessageCodec.INSTANCE);
        }

        @Override
        public PlatformView create(Context context, int viewId, Object args) {
            return new CJNativeAd(viewId, args);
        }
    }

    /**
     * Args must be a map with posID and Double width and height. The channel is the native tag
     * plus the view id, e.g. flutter_cj_id_native_0.
     */
    CJNativeAd(int id, Object args) {
        this.activity = ActivityUtils.getTopActivity();
        LogUtils.e(args);
        Map<String, Object> params = (Map<String, Object>) args;
        this.posId = (String) params.get("posID");
        this.args = args;
        // The messenger comes from AdManager, so AdManager.initChannel must already have run.
        this.messenger = AdManager.getInstance().messenger;
        channel = new MethodChannel(messenger, CJApi.nativeTag + "_" + id);
        channel.setMethodCallHandler(this);
        width = (Double) params.get("width");
        height = (Double) params.get("height");
        contentView = new FrameLayout(activity);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Clears the earlier ad's views before creating a new ad in the same container.
     */
    private void loadAd() {
        if (nativeAd != null) {
            contentView.removeAllViews(); ///清除旧广告，避免重复展示
            nativeAd = null;
        }
        nativeAd = new ZjNativeExpressAd(activity, posId, this, contentView);
        // The size is truncated to whole numbers: width 360.7 and height 200.2 become 360 by 200.
        nativeAd.setSize(new ZjSize((int) width, (int) height));
        nativeAd.loadAd();
        LogUtils.e(posId);
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (("loadAd").equals(call.method)) {
            loadAd();
            result.success(null);
        }
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public void dispose() {
        // Clears the handler and empties the container, so this view serves no further loadAd
        // calls.
        channel.setMethodCallHandler(null);
        contentView.removeAllViews();
        nativeAd = null;
    }


    @Override
    public void onZjAdClosed() {
        channel.invokeMethod("closed", null);
    }

    @Override
    public void onZjAdLoaded() {
        channel.invokeMethod("didLoad", null);
    }

    @Override
    public void onZjAdShow() {
        channel.invokeMethod("didShow", null);
    }

    @Override
    public void onZjAdClicked() {
        channel.invokeMethod("clicked", null);
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        // This is the only ad type that sends the SDK's error message text to Dart as the event
        // argument.
        channel.invokeMethod("error", zjAdError.getErrorMsg());
    }

}
