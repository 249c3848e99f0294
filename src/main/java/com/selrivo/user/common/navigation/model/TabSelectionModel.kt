/*
 * Names a tab as a plain string, with source and host activity; activity returns context.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class TabSelectionModel(
  val source: String,
  override val context: FragmentActivity,
  val tabName: String,
) : NavigationModel(context) {
  override val activity: FragmentActivity
        get() = context
}
