/*
 * Keeps the state of one move-in document form (its dates, its type and a working list of file
 * uploads) and turns UI actions into new state copies published through viewState. dispatchAction
 * assigns viewState.value directly, so it must run on the main thread, while the @Subscribe
 * handlers run on event-bus threads and use postValue or emitEffect. Each upload row has a state:
 * 1 when it is prepared or retried, 0 once its upload succeeds, and -1 after a failure. Upload
 * events find their row by the id of its fileUploadModel. Submit sends only rows in state 0 to the
 * MIMO manager on the executor, and the section-submit events then clear the busy flag, show a
 * toast and dismiss.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.addToDate
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.response.PhotoObject
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IMoveInApplicationFetchFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.ISectionSubmitSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.DocumentUploadRunnable
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

/**
 * The executor used for submit and upload tasks is the one inherited from BaseViewModel, which is
 * built from businessExecutor.
 */
class DocumentFragmentViewModel(
        eventBus: IEventbus,
        businessExecutor: IBusinessExecutor
) : BaseViewModel(eventBus, businessExecutor) {
    /**
     * Starts with a null document. The first flag is set true by Submit and set back to false by
     * the submit and fetch-failure handlers; only the success handler sets submitCalled.
     */
    val viewState: MutableLiveData<DocFragmentViewState> =
            MutableLiveData(DocFragmentViewState(false, null, false))
    /**
     * Holds one-shot effects such as toasts, list updates and Dismiss. It has no initial value and
     * is written only through emitEffect.
     */
    val viewEffects: MutableLiveData<ViewEffect?> = MutableLiveData()

    companion object

    /**
     * Does nothing if viewState has no value. Each branch reads the current state, builds a copy
     * and assigns it. When a branch needs the document and data is null, data stays null.
     */
    fun dispatchAction(action: Action) {
        if (viewState.value != null) {
            if (action is DocFragmentAction.SetDocument) {
                // A new list is built, so adding or removing rows in tempDocuments leaves the
                // documents list unchanged, although both lists hold the same DocumentUpload
                // objects. A null documents list gives an empty tempDocuments.
                val list = ArrayList<DocumentUpload>()
                if (action.document.documents != null) {
                    list.addAll(action.document.documents!!)
                }
                viewState.value =
                        viewState.value!!.copy(
                                data = action.document.copy(tempDocuments = list)
                        )
            } else if (action is DocFragmentAction.SetStartDate) {
                // Only an action whose source tag is the start-date picker is handled; any other
                // source leaves the state unchanged.
                if ("document_start_date" == action.source) {
                    viewState.value =
                            viewState.value!!.copy(
                                    data =
                                            if (viewState.value!!.data != null) {
                                                // end date defaults to eleven months after the start date, less one day
                                                val endDate = Date(action.date)
                                                // Worked through: a start of 1 March gives 1
                                                // February of the next year, and the step below
                                                // turns that into 31 January.
                                                addToDate(endDate, Calendar.MONTH, 11)
                                                addToDate(endDate, Calendar.DAY_OF_MONTH, -1)
                                                // Setting the start date always overwrites the end
                                                // date, so an end date chosen earlier is replaced.
                                                // Both dates are stored in seconds. action.date is
                                                // in milliseconds because it feeds Date(ms), so
                                                // 1700000000000 becomes 1700000000.
                                                viewState.value
                                                        ?.data!!
                                                        .copy(
                                                                startDate =
                                                                        action.date / 1000,
                                                                endDate =
                                                                        endDate.time / 1000
                                                        )
                                            } else null
                            )
                }
            } else if (action is DocFragmentAction.SetEndDate) {
                // Accepts only the end-date picker's source tag. The value is cut to seconds like
                // the start date, and it is not checked against the start date here.
                if ("document_end_date" == action.source) {
                    viewState.value =
                            viewState.value!!.copy(
                                    data =
                                            if (viewState.value!!.data != null)
                                                    viewState.value!!
                                                            .data!!
                                                            .copy(endDate = action.date / 1000)
                                            else null
                            )
                }
            } else if (action is DocFragmentAction.SetDocumentType) {
                // The type is stored as given. If no document is loaded, the state keeps a null
                // document.
                viewState.value =
                        viewState.value!!.copy(
                                data =
                                        if (viewState.value!!.data != null)
                                                viewState.value
                                                        ?.data!!
                                                        .copy(documentType = action.type)
                                        else null
                        )
            } else if (action is DocFragmentAction.AddFile) {
                try {
                    // prepareFiles turns the chosen URIs into move-in upload models for this flat
                    // and society. Any exception raised by that call or by the state copy is
                    // caught below and only logged, so the list stays as it was.
                    val list =
                            ManagerFactory.getFileUploadManager()
                                    .prepareFiles(
                                            null,
                                            UploadType.MOVEIN,
                                            action.flatId,
                                            action.societyId,
                                            action.uris
                                    )
                    viewState.value =
                            viewState.value!!.copy(
                                    data =
                                            if (viewState.value!!.data != null) {
                                                // New rows are appended after any existing rows, so
                                                // earlier uploads keep their positions. A null
                                                // tempDocuments is treated as an empty list.
                                                val list2: ArrayList<DocumentUpload>
                                                if (viewState.value!!.data!!.tempDocuments == null) {
                                                    list2 = ArrayList()
                                                    for (next in list) {
                                                        // Each row takes the model's MIME type and path, an
                                                        // empty id and state 1, plus the flat and society
                                                        // from the action. The model is kept so that later
                                                        // upload events can find the row by its id.
                                                        list2.add(
                                                                DocumentUpload(
                                                                        next.mimeType,
                                                                        next.path,
                                                                        "",
                                                                        1,
                                                                        action.flatId,
                                                                        action.societyId,
                                                                        next
                                                                )
                                                        )
                                                    }
                                                } else {
                                                    list2 = ArrayList()
                                                    list2.addAll(
                                                            viewState.value!!.data!!.tempDocuments
                                                                    ?: emptyList()
                                                    )
                                                    for (next in list) {
                                                        list2.add(
                                                                DocumentUpload(
                                                                        next.mimeType,
                                                                        next.path,
                                                                        "",
                                                                        1,
                                                                        action.flatId,
                                                                        action.societyId,
                                                                        next
                                                                )
                                                        )
                                                    }
                                                }
                                                viewState.value!!.data!!.copy(
                                                        tempDocuments = list2
                                                )
                                            } else null
                            )
                } catch (e: Exception) {
                    // Only the message is logged, at debug level. No effect is emitted, so a
                    // failed AddFile shows nothing to the user.
                    Log.debug("DocumentFragmentViewModel", e.message)
                }
            } else if (action is DocFragmentAction.Retry) {
                // position must be a valid index into tempDocuments. Only a row that still has its
                // upload model can be retried. Its URI is prepared again, and if that yields a
                // model, the row is replaced with state 1 and the new model; otherwise the row is
                // left as it was.
                if (viewState.value!!.data != null) {
                    val tempDocuments = viewState.value!!.data!!.tempDocuments
                    if (tempDocuments != null) {
                        val documentUpload: DocumentUpload = tempDocuments[action.position]
                        if (documentUpload.fileUploadModel != null) {
                            val list =
                                    ManagerFactory.getFileUploadManager()
                                            .prepareFiles(
                                                    null,
                                                    UploadType.MOVEIN,
                                                    documentUpload.flatId,
                                                    documentUpload.societyId,
                                                    listOf(documentUpload.fileUploadModel!!.uri)
                                            )
                            if (list.isNotEmpty()) {
                                tempDocuments[action.position] =
                                        documentUpload.copy(
                                                state = 1,
                                                fileUploadModel = list[0]
                                        )
                            }
                        }
                        // The list was changed in place, so a fresh state copy is assigned to make
                        // the LiveData observers run again.
                        viewState.value =
                                viewState.value!!.copy(
                                        data =
                                                viewState.value!!.data!!.copy(
                                                        tempDocuments = tempDocuments
                                                )
                                )
                    }
                }
            } else if (action is DocFragmentAction.Submit) {
                // Sets the state's first flag to true. The section-submit and fetch-failure
                // handlers set it back to false.
                viewState.value = viewState.value!!.copy(true)
                val document: Document? = viewState.value!!.data
                if (document != null) {
                    // arrayList collects the uploaded URLs and arrayList2 collects the matching
                    // PhotoObject entries, both in row order.
                    val arrayList = ArrayList<String>()
                    val arrayList2 = ArrayList<PhotoObject>()
                    if (document.tempDocuments?.isNotEmpty() == true) {
                        // Each row is copied into a new DocumentUpload with an empty third field.
                        // The copy keeps the row's type, state, flat, society and upload model.
                        val arrayList3 = ArrayList<DocumentUpload>()
                        for (tempDocuments in document.tempDocuments!!) {
                            arrayList3.add(
                                    DocumentUpload(
                                            tempDocuments.type,
                                            if (tempDocuments.id.orEmpty().startsWith(""))
                                                    (tempDocuments.image)
                                            else (tempDocuments.id),
                                            "",
                                            tempDocuments.state,
                                            tempDocuments.flatId,
                                            tempDocuments.societyId,
                                            tempDocuments.fileUploadModel
                                    )
                            )
                        }
                        for (documentUpload in arrayList3) {
                            // Only finished uploads are sent: rows in state 0 that have a URL.
                            // Rows still uploading (1) or failed (-1) are left out. For the type,
                            // a MIME type containing "image", or the value "IMG", gives IMG;
                            // anything else, such as "application/pdf", gives PDF.
                            if (documentUpload.image != null && documentUpload.state == 0) {
                                arrayList.add(documentUpload.image!!)
                                arrayList2.add(
                                        PhotoObject(
                                                url = documentUpload.image!!,
                                                type =
                                                        if (documentUpload.type.contains("image") ||
                                                                        documentUpload.type ==
                                                                                "IMG"
                                                        )
                                                                "IMG"
                                                        else "PDF",
                                                id = "",
                                                fileUploadModel = documentUpload.fileUploadModel
                                        )
                                )
                            }
                        }
                    }
                    // The manager call runs off the main thread. Its outcome comes back as a
                    // section-submit success or failure event, handled below.
                    executor.execute(Runnable { ManagerFactory.getMIMOManager().sectionSubmit(action, document, arrayList, arrayList2) })
                }
            } else if (action is DocFragmentAction.DeleteImage) {
                // position must be a valid index. The row is removed in place first. If that row
                // was still uploading and has a model, a DocumentUploadRunnable with index 2 is
                // queued for it.
                if (viewState.value!!.data != null) {
                    val tempDocuments = viewState.value!!.data!!.tempDocuments
                    if (tempDocuments != null) {
                        val documentUpload: DocumentUpload = tempDocuments[action.position]
                        tempDocuments.removeAt(action.position)
                        if (documentUpload.state == 1 && documentUpload.fileUploadModel != null) {
                            executor.executeUploadTask(DocumentUploadRunnable(documentUpload, 2))
                        }
                        viewState.value =
                                viewState.value!!.copy(
                                        data =
                                                viewState.value!!.data!!.copy(
                                                        tempDocuments = tempDocuments
                                                )
                                )
                        // The removed position is passed on so the parent list can update that
                        // row.
                        emitEffect(ParentViewEffect.UpdateList(action.position))
                    }
                }
            } else if (action is DocFragmentAction.CancelUpload) {
                // Each row still uploading with an upload model gets a DocumentUploadRunnable with
                // index 3. The rows stay in the list, and the state is not republished.
                if (viewState.value!!.data != null) {
                    val tempDocuments = viewState.value!!.data!!.tempDocuments
                    if (tempDocuments != null) {
                        for (documentUpload in tempDocuments) {
                            if (documentUpload.state == 1 && documentUpload.fileUploadModel != null
                            ) {
                                executor.executeUploadTask(
                                        DocumentUploadRunnable(
                                                upload = documentUpload,
                                                index = 3
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each effect is handed to the main thread and set there, so this can run on event-bus threads
     * and effects emitted in a row are each delivered in order.
     */
    fun emitEffect(viewEffect: ViewEffect) {
        Handler(Looper.getMainLooper()).post { viewEffects.value = viewEffect }
    }

    /**
     * Runs on the event-bus thread. It marks the first row whose model id matches the failed
     * upload as failed (state -1, no URL), then posts a copy so that main-thread observers see the
     * change. If no row matches, the unchanged list is still posted.
     */
    @Subscribe
    fun onFileUploadFailure(fileUploadFailureEvent: IFileUploadFailureManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onFileUploadFailure")
        if (viewState.value != null &&
                        ((viewState.value)?.data != null) &&
                        (viewState.value)?.data?.tempDocuments != null
        ) {
            val tempDocuments = (viewState.value)!!.data!!.tempDocuments!!
            var i = 0
            for (documentUpload in tempDocuments) {
                if (documentUpload.fileUploadModel?.id == fileUploadFailureEvent.getFileUploadModel().id)
                        {
                    documentUpload.image = null
                    documentUpload.state = -1
                    tempDocuments[i] = documentUpload
                    break
                }
                i++
            }
            viewState.postValue(
                    viewState.value?.copy(
                            data = viewState.value?.data?.copy(
                                    tempDocuments = tempDocuments
                            )
                    )
            )
        }
    }

    /**
     * Finds the first row whose model id matches, then stores the uploaded URL and state 0 in that
     * row in place. It emits UpdateList with the row's index; viewState itself is not reassigned
     * here. If no row matches, nothing happens.
     */
    @Subscribe
    fun onFileUploadSuccess(fileUploadSuccessEvent: IFileUploadSuccessManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onFileUploadSuccess")
        if (viewState.value != null &&
                        ((viewState.value)?.data != null) &&
                        (viewState.value)?.data?.tempDocuments != null
        ) {
            var i = 0
            for (documentUpload in (viewState.value)!!.data!!.tempDocuments!!) {
                if (documentUpload.fileUploadModel?.id ==
                                fileUploadSuccessEvent.getFileUploadModel().id
                ) {
                    documentUpload.image = fileUploadSuccessEvent.getUploadedUrl()
                    documentUpload.state = 0
                    (viewState.value)!!.data!!.tempDocuments!![i] = documentUpload
                    emitEffect(ParentViewEffect.UpdateList(i))
                    return
                }
                i++
            }
        }
    }

    /**
     * Clears the state's first flag and shows the event's message in a red toast. The toast is
     * emitted even when viewState has no value.
     */
    @Subscribe
    fun onMoveInUserDetailFailure(fetchFailureEvent: IMoveInApplicationFetchFailureManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onMoveInUserDetailFailure")
        if (viewState.value != null) {
            viewState.postValue(
                    viewState
                            .value!!
                            .copy(false)
            )
        }
        emitEffect(ParentViewEffect.ShowRedToast(fetchFailureEvent.message))
    }

    /**
     * Matches every model named in the event by id against the rows and marks the first match for
     * each as failed. The state is posted once after all models are handled, and the red toast is
     * shown in every case.
     */
    @Subscribe
    fun onPresignedUrlFetchFailure(fetchFailureEvent: IPresignedUrlFetchFailureManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onPresignedUrlFetchFailure")
        if (viewState.value != null &&
                        (viewState.value?.data != null) &&
                        viewState.value?.data?.tempDocuments != null
        ) {
            val tempDocuments = (viewState.value)!!.data!!.tempDocuments!!
            for (fileUploadModel in fetchFailureEvent.getFileUploadModels()) {
                var i = 0
                for (documentUpload in tempDocuments) {
                    if (documentUpload.fileUploadModel?.id == fileUploadModel.id) {
                        documentUpload.image = null
                        documentUpload.state = -1
                        tempDocuments[i] = documentUpload
                        break
                    }
                    i++
                }
            }
            viewState.postValue(
                    viewState.value?.copy(
                            data = viewState.value?.data?.copy(
                                    tempDocuments = tempDocuments
                            )
                    )
            )
        }
        emitEffect(ParentViewEffect.ShowRedToast(fetchFailureEvent.getMessage()))
    }

    /**
     * Ends a failed submit: the flag set by Submit is cleared and the event's message is shown in
     * a red toast.
     */
    @Subscribe
    fun onSectionSubmitFailure(submitFailureEvent: ISectionSubmitFailureManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onSectionSubmitFailure")
        if (viewState.value != null) {
            viewState.postValue(
                    viewState
                            .value!!
                            .copy(false)
            )
        }
        emitEffect(ParentViewEffect.ShowRedToast(submitFailureEvent.message))
    }

    /**
     * Posts the state with the flag cleared and submitCalled set to true. postValue takes effect
     * later on the main thread, so the check below still reads the earlier state. Only
     * data.documents matters for that check, and this post does not change it.
     */
    @Subscribe
    fun onSectionSubmitSuccess(submitSuccessEvent: ISectionSubmitSuccessManagerEvent) {
        Log.debug("DocumentFragmentViewModel", "onSectionSubmitSuccess")
        if (viewState.value != null) {
            viewState.postValue(
                    viewState
                            .value!!
                            .copy(false, submitCalled = true)
            )
        }
        // A non-empty documents list, the one loaded by SetDocument, gives "Document uploaded"; a
        // null or empty list gives "Document updated". Both paths then dismiss, and the two
        // effects are posted to the main thread in this order.
        if (viewState.value != null &&
                        viewState.value?.data != null &&
                        viewState.value?.data!!.documents != null &&
                        viewState.value?.data!!.documents!!.isNotEmpty()
        ) {
            emitEffect(ParentViewEffect.ShowGreenToast("Document uploaded"))
            emitEffect(ParentViewEffect.Dismiss)
        } else {
            emitEffect(ParentViewEffect.ShowGreenToast("Document updated"))
            emitEffect(ParentViewEffect.Dismiss)
        }
    }
}
