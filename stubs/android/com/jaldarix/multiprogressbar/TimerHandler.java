// Stand-in for the MultiProgressBar library's TimerHandler (com.jaldarix.multiprogressbar, not
// served by any registry here): a frame clock on the main thread that tells its listener how long
// it has run (value, in milliseconds) about sixty times a second.
package com.jaldarix.multiprogressbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TimerHandler {
    private static final long FRAME_MILLIS = 16;

    public AnimationChangeListener listener;
    public float value;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startedAt;
    private boolean running;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            value = SystemClock.uptimeMillis() - startedAt;
            if (listener != null) {
                listener.onAnimationChange(value);
            }
            if (running) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public TimerHandler(AnimationChangeListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        running = true;
        startedAt = SystemClock.uptimeMillis();
        value = 0;
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }
}
