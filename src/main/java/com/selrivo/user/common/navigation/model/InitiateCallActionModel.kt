/*
 * Navigation payload carrying the activity and an optional string payload; the private source has
 * no default.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class InitiateCallActionModel(
    private val source: String,
    override val context: FragmentActivity,
    val payload: String?,
) : NavigationModel(context)
