/*
 * Reads a response body into a value with the given type adapter and closes the body afterwards.
 */
package com.selrivo.user.rest.httpconverters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // OkHttp decodes with the charset from the Content-Type header, or UTF-8 if none is given.
        Reader reader = value.charStream();
        // The reader takes the Gson instance's leniency.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);

            return result;
        } finally {
            value.close();
        }
    }
}
