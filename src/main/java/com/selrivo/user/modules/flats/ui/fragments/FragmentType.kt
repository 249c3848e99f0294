/*
 * Plain constants naming fragment kinds; they carry no fields, only their names and ordinals.
 */
package com.selrivo.user.modules.flats.ui.fragments

enum class FragmentType {
    COUNTRY, SOCIETY_TYPE, CITY, RESULT_FRAGMENT, SOCIETY_SELECTION, FLAT_SELECTION, BUILDING_SELECTION,
    OWNER_SHIP_SELECTION, OCCUPANCY_SELECTION, NEARBY_SOCIETIES, RESIDENCY_SIZE, ADDRESS_DETAILS
}
