/*
 * Bundles start and end Long values, optional PreApproveData, gathering id and Flat with the
 * source string and the FragmentActivity given to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.entity.PreApproveData

data class EditFrequentGuestModel(
    val source: String,
    override val context: FragmentActivity,
    val startDate: Long,
    val endDate: Long,
    val preApproveData: PreApproveData?,
    val gatheringId: String?,
    val flat: Flat?
) : NavigationModel(context) {

    /**
     * This constructor is for callers without PreApproveData. It forwards the other arguments in
     * the same order and sets preApproveData to null.
     */
    constructor(
        source: String,
        context: FragmentActivity,
        startDate: Long,
        endDate: Long,
        gatheringId: String?,
        flat: Flat?
    ) : this(source, context, startDate, endDate, null, gatheringId, flat)
}
