/*
 * Exposes reminder data to the UI by queuing background tasks on the executor and turning EventBus
 * replies into LiveData updates. The request methods only hand ids or a parameter map, plus a
 * fixed integer code, to a task and return at once, so results arrive later as events. A detail
 * success posts the first reminder to reminderLiveData, a detail failure posts null, and
 * update-action outcomes are only logged.
 */
package com.selrivo.user.modules.notifications.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lyokone.location.SharedHelpers
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.adView.ui.viewmodel.AdViewActionTask
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.entity.Reminder
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IReminderDetailManagerSuccess
import com.selrivo.user.modules.notifications.events.manager.IReminderUpdateActionManagerFailure
import com.selrivo.user.modules.notifications.events.manager.IReminderUpdateActionManagerSuccess
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

class ReminderViewModel(
    mEventBus: EventbusImpl,
    businessExecutor: BusinessExecutor
) : BaseViewModel(mEventBus, businessExecutor) {

    /**
     * Same bus object that is given to BaseViewModel, held here through the IEventbus interface.
     */
    protected val eventBus: IEventbus = mEventBus
    /**
     * Private mutable holder; observers reach it only through the read-only flatLiveData.
     */
    private val flatData: MutableLiveData<Flat?> = MutableLiveData<Flat?>()
    val flatLiveData: LiveData<Flat?>
        get() = flatData
    /**
     * Null means the last detail request failed; a success with an empty list leaves the previous
     * value in place.
     */
    val reminderLiveData: MutableLiveData<Reminder?> = MutableLiveData<Reminder?>()

    /**
     * Queues a ModelActionRunnable with code 20 and this view model, and returns before the task
     * runs.
     */
    fun loadReminders() {
        executor.execute(
            ModelActionRunnable(
                20,
                this
            )
        )
    }

    /**
     * The task gets context first and reminderId second. fetchReminderData sends an action on a
     * reminder: the action id first and the reminder id second.
     */
    fun getInsuranceReminderData(context: String, reminderId: String) {
        Log.debug(TAG, "getInsuranceReminderData: ")
        executor.execute(
            ManagerDispatchTask(
                context, reminderId,
                13
            )
        )
    }

    /**
     * Both ids may be null and go to the task with code 14 unchecked.
     */
    fun fetchReminderData(actionId: String?, reminderId: String?) {
        executor.execute(
            ManagerDispatchTask(
                actionId, reminderId, 14

            )
        )
    }

    /**
     * The params map is passed on as given; this view model adds no keys of its own.
     */
    fun submitReminderAction(
        context: String,
        params: Map<String, Any>
    ) {
        executor.execute(
            AdViewActionTask(
                2, context,
                params
            )
        )
    }
    //=======================================================================
    //  Reminder Detail Success
    //=======================================================================

    @Subscribe
    fun onReminderDetailsSuccess(event: IReminderDetailManagerSuccess) {
        Log.debug(TAG, "onReminderDetailsManagerSuccess: ")
        val reminders = event.reminders
        // Only the first reminder is kept, so a list [a, b] posts a; postValue lets EventBus call
        // this off the main thread.
        if (reminders.isNotEmpty()) {
            reminderLiveData.postValue(reminders[0])
        }
    }

    /**
     * Update-action results change no LiveData; they are only logged with the event message.
     */
    @Subscribe
    fun onReminderUpdateActionManagerFailure(event: IReminderUpdateActionManagerFailure) {
        SharedHelpers.logWithTag(
            "onReminderUpdateActionManagerFailure: ", event.message,
            TAG
        )
    }

    @Subscribe
    fun onReminderUpdateActionManagerSuccess(event: IReminderUpdateActionManagerSuccess) {
        SharedHelpers.logWithTag(
            "onReminderUpdateActionManagerSuccess: ", event.message,
            TAG
        )
    }

    //=======================================================================
    //  Reminder Detail Failure
    //=======================================================================
    @Subscribe
    fun onVehicleReminderDetailsManagerFailure(event: IReminderDetailManagerFailure) {
        Log.debug(TAG, "onVehicleReminderDetailsManagerFailure: ")
        // Posting null clears any reminder shown before, so observers must handle a null value.
        reminderLiveData.postValue(null)
    }

    companion object {
        private const val TAG = "ReminderViewModel"
    }
}
