/*
 * Base fragment for the activity feed that keeps the selected flat, card and pre-approval state,
 * resolves its view models lazily, and turns card actions into navigation requests posted to the
 * shared navigation LiveData. View models scoped to the activity (navigation, navigation
 * callbacks, common base, home, reminder) are shared with other screens. Those scoped to this
 * fragment (feed, guest invite, frequent log) are private to it. observeViewModels must run once
 * the view exists: it ties every view model to the view lifecycle, wires each LiveData to a
 * dedicated ActivityFeedObserver field, and then asks for flat data. Dialog listeners such as
 * CancelNotifyGateDialogListener call back into its public members.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.AddVehicleModel
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.ParcelDialogModel
import com.selrivo.user.common.navigation.model.VehicleDetailModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.ErrorScreenHandler
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.FragmentListData
import com.selrivo.user.modules.dashboard.ui.viewmodels.ActivityFeedViewModel
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifications.ui.viewmodel.NotificationViewModelFactory
import com.selrivo.user.modules.notifications.ui.viewmodel.ReminderViewModel
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.modules.vehicles.entity.VehicleCount
import com.selrivo.user.modules.visitors.ui.GuestInviteActivity
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

open class ActivityFeedBasicFragment : CommonBaseFragment() {
    @JvmField
    var isSlideShowShown: Boolean = false
    private val tag = "ActivityFeedBasicFragment"
    @JvmField
    var flatId: Long = 0L
    @JvmField
    var cardId: Long = 0L
    @JvmField
    var selectedPhone: String? = null
    @JvmField
    var errorScreenHandler: ErrorScreenHandler? = null
    @JvmField
    var preApproveData: PreApproveData? = null
    @JvmField
    var flat: Flat? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var lastRefreshTime: Long = 0
    /**
     * Each factory is fetched once per fragment instance and handed to ViewModelProvider by the
     * lazy properties below.
     */
    private val dashboardViewModelFactory = DashboardViewModelFactory.getInstance()
    private val notifyGateViewModelFactory = NotifyGateViewModelFactory.getInstance()
    private val notificationViewModelFactory = NotificationViewModelFactory.INSTANCE
    private val visitorViewModelFactory = VisitorViewModelFactory.getInstance()
    private val userProfileViewModelFactory = UserProfileViewModelFactory.getInstance()

    @JvmField
    val callback = FeedCallback(this)

    final override fun dialNumber(num: String?) {
        // A missing number or the placeholder number cannot be dialled
        if (num == null || "9999999999" == num) {
            CommonUtility.showErrorToast(requireContext().getString(R.string.invalid_mobile_empty))
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val intent2 = Intent(Intent.ACTION_DIAL)
        intent2.data = Uri.parse("tel:" + num)
        // resolveActivity returns null when no installed app handles the intent; calling
        // startActivity anyway would throw ActivityNotFoundException.
        if (intent2.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent2)
        } else {
            CommonUtility.showErrorToast(requireContext().resources.getString(R.string.err_msg_could_not_open_app))
        }
    }

    /**
     * Copies the card's vehicle counts into carBikeCount and forwards it to the screen named by
     * its tag. A null card leaves carBikeCount untouched. Null or empty strings count as 0, and a
     * non-numeric string makes parseInt throw NumberFormatException.
     */
    fun updateVehicleCounts(card: PreApproveData?, carBikeCount: VehicleCount) {
        card ?: return
        val cars: Int = if (card.vehicleCarCount.isNullOrEmpty()) 0 else Integer.parseInt(card.vehicleCarCount)
        val bikes = if (card.vehicleBikeCount.isNullOrEmpty()) 0 else Integer.parseInt(card.vehicleBikeCount)
        val maxCars = if (card.vehicleCarCountMax.isNullOrEmpty()) 0 else Integer.parseInt(card.vehicleCarCountMax)
        val maxBikes = if (card.vehicleBikeCountMax.isNullOrEmpty()) 0 else Integer.parseInt(card.vehicleBikeCountMax)
        carBikeCount.countBikes = bikes
        carBikeCount.countCabs = cars
        carBikeCount.maxBikeCount = maxBikes
        carBikeCount.maxCarCount = maxCars
        // A flag is true once the count has reached its maximum. With max 2 and 2 bikes, 2 - 2 = 0
        // gives true; with max 3 and 1 bike, 2 gives false; with both 0 it is true.
        carBikeCount.isShowBikes = maxBikes - bikes <= 0
        carBikeCount.isShowCabs = maxCars - cars <= 0
        // Only these two tags lead anywhere. For any other tag the counts are still written into
        // carBikeCount, but nothing is posted.
        if ("AddVehicleFragment" == carBikeCount.tag) {
            // postValue hands the model to the main thread later, so if several values are posted
            // before it runs, only the last is delivered.
            navigationViewModel.navigationLiveData.postValue(AddVehicleModel(
                "ActivityFeedFragment",
                requireActivity(), carBikeCount, flat))
        } else if ("VehicleDetailFragment" == carBikeCount.tag) {
            navigationViewModel.navigationLiveData.postValue(VehicleDetailModel(
                "ActivityFeedFragment",
                requireActivity(), carBikeCount, flat))
        }
    }

    /**
     * Routes a card by usertypeid first and by cardType only when no id matches; the first
     * matching branch wins. For example, usertypeid "1008" with a parcelId goes to
     * ParcelDialogModel and without one to DeliveryModel. A card matching no branch opens nothing.
     */
    fun openApprovalScreen(preApproveData: PreApproveData) {
        val usertypeid = preApproveData.usertypeid
        if ("1022" == usertypeid) {
            navigationViewModel.navigationLiveData.postValue(NotifyGateCabModel(
                "ActivityFeedFragment",
                requireActivity(), preApproveData))
        } else if ("1008" == usertypeid) {
            if (preApproveData.parcelId != null) {
                navigationViewModel.navigationLiveData.postValue(
                    ParcelDialogModel(
                        requireActivity(),
                        preApproveData,
                        "ActivityFeedFragment"
                    )
                )
            } else {
                navigationViewModel.navigationLiveData.postValue(DeliveryModel(
                    "ActivityFeedFragment",
                    requireActivity(), preApproveData))
            }
        } else if ("1213" == usertypeid) {
            // The result comes back to this fragment's onActivityResult under request code 1212.
            startActivityForResult(
                GuestInviteActivity.createIntent(
                    requireActivity(),
                    3, 0, 0, preApproveData
                ), 1212
            )
        } else if (SelriVoConstant.CardType.VISITORS == preApproveData.cardType) {
            navigationViewModel.navigationLiveData.postValue(VisitingHelpApprovalModel(
                "ActivityFeedFragment",
                requireActivity(), preApproveData))
        }
    }

    /**
     * Records a metrics property under "activity-feed"; the map is built from the card's id,
     * description and action, plus the fixed label "activity card".
     */
    fun logActivityCardEvent(cardtypeid: String?, cardtypedesc: String?,actionName: String?){
        saveMetricsProperty("activity-feed",
            CommonUtility.buildCardMap(cardtypeid,cardtypedesc,actionName,"activity card"))
    }

    /**
     * Publishes slideshow data only when the list is non-null and non-empty; otherwise the list's
     * previous value stays as it was.
     */
    fun showSlideShows(activityFeedUI: ActivityFeedUI) {
        if (activityFeedUI.slideShowsData != null &&
            activityFeedUI.slideShowsData.size > 0) {
            // setValue, unlike postValue, must be called on the main thread and updates the value
            // at once.
            commonBaseViewModel.fragmentList.setValue(
                FragmentListData(
                    activityFeedUI.slideShowHeader,
                    activityFeedUI.slideShowsData
                )
            )
        }
    }

    /**
     * Scoped to the activity, so every fragment in it gets the same instance and sees the same
     * navigation posts. Like every lazy view model here, the first access needs an attached
     * fragment, or requireActivity throws IllegalStateException.
     */
    val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    private val navigationCallbackViewModel: NavigationCallbackViewModel by lazy {
        ViewModelProvider(requireActivity(), dashboardViewModelFactory)[NavigationCallbackViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with other
     * screens.
     */
    val guestInviteViewModel: GuestInviteViewModel by lazy {
        ViewModelProvider(this, visitorViewModelFactory)[GuestInviteViewModel::class.java]
    }

    private val frequentLogDetailViewModel: FrequentLogDetailViewModel by lazy {
        ViewModelProvider(this, notifyGateViewModelFactory)[FrequentLogDetailViewModel::class.java]
    }

    private val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(requireActivity(),userProfileViewModelFactory)[CommonBaseViewModel::class.java]
    }
    val activityFeedViewModel: ActivityFeedViewModel by lazy {
        ViewModelProvider(this, dashboardViewModelFactory)[ActivityFeedViewModel::class.java]
    }

    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), dashboardViewModelFactory)[HomeViewModel::class.java]
    }

    val reminderViewModel: ReminderViewModel by lazy {
        ViewModelProvider(requireActivity(), notificationViewModelFactory)[ReminderViewModel::class.java]
    }

    /**
     * Must be called between view creation and view destruction, because viewLifecycleOwner throws
     * outside that window. Each observer is bound to the view lifecycle, so LiveData drops it when
     * the view is destroyed.
     */
    fun observeViewModels() {
        // Each view model is added as a lifecycle observer of the view, so it receives the view's
        // lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(activityFeedViewModel)
        viewLifecycleOwner.lifecycle.addObserver(navigationViewModel)
        viewLifecycleOwner.lifecycle.addObserver(commonBaseViewModel)
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)
        viewLifecycleOwner.lifecycle.addObserver(navigationCallbackViewModel)
        viewLifecycleOwner.lifecycle.addObserver(guestInviteViewModel)
        viewLifecycleOwner.lifecycle.addObserver(frequentLogDetailViewModel)
        viewLifecycleOwner.lifecycle.addObserver(reminderViewModel)
        // Any emission of visitorMessage pops the back stack, whatever the message holds.
        frequentLogDetailViewModel.visitorMessage
            .observe(viewLifecycleOwner) {
                Log.debug(getLogTag(), "frequentLogDetailViewModel.notifyEditSuccess")
                popBackStack()
            }

        // Each observer is removed first so that it is never registered twice
        guestInviteViewModel.invitations
            .removeObserver(guestInviteCObserver)
        guestInviteViewModel.invitations
            .observe(viewLifecycleOwner, guestInviteCObserver)

        guestInviteViewModel.errorMessage
            .removeObserver(guestInviteDObserver)
        guestInviteViewModel.errorMessage
            .observe(viewLifecycleOwner, guestInviteDObserver)

        commonBaseViewModel.userInfoData
            .removeObserver(baseDObserver)
        commonBaseViewModel.userInfoData
            .observe(viewLifecycleOwner, baseDObserver)

        activityFeedViewModel.preApprovalCancelResult
            .removeObserver(feedItemsObserver)
        activityFeedViewModel.preApprovalCancelResult
            .observe(viewLifecycleOwner, feedItemsObserver)

        activityFeedViewModel.inviteEditResult
            .removeObserver(feedCountObserver)
        activityFeedViewModel.inviteEditResult
            .observe(viewLifecycleOwner, feedCountObserver)

        activityFeedViewModel.captureEventMessage
            .removeObserver(feedGroupObserver)
        activityFeedViewModel.captureEventMessage
            .observe(viewLifecycleOwner, feedGroupObserver)

        activityFeedViewModel.captureEventError
            .removeObserver(feedMarkerObserver)
        activityFeedViewModel.captureEventError
            .observe(viewLifecycleOwner, feedMarkerObserver)

        activityFeedViewModel.parcelCollectedMessage
            .removeObserver(feedEObserver)
        activityFeedViewModel.parcelCollectedMessage
            .observe(viewLifecycleOwner, feedEObserver)

        activityFeedViewModel.parcelCollectedError
            .removeObserver(feedFObserver)
        activityFeedViewModel.parcelCollectedError
            .observe(viewLifecycleOwner, feedFObserver)

        activityFeedViewModel.validationStatus
            .removeObserver(feedNObserver)
        activityFeedViewModel.validationStatus
            .observe(viewLifecycleOwner, feedNObserver)

        activityFeedViewModel.notificationResponse
            .removeObserver(feedOObserver)
        activityFeedViewModel.notificationResponse
            .observe(viewLifecycleOwner,  feedOObserver)

        activityFeedViewModel.reminderResult
            .removeObserver(slideShowsObserver)
        activityFeedViewModel.reminderResult
            .observe(viewLifecycleOwner, slideShowsObserver)

        navigationCallbackViewModel.calendarDialogLiveData
            .removeObserver(navigationAObserver)
        navigationCallbackViewModel.calendarDialogLiveData
            .observe(viewLifecycleOwner,  navigationAObserver)

        navigationCallbackViewModel.onceDateChangeLiveData
            .removeObserver(navigationEObserver)
        navigationCallbackViewModel.onceDateChangeLiveData
            .observe(viewLifecycleOwner,  navigationEObserver)

        navigationCallbackViewModel.frequentDateChangeLiveData
            .removeObserver(navigationDObserver)
        navigationCallbackViewModel.frequentDateChangeLiveData
            .observe(viewLifecycleOwner,  navigationDObserver)

        // The flat data observer is attached before fetchFlatData below, so the fetched result
        // reaches it.
        activityFeedViewModel.flatData
            .removeObserver(feedYObserver)
        activityFeedViewModel.flatData
            .observe(viewLifecycleOwner,  feedYObserver)
        activityFeedViewModel.fetchFlatData()
    }

    /**
     * Open so that subclasses can supply their own tag for log lines such as the visitorMessage
     * debug entry.
     */
    open fun getLogTag(): String {
        return tag
    }

    /**
     * Forwards to errorScreenHandler and does nothing while it is null.
     */
    fun showError(s: String?, b: Boolean) {
        errorScreenHandler?.showErrorMessage(s, b)
    }

    @JvmField
    val lifecycleCallbackObserver = ErrorAndRefreshListener(this,0)

    /**
     * Observers are kept in fields rather than built inline, so the exact instance passed to
     * observe can later be passed to removeObserver. Field names do not follow the LiveData each
     * one watches; for example, slideShowsObserver watches reminderResult. The sixteen
     * ActivityFeedObserver fields use the integers 0 to 15, each once.
     */
    private val navigationAObserver = ActivityFeedObserver(this, 3)

    private val navigationEObserver = ActivityFeedObserver(this, 4)

    private val navigationDObserver = ActivityFeedObserver(this, 5)

    private val feedEObserver = ActivityFeedObserver(this, 13)

    private val baseDObserver = ActivityFeedObserver(this, 6)

    private val guestInviteDObserver = ActivityFeedObserver(this, 12)

    private val guestInviteCObserver = ActivityFeedObserver(this, 11)

    private val feedMarkerObserver = ActivityFeedObserver(this, 10)

    private val feedGroupObserver = ActivityFeedObserver(this, 9)

    private val feedCountObserver = ActivityFeedObserver(this, 8)

    private val feedFObserver = ActivityFeedObserver(this, 14)

    private val feedNObserver = ActivityFeedObserver(this, 15)

    private val feedOObserver = ActivityFeedObserver(this,  1)

    private val slideShowsObserver = ActivityFeedObserver(this, 7)

    private val feedItemsObserver = ActivityFeedObserver(this, 0)

    private val feedYObserver = ActivityFeedObserver(this,  2)
}
