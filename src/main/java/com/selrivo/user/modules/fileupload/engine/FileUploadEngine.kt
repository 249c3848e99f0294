package com.selrivo.user.modules.fileupload.engine

import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.eventbus.EventbusImpl

class FileUploadEngine : IFileUploadEngine {

    companion object {
        const val ENGINE_NAME = "FileUploadEngine"
    }

    /**
     * Must be assigned before any callback fires; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEventBus: EventbusImpl

    lateinit var filterFactory: FilterFactory

}
