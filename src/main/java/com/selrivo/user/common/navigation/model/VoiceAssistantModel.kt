/*
 * Navigation payload carrying a source, the host activity and an active flat that may be null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class VoiceAssistantModel(
        val source: String,
        override val context: FragmentActivity,
        val activeFlat: Flat?
) : NavigationModel(context) {
    /**
     * Returns context itself, so activity and context never differ.
     */
    override val activity: FragmentActivity
        get() = context
}
