/*
 * Binds a recent-contacts invite fragment's views to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id in the given
 * root view, casts it to the field's type and stores the fragment as target. unbind() later nulls
 * those same ten fields and the target. Construction must come first, and unbind() may run only
 * once per binding.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class GuestInviteRecentContactFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind() sets it to null, which is how a second unbind()
     * call is detected.
     */
    public GuestInviteRecentContactFragment target;

    @UiThread
    public GuestInviteRecentContactFragment_ViewBinding(GuestInviteRecentContactFragment guestInviteRecentContactFragment, View view) {
        this.target = guestInviteRecentContactFragment;
        // Each lookup fails with an exception carrying the given field description if the id is
        // absent from the view or has another type, so a layout lacking any of these ten views
        // cannot be bound.
        guestInviteRecentContactFragment.calenderSheet = Utils.findRequiredViewAsType(view, R.id.calenderSheet, "field 'calenderSheet'", ConstraintLayout.class);
        guestInviteRecentContactFragment.calenderView = Utils.findRequiredViewAsType(view, R.id.calenderView, "field 'calenderView'", MaterialCalendarView.class);
        guestInviteRecentContactFragment.progressbarLayout = Utils.findRequiredViewAsType(view, R.id.loading_progress_layout, "field 'progressbarLayout'", RelativeLayout.class);
        guestInviteRecentContactFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        guestInviteRecentContactFragment.errorMessageView = Utils.findRequiredViewAsType(view, R.id.error_message, "field 'errorMessageView'", TextView.class);
        guestInviteRecentContactFragment.listEmptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_list_layout, "field 'listEmptyLayout'", RelativeLayout.class);
        guestInviteRecentContactFragment.listView = Utils.findRequiredViewAsType(view, R.id.rev_contactList, "field 'listView'", RecyclerView.class);
        guestInviteRecentContactFragment.noResultLayout = Utils.findRequiredViewAsType(view, R.id.noResultLayout, "field 'noResultLayout'", RelativeLayout.class);
        guestInviteRecentContactFragment.noResultText = Utils.findRequiredViewAsType(view, R.id.tv_none, "field 'noResultText'", TextView.class);
        guestInviteRecentContactFragment.emptyStateMessage = Utils.findRequiredViewAsType(view, R.id.empty_message, "field 'emptyStateMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        GuestInviteRecentContactFragment guestInviteRecentContactFragment = this.target;
        if (guestInviteRecentContactFragment != null) {
            // Clearing target before the fields makes any later call reach the exception below
            // instead of clearing again.
            this.target = null;
            // Releases every view reference taken in the constructor, so the fragment keeps none
            // of the bound views.
            guestInviteRecentContactFragment.calenderSheet = null;
            guestInviteRecentContactFragment.calenderView = null;
            guestInviteRecentContactFragment.progressbarLayout = null;
            guestInviteRecentContactFragment.progressBar = null;
            guestInviteRecentContactFragment.errorMessageView = null;
            guestInviteRecentContactFragment.listEmptyLayout = null;
            guestInviteRecentContactFragment.listView = null;
            guestInviteRecentContactFragment.noResultLayout = null;
            guestInviteRecentContactFragment.noResultText = null;
            guestInviteRecentContactFragment.emptyStateMessage = null;
            return;
        }
        // Reached when unbind() runs a second time, since target is then null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
