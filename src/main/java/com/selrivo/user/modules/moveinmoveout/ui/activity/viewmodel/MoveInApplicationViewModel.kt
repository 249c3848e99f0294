/*
 * Holds the move-in application screen's state in LiveData and sends one-shot effects, such as
 * toasts, dialogs and navigation, through a second LiveData. dispatch turns each action into a
 * loading-flag change on the current state and then hands the work to the background executor.
 * Results come back as event-bus events delivered on the main thread. Each subscriber clears the
 * loading flags, merges any returned data and emits an effect. dispatch and the subscribers all
 * read state.value, so nothing happens while it is null.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IFinalSubmitSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IUserDataUpdateSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

@StabilityInferred(parameters = 0)
class MoveInApplicationViewModel(
    eventBus: IEventbus,
    businessExecutor: IBusinessExecutor
) : BaseViewModel(eventBus, businessExecutor) {

    /**
     * The state starts with two false loading flags and three null fields. Those fields are filled
     * only by onMoveInApplicationFetchSuccess.
     */
    val state = MutableLiveData(MoveInViewState(false, false, null, null, null))
    /**
     * Only the latest effect is held. setValue notifies active observers at once, but an observer
     * that attaches later sees just the last effect.
     */
    val effects = MutableLiveData<ViewEffect>()



    /**
     * All branches run only when state.value is non-null. Each one sets a loading flag
     * synchronously before queuing background work, so the UI shows progress before any result
     * event arrives. Unlisted actions are ignored.
     */
    fun dispatch(action: Action) {
        state.value?.let { currentState ->
            when (action) {
                is MoveInAction.GetMoveInApplicationData -> {
                    // This path sets loadingFullScreen, not isLoading; both fetch handlers reset it to
                    // false.
                    val newState = currentState.copy(
                        loadingFullScreen = true
                    )
                    state.value = newState
                    executor.execute(
                        MoveInOutActionRunnable(
                            action = action,
                            index = 2
                        )
                    )
                }
                is MoveInAction.GetMoveInConfigData -> {
                    // Fetching the config uses the inline isLoading flag rather than the
                    // full-screen one.
                    val newState = currentState.copy(
                        isLoading = true
                    )
                    state.value = newState
                    executor.execute(
                        MoveInOutActionRunnable(
                            action = action,
                            index = 3
                        )
                    )
                }

                is MoveInAction.FinalSubmit -> {
                        // The runnable receives currentState, the snapshot taken before isLoading
                        // was set to true.
                        val newState = currentState.copy(isLoading = true)
                        state.value = newState
                        executor.execute(
                            ModelActionRunnable(
                                16,
                                currentState
                            )
                        )

                }

                is MoveInAction.Reload -> {
                    // The runnable gets the pre-loading snapshot together with the action.
                    val newState = currentState.copy(isLoading = true)
                    state.value = newState
                    executor.execute(
                        MoveInViewStateRunnable(
                            state = currentState,
                            action = action,
                            index = 1
                        )
                    )
                }

                is MoveInAction.ChangeDate -> {
                    // Any source other than the three handled here does nothing and leaves the
                    // loading flags unchanged.
                    when (action.source) {
                        "move_in" -> {
                            // stored move-in date is in seconds; only update when the chosen day differs
                            if (formatDate(Date(action.date)) != formatDate(
                                    Date(
                                        currentState.data!!.date * 1000
                                    )
                                )
                            ) {
                                // isLoading is set only when an update request is actually sent.
                                state.value = currentState.copy(isLoading = true)
                                executor.execute(
                                    MoveInViewStateRunnable(
                                        state = currentState,
                                        action = action,
                                        index = 0
                                    )
                                )
                            }
                        }

                        "document_start_date" -> {
                            // Document dates never touch the state; they go straight to the view
                            // as effects.
                            emit(MoveInViewEffect.SetStartDate(action.date))
                        }

                        "document_end_date" -> {
                            emit(MoveInViewEffect.SetEndDate(action.date))
                        }
                    }
                }
                is MoveInAction.DeleteRequest -> {
                    state.value = currentState.copy(isLoading = true)
                    executor.execute(
                        MoveInOutActionRunnable(
                            action = action,
                            index = 4
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * This uses setValue, so it must be called on the main thread. The subscribers below satisfy
     * that through ThreadMode.MAIN.
     */
    fun emit(effect: ViewEffect) {
        effects.value = effect
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which setValue requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInApplicationFetchSuccess(event: IMoveInApplicationFetchSuccessManagerEvent) {
        Log.debug(TAG, "onMoveInApplicationFetchSuccess")
        // Both loading flags are cleared, and data, config and moveInData are replaced from the
        // event together.
        val newState = state.value?.copy(
            isLoading = false,
            loadingFullScreen = false,
            data = event.data,
            config = event.config,
            moveInData = event.userData
        )
        if (newState != null) state.value = newState
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInApplicationFetchFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug(TAG, "onMoveInApplicationFetchFailure")
        val newState = state.value?.copy(
            isLoading = false,
            loadingFullScreen = false,
        )
        if (newState != null) state.value = newState
        // The fetch error is shown as a full-screen effect after the loading flags are cleared.
        emit(ParentViewEffect.ShowFullscreenError(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinalSubmitSuccess(event: IFinalSubmitSuccessManagerEvent) {
        Log.debug(TAG, "onFinalSubmitSuccess")
        state.value?.let { currentState ->
            val newState = currentState.copy(isLoading = false)
            state.value = newState
        }
        // Opening the move-in status is emitted even when state.value is null.
        emit(MoveInViewEffect.MoveInStatusOpen)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onFinalSubmitFailure(event: IFinalSubmitFailureManagerEvent) {
        Log.debug(TAG, "onFinalSubmitFailure")
        state.value?.let {currentState ->
            val newState = currentState.copy(isLoading = false)
            // state is updated before any reload dispatch, so dispatch reads the state with
            // isLoading already false. Reload then sets it back to true.
            state.value = newState
            // A reload happens only when the event asks for one and moveInData exists. In that
            // case the flat is re-fetched and a dialog is shown; otherwise only a red toast
            // appears.
            if (event.shouldReload() && currentState.moveInData != null) {
                dispatch(MoveInAction.Reload(currentState.moveInData!!.moveInData.flatid))
                emit(ParentViewEffect.ShowDialog(event.message))
            } else {
                emit(ParentViewEffect.ShowRedToast(event.message))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInDateUpdateSuccess(event: IUserDataUpdateSuccessManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateSuccess")
        state.value?.let { currentState ->
            val newData = currentState.data?.copy(
                date = event.date
            )
            val newState = currentState.copy(
                isLoading = false,
                data = newData
            )
            state.value = newState
        }
        // The success toast uses fixed text rather than text from the event.
        emit(ParentViewEffect.ShowGreenToast("Move-In date updated"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveInDateUpdateFailure(event: IUserDataUpdateFailureManagerEvent) {
        Log.debug(TAG, "onMoveInDateUpdateFailure")
        state.value?.let { currentState ->
            val newState = currentState.copy(isLoading = false)
            state.value = newState
        }
        emit(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMoveInOutSuccess(event: IDeleteMoveInOutSuccessManagerEvent?) {
        Log.debug(TAG, "onDeleteMoveInOutSuccess")
        state.value?.let { currentState ->
            val newState = currentState.copy(isLoading = false)
            state.value = newState
        }
        emit(ParentViewEffect.Dismiss)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMoveInOutFailure(event: IDeleteMoveInOutFailureManagerEvent) {
        Log.debug(TAG, "onDeleteMoveInOutFailure")
        state.value?.let { currentState ->
            val newState = currentState.copy(isLoading = false)
            state.value = newState
        }
        // A failed delete leaves the data untouched and reports the event's message.
        emit(ParentViewEffect.ShowRedToast(event.message))
    }

    companion object {
        private const val TAG = "MoveInApplicationViewModel"
    }
}
