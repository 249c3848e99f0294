/*
 * Turns a launchpad feature name into navigation. handleCallToAction resolves the string to a
 * FEATURES constant and, per constant, starts an activity, opens a fragment through one of three
 * helpers, hands a model to FeatureNavigation, or does nothing. Each helper first looks up the
 * activity's supportFragmentManager by tag and returns early when a matching fragment is already
 * present. The helpers differ in how strict that check is (visible only, or visible or added) and
 * in whether they attach a fragment with no container or replace the content view with a
 * back-stack entry. Several branches also report a metric through savePropertyForMetrics5.
 */
package com.selrivo.user.utilities

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.modules.apartment.ui.EmergencyAllContactsActivity
import com.selrivo.user.modules.apartment.ui.EmergencyContactsActivity
import com.selrivo.user.modules.apartment.ui.NoticeRedirectionUtil
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivity
import com.selrivo.user.modules.dashboard.entity.FEATURES
import com.selrivo.user.modules.dashboard.ui.MultipleVisitorFragment
import com.selrivo.user.modules.dashboard.ui.fragments.VisitorPreapproveFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.helpservices.ui.CovidSafetyMeterActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileEnhancedActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivity
import com.selrivo.user.modules.helpservices.ui.FlatResidentsDialogFragment
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.modules.notifications.ui.eIntercom.InterComSetupActivity
import com.selrivo.user.modules.notifygate.ui.DeliveryFragment
import com.selrivo.user.modules.notifygate.ui.MainGateCallAlertFragment
import com.selrivo.user.modules.notifygate.ui.MessageGuardFragment
import com.selrivo.user.modules.notifygate.ui.NotifyGateCabFragment
import com.selrivo.user.modules.notifygate.ui.NotifyGateKidFragment
import com.selrivo.user.modules.notifygate.ui.SecurityAlertFragment
import com.selrivo.user.modules.notifygate.ui.VisitingHelpApprovalFragment
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivity
import com.selrivo.user.modules.visitors.ui.GuestInviteFragment
import com.selrivo.user.modules.visitors.ui.SeekingInviteList

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * No instance state is kept; every member lives in the companion object and works only on the
 * arguments passed in.
 */
