/*
 * Carries source, host activity and optional title and subtitle texts for one navigation.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Title and subtitle may be null but have no defaults, so callers pass both.
 */
data class SupportUnavailable private constructor(
  val source: String, override val context: FragmentActivity, val title: String?,
  val subtitle: String?) : NavigationModel(context) {
    // Public constructor takes the context first
    constructor(context: FragmentActivity,  source: String , title: String?,
      subtitle: String?) : this(source, context, title, subtitle)
    override val activity: FragmentActivity
        get() = context
}
