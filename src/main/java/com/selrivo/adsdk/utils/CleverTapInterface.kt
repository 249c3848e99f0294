/*
 * Callback that receives an action name and an optional property map.
 */
package com.selrivo.adsdk.utils

interface CleverTapInterface {
    fun savePropertyForCleverTap(
        action: String,
        propertyApartner: Map<*, *>?
    )
}
