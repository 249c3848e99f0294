/*
 * Parcelable holder of a title and a Flat; Java callers may omit nonMGFlat and isNonMG, which
 * default to null and false.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel

import android.os.Parcelable
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.NonMGFlat
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlatTitle @JvmOverloads constructor(val title: String?, val flat: Flat?, val nonMGFlat: NonMGFlat? = null, val isNonMG: Boolean = false) : Parcelable{}
