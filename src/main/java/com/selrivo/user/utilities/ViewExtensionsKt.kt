/*
 * Provides view helpers: one attaches a single click listener to every view in a ConstraintLayout
 * Group, and one shows text or hides the view.
 */
@file:JvmName("ViewExtensionsKt")

package com.selrivo.user.utilities

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.ui.ResDirCatalogClickListener

/**
 * Each referenced id is looked up from the root view; an id not found there throws, and a null
 * listener clears the click handling of every member.
 */
fun Group.setGroupClickListener(listener: ResDirCatalogClickListener?) {
    for (id in referencedIds) {
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}

fun TextView.setTextOrHide(text: String?) {
    val textView = this
    // Both null and "" hide the view; any other text makes it visible and sets it.
    if (TextUtils.isEmpty(text)) {
        textView.setGone()
    } else {
        textView.setVisible()
        textView.text = text
    }
}
