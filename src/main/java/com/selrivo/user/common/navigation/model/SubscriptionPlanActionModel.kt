/*
 * Holds only a source and host activity; activity returns that context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Both fields are non-null and take part in equals and hashCode.
 */
data class SubscriptionPlanActionModel private constructor(val source :String, override val context: FragmentActivity):
  NavigationModel(context) {
  // Public constructor takes the context first
  constructor(context: FragmentActivity,source :String) : this(source, context)
  override val activity: FragmentActivity
        get() = context
}
