/*
 * Shows one full-screen splash ad over the current activity for a position, driven by the channel
 * splashTag_posId. loadAndShowAd inflates an overlay, places it on top of the activity's content,
 * and has the SDK fetch the ad and show it there. Every ending path removes the overlay again:
 * dismiss, countdown end, timeout, error, or a Dart dispose call.
 */
package com.mitalor.f_kind_shield.ad;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.mitalor.f_kind_shield.R;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class CJSplashAd implements MethodChannel.MethodCallHandler, ZjSplashAdListener {

    private Activity activity;
    private String posId;
    private BinaryMessenger messenger;
    private MethodChannel channel;
    private FrameLayout contentView;
    private RelativeLayout adRootView;
    private ZjSplashAd splashAd;

    CJSplashAd(String posId, BinaryMessenger messenger) {
        this.activity = ActivityUtils.getTopActivity();
        this.posId = posId;
        this.messenger = messenger;
        channel = new MethodChannel(messenger, CJApi.splashTag + "_" + posId);
        channel.setMethodCallHandler(this);
    }

    /**
     * fetchDelay is passed to the SDK unchanged, and each call inflates and adds a fresh overlay.
     */
    private void loadAndShowAd(int fetchDelay) {
        adRootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_splash_ad, null, false);
        contentView = adRootView.findViewById(R.id.fl_content);
        adRootView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView stacks the overlay above the Flutter view, so it covers the screen until
        // removeRootView runs.
        activity.addContentView(adRootView, adParams);
        // 初始化开屏广告
        splashAd = new ZjSplashAd(activity, this, posId, fetchDelay);
        /**
         * 开屏拉取广告代码
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0及以上动态权限检测
            if (splashAd.checkAndRequestPermission()) { // 检测&请求权限
                splashAd.fetchAndShowIn(contentView);
            } else { // 未获得权限，不拉取广告，移除遮罩
                // Dart is told of the failure before the overlay goes, the same order the timeout
                // and error callbacks use.
                channel.invokeMethod("error", null);
                removeRootView();
            }
        } else { // 低于6.0版本，直接请求广告
            splashAd.fetchAndShowIn(contentView);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> dic = (Map<String, Object>) call.arguments;
        if (("loadAndShowAd").equals(call.method)) {
            // fetchDelay must arrive as a Dart int that fits in 32 bits, which decodes to Integer.
            // A larger value decodes as Long and fails the cast, and a missing value throws on
            // unboxing.
            loadAndShowAd((int) dic.get("fetchDelay"));
            result.success(null);
        } else if ("dispose".equals(call.method)) {
            removeRootView();
            result.success(null);
        }
    }

    @Override
    public void onZjAdLoaded() {
        channel.invokeMethod("didLoad", null);
    }

    @Override
    public void onZjAdLoadTimeOut() {
        channel.invokeMethod("error", null);
        removeRootView();
    }

    @Override
    public void onZjAdShow() {
        // The SDK's show callback reaches Dart as successPresent, unlike didShow on the other ad
        // types.
        channel.invokeMethod("successPresent", null);
    }

    @Override
    public void onZjAdClicked() {
        channel.invokeMethod("clicked", null);
    }

    @Override
    public void onZjAdTickOver() {
        channel.invokeMethod("countdownEnd", null);
        removeRootView();
    }

    @Override
    public void onZjAdDismissed() {
        channel.invokeMethod("closed", null);
        removeRootView();
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        channel.invokeMethod("error", null);
        removeRootView();
    }


    /**
     * Does nothing when there is no overlay or it is already detached, so several ending callbacks
     * for one ad remove it only once.
     */
    private void removeRootView() {
        ViewGroup parent = adRootView == null ? null : (ViewGroup) adRootView.getParent();
        if (parent != null) {
            parent.removeView(adRootView);
        }
    }

}
