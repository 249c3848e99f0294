/*
 * Handles touches in one of two ways picked by mode: with 0 it passes each event to
 * ScratchLayerHandlers.hideLabelOnTouch for a TextView target, and otherwise it turns a vertical
 * drag of the touched view into a click on an AudioCallActivity's answer or decline button. In the
 * call case the down, move and up events share drag state stored on the activity, and the down
 * event resets that state before any move reads it.
 */
package com.selrivo.adsdk;

import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selrivo.user.modules.communication.ui.p2pCalling.AudioCallActivity;
import com.selrivo.user.utilities.logging.Log;

public final class CallControlsTouchListener implements View.OnTouchListener {

    /**
     * target must match this value: a TextView for 0 and an AudioCallActivity for any other value,
     * or the casts in onTouch throw ClassCastException.
     */
    public final int mode; // 0 = scratch label, otherwise audio call controls
    public final KeyEvent.Callback target;

    public CallControlsTouchListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // Scratch card label touch handling
                return ScratchLayerHandlers.hideLabelOnTouch((TextView) target, v, event);
            default: {
                // Vertical drag onto the answer or decline button triggers that button
                AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                switch (event.getAction()) {
                    // Action 0 is ACTION_DOWN: the rings hide and the drag state restarts at the
                    // touch point.
                    case 0:
                        ((AudioCallActivity) target).pulseRing1.setVisibility(View.GONE);
                        ((AudioCallActivity) target).pulseRing2.setVisibility(View.GONE);
                        ((AudioCallActivity) target).pulseRing3.setVisibility(View.GONE);
                        ((AudioCallActivity) target).pulseRing4.setVisibility(View.GONE);
                        audioCallActivity.lastTouchY = event.getY();
                        audioCallActivity.isTapGesture = true;
                        audioCallActivity.totalDragDistance = 0.0f;
                        break;
                    // ACTION_UP clears the tint, snaps the view back to vertical scroll 0 and
                    // shows the rings again, whether or not a button fired.
                    case 1:
                        ((AudioCallActivity) target).profileImage.getDrawable().clearColorFilter();
                        v.scrollTo(v.getScrollX(), 0);
                        ((AudioCallActivity) target).pulseRing1.setVisibility(View.VISIBLE);
                        ((AudioCallActivity) target).pulseRing2.setVisibility(View.VISIBLE);
                        ((AudioCallActivity) target).pulseRing3.setVisibility(View.VISIBLE);
                        ((AudioCallActivity) target).pulseRing4.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        float currentTouchY = event.getY();
                        float deltaY = currentTouchY - ((AudioCallActivity) target).lastTouchY;
                        v.scrollBy(v.getScrollX(), (int) (-deltaY));
                        // The total grows by deltaY; a down at y 500 then a move to 380 gives
                        // deltaY -120, adds 120 to the vertical scroll and sets the total to -120.
                        audioCallActivity.totalDragDistance -= (((AudioCallActivity) target).lastTouchY - currentTouchY);
                        audioCallActivity.lastTouchY = currentTouchY;
                        float f = audioCallActivity.totalDragDistance;
                        // Beyond 100 pixels in either direction the gesture stops counting as a
                        // tap until the next down; exactly 100 still counts as one.
                        if (f < -100.0f || f > 100.0f) {
                            audioCallActivity.isTapGesture = false;
                        }
                        int currentTouchYInt = (int) currentTouchY;
                        // Within 100 pixels of the answer button's bottom, or above it, the
                        // profile image gets an opaque green tint; otherwise, within 100 pixels of
                        // the decline button's top it gets an opaque red one.
                        if (currentTouchYInt - ((AudioCallActivity) target).answerButton.getBottom() < 100) {
                            ((AudioCallActivity) target).profileImage.getDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_ATOP);
                        } else if (((AudioCallActivity) target).declineButton.getTop() - currentTouchYInt < 100) {
                            ((AudioCallActivity) target).profileImage.getDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP);
                        }
                        // A click needs a non-tap drag that reaches the answer button's bottom or
                        // the decline button's top; a disabled answer button is skipped silently,
                        // while a disabled decline button is only logged.
                        if (currentTouchY <= ((AudioCallActivity) target).answerButton.getBottom() && !audioCallActivity.isTapGesture) {
                            if (((AudioCallActivity) target).answerButton.isEnabled()) {
                                ((AudioCallActivity) target).answerButton.performClick();
                            }
                        } else if (currentTouchY >= ((AudioCallActivity) target).declineButton.getTop() && !audioCallActivity.isTapGesture) {
                            if (((AudioCallActivity) target).declineButton.isEnabled()) {
                                ((AudioCallActivity) target).declineButton.performClick();
                            } else {
                                Log.e("AudioCallActivity", "Hangup button disabled,so skipping performClick");
                            }
                        }
                        break;
                }
                break;
            }
        }
        // In call mode, returning true consumes the event, so the view keeps receiving this
        // gesture's move and up events.
        return true;
    }
}
