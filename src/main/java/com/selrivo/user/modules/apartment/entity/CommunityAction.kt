/*
 * A community action's type, call-to-action and id that can be parcelled and can also convert
 * itself to and from a Gson JSON string for database storage.
 */
package com.selrivo.user.modules.apartment.entity

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityAction(
    @SerializedName("action_type")
    @Expose
    val actionType: String? = null,
    @SerializedName("call_to_action")
    @Expose
    val callToAction: String? = null,
    @SerializedName("action_id")
    @Expose
    val actionID: String? = null
):Parcelable, PropertyConverter<CommunityAction?, String?> {
    /**
     * Null stays null. Otherwise a default Gson writes the annotated keys and skips null fields,
     * so an action with only actionID "7" becomes {"action_id":"7"}.
     */
    override fun convertToDatabaseValue(entityProperty: CommunityAction?): String? {
        return entityProperty?.let {
            Gson().toJson(entityProperty)
        }
    }

    /**
     * A null database value gives null; otherwise Gson parses the JSON keys back into a new
     * CommunityAction.
     */
    override fun convertToEntityProperty(databaseValue: String?): CommunityAction? {
        return databaseValue?.let {
            Gson().fromJson(databaseValue, CommunityAction::class.java)
        }
    }
}
