/*
 * Serves a screen that shows the delivery status of a security alert notification for a flat.
 * Requests run on the executor inherited from BaseViewModel and pass the society, flat, contact
 * phone and log id to the engine, and answers return as EventBus events. Three event types feed
 * three separate LiveData fields: a status object, a success response and an error message. The
 * flat field is filled by loadFlat.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.SecurityAlertNotificationStatus;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationStatusData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class SecurityAlertNotificationStatusViewModel extends BaseViewModel {


    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    /**
     * Success and failure land in separate fields, and each keeps its last value for observers
     * that attach later.
     */
    public final MutableLiveData<SecurityAlertNotificationResponse> notificationResponse =  new MutableLiveData<>();

    public final MutableLiveData<String> notificationError =  new MutableLiveData<>();


    /**
     * Set only from SecurityAlertNotificationStatus events and independent of the success and
     * failure pair above.
     */
    public final MutableLiveData<SecurityAlertNotificationStatusData> notificationStatus =  new MutableLiveData<>();


    public SecurityAlertNotificationStatusViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    public final void loadFlat() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Flat sFlat = FlatManager.instance.activeFlat;
                // postValue is used because this runs on the executor, and a null active flat is
                // delivered as null.
                flat.postValue(sFlat);
            }
        });
    }

    public final void resendNotification(final String societyId, final String flatId, final String contactPhone, final String logId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyGateManager.instance.engine.getNotificationStatusDetail(societyId, flatId, contactPhone, logId);
            }
        });
    }

    /**
     * Subscriber methods run on the posting thread by default, so every handler here uses
     * postValue instead of setValue.
     */
    @Subscribe
    public void onGetSecurityAlertNotificationStatus(SecurityAlertNotificationStatus status) {
        notificationStatus.postValue(status.securityAlertNotificationStatusData());
    }


    @Subscribe
    public void onSecurityAlertNotificationFailed(ISecurityAlertNotificationFailureManagerEvent iSecurityAlertNotificationFailureManagerEvent) {
        notificationError.postValue(iSecurityAlertNotificationFailureManagerEvent.getErrorMessage());
    }

    @Subscribe
    public void onSecurityAlertNotificationSuccess(ISecurityAlertNotificationSuccessManagerEvent iSecurityAlertNotificationSuccessManagerEvent) {
       notificationResponse.postValue(iSecurityAlertNotificationSuccessManagerEvent.getSecurityAlertNotificationResponse());
    }

}
