/*
 * Reacts to LiveData updates for the activity feed screen, with each instance bound to one stream
 * by eventType and acting on the ActivityFeedFragment it wraps. Most branches hide the progress
 * indicator and then show a success or error toast. Guest removal and hiring daily help also
 * refresh the feed afterwards. Values arrive as Object and are cast per case, so each eventType
 * must only be observed on a stream of the matching type, or the cast throws ClassCastException.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.GuestShareModel;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public final class ActivityFeedFragmentObserver implements Observer {
    // Selects which observed result this instance handles
    public final int eventType;
    public final ActivityFeedFragment fragment;

    public ActivityFeedFragmentObserver(ActivityFeedFragment activityFeedFragment, int eventType) {
        this.eventType = eventType;
        this.fragment = activityFeedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.eventType;
        ActivityFeedFragment activityFeedFragment = this.fragment;
        switch (type) {
            case 0: {
                // Case 0 receives the invitation list; a null value leaves the progress indicator
                // as it is.
                ArrayList invitations = (ArrayList) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                Log.debug("ActivityFeedFragment", "getVisitorInviteObservable onChanged: " + invitations);
                if (invitations != null) {
                    activityFeedFragment.setProgressState(null, false);
                    // When the first invitation has isMulti equal to 1, a GuestShareModel carrying
                    // the fragment's shareSource is posted for navigation; an empty list skips
                    // this yet still refreshes and shows the guest-removed toast.
                    if (!invitations.isEmpty() && ((Invitation) invitations.get(0)).getIsMulti() == 1) {
                        activityFeedFragment.navigationViewModel.navigationLiveData.setValue(new GuestShareModel("ActivityFeedFragment", activityFeedFragment.requireActivity(), invitations, activityFeedFragment.shareSource));
                    }
                    activityFeedFragment.refreshFeed();
                    CommonUtility.showSuccessToast(AppController.getAppContext().getResources().getString(R.string.guest_removed));
                    return;
                }
                return;
            }
            case 1: {
                String message = (String) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                // A null message returns early and leaves the progress indicator untouched; case 3
                // behaves the same way.
                if (message == null) {
                    return;
                }
                activityFeedFragment.setProgressState(null, false);
                CommonUtility.showErrorToast(message);
                return;
            }
            case 2: {
                NetworkResponseData responseData = (NetworkResponseData) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                activityFeedFragment.setProgressState(null, false);
                // Progress is hidden before the null check, so a null response only stops the
                // spinner.
                if (responseData != null) {
                    activityFeedFragment.setProgressState(null, false);
                    // Failure logs and toasts the server errorMessage; success shows the
                    // reminder-sent toast without refreshing the feed.
                    if (!responseData.success) {
                        String errorMessage = responseData.errorMessage;
                        Log.debug("ActivityFeedFragment", errorMessage);
                        CommonUtility.showErrorToast(errorMessage);
                        return;
                    }
                    CommonUtility.showSuccessToast(activityFeedFragment.getString(R.string.reminder_sent));
                    return;
                }
                return;
            }
            case 3: {
                String message = (String) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                if (message == null) {
                    return;
                }
                activityFeedFragment.setProgressState(null, false);
                CommonUtility.showErrorToast(message);
                return;
            }
            case 4: {
                String message = (String) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                // Unlike cases 1 and 3, progress is hidden even when the message is null.
                activityFeedFragment.setProgressState(null, false);
                if (message != null) {
                    CommonUtility.showErrorToast(message);
                    return;
                }
                return;
            }
            case 5: {
                NetworkResponseData responseData = (NetworkResponseData) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                activityFeedFragment.setProgressState(null, false);
                // Only responses whose tag equals "ActivityFeedFragment", compared without case,
                // raise a toast; responses carrying another tag only hide progress.
                if (responseData != null && "ActivityFeedFragment".equalsIgnoreCase(responseData.tag)) {
                    CommonUtility.showErrorToast(responseData.errorMessage);
                    return;
                }
                return;
            }
            default: {
                NetworkResponseData responseData = (NetworkResponseData) obj;
                int i = ActivityFeedFragment.DEFAULT_VALUE;
                // Every path through the default branch hides progress; only a successful response
                // refreshes the feed, after the hired toast.
                if (responseData == null) {
                    activityFeedFragment.setProgressState(null, false);
                    return;
                }
                if (responseData.success) {
                    activityFeedFragment.setProgressState(null, false);
                    CommonUtility.showSuccessToast(activityFeedFragment.getString(R.string.daily_help_hired));
                    activityFeedFragment.refreshFeed();
                    return;
                } else {
                    activityFeedFragment.setProgressState(null, false);
                    activityFeedFragment.getString(R.string.try_again);
                    String errorMessage = responseData.errorMessage;
                    Log.debug("ActivityFeedFragment", "responseData: " + errorMessage);
                    CommonUtility.showErrorToast(errorMessage);
                    return;
                }
            }
        }
    }
}
