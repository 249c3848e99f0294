/*
 * Runnable that fills one of two LiveData fields of a FamilyAddProfileViewModel, picked by the
 * action int given at construction. Action 0 posts the FlatManager singleton's current active flat
 * to flat, and any other value posts the device country code with a leading plus to countryCode.
 * Both writes use postValue, so the task can run on a background thread.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.KotlinUtils;

public final class FlatSettingsTask implements Runnable {
    public final int action;
    public final FamilyAddProfileViewModel viewModel;

    public FlatSettingsTask(FamilyAddProfileViewModel familyAddProfileViewModel, int action) {
        this.action = action;
        this.viewModel = familyAddProfileViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FamilyAddProfileViewModel familyAddProfileViewModel = this.viewModel;
        // Only 0 is tested, so 1, 2 or -1 all reach the country-code branch.
        switch (this.action) {
            case 0: {
                FlatManager manager = FlatManager.instance;
                Flat activeFlat = manager.activeFlat;
                familyAddProfileViewModel.flat.postValue(activeFlat);
                return;
            }
            default: {
                MutableLiveData<String> countryCode = familyAddProfileViewModel.countryCode;
                // For a country code of "44" the posted value is "+44".
                countryCode.postValue("+".concat(KotlinUtils.Companion.getCountryCode()));
                return;
            }
        }
    }
}
