/*
 * Routes clicks on the resident directory detail screen, with one class serving two buttons chosen
 * by the case index given at construction. Index 0 empties the search input. Any other index posts
 * an add-hometown, add-interest or add-profession navigation model, picked by the activity's
 * current filter type and carrying the flat manager's active flat.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;

import com.selrivo.user.common.navigation.model.AddHometownModel;
import com.selrivo.user.common.navigation.model.AddInterestModel;
import com.selrivo.user.common.navigation.model.AddProfessionModel;
import com.selrivo.user.modules.flats.manager.FlatManager;

public final class ResDirDetailClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ResDirDetailActivity activity;

    public ResDirDetailClickListener(ResDirDetailActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other index, not just 1, takes the default branch.
        switch (this.caseIndex) {
            case 0:
                // Clears the search field
                activity.binding.searchInput.setText("");
                return;
            default:
                // Opens the add screen that matches the current category
                switch (activity.filterType) {
                    case "Hometown":
                        activity.navigationViewModel.navigationLiveData.postValue(new AddHometownModel("ResDirDetailActivity", activity, FlatManager.instance.activeFlat));
                        break;
                    case "Interest":
                        activity.navigationViewModel.navigationLiveData.postValue(new AddInterestModel("ResDirDetailActivity", activity, FlatManager.instance.activeFlat));
                        break;
                    case "Profession":
                        activity.navigationViewModel.navigationLiveData.postValue(new AddProfessionModel("ResDirDetailActivity", activity, FlatManager.instance.activeFlat));
                        break;
                }
                return;
        }
    }
}
