package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Subclasses override activity with their own context property and pass that same instance here.
 */
abstract class NavigationModel(open val activity: FragmentActivity)
