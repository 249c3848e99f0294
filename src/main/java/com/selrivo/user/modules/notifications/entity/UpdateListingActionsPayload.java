package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One extra action entry read from a notification payload, also passed between components as a
 * Parcelable.
 */
public class UpdateListingActionsPayload implements Parcelable {
    @SerializedName("display_text")
    @Expose
    private String display_text;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("action_key")
    @Expose
    private String action_key;

    public UpdateListingActionsPayload(String display_text, String value, String action_key) {
        this.display_text = display_text;
        this.value = value;
        this.action_key = action_key;
    }

    /**
     * Parses a quoted JSON array string into actions. Null or empty input, or text that does not
     * parse as a JSON array, gives an empty list, never null.
     */
    public static ArrayList<UpdateListingActionsPayload> getAdditionalActions(String val) {
        Log.debug("UpdateListingActions", "getAdditionalActions: val: " + val);
        ArrayList<UpdateListingActionsPayload> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(val)) {
            // Drops the first and last character, the quotes wrapping the array. For example,
            // "[{...}]" with its outer quotes becomes [{...}].
            String modifiedValue = val.substring(1, val.length() - 1);
            // Removes every backslash-quote pair left inside the wrapped text before parsing.
            modifiedValue = modifiedValue.replace("\\\"", "");
            Type type = new TypeToken<List<UpdateListingActionsPayload>>() {
            }.getType();
            JSONArray jsonArray = null;
            try {
                // A parse failure is only logged. jsonArray then stays null and the empty list is
                // returned.
                jsonArray = new JSONArray(modifiedValue);
            } catch (JSONException e) {
                Log.errorWithThrowable("UpdateListingActions", "getAdditionalActions: ", e);
            }
            if (jsonArray != null) {
                Gson gson = new Gson();
                arrayList = gson.fromJson(jsonArray.toString(), type);
            }
        }
        return arrayList;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction_key() {
        return action_key;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public String getValue() {
        return value;
    }

    public void setAction_key(String action_key) {
        this.action_key = action_key;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: display_text, value,
        // action_key.
        dest.writeString(this.display_text);
        dest.writeString(this.value);
        dest.writeString(this.action_key);
    }

    /**
     * Reads the three strings in exactly the order writeToParcel writes them.
     */
    public UpdateListingActionsPayload(Parcel in) {
        this.display_text = in.readString();
        this.value = in.readString();
        this.action_key = in.readString();
    }

    public static final Creator<UpdateListingActionsPayload> CREATOR = new Creator<UpdateListingActionsPayload>() {
        @Override
        public UpdateListingActionsPayload createFromParcel(Parcel source) {
            return new UpdateListingActionsPayload(source);
        }

        @Override
        public UpdateListingActionsPayload[] newArray(int size) {
            return new UpdateListingActionsPayload[size];
        }
    };
}
