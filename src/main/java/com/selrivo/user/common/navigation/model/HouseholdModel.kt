/*
 * Navigation payload carrying the activity and an optional scrollTo string; the private source
 * must be passed.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class HouseholdModel (
    private val source: String,
    override val context: FragmentActivity,
    val scrollTo: String?
) : NavigationModel(context)
