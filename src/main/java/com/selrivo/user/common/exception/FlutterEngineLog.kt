package com.selrivo.user.common.exception

/** A Flutter engine step that failed, logged as the throwable of an error report. */
class FlutterEngineLog(title: String, message: String) : Exception("$title: $message")
