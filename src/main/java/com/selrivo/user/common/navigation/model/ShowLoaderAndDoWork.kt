/*
 * Bundles source, host activity, work kind, optional flat and optional fallback model; public
 * callers can only pass community-tile work.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.common.navigation.enums.WorkEnum
import com.selrivo.user.modules.flats.entity.Flat

/**
 * The secondary constructor casts work to WorkEnum so that its delegating call resolves to this
 * constructor and not to itself.
 */
data class ShowLoaderAndDoWork private constructor(
  val source : String,
  override val context: FragmentActivity,
  val work:WorkEnum,
  val activeFlat: Flat?,
  val defaultModel: NavigationModel?
): NavigationModel(context) {
  // Public constructor accepts only the community tile work and model
  constructor(
    source : String,
    context: FragmentActivity,
    work:WorkEnum.GetCommunityTile,
    activeFlat: Flat?,
    defaultModel: CommunityTileModel?
  ) : this(source, context, work as WorkEnum, activeFlat, defaultModel)
  override val activity: FragmentActivity
        get() = context
}
