/*
 * Attaches the views of an inflated bottom-sheet layout to the fields of a
 * GuestInviteBottomSheetFragment, and sends clicks on seven of those views to the fragment's one
 * onViewClicked handler. The constructor looks up each view by resource id, casts it to the
 * field's type and stores it on the fragment. For the clickable views it also keeps a second
 * reference here, so their listeners can be removed later. unbind undoes all of this exactly once:
 * it nulls the fragment's view fields, detaches every listener and drops the references held here,
 * and a second call throws.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound fragment plus the clickable views, because unbind needs those views to clear
 * their listeners after the fragment's own fields are nulled.
 */
public class GuestInviteBottomSheetFragment_ViewBinding implements Unbinder {
    public GuestInviteBottomSheetFragment target;
    /**
     * Each of these fields mirrors a view that has a click listener. clickableView has no matching
     * field on the fragment, so this is its only reference.
     */
    public View intervalCLView;
    public View sendView;
    public View addCLView;
    public View btnSaveView;
    public View btnCancelView;
    public View closeBSView;
    public View clickableView;

    /**
     * Must run on the main thread. view is the root of the inflated layout that every id below is
     * searched within.
     */
    @UiThread
    public GuestInviteBottomSheetFragment_ViewBinding(final GuestInviteBottomSheetFragment guestInviteBottomSheetFragment, View view) {
        this.target = guestInviteBottomSheetFragment;
        // findRequiredViewAsType throws if the id is missing from view or the found view is not a
        // CoordinatorLayout. The quoted text only names the field in that error message.
        guestInviteBottomSheetFragment.parent = Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", CoordinatorLayout.class);
        // Lookup and cast are split here so the same View object can be stored on the fragment,
        // kept in intervalCLView and given a listener. The description names both uses so a
        // missing id reports both.
        View findRequiredView = Utils.findRequiredView(view, R.id.intervalCL, "field 'intervalCL' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.intervalCL = Utils.castView(findRequiredView, R.id.intervalCL, "field 'intervalCL'", ConstraintLayout.class);
        this.intervalCLView = findRequiredView;
        // Butterknife's debouncing listener drops any further click on a listener of this kind
        // until the main thread has run a posted re-enable. A fast second tap on this or any other
        // bound button is therefore ignored.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                // Every clickable view calls the same handler with the tapped view, so
                // onViewClicked must tell the cases apart, most likely by the view's id.
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.send, "field 'send' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.send = Utils.castView(findRequiredView2, R.id.send, "field 'send'", ConstraintLayout.class);
        this.sendView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        // Views that only need a field and no click use the combined lookup-and-cast call.
        guestInviteBottomSheetFragment.timeRV = Utils.findRequiredViewAsType(view, R.id.timeRV, "field 'timeRV'", RecyclerView.class);
        guestInviteBottomSheetFragment.progressBarLayout = Utils.findRequiredViewAsType(view, R.id.rl_progress_bar, "field 'progressBarLayout'", RelativeLayout.class);
        guestInviteBottomSheetFragment.intervalCLText = Utils.findRequiredViewAsType(view, R.id.intervalCLText, "field 'intervalCLText'", TextView.class);
        guestInviteBottomSheetFragment.intervalCLImage = Utils.findRequiredViewAsType(view, R.id.intervalCLImage, "field 'intervalCLImage'", ImageView.class);
        // intervalCLLine is fetched as a plain View with no cast, so any view type at that id is
        // accepted.
        guestInviteBottomSheetFragment.intervalCLLine = Utils.findRequiredView(view, R.id.intervalCLLine, "field 'intervalCLLine'");
        guestInviteBottomSheetFragment.guestnameET = Utils.findRequiredViewAsType(view, R.id.guestnameET, "field 'guestnameET'", EditText.class);
        guestInviteBottomSheetFragment.guestPhoneET = Utils.findRequiredViewAsType(view, R.id.guestPhoneET, "field 'guestPhoneET'", EditText.class);
        guestInviteBottomSheetFragment.barCL = Utils.findRequiredViewAsType(view, R.id.barCL, "field 'barCL'", ConstraintLayout.class);
        guestInviteBottomSheetFragment.addRV = Utils.findRequiredViewAsType(view, R.id.addRV, "field 'addRV'", RecyclerView.class);
        // addCL follows the same field, cached view and listener pattern as intervalCL and send.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.addCL, "field 'addCL' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.addCL = Utils.castView(findRequiredView3, R.id.addCL, "field 'addCL'", ConstraintLayout.class);
        this.addCLView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        guestInviteBottomSheetFragment.phoneErrorText = Utils.findRequiredViewAsType(view, R.id.phoneErrorText, "field 'phoneErrorText'", TextView.class);
        guestInviteBottomSheetFragment.nameErrorText = Utils.findRequiredViewAsType(view, R.id.nameErrorText, "field 'nameErrorText'", TextView.class);
        // btnSave and btnCancel are cast to Button. A different widget type at these ids fails
        // here at bind time, not later on first use.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.btnSave = Utils.castView(findRequiredView4, R.id.btnSave, "field 'btnSave'", Button.class);
        this.btnSaveView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.btnCancel = Utils.castView(findRequiredView5, R.id.btnCancel, "field 'btnCancel'", Button.class);
        this.btnCancelView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        guestInviteBottomSheetFragment.editCL = Utils.findRequiredViewAsType(view, R.id.editCL, "field 'editCL'", ConstraintLayout.class);
        // closeBS is an ImageView but is made clickable like the buttons.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.closeBS, "field 'closeBS' and method 'onViewClicked'");
        guestInviteBottomSheetFragment.closeBS = Utils.castView(findRequiredView6, R.id.closeBS, "field 'closeBS'", ImageView.class);
        this.closeBSView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
        // Bound only for its click, with no fragment field. The description names just the method,
        // so a missing id reports that the click target is absent.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.clickableView, "method 'onViewClicked'");
        this.clickableView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                guestInviteBottomSheetFragment.onViewClicked(view2);
            }
        });
    }

    /**
     * Final and marked CallSuper, so callers clear bindings only through this method.
     */
    @Override
    @CallSuper
    public final void unbind() {
        GuestInviteBottomSheetFragment guestInviteBottomSheetFragment = this.target;
        // target becomes null after the first call, so calling unbind twice throws instead of
        // nulling views silently again.
        if (guestInviteBottomSheetFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later unbind call fails at the check above
        // even if a step below throws.
        this.target = null;
        // Nulling the view fields keeps the fragment from holding the old view tree. Code in the
        // fragment that reads these fields after unbind will see null.
        guestInviteBottomSheetFragment.parent = null;
        guestInviteBottomSheetFragment.intervalCL = null;
        guestInviteBottomSheetFragment.send = null;
        guestInviteBottomSheetFragment.timeRV = null;
        guestInviteBottomSheetFragment.progressBarLayout = null;
        guestInviteBottomSheetFragment.intervalCLText = null;
        guestInviteBottomSheetFragment.intervalCLImage = null;
        guestInviteBottomSheetFragment.intervalCLLine = null;
        guestInviteBottomSheetFragment.guestnameET = null;
        guestInviteBottomSheetFragment.guestPhoneET = null;
        guestInviteBottomSheetFragment.barCL = null;
        guestInviteBottomSheetFragment.addRV = null;
        guestInviteBottomSheetFragment.addCL = null;
        guestInviteBottomSheetFragment.phoneErrorText = null;
        guestInviteBottomSheetFragment.nameErrorText = null;
        guestInviteBottomSheetFragment.btnSave = null;
        guestInviteBottomSheetFragment.btnCancel = null;
        guestInviteBottomSheetFragment.editCL = null;
        guestInviteBottomSheetFragment.closeBS = null;
        // Each listener captures the fragment, so removing it breaks the link from a view back to
        // the fragment before the reference here is dropped.
        this.intervalCLView.setOnClickListener(null);
        this.intervalCLView = null;
        this.sendView.setOnClickListener(null);
        this.sendView = null;
        this.addCLView.setOnClickListener(null);
        this.addCLView = null;
        this.btnSaveView.setOnClickListener(null);
        this.btnSaveView = null;
        this.btnCancelView.setOnClickListener(null);
        this.btnCancelView = null;
        this.closeBSView.setOnClickListener(null);
        this.closeBSView = null;
        // clickableView is cleared last, matching the order in which the constructor bound it, and
        // this leaves every reference held by this object null.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
    }
}
