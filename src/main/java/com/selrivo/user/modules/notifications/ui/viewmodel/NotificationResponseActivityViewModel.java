/*
 * Serves the screen that answers a notification: visitor approvals, e-commerce partner choices,
 * advertisement campaigns, vehicle reminders and entry reports. Actions queue tasks or manager
 * calls on the shared BusinessExecutor and return at once; only postMetrics posts straight to the
 * event bus. Results come back through greenrobot EventBus handlers, which post to LiveData or,
 * for the reminder, set a plain field. Several flows share networkResponse, and entry reports and
 * partner failures tag their values with an activity name.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask;
import com.selrivo.user.modules.ecomm.manager.EcommManager;
import com.selrivo.user.modules.metrics.entity.MetricRequest;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.events.manager.IPostApprovalMetricHandleEvent;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewActionTask;
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable;
import com.selrivo.user.modules.dashboard.ui.viewmodels.NotifyDeclineReasonTask;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerFailureEvent;
import com.selrivo.user.modules.ecomm.events.manager.ISetVerifiedPartnerSuccessEvent;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.ReportRequest;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.entity.Reminder;
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent;
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerFailure;
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerSuccess;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.ActionTypeFilterUtils;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import app.tasks.AsyncActionTask;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotificationResponseActivityViewModel extends BaseViewModel {
    public final MutableLiveData<String> advertisementError = new MutableLiveData<>();
    public final MutableLiveData<AdvertisementCampaignData> advertisementData = new MutableLiveData<>();
    /**
     * Set only from notification-response success events.
     */
    public final MutableLiveData<MessageTag> validationStatus = new MutableLiveData<>();
    /** Set once the post-approval campaign has been opened for this screen. */
    public boolean campaignShown;
    public final MutableLiveData<NetworkResponseData> networkResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> partnerVerified = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();
    public final MutableLiveData<Boolean> partnerCheckState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reminderSaved = new MutableLiveData<>();
    /**
     * A plain field, not LiveData: reminder handlers set it on the bus thread, and nothing
     * notifies callers, so they read it through getReminder.
     */
    public Reminder reminder;
    public boolean isLoaded = false;

    public NotificationResponseActivityViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public final void requestAdvertisement(String notificationId, String advertisementid, String flatid, String userid) {
        // The advertisement task and the Ad_Requested event are two separate executor tasks.
        // advertisementData and advertisementError are filled only by the two advertisement
        // handlers, never by a return value.
        AsyncActionTask task = new AsyncActionTask(notificationId, advertisementid, "6.0.0", "N", "APPROVAL_ALERT", flatid, 2);
        executor.execute(task);

        HashMap params = new HashMap<>();
        params.put("status", "Ad_Requested");
        params.put("notificationId", CommonUtility.trimOrEmpty(userid));
        params.put("visitor", flatid);

        executor.execute(new AdViewActionTask(1, "", params));
    }

    public final MutableLiveData<AdvertisementCampaignData> getAdvertisementData() {
        return advertisementData;
    }

    public final MutableLiveData getAdvertisementError() {
        return advertisementError;
    }

    public final void submitPartnerRequest(String mobileNo, String serviceId, String userId, boolean pref) {
        NotifyDeclineReasonTask task = new NotifyDeclineReasonTask(1, mobileNo, serviceId, userId, pref);
        executor.execute(task);
    }

    public final void loadApartment() {
        ModelActionRunnable task = new ModelActionRunnable(18, this);
        executor.execute(task);
    }

    public final LiveData<Flat> getFlat() {
        return flat;
    }

    public final void fetchVehicleReminder(String refId) {
        DispatchRunnable task = new DispatchRunnable(refId, 23);
        executor.execute(task);
    }

    public final Reminder getReminder() {
        return reminder;
    }

    /** Sends the visitor-approval answer (A, D, ...) to the notification's reply URL. */
    public final void visitorValidation(String status, ApprovalNotification approvalNotification, String source) {
        executor.execute(new VisitorValidationTask(status, approvalNotification, source, 0));
    }

    /** Marks the validation as handled, so it is not offered again as a pending validation. */
    public final void dismissValidation(final String validationId) {
        // Both stores are written in the same executor task, preferences first and then the
        // app-wide appConfig.
        executor.execute(() -> {
            new SavePref().setValidId(validationId);
            AppController.getInstance().appConfig.setLastValidationId(validationId);
        });
    }

    public final void updateNotificationStatus(String notificationId, String status) {
        executor.execute(new ManagerDispatchTask(notificationId, status, 10));
    }

    public final void closeNotification(final long time, final String attempt, final String notificationId, final String networkOperator) {
        // The argument order differs: acknowledgeNotification takes attempt, id, time and
        // operator, while this method takes time first.
        executor.execute(() -> NotificationManager.instance.acknowledgeNotification(attempt, notificationId, time, networkOperator));
    }

    public final void denyRequest(final String validationId) {
        executor.execute(() -> {
            NotificationManager manager = NotificationManager.instance;
            // With no profile loaded, the request is dropped and nothing is posted from here.
            // Otherwise the profile's active flat and user id go to the engine with null and
            // false.
            if (manager.userProfile != null) {
                manager.engine.notifyDeclineReason(validationId, null, manager.userProfile.getActiveFlat(), manager.userProfile.getUserid(), false);
            }
        });
    }

    public final void ecomActionFlatLateNightOnce(final String validationId, final String flatId) {
        executor.execute(() -> {
            NotificationManager manager = NotificationManager.instance;
            // The same profile guard as denyRequest applies, but the flat comes from the caller
            // rather than from the profile.
            if (manager.userProfile != null) {
                manager.engine.notifyApproveOnce(validationId, flatId, manager.userProfile.getUserid());
            }
        });
    }

    public final void ecomActionFlatLateNightAlways(final String partnerId, final String flatId) {
        // Unlike the two methods above, this has no profile check and always passes true.
        executor.execute(() -> EcommManager.instance.setPartnerEnable(partnerId, flatId, true));
    }

    public final void postMetrics(final MetricRequest request) {
        // Does not go through the executor: the event is posted from the calling thread, and its
        // anonymous implementation returns the captured request.
        eventBus.post(new IPostApprovalMetricHandleEvent() {
            @Override
            public MetricRequest getPostApprovalMetricRequest() {
                return request;
            }
        });
    }

    /**
     * Reports the visitor entry through the social-action report call; the outcome comes back on
     * networkResponse. The reporting user id must hold a decimal integer.
     */
    public final void reportEntry(final String entryId, final String uid, final String flatId, final String groupId, final String userTypeId) {
        // Integer.parseInt throws NumberFormatException inside the task for a null or non-numeric
        // uid, before reportReview is called, so such a report puts nothing on networkResponse.
        executor.execute(() -> HelpServicesManager.INSTANCE.engine.reportReview(new ReportRequest(uid, "U", entryId,
                userTypeId, "GROUP", groupId, "REPORT_USER", Integer.parseInt(uid), flatId)));
    }

    public final void trackScreen(final String screen) {
        executor.execute(() -> UserProfileManager.instance.updateProfile(screen, null));
    }

    public final void sendAdvertisementEvent(String campaignId, java.util.Map<String, ?> params) {
        executor.execute(new AdViewActionTask(1, campaignId, params));
    }

    @Subscribe
    public void OnAdvertisementFailure(IAdvertisementCampaignDataManagerFailureEvent event) {
        // Only the message is kept; advertisementData still holds any earlier campaign.
        advertisementError.postValue(event.getErrorMessage());
    }


    @Subscribe
    public void onAdvertisementCampaignDataSuccess(IAdvertisementCampaignDataManagerSuccessEvent event) {
        Log.debug("NotificationResponseActivityViewModel", "onAdvertisementCampaignDataSuccess");
        AdvertisementCampaignData data = event.getAdvertisementCampaignData();
        // The null check covers both a null campaign from the event and a null result from
        // filtering. In either case nothing is posted and observers keep the previous value.
        data = (AdvertisementCampaignData) ActionTypeFilterUtils.filterInvalidItems(data);
        if (data != null) {
            advertisementData.postValue(data);
        }
    }

    @Subscribe
    public void onNotificationResponseManagerSuccess(INotificationResponseManagerSuccessEvent event) {
        Log.debug("NotificationResponseActivityViewModel", "onNotificationResponseManagerSuccess");
        validationStatus.postValue(event.getValidationStatus());
    }

    @Subscribe
    public void onNotificationResponseManagerFailure(INotificationResponseManagerFailureEvent event) {
        Log.debug("NotificationResponseActivityViewModel", "onNotificationResponseManagerFailure");
        // Title and body come from the event's MessageTag, and the success flag is taken from the
        // event rather than fixed to false.
        networkResponse.postValue(new NetworkResponseData(event.getMessageTag().title, event.getMessageTag().body, event.isSuccess()));
    }


    @Subscribe
    public void onReportEntrySuccess(IReportReviewManagerSuccessEvent event) {
        // The activity-name tag sets report results apart from other values on networkResponse;
        // the partner failure below uses a different tag.
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), "NotificationResponseActivity", true));
    }

    @Subscribe
    public void onReportEntryFailure(IReportReviewManagerFailureEvent event) {
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), "NotificationResponseActivity", false));
    }

    @Subscribe
    public void onVehicleReminderDetailsManagerSuccess(IReminderDetailManagerSuccess event) {
        Log.debug("NotificationResponseActivityViewModel", "onVehicleReminderDetailsManagerSuccess: ");
        List<Reminder> reminders = event.getReminders();
        // Only the first reminder is kept. An empty list leaves the previous reminder in place,
        // whereas a failure event clears it.
        if (reminders.size() > 0)
            reminder = reminders.get(0);
    }

    @Subscribe
    public void onVehicleReminderDetailsManagerFailure(IReminderDetailManagerFailure event) {
        Log.debug("NotificationResponseActivityViewModel", "onVehicleReminderDetailsManagerFailure: " + event.getMessage());
        reminder = null;
    }

    @Subscribe
    public void onSetVerifiedPartnerSuccess(ISetVerifiedPartnerSuccessEvent event) {
        Log.debug("NotificationResponseActivityViewModel", "onSetVerifiedPartnerSuccess");
        // Only success reaches partnerVerified; failure goes to networkResponse instead.
        partnerVerified.postValue(true);
    }

    @Subscribe
    public void onSetVerifiedPartnerFailure(ISetVerifiedPartnerFailureEvent event) {
        Log.debug("NotificationResponseActivityViewModel", "onSetVerifiedPartnerFailure");
        networkResponse.postValue(new NetworkResponseData(event.getMessage(), "NotificationEcomResponseActivity", false));
    }
}
