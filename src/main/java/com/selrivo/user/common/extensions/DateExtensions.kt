package com.selrivo.user.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Shifts this date in place by [amount] of the Calendar [field]. */
fun Date.addToDate(field: Int, amount: Int) {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    time = calendar.timeInMillis
}

@JvmName("addToDateOf")
fun addToDate(date: Date, field: Int, amount: Int) = date.addToDate(field, amount)

fun Date.formatDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(this)

@JvmName("formatDateOf")
fun formatDate(date: Date): String = date.formatDate()
