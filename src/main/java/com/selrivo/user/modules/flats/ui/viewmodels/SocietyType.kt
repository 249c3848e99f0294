/*
 * The two society categories: residential or business.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

enum class SocietyType { RESIDENT, BUSINESS}
