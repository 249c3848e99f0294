/*
 * Shows a bottom sheet that walks the user through turning off battery optimisation as a paged,
 * swipeable list of screenshot steps. batteryOptions holds the steps; onViewCreated may replace
 * them based on the device brand, hands the same list to the pager adapter, and later reads each
 * step's subText by page index. The isDynamic flag records whether the shorter two-step list is in
 * use, and the auto-advance coroutine, the step label and the action button listener all read it.
 * The page-change callback keeps the dots, step label and subtitle in line with the shown page,
 * and a drag stops the auto-advance.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.SwitchClickListener
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.FragmentTurnOffBatteryOptimisationBottomSheetBinding

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TurnOffBatteryOptimisationBottomSheet() : BottomSheetDialogFragment() {

    lateinit var binding: FragmentTurnOffBatteryOptimisationBottomSheetBinding

    companion object {

    }

    /**
     * Default three-step list, kept for brands that neither onViewCreated branch matches; each
     * entry pairs a drawable with its caption text.
     */
    val batteryOptions : ArrayList<TurnOffBattery> =
        arrayListOf(
            TurnOffBattery(R.drawable.turn_off_battery_optimisation, "Select all apps"),
            TurnOffBattery(R.drawable.select_app, "Select HomeGuard"),
            TurnOffBattery(R.drawable.select_dont_optimize, "Select Don't Optimize"),
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds and the show
        // listener can be attached before the dialog is returned.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(4))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTurnOffBatteryOptimisationBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * The sheet is dismissed whenever the fragment pauses, so it does not come back when the user
     * returns to the screen.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val manufacturer = Build.MANUFACTURER
        // A mutable box rather than a local var, so that the coroutine, the page callback and
        // SwitchClickListener all share one flag; it is set only here, before any of them are
        // created.
        val isDynamic = Ref.BooleanRef()

        // The brand match ignores case, so "Xiaomi" and "XIAOMI" both take this branch.
        if (manufacturer.contains("xiaomi", true)) {
            isDynamic.element = true
            // INVISIBLE rather than GONE keeps the third dot's space, so the two remaining dots
            // stay where they are.
            binding.dotThird.isInvisible = true

            // The default steps are cleared before the two brand steps are added, so the list
            // holds exactly two entries and positions 0 and 1 are the only pages.
            batteryOptions.clear()
            batteryOptions.add(
                TurnOffBattery(
                    R.drawable.xiaomi_to_os_all_screen,
                    requireContext().getString(R.string.xiaomi_first_step_text)
                )
            )
            batteryOptions.add(
                TurnOffBattery(
                    R.drawable.xiaomi_to_os_toconfirm_screen,
                    requireContext().getString(R.string.xiaomi_select_turn_off_text)
                )
            )

        } else if (manufacturer.contains("realme", true) || manufacturer.contains("oneplus", true)) {
            batteryOptions.clear()
            binding.dotThird.isInvisible = true
            isDynamic.element = true

            batteryOptions.add(
                TurnOffBattery(
                    R.drawable.realme_select_dont_optimize,
                    requireContext().getString(R.string.select_dont_optimize_text)
                ))

            batteryOptions.add(
                TurnOffBattery(
                    R.drawable.battery_check_all, requireContext().getString(R.string.select_app_text)
                ))
        }

        // The adapter receives the same list instance that onPageSelected reads, so the captions
        // shown always match the pages.
        val adapter = TurOffBatteryRecyclerAdapter(batteryOptions, false)
        val viewPager = binding.viewPager2
        viewPager.adapter = adapter


        // ViewPager2 draws its pages through an internal RecyclerView child; first throws if no
        // such child is found.
        val recyclerView = viewPager.children
            .first { it is RecyclerView } as RecyclerView
        val dpValue = 50f
        // Converts dp to px from the system density: at 480 dpi, d is 3, so 50dp becomes 150px of
        // side padding.
        val d = Resources.getSystem().displayMetrics.densityDpi / 160f
        val padding = (dpValue * d).roundToInt()
        recyclerView.setPadding(padding, 0, padding, 0)
        // With clipping off, the neighbouring pages stay visible inside the side padding instead
        // of being cut at its edge.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // An index of -1 appends the decoration after any already added.
        recyclerView.addItemDecoration(ItemDecoration(), -1)


        binding.actionButton.setOnClickListener(SwitchClickListener(20, this, isDynamic))
        binding.actionButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(),
            R.color.blue
        )

        // Keeps up to three pages on either side laid out, which covers every step, so the peeking
        // neighbours are already drawn.
        viewPager.offscreenPageLimit = 3
        viewPager.clipChildren = false
        // Advance to the next page every three seconds until the user starts dragging
        val job = lifecycleScope.launch(Dispatchers.IO) {
            // Trace for the three-step list: at i=3 the pager moves to page 1 and at i=6 to page
            // 2. The two-step list only runs to i=3 and so moves once, to page 1. The delay runs
            // on IO and each page change switches to Main, because views may only be changed on
            // the main thread.
            if(!isDynamic.element) {
                for (i in 1..6) {
                    delay(1000)
                    if (i % 3 == 0) {
                        withContext(Dispatchers.Main) {
                            binding.viewPager2.currentItem = i / 3
                        }
                    }
                }
            } else {
                for (i in 1..3) {
                    delay(1000)
                    if (i % 3 == 0) {
                        withContext(Dispatchers.Main) {
                            binding.viewPager2.currentItem = i / 3
                        }
                    }
                }
            }
        }

        // Sets the starting label and caption directly rather than waiting for a callback for page
        // 0.
        if(isDynamic.element) {
            binding.stepText.text = "Step 1/2"
        } else {
            binding.stepText.text = "Step 1/3"
        }
        binding.subText.text = batteryOptions[0].subText

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each branch makes the selected dot fully opaque and dims the other two to 0.3;
                // all three keep a black tint.
                if (position == 0) {
                    ImageViewCompat.setImageTintList(
                        binding.dotFirst,
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotFirst.alpha = 1f
                    ImageViewCompat.setImageTintList(
                        binding.dotSecond, ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                    )
                    binding.dotSecond.alpha = 0.3f
                    ImageViewCompat.setImageTintList(
                        binding.dotThird, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotThird.alpha = 0.3f

                    if(isDynamic.element) {
                        binding.stepText.text = "Step 1/2"
                    } else {
                        binding.stepText.text = "Step 1/3"
                    }
                    binding.subText.text = batteryOptions[0].subText
                }
                else if (position == 1) {
                    ImageViewCompat.setImageTintList(
                        binding.dotSecond, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotSecond.alpha = 1f
                    ImageViewCompat.setImageTintList(
                        binding.dotFirst, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotFirst.alpha = 0.3f
                    ImageViewCompat.setImageTintList(
                        binding.dotThird, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotThird.alpha = 0.3f


                    if(isDynamic.element) {
                        binding.stepText.text = "Step 2/2"
                    } else {
                        binding.stepText.text = "Step 2/3"
                    }

                    binding.subText.text = batteryOptions[1].subText
                }
                else if (position == 2) {
                    ImageViewCompat.setImageTintList(
                        binding.dotThird, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotThird.alpha = 1f
                    ImageViewCompat.setImageTintList(
                        binding.dotFirst, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotFirst.alpha = 0.3f
                    ImageViewCompat.setImageTintList(
                        binding.dotSecond, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                    )
                    binding.dotSecond.alpha = 0.3f

                    binding.stepText.text = "Step 3/3"
                    binding.subText.text = batteryOptions[2].subText
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only a user drag reaches the dragging state, so the pager changes made by the
                // coroutine do not cancel it; once cancelled, the timed paging stops for the life
                // of this view.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    job.cancel()
                }
            }
        })

        // Records one load event each time the sheet's view is created.
        AppController.getInstance().postMetricWithParams("btry_optmsn", mapOf( "actions" to "load"))
    }
}
