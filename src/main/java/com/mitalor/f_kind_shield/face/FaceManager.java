/*
 * A lazily created singleton that puts itself on the "flutter_face" method channel and answers
 * every call from Dart with not-implemented. initChannel must run once with the messenger and
 * activity before any call can reach it; until then the channel has no handler.
 */
package com.mitalor.f_kind_shield.face;

import android.app.Activity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class FaceManager implements MethodChannel.MethodCallHandler {

    private MethodChannel channel;//与dart通讯的通道

    private Activity activity;

    public static FaceManager getInstance() {
        return FaceManagerHolder.INSTANCE;
    }

    /**
     * 用于注册人脸通道，与dart通讯
     * @param messenger
     * @param activity
     */
    public void initChannel(BinaryMessenger messenger, Activity activity) {
        this.activity = activity;
        // Calling initChannel again builds a new channel under the same name, and the singleton
        // replaces itself as that name's handler.
        channel = new MethodChannel(messenger, "flutter_face");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }

    /**
     * The JVM initialises INSTANCE once, on the first getInstance call, so no locking is needed.
     */
    private static class FaceManagerHolder {
        private static final FaceManager INSTANCE = new FaceManager();
    }

    private FaceManager() {
    }
}
