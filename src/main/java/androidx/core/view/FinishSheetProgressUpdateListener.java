/*
 * Listener for a ValueAnimator that drives two progress bars of the finish bottom sheet. Each
 * animation frame reads the current value once and sets both bars from it, so the two bars move
 * together.
 */
package androidx.core.view;

import android.animation.ValueAnimator;

import com.selrivo.user.databinding.LayoutTestNotificationCompleteBottomsheetBinding;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFinishBottomSheet;

/**
 * Moves the finish sheet's inner and outer progress bars with the animator's value; the outer bar
 * runs one step ahead.
 */
public final class FinishSheetProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final LayoutTestNotificationCompleteBottomsheetBinding binding;
    public final TestNotificationFinishBottomSheet sheet;

    public FinishSheetProgressUpdateListener(int id, LayoutTestNotificationCompleteBottomsheetBinding binding, TestNotificationFinishBottomSheet sheet) {
        this.id = id;
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // makes this cast throw ClassCastException.
        int value = (Integer) animation.getAnimatedValue();
        binding.progressBar.setProgress(value);
        // At a value of 40 the inner bar shows 40 and the outer bar 41.
        binding.outerProgressBar.setProgress(value + 1);
    }
}
