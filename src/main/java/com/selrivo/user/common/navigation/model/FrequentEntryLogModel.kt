/*
 * Carries a source string and a nullable invite id, gmID and ShareInviteModel, with the
 * FragmentActivity passed to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.visitors.entity.ShareInviteModel

data class FrequentEntryLogModel(
    val source: String,
    override val context: FragmentActivity,
    val inviteId: String?,
    val gmID: String?,
    val shareInviteModel: ShareInviteModel?
) : NavigationModel(context)
