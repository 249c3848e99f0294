/*
 * Navigation model that carries a source tag, the host activity, an optional flat and a byPass
 * flag.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import com.selrivo.user.modules.flats.entity.Flat
import kotlin.jvm.JvmOverloads

data class AppRatingModel @JvmOverloads constructor(val source: String, override val context: FragmentActivity,val flat:Flat?,val byPass:Boolean=false) : NavigationModel(context){
    /**
     * Short form sets source to "add help" and byPass to true.
     */
    constructor(activity: FragmentActivity, flat: Flat?) : this("add help",activity, flat, true)
}
