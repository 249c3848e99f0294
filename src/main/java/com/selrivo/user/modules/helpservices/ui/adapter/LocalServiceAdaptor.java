package com.selrivo.user.modules.helpservices.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrivo.user.modules.helpservices.ui.LocalHelpListFragment;

/**
 * Pager adapter whose pages are all LocalHelpListFragment instances; the pages differ only in the
 * 'local_service_type' argument each one receives.
 */
public class LocalServiceAdaptor extends FragmentPagerAdapter {
    public final int pageCount;


    /**
     * Constructor for the class, which takes a FragmentManager object and an integer representing
     * the number of pages as parameters, and calls the parent class's constructor and initializes
     * the pageCount variable with the given value.
     *
     * @param supportFragmentManager FragmentManager
     * @param pagerCount             the total count of 'pageCount' for the PagerAdapter.
     */
    public LocalServiceAdaptor(FragmentManager supportFragmentManager, int pagerCount) {
        super(supportFragmentManager);
        // getItem builds pages for positions 0 and 1 only, so the count passed in here decides
        // which of those two pages the pager asks for.
        this.pageCount = pagerCount;
    }


    /**
     * Returns the total count of 'pageCount' for the PagerAdapter.
     *
     * @return The total count of 'pageCount' for the PagerAdapter.
     */
    @Override
    public final int getCount() {
        return pageCount;
    }


    /**
     * Returns a 'LocalHelpListFragment' for the specified position. Position 0 lists house help
     * and position 1 lists local services, each told so through the 'local_service_type'
     * argument. Any other position returns 'null'.
     *
     * @param position The index or position of the fragment to be returned, an integer value.
     * @return A 'LocalHelpListFragment' for positions 0 and 1, otherwise 'null'.
     */
    @NonNull
    @Override
    public final Fragment getItem(int position) {
        Bundle bundle;
        switch (position) {
            case 0:
                Fragment houseHelpFragment = new LocalHelpListFragment();
                bundle = new Bundle();
                // The type travels in the arguments Bundle rather than a constructor parameter, so
                // the FragmentManager can recreate the fragment with the same type after it is
                // restored.
                bundle.putString("local_service_type", "local_service_type_househelp");
                houseHelpFragment.setArguments(bundle);
                return houseHelpFragment;

            case 1:
                Fragment localServiceFragment = new LocalHelpListFragment();
                bundle = new Bundle();
                bundle.putString("local_service_type", "local_service_type_local");
                localServiceFragment.setArguments(bundle);
                return localServiceFragment;

            default:
                return null;
        }
    }

}
