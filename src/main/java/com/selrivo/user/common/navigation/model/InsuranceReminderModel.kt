/*
 * Navigation payload holding a public source, the activity and an optional flat id.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class InsuranceReminderModel (
    val source: String,
    override val context: FragmentActivity,
    val flatId: String?
) : NavigationModel(context)
