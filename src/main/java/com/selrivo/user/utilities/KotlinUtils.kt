/*
 * Static helpers for the rest of the app, held in one companion object. They read the signed-in
 * user's profile from AppController to derive country, admin and plan flags, turn deep-link uris
 * into DeeplinkModel, and build dialogs, styled text and bitmaps. They also launch intents for the
 * browser, the in-app web view, the camera and the document picker. The profile helpers read
 * AppController.getInstance().userProfile on every call, so they follow whatever profile is
 * current and return their defaults when it is null. Both dialog helpers post a
 * LoadFeedScreen(true) effect to the shared viewEffectLiveData before building their dialog. The
 * expand and collapse helpers measure a RecyclerView and hand its height to ExpandAnimation or
 * CollapseAnimation.
 */
package com.selrivo.user.utilities

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Window
import android.webkit.MimeTypeMap

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.CommonViewEffect
import com.selrivo.user.common.entity.ContentWrapper
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.extensions.getClickableSpan
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.databinding.LayoutGenericPopupBinding
import com.selrivo.user.databinding.LayoutPlanBadgeBinding
import com.selrivo.user.databinding.LayoutUpgradePremiumBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.userprofile.entity.FaqModel
import com.selrivo.user.utilities.logging.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Has no instance state; every member sits in the companion object, so callers use
 * KotlinUtils.name directly.
 */
