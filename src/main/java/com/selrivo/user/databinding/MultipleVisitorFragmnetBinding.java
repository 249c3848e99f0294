/*
 * Ties the multiple_visitor_fragmnet layout to typed fields for its ten named children; one of
 * them is an included error screen wrapped in its own LayoutErrorScreenBinding. inflate builds the
 * tree without attaching it, adds it to the parent on request, then calls bind. bind resolves each
 * id in a fixed order and stops at the first one that is absent. Callers get either a binding with
 * every looked-up view present, or a NullPointerException naming the missing id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

@SuppressWarnings("UnusedDeclaration")
public final class MultipleVisitorFragmnetBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout with another
     * root type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout visitorContainer;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Not a raw view: bind finds the view with id inViewContainerOne, passes it to
     * LayoutErrorScreenBinding.bind, and stores the binding that call returns.
     */
    @NonNull
    public final LayoutErrorScreenBinding inViewContainerOne;

    @NonNull
    public final RecyclerView visitorList;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public MultipleVisitorFragmnetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout visitorContainer, @NonNull CardView summaryCard, @NonNull ImageView icon, @NonNull LinearLayout emptyContainer, @NonNull TextView emptyText, @NonNull RelativeLayout headerLayout, @NonNull LayoutErrorScreenBinding inViewContainerOne, @NonNull RecyclerView visitorList, @NonNull ShimmerLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.visitorContainer = visitorContainer;
        this.summaryCard = summaryCard;
        this.icon = icon;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.inViewContainerOne = inViewContainerOne;
        this.visitorList = visitorList;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static MultipleVisitorFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleVisitorFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_visitor_fragmnet, parent, false);
    // attachToParent true requires a non-null parent; addView on null throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleVisitorFragmnetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding that lookup's id.
    missingId: {
      id = R.id.visitorContainer;
      LinearLayout visitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorContainer == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inViewContainerOne;
      // Fetched as a plain View; only its presence is checked here, before it is wrapped.
      View inViewContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (inViewContainerOne == null) {
        break missingId;
      }
      // Wrapping happens before visitorList and the later ids are checked, so an exception from
      // LayoutErrorScreenBinding.bind escapes first, even when those later views are also missing.
      LayoutErrorScreenBinding binding_inViewContainerOne = LayoutErrorScreenBinding.bind(inViewContainerOne);

      id = R.id.visitorList;
      RecyclerView visitorList = ViewBindings.findChildViewById(rootView, id);
      if (visitorList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the nested binding goes in place of the raw
      // include view, in the constructor's parameter order.
      return new MultipleVisitorFragmnetBinding((ConstraintLayout) rootView, visitorContainer, summaryCard, icon, emptyContainer, emptyText, headerLayout, binding_inViewContainerOne, visitorList, shimmerLayout, swipeRefresh);
    }
    // Example: a layout without swipeRefresh passes the first nine checks, breaks with id =
    // R.id.swipeRefresh, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
