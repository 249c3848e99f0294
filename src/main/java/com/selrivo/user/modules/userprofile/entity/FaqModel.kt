/*
 * FAQ entry: string-resource title, styled answer text, and a mutable expanded flag defaulting to
 * false.
 */
package com.selrivo.user.modules.userprofile.entity

import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

data class FaqModel(
    @StringRes val faqTitle: Int,
    val faqDes: SpannableStringBuilder,
    var isExpanded: Boolean = false
)
