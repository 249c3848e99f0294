/*
 * Shows one ad as an image area above a draggable bottom sheet that moves the viewer from a short
 * summary to a detail view, and then to a thank-you view after a lead is submitted. onCreate reads
 * the ad, its first media content and the lead payload from the arguments, and splits the image
 * templates into one logo and a list of background images. onViewCreated binds text and click
 * handlers while keeping the content transparent; after the first layout, calculateCarouselSize
 * sizes the images and shows either one image or a horizontal RecyclerView carousel. The first
 * successful image load makes the views opaque and reports "Viewed". updateBottomSheetUI and the
 * bottom-sheet callback switch among three layouts, and steps report a status through sendMetrics,
 * which needs the activity reference, the activity-scoped MainViewModel and the view to exist.
 */
package com.selrivo.adsdk.multi_ad_carousel

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.R
import com.selrivo.adsdk.api.ApiHelper
import com.selrivo.adsdk.api.MetricApiHelper
import com.selrivo.adsdk.databinding.FragmentMultiAdCarouselBinding
import com.selrivo.adsdk.network.APIService
import com.selrivo.adsdk.pojo.Action
import com.selrivo.adsdk.pojo.AdItem
import com.selrivo.adsdk.pojo.AdTrackingDetail
import com.selrivo.adsdk.pojo.CaptureLead
import com.selrivo.adsdk.pojo.ImageTemplate
import com.selrivo.adsdk.utils.DCMUtils
import com.selrivo.adsdk.utils.Resource
import com.selrivo.adsdk.utils.SelrivoAdEventsListener
import com.selrivo.adsdk.utils.getDp2px
import com.selrivo.adsdk.utils.screenRectPx
import com.selrivo.adsdk.viewModel.MainViewModel
import com.selrivo.adsdk.viewModel.ViewModelFactory
import java.lang.ref.WeakReference

/**
 * Expects its input in arguments written by newInstance, because onCreate reads everything from
 * there.
 */
