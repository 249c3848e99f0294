package com.selrivo.user.modules.flats.entity

/**
 * One exit of a family member as listed by the dependent checkout history ("visits"); time is in
 * seconds.
 */
data class Visit(val id: String? = null, val time: String? = null)
