/*
 * Sends one presigned-URL request for a batch of upload models and leaves it to a callback to
 * publish the outcome on the shared event bus. onStart must run first, because it fills the two
 * late-initialised singletons that this request path and the callback both read.
 */
package com.selrivo.user.modules.fileupload.engine

import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.PresignedUrlFetchRequestModel
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.eventbus.EventbusImpl

class FileUploadEngine : IFileUploadEngine {

    companion object {
        const val ENGINE_NAME = "FileUploadEngine"
    }

    lateinit var mEventBus: EventbusImpl

    lateinit var filterFactory: FilterFactory


    fun onStart() {
        mEventBus = EventbusImpl.getInstance()
        filterFactory = FilterFactory.getInstance()
    }

    /**
     * POST presignedurl/upload; PresignedUrlFetchCallBack posts the URLs (or the failure) with the
     * models they belong to.
     */
    fun fetchPresignedUrl(fileUploadModels: List<FileUploadModel>, requestModel: PresignedUrlFetchRequestModel) {
        val restInterface = ServiceGenerator.createServiceWithAccessKey(FileUploadRestInterface::class.java, ServerAddresses.APP_BASE_URL)
        val callBack = PresignedUrlFetchCallBack(this, fileUploadModels, requestModel)
        callBack.addFilter(filterFactory.statusFilter)
        // If requestPresignedUrl returns null, the safe call skips execute, so no request is sent
        // and no event is ever posted for these models.
        restInterface.requestPresignedUrl(ServerAddresses.filePath, requestModel)?.execute(callBack)
    }
}
