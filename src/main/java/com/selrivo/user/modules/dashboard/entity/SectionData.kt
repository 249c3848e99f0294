/*
 * Bundles an optional list of section categories with a flat id and expiry.
 */
package com.selrivo.user.modules.dashboard.entity

import java.util.ArrayList

data class SectionData @JvmOverloads constructor(
    val sectionCategoryList: ArrayList<SectionCategoryData>?,
    val flatId: String,
    val expiresBy: String?
)
