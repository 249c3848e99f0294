/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's action
 * number picks a branch of onClick, which casts target to the type that branch expects and then
 * calls a callback on it, starts a screen, shows a toast or edits an input field. If an action is
 * paired with the wrong kind of target, the cast throws before the branch does anything. Every
 * number outside 0 to 20 falls into the else branch, which treats target as the test environment
 * screen. Both private helpers read target, so they rely on the value given at construction.
 */
package com.selrivo.user.modules.adView.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.AllowEntriesModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.WebviewActivity
import com.selrivo.user.modules.admin.entity.BasicDetails
import com.selrivo.user.modules.admin.ui.InActiveFlatActivityKotlin
import com.selrivo.user.modules.admin.ui.viewmodel.FlatMemberAdapter
import com.selrivo.user.modules.dashboard.entity.HomeScreenWidget
import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity
import com.selrivo.user.modules.dashboard.ui.adapters.SpotLightAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.UserTestimonialAdapter
import com.selrivo.user.modules.ecomm.ui.VerifiedPartnerActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.adapters.LayoutChangeAdapter
import com.selrivo.user.modules.flats.ui.adapters.SelectFlatAdapter
import com.selrivo.user.modules.helpservices.entity.PaymentItem
import com.selrivo.user.modules.helpservices.entity.UpiIds
import com.selrivo.user.modules.helpservices.ui.adapter.SkillsAdapter
import com.selrivo.user.modules.helpservices.ui.adapter.TransactionAdapter
import com.selrivo.user.modules.helpservices.ui.adapter.UpiRecentAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsAddAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAddAdapter
import com.selrivo.user.modules.notifications.ui.notificationsettings.ChildNotificationSettingsAdapter
import com.selrivo.user.modules.notifications.ui.notificationsettings.GroupsNotificationAdapter
import com.selrivo.user.modules.search.views.ui.GlobalSearchActivity
import com.selrivo.user.modules.search.views.ui.adapters.SearchResultItemAdapter
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationTriggerFragment
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileViewFragment
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileEditAdapter
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.TestEnvironmentSelectionActivity
import com.selrivo.user.utilities.logging.Log
import io.flutter.embedding.engine.FlutterEngineCache

/**
 * Shared click listener: [action] selects the handler, [target] is the screen, adapter or view holder it acts on.
 */
