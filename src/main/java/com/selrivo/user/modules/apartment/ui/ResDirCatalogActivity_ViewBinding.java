/*
 * Binds the views of a ResDirCatalogActivity by assigning each of its view fields from a source
 * view, looked up by id, in the constructor. Two further views get click listeners that forward to
 * the activity's onClick. The binding keeps the target and both clicked views so that unbind can
 * null every field and remove the listeners. Unbind works once; a second call throws.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrivo.user.R;

public class ResDirCatalogActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which makes it the flag that tells whether
     * bindings are still active.
     */
    public ResDirCatalogActivity target;
    /**
     * Kept only so unbind can detach this view's listener.
     */
    public View clickView1;
    public View clickView2;

    /**
     * Debounces taps on the first action view and forwards each accepted tap, with its view, to
     * the activity's onClick.
     */
    public class FirstClickListener extends DebouncingOnClickListener {
        public final ResDirCatalogActivity activity;

        public FirstClickListener(ResDirCatalogActivity target) {
            this.activity = target;
        }

        @Override
        // butterknife.internal.DebouncingOnClickListener
        public void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    /**
     * Same forwarding as the first listener, used for the second action view; both end in the same
     * onClick.
     */
    public class SecondClickListener extends DebouncingOnClickListener {
        public final ResDirCatalogActivity activity;

        public SecondClickListener(ResDirCatalogActivity target) {
            this.activity = target;
        }

        @Override
        // butterknife.internal.DebouncingOnClickListener
        public void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    /**
     * Must run on the UI thread, and source must already hold every id looked up here.
     */
    @UiThread
    public ResDirCatalogActivity_ViewBinding(ResDirCatalogActivity target, View source) {
        this.target = target;
        // Butter Knife's required lookup throws IllegalStateException, naming the field in this
        // description, when the id is missing or the view is not of the given class.
        target.mCListView = Utils.findRequiredViewAsType(
                source,
                R.id.m_c_list_view,
                "field 'mCListView'",
                RecyclerView.class);
        target.manageCom =
                Utils.findRequiredViewAsType(source, R.id.manage_com, "field 'manageCom'", TextView.class);
        target.scrollView =
                Utils.findRequiredViewAsType(source, R.id.brand_description, "field 'scrollView'", NestedScrollView.class);
        target.noResultLayout =
                Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'noResultLayout'", RelativeLayout.class);
        target.noResultText =
                Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'noResultText'", TextView.class);
        target.emptyStateMessage =
                Utils.findRequiredViewAsType(source, R.id.empty_state_message, "field 'emptyStateMessage'", TextView.class);
        target.container =
                Utils.findRequiredViewAsType(source, R.id.first_label, "field 'container'", ConstraintLayout.class);
        target.manageIcon =
                Utils.findRequiredViewAsType(source, R.id.timewarninglay, "field 'manageIcon'", ImageView.class);
        // The untyped lookup leaves the field as a plain View, so no class check is made.
        target.view2 = Utils.findRequiredView(source, R.id.catalog_header_image, "field 'view2'");
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
        target.textView3 =
                Utils.findRequiredViewAsType(source, R.id.text_view3, "field 'textView3'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.expandableListView = Utils.findRequiredViewAsType(
                source,
                R.id.expandable_list_view,
                "field 'expandableListView'",
                RecyclerView.class);
        target.submitButton =
                Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", AppCompatButton.class);
        target.p2pCallSwitch =
                Utils.findRequiredViewAsType(source, R.id.p2p_call_switch, "field 'p2pCallSwitch'", SwitchCompat.class);
        target.p2pswichState =
                Utils.findRequiredViewAsType(source, R.id.p2pswich_state, "field 'p2pswichState'", TextView.class);
        target.p2pswichLayout = Utils.findRequiredViewAsType(
                source,
                R.id.p2pswich_layout,
                "field 'p2pswichLayout'",
                ConstraintLayout.class);
        target.bEditProfile =
                Utils.findRequiredViewAsType(source, R.id.b_edit_profile, "field 'bEditProfile'", AppCompatButton.class);
        // The description names the method rather than a field, because this view is looked up
        // only to route clicks.
        View view = Utils.findRequiredView(source, R.id.directory_first_action, "method 'onClick'");
        this.clickView1 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one's frame
        // has passed, so quick double taps reach onClick once.
        view.setOnClickListener(new FirstClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.directory_second_action, "method 'onClick'");
        this.clickView2 = view2;
        view2.setOnClickListener(new SecondClickListener(target));
    }

    @Override
    @CallSuper

    public void unbind() {
        // The target is read into a local first so that clearing the field below cannot affect the
        // views being released.
        ResDirCatalogActivity resDirCatalogActivity = this.target;
        if (resDirCatalogActivity != null) {
            // Clearing the target first makes any later unbind call fail at the null check.
            this.target = null;
            resDirCatalogActivity.mCListView = null;
            resDirCatalogActivity.manageCom = null;
            resDirCatalogActivity.scrollView = null;
            resDirCatalogActivity.noResultLayout = null;
            resDirCatalogActivity.noResultText = null;
            resDirCatalogActivity.emptyStateMessage = null;
            resDirCatalogActivity.container = null;
            resDirCatalogActivity.manageIcon = null;
            resDirCatalogActivity.view2 = null;
            resDirCatalogActivity.next = null;
            resDirCatalogActivity.textView3 = null;
            resDirCatalogActivity.view3 = null;
            resDirCatalogActivity.expandableListView = null;
            resDirCatalogActivity.submitButton = null;
            resDirCatalogActivity.p2pCallSwitch = null;
            resDirCatalogActivity.p2pswichState = null;
            resDirCatalogActivity.p2pswichLayout = null;
            resDirCatalogActivity.bEditProfile = null;
            // Removing the listeners breaks the link from the views to the listeners, which hold
            // the activity.
            this.clickView1.setOnClickListener(null);
            this.clickView1 = null;
            this.clickView2.setOnClickListener(null);
            this.clickView2 = null;
            return;
        }
        // Reached only when the target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
