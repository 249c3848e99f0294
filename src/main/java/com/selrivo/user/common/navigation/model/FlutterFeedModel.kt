/*
 * Holds an optional ulPath and active Flat plus a source string, with the FragmentActivity given
 * to NavigationModel as the last argument.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat

data class FlutterFeedModel(
    val ulPath: String?,
    val activeFlat: Flat?,
    val source: String,
    override val context: FragmentActivity
) : NavigationModel(context)
