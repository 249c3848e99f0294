/*
 * Declares the Retrofit POST endpoint for presigned upload URLs, returning the app's HttpCall of a
 * JSON object, or null.
 */
package com.selrivo.user.modules.fileupload.engine

import com.selrivo.user.modules.fileupload.model.PresignedUrlFetchRequestModel
import com.selrivo.user.rest.HttpCall
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FileUploadRestInterface {
    /**
     * The beta segment is inserted with encoded=true, so Retrofit does not escape it.
     */
    @POST("{beta}/presignedurl/upload")
    fun requestPresignedUrl(@Path(value = "beta", encoded = true) beta: String,@Body request: PresignedUrlFetchRequestModel?): HttpCall<JSONObject>?

}
