/*
 * Navigation model that carries a source tag, the host activity, a useActiveFlat flag, an optional
 * active flat and an optional admin society.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.admin.entity.AdminSocietyListItem
import com.selrivo.user.modules.flats.entity.Flat

data class AdminDashboardModel(val source: String, override val context: FragmentActivity,val useActiveFlat: Boolean,val activeFlat: Flat?,val adminSociety: AdminSocietyListItem?) :
    NavigationModel(context){
    /**
     * Constructor for callers that omit the flag: it sets useActiveFlat to false.
     */
    constructor(source: String, context: FragmentActivity, activeFlat: Flat?, adminSociety: AdminSocietyListItem?) : this(source, context, false, activeFlat, adminSociety)
}
