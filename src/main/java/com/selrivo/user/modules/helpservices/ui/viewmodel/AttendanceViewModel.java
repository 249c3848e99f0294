/*
 * Connects an attendance screen to the help-services layer. The load and mark methods only queue
 * calls on the business executor and return nothing. Results reach the screen through the
 * subscribed handlers, which post into the public LiveData fields. Each result kind has its own
 * success and error field, except attendanceWithDay, which is filled by both the attendance and
 * the visit-details success events.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.AttendanceWithDay;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetHelpAttendanceManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateAttendanceManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import org.greenrobot.eventbus.Subscribe;

public class AttendanceViewModel extends BaseViewModel {

    /**
     * Posted on every attendance success, even when the event's attendance is null.
     */
    public final MutableLiveData<Attendance> attendance = new MutableLiveData<>();
    public final MutableLiveData<String> attendanceError = new MutableLiveData<>();

    /**
     * Has two sources: an attendance success that also carries visit details, or a visit-details
     * success. Whichever is posted last is what observers hold.
     */
    public final MutableLiveData<AttendanceWithDay> attendanceWithDay = new MutableLiveData<>();
    public final MutableLiveData<String> visitDetailsError = new MutableLiveData<>();

    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    /**
     * Holds only the fixed text "Success"; the success event's contents are never read.
     */
    public final MutableLiveData<String> updateSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> updateError = new MutableLiveData<>();

    /**
     * Creates the view model.
     * @param eventbus to get/post events
     * @param executor thread executor
     */
    public AttendanceViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
        super(eventbus, executor);
    }

    @Subscribe
    public void onGetHelpAttendanceManagerSuccess(IGetHelpAttendanceManagerSuccessEvent event) {
        Log.debug("AttendanceViewModel", "onGetHelpAttendanceManagerSuccess");
        // Posted before the null check below, so observers get the attendance even when no day
        // entry can be built.
        attendance.postValue(event.getAttendance());
        // Both values are needed: the day and help id come from the attendance and the visit data
        // from the event. If either is null, attendanceWithDay keeps its earlier value.
        if (event.getCurrentVisitDetails() != null && event.getAttendance() != null) {
            // Uses the four-argument constructor with a false flag, unlike the three-argument one
            // in the visit-details handler.
            AttendanceWithDay attendanceWithDay = new AttendanceWithDay(event.getCurrentVisitDetails(), event.getAttendance().getDay(), event.getAttendance().getDhelpid(), false);
            this.attendanceWithDay.postValue(attendanceWithDay);
        }
    }

    @Subscribe
    public void onGetHelpAttendanceManagerFailure(IGetHelpAttendanceManagerFailureEvent event) {
        Log.debug("AttendanceViewModel", "onGetHelpAttendanceManagerFailure");
        attendanceError.postValue(event.getMessage());
    }

    @Subscribe
    public void onVisitDetailsManagerSuccess(IDailyHelpVisitDetailsManagerSuccessEvent event) {
        Log.debug("AttendanceViewModel", "onVisitDetailsManagerSuccess : ");
        // Day timestamp and help id come straight from this event, not from any earlier
        // attendance.
        AttendanceWithDay attendanceWithDay = new AttendanceWithDay(event.getVisitLogs(), event.getDayTimestamp(), event.getDailyHelpId());
        this.attendanceWithDay.postValue(attendanceWithDay);
    }

    @Subscribe
    public void onVisitDetailsManagerFailure(IDailyHelpVisitDetailsManagerFailureEvent event) {
        Log.debug("AttendanceViewModel", "onVisitDetailsManagerFailure");
        visitDetailsError.postValue(event.getMessage());
    }

    @Subscribe
    public void updateAttendanceManagerFailureEvent(IUpdateAttendanceManagerFailureEvent event) {
        Log.debug("AttendanceViewModel", "updateAttendanceManagerFailureEvent");
        updateError.postValue(event.getMessage());
    }

    @Subscribe
    public void updateAttendanceSuccessEvent(IUpdateAttendanceManagerSuccessEvent event) {
        Log.debug("AttendanceViewModel", "updateAttendanceManagerSuccessEvent: ");
        updateSuccess.postValue("Success");
    }

    public final void loadActiveFlat() {
        executor.execute(() -> {
            Flat activeFlat = FlatManager.instance.activeFlat;
            flat.postValue(activeFlat);
        });
    }

    public final void loadVisitDetails(long currentDate, String dailyHelpId) {
        executor.execute(() -> {
            HelpServicesManager manager = HelpServicesManager.instance;
            // User id and active flat are read from the manager's profile when the task runs, not
            // when this method is called.
            manager.networkManager.getDailyHelpVisitDetails(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), currentDate, dailyHelpId);
        });
    }

    public final void loadAttendance(long currentDate, String dailyHelpId, String activeSocietyId) {
        executor.execute(() -> {
            HelpServicesManager manager = HelpServicesManager.instance;
            Log.debug("HelpServicesManager", "getHelpAttendance");
            // Unlike loadVisitDetails, this passes the whole profile object, and the society id
            // comes from the caller.
            manager.networkManager.getAttendanceForHelps(manager.userProfile, dailyHelpId, activeSocietyId, currentDate);
        });
    }

    public final void loadUserProfile(String dailyHelpId) {
        // Only records a screen view under a fixed name; no field is posted here.
        executor.execute(() -> UserProfileManager.instance.trackScreenView("SCREEN_DHELPATTENDANCE", null));
    }

    public final void markAttendance(String dailyHelpId, String dropDailyHelpId, SelriVoConstant.AttendanceStatus status) {
        executor.execute(() -> {
            HelpServicesManager manager = HelpServicesManager.instance;
            // The status is forwarded unchanged with the profile's user id and active flat, both
            // read at run time.
            manager.networkManager.updateAttendanceStatus(manager.userProfile.getUserid(), manager.userProfile.getActiveFlat(), dailyHelpId, dropDailyHelpId, status);
        });
    }
}
