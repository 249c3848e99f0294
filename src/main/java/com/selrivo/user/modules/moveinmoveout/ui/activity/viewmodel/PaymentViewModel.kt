/*
 * Holds the state of a move-in payment form and turns user actions into state changes, a submit
 * payload, file uploads and bank-list requests. The screen sends each action to handleAction,
 * which copies the current PaymentViewState with the change and writes it back to viewState. Slow
 * work is handed to the inherited executor, and its results come back through the @Subscribe
 * handlers below, which clear isLoading, mark attachments and raise effects. One-shot UI events
 * such as toasts, scrolling and dismissal travel separately through effects. Attachments move
 * through state 1 while uploading, 0 once their URL is known and -1 on failure, and only state 0
 * entries are submitted.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.extensions.Action
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentViewState
import com.selrivo.user.modules.moveinmoveout.events.manager.IBankListFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IBankListSuccessManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IPaymentSubmitFailureManagerEvent
import com.selrivo.user.modules.moveinmoveout.events.manager.IPaymentSubmitSuccessManagerEvent
import com.selrivo.user.utilities.eventbus.IEventbus
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.IBusinessExecutor
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class PaymentViewModel(
    eventBus: IEventbus,
    businessExecutor: IBusinessExecutor

) : BaseViewModel(eventBus, businessExecutor) {

    /**
     * The form starts not loading, with no data, editable, not locally editable and expanded, so
     * nothing but the flags changes until SetData supplies data.
     */
    val viewState = MutableLiveData<PaymentViewState?>(
        PaymentViewState(
            isLoading = false,
            data = null,
            isEditable = true,
            isLocalEditable = false,
            isExpanded = true
        )
    )
    /**
     * A second channel, kept apart from viewState, for one-time events such as toasts, list
     * refreshes, scrolling and dismissal.
     */
    val effects = MutableLiveData<ViewEffect>()

    /**
     * Every branch reads the current state once and writes a modified copy. If viewState holds
     * null, every action is ignored.
     */
    fun handleAction(action: Action) {
        viewState.value?.let { state ->
            when (action) {
                is PaymentAction.SubmitDetails -> {
                    // The loading flag is raised before the data check, so it is set even when
                    // there is no data to send.
                    viewState.value = state.copy(isLoading = true)
                    // The payload is a list of key/value pairs. For CHEQUE it is MODE, BANK,
                    // BRANCH, REFNO, then DESC if present, followed by files. A mode outside the
                    // three cases sends only the file entries.
                    state.data?.let { data ->
                        val payload = ArrayList<PaymentInfo>()
                        // The fields sent depend on the selected payment mode
                        when (data?.mode) {
                            "ONLINE" -> {
                                payload.add(PaymentInfo("MODE","ONLINE"))
                                // Missing bank or reference values are sent as empty strings, not
                                // left out.
                                payload.add(PaymentInfo("BANK",data?.bank ?: ""))
                                payload.add(PaymentInfo("REFNO",data?.referenceNumber ?: ""))
                                data?.desc?.let {
                                    payload.add(PaymentInfo("DESC",it))
                                }
                            }

                            "CASH" -> {
                                payload.add(PaymentInfo("MODE","CASH"))
                                // Only a null reference is left out. After SetMode the reference
                                // is "", so CASH still sends REFNO with an empty value.
                                data?.referenceNumber?.let {
                                    payload.add(PaymentInfo("REFNO",it))
                                }
                                data?.desc?.let {
                                    payload.add(PaymentInfo("DESC",it))
                                }
                            }

                            "CHEQUE" -> {
                                payload.add(PaymentInfo("MODE","CHEQUE"))
                                payload.add(PaymentInfo("BANK",data?.bank ?: ""))
                                payload.add(PaymentInfo("BRANCH",data?.branch ?: ""))
                                payload.add(PaymentInfo("REFNO",data?.referenceNumber ?: ""))
                                data?.desc?.let {
                                    payload.add(PaymentInfo("DESC",it))
                                }
                            }
                        }
                        // Only attachments that finished uploading are sent
                        data?.attachments?.takeIf { it.isNotEmpty() }?.let { files ->
                            files.forEach { doc ->
                                if (doc.image != null && doc.state == 0) {
                                    // For example, "image/png" and "IMG" map to FILEIMAGE, while
                                    // "application/pdf" or any other type maps to FILEPDF.
                                    val fileType = if (doc.type.contains("image") || doc.type == "IMG") "FILEIMAGE" else "FILEPDF"
                                    payload.add(PaymentInfo(fileType, doc.image ?: ""))
                                }
                            }
                        }
                        // The submitted state, the action, the data and the payload are passed
                        // together to the runnable. The submit success and failure handlers below
                        // clear isLoading.
                        executor.execute(PaymentRunnable(state, action, data, payload))
                    }
                }
                is PaymentAction.ChangeDate -> {
                    // Dates from any other source are ignored. The value is divided to seconds, so
                    // 90500 becomes 90.
                    if ("move_in_payment" == action.source)
                        viewState.value = state.copy(
                            data = state.data?.copy(
                                date = (action.date/1000)
                            )
                        )
                }
                is PaymentAction.SetData -> {
                    // Incoming data keeps its own date and mode when present. Otherwise the date
                    // defaults to the current time in seconds and the mode to ONLINE.
                    viewState.value = state.copy(
                        data = action.data.copy(
                            date = action.data.date ?: ((Date().time)/1000),
                            mode = action.data.mode ?: "ONLINE"
                        )
                    )
                }
                is PaymentAction.SetMode -> {
                    // Changing mode blanks bank, branch, reference and description, so fields
                    // typed for one mode are not sent under another.
                    viewState.value = state.copy(
                        data = state.data?.copy(
                            mode = action.mode,
                            bank = "",
                            branch = "",
                            referenceNumber = "",
                            desc = ""
                        )
                    )
                }
                is PaymentAction.SetBank -> {
                    viewState.value = state.copy(
                        data = state.data?.copy(bank = action.bank)
                    )
                }
                is PaymentAction.SetReferenceNumber -> {
                    viewState.value = state.copy(
                        data = state.data?.copy(
                            referenceNumber = action.referenceNumber)
                    )
                }
                is PaymentAction.SetBranch -> {
                    viewState.value = state.copy(
                        data = state.data?.copy(branch = action.branch)
                    )
                }
                is PaymentAction.SetDescription -> {
                    viewState.value = state.copy(
                        data = state.data?.copy(desc = action.description)
                    )
                }
                is PaymentAction.AddFile -> {
                    // If prepareFiles throws, the exception is only logged and the state and
                    // scroll position stay as they were.
                    try {
                        val fileManager = ManagerFactory.getFileUploadManager()
                        val files = fileManager.prepareFiles(
                            null,UploadType.MOVEIN, action.flatId, action.societyId, action.uris)
                        // Each prepared file is appended as a new DocumentUpload after any
                        // existing attachments. With no data the attachments stay null.
                        val data = state.data?.let { cur ->
                            var newData: ArrayList<DocumentUpload>
                            if (cur.attachments == null) {
                                newData = ArrayList()
                                for (file in files) {
                                    newData.add(
                                        DocumentUpload(file.mimeType,
                                            file.path,"", 1,
                                            action.flatId,
                                            action.societyId, file)
                                    )
                                }
                            }else {
                                // The existing attachments are copied into a new list, so the
                                // previous state's list is not changed by the appends.
                                newData = ArrayList(cur.attachments!!)
                                for (file in files) {
                                    newData.add(
                                        DocumentUpload(file.mimeType,
                                            file.path,"", 1,
                                            action.flatId,
                                            action.societyId, file)
                                    )
                                }
                            }
                            cur.copy(attachments = newData)
                        }
                        viewState.value = state.copy(data = data)
                        // Newly added files appear at the end, so the parent view is asked to
                        // scroll there.
                        postEffect(ParentViewEffect.ScrollToBottom)
                    }catch (e: Exception) {
                        Log.debug("PaymentViewModel",e.message)
                    }
                }
                is PaymentAction.SetEditableAndHasValue -> {
                    viewState.value = state.copy(
                        isEditable = action.isEditable,
                        hasValue = action.hasValue
                    )
                }
                is PaymentAction.ChangeLocalEditable -> {
                    // The action's contents are not read. It always turns on local editing and
                    // collapses the section.
                    viewState.value = state.copy(
                        isLocalEditable = true,
                        isExpanded = false
                    )
                }
                is PaymentAction.Retry-> {
                    // Retry works in place on the current attachments list. An out-of-range
                    // position throws here.
                    state.data?.let { data->
                        data.attachments?.let { attachments ->
                            val attachment = attachments[action.position]
                            // Prepare the upload of the same file again
                            val fileUploadModelList = attachment.fileUploadModel?.let {
                                // A fresh upload model is prepared from the same uri as the
                                // earlier attempt.
                                ManagerFactory.getFileUploadManager().prepareFiles(null,UploadType.MOVEIN, attachment.flatId,  attachment.societyId,
                                    listOf(it).map { it.uri })
                            }
                            // If the attachment has no upload model or preparation returns
                            // nothing, the entry is left unchanged, but the state is still written
                            // back.
                            if (fileUploadModelList?.isNotEmpty() == true)
                                // The entry returns to state 1 with the new model, so the upload
                                // handlers below can match it by the new model's id.
                                attachments[action.position] = attachment.copy(
                                    state = 1,
                                    fileUploadModel = fileUploadModelList[0]
                                )
                            viewState.value = state.copy(data = data.copy(attachments = attachments))
                        }
                    }
                }
                is PaymentAction.GetBanks -> {
                    viewState.value = state.copy(isLoading = true)
                    // isLoading is cleared by the bank-list success or failure handler.
                    executor.execute(BankListRequest())
                }
                is PaymentAction.DeleteImage -> {
                    state.data?.let { data->
                        data.attachments?.let { attachments ->
                            val file = attachments[action.position]
                            // The entry is removed from the live list before the new state is
                            // built, so the copy made below holds the same list object.
                            attachments.removeAt(action.position)
                            // Only an entry still uploading (state 1 with a model) gets a
                            // DocumentUploadRunnable, submitted with index 0. Uploaded or failed
                            // entries are just dropped.
                            if (file.state == 1 && file.fileUploadModel != null) {
                                executor?.submit(DocumentUploadRunnable(file, index = 0))
                            }
                            viewState.value = state.copy(data = data.copy(attachments = attachments))
                            // The removed position is passed so the parent can refresh the list
                            // from that point.
                            postEffect(ParentViewEffect.UpdateList(action.position))
                        }
                    }
                }
                is PaymentAction.CancelUpload -> {
                    // Every attachment still at state 1 with a model gets a DocumentUploadRunnable
                    // with index 1. No state is written here, so the entries keep state 1.
                    state.data?.let { data ->
                        data.attachments?.let { attachments ->
                            attachments.forEach { file ->
                                if (file.state == 1 &&  file.fileUploadModel != null) {
                                    executor?.submit(DocumentUploadRunnable(file, index = 1))
                                }
                            }
                        }
                    }
                }
                is PaymentAction.Expand -> {
                    viewState.value = state.copy(
                        isExpanded = true
                    )
                }
                is PaymentAction.Collapse -> {
                    viewState.value = state.copy(
                        isExpanded = false
                    )
                }
            }
        }
    }

    

    /**
     * postValue can be called from any thread, but if several values are posted before the main
     * thread runs, observers see only the last one.
     */
    fun postEffect(effect: ViewEffect) {
        effects.postValue(effect)
    }

    @Subscribe
    fun onBankListSuccess(event: IBankListSuccessManagerEvent) {
        Log.debug("PaymentViewModel","onBankListSuccess")
        val list = ArrayList<String>()
        for (bank in event.data) {
            list.add(bank.bankName)
        }
        // setValue must run on the main thread, so the state update is posted to the main looper,
        // while the bank list also goes out as an effect.
        Handler(Looper.getMainLooper()).post {
            viewState.value?.let { state ->
                viewState.value = state.copy(isLoading = false, banks = list)
            }
        }
        postEffect(PaymentViewEffect.SetBankList(list))
    }

    @Subscribe
    fun onBankListFailure(event: IBankListFailureManagerEvent) {
        Log.debug("PaymentViewModel","onBankListFailure")
        // postValue is used here, so the reset is safe from a background thread. It copies
        // whatever state is current when the event arrives.
        viewState.value?.let { state ->
            viewState.postValue(state.copy(isLoading = false))
        }
        postEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe
    fun onSubmitPaymentSuccess(event: IPaymentSubmitSuccessManagerEvent) {
        Log.debug("PaymentViewModel","onSubmitPaymentSuccess")
        viewState.value?.let { state ->
            viewState.postValue(state.copy(isLoading = false))
        }
        // Both effects go through postValue. From a background thread, only the Dismiss may reach
        // observers if the toast has not been delivered yet.
        postEffect(ParentViewEffect.ShowGreenToast("Payment details submitted"))
        postEffect(ParentViewEffect.Dismiss)
    }

    @Subscribe
    fun onSubmitPaymentFailure(event: IPaymentSubmitFailureManagerEvent) {
        Log.debug("PaymentViewModel","onSubmitPaymentFailure")
        viewState.value?.let { state ->
            viewState.postValue(state.copy(isLoading = false))
        }
        postEffect(ParentViewEffect.ShowRedToast(event.message))
    }

    @Subscribe
    fun onFileUploadSuccess(event: IFileUploadSuccessManagerEvent) {
        Log.debug("PaymentViewModel","onFileUploadSuccess")
        // The whole update runs on the main thread. The matching entry is changed in place and no
        // new state is written, so the list refresh effect is how the change shows.
        Handler(Looper.getMainLooper()).post {
            viewState.value?.data?.attachments?.let {
                for ((i, file) in it.withIndex()) {
                    // Entries are matched by upload model id, and only the first match is updated.
                    if (file.fileUploadModel?.id == event.getFileUploadModel().id) {
                        Log.debug("PaymentViewModel","$i  ${file.fileUploadModel?.id == event.getFileUploadModel().id}")
                        file.image = event.getUploadedUrl()
                        // State 0 with a URL in image is exactly what SubmitDetails needs to
                        // include the file.
                        file.state = 0
                        it[i] = file
                        break
                    }
                }
            }
            postEffect(ParentViewEffect.UpdateList(null))
        }
    }

    @Subscribe
    fun onFileUploadFailure(event: IFileUploadFailureManagerEvent) {
        Log.debug("PaymentViewModel","onFileUploadFailure")
        // This runs on the calling thread without a main-looper post. The matching entry is marked
        // failed in place, then the state is re-posted with the same list.
        viewState.value?.data?.attachments?.let {
            for ((i, file) in it.withIndex()) {
                if (file.fileUploadModel?.id == event.getFileUploadModel().id) {
                    Log.debug("PaymentViewModel","$i  ${file.fileUploadModel?.id == event.getFileUploadModel().id}")
                    file.image = null
                    // Failed entries have no image and keep their upload model, so Retry can
                    // prepare them again.
                    file.state = -1
                    it[i] = file
                    break
                }
            }
            viewState.postValue(viewState.value?.copy(data = viewState.value?.data?.copy(attachments = it)))

        }
    }

    @Subscribe
    fun onPresignedUrlFetchFailure(event: IPresignedUrlFetchFailureManagerEvent) {
        Log.debug("PaymentViewModel","onPresignedUrlFetchFailure")
        // One event can cover several files. Each one marks its first matching attachment as
        // failed, and unmatched ids are skipped.
        viewState.value?.data?.attachments?.let { docList ->
            event.getFileUploadModels().forEach { updatedFile ->
                for ((i, ele) in docList.withIndex()) {
                    if (ele.fileUploadModel?.id == updatedFile.id) {
                        Log.debug("PaymentViewModel","$i  ${ele.fileUploadModel?.id == updatedFile.id}")
                        ele.image = null
                        ele.state = -1
                        docList[i] = ele
                        break
                    }
                }
            }
            viewState.postValue(viewState.value?.copy(data = viewState.value?.data?.copy(attachments = docList)))
        }
        // One toast is shown per event, whatever the number of files, and even when there are no
        // attachments.
        postEffect(ParentViewEffect.ShowRedToast(event.getMessage()))
    }

    companion object

}
