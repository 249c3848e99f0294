package com.selrivo.user.modules.testnotification.ui.fragments

/**
 * The fixes TroubleshootingClickListener offers, by its action numbers: the app's notification
 * settings, the full-screen (pop on screen) sheet, the approval channel's importance and the
 * in-app notification settings.
 */
object TroubleshootingItems {
    const val NotificationSettings = 0
    const val PopOnScreenFix = 1
    const val ImportanceSettingFix = 2
    const val DoNotDisturb = 0
    const val InApp = 7
}
