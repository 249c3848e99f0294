/*
 * Navigation request carrying the host activity and an optional list of Company entries. Its
 * source label is fixed inside the class instead of being passed in, and the activity is also
 * returned as activity.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.common.entity.Company
import java.util.ArrayList

public class CardTypeBottomDialogModel(
    override val context: FragmentActivity,
    public val types: ArrayList<Company>?
) : NavigationModel(context) {

    /**
     * Every instance holds the same constant, so source never separates two models, and equality
     * rests on context and types.
     */
    public val source: String = "ActivityFeedFragment"


    override val activity: FragmentActivity
        get() = context

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardTypeBottomDialogModel) {
            return false
        }

        if (source != other.source) {
            return false
        }
        if (context != other.context) return false
        // ArrayList equality compares elements one by one in order using Company.equals, so the
        // same companies in a different order compare unequal.
        if (types != other.types) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (types?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardTypeBottomDialogModel(source=$source, context=$context, types=$types)"
    }


}
