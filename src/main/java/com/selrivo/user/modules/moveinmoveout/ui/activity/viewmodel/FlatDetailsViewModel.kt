/*
 * Keeps the flat-details screen state, whose date is stored in seconds, and starts a date update
 * only when the user picks a date that formats differently. dispatch either overwrites date and
 * user data directly or, for the flat-details picker, compares the two dates and hands a
 * DeferredActionTask to the executor while marking loading. The two subscribers end loading and
 * report the result as a red or green toast. On success they also store the new date.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dispatch.DeferredActionTask
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class FlatDetailsViewModel(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {

    companion object

    /**
     * Starts non-null with date 0L, so a ChangeDate before SetData compares against epoch second
     * 0.
     */
    val state = MutableLiveData<FlatDetailsViewState>(FlatDetailsViewState(false, 0L, null))
    val effects = MutableLiveData<ViewEffect>()


    fun dispatch(action: Action) {
        if (state.value != null) {
            val currentState = state.value
            if (action is FlatDetailsAction.SetData && currentState != null) {
                // Uses setValue, so this must run on the main thread.
                state.value =
                    currentState.copy(date = action.date, userData = action.userData)
            } else if (action is FlatDetailsAction.ChangeDate && currentState != null) {
                // Only this source is handled. Other sources are ignored.
                if ("move_in_flat_details" == action.source) {

                    // Date(long) reads action.date as milliseconds since the epoch.
                    val now: Date = Date(action.date)
                    val dateFormat1 = formatDate(now)

                    // the stored date is in seconds
                    val date: Date = Date(currentState.date * 1000)

                    // The stored date is scaled to milliseconds first. For example, a stored
                    // 1700000000 becomes 1700000000000 before formatting.
                    val dateFormat2 = formatDate(date)

                    // Comparing formatted strings means a pick that formats the same as the stored
                    // date causes no update, no loading and no toast.
                    if (dateFormat1 != dateFormat2) {
                        state.postValue(currentState.copy(isLoading = true))
                        val dispatcherTask =
                            DeferredActionTask(6, currentState, action)
                        executor.execute(dispatcherTask)
                    }

                }

            }

        }
    }


    //subscribers
    @Subscribe()
    fun onMoveInDateUpdateFailure(event: IUserDataUpdateFailureManagerEvent) {
        Log.debug("DocumentsViewModel", "onMoveInDateUpdateFailure")
        val currentState = state.value
        if (currentState != null) {
            state.postValue(currentState.copy(isLoading = false))
        }
        // The toast is posted even when state is null.
        effects.postValue(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe()
    fun onMoveInDateUpdateSuccess(event: IUserDataUpdateSuccessManagerEvent) {
        Log.debug("DocumentsViewModel", "onMoveInDateUpdateSuccess")
        val currentState = state.value
        if (currentState != null) {
            // The event's date replaces the stored one, and a later ChangeDate treats it as
            // seconds.
            state.postValue(currentState.copy(isLoading = false, date = event.date))
        }
        effects.postValue(ParentViewEffect.ShowGreenToast("Move-In date updated"))
    }

}
