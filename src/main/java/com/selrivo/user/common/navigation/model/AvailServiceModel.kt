/*
 * Bundles a source label, the host activity and an optional Bundle payload for the navigation
 * layer, and returns the same activity as both context and activity. equals and hashCode cover all
 * three fields in declaration order, so two models match only when they share one activity
 * instance.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Avail Services Navigation Model
 */

public class AvailServiceModel constructor(
    public val source: String,
    override val context: FragmentActivity,
    public val payload: Bundle?) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AvailServiceModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        // Bundle does not override equals, so this compares payloads by reference, not by
        // contents.
        if (payload != other.payload) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "AvailServiceModel(source=$source, context=$context, payload=$payload)"
    }


}
