/*
 * Parcelable holder for an image's url, name and optional metadata.
 */
package com.selrivo.adsdk.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageFile(
    val url: String?,
    val name: String?,
    val metadata: Metadata?,
) : Parcelable
