/*
 * Models one dashboard widget entry as Gson parses it. It holds an optional action, a raw payload
 * kept as an unparsed JsonElement, and a place value that has no Gson annotations. Equality and
 * hashing are written by hand over six fields only, so description, place, payload and subType
 * never affect whether two widgets count as equal.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter except place has a default, so each call must supply place.
 */
data class Widgets @JvmOverloads constructor(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("priority")
    val priority: String? = null,
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("image_url")
    val image_url: String? = null,
    @Expose
    @SerializedName("action")
    val action: LaunchPadAction? = null,
    @Expose
    @SerializedName("disableText")
    val disableText: String? = null,
    val place: String?,
    @Expose
    @SerializedName("data_payload")
    var payload : JsonElement? = null,
    @Expose
    @SerializedName("sub_widget_type")
    var subType : String? = null
) {
    companion object {
        /**
         * Builds a widget that carries only the action and the place, with every other field left
         * null.
         */
        fun getWidgetFromLaunchPadAction(action: LaunchPadAction?,place:String?):Widgets{
            return Widgets(action = action, place = place)
        }
    }

    /**
     * Two widgets with the same title, priority, status, image_url, action and disableText are
     * equal even when their place or payload differ. For example, a widget with place "a" equals
     * one with place "b".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Widgets

        if (title != other.title) return false
        if (priority != other.priority) return false
        if (status != other.status) return false
        if (image_url != other.image_url) return false
        if (action != other.action) return false
        if (disableText != other.disableText) return false

        return true
    }

    /**
     * Combines the same six fields as equals, so equal widgets always get equal hashes. A null
     * field adds 0, so a widget with all six fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (image_url?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (disableText?.hashCode() ?: 0)
        return result
    }
}
