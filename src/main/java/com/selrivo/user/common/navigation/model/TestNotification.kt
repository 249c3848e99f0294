/*
 * Carries source, host activity, a card id and an initial-screen flag.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmOverloads

/**
 * The public constructor takes activityCardId before isInitialScreen, the reverse of the field
 * order, so positional arguments must follow the public order.
 */
data class TestNotification private constructor(val source: String, override val context: FragmentActivity, val isInitialScreen:Boolean, val activityCardId : String) : NavigationModel(context) {
  // Public constructor takes the context first and the flag last
  @JvmOverloads
  constructor(context: FragmentActivity, source: String, activityCardId : String, isInitialScreen:Boolean) : this(source, context, isInitialScreen, activityCardId)
  override val activity: FragmentActivity
        get() = context
}
