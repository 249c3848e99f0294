/*
 * Gson maps two nullable flags by key; a missing key leaves its flag null.
 */
package com.selrivo.user.modules.dashboard.entity

import com.google.gson.annotations.SerializedName

data class RefreshHomesP2pModel(
        @SerializedName("refreshHomes")
        val refreshHomes: Boolean?,

        @SerializedName("refreshP2P")
        val refreshP2P: Boolean?
)
