// Stand-in for the ZJ ad SDK's entry point (the ZJ ad service is not served): keeps the app id, no network.
package com.zj.zjsdk;

import android.content.Context;

public class ZjSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        ZjSdk.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
