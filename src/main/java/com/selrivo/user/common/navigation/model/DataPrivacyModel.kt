/*
 * Carries the source, the activity and an optional flat for opening the data-privacy screen.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class DataPrivacyModel(val source: String, override val context: FragmentActivity, val flat: Flat?) : NavigationModel(context) {
    override val activity: FragmentActivity
        get() = context

}
