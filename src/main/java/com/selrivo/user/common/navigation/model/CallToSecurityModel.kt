/*
 * Navigation request holding a source label, the host activity and an optional Flat, with the
 * activity exposed as both context and activity. equals and hashCode combine all three fields with
 * a 31 multiplier, so Flat's own equals decides the third field.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

public class CallToSecurityModel constructor(
    public val source: String,
    override val context: FragmentActivity,
    public val flat: Flat?) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallToSecurityModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        // Two null flats are equal, while a null and a non-null flat are not.
        if (flat != other.flat) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (flat?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "CallToSecurityModel(source=$source, context=$context, flat=$flat)"
    }


}
