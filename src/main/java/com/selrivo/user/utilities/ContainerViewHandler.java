package com.selrivo.user.utilities;

import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * A RelativeLayout that detects the soft keyboard opening (the proposed height gets smaller than the current one)
 * and closing (a back press while it is open) and reports both to an {@link onKeyboardStateChange} listener.
 */

public class ContainerViewHandler extends RelativeLayout {

    public onKeyboardStateChange keyboardListener;
    public boolean keyboardOpen;

    protected ContainerViewHandler() {
        super(null);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(@NonNull KeyEvent event) {
        // This runs before the input method sees the key, so the back press that only hides the
        // keyboard is still seen here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardOpen) {
            keyboardOpen = false;
            keyboardListener.onKeyboardClosed();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int actualHeight = getHeight();

        // Only opening is detected here, and a taller measure never resets keyboardOpen.
        // keyboardListener must be set before the first measure pass.
        if (actualHeight > proposedHeight) {
            if (!keyboardOpen) {
                keyboardOpen = true;
                keyboardListener.onKeyboardOpened();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setKeyboardStateListener(onKeyboardStateChange keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public interface onKeyboardStateChange {

        void onKeyboardOpened();

        void onKeyboardClosed();
    }
}
