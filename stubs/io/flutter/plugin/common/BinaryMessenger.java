// Stand-in for Flutter's BinaryMessenger (Flutter's engine is not served): carries MethodCall objects by channel name.
package io.flutter.plugin.common;

/**
 * Flutter's interface carries ByteBuffers to BinaryMessageHandlers, not MethodCall objects.
 */
public interface BinaryMessenger {

    /** Sets the Java handler of a channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from Java to the Dart side of a channel. */
    void send(String channel, MethodCall call);
}
