/*
 * Keeps the move-out application screen's state and sends each action to a background task, with
 * bus events merging the results back. GetMoveOutData loads the application data, its config and
 * the user's move-in response together. Date changes, rule agreement and checklist ticks update
 * state at once and pass the change on to a task. FinalSubmit works from the stored move-in
 * response. isLoading covers the data fetch and loadingFullScreen covers date changes and
 * submission, and each event handler clears only the flag that belongs to it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveOutAppDataFetchSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import app.dispatch.DeferredActionTask
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class MoveOutApplicationViewModel(eventBus : IEventbus, businessExecutor: IBusinessExecutor) : BaseViewModel(eventBus,businessExecutor) {

    /**
     * Until onFetchMoveOutDataSuccess fills data and userMoveInResponse, the checklist, date
     * comparison and FinalSubmit branches have nothing to work on.
     */
    val viewState : MutableLiveData<MoveOutViewState> = MutableLiveData(MoveOutViewState(data = null,isLoading = false, loadingFullScreen = false, config = null, userMoveInResponse = null))

    val  viewEffects : MutableLiveData<ViewEffect> = MutableLiveData()

    fun emitEffect(effect: ViewEffect) {
        viewEffects.postValue(effect)
    }

    fun handleAction(action : Action) {

        viewState.value?.let { oldState ->
            when(action) {

                is MoveOutAction.ChangeDate -> {
                    if("move_out" == action.source) {
                        // action.date is in milliseconds and data.date in seconds, and integer
                        // division drops the remainder. For example, 86_400_500 / 1000 = 86400
                        // equals a stored 86400, so no request is made. With no data loaded, any
                        // date is sent.
                        if(oldState.data == null || (action.date /1000 != oldState.data!!.date)) {
                            viewState.value = oldState.copy(loadingFullScreen = true)
                            // The task gets the state from before the loader was raised, together
                            // with the action. onMoveInDateUpdateSuccess or
                            // onMoveInDateUpdateFailure lowers the loader again.
                            executor.execute(MoveOutViewStateRunnable(oldState,action))
                        }
                    }
                }
                is MoveOutAction.GetMoveOutData -> {
                    viewState.postValue(oldState.copy(isLoading = true))
                    executor.execute(MoveInOutActionRunnable(action, 9))


                }
                is MoveOutAction.ChangeAgreeToRulesStatus -> {
                    val data = oldState.data
                    val newState : MoveOutViewState
                    // An empty moveId forces rulesChecked to true, whatever action.checked says.
                    if(action.moveId.isEmpty()){
                        newState = oldState.copy(data = data?.copy(rulesChecked = true))
                    } else {
                        newState = oldState.copy(data = data?.copy(rulesChecked = action.checked))
                    }
                    viewState.value = newState
                    // The task receives the state from before the toggle, not newState.
                    executor.schedule(MoveOutViewStateRunnable(action,oldState))
                }
                is MoveOutAction.Check -> {
                    if(oldState.data != null) {
                        if(oldState.data!!.checklist != null) {
                            val checklist = oldState.data!!.checklist?.apply {
                                // apply changes the existing list in place and returns that same
                                // list, so oldState sees the change too. action.index must be a
                                // valid index or this throws.
                                this[action.index] = this[action.index].copy(checked = action.checked)
                            }
                            val newState = oldState.copy(data = oldState.data?.copy(checklist = checklist))
                            viewState.value = newState
                        }
                    }

                    // This is the same list object that was just updated, so the deferred task
                    // sees the new checked value.
                    val checklistTemp = oldState.data?.checklist
                    oldState.data?.let {
                        if(checklistTemp !=null) {
                            executor.schedule(DeferredActionTask(8,checklistTemp,action))

                        }
                    }
                }
                is MoveOutAction.FinalSubmit -> {
                    val moveinodata = oldState.userMoveInResponse
                    // Submission needs the move-in response stored by a successful GetMoveOutData;
                    // without it nothing happens and no loader appears.
                    if(moveinodata != null) {
                        viewState.value = oldState.copy(loadingFullScreen = true)
                        executor.execute(DeferredActionTask(9,moveinodata,oldState))

                    }

                }

            }
        }


    }

    fun postViewEffect(effect: ViewEffect) {
        viewEffects.postValue(effect)
    }

    @Subscribe
    fun onMoveInDateUpdateSuccess (event : IUserDataUpdateSuccessManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateSuccess")
        viewState.value?.let {
            // Only the date inside data changes. If data is still null it stays null, but the
            // toast is still shown.
            viewState.postValue(it.copy(loadingFullScreen = false,data = it.data?.copy(date = event.date)))
        }
        postViewEffect(ParentViewEffect.ShowGreenToast("Move-out date updated"))

    }

    @Subscribe
    fun onMoveInDateUpdateFailure (event : IUserDataUpdateFailureManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateFailure")
        viewState.value?.let {
            viewState.postValue(it.copy(loadingFullScreen = false))
        }
        postViewEffect(ParentViewEffect.ShowRedToast("Something went wrong. Please try again!"))
    }

    @Subscribe
    fun onFinalSubmitSuccess(event : IFinalSubmitSuccessManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateFailure")
        viewState.value?.let {state ->
            viewState.postValue(state.copy(loadingFullScreen = false))
            // When the stored response has a move-in id, a further task is run with that id before
            // the status screen is opened.
            state?.userMoveInResponse?.let {response ->
                response.moveInData?.let { data ->
                    data.id?.let{id ->
                        executor.execute(DispatchRunnable(id, 20))
                    }
                }
            }
        }
        postViewEffect(MoveOutViewEffect.StartStatusActivity)
    }

    @Subscribe
    @Throws(JSONException::class)
    fun onFinalSubmitFailure(event: IFinalSubmitFailureManagerEvent) {
        Log.debug(TAG, "onFinalSubmitFailure")
        // Run on the main thread, so the cleared flag is set before the reload below reads the
        // state and a reload's fetch cannot copy the state that still shows the loader.
        Handler(Looper.getMainLooper()).post {
        viewState.value?.let {state ->
            viewState.value = state.copy(loadingFullScreen = false)
            val userMoveInResponse = state?.userMoveInResponse
            val shouldReload = event.shouldReload()
            // A reload happens only if the event asks for one and the stored response has a
            // move-in id. The data is fetched again with the stored flat id and move-in id, and
            // the message is shown as a dialog instead of a toast.
            if (shouldReload && userMoveInResponse!=null && userMoveInResponse.moveInData.id != null) {
                handleAction(
                    MoveOutAction.GetMoveOutData(
                        userMoveInResponse.moveInData.flatid,
                        userMoveInResponse.moveInData.id)
                )
                postViewEffect(ParentViewEffect.ShowDialog(event.message))
            } else {
                postViewEffect(ParentViewEffect.ShowRedToast(event.message))
            }

        }
        }

    }


    @Subscribe
    fun onFetchMoveOutDataSuccess(event : IMoveOutAppDataFetchSuccessManagerEvent) {
        Log.debug(TAG, "onFetchMoveOutDataSuccess")
        // Data, move-in response and config are replaced together from one event, so they always
        // come from the same fetch.
        viewState.value?.let {oldState ->
            viewState.postValue(oldState.copy(isLoading = false, data = event.data,userMoveInResponse = event.userData,config = event.config))
        }
    }

    @Subscribe
    fun onFetchMoveOutDataFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug(TAG, "onFetchMoveOutDataFailure")
        viewState.value?.let {state ->
            viewState.postValue(state.copy(isLoading = false))
        }
        // A failed data fetch replaces the screen with an error rather than a toast, since there
        // is no data to show.
        postViewEffect(ParentViewEffect.ShowFullscreenError(event.message))
    }

    companion object {
        private const val TAG = "MoveOutApplicationViewModel"
    }


}
