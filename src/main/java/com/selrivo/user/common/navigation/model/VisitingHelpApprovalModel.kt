/*
 * Navigation payload with optional pre-approval data and an isFreq string, both defaulting to
 * null.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData

data class VisitingHelpApprovalModel
/**
 * Generates Java overloads so callers may drop the trailing nullable arguments.
 */
@JvmOverloads
constructor(
    val source: String,
    override val context: FragmentActivity,
    val preApproveData: PreApproveData? = null,
    val isFreq: String? = null
) : NavigationModel(context) {
    // Takes its arguments in a different order, with source last, and always passes null for
    // isFreq.
    constructor(context: FragmentActivity, data: PreApproveData?, source: String) : this(
        source,
        context,
        data,
        null
    )

    override val activity: FragmentActivity
        get() = context
}
