/*
 * Controls one reward-video ad over the channel rewardVideoTag_posId. Dart calls loadAd, then
 * showAd. SDK callbacks are forwarded as didLoad, videoDidLoad, didShow, clicked, didPlayFinish,
 * didRewardEffective, closed and error.
 */
package com.mitalor.f_kind_shield.ad;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CJRewardVideoAd implements MethodChannel.MethodCallHandler, ZjRewardVideoAdListener {

    private Activity activity;
    private String posId;
    private String userId;
    private BinaryMessenger messenger;
    private MethodChannel channel;

    private ZjRewardVideoAd rewardVideoAd;

    /**
     * Built by AdManager from the create_reward_video_id call. userId is kept and attached to
     * every load.
     */
    CJRewardVideoAd(String posId, String userId, BinaryMessenger messenger) {
        this.activity = ActivityUtils.getTopActivity();
        this.posId = posId;
        this.messenger = messenger;
        this.userId = userId;
        channel = new MethodChannel(messenger, CJApi.rewardVideoTag + "_" + posId);
        channel.setMethodCallHandler(this);

    }

    /**
     * Each call creates a new SDK object, and showAd acts on the object from the most recent
     * loadAd, which must come first.
     */
    private void loadAd() {
        rewardVideoAd = new ZjRewardVideoAd(activity, posId, this);
        rewardVideoAd.setUserId(userId);
        rewardVideoAd.loadAd();
    }

    private void showAd() {
        rewardVideoAd.showAD(activity);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (("loadAd").equals(call.method)) {
            loadAd();
            result.success(null);
        } else if (("showAd").equals(call.method)) {
            showAd();
            result.success(null);
        }
    }

    @Override
    public void onZjAdLoaded(String s) {
        // Passes the SDK's load string straight to Dart as the didLoad argument.
        channel.invokeMethod("didLoad", s);
    }

    /**
     * Exposure produces no Dart event.
     */
    @Override
    public void onZjAdExpose() {

    }

    @Override
    public void onZjAdShow() {
        channel.invokeMethod("didShow", null);
    }

    /**
     * Show failures and load errors both reach Dart as the same error event, with no detail.
     */
    @Override
    public void onZjAdShowError(ZjAdError zjAdError) {
        channel.invokeMethod("error", null);
    }

    @Override
    public void onZjAdClick() {
        channel.invokeMethod("clicked", null);
    }

    @Override
    public void onZjAdVideoCached() {
        channel.invokeMethod("videoDidLoad", null);
    }

    @Override
    public void onZjAdVideoComplete() {
        channel.invokeMethod("didPlayFinish", null);
    }

    @Override
    public void onZjAdReward(String s) {
        // The reward string is forwarded unchanged as the didRewardEffective argument.
        channel.invokeMethod("didRewardEffective", s);
    }

    @Override
    public void onZjAdClose() {
        channel.invokeMethod("closed", null);
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        channel.invokeMethod("error", null);
    }

    /**
     * Trade-id callbacks are ignored and send nothing to Dart.
     */
    @Override
    public void onZjAdTradeId(String s, String s1, boolean b) {

    }
}
