package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Private fields still count in equals, hashCode and toString of this data class.
 */
data class GenericPartnerWebViewModel (
    private val source: String,
    override val context: FragmentActivity,
    private val url: String,
    private val startHomeRequired: Boolean
) : NavigationModel(context)