class KotlinUtils {
    companion object {
        /**
         * Accepts any non-null id other than the string "-1"; an empty or blank id still counts as
         * valid.
         */
        @JvmStatic
        fun isValidId(id: String?) : Boolean {
            return id != null && "-1" != id
        }

        /**
         * One LiveData shared by the whole app, starting with a null value. showGenericPopup and
         * showUpgradePremiumDialog set it, and observers reach it through getViewEffectLiveData.
         * Setting value this way must happen on the main thread.
         */
        private val viewEffectLiveData : MutableLiveData<ContentWrapper<CommonViewEffect>> = MutableLiveData(null)


        //using this method to get Bitmap of Views/layouts
        fun getBitmapFromView(layout : ConstraintLayout) : Bitmap? {
            // Uses the laid-out size when there is one and falls back to the measured size, which
            // a view that was measured but not yet laid out still has.
            var height = layout.height
            var width = layout.width

            Log.debug("KotlinUtils", "getBitmapFromView: height: $height width: $width")
            if (height <= 0) {
                height = layout.measuredHeight
                Log.debug("KotlinUtils", "getBitmapFromView measured height: $height")
            }
            if (width <= 0) {
                width = layout.measuredWidth
                Log.debug("KotlinUtils", "getBitmapFromView measured width: $width")
            }
            // Bitmap.createBitmap throws on a zero dimension, so a view that has neither a layout
            // size nor a measured size gives null instead.
            if (height == 0 || width == 0) {
                Log.errorWithThrowable("KotlinUtils", "invalid dimension for bitmap", BusinessException("invalid dimension for bitmap width: $width height: $height"))
                return null
            }
            // A new RGB_565 bitmap has no alpha channel and starts black, so the background or
            // white fill below decides what shows behind transparent parts of the view.
            val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            /** Bind a canvas to it */
            val canvas = Canvas(returnedBitmap)
            /** Get the view's background */
            val bgDrawable : Drawable? = layout.background
            if (bgDrawable != null) {
                /** Has background drawable, then draw it on the canvas */
                bgDrawable.draw(canvas)
            } else{
                /** Does not have background drawable, then draw color on the canvas */
                canvas.drawColor(Color.WHITE)
            }

            /** Draw the view on the canvas */
            layout.draw(canvas)
            /** return the bitmap */
            return returnedBitmap
        }

        /**
         * Returns null for null or empty input. It adds "+" and the profile's calling code only
         * for international users whose number does not already start with "+". Otherwise the
         * number comes back unchanged.
         */
        fun prependCallingCode(rawNumber: String?): String? {
            if (rawNumber == null || rawNumber.isEmpty()) return null

            val callingCode = AppController.getInstance()
                .userProfile
                ?.countryInfoModel
                ?.callingCode

            // For an international user with calling code 1, "5550100" becomes "+15550100", while
            // "+15550100" is returned as is. A domestic user, or a profile without a calling code,
            // gets the raw number.
            return if (callingCode.isNullOrEmpty() || !isInternationalUser() || rawNumber.startsWith("+")) {
                rawNumber
            } else {
                "+$callingCode$rawNumber"
            }
        }

        /**
         * Ids "26" and "27" give INDIA; every other id, including unknown ones, gives OTHERS.
         */
        @JvmStatic
        fun getCountryName(countryId: String) : CountryName = when (countryId) {
            "26", "27" -> CountryName.INDIA
            else -> CountryName.OTHERS
        }

        /**
         * Only a null somewhere along the profile chain yields "91". An empty calling code is
         * returned as it is, unlike in prependCallingCode.
         */
        fun getDefaultCallingCode(): String = AppController.getInstance().userProfile?.countryInfoModel?.callingCode ?: "91"

        /**
         * Follows the same fallback rule as getDefaultCallingCode: only a null along the chain
         * yields the built-in currency string.
         */
        fun getDefaultCurrency() : String = AppController.getInstance().userProfile?.countryInfoModel?.currency ?: "\u20b9"

        /**
         * A null uri makes every parameter null and reaches the last branch, giving a model whose
         * fields are all null.
         */
        fun parseDeeplink(data: Uri?) : DeeplinkModel{
            val path = data?.lastPathSegment
            val featureKey = data?.getQueryParameter("feature")
            val url = data?.getQueryParameter("url")
            val helpId = data?.getQueryParameter("helpid")
            val storeUrl = data?.getQueryParameter("store_url")
            val homesUrl = data?.getQueryParameter("homes_url")
            val societyId = data?.getQueryParameter("society_id")
            val flatId = data?.getQueryParameter("flat_id")
            val source = data?.getQueryParameter("utm_source")
            val campaignId = data?.getQueryParameter("campaign_id")

            // Branches are tested in order, so feature=community with a url parameter becomes
            // ulcommunity even when the last path segment is stores or homes. The lib branch
            // passes the whole uri string as url. A path of stores without store_url reaches the
            // last branch, keeping path stores and taking url from the plain url parameter.
            return when {
                url != null && "community" == featureKey -> DeeplinkModel(deeplinkPath = "ulcommunity", feature = featureKey, url = url, dailyHelpId = helpId, utmSource = source, societyId = societyId, flatId = flatId, campaignId = campaignId)
                // The stores and homes branches put store_url or homes_url in the url field
                // instead of the generic url parameter.
                storeUrl != null && "stores" == path -> DeeplinkModel(deeplinkPath = "stores", feature = featureKey, url = storeUrl, dailyHelpId = helpId, utmSource = source, societyId = societyId, flatId = flatId, campaignId = campaignId)
                homesUrl != null && "homes" == path -> DeeplinkModel(deeplinkPath = "homes", feature = featureKey, url = homesUrl, dailyHelpId = helpId, utmSource = source, societyId = societyId, flatId = flatId, campaignId = campaignId)
                "lib" == path -> DeeplinkModel(deeplinkPath = "lib", feature = featureKey, url = data.toString(), dailyHelpId = helpId, utmSource = source, societyId = societyId, flatId = flatId, campaignId = campaignId)
                else -> DeeplinkModel(deeplinkPath = path, feature = featureKey, url = url, dailyHelpId = helpId, utmSource = source,societyId = societyId, flatId = flatId, campaignId = campaignId)
            }
        }

        /**
         * Picks one of three strings. No preApproveData, or an isMulti equal to 1, gives the
         * invite-sent text. Otherwise an isMultiGuest equal to 1 gives the auto-displayed text,
         * and anything else gives the approval-required text. ui must be non-null. A null context
         * falls back to the application instance for the string lookup.
         */
        fun getApprovalMessage(ui: ActivityFeedUI?, context: Context?): String {
            return if (ui!!.preApproveData == null || ui.preApproveData?.isMulti?.equals(1) == true) {
                (context.takeIf { it != null } ?: AppController.getInstance()).getString(R.string.invite_sent_successfully_valid_between)
            } else if (ui.isMultiGuest?.equals(1) == true) {
                // if user has invited multiple guest
                (context.takeIf { it != null } ?: AppController.getInstance()).getString(R.string.approved_and_auto_displayed)
            } else {
                // if user has invited single guest
                (context.takeIf { it != null } ?: AppController.getInstance()).getString(R.string.approval_required_for_invite)
            }
        }

        /**
         * Content uris ask the ContentResolver for the provider's declared type. Every other
         * scheme, such as file, guesses from the extension in the uri string, lowercased first
         * because MimeTypeMap matches lower-case extensions. Either path can give null, for
         * example for an unrecognised extension.
         */
        @JvmStatic
        fun getMimeType(context: Context, uri: Uri): String? {
            val mimeType: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val cr: ContentResolver = context.contentResolver
                cr.getType(uri)
            } else {
                val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
            }
            return mimeType
        }

