/*
 * Serializes a value into a JSON request body using the given Gson settings and type adapter,
 * encoded as UTF-8.
 */
package com.selrivo.user.rest.httpconverters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // Encodes in UTF-8 to match the charset declared in the media type.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes characters still held by the writers into the buffer; reading before
        // this could give a short or empty body.
        jsonWriter.close();
        return RequestBody.create(buffer.readByteString(), mediaType);
    }
}
