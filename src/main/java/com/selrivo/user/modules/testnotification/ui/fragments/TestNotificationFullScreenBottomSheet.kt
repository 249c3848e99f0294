/*
 * Walks the user through three setup steps in an expanded bottom sheet. A ViewPager2 shows one
 * TurnOffBattery page per step, and a single page-change callback rewrites the shared step title,
 * the HTML body text, and the tint and alpha of three header icons so that only the current step's
 * icon is fully opaque. Tapping the body opens the system settings. Tapping the subtitle, which is
 * shown only on the last step, clears a flag on the activity-scoped view model and closes the
 * sheet, while the action button just dismisses. The load and both settings taps are posted as
 * metrics under one page key, and the sheet dismisses itself whenever the fragment pauses.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.LayoutTestNotificationFullScreenBottomsheetBinding
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel

class TestNotificationFullScreenBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Page key for every metric posted here; openSettings passes the same value as a literal
         * string rather than this constant.
         */
        const val FULL_SCREEN_PARENT_PAGE = "fs_notif"
        /**
         * LOAD and CLICK_SETTINGS are the values stored under the CLICK key, so one map shape
         * serves both the load event and the settings taps.
         */
        const val LOAD = "load"
        const val CLICK = "actions"
        const val CLICK_SETTINGS = "sett_click"
        /**
         * Alpha for the icons of the two steps not shown; FULL_TINT_ALPHA marks the current step's
         * icon.
         */
        const val ICON_TINT_ALPHA = 0.3f
        const val FULL_TINT_ALPHA = 1.0f
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutTestNotificationFullScreenBottomsheetBinding
    /**
     * Page data in step order; onPageSelected and the initial body text read indexes 0 to 2, so it
     * must hold at least three items.
     */
    private val batteryItems = ArrayList<TurnOffBattery>()
    /**
     * Taken from the activity's ViewModelProvider, so the flag written on the subtitle tap is seen
     * by anything else holding this activity's view model.
     */
    private val troubleshootingViewModel: TestNotificationTroubleshootingViewModel by lazy {
        ViewModelProvider(requireActivity())[TestNotificationTroubleshootingViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the fragment's own theme so the dialog follows the style set on this fragment.
        val dialog: Dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // The expand has to wait for show, when the behavior is attached to the sheet; otherwise
        // the sheet opens at its default collapsed state.
        dialog.setOnShowListener { dialogInterface ->
            // Show the sheet fully expanded
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root to its own container.
        binding = LayoutTestNotificationFullScreenBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        // Order here is the step order: the full-screen notification text is step 1, battery
        // unrestricted is step 2, autostart is step 3.
        batteryItems.apply {
            add(
                TurnOffBattery(
                    R.drawable.ic_logo,
                    requireContext().getString(R.string.enable_full_screen_notification)
                )
            )
            add(
                TurnOffBattery(
                    R.drawable.ic_test_notification_battery_opt,
                    requireContext().getString(R.string.enable_battery_unrestricted)
                )
            )
            add(
                TurnOffBattery(
                    R.drawable.ic_close_btn,
                    requireContext().getString(R.string.enable_autostart)
                )
            )
        }
        val adapter = TurOffBatteryRecyclerAdapter(
            batteryItems,
            false
        )
        binding.viewPager.adapter = adapter
        // ViewPager2 hosts its pages in a RecyclerView child; first throws NoSuchElementException
        // if no such child exists.
        val recyclerView: RecyclerView =
            binding.viewPager.children.first { view -> view is RecyclerView } as RecyclerView
        // Turning off clipping here and on the pager below lets page content draw into the
        // padding, so neighbouring pages can show beside the current one.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // Index -1 appends this decoration after any decorations already added.
        recyclerView.addItemDecoration(
            ItemDecoration(),
            -1
        )
        // With three items, every page stays attached, so swiping between steps does not rebind
        // pages.
        binding.viewPager.offscreenPageLimit = batteryItems.size
        binding.viewPager.clipChildren = false
        // Page 0 state is set here so step 1 shows before any page change.
        binding.bodyText.text = Html.fromHtml(batteryItems[0].subText)
        binding.titleText.text = "Step 1/3"
        // The body text of every step acts as the link to system settings.
        binding.bodyText.setOnClickListener(View.OnClickListener {
            openSettings()
        })
        // Visible only on step 3, this ends the flow instead of opening settings. It still posts
        // the same settings-tap metric as openSettings.
        binding.subtitleText.setOnClickListener(View.OnClickListener {
            // Written on the shared view model, which outlives this sheet once dismiss runs.
            troubleshootingViewModel.canShowNotificationBottomSheet = false
            dismiss()
            val metricMap = mapOf(CLICK to CLICK_SETTINGS)
            AppController.getInstance().postMetricWithParams(FULL_SCREEN_PARENT_PAGE, metricMap)
        })

        // Every branch gives all three header icons the same gray tint and differs only in alpha.
        // Position 0 lights iconView, 1 lights closeImage, 2 lights logoImage, and the other two
        // drop to 0.3. Any other position changes nothing.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        ImageViewCompat.setImageTintList(
                            binding.iconView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.iconView.alpha = FULL_TINT_ALPHA
                        ImageViewCompat.setImageTintList(
                            binding.closeImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.closeImage.alpha = ICON_TINT_ALPHA
                        ImageViewCompat.setImageTintList(
                            binding.logoImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.logoImage.alpha = ICON_TINT_ALPHA
                        binding.titleText.text = "Step 1/3"
                        binding.bodyText.text = Html.fromHtml(batteryItems[0].subText)
                        // The subtitle is hidden on steps 1 and 2 and set visible only in the step
                        // 3 branch.
                        binding.subtitleText.visibility = View.GONE
                    }
                    1 -> {
                        binding.titleText.text = "Step 2/3"
                        binding.bodyText.text = Html.fromHtml(batteryItems[1].subText)
                        ImageViewCompat.setImageTintList(
                            binding.closeImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.closeImage.alpha = FULL_TINT_ALPHA
                        binding.subtitleText.visibility = View.GONE
                        ImageViewCompat.setImageTintList(
                            binding.iconView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.iconView.alpha = ICON_TINT_ALPHA

                        ImageViewCompat.setImageTintList(
                            binding.logoImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.logoImage.alpha = ICON_TINT_ALPHA
                    }
                    2 -> {
                        binding.titleText.text = "Step 3/3"
                        binding.bodyText.text = Html.fromHtml(batteryItems[2].subText)
                        ImageViewCompat.setImageTintList(
                            binding.logoImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.logoImage.alpha = FULL_TINT_ALPHA
                        binding.subtitleText.visibility = View.VISIBLE
                        ImageViewCompat.setImageTintList(
                            binding.iconView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.iconView.alpha = ICON_TINT_ALPHA
                        ImageViewCompat.setImageTintList(
                            binding.closeImage, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGray90Shade
                                )
                            )
                        )
                        binding.closeImage.alpha = ICON_TINT_ALPHA
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Posted once per view creation, after all listeners are in place.
        val metricMap = mapOf(CLICK to LOAD)
        AppController.getInstance().postMetricWithParams(FULL_SCREEN_PARENT_PAGE, metricMap)
    }

    /**
     * Any pause closes the sheet, including the one caused when openSettings starts the settings
     * activity, so the sheet is gone when the user returns.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    /**
     * Posts the settings-tap metric before launching, so the tap is counted even when no settings
     * screen can be started.
     */
    fun openSettings() {
        val metricMap = mapOf(CLICK to CLICK_SETTINGS)
        AppController.getInstance().postMetricWithParams("fs_notif", metricMap)
        try {
            // ACTION_SETTINGS opens the device's main settings screen, not the page for one
            // particular setting.
            val intent = Intent(Settings.ACTION_SETTINGS)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "Not able to redirect, please open the settings in your phone manually",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
