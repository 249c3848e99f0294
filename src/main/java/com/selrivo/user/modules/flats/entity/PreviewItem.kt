/*
 * Pairs an image string with an isImage flag that defaults to false.
 */
package com.selrivo.user.modules.flats.entity

data class PreviewItem(
    var isImage: Boolean = false,
    var image: String?
)
