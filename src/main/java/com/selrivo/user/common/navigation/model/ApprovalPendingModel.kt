/*
 * Navigation model that carries a source tag and the host activity, plus an optional title and
 * description.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class ApprovalPendingModel @JvmOverloads constructor(val source: String, override val context: FragmentActivity, val title:String?=null, val desc:String?=null) :
    NavigationModel(context){
    /**
     * Activity-first form that leaves title and desc null.
     */
    constructor(context: FragmentActivity,source: String) : this(source,context)

}