class MultiAdCarouselFragment : Fragment() {
    /**
     * Weak, so the fragment does not keep the activity alive. onDetach clears it, after which
     * attachedActivity returns null and image loading and metrics stop.
     */
    private var activityRef: WeakReference<Activity>? = null
    internal lateinit var binding: FragmentMultiAdCarouselBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var screenAdRenderStartTime: Long = 0
    /**
     * Zero until showViews runs. sendMetrics measures elapsed seconds from it.
     */
    private var screenAdRenderCompleteTime: Long = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the context is not an Activity.
        activityRef = WeakReference(context as Activity)
    }

    private var type: String = ""
    private var placementName: String = ""
    private var referenceScreen: String = ""
    private var source: String = ""
    /**
     * These fields are filled by onCreate from the ad's first media content. They stay null when
     * the arguments or that content are missing.
     */
    private var mainAdItem: AdItem? = null
    private var adTrackingDetailList: List<AdTrackingDetail>? = null
    private var adItems: List<ImageTemplate>? = null
    private var logoItem: ImageTemplate? = null
    private var actionItem: Action? = null
    private var formBrandName: String? = null
    private var formDescription: String? = null
    private var captureLead: CaptureLead? = null
    private var postFormSubmitText: String? = null
    /**
     * Width-to-height ratio of a slide in calculateCarouselSize; 3 and 4 give width = 0.75 ×
     * height.
     */
    private var xRatio:Float = 3F
    private var yRatio:Float = 4F

    private var adEventsListener: SelrivoAdEventsListener? = null

    /**
     * Holds the last value passed to updateBottomSheetUI; it starts at 1, the value of
     * ACTION_LEAD_SUBMIT.
     */
    private var previousState: Int = 1

    /**
     * Lazy because imageClickCallback is declared further down. Kotlin initialises properties in
     * order, so a plain initialiser here would pass a callback that is still null. The adapter is
     * first touched in onCreateView, after construction.
     */
    private val imageAdapter by lazy {
        ImageAdapter(imageClickCallback)
    }

    /**
     * Used only for the single-image load in loadImageWithGlide. Both methods return false, so
     * Glide still delivers the result to the ImageView.
     */
    private val imageLoadListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            sendMetrics(status = "Failed", errorMessage = "Image Load Failed")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // For the single-image layout, this is how the hidden views become opaque and Viewed
            // is reported.
            showViews()
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so viewModel and the view do not exist yet; by sendMetrics'
        // guard, the failure reports in this method are not sent.
        arguments?.let {
            mainAdItem = it.getParcelable(AD_ITEM)
            type = it.getString(AD_TYPE) ?: ""
            placementName = it.getString(PLACEMENT_NAME) ?: ""
            referenceScreen = it.getString(REFERENCE_SCREEN) ?: ""
            source = it.getString(SOURCE) ?: ""
            captureLead = it.getParcelable(CAPTURE_LEAD)

            val logoItemList: MutableList<ImageTemplate> = mutableListOf()
            val bgItemList: MutableList<ImageTemplate> = mutableListOf()

            // Tracking details are read even when media contents are missing. After that, only the
            // first media content is used.
            adTrackingDetailList = mainAdItem?.creativeDetail?.trackingDetails
            mainAdItem?.creativeDetail?.mediaContents?.let { mediaContents ->
                mediaContents.getOrNull(0)?.let { mediaContent ->
                    mediaContent.actions?.let { action ->
                        actionItem = action
                    }
                    mediaContent.typeContent?.formBrandName?.let {
                        formBrandName = it
                    }
                    mediaContent.typeContent?.formDescription?.let {
                        formDescription = it
                    }
                    postFormSubmitText = mediaContent.typeContent?.attributes?.postFormSubmitText
                    mediaContent.typeContent?.imageTemplates?.let { imageTemplates ->
                        for (imageTemplate in imageTemplates) {
                            // Templates of any other type, and null entries, are skipped. If there
                            // are several logos, only the first is kept.
                            if (imageTemplate?.type == "LOGO_IMAGE") {
                                logoItemList.add(imageTemplate)
                            } else if (imageTemplate?.type == "BACKGROUND_IMAGE") {
                                bgItemList.add(imageTemplate)
                            }
                        }
                    } ?: sendMetrics("Failed", "No Images in Response")
                    if (logoItemList.size > 0) {
                        logoItem = logoItemList[0]
                    }
                    // May be an empty list; onViewCreated treats empty and null alike and reports
                    // No Background Images.
                    adItems = bgItemList
                } ?: sendMetrics("Failed", "Media Content Null")
            } ?: sendMetrics("Failed", "Media Content List Null")
        } ?: sendMetrics("Failed", "Bundle arguments Null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultiAdCarouselBinding.inflate(inflater, container, false)
        attachedActivity?.let { activity ->
            linearLayoutManager = LinearLayoutManager(
                activity,
                /* orientation = */ LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */ false
            )
            val factory = ViewModelFactory(
                ApiHelper(APIService.invoke(SelrivoAdSdk.BASE_URL)),
                MetricApiHelper(APIService.invoke(SelrivoAdSdk.METRIC_BASE_URL)),
            )
            // Scoped to the host activity's ViewModelStore, so fragments of the same activity that
            // ask for MainViewModel get the same instance; the factory is used only when none
            // exists yet.
            viewModel = ViewModelProvider(
                activity as ViewModelStoreOwner,
                factory
            )[MainViewModel::class.java]
        }
        // myBottomSheetLayout must be a child of a CoordinatorLayout with a BottomSheetBehavior,
        // or from() throws IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.myBottomSheetLayout)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = imageAdapter
        return binding.root
    }

    /**
     * Keeps the layouts in step with drags. Pulling the collapsed summary open switches to the
     * detail view, and letting an open detail or thank-you view fall back to collapsed restores
     * the summary.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Checked so that expansions started by updateBottomSheetUI, which hides
                    // firstLayout first, do not run that update again.
                    if (binding.firstLayout.isVisible) {
                        updateBottomSheetUI(ACTION_VIEW_DETAIL)
                    }
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Dragging is re-enabled each time the sheet settles collapsed.
                    bottomSheetBehavior.isDraggable = true
                    if (binding.secondLayout.isVisible || binding.thirdLayout.isVisible) {
                        updateBottomSheetUI(ACTION_POST_THANK_YOU)
                    }
                }

                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset goes from 0 when collapsed to 1 when expanded. getColor turns it into a
            // grey that lightens toward white: 0 gives #333333 and 1 gives #FFFFFF.
            binding.myBottomSheetLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(getColor(slideOffset)))
        }
    }

    /**
     * Receives slide clicks and load results from ImageAdapter for the carousel layout.
     */
    private val imageClickCallback = object : CarouselImageClickCallback {
        // Lets showViews run only for the first successful slide load, so this callback reports
        // Viewed once per fragment instance. Each failed load still reports a failure.
        var isFirst = true
        override fun onImageClick(imageSlide: ImageSlide?, position: Int) {
            // Only the collapsed summary reacts. Clicks while detail or thank-you is showing do
            // nothing.
            if (binding.firstLayout.isVisible) {
                updateBottomSheetUI(ACTION_VIEW_DETAIL)
            }
        }

        override fun onImageLoad(isSuccess: Boolean, position: Int) {
            if (isFirst && isSuccess) {
                showViews()
                isFirst = false
            }
            if (!isSuccess) sendMetrics("Failed", "Image Load Failed")
        }
    }

    private val attachedActivity: Activity?
        get() = activityRef?.get()

    /**
     * Repeats one two-digit channel three times, so the colour is always a grey.
     */
    private fun getColor(slideOffset: Float): String {
        val hex = getMidHex(slideOffset)
        return "#" + hex + hex + hex
    }

    /**
     * Interpolates linearly between 0x33 (51) and 0xFF (255). For mid 0.5: 51 + 204 × 0.5 = 153,
     * toHex gives 99, and the result is 99. toInt drops the fraction, and %02X pads to two
     * uppercase digits.
     */
    private fun getMidHex(mid: Float): String {
        val decimalStart = hexToDecimal("33")
        val decimalEnd = hexToDecimal("FF")

        val decimalMid = decimalStart + (decimalEnd - decimalStart) * mid
        val hexMid = toHex(decimalMid.toInt())
        val hex: String = String.format("%02X", hexToDecimal(hexMid) and 0xff)
        return hex
    }

    private fun hexToDecimal(hex: String): Int {
        return hex.toInt(16)
    }

    /**
     * Builds digits by repeated division, adding each remainder in front. For example, 153 gives
     * remainder 9 and quotient 9, then remainder 9 and quotient 0, so 99. For zero or negative
     * input the loop never runs and the result is an empty string.
     */
    private fun toHex(number: Int): String {
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'
        )
        var result = ""
        var num = number
        while (num > 0) {
            result = hexDigits[num % 16] + result
            num /= 16
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in onCreateView, so drags no longer reach binding after
        // destruction.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDetach() {
        super.onDetach()
        // After this, attachedActivity is null, so sendMetrics and loadImageWithGlide do nothing.
        activityRef?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenAdRenderStartTime = System.currentTimeMillis()
        // Alpha 0 keeps these views laid out and measurable while unseen. showViews restores them
        // once the first image is ready.
        binding.imagesParentView.alpha = 0f
        binding.textDescription.alpha = 0f
        binding.myBottomSheetLayout.alpha = 0f
        // Everything below needs at least one background image. Otherwise the early return is not
        // reached and a failure is reported.
        adItems?.let { adItems ->
            if (adItems.size > 0) {
                formBrandName?.let {
                    binding.brandName.text = it
                }
                formDescription?.let {
                    binding.brandDescription.text = getHtmlText(it)
                    binding.textDescription.text = getHtmlText(it)
                }
                logoItem?.file?.url?.let {
                    binding.logoImage.isVisible = true
                    loadImageWithGlide(binding.logoImage, url = it)
                }
                postFormSubmitText?.let {
                    binding.cardDescription.text = it
                }
                // Clipping waits for the next layout pass, so the view is made invisible rather
                // than gone. It keeps its space and gets a text layout whose lines can be counted,
                // and calculateCarouselSize shows it later.
                clipTextView(binding.textDescription)
                binding.textDescription.isInvisible = true
                actionItem?.let { action ->
                    binding.firstSubmit.text = action.label
                    binding.secondSubmit.text = action.label
                    binding.subjectText.text = action.disclaimerText
                    binding.disclaimer.text = action.disclaimerText
                }
                binding.textDescription.setOnClickListener { updateBottomSheetUI(ACTION_VIEW_DETAIL) }
                // Both submit buttons report Clicked before switching to the thank-you layout,
                // which also sends the lead.
                binding.firstSubmit.setOnClickListener {
                    sendMetrics("Clicked")
                    updateBottomSheetUI(
                        ACTION_LEAD_SUBMIT
                    )
                }
                binding.secondSubmit.setOnClickListener {
                    sendMetrics("Clicked")
                    updateBottomSheetUI(
                        ACTION_LEAD_SUBMIT
                    )
                }
                // Collapses back to the summary and tells the host to close the ad screen, then
                // reports Closed.
                binding.thirdSubmit.setOnClickListener {
                    updateBottomSheetUI(
                        ACTION_POST_THANK_YOU
                    )
                    adEventsListener?.onCloseAdScreen()
                    sendMetrics("Closed")
                }
                binding.thirdSubmit.setSupportAllCaps(false)
                binding.thirdSubmit.text = getText(R.string.got_it)

                // Starting state: summary and detail visible, thank-you hidden. The bottom-sheet
                // callback reads these flags to decide what a drag means.
                binding.firstLayout.isVisible = true
                binding.secondLayout.isVisible = true
                binding.thirdLayout.isVisible = false

                // Sizing needs the RecyclerView's measured height, so it is deferred to the
                // parent's first layout.
                setGlobalLayout()
                return
            }
        }
        sendMetrics("Failed", "No Background Images")
    }

    /**
     * Runs once: on the first global layout it removes itself and posts calculateCarouselSize 100
     * ms later on the main thread. It holds the fragment strongly until the post runs.
     */
    private class GlobalLayoutListener(private val fragment: MultiAdCarouselFragment) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.calculateCarouselSize()
            }, 100L)
            fragment.binding.parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun setGlobalLayout() {
        binding.parent.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }

    internal fun calculateCarouselSize() {
        // Slide height is the RecyclerView height less getDp2px(6), and width follows
        // xRatio:yRatio. For example, if that height is 800, the width is 800 × 3 / 4 = 600.
        var initialHeight = binding.recyclerView.height - getDp2px(6)
        var initialWidth = (initialHeight * xRatio / yRatio).toInt()
        // If that width leaves less than getDp2px(52) of screen width, the size comes from the
        // screen instead: 80% of its width, with height 4/3 of that. A 1080-pixel-wide screen
        // gives 864 × 1152. The RecyclerView is then resized, and peek height, margins and text
        // sizes are changed to match.
        if (initialWidth > (screenRectPx.width() - getDp2px(52))) {
            initialWidth = (screenRectPx.width() * .8).toInt()
            initialHeight = initialWidth * 4 / 3
            binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = initialHeight
            }
            bottomSheetBehavior.peekHeight = getDp2px(120)
            binding.imagesParentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 0, 0, getDp2px(130))
            }
            binding.firstSubmit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, getDp2px(10), 0, getDp2px(10))
            }
            binding.firstSubmit.textSize = 16f
            binding.textDescription.textSize = 18f
            // The text is reset and clipped again because the larger text size moves line ends.
            // clipTextView's tag still holds the first text it saw.
            formDescription?.let {
                binding.textDescription.text = getHtmlText(it)
                clipTextView(binding.textDescription)
            }
            // After the resize is laid out, the description gets three-line clipping and new
            // margins if the images, description and getDp2px(24) together are taller than the
            // parent.
            binding.recyclerView.doOnNextLayout {
                if (binding.recyclerView.height + binding.textDescription.height + getDp2px(24) > binding.imagesParentView.height) {
                    clipTextView(binding.textDescription, 3)
                    binding.textDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(getDp2px(20), 0, getDp2px(20), getDp2px(24))
                    }
                }
            }
        }
        // The success image is square, sized at 7% of screen height; a 2400-pixel-high screen
        // gives 168.
        val checkSize = (screenRectPx.height() * .07).toInt()
        binding.successImageView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = checkSize
            height = checkSize
        }
        binding.textDescription.isVisible = true
        // Exactly one background goes to baseImage at the computed size with the Glide listener,
        // and any other count goes to the carousel. The description is hidden only for one image
        // with no description.
        if (adItems?.size == 1) {
            if (formDescription.isNullOrEmpty()) {
                binding.textDescription.isVisible = false
            }
            binding.baseImage.updateLayoutParams<ViewGroup.LayoutParams> {
                width = initialWidth
                height = initialHeight
            }
            adItems?.get(0)?.file?.url?.let {
                loadImageWithGlide(binding.baseImage, it)
            }
            binding.baseImage.setOnClickListener {
                updateBottomSheetUI(
                    ACTION_VIEW_DETAIL
                )
            }
        } else {
            setupMultiAdCarousel(initialWidth)
        }
    }

    /**
     * Each background becomes an ImageSlide with the computed width; a null URL is passed through
     * as it is.
     */
    private fun setupMultiAdCarousel(initialWidth: Int) {
        val carouselImages: MutableList<ImageSlide> = mutableListOf()
        adItems?.let {
            if (it.isNotEmpty()) {
                val carouselImagesList = it.map { imagesItem ->
                    ImageSlide(
                        imagesItem.file?.url,
                        width = initialWidth
                    )
                }
                carouselImages.addAll(carouselImagesList)
            }
        }
        imageAdapter.submitList(carouselImages)
        // These counters live in the listener's closure, so each call adds a new listener with its
        // own state.
        var totalItemsViewed = 0
        var oldFirstVisibleItem = -1
        var oldLastVisibleItem = -1
        var isFirstItem = true

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // The first onScrolled call, which RecyclerView also makes after a layout with dx
                // and dy of 0, only clears isFirstItem. After that, Swiped is sent each time the
                // first fully visible position changes to a real item. -1 is skipped but still
                // stored, so 0 → 1 → -1 → 1 sends two reports.
                if (!isFirstItem && firstVisibleItem != -1 && oldFirstVisibleItem != firstVisibleItem) {
                    totalItemsViewed++
                    sendMetrics("Swiped")
                } else {
                    isFirstItem = false
                }
                oldFirstVisibleItem = firstVisibleItem
                oldLastVisibleItem = lastVisibleItem
            }
        })
    }

    /**
     * Reveals the views hidden in onViewCreated and records the time from which sendMetrics
     * measures later reports.
     */
    private fun showViews() {
        binding.imagesParentView.alpha = 1f
        binding.textDescription.alpha = 1f
        binding.myBottomSheetLayout.alpha = 1f
        screenAdRenderCompleteTime = System.currentTimeMillis()
        sendMetrics("Viewed")
    }

    /**
     * Switches among three layouts. Lead submit shows only thirdLayout, expanded; view detail
     * shows only secondLayout, expanded; post thank-you shows summary and detail collapsed,
     * without the overlay. Visibility is set before setBottomSheetHeight because it reads
     * thirdLayout's flag.
     */
    private fun updateBottomSheetUI(value: Int) {
        when (value) {
            ACTION_LEAD_SUBMIT -> {
                binding.overlayBg.isVisible = true
                binding.firstLayout.isVisible = false
                binding.secondLayout.isVisible = false
                binding.thirdLayout.isVisible = true
                sendMetrics("Thankyou_Viewed")
                setBottomSheetHeight()
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // The lead request is observed with an empty observer tied to the view lifecycle,
                // and its reply is not used here. A null payload is reported as a failure instead.
                captureLead?.let { them ->
                    attachedActivity?.let {
                        viewModel.captureLead(them).observe(viewLifecycleOwner) { }
                    }
                } ?: sendMetrics("Failed", "Capture Lead payload null")
            }

            ACTION_VIEW_DETAIL -> {
                binding.overlayBg.isVisible = true

                binding.secondLayout.isVisible = true
                binding.firstLayout.isVisible = false
                binding.thirdLayout.isVisible = false

                setBottomSheetHeight()
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                sendMetrics("Detail_Viewed")
            }

            ACTION_POST_THANK_YOU -> {
                binding.overlayBg.isVisible = false

                binding.firstLayout.isVisible = true
                binding.secondLayout.isVisible = true
                binding.thirdLayout.isVisible = false

                setBottomSheetHeight()
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        // Recorded after every call, including values that match no branch.
        previousState = value
    }

    /**
     * While thank-you shows, thirdLayout stretches from getDp2px(66) below the RecyclerView's top
     * on screen to the screen's height. For example, a screen of 2400, a top of 300 and an offset
     * of 198 give 1902. Otherwise the sheet wraps its content. Reassigning layoutParams requests a
     * new layout so the change applies.
     */
    private fun setBottomSheetHeight() {
        val params = binding.myBottomSheetLayout.layoutParams
        params?.apply {
            if (binding.thirdLayout.isVisible) {
                binding.thirdLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    height =
                        (screenRectPx.height() - (calculateRectOnScreen(binding.recyclerView).top + getDp2px(
                            66
                        ))).toInt()
                }
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding.myBottomSheetLayout.layoutParams = params
    }

    /**
     * Position comes from getLocationOnScreen and size from the last measure pass; only top is
     * read in this file.
     */
    private fun calculateRectOnScreen(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + view.measuredWidth
        val bottom = (location[1] + view.measuredHeight).toFloat()
        return RectF(left, top, right, bottom)
    }

    /**
     * Shortens text longer than maxLine lines so it ends in "... More", with More underlined. The
     * work happens on the next global layout, once the TextView has a layout and lineCount. The
     * listener then removes itself whether or not it cut anything.
     */
    private fun clipTextView(tv: TextView, maxLine: Int = 2) {
        val expandText = "... More"
        // The tag keeps the first text seen; later calls never overwrite it.
        if (tv.tag == null) {
            tv.tag = tv.text
        }

        val vto = tv.viewTreeObserver

        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                var text: CharSequence
                val lineEndIndex: Int

                // Calls in this file pass 2 or 3, so this branch is not reached from here. It cuts
                // inside the first line, keeps a space before the marker and adds no underline.
                if (maxLine <= 0) {
                    lineEndIndex = tv.layout.getLineEnd(0)
                    text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                    tv.text = text

                } else if (tv.lineCount > maxLine) {
                    // Cuts at the end of line maxLine less 10 characters, the 8 of expandText plus
                    // 2, and never below 0. For example, a second line ending at index 120 keeps
                    // 110 characters.
                    lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    text = tv.text.subSequence(0, maxOf(0, lineEndIndex - expandText.length - 2))
                        .toString() + expandText
                    tv.text = text.toString().underLine()
                }
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Underlines the last four characters, which are More for text built by clipTextView. The
     * string needs at least four characters, or setSpan throws.
     */
    fun String.underLine(): SpannableString {
        val content: SpannableString = SpannableString(this)
        content.setSpan(UnderlineSpan(), content.length - 4, content.length, 0)
        return content
    }

    /**
     * The one-argument form parses the description's HTML markup into styled text.
     */
    private fun getHtmlText(it: String) = Html.fromHtml(it)

    /**
     * Only baseImage gets imageLoadListener, so the logo load reports neither success nor failure.
     * An exception while starting a load is caught and dropped, and nothing loads without an
     * attached activity.
     */
    private fun loadImageWithGlide(imageView: ImageView, url: String) {
        try {
            attachedActivity?.let { activity ->
                if (imageView == binding.baseImage) {
                    Glide.with(activity).load(url)
                        .listener(imageLoadListener)
                        .into(imageView)
                } else {
                    Glide.with(activity).load(url).into(imageView)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing once the activity reference is gone, or before the ViewModel and view exist.
     * The last argument is the number of whole seconds since showViews ran (0 before it); for
     * example, 4500 ms later gives 4.
     */
    private fun sendMetrics(status: String, errorMessage: String? = null) {
        if (attachedActivity != null && ::viewModel.isInitialized && view != null) {
            // Replies are observed with empty observers tied to viewLifecycleOwner, so results are
            // dropped.
            viewModel.sendMetrics(
                status,
                type,
                placementName,
                referenceScreen,
                source,
                errorMessage,
                mainAdItem?.id,
                if (screenAdRenderCompleteTime > 0) (System.currentTimeMillis() - screenAdRenderCompleteTime) / 1000 else 0
            ).observe(viewLifecycleOwner) { }
            // Viewed also fires the first SCREEN_RENDER tracking URL after
            // DCMUtils.appendTimeStampWithUrl, and notifies the host listener with null and the ad
            // id. Later entries of that event type are ignored.
            if (status == "Viewed") {
                adTrackingDetailList?.firstOrNull {
                    it?.eventType == "SCREEN_RENDER"
                }?.let {
                    it.url?.let { dcmUrl ->
                        viewModel.fireDcmEvent(
                            DCMUtils.appendTimeStampWithUrl(dcmUrl)
                        ).observe(viewLifecycleOwner) { }
                    }
                }
                mainAdItem?.id?.let { id ->
                    adEventsListener?.onAdImageLoadSuccess(null, id)
                }
            }
        }
    }

    /**
     * Kept in a plain field, not in arguments, so a recreated fragment has no listener until this
     * is called again.
     */
    fun setEventsListener(listener: SelrivoAdEventsListener?) {
        this.adEventsListener = listener
    }

    companion object {
        /**
         * Values for updateBottomSheetUI; the bottom-sheet callback and click handlers choose
         * among them.
         */
        private const val ACTION_LEAD_SUBMIT = 1
        private const val ACTION_VIEW_DETAIL = 2
        private const val ACTION_POST_THANK_YOU = 3

        const val TAG = "MultiAdCarouselFragment"
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val AD_ITEM = "AdItem"
        const val AD_TYPE = "ad_type"
        const val PLACEMENT_NAME = "placement_name"
        const val REFERENCE_SCREEN = "reference_screen"
        const val SOURCE = "source"
        const val CAPTURE_LEAD = "capture_lead"

        /** Replies that SwitchObserver cases 6 to 8 receive and do not use. */
        fun onMetricsResponse(resource: Resource<Any>) {
        }

        fun onDcmResponse(resource: Resource<Any>) {
        }

        fun onLeadSubmitResponse(resource: Resource<Any>) {
        }

        /**
         * Packs all inputs into arguments, which the fragment manager keeps, so onCreate reads
         * them again when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            adItem: AdItem,
            type: String,
            placementName: String,
            referenceScreen: String,
            source: String,
            captureLead: CaptureLead
        ) =
            MultiAdCarouselFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AD_ITEM, adItem)
                    putString(AD_TYPE, type)
                    putString(PLACEMENT_NAME, placementName)
                    putString(REFERENCE_SCREEN, referenceScreen)
                    putString(SOURCE, source)
                    putParcelable(CAPTURE_LEAD, captureLead)
                }
            }
    }
}
