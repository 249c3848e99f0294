/*
 * Carries the arguments of a like or impression save. When run, it passes them to the
 * ApartmentManager engine's saveLikeImpression in the order impressionType, user id, flat id,
 * contact id, liked. Both branches of run make that same engine call. They differ only in whether
 * SocietyInfoCentreFragmentViewModel's or SocietyInfoRecommendContactViewModel's static
 * initialValue is read first.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import com.selrivo.user.modules.apartment.manager.ApartmentManager;
import com.selrivo.user.utilities.logging.Log;

public final class SaveLikeImpressionTask implements Runnable {

    public final int mode;
    public final String userId;
    public final String flatId;
    public final boolean liked;
    public final String contactId;
    public final int impressionType;

    /**
     * The constructor takes impressionType first and mode second, unlike the field order, so
     * positional arguments are easy to swap.
     */
    public SaveLikeImpressionTask(int impressionType, int mode, String userId, String flatId, String contactId, boolean liked) {
        this.mode = mode;
        this.userId = userId;
        this.flatId = flatId;
        this.liked = liked;
        this.contactId = contactId;
        this.impressionType = impressionType;
    }

    @Override
    public final void run() {
        // Mode 0 selects the first branch; every other mode, including negative values, falls to
        // the default branch.
        switch (this.mode) {
            case 0: {
                String userId = this.userId;
                String flatId = this.flatId;
                boolean liked = this.liked;
                String contactId = this.contactId;
                int impressionType = this.impressionType;

                int centreInitialValue = SocietyInfoCentreFragmentViewModel.initialValue;
                ApartmentManager manager = ApartmentManager.instance;
                Log.debug("ApartmentManager", "saveLikeImpression");
                manager.engine.saveLikeImpression(impressionType, userId, flatId, contactId, liked);
                return;
            }
            default: {
                String userId = this.userId;
                String flatId = this.flatId;
                boolean liked = this.liked;
                String contactId = this.contactId;
                int impressionType = this.impressionType;

                int recommendInitialValue = SocietyInfoRecommendContactViewModel.initialValue;
                ApartmentManager manager = ApartmentManager.instance;
                Log.debug("ApartmentManager", "saveLikeImpression");
                manager.engine.saveLikeImpression(impressionType, userId, flatId, contactId, liked);
                return;
            }
        }
    }
}
