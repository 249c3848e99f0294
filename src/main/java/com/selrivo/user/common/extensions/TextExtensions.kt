package com.selrivo.user.common.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

private fun clickable(color: Int?, onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (color != null) ds.color = color
    }
}

/** This text with [hyperLinkedText] made clickable; spans already on this text are kept. */
fun CharSequence.getClickableSpan(
    hyperLinkedText: String,
    foregroundColor: Int? = null,
    onClick: () -> Unit
): SpannableString {
    val spannable = SpannableString(this)
    val start = toString().indexOf(hyperLinkedText)
    if (start >= 0) {
        spannable.setSpan(clickable(foregroundColor, onClick), start, start + hyperLinkedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** [text] with [clickableText] coloured and clickable, at [fontSize] sp when given. */
fun getClickableSpan(
    text: String,
    clickableText: String,
    color: Int,
    fontSize: Int? = null,
    onClick: () -> Unit
): SpannableString {
    val spannable = text.getClickableSpan(clickableText, color, onClick)
    val start = text.indexOf(clickableText)
    if (start >= 0 && fontSize != null) {
        spannable.setSpan(AbsoluteSizeSpan(fontSize, true), start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** [fullText] with every occurrence of [highlightText] coloured, and bold when asked. */
fun highlightSubstringWithStyle(
    color: Int,
    fullText: String,
    highlightText: String,
    ignoreCase: Boolean = true,
    bold: Boolean = false
): SpannableString {
    val spannable = SpannableString(fullText)
    if (highlightText.isEmpty()) return spannable
    var start = fullText.indexOf(highlightText, 0, ignoreCase)
    while (start >= 0) {
        val end = start + highlightText.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = fullText.indexOf(highlightText, end, ignoreCase)
    }
    return spannable
}

/** [fullText] with the first occurrence of [highlightText] coloured. */
fun highlightText(fullText: String, highlightText: String, color: Int): SpannableString {
    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(highlightText)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** The label shown for a server code such as a move-in reject reason. */
fun toDisplayLabel(code: String): String = when (code) {
    "MOVEINDATE" -> "Move-in Date"
    else -> code.lowercase().replaceFirstChar { it.uppercase() }
}

fun joinDisplayLabels(codes: List<String>): String = codes.joinToString(", ") { toDisplayLabel(it) }
