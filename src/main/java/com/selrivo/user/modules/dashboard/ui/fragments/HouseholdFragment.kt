/*
 * Builds the household dashboard screen, which shows lists of daily help, family members,
 * vehicles, frequent entries, frequent guests, validated partners and pets, plus a smart access
 * switch that starts a Bluetooth service. Data comes in from LiveData streams on several view
 * models; onViewCreated registers a HouseholdObserver for each stream, and those observers fill
 * the plain fields and lists held here. User actions go out through adapter callbacks and click
 * listeners, which post navigation models to the activity-scoped NavigationViewModel, start
 * activities directly, or hand update tasks to the household view model's executor. The binding
 * and errorScreenHandler are created in onCreateView, so anything that touches them, including
 * every observer, must run only after that. Most actions read flat with !!, so they expect the
 * active flat to have arrived before the user can tap.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.navigation.model.AddFamilyModel
import com.selrivo.user.common.navigation.model.AddVehicleModel
import com.selrivo.user.common.navigation.model.AllowEntriesModel
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.DependentMemberModel
import com.selrivo.user.common.navigation.model.FamilyDetailModel
import com.selrivo.user.common.navigation.model.FlutterFeedModel
import com.selrivo.user.common.navigation.model.GuestPreApprovalModel
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.model.KidPreApprovalModel
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.ParcelDialogModel
import com.selrivo.user.common.navigation.model.VehicleDetailModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.platform.BLEHandler
import com.selrivo.user.common.platform.SmartAccessBleService
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.HouseholdFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.Household
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus
import com.selrivo.user.modules.dashboard.ui.adapters.DailyHelpAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.FamilyMembersAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.FrequentEntryAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.FrequentGuestAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.PetAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.ValidatedEntryAdapter
import com.selrivo.user.modules.dashboard.ui.adapters.VehicleAdapter
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.HouseholdViewModel
import com.selrivo.user.modules.ecomm.entity.TrustedPartner
import com.selrivo.user.modules.ecomm.ui.viewmodel.EcommViewModelFactory
import com.selrivo.user.modules.ecomm.ui.viewmodel.VerifiedPartnerConfirmationViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.FamilyExitHistoryActivity
import com.selrivo.user.modules.helpservices.entity.Dhelp
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileEnhancedActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesCategoryListActivity
import com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivity
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.FrequentEntryLogActivity
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntry
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentGuest
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.modules.vehicles.entity.VehicleCount
import com.selrivo.user.modules.vehicles.entity.VehicleList
import com.selrivo.user.modules.vehicles.ui.VehicleHistoryActivity
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.visitors.entity.ShareInviteModel
import com.selrivo.user.modules.visitors.ui.GuestInviteActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Locale

/**
 * Screen state lives in plain mutable fields that both the observers and the callbacks read and
 * write. flat and household start as null and are filled from observed data or from saved state.
 */
@StabilityInferred(parameters = 0)
class HouseholdFragment : CommonBaseFragment() {

    companion object {
        /**
         * Used as the log tag, and also passed as the source tag inside most navigation models
         * posted from this screen.
         */
        private const val TAG = "HouseholdFragment"
    }

    /**
     * Reassigned in onCreateView for every new view. Any member that touches binding is valid only
     * while a view exists.
     */
    lateinit var binding: HouseholdFragmentBinding
    /**
     * The two counts here and the show flags below are copied into vhc before each vehicle
     * navigation. A receiver of that navigation therefore sees whatever values these fields hold
     * at the moment of the tap.
     */
    var countCabs: Int = 0
    var countBikes: Int = 0
    var showCabs: Boolean = false
    var flat: Flat? = null
    var household: Household? = null
    /**
     * Restored in onCreate, then replaced by the argument value in onCreateView whenever arguments
     * exist, and written back to the bundle in onSaveInstanceState.
     */
    var scrollTo: String? = null
    var smartAccessStatus: SmartAccessStatus? = null
    var deepLink: String? = null
    var showBikes: Boolean = false
    var showRFID: Boolean = false

    private val factory by lazy {
        DashboardViewModelFactory()
    }

    /**
     * Both this view model and verifiedPartnerViewModel are scoped to this fragment, so they are
     * dropped when the fragment is finally destroyed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[HouseholdViewModel::class.java]
    }

    private val factory1 by lazy {
        EcommViewModelFactory()
    }

    val verifiedPartnerViewModel by lazy {
        ViewModelProvider(this, factory1)[VerifiedPartnerConfirmationViewModel::class.java]
    }

    private val userFactory by lazy {
        UserProfileViewModelFactory()
    }

    /**
     * Scoped to the hosting activity, so other fragments of the same activity that use the same
     * factory get this same instance, including its activeFlat stream. It is reloaded on every
     * onResume.
     */
    val commonBaseViewModel by lazy {
        ViewModelProvider(requireActivity(), userFactory)[CommonBaseViewModel::class.java]
    }

    /**
     * Exposes the private viewModel instance under a public name, for code outside this class.
     */
    val householdViewModel get() = viewModel

