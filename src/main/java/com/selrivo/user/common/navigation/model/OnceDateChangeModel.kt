/*
 * Holds a result made of start and end times as Long values plus an optional invite source,
 * day-of-week value, pre-approval data and gathering id, returned as a NavigationResultModel.
 * Being Parcelable, it can travel in a Bundle or Intent, and the hand-written equals, hashCode and
 * toString give it value semantics over all six fields.
 */
package com.selrivo.user.common.navigation.model

import android.os.Parcelable
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek
import kotlinx.parcelize.Parcelize

@Parcelize
class OnceDateChangeModel(
    val startTime: Long,
    val endTime: Long,
    val inviteSource: String?,
    val dayWeek: DayWeek?,
    val preApproveData: PreApproveData?,
    val gatheringId: String?
) : NavigationResultModel(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnceDateChangeModel) return false

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (inviteSource != other.inviteSource) return false
        if (dayWeek != other.dayWeek) return false
        if (preApproveData != other.preApproveData) return false
        if (gatheringId != other.gatheringId) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each null field adds 0, which
     * keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (inviteSource?.hashCode() ?: 0)
        result = 31 * result + (dayWeek?.hashCode() ?: 0)
        result = 31 * result + (preApproveData?.hashCode() ?: 0)
        result = 31 * result + (gatheringId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnceDateChangeModel(startTime=$startTime, endTime=$endTime, inviteSource=$inviteSource, dayWeek=$dayWeek, preApproveData=$preApproveData, gatheringId=$gatheringId)"
    }
}
