package com.selrivo.user.modules.apartment.ui

/**
 * Enum representing source screens from which notice screen navigation can be triggered.
 */
enum class NoticeScreenReference {
    /**
     * Each name is lowercased into the referenceScreen URL parameter, so renaming a constant
     * changes what the page receives.
     */
    HOME,
    COMMUNITY,
    ADMIN,
    NOTIFICATION,
    FEED,
    Reminder_Notification
}
