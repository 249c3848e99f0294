/*
 * Holds the reason text and loading flag for a delete request, and starts the delete by queueing a
 * DeferredActionTask on the business executor. Event-bus results end the request: success or
 * failure clears the loading flag, then success posts DeleteSuccess and failure posts a red toast
 * with the event's message. If the state is null, actions are ignored.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dispatch.DeferredActionTask
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IDeleteMoveInOutSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe

class DeleteRequestViewModel constructor(eventBus: IEventbus, businessExecutor: IBusinessExecutor) : BaseViewModel(eventBus, businessExecutor) {
    val viewState = MutableLiveData(DeleteRequestViewState(false, null))
    val effects = MutableLiveData<ViewEffect>()

    fun handleAction(action: Action) {
        val state: DeleteRequestViewState? = viewState.value
        if (state != null) {
            if (action is DeleteRequestAction.SetReason) {
                // Both state changes use setValue, so handleAction must run on the main thread.
                viewState.setValue(state.copy(reason = (action as DeleteRequestAction.SetReason).reason))
            } else if (action is DeleteRequestAction.DeleteRequest) {
                // The loading flag is set before the task is queued, so the view shows loading
                // before any result can arrive.
                viewState.setValue(state.copy(isLoading = true))
                // The task gets the state captured before loading was set, with the current reason
                // and isLoading still false.
                executor.execute(DeferredActionTask(10, action, state))
            }
        }
    }

    @Subscribe
    fun onDeleteMoveInOutSuccess(event: IDeleteMoveInOutSuccessManagerEvent?) {
        val tag = "DeleteRequestViewModel"
        Log.info(tag, "onDeleteMoveInOutSuccess")
        if (viewState.value != null) {
            viewState.postValue(
                viewState.value!!.copy(isLoading = false))
        }
        // The effect is posted after the loading reset is queued, so both reach observers through
        // the main thread in that order.
        effects.postValue(DeleteRequestViewEffect.DeleteSuccess)
    }

    @Subscribe
    fun onDeleteMoveInOutFailure(event: IDeleteMoveInOutFailureManagerEvent) {
        val tag = "DeleteRequestViewModel"
        Log.info(tag, "onDeleteMoveInOutFailure")
        if (viewState.value != null) {
            viewState.postValue(
                viewState.value!!.copy(isLoading = false))
        }
        effects.postValue(ParentViewEffect.ShowRedToast(event.message))
    }

    companion object
}
