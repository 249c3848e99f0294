package com.selrivo.user.databinding;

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

/**
 * Binding for a screen with a visitor list, an empty state, a shimmer placeholder and
 * pull-to-refresh; every held view is non-null.
 */
@SuppressWarnings("UnusedDeclaration")
public final class MultipleVisitorFragmnetBinding implements ViewBinding {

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

    @NonNull
    public final RecyclerView visitorList;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Views are assigned in the order given with no checks, so swapping two arguments of the same
     * type, such as the LinearLayouts, compiles but binds the wrong view.
     */
    public MultipleVisitorFragmnetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout visitorContainer, @NonNull CardView summaryCard, @NonNull ImageView icon, @NonNull LinearLayout emptyContainer, @NonNull TextView emptyText, @NonNull RelativeLayout headerLayout, @NonNull LayoutErrorScreenBinding inViewContainerOne, @NonNull RecyclerView visitorList, @NonNull ShimmerLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.visitorContainer = visitorContainer;
        this.summaryCard = summaryCard;
        this.icon = icon;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.visitorList = visitorList;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns the ConstraintLayout passed as rootView, the view to attach or hand back as the
     * screen's content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
