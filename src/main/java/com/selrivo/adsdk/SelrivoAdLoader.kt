/*
 * Loads ads for one placement and renders them into views supplied by the host, reporting progress
 * through an optional events listener. Setter calls fill shared fields first. loadAd then stores
 * the views, requests ads through the activity-scoped MainViewModel, picks one ad at random and
 * routes it to one of three places: a video callback, a carousel fragment, or the image path of
 * loadImages, setImage and setScratchImage. That image path shares imageView, scratchImageView,
 * imageTemplates and campaignId between methods and Glide callbacks, so loadAd must run first.
 * getSelriVoAdData and getSelriVoMultiAdData instead hand raw ad data to a data listener, and the
 * companion handlers turn a response Resource into that listener's success or error callbacks.
 */
package com.selrivo.adsdk

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.selrivo.adsdk.api.ApiHelper
import com.selrivo.adsdk.api.MetricApiHelper
import com.selrivo.adsdk.multi_ad_carousel.MultiAdCarouselFragment
import com.selrivo.adsdk.network.APIService
import com.selrivo.adsdk.pojo.Action
import com.selrivo.adsdk.pojo.AdItem
import com.selrivo.adsdk.pojo.AdResponse
import com.selrivo.adsdk.pojo.AdTrackingDetail
import com.selrivo.adsdk.pojo.CaptureLead
import com.selrivo.adsdk.pojo.ImageTemplate
import com.selrivo.adsdk.pojo.MediaContent
import com.selrivo.adsdk.pojo.ScratchSectionAttribute
import com.selrivo.adsdk.utils.AdType
import com.selrivo.adsdk.utils.BannerType
import com.selrivo.adsdk.utils.DCMUtils
import com.selrivo.adsdk.utils.Resource
import com.selrivo.adsdk.utils.SelrivoAdDataListener
import com.selrivo.adsdk.utils.SelrivoAdEventsListener
import com.selrivo.adsdk.utils.Status
import com.selrivo.adsdk.viewModel.MainViewModel
import com.selrivo.adsdk.viewModel.ViewModelFactory
import java.net.URLDecoder
import retrofit2.Response
import java.nio.charset.StandardCharsets

/**
 * Ad loader class responsible for orchestrating API + metric traffic and loading
 * image/scratch creatives for a single ad unit (see {@link #loadAd}).
 *
 * @property ctx Hosting {@link androidx.fragment.app.FragmentActivity} used for ViewModel
 *               resolution, fragment transactions, and lifecycle-bound Glide loads.
 */
data class SelrivoAdLoader(private var ctx: FragmentActivity) : SelrivoAdEventsListener {

    private val mTag = SelrivoAdLoader::class.java.simpleName
    /**
     * Base banner view, assigned in loadAd. setImage and the reveal listener read it, so reaching
     * them before loadAd would hit an uninitialised lateinit.
     */
    private lateinit var imageView: ImageView
    /**
     * Scratch overlay view, also assigned in loadAd. setScratchImage sizes it, and setImage's
     * ready callback fills it with the overlay bitmap.
     */
    private lateinit var scratchImageView: ScratchView
    /**
     * Optional. Every use goes through a safe call, so with no listener set the events are simply
     * dropped.
     */
    private var selrivoAdEventsListener: SelrivoAdEventsListener? = null
    /**
     * Set by setAdType and sent as the placement location in ad requests and metrics.
     */
    private var placementLocation: String = ""
    /**
     * Set by setAdPlacementName. loadAd requests ads for this category, and metrics report it.
     */
    private var placementCategory: String = "POST_ACTION_SCREEN"
    private var referenceScreen: String = "POST_ACTION_SCREEN"
    private var source: String? = null
    /**
     * Off by default. It gates only the Viewed and Clicked metrics, not the Ad_Requested metric.
     */
    private var emitMetrics: Boolean = false
    /**
     * Id of the ad last chosen, either by loadAd or by handleAdResource. Every Viewed and Clicked
     * metric is skipped while it is null.
     */
    private var campaignId: String? = null
    /**
     * Only takes effect together with a positive roundCorner; see getRequestOptions.
     */
    private var centerCrop: Boolean = false
    private var isPremium: Boolean = false

