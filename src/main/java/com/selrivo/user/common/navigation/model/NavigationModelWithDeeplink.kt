/*
 * Base for navigation models whose activity is a required, non-null constructor argument, also
 * handed to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

abstract class NavigationModelWithDeeplink(override val activity: FragmentActivity) :
    NavigationModel(activity) {

}
