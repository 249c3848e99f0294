// Stand-in for the MultiProgressBar library's AnimationChangeListener (com.jaldarix.multiprogressbar,
// not served by any registry here): hears the milliseconds a TimerHandler has run.
package com.jaldarix.multiprogressbar;

public interface AnimationChangeListener {
    void onAnimationChange(float elapsedMillis);
}
