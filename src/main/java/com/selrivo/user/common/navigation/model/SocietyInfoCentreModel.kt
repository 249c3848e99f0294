/*
 * Carries source, host activity, an optional category id and an add-contact flag for one
 * navigation.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

/**
 * Callers go through the public constructor, so SocietyInfoCentreModel(activity, "x") yields
 * categoryId null and openAddContact false.
 */
data class SocietyInfoCentreModel private constructor(
                                  val source:String,
                                  override val context: FragmentActivity,
                                  val categoryId:String?,
                                  val openAddContact : Boolean
) :
  NavigationModel(context) {
  // Public constructor takes the context first
  constructor(context : FragmentActivity,
              source:String,
              categoryId:String? = null,
              openAddContact : Boolean = false
  ) : this(source, context, categoryId, openAddContact)
  /**
   * Same object as context.
   */
  override val activity: FragmentActivity
        get() = context

}
