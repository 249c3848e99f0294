/*
 * Holds the documents section's screen state as LiveData and turns UI actions and event-bus
 * results into state changes and one-off view effects. dispatch replaces the document list
 * directly, routes date picks to start-date or end-date effects, or marks loading and hands a
 * fetch off to the executor. The @Subscribe handlers clear loading when fetch or section-submit
 * results arrive, and merge the returned data into the stored list. A fetch failure becomes a
 * fullscreen error effect instead.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe

class DocumentsViewModel(eventBus: IEventbus, businessExecutor: IBusinessExecutor) :
    BaseViewModel(eventBus, businessExecutor) {

    companion object

    /**
     * Starts with a non-null value, so dispatch and the handlers, which all skip work on a null
     * state, act from the first call.
     */
    val state = MutableLiveData<DocumentsViewState>(DocumentsViewState(false, emptyList(), null))
    /**
     * One-off events for the view. postValue keeps only the latest value if several are posted
     * before the main thread runs.
     */
    val effects = MutableLiveData<ViewEffect>()


    fun dispatch(action: Action) {
        if (state.value != null) {
            val currentState = state.value
            // Uses setValue, so this branch must run on the main thread. The new list is visible
            // to the next dispatch at once, unlike the postValue paths.
            if (action is DocumentsAction.SetDocuments && currentState != null) {
                state.value =
                    currentState.copy(data = action.documents, userData = action.userData, revision = action.revision)
            } else if (action is DocumentsAction.ChangeDate && currentState != null) {
                // Only these two source keys produce an effect. Any other source is ignored and
                // the state is left untouched.
                if (action.source == "document_start_date") {
                    effects.postValue(DocumentsViewEffect.SetStartDate(action.date))
                } else if (action.source == "document_end_date") {
                    effects.postValue(DocumentsViewEffect.SetEndDate(action.date))
                }
            } else if (action is DocumentsAction.GetMoveInApplicationData) {
                // Loading stays true until one of the subscribers below posts a copy with
                // isLoading false.
                state.postValue(currentState!!.copy(isLoading = true))
                val dispatcherTask = MoveInOutActionRunnable(action, 0)
                executor.execute(dispatcherTask)
            }

        }
    }

    /**
     * Lets callers outside the class emit an effect. Because it uses postValue, it can be called
     * from any thread.
     */
    fun postEffect(effect: ViewEffect) {
        this.effects.postValue(effect)
    }

    //subscribers
    @Subscribe()
    fun onMoveInApplicationFetchFailure(event: IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug("MoveInApplicationViewModel", "onMoveInApplicationFetchFailure")
        val currentState = state.value
        // The error effect is still posted when state is null; only the loading reset depends on
        // it.
        if (currentState != null) {
            state.postValue(currentState.copy(isLoading = false))
        }
        postEffect(ParentViewEffect.ShowFullscreenError(event.message))
    }

    @Subscribe()
    fun onMoveInApplicationFetchSuccess(event: IMoveInApplicationFetchSuccessManagerEvent) {
        Log.debug("MoveInApplicationViewModel", "onMoveInApplicationFetchSuccess")
        val currentState = state.value
        if (currentState != null) {
            // Replaces documents and revision from the fetched application. Every other field,
            // userData included, is kept from the current state.
            state.postValue(
                currentState.copy(
                    data = event.data.documents,
                    revision = event.config.revision,
                    isLoading = false
                )
            )
        }
    }

    @Subscribe()
    fun onSectionSubmitSuccess(event: ISectionSubmitSuccessManagerEvent) {
        Log.debug("DocumentsViewModel", "onSectionSubmitSuccess")
        val currentState = state.value
        if (currentState != null) {

            // Works on a mutable copy while looping over the unchanged original, so the remove and
            // insert below never disturb the iteration.
            val updatedDocuments = currentState.data.toMutableList()
            val documentUploads = mutableListOf<DocumentUpload>()

            // A null or empty photo list yields an empty upload list, which still overwrites the
            // matched document's documents. A photo with a null type gets an empty string.
            event.request.moveInData.photoObjects?.let {
                if (!it.isEmpty()) {
                    for (photo in it) {
                        documentUploads.add(
                            DocumentUpload(
                                photo.type ?: "",
                                photo.url,
                                photo.id,
                                0,
                                event.request.flatId,
                                event.request.societyId,
                                null
                            )
                        )
                    }
                }
            }


            for (document in currentState.data) {
                // A document matches only on both section code and name. Every match gets the same
                // new id, dates, document type and upload list.
                if (document.type == event.request.sectionCode && document.name == event.request.moveInData.name) {
                    // Replacing at the found index keeps the order. For [A, B, C] with B matching,
                    // index is 1, B is removed and B' is inserted at 1, giving [A, B', C]. indexOf
                    // uses equality, so equal duplicates resolve to the first.
                    val index = updatedDocuments.indexOf(document)
                    val updatedDocument = document.copy(
                        id = event.data.id,
                        startDate = event.request.moveInData.startDate,
                        endDate = event.request.moveInData.endDate,
                        documentType = event.request.moveInData.documentType,
                        documents = documentUploads
                    )
                    updatedDocuments.remove(document)
                    updatedDocuments.add(index, updatedDocument)

                }
            }

            // Posts the list even when nothing matched, which still clears loading.
            state.postValue(currentState.copy(isLoading = false, data = updatedDocuments))
        }

    }


}
