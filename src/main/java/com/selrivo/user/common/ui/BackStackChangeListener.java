package com.selrivo.user.common.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.selrivo.user.common.extensions.ViewExtensionsKt;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final CommonBaseActivity activity;

    public BackStackChangeListener(CommonBaseActivity commonBaseActivity) {
        this.activity = commonBaseActivity;
    }

    /**
     * Empty overrides: only onBackStackChanged does anything.
     */
    public final void d() {
    }

    public final void c() {
    }

    public final void b() {
    }

    public final void a() {
    }

    /**
     * While the back stack is not empty, the first child of the content root is marked not important for
     * accessibility. Otherwise it is marked important again. A missing content view or child is
     * skipped.
     */
    @Override
    public final void onBackStackChanged() {
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ViewGroup viewGroup = (ViewGroup) this.activity.findViewById(android.R.id.content);
            if (viewGroup != null) {
                View childAt = viewGroup.getChildAt(0);
                if (childAt != null) {
                    ViewExtensionsKt.setNotAccessibilityImportant(childAt);
                    return;
                }
                return;
            }
            return;
        }
        ViewGroup viewGroup2 = (ViewGroup) this.activity.findViewById(android.R.id.content);
        if (viewGroup2 != null) {
            View childAt2 = viewGroup2.getChildAt(0);
            if (childAt2 != null) {
                ViewExtensionsKt.setAccessibilityImportant(childAt2);
            }
        }
    }
}
