/*
 * Binds layout_mgbase: a RelativeLayout root with an error layout, an included error screen, an
 * included search bar, a Toolbar, a title TextView and a content FrameLayout. bind resolves the
 * six ids in order. For the two included views it passes the found view to that layout's own
 * binding class, so their inner checks run as part of this bind. The constructor then spreads
 * seven arguments over fifteen fields, several of which are aliases for one object.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutMgbaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * errorLayout is also stored as stateView, so both names reach the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final LayoutErrorScreenBinding errorScreenBinding;
    /** The search bar, under each name its callers use. */
    @NonNull
    public final LayoutSearchBarBinding searchBarLayout;
    @NonNull
    public final LayoutSearchBarBinding layoutSearchBar;
    /**
     * toolbar holds the search bar binding, the same object as searchBarLayout, layoutSearchBar
     * and searchBarBinding; the Toolbar view is held by appToolbar.
     */
    @NonNull
    public final LayoutSearchBarBinding toolbar;
    @NonNull
    public final LayoutSearchBarBinding searchBarBinding;
    /** The state frame (progress and error screen), read as stateLayout.stateView. */
    @NonNull
    public final LayoutMgbaseBinding stateLayout;
    @NonNull
    public final RelativeLayout stateView;
    @NonNull
    public final Toolbar appToolbar;
    @NonNull
    public final TextView titleView;
    /** The content container, under each name its callers use. */
    @NonNull
    public final FrameLayout contentContainer;
    /**
     * container, contentFrame and rootLayout are the same FrameLayout as contentContainer;
     * rootLayout is not the RelativeLayout returned by getRoot.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Takes seven references and fills fifteen fields. stateLayout is set to this binding itself,
     * so stateLayout.stateView is this object's stateView, which is errorLayout.
     */
    public LayoutMgbaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorLayout,
                               @NonNull LayoutErrorScreenBinding errorScreenBinding, @NonNull LayoutSearchBarBinding searchBarLayout,
                               @NonNull Toolbar appToolbar, @NonNull TextView titleView, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.errorScreenBinding = errorScreenBinding;
        this.searchBarLayout = searchBarLayout;
        this.layoutSearchBar = searchBarLayout;
        this.toolbar = searchBarLayout;
        this.searchBarBinding = searchBarLayout;
        this.stateLayout = this;
        this.stateView = errorLayout;
        this.appToolbar = appToolbar;
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.container = contentContainer;
        this.contentFrame = contentContainer;
        this.rootLayout = contentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMgbaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMgbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes layout params only; addView attaches the root when asked and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.layout_mgbase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMgbaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorLayout;
            RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.errorScreen;
            // Fetched as a plain View and handed to LayoutErrorScreenBinding.bind; any exception
            // that bind throws passes straight out of this method, bypassing the message below.
            View errorScreen = ViewBindings.findChildViewById(rootView, id);
            if (errorScreen == null) {
                break missingId;
            }
            LayoutErrorScreenBinding binding_errorScreen = LayoutErrorScreenBinding.bind(errorScreen);

            id = R.id.searchBarLayout;
            View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBarLayout == null) {
                break missingId;
            }
            // Bound through its own class like the error screen; the one resulting binding object
            // is later shared by four fields.
            LayoutSearchBarBinding binding_searchBarLayout = LayoutSearchBarBinding.bind(searchBarLayout);

            id = R.id.appToolbar;
            Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed and both nested binds return; the root
            // cast assumes a RelativeLayout.
            return new LayoutMgbaseBinding((RelativeLayout) rootView, errorLayout, binding_errorScreen,
                    binding_searchBarLayout, appToolbar, titleView, contentContainer);
        }
        // getResourceName gives package:id/entry form for the id that failed, for example
        // appToolbar when the Toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
