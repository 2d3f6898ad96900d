// Stand-in for the ZJ ad SDK's ZjRewardVideoAdListener (the ZJ ad service is not served).
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String posId);

    void onZjAdExpose();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError zjAdError);

    void onZjAdClick();

    void onZjAdVideoCached();

    void onZjAdVideoComplete();

    void onZjAdReward(String userId);

    void onZjAdClose();

    void onZjAdError(ZjAdError zjAdError);

    void onZjAdTradeId(String s, String s1, boolean b);
}
