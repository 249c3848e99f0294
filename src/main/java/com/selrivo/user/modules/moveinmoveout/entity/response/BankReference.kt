/*
 * Parcelable bank account details read from snake_case JSON keys; every field is nullable, so a
 * missing key simply leaves that field null.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankReference(
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("account_number")
    val accountNumber: String?,
    @SerializedName("account_type")
    val accountType: String?,
    @SerializedName("ifsc_code")
    val ifsc: String?
) : Parcelable