    /**
     * A value of -1 means unset. setImage resizes only when both width and height are positive,
     * and setScratchImage derives the overlay size from them.
     */
    private var width = -1
    private var height = -1
    /**
     * A value of -1 means no rounding, because getRequestOptions applies corners only when this is
     * above zero.
     */
    private var roundCorner = -1
    /**
     * Templates of the chosen ad's first media content. loadImages stores them so that
     * setScratchImage's bitmap callback can find the base image afterwards.
     */
    private lateinit var imageTemplates: List<ImageTemplate?>

    private var mAdContainer: FrameLayout? = null

    /**
     * Fragment based Ad display logic
     *
     * @param containerId
     * @param adItem
     * @param placementCategory
     */
    private fun attachFragment(containerId: Int, adItem: AdItem, placementCategory: String) {
        // Properties missing from SelrivoAdSdk.propertiesMap give null user and society ids. The
        // lead type is the creative type passed in, not the loader's placement category.
        val captureLead = CaptureLead(
            userId = SelrivoAdSdk.propertiesMap["userid"] as String?,
            societyId = SelrivoAdSdk.propertiesMap["society_id"] as String?,
            campaignId = adItem.id,
            source = placementCategory
        )
        // When no source was set, the fragment receives an empty string in its place.
        val multiAdCarouselFragment =
            MultiAdCarouselFragment.newInstance(
                adItem, placementLocation, this.placementCategory,
                referenceScreen, source ?: "", captureLead
            )
        // The host's listener is handed to the fragment directly, so the fragment's events bypass
        // this loader's forwarding overrides. If no listener was set, null is passed.
        multiAdCarouselFragment.setEventsListener(selrivoAdEventsListener)

        try {
            // replace swaps out whatever fragment occupies the container, so a later load shows
            // the new ad rather than stacking on the old one. commit throws IllegalStateException
            // after the activity has saved its state, and the catch below takes that case too.
            ctx.supportFragmentManager.beginTransaction().apply {
                this.replace(containerId, multiAdCarouselFragment, null).also { commit() }
            }
        } catch (ex: Exception) {
            // a failed transaction leaves the container empty
        }
    }

    /**
     * Unwraps links whose host is "download" by returning their "url" query parameter, URL-decoded
     * as UTF-8 (for example %3A%2F%2F becomes ://). Any other link is returned unchanged.
     */
    private fun decodeUrl(pareo1: String): String {
        val parse = Uri.parse(pareo1)
        parse.scheme
        if ("download" == parse.host) {
            val decode = URLDecoder.decode(
                parse.getQueryParameter("url"),
                StandardCharsets.UTF_8.name()
            )
            if (null != decode) {
                return decode
            }
        }
        return pareo1
    }

    /**
     * Builds the Glide options for each image load and, as a side effect, fires
     * onAdImageLoadStart, so each call counts as one load start. With roundCorner 16 and
     * centerCrop true, the image is center-cropped and then rounded with a 16 px radius. With
     * roundCorner -1, no transform is set and centerCrop is ignored.
     */
    private fun getRequestOptions(): RequestOptions {
        selrivoAdEventsListener?.onAdImageLoadStart()
        var options = RequestOptions()
        if (roundCorner > 0) {
            // CenterCrop is listed before RoundedCorners so that the corners are cut on the
            // already cropped image.
            options = if (centerCrop) {
                options.transform(CenterCrop(), RoundedCorners(roundCorner))
            } else {
                options.transform(RoundedCorners(roundCorner))
            }
        }
        return options
    }

    /**
     * Enables the Viewed and Clicked metrics sent through MainViewModel, and returns this for
     * chaining.
     */
    fun emitMetricsAllowed(enabled: Boolean): SelrivoAdLoader {
        this.emitMetrics = enabled
        return this
    }


