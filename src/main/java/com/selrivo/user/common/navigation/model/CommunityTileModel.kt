/*
 * Navigation request carrying a source label, the host activity and an optional tile string, with
 * the activity also returned as activity. Equality needs the same activity instance plus equal
 * source and tile strings.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * community tile by using tile id Navigation Model
 */

public class CommunityTileModel constructor(
    public val source: String,
    override val context: FragmentActivity,
    public val tile: String?) : NavigationModel(context) {


    override val activity: FragmentActivity
        get() = context

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommunityTileModel) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (!context.equals(other.context)) return false
        if (tile != other.tile) return false
        return true
    }

    public override fun hashCode(): Int {
        // Example: source hash 5, context hash 7 and a null tile give (5 * 31 + 7) * 31 + 0 =
        // 5022.
        var result: Int = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (tile?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "CommunityTileModel(source=$source, context=$context, tile=$tile)"
    }


}
