/*
 * Parcelable amount breakup line item, parsed from JSON, whose type maps to a payment-type code.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountBreakUp(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("type")
    val type: String): Parcelable {

        /**
         * Known upper-case types map to short codes, e.g. DEPOSIT gives sd; any other value, even
         * lower-case deposit, returns unchanged.
         */
        fun getPaymentType():String{
            return when(type){
                "DEPOSIT"-> "sd"
                "ADVANCE"-> "advance"
                "DUES"-> "dues"
                "CHARGES"-> "charges"
                else-> type
            }
        }
    }
