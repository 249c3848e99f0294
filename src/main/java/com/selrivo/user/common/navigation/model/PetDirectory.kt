/*
 * Builds a navigation request from a ResDirCatalogActivity and an optional active flat, with the
 * source fixed. The constructor accepts only that activity type, and the context property widens
 * it to FragmentActivity for NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity
import com.selrivo.user.modules.flats.entity.Flat

class PetDirectory(context: ResDirCatalogActivity, val activeFlat : Flat?) : NavigationModel(context)
{
    /**
     * This is the same constant string for every instance, so it never makes two instances
     * unequal, and equality in practice rests on context and activeFlat.
     */
    val source : String ="ResDirCatalogActivity"
    override val context: FragmentActivity = context
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PetDirectory) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (activeFlat != other.activeFlat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + (activeFlat?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PetDirectory(source=$source, context=$context, activeFlat=$activeFlat)"
    }


}
