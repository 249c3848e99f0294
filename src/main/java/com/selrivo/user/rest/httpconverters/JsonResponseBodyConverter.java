/*
 * Reads a whole response body as text and parses it into a JSONObject. When the text isn't a JSON
 * object it returns an empty object instead of throwing.
 */
package com.selrivo.user.rest.httpconverters;

import com.selrivo.user.utilities.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonResponseBodyConverter implements Converter<ResponseBody, JSONObject> {

    public static JSONObject parseBody(ResponseBody responseBody) throws IOException {
        try {
            StringBuilder b = new StringBuilder();
            BufferedReader reader = null;
            if (responseBody != null) {
                reader = new BufferedReader(responseBody.charStream());
                String line = null;
                try {
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them.
                    while ((line = reader.readLine()) != null) {
                        b.append(line);
                    }
                } catch (IOException e) {
                    // A read error is only logged; whatever text was read before it is still
                    // parsed below.
                    Log.debug("JsonResponseBodyConverter", e.getMessage());
                }
            }
            try {
                return new JSONObject(b.toString());
            } catch (JSONException e) {
                // Empty, null or non-object bodies, such as "[1,2]", land here and give an empty
                // object.
                Log.warn("JsonResponseBodyConverter", e.getMessage());
                return new JSONObject();
            }
        } finally {
            if (responseBody != null) {
                responseBody.close();
            }
        }
    }

    @Override
    public JSONObject convert(ResponseBody responseBody) throws IOException {
        return parseBody(responseBody);
    }
}
