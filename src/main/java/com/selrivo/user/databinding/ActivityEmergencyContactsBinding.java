package com.selrivo.user.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityEmergencyContactsBinding implements ViewBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the tab strip and the pager. The tabs follow page changes only after the caller
     * links the two views, for example with setupWithViewPager.
     */
    public ActivityEmergencyContactsBinding(@NonNull LinearLayout rootView,
                                            @NonNull TabLayout tabLayout,
                                            @NonNull ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
