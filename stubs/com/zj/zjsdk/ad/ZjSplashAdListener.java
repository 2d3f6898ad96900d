// Stand-in for the ZJ ad SDK's ZjSplashAdListener (the ZJ ad service is not served).
package com.zj.zjsdk.ad;

public interface ZjSplashAdListener {
    void onZjAdLoaded();

    void onZjAdLoadTimeOut();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdTickOver();

    void onZjAdDismissed();

    void onZjAdError(ZjAdError zjAdError);
}
