/*
 * Singleton that answers the Dart plugin channel. Each create call builds a splash, reward-video
 * or interstitial ad object, each with its own channel, and keeps it in a map so it stays
 * reachable. It also returns a device id. Its messenger is shared with the banner and native
 * views, so initChannel must run first.
 */
package com.mitalor.f_kind_shield.ad;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class AdManager implements MethodChannel.MethodCallHandler {

    /**
     * Keyed by ad tag, then "_", then posId. A second create call for the same position replaces
     * the earlier object.
     */
    private Map<String, Object> adMap = new HashMap<>();

    private MethodChannel channel;//与dart通讯的通道

    /**
     * Set by initChannel or registerPlatView. The CJBannerAd and CJNativeAd constructors read it
     * and get null if neither has run.
     */
    public BinaryMessenger messenger;

    public static AdManager getInstance() {
        return AdManagerHolder.INSTANCE;
    }

    /**
     * 用于注册通道，与dart通讯
     * @param messenger
     */
    public void initChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, CJApi.pluginTag);
        this.messenger = messenger;
        channel.setMethodCallHandler(this);
    }

    /**
     * 插件通道，用于创建flutter广告控件
     * @param messenger
     */
    public void registerPlatView(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, CJApi.pluginTag);
        this.messenger = messenger;
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        LogUtils.e(call.method,call.arguments);
        // The create calls expect a map carrying posId, plus userId for reward video. getDeviceId
        // reads no arguments.
        Map<String, Object> dic = (Map<String, Object>) call.arguments;
        if (("create_splash_id").equals(call.method)) {
            String posId = (String) dic.get("posId");
            CJSplashAd splashAd = new CJSplashAd(posId, messenger);
            // For posId "123" the key is flutter_cj_id_splash_123, which is the same name the
            // splash ad's own channel uses.
            adMap.put(CJApi.splashTag + "_" + posId, splashAd);
            result.success(true);
        } else if (("create_reward_video_id").equals(call.method)) {
            String posId = (String) dic.get("posId");
            String userId = (String) dic.get("userId");
            CJRewardVideoAd rewardVideo = new CJRewardVideoAd(posId, userId, messenger);
            adMap.put(CJApi.rewardVideoTag + "_" + posId, rewardVideo);
            result.success(true);
        } else if (("create_inters_id").equals(call.method)) {
            String posId = (String) dic.get("posId");
            CJIntersAd intersAd = new CJIntersAd(posId, messenger);
            adMap.put(CJApi.intersTag + "_" + posId, intersAd);
            result.success(true);
        } else if (("getDeviceId").equals(call.method)) {
            result.success(DeviceUtils.getUniqueDeviceId());
        }
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, with class loading making
     * it thread-safe.
     */
    private static class AdManagerHolder {
        private static final AdManager INSTANCE = new AdManager();
    }

    private AdManager() {
    }
}
