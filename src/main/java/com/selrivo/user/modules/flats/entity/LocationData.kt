package com.selrivo.user.modules.flats.entity

/**
 * City, society, address and pincode that the address step of the add-home flow hands on.
 */
data class LocationData(
    val city: String? = null,
    val society: String? = null,
    val address: String? = null,
    val pincode: String? = null
)