        /**
         * Always returns the same shared instance, so every observer sees each effect the dialog
         * helpers post.
         */
        fun getViewEffectLiveData() : MutableLiveData<ContentWrapper<CommonViewEffect>> = viewEffectLiveData

        /**
         * Builds five entries in a fixed order, pairing title strings 2 to 6 with their answer
         * strings. Only the last answer carries a clickable span, which opens the privacy policy
         * page in a custom tab through CustomTabHelper.
         */
        fun getPlanFaqList(activity : FragmentActivity): ArrayList<FaqModel> {
            val faqList = ArrayList<FaqModel>()
            val gmcQuestion2 = activity.getString(R.string.manage_premium_plan_question2)
            val answer2 = SpannableStringBuilder(gmcQuestion2)
            faqList.add(FaqModel(R.string.manage_premium_plan_title2, answer2))
            val gmcQuestion3 = activity.getString(R.string.manage_premium_plan_question3)
            val answer3 = SpannableStringBuilder(gmcQuestion3)
            faqList.add(FaqModel(R.string.manage_premium_plan_title3, answer3))
            val gmcQuestion4 = activity.getString(R.string.manage_premium_plan_question4)
            val answer4 = SpannableStringBuilder(gmcQuestion4)
            faqList.add(FaqModel(R.string.manage_premium_plan_title4, answer4))
            val gmcQuestion5 = activity.getString(R.string.manage_premium_plan_question5)
            val answer5 = SpannableStringBuilder(gmcQuestion5)
            faqList.add(FaqModel(R.string.manage_premium_plan_title5, answer5))
            val gmcQuestion6 = activity.getString(R.string.manage_premium_plan_question6)
            // The lambda captures the activity and runs only when the "Privacy Policy" text is
            // tapped.
            val answer6 = gmcQuestion6.getClickableSpan(
                hyperLinkedText = "Privacy Policy",
                onClick = { CustomTabHelper.openUrl(activity, "https://www.portico.example/privacy-policy/") }
            )
            // Wraps the span result in a SpannableStringBuilder, the same type the other four
            // answers use.
            val answer7 = SpannableStringBuilder(answer6)
            faqList.add(FaqModel(R.string.manage_premium_plan_title6, answer7))
            return faqList
        }

        /**
         * Anything other than exactly "T" or "M", including null or an unknown code, is labelled
         * owner.
         */
        fun getUserRoleLabel(role: String?): String {
            return when (role) {
                "T" -> "tenant"
                "M" -> "multitenant"
                else -> "owner"
            }
        }

        /**
         * Matching is exact, so null, an unknown status or a lower-case "approved" all fall to "in
         * progress".
         */
        fun getStatusLabel(status: String?): String {
            return when (status) {
                "SUBMITTED" -> "submitted"
                "REJECTED" -> "rejected"
                "RESUBMITTED" -> "resubmitted"
                "APPROVED" -> "approved"
                else -> "in progress"
            }
        }

        /**
         * True for either kind of migrated admin: enableNewAdminConsole "1" together with
         * hasAdminRole "1", or isAdmin 1 while enableNewAdminConsole is anything but "1". With no
         * profile, both checks are false.
         */
        @JvmStatic
        fun isNewAdminConsoleUser(): Boolean {
            return isPrimaryMigratedAdminConsoleUser() || isSecondaryMigratedAdminConsoleUser()
        }

        private fun isPrimaryMigratedAdminConsoleUser(): Boolean {
            return AppController.getInstance().userProfile?.enableNewAdminConsole == "1" && AppController.getInstance().userProfile?.hasAdminRole == "1"
        }

