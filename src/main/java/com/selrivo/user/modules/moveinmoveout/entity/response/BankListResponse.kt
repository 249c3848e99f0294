/*
 * Wraps the bank list, which Gson reads from the cnd_name key.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import com.google.gson.annotations.SerializedName

data class BankListResponse(
    @SerializedName("cnd_name")
    val cnd: List<Bank>
)