class ScreenRedirection {
    companion object {

        /**
         * @function - handleCallToAction
         * @purpose - On click of any menu on the Launchpad,
         * this function acts a central hub and takes you to the respective screen.
         *
         * @param context - activity on which this the function is invoked
         * @param callToAction - is a string the name of the menu
         */


        @JvmStatic
        @JvmOverloads
        fun handleCallToAction(
            context: FragmentActivity,
            flat: Flat?,
            callToAction: String,
            flatId: String? = null,
            flatName: String? = null,
            callback: (String, String?) -> Unit = { s, _ -> }
        ) {
            // The string must match a FEATURES constant name exactly. Nothing guards this lookup,
            // so any exception it raises reaches the caller before any branch runs.
            when (FEATURES.valueOf(callToAction)!!) {

                // FragmentTransaction.commit throws IllegalStateException once the activity has
                // saved its state. The catch turns that into a debug log, and no screen opens.
                FEATURES.KID_PREAPPROVAL -> try {
                    replaceFragment(NotifyGateKidFragment(), "NotifyGateKidFragment", context)
                } catch (e: IllegalStateException) {
                    com.selrivo.user.utilities.logging.Log.debug(
                        "ScreenRedirection",
                        e.message
                    )
                }
                FEATURES.FLAT_RESIDENTS -> {
                    // Needs a non-null flat plus both the flatId and flatName arguments. If the
                    // flat has no society id or society name, or either argument is null, the
                    // branch does nothing and logs nothing.
                    flat?.let { selectedFlat ->
                        val societyId = selectedFlat.societyid
                        val societyName = selectedFlat.societyName
                        if (societyId != null && flatId != null && flatName != null && societyName != null) {
                            try {
                                val args = Bundle()
                                args.putString("flatid", flatId)
                                args.putString("flatName", flatName)
                                args.putString("societyid", societyId)
                                args.putString("societyName", societyName)

                                // Although it is called a bottom sheet, it goes through
                                // replaceFragment. That swaps out android.R.id.content and pushes
                                // a back-stack entry named by the tag, so Back returns to the
                                // previous screen.
                                val bottomSheet: Fragment = FlatResidentsDialogFragment()
                                bottomSheet.setArguments(args)
                                // A visible fragment under this tag makes replaceFragment
                                // return without opening this sheet.
                                replaceFragment(bottomSheet, "FlatResidentsDialogFragment", context)
                            } catch (e: IllegalStateException) {
                                com.selrivo.user.utilities.logging.Log.debugException(
                                    "ScreenRedirection",
                                    e.message,
                                    e
                                )
                            }
                        }
                    }
                }
                FEATURES.DELIVERY_PREAPPROVAL -> {
                    com.selrivo.user.utilities.logging.Log.debug(
                        "ScreenRedirection",
                        "openDeliveryDialog"
                    )
                    try {
                        // The fragment gets a non-null but empty arguments Bundle, so any code
                        // reading its arguments finds no keys rather than null.
                        val deliveryFragmentDialog: Fragment = DeliveryFragment()
                        val args = Bundle()
                        deliveryFragmentDialog.arguments = args
                        replaceFragment(deliveryFragmentDialog, "DeliveryFragment", context)
                    } catch (e: IllegalStateException) {
                        com.selrivo.user.utilities.logging.Log.debugException(
                            "ScreenRedirection",
                            e.message,
                            e
                        )
                    }
                }
                FEATURES.VISITING_HELP_PREAPPROVAL -> try {
                    val visitingHelpApprovalFragment = VisitingHelpApprovalFragment()
                    val args = Bundle()
                    visitingHelpApprovalFragment.arguments = args
                    // showDialogFragment refuses when a fragment with this tag is merely added,
                    // even if it is not visible. A second tap while one is attached therefore
                    // opens nothing.
                    showDialogFragment(
                        visitingHelpApprovalFragment,
                        "VisitingHelpApprovalFragment",
                        context
                    )
                } catch (e: IllegalStateException) {
                    com.selrivo.user.utilities.logging.Log.debugException(
                        "ScreenRedirection",
                        e.message,
                        e
                    )
                }
                FEATURES.GUEST_PREAPPROVAL -> try {
                    showDialogFragment(GuestInviteFragment(), "GuestInviteFragment", context)
                } catch (e: IllegalStateException) {
                    com.selrivo.user.utilities.logging.Log.debugException(
                        "ScreenRedirection",
                        e.message,
                        e
                    )
                }
                FEATURES.SECURITY_ALERT -> {
                    try {
                        val securityAlertFragment = SecurityAlertFragment()
                        val args = Bundle()
                        args.putString("screenName", "1192")
                        securityAlertFragment.arguments = args
                        // showDialogFragmentIfNotVisible checks only isVisible. An added but
                        // hidden SecurityAlertFragment does not stop a second one being added
                        // under the same tag.
                        showDialogFragmentIfNotVisible(
                            securityAlertFragment,
                            "SecurityAlertFragment",
                            context
                        )
                    } catch (e: IllegalStateException) {
                        com.selrivo.user.utilities.logging.Log.debugException(
                            "ScreenRedirection",
                            e.message,
                            e
                        )
                    }
                    // The metric is logged after the try block, so it is recorded even when the
                    // dialog was skipped as already visible or the commit threw.
                    val propertyMap = CommonUtility.buildCallMap(null, "launchpad", null, null)
                    savePropertyForMetrics5("security alert", propertyMap)
                }
                FEATURES.MESSAGE_TO_GUARD -> try {
                    val messageGuardFragment = MessageGuardFragment()
                    val args = Bundle()
                    args.putString("screenName", "1189")
                    messageGuardFragment.arguments = args
                    showDialogFragmentIfNotVisible(
                        messageGuardFragment,
                        "MessageGuardFragment",
                        context
                    )
                } catch (e: IllegalStateException) {
                    com.selrivo.user.utilities.logging.Log.debugException(
                        "ScreenRedirection",
                        e.message,
                        e
                    )
                }
                FEATURES.CALL_TO_SECURITY -> {
                    // flat must be non-null here. The assertion sits outside the try, so a null
                    // flat leaves this branch as an exception that the catch below never sees.
                    flat!!
                    try {
                        val SECURITY_NUM = flat.mainGateSecurityNum
                        var fragment: Fragment? = null
                        fragment = MainGateCallAlertFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "KEY_MAINGATE_SECURITY_NUM",
                            SECURITY_NUM
                        )
                        fragment.arguments = bundle
                        // This repeats the showDialogFragment tag check, but adds the fragment
                        // into android.R.id.content with a back-stack entry. The alert therefore
                        // layers over the current screen instead of replacing it, and Back removes
                        // it.
                        val currentManager = context.supportFragmentManager
                        val existingFragment =
                            currentManager?.findFragmentByTag("MainGateCallAlertFragment")
                        if (existingFragment != null && (existingFragment.isVisible || existingFragment.isAdded)) {
                            // This return leaves handleCallToAction itself. Nothing else is
                            // skipped, because the when is the last statement.
                            return
                        }
                        val transaction = currentManager?.beginTransaction()
                        transaction?.add(android.R.id.content, fragment, "MainGateCallAlertFragment")
                        transaction?.addToBackStack("MainGateCallAlertFragment")
                        transaction?.commit()
                    } catch (e: Exception) {
                        com.selrivo.user.utilities.logging.Log.error(
                            "ScreenRedirection",
                            e.message
                        )
                    }
                }
                // Both feature names open the same screen under the same tag, so whichever is
                // tapped second is blocked while the first is attached.
                FEATURES.PRE_APPROVAL, FEATURES.VISITOR_PREAPPROVE -> try {
                    showDialogFragment(
                        VisitorPreapproveFragment(),
                        "VisitorPreapproveFragment",
                        context
                    )
                } catch (e: Exception) {
                    com.selrivo.user.utilities.logging.Log.error(
                        "ScreenRedirection",
                        e.message
                    )
                }
                FEATURES.CAB_PREAPPROVAL -> try {
                    val notifyGateCabFragment = NotifyGateCabFragment()
                    val args = Bundle()
                    notifyGateCabFragment.arguments = args
                    showDialogFragment(notifyGateCabFragment, "NotifyGateCabFragment", context)
                } catch (e: IllegalStateException) {
                    com.selrivo.user.utilities.logging.Log.debugException(
                        "ScreenRedirection",
                        e.message,
                        e
                    )
                }
                FEATURES.LOCAL_SERVICES -> {
                    // The flag is compared as a string. For example, isPassportEnabled "1" opens
                    // the category list, while "0", any other value or a null flat opens the start
                    // screen.
                    if ("1" == flat?.isPassportEnabled) {
                        // The application context only fixes the target component. The activity
                        // starts it, so the new screen opens in the activity's task.
                        context.startActivity(
                            Intent(
                                AppController.getAppContext(),
                                LocalServicesCategoryListActivity::class.java
                            )
                        )
                    } else {
                        context.startActivity(
                            Intent(
                                AppController.getAppContext(),
                                LocalServicesStartActivity::class.java
                            )
                        )
                    }
                }
                FEATURES.RESIDENT_DIRECTORY -> context.startActivity(
                    Intent(
                        AppController.getAppContext(),
                        ResDirCatalogActivity::class.java
                    )
                )

                FEATURES.EMERGENCY_NUMBER -> {
                    // Only an exact "0" picks the all-contacts screen. "1", any other value or a
                    // null flat falls to EmergencyContactsActivity.createIntent.
                    val intent = if ("0" == flat?.residentToGuardCalling) {
                        Intent(
                            AppController.getAppContext(),
                            EmergencyAllContactsActivity::class.java
                        )
                    } else {
                        EmergencyContactsActivity.createIntent(
                            AppController.getAppContext(),
                            0
                        )
                    }
                    context.startActivity(intent)
                }
                FEATURES.OPEN_SEEKING_INVITE -> context.startActivity(
                    Intent(
                        AppController.getAppContext(),
                        SeekingInviteList::class.java
                    )
                )

                FEATURES.DATA_PRIVACY -> {
                    if (flat != null) {
                        // The whole flat goes across as the "flat" extra, which compiles only
                        // because Flat is a type putExtra accepts. A null flat opens nothing.
                        val i = Intent(AppController.getAppContext(), DataViewedLogsActivity::class.java).putExtra("flat", flat)
                        context.startActivity(i)
                    }
                }

               FEATURES.ECOM_PARTNER_DETAIL -> flat?.let {
                   // A null flat skips the dispatch. Otherwise the model carries the source tag,
                   // the activity and the flat to FeatureNavigation.dispatchNavigation.
                   FeatureNavigation.dispatchNavigation(EcomRetailModel(
                       "ScreenRedirection", context, flat
                   ))
               }

                FEATURES.DAILY_HELP_PROFILE -> {
                    run {
                        // The metric is sent before the flatId check, so it is logged even when no
                        // profile screen opens.
                        savePropertyForMetrics5(
                            "Local services",
                            CommonUtility.buildNavigationMap(null, null, null, "open profile")
                        )
                        // The same "1" test as LOCAL_SERVICES picks the enhanced profile. Any
                        // other value, or a null flat, gives the revamp screen.
                        val intent = if ("1" == flat?.isPassportEnabled) {
                            Intent(
                                AppController.getAppContext(),
                                DailyHelpProfileEnhancedActivity::class.java
                            )
                        } else {
                            Intent(
                                AppController.getAppContext(),
                                DailyHelpProfileRevampActivity::class.java
                            )
                        }
                        // Here the flatId argument is sent as the "helpid" extra. A null flatId
                        // means nothing starts.
                        if (flatId != null) {
                            intent.putExtra(
                                "helpid",
                                flatId
                            )
                            context.startActivity(intent)
                        }
                    }
                }
                FEATURES.NOTICES_LIST -> run {
                    val reference = NoticeScreenReference.COMMUNITY
                    val societyId = flat?.societyid
                    // This local flatId shadows the parameter, so the notice listing gets the flat
                    // object's id, not the argument. With a null flat, both ids are passed as
                    // null.
                    val flatId = flat?.flatId
                    NoticeRedirectionUtil.startNoticeListing(
                        context,
                        reference,
                        societyId,
                        flatId
                    )
                }
                FEATURES.COVID_SAFETY_METER -> {
                    run {
                        // Needs the flatId argument. With null, the branch does nothing.
                        if (flatId != null) {
                            val intent =
                                CovidSafetyMeterActivity.createIntent(
                                    AppController.getAppContext(), flatId
                                )
                            context.startActivity(intent)
                        }
                    }
                }
                FEATURES.E_INTERCOM -> {
                    // International users only see a coming-soon popup. The return ends
                    // handleCallToAction before the intercom screen is built.
                    if (KotlinUtils.isInternationalUser()) {
                        KotlinUtils.showGenericPopup(
                            context,
                            context.getString(R.string.Protoolbar_Commingsoon),
                            context.getString(R.string.COMING_SOON_MESSAGE),
                            context.getString(R.string.Ok)
                        )
                        return
                    }
                    val intent =
                        Intent(AppController.getAppContext(), InterComSetupActivity::class.java)
                    intent.putExtra("eintercomFlat", flat)
                    intent.putExtra("eintercomStep", 1)
                    context.startActivity(intent)
                }
                FEATURES.SOCIETY_INFO_CENTRE -> {
                    val societyInfoCentreIntent = Intent(AppController.getAppContext(), SocietyInfoCentreActivity::class.java)
                    context.startActivity(societyInfoCentreIntent)
                }
                else -> {}
            }
        }



