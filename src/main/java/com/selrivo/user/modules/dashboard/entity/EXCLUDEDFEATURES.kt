/*
 * Lists features that can be excluded, with a single constant for the notification-settings check.
 */
package com.selrivo.user.modules.dashboard.entity

enum class EXCLUDEDFEATURES {

    CHECK_NOTIFICATION_SETTINGS
}
