// Stand-in for the ZJ ad SDK's ZjSplashAd (the ZJ ad service is not served): a red placeholder fills the container
// and the display time runs out on the main looper. It asks for the phone-state permission before an ad is fetched.
package com.zj.zjsdk.ad;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ZjSplashAd {

    public static final long DISPLAY_MILLIS = 5000;

    private final Activity activity;
    private final ZjSplashAdListener listener;
    private final String posId;

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
        this.posId = posId;
    }

    /** True when the permission is granted; else asks for it and returns false. */
    public boolean checkAndRequestPermission() {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        return false;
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
