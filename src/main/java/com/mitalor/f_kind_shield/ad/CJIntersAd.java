/*
 * Controls one interstitial ad for a position over the channel intersTag_posId. Dart calls loadAd,
 * waits for didLoad, then calls showAd. SDK callbacks go back as close, didLoad, didPresent, click
 * and error.
 */
package com.mitalor.f_kind_shield.ad;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjInterstitialAd;
import com.zj.zjsdk.ad.ZjInterstitialAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CJIntersAd implements MethodChannel.MethodCallHandler, ZjInterstitialAdListener {

    private Activity activity;
    private String posId;

    private BinaryMessenger messenger;
    private MethodChannel channel;
    private ZjInterstitialAd interstitialAd;

    /**
     * Built by AdManager. The host activity is fixed to whichever activity is on top at creation.
     */
    CJIntersAd(String posId, BinaryMessenger messenger) {
        this.activity = ActivityUtils.getTopActivity();
        this.posId = posId;
        this.messenger = messenger;
        channel = new MethodChannel(messenger, CJApi.intersTag + "_" + posId);
        channel.setMethodCallHandler(this);
    }

    private void loadAd() {
        // Each load makes a new SDK object that replaces any earlier one, so showAd always shows
        // the latest load.
        interstitialAd = new ZjInterstitialAd(activity, posId, this);
        interstitialAd.loadAd();
    }

    /**
     * loadAd must have been called first, since interstitialAd is only assigned there.
     */
    private void showAd() {
        interstitialAd.showAd(activity);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (("loadAd").equals(call.method)) {
            loadAd();
            // Success here only means the request started; the load result arrives later through
            // the listener.
            result.success(null);
        } else if (("showAd").equals(call.method)) {
            showAd();
            result.success(null);
        }
    }

    @Override
    public void onZjAdClosed() {
        channel.invokeMethod("close", null);
    }

    @Override
    public void onZjAdLoaded() {
        channel.invokeMethod("didLoad", null);
    }

    @Override
    public void onZjAdShow() {
        channel.invokeMethod("didPresent", null);
    }

    @Override
    public void onZjAdClicked() {
        channel.invokeMethod("click", null);
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        channel.invokeMethod("error", null);
    }

}
