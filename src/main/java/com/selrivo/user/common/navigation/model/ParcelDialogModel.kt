/*
 * Bundles the hosting activity, nullable pre-approval data and a source string as a navigation
 * request, with the activity passed to NavigationModel. Unlike the sibling models, the constructor
 * takes the activity first and the source last, so positional calls must follow that order.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData

class ParcelDialogModel(override val context: FragmentActivity , val data: PreApproveData?, val source :  String ) :NavigationModel(context)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelDialogModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        // Null data adds 0 to the hash, matching equals, which treats two null data values as
        // equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParcelDialogModel(source=$source, context=$context, data=$data)"
    }


}