public class ActionClickListener(val action: Int, val target: Any) :
    View.OnClickListener {
    /**
     * Only branches 2, 4, 7, 8, 10 and 11 read v.tag. In branches 2, 4 and 7 the cast is non-null,
     * so a view whose tag is missing or of another type throws on click.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Closes the ad screen and does nothing else.
                val activity: Activity = target as AdViewActivity
                activity.finish()
            }
            1 -> {
                val activity = target as InActiveFlatActivityKotlin
                // The event is logged before the share sheet is built, so it is counted even when
                // no app can handle the share.
                activity.logEvent("admin dashboard", CommonUtility.actionParams("invite residents", null))
                val shareText = androidx.compose.foundation.StringConcat.concat(
                    activity.getString(R.string.invite_residents_message),
                    activity.getString(R.string.invite_residents_link)
                )
                // The subject and the joined message-plus-link text travel as extras. Wrapping the
                // intent in a chooser makes the user pick an app on every click.
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.SUBJECT", "Share Invitation")
                intent.putExtra("android.intent.extra.TEXT", shareText)
                intent.setType("text/*")
                intent.addFlags(1)
                // If no app accepts the intent, ActivityNotFoundException is caught and only
                // logged, so the click ends with no visible result.
                try {
                    activity.startActivity(Intent.createChooser(intent, "Share using"))
                } catch (e: ActivityNotFoundException) {
                    Log.d("InActiveFlatActivityKotlin", e.message, e)
                }
            }
            2 -> {
                (target as FlatMemberAdapter).clickListener.onMemberClicked(v.tag as BasicDetails)
            }
            3 -> {
                val activity = target as ActivityFeedActivity
                // The single place entry tells the pre_approve event which screen raised it.
                val map = HashMap<String, String>()
                map["place"] = "activity feed"
                activity.logEvent("pre_approve", map)
                // Passes the activity's current flat. Which screen opens is decided by
                // FeatureNavigation from this model.
                FeatureNavigation.dispatchNavigation(
                    AllowEntriesModel("activity feed", activity, "activity feed", activity.flat)
                )
            }
            4 -> (target as SpotLightAdapter).callback.onSpotlightActionClick(v.tag as HomeScreenWidget)
            // viewAllClickListener is nullable, so the click is silently ignored when no listener
            // is set. The listener always receives the same fixed key.
            5 -> {
                (target as UserTestimonialAdapter).viewAllClickListener?.onViewAll("USER_TESTIMONIAL")
            }

            6 -> {
                // Typed as CommonBaseActivity, so only base-class members are used after the cast.
                // The FAQ page opens in the in-app web view, and the analytics event is tracked
                // after the start call returns.
                val activity: CommonBaseActivity = target as VerifiedPartnerActivity
                activity.startActivity(
                    WebviewActivity.getStartIntent(
                        activity,
                        "https://app.example/validated-entries-new?screen=always_approve_faq&source=android&medium=organic",
                        "FAQs (Validated Entries)"
                    )
                )
                activity.trackEvent("mg_partner_faq_pressed", "trusted_partner", "mg_verifiedPartnerPage")
            }

            // Unlike case 8 below, this cast is non-null, so a view without a Flat tag throws
            // here.
            7 -> (target as LayoutChangeAdapter).callback.onFlatSelected(
                v.tag as Flat
            )

            // The tag is cast as nullable, so onFlatSelected can receive null when no Flat is set
            // on the view.
            8 -> (target as SelectFlatAdapter).callback.onFlatSelected(
                v.tag as Flat?
            )

            9 -> {
                (target as SkillsAdapter).callback.onMoreClicked()
            }
            // Both the callback and the tag are nullable. With no callback the click is a no-op;
            // with no tag the callback receives null.
            10 -> {
                (target as TransactionAdapter.ViewHolder).adapter.callback?.onItemSelected(v.tag as PaymentItem?)
            }
            11 -> {
                (target as UpiRecentAdapter.ViewHolder).adapter.callback?.onUpiSelected(v.tag as UpiIds?)
            }
            // Cases 12 and 13 ignore the view and its tag and just forward the click.
            12 -> (target as DocumentsAddAdapter).listener.onAdd()
            13 -> (target as HouseholdAddAdapter).listener.onAddClick()
            // Cases 14 and 15 show the same not-available message, taking the string from each
            // adapter's own context.
            14 -> {
                CommonUtility.showErrorToast(
                    (target as ChildNotificationSettingsAdapter).context.getString(R.string.not_available_new)
                )
            }
            15 -> {
                CommonUtility.showErrorToast(
                    (target as GroupsNotificationAdapter).context.getString(R.string.not_available_new)
                )
            }
            16 -> {
                val activity = target as GlobalSearchActivity
                // Setting empty text clears the query. The clear action is then recorded for
                // metrics.
                activity.binding.searchInput.setText("")
                activity.savePropertyForMetrics("Search", CommonUtility.paramMap("actions", "Clear search"))
            }
            17 -> {
                val adapter = target as SearchResultItemAdapter
                // Sends the adapter's own searchResult field rather than v.tag, so the callback
                // gets whatever result the adapter holds when the click happens.
                adapter.callback.onSearchResultClicked(adapter.searchResult)
            }
            18 -> {
                val fragment = target as TestNotificationTriggerFragment
                // requireActivity throws if the fragment is no longer attached, so this branch
                // only works while the fragment is attached to an activity.
                val activity: FragmentActivity = fragment.requireActivity()
                fragment.startActivity(TestNotificationActivity.createIntent(1, activity, "", false))
                fragment.logEvent("test notification", mapOf(Pair("place", "settings")))
            }
            19 -> onLinkedinClick()
            // Empties the input field of the view holder that owns the clicked view.
            20 -> (target as SocialProfileEditAdapter.SocialProfileViewHolder).binding.inputField.setText("")
            else ->
                onSaveClick(target as TestEnvironmentSelectionActivity)
        }
    }

    /**
     * Checks the two text fields, then saves the first checked option's environment name and base
     * address and applies them. Finally it confirms, clears a cached Flutter engine entry and
     * closes the screen.
     */
    private fun onSaveClick(target : TestEnvironmentSelectionActivity) {
        // An empty field only blocks saving when the custom option is checked. For example, with
        // the base URL empty and radioOne checked, the error toast appears but alpha is still
        // saved and the screen closes.
        if (TextUtils.isEmpty(target.binding.editTextFirst.text.toString())) {
            CommonUtility.showErrorToast("base url cannot be empty")
            if (target.binding.custom.isChecked()) return
        }
        if (TextUtils.isEmpty(target.binding.editTextSecond.text.toString())) {
            CommonUtility.showErrorToast("environment cannot be empty")
            if (target.binding.custom.isChecked()) return
        }
        // Options are tested in this fixed order and only the first checked one is applied. If
        // none is checked, nothing is saved, but the method still confirms and finishes.
        if (target.binding.radioOne.isChecked()) {
            target.savePref.setEnv("alpha")
            target.savePref.setAddress("https://uapp.staging.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.staging.example/", "alpha")
        } else if (target.binding.radioTwo.isChecked()) {
            target.savePref.setEnv("api2")
            target.savePref.setAddress("https://uapp.staging.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.staging.example/", "api2")
        } else if (target.binding.radioSix.isChecked()) {
            target.savePref.setEnv("gamma")
            target.savePref.setAddress("https://uapp.staging.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.staging.example/", "gamma")
        } else if (target.binding.radioEight.isChecked()) {
            target.savePref.setEnv("staging")
            target.savePref.setAddress("https://uapp.staging.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.staging.example/", "staging")
        } else if (target.binding.radioSeven.isChecked()) {
            target.savePref.setEnv("omega")
            target.savePref.setAddress("https://uapp.staging.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.staging.example/", "omega")
        } else if (target.binding.radioFive.isChecked()) {
            target.savePref.setEnv("devops-intg")
            target.savePref.setAddress("https://uapp.kappa.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.kappa.example/", "devops-intg")
        } else if (target.binding.radioFour.isChecked()) {
            target.savePref.setEnv("dev-01")
            target.savePref.setAddress("https://uapp.kappa.example/")
            TestEnvironmentSelectionActivity.applyServerAddresses("https://uapp.kappa.example/", "dev-01")
        } else if (target.binding.custom.isChecked()) {
            target.savePref.setEnv(target.binding.editTextSecond.text.toString())
            target.savePref.setAddress(target.binding.editTextFirst.text.toString())
            TestEnvironmentSelectionActivity.applyServerAddresses(target.binding.editTextFirst.text.toString(), target.binding.editTextSecond.text.toString())
        }
        // Runs for every path that did not return early, including when no option was checked.
        CommonUtility.showCenteredToast("submitted")
        // Stores null under the home_act key of the Flutter engine cache, so later lookups of that
        // key do not find the engine held before.
        FlutterEngineCache.getInstance().put("home_act", null)
        target.finish()
    }

    private fun onLinkedinClick() {
        val fragment = target as ResidentProfileViewFragment
        val text = fragment.binding.basicInfo.website.getText()
        // Only when the website field gives non-null text is the URL formatted and opened in a
        // custom tab. The possibly null result of formatUrl is passed straight to openUrl.
        if (text != null) {
            val url: String? = PlayUtils.formatUrl(text.toString())
            CustomTabHelper.openUrl(fragment.getBaseActivity(), url)
        }
    }
}
