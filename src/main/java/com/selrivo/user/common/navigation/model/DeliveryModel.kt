/*
 * Carries the arguments for a delivery screen: source, activity, optional pre-approval data, a
 * frequency value and surprise and parcel flags.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData

data class DeliveryModel @JvmOverloads constructor(
    val source: String,
    override val context: FragmentActivity,
    val preApproveData: PreApproveData? = null,
    val isFreq: String? = null,
    val isSurprise: Boolean = false,
    val keepSurpriseChecked: Boolean = false,
    val isWithParcel: Boolean = false
) : NavigationModel(context) {
    /**
     * Takes context, data and source in a different order from the primary constructor, and sets
     * every other option to null or false.
     */
    constructor(context: FragmentActivity, data: PreApproveData?, source: String) : this(
        source,
        context,
        data,
        null,
        false,
        false,
        false
    )

    override val activity: FragmentActivity
        get() = context
}
