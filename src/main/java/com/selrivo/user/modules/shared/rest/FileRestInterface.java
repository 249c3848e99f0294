/*
 * Retrofit interface with one multipart POST whose URL is given per call. It sends named text
 * parts from a map plus one file part, and the reply is read as a JSONObject.
 */
package com.selrivo.user.modules.shared.rest;

import com.selrivo.user.rest.HttpCall;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface FileRestInterface {

    @Multipart
    @POST
    HttpCall<JSONObject> uploadFile(
            @Url String url,
            @PartMap Map<String, RequestBody> partMap,
            @Part MultipartBody.Part file
    );
}
