// Stand-in for the ZJ ad SDK's ZjNativeExpressAdListener (the ZJ ad service is not served).
package com.zj.zjsdk.ad;

public interface ZjNativeExpressAdListener {
    void onZjAdLoaded();

    void onZjAdShow();

    void onZjAdClicked();

    void onZjAdClosed();

    void onZjAdError(ZjAdError zjAdError);
}
