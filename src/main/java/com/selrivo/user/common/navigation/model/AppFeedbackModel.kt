/*
 * Navigation model that carries a source tag, the host activity and a nullable source page.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class AppFeedbackModel(val source: String, override val context: FragmentActivity, val sourcePage:String?) :
    NavigationModel(context){
    /**
     * Sets source to "AppRatingFragment"; sourcePage may be null.
     */
    constructor(context: FragmentActivity, sourcePage: String?) : this("AppRatingFragment", context, sourcePage)
}
