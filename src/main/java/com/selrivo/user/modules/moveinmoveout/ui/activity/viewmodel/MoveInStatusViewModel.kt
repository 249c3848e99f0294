/*
 * Keeps the move-in status screen's state in LiveData, turns UI actions into background work, and
 * merges the results back into that state when they arrive as bus events. handleAction reads the
 * current state, usually raises isLoading, and passes the action to the executor. The @Subscribe
 * handlers clear isLoading, merge any returned data, and post toasts or fullscreen errors through
 * viewEffects. Some handlers chain on: a date-update success leads to FinalSubmit, and
 * final-submit or reminder success leads to Reload. Both of those read flatId and moveInId, which
 * are stored in state earlier by GetMoveInOutStatus.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.ChangeDate
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.FinalSubmit
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.GetMoveInOutStatus
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.GetUserData
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.Reload
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.SendReminder
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction.ShareImage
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

class MoveInStatusViewModel(eventBus : IEventbus, businessExecutor: IBusinessExecutor)
    : BaseViewModel(eventBus,businessExecutor) {



    /**
     * The starting value is non-null, so handleAction runs actions from the first call. A null
     * value would make every action a silent no-op.
     */
    val viewState : MutableLiveData<MoveInOutStatusViewState> = MutableLiveData(MoveInOutStatusViewState(false,false,null))

    /**
     * Holds one-off effects for the screen. postValue keeps only the latest value until the main
     * thread runs, so two effects posted back to back can reach the observer as one.
     */
    val viewEffects : MutableLiveData<ViewEffect> = MutableLiveData()

    /**
     * Posts the effect with postValue, so it can be called from any thread. Observers get it later
     * on the main thread.
     */
    fun emitEffect(effect: ViewEffect) {
        viewEffects.postValue(effect)
    }

    fun handleAction(action : Action) {
        // Every branch works from this one snapshot. An action sent while the value is null is
        // dropped without effect.
        viewState.value?.let { oldState ->
            when(action) {
                is GetMoveInOutStatus -> {
                    // The ids are kept in state because Reload and FinalSubmit read them from
                    // there. Neither of those actions carries ids of its own.
                    val newState = oldState.copy(isLoading = true,flatId = action.flatId, moveInId = action.moveInId,societyId = action.societyId)
                    viewState.value = newState
                    executor.execute(MoveInOutActionRunnable(action,5))
                }
                is ShareImage -> {
                    // ShareImage leaves the state untouched and is handed to schedule rather than
                    // execute.
                    executor.schedule(MoveInOutActionRunnable(action,6))
                }
                is ChangeDate -> {
                    if("move_in_rejected_date" == action.source) {
                        // action.date is in milliseconds while the stored date is in seconds, hence
                        // the ×1000 on the stored date only, e.g. 86400 becomes Date(86_400_000). Both are
                        // compared as formatted strings, so two timestamps that format the same
                        // never trigger an update.
                        val proposedDate = formatDate(Date(action.date))
                        // Assumes a status has already been loaded into data; with data still null
                        // this line throws.
                        val currentDate = formatDate(Date(oldState.data!!.date * 1000))
                        if(proposedDate != currentDate) {

                            // action.date / 1000 below turns milliseconds back into seconds, e.g.
                            // 86_400_000 becomes 86400.
                            viewState.postValue(oldState.copy(isLoading = true))
                            var applicationId = ""
                            if(oldState.flatId != null && oldState.moveInId != null) {
                                // On the bus, success clears isLoading, writes the new date and
                                // chains into FinalSubmit. Failure clears the flag and shows a red
                                // toast.
                                ManagerFactory.getMIMOManager().changeUserDetails(applicationId,oldState.flatId,oldState.moveInId,null,(action.date / 1000))

                            }

                        }
                    }
                }
                is GetUserData -> {

                    // Set synchronously before the fetch starts; onMoveInApplicationFetchSuccess
                    // or onMoveInApplicationFetchFailure clears it.
                    viewState.value = oldState.copy(isLoading = true )

                    executor.execute(MoveInOutActionRunnable(action,7))
                }
                is FinalSubmit -> {

                    // Without both ids, FinalSubmit does nothing and isLoading keeps whatever
                    // value it had.
                    if(oldState.flatId != null && oldState.moveInId != null) {
                        // The runnable gets the whole state snapshot rather than the action, so it
                        // works with the stored ids and data.
                        executor.execute(MoveInOutStatusRunnable(oldState,0))
                    }

                }
                is Reload -> {
                    // Unlike FinalSubmit, Reload also needs societyId. Without all three ids the
                    // state is not touched.
                    if(oldState.flatId != null && oldState.moveInId != null && oldState.societyId != null) {
                        viewState.postValue(oldState.copy(isLoading = true))
                        executor.execute(MoveInOutStatusRunnable(oldState,1))
                    }
                }
                is SendReminder -> {
                    // No id check here, so the loader is raised and the request is queued whatever
                    // ids the state holds.
                    viewState.postValue(oldState.copy(isLoading = true))
                    executor.execute(MoveInOutActionRunnable(action,8))
                }
            }
        }

    }

    fun postViewEffect(effect : ViewEffect) {
        viewEffects.postValue(effect)
    }
    @Subscribe
    fun onMoveInStatusFetchFailure (event: IGetMoveInStatusFailureManagerEvent){
        Log.debug(TAG, "onMoveInStatusFetchFailure")
        viewState.value?.let {
            viewState.postValue(it.copy(isLoading = false))

        }
        // A failed status fetch replaces the screen with an error, while failures of later actions
        // only show a toast.
        postViewEffect(ParentViewEffect.ShowFullscreenError(event.message))

    }
    @Subscribe
    fun onMoveInStatusFetchSuccess (event: IGetMoveInStatusSuccessManagerEvent){

        Log.debug(TAG, "onMoveInStatusFetchSuccess")

        viewState.value?.let {
            // The fetched status replaces data as a whole, and the ids from GetMoveInOutStatus are
            // left as they were.
            viewState.postValue(it.copy(isLoading = false,data = event.data))

        }

    }

    @Subscribe
    fun onSendReminderSuccess(event : ISendReminderSuccessManagerEvent) {
        Log.debug(TAG, "onSendReminderSuccess")
        viewState.value?.let {
            viewState.postValue(it.copy(isLoading = false))

        }

        postViewEffect(ParentViewEffect.ShowGreenToast("Admin reminded through email"))

        // Reload posts isLoading = true again, so the cleared flag above is overtaken and the
        // loader stays on until the status fetch reports back.
        handleAction(Reload)

    }

    @Subscribe
    fun onSendReminderFailure(event : ISendReminderFailureManagerEvent) {
        Log.debug(TAG, "onSendReminderFailure")
        viewState.value?.let {
            viewState.postValue(it.copy(isLoading = false))

        }

        postViewEffect(ParentViewEffect.ShowRedToast(event.message))

    }

    @Subscribe
    fun onMoveInDateUpdateSuccess(event : IUserDataUpdateSuccessManagerEvent) {

        Log.debug(TAG, "onMoveInDateUpdateSuccess")

        viewState.value?.let {
            // Only the date inside data is replaced. If no status is loaded yet, data stays null.
            viewState.postValue(it.copy(isLoading = false , data = it.data?.copy(date = event.date)))

        }

        // Chains the date change into a re-submission of the application, which ends in
        // onFinalSubmitSuccess or onFinalSubmitFailure.
        handleAction(FinalSubmit)

    }

    @Subscribe
    fun onMoveInDateUpdateFailure(event : IUserDataUpdateFailureManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateFailure")

        viewState.value?.let {
            viewState.postValue(it.copy(isLoading = false))

        }

        postViewEffect(ParentViewEffect.ShowRedToast(event.message))

    }

    @Subscribe
    fun onMoveInApplicationFetchSuccess(event : IMoveInApplicationFetchSuccessManagerEvent) {
        Log.debug(TAG, "onMoveInApplicationFetchSuccess")

        viewState.value?.let {
            // Stores the fetched application under moveInData; the status data is left untouched.
            viewState.postValue(it.copy(isLoading = false,moveInData = event.userData))

        }

    }

    @Subscribe
    fun onMoveInApplicationFetchFailure(event : IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug(TAG, "onMoveInApplicationFetchFailure")

        viewState.value?.let {
            viewState.postValue(it.copy(isLoading = false))

        }

        postViewEffect(ParentViewEffect.ShowFullscreenError(event.message))


    }

    @Subscribe
    @Throws(JSONException::class)
    fun onFinalSubmitFailure(event : IFinalSubmitFailureManagerEvent) {
        Log.debug(TAG, "onFinalSubmitFailure")
        viewState.value?.let { viewState.postValue(it.copy(isLoading = false)) }
        postViewEffect(ParentViewEffect.ShowRedToast(event.message))

    }

    @Subscribe
    fun onFinalSubmitSuccess(event: IFinalSubmitSuccessManagerEvent) {
        Log.debug(TAG, "onFinalSubmitSuccess")
        viewState.value?.let { viewState.postValue(it.copy(isLoading = false)) }
        // Both writes are posted, and Reload copies a snapshot that still has isLoading true. The
        // flag therefore ends up true until onMoveInStatusFetchSuccess or Failure clears it,
        // provided Reload's three ids are present.
        handleAction(Reload)
        postViewEffect(ParentViewEffect.ShowGreenToast("Move-in application re-submitted"))
    }

    companion object {
        private const val TAG = "MoveInStatusViewModel"
    }
}
