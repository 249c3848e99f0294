/*
 * Shows a confirmation screen for dismissing a notification, with a sponsored banner image fetched
 * from the ad SDK. newInstance packs the display text and notification ids into arguments, and
 * onCreate unpacks them. onCreateView builds the view, wires the buttons and back press, then asks
 * the SDK for ad data. When ad JSON arrives, the listener parses it into adModel and loads the
 * image with Glide. trackAdEvent reports request, view, failure and auto-dismiss events, reading
 * adModel, adShownTime and notificationId shared with the rest of the fragment.
 */
package com.selrivo.user.modules.notifications.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel
import com.selrivo.adsdk.utils.AdType
import com.selrivo.adsdk.utils.SelrivoAdDataListener
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.FragmentConfirmDismissAdBinding
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

import kotlinx.coroutines.launch

class DismissConfirmationAdFragment : Fragment() {

    private lateinit var binding: FragmentConfirmDismissAdBinding
    private var source: String? = null
    private var visitFlat: String? = null
    private var notificationId: String? = null

    private var notificationType: String? = null

    /**
     * Must be assigned by the host before an ad image finishes loading, because the Auto_Dismiss
     * event reads it and an unassigned lateinit throws there.
     */
    lateinit var callback: DismissConfirmationCallback

    /**
     * Enabled from creation and registered in onCreateView; on back press it pops the activity's
     * top back stack entry.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Log.debug(TAG, "handleOnBackPressed")
            activity?.supportFragmentManager?.run { popBackStack() }
        }
    }

    var adModel: CommonFreeSizeBannerAdModel? = null
    /**
     * Limits the report of a banner load failure to one per fragment instance.
     */
    private var failureReported: Boolean = false
    /**
     * Zero until ad JSON parses; trackAdEvent treats zero as meaning no view time is known.
     */
    private var adShownTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written in newInstance; with no arguments all four fields stay null.
        arguments?.run {
            source = getString("source")
            visitFlat = getString("visit_flat")
            notificationId = getString("notificationId")
            notificationType = getString("notificationType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentConfirmDismissAdBinding.inflate(inflater, container, false).also {
        binding = it
        binding.apply {
            // The blur drawable is applied only on API 24 and newer; older devices keep the
            // layout's own background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.root.setBackgroundResource(R.drawable.live_messaging_blur_background)
            }
            messageText.text = visitFlat
            dismissButton.setOnClickListener(DismissConfirmationClickListener(this@DismissConfirmationAdFragment, 0))
            confirmButton.setOnClickListener(DismissConfirmationClickListener(this@DismissConfirmationAdFragment, 1))
            // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,onBackPressedCallback)
        }
        // The request is logged before the SDK call, so it is recorded even if no data comes back.
        lifecycleScope.launch {
            trackAdEvent("Ad_Requested",null)
            SelrivoAdSdk.getAdLoader(requireActivity())
                .run { getSelriVoAdData("APPROVAL_ALERT", "DISMISS_CONFIRMATION", "DISMISS_CONFIRMATION", "NOTIFICATION", selrivoAdDataListener, KotlinUtils.isPremiumPlan(),false) }
        }
    }.root

    fun trackAdEvent(status:String,errorMessage:String?) {
        // Whole seconds since the ad JSON was parsed, truncated: shown at 10000 ms and reported at
        // 12500 ms gives "2".
        val timeSpent = ((System.currentTimeMillis() - adShownTime) / 1000).toString()
        val adMetricData : HashMap<String,String> = hashMapOf("status" to status).apply {
            adModel?.campaignId?.let { put("campaignId",it) }
            adModel?.action?.callToAction?.let { put("advertLink",it) }
            put("visitor","DISMISS_CONFIRMATION")
            errorMessage?.run {
                put("errorMessage",this)
            }
            // Leaves out timeSpent before an ad is parsed, when adShownTime is 0 and the result
            // would be the whole epoch, and for views under one second, which round to "0".
            if(timeSpent != "0" && adShownTime != 0L){
                put("timeSpent",timeSpent)
            }
            put("adPlacementName","POST_APPROVAL_CARD")
            put("referenceScreen","POST_APPROVAL_CARD")
            put("sourcePage","NOTFICATION_APPROVAL_FLOW")
            put("notificationId",CommonUtility.returnEmptyStringIfNull(notificationId))
            put("notificationType","FULL_SCREEN")
        }
        // Auto_Dismiss goes to the host callback with the built map; every other status is sent to
        // the SDK, with an empty campaign id when no ad is parsed.
        if (status == "Auto_Dismiss") {
            callback.onAdDismissReported(adModel?.campaignId,adMetricData)
        }else{
            activity?.let { SelrivoAdSdk.sendMetricData(it,adMetricData,"CAMPAIGNS",adModel?.campaignId ?: "") }
        }
    }

    /**
     * Property initializers run at construction, so this listener exists before onCreateView
     * passes it to the loader.
     */
    private val selrivoAdDataListener = object : SelrivoAdDataListener {
        override fun onAdDataLoadSuccess(
            campaignId: String,
            adType: AdType,
            adDataInJsonString: String
        ) {
            adModel = Gson().fromJson(
                adDataInJsonString,
                CommonFreeSizeBannerAdModel::class.java
            )

            // Gson returns null for empty JSON input; then no image is loaded and adShownTime
            // stays 0.
            if (adModel != null) {
                adShownTime = System.currentTimeMillis()
                // The request is started with the application instance, not the fragment, so Glide
                // does not tie it to the fragment's lifecycle.
                GlideApp.with(AppController.getInstance()).load(adModel?.bannerImageUrl)
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            val errorString = "("
                            // append root causes
                            val rootCauseMessage = (e?.rootCauses?.let {
                                it.fold(errorString) { acc, message ->
                                    acc + message?.localizedMessage + ";"
                                }
                            } ?: errorString) + ")"

                            if (!failureReported) {
                                failureReported = true
                                trackAdEvent("Failed",rootCauseMessage)
                            }
                            Log.debug(
                                TAG,
                                "onLoadFailed: rootCauseMessage: ${e?.rootCauses}"
                            )
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Viewed is sent to the SDK, then Auto_Dismiss is handed to the host
                            // callback.
                            trackAdEvent("Viewed",null)
                            trackAdEvent("Auto_Dismiss",null)

                            // The close image gets its click listener only once the banner has
                            // loaded.
                            binding.closeImage.setOnClickListener(
                                DismissConfirmationClickListener(
                                    this@DismissConfirmationAdFragment,
                                    2
                                )
                            )

                            // Screen-render trackers fire only when the ad JSON includes them.
                            adModel?.screenRenderTrackingDetails?.run {
                                SelrivoAdSdk.fireDCMTracker(this)
                            }
                            return false
                        }
                    }).into(binding.closeImage)
                 }
        }

        override fun onAdDataLoadStart() {
        }

        override fun onAdDataLoadError(exception: Exception) {
        }

    }

    companion object {
        const val TAG = "DismissConfirmationAdFragment"
        @JvmStatic
        fun newInstance(
            visitFlat: String?, notificationId: String?, notificationType: String
        ): DismissConfirmationAdFragment = DismissConfirmationAdFragment().apply {
            arguments = Bundle().apply {
                // source is always this fixed value, whatever the caller passes.
                putString("source", "NotificationResponseActivity")
                putString("visit_flat", visitFlat)
                putString("notificationId", notificationId)
                putString("notificationType", notificationType)
            }
        }
    }
}
