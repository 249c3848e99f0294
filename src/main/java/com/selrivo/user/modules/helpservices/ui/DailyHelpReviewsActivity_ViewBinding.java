/*
 * Binds two views of the help reviews activity: the constructor looks up the recycler view and the
 * review button inside the given root view and stores them in the activity's fields, and unbind
 * later clears both fields. Unbinding is allowed only once per binding.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class DailyHelpReviewsActivity_ViewBinding implements Unbinder {
    public DailyHelpReviewsActivity target;

    @Override // butterknife.Unbinder
    @CallSuper
    public final void unbind() {
        DailyHelpReviewsActivity dailyHelpReviewsActivity = this.target;
        if (dailyHelpReviewsActivity != null) {
            // Clearing target first means a second unbind call finds null and reaches the
            // exception below.
            this.target = null;
            dailyHelpReviewsActivity.recyclerView = null;
            dailyHelpReviewsActivity.reviewAReviewButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DailyHelpReviewsActivity_ViewBinding(DailyHelpReviewsActivity dailyHelpReviewsActivity, View view) {
        this.target = dailyHelpReviewsActivity;
        // Both lookups are required, and the quoted text names the field in Butter Knife's error
        // when the view is absent or of another type.
        dailyHelpReviewsActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        dailyHelpReviewsActivity.reviewAReviewButton = Utils.findRequiredViewAsType(view, R.id.review_a_review_button, "field 'reviewAReviewButton'", AppCompatTextView.class);
    }
}
