/*
 * Loads the society's move-out rules for a popup and reports them back through LiveData.
 * handleAction marks the state as loading and asks the MIMO manager, on the executor, for the
 * "MOVEOUT" config. The result arrives as a config success or failure event, handled here on the
 * event-bus thread. Both handlers post the state with its first field set to false, then post one
 * effect: DismissPopup with the rules and config revision on success, or a red toast on failure.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.response.getMoveOutRulesFromConfig
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInConfigFetchSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupAction
import org.greenrobot.eventbus.Subscribe

class MoveOutPopupViewModel(
        eventBus: IEventbus,
        businessExecutor: IBusinessExecutor
) : BaseViewModel(eventBus, businessExecutor) {
    /**
     * The flag starts false. The rules are filled in only by the success handler.
     */
    val viewState: MutableLiveData<MoveOutPopupViewState> =
            MutableLiveData(MoveOutPopupViewState(false))
    val viewEffects: MutableLiveData<ViewEffect?> = MutableLiveData()

    companion object

    /** FetchRules loads the society's move-out config; the rules come back through the config events. */
    fun handleAction(action: Action) {
        if (action is MoveOutPopupAction.FetchRules) {
            // Assigns the value directly, so handleAction must run on the main thread. Any action
            // other than FetchRules is ignored.
            viewState.value = viewState.value?.copy(isLoading = true)
            executor.execute { ManagerFactory.getMIMOManager().fetchMoveInConfig(action.societyId, action.userType, "MOVEOUT") }
        }
    }

    @Subscribe
    fun getMoveOutRulesFailure(moveInConfigFetchFailureEvent: IMoveInConfigFetchFailureManagerEvent) {
        Log.debug("MoveOutPopupViewModel", "getMoveOutRulesFailure")
        if (viewState.value != null) {
            // Posts a copy with the first field set to false, as the success handler also does.
            // The toast below is posted even when viewState has no value.
            viewState.postValue(viewState.value!!.copy(false))
        }
        viewEffects.postValue(
                ParentViewEffect.ShowRedToast(
                        moveInConfigFetchFailureEvent.message
                )
        )
    }

    @Subscribe
    fun getMoveOutRulesSuccess(moveInConfigFetchSuccessEvent: IMoveInConfigFetchSuccessManagerEvent) {
        Log.debug("MoveOutPopupViewModel", "getMoveOutRulesSuccess")
        if (viewState.value != null) {
            // The rules are read from the config twice: once for the state and once for the
            // DismissPopup effect below, which also carries the config revision.
            viewState.postValue(
                    viewState.value!!.copy(
                            false,
                            moveInConfigFetchSuccessEvent.config.config.getMoveOutRulesFromConfig()
                    )
            )
        }
        viewEffects.postValue(
                MoveOutPopupViewEffect.DismissPopup(
                        moveInConfigFetchSuccessEvent.config.config.getMoveOutRulesFromConfig(),
                        moveInConfigFetchSuccessEvent.config.config.revision
                )
        )
    }
}
