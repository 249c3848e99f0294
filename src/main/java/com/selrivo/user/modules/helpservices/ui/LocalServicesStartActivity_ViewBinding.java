/*
 * Looks up the views of a LocalServicesStartActivity inside a root view and stores them into the
 * activity's fields, then sets the same fields back to null on unbind. All fields but one are
 * required, so a missing id or mismatched view type throws with the field's name. The product list
 * recycler is optional and stays null when its id is absent. The bound fields cover the banner
 * pager with its indicator, the daily help list and posting panels, the paid services list, and
 * the empty-result views.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrivo.user.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocalServicesStartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; it is set in the constructor and nulled by the first unbind,
   * and that null is what makes a repeated unbind throw.
   */
  public LocalServicesStartActivity target;

  /**
   * Must run on the UI thread with a source view that already contains the inflated layout.
   */
  @UiThread
  public LocalServicesStartActivity_ViewBinding(LocalServicesStartActivity target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no productListRecycler, mRecyclerView is left null, so
    // code using it must check for null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.productListRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", RelativeLayout.class);
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.noResultText, "field 'noResultText'", TextView.class);
    target.emptyStateMessage = Utils.findRequiredViewAsType(source, R.id.emptyStateMessage, "field 'emptyStateMessage'", TextView.class);
    // Several field names differ from their ids, for example mDailyHelpListView binds
    // daily_help_list_view, so search by id when tracing a view to the layout.
    target.mDailyHelpListView = Utils.findRequiredViewAsType(source, R.id.daily_help_list_view, "field 'mDailyHelpListView'", RecyclerView.class);
    target.dailyHelpPost = Utils.findRequiredViewAsType(source, R.id.daily_help_post, "field 'dailyHelpPost'", ConstraintLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", CardView.class);
    target.dailyHelpJobPosting = Utils.findRequiredViewAsType(source, R.id.daily_help_job_posting, "field 'dailyHelpJobPosting'", ConstraintLayout.class);
    // Bound as a plain View with no type check, so any view type carrying backGroundViewTemp is
    // accepted.
    target.backGroundView = Utils.findRequiredView(source, R.id.backGroundViewTemp, "field 'backGroundView'");
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'bannerViewPager'", ViewPager2.class);
    target.bannerViewLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerViewLayout'", ConstraintLayout.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.bannerIndicator, "field 'bannerIndicator'", LinearLayout.class);
    target.paidServicesRv = Utils.findRequiredViewAsType(source, R.id.paidServicesRv, "field 'paidServicesRv'", RecyclerView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.moreText, "field 'moreText'", TextView.class);
    target.paidServicesLayout = Utils.findRequiredViewAsType(source, R.id.paidServicesLayout, "field 'paidServicesLayout'", ConstraintLayout.class);
  }

  /**
   * Clears every field that the constructor set, and throws if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public final void unbind() {
    LocalServicesStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared so that a repeated call fails at the
    // check above.
    this.target = null;

    target.mRecyclerView = null;
    target.noResultLayout = null;
    target.noResultText = null;
    target.emptyStateMessage = null;
    target.mDailyHelpListView = null;
    target.dailyHelpPost = null;
    target.statusLayout = null;
    target.dailyHelpJobPosting = null;
    target.backGroundView = null;
    target.bannerViewPager = null;
    target.bannerViewLayout = null;
    target.bannerIndicator = null;
    target.paidServicesRv = null;
    target.moreText = null;
    target.paidServicesLayout = null;
  }
}
