// Stand-in for the Flutter engine's BasicMessageChannel (not served by any registry here); only
// the Reply callback this app implements.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    private BasicMessageChannel() {
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