    /**
     * To get result of Ad Api Request for any ad placement
     *
     * @param placementCategory
     * @param placementLocation
     * @param referenceScreen
     * @param selrivoAdDataListener
     */
    fun getSelriVoAdData(
        placementCategory: String, placementLocation: String,
        referenceScreen: String, source: String, selrivoAdDataListener: SelrivoAdDataListener,
        isPremium: Boolean, sendAdRequestedMetrics: Boolean = true
    ) {
        // ViewModelProvider returns the activity's existing MainViewModel if there is one, so the
        // factory and its API helpers only matter for the first request in that activity.
        val mainViewModel = ViewModelProvider(
            ctx, ViewModelFactory(
                ApiHelper(APIService.invoke(SelrivoAdSdk.BASE_URL)),
                MetricApiHelper(APIService.invoke(SelrivoAdSdk.METRIC_BASE_URL))
            )
        ).get(MainViewModel::class.java)

        // The start callback fires before the request is made, whatever the value of
        // sendAdRequestedMetrics.
        selrivoAdDataListener.onAdDataLoadStart()
        if (sendAdRequestedMetrics) {
            // Here adPlacementName carries the placement location, whereas getSelriVoMultiAdData
            // puts the category under that key.
            val params = HashMap<String, String>()
            params["status"] = "Ad_Requested"
            params["adPlacementName"] = placementLocation
            params["referenceScreen"] = referenceScreen
            params["sourcePage"] = source

            // The metric goes out before the ad request starts, so it is sent even if the request
            // later fails.
            SelrivoAdSdk.sendMetricData(ctx, params, "CAMPAIGNS", "")
        }
        // With the activity as lifecycle owner, results arrive only while it is at least started,
        // and the observer is removed when it is destroyed. The loader itself goes to the
        // observer; handleAdResource, for one, writes the chosen ad's id into its campaignId.
        mainViewModel.getAdByPostApi(placementCategory, placementLocation, isPremium)
            .observe(ctx, MultiTaskObserver(0, selrivoAdDataListener, this))
    }

    /**
     * To get result of Multi Ad Api Request for any ad placement
     *
     * @param placementCategory
     * @param referenceScreen
     * @param selrivoAdDataListener
     */
    fun getSelriVoMultiAdData(
        placementCategory: String,
        referenceScreen: String, source: String, selrivoAdDataListener: SelrivoAdDataListener,
        isPremium: Boolean, sendAdRequestedMetrics: Boolean = true
    ) {
        // This uses the same activity-scoped MainViewModel as the other entry points.
        val mainViewModel = ViewModelProvider(
            ctx, ViewModelFactory(
                ApiHelper(APIService.invoke(SelrivoAdSdk.BASE_URL)),
                MetricApiHelper(APIService.invoke(SelrivoAdSdk.METRIC_BASE_URL))
            )
        ).get(MainViewModel::class.java)

        selrivoAdDataListener.onAdDataLoadStart()
        if (sendAdRequestedMetrics) {
            val params = HashMap<String, String>()
            params["status"] = "Ad_Requested"
            // This request has no placement location, so the category stands in as the placement
            // name.
            params["adPlacementName"] = placementCategory
            params["referenceScreen"] = referenceScreen
            params["sourcePage"] = source

            SelrivoAdSdk.sendMetricData(ctx, params, "CAMPAIGNS", "")
        }
        // Only the category and the premium flag select the ads. The observer is given the
        // category so that the activity feed case can be recognised.
        mainViewModel.getMultiAds(placementCategory, isPremium)
            .observe(ctx, ImageWorkObserver(0, selrivoAdDataListener, placementCategory, this))
    }

    /**
     * Reports all activity feed ads at once, as the JSON of getActivityFeedAds with an empty ad
     * id.
     */
    private fun handleActivityFeedAdCardAd(
        response: AdResponse,
        selrivoAdDataListener: SelrivoAdDataListener
    ) {
        val gson = Gson()
        selrivoAdDataListener.onAdDataLoadSuccess(
            "", AdType.ACTIVITY_FEED_AD_CARD,
            adDataInJsonString = gson.toJson(response.getActivityFeedAds())
        )
    }