        /**
         * Attaches the fragment by tag unless one with the same tag is already visible or added.
         * The added check also catches a fragment that is attached but not yet shown.
         */
        fun showDialogFragment(
            dialogFragment: CommonBaseDialogFragment,
            TAG: String,
            activity: FragmentActivity
        ) {
            val currentManager = activity.supportFragmentManager
            val existingFragment = currentManager?.findFragmentByTag(TAG)
            if (existingFragment != null && (existingFragment.isVisible || existingFragment.isAdded)) {
                return
            }
            val transaction = currentManager?.beginTransaction()
            // add(fragment, tag) attaches with no container view and no back-stack entry, so the
            // fragment itself must present its UI. The commit can throw IllegalStateException
            // after state save, which callers catch.
            transaction?.add(dialogFragment, TAG)
            transaction?.commit()
        }

        /**
         * Forwards the action and map to AppController's logMetricEvent. If getInstance returns
         * null, the event is dropped but the debug line is still written.
         */
        fun savePropertyForMetrics5(action: String, mapPayload: HashMap<*, *>) {
            AppController.getInstance()?.logMetricEvent(action, mapPayload)
            com.selrivo.user.utilities.logging.Log.debug(
                "ScreenRedirection",
                "savePropertyForMetrics() action = $action"
            )
        }

