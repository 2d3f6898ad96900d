// Stand-in for Flutter's DartExecutor (Flutter's engine is not served): the messenger between Java and the Dart side.
// Calls travel by channel name as MethodCall objects instead of encoded bytes; invokeMethod and received play Dart's part.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> received = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call) {
        // Flutter's send takes an encoded ByteBuffer and delivers it to Dart; this stub keeps the
        // MethodCall unencoded in a per-channel list.
        received.computeIfAbsent(channel, name -> new ArrayList<>()).add(call);
    }

    /**
     * Dart side: calls a method on a channel and returns the reply (null when there is none).
     * An error reply throws IllegalStateException; no handler or not implemented throws UnsupportedOperationException.
     */
    public Object invokeMethod(String channel, String method, Object arguments) {
        // Flutter's DartExecutor has no invokeMethod; here the handler runs synchronously and a
        // missing handler throws.
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            throw new UnsupportedOperationException("No handler on channel " + channel);
        }
        Object[] reply = new Object[1];
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                throw new IllegalStateException(errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                throw new UnsupportedOperationException(method + " not implemented on channel " + channel);
            }
        });
        return reply[0];
    }

    /** Dart side: the calls that Java sent on a channel, oldest first. */
    public List<MethodCall> received(String channel) {
        return received.getOrDefault(channel, new ArrayList<>());
    }
}
