// Stand-in for the ZJ ad SDK's ZjBannerAd (the ZJ ad service is not served): a blue placeholder fills the container.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

public class ZjBannerAd {

    private final String posId;
    private final ZjBannerAdListener listener;
    private ViewGroup container;

    public ZjBannerAd(Activity activity, String posId, ZjBannerAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** The stand-in shows one placeholder and does not refresh it. */
    public void setRefresh(int seconds) {
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public void loadAD() {
        if (Placeholder.reportMissing(posId, listener::onZjAdError)) {
            return;
        }
        listener.onZjAdLoaded();
        Placeholder.show(container, Color.BLUE, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, listener::onZjAdClicked);
        listener.onZjAdShow();
    }
}
