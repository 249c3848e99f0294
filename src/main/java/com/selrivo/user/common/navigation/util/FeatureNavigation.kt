/*
 * Turns action strings into screen-opening commands and then carries them out. The inputs are
 * feature names, dashboard widget actions and deeplink paths. buildNavigationModel,
 * getWidgetNavigationModel and getDeeplinkModel each map their input to one NavigationModel
 * subclass that holds the target's data and the launching FragmentActivity. handleNavigationModel
 * then picks the action from the model's runtime type: start an activity, run a fragment
 * transaction through the shared show and add helpers, post a runnable to the main looper, or pass
 * a value to the caller's callback. The class keeps no state of its own and reads the user profile
 * and preferences from the AppController singleton. Callers must build a model before handling it,
 * and handling has to happen while the activity can still commit fragment transactions.
 */
package com.selrivo.user.common.navigation.util

import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.material.ripple.AppActionRunnable
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.source.DispatchRunnable
import com.google.common.base.Enums
import com.google.common.util.concurrent.SwitchRunnable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.Company
import com.selrivo.user.common.navigation.enums.FeatureEnums
import com.selrivo.user.common.navigation.enums.WorkEnum
import com.selrivo.user.common.navigation.model.ActivityFeedModel
import com.selrivo.user.common.navigation.model.AdViewModel
import com.selrivo.user.common.navigation.model.AddFamilyModel
import com.selrivo.user.common.navigation.model.AddHometownModel
import com.selrivo.user.common.navigation.model.AddInterestModel
import com.selrivo.user.common.navigation.model.AddNewHomeModel
import com.selrivo.user.common.navigation.model.AddPetModel
import com.selrivo.user.common.navigation.model.AddProfessionModel
import com.selrivo.user.common.navigation.model.AddVehicleModel
import com.selrivo.user.common.navigation.model.AdminAddUserActionModel
import com.selrivo.user.common.navigation.model.AdminDashboardModel
import com.selrivo.user.common.navigation.model.AdsFeedModel
import com.selrivo.user.common.navigation.model.AlerteeConsentDialogModel
import com.selrivo.user.common.navigation.model.AllowEntriesModel
import com.selrivo.user.common.navigation.model.AmenitiesTileModel
import com.selrivo.user.common.navigation.model.AppFeedbackModel
import com.selrivo.user.common.navigation.model.AppRatingModel
import com.selrivo.user.common.navigation.model.AppRatingPlayStoreModel
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.AvailServiceModel
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.CalendarModel
import com.selrivo.user.common.navigation.model.CallToSecurityModel
import com.selrivo.user.common.navigation.model.CardTypeBottomDialogModel
import com.selrivo.user.common.navigation.model.CommunityTileModel
import com.selrivo.user.common.navigation.model.CompanySelectDetail
import com.selrivo.user.common.navigation.model.CompanySelectionBottomSheetModel
import com.selrivo.user.common.navigation.model.CovidSafetyMeterModel
import com.selrivo.user.common.navigation.model.CustomPartnerWebViewModel
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.navigation.model.DailyHelpCategoryModel
import com.selrivo.user.common.navigation.model.DailyHelpPaymentModel
import com.selrivo.user.common.navigation.model.DailyHelpProfileModel
import com.selrivo.user.common.navigation.model.DailyHelpTypeListingModel
import com.selrivo.user.common.navigation.model.DataPrivacyModel
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.DependentMemberModel
import com.selrivo.user.common.navigation.model.EIntercomModel
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.model.EditFrequentGuestModel
import com.selrivo.user.common.navigation.model.EditProfileModel
import com.selrivo.user.common.navigation.model.EmergencyNumberModel
import com.selrivo.user.common.navigation.model.FamilyDetailModel
import com.selrivo.user.common.navigation.model.FeedbackModel
import com.selrivo.user.common.navigation.model.FlatResidentModel
import com.selrivo.user.common.navigation.model.FlutterFeedModel
import com.selrivo.user.common.navigation.model.FrequentEntryLogModel
import com.selrivo.user.common.navigation.model.FullScreenNotificationsBottomSheetModel
import com.selrivo.user.common.navigation.model.GatepassModel
import com.selrivo.user.common.navigation.model.GenericPartnerWebViewModel
import com.selrivo.user.common.navigation.model.GuestOnceAdvanceEditModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.model.HouseholdModel
import com.selrivo.user.common.navigation.model.InitiateCallActionModel
import com.selrivo.user.common.navigation.model.InsuranceReminderModel
import com.selrivo.user.common.navigation.model.IntercomStepActivityModel
import com.selrivo.user.common.navigation.model.IssueGatepassModel
import com.selrivo.user.common.navigation.model.KidPreApprovalModel
import com.selrivo.user.common.navigation.model.LocalServiceModel
import com.selrivo.user.common.navigation.model.MemberDeleteModel
import com.selrivo.user.common.navigation.model.MessageToGuardDetailModel
import com.selrivo.user.common.navigation.model.MessageToGuardModel
import com.selrivo.user.common.navigation.model.MultipleVisitorModel
import com.selrivo.user.common.navigation.model.MyProfileModel
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.NewFreqGuestEditModel
import com.selrivo.user.common.navigation.model.NoticeDetailModel
import com.selrivo.user.common.navigation.model.NoticeListModel
import com.selrivo.user.common.navigation.model.NotificationIssueModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.OpenCustomTabModel
import com.selrivo.user.common.navigation.model.OpenExternalAppModel
import com.selrivo.user.common.navigation.model.OpenHouseHoldAddVehicleModel
import com.selrivo.user.common.navigation.model.ParcelDialogModel
import com.selrivo.user.common.navigation.model.PetDirectory
import com.selrivo.user.common.navigation.model.PreApprovalExpiredModel
import com.selrivo.user.common.navigation.model.PreApprovalModel
import com.selrivo.user.common.navigation.model.PreApprovalResultModel
import com.selrivo.user.common.navigation.model.RateDailyHelpModel
import com.selrivo.user.common.navigation.model.ResidentDirectoryDetailModel
import com.selrivo.user.common.navigation.model.ResidentDirectoryFilterDetailModel
import com.selrivo.user.common.navigation.model.ResidentDirectoryModel
import com.selrivo.user.common.navigation.model.ResidentProfileModel
import com.selrivo.user.common.navigation.model.ResidentQrCode
import com.selrivo.user.common.navigation.model.SecurityAlertModel
import com.selrivo.user.common.navigation.model.SecurityAlertNotificationStatusModel
import com.selrivo.user.common.navigation.model.SecurityAlertRatingModel
import com.selrivo.user.common.navigation.model.SeekInviteModel
import com.selrivo.user.common.navigation.model.SelectFlatFragmentModel
import com.selrivo.user.common.navigation.model.ShareOnWhatsAppModel
import com.selrivo.user.common.navigation.model.ShowLoaderAndDoWork
import com.selrivo.user.common.navigation.model.SmartAccessModel
import com.selrivo.user.common.navigation.model.SocietyInfoCentreModel
import com.selrivo.user.common.navigation.model.SubscriptionPlanActionModel
import com.selrivo.user.common.navigation.model.SupportUnavailable
import com.selrivo.user.common.navigation.model.TabSelectionModel
import com.selrivo.user.common.navigation.model.TestNotification
import com.selrivo.user.common.navigation.model.TestNotificationDoneBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationFailedBottomSheetModel
import com.selrivo.user.common.navigation.model.TestNotificationGoogleServicesBottomSheetModel
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel
import com.selrivo.user.common.navigation.model.TurnOffBatteryOptimisationBottomSheetModel
import com.selrivo.user.common.navigation.model.TurnOnOffNotificationsBottomSheetModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.model.UserApprovalModel
import com.selrivo.user.common.navigation.model.VehicleDetailModel
import com.selrivo.user.common.navigation.model.VerifiedPartnerConfirmationModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.model.VoiceAssistantModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.CustomPartnerWebviewActivity
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.common.ui.GenericPartnerWebviewActivity
import com.selrivo.user.common.ui.viewmodel.FlutterFeedTask
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.adView.ui.AdViewActivity
import com.selrivo.user.modules.admin.entity.AdminSocietyListItem
import com.selrivo.user.modules.admin.ui.AdminDashboardActivityKotlin
import com.selrivo.user.modules.admin.ui.AdminManageUsersActivity
import com.selrivo.user.modules.admin.ui.AdminResidentDetailsEditActivity
import com.selrivo.user.modules.admin.ui.AdminSocietyListActivityKotlin
import com.selrivo.user.modules.apartment.engine.ApartmentDbController
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.entity.CommunityCategory
import com.selrivo.user.modules.apartment.ui.CommunityAdapterOnClickUtil
import com.selrivo.user.modules.apartment.ui.EmergencyAllContactsActivity
import com.selrivo.user.modules.apartment.ui.EmergencyContactsActivity
import com.selrivo.user.modules.apartment.ui.MessageToGuardDetailFragment
import com.selrivo.user.modules.apartment.ui.NoticeRedirectionUtil
import com.selrivo.user.modules.apartment.ui.NoticeScreenReference
import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity
import com.selrivo.user.modules.apartment.ui.ResDirDetailActivity
import com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivity
import com.selrivo.user.modules.communication.entity.CallModel
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.BleSwitchData
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity
import com.selrivo.user.modules.dashboard.ui.CommunityUtils
import com.selrivo.user.modules.dashboard.ui.HomeActivity
import com.selrivo.user.modules.dashboard.ui.HouseHoldActivity
import com.selrivo.user.modules.dashboard.ui.MultipleVisitorFragment
import com.selrivo.user.modules.dashboard.ui.fragments.AddFamilyFragment
import com.selrivo.user.modules.dashboard.ui.fragments.AllowEntriesFragment
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.dashboard.ui.fragments.CardTypeBottomDialogFragment
import com.selrivo.user.modules.dashboard.ui.fragments.DependentDetailFragment
import com.selrivo.user.modules.dashboard.ui.fragments.FamilyDetailFragment
import com.selrivo.user.modules.dashboard.ui.fragments.FeedbackFragment
import com.selrivo.user.modules.dashboard.ui.fragments.MemberDeleteFragment
import com.selrivo.user.modules.dashboard.ui.fragments.NotificationIssueFragment
import com.selrivo.user.modules.dashboard.ui.fragments.PreApprovalPopUpFragment
import com.selrivo.user.modules.dashboard.ui.fragments.VisitorPreapproveFragment
import com.selrivo.user.modules.dashboard.ui.viewmodels.DialogDetailData
import com.selrivo.user.modules.ecomm.ui.VerifiedPartnerActivity
import com.selrivo.user.modules.ecomm.ui.VerifiedPartnerConfirmationFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.fragments.ApprovalPendingFragment
import com.selrivo.user.modules.flats.ui.fragments.AvailServiceFragment
import com.selrivo.user.modules.flats.ui.fragments.SelectFlatFragment
import com.selrivo.user.modules.flats.ui.fragments.ShareOnWhatsAppFragment
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.helpservices.ui.CovidSafetyMeterActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileEnhancedActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.modules.myparcels.ui.ParcelsFragment
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.modules.notifications.ui.NotificationReminderActivity
import com.selrivo.user.modules.notifications.ui.eIntercom.InterComSetupActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.AlerteeConsentDialogFragment
import com.selrivo.user.modules.notifygate.ui.CompanySelectionBottomSheet
import com.selrivo.user.modules.notifygate.ui.DeliveryFragment
import com.selrivo.user.modules.notifygate.ui.EditFrequentGuestFragment
import com.selrivo.user.modules.notifygate.ui.FrequentEntryLogActivity
import com.selrivo.user.modules.notifygate.ui.GatepassFragment
import com.selrivo.user.modules.notifygate.ui.HouseHelpListAtGatePassFragment
import com.selrivo.user.modules.notifygate.ui.MainGateCallAlertFragment
import com.selrivo.user.modules.notifygate.ui.MessageGuardFragment
import com.selrivo.user.modules.notifygate.ui.NotifyGateCabFragment
import com.selrivo.user.modules.notifygate.ui.NotifyGateKidFragment
import com.selrivo.user.modules.notifygate.ui.SecurityAlertFragment
import com.selrivo.user.modules.notifygate.ui.SecurityAlertNotificationStatusFragment
import com.selrivo.user.modules.notifygate.ui.SecurityAlertRatingFragment
import com.selrivo.user.modules.notifygate.ui.TimeBottomDialogFragment
import com.selrivo.user.modules.notifygate.ui.VisitingHelpApprovalFragment
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFailedBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFinishBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFullScreenBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationGoogleServicesBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationTurnOnOFFBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TurnOffBatteryOptimisationBottomSheet
import com.selrivo.user.modules.userprofile.entity.UserProfile
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivity
import com.selrivo.user.modules.userprofile.ui.MyProfileEditFragment
import com.selrivo.user.modules.userprofile.ui.MyProfileFragment
import com.selrivo.user.modules.userprofile.ui.SubscriptionPurchaseActivity
import com.selrivo.user.modules.userprofile.ui.rating.AppFeedbackFragment
import com.selrivo.user.modules.userprofile.ui.rating.AppRatingFragment
import com.selrivo.user.modules.userprofile.ui.rating.AppRatingPlayStoreFragment
import com.selrivo.user.modules.userprofile.ui.rating.AppRatingUtil
import com.selrivo.user.modules.vehicles.entity.VehicleCount
import com.selrivo.user.modules.vehicles.ui.AddVehicleFragment
import com.selrivo.user.modules.vehicles.ui.VehicleDetailFragment
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.visitors.ui.GuestOnceAdvanceEditFragment
import com.selrivo.user.modules.visitors.ui.GuestShareFragment
import com.selrivo.user.modules.visitors.ui.SeekingInviteList
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.DailyHelpInfoData
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import org.json.JSONObject
import unnamed.PreApprovalExpiredData
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap

class FeatureNavigation {

