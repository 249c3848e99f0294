// Stand-in for the Flutter engine's BinaryMessenger (not served by any registry here): the link
// between a method channel and the Dart side, carrying calls instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
