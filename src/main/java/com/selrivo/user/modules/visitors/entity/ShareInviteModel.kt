/*
 * Carries a visitor invite's details as an immutable Parcelable value for passing between Android
 * components.
 */
package com.selrivo.user.modules.visitors.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareInviteModel @JvmOverloads constructor(
    val name: String?,
    val title: String?,
    val note: String?,
    val passcode: String?,
    val isFrequent: Boolean?,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val themeId: Int? = null,
    val gatheringId: String? = null,
    val isVisitor: Boolean = false,
    val addressOne: String? = null,
    val mobile: String? = null,
    val timePeriod:String? = null,
    val inviteId: String? = null,
    val shareType: Boolean = false,
    val shareAndInvite: Boolean = false
) : Parcelable
