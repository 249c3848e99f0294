/*
 * Carries a source string, the hosting activity and a URL as one navigation request, with the
 * activity passed to NavigationModel. Equality and hashing cover all three fields, so requests for
 * the same URL from different activities are not equal.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

class OpenCustomTabModel(val source :String , override val context : FragmentActivity ,val url :String) : NavigationModel(context)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCustomTabModel) return false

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
        return "OpenCustomTabModel(source=$source, context=$context, url=$url)"
    }

}
