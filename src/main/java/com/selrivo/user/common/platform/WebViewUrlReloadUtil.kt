/*
 * Turns a URL requested inside a web page into an app action and returns a Boolean for the caller.
 * Both entry points parse the URL once into scheme and host, then test cases in a fixed order, so
 * the first match wins. Messaging schemes launch an external view intent. "selrivo" hosts map to
 * sharing, deeplink navigation, screen opening, adding a home or closing. Anything else goes to
 * IWebViewRedirectionCallbacks.onUnhandledHost. Every matched case returns false, and
 * handleUrlLoading covers a smaller set of cases than loadUrlForFlat.
 */
package com.selrivo.user.common.platform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.logging.Log
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object WebViewUrlReloadUtil {

    /**
     * Handles messaging schemes, selrivo close and external_share, and market links. The callbacks
     * are dereferenced with !! for close and for the fallback, so a null callbacks object throws
     * on those two paths.
     */
    @JvmStatic
    fun handleUrlLoading(
        context: CommonBaseActivity,
        url: String,
        iWebViewRedirectionCallbacks: IWebViewRedirectionCallbacks?
    ): Boolean {
        val requestUrl = Uri.parse(url)
        val scheme = requestUrl.scheme
        val host = requestUrl.host
        Log.debug("WebViewUrlReloadUtil", "urlLoadingLogic: url: $url")
        if (url.contains("mailto:") || url.contains("tel:") || url.contains("sms:")
            || url.contains("smsto:") || url.contains("mms:") || url.contains("mmsto:")
        ) {
            val intent = Intent(Intent.ACTION_VIEW, requestUrl)
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Log.errorWithThrowable("WebViewUrlReloadUtil", "No activity found for: '$url'", ex)
            }
            return false
        }

        if ("selrivo" == scheme && "close" == host) {
            iWebViewRedirectionCallbacks!!.onClose()
            return false
        }
        if ("selrivo" == scheme && "external_share" == host) {
            PlayUtils.shareText(context, requestUrl.getQueryParameter("content"))
            return false
        }
        // market: links open through CustomTabHelper instead of an intent; any other URL returns
        // whatever onUnhandledHost decides.
        return if ("market" == scheme) {
            CustomTabHelper.openUrl(context, url)
            false
        } else iWebViewRedirectionCallbacks!!.onUnhandledHost(requestUrl.host)
    }

    /**
     * Adds to the cases above: upi:, download deeplinks, share, WhatsApp, Telegram, openScreen,
     * addHome, refreshUserInfo and hRef. Null callbacks are skipped here rather than dereferenced.
     */
    @JvmStatic
    fun loadUrlForFlat(
        context: FragmentActivity,

        url: String,
        flat: Flat?,
        iWebViewRedirectionCallbacks: IWebViewRedirectionCallbacks?,
        navigationViewModel: NavigationViewModel
    ): Boolean {
        val requestUrl = Uri.parse(url)
        val scheme = requestUrl.scheme
        val host = requestUrl.host
        Log.debug("WebViewUrlReloadUtil", "urlLoadingLogic: url: $url")
        if (url.contains("mailto:") || url.contains("tel:") || url.contains("sms:")
            || url.contains("smsto:") || url.contains("mms:") || url.contains("mmsto:") || url.contains("upi:")
        ) {
            val intent = Intent(Intent.ACTION_VIEW, requestUrl)

            // For upi: links the matching activities are queried first, so with no payment app the
            // user sees the payment error toast and no intent is fired.
            if (url.contains("upi:")) {
                val pm = context.packageManager
                val activities = pm.queryIntentActivities(intent, 0)
                if (activities.isEmpty()) {
                    val msg = context.getString(R.string.payment_cannot_be_processed)
                    Log.info("WebViewUrlReloadUtil", msg)
                    CommonUtility.showErrorToast(msg)
                    return false
                }
            }

            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Log.errorWithThrowable("WebViewUrlReloadUtil", "No activity found for: '$url'", ex)
            }
            return false
        }


        if ("selrivo" == scheme && "close" == host) {
            if (iWebViewRedirectionCallbacks != null) {
                iWebViewRedirectionCallbacks.onClose()
            }
            return false
        }

        if ("selrivo" == scheme && "download" == host) {
            // Everything after the "selrivo://download?url=" prefix
            val encodedUrl = url.substring(22)
            val decodedUrl = URLDecoder.decode(encodedUrl, StandardCharsets.UTF_8.name())
            val uri: Uri = Uri.parse(encodedUrl)
            var deeplinkModel: DeeplinkModel? = null
            // Any parse failure leaves the model null, which sends the link to the custom-tab
            // fallback instead of in-app navigation.
            deeplinkModel = try {
                KotlinUtils.parseDeeplink(uri)
            } catch (exception: UnsupportedOperationException) {
                Log.errorWithThrowable("WebViewUrlReloadUtil", "This isn't a hierarchical URI: '$encodedUrl'", exception)
                null
            } catch (exception: Exception) {
                Log.errorWithThrowable("WebViewUrlReloadUtil", "Exception: '$encodedUrl'", exception)
                null
            }
            // In-app navigation needs all four: a parsed model, a "dl" path segment, a non-empty
            // deeplinkPath and a flat. For example, the same link with flat == null opens in a
            // custom tab instead.
            if (deeplinkModel != null &&
                uri.pathSegments.contains("dl") &&
                deeplinkModel.deeplinkPath.isNullOrEmpty().not() &&
                flat != null
            ) {
                var model: NavigationModel? = null
                deeplinkModel.deeplinkPath?.let {
                    model = FeatureNavigation.getDeeplinkModel(it,
                        "WebViewUrlReloadUtil",
                        flat,
                        context,
                        deeplinkModel.dailyHelpId,
                        deeplinkModel.url,
                        navigationViewModel)
                }
                model?.let {
                    // LiveData.setValue notifies observers synchronously and must be called on the
                    // main thread.
                    navigationViewModel.navigationLiveData.setValue(it)
                }
                return false
            }
            decodedUrl?.let {
                CustomTabHelper.openUrl(context, it)
            }

            return false
        }


        if ("selrivo" == scheme && "share" == host) {
            // The shared text is summary, description and a fixed share link ending in
            // redirect_url, one per line. StringBuilder appends a missing parameter as the text
            // "null".
            val shareUrl = StringBuilder().append(
                requestUrl.getQueryParameter("summary")
            ).append("\n").append(requestUrl.getQueryParameter("description"))
                .append("\n").append("https://share.example/dl?feature=community&url=").append(requestUrl.getQueryParameter("redirect_url"))
                .toString()
            PlayUtils.shareText(context, shareUrl)
            return false
        }

        if ("selrivo" == scheme && "external_share" == host) {
            PlayUtils.shareText(context, requestUrl.getQueryParameter("content"))
            return false
        }

        if ("whatsapp" == scheme && "send" == host) {
            var is_installed: Boolean
            // Installation is probed by package name, and NameNotFoundException means not
            // installed. When the app is found, the original URL is opened unchanged.
            val pm: PackageManager = AppController.getAppContext().packageManager
            is_installed = try {
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (is_installed) {
                val actionViewIntent = Intent(Intent.ACTION_VIEW)
                actionViewIntent.data = Uri.parse(url)
                try {
                    context.startActivity(actionViewIntent)
                } catch (ex: ActivityNotFoundException) {
                    CommonUtility.showCenteredToast("WhatsApp not installed")
                }
            } else {
                CommonUtility.showCenteredToast("WhatsApp not installed")
            }
            return false
        }

        if ("telegram" == scheme && "msg" == host) {
            var is_installed: Boolean
            val pm: PackageManager = AppController.getAppContext().packageManager
            is_installed = try {
                pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (is_installed) {
                val actionViewIntent = Intent(Intent.ACTION_VIEW)
                actionViewIntent.data = Uri.parse("tg://msg?text=" + requestUrl.getQueryParameter("text"))
                try {
                    context.startActivity(actionViewIntent)
                } catch (ex: ActivityNotFoundException) {
                    CommonUtility.showCenteredToast("Telegram not installed")
                }
            } else {
                CommonUtility.showCenteredToast("Telegram not installed")
            }
            return false
        }


        if ("selrivo" == scheme && "openScreen" == host) {
            if (iWebViewRedirectionCallbacks != null) {
                // Each value is null when its query parameter is absent.
                iWebViewRedirectionCallbacks.onOpenScreen(
                        requestUrl.getQueryParameter("screen"),
                        requestUrl.getQueryParameter("dailyHelpId"),
                        requestUrl.getQueryParameter("noticetype"))
            }
            return false
        }

        if ("market" == scheme) {
            CustomTabHelper.openUrl(context, url)
            return false
        }

        if ("selrivo" == scheme && "addHome" == host) {
            // Nothing happens unless callbackurl is non-empty. The callback receives the URL
            // before AddYourHomeActivity starts, and the result comes back to the activity under
            // request code 1005.
            if (!TextUtils.isEmpty(requestUrl.getQueryParameter("callbackurl"))) {
                if (iWebViewRedirectionCallbacks != null) {
                    iWebViewRedirectionCallbacks.onCallbackUrl(requestUrl.getQueryParameter("callbackurl"))
                }
                context.startActivityForResult(AddYourHomeActivity.createDefaultIntent(context, SocietyType.RESIDENT),
                    1005)
            }
            return false
        }

        if ("selrivo" == scheme && "refreshUserInfo" == host) {
            // Refresh is requested before onClose, and both calls are skipped when no callbacks
            // are given.
            iWebViewRedirectionCallbacks?.onRefreshUserInfo()
            iWebViewRedirectionCallbacks?.onClose()
            return false
        }

        if ("selrivo" == scheme && "hRef" == host) {
            val urlToLoad = requestUrl.getQueryParameter("callbackurl")
            // The callback URL goes out as a browsable view intent with component and selector
            // cleared, so only activities whose intent filters declare BROWSABLE can receive it.
            // Unlike the other branches, ActivityNotFoundException is not caught here.
            val actionViewIntent = Intent(Intent.ACTION_VIEW)
            actionViewIntent.data = Uri.parse(urlToLoad)
            actionViewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            actionViewIntent.component = null
            actionViewIntent.selector = null
            context.startActivity(actionViewIntent)
            return false
        }

        // With no callbacks this returns true, the only path where the method decides the result
        // without asking onUnhandledHost.
        return if (iWebViewRedirectionCallbacks != null) {
            iWebViewRedirectionCallbacks.onUnhandledHost(requestUrl.host)
        } else true

    }

    /**
     * Hooks through which the URL handlers pass control back to their caller. onUnhandledHost's
     * result becomes the handler's return value; the other methods serve close, openScreen,
     * addHome and refreshUserInfo links.
     */
    interface IWebViewRedirectionCallbacks {
        fun onUnhandledHost(host: String?): Boolean
        fun onClose()
        fun onOpenScreen(screen: String?, dailyHelpId: String?, noticeType: String?)
        fun onCallbackUrl(callbackUrl: String?)
        fun onRefreshUserInfo()
    }
}