        /**
         * Same as showDialogFragment except for the guard: only a visible fragment with this tag
         * blocks the add. An attached but hidden one can end up with a duplicate under the same
         * tag.
         */
        fun showDialogFragmentIfNotVisible(
            dialogFragment: CommonBaseDialogFragment,
            TAG: String,
            activity: FragmentActivity
        ) {
            val currentManager = activity.supportFragmentManager
            val existingFragment = currentManager?.findFragmentByTag(TAG)
            if (existingFragment != null && existingFragment.isVisible) {
                return
            }
            val transaction = currentManager?.beginTransaction()
            transaction?.add(dialogFragment, TAG)
            transaction?.commit()
        }

        /**
         * Replaces whatever fills android.R.id.content and records a back-stack entry named by the
         * tag, so Back pops to the earlier content. A fragment already visible under this tag
         * blocks the call; one that is added but hidden does not.
         */
        fun replaceFragment(dialogFragment: Fragment, TAG: String, activity: FragmentActivity) {
            val currentManager = activity.supportFragmentManager
            val existingFragment = currentManager?.findFragmentByTag(TAG)
            if (existingFragment != null && existingFragment.isVisible) {
                return
            }
            val transaction = currentManager?.beginTransaction()
            // Slide animations apply only when the fragment is a MultipleVisitorFragment. Every
            // other fragment swaps in without a custom animation.
            if (dialogFragment is MultipleVisitorFragment) {
                transaction!!.setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }
            transaction?.replace(android.R.id.content, dialogFragment, TAG)
            // The back-stack entry name equals the tag, so a caller could pop this screen by that
            // name.
            transaction?.addToBackStack(TAG)
            transaction?.commit()
        }
    }
}