    /**
     * The aliases below all route into buildNavigationModel or handleNavigationModel, so a change
     * to either of those changes every entry point.
     */
    companion object {
        /**
         * Maps a FeatureEnums name to a model, using flat, payload, dailyHelpId, url and
         * creativeId as each branch needs. It never returns null: a null or unknown action, or a
         * branch missing required data, yields an UnknownModel whose message handleNavigationModel
         * shows as a toast. Payload fields are read with asJsonObject, which throws
         * IllegalStateException for a non-object JSON element, so branches that read fields expect
         * either a JSON object or null.
         */
        @JvmOverloads
        @JvmStatic
        fun buildNavigationModel(
                callToAction: String?,
                source: String,
                flat: Flat?,
                context: FragmentActivity,
                payload: JsonElement?,
                dailyHelpId: String? = null,
                url: String? = null,
                creativeId: String? = null
        ): NavigationModel {

            Log.debug("FeatureNavigation", "getFeatureNavigationModel: callToAction = $callToAction, url = $url")
            // This check must come first: the enum lookup below needs a non-null name, and a null
            // action cannot be told apart from an unknown one once it has been converted.
            if (callToAction == null) {
                return UnknownModel(source, context, "Feature is not supported")
            }
            // Guava's getIfPresent matches the exact, case-sensitive constant name and returns an
            // Optional; orNull turns an unknown name such as "kid_preapproval" into null, which
            // ends up in the else branch.
            val action = Enums.getIfPresent(
                    FeatureEnums::class.java, callToAction
            ).orNull()
            return when (action) {
                // The null third argument means no gmid is known here; the handler still writes
                // that null under "gmid" in the fragment's bundle.
                FeatureEnums.KID_PREAPPROVAL -> KidPreApprovalModel(source, context, null)
                FeatureEnums.DELIVERY_PREAPPROVAL -> DeliveryModel(source, context)
                FeatureEnums.VISITING_HELP_PREAPPROVAL -> VisitingHelpApprovalModel(source, context)
                FeatureEnums.GUEST_PREAPPROVAL -> GuestPreApprovalModel(source, context, flat)
                FeatureEnums.SECURITY_ALERT -> SecurityAlertModel(source, context, null)
                FeatureEnums.MESSAGE_TO_GUARD -> MessageToGuardModel(source, context, null, flat)
                FeatureEnums.CALL_TO_SECURITY -> CallToSecurityModel(source, context, flat)
                // Both enum values open the same allow-entries dialog. source is passed in two
                // positions, so the bundle built in the handler gets the same string for both the
                // place and the source keys.
                FeatureEnums.PRE_APPROVAL, FeatureEnums.VISITOR_PREAPPROVE -> {
                    AllowEntriesModel(source, context, source, flat)
                }
                FeatureEnums.CAB_PREAPPROVAL -> NotifyGateCabModel(source, context)
                // isPassportEnabled is a String and is null without a flat. The handler compares
                // it to "1", so a null or any other value opens LocalServicesStartActivity.
                FeatureEnums.LOCAL_SERVICES -> LocalServiceModel(source, context, flat?.isPassportEnabled)
                FeatureEnums.RESIDENT_DIRECTORY -> ResidentDirectoryModel(context, source)
                // Each of the four fields falls back to "" when the payload, the key or its value
                // is missing. ResDirDetailActivity therefore always receives non-null strings for
                // these extras.
                FeatureEnums.RESIDENT_DIRECTORY_DETAIL -> {
                    val buildingId = payload?.asJsonObject?.get("building_id")?.asString ?: ""
                    val buildingName = payload?.asJsonObject?.get("building_name")?.asString ?: ""
                    val floor = payload?.asJsonObject?.get("floor")?.asString ?: ""
                    val flatId = payload?.asJsonObject?.get("flat_id")?.asString ?: ""
                    ResidentDirectoryDetailModel(source, context, buildingId, buildingName, floor, flatId)
                }
                FeatureEnums.RESIDENT_DIRECTORY_FILTER_DETAIL -> {
                    // filterType has no fallback and may stay null, unlike filterValue and
                    // searchText, which default to "".
                    val filterType = payload?.asJsonObject?.get("filter_type")?.asString
                    val filterValue = payload?.asJsonObject?.get("filter_value")?.asString ?: ""
                    val searchText = payload?.asJsonObject?.get("searchText")?.asString ?: ""
                    ResidentDirectoryFilterDetailModel(context, source, filterType, filterValue, searchText)
                }
                FeatureEnums.RESIDENT_PROFILE -> {
                    // Missing rid or uid become "". By contrast, COMPLETE_PROFILE and the
                    // residentprofile deeplink pass null for both.
                    val rid = payload?.asJsonObject?.get("rid")?.asString ?: ""
                    val uid = payload?.asJsonObject?.get("uid")?.asString ?: ""
                    ResidentProfileModel(source, context, rid, uid, flat)
                }
                FeatureEnums.ADD_PROFESSION -> AddProfessionModel(source, context, flat)
                FeatureEnums.ADD_HOMETOWN -> AddHometownModel(source, context, flat)
                FeatureEnums.ADD_INTEREST -> AddInterestModel(source, context, flat)
                FeatureEnums.EMERGENCY_NUMBER -> {
                    // Without a flat the calling flag defaults to "0". The handler treats "0" as
                    // "open the all-contacts screen", so a missing flat lands there.
                    val r2gEnabled = flat?.residentToGuardCalling ?: "0"
                    EmergencyNumberModel(source, context, 0, r2gEnabled)
                }
                FeatureEnums.SECURITY_GUARDS -> {
                    // Same as EMERGENCY_NUMBER except for the integer 1 in place of 0. The handler
                    // passes that integer on as the tab to select when it opens
                    // EmergencyContactsActivity.
                    val r2gEnabled = flat?.residentToGuardCalling ?: "0"
                    EmergencyNumberModel(source, context, 1, r2gEnabled)
                }
                FeatureEnums.OPEN_SEEKING_INVITE -> {
                    // The whole payload object is logged before the passcode is read. A missing
                    // payload logs the text "null", and a missing passcode becomes "".
                    Log.debug("PASSCODE", "getFeatureNavigationModel: " + (payload?.asJsonObject?.toString() ?: "null"))
                    val passcode = payload?.asJsonObject?.get("passcode")?.asString ?: ""
                    SeekInviteModel(source, context, passcode)
                }
                FeatureEnums.DATA_PRIVACY -> DataPrivacyModel(source, context, flat)
                // This feature is switched off unconditionally: whatever the payload or flat, the
                // user sees an info dialog with these fixed title and message texts.
                FeatureEnums.ECOM_PARTNER_DETAIL -> SupportUnavailable(context, source, "Sorry!", "This feature is currently not available")
                // The three actions open the same daily-help profile screen and differ only in the
                // moved_to extra. For example, VIEW_DAILYHELP_REVIEWS sends
                // "selrivo_move_to_dailyhelp_view_reviews", while DAILY_HELP_PROFILE uses the
                // model's default.
                FeatureEnums.DAILY_HELP_PROFILE, FeatureEnums.DAILY_HELP_ATTENDANCE,
                FeatureEnums.VIEW_DAILYHELP_REVIEWS -> {
                    // An explicit dailyHelpId argument wins. Only when it is null is the payload
                    // deserialised into DailyHelpInfoData to get the id, and if both are missing
                    // the model receives "".
                    val dHelpId = dailyHelpId ?: payload?.run {
                        Gson().fromJson(this, DailyHelpInfoData::class.java)?.getdHelpId()
                    }
                    val isPassportEnabled = flat?.isPassportEnabled
                    // Nested on the same action because the outer branch groups three constants
                    // that share the id lookup above.
                    when (action) {
                        FeatureEnums.DAILY_HELP_ATTENDANCE -> DailyHelpProfileModel(source, context, false, isPassportEnabled, dHelpId ?: "", false, "selrivo_move_to_dailyhelp_attendence")
                        FeatureEnums.VIEW_DAILYHELP_REVIEWS -> DailyHelpProfileModel(source, context, false, isPassportEnabled, dHelpId ?: "", false, "selrivo_move_to_dailyhelp_view_reviews")
                        else -> DailyHelpProfileModel(source, context, false, isPassportEnabled, dHelpId ?: "")
                    }
                }
                FeatureEnums.DHELP_TYPE_LISTING -> {
                    // The keys use two naming styles, "type_id" and "typeName", so a payload must
                    // send both spellings exactly as written here.
                    val typeId = payload?.asJsonObject?.get("type_id")?.asString ?: ""
                    val typeName = payload?.asJsonObject?.get("typeName")?.asString ?: ""
                    DailyHelpCategoryModel(context, source, typeId, typeName)
                }
                FeatureEnums.DAILYHELP_PAYMENT, FeatureEnums.PAY_DAILYHELP -> {
                    // Unlike the profile branch, the dailyHelpId argument is ignored here; the id
                    // comes from the payload alone and falls back to "".
                    val dHelpId = payload?.run {
                        Gson().fromJson(this, DailyHelpInfoData::class.java)?.getdHelpId()
                    }
                    DailyHelpPaymentModel(context, source, flat?.isPassportEnabled, dHelpId ?: "")
                }
                FeatureEnums.RATE_DAILYHELP, FeatureEnums.DAILY_HELP_RATING, FeatureEnums.WRITE_DAILYHELP_REVIEW -> {
                    // Same payload-only id lookup as the payment branch. The handler for
                    // RateDailyHelpModel always sets OPEN_RATE_NOW to true.
                    val dHelpId = payload?.run {
                        val data: DailyHelpInfoData? =
                            Gson().fromJson(this, DailyHelpInfoData::class.java)
                        data?.getdHelpId()
                    }
                    RateDailyHelpModel(context, source, flat?.isPassportEnabled, dHelpId ?: "")
                }
                FeatureEnums.PRE_APPROVAL_EXPIRED -> {
                    // The Elvis fallback applies to the whole run block. A null payload, a payload
                    // that deserialises to null, or a null cardId all produce UnknownModel instead
                    // of an expired-approval model.
                    payload?.run {
                        val data: PreApprovalExpiredData? =
                                Gson().fromJson(this, PreApprovalExpiredData::class.java)
                        data?.cardId?.let { PreApprovalExpiredModel(source, context, it) }
                    }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }
                FeatureEnums.NOTICES_LIST -> {
                    // Flat and society ids may both be null when no flat is given; they are passed
                    // on as is, with the COMMUNITY reference identifying where the listing was
                    // opened from.
                    val flatId = flat?.flatId
                    val societyId = flat?.societyid
                    val reference = NoticeScreenReference.COMMUNITY
                    NoticeListModel(societyId, flatId, reference, source, context)
                }
                FeatureEnums.COVID_SAFETY_METER -> {
                    // Only the dailyHelpId argument is used, never the payload; without it the
                    // feature reports as unsupported.
                    dailyHelpId?.let {
                        CovidSafetyMeterModel(
                                source,
                                context,
                                it
                        )
                    }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }

                FeatureEnums.SMART_ACCESS -> SmartAccessModel(context, source)
                FeatureEnums.E_INTERCOM -> {
                    // International users get SupportUnavailable with null texts, which
                    // showSupportUnavailable replaces with the default unavailable title and
                    // subtitle.
                    if (!KotlinUtils.isInternationalUser()) {
                        EIntercomModel(source, context, flat)
                    } else {
                        SupportUnavailable(context, source, null, null)
                    }
                }

                FeatureEnums.SOCIETY_INFO_CENTRE -> {
                    // category_id is optional. When it is absent, SocietyInfoCentreActivity
                    // receives a null categoryId extra.
                    val categoryId = payload?.asJsonObject?.get("category_id")?.asString
                    SocietyInfoCentreModel(
                            context,
                            source,
                            categoryId
                    )
                }
                FeatureEnums.ADD_SOCIETY_INFO_CENTRE -> {

                    // Opens the same activity with no category and with true in the last position,
                    // which the handler forwards as the addContact extra.
                    SocietyInfoCentreModel(
                            context,
                            source,
                            null,
                            true
                    )
                }
                FeatureEnums.HOUSEHOLD -> {
                    // The JsonNull check is needed because asJsonObject on JsonNull throws. A
                    // payload without "scrollTo" also gives null, meaning HouseHoldActivity opens
                    // without a scroll target.
                    val scrollTo = if (payload == null || payload is JsonNull) {
                        null
                    } else {
                        payload.asJsonObject["scrollTo"]?.asString
                    }
                    HouseholdModel(source, context, scrollTo)
                }

                FeatureEnums.CHECK_NOTIFICATION_SETTINGS -> {
                    // Starts the notification test with an empty activity card id and false for
                    // the initial-screen flag.
                    TestNotification(context, source, "", false)
                }
                FeatureEnums.EXTERNAL_URL -> {
                    when {
                        // A null or empty URL is rejected here, before Uri.parse can be reached.
                        url.isNullOrEmpty() -> {
                            UnknownModel(source, context, "Feature is not supported")
                        }
                        else -> {
                            // For a URL whose path has a "dl" segment, a flat is known and the
                            // parsed deeplink path is non-empty, the link is resolved inside the
                            // app through getDeeplinkModel. Every other URL opens in a custom tab.
                            val deeplink = Uri.parse(url)
                            val remoteDeeplink = KotlinUtils.parseDeeplink(deeplink)

                            if (deeplink.pathSegments.contains("dl") &&
                                    !remoteDeeplink.deeplinkPath.isNullOrEmpty() &&
                                    flat != null
                            ) {
                                // getDeeplinkModel returns null for the home deeplinks and for
                                // deeplinks missing a required id or URL; the Elvis turns those
                                // into UnknownModel.
                                getDeeplinkModel(
                                        remoteDeeplink.deeplinkPath ?: "",
                                        source,
                                        flat,
                                        context,
                                        remoteDeeplink.dailyHelpId,
                                        remoteDeeplink.url
                                    )
                                        ?: UnknownModel(
                                                source,
                                                context,
                                                "Feature is not supported"
                                        )
                            } else {
                                OpenCustomTabModel(source, context, url)
                            }
                        }
                    }
                }
                FeatureEnums.EXTERNAL_DEEP_LINK -> {
                    // A missing URL is passed as "", and PlayUtils.openExternalApp receives that
                    // empty string.
                    OpenExternalAppModel(source, context, url ?: "")
                }
                FeatureEnums.WEB_VIEW -> {
                    // A null URL gives UnknownModel; any non-null URL, even an empty one, is
                    // opened in a custom tab.
                    url?.let { OpenCustomTabModel(source, context, it) }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }
                FeatureEnums.ERP_FEATURE -> {
                    // The header value comes from the payload's "authorization" string when the
                    // payload is a JSON object with that key; otherwise it comes from the user
                    // profile's ERP key, which may itself be null. The header name is always
                    // "Authorization".
                    url?.let {
                        val authKey = if (payload != null) {
                            val payloadObj: JsonObject? =
                                    if (payload.isJsonObject) payload.asJsonObject else null
                            if (payloadObj != null && payloadObj.has("authorization")) {
                                payloadObj.get("authorization").asString
                            } else {
                                AppController.getInstance().userProfile?.getErpKey()
                            }
                        } else {
                            AppController.getInstance().userProfile?.getErpKey()
                        }
                        CustomWebViewModel(source, context, it, "Authorization", authKey)
                    }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }
                FeatureEnums.WEB_VIEW_POST_KEY -> {
                    try {
                        // The post body is built from the flat and profile before the URL is
                        // checked, so an encoding failure is reported even when url is null.
                        val postData = CommonUtility.getPostData(
                                flat,
                                AppController.getInstance().userProfile
                        )
                        url?.let {
                            CustomWebViewModel(
                                    source,
                                    context,
                                    it,
                                    postData = postData
                            )
                        }
                                ?: UnknownModel(source, context, "Feature is not supported")
                    } catch (e: UnsupportedEncodingException) {
                        Log.error("FeatureNavigation", e.message)
                        // An UnsupportedEncodingException while building the post data is shown to
                        // the user as the no-internet support message, not as the generic
                        // unsupported text.
                        UnknownModel(
                                source,
                                context,
                                SharedHelpers.getString(R.string.support_no_internet)
                        )
                    }
                }
                FeatureEnums.WEB_VIEW_GET_KEY -> {
                    // appendUserParams adds user and flat parameters to the URL. A null result
                    // returns UnknownModel straight out of buildNavigationModel instead of leaving
                    // the when as a value.
                    val finalUrl = CommonUtility.appendUserParams(
                            url,
                            flat,
                            AppController.getInstance().userProfile
                    )
                            ?: return UnknownModel(
                                    source,
                                    context,
                                    "Feature is not supported"
                            )
                    // The explicit return has the same effect as ending the branch with this
                    // expression, because the when is itself the returned value.
                    return CustomWebViewModel(source, context, finalUrl)
                }
                FeatureEnums.FLUTTER_FEED -> {
                    // url may be null here; openFlutterFeed later returns without doing anything
                    // when the URL or its route query parameter is missing.
                    FlutterFeedModel(url, flat, source, context)
                }
                FeatureEnums.BRAND_PAGE -> {
                    // Same user-parameter step as WEB_VIEW_GET_KEY. creativeId is passed through
                    // unchanged for AdViewActivity's creative_id extra.
                    val brandPageUrl = CommonUtility.appendUserParams(
                            url,
                            flat,
                            AppController.getInstance().userProfile
                    )
                            ?: return UnknownModel(
                                    source,
                                    context,
                                    "Feature is not supported"
                            )
                    AdViewModel(context, source, brandPageUrl, creativeId)
                }
                FeatureEnums.R2R_CALL_INITIATE -> {
                    // Connectivity is checked when the model is built, not when it is handled. The
                    // payload is serialised to JSON text here, and initiateCall parses it back
                    // into CallModel.
                    if (ConnectivityUtil.isConnected2()) {
                        InitiateCallActionModel(source, context, payload.toString())
                    } else {
                        UnknownModel(source, context, context.getString(R.string.r2r_no_internet))
                    }
                }
                FeatureEnums.PREMIUM_UPGRADE_PLAN -> {
                    // International users get a region-restriction dialog built from two string
                    // resources; everyone else gets the subscription plan model.
                    if (KotlinUtils.isInternationalUser()) {
                        val title =  context.getString(R.string.payment_region_restrict)
                        val desc =  context.getString(R.string.payment_region_unavailable)
                        SupportUnavailable(
                                context,
                                source,
                                title,
                                desc
                        )
                    } else {
                        SubscriptionPlanActionModel(context, source)
                    }
                }
                FeatureEnums.ADD_VEHICLE -> {
                    // The literal "addvehicle" is sent as the DL extra to HouseHoldActivity, the
                    // same value the addvehicle deeplink passes.
                    OpenHouseHoldAddVehicleModel(source, context, "addvehicle")
                }
                FeatureEnums.USER_APPROVALS -> {
                    // The non-null assertions below cannot fail, because isNullOrEmpty has just
                    // ruled out both a null flat and a null or empty society id.
                    val fap = flat
                    val societyId = fap?.societyid
                    if (!societyId.isNullOrEmpty()) {
                        UserApprovalModel(source, context, fap!!.societyid!!)
                    } else {
                        UnknownModel(source, context, "Feature is not supported")
                    }
                }
                FeatureEnums.ADD_NEW_USER -> {
                    // Same society-id guard as USER_APPROVALS, but it leads to the admin add-user
                    // screen.
                    val fap = flat
                    val societyId = fap?.societyid
                    if (!societyId.isNullOrEmpty()) {
                        AdminAddUserActionModel(source, context, fap!!.societyid!!)
                    } else {
                        UnknownModel(source, context, "Feature is not supported")
                    }
                }
                FeatureEnums.COUNTRY_SUPPORT_UNAVAILABLE -> {
                    // Null title and subtitle select the default unavailable texts in
                    // showSupportUnavailable.
                    SupportUnavailable(context, source, null, null)
                }

                FeatureEnums.REMINDER_SCREEN -> {
                    // Requires a flat; with a null flat the !! throws NullPointerException out of
                    // buildNavigationModel.
                    InsuranceReminderModel(source, context, flat!!.flatId)
                }
                FeatureEnums.PARTNER_WEB_VIEW -> {
                    Log.debug("FeatureNavigation", "getFeatureNavigationModel: $callToAction")
                    // reminderId is optional and defaults to ""; the URL is required.
                    val reminderId = payload?.asJsonObject?.get("reminderId")?.asString ?: ""
                    url?.let { CustomPartnerWebViewModel(source, context, it, reminderId) }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }
                FeatureEnums.GENERIC_PARTNER_WEB_VIEW -> {
                    Log.debug("FeatureNavigation", "getFeatureNavigationModel: $callToAction")
                    // startHome is read as a boolean and defaults to false when the payload or key
                    // is missing.
                    val startHome = payload?.asJsonObject?.get("startHome")?.asBoolean ?: false
                    url?.let { GenericPartnerWebViewModel(source, context, it, startHome) }
                            ?: UnknownModel(source, context, "Feature is not supported")
                }
                FeatureEnums.SELECT_HOME_TAB -> {
                    // Tab switching only makes sense inside HomeActivity; from any other activity
                    // the action is reported as unsupported.
                    if (context !is HomeActivity) {
                        UnknownModel(source, context, "Feature is not supported")
                    } else {
                        // The tab code comes from url, not from the payload. For example,
                        // "tab_stores" gives "S", while a null or unrecognised url gives "H".
                        val tab = when (url) {
                            "tab_neighbourhood" -> {
                                "N"
                            }
                            "tab_stores" -> {
                                "S"
                            }
                            "tab_homes" -> {
                                "Hs"
                            }
                            "tab_buy_and_sell" -> {
                                "P2P"
                            }
                            else -> "H"
                        }
                        // The handler does not switch tabs itself: it calls callback(tabName,
                        // null). The caller must therefore supply a callback, because the default
                        // one ignores the call.
                        TabSelectionModel(source, context, tab)
                    }
                }
                FeatureEnums.HOUSEHOLD_SECTION -> {
                    // The URL string is used as the scroll target inside HouseHoldActivity, not as
                    // a web address.
                    HouseholdModel(source, context, url)
                }
                FeatureEnums.ADD_FLAT_MEMBER, FeatureEnums.ADD_FAMILY -> {

                    // Passed by name because the model's constructor has further parameters, such
                    // as familyMember and isTenant, that keep their defaults here.
                    AddFamilyModel(source, context, activeFlat = flat)
                }

                FeatureEnums.ADD_PET -> {
                    AddPetModel(source, context, flat)
                }
                FeatureEnums.COMPLETE_PROFILE -> {

                    // Null rid and uid ask for the current user's own profile, as opposed to the
                    // RESIDENT_PROFILE branch, which takes them from the payload.
                    ResidentProfileModel(source, context, null, null, flat)
                }
                FeatureEnums.R2R_CHAT -> {
                    // The local val url shadows the url parameter; the chat always opens the fixed
                    // CHAT_URL with user parameters appended.
                    val url = CommonUtility.appendUserParams(
                            ServerAddresses.CHAT_URL,
                            flat,
                            AppController.getInstance().userProfile
                    )!!
                    CustomWebViewModel(source, context, url)
                }
                FeatureEnums.VOICE_ASSISTANT -> {
                    VoiceAssistantModel(source, context, flat)
                }
                FeatureEnums.PRE_APPROVAL_RESULT -> {
                    Log.debug("FeatureNavigation","getFeatureNavigationModel: payload $payload")
                    // Gson turns the payload into an untyped HashMap. JSON numbers in such a map
                    // become Double, so {"isMulti":1} yields "1.0" after toString while
                    // {"isMulti":"1"} yields "1".
                    val map: HashMap<*, *>? = payload?.let {
                        Gson().fromJson(payload, HashMap::class.java)
                    }

                    Log.debug("FeatureNavigation","getFeatureNavigationModel: data: $map")

                    // A missing map or key falls back to "" for the type and "0" for isMulti
                    // before both are stringified for the model.
                    val preApprovalType: Any = map?.get("preApprovalType") ?: ""
                    val isMulti: Any = map?.get("isMulti") ?: "0"

                    PreApprovalResultModel(source, context, flat, isMulti.toString(), preApprovalType.toString(), false)
                }
                FeatureEnums.APP_RATING -> {
                    // The true in the last position is read by openAppRating as the forced-show
                    // flag, which sends this path through the dismiss-count gate.
                    AppRatingModel(source, context, flat, true)
                }
                FeatureEnums.EDIT_ACCOUNT_INFO -> {
                    EditProfileModel(context, source)
                }
                else -> {
                    // Also reached when the name is a valid FeatureEnums constant that has no
                    // branch of its own.
                    UnknownModel(source, context, "Feature is not supported")
                }
            }
        }

        /** handleNavigationModel under the names its callers use. */
        @JvmOverloads
        @JvmStatic
        fun dispatchNavigation(
                navigationModel: NavigationModel,
                callback: (String?, String?) -> Unit = { t: String?, p: String? -> },
        ) = handleNavigationModel(navigationModel, callback)

        /**
         * Same as dispatchNavigation with the default no-op callback, so CommunityTileModel and
         * TabSelectionModel have no effect through this entry point.
         */
        @JvmStatic
        fun navigate(navigationModel: NavigationModel) = handleNavigationModel(navigationModel)

        /** buildNavigationModel under the names its callers use; callToAction is the creative id. */
        @JvmOverloads
        @JvmStatic
        fun getNavigationModel(
                actionType: String?,
                source: String,
                flat: Flat?,
                context: FragmentActivity,
                payload: JsonElement?,
                dailyHelpId: String? = null,
                url: String? = null,
                callToAction: String? = null
        ): NavigationModel = buildNavigationModel(actionType, source, flat, context, payload, dailyHelpId, url, callToAction)

        /** getNavigationModel under the name the flat picker uses. */
        @JvmStatic
        fun getFeatureModel(actionType: String?, source: String, flat: Flat?, context: FragmentActivity,
                payload: JsonElement?, dailyHelpId: String?, url: String?, callToAction: String?): NavigationModel =
                buildNavigationModel(actionType, source, flat, context, payload, dailyHelpId, url, callToAction)

        /** A non-feature action (deeplink, url, ...): its type picks the model, callToAction is its url. */
        @JvmStatic
        fun getActionModel(context: FragmentActivity, payload: JsonElement?, flat: Flat?, actionType: String?,
                source: String, callToAction: String?): NavigationModel =
                buildNavigationModel(actionType, source, flat, context, payload, url = callToAction)

        /** Opens a bottom-sheet model like any other. */
        @JvmStatic
        fun showBottomSheet(navigationModel: NavigationModel) = handleNavigationModel(navigationModel)

        /** getNavigationModel under the name the community tiles use. */
        @JvmStatic
        fun getFeatureNavigationModel(actionType: String?, source: String, flat: Flat?, context: FragmentActivity,
                payload: JsonElement?, dailyHelpId: String?, url: String?, callToAction: String?): NavigationModel =
                buildNavigationModel(actionType, source, flat, context, payload, dailyHelpId, url, callToAction)

        /**
         * Takes dailyHelpId last and reorders the arguments into buildNavigationModel's order, so
         * positional Java calls must follow this signature, not the other one.
         */
        @JvmOverloads
        @JvmStatic
        fun buildNavigationModelWithDefaults(
                callToAction: String?,
                source: String,
                flat: Flat?,
                context: FragmentActivity,
                payload: JsonElement?,
                url: String? = null,
                creativeId: String? = null,
                dailyHelpId: String? = null
        ): NavigationModel = buildNavigationModel(callToAction, source, flat, context, payload, dailyHelpId, url, creativeId)

        /** getWidgetNavigationModel under the name its callers use. */
        @JvmStatic
        fun getNavigationModel(
                widgets: Widgets,
                context: FragmentActivity,
                activeFlat: Flat,
                source: String
        ): NavigationModel = getWidgetNavigationModel(widgets, context, activeFlat, source)

        /**
         * Maps a dashboard widget to a model. Disabled widgets and widgets without a complete
         * action become UnknownModel. FEATURE actions use call_to_action (or its deeplink path) as
         * the feature name, and any other action type is itself used as the feature name with
         * call_to_action as its URL.
         */
        @JvmStatic
        fun getWidgetNavigationModel(
                widgets: Widgets,
                context: FragmentActivity,
                activeFlat: Flat,
                source: String
        ): NavigationModel {
            Log.debug("FeatureNavigation", "getWidgetNavigationModel: $widgets")
            // For a disabled widget, the optional disable text is toasted here. The returned
            // UnknownModel shows its own toast if it is handled, so the user can see two messages.
            if ("DISABLE" == widgets.status) {

                if (!TextUtils.isEmpty(widgets.disableText)) {
                    CommonUtility.showToast(widgets.disableText)
                }
                return UnknownModel(source, context, "Feature is not supported")
            }
            // Both action_type and call_to_action must be non-empty; an empty string is rejected
            // the same way as null.
            if (widgets.action == null ||
                    TextUtils.isEmpty(widgets.action.action_type) ||
                    TextUtils.isEmpty(widgets.action.call_to_action)
            ) {
                return UnknownModel(source, context, "Feature is not supported")
            }

            // An action_type that is not an ACTIONTYPES constant gives null, so it skips the
            // FEATURE block and takes the generic path at the end.
            val actionType = Enums.getIfPresent(
                    ACTIONTYPES::class.java, widgets.action.action_type ?: ""
            ).orNull()
            if (actionType == ACTIONTYPES.FEATURE) {
                // Brand pages build their ad URL from ADS_BASE_URL, "creatives/" and the
                // call_to_action value, which also becomes the creative id. The source is fixed to
                // "NATIVE". For example, a call_to_action of "abc" gives the URL ADS_BASE_URL +
                // "creatives/abc".
                if ("BRAND_PAGE" == widgets.action.action_id) {
                    return buildNavigationModel(
                            widgets.action.action_id, "NATIVE", activeFlat, context,
                            widgets.payload,
                            url = ServerAddresses.ADS_BASE_URL + "creatives/" + widgets.action.call_to_action,
                            creativeId = widgets.action.call_to_action
                    )
                }
                val callToAction = widgets.action.call_to_action
                // Any call_to_action that does not contain "REMINDER_SCREEN" is used directly as a
                // FeatureEnums name. For example, "SECURITY_ALERT" opens the security alert, and
                // the source falls back to "FeatureNavigation" when the widget has no place.
                if ("REMINDER_SCREEN" != callToAction && (callToAction == null || !callToAction.contains("REMINDER_SCREEN"))) {
                    return buildNavigationModel(
                            widgets.action.call_to_action,
                            widgets.place ?: "FeatureNavigation",
                            activeFlat,
                            context,
                            widgets.payload
                    )
                }
                // Values that contain "REMINDER_SCREEN" are treated as deeplink URIs: their parsed
                // deeplink path becomes the feature name, and the fallback source here is the
                // caller's source.
                val dl = Uri.parse(widgets.action.call_to_action)
                val remoteDL = KotlinUtils.parseDeeplink(dl)

                return buildNavigationModel(
                        remoteDL.deeplinkPath,
                        widgets.place ?: source,
                        activeFlat,
                        context,
                        widgets.payload
                )

            }
            // Here the action type itself is the feature name and call_to_action is the URL. For
            // example, action_type "EXTERNAL_URL" with a web address goes to the EXTERNAL_URL
            // branch.
            return buildNavigationModel(
                widgets.action.action_type,
                widgets.place ?: "FeatureNavigation",
                activeFlat,
                context,
                widgets.payload,
                url = widgets.action.call_to_action
            )
        }

        /**
         * Performs the model's navigation by type. The when has no else, so a model type without a
         * branch, such as ShowLoaderAndDoWork, does nothing, and FlatResidentModel is listed with
         * an empty body. callback is invoked only for CommunityTileModel and TabSelectionModel.
         * Fragment commits can throw IllegalStateException after the activity has saved its state,
         * which is why most branches catch it and only log.
         */
        @JvmOverloads
        @JvmStatic
        fun handleNavigationModel(
                navigationModel: NavigationModel,
                callback: (String?, String?) -> Unit = { t: String?, p: String? -> },
        ) {
            when (navigationModel) {
                is UnknownModel -> {
                    // The message is whatever the builder stored, usually "Feature is not
                    // supported" or a no-internet string.
                    CommonUtility.showToast(
                            navigationModel.errorMessage
                    )
                }
                is KidPreApprovalModel -> {
                    try {
                        // The fragment replaces the activity content through showFragment, and the
                        // back stack entry uses the same tag.
                        val smf: Fragment = NotifyGateKidFragment()
                        val bundle = Bundle()
                        bundle.putString("gmid", (navigationModel as KidPreApprovalModel).gmid)
                        smf.arguments = bundle
                        showFragment(
                                smf, "NotifyGateKidFragment",
                                (navigationModel as KidPreApprovalModel).context
                        )
                    } catch (e: IllegalStateException) {
                        // The return only leaves handleNavigationModel early; nothing follows the
                        // when, so the effect is the same as falling through.
                        Log.debug("FeatureNavigation", e.message)
                        return
                    }
                }
                is FlatResidentModel -> {
                }
                is CallToSecurityModel -> {
                    try {
                        // The main gate number may be null when there is no flat, and the fragment
                        // receives that null. Any exception here is logged, not only
                        // IllegalStateException.
                        val mf: Flat? = (navigationModel as CallToSecurityModel).flat

                        val mobileNum = mf?.mainGateSecurityNum
                        val maingateCallAlertFragmentObj: Fragment =
                            MainGateCallAlertFragment()
                        val bundle = Bundle()
                        bundle.putString(
                            "KEY_MAINGATE_SECURITY_NUM",
                            mobileNum
                        )
                        maingateCallAlertFragmentObj.arguments = bundle
                        // addFragmentToActivity adds the fragment over the content instead of
                        // replacing it, and does nothing if a fragment with this tag is already
                        // added.
                        addFragmentToActivity(
                            maingateCallAlertFragmentObj,
                            "MainGateCallAlertFragment",
                            (navigationModel as CallToSecurityModel).context
                        )
                    } catch (e: Exception) {
                        Log.error("FeatureNavigation", e.message)

                    }
                }
                is CovidSafetyMeterModel -> {
                    // The intent is built on the application context; only the start call uses the
                    // model's activity.
                    val intent =
                            CovidSafetyMeterActivity.createIntent(AppController.getAppContext(), (navigationModel as CovidSafetyMeterModel).dhelpId)
                    (navigationModel as CovidSafetyMeterModel).context.startActivity(intent)
                }
                is DailyHelpTypeListingModel -> {
                    // This model carries a Boolean flag, unlike LocalServiceModel's "1" string.
                    // false opens the start screen and true opens the category list.
                    val cls = if (!(navigationModel as DailyHelpTypeListingModel).isPassportEnabled) {
                        LocalServicesStartActivity::class.java
                    } else {
                        LocalServicesCategoryListActivity::class.java
                    }
                    val intent = Intent(AppController.getAppContext(), cls)
                    (navigationModel as DailyHelpTypeListingModel).context.startActivity(intent)
                }
                is DailyHelpPaymentModel -> {
                    // Passport-enabled flats ("1") get the enhanced profile screen and every other
                    // value gets the revamp one, the same choice as the profile and rating
                    // branches.
                    val intent = if ("1" == (navigationModel as DailyHelpPaymentModel).isPassportEnabled) {
                        Intent(AppController.getAppContext(), DailyHelpProfileEnhancedActivity::class.java)
                    } else {
                        Intent(AppController.getAppContext(), DailyHelpProfileRevampActivity::class.java)
                    }
                    intent.putExtra(
                            "helpid",
                            (navigationModel as DailyHelpPaymentModel).dhelpId
                    )
                    // This fixed moved_to value makes the profile screen go to payment, whatever
                    // the source.
                    intent.putExtra("moved_to", "selrivo_move_to_dailyhelp_payment")
                    (navigationModel as DailyHelpPaymentModel).context.startActivity(intent)
                }
                is DailyHelpProfileModel -> {
                    // The metrics event is logged before the screen opens, with null for the first
                    // three property arguments.
                    savePropertyForMetrics2("Local services",
                        CommonUtility.getLocalServicesEventProperties(null,null,null, "open profile"))
                    val intent =
                            if ("1" == (navigationModel as DailyHelpProfileModel).isPassportEnabled) Intent(
                                    AppController.getAppContext(),
                                    DailyHelpProfileEnhancedActivity::class.java
                            ) else Intent(
                                    AppController.getAppContext(),
                                    DailyHelpProfileRevampActivity::class.java
                            )
                    intent.putExtra(
                            "helpid",
                            (navigationModel as DailyHelpProfileModel).dhelpId
                    )
                    intent.putExtra("moved_to", (navigationModel as DailyHelpProfileModel).movedTo)
                    intent.putExtra(
                            "OPEN_RATE_NOW",
                            (navigationModel as DailyHelpProfileModel).openRateNow
                    )
                    // When opened from a deeplink, a task stack of HomeActivity, then
                    // HouseHoldActivity, then the profile is started, so pressing Back passes
                    // through those screens. addParentStack also adds any declared parents of
                    // HomeActivity.
                    if ((navigationModel as DailyHelpProfileModel).isFromDeeplink) {
                        val context = (navigationModel as DailyHelpProfileModel).context
                        TaskStackBuilder.create(context)
                            .addParentStack(HomeActivity::class.java)
                            .apply {
                                addNextIntent(Intent(context, HomeActivity::class.java))
                                addNextIntent(Intent(context, HouseHoldActivity::class.java))
                                addNextIntent(intent)
                                startActivities()
                            }
                    } else {
                        (navigationModel as DailyHelpProfileModel).context.startActivity(intent)
                    }

                }
                is DailyHelpCategoryModel -> {
                    val intent =
                            Intent(AppController.getAppContext(), LocalServicesActivity::class.java)
                    intent.putExtra(
                            "type_id",
                            (navigationModel as DailyHelpCategoryModel).id
                    )
                    intent.putExtra(
                            "type_name",
                            (navigationModel as DailyHelpCategoryModel).typeName
                    )
                    (navigationModel as DailyHelpCategoryModel).context.startActivity(intent)
                }
                is DataPrivacyModel -> {
                    val intent =
                            Intent(AppController.getAppContext(), DataViewedLogsActivity::class.java)
                    // The whole flat object is sent under "flat" for DataViewedLogsActivity.
                    intent.putExtra("flat", (navigationModel as DataPrivacyModel).flat)
                    (navigationModel as DataPrivacyModel).context.startActivity(intent)
                }
                is EIntercomModel -> {
                    val intercomIntent =
                            Intent(AppController.getAppContext(), InterComSetupActivity::class.java)
                    intercomIntent.putExtra(
                            "eintercomFlat",
                            (navigationModel as EIntercomModel).flat
                    )
                    // Always starts the intercom setup at step 1; the deeplink path uses
                    // IntercomStepActivityModel to pick another step.
                    intercomIntent.putExtra("eintercomStep", 1)
                    (navigationModel as EIntercomModel).context.startActivity(intercomIntent)
                }
                is EcomRetailModel -> {
                    val ecomIntent =
                            Intent(AppController.getAppContext(), VerifiedPartnerActivity::class.java)
                    // The extra is named "flatId" but receives the model's flat value.
                    ecomIntent.putExtra(
                            "flatId", (navigationModel as EcomRetailModel).flat
                    )
                    (navigationModel as EcomRetailModel).context.startActivity(ecomIntent)
                }
                is EmergencyNumberModel -> {
                    // The flag is inverted: "0" opens the all-contacts screen, and any other
                    // value, such as "1", opens EmergencyContactsActivity on the tab the model
                    // carries.
                    val enable = (navigationModel as EmergencyNumberModel).isR2GEnabled == "0"
                    val c = (navigationModel as EmergencyNumberModel).context
                    if (enable) {
                        val ecomIntent =
                            Intent(AppController.getAppContext(), EmergencyAllContactsActivity::class.java)
                        c.startActivity(ecomIntent)
                    } else {
                        val ecomIntent =
                            EmergencyContactsActivity.createIntent(AppController.getAppContext(), (navigationModel as EmergencyNumberModel).setCurrentTab)
                        c.startActivity(ecomIntent)


                    }
                }

                is GuestPreApprovalModel -> {
                    Log.debug("openFlutterScreen", Thread.currentThread().name)
                    // Posting to the main looper runs the action after the current message
                    // finishes, even when this is already the main thread; the log records which
                    // thread called.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(AppActionRunnable(19, navigationModel))
                }
                is HouseholdModel -> {
                    val ctx = navigationModel.context
                    // Passes the model's scroll target so HouseHoldActivity can jump to a section;
                    // null opens it at the top.
                    val intent = HouseHoldActivity.getIntent(ctx, scrollTo = (navigationModel as HouseholdModel).scrollTo)
                    (navigationModel as HouseholdModel).context.startActivity(intent)

                }
                is ActivityFeedModel -> {
                    val ctx = navigationModel.activity
                    // This model exposes its host as activity, not context, and the intent uses
                    // that activity directly.
                    val activityFeedIntent = Intent(ctx, ActivityFeedActivity::class.java)
                    (navigationModel as ActivityFeedModel).activity.startActivity(activityFeedIntent)

                }
                is LocalServiceModel -> {
                    val c = (navigationModel as LocalServiceModel).context
                    // The field is a String; only exactly "1" selects the category list.
                    val intent = if ("1" == (navigationModel as LocalServiceModel).isPassportEnabed) {
                        Intent(AppController.getAppContext(), LocalServicesCategoryListActivity::class.java)

                    } else {
                        Intent(AppController.getAppContext(), LocalServicesStartActivity::class.java)


                    }
                    c.startActivity(intent)

                }
                is MessageToGuardModel -> {
                    try {

                        val messageGuardFragmentObj = MessageGuardFragment()

                        // A bundle already in the model is used unchanged; only when it is null is
                        // a default built with a screenName and the flat.
                        val bundle = (navigationModel as MessageToGuardModel).data ?: Bundle().apply {
                            putString("screenName", "1189")
                            putParcelable("flat", (navigationModel as MessageToGuardModel).flat)
                        }

                        messageGuardFragmentObj.arguments = bundle
                        // Goes through showCommonDialogFragment, whose duplicate check looks only
                        // at isVisible.
                        showCommonDialogFragment(
                                messageGuardFragmentObj, "MessageGuardFragment",
                                (navigationModel as MessageToGuardModel).context
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                        return
                    }
                }
                is NoticeListModel -> {
                    (navigationModel as NoticeListModel).let {
                        // Delegates to NoticeRedirectionUtil with the reference, society and flat
                        // chosen when the model was built.
                        NoticeRedirectionUtil.startNoticeListing(it.context,it.screenReference,it.societyId,it.flatId)
                    }
                }
                is PreApprovalExpiredModel -> {
                    with(navigationModel as PreApprovalExpiredModel) {
                        when {
                            // An expired approval without a card id falls back to the activity
                            // feed by handling a new model recursively with the default callback.
                            cardId.isNullOrEmpty() -> {
                                handleNavigationModel(ActivityFeedModel(context, "FeatureNavigation"))
                            }
                            else -> {
                                // With a card id, the visitor profile opens with that id under
                                // "card_id".
                                val f: Fragment = VisitorProfileFragment()
                                val args = Bundle()
                                args.putString("card_id", cardId)
                                f.arguments = args
                                try {
                                    showFragment(f, "VisitorProfileFragment", context)
                                } catch (e: IllegalStateException) {
                                    Log.debugException("FeatureNavigation", e.message, e)
                                    return
                                }
                            }
                        }
                    }
                }
                is PreApprovalModel -> {
                    try {
                        // Opens the pre-approve dialog with no arguments; a null source means
                        // showDialogFragment leaves the arguments untouched.
                        showDialogFragment(
                                VisitorPreapproveFragment(),
                                "VisitorPreapproveFragment",
                            (navigationModel as PreApprovalModel).context, null
                        )
                    } catch (ex: Exception) {
                        Log.error("FeatureNavigation", ex.message)
                    }
                }
                is RateDailyHelpModel -> {
                    val intent = if ("1" == (navigationModel as RateDailyHelpModel).isPassportEnabed) {

                        Intent(AppController.getAppContext(), DailyHelpProfileEnhancedActivity::class.java)
                    } else {
                        Intent(AppController.getAppContext(), DailyHelpProfileRevampActivity::class.java)
                    }

                    intent.putExtra(
                            "helpid",
                            (navigationModel as RateDailyHelpModel).dhelpId
                    )
                    // OPEN_RATE_NOW is always true here, unlike the profile model, where it comes
                    // from the model.
                    intent.putExtra("OPEN_RATE_NOW", true)
                    (navigationModel as RateDailyHelpModel).context.startActivity(intent)
                }
                is ResidentDirectoryModel -> {
                    val intent = Intent(AppController.getAppContext(), ResDirCatalogActivity::class.java)
                    (navigationModel as ResidentDirectoryModel).context.startActivity(intent)
                }
                is ResidentDirectoryDetailModel -> {
                   val intent = Intent(AppController.getAppContext(), ResDirDetailActivity::class.java).apply {
                        // The model's source goes out as "parent", so the detail screen knows
                        // where it was opened from.
                        putExtra("parent", (navigationModel as ResidentDirectoryDetailModel).source)
                        putExtra("buildingId", (navigationModel as ResidentDirectoryDetailModel).buildingId)
                        putExtra("buildingName", (navigationModel as ResidentDirectoryDetailModel).buildingName)
                        putExtra("floor", (navigationModel as ResidentDirectoryDetailModel).floor)
                        putExtra("flatId", (navigationModel as ResidentDirectoryDetailModel).flatId)
                    }
                    (navigationModel as ResidentDirectoryDetailModel).context.startActivity(intent)
                }
                is ResidentDirectoryFilterDetailModel -> {
                    val intent = Intent(AppController.getAppContext(), ResDirDetailActivity::class.java).apply {
                        putExtra("parent", (navigationModel as ResidentDirectoryFilterDetailModel).source)
                        // showFilters is always true for this model, which separates it from the
                        // building-and-floor detail launch above.
                        putExtra("showFilters", true)
                        putExtra("filterType", (navigationModel as ResidentDirectoryFilterDetailModel).filterType)
                        putExtra("filterValue", (navigationModel as ResidentDirectoryFilterDetailModel).filterValue)
                        putExtra("searchText", (navigationModel as ResidentDirectoryFilterDetailModel).searchText)
                    }
                    (navigationModel as ResidentDirectoryFilterDetailModel).context.startActivity(intent)
                }
                is ResidentProfileModel -> {
                    with(navigationModel as ResidentProfileModel) {
                        // Without an active flat nothing happens; with one, a runnable carrying
                        // the flat, the model, rid and uid is posted to the main looper.
                        this@with.activeFlat?.let {
                            val rid = this@with.residentId
                            val uid = this@with.uid
                            Log.debug("openFlutterScreen", Thread.currentThread().name)
                            Handler(Looper.getMainLooper()).post(DispatchRunnable(it, this, rid, uid, 5))
                        }
                    }
                }
                is AddProfessionModel -> {
                    (navigationModel as? AddProfessionModel)?.activeFlat?.let {
                        Log.debug("openFlutterScreen", Thread.currentThread().name)
                        Handler(Looper.getMainLooper()).post(SwitchRunnable(5, it, navigationModel))
                    }
                }
                is AddHometownModel -> {
                    (navigationModel as? AddHometownModel)?.activeFlat?.let {
                        Log.debug("openFlutterScreen", Thread.currentThread().name)
                        Handler(Looper.getMainLooper()).post(SwitchRunnable(6, it, navigationModel))
                    }
                }
                is AddInterestModel -> {
                    (navigationModel as? AddInterestModel)?.activeFlat?.let {
                        Log.debug("openFlutterScreen", Thread.currentThread().name)
                        Handler(Looper.getMainLooper()).post(SwitchRunnable(7, it, navigationModel))
                    }
                }
                is SecurityAlertModel -> {
                    try {
                        val securityAlertFragmentObj = SecurityAlertFragment()
                        // A bundle already in the model wins; otherwise a default bundle with only
                        // a screenName is used.
                        val args = (navigationModel as SecurityAlertModel).data ?: Bundle().apply {
                            putString("screenName", "1192")
                        }
                        securityAlertFragmentObj.arguments = args
                        showCommonDialogFragment(
                                securityAlertFragmentObj, "SecurityAlertFragment",
                                (navigationModel as SecurityAlertModel).context
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                    }
                    // This sits outside the try, so the metrics event is logged even if showing
                    // the dialog threw and was caught.
                    savePropertyForMetrics2("security alert", CommonUtility.getSecurityAlertEventProperties(null,(navigationModel as SecurityAlertModel).source,null,null))
                }
                is SeekInviteModel -> {
                    val intent =
                            Intent(AppController.getAppContext(), SeekingInviteList::class.java)
                    // The passcode may be "" when the payload lacked one; the source is forwarded
                    // for the list screen.
                    intent.putExtra("passcode", (navigationModel as SeekInviteModel).passCode)
                    intent.putExtra("source", (navigationModel as SeekInviteModel).source)
                    (navigationModel as SeekInviteModel).context.startActivity(intent)
                }
                is SmartAccessModel -> {
                    val ctx = (navigationModel as SmartAccessModel).activity
                    // Smart access opens the household screen without a scroll target.
                    val intent = HouseHoldActivity.getIntent(ctx, scrollTo = null)
                    (navigationModel as SmartAccessModel).activity.startActivity(intent)
                }
                is SocietyInfoCentreModel -> {
                    val intent =
                            Intent(AppController.getAppContext(), SocietyInfoCentreActivity::class.java)
                    // categoryId may be null, and addContact is false unless the model came from
                    // ADD_SOCIETY_INFO_CENTRE.
                    intent.putExtra(
                            "categoryId",
                            (navigationModel as SocietyInfoCentreModel).categoryId
                    )
                    intent.putExtra(
                            "addContact",
                            (navigationModel as SocietyInfoCentreModel).openAddContact
                    )
                    (navigationModel as SocietyInfoCentreModel).context.startActivity(intent)
                }
                is FamilyDetailModel -> {
                    try {
                        val familyMemberObj: FamilyMember? =
                                (navigationModel as FamilyDetailModel).familyMember
                        val familyDetailFragmentObj: Fragment =
                                FamilyDetailFragment()
                        val bundle = Bundle()
                        // The member goes under the generic "param1" key and may be null; the same
                        // layout is used by the delete and dependent branches below.
                        bundle.putParcelable("param1", familyMemberObj)
                        familyDetailFragmentObj.arguments = bundle
                        showFragment(
                                familyDetailFragmentObj, "FamilyDetailFragment",
                                (navigationModel as FamilyDetailModel).context
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                        return
                    }
                }
                is MemberDeleteModel -> {
                    try {
                        val familyMemberObj: FamilyMember? =
                                (navigationModel as MemberDeleteModel).familyMember
                        val familyDetailFragmentObj: Fragment =
                                MemberDeleteFragment()
                        val bundle = Bundle()
                        // Same argument layout as the family detail branch but a different
                        // fragment and tag, so both can sit on the back stack.
                        bundle.putParcelable("param1", familyMemberObj)
                        familyDetailFragmentObj.arguments = bundle
                        showFragment(
                                familyDetailFragmentObj, "MemberDeleteFragment",
                                (navigationModel as MemberDeleteModel).context
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                        return
                    }
                }
                is DependentMemberModel -> {
                    try {
                        val familyMemberObj: FamilyMember? =
                                (navigationModel as DependentMemberModel).familyMember
                        val familyDetailFragmentObj: Fragment =
                                DependentDetailFragment()
                        val bundle = Bundle()
                        // Third use of the "param1" member layout, here for dependents.
                        bundle.putParcelable("param1", familyMemberObj)
                        familyDetailFragmentObj.arguments = bundle
                        showFragment(
                                familyDetailFragmentObj, "DependentDetailFragment",
                                (navigationModel as DependentMemberModel).context
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                        return
                    }
                }
                is AllowEntriesModel -> {
                    try {
                        val filterDialog = AllowEntriesFragment()
                        val args = Bundle()
                        // The argument keys are literal strings, including one with spaces, and
                        // must match the keys AllowEntriesFragment reads.
                        args.putString("open future entry place", (navigationModel as AllowEntriesModel).parcelPlace)
                        args.putParcelable("flat", (navigationModel as AllowEntriesModel).flat)
                        args.putString("source", (navigationModel as AllowEntriesModel).source)
                        args.putBoolean(
                                "hideGuest",
                                (navigationModel as AllowEntriesModel).hideGuest
                        )
                        args.putBoolean("isFreq", (navigationModel as AllowEntriesModel).isFreq)
                        filterDialog.arguments = args
                        // The tag is "FrequentCategorySelectionFragment", not the class name; that
                        // tag is what the duplicate check in showDialogFragment looks for.
                        showDialogFragment(
                                filterDialog,
                                "FrequentCategorySelectionFragment",
                                (navigationModel as AllowEntriesModel).context,
                                null
                        )
                    } catch (e: IllegalStateException) {
                        Log.debugException("FeatureNavigation", e.message, e)
                        return
                    }
                }
                is AddFamilyModel -> {
                    val flat: Flat? = (navigationModel as AddFamilyModel).activeFlat
                    // Adding family is blocked for guest occupants, and for family-restricted
                    // flats unless the user is both primary and a tenant. For example, a
                    // restricted primary tenant passes, while a restricted primary owner is
                    // blocked.
                    val isResident = CommonUtility.isGuestOccupant(flat?.occupantt)
                    val ctx = (navigationModel as AddFamilyModel).context
                    if (isResident || (CommonUtility.isFamilyRestricted(flat?.occupantt) &&
                                (!CommonUtility.isPrimaryOccupant(flat?.occupants) || !CommonUtility.isTenantOccupant(
                                flat?.occupantt
                            )))
                    ) {

                        // A blocked user sees an info dialog with fixed title and message texts
                        // and no fragment is shown.
                        showSupportUnavailable(
                            SupportUnavailable(
                                ctx,
                                navigationModel.source,
                                "Add family not supported!",
                                "Your account doesn't have access to add family"
                            )
                        )
                    } else {
                        try {
                            val familyMemberObj: FamilyMember? =
                                (navigationModel as AddFamilyModel).familyMember
                            val isTenant: Boolean =
                                (navigationModel as AddFamilyModel).isTenant
                            val addFamilyFragmentObj =
                                AddFamilyFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("param1", familyMemberObj)
                            bundle.putBoolean("param2", isTenant)
                            addFamilyFragmentObj.arguments = bundle
                            // The member and tenant flag go under "param1" and "param2"; the
                            // dialog is added without a container via showCommonDialogFragment.
                            showCommonDialogFragment(
                                addFamilyFragmentObj,
                                "AddFamilyFragment", ctx
                            )
                        } catch (e: IllegalStateException) {
                            Log.debugException("FeatureNavigation", e.message, e)
                            return
                        }
                    }
                }
                is CalendarModel -> {
                    try {
                        // The fragment is built from the dialog data's selected date and source;
                        // the tag guards against opening a second calendar.
                        val dialogData: CalendarDialogData? = (navigationModel as CalendarModel).calendarDialogData
                        showDialogFragment(
                                dialogData?.let {
                                    CalendarBottomDialogFragment.newInstanceWithDate(
                                            it.selectedDate, it.source
                                    )
                                },
                                "CalendarBottomDialogFragment",
                                (navigationModel as CalendarModel).context,
                                null
                        )
                    } catch (e: IllegalStateException) {
                        Log.errorWithThrowable(
                                "FeatureNavigation",
                                e.message,
                                e
                        )
                    }
                }
                is GuestOnceAdvanceEditModel -> {
                    // Editing an existing gathering with a non-empty gathering id posts a runnable
                    // instead of showing the native dialog. Every other case shows the dialog,
                    // with 0L as the second argument and a null fourth argument.
                    if (!(navigationModel as GuestOnceAdvanceEditModel).gatheringId.isNullOrEmpty() &&
                            (navigationModel as GuestOnceAdvanceEditModel).isEdit
                    ) {
                        Handler(Looper.getMainLooper()).post(AppActionRunnable(26, navigationModel))
                    } else {
                        try {
                            val dialogData: CalendarDialogData? =
                                    (navigationModel as GuestOnceAdvanceEditModel).calendarDialogData
                            showDialogFragment(
                                    dialogData?.let {
                                        GuestOnceAdvanceEditFragment.newInstance(
                                                it.selectedDate,
                                                0L,
                                                (navigationModel as GuestOnceAdvanceEditModel).source,
                                                null,
                                                it.source,
                                                (navigationModel as GuestOnceAdvanceEditModel).preApproveData,
                                                (navigationModel as GuestOnceAdvanceEditModel).gatheringId
                                        )
                                    },
                                    "GuestOnceAdvanceEditFragment",
                                    (navigationModel as GuestOnceAdvanceEditModel).context,
                                    null
                            )
                        } catch (e: IllegalStateException) {
                            Log.debugException("FeatureNavigation", e.message, e)
                        }
                    }
                }
                is TimeBottomDialogModel -> {
                    // From here most branches delegate to a private helper below, passing the
                    // model cast to its concrete type.
                    openTimeBottomDialog(navigationModel as TimeBottomDialogModel)
                }
                is NoticeDetailModel -> {
                    openNoticeDetail(navigationModel as NoticeDetailModel)
                }
                is CompanySelectionBottomSheetModel -> {
                    openCompanySelectionBottomSheet(navigationModel as CompanySelectionBottomSheetModel)
                }
                is MultipleVisitorModel -> {
                    openMultipleVisitor(navigationModel as MultipleVisitorModel)
                }
                is NotifyGateCabModel -> {
                    openNotifyGateCab(navigationModel as NotifyGateCabModel)
                }
                is DeliveryModel -> {
                    openDeliveryDialog(navigationModel as DeliveryModel)
                }
                is VisitingHelpApprovalModel -> {
                    openVisitingHelpApproval(navigationModel as VisitingHelpApprovalModel)
                }
                is VerifiedPartnerConfirmationModel -> {
                    openVerifiedPartnerConfirmation(navigationModel as VerifiedPartnerConfirmationModel)
                }
                is SecurityAlertNotificationStatusModel -> {
                    openSecurityAlertNotificationStatus(navigationModel as SecurityAlertNotificationStatusModel)
                }
                is AlerteeConsentDialogModel -> {
                    openAlerteeConsentDialog(navigationModel as AlerteeConsentDialogModel)
                }
                is GatepassModel -> {
                    openGatepass(navigationModel as GatepassModel)
                }
                is SecurityAlertRatingModel -> {
                    openSecurityAlertRating(navigationModel as SecurityAlertRatingModel)
                }
                is MyProfileModel -> {
                    openMyProfile(navigationModel as MyProfileModel)
                }
                is AvailServiceModel -> {
                    openAvailService(navigationModel as AvailServiceModel)
                }
                is AddVehicleModel -> {
                    openAddVehicle(navigationModel as AddVehicleModel)
                }
                is FeedbackModel -> {
                    openFeedback(navigationModel as FeedbackModel)
                }
                is AppRatingModel -> {
                    openAppRating(navigationModel as AppRatingModel)
                }
                is AppRatingPlayStoreModel -> {
                    openAppRatingPlayStore(navigationModel as AppRatingPlayStoreModel)
                }
                is AppFeedbackModel -> {
                    openAppFeedback(navigationModel as AppFeedbackModel)
                }
                is IssueGatepassModel -> {
                    openIssueGatepass(navigationModel as IssueGatepassModel)
                }
                is ApprovalPendingModel -> {
                    openApprovalPending(navigationModel as ApprovalPendingModel)
                }
                is ShareOnWhatsAppModel -> {
                    openShareOnWhatsApp(navigationModel as ShareOnWhatsAppModel)
                }
                is NotificationIssueModel -> {
                    openNotificationIssue(navigationModel as NotificationIssueModel)
                }
                is SelectFlatFragmentModel -> {
                    openSelectFlat(navigationModel as SelectFlatFragmentModel)
                }
                is IntercomStepActivityModel -> {
                    openIntercomStep(navigationModel as IntercomStepActivityModel)
                }
                is CustomWebViewModel -> {
                    openCustomWebView(navigationModel as CustomWebViewModel)
                }
                is OpenCustomTabModel -> {
                    // The custom tab gets the URL unchanged; the user-parameter and deeplink
                    // handling has already happened in buildNavigationModel.
                    CustomTabHelper.openUrl(
                            (navigationModel as OpenCustomTabModel).context,
                            (navigationModel as OpenCustomTabModel).url
                    )
                }
                is GuestShareModel -> {
                    openGuestShare(navigationModel as GuestShareModel)
                }
                is NEWGuestShareModel -> {
                    openFlutterGuestShare(navigationModel as NEWGuestShareModel)
                }
                is EditFrequentGuestModel -> {
                    openEditFrequentGuest(navigationModel as EditFrequentGuestModel)
                }
                is MessageToGuardDetailModel -> {
                    openMessageToGuardDetail(navigationModel as MessageToGuardDetailModel)
                }
                is ParcelDialogModel -> {
                    openParcelDialog(navigationModel as ParcelDialogModel)
                }
                is VehicleDetailModel -> {
                    openVehicleDetail(navigationModel as VehicleDetailModel)
                }
                is CardTypeBottomDialogModel -> {
                    openCardTypeBottomDialog(navigationModel as CardTypeBottomDialogModel)
                }
                is CommunityTileModel -> {
                    // Community tiles are not opened here: the caller's callback receives "C" and
                    // the tile name, which may be null, for example for the apartment deeplink.
                    callback("C", (navigationModel as CommunityTileModel).tile)
                }
                is TabSelectionModel -> {
                    // The second callback argument is always null for tab selection.
                    callback((navigationModel as TabSelectionModel).tabName, null)
                }
                is AddNewHomeModel -> {
                    openAddNewHome(navigationModel as AddNewHomeModel)
                }
                is FrequentEntryLogModel -> {
                    (navigationModel as FrequentEntryLogModel).let {
                        // Builds the log screen's intent from the invite id, gm id and share model
                        // carried by the model.
                        it.context.startActivity(
                            FrequentEntryLogActivity.newIntent(
                                it.context,
                                it.inviteId,
                                it.gmID,
                                it.shareInviteModel
                            )
                        )
                    }
                }
                is OpenExternalAppModel -> {

                    // The URL may be "" when the builder had none; PlayUtils decides what to do
                    // with it.
                    val url = (navigationModel as OpenExternalAppModel).url
                    PlayUtils.openExternalApp(
                            (navigationModel as OpenExternalAppModel).context,
                            url
                    )
                }
                is AdminDashboardModel -> {
                    openAdminDashboard(navigationModel as AdminDashboardModel)
                }
                is UserApprovalModel -> {
                    openUserApproval(navigationModel as UserApprovalModel)
                }
                is TestNotification -> {
                    openTestNotification(navigationModel as TestNotification)
                }
                is TestNotificationDoneBottomSheetModel -> {
                    openTestNotificationDone(navigationModel as TestNotificationDoneBottomSheetModel)
                }
                is TestNotificationFailedBottomSheetModel -> {
                    openTestNotificationFailed(navigationModel as TestNotificationFailedBottomSheetModel)
                }
                is TurnOffBatteryOptimisationBottomSheetModel -> {
                    openTurnOffBatteryOptimisation(navigationModel as TurnOffBatteryOptimisationBottomSheetModel)
                }

                is InitiateCallActionModel -> {
                    initiateCall(navigationModel as InitiateCallActionModel)
                }
                is FlutterFeedModel -> {
                    openFlutterFeed(navigationModel as FlutterFeedModel)
                }
                is AdViewModel -> {
                    openAdView(navigationModel as AdViewModel)
                }
                is OpenHouseHoldAddVehicleModel -> {
                    openHouseHoldAddVehicle(navigationModel as OpenHouseHoldAddVehicleModel)
                }
                is SubscriptionPlanActionModel -> {
                    openSubscriptionPlan(navigationModel as SubscriptionPlanActionModel)
                }
                is AdminAddUserActionModel -> {
                    openAdminAddUser(navigationModel as AdminAddUserActionModel)
                }
                is SupportUnavailable -> {
                    showSupportUnavailable(navigationModel as SupportUnavailable)
                }
                is InsuranceReminderModel -> {
                    openInsuranceReminder(navigationModel as InsuranceReminderModel)
                }
                is CustomPartnerWebViewModel -> {
                    // From here the model is passed without an explicit cast; the is check already
                    // smart-casts the parameter.
                    openCustomPartnerWebView(navigationModel)
                }
                is GenericPartnerWebViewModel -> {
                    openGenericPartnerWebView(navigationModel)
                }

                is PetDirectory -> {
                    openPetDirectory(navigationModel)
                }
                is AddPetModel -> {
                    openAddPet(navigationModel)
                }
                is ResidentQrCode -> {
                    openResidentQrCode(navigationModel)
                }
                is VoiceAssistantModel -> {
                    openVoiceAssistant(navigationModel)
                }
                is PreApprovalResultModel -> {
                    openPreApprovalResult(navigationModel)
                }
                is NewFreqGuestEditModel -> {
                    openNewFreqGuestEdit(navigationModel)
                }

                is TurnOnOffNotificationsBottomSheetModel -> {
                    openTurnOnOffNotifications(navigationModel)
                }
                is FullScreenNotificationsBottomSheetModel -> {
                    openFullScreenNotifications(navigationModel)
                }
                is TestNotificationGoogleServicesBottomSheetModel -> {
                    openTestNotificationGoogleServices(navigationModel)
                }
                is AmenitiesTileModel -> {
                    openAmenitiesTile(navigationModel)
                }
                is EditProfileModel -> {
                    openEditProfile(navigationModel)
                }
            }
        }

        /**
         * Maps an in-app deeplink path to a model. It returns null for the two home actions, and
         * for branches that need a dailyHelpId or url when that value is missing; unknown paths
         * give UnknownModel. activeFlat must be non-null. navigationViewModel is only forwarded to
         * the amenities tile model.
         */
        @JvmStatic
        @JvmOverloads
        fun getDeeplinkModel(
            deeplink: String,
            source: String,
            activeFlat: Flat,
            context: FragmentActivity,
            dailyHelpId: String? = null,
            url: String? = null,
            navigationViewModel: NavigationViewModel? = null,
        ) : NavigationModel? {
            return when (deeplink) {
                "deliverypreapproval" -> DeliveryModel(source, context)
                "selrivo_feed" -> AdsFeedModel(context, source)
                "allowfutureentry" -> AllowEntriesModel(source, context, source, activeFlat)
                "residentdirectory" -> ResidentDirectoryModel(context, source)
                "activity", "com.selrivo.user.action.selrivo_feed" -> ActivityFeedModel(context, source)
                "dailyhelprating", "com.selrivo.user.action.selrivo_dhelp_profile_rate_now" -> {
                    // The true in the third and sixth positions separates deeplink launches from
                    // the feature-name path, which passes false for both; the handler uses the
                    // first of these to build the Home and Household back stack.
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, true)
                    }
                }
                "com.selrivo.user.action.selrivo_dhelp_profile_pay_now" -> {
                    // Same deeplink profile launch, with a moved_to value that sends the user to
                    // payment.
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, false,
                                "selrivo_move_to_dailyhelp_payment")
                    }
                }
                "inviteguest" -> GuestPreApprovalModel(source, context, activeFlat)
                "residentprofile" -> ResidentProfileModel(source, context, null, null, activeFlat)
                "verifyhelpmobile" -> {
                    // Same deeplink profile launch with a moved_to value that asks the profile
                    // screen to verify the number.
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, false,
                                "selrivo_move_to_dailyhelp_verifyNumber")
                    }
                }
                "addhome" -> AddNewHomeModel(context, source)
                "ulcommunity", "com.selrivo.user.action.mg_web_view_erp" -> {
                    // Unlike ERP_FEATURE, there is no payload override here; the authorization
                    // value is always the profile's ERP key, which may be null.
                    url?.let {
                        val erpKey = AppController.getInstance().userProfile?.getErpKey()
                        CustomWebViewModel(source, context, it, "Authorization", erpKey)
                    }
                }
                "stores", "com.selrivo.user.action.open_web_get", "homes" -> {
                    url?.let {
                        // appendUserParams must return non-null for a non-null URL; a null result
                        // would throw at the non-null assertion.
                        val finalUrl = CommonUtility.appendUserParams(it, activeFlat, AppController.getInstance().userProfile)!!
                        CustomWebViewModel(source, context, finalUrl)
                    }
                }
                "helpdesk" -> {
                    // With the new community tab the tile name is passed straight through.
                    // Otherwise the ShowLoaderAndDoWork model carries a community-tile work item
                    // and the tile model that should run after it.
                    if (activeFlat.newCommunityTabEnabled) {
                        CommunityTileModel(source, context, "selrivo_move_to_helpdesk")
                    } else {
                        val tile = WorkEnum.GetCommunityTile("helpdesk_UL")
                        val tileModel = CommunityTileModel(source, context, "selrivo_move_to_helpdesk")
                        ShowLoaderAndDoWork(source, context, tile, activeFlat, tileModel)
                    }
                }
                "admindashboard" -> {
                    // Non-admins are sent to feedback. Admins get the web console when the
                    // profile's enableNewAdminConsole is exactly "1", and the native dashboard
                    // model otherwise.
                    if (KotlinUtils.isAdminUser) {
                        val userProfile: UserProfile? = AppController.getInstance().userProfile
                        if (userProfile?.enableNewAdminConsole == "1") {
                            val consoleUrl = CommonUtility.appendUserParams(ServerAddresses.ADMIN_CONSOLE_URL,
                                    activeFlat, AppController.getInstance().userProfile)!!
                            CustomWebViewModel(source, context, consoleUrl)
                        } else {
                            AdminDashboardModel(source, context, activeFlat, null)
                        }
                    } else {
                        FeedbackModel(source, context, activeFlat)
                    }
                }
                "com.selrivo.user.action.selrivo_household", "household" -> HouseholdModel(source, context, null)
                "securityalert" -> SecurityAlertModel(source, context, null)
                "dailyhelpprofile", "openhelpprofile" -> {
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, false)
                    }
                }
                "tab_neighbourhood" -> TabSelectionModel(source, context, "N")
                "localdailyhelp" -> {
                    // The stored "1" string is converted to the Boolean this model expects; any
                    // other value means false.
                    val isPassportEnabled = activeFlat.isPassportEnabled == "1"
                    DailyHelpTypeListingModel(context, source, isPassportEnabled)
                }
                "com.selrivo.user.action.open_web_post" -> url?.let { CustomWebViewModel(source, context, it) }
                "infocentre" -> SocietyInfoCentreModel(context, source)
                "com.selrivo.user.action.flutter_feed", "lib" -> FlutterFeedModel(url, activeFlat, source, context)
                "chat" -> {
                    // Same fixed chat URL with user parameters as the R2R_CHAT feature branch.
                    val chatUrl = CommonUtility.appendUserParams(ServerAddresses.CHAT_URL, activeFlat,
                            AppController.getInstance().userProfile)!!
                    CustomWebViewModel(source, context, chatUrl)
                }
                "home" -> TabSelectionModel(source, context, "H")
                "viewdailyhelpprofile" -> {
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, false,
                                "selrivo_move_to_dailyhelp")
                    }
                }
                "plans" -> {
                    if (KotlinUtils.isInternationalUser()) {
                        val title = context.getString(R.string.payment_region_restrict)
                        val desc = context.getString(R.string.payment_region_unavailable)
                        SupportUnavailable(context, source, title, desc)
                    } else {
                        SubscriptionPlanActionModel(context, source)
                    }
                }
                "validatedentry" -> EcomRetailModel(source, context, activeFlat)
                "tab_stores" -> TabSelectionModel(source, context, "S")
                "addfamily" -> {
                    // isTenant is true only for a tenant who is also the primary occupant; it is
                    // passed to the add-family fragment as "param2".
                    val isTenant = CommonUtility.isTenantOccupant(activeFlat.occupantt)
                            && CommonUtility.isPrimaryOccupant(activeFlat.occupants)
                    AddFamilyModel(source, context, isTenant = isTenant, activeFlat = activeFlat)
                }
                "announcements" -> {
                    // Announcements open the flutter feed with a fixed URL whose route query
                    // parameter selects all announcements.
                    FlutterFeedModel("https://app.example/dl/lib?route=all_announcements", activeFlat, source, context)
                }
                "com.selrivo.user.action.mg_web_view" -> url?.let { OpenCustomTabModel(source, context, it) }
                "addvehicle" -> OpenHouseHoldAddVehicleModel(source, context, deeplink)
                "com.selrivo.user.action.selrivo_home", "com.selrivo.user.action.selrivo_home_tab" -> null
                "dailyhelpattendance" -> {
                    dailyHelpId?.let {
                        DailyHelpProfileModel(source, context, true, activeFlat.isPassportEnabled, it, false,
                                "selrivo_move_to_dailyhelp_attendence")
                    }
                }
                "surprisedelivery" -> DeliveryModel(source, context, null, null, true)
                "com.selrivo.user.action.selrivo_intercom_step2", "eintercomsetup2" -> {
                    // Step 2 of intercom setup is refused for international users, like the
                    // E_INTERCOM feature.
                    if (!KotlinUtils.isInternationalUser()) {
                        IntercomStepActivityModel(source, context, activeFlat, 2)
                    } else {
                        SupportUnavailable(context, source, null, null)
                    }
                }
                "rentparking" -> {
                    // Same two-way choice as helpdesk, using the parking community tile and the
                    // rental move-to value.
                    if (activeFlat.newCommunityTabEnabled) {
                        CommunityTileModel(source, context, "selrivo_move_to_rental")
                    } else {
                        val tile = WorkEnum.GetCommunityTile("parking_UL")
                        val tileModel = CommunityTileModel(source, context, "selrivo_move_to_rental")
                        ShowLoaderAndDoWork(source, context, tile, activeFlat, tileModel)
                    }
                }
                "eintercomsetup1" -> {
                    // Step 1 counterpart of the step-2 branch above.
                    if (!KotlinUtils.isInternationalUser()) {
                        IntercomStepActivityModel(source, context, activeFlat, 1)
                    } else {
                        SupportUnavailable(context, source, null, null)
                    }
                }
                "privateinvite" -> GuestPreApprovalModel(source, context, activeFlat, null, true)
                "testnotification" -> TestNotification(context, source, "", false)
                "cabpreapproval" -> NotifyGateCabModel(source, context)
                "reminder_screen" -> InsuranceReminderModel(source, context, activeFlat.flatId)
                "societydues" -> {
                    // Same two-way choice for society dues, using the payments community tile.
                    if (activeFlat.newCommunityTabEnabled) {
                        CommunityTileModel(source, context, "selrivo_move_to_society_dues")
                    } else {
                        val tile = WorkEnum.GetCommunityTile("payments_UL")
                        val tileModel = CommunityTileModel(source, context, "selrivo_move_to_society_dues")
                        ShowLoaderAndDoWork(source, context, tile, activeFlat, tileModel)
                    }
                }
                "frequentguestinvite" -> GuestPreApprovalModel(source, context, activeFlat, 1)
                "tab_homes" -> TabSelectionModel(source, context, "Hs")
                "apartment" -> CommunityTileModel(source, context, null)
                "tab_buy_and_sell" -> TabSelectionModel(source, context, "P2P")
                "communications", "community", "prepaidmeter", "payment", "communitylistings", "cclocaldirectory",
                "dhelp", "tribe", "amenities", "neighbours", "communitytiles", "document", "mgcommittee" -> {
                    // Each path maps to a move-to tile name. Paths not listed, such as
                    // "community", "communitytiles" aside, fall to else and give a null tile; for
                    // example, "community" yields a CommunityTileModel with a null tile.
                    val tile = when (deeplink) {
                        "communications" -> "selrivo_move_to_communications"
                        "prepaidmeter" -> "selrivo_move_to_prepaidMeter"
                        "payment" -> "selrivo_move_to_payment"
                        "communitylistings" -> "selrivo_move_to_communityListings"
                        "cclocaldirectory" -> "selrivo_move_to_local_directory"
                        "dhelp" -> "selrivo_move_to_dhelp"
                        "tribe" -> "selrivo_move_to_tribe"
                        "amenities" -> "selrivo_move_to_amenities"
                        "neighbours" -> "selrivo_move_to_neighbours"
                        "communitytiles" -> "selrivo_move_to_communitytiles"
                        "document" -> "selrivo_move_to_document"
                        "mgcommittee" -> "selrivo_move_to_management_comittee"
                        else -> null
                    }
                    // When the new community tab is off and the source is WebViewUrlReloadUtil or
                    // BaseFlutterActivity (compared ignoring case), every path in this group opens
                    // the amenities tile instead of the computed tile.
                    if (!activeFlat.newCommunityTabEnabled && (source.equals("WebViewUrlReloadUtil", ignoreCase = true)
                                    || source.equals("BaseFlutterActivity", ignoreCase = true))) {
                        // The stored communities are sorted and the first one of type
                        // facilities_UL is taken. If there is none, the model holds null and
                        // openAmenitiesTile does nothing.
                        val flatId = activeFlat.flatId
                        // first facilities entry, if any
                        val community: Community? = CommunityUtils.toSortedCommunities(
                                ApartmentDbController.instance.getCommunities(flatId))
                                .firstOrNull { SelriVoConstant.CommunityType.facilities_UL == it.communityType }
                        AmenitiesTileModel(source, context, community, activeFlat, navigationViewModel)
                    } else {
                        CommunityTileModel(source, context, tile)
                    }
                }
                else -> UnknownModel(source, context, "Feature is not supported")
            }
        }

        private fun openNewFreqGuestEdit(model: NewFreqGuestEditModel) {
            // Defers the frequent-guest edit to the main looper with the model; no fragment
            // transaction happens here.
            Handler(Looper.getMainLooper()).post(AppActionRunnable(25, model))
        }

        private fun openEditFrequentGuest(model: EditFrequentGuestModel) {
            // Start and end dates, source, pre-approve data and gathering id go into the
            // fragment's newInstance; failures are logged under the model's source as the tag.
            try {
                showDialogFragment(
                        EditFrequentGuestFragment.newInstance(model.startDate, model.endDate, model.source,
                                model.preApproveData, model.gatheringId),
                        "EditFrequentGuestFragment", model.context, null
                )
            } catch (e: IllegalStateException) {
                Log.debugException(model.source, e.message, e)
            }
        }

        private fun openFullScreenNotifications(model: FullScreenNotificationsBottomSheetModel) {
            try {
                // The tag "TestNotifFullScreen" is what stops a second copy of this sheet from
                // being added.
                showDialogFragment(TestNotificationFullScreenBottomSheet(), "TestNotifFullScreen", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openGatepass(model: GatepassModel) {
            try {
                val fragment: Fragment = GatepassFragment()
                // The model's gate-pass bundle becomes the fragment's arguments as is, and may be
                // null.
                fragment.arguments = model.gatePassData
                showFragment(fragment, "GatepassFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openGuestShare(model: GuestShareModel) {
            try {
                val fragment: Fragment = GuestShareFragment()
                val bundle = Bundle()
                val invitations: ArrayList<Invitation>? = model.list
                // Arguments are attached only when an invitation list exists, so with a null list
                // the fragment has no invitations and no flat.
                if (invitations != null) {
                    bundle.putParcelableArrayList("inviteInfo", invitations)
                    bundle.putParcelable("flat", model.flat)
                    fragment.arguments = bundle
                }
                showFragment(fragment, "GuestShareFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openHouseHoldAddVehicle(model: OpenHouseHoldAddVehicleModel) {
            // Household with a DL extra carrying the deeplink string, for example "addvehicle",
            // plus the source.
            val intent = Intent(model.context, HouseHoldActivity::class.java)
            intent.putExtra("DL", model.deepLink)
            intent.putExtra("source", model.source)
            model.context.startActivity(intent)
        }

        private fun openInsuranceReminder(model: InsuranceReminderModel) {
            // The reminder screen gets the source and flat id under its own extra names.
            val intent = Intent(model.context, NotificationReminderActivity::class.java)
            intent.putExtra("reminder_source", model.source)
            intent.putExtra("reminder_flat_id", model.flatId)
            model.context.startActivity(intent)
        }

        private fun openIntercomStep(model: IntercomStepActivityModel) {
            val flat = model.flat
            val context = model.context
            val intent = Intent(context, InterComSetupActivity::class.java)
            intent.putExtra("eintercomFlat", flat)
            // The step number and start_notification flag come from the model; the flat goes under
            // "eintercomFlat".
            intent.putExtra("eintercomStep", model.step)
            intent.putExtra("start_notification", model.startNotification)
            context.startActivity(intent)
        }

        private fun openMessageToGuardDetail(model: MessageToGuardDetailModel) {
            val dialogData: DialogDetailData? = model.data
            val title = dialogData?.title
            val description = dialogData?.desc
            val fragment: Fragment = MessageToGuardDetailFragment()
            val bundle = Bundle()
            bundle.putString("param2", title)
            bundle.putString("param3", description)
            bundle.putString("param4", dialogData?.type)
            bundle.putString("param5", dialogData?.timestamp)
            bundle.putString("param6", dialogData?.actionBy)
            // param7 is true only when isSecurityAlert is exactly false and actionBy is set; a
            // null dialog data or null flag gives false.
            bundle.putBoolean("param7", dialogData?.isSecurityAlert == false && dialogData.actionBy != null)
            fragment.arguments = bundle
            showFragment(fragment, "MessageToGuardDetailFragment", model.context)
        }

        private fun openMultipleVisitor(model: MultipleVisitorModel) {
            try {
                val fragment: Fragment = MultipleVisitorFragment()
                // The model's payload bundle is used as the arguments; showFragment also adds
                // slide animations for this fragment type.
                fragment.arguments = model.payload
                showFragment(fragment, "MultipleVisitorFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openEditProfile(model: EditProfileModel) {
            val fragment: Fragment = MyProfileEditFragment()
            // An empty bundle is attached so the fragment always has non-null arguments.
            fragment.arguments = Bundle()
            showFragment(fragment, "MyProfileEditFragment", model.context)
        }

        private fun openMyProfile(model: MyProfileModel) {
            try {
                val bleSwitchData: BleSwitchData? = model.bleSwitchData
                val fragment: Fragment = MyProfileFragment()
                val bundle = Bundle()
                // Only the BLE switch data is passed, and it may be null.
                bundle.putParcelable("bleSwitchData", bleSwitchData)
                fragment.arguments = bundle
                showFragment(fragment, "MyProfileFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openFlutterGuestShare(model: NEWGuestShareModel) {
            Log.debug("openFlutterScreen", Thread.currentThread().name)
            // Posts the share screen to the main looper with the model; the log records the
            // calling thread.
            Handler(Looper.getMainLooper()).post(AppActionRunnable(23, model))
        }

        private fun openNoticeDetail(model: NoticeDetailModel) {
            try {
                Log.debug("FeatureNavigation", "onClickReadMore")
                // Notice detail opens with the FEED reference; the notice id, society id and flat
                // id may each be null.
                NoticeRedirectionUtil.startNoticeDetail(model.context, NoticeScreenReference.FEED,
                        model.notice?.noticeid, model.flat?.societyid, model.flat?.flatId)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openNotificationIssue(model: NotificationIssueModel) {
            try {
                // No arguments are passed; the tag prevents stacking a second copy.
                val fragment = NotificationIssueFragment()
                showFragment(fragment, "NotificationIssueFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openParcelDialog(model: ParcelDialogModel) {
            try {
                val fragment: Fragment = ParcelsFragment()
                val bundle = Bundle()
                // The pre-approve data goes under "preApprove" and may be null.
                bundle.putParcelable("preApprove", model.data)
                fragment.arguments = bundle
                showFragment(fragment, "ParcelsFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException(model.source, e.message, e)
            }
        }

        private fun openPetDirectory(directory: PetDirectory) {
            // Posted to the main looper with the model; nothing else happens here.
            Handler(Looper.getMainLooper()).post(AppActionRunnable(24, directory))
        }

        private fun openResidentQrCode(code: ResidentQrCode) {
            val flat = code.activeFlat
            // Without an active flat the QR code request is dropped silently.
            if (flat != null) {
                Handler(Looper.getMainLooper()).post(SwitchRunnable(4, flat, code))
            }
        }

        /**
         * A full response takes priority and is shown with its gate message id. Otherwise the
         * dialog data is used: without an alert id a plain bundle with title, description and
         * type, and with one the newInstance path. If both are null, nothing is shown.
         */
        private fun openSecurityAlertNotificationStatus(model: SecurityAlertNotificationStatusModel) {
            try {
                val response: SecurityAlertNotificationResponse? = model.alertNotificationResponse
                val context = model.context
                if (response != null) {
                    showFragment(
                            SecurityAlertNotificationStatusFragment.newInstance(response.gateMessageId, null,
                                    response.timestamp, null, null, response.gateMessageId, response),
                            "SecurityAlertNotificationStatusFragment", context
                    )
                    return
                }
                val dialogData: DialogDetailData? = model.data
                if (dialogData != null) {
                    val alertId = dialogData.gateMessageId
                    if (alertId == null) {
                        val fragment: Fragment = SecurityAlertNotificationStatusFragment()
                        val bundle = Bundle()
                        bundle.putString("param2", dialogData.title)
                        bundle.putString("param3", dialogData.desc)
                        bundle.putString("param7", dialogData.type)
                        bundle.putParcelable("param8", null)
                        fragment.arguments = bundle
                        showFragment(fragment, "SecurityAlertNotificationStatusFragment", context)
                        return
                    }
                    showFragment(
                            SecurityAlertNotificationStatusFragment.newInstance(alertId,
                                    dialogData.desc, dialogData.timestamp, dialogData.actionBy, dialogData.resolvedBy,
                                    alertId, null),
                            "SecurityAlertNotificationStatusFragment", context
                    )
                }
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openSecurityAlertRating(model: SecurityAlertRatingModel) {
            try {
                val bundle = model.data
                val flatId = bundle?.getString("flatid")
                val entityId = bundle?.getString("entityid")
                val societyId = bundle?.getString("societyid")
                var fragment: SecurityAlertRatingFragment? = null
                // The fragment is created only when flat, society and entity ids are all present
                // in the bundle; otherwise the method ends without showing anything.
                if (flatId != null && societyId != null && entityId != null) {
                    fragment = SecurityAlertRatingFragment.newInstance(flatId, societyId, entityId)
                }
                if (fragment != null) {
                    showFragment(fragment, "SecurityAlertRatingFragment", model.context)
                }
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openShareOnWhatsApp(model: ShareOnWhatsAppModel) {
            try {
                // Shown with no arguments; the tag blocks a second visible copy.
                showFragment(ShareOnWhatsAppFragment(), "ShareOnWhatsAppFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openGenericPartnerWebView(model: GenericPartnerWebViewModel) {
            val intent = Intent(model.context, GenericPartnerWebviewActivity::class.java)
            intent.putExtra("url", model.url)
            intent.putExtra("source", model.source)
            // startHomeRequired is forwarded so the web view knows whether to open home when it
            // finishes.
            intent.putExtra("StartHomeRequired", model.startHomeRequired)
            model.context.startActivity(intent)
        }

        private fun openSubscriptionPlan(model: SubscriptionPlanActionModel) {
            val userProfile: UserProfile? = AppController.getInstance().userProfile
            // Without a profile or a combinedUserPlanStatus the method does nothing, so the plan
            // screen silently fails to open.
            if (userProfile != null && userProfile.combinedUserPlanStatus != null) {
                val intent = Intent(model.context, SubscriptionPurchaseActivity::class.java)
                intent.putExtra("param1", model.source)
                model.context.startActivity(intent)
            }
        }

        private fun showSupportUnavailable(unavailable: SupportUnavailable) {
            val context = unavailable.context
            var title = unavailable.title
            // An empty or null title or subtitle is replaced by the default unavailable strings;
            // the button text is always the got-it string.
            if (title.isNullOrEmpty()) {
                title = context.getString(R.string.feature_unavailable_title)
            }
            var subtitle = unavailable.subtitle
            if (subtitle.isNullOrEmpty()) {
                subtitle = context.getString(R.string.feature_unavailable_subtitle)
            }
            val button = context.getString(R.string.got_it)
            KotlinUtils.showInfoDialog(context, title, subtitle, button)
        }

        private fun openTestNotificationDone(model: TestNotificationDoneBottomSheetModel) {
            try {
                val sheet = TestNotificationFinishBottomSheet()
                val bundle = Bundle()
                // The int initiatedFrom is sent under "source" together with the animation flag.
                bundle.putInt("source", model.initiatedFrom)
                bundle.putBoolean("shouldAnimate", model.shouldShowAnimation)
                sheet.arguments = bundle
                showDialogFragment(sheet, "TestNotifFinish", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openTestNotificationFailed(model: TestNotificationFailedBottomSheetModel) {
            try {
                val sheet = TestNotificationFailedBottomSheet()
                val bundle = Bundle()
                // Same int source key as the done sheet, without the animation flag.
                bundle.putInt("source", model.initiatedFrom)
                sheet.arguments = bundle
                showDialogFragment(sheet, "TestNotificationFinishBottomSheet", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openTestNotificationGoogleServices(model: TestNotificationGoogleServicesBottomSheetModel) {
            try {
                // Shown with no arguments under its own tag.
                showDialogFragment(TestNotificationGoogleServicesBottomSheet(),
                        "TestNotificationGooglePlayServicesFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openTestNotification(notification: TestNotification) {
            val context = notification.context
            // The leading 0 and the card id and initial-screen flag go straight into
            // TestNotificationActivity's intent factory.
            context.startActivity(TestNotificationActivity.createIntent(0, context, notification.activityCardId,
                    notification.isInitialScreen))
        }

        private fun openTimeBottomDialog(model: TimeBottomDialogModel) {
            try {
                val data: TimeSelectData? = model.timeSelectData
                val timeList = data?.days
                val selectedTime = data?.label
                val fragment = TimeBottomDialogFragment()
                val bundle = Bundle()
                // The day list and the selected label come from the time data and may both be
                // null; "param3" always holds "FeatureNavigation".
                bundle.putParcelableArrayList("param1", timeList)
                bundle.putString("param2", selectedTime)
                bundle.putString("param3", "FeatureNavigation")
                fragment.arguments = bundle
                showDialogFragment(fragment, "TimeBottomDialogFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.errorWithThrowable("FeatureNavigation", e.message, e)
            }
        }

        private fun openTurnOffBatteryOptimisation(model: TurnOffBatteryOptimisationBottomSheetModel) {
            try {
                // Shown with no arguments.
                showDialogFragment(TurnOffBatteryOptimisationBottomSheet(), "TestNotificationFinishBottomSheet",
                        model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openTurnOnOffNotifications(model: TurnOnOffNotificationsBottomSheetModel) {
            try {
                // Shown with no arguments under the tag "TestNotifOnOff".
                showDialogFragment(TestNotificationTurnOnOFFBottomSheet(), "TestNotifOnOff", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun initiateCall(model: InitiateCallActionModel) {
            // The payload text comes from buildNavigationModel. The call proceeds only when the
            // user id, target flat name and target society name are all non-empty.
            val callModel = Gson().fromJson(model.payload, CallModel::class.java)
            val context = model.context
            if (!callModel.userId.isNullOrEmpty() && !callModel.toCallerFlatName.isNullOrEmpty()
                    && !callModel.toCallerSocietyName.isNullOrEmpty()) {
                // With RECORD_AUDIO granted, the call runnable runs on BusinessExecutor instead of
                // the main thread. Without the permission the user only sees a toast; no
                // permission request is made here.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO")
                        == PackageManager.PERMISSION_GRANTED) {
                    BusinessExecutor.instance.execute(AppActionRunnable(20, callModel))
                    return
                }
                Toast.makeText(context, context.getString(R.string.p2p_calling_guard), Toast.LENGTH_LONG).show()
                return
            }
            // Reached when any of the three required call fields is missing.
            Toast.makeText(context, context.getString(R.string.suggest_company_failed), Toast.LENGTH_LONG).show()
        }

        private fun openUserApproval(model: UserApprovalModel) {
            val intent = Intent(model.context, AdminManageUsersActivity::class.java)
            // The society id was checked as non-empty when the model was built from
            // USER_APPROVALS.
            intent.putExtra("societyId", model.societyId)
            model.context.startActivity(intent)
        }

        private fun openIssueGatepass(model: IssueGatepassModel) {
            try {
                // No arguments; the tag used for the duplicate check differs from the class name.
                val fragment = HouseHelpListAtGatePassFragment()
                showFragment(fragment, "HouseHelpListAtGatePass", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openVehicleDetail(model: VehicleDetailModel) {
            try {
                val fragment = VehicleDetailFragment()
                val bundle = Bundle()
                val vehicleCount: VehicleCount? = model.vehicleCount
                // The vehicle counts and flags are copied only when counts exist; the screen name
                // and lock flag are always set, the lock flag from the flat and possibly null.
                if (vehicleCount != null) {
                    bundle.putString("Id", vehicleCount.prai)
                    bundle.putInt("countCabs", vehicleCount.countCabs)
                    bundle.putInt("countBikes", vehicleCount.countBikes)
                    bundle.putString("vehicle_type", vehicleCount.vehicleType)
                    bundle.putBoolean("showBikes", vehicleCount.isShowBikes)
                    bundle.putBoolean("showCabs", vehicleCount.isShowCabs)
                    bundle.putBoolean("isShowRFID", vehicleCount.isShowRFID)
                    bundle.putString("is_ev", vehicleCount.is_ev)
                }
                bundle.putString("screenName", model.source)
                val flat = model.flat
                bundle.putString("is_vehicle_locked", flat?.lockVehicleEdit)
                fragment.arguments = bundle
                showDialogFragment(fragment, "VehicleDetailFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException(model.source, e.message, e)
            }
        }

        private fun openAdView(model: AdViewModel) {
            val intent = Intent(model.context, AdViewActivity::class.java)
            // Creative id, URL and source are forwarded; the brand-page branch fills both the URL
            // and the creative id.
            intent.putExtra("creative_id", model.creativeId)
            intent.putExtra("url", model.url)
            intent.putExtra("source", model.source)
            model.context.startActivity(intent)
        }

        private fun openVerifiedPartnerConfirmation(model: VerifiedPartnerConfirmationModel) {
            try {
                val fragment: Fragment = VerifiedPartnerConfirmationFragment()
                val bundle = Bundle()
                // An explicit null "param" is put in the bundle; the fragment is added over the
                // content.
                bundle.putString("param", null)
                fragment.arguments = bundle
                addFragmentToActivity(fragment, "VerifiedPartnerConfirmationFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAddNewHome(model: AddNewHomeModel) {
            val context = model.context
            // The add-home screen always starts with the RESIDENT society type.
            context.startActivity(AddYourHomeActivity.createDefaultIntent(context, SocietyType.RESIDENT))
        }

        private fun openVisitingHelpApproval(model: VisitingHelpApprovalModel) {
            try {
                val fragment = VisitingHelpApprovalFragment()
                val bundle = Bundle()
                val preApproveData: PreApproveData? = model.preApproveData
                if (preApproveData != null) {
                    bundle.putParcelable("preApprove", preApproveData)
                }
                val sourceFreq = model.isFreq
                if (sourceFreq != null) {
                    bundle.putString("sourceFreq", sourceFreq)
                }
                val source = model.source
                // The "Search" source is renamed to "GLOBAL_SEARCH"; every other source is passed
                // unchanged. The notify-cab and delivery helpers do the same.
                bundle.putString("source", if (source == "Search") "GLOBAL_SEARCH" else source)
                fragment.arguments = bundle
                showDialogFragment(fragment, "VisitingHelpApprovalFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAddPet(model: AddPetModel) {
            // Posted to the main looper with the model.
            Handler(Looper.getMainLooper()).post(AppActionRunnable(21, model))
        }

        private fun openVoiceAssistant(model: VoiceAssistantModel) {
            Log.debug("openFlutterScreen", Thread.currentThread().name)
            // Posted to the main looper with the model; the log records the calling thread.
            Handler(Looper.getMainLooper()).post(AppActionRunnable(22, model))
        }

        private fun openAddVehicle(model: AddVehicleModel) {
            val vehicleCount: VehicleCount? = model.vehicleCount
            try {
                val fragment = AddVehicleFragment()
                val bundle = Bundle()
                // Count and visibility flags are copied only when counts exist; the screen name is
                // always "FeatureNavigation".
                if (vehicleCount != null) {
                    bundle.putBoolean("showBikes", vehicleCount.isShowBikes)
                    bundle.putBoolean("showCabs", vehicleCount.isShowCabs)
                    bundle.putInt("countBikes", vehicleCount.countBikes)
                    bundle.putInt("countCabs", vehicleCount.countCabs)
                    bundle.putBoolean("isShowRFID", vehicleCount.isShowRFID)
                }
                bundle.putString("screenName", "FeatureNavigation")
                val flat = model.flat
                bundle.putString("is_vehicle_locked", flat?.lockVehicleEdit)
                fragment.arguments = bundle
                showDialogFragment(fragment, "AddVehicleFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAdminAddUser(model: AdminAddUserActionModel) {
            val intent = Intent(model.context, AdminResidentDetailsEditActivity::class.java)
            // The society id was checked as non-empty when the model was built from ADD_NEW_USER.
            intent.putExtra("societyId", model.societyId)
            model.context.startActivity(intent)
        }

        private fun openAdminDashboard(model: AdminDashboardModel) {
            val context = model.context
            // With useActiveFlat, the dashboard opens for the flat's society. Otherwise it opens
            // for the given admin society item, and without one the society list opens so the
            // admin can pick.
            if (model.useActiveFlat) {
                val intent = Intent(context, AdminDashboardActivityKotlin::class.java)
                val flat = model.activeFlat
                intent.putExtra("ARGS_SOCIETY_ID", flat?.societyid)
                intent.putExtra("ARGS_SOCIETY_NAME", flat?.societyName)
                intent.putExtra("ARGS_SOCIETY_TYPE", flat?.societyType)
                context.startActivity(intent)
            } else {
                val societyItem: AdminSocietyListItem? = model.adminSociety
                if (societyItem != null) {
                    val intent = Intent(context, AdminDashboardActivityKotlin::class.java)
                    intent.putExtra("ARGS_SOCIETY_ID", societyItem.societyId)
                    intent.putExtra("ARGS_SOCIETY_NAME", societyItem.societyName)
                    intent.putExtra("ARGS_SOCIETY_TYPE", societyItem.societyType)
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(context, AdminSocietyListActivityKotlin::class.java))
                }
            }
        }

        private fun savePropertyForMetrics2(action: String, properties: HashMap<String, Any>?) {
            // AppController may be null here, in which case the metric is skipped but the debug
            // log still runs.
            val controller = AppController.getInstance()
            controller?.logMetricEvent(action, properties)
            Log.debug("FeatureNavigation", "savePropertyForMetrics() action = $action")
        }

        private fun openAmenitiesTile(model: AmenitiesTileModel) {
            val community = model.community
            // A null community, for example when no facilities entry exists, means no action at
            // all.
            if (community != null) {
                val source = model.source
                CommunityAdapterOnClickUtil.handleCommunityClick(community, model.context, source, model.activeFlat,
                        model.navigationViewModel, source)
            }
        }

        /**
         * Public helper that adds the fragment over android.R.id.content and puts it on the back
         * stack under its tag. It does nothing if a fragment with the tag is already added or
         * visible. fragment must be non-null.
         */
        fun addFragmentToActivity(fragment: Fragment?, tag: String?, context: FragmentActivity) {
            val supportFragmentManager = context.supportFragmentManager
            val currentFragment = supportFragmentManager.findFragmentByTag(tag)
            if (currentFragment != null && (currentFragment.isVisible || currentFragment.isAdded)) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(android.R.id.content, fragment!!, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        }

        private fun openApprovalPending(model: ApprovalPendingModel) {
            try {
                val fragment = ApprovalPendingFragment()
                val bundle = Bundle()
                // Title and description are passed under plain "title" and "desc" keys.
                bundle.putString("title", model.title)
                bundle.putString("desc", model.desc)
                fragment.arguments = bundle
                showDialogFragment(fragment, "ApprovalPendingFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        /**
         * Adds a dialog-style fragment without a container and without a back-stack entry. Its
         * duplicate check looks only at isVisible, so a fragment that is added but not yet visible
         * does not block a second add.
         */
        private fun showCommonDialogFragment(fragment: CommonBaseDialogFragment, tag: String, activity: FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            val currentFragment = supportFragmentManager.findFragmentByTag(tag)
            if (currentFragment != null && currentFragment.isVisible) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(fragment, tag)
            transaction.commit()
        }

        private fun openAvailService(model: AvailServiceModel) {
            try {
                val fragment: Fragment = AvailServiceFragment()
                // The model's payload bundle becomes the arguments unchanged.
                fragment.arguments = model.payload
                showFragment(fragment, "AvailServiceFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        /**
         * Replaces whatever is in android.R.id.content and adds a back-stack entry, so Back
         * restores the previous content. It returns early only when a fragment with this tag is
         * currently visible.
         */
        private fun showFragment(fragment: Fragment, tag: String, activity: FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            val currentFragment = supportFragmentManager.findFragmentByTag(tag)
            if (currentFragment != null && currentFragment.isVisible) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            // Only MultipleVisitorFragment gets the slide-in and slide-out animations.
            if (fragment is MultipleVisitorFragment) {
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            }
            transaction.replace(android.R.id.content, fragment, tag)
            transaction.addToBackStack(tag)
            transaction.commit()
        }

        private fun openNotifyGateCab(model: NotifyGateCabModel) {
            try {
                val fragment = NotifyGateCabFragment()
                val bundle = Bundle()
                // Pre-approve data and the frequency marker are optional; the source is always
                // set, with "Search" renamed.
                val preApproveData: PreApproveData? = model.preApproveData
                if (preApproveData != null) {
                    bundle.putParcelable("preApprove", preApproveData)
                }
                val sourceFreq = model.isFreq
                if (sourceFreq != null) {
                    bundle.putString("sourceFreq", sourceFreq)
                }
                val source = model.source
                bundle.putString("source", if (source == "Search") "GLOBAL_SEARCH" else source)
                fragment.arguments = bundle
                showDialogFragment(fragment, "NotifyGateCabFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAppFeedback(model: AppFeedbackModel) {
            try {
                val fragment: Fragment = AppFeedbackFragment()
                val bundle = Bundle()
                // Only the source page is passed; the fragment is added over the content, not
                // replaced.
                bundle.putString("param1", model.sourcePage)
                fragment.arguments = bundle
                addFragmentToActivity(fragment, "AppFeedbackFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openCardTypeBottomDialog(model: CardTypeBottomDialogModel) {
            try {
                val companies: ArrayList<Company>? = model.types
                val fragment = CardTypeBottomDialogFragment()
                val bundle = Bundle()
                // The company list may be null and is still put under "param1"; errors are logged
                // under the model's source.
                bundle.putParcelableArrayList("param1", companies)
                fragment.arguments = bundle
                showDialogFragment(fragment, "CardTypeBottomDialogFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.errorWithThrowable(model.source, e.message, e)
            }
        }

        private fun openAppRating(model: AppRatingModel) {
            val flat = model.flat
            val lastRatedVersion = AppController.getInstance().appPreferences.getLastRatedVersion()
            val ratingShownTime = AppController.getInstance().appPreferences.getRatingShownTime()
            // Eligible means a flat whose isPreapprovalConsumed equals 1, and either no last-rated
            // value or both an elapsed interval since the last prompt and a last-rated value
            // different from a fixed string. The && binds before the ||.
            val isEligible = flat != null && 1 == flat.isPreapprovalConsumed &&
                    (lastRatedVersion == null || AppRatingUtil.isIntervalElapsed(ratingShownTime) && "6.0.0" != lastRatedVersion)
            val forceShow = model.byPass
            // An eligible, unforced prompt skips this block. Otherwise the prompt is shown only
            // when forced, the dismiss interval has elapsed or was never set, and fewer than 2
            // dismissals are stored. For example, a forced prompt with 2 dismissals is not shown.
            if (!isEligible || forceShow) {
                // a forced prompt still respects the dismiss interval and count
                var canShow = false
                if (forceShow) {
                    val dismissTime = AppController.getInstance().appPreferences.getRatingDismissTime()
                    if (if (dismissTime == 0L) true else AppRatingUtil.isIntervalElapsed(dismissTime)) {
                        val lastDismissTime = AppController.getInstance().appPreferences.getRatingDismissTime()
                        if (AppController.getInstance().appPreferences.ratingDismissCount < 2
                                && AppRatingUtil.isIntervalElapsed(lastDismissTime)) {
                            canShow = true
                        }
                    }
                }
                // When the prompt is not shown, a background task is queued on BusinessExecutor
                // and the method returns.
                if (!canShow) {
                    BusinessExecutor.instance.execute(butterknife.internal.BackgroundIdTask(2))
                    return
                }
            }
            try {
                val source = model.source
                val fragment: Fragment = AppRatingFragment()
                val bundle = Bundle()
                // The source and the forced flag go to the fragment, which is added over the
                // content.
                bundle.putString("param1", source)
                bundle.putBoolean("param2", forceShow)
                fragment.arguments = bundle
                addFragmentToActivity(fragment, "AppRatingFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openCompanySelectionBottomSheet(model: CompanySelectionBottomSheetModel) {
            try {
                val companySelectDetail: CompanySelectDetail? = model.companySelectDetail
                val source = model.source
                val sheet = CompanySelectionBottomSheet()
                val bundle = Bundle()
                // The company detail may be null; the source goes under "param2".
                bundle.putParcelable("company", companySelectDetail)
                bundle.putString("param2", source)
                sheet.arguments = bundle
                showDialogFragment(sheet, "CompanySelectionBottomSheet", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAppRatingPlayStore(model: AppRatingPlayStoreModel) {
            try {
                val fragment: Fragment = AppRatingPlayStoreFragment()
                val bundle = Bundle()
                // Only the source page is passed; added over the content with its own tag.
                bundle.putString("param1", model.sourcePage)
                fragment.arguments = bundle
                addFragmentToActivity(fragment, "AppRatingPlayStoreFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openAlerteeConsentDialog(model: AlerteeConsentDialogModel) {
            try {
                // A null multipleContacts counts as false. Any exception, not only
                // IllegalStateException, is caught and logged.
                val isConsentGiven = model.multipleContacts == true
                val fragment = AlerteeConsentDialogFragment()
                val bundle = Bundle()
                bundle.putBoolean("param1", isConsentGiven)
                fragment.arguments = bundle
                showDialogFragment(fragment, "AlerteeConsentDialogFragment", model.context, null)
            } catch (e: Exception) {
                Log.error("FeatureNavigation", e.message)
            }
        }

        private fun openFeedback(model: FeedbackModel) {
            try {
                val fragment: Fragment = FeedbackFragment()
                val bundle = Bundle()
                // The flat goes under "flatData" and the source under "source"; the fragment
                // replaces the content.
                bundle.putParcelable("flatData", model.flat)
                bundle.putString("source", model.source)
                fragment.arguments = bundle
                showFragment(fragment, "FeedbackFragment", model.context)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        private fun openCustomPartnerWebView(model: CustomPartnerWebViewModel) {
            val intent = Intent(model.context, CustomPartnerWebviewActivity::class.java)
            intent.putExtra("url", model.url)
            intent.putExtra("source", model.source)
            // Adds the reminder id to the same extras the generic partner web view receives.
            intent.putExtra("reminder_id", model.reminderId)
            intent.putExtra("StartHomeRequired", model.startHomeRequired)
            model.context.startActivity(intent)
        }

        private fun openPreApprovalResult(model: PreApprovalResultModel) {
            val flat = model.activeFlat
            // Without the ad SDK flag set to "1", the result is a toast for the cab, visiting help
            // and delivery types only; any other type shows nothing. With the flag, a pop-up
            // fragment opens instead.
            val isAdSdkEnabled = "1" == flat?.homePageEnableAdSdk
            val visitorType = model.preApprovalType
            if (!isAdSdkEnabled) {
                when (visitorType) {
                    "PREAPPROVAL_CAB" -> CommonUtility.showMessage(
                            AppController.getAppContext().resources.getString(R.string.cab_preapproved))
                    "PREAPPROVAL_VISITING_HELP" -> CommonUtility.showMessage(
                            AppController.getAppContext().resources.getString(R.string.visiting_help_preapproved))
                    "PREAPPROVAL_DELIVERY" -> CommonUtility.showMessage(
                            AppController.getAppContext().resources.getString(R.string.delivery_preapproved))
                }
            } else {
                val isFrequent = model.isMulti
                val fragment: Fragment = PreApprovalPopUpFragment()
                val bundle = Bundle()
                // The "type" key receives the model's source, or "" when it is null; the visitor
                // type goes under "visitorType".
                bundle.putString("type", model.source ?: "")
                bundle.putString("isFrequent", isFrequent)
                bundle.putString("visitorType", visitorType)
                bundle.putBoolean("isFromEdit", false)
                fragment.arguments = bundle
                try {
                    showFragment(fragment, "PreApprovalPopUpFragment", model.context)
                } catch (e: IllegalStateException) {
                    Log.debugException("PreApprovalPopUpFragment", e.message, e)
                }
            }
        }

        private fun openCustomWebView(model: CustomWebViewModel) {
            val intent = Intent(model.context, CustomWebviewActivity::class.java)
            intent.putExtra("url", model.url)
            // The authorization key and value may both be null, as for the web views opened
            // without a header.
            intent.putExtra("authorization_key", model.authorizationKey)
            intent.putExtra("authorization_value", model.authorizationValue)
            intent.putExtra("source", model.source)
            intent.putExtra("StartHomeRequired", model.startHomeRequired)
            model.context.startActivity(intent)
        }

        private fun openDeliveryDialog(model: DeliveryModel) {
            Log.debug("FeatureNavigation", "openDeliveryDialog")
            try {
                val fragment = DeliveryFragment()
                val bundle = Bundle()
                val preApproveData: PreApproveData? = model.preApproveData
                val source = model.source
                if (preApproveData != null) {
                    bundle.putParcelable("preApprove", preApproveData)
                }
                val sourceFreq = model.isFreq
                if (sourceFreq != null) {
                    bundle.putString("sourceFreq", sourceFreq)
                }
                // Surprise, keep-surprise and parcel flags are always written; the pre-approve
                // data and frequency marker only when present.
                bundle.putBoolean("isSurprise", model.isSurprise)
                bundle.putBoolean("keepSurpriseChecked", model.keepSurpriseChecked)
                bundle.putString("source", if (source == "Search") "GLOBAL_SEARCH" else source)
                bundle.putBoolean("parcel", model.isWithParcel)
                fragment.arguments = bundle
                showDialogFragment(fragment, "DeliveryFragment", model.context, null)
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        /**
         * Adds a dialog fragment without a container and without a back-stack entry, and returns
         * early when the tag is already added or visible. A "Search" source replaces all of the
         * fragment's arguments with a bundle holding only "GLOBAL_SEARCH"; all callers in this
         * file pass null, so their arguments are kept. commit throws IllegalStateException after
         * the activity has saved its state, which callers catch.
         */
        private fun showDialogFragment(fragment: DialogFragment?, tag: String, activity: FragmentActivity, source: String?) {
            val supportFragmentManager = activity.supportFragmentManager
            val currentFragment = supportFragmentManager.findFragmentByTag(tag)
            if (source != null && source == "Search") {
                val bundle = Bundle()
                bundle.putString("source", "GLOBAL_SEARCH")
                if (fragment != null) {
                    fragment.arguments = bundle
                }
            }
            if (currentFragment != null && (currentFragment.isVisible || currentFragment.isAdded)) {
                return
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(fragment!!, tag)
            transaction.commit()
        }

        private fun openSelectFlat(model: SelectFlatFragmentModel) {
            try {
                val fragment: Fragment = SelectFlatFragment()
                val bundle = Bundle()
                // A sticky picker is kept off the back stack, so Back does not remove it; a
                // non-sticky one can be popped. The tag check prevents adding it twice.
                bundle.putBoolean("isSticky", model.isSticky)
                fragment.arguments = bundle
                val supportFragmentManager = model.context.supportFragmentManager
                val currentFragment = supportFragmentManager.findFragmentByTag("SelectFlatFragment")
                if (currentFragment != null && (currentFragment.isVisible || currentFragment.isAdded)) {
                    Log.debug("FeatureNavigation", "currentFragment")
                    return
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                transaction.add(android.R.id.content, fragment, "SelectFlatFragment")
                if (!model.isSticky) {
                    transaction.addToBackStack("SelectFlatFragment")
                }
                transaction.commit()
            } catch (e: IllegalStateException) {
                Log.debugException("FeatureNavigation", e.message, e)
            }
        }

        /**
         * Does nothing without an active flat, a URL or a route query parameter. The optional
         * content, rid, uid, pet and device parameters are read from the query and may be null;
         * for example, "route=x&petId=7" sets only route and petId. The task is posted to the main
         * looper.
         */
        private fun openFlutterFeed(model: FlutterFeedModel) {
            val flat = model.activeFlat
            if (flat != null) {
                val uri = Uri.parse(model.ulPath ?: return)
                val route = uri.getQueryParameter("route") ?: return
                val contentId = uri.getQueryParameter("content_id")
                val contentType = uri.getQueryParameter("content_type")
                val rid = uri.getQueryParameter("rid")
                val uid = uri.getQueryParameter("uid")
                val petId = uri.getQueryParameter("petId")
                val deviceId = uri.getQueryParameter("device_id")
                Log.debug("openFlutterScreen", Thread.currentThread().name)
                Handler(Looper.getMainLooper())
                        .post(FlutterFeedTask(flat, model, route, contentId, contentType, rid, uid, petId, deviceId))
            }
        }
    }


}
