/*
 * Navigation payload holding the activity with optional calendar data, pre-approval data,
 * gathering id and flat; isEdit defaults to false.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.entity.PreApproveData

/**
 * JvmOverloads makes Java constructors only by dropping trailing defaults: one without isEdit (6
 * arguments), one without isEdit and preApproveData (5 arguments), so Java cannot drop
 * preApproveData alone.
 */
data class GuestOnceAdvanceEditModel @JvmOverloads constructor(
    val source: String,
    override val context: FragmentActivity,
    val calendarDialogData: CalendarDialogData?,
    val preApproveData: PreApproveData ?= null,
    val gatheringId: String?,
    val flat: Flat?,
    val isEdit: Boolean = false
) : NavigationModel(context)
