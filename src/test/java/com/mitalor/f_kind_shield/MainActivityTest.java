/*
 * Robolectric tests that launch MainActivity before each test and then act as the Dart side.
 * DartExecutor.invokeMethod drives the Java handlers, heard and argumentOf read back what Java
 * sent to Dart, and PlatformViewsController.createView builds banner and native views as a Dart
 * AndroidView would. Each ad kind is checked by the ordered list of callback names on its channel.
 * The splash tests also check that the fl_content overlay is added and later removed.
 */
package com.mitalor.f_kind_shield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DeviceUtils;
import com.mitalor.f_kind_shield.ad.CJApi;
import com.zj.zjsdk.ZjSdk;
import com.zj.zjsdk.ad.ZjSplashAd;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewsController;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job as the Dart side drives it through the stand-in engine of a launched MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DartExecutor dart;
    private PlatformViewsController views;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
        views = activity.getFlutterEngine().getPlatformViewsController();
        // Granted so that splash loads pass the permission check;
        // splashWithoutPermissionReportsErrorAndRemovesOverlay denies it again to reach the error
        // path.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Returns method names in the order Java sent them; an unused channel gives an empty list. For
     * example, a banner that loaded, showed and was tapped gives [didLoad, didShow, clicked].
     */
    private List<String> heard(String channel) {
        return dart.received(channel).stream().map(call -> call.method).collect(Collectors.toList());
    }

    /**
     * Returns the arguments of the first call with that method name, or null when none was sent or
     * it carried null.
     */
    private Object argumentOf(String channel, String method) {
        return dart.received(channel).stream().filter(call -> call.method.equals(method)).findFirst().map(call -> call.arguments).orElse(null);
    }

    /**
     * Creation params in the shape the view factories read: the key is posID, unlike the posId of
     * the create_* calls, and width and height are doubles. nativeViewShowsAdAtItsSize expects
     * 300.0 by 200.0 to reach the ad view as 300 by 200.
     */
    private static Map<String, Object> viewParams(String posId) {
        return Map.of("posID", posId, "width", 300.0, "height", 200.0);
    }

    /**
     * The splash overlay's container; null means it is not, or is no longer, in the activity's
     * layout.
     */
    private View splashContent() {
        return activity.findViewById(R.id.fl_content);
    }

    @Test
    public void launchStartsSdkAnswersOnPluginChannelAndRegistersViews() {
        // Launch must have passed exactly this id to ZjSdk.init.
        assertEquals("YOUR_ZJ_APP_ID", ZjSdk.getAppId());
        assertNotNull(dart.invokeMethod(CJApi.pluginTag, "getDeviceId", null));
        // View ids 1 and 2 only need to differ, because each view gets its own channel named by
        // tag and view id.
        assertNotNull(views.createView(CJApi.bannerTag, 1, viewParams("b")).getView());
        assertNotNull(views.createView(CJApi.nativeTag, 2, viewParams("n")).getView());
    }

    @Test
    public void deviceIdIsUtilcodesAndStable() {
        Object id = dart.invokeMethod(CJApi.pluginTag, "getDeviceId", null);
        assertEquals(DeviceUtils.getUniqueDeviceId(), id);
        // A second call must return an equal id, so the id is not regenerated on each call.
        assertEquals(id, dart.invokeMethod(CJApi.pluginTag, "getDeviceId", null));
    }

    @Test
    public void faceChannelAnswersNotImplemented() {
        // FaceManager answers notImplemented, which the messenger turns into
        // UnsupportedOperationException; any method name gives the same result.
        assertThrows(UnsupportedOperationException.class, () -> dart.invokeMethod("flutter_face", "anything", null));
    }

    @Test
    public void splashShowsOverActivityUntilCountdownEnds() {
        // create_splash_id replies true and opens a channel named splashTag + "_" + posId, here
        // ending in _s1, on which later calls and callbacks travel.
        assertEquals(true, dart.invokeMethod(CJApi.pluginTag, "create_splash_id", Map.of("posId", "s1")));
        String channel = CJApi.splashTag + "_s1";
        // After the load, the first child of fl_content is the ad view, and tapping it must
        // produce clicked.
        dart.invokeMethod(channel, "loadAndShowAd", Map.of("fetchDelay", 3000));
        ((ViewGroup) splashContent()).getChildAt(0).performClick();
        assertEquals(List.of("didLoad", "successPresent", "clicked"), heard(channel));

        // Advancing the main looper by the display time runs the pending tick-over. It must arrive
        // as the fourth callback, countdownEnd, and remove the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ZjSplashAd.DISPLAY_MILLIS));
        assertEquals("countdownEnd", heard(channel).get(3));
        assertNull(splashContent());
    }

    @Test
    public void splashDisposeRemovesOverlay() {
        dart.invokeMethod(CJApi.pluginTag, "create_splash_id", Map.of("posId", "s2"));
        dart.invokeMethod(CJApi.splashTag + "_s2", "loadAndShowAd", Map.of("fetchDelay", 3000));
        assertNotNull(splashContent());
        // dispose alone must remove the overlay before any countdown, so nothing here waits on the
        // looper.
        dart.invokeMethod(CJApi.splashTag + "_s2", "dispose", null);
        assertNull(splashContent());
    }

    @Test
    public void splashWithoutPermissionReportsErrorAndRemovesOverlay() {
        // With the permission now denied, the channel hears a single error with no didLoad, and no
        // overlay is left behind.
        shadowOf(activity.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE);
        dart.invokeMethod(CJApi.pluginTag, "create_splash_id", Map.of("posId", "s3"));
        dart.invokeMethod(CJApi.splashTag + "_s3", "loadAndShowAd", Map.of("fetchDelay", 3000));
        assertEquals(List.of("error"), heard(CJApi.splashTag + "_s3"));
        assertNull(splashContent());
    }

    @Test
    public void emptyPosIdReportsErrorAndAppGoesOn() {
        dart.invokeMethod(CJApi.pluginTag, "create_splash_id", Map.of("posId", ""));
        // An empty posId gives a channel name ending in a bare underscore.
        dart.invokeMethod(CJApi.splashTag + "_", "loadAndShowAd", Map.of("fetchDelay", 3000));
        assertEquals(List.of("error"), heard(CJApi.splashTag + "_"));
        assertNull(splashContent());
        // The plugin channel still answers after the failed ad, so the error did not break the
        // app's handlers.
        assertNotNull(dart.invokeMethod(CJApi.pluginTag, "getDeviceId", null));
    }

    @Test
    public void rewardVideoLoadsThenRewardsUser() {
        // The userId given at creation, u1, is expected back as the didRewardEffective argument.
        assertEquals(true, dart.invokeMethod(CJApi.pluginTag, "create_reward_video_id", Map.of("posId", "r1", "userId", "u1")));
        String channel = CJApi.rewardVideoTag + "_r1";
        dart.invokeMethod(channel, "loadAd", null);
        assertEquals(List.of("didLoad", "videoDidLoad"), heard(channel));
        // didLoad carries the posId, r1.
        assertEquals("r1", argumentOf(channel, "didLoad"));
        dart.invokeMethod(channel, "showAd", null);
        // showAd appends the whole play-through within that one call: shown, finished, rewarded,
        // closed, with no looper wait.
        assertEquals(List.of("didLoad", "videoDidLoad", "didShow", "didPlayFinish", "didRewardEffective", "closed"), heard(channel));
        assertEquals("u1", argumentOf(channel, "didRewardEffective"));
    }

    @Test
    public void interstitialLoadsThenPresents() {
        assertEquals(true, dart.invokeMethod(CJApi.pluginTag, "create_inters_id", Map.of("posId", "i1")));
        String channel = CJApi.intersTag + "_i1";
        dart.invokeMethod(channel, "loadAd", null);
        dart.invokeMethod(channel, "showAd", null);
        // Only didLoad and didPresent are heard; the interstitial's shown callback is named
        // didPresent here, not didShow.
        assertEquals(List.of("didLoad", "didPresent"), heard(channel));
    }

    @Test
    public void bannerViewShowsAdUntilDisposed() {
        PlatformView view = views.createView(CJApi.bannerTag, 7, viewParams("b7"));
        // The view channel is named by view id, not posId: bannerTag + "_7" for view 7.
        dart.invokeMethod(CJApi.bannerTag + "_7", "loadAd", null);
        ViewGroup content = (ViewGroup) view.getView();
        content.getChildAt(0).performClick();
        assertEquals(List.of("didLoad", "didShow", "clicked"), heard(CJApi.bannerTag + "_7"));
        view.dispose();
        // dispose must empty the container that getView returned, so the ad view is gone.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void nativeViewShowsAdAtItsSize() {
        PlatformView view = views.createView(CJApi.nativeTag, 8, viewParams("n8"));
        dart.invokeMethod(CJApi.nativeTag + "_8", "loadAd", null);
        View ad = ((ViewGroup) view.getView()).getChildAt(0);
        // The double width and height from viewParams must arrive as int pixel sizes in the ad
        // view's layout params.
        assertEquals(300, ad.getLayoutParams().width);
        assertEquals(200, ad.getLayoutParams().height);
        ad.performClick();
        assertEquals(List.of("didLoad", "didShow", "clicked"), heard(CJApi.nativeTag + "_8"));
    }

    @Test
    public void nativeViewErrorCarriesAdMessage() {
        // An empty posID makes the ad report an error instead of loading.
        views.createView(CJApi.nativeTag, 9, viewParams(""));
        dart.invokeMethod(CJApi.nativeTag + "_9", "loadAd", null);
        assertEquals(List.of("error"), heard(CJApi.nativeTag + "_9"));
        // The error callback's argument is the ad error's message text, passed through unchanged.
        assertEquals("posId is empty", argumentOf(CJApi.nativeTag + "_9", "error"));
    }
}
