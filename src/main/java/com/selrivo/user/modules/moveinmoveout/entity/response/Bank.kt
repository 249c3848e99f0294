/*
 * Bank id and display name, read by Gson from same-named keys.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bankId")
    val bankId: String,
    @SerializedName("bankName")
    val bankName: String
)
