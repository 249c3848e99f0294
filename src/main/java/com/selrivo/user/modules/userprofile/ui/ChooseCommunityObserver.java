/*
 * Feeds the choose-community screen from three LiveData streams through one observer class, with
 * caseIndex fixed at construction choosing the branch: 0 takes a flat list, 1 a Boolean, and any
 * other index a message String. It writes directly into the activity's views and flat adapter,
 * which LiveData allows because observers are called on the main thread.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selrivo.user.modules.flats.entity.Flat;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes for data changes and updates the UI accordingly.
 */
public final class ChooseCommunityObserver implements Observer {

    public final int caseIndex;
    public final ChooseCommunityActivity activity;

    public ChooseCommunityObserver(ChooseCommunityActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        // Each branch casts to the type its stream carries, so caseIndex must match the observed
        // LiveData or delivery throws ClassCastException.
        switch (caseIndex) {
            case 0:
                List<Flat> flatList = (List<Flat>) o;
                activity.showViewFlipper(null, false);
                // A null list takes the same path as an empty one: the flat group hides and the
                // lead description and callback button appear.
                if(flatList != null && flatList.size() > 0){
                    activity.groupFlats.setVisibility(View.VISIBLE);
                    activity.leadDescView.setVisibility(View.GONE);
                    activity.requestCallbackButton.setVisibility(View.GONE);
                    activity.flatAdapter.flats = flatList;
                    activity.flatAdapter.notifyDataSetChanged();
                }
                else {
                    activity.groupFlats.setVisibility(View.GONE);
                    activity.leadDescView.setVisibility(View.VISIBLE);
                    activity.requestCallbackButton.setVisibility(View.VISIBLE);
                    // A fresh empty list replaces the adapter's data so flats from an earlier
                    // update are not still shown.
                    activity.flatAdapter.flats = new ArrayList<>();
                    activity.flatAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                Boolean flat = (Boolean) o;
                // Null or false is ignored; only true starts the home activity.
                if (flat != null && flat) {
                    activity.startHomeActivity();
                }
                break;
            default:
                String message = (String) o;
                // A null message makes the same showViewFlipper(null, false) call that the list
                // branch makes.
                if(message != null) {
                    activity.showViewFlipper(message, true);
                }
                else {
                    activity.showViewFlipper(null, false);
                }

                break;
        }
    }

}
