// Stand-in for the Flutter engine's DartExecutor (not served by any registry here); only the
// members this app calls. No Dart code runs: the page keeps what the app last sent it on each
// channel's method (its route and arguments, as the page would show them: lastReceived), and calls
// that wait for the page's answer are answered "not implemented", as no Dart handler answers them;
// calls coming from the Dart side (dispatchFromDart, for the device or a test) reach the handler set
// on that channel.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final DartEntrypoint entrypoint;
    private final List<String> entrypointArgs;
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, Object> received = new HashMap<>();

    public DartExecutor(DartEntrypoint entrypoint, List<String> entrypointArgs) {
        this.entrypoint = entrypoint;
        this.entrypointArgs = entrypointArgs;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        received.put(channel + "#" + call.method, call.arguments);
        if (callback != null) {
            callback.notImplemented();
        }
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The arguments of the last call that the app sent on channel's method, or null if it sent none. */
    public Object lastReceived(String channel, String method) {
        return received.get(channel + "#" + method);
    }

    /** Hands a call made on the Dart side of channel to the handler set there. */
    public void dispatchFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
