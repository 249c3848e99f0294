/*
 * Turns the outcome of the presigned-URL HTTP call into engine events. A success body is parsed
 * with Gson and posted together with the original models. The info path and the error path both
 * post the same failure event type, carrying those models and a message, so subscribers cannot
 * tell the two paths apart by event type.
 */
package com.selrivo.user.modules.fileupload.engine

import com.google.gson.Gson
import com.selrivo.user.modules.fileupload.event.engine.IPresignedUrlFetchFailureEngineEvent
import com.selrivo.user.modules.fileupload.event.engine.IPresignedUrlFetchSuccessEngineEvent
import com.selrivo.user.modules.fileupload.model.FileUploadModel
import com.selrivo.user.modules.fileupload.model.PresignedUrlFetchRequestModel
import com.selrivo.user.modules.fileupload.model.PresignedUrlResponseModel
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * The model list is kept so that every posted event can hand it back, which lets subscribers match
 * URLs or failures to the files they were requested for.
 */
class PresignedUrlFetchCallBack(private val engine: FileUploadEngine, private val fileUploadModels: List<FileUploadModel>, model: PresignedUrlFetchRequestModel) : BaseJsonHttpCallBack() {
    override fun handleSuccess(responseTime: Long, result: JSONObject) {
        Log.debug(FileUploadEngine.ENGINE_NAME, "fetchPresignedUrl: onSuccess")
        val responseModel = Gson().fromJson(result.toString(), PresignedUrlResponseModel::class.java)

        engine.mEventBus.postDirect(object : IPresignedUrlFetchSuccessEngineEvent {
            override fun getFileUploadModels(): List<FileUploadModel> {
                return fileUploadModels;
            }

            override fun getResponse(): PresignedUrlResponseModel {
                return responseModel
            }
        })
    }

    /**
     * For a response {"message":"Quota reached"} the event carries "Quota reached". A null
     * response, one without that key, or a JSONException from getString all yield the fixed busy
     * text, and the JSONException case also logs a warning.
     */
    override fun handleInfo(response: JSONObject?, message: String) {
        Log.debug(FileUploadEngine.ENGINE_NAME, "fetchPresignedUrl: onEmptyData ")
        // Falls back to a generic message when the response carries none
        val errorMessage: String =
                if (response != null && response.has("message")) {
                    try {
                        response.getString("message")
                    } catch (e: JSONException) {
                        Log.warnWithThrowable(FileUploadEngine.ENGINE_NAME, e.message, e)
                        "SelriVo servers are busy, please wait for a moment and try again."
                    }

                } else {
                    "SelriVo servers are busy, please wait for a moment and try again."
                }

        engine.mEventBus.postDirect(object : IPresignedUrlFetchFailureEngineEvent {
            override fun getFileUploadModels(): List<FileUploadModel> {
                return fileUploadModels
            }

            override fun getMessage(): String {
                return errorMessage
            }
        })


    }

    /**
     * Unlike handleInfo, this forwards the message argument unchanged and does not inspect the
     * response body.
     */
    override fun handleErrorMessage(response: JSONObject?, message: String) {
        Log.debug(FileUploadEngine.ENGINE_NAME, "fetchPresignedUrl: onError $message")
        engine.mEventBus.postDirect(object : IPresignedUrlFetchFailureEngineEvent {
            override fun getFileUploadModels(): List<FileUploadModel> {
                return fileUploadModels
            }

            override fun getMessage(): String {
                return message
            }
        })
    }
}
