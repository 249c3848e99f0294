/*
 * Shows a scratch-card ad pop-up for a pre-approval visitor type and reports its metric events.
 * onCreate reads the launch arguments, or saved state if there are none. onCreateView binds the
 * views. onViewCreated registers the back handler, sets the headline and illustration, and calls
 * setUi, which sizes the ad and starts loading it through SelrivoAdSdk. The SDK listener fills in
 * the shared state (campaignId, action and startTimeMillis) that later metric, close and
 * navigation calls read. An ad click is parsed into a LaunchPadAction, resolved to a
 * NavigationModel and posted to navigationViewModel.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import com.selrivo.user.common.navigation.model.RefreshDataModel
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.common.base.Enums
import com.google.gson.Gson
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.ScratchView
import com.selrivo.adsdk.utils.SelrivoAdEventsListener
import com.selrivo.user.R
import com.selrivo.user.common.entity.DeeplinkModel
import com.selrivo.user.common.navigation.model.NavigationModel
import com.selrivo.user.common.navigation.model.UnknownModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.FragmentPreApprovalPopUpBinding
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.notifications.entity.Action
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log

class PreApprovalPopUpFragment : ActivityFeedBasicFragment() {
  //region ---- variables ----
  lateinit var binding: FragmentPreApprovalPopUpBinding
  /**
   * Read from the "type" argument and defaults to "HomeActivity". The value "BaseFlutterActivity"
   * makes the close paths emit a screen-close event instead of popping the back stack.
   */
  lateinit var source: String
  /**
   * Assigned by the SDK callbacks (click, image load success, video load) from the id they
   * receive.
   */
  lateinit var campaignId: String
  private var isFromEdit: Boolean =false
  lateinit var visitorType: String
  lateinit var baseImage: AppCompatImageView
  lateinit var scratchView: ScratchView
  lateinit var text: TextView
  lateinit var cross: AppCompatImageView
  lateinit var categoryType: AppCompatTextView
  lateinit var imgManAdvert: AppCompatImageView
  private var navigationCallback: NavigationCallbackViewModel? = null
  /**
   * Set when the ad image finishes loading. Every timeSpent metric is the difference from it in
   * whole seconds, so a close 12,500 ms later reports 12.
   */
  private var startTimeMillis: Long = 0
  /**
   * Non-null only after a successful image load parses its JSON. It gates the "Closed" and
   * "Failed" metrics and supplies advertLink.
   */
  private var action: Action? = null
  /**
   * Only "1" triggers the household refresh in onCrossClicked. The default "HomeActivity" never
   * matches it.
   */
  lateinit var isFrequent: String
  //endregion
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Arguments take priority over saved state. If both are absent, the lateinit strings stay
    // unset, which is why buildMetricParams checks isInitialized.
    if (arguments != null) {
      this.source = requireArguments().getString("type", "HomeActivity")
      this.isFrequent = requireArguments().getString("isFrequent", "HomeActivity")
      this.visitorType =  requireArguments().getString(
        "visitorType",
        ""
      )

      this.isFromEdit=  requireArguments().getBoolean(
        "isFromEdit",
        false
      )
    } else if (savedInstanceState != null) {
      this.source = savedInstanceState.getString("type", "HomeActivity")
      this.isFrequent = savedInstanceState.getString("isFrequent", "HomeActivity")
      this.visitorType =  savedInstanceState.getString(
        "visitorType",
        ""
      )
      this.isFromEdit=  savedInstanceState.getBoolean(
        "isFromEdit",
        false
      )
    }
    ActivityFeedBasicFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Log.debug(TAG, "PopUp onCreateView")
    binding = FragmentPreApprovalPopUpBinding.inflate(inflater, container, false)
    baseImage = binding.ivMobileLogo
    scratchView = binding.scratchView
    text = binding.tvScratch

    cross = binding.closePopup
    val visitFlat = binding.tvClaim
    categoryType = binding.title
    imgManAdvert = binding.ivCircularLogo
    // Scoped to the activity, so a result posted here is shared with other fragments of the same
    // activity.
    navigationCallback =
      ViewModelProvider(requireActivity())[NavigationCallbackViewModel::class.java]
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // These keys match the ones onCreate reads back.
    outState.putString("type", source)
    outState.putString("isFrequent", isFrequent)
    outState.putParcelable("preApprove", null)
    outState.putString("visitorType", visitorType)
    outState.putBoolean("isFromEdit", isFromEdit)

  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    // The callback is a single property instance, so it is removed before adding it again. This
    // keeps a recreated view from registering it twice. Tying it to viewLifecycleOwner also drops
    // it when the view is destroyed.
    onBackPressedCallback.remove()
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      onBackPressedCallback
    )
    observeViewModels()

    cross.setOnClickListener(DashboardClickListener(this, 2))

    // Any other visitorType keeps the layout's default headline and image.
    when (visitorType) {
      "PREAPPROVAL_CAB" -> {
        categoryType.setText(R.string.cab_ad_headline)
        imgManAdvert.setImageResource(R.drawable.cab_illustration_advert)
      }

      "PREAPPROVAL_VISITING_HELP" -> {
        categoryType.setText(R.string.help_ad_headline)
        imgManAdvert.setImageResource(R.drawable.help_illustration_advert)
      }

      "PREAPPROVAL_DELIVERY" -> {
        categoryType.setText(R.string.delivery_ad_headline)
        imgManAdvert.setImageResource(R.drawable.delivery_agent_img)
      }
    }

    setUi()
  }

  private fun setUi() {
    val adEventsListener = object : SelrivoAdEventsListener {
      // Whatever the JSON holds, and even if parsing fails, the pop-up closes after a click. A
      // parse failure only skips navigation and the "Clicked" metric.
      override fun onAdClick(adObjectJson: String?, id: String) {
        if (adObjectJson != null) {
          try {
            val launchPadAction = Gson().fromJson(adObjectJson, LaunchPadAction::class.java)
            campaignId = id
            handleAdAction(launchPadAction)
            SelrivoAdSdk.sendMetricData(
              requireContext(),
              buildMetricParams("Clicked", (System.currentTimeMillis() - startTimeMillis) / 1000, campaignId),
              "CAMPAIGNS", campaignId
            )
          } catch (e: Exception) {
            Log.debug(TAG, "onAdClick failed: id: $id, ${e.message}")
          }
        }
        popBackStack()
      }

      override fun onAdDataLoadError(exception: Exception) {
      }

      override fun onAdDataLoadStart() {
      }

      // A "Failed" metric is sent only if an earlier load already set action. The exception
      // message goes into the error field.
      override fun onAdImageLoadError(exception: Exception) {
        if (action != null) {
          SelrivoAdSdk.sendMetricData(
            requireContext(),
            buildMetricParams("Failed", 0L, exception.message),
            "CAMPAIGNS", campaignId
          )
        }
      }

      override fun onAdImageLoadStart() {
      }

      override fun onAdImageLoadSuccess(adObjectJson: String?, id: String) {
        // The timer starts before the null check, so even an ad without JSON starts timing. The
        // "Viewed" metric computed right after is about 0 seconds, so buildMetricParams leaves out
        // its timeSpent.
        startTimeMillis = System.currentTimeMillis()
        if (adObjectJson != null) {
          try {
            action = Gson().fromJson(adObjectJson, Action::class.java)
            campaignId = id
            SelrivoAdSdk.sendMetricData(
              requireContext(),
              buildMetricParams("Viewed", (System.currentTimeMillis() - startTimeMillis) / 1000, campaignId),
              "CAMPAIGNS", campaignId
            )
          } catch (e: Exception) {
          }
        }
      }

      override fun onAdVideoLoad(adObjectJson: String?, id: String) {
        Log.debug(TAG, "onAdVideoLoad: id: $id, $adObjectJson")
        campaignId = id
      }

      override fun onCloseAdScreen() {
        popBackStack()
      }

      override fun onScratchEnded() {
        SelrivoAdSdk.sendMetricData(
          requireContext(),
          buildMetricParams("Scratch End", (System.currentTimeMillis() - startTimeMillis) / 1000, campaignId),
          "CAMPAIGNS", campaignId
        )
      }

      override fun onScratchStarted() {
        SelrivoAdSdk.sendMetricData(
          requireContext(),
          buildMetricParams("Scratch Start", (System.currentTimeMillis() - startTimeMillis) / 1000, campaignId),
          "CAMPAIGNS", campaignId
        )
      }
    }
    // The width is the screen width minus 44 dp, and the height keeps a 1.33 ratio. For example,
    // with a 1080 px screen and 44 dp converting to 121 px, the width is 959 and the height is
    // 1275.
    val width = CommonUtility.getScreenWidth(requireContext()) - CommonUtility.convertDpToPixel(44f, requireContext())
    var height = (width * 1.33).toInt()
    // The ad must fit in the screen height left below the header
    val headerLayout = requireActivity().findViewById<ConstraintLayout>(R.id.header_layout)!!
    // Measuring with UNSPECIFIED gives the header's natural height even if it has not been laid
    // out yet. This requires the host activity to contain header_layout, or the !! throws.
    headerLayout.measure(
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val maxHeight = CommonUtility.getScreenHeight(requireContext()) - headerLayout.measuredHeight
    // Example: with a 1920 px screen and a 300 px header, maxHeight is 1620, so 1275 is kept as
    // is. Any height from 1620 up is capped to 1620.
    if (height >= maxHeight) {
      height = maxHeight
    }
    baseImage.layoutParams.height = height
    SelrivoAdSdk.getAdLoader(requireActivity())
      .setAdType(visitorType)
      .setAdPlacementName("PREAPPROVAL")
      .setReferenceScreenName("PREAPPROVAL")
      .setSourceScreenName("PREAPPROVAL")
      .roundCornerWidth(CommonUtility.convertDpToPixel(5f, requireContext()))
      .setSize(width, height)
      .setEventListener(adEventsListener)
      .emitMetricsAllowed(false)
      .setIsPremium(KotlinUtils.isPremiumUser())
      .loadAd(baseImage, scratchView, text, null)
    System.currentTimeMillis()
    // No campaign is known yet, so the id is empty and timeSpent of 0 is omitted.
    SelrivoAdSdk.sendMetricData(
      requireActivity(),
      buildMetricParams("Ad_Requested", 0L, null),
      "CAMPAIGNS", ""
    )
  }

  /**
   * Sends "Closed" only if an ad was shown. Passing false leaves the screen in place for callers
   * that close it by emitting a screen-close event.
   */
  fun closeAd(status: Boolean) {
    if (action != null) {
      val totalTime = (System.currentTimeMillis() - startTimeMillis) / 1000
      SelrivoAdSdk.sendMetricData(
        requireContext(),
       buildMetricParams("Closed", totalTime,campaignId),
        "CAMPAIGNS", campaignId
      )
    }

    if (status) {
      popBackStack()
    }
  }

  /**
   * The third argument is stored under "error". The click, view, scratch and close events pass the
   * campaign id there, while a load failure passes the exception message.
   */
  private fun buildMetricParams(status: String, timeSpent: Long, error: String?): HashMap<String, String> {
    val hashMap = HashMap<String, String>()
    hashMap["status"] = status
    if(this::visitorType.isInitialized) hashMap["visitor"] = visitorType
    hashMap["adPlacementName"] = "PREAPPROVAL"
    hashMap["referenceScreen"] = "PREAPPROVAL"
    // The Flutter host is reported as "FLUTTER_ACTIVITY". Any other source is sent unchanged.
    if (this::source.isInitialized) hashMap["sourcePage"] =
      if (source.equals("BaseFlutterActivity")) "FLUTTER_ACTIVITY" else source
    if (timeSpent > 0 ) hashMap["timeSpent"] = timeSpent.toString()
    if (error != null) hashMap["error"] = error
    action?.calltoAction?.let { hashMap["advertLink"] = it }

    return hashMap
  }
  /**
   * Wraps the clicked action in a Widgets entry and turns it into a NavigationModel. When the
   * pop-up sits over a Flutter screen, that screen is told to close first.
   */
  fun handleAdAction(launchPadAction : LaunchPadAction?) {
    val navigationModel: NavigationModel
    val launchPad = Widgets(action = launchPadAction, title = "pre approval", place = null)
    if (source.equals("BaseFlutterActivity")) {
      CommonBaseViewModel.emitScreenClose(commonBaseViewModel)
    }
    val decidedNavigationLiveData = navigationViewModel.navigationLiveData
    val fragmentActivity = requireActivity()
    Log.debug("HomeActivity", "getWidgetNavigationModel: $launchPad")
    // A disabled entry shows its disable text, if any, and resolves to an UnknownModel.
    if ("DISABLE".equals(launchPad.status)) {
      if (!TextUtils.isEmpty(launchPad.disableText)) {
        CommonUtility.showToast(launchPad.disableText)
      }
      navigationModel = UnknownModel("post approval", fragmentActivity, "Feature is not supported")
    } else if (launchPad.action != null && !TextUtils.isEmpty(launchPad.action!!.action_type)
      && !TextUtils.isEmpty(launchPad.action!!.call_to_action) && flat != null
    ) {
      // Guava's getIfPresent gives absent for a name outside ACTIONTYPES. orNull then makes that
      // null, which leads to the generic branch below using action_type as the route.
      val actionType = Enums.getIfPresent(ACTIONTYPES::class.java, launchPad.action!!.action_type ?: "").orNull()
      if (actionType == ACTIONTYPES.FEATURE) {
        val callToAction = launchPad.action!!.call_to_action
        // A brand page is opened natively with a URL built from the creatives base address plus
        // call_to_action.
        if ("BRAND_PAGE".equals(launchPad.action!!.action_id)) {
          navigationModel = FeatureNavigation.getNavigationModel(
            launchPad.action!!.action_id, "NATIVE", flat, requireActivity(), launchPad.payload,
            url = "${ServerAddresses.CREATIVES_BASE_URL}creatives/${launchPad.action!!.call_to_action}",
            callToAction = launchPad.action!!.call_to_action
          )
        } else if (!"REMINDER_SCREEN".equals(callToAction)
          && (callToAction == null || !callToAction.contains("REMINDER_SCREEN", false))
        ) {
          navigationModel = FeatureNavigation.getNavigationModel(
            launchPad.action!!.call_to_action, launchPad.place ?: "HomeActivity", flat, fragmentActivity,
            launchPad.payload
          )
        } else {
          // Reminder links are deeplinks; navigate by their path
          val deeplinkModel: DeeplinkModel =
            KotlinUtils.getDeeplinkModel(Uri.parse(launchPad.action!!.call_to_action))
          navigationModel = FeatureNavigation.getNavigationModel(
            deeplinkModel.deeplinkPath, "post approval", flat, fragmentActivity, launchPad.payload
          )
        }
      } else {
        navigationModel = FeatureNavigation.getNavigationModel(
          launchPad.action!!.action_type, launchPad.place ?: "HomeActivity", flat, fragmentActivity,
          launchPad.payload, url = launchPad.action!!.call_to_action
        )
      }
    } else {
      navigationModel = UnknownModel("post approval", fragmentActivity, "Feature is not supported")
    }
    // LiveData.setValue must run on the main thread. Observers of navigationLiveData receive the
    // chosen model.
    decidedNavigationLiveData.value = navigationModel
  }

  /**
   * remove() runs first, so the next back press goes to the activity's other handlers. Over
   * Flutter, the ad is closed without popping and a screen-close event is emitted instead.
   */
  private val onBackPressedCallback: OnBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        Log.debug(TAG, "handleOnBackPressed")
        remove()
        if (source.equals("BaseFlutterActivity")) {
          closeAd(false)
          CommonBaseViewModel.emitScreenClose(commonBaseViewModel)
        } else {
          closeAd(true)
        }
      }
    }

  /**
   * Lazy, so the activity is only looked up once the fragment is attached and the value is first
   * used.
   */
  private val commonBaseViewModel by lazy { ViewModelProvider(requireActivity())[CommonBaseViewModel::class.java] }

  companion object {
    private const val TAG = "PreApprovalPopUpFragment"

    @JvmStatic
    fun onCrossClicked(fragment: PreApprovalPopUpFragment) { with(fragment) {
      if (source.equals("BaseFlutterActivity")) {
        closeAd(false)
        onBackPressedCallback.isEnabled = false
        CommonBaseViewModel.emitScreenClose(commonBaseViewModel)
      } else if ("PREAPPROVAL_CAB".equals(visitorType) && !isFromEdit) {
        closeAd(true)
        if (isFrequent.equals("1")) {
          navigationCallback?.postNavigationResult(RefreshDataModel("HouseholdFragment"))
        }
      } else if ("PREAPPROVAL_VISITING_HELP".equals(visitorType) && !isFromEdit) {
        closeAd(true)
        if (isFrequent.equals("1")) {
          navigationCallback?.postNavigationResult(RefreshDataModel("HouseholdFragment"))
        }
      } else if ("PREAPPROVAL_DELIVERY".equals(visitorType) && !isFromEdit) {
        closeAd(true)
        if (isFrequent.equals("1")) {
          navigationCallback?.postNavigationResult(RefreshDataModel("HouseholdFragment"))
        }
      } else {
        closeAd(true)
      }
    } }
  }
}
