package com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.util.OpcodeRunnable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.ParentViewState
import com.selrivo.user.utilities.threading.IBusinessExecutor

class ShareGatepassViewModel(
    val businessExecutor: IBusinessExecutor) : ViewModel(), LifecycleObserver {

    val parentViewState: MutableLiveData<ParentViewState> =
        MutableLiveData<ParentViewState>(ParentViewState(false))
    val viewEffects: MutableLiveData<ViewEffect> = MutableLiveData()


    /**
     * The processor gets the state captured before isLoading was set, so it sees the earlier
     * flag. If there is no state, the action is dropped.
     */
    fun sendAction(action: Action) {
        if (parentViewState.value != null) {
            val state = parentViewState.value!!
            // LiveData.setValue must run on the main thread, so this is set before the work moves
            // to the executor.
            parentViewState.value = state.copy(isLoading = true)
            businessExecutor.execute(OpcodeRunnable(27, action, this, state))
        }
    }

    companion object
}
