/*
 * Carries non-null society and flat ids and names plus a source string, with the FragmentActivity
 * handed to NavigationModel. Callers must supply every value.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class FlatResidentModel(
    val societyId: String,
    val societyName: String,
    val flatId: String,
    val flatName: String,
    val source: String,
    override val context: FragmentActivity
) : NavigationModel(context)
