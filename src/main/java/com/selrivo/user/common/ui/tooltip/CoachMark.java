package com.selrivo.user.common.ui.tooltip;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base type for coach marks. The listener classes are inner classes, so each instance holds a
 * reference to its enclosing coach mark.
 */
public abstract class CoachMark {

    public static class CoachMarkDimens<T extends Number> {
        public CoachMarkDimens() {
            throw new NullPointerException();
        }
    }


    public class CoachMarkOnAttachStateChangeListener implements View.OnAttachStateChangeListener {

        /**
         * Attachment needs no work. Only detachment has a body.
         */
        @Override
        public final void onViewAttachedToWindow(final View v) {

        }

        @Override
        public final void onViewDetachedFromWindow(View v) {
            throw new NullPointerException();
        }
    }



    public class CoachMarkPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public final boolean onPreDraw() {
            throw new NullPointerException();
        }

    }


    public class CoachMarkOnClickListener implements View.OnClickListener {


        @Override
        public final void onClick(View v) {
            throw new NullPointerException();
        }
    }

    public class CoachMarkOnTouchListener implements View.OnTouchListener {

        @Override
        public final boolean onTouch(View v, MotionEvent event) {

            // getAction() also carries a pointer index, so secondary-pointer actions never match
            // these cases and fall through to default.
            final int action = event.getAction();

            switch (action) {

                // ACTION_UP is only delivered here because ACTION_DOWN returned true.
                case MotionEvent.ACTION_DOWN:


                    return true;  // Return true so this view is notified of further events for this gesture

                case MotionEvent.ACTION_UP:
                    throw new NullPointerException();

                // All other actions are ignored.
                default:
                    return false;  // Return false so this view is not notified of further events for this gesture
            }

        }
    }

    /**
     * Called when a {@link CoachMark} is made to appear.
     */
    public interface OnShowListener {


    }

    /**
     * Called when a {@link CoachMark} is made to be dismissed.
     */
    public interface OnDismissListener {


    }

    /**
     * Called when a {@link CoachMark} is dismissed because of a timeout.
     */
    public interface OnTimeoutListener {

    }

    public abstract static class CoachMarkBuilder {


    }

    /**
     * SOURCE retention drops this annotation at compile time, so it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoachmarkType {

    }

}
