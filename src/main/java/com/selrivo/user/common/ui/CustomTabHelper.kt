/*
 * Opens a URL in a Custom Tab through a browser package that is picked once and cached, falling
 * back to PlayUtils.openUrl when no package is chosen or the launch fails. To pick the package, it
 * probes a generic http VIEW intent to find the default handler, then keeps only the apps that
 * both handle VIEW and expose the Custom Tabs service. From those it takes the single candidate,
 * or the default handler when allowed, or else the first Chrome package found in a fixed order.
 * hasSpecializedHandlerIntents decides whether the default handler is allowed.
 */
package com.selrivo.user.common.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.selrivo.user.utilities.PlayUtils

/**
 * Helper class for opening links in Chrome custom tabs
 *
 */
@StabilityInferred(parameters = 0)
object CustomTabHelper {
    const val CHROME_PACKAGE = "com.android.chrome"
    const val CHROME_STABLE_PACKAGE = "com.google.android.apps.chrome"
    const val CHROME_BETA_PACKAGE = "com.chrome.beta"
    const val CHROME_DEV_PACKAGE = "com.chrome.dev"
    const val CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * Caches the chosen package. While it is null the lookup runs again on every openUrl call,
     * including after a lookup that found no usable package.
     */
    var packageNameToUse: String? = null

    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        // An empty or null url, or a null activity, returns without doing anything.
        if (TextUtils.isEmpty(url) || null == activity) {
            return
        }
        if (null == packageNameToUse) {
            val pm: PackageManager = activity.packageManager
            // This generic http URI is used only to ask which apps handle web links. It is never
            // opened.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultViewHandlerInfo: ResolveInfo? = pm.resolveActivity(activityIntent, 0)
            // This local shadows the cached property until it is written back below.
            var packageNameToUse: String? = null
            if (defaultViewHandlerInfo != null) {
                packageNameToUse = defaultViewHandlerInfo.activityInfo.packageName
            }

            // Get all apps that can handle VIEW intents.
            val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String?> = java.util.ArrayList()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = CUSTOM_TABS_SERVICE_ACTION
                serviceIntent.setPackage(info.activityInfo.packageName)
                // A package counts only if it also resolves the Custom Tabs service action.
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
            // and service calls.
            if (packagesSupportingCustomTabs.isEmpty()) {
                packageNameToUse = null
            } else {
                if (packagesSupportingCustomTabs.size == 1) {
                    packageNameToUse = packagesSupportingCustomTabs[0]
                } else {
                    // The default handler is kept only when it is non-empty, supports Custom Tabs
                    // and no handler of the probe intent has a specialized filter. Otherwise the
                    // order is CHROME_PACKAGE, CHROME_BETA_PACKAGE, CHROME_DEV_PACKAGE, then
                    // CHROME_STABLE_PACKAGE. For example, if the candidates include both
                    // com.chrome.beta and com.chrome.dev, com.chrome.beta wins.
                    if (!TextUtils.isEmpty(packageNameToUse)
                        && !hasSpecializedHandlerIntents(activity, activityIntent)
                        && packagesSupportingCustomTabs.contains(packageNameToUse)
                    ) {
                        // Keep the default handler
                    } else if (packagesSupportingCustomTabs.contains(CHROME_PACKAGE)) {
                        packageNameToUse = CHROME_PACKAGE
                    } else if (packagesSupportingCustomTabs.contains(CHROME_BETA_PACKAGE)) {
                        packageNameToUse = CHROME_BETA_PACKAGE
                    } else if (packagesSupportingCustomTabs.contains(CHROME_DEV_PACKAGE)) {
                        packageNameToUse = CHROME_DEV_PACKAGE
                    } else if (packagesSupportingCustomTabs.contains(CHROME_STABLE_PACKAGE)) {
                        packageNameToUse = CHROME_STABLE_PACKAGE
                    } else {
                        packageNameToUse = null
                    }
                }
            }
            CustomTabHelper.packageNameToUse = packageNameToUse
        }
        if (null == packageNameToUse) {
            PlayUtils.openUrl(activity, url)
        } else {
            val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            val customTabsIntent: CustomTabsIntent = builder.build()
            val intent: Intent = customTabsIntent.intent
            // Pinning the intent to the chosen package makes it open in that package and not in
            // another browser.
            intent.setPackage(packageNameToUse)
            try {
                intent.data = Uri.parse(url)
                ContextCompat.startActivity(activity, intent, customTabsIntent.startAnimationBundle)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // On launch failure the URL goes to PlayUtils.openUrl, but the cached package is
                // kept, so the next call tries the same package again.
                PlayUtils.openUrl(activity, url)
            }
        }
    }

    /**
     * Returns true as soon as a handler has a filter with at least one data authority and at least
     * one data path, plus activity info. No handlers, no matching handler, or a RuntimeException
     * from the package manager all give false.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm: PackageManager = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter: IntentFilter? = resolveInfo.filter
                if (filter == null) continue
                if ((filter.countDataAuthorities() == 0) || (filter.countDataPaths() == 0)) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
        }
        return false
    }
}
