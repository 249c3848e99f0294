/*
 * Carries one navigation request made of a source string, the hosting activity, optional
 * pre-approval data and an optional isFreq string, with the activity also passed to
 * NavigationModel. equals and hashCode cover all four fields, so two requests built from the same
 * inputs compare equal and hash alike.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData

class NotifyGateCabModel @JvmOverloads constructor(val source :String , override val context : FragmentActivity , val preApproveData : PreApproveData? = null ,val isFreq: String ? = null ) :NavigationModel(context)
{
    /**
     * Takes the activity first and leaves isFreq null, so NotifyGateCabModel(activity, data, "x")
     * equals NotifyGateCabModel("x", activity, data).
     */
    constructor(context : FragmentActivity, data: PreApproveData?,source: String) : this(source,context,data)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyGateCabModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (preApproveData != other.preApproveData) return false
        if (isFreq != other.isFreq) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (preApproveData?.hashCode() ?: 0)
        result = 31 * result + (isFreq?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotifyGateCabModel(source=$source, context=$context, preApproveData=$preApproveData, isFreq=$isFreq)"
    }

}
