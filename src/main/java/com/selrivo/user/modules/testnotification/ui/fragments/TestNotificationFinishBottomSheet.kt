/*
 * Shows a bottom sheet that walks the user through three illustrated steps in a ViewPager2, with
 * three dot indicators and a description line kept in step with the selected page. Two
 * activity-scoped view models are shared with the hosting activity, and a ViewUpdateObserver
 * listens to testNotificationReceived for as long as the view lives. When the "shouldAnimate"
 * argument is true, two 5-second animators run: one feeds character counts to a title listener,
 * the other feeds values to the progress listener. When it is false, both progress bars are filled
 * at once and finishLayout gets its own click listener. onDestroyView cancels both animators and
 * clears the handler queue.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrivo.user.R
import com.selrivo.user.databinding.LayoutTestNotificationCompleteBottomsheetBinding
import com.selrivo.user.modules.admin.ui.ViewUpdateObserver
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestNotificationFinishBottomSheet : Hilt_TestNotificationFinishBottomSheet() {
    /**
     * Set in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutTestNotificationCompleteBottomsheetBinding

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its LiveData.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity())[TestNotificationViewModel::class.java]
    }
    val troubleshootingViewModel by lazy {
        ViewModelProvider(requireActivity())[TestNotificationTroubleshootingViewModel::class.java]
    }
    /**
     * Counts from 1 to 100, and the progress listener receives each value. It is created lazily on
     * first use, so onDestroyView may create it only to cancel it.
     */
    private val progressAnimator by lazy {
        ValueAnimator.ofInt(1, 100)
    }
    /**
     * Bound to the main looper. onDestroyView removes everything queued through it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * List order sets both the page order and the index used for the description text. Index 0
     * holds the step-two item and index 2 holds the step-one item.
     */
    private val batteryItems = ArrayList<TurnOffBattery>()

    /**
     * Stays null unless the title animation was started, which is why cancelling it uses a safe
     * call.
     */
    private var textAnimator: ValueAnimator? = null

    private val pageObserver = ViewUpdateObserver(5, this)

    /**
     * Stays false when arguments are absent or lack the key, because Bundle.getBoolean defaults to
     * false.
     */
    private var shouldAnimate = false

    /**
     * Uses the fragment's own theme, so the sheet takes whatever style the fragment has set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            setOnShowListener(BottomSheetShowListener(1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutTestNotificationCompleteBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops both animators and any queued handler work, so no listener touches binding after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        textAnimator?.cancel()
        progressAnimator.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TestNotifFinish", " onViewCreated: ")
        // Appends to a field that is never cleared, so the items are added each time a view is
        // created for this instance.
        batteryItems.apply {
            add(
                TurnOffBattery(
                    R.drawable.step_two_battery,
                    requireContext().getString(R.string.notification_step_two)
                )
            )
            add(
                TurnOffBattery(
                    R.drawable.step_three_background,
                    requireContext().getString(R.string.notification_step_three)
                )
            )
            add(
                TurnOffBattery(
                    R.drawable.step_one_notifications,
                    requireContext().getString(R.string.notification_step_one)
                )
            )
        }

        // Bound to viewLifecycleOwner, so the observer is detached when the view is destroyed and
        // not when the fragment is.
        activityViewModel.testNotificationReceived.observe(
            viewLifecycleOwner,
            pageObserver
        )

        context?.let {
            // This must be read before the shouldAnimate checks below, because both the title
            // animation and the progress animation depend on it.
            arguments?.let { args ->
                shouldAnimate = args.getBoolean("shouldAnimate")
            }
            if (shouldAnimate) {
                // The title begins in startColor, and endColor is passed to the update listener as
                // the target colour.
                val startColor = ContextCompat.getColor(requireContext(), R.color.primary_light)
                val endColor = ContextCompat.getColor(requireContext(), R.color.mid_black)
                val text = binding.titleText
                val fullText = text.text.toString()
                val length = fullText.length

                text.setTextColor(startColor)
                // Runs from 0 to the title length over 5000 ms. For example, a 20-character title
                // is handed to the listener at roughly 4 characters per second.
                textAnimator = ValueAnimator.ofInt(0, length).apply {
                    addUpdateListener(
                        SpanColorUpdateListener(
                            binding,
                            endColor
                        )
                    )
                    duration = 5000L
                    start()
                }
            }
        }

        val adapter = TurOffBatteryRecyclerAdapter(
            batteryItems,
            false
        )
        binding.viewPager.apply {
            setAdapter(adapter)
            // ViewPager2 hosts its pages in an inner RecyclerView
            val recyclerView =
                children.first { it is RecyclerView } as RecyclerView
            recyclerView.apply {
                // Turning off clipping on the inner list and on the pager lets page content and
                // decorations draw outside the page bounds.
                clipToPadding = false
                clipChildren = false
                addItemDecoration(ItemDecoration())
            }
            // With three items this keeps all three pages laid out, so swiping never has to
            // inflate a page on the fly.
            offscreenPageLimit = batteryItems.size
            clipChildren = false
        }
        binding.descriptionText.apply {
            // Starts with item 0's text to match the pager's initial page, since onPageSelected is
            // not relied on to set it before the first selection.
            text = Html.fromHtml(batteryItems[0].subText)
            setOnClickListener(
                com.google.android.material.snackbar.SwitchClickListener(18, binding, this@TestNotificationFinishBottomSheet)
            )
        }
        // The callback is never unregistered here, so it lasts as long as the ViewPager2 that
        // holds it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each branch tints all three indicators mid_black and gives the selected one
                // alpha 1 and the others 0.3. It also shows the matching item's HTML text.
                // Positions other than 0 to 2 leave everything unchanged, which is enough for a
                // list of three items.
                when (position) {
                    0 -> {
                        binding.firstIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 1F
                        }
                        binding.secondIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }
                        binding.thirdIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }

                        binding.descriptionText.text = Html.fromHtml(batteryItems[0].subText)
                    }

                    1 -> {
                        binding.secondIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 1F
                        }
                        binding.firstIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }
                        binding.thirdIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }

                        binding.descriptionText.text = Html.fromHtml(batteryItems[1].subText)
                    }

                    2 -> {
                        binding.thirdIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 1F
                        }
                        binding.secondIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }
                        binding.firstIndicator.apply {
                            ImageViewCompat.setImageTintList(
                                this,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.mid_black
                                    )
                                )
                            )
                            alpha = 0.3F
                        }

                        binding.descriptionText.text = Html.fromHtml(batteryItems[2].subText)
                    }
                }
            }

            // Empty, so scroll-state changes have no effect.
            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Attached to actionText in both modes, unlike finishLayout, which gets a listener only
        // when there is no animation.
        val finishClickListener = FinishSheetClickListener(this, 0)
        binding.actionText.setOnClickListener(finishClickListener)
        // The inner bar is full at 100 and the outer one at 101, so each mode fills them to those
        // maxima.
        binding.progressBar.apply {
            max = 100
        }
        binding.outerProgressBar.apply {
            max = 101
        }

        // progressAnimator yields 1 to 100 over 5000 ms, so the listener sees about 20 values per
        // second.
        if (shouldAnimate) {
            progressAnimator.apply {
                addUpdateListener(androidx.core.view.FinishSheetProgressUpdateListener(1, binding, this@TestNotificationFinishBottomSheet))
                duration = 5000L
                start()
            }
        } else {
            // Without animation, both bars jump straight to their maxima of 100 and 101.
            binding.progressBar.progress = 100
            binding.outerProgressBar.progress = 101

            // A second FinishSheetClickListener, built with a different argument, is attached to
            // finishLayout only in this mode.
            val newFinishClickListener = FinishSheetClickListener(this, 1)
            binding.finishLayout.setOnClickListener(newFinishClickListener)
        }
    }

    /**
     * Declared with no members.
     */
    companion object

    /** Takes this sheet down at once, before the next sheet is dispatched. */
    fun popBackStackImmediately() {
        dismissNow()
    }
}
