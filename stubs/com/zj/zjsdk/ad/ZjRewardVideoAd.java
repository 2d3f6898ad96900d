// Stand-in for the ZJ ad SDK's ZjRewardVideoAd (the ZJ ad service is not served): showing plays the video through at once.
package com.zj.zjsdk.ad;

import android.app.Activity;

public class ZjRewardVideoAd {

    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private String userId;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadAd() {
        if (Placeholder.reportMissing(posId, listener::onZjAdError)) {
            return;
        }
        listener.onZjAdLoaded(posId);
        listener.onZjAdVideoCached();
    }

    public void showAD(Activity activity) {
        listener.onZjAdShow();
        listener.onZjAdVideoComplete();
        listener.onZjAdReward(userId);
        listener.onZjAdClose();
    }
}
