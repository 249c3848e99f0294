/*
 * Drives a move-out status screen. handleAction reads the current viewState snapshot, raises a
 * loading flag and hands the work to the business executor or to ManagerFactory.getMIMOManager().
 * Results come back as event-bus events, whose handlers clear that flag, store returned data and
 * post one-shot effects to viewEffect. Only GetMoveInOutStatus stores the flat, move-in and
 * society ids, and Reload, FinalSubmit and the date change send nothing until the ids they need
 * are present. Some handlers chain further actions: a date update success runs FinalSubmit, and a
 * final submit or reminder success runs Reload.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInOutStatusResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IGetMoveInStatusFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IGetMoveInStatusSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISendReminderFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISendReminderSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class MoveOutStatusViewModel(
    eventBus: IEventbus,
    businessExecutor: IBusinessExecutor
) : BaseViewModel(eventBus, businessExecutor) {
    companion object

    /**
     * Starts non-null, and the code here only ever writes copies of it, so the apply blocks below
     * run. isLoading and loadingFullScreen are separate flags that are raised and cleared by
     * different requests.
     */
    val viewState = MutableLiveData(MoveInOutStatusViewState(isLoading = false, loadingFullScreen = false, data = null))
    /**
     * Carries one-shot outcomes such as red or green toasts and full-screen errors, kept apart
     * from the persistent state.
     */
    val viewEffect = MutableLiveData<ViewEffect>()

    /**
     * GetMoveInOutStatus and GetUserData write with setValue, so they must be dispatched on the
     * main thread. Reload and FinalSubmit are also dispatched from the event handlers below, and
     * those branches either use postValue or write nothing.
     */
    fun handleAction(action: Action) {
        // Inside apply, copy and the bare fields refer to the snapshot read here. Every write
        // therefore builds on that state, not on a value that has been posted but not yet applied.
        viewState.value?.apply {
            when (action) {
                is MoveInOutStatusAction.GetMoveInOutStatus -> {
                    Log.debug("MoveOutStatusViewModel", "GetMoveInOutStatus")
                    // These ids are what later Reload, FinalSubmit and ChangeDate branches check
                    // before doing anything.
                    viewState.value = copy(
                        loadingFullScreen = true,
                        flatId = action.flatId,
                        moveInId = action.moveInId,
                        societyId = action.societyId
                    )
                    // The runnable gets the action itself, not the state snapshot.
                    executor.execute(MoveInOutActionRunnable(action, 10))

                }

                is MoveInOutStatusAction.ShareImage -> {
                    // Sets no loading flag, and nothing in this class clears one for it.
                    executor.schedule(MoveInOutActionRunnable(action, 11))
                }

                is MoveInOutStatusAction.ChangeDate -> {
                    // Date changes from any other source are ignored.
                    if (action.source == "move_out_rejected_date") {
                        // Only resubmit when the chosen day differs from the current move-out day
                        val selectedDate = formatDate(Date(action.date))
                        // Requires a status to have been loaded, since data!! throws while data is
                        // null. The picked day is in milliseconds, the stored one in epoch seconds.
                        val selectDateFormat = formatDate(Date(data!!.date * 1000))
                        // Worked case: a picked value of 1,700,000,000,000 ms and a stored value
                        // of 1,700,000,000 s give the same Date, so the formatted strings match
                        // and no request is sent.
                        if (selectedDate != selectDateFormat) {
                            Log.debug("MoveOutStatusViewModel", "MOVE_OUT_REJECTED_DATE")
                            viewState.postValue(copy(isLoading = true))
                            if (flatId != null && moveInId != null) {
                                // Integer division turns the picked milliseconds back into
                                // seconds, so 1,700,000,123,456 becomes 1,700,000,123 and the
                                // sub-second part is dropped.
                                ManagerFactory.getMIMOManager().submitMoveOut(
                                    "",
                                    flatId,
                                    moveInId,
                                    null,
                                    action.date / 1000
                                )
                            }
                        }
                    }
                }

                is MoveInOutStatusAction.GetUserData -> {
                    Log.debug("MoveOutStatusViewModel", "GetUserData")
                    viewState.value = copy(isLoading = true)
                    executor.execute(MoveInOutActionRunnable(action, 12))
                }

                is MoveInOutStatusAction.FinalSubmit -> {
                    // Raises no loading flag. Without both ids, the action is dropped silently.
                    if (flatId != null && moveInId != null) {
                        // Passes the whole snapshot, so the runnable sees the ids and data as they
                        // stood when the action was handled.
                        executor.execute(MoveInOutStatusRunnable(this, 2))
                    }
                }

                is MoveInOutStatusAction.Reload -> {
                    // Needs societyId as well, unlike FinalSubmit and ChangeDate.
                    if (flatId != null && moveInId != null && societyId != null) {
                        Log.debug("MoveOutStatusViewModel", "Reload")
                        viewState.postValue(copy(loadingFullScreen = true))
                        executor.execute(MoveInOutStatusRunnable(this, 3))
                    }
                }

                is MoveInOutStatusAction.SendReminder -> {
                    Log.debug("MoveOutStatusViewModel", "SendReminder")
                    viewState.postValue(copy(isLoading = true))
                    executor.execute(MoveInOutActionRunnable(action, 13))
                }
            }
        }
    }

    /**
     * LiveData postValue keeps only the latest pending value. If two effects are posted before the
     * main thread runs, observers receive only the second.
     */
    fun emitEffect(effect: ViewEffect) {
        viewEffect.postValue(effect)
    }

    /**
     * The event bus calls subscribers on the thread that posted the event, which is why these
     * handlers use postValue. Each handler clears only the flag its own request set: isLoading for
     * submits and reminders, loadingFullScreen for status fetches.
     */
    @Subscribe
    @Throws(JSONException::class)
    fun onFinalSubmitFailure(event: IFinalSubmitFailureManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onFinalSubmitFailure")
        viewState.value?.apply {
            viewState.postValue(copy(isLoading = false))
        }
        emitEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe
    fun onFinalSubmitSuccess(event: IFinalSubmitSuccessManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onFinalSubmitSuccess")
        viewState.value?.apply {
            viewState.postValue(copy(isLoading = false))
        }
        // Refreshes the status only if all three ids are known. Otherwise, only the toast below
        // follows.
        handleAction(MoveInOutStatusAction.Reload)
        emitEffect(ParentViewEffect.ShowGreenToast("Move-out application re-submitted"))

    }

    @Subscribe
    fun onMoveInApplicationFetchFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInApplicationFetchFailure")
        viewState.value?.apply {
            viewState.postValue(copy(isLoading = false))
        }
        // A failed user-data fetch is shown as a full-screen error, not a toast.
        emitEffect(ParentViewEffect.ShowFullscreenError(event.message))
    }

    @Subscribe
    fun onMoveInApplicationFetchSuccess(event: IMoveInApplicationFetchSuccessManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInApplicationFetchSuccess")
        viewState.value?.apply {
            // Keeps the fetched user data beside the status data rather than replacing it.
            viewState.postValue(copy(isLoading = false, moveInData = event.userData))
        }
    }

    @Subscribe
    fun onMoveInDateUpdateFailure(event: IUserDataUpdateFailureManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInDateUpdateFailure")
        viewState.value?.apply {
            viewState.postValue(copy(isLoading = false))
        }
        emitEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe
    fun onMoveInDateUpdateSuccess(event: IUserDataUpdateSuccessManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInDateUpdateSuccess")
        viewState.value?.apply {
            // Only the date field of the loaded status is replaced. If no status is loaded, data
            // stays null.
            viewState.postValue(copy(isLoading = false, data = data?.copy(date = event.date)))
        }
        // Chains straight into the final submit, which goes ahead only when flatId and moveInId
        // are already held.
        handleAction(MoveInOutStatusAction.FinalSubmit)
    }

    @Subscribe
    fun onMoveInStatusFetchFailure(event: IGetMoveInStatusFailureManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInStatusFetchFailure")
        viewState.value?.apply {
            viewState.postValue(copy(loadingFullScreen = false))
        }
        emitEffect(ParentViewEffect.ShowFullscreenError(event.message))
    }

    @Subscribe
    fun onMoveInStatusFetchSuccess(event: IGetMoveInStatusSuccessManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onMoveInStatusFetchSuccess")
        viewState.value?.apply {
            // Replaces the whole status data. ChangeDate compares against this value.
            viewState.postValue(copy(loadingFullScreen = false, data = event.data))
        }
    }

    @Subscribe
    fun onSendReminderFailure(event: ISendReminderFailureManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onSendReminderFailure")
        viewState.value?.apply {
            viewState.postValue(copy(isLoading = false))
        }
        emitEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe
    fun onSendReminderSuccess(event: ISendReminderSuccessManagerEvent) {
        Log.debug("MoveOutStatusViewModel", "onSendReminderSuccess")
        viewState.value?.apply {
            // Reload posts from this same snapshot, so it runs first and the post below keeps its flag.
            handleAction(MoveInOutStatusAction.Reload)
            // Worked case: with all three ids set, Reload ran, so the state posted here has
            // isLoading false and loadingFullScreen true. If societyId is null, Reload did nothing
            // and loadingFullScreen keeps its prior value.
            viewState.postValue(copy(isLoading = false, loadingFullScreen = loadingFullScreen || (flatId != null && moveInId != null && societyId != null)))
        }
        emitEffect(ParentViewEffect.ShowGreenToast("Admin reminded through email"))
    }
}
