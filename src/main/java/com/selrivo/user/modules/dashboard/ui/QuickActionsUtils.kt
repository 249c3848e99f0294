package com.selrivo.user.modules.dashboard.ui

/**
 * An empty singleton that declares no state and no functions.
 */
object QuickActionsUtils
