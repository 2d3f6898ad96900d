// Stand-in for the ZJ ad SDK's ZjNativeExpressAd (the ZJ ad service is not served): a green placeholder at the ad's size.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

public class ZjNativeExpressAd {

    private final String posId;
    private final ZjNativeExpressAdListener listener;
    private final ViewGroup container;
    private ZjSize size = new ZjSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ZjNativeExpressAd(Activity activity, String posId, ZjNativeExpressAdListener listener, ViewGroup container) {
        this.posId = posId;
        this.listener = listener;
        this.container = container;
    }

    public void setSize(ZjSize size) {
        this.size = size;
    }

    public void loadAd() {
        if (Placeholder.reportMissing(posId, listener::onZjAdError)) {
            return;
        }
        listener.onZjAdLoaded();
        Placeholder.show(container, Color.GREEN, size.width, size.height, listener::onZjAdClicked);
        listener.onZjAdShow();
    }
}
