/*
 * Navigation payload with only a private source and the activity; its protected constructor keeps
 * outside code from calling it directly.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class IssueGatepassModel protected constructor(
    private val source: String,
    override val context : FragmentActivity,
) : NavigationModel(context)
