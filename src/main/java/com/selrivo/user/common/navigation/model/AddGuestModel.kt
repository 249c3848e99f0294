package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

/** Quick add of a guest from the allow-entries sheet. */
data class AddGuestModel(val source: String?, override val context: FragmentActivity, val flat: Flat?) :
    NavigationModel(context)
