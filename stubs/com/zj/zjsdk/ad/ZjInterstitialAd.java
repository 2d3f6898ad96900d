// Stand-in for the ZJ ad SDK's ZjInterstitialAd (the ZJ ad service is not served): showing reports shown, nothing drawn.
package com.zj.zjsdk.ad;

import android.app.Activity;

public class ZjInterstitialAd {

    private final String posId;
    private final ZjInterstitialAdListener listener;

    public ZjInterstitialAd(Activity activity, String posId, ZjInterstitialAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        if (Placeholder.reportMissing(posId, listener::onZjAdError)) {
            return;
        }
        listener.onZjAdLoaded();
    }

    public void showAd(Activity activity) {
        listener.onZjAdShow();
    }
}
