/*
 * Holds one admin dashboard tile's display fields, all nullable, as a Parcelable so it can travel
 * through Bundles.
 */
package com.selrivo.user.modules.admin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminDashBoardUIModel (
     var imageIcon: String?,
     var blockDesc: String?,
     var blockName: String?,
     var authorisation:String?,
     var action: AdminTileAction?): Parcelable
