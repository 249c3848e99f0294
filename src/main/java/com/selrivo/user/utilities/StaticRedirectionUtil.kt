package com.selrivo.user.utilities

/**
 * Builds the links that screens open on the store pages.
 */
object StaticRedirectionUtil {

    /** Appends the society and flat ids to a URL that ends in "?". */
    @JvmStatic
    fun buildRedirectionUrl(baseUrl: String, societyId: String?, flatId: String?): String =
        baseUrl + "societyid=" + societyId + "&flatid=" + flatId
}
