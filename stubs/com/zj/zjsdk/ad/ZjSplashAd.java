// Stand-in for the ZJ ad SDK's ZjSplashAd (the ZJ ad service is not served): a red placeholder fills the container
// and the display time runs out on the main looper.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjSplashAd {

    public static final long DISPLAY_MILLIS = 5000;

    private final ZjSplashAdListener listener;
    private final String posId;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.listener = listener;
        this.posId = posId;
    }

    /** The stand-in needs no permission. */
    public boolean checkAndRequestPermission() {
        return true;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (Placeholder.reportMissing(posId, listener::onZjAdError)) {
            return;
        }
        listener.onZjAdLoaded();
        Placeholder.show(container, Color.RED, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, listener::onZjAdClicked);
        listener.onZjAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onZjAdTickOver, DISPLAY_MILLIS);
    }
}