    /**
     * To load ad into ImageView
     *
     * @param baseImageView
     * @param scratchView
     * @param labelView
     * @param oneClickContainer
     */
    fun loadAd(
        baseImageView: ImageView, scratchView: ScratchView, labelView: TextView,
        oneClickContainer: FrameLayout?
    ) {
        // Stored in fields because setImage, the reveal listener and the Glide callbacks use them
        // after this method returns.
        imageView = baseImageView
        scratchImageView = scratchView
        // A null container leaves any earlier container in place.
        if (oneClickContainer != null) {
            mAdContainer = oneClickContainer
        }

        val mainViewModel = ViewModelProvider(
            ctx, ViewModelFactory(
                ApiHelper(APIService.invoke(SelrivoAdSdk.BASE_URL)),
                MetricApiHelper(APIService.invoke(SelrivoAdSdk.METRIC_BASE_URL))
            )
        ).get(MainViewModel::class.java)

        // The events listener gets the start callback here, since loadAd takes no data listener.
        selrivoAdEventsListener?.onAdDataLoadStart()

        // Unlike getSelriVoAdData, no Ad_Requested metric is sent. The request uses the values
        // from the setters, so those must be called before loadAd.
        mainViewModel.getAdByPostApi(placementCategory, placementLocation, isPremium)
            .observe(ctx) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response = resource.data
                            // An unsuccessful response, or a body without adItems, ends here with
                            // no callback to the listener.
                            if (response?.isSuccessful == true) {

                                val adItems = (response.body() as AdResponse?)?.adItems ?: return@let

                                // An empty list also ends without a callback.
                                if (adItems.size > 0) {
                                    // One ad is chosen uniformly at random; with three items the
                                    // index is 0, 1 or 2.
                                    val randomPosition = (adItems.indices).random()
                                    val adItem = adItems[randomPosition]

                                    // Recorded before the creative check, so an ad without
                                    // creative details still becomes the metric target.
                                    campaignId = adItem.id

                                    val creativeDetail =
                                        adItem.creativeDetail ?: return@let

                                    if (AdType.VIDEO_AD.name == creativeDetail.type) {
                                        // Video ads are not rendered by the loader. The listener
                                        // receives the video model as JSON together with the ad
                                        // id.
                                        val videoAdModel = adItem.getVideoAdModel()
                                        val gson = Gson()
                                        selrivoAdEventsListener?.onAdVideoLoad(
                                            gson.toJson(videoAdModel),
                                            adItem.id
                                        )
                                    } else if (oneClickContainer != null && AdType.ONE_CLICK_BANNER.name == creativeDetail.type) {
                                        // A one-click banner replaces the image views with a
                                        // fragment, so all three views are hidden first.
                                        baseImageView.visibility = View.GONE
                                        scratchView.visibility = View.GONE
                                        labelView.visibility = View.GONE
                                        // This local shadows the placementCategory field and holds
                                        // the creative type, which attachFragment uses for the
                                        // lead.
                                        val placementCategory =
                                            adItem.creativeDetail?.type ?: return@observe
                                        // If the container is detached, no fragment is attached
                                        // and no callback fires, so the ad does not appear.
                                        if (oneClickContainer.isAttachedToWindow) {
                                            attachFragment(
                                                oneClickContainer.id,
                                                adItem,
                                                placementCategory
                                            )
                                        }

                                    } else {
                                        // Every other creative type, scratch or plain image, goes
                                        // through loadImages.
                                        loadImages(
                                            creativeDetail.type,
                                            scratchView,
                                            labelView,
                                            creativeDetail.mediaContents,
                                            mainViewModel,
                                            adItem.id,
                                            creativeDetail.trackingDetails
                                        )
                                    }
                                }
                            }
                        }

                        // Errors are reported with the resource message. Statuses other than
                        // success and error fall through to the empty branch.
                        Status.ERROR -> {
                            selrivoAdEventsListener?.onAdDataLoadError(Exception(resource.message))
                        }

