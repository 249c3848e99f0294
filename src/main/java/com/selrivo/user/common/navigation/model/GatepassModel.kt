/*
 * Navigation payload pairing the host activity with an optional Bundle of gate pass data; the
 * private source has a default.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

data class GatepassModel(
    private val source: String = "HouseHelpListAtGatePass",
    override val context : FragmentActivity,
    val gatePassData : Bundle?,
) : NavigationModel(context)
