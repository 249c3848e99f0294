/*
 * Lets an admin screen load the users of one type for the active flat and observe the result.
 * fetchUsers queues the request on the business thread through the shared AdminOpsManager. The
 * outcome returns later as a success or failure event, whose handlers push the list or an error
 * message into LiveData. Results are set with postValue, so the handlers may run on any thread.
 */
package com.selrivo.user.modules.admin.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.modules.admin.events.manager.IApplicantsFetchFailureEvent;
import com.selrivo.user.modules.admin.events.manager.IApplicantsFetchSuccessEvent;
import com.selrivo.user.modules.admin.manager.AdminOpsManager;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AdminManageUsersViewModel extends BaseViewModel {

    /**
     * Only failures land here: each value carries the event's message and a false flag.
     */
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();
    /**
     * Each success event replaces the whole list. If two arrive before the main thread runs,
     * postValue keeps only the latest.
     */
    public final MutableLiveData<ArrayList<Applicant>> applicants = new MutableLiveData<>();
    public final MutableLiveData<Boolean> operationSuccess = new MutableLiveData<>();

    public AdminManageUsersViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onApplicantsSuccess(IApplicantsFetchSuccessEvent event) {
        Log.debug("AdminManageUsersViewModel", "onApplicantsSuccess");
        applicants.postValue(event.getApplicants());
    }

    @Subscribe
    public void onApplicantsFailure(IApplicantsFetchFailureEvent event) {
        Log.debug("AdminManageUsersViewModel", "onApplicantsFailure");
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    /**
     * Returns at once. The request runs later on the business thread, and any result arrives only
     * through the two event handlers above.
     */
    public final void fetchUsers(final String userType) {
        Runnable job = new Runnable() {
            @Override
            public void run() {
                AdminOpsManager manager = AdminOpsManager.instance;
                Log.debug("AdminOpsManager", "getUsersList");
                UserProfile profile = manager.userProfile;
                // Without a logged-in profile there is nothing to request
                if (profile != null) {
                    manager.engine.getUsersList(profile.getUserid(), manager.userProfile.getActiveFlat(), userType);
                }
            }
        };
        executor.runOnBusinessThread(job);
    }
}
