/*
 * Pairs a list of suggested strings with the RStaticDataType they belong to.
 */
package com.selrivo.user.modules.userprofile.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.selrivo.user.modules.userprofile.manager.RStaticDataType

/**
 * Unlike the other entities, it is not Parcelable.
 */
@StabilityInferred(parameters = 0)
data class ProfileFieldSuggestions(
    val suggestions: List<String>?,
    val type: RStaticDataType
)