                        else -> {
                        }
                    }
                }
            }
    }


    /**
     * Corner radius in pixels for RoundedCorners. Values of 0 or below turn rounding off.
     */
    fun roundCornerWidth(cornerWidth: Int): SelrivoAdLoader {
        roundCorner = cornerWidth
        return this
    }

    /**
     * Stores the value as placementLocation, which requests and metrics send as the placement
     * location.
     */
    fun setAdType(type: String): SelrivoAdLoader {
        placementLocation = type
        return this
    }

    /**
     * Stores the value as placementCategory, the category that loadAd requests and that metrics
     * report.
     */
    fun setAdPlacementName(adPlacementName: String): SelrivoAdLoader {
        placementCategory = adPlacementName
        return this
    }

    /**
     * Read by loadAd when it requests ads.
     */
    fun setIsPremium(isPremium: Boolean): SelrivoAdLoader {
        this.isPremium = isPremium
        return this
    }

    fun setReferenceScreenName(screenName: String): SelrivoAdLoader {
        referenceScreen = screenName
        return this
    }

    /**
     * Null by default. In that case the carousel fragment receives an empty string and the metrics
     * receive null.
     */
    fun setSourceScreenName(source: String): SelrivoAdLoader {
        this.source = source
        return this
    }

    /**
     * Both values must be positive for images to be resized. setScratchImage also scales the
     * overlay from them.
     */
    fun setSize(width: Int, height: Int): SelrivoAdLoader {
        this.width = width
        this.height = height
        return this
    }

    /**
     * Has no effect unless roundCornerWidth sets a positive radius.
     */
    fun setCenterCrop(enabled: Boolean): SelrivoAdLoader {
        centerCrop = enabled
        return this
    }

    /**
     * Events from the image path, the reveal listener and the carousel fragment all reach this
     * listener.
     */
    fun setEventListener(selrivoAdEventsListener: SelrivoAdEventsListener): SelrivoAdLoader {
        this.selrivoAdEventsListener = selrivoAdEventsListener
        return this
    }

    /**
     * To load image and scratch card
     *
     * @param type
     * @param scratchView
     * @param labelView
     * @param mediaContents
     * @param mainViewModel
     * @param adId
     * @param trackingDetails
     */
    private fun loadImages(
        type: String?, scratchView: ScratchView, labelView: TextView,
        mediaContents: List<MediaContent?>?, mainViewModel: MainViewModel, adId: String,
        trackingDetails: List<AdTrackingDetail?>?
    ) {
        // The reveal listener is registered before the content checks below, so it is in place
        // even when no image ends up loaded.
        scratchView.setRevealListener(object : ScratchView.IRevealListener {
            override fun onScratchStarted() {
                selrivoAdEventsListener?.onScratchStarted()
            }

            override fun onRevealed(tv: ScratchView?) { //on reveal we will hide the layer.
                // Revealing re-enables taps on the base image, which setImage kept unclickable
                // while the overlay covered it.
                imageView.isClickable = true

                tv?.visibility = View.GONE
                selrivoAdEventsListener?.onScratchEnded()
            }

            override fun onRevealPercentChangedListener(siv: ScratchView?, percent: Float) {
                // Once the reported percent reaches 0.5, the rest of the overlay is cleared at
                // once.
                if (percent >= 0.5) {
                    siv?.clear()
                }
                // A Viewed metric is sent on each percent change while metrics are enabled and an
                // ad id is set, not just once per ad.
                if (emitMetrics) {
                    campaignId?.let {
                        mainViewModel.sendMetrics(
                            "Viewed", placementLocation, placementCategory,
                            referenceScreen, source, null, it
                        )
                            .observe(ctx) { }
                    }
                }
            }
        })

        // Only the first media content is used. A null content, type content or template list ends
        // the load with no listener callback.
        val mediaContent = mediaContents?.firstOrNull() ?: return
        val typeContent = mediaContent.typeContent ?: return

        // Stored in the field because setScratchImage's bitmap callback looks up the base template
        // from it later.
        imageTemplates = typeContent.imageTemplates ?: return

        val isScratch = BannerType.SCRATCH_IMAGE.name == type

        if (isScratch) {
            // The overlay comes from the first SCRATCH_IMAGE template; the base image is chosen
            // later, in setScratchImage.
            val template =
                imageTemplates.firstOrNull { it?.type == BannerType.SCRATCH_IMAGE.name } ?: return
            setScratchImage(
                template,
                mainViewModel,
                mediaContent.actions,
                adId,
                trackingDetails,
                labelView,
                typeContent.scratchSectionAttribute
            )
        } else {
            imageView.isClickable = true

            // A plain banner always uses the first template, whatever its type, and returns
            // quietly if that entry is null.
            val template = imageTemplates[0] ?: return
            setImage(template, mainViewModel, mediaContent.actions, adId, trackingDetails)
        }
    }

    /**
     * @param imageTemplate
     * @param mainViewModel
     * @param action
     * @param adId
     * @param trackingDetails
     * @param scratchBitmap
     * @param isScratch
     */
    private fun setImage(
        imageTemplate: ImageTemplate,
        mainViewModel: MainViewModel,
        action: Action?,
        adId: String,
        trackingDetails: List<AdTrackingDetail?>?,
        scratchBitmap: Bitmap? = null,
        isScratch: Boolean = false
    ) {
        // A null file produces no callback at all. A null image URL is reported as "No Image Url
        // Found" through the Elvis branch below.
        imageTemplate.file?.let { image ->
            (image.url?.let {
                decodeUrl(it)
            })?.let { url ->
                Glide.with(ctx).run {
                    // With the default -1 values the override is skipped, and Glide sizes the
                    // image to the view.
                    val sizeOptions: RequestOptions = if (width > 0 && height > 0) {
                        getRequestOptions().override(
                            width,
                            height
                        )
                    } else {
                        getRequestOptions()
                    }
                    load(url).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            selrivoAdEventsListener?.onAdImageLoadError(Exception(e!!.message))
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            // In scratch mode the overlay is shown only once the base image is
                            // ready. The base stays unclickable until the reveal listener
                            // re-enables it.
                            if (isScratch) {
                                scratchImageView.visibility = View.VISIBLE
                                imageView.isClickable = false
                                scratchBitmap?.let { bitmap ->
                                    scratchImageView.bitmap = bitmap
                                }
                            }

                            selrivoAdEventsListener?.let {
                                try {
                                    val gson = Gson()
                                    // The ad's action is serialized to JSON for the host. Any
                                    // exception in this block, including one thrown by the
                                    // listener, is reported as an image load error.
                                    it.onAdImageLoadSuccess(gson.toJson(action), adId)

                                    if (emitMetrics) {
                                        campaignId?.let {
                                            mainViewModel.sendMetrics(
                                                "Viewed",
                                                this@SelrivoAdLoader.placementLocation,
                                                this@SelrivoAdLoader.placementCategory,
                                                this@SelrivoAdLoader.referenceScreen,
                                                this@SelrivoAdLoader.source,
                                                null,
                                                it
                                            )
                                                .observe(ctx) { }
                                        }
                                    }

                                    // The first SCREEN_RENDER tracking URL, if there is one, is
                                    // fired with a timestamp appended. A missing entry or URL
                                    // fires nothing.
                                    trackingDetails?.firstOrNull {
                                        it?.eventType == "SCREEN_RENDER"
                                    }.let {
                                        it?.url?.let { imageLoaded ->
                                            mainViewModel.fireDcmEvent(
                                                DCMUtils.appendTimeStampWithUrl(
                                                    imageLoaded
                                                )
                                            )
                                                .observe(ctx) { }
                                        }
                                    }

                                } catch (ex: Exception) {
                                    it.onAdImageLoadError(ex)
                                }
                            }
                            // Returning false lets Glide place the drawable into imageView itself.
                            return false
                        }
                    }).apply(sizeOptions).into(imageView)

                }
            } ?: kotlin.run {
                selrivoAdEventsListener?.onAdImageLoadError(Exception("No Image Url Found"))
            }
        }

        // Scratch banners start unclickable, so a tap cannot trigger the ad before the overlay is
        // revealed.
        imageView.isClickable = scratchBitmap == null
        // Each tap reports the action JSON, sends a Clicked metric when metrics are enabled, and
        // fires the first BUTTON_CLICK tracking URL with a timestamp.
        imageView.setOnClickListener {
            selrivoAdEventsListener?.let {
                try {
                    val gson = Gson()
                    it.onAdClick(gson.toJson(action), adId)
                } catch (ex: Exception) {
                    it.onAdImageLoadError(ex)
                }
            }
            if (emitMetrics) {
                campaignId?.let {
                    mainViewModel.sendMetrics(
                        "Clicked", placementLocation, placementCategory,
                        referenceScreen, source, null, it
                    )
                        .observe(ctx) { }
                }
            }
            trackingDetails?.firstOrNull {
                it?.eventType == "BUTTON_CLICK"
            }?.let {
                it.url?.let { clicked ->
                    mainViewModel.fireDcmEvent(DCMUtils.appendTimeStampWithUrl(clicked))
                        .observe(ctx) { }
                }
            }
        }

        // Repeated because View.setOnClickListener makes the view clickable, which would undo the
        // setting above for scratch banners.
        imageView.isClickable = scratchBitmap == null
    }

    /**
     * To load scratch image and call setImage
     * @param imageTemplate
     * @param mainViewModel
     * @param action
     * @param adId
     * @param trackingDetails
     * @param labelView
     * @param scratchSectionAttribute
     */
    private fun setScratchImage(
        imageTemplate: ImageTemplate, mainViewModel: MainViewModel, action: Action?,
        adId: String, trackingDetails: List<AdTrackingDetail?>?,
        labelView: TextView, scratchSectionAttribute: ScratchSectionAttribute?,
    ) {
        // Nothing is loaded, and no callback fires, when the file, its URL or the scratch
        // attribute is missing.
        imageTemplate.file?.let { image ->

            (image.url?.let {
                decodeUrl(it)
            })?.let { url ->

                scratchSectionAttribute?.let { scratchAttribute ->
                    val nHeight = (Integer.parseInt(scratchAttribute.area) * height) / 100
                    // The attribute's area is a percentage of the configured height. Area "30"
                    // with height 400 gives an overlay 120 px tall, as wide as the configured
                    // width.
                    val basey: Float = nHeight.toFloat()

                    // The overlay view is resized to that area so that it covers only the scratch
                    // section.
                    val params = scratchImageView.getLayoutParams();
                    params.height = basey.toInt();
                    params.width = width;

                    scratchImageView.layoutParams = params
                    scratchImageView.overlayHeight = basey
                    scratchImageView.overlayWidth = width.toFloat()

                    // If width or height is left at -1, the overlay size is not positive and the
                    // bitmap is loaded without resizing.
                    val requestOptions = if (scratchImageView.overlayWidth > 0F
                        && scratchImageView.overlayHeight > 0F
                    ) {
                        getRequestOptions().override(
                            scratchImageView.overlayWidth.toInt(),
                            scratchImageView.overlayHeight.toInt()
                        )
                    } else {
                        getRequestOptions()
                    }

                    Glide.with(ctx).run {

                        // The overlay is fetched as a Bitmap because ScratchView's bitmap property
                        // takes one, not a drawable.
                        asBitmap().load(url)
                            .apply(requestOptions).into(object : CustomTarget<Bitmap>() {
                                @SuppressLint("ClickableViewAccessibility")
                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap>?
                                ) {
                                    // The base image prefers a BASE_IMAGE template and falls back
                                    // to the first IMAGE template. If neither exists, setImage is
                                    // never called and the overlay bitmap is never shown.
                                    val baseTemplate =
                                        imageTemplates.firstOrNull { it?.type == BannerType.BASE_IMAGE.name }
                                            ?: imageTemplates.firstOrNull { it?.type == BannerType.IMAGE.name }

                                    baseTemplate?.let {
                                        // setImage loads the base image, and its ready callback
                                        // then puts this bitmap on the scratch view.
                                        setImage(
                                            imageTemplate = it,
                                            mainViewModel = mainViewModel,
                                            action = action,
                                            adId = adId,
                                            trackingDetails = trackingDetails,
                                            scratchBitmap = resource,
                                            true
                                        )
                                    }

                                    // The label text comes from the scratch attribute and is shown
                                    // as soon as the overlay bitmap arrives.
                                    labelView.visibility = View.VISIBLE
                                    labelView.text = scratchAttribute.label

                                    scratchImageView.setOnTouchListener(CallControlsTouchListener(labelView, 0))

                                    // The SCREEN_RENDER tracking URL is also fired here, once the
                                    // overlay bitmap is ready.
                                    trackingDetails?.firstOrNull {
                                        it?.eventType == "SCREEN_RENDER"
                                    }.let {
                                        it?.url?.let { imageLoaded ->
                                            mainViewModel.fireDcmEvent(
                                                DCMUtils.appendTimeStampWithUrl(
                                                    imageLoaded
                                                )
                                            )
                                                .observe(ctx) { }
                                        }
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }
                            })
                    }

                }
            }
        }
    }

    /**
     * The loader itself is passed as a listener to the request observers. This override and those
     * below only forward to the host's listener, and do nothing when none is set.
     */
    override fun onCloseAdScreen() {
        selrivoAdEventsListener?.onCloseAdScreen()
    }

    override fun onScratchStarted() {
        selrivoAdEventsListener?.onScratchStarted()
    }

    /**
     * It calls onAdDataLoadError of listener interface.
     */
    override fun onAdDataLoadError(exception: Exception) {
        selrivoAdEventsListener?.onAdDataLoadError(exception)
    }

    /**
     * It calls onAdDataLoadStart of listener interface.
     */
    override fun onAdDataLoadStart() {
        selrivoAdEventsListener?.onAdDataLoadStart()
    }

    /**
     * It calls onScratchEnded of listener interface.
     */
    override fun onScratchEnded() {
        selrivoAdEventsListener?.onScratchEnded()
    }

    /**
     * It calls onAdClick of listener interface.
     */
    override fun onAdClick(adObjectJson: String?, id: String) {
        selrivoAdEventsListener?.onAdClick(adObjectJson, id)
    }

    /**
     * It calls onAdImageLoadError of listener interface.
     */
    override fun onAdImageLoadError(exception: Exception) {
        selrivoAdEventsListener?.onAdImageLoadError(exception)
    }

    /**
     * It calls onAdImageLoadStart of listener interface.
     */
    override fun onAdImageLoadStart() {
        selrivoAdEventsListener?.onAdImageLoadStart()
    }

    /**
     * It calls onAdImageLoadSuccess of listener interface.
     */
    override fun onAdImageLoadSuccess(adObjectJson: String?, id: String) {
        selrivoAdEventsListener?.onAdImageLoadSuccess(adObjectJson, id)
    }

    /**
     * Forwards the video model JSON and ad id unchanged.
     */
    override fun onAdVideoLoad(adObjectJson: String?, id: String) {
        selrivoAdEventsListener?.onAdVideoLoad(adObjectJson, id)
    }

    companion object {
        /** The Viewed metric's reply is not used. */
        fun ignoreImageResource(resource: Resource<Any>) {
        }

        /** The scratch card's DCM reply is not used. */
        fun ignoreScratchResource(resource: Resource<Any>) {
        }

        /**
         * Result of getSelriVoAdData's request (MultiTaskObserver case 0).
         */
        fun handleAdResource(
            selrivoAdDataListener: SelrivoAdDataListener, loader: SelrivoAdLoader, resource: Resource<Any>
        ) {
            // Only a FREE_SIZE_BANNER creative succeeds, and any other type is reported as an
            // invalid ad type. Unsuccessful responses and empty lists get no callback.
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data as Response<*>?
                    if (response?.isSuccessful == true) {

                        val adItems = (response.body() as AdResponse?)?.adItems ?: return

                        if (adItems.size > 0) {
                            // As in loadAd, one ad is picked at random and its id becomes the
                            // loader's campaignId.
                            val randomPosition = (adItems.indices).random()
                            val adItem = adItems[randomPosition]

                            loader.campaignId = adItem.id

                            val creativeDetail =
                                adItem.creativeDetail ?: return

                            val gson = Gson()
                            if (AdType.FREE_SIZE_BANNER.name == creativeDetail.type) {
                                val commonBanner = adItem.getCommonFreeSizeBannerAdModel()

                                // valueOf cannot fail here, because the type already equals
                                // FREE_SIZE_BANNER's name.
                                selrivoAdDataListener.onAdDataLoadSuccess(
                                    adItem.id,
                                    AdType.valueOf(creativeDetail.type),
                                    adDataInJsonString = gson.toJson(commonBanner),
                                )
                            } else {
                                selrivoAdDataListener.onAdDataLoadError(
                                    Exception(
                                        "Invalid Ad Type: ${creativeDetail.type}"
                                    )
                                )
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    selrivoAdDataListener.onAdDataLoadError(Exception(resource.message))
                }

                else -> {
                }
        }
        }

        /**
         * Result of getSelriVoMultiAdData's request (ImageWorkObserver case 0).
         */
        fun handleMultiAdResource(
            selrivoAdDataListener: SelrivoAdDataListener, placementCategory: String,
            loader: SelrivoAdLoader, resource: Resource<Any>
        ) {
            // Success is reported only for the ACTIVITY_FEED_AD_CARD category with a non-null
            // body. Any other category, and any unsuccessful response, gets no callback at all.
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data as Response<*>?
                    if (response?.isSuccessful == true) {
                        val adResponse = response.body() as AdResponse?
                        if (adResponse != null && placementCategory == AdType.ACTIVITY_FEED_AD_CARD.name) {
                            loader.handleActivityFeedAdCardAd(
                                adResponse,
                                selrivoAdDataListener
                            )
                        }
                    }
                }

                // Errors are passed on with the resource message, whatever the category.
                Status.ERROR -> {
                    selrivoAdDataListener.onAdDataLoadError(Exception(resource.message))
                }

                else -> {
                }
        }
        }
    }
}
