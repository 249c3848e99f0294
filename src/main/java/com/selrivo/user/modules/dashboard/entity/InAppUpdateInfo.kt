/*
 * Gson model of the server's app-version answer: the current, recommended and deprecated version
 * strings, each possibly absent.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InAppUpdateInfo(
    @Expose @SerializedName("version") val version: String?,
    @Expose @SerializedName("recommended_version") val recommendedVersion: String?,
    @Expose @SerializedName("deprecated_version") val deprecatedVersion: String?
)
