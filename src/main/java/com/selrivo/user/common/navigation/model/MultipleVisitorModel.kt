/*
 * Navigation request pairing a source label with a nullable Bundle payload, and returning its
 * non-null context as activity.
 */
package com.selrivo.user.common.navigation.model

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

data class MultipleVisitorModel(
    val source:String,
    override val context: FragmentActivity,
    val payload: Bundle?)
    : NavigationModel(context) {
    override val activity: FragmentActivity get() = context
}