        /**
         * With enableNewAdminConsole "1" but hasAdminRole not "1", neither check passes, even when
         * isAdmin is 1.
         */
        private fun isSecondaryMigratedAdminConsoleUser(): Boolean {
            return AppController.getInstance().userProfile?.isAdmin == 1 && AppController.getInstance().userProfile?.enableNewAdminConsole != "1"
        }

        /**
         * Only the exact string "1" counts; a missing profile or missing country info means the
         * user is treated as domestic.
         */
        fun isInternationalUser(): Boolean =
            AppController.getInstance().userProfile?.countryInfoModel?.isInternational == "1"

        /**
         * Only the two premium status strings give true; any other status, or none, gives false.
         */
        fun isPremiumPlan(): Boolean {
            val combinedPlanStatus = AppController.getInstance().userProfile?.combinedUserPlanStatus
            return "USER_PREMIUM_PLAN" == combinedPlanStatus || "SOCIETY_PREMIUM_PLAN" == combinedPlanStatus
        }
        /**
         * Posts the LoadFeedScreen effect first, then builds a themed AlertDialog from the generic
         * popup layout, fills its two texts and button, and shows it. An IllegalStateException
         * from building or showing is logged and stops the popup, but the effect has already been
         * posted by then.
         */
        fun showGenericPopup(context : FragmentActivity, title : String, subTitle : String, buttonText : String){
            viewEffectLiveData.value = ContentWrapper(CommonViewEffect.LoadFeedScreen(true))
            // Declared before the first try so the second block can use them; the return in the
            // catch means both are assigned whenever the code gets past it.
            val builder : AlertDialog.Builder
            var inflatedView: LayoutGenericPopupBinding
            try {
                builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        context,
                        R.style.customDialogTheme
                    )
                )

