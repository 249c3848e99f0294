/*
 * Pairs a source string with the FragmentActivity given to NavigationModel.
 */
package com.selrivo.user.common.navigation.model

import androidx.fragment.app.FragmentActivity

data class EditProfileModel(val source: String, override val context: FragmentActivity) :
    NavigationModel(context) {

    /**
     * Takes context before source and forwards both to the primary constructor. The String and
     * FragmentActivity types differ, so the two signatures never clash.
     */
    constructor(context: FragmentActivity, source: String) : this(source, context)
}
