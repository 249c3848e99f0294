/*
 * Carries source and host activity for one navigation; public callers give the context first, then
 * the source.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class SmartAccessModel private constructor(val source:String, override val context: FragmentActivity) : NavigationModel(
  context
) {
  // Public constructor takes the context first
  constructor(context : FragmentActivity, source:String) : this(source, context)
  /**
   * Returns the context, never another object.
   */
  override val activity: FragmentActivity
        get() = context
}
