package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * A navigation request started from an activity. Subclasses hand that activity here and expose
 * it again through their own activity or context override.
 */
abstract class NavigationModel(context: FragmentActivity?) {

    private val navigationActivity: FragmentActivity? = context

    open val activity: FragmentActivity?
        get() = navigationActivity

    open val context: FragmentActivity?
        get() = navigationActivity
}
