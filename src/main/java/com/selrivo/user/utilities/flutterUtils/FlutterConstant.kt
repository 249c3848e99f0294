/*
 * Holds a check for a fixed set of route names and two enums of event names, one for native UI
 * events and one for Flutter UI events.
 */
package com.selrivo.user.utilities.flutterUtils

object FlutterConstant {
    /**
     * Returns true only for these six exact strings. Null, different casing or any other value
     * gives false.
     */
    fun isFlutterRoute(input: String?): Boolean {
        return when (input) {
            "guest_invite",
            "add_pet",
            "invite_share",
            "resident_qr",
            "voice_assistant",
            "edit_frequent_guest"
                -> true
            else -> false
        }
    }

    enum class NativeUIEventName{
        HOME_PRESSED,
        COMMUNITY_PRESSED,
        /**
         * LOGGED_OUT is in both enums, so compare event names within their own enum.
         */
        LOGGED_OUT,
        FULL_REFRESH,
        HEADER_REFRESH
    }
    enum class FlutterUIEventName{
        SETTINGS_CLICKED,
        FLAT_SWITCH_CLICKED,
        LOGGED_OUT,
        SEARCH_CLICK,
        ADMIN_CONSOLE_CLICKED,
        USER_PREMIUM_PLAN_CLICKED,
        VISITOR_SECTION_CLICKED,
        VISITOR_SECTION_DAILYHELP_CLICKED,
        VISITOR_SECTION_VISITOR_CLICKED,
        ADMIN_CONSOLE_USER_APPROVAL_CLICKED,
        R2R_CALL_INITIATE,
        FIRE_DCM_TRACKER_URL,
        UPDATE_UNREAD_NOTICE_COUNT,
        DELETE_UNAPPROVED_FLAT,
    }

}
