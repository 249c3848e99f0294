package com.selrivo.user.modules.apartment.ui

import android.content.Context
import android.content.Intent
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import java.util.Locale

/**
 * Utility object for handling notice screen redirection across the app.
 */
object NoticeRedirectionUtil {




    /**
     * Assumes the url already ends with "?". Each optional parameter adds "name=value&", and
     * appVersion comes last with no trailing "&". For example, ADMIN with noticeId "7" gives
     * "...noticeDetail?referenceScreen=admin&isAdmin=1&noticeid=7&userid=...&access-key=...&appVersion=6.0.0".
     */
    private fun buildRedirectUrl(
        url: String,
        screenReference: NoticeScreenReference? = null,
        noticeId: String? = null,
        societyId: String? = null,
        flatId: String? = null
    ): String {
        var redirectUrl = url
        screenReference?.let {
            // The enum name is sent in lowercase, so renaming a constant changes the value the
            // page receives.
            redirectUrl += ("referenceScreen=" + it.name.lowercase(Locale.ROOT) + "&")
            redirectUrl += "isAdmin=${if (it == NoticeScreenReference.ADMIN) 1 else 0}&"
        }
        noticeId?.let { redirectUrl += "noticeid=$it&" }
        societyId?.let { redirectUrl += "societyid=$it&" }
        flatId?.let { redirectUrl += "flatid=$it&" }
        // If there is no app instance or profile, string concatenation writes the literal "null"
        // for userid and access-key.
        redirectUrl +=
            "userid=" + AppController.getInstance()?.userProfile?.userid + "&" +
            "access-key=" + AppController.getInstance()?.userProfile?.apiKey + "&" +
            "appVersion=" + "6.0.0".split("-")[0]

        // The access key is masked in the log line only. The returned URL still carries the real
        // key.
        Log.debug("NoticeRedirectionUtil", redirectUrl.replace(Regex("access-key=[^&]*"), "access-key=***"))
        return redirectUrl
    }


    /**
     * Navigate to the notice detail screen.
     *
     * @param context The Android context to start the activity
     * @param screenReference The source screen from which navigation is happening
     * @param noticeId The notice ID
     * @param societyId The society ID
     * @param flatId The flat ID
     */
    @JvmStatic
    fun startNoticeDetail(
        context: Context?, screenReference: NoticeScreenReference, noticeId: String?,
        societyId: String?, flatId: String?
    ) {
        val url = "${ServerAddresses.getCmpBaseUrl()}noticeDetail?"
        // The intent is built from the application context, so it does not depend on the caller's
        // context. That context is used only to start the activity.
        val intent = CustomWebviewActivity.createIntent(
            AppController.getAppContext(),
            buildRedirectUrl(url, screenReference, noticeId, societyId, flatId),
            AppController.getAppContext().getString(R.string.notice_detail_title)
        )
        // With a null context nothing is started and the call is silently ignored.
        if (context != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Navigate to the notice listing screen.
     *
     * @param context The Android context to start the activity
     * @param screenReference The source screen from which navigation is happening
     * @param societyId The society ID
     * @param flatId The flat ID
     */
    @JvmStatic
    fun startNoticeListing(
        context: Context?, screenReference: NoticeScreenReference,
        societyId: String?, flatId: String?
    ) {
        val url = "${ServerAddresses.getCmpBaseUrl()}noticeListing?"
        // ADMIN sees its own issued notices, so it gets a different title. Every other source uses
        // the general notices title.
        val title = if (screenReference == NoticeScreenReference.ADMIN) {
            AppController.getAppContext().getString(R.string.issued_notices)
        } else {
            AppController.getAppContext().getString(R.string.tab_title_notices)
        }
        val intent = CustomWebviewActivity.createIntent(
            AppController.getAppContext(),
            buildRedirectUrl(url, screenReference, null, societyId, flatId),
            title
        )
        if (context != null) {
            context.startActivity(intent)
        }
    }
}