    /**
     * Activity-scoped, so a model posted to navigationLiveData is handled wherever the activity
     * observes it. postValue hands the value over on the main thread.
     */
    val navigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    val navigationCallbackViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationCallbackViewModel::class.java]
    }

    /**
     * Backing lists for the adapters. The callbacks index them by adapter position, so their order
     * must match what each adapter shows.
     */
    val dailyHelps by lazy { arrayListOf<Dhelp>() }
    val familyMembers by lazy { arrayListOf<FamilyMember>() }
    val vehicleList by lazy { arrayListOf<VehicleList>() }
    val trustedPartners by lazy { arrayListOf<TrustedPartner>() }
    val frequentEntries by lazy { arrayListOf<FrequentEntry>() }
    val frequentGuests by lazy { arrayListOf<FrequentGuest>() }

    val frequentEntryAdapter by lazy { FrequentEntryAdapter(frequentEntries, activity, freqEntryCallback) }
    val frequentGuestAdapter by lazy { FrequentGuestAdapter(frequentGuests, activity, frequentGuestCallback) }
    val dailyHelpAdapter by lazy { DailyHelpAdapter(dailyHelps, activity, dailyHelpCallback) }
    val familyAdapter: FamilyMembersAdapter by lazy { FamilyMembersAdapter(familyMemberCallback) }
    val vehicleAdapter by lazy { VehicleAdapter(vehicleList, activity, vehicleCallback) }
    /**
     * Built with its own HouseholdCallbacks wrapper, separate from the one that onCreateView gives
     * to errorScreenHandler.
     */
    val validatedEntryAdapter by lazy { ValidatedEntryAdapter(trustedPartners, activity, HouseholdCallbacks(this)) }
    /**
     * Created in onCreateView for each new view, because binding.errorScreen exists only after
     * inflation; showErrorScreen must not run before the view is inflated.
     */
    private lateinit var errorScreenHandler: ErrorScreenHandler
    /**
     * Pets are not held in a list here; petAdapter receives its callbacks from
     * HouseholdPetCallback.
     */
    val petAdapter by lazy { PetAdapter(HouseholdPetCallback(this)) }

    /**
     * One VehicleCount object is reused for every vehicle navigation. Each path sets the fields it
     * relies on before posting, so values from an earlier tap are overwritten rather than carried
     * over.
     */
    private val vhc = VehicleCount()
    /**
     * Limits the loading message and its start event to the first true loading signal. After that,
     * later loads do not show the message.
     */
    var firstLoad = true

    /**
     * Created on first use. Its isBluetoothOn can be null, and every caller here treats null as
     * Bluetooth being off.
     */
    private val bleHandler by lazy {
        BLEHandler()
    }


    /**
     * Every change keeps smartAccessStatus in step with the switch; only switching on also starts
     * the permission and Bluetooth consent flow.
     */
    private val smartAccessToggleListener = SmartAccessSwitchListener(this)

    /**
     * Each stream is read by the HouseholdObserver branch for its value type.
     */
    private val householdEventObserver = HouseholdObserver(this, 13)
    private val householdDataObserver = HouseholdObserver(this, 6)
    private val commonBaseObserver = HouseholdObserver(this, 12)
    private val navigationCallbackObserver = HouseholdObserver(this, 10)
    private val navigationFailureObserver = HouseholdObserver(this, 11)
    private val householdFlagObserver = HouseholdObserver(this, 7)
    private val householdVehicleObserver = HouseholdObserver(this, 1)
    private val householdTrustedObserver = HouseholdObserver(this, 3)
    private val householdExtraObserver = HouseholdObserver(this, 9)
    /**
     * This observer and householdCountObserver are built with the same selector value, so both
     * error streams go to the same handling branch.
     */
    private val householdCounterObserver = HouseholdObserver(this, 0)
    private val partnerConfirmObserver = HouseholdObserver(this, 5)
    private val householdPartnerObserver = HouseholdObserver(this, 4)
    private val householdCountObserver = HouseholdObserver(this, 0)
    private val bleErrorObserver = HouseholdObserver(this, 8)

    /**
     * Reacts only while the fragment is visible and only to a true value. For example, two true
     * emissions show the loading message and log the start event once, because firstLoad becomes
     * false after the first.
     */
    private val householdLoadingObserver = Observer<Any?> {
        if (this.isVisible && it == true) {
            if (firstLoad) {
                showErrorScreen("Loading around you...", true)
                firstLoad = false
                CommonUtility.logEvent("mg_view_household_page_start", "house_hold_page", "mg_householdPage")
            }
        }
    }

    /**
     * Handles taps on daily-help rows. In every branch, flat must already be set, because flat!!
     * is read to choose which screen to open.
     */
    private val dailyHelpCallback = object : DailyHelpAdapter.AdapterCallback {
        override fun onItemClick(position: Int) {
            val dhelp = dailyHelps[position]
            // A row whose dhelpid is "-1" opens the local services screens instead of a profile.
            // The flat's isPassportEnabled value of "1" picks the category list; any other value
            // picks the start screen.
            if ("-1" == dhelp.dhelpid) {
                saveMetricsProperty("Local services", CommonUtility.localServicesMetrics(null, null, null, "open profile"))
                val intent = if ("1" == flat!!.isPassportEnabled) Intent(AppController.getContext(), LocalServicesCategoryListActivity::class.java) else Intent(AppController.getContext(), LocalServicesStartActivity::class.java)
                startActivity(intent)
            } else {
                saveMetricsProperty("Local services", CommonUtility.localServicesMetrics(null, null, null, "open profile"))
                CommonUtility.logEvent("mg_open_daily_help_profile_from_household", "my_daily_help", "mg_householdpage")
                // The view holder is null when the row is not currently laid out, for example
                // after it has scrolled away. In that case the profile opens without the
                // shared-image transition.
                val viewHolder = binding.dailyHelp.DHRecycleView.findViewHolderForAdapterPosition(position) as DailyHelpAdapter.ViewHolder?
                if (viewHolder != null) {
                    val intent = if ("1" == flat!!.isPassportEnabled) Intent(AppController.getContext(), DailyHelpProfileEnhancedActivity::class.java) else Intent(AppController.getContext(), DailyHelpProfileRevampActivity::class.java)
                    intent.putExtra("helpid", dhelp.dhelpid)
                    intent.putExtra("profile_url", dhelp.dhelpimage)
                    intent.putExtra("profile_name", dhelp.dhelpname)
                    intent.putExtra("KEY_PROFILE_TYPE", dhelp.dhelptypename)
                    val sharedView = viewHolder.helpImage as View
                    // The shared-element transition matches on this transition name, so the
                    // profile screen has to give its image the same string resource for the
                    // animation to play.
                    val transitionName = AppController.getContext().getString(R.string.profile_image_transition_name)
                    val pair = Pair<View, String>(sharedView, transitionName)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, pair)
                    startActivity(intent, options.toBundle())
                } else {
                    val intent = if ("1" == flat!!.isPassportEnabled) Intent(AppController.getContext(), DailyHelpProfileEnhancedActivity::class.java) else Intent(AppController.getContext(), DailyHelpProfileRevampActivity::class.java)
                    intent.putExtra("helpid", dhelp.dhelpid)
                    intent.putExtra("profile_url", dhelp.dhelpimage)
                    intent.putExtra("profile_name", dhelp.dhelpname)
                    intent.putExtra("KEY_PROFILE_TYPE", dhelp.dhelptypename)
                    startActivity(intent)
                }
            }
        }

        // Records "rate now" when the user has no rating on this help, and "edit now" otherwise.
        // It then tags the item with the flat's passport flag and passes it to the activity-scoped
        // commonBaseViewModel.
        override fun onDelete(dhelp: Dhelp) {
            if (dhelp.dhratinguser == null) {
                saveMetricsProperty("my daily help", CommonUtility.dailyHelpMetrics("rate now", dhelp.dhelptypename.lowercase(Locale.getDefault()), "household", null, "hired"))
            } else {
                saveMetricsProperty("my daily help", CommonUtility.dailyHelpMetrics("edit now", dhelp.dhelptypename.lowercase(Locale.getDefault()), "household", null, "hired"))
            }

            CommonUtility.logEvent("mg_selected_rate_daily_help_from_household", "my_daily_help", "mg_householdpage")
            dhelp.setIsPassportEnabled(flat!!.isPassportEnabled)
            commonBaseViewModel.setDhelpRequest(dhelp)
        }

        override fun onEdit(dhelp: Dhelp) {
            val newStatus: String
            val pState: String

            // Flips the notification flag. "0" becomes "1" and "1" becomes "0", each with its own
            // metric and event. Any other value, such as null, becomes "1" without logging
            // anything.
            if ("0" == dhelp.pushvalstatus) {
                pState = dhelp.dhelptypename.lowercase(Locale.getDefault())
                saveMetricsProperty("my daily help", CommonUtility.dailyHelpMetrics("notify on", pState, "household card", "on", "hired"))
                AppController.getInstance().trackEvent("mg_clicked_myhelp_notification_on", "localhelp", "mg_myDailyHelpsPage")
                newStatus = "1"
            } else if ("1" == dhelp.pushvalstatus) {
                pState = dhelp.dhelptypename.lowercase(Locale.getDefault())
                saveMetricsProperty("my daily help", CommonUtility.dailyHelpMetrics("notify off", pState, "household card", "off", "hired"))
                AppController.getInstance().trackEvent("mg_clicked_myhelp_notification_off", "localhelp", "mg_myDailyHelpsPage")
                newStatus = "0"
            } else {
                newStatus = "1"
            }

            // The transparent overlay goes up before the background task starts. It stays until a
            // later observer or call hides it.
            showErrorScreen(null, true)
            Log.d("HouseholdViewModel", "setDailyHelpsNotificationStatus")
            // The change is handed to the view model's executor, together with the new status, the
            // kind "notification", the help id and the item itself.
            viewModel.executor.execute(androidx.media3.exoplayer.source.DispatchRunnable(newStatus, "notification", dhelp.dhelpid, dhelp, 7))
        }

        override fun onCall(dhelp: Dhelp) {
            saveMetricsProperty("Local services", CommonUtility.localServicesMetrics(null, null, null, "call"))
            // dialNumber refuses empty numbers and falls back to a toast when no dialer exists.
            dialNumber(dhelp.umobile)
        }
    }

    /**
     * Family rows are routed by member: an id of "-1" opens the add flow, user types "K" and "L"
     * open the dependent screen, and every other member opens the detail screen.
     */
    val familyMemberCallback = object : FamilyMembersAdapter.AdapterCallback {
        override fun onPositionSelected(position: Int) {
            val member = familyMembers[position]
            if ("-1" == member.fMemberId) {
                openAddFamily()
            } else if ("K" == member.userType || "L" == member.userType) {
                navigationViewModel.navigationLiveData.postValue(DependentMemberModel(TAG, requireActivity(), member))
                saveMetricsProperty("my family", CommonUtility.familyMetrics("open profile", "kid", null, null))
            } else {
                navigationViewModel.navigationLiveData.postValue(FamilyDetailModel(TAG, requireActivity(), member))
                saveMetricsProperty("my family", CommonUtility.familyMetrics("open profile", "adult", null, null))
            }
        }

        // A member the list did not hold before (one just added): only its row is drawn anew;
        // no screen opens for it.
        override fun onMemberChanged(position: Int) {
            // Only that one row is rebound. The rest of the list and the other sections are left
            // as they are.
            familyAdapter.notifyItemChanged(position)
        }

        override fun onEditClick(member: FamilyMember?) {
            // For "K" and "L" members, this opens the exit history, but only when the fragment is
            // attached to an activity.
            if ("K" == member?.userType || "L" == member?.userType) {
                if (activity != null) {
                    val intent = Intent(activity, FamilyExitHistoryActivity::class.java)
                    intent.putExtra("memberId", member!!.fMemberId)
                    intent.putExtra("memberName", member.fname)
                    intent.putExtra("memberImage", member.fimage)
                    intent.putExtra("memberPasscode", member.fpasscode)
                    startActivity(intent)
                    saveMetricsProperty("my family", CommonUtility.familyMetrics("kid log", null, "household card", null))
                }
            } else if (member?.isActive == true) {
                // Computed from the flat's occupant type and residing status. It needs flat to be
                // non-null, because of the !! reads.
                val isAllowedToEnter = CommonUtility.isOwner(flat!!.occupantt) && CommonUtility.isNotResiding(
                    flat!!.occupants
                )
                navigationViewModel.navigationLiveData.postValue(AddFamilyModel("FamilyDetailFragment", requireActivity(), member, isAllowedToEnter, flat))
            } else {
                // For members who are not active, builds a share text from the formatted user name
                // and, when a flat exists, the building, flat and society names. This text goes to
                // the system share sheet.
                val message = StringBuilder()
                message.append(CommonUtility.formatName(AppController.getInstance().userProfile?.name))
                if (flat == null) {
                    message.append(" has invited you to download the HomeWatch. ")
                } else {
                    message.append(" has invited you to download the HomeWatch for ")
                    message.append(flat!!.buildingName + " ")
                    message.append(flat!!.flatName + " ")
                    message.append(flat!!.societyName + ". ")
                }
                message.append("Get the HomeWatch app from: https://invite.example/app")
                PlayUtils.shareText(activity, message.toString())
                saveMetricsProperty("my family", CommonUtility.familyMetrics("invite family", null, "household card", null))
                AppController.getInstance().trackEvent("mg_selected_invite_to_install_app", "member_settings", "mg_manageFamilyPage")
            }
        }

        override fun onDeleteClick(member: FamilyMember?) {
            if ("K" == member?.userType || "L" == member?.userType) {
                // For "K" and "L" members, this action opens kid pre-approval with no member
                // attached. For everyone else it dials the member's mobile number instead.
                navigationViewModel.navigationLiveData.postValue(KidPreApprovalModel(TAG, requireActivity(), null))
                saveMetricsProperty("my family", CommonUtility.familyMetrics("allow exit", null, "household card", null))
            } else {
                saveMetricsProperty("my family", CommonUtility.familyMetrics("call", null, "household card", null))
                dialNumber(member?.fmobile)
            }
        }
    }

    private val vehicleCallback = object : VehicleAdapter.AdapterCallback {
        // The tapped vehicle's prai and type are copied into vhc together with the current counts.
        // A prai of "-1" leads to the add flow; any other prai opens that vehicle's detail screen.
        override fun onItemClick(position: Int) {
            val vehicle = vehicleList[position]
            vhc.setCountBikes(countBikes)
            vhc.setCountCabs(countCabs)
            vhc.setPrai(vehicle.prai)
            vhc.setVehicleType(vehicle.vhtype)

            if ("-1" == vehicle.prai) {
                val vehicleInfo = household?.vehicleInfo
                // The add flow opens when at least one of carcount or bikecount is present.
                // Otherwise the household's vhMessage is shown when one exists.
                if (vehicleInfo?.carcount != null || vehicleInfo?.bikecount != null) {
                    vhc.setShowBikes(showBikes)
                    vhc.setShowCabs(showCabs)
                    vhc.setShowRFID(showRFID)
                    vhc.setTag("AddVehicleFragment")
                    navigationViewModel.navigationLiveData.postValue(AddVehicleModel(TAG, requireActivity(), vhc, flat))
                    saveMetricsProperty("my vehicles", CommonUtility.vehicleMetrics("add vehicle", null, null))
                } else if (household!!.vhMessage != null) {
                    CommonUtility.showMessage(household!!.vhMessage)
                }
            } else {
                vhc.setShowBikes(showBikes)
                vhc.setShowCabs(showCabs)
                vhc.setShowRFID(showRFID)
                vhc.setTag("VehicleDetailFragment")
                navigationViewModel.navigationLiveData.postValue(VehicleDetailModel(TAG, requireActivity(), vhc, flat))
                saveMetricsProperty("my vehicles", CommonUtility.vehicleMetrics("open profile", null, null))
            }
        }

        override fun onPrimaryActionClick(vehicleList: VehicleList) {
            // Same rule as the daily-help notification toggle: "0" becomes "1", "1" becomes "0",
            // and anything else becomes "1" without a metric.
            val notifyStatus: String = if ("0" == vehicleList.notify) {
                saveMetricsProperty("my vehicles", CommonUtility.vehicleMetrics("notification", "household card", "on"))
                "1"
            } else if ("1" == vehicleList.notify) {
                saveMetricsProperty("my vehicles", CommonUtility.vehicleMetrics("notification", "household card", "off"))
                "0"
            } else {
                "1"
            }
            showErrorScreen(null, true)
            // Shows the overlay first, then hands the vehicle and its new status to the executor.
            viewModel.executor.execute(com.google.common.util.concurrent.SwitchRunnable(29, vehicleList, notifyStatus))
        }

        override fun onSecondaryActionClick(vehicleList: VehicleList) {
            Log.d(TAG, "onClickVehicleLogs: ")
            saveMetricsProperty("my vehicles", CommonUtility.vehicleMetrics("entry exit log", "household card", null))
            // Opens the entry and exit history for the vehicle's prai, name, type and photo.
            startActivity(VehicleHistoryActivity.createIntent(activity, vehicleList.prai, vehicleList.name, vehicleList.vhtype, vehicleList.vehiclephoto))
        }
    }


    /**
     * These entry screens are started through the activity's startActivityForResult with code
     * 1213. Their results therefore go to the host activity and never reach this fragment's
     * onActivityResult.
     */
    private val freqEntryCallback = object : FrequentEntryAdapter.AdapterCallback {
        override fun onItemClick(position: Int) {
            val frequentEntry = frequentEntries[position]
            if ("-1" == frequentEntry.gateMessageId) {
                // A row whose gateMessageId is "-1" opens the allow-entries flow for the current
                // flat.
                navigationViewModel.navigationLiveData.postValue(AllowEntriesModel("household", requireActivity(), TAG, flat, true, true))
            } else if (activity != null) {
                activity!!.startActivityForResult(FrequentEntryLogActivity.newIntent(activity, null, frequentEntry.gateMessageId, null), 1213)
            }
        }

        override fun onDelete(frequentEntry: FrequentEntry) {
            if (activity != null) {
                activity!!.startActivityForResult(FrequentEntryLogActivity.newIntent(activity, null, frequentEntry.gateMessageId, null), 1213)
            }
        }

        // Copies the saved entry into a new PreApproveData, then routes by usertypeid: "1022"
        // opens the cab screen, "1008" opens the parcel or delivery screen, "1213" opens the guest
        // invite screen, and any other id opens visiting-help approval.
        override fun onSelect(frequentEntry: FrequentEntry) {
            val preApproveData = PreApproveData()
            preApproveData.stime = frequentEntry.startTime.toString()
            preApproveData.etime = frequentEntry.endTime.toString()
            preApproveData.fromTime = frequentEntry.fromTime
            preApproveData.toTime = frequentEntry.toTime
            preApproveData.gmid = frequentEntry.gateMessageId
            preApproveData.validDays = frequentEntry.validDays
            preApproveData.usertypeid = frequentEntry.userTypeId
            preApproveData.vaddress = frequentEntry.visitorAddress
            preApproveData.customVisitorCategoryName = frequentEntry.customVisitorCategoryName
            preApproveData.vehicle = frequentEntry.visitorVehicle
            preApproveData.delegateDelivery = frequentEntry.isDeliveryDelegated
            preApproveData.isMulti = frequentEntry.isMulti
            preApproveData.preapprovedTime = frequentEntry.preapprovedTime.toInt()
            preApproveData.permitMultipleEntries = frequentEntry.permitMultipleEntries

            // Every id except "1008" and "1022" is marked VISITORS. "1213" also gets this mark,
            // but its own branch below is checked first, so that mark does not decide its route.
            if ("1008" != preApproveData.usertypeid && "1022" != preApproveData.usertypeid) {
                preApproveData.cardType = SelriVoConstant.CardType.VISITORS
            }

            if ("1022" == preApproveData.usertypeid) {
                navigationViewModel.navigationLiveData.postValue(
                    NotifyGateCabModel(
                        "HOUSEHOLD",
                        requireActivity(),
                        preApproveData
                    )
                )
            } else if ("1008" == preApproveData.usertypeid) {
                if (preApproveData.parcelId != null) {
                    navigationViewModel.navigationLiveData.postValue(ParcelDialogModel(requireActivity(), preApproveData, "HOUSEHOLD"))
                } else {
                    navigationViewModel.navigationLiveData.postValue(
                        DeliveryModel(
                            "HOUSEHOLD",
                            requireActivity(),
                            preApproveData
                        )
                    )
                }
            } else if ("1213" == preApproveData.usertypeid) {
                // Started from the fragment with code 1212, so the result comes back to this
                // fragment's onActivityResult, which reloads the household.
                startActivityForResult(
                    GuestInviteActivity.createIntent(
                        requireActivity(),
                        3,
                        0L,
                        0L,
                        preApproveData
                    ), 1212
                )
            } else if (SelriVoConstant.CardType.VISITORS == preApproveData.cardType) {
                navigationViewModel.navigationLiveData.postValue(VisitingHelpApprovalModel("HOUSEHOLD", requireActivity(), preApproveData))
            }
        }
    }

    private val frequentGuestCallback = object : FrequentGuestAdapter.AdapterCallback {
        override fun onItemClick(position: Int) {
            val frequentGuest = frequentGuests[position]
            // A row whose inviteId is "-1" opens guest pre-approval with the value 1; any other
            // row opens that invite's entry log.
            if ("-1" == frequentGuest.inviteId) {
                navigationViewModel.navigationLiveData.postValue(GuestPreApprovalModel(TAG, requireActivity(), flat, 1))
            } else if (activity != null) {
                activity!!.startActivityForResult(FrequentEntryLogActivity.newIntent(activity, frequentGuest.inviteId, null, null), 1213)
            }
        }

        override fun onSelect(frequentEntry: FrequentGuest) {
            // Builds a share model from the guest's name, passcode, start and end times and
            // gathering id, and hands it to the share screen together with the flat.
            val shareInviteModel = ShareInviteModel(
                frequentEntry.name,
                null,
                null,
                frequentEntry.passcode,
                true,
                frequentEntry.startTime,
                frequentEntry.endTime,
                null,
                frequentEntry.gatheringId
            )
            navigationViewModel.navigationLiveData.postValue(NEWGuestShareModel(TAG, requireActivity(), flat, shareInviteModel))
        }

        override fun onDelete(frequentGuest: FrequentGuest) {
            // When the flat's guestNumberOptional is "1", the entry log opens. Otherwise the
            // guest's mobile number is dialled.
            if (flat != null && "1" == flat!!.guestNumberOptional) {
                if (activity != null) {
                    activity!!.startActivityForResult(FrequentEntryLogActivity.newIntent(activity, frequentGuest.inviteId, null, null), 1213)
                }
            } else {
                dialNumber(frequentGuest.mobile)
            }
        }
    }

    /**
     * Owners who are not residing and tenants return before anything is changed, so the section
     * keeps its earlier visibility. For everyone else it is shown only when the flat's ecomFlow is
     * "1", and ecomOptStatus then picks between the managed view and the confirm view.
     */
    fun updateValidatedOptUi() {
        if (CommonUtility.isNotResiding(this.flat!!.occupants) && CommonUtility.isOwner(this.flat!!.occupantt)) {
            return
        }
        if (CommonUtility.isTenant(this.flat!!.occupantt)) {
            return
        }
        if (flat != null && "1" == flat!!.ecomFlow) {
            binding.validCL.visible()
            binding.validText.visible()

            // When ecomOptStatus is "1", the cancel button and the manage text are shown. The
            // always-approve card appears only on the premium plan.
            if ("1" == flat!!.ecomOptStatus) {
                if (household != null && household!!.trustedPartners != null) {
                    // trustedPartners is replaced only by a non-empty list; an empty or null list leaves
                    // the entries already shown.
                    if (household!!.trustedPartners?.isEmpty() != true) {
                        household?.trustedPartners?.let {
                            trustedPartners.clear()
                            trustedPartners.addAll(it)
                        }
                        validatedEntryAdapter.notifyDataSetChanged()
                    }
                }

                binding.validatedOption.cancelButton.visible()
                binding.validatedOption.confirmButton.gone()
                binding.validatedOption.messageText.setText(R.string.tap_manage_verfication_ecom)

                if (KotlinUtils.isPremiumPlan()) {
                    binding.cvAlwaysApproveEntries.visible()
                }
            } else {
                // When not opted in, the confirm button and the verify text are shown, and the
                // always-approve card is hidden whatever the plan.
                binding.validatedOption.cancelButton.gone()
                binding.validatedOption.confirmButton.visible()
                binding.validatedOption.messageText.setText(R.string.verify_now)
                binding.cvAlwaysApproveEntries.gone()
            }
        } else {
            binding.validCL.gone()
            binding.validText.gone()
        }
    }

    fun openAddFamily() {
        saveMetricsProperty("my family", CommonUtility.familyMetrics("add family", null, null, null))
        CommonUtility.logEvent("mg_submit_add_family", "my_family", "mg_householdpage")
        // True only for an owner who is not residing in the flat. A null flat passes null to both
        // checks.
        val familyInvite = CommonUtility.isOwner(this.flat?.occupantt) && CommonUtility.isNotResiding(this.flat?.occupants)
        navigationViewModel.navigationLiveData.postValue(AddFamilyModel(TAG, requireActivity(), null, familyInvite, flat))
    }

    /** Opens the society's parking tile, the same target as the "rentparking" link. */
    fun openVehicleParkingDashboard() {
        navigationViewModel.navigationLiveData.postValue(
            FeatureNavigation.getNavigationModel("rentparking", TAG, flat, requireActivity(), null)
        )
    }

    fun openAddPet() {
        // Logs the source, then opens the add-pet route as a feed screen for the current flat.
        saveMetricsProperty("add_pet", hashMapOf("source" to "Household section"))
        FeatureNavigation.navigate(
            FlutterFeedModel("https://app.example/dl/lib?route=add_pet", flat, TAG, requireActivity())
        )
    }

    fun openAddVehicle() {
        // Nothing happens while household is null. A household without vehicle info shows a toast.
        // Otherwise the logic matches the "-1" branch of the vehicle row tap, with the type
        // cleared.
        if (household != null) {
            if (household!!.vehicleInfo == null) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.unable_ro_perform_operation)
                return
            }

            val vehicleInfo = household!!.vehicleInfo
            if (vehicleInfo?.carcount != null || vehicleInfo?.bikecount != null) {
                vhc.setCountBikes(countBikes)
                vhc.setCountCabs(countCabs)
                vhc.setPrai("-1")
                vhc.setVehicleType(null)
                vhc.setShowBikes(showBikes)
                vhc.setShowCabs(showCabs)
                vhc.setShowRFID(showRFID)
                vhc.setTag("AddVehicleFragment")
                navigationViewModel.navigationLiveData.postValue(AddVehicleModel(TAG, requireActivity(), vhc, flat))
            } else if (household!!.vhMessage != null) {
                CommonUtility.showMessage(household!!.vhMessage)
            }
        }
    }

    fun openAddDailyHelp() {
        // isApproved both blocks the action and posts the approval-pending screen, so no further
        // message is needed here.
        if (!isApproved()) {
            return
        }
        saveMetricsProperty("Local services", CommonUtility.dailyHelpMetrics(null, null, "household", null, null))
        CommonUtility.logEvent("mg_selected_add_daily_help_from_household", "my_daily_help", "mg_householdpage")

        // Uses the same passport rule as the daily-help row: "1" opens the category list, and
        // anything else opens the start screen.
        val dhelpIntent: Intent = if ("1" == this.flat!!.isPassportEnabled) {
            Intent(AppController.getContext(), LocalServicesCategoryListActivity::class.java)
        } else {
            Intent(AppController.getContext(), LocalServicesStartActivity::class.java)
        }
        startActivity(dhelpIntent)
    }

    /**
     * A null message means a plain overlay with a transparent background; a non-null message gets
     * a dark grey background. The background is set only when showing, and hiding uses whatever
     * background was set last.
     */
    fun showErrorScreen(message: String?, show: Boolean) {
        if (show) {
            errorScreenHandler.setErrorBackground(activity, if (message == null) com.selrivo.adsdk.R.color.transparent else R.color.dark_grey)
        }
        errorScreenHandler.showErrorMessage(message, show)
    }

    fun syncSmartAccessFlag() {
        // Runs only when the household reports smart access enabled and a flat is set. It sends 1
        // when the switch is on and 0 when it is off, together with the flat id.
        if (household?.isSmartAccessEnabled != null && household?.isSmartAccessEnabled == true && flat != null) {
            val checked = if (binding.profile.smartAccessSwitch.isChecked) 1 else 0
            viewModel.executor.execute(androidx.core.content.res.SmartAccessToggleTask(checked, 4, flat!!.flatId))
        }
    }

    override fun dialNumber(number: String?) {
        // Null, empty, or the single excluded number all end in the invalid-number toast. Any
        // other number opens the dialer if one is installed, and shows the no-dialer toast if none
        // is.
        if (!number.isNullOrEmpty() && "9999999999" != number) {
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:$number")
            if (intent.resolveActivity(AppController.getContext().packageManager) != null) {
                startActivity(intent)
            } else {
                CommonUtility.showToast(AppController.getContext().resources.getString(R.string.no_dialer_app))
            }
            return
        }
        com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_help_number)
    }

    override fun onPermissionsGranted() {
        // If Bluetooth is already on, nothing happens here. Otherwise the system is asked to
        // enable it under code 204.
        val isBluetoothOn = bleHandler.isBluetoothOn ?: false
        if (!isBluetoothOn) {
            startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 204)
        }
    }

    fun isApproved(): Boolean {
        // A null flat returns false without posting any screen. An unapproved flat returns false
        // and posts the approval-pending screen.
        val currentFlat = flat ?: return false
        val approved = KotlinUtils.isFlatApproved(currentFlat.flatId)
        if (!approved) {
            navigationViewModel.navigationLiveData.postValue(ApprovalPendingModel(TAG, requireActivity()))
        }
        return approved
    }

    /**
     * The shouldAskPerm flag allows prompts, both for Bluetooth and for permissions. When it is
     * false, a missing permission does nothing, and Bluetooth being off does not trigger a new
     * request.
     */
    fun enableSmartAccess(shouldAskPerm: Boolean) {
        Log.d(TAG, "enableSmartAccess shouldAskPerm: $shouldAskPerm")
        val isBluetoothEnabled: Boolean = bleHandler.isBluetoothOn ?: false

        Log.d(TAG, "enableSmartAccess isBlueToothOn: $isBluetoothEnabled")

        // All five permission checks must pass before the Bluetooth service is considered.
        if (hasLocationPermission() && hasBluetoothAdminPermission() && hasBluetoothPermission() && hasBluetoothConnectPermission() && hasBluetoothAdvertisePermission()) {
            // Asks once to turn Bluetooth on. The result comes back as 204, which calls this
            // method with false, so the request does not repeat in a loop.
            if (shouldAskPerm && !isBluetoothEnabled) {
                startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 204)
                return
            }
            // The service starts only when the stored status is enabled and has a non-empty uuid.
            // It runs as a foreground service with that uuid.
            if (this.smartAccessStatus != null && this.smartAccessStatus!!.isEnabled) {
                if (!TextUtils.isEmpty(this.smartAccessStatus!!.uuid)) {
                    Log.d(TAG, "enableSmartAccess smartAccessStatus: $smartAccessStatus")
                    val bleService = Intent(AppController.getContext(), SmartAccessBleService::class.java)
                    bleService.action = "com.selrivo.user.action.start_ble_service"
                    bleService.putExtra("uuid", this.smartAccessStatus!!.uuid)
                    ContextCompat.startForegroundService(AppController.getContext(), bleService)
                    // The listener is detached while the switch is set so that this change does
                    // not run the switch listener or re-enter enableSmartAccess; it is attached again
                    // right after.
                    binding.profile.smartAccessSwitch.setOnCheckedChangeListener(null)
                    binding.profile.smartAccessSwitch.isChecked = true
                    binding.profile.smartAccessSwitch.setOnCheckedChangeListener(this.smartAccessToggleListener)
                    return
                }
            }
            // Any other state, such as a null status, a disabled status or an empty uuid, forces
            // the switch back to off.
            setSmartAccessToggleState()
        } else if (shouldAskPerm) {
            // The permission results come back through onRequestPermissionsResult.
            requestBluetoothAndLocationPermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: -1")
        when (requestCode) {
            // Handled for any resultCode. enableSmartAccess(false) re-checks whether Bluetooth is on
            // now, without prompting again.
            204 -> {
                Log.d(TAG, "onActivityResult REQ_BT_ENABLE: $resultCode")
                enableSmartAccess(false)
            }
            // Shows the overlay and reloads the household, passing true only when no household is
            // held yet. A returned list of exactly one invitation then opens the share screen, and
            // only when a flat is set.
            1212 -> {
                showErrorScreen(null, true)
                viewModel.loadHouseholdDetails(this.household == null)
                val extras = data?.extras
                if (extras != null) {
                    val networkList = extras.getParcelableArrayList<Parcelable>("NetworkArrayList")
                    if (networkList == null || this.flat == null) {
                        return
                    }
                    if (networkList.size > 0 && networkList.size == 1) {
                        FeatureNavigation.navigate(GuestShareModel(TAG, requireActivity(), networkList as ArrayList<Invitation>, flat))
                    }
                }
            }
        }
    }

    /**
     * Restores the state saved in onSaveInstanceState. From API 33 it uses the typed getParcelable
     * overload; older versions use the deprecated untyped one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            this.household = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("household", Household::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("household") as Household?
            }
            this.smartAccessStatus = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("smartAccessStatus", SmartAccessStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<SmartAccessStatus>("smartAccessStatus")
            }
            this.scrollTo = savedInstanceState.getString("scrollTo")
        }
    }

    /**
     * The adapters, the switch listener and the click listeners are attached here, on the new
     * binding. The numbers passed to HouseholdClickListener choose which action each view
     * triggers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HouseholdFragmentBinding.inflate(inflater, container, false)
        errorScreenHandler = ErrorScreenHandler(HouseholdCallbacks(this), binding.errorScreen)
        // When arguments exist, scrollTo takes their value, even if that value is null, which
        // replaces the one restored in onCreate.
        arguments?.let {
            deepLink = it.getString("DL")
            scrollTo = it.getString("scrollTo")
        }
        binding.freqGuestRecycleView.setAdapter(frequentGuestAdapter)
        binding.freqEntryRecycleView.setAdapter(frequentEntryAdapter)
        binding.dailyHelp.DHRecycleView.setAdapter(dailyHelpAdapter)
        binding.family.famRecycleView.setAdapter(familyAdapter)
        binding.vehRecycleView.setAdapter(vehicleAdapter)
        binding.rvValidatedEntries.setAdapter(validatedEntryAdapter)
        binding.profile.smartAccessSwitch.setOnCheckedChangeListener(smartAccessToggleListener)
        binding.dailyHelp.addDH.setOnClickListener { openAddDailyHelp() }
        binding.dailyHelp.emptyDHCL.setOnClickListener(HouseholdClickListener(this, 0))
        binding.profile.profileImage.setOnClickListener(HouseholdClickListener(this, 16))
        binding.headerLayout.setOnClickListener { hideKeyboard() }
        binding.dailyHelp.myDHText.setOnClickListener { hideKeyboard() }
        binding.contentLayout.setOnClickListener { hideKeyboard() }
        binding.profile.root.setOnClickListener { hideKeyboard() }
        binding.profile.bleConsentLayout.setOnClickListener(HouseholdClickListener(this, 11))
        binding.addVeh.setOnClickListener(HouseholdClickListener(this, 5))
        binding.emptyVehCL.setOnClickListener(HouseholdClickListener(this, 18))
        binding.helpInfoLimitReached.setOnClickListener(HouseholdClickListener(this, 6))
        binding.addFreqEntries.setOnClickListener(HouseholdClickListener(this, 2))
        binding.emptyfreqEntryCL.setOnClickListener(HouseholdClickListener(this, 19))
        binding.addFreqGuest.setOnClickListener(HouseholdClickListener(this, 3))
        binding.cvAlwaysApproveEntries.setOnClickListener(HouseholdClickListener(this, 12))
        binding.clDocument.setOnClickListener(HouseholdClickListener(this, 13))
        binding.eIntercomCL.setOnClickListener(HouseholdClickListener(this, 15))
        binding.titleText.setOnClickListener { hideKeyboard() }
        binding.subtitleText.setOnClickListener { hideKeyboard() }
        binding.family.addFamily.setOnClickListener(HouseholdClickListener(this, 1))
        // These three views open the add-family flow directly, without the approval check used by
        // openAddDailyHelp.
        binding.familyHeaderLayout.setOnClickListener { openAddFamily() }
        binding.addFamilyLayout.setOnClickListener { openAddFamily() }
        binding.family.emptyFamCL.setOnClickListener(HouseholdClickListener(this, 4))
        binding.familyCountLayout.setOnClickListener { openAddFamily() }
        binding.headerImage.setOnClickListener { hideKeyboard() }
        binding.validatedOption.confirmButton.setOnClickListener(HouseholdClickListener(this, 7))
        binding.validatedOption.cancelButton.setOnClickListener(HouseholdClickListener(this, 8))
        binding.pet.clAddPet.setOnClickListener(HouseholdClickListener(this, 9))
        binding.pet.tvTitle.setOnClickListener(HouseholdClickListener(this, 10))
        binding.petsText.setOnClickListener { hideKeyboard() }
        binding.pet.rvPets.setAdapter(petAdapter)
        // Always-approve (premium only) can be shown here before any flat data arrives;
        // updateValidatedOptUi may hide it later.
        if (KotlinUtils.isPremiumPlan()) {
            binding.cvAlwaysApproveEntries.visible()
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the first result is checked, and 0 is the granted value. The retry is posted to
            // the main looper, so it runs after this callback returns; any refusal resets the
            // switch.
            115, 116, 117 -> if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                Handler(Looper.getMainLooper()).post { enableSmartAccess(true) }
            } else {
                setSmartAccessToggleState()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the active flat is refreshed each time the screen comes back.
        commonBaseViewModel.loadInitialData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("household", this.household)
        outState.putParcelable("smartAccessStatus", this.smartAccessStatus)
        outState.putString("scrollTo", this.scrollTo)
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // The view models are added as observers of the fragment lifecycle, not the view
        // lifecycle. Adding the same observer again when a new view is created is ignored by the
        // lifecycle registry.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(commonBaseViewModel)
        lifecycle.addObserver(verifiedPartnerViewModel)
        lifecycle.addObserver(navigationCallbackViewModel)
        // Each observer is removed before it is observed again. A new view brings a new
        // viewLifecycleOwner, and LiveData rejects the same observer object registered with a
        // different owner.
        viewModel.dhelp.removeObserver(this.householdEventObserver)
        viewModel.dhelp.observe(viewLifecycleOwner, this.householdEventObserver)
        viewModel.household.removeObserver(this.householdDataObserver)
        viewModel.household.observe(viewLifecycleOwner, this.householdDataObserver)
        commonBaseViewModel.activeFlat.removeObserver(this.commonBaseObserver)
        commonBaseViewModel.activeFlat.observe(viewLifecycleOwner, this.commonBaseObserver)
        navigationCallbackViewModel.refreshDataLiveData.removeObserver(this.navigationCallbackObserver)
        navigationCallbackViewModel.refreshDataLiveData.observe(viewLifecycleOwner, this.navigationCallbackObserver)
        navigationCallbackViewModel.refreshDataWithEffectLiveData.removeObserver(this.navigationFailureObserver)
        navigationCallbackViewModel.refreshDataWithEffectLiveData.observe(viewLifecycleOwner, this.navigationFailureObserver)
        viewModel.householdErrorMessage.removeObserver(this.householdFlagObserver)
        viewModel.householdErrorMessage.observe(viewLifecycleOwner, this.householdFlagObserver)
        viewModel.booleanResult.removeObserver(this.householdLoadingObserver)
        viewModel.booleanResult.observe(viewLifecycleOwner, this.householdLoadingObserver)
        viewModel.vehicleList.removeObserver(this.householdVehicleObserver)
        viewModel.vehicleList.observe(viewLifecycleOwner, this.householdVehicleObserver)
        viewModel.trustedPartners.removeObserver(this.householdTrustedObserver)
        viewModel.trustedPartners.observe(viewLifecycleOwner, this.householdTrustedObserver)
        viewModel.smartAccessStatus.removeObserver(this.householdExtraObserver)
        viewModel.smartAccessStatus.observe(viewLifecycleOwner, this.householdExtraObserver)
        viewModel.dailyHelpErrorMessage.removeObserver(this.householdCounterObserver)
        viewModel.dailyHelpErrorMessage.observe(viewLifecycleOwner, this.householdCounterObserver)
        viewModel.bleErrorMessage.removeObserver(this.bleErrorObserver)
        viewModel.bleErrorMessage.observe(viewLifecycleOwner, this.bleErrorObserver)
        verifiedPartnerViewModel.result.removeObserver(this.partnerConfirmObserver)
        verifiedPartnerViewModel.result.observe(viewLifecycleOwner, this.partnerConfirmObserver)
        viewModel.verifiedPartnerResult.removeObserver(this.householdPartnerObserver)
        viewModel.verifiedPartnerResult.observe(viewLifecycleOwner, this.householdPartnerObserver)
        viewModel.vehicleErrorMessage.removeObserver(this.householdCountObserver)
        viewModel.vehicleErrorMessage.observe(viewLifecycleOwner, this.householdCountObserver)
    }

    /**
     * Detaching the listener keeps this forced "off" from sending an update through
     * the switch listener. Callers use it to undo a toggle that could not be honoured.
     */
    fun setSmartAccessToggleState() {
        // Sets the switch back to off with the listener detached, then attaches it again.
        binding.profile.smartAccessSwitch.setOnCheckedChangeListener(null)
        binding.profile.smartAccessSwitch.isChecked = false
        binding.profile.smartAccessSwitch.setOnCheckedChangeListener(smartAccessToggleListener)
    }
}
