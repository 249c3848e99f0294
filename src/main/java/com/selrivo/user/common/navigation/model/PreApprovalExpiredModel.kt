/*
 * Carries a source string, the hosting activity and a nullable card id as a navigation request,
 * with the activity passed to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class PreApprovalExpiredModel(val source :String, override val context : FragmentActivity, val cardId :String?) :NavigationModel(context)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreApprovalExpiredModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        // A null cardId adds 0, so hashCode agrees with equals, which treats two null card ids as
        // equal through ==.
        result = 31 * result + (cardId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreApprovalExpiredModel(source=$source, context=$context, cardId=$cardId)"
    }


}
