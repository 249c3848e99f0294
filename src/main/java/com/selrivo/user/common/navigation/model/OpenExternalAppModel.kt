/*
 * Packs a source string, the hosting activity and a URL into a navigation request, with the
 * activity also given to NavigationModel. equals and hashCode cover all three non-null fields, and
 * hashCode works out 31 * (31 * source + context) + url from their hash codes.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class OpenExternalAppModel(val source :String , override val context : FragmentActivity, val url : String) : NavigationModel(context)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is OpenExternalAppModel) return false

        if (source != other.source) return false
        if (context != other.context) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenExternalAppModel(source=$source, context=$context, url=$url)"
    }


}
