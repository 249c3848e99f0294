/*
 * Holds the documents picked for a new flat and keeps each row's upload status in step with
 * file-upload events. uploadFiles turns the URIs into upload models and appends one pending row
 * per model to the uploads LiveData. The three @Subscribe handlers match rows by upload-model id,
 * mark them uploaded or failed, and then re-emit the list. A row's state is 1 while pending, 0
 * after success and -1 after failure.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.common.ui.viewmodel.CreateAttachViewModel
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadFailureManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IFileUploadSuccessManagerEvent
import com.selrivo.user.modules.fileupload.event.manager.IPresignedUrlFetchFailureManagerEvent
import com.selrivo.user.modules.fileupload.model.UploadType
import com.selrivo.user.modules.flats.entity.AddFiles
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.greenrobot.eventbus.Subscribe

@StabilityInferred(parameters = 0)
class UploadDocumentViewmodel(eventBus: EventbusImpl?, businessExecutor: BusinessExecutor?) :
    CreateAttachViewModel(eventBus, businessExecutor) {

    /**
     * Every method mutates the same ArrayList instance and then re-emits it, so observers see
     * changes made in place.
     */
    val uploads = MutableLiveData<ArrayList<DocumentUpload>>()


    fun uploadFiles(files:AddFiles) {
        // prepareFiles builds upload models from the URIs, tagged with the document type and
        // ADDFLAT; their ids are what later events are matched against.
        var fileUploadModles = ManagerFactory.getFileUploadManager().prepareFiles(
            files.docType,
            UploadType.ADDFLAT,
            files.flatId, files.societyId,files.uris.toMutableList()
        )
        // Rows are appended to the existing list when there is one, so two calls with 2 and then 3
        // files leave 5 rows; only an empty LiveData starts a fresh list.
        var docs = ArrayList<DocumentUpload>()
        uploads.value?.let {
            docs = it
        }
        for (file in fileUploadModles) {
            // Each new row starts with an empty image string and state 1, and keeps its upload
            // model for matching later.
            docs.add(
                DocumentUpload(
                    file.mimeType, file.path, "",
                    1, files.flatId,files.societyId, file
                )
            )
        }
        // Assigning value emits synchronously, which LiveData allows only on the main thread.
        uploads.value = docs

    }

    override fun onCleared() {
        super.onCleared()
        Log.debug(TAG, "onCleared")

    }

    override fun onCreate() {
        super.onCreate()
        Log.debug(TAG, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.debug(TAG, "onDestroy")
    }

    @Subscribe
    fun onFileUploadFailure(event: IFileUploadFailureManagerEvent) {
        Log.debug(TAG, "onFileUploadFailure")
        // The first row whose model id equals the failed model's id loses its image and gets state
        // -1, and the scan stops there.
        val paymentMutableLiveData = uploads
        var dList = paymentMutableLiveData.getValue()
        if (dList != null) {
            var i = 0
            for (d in dList) {
                if (d.fileUploadModel?.id == event.getFileUploadModel().id) {
                    Log.debug(
                        TAG,
                        i.toString() + "  " + (d.fileUploadModel?.id == event.getFileUploadModel().id)
                    )
                    d.image = null
                    d.state = -1
                    dList[i] = d
                    break
                }
                i++
            }
        }
        // Subscribers without a thread mode run on the thread that posted the event, so postValue
        // is used; it is called even when the list is null.
        uploads.postValue(dList)

    }

    @Subscribe
    fun onFileUploadSuccess(event: IFileUploadSuccessManagerEvent) {
        Log.debug(TAG, "onSubmitPaymentSuccess")
        val paymentMutableLiveData = uploads
        var dList = paymentMutableLiveData.getValue()
        if (dList != null) {
            var i = 0
            // This loop has no break, so every row with a matching id gets the uploaded URL and
            // state 0; for example, with rows for ids a, b, a and an event for a, rows 0 and 2 are
            // updated.
            for (d in dList) {
                if (d.fileUploadModel?.id == event.getFileUploadModel().id) {
                    Log.debug(
                        TAG,
                        i.toString() + "  " + (d.fileUploadModel?.id == event.getFileUploadModel().id)
                    )
                    d.image = event.getUploadedUrl()
                    d.state = 0
                    dList[i] = d
                }
                i = i + 1
            }
        }
        uploads.postValue(dList)
    }

    @Subscribe
    fun onPresignedUrlFetchFailure(event: IPresignedUrlFetchFailureManagerEvent) {
        Log.debug(TAG, "onPresignedUrlFetchFailure")
        val paymentMutableLiveData = uploads
        var dList = paymentMutableLiveData.getValue()
        if (dList != null) {

            // One presigned-URL failure can cover several models. Each model is matched
            // separately, with the index restarting at 0, and only its first matching row is set
            // to state -1.
            for (temp in event.getFileUploadModels()) {
                var i = 0
                for (d in dList) {
                    if (d.fileUploadModel?.id == temp.id) {
                        Log.debug(
                            TAG,
                            i.toString() + "  " + (d.fileUploadModel?.id == temp.id)
                        )
                        d.image = null
                        d.state = -1
                        dList[i] = d
                        break
                    }
                    i++
                }
            }
        }
        uploads.postValue(dList)
    }

    companion object {
        private const val TAG = "UploadDocumentViewmodel"
    }

}
