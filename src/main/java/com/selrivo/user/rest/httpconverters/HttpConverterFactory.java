/*
 * Retrofit converter factory that sends JSONObject responses to the org.json converter and every
 * other type, request or response, through Gson.
 */
package com.selrivo.user.rest.httpconverters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class HttpConverterFactory extends Converter.Factory {

    public final Gson gson;

    public HttpConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a converter for any type, so Retrofit never asks converter factories registered
     * after this one.
     */
    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An identity check: only the exact JSONObject class matches, and any other type,
        // including a subclass, goes to Gson.
        if (JSONObject.class == type) {
            return new JsonResponseBodyConverter();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
