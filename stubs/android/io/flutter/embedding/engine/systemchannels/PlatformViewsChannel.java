// Stand-in for the Flutter engine's PlatformViewsChannel (not served by any registry here); only
// the callback and value types this app uses.
package io.flutter.embedding.engine.systemchannels;

public final class PlatformViewsChannel {
    private PlatformViewsChannel() {
    }

    public interface PlatformViewBufferResized {
        void run(PlatformViewBufferSize bufferSize);
    }

    public static final class PlatformViewBufferSize {
        public final int width;
        public final int height;

        public PlatformViewBufferSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
