/*
 * Gson model of a widgets response: es, message, status code, and the JSON widgets array read into
 * data; every property is nullable and defaults to null.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WidgetData(
        @Expose @SerializedName("es") var es: String? = null,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("status_code") var statusCode: Int? = null,
        @Expose @SerializedName("widgets") var data: List<HomeScreenWidget?>? = null
        )
