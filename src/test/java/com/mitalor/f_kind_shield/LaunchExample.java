/*
 * A smoke run that launches MainActivity under Robolectric and prints the reply to getDeviceId on
 * the plugin channel. It asserts nothing, so it fails only if launch or the call throws.
 */
package com.mitalor.f_kind_shield;

import com.mitalor.f_kind_shield.ad.CJApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: App and MainActivity launched under Robolectric; as the Dart side, asks "flutter_cj_id" for the device id. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The engine exists only after setup() has run onCreate.
        Object deviceId = activity.getFlutterEngine().getDartExecutor().invokeMethod(CJApi.pluginTag, "getDeviceId", null);
        System.out.println("getDeviceId on " + CJApi.pluginTag + ": " + deviceId);
    }
}
