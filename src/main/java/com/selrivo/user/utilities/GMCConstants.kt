package com.selrivo.user.utilities

/** Web pages of the premium plan. */
object GMCConstants {
    /** The page where a user manages the premium plan, on the app's own server. */
    val MANAGE_PLAN_URL: String
        get() = ServerAddresses.appBaseUrl + "premium/manage-plan"
}
