/*
 * Runnable that loads data for MyFlatSettingViewModel, choosing the work by the action int. Action
 * 0 reads the new-apartment flag from shared preferences and resets it. Action 1 posts the active
 * flat from FlatManager. Any other value posts an AllFlat that pairs the active flat with the
 * other flats taken from the flat database controller.
 */
package com.selrivo.user.modules.flats.ui.viewmodels;

import android.content.SharedPreferences;

import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.flats.entity.AllFlat;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;

public final class MyFlatSettingTask implements Runnable {
    public final int action;
    public final MyFlatSettingViewModel viewModel;

    public MyFlatSettingTask(MyFlatSettingViewModel myFlatSettingViewModel, int action) {
        this.action = action;
        this.viewModel = myFlatSettingViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyFlatSettingViewModel myFlatSettingViewModel = this.viewModel;
        switch (this.action) {
            case 0: {
                ReadPref pref = new ReadPref();
                boolean isNewApartmentAdded = false;
                try {
                    isNewApartmentAdded = pref.preferences.getBoolean("IS_NEW_APARTMENT_ADDED", false);
                } catch (ClassCastException ignored) {
                    // a non-boolean stored value counts as not added
                }
                myFlatSettingViewModel.newApartmentAdded.postValue(isNewApartmentAdded);
                // the flag is consumed once read
                SharedPreferences.Editor editor = new SavePref().preferences.edit();
                editor.putBoolean("IS_NEW_APARTMENT_ADDED", false);
                // commit() writes to storage before it returns, so the reset is already stored
                // when run() ends.
                editor.commit();
                return;
            }
            case 1: {
                FlatManager manager = FlatManager.instance;
                Flat activeFlat = manager.activeFlat;
                myFlatSettingViewModel.flat.postValue(activeFlat);
                return;
            }
            default: {
                FlatManager manager = FlatManager.instance;
                Flat activeFlat = manager.activeFlat;
                // With no active flat, null is passed as the flat id and AllFlat gets a null
                // active flat. reload() in the view model posts action 2, which lands here.
                AllFlat allFlat = new AllFlat(activeFlat, manager.dbController.getOtherFlats(activeFlat != null ? activeFlat.getFlatId() : null));
                myFlatSettingViewModel.allFlats.postValue(allFlat);
                return;
            }
        }
    }
}
