/*
 * Navigation model that carries a source tag, the host activity and a society id.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AdminAddUserActionModel(
    val source: String,
    override val context: FragmentActivity,
    val societyId: String,
) : NavigationModel(context)
