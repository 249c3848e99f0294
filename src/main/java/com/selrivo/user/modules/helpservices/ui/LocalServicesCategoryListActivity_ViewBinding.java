/*
 * Binds the views of a LocalServicesCategoryListActivity into its fields, looking each id up under
 * the given root view, and releases them again on unbind. The constructor must run before the
 * activity reads these fields. unbind may be called once per binding, and it nulls the same ten
 * fields that the constructor set.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;

public class LocalServicesCategoryListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared, which is
     * what unbind checks first.
     */
    public LocalServicesCategoryListActivity target;

    @UiThread
    public LocalServicesCategoryListActivity_ViewBinding(LocalServicesCategoryListActivity target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the id is absent from the layout. Required
        // lookups throw if the view is missing or has another type, and the quoted field
        // description names the culprit in that error.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_help_list_category, "field 'mRecyclerView'", RecyclerView.class);
        target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", RelativeLayout.class);
        target.noResultText = Utils.findRequiredViewAsType(source, R.id.noResultText, "field 'noResultText'", TextView.class);
        target.emptyStateMessage = Utils.findRequiredViewAsType(source, R.id.txt_empty_state_msg_category, "field 'emptyStateMessage'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'bannerViewPager'", ViewPager2.class);
        target.bannerViewLayout = Utils.findRequiredViewAsType(source, R.id.banner_viewpagertest, "field 'bannerViewLayout'", ConstraintLayout.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'bannerIndicator'", LinearLayout.class);
        target.mDailyHelpListView = Utils.findOptionalViewAsType(source, R.id.dailyHelpListView, "field 'mDailyHelpListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        LocalServicesCategoryListActivity target = this.target;
        // A second unbind fails loudly instead of silently nulling fields on an activity it no
        // longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity holding references to the views after
        // unbind.
        target.mRecyclerView = null;
        target.noResultLayout = null;
        target.noResultText = null;
        target.emptyStateMessage = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.bannerViewPager = null;
        target.bannerViewLayout = null;
        target.bannerIndicator = null;
        target.mDailyHelpListView = null;
    }
}