                inflatedView = LayoutGenericPopupBinding.inflate(LayoutInflater.from(context))
            } catch (ise: IllegalStateException) {
                Log.debugException("FeatureNavigation", ise.message, ise)
                return
            }
            val exitButton = inflatedView.cancelButton

            try {
                inflatedView.popupTextOne.text = title
                inflatedView.popupTextTwo.text = subTitle
                exitButton.text = buttonText

                builder.setView(inflatedView.root)
                val dialog = builder.create()

                // InsetDrawable takes pixels, so the dialog window gets a transparent margin of 32
                // pixels on every side, whatever the screen density.
                val float = 32
                val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), float)
                dialog.window!!.setBackgroundDrawable(inset)
                inflatedView.popupIcon.setOnClickListener { dialog.dismiss() }
                exitButton.setOnClickListener { dialog.dismiss() }
                // Must come before show, because a window feature can only be requested before the
                // dialog installs its content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.show()
            } catch (ise: IllegalStateException) {
                Log.debugException("FeatureNavigation", ise.message, ise)
            }
        }

        /**
         * Follows the same steps as showGenericPopup, using the upgrade layout instead. The only
         * listener is on the upgrade button.
         */
        fun showUpgradePremiumDialog(context : Context) {
            viewEffectLiveData.value = ContentWrapper(CommonViewEffect.LoadFeedScreen(true))
            try {
                val builder =
                    AlertDialog.Builder(ContextThemeWrapper(context, R.style.customDialogTheme))
                // Inflates with a null parent and attachToRoot false, so the view has no parent
                // until the dialog adds it.
                val inflatedView = LayoutUpgradePremiumBinding.bind(
                    LayoutInflater.from(context).inflate(R.layout.layout_upgrade_premium, null, false)
                )
                builder.setView(inflatedView.rootLayout)
                val dialog = builder.create()
                val float = 32
                val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), float)
                dialog.window!!.setBackgroundDrawable(inset)
                // Dismisses first, then opens the manage-plan page in the in-app web view with
                // source manage_premium_plan added by getProperRedirectionUrl.
                inflatedView.upgradeButton.setOnClickListener {
                    dialog.dismiss()
                    openRadixWebView(
                        context = context,
                        url = getProperRedirectionUrl(url = GMCConstants.MANAGE_PLAN_URL, "manage_premium_plan"),
                        showTitle = true
                    )
                }
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.show()
            } catch (ise: IllegalStateException) {
                Log.debugException("FeatureNavigation", ise.message, ise)
            }
        }

        /**
         * Finds the app the system resolves for a bare http view intent and launches it with the
         * given url as data. When nothing resolves, the method does nothing. When that app has no
         * launch intent, a plain view intent for the url is used instead.
         */
        fun openInBrowser(url: String) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            val activityInfo = browserIntent.resolveActivityInfo(
                AppController.getInstance().packageManager,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            val packageName = activityInfo?.packageName
            if (packageName != null) {
                val intent = AppController.getInstance().packageManager.getLaunchIntentForPackage(packageName)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // setData replaces whatever data the launch intent had, so the launched app
                // receives the url. On the fallback view intent it sets the same url again.
                intent?.setData(Uri.parse(url))
                try {
                    // The intent from getLaunchIntentForPackage carries FLAG_ACTIVITY_NEW_TASK,
                    // which starting from the application context needs, as does the view intent
                    // used when there is none. A failed launch is only logged.
                    AppController.getInstance().startActivity(intent)
                } catch (e: Exception) {
                    Log.error("KotlinUtils", e.message)
                }
            }
        }

        /**
         * True when the url equals an entry of redirectionExclusionList, or contains any entry as
         * a substring. For example, an entry "pay" excludes every url containing "pay". A null url
         * can only match through the exact check.
         */
        fun isRedirectionExcluded(url: String?): Boolean {
            if (SelriVoConstant.redirectionExclusionList.contains(url)) return true;
            // forEach is inline, so the return inside it leaves isRedirectionExcluded itself
            // rather than just the lambda.
            SelriVoConstant.redirectionExclusionList.forEach{ deniedUrl ->
                if(url?.contains(deniedUrl) == true)  return true
            }
            return false
        }

        /**
         * Writes the scaled bitmap into app-specific external storage under a pictures subfolder,
         * names the file after the passcode, then asks the media scanner to index it. Returns null
         * when that storage is unavailable, the folder cannot be created or the write fails, and
         * the File otherwise.
         */
        fun saveGatePassImage(context : Context, bitmap: Bitmap, passcode : String): File? {
            // getExternalFilesDir gives null when shared storage is not available. This
            // app-specific directory needs no storage permission.
            val pictureFileDir = context.getExternalFilesDir("Portico" + File.separator + Environment.DIRECTORY_PICTURES)
            if (pictureFileDir == null) return null
            if (!pictureFileDir.exists()) {
                Log.debug("KotlinUtils","!pictureFileDir.exists()")

                if (!pictureFileDir.mkdirs()) {
                    Log.debug("KotlinUtils","Can't create directory to save the image")
                    return null
                }
            }
            // The same passcode always gives the same file name, so saving it again overwrites the
            // earlier image. createNewFile does nothing for an existing file, and FileOutputStream
            // truncates it.
            val photoFilePath = pictureFileDir.path +File.separator + "PorticoGatePass_" + passcode + ".jpg"
            val photoFile = File(photoFilePath)
            Log.debug("KotlinUtils","getBitmapFromView file/dir created")
            val processed = CameraUtils.scaleBitmap(bitmap)
            Log.debug("KotlinUtils","getBitmapFromView")
            try {
                // A failure to create or open the file surfaces as an IOException, for example
                // FileNotFoundException from the stream, and is caught below.
                photoFile.createNewFile()
                val fo = FileOutputStream(photoFile)
                try {
                    // PNG is lossless, so the quality value 85 is ignored. A failed write gives false.
                    if (!processed!!.compress(Bitmap.CompressFormat.PNG, 85, fo)) throw IOException("Image not written")
                    fo.flush()
                } finally {
                    // The finally closes the stream even when compress fails; an IOException from
                    // close is caught by the same handler.
                    fo.close()
                }
            } catch (e: IOException) {
                // A write failure is logged and gives null.
                Log.errorWithThrowable("KotlinUtils", e.message, e)
                return null
            }
            val path = photoFile.absolutePath
            // Tell the media scanner about the new file so that it is immediately available to the user.
            try {
                // Scanning runs asynchronously and its callback only logs, so the file is returned
                // without waiting for the scan.
                MediaScannerConnection.scanFile(
                    context, arrayOf(path), null
                ) { p0, p1 -> Log.debug("KotlinUtils","p0: $p0 p1: ${p1?.toString()}") }
            } catch (e: Exception) {
                Log.debug("KotlinUtils","There was an issue scanning gallery.")
            }
            return photoFile
        }

        /**
         * Appends an asterisk to the label, colours the whole text black and the asterisk red. For
         * "Name", start is 4 and end is 5, so black covers 0 to 5 and red covers 4 to 5. With
         * EXCLUSIVE_INCLUSIVE, text later inserted right after the asterisk joins the red span.
         */
        fun buildRequiredLabel(context: Context, label: String):SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(label)
            val start: Int = spannableStringBuilder.length
            spannableStringBuilder.append("*")
            val end: Int = spannableStringBuilder.length
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannableStringBuilder
        }

        /**
         * Hides the whole badge for international users or when the profile has no combined plan
         * status. Otherwise a premium plan shows only the icon, and any other status shows the
         * card with a Free or Basic label.
         */
        fun bindPlanBadge(planBinding: LayoutPlanBadgeBinding, isFeedAdapter: Boolean = false) {
            val context = planBinding.root.context
            val planBadge = planBinding.card
            val planFlag = planBinding.label
            val rootPlanView = planBinding.root
            // Feed rows get an 11sp mixed-case label, a 16dp corner radius and 10dp by 4dp
            // padding. The dp values are converted to pixels first because these setters take
            // pixels.
            if (isFeedAdapter){
                planFlag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                planFlag.setAllCaps(false)
                planBadge.setRadius(CommonUtility.dpToPixelsFloat(16f, context))
                val padding = CommonUtility.dpToPixelsFloat(10f, context).toInt()
                val paddingVertical = CommonUtility.dpToPixelsFloat(4f, context).toInt()
                planFlag.setPadding(
                    padding,
                    paddingVertical,
                    padding,
                    paddingVertical
                )
            }
            val combinedPlanStatus = AppController.getInstance().userProfile?.combinedUserPlanStatus
            if (!isInternationalUser() && null != combinedPlanStatus) {
                rootPlanView.visible()
                val isPremium = isPremiumPlan()
                if(isPremium) {
                    planBadge.gone()
                    planBinding.icon.visible()
                } else {
                    planBinding.icon.gone()
                    planBadge.visible()
                    // Only SOCIETY_FREE_PLAN reads Free; every other non-premium status reads
                    // Basic.
                    planFlag.text = if (combinedPlanStatus == "SOCIETY_FREE_PLAN")
                        "Free" else "Basic"

                }
            } else {
                rootPlanView.gone()
            }
        }

        /** Opens the url in the in-app web view; the page shows its own title there (showTitle). */
        @JvmStatic
        fun openRadixWebView(context: Context, url: String, showTitle: Boolean) {
            val intent = com.selrivo.user.common.ui.CustomWebviewActivity.createUrlIntent(context, url)
            // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // context that is not an activity, such as the application.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The url with the screen it is opened from as its source parameter. */
        @JvmStatic
        fun getProperRedirectionUrl(url: String, source: String): String =
            url + CommonUtility.getUrlQuerySeparator(url) + "source=" + source

        // ---- The helpers above under the names their callers use, and the few small ones
        // ---- nothing else in the app provides.

        @get:JvmName("defaultCurrencyValue")
        val defaultCurrency: String
            get() = getDefaultCurrency()

        /**
         * Gives the same value as getDefaultCallingCode, so "91" when the profile has no calling
         * code.
         */
        @JvmStatic
        fun getCountryCode(): String = getDefaultCallingCode()

        /**
         * Gives the same result as parseDeeplink, including a model whose fields are all null for
         * a null uri.
         */
        @JvmStatic
        fun getDeeplinkModel(data: Uri?): DeeplinkModel = parseDeeplink(data)

        /**
         * Gives the same result as isPremiumPlan, checked against the profile at the time of the
         * call.
         */
        @JvmStatic
        fun isPremiumUser(): Boolean = isPremiumPlan()

        /** Ads are requested with the user's plan, so premium users get none. */
        @JvmStatic
        fun getAdRequestParams(): Boolean = isPremiumPlan()

        /**
         * Gives the same label as getUserRoleLabel, so null or an unknown type reads owner.
         */
        @JvmStatic
        fun getUserTypeLabel(userType: String?): String = getUserRoleLabel(userType)

        /**
         * Posts the LoadFeedScreen effect and shows the generic popup, exactly as showGenericPopup
         * does.
         */
        @JvmStatic
        fun showInfoDialog(context: FragmentActivity, title: String, subTitle: String, buttonText: String) =
            showGenericPopup(context, title, subTitle, buttonText)

        /**
         * Reads isAdmin only and ignores enableNewAdminConsole and hasAdminRole, so a profile with
         * hasAdminRole "1" but isAdmin not 1 gives false. Java sees the getter as isAdminUser().
         */
        @get:JvmName("isAdminUser")
        val isAdminUser: Boolean
            get() = AppController.getInstance().userProfile?.isAdmin == 1

        /** The user has partners whose entries are always approved. */
        @JvmStatic
        fun isAlwaysApproveEntriesEnabled(): Boolean =
            (AppController.getInstance().userProfile?.autoApproveBrands?.size() ?: 0) > 0

        /** The flat is one of the user's flats and its status is approved ("5000"). */
        @JvmStatic
        fun isFlatApproved(flatId: String?): Boolean =
            AppController.getInstance().flatList?.any { it.flatId == flatId && "5000" == it.ufStatus } == true

        /**
         * smallestScreenWidthDp does not change with rotation, so the answer stays the same in
         * both orientations: 599dp or less is mobile, and 600dp or more is not.
         */
        @JvmStatic
        fun isMobileScreen(resources: android.content.res.Resources): Boolean =
            resources.configuration.smallestScreenWidthDp < 600

        /**
         * Parses the text as HTML in legacy mode, which separates block elements such as
         * paragraphs with blank lines.
         */
        @JvmStatic
        fun getFormattedBusinessRestrictedText(text: String, context: Context): CharSequence =
            androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

        /** The largest centred square of the bitmap. */
        @JvmStatic
        fun cropImageToSquare(bitmap: Bitmap): Bitmap {
            // For a 400 x 300 bitmap, size is 300 and the crop starts at x 50, y 0, keeping the
            // middle 300 x 300. A square bitmap is cropped from 0, 0 at its full size.
            val size = minOf(bitmap.width, bitmap.height)
            return Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        }

        /** Grows the list to its full height with ExpandAnimation. */
        @JvmStatic
        fun expand(view: androidx.recyclerview.widget.RecyclerView) {
            // Measures at the parent's exact width with unlimited height to learn the full content
            // height before anything shows. The parent must be a View that is already laid out; if
            // it has not been laid out, its width is 0.
            view.measure(
                android.view.View.MeasureSpec.makeMeasureSpec((view.parent as android.view.View).width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            val targetHeight = view.measuredHeight
            // Setting height 0 before making the view visible stops it from appearing at full size
            // before the first animation frame.
            view.layoutParams.height = 0
            view.visible()
            // The duration is 300 milliseconds; the view ends at WRAP_CONTENT.
            view.startAnimation(ExpandAnimation(view, targetHeight).apply { duration = 300 })
        }

        /** Shrinks the list away with CollapseAnimation. */
        @JvmStatic
        fun collapse(view: androidx.recyclerview.widget.RecyclerView) {
            // Starts from measuredHeight, the result of the last measure pass, and leaves the view
            // gone after 300 ms. The layout height stays at its last small value, which expand
            // resets to 0 before growing the view again.
            view.startAnimation(CollapseAnimation(view, view.measuredHeight).apply { duration = 300 })
        }

        /** Opens the camera, which writes its picture to the given uri. */
        @JvmStatic
        fun requestCamera(fragment: androidx.fragment.app.Fragment, requestCode: Int, uri: String) {
            // With EXTRA_OUTPUT, the camera app writes the picture to the uri instead of returning
            // it in the result. The uri string is parsed as given, so it must be a complete uri.
            // The outcome arrives in the fragment's onActivityResult under requestCode.
            val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.parse(uri))
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            fragment.startActivityForResult(intent, requestCode)
        }

        /** Opens the document picker for the given types. */
        @JvmStatic
        fun requestImage(fragment: androidx.fragment.app.Fragment, requestCode: Int, isMultipleNeeded: Boolean, mimeTypes: Array<String>) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // When isMultipleNeeded is true, the picker can return several uris in the result's
            // clip data instead of one in its data.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultipleNeeded)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
