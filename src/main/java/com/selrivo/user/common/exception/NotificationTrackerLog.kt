package com.selrivo.user.common.exception

/** A notification check that failed, logged as the throwable of an error report. */
class NotificationTrackerLog(title: String, message: String) : Exception("$title: $message")
