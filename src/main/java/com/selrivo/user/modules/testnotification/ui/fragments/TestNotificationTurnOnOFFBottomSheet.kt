/*
 * A bottom sheet that tells the user how to switch off battery-related modes. It builds one or two
 * pages depending on the device manufacturer and shows them in a ViewPager2. Two indicator icons
 * and the detail text are kept in step with the selected page. The title and status texts route
 * their clicks to TestNotificationBottomSheetClickListener with indices 0 and 1. A load metric is
 * posted once setup is done.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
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
import com.selrivo.user.app.AppController
import com.selrivo.user.databinding.LayoutTestNotificationOnoffBottomsheetBinding
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationTroubleshootingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestNotificationTurnOnOFFBottomSheet : Hilt_TestNotificationTurnOnOFFBottomSheet() {
    private lateinit var binding: LayoutTestNotificationOnoffBottomsheetBinding

    /**
     * The view model is scoped to the activity, so other fragments of that activity that obtain it
     * this way share one instance. It is created on first access.
     */
    private val troubleshootingViewModel: TestNotificationTroubleshootingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TestNotificationTroubleshootingViewModel::class.java)
    }

    companion object

    /**
     * Filled in onViewCreated. Its size decides whether the indicator icons are shown and sets the
     * pager's offscreen limit.
     */
    private val turnOffItems: ArrayList<TurnOffBattery> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(3))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root is returned so that onViewCreated can use it. The
        // view is not attached to the container here.
        return LayoutTestNotificationOnoffBottomsheetBinding.inflate(
            inflater,
            container,
            false
        ).let { binding ->
            this.binding = binding
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The manufacturer match ignores case. A Xiaomi device gets two pages, the autostart page
        // first and then the battery page. Every other device gets only the battery page, so the
        // list is never empty.
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            turnOffItems.add(
                TurnOffBattery(
                    R.drawable.ic_phone,
                    requireContext().getString(R.string.turn_on_autoStart_mode)
                )
            )
            turnOffItems.add(
                TurnOffBattery(
                    R.drawable.ic_battery,
                    requireContext().getString(R.string.turn_off_mode)
                )
            )
        } else {
            turnOffItems.add(
                TurnOffBattery(
                    R.drawable.ic_battery,
                    requireContext().getString(R.string.turn_off_mode)
                )
            )
        }


        binding.run {
            // With a single page there is nothing to switch between, so both indicator icons are
            // hidden.
            if (turnOffItems.size == 1) {
                iconView.visibility = View.GONE
                imageView.visibility = View.GONE
            }
            val adapter = TurOffBatteryRecyclerAdapter(turnOffItems, true)
            viewPager.adapter = adapter
            // ViewPager2 keeps its pages in an internal RecyclerView child, and first throws if
            // none is found. Turning off clipping lets neighbouring pages and the item decoration
            // draw outside the padding.
            val recyclerView = viewPager.children.first { it is RecyclerView } as RecyclerView
            recyclerView.apply {
                clipToPadding = false
                clipChildren = false
                addItemDecoration(ItemDecoration())
            }
            // The limit equals the page count, so both pages stay attached on Xiaomi devices and
            // the single page stays attached elsewhere.
            viewPager.offscreenPageLimit = turnOffItems.size
            viewPager.clipChildren = false
            // The detail text starts with the first page's subText, parsed as HTML. This matches
            // what onPageSelected shows for position 0.
            val spannedValue = Html.fromHtml(turnOffItems[0].subText)
            detailText.text = spannedValue
            val spannedValuetitle = Html.fromHtml(requireContext().getString(R.string.turn_off_battary_mode))
            titleText.text = spannedValuetitle
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Both icons keep the same tint, and only the alpha marks the selected page.
                // Position 0 makes iconView opaque and dims imageView to 0.3, and position 1 does
                // the reverse. Higher positions cannot occur because there are at most two pages.
                override fun onPageSelected(position: Int) {
                    when(position){
                        0 -> {
                            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF6147
                                )
                            ))
                            iconView.setAlpha(1f)
                            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF6147
                                )
                            ))
                            imageView.setAlpha(0.3f)
                            val spannedValue = Html.fromHtml(turnOffItems[position].subText)
                            detailText.text = spannedValue
                        }
                        1 -> {
                            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF6147
                                )
                            ))
                            imageView.setAlpha(1f)
                            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_FF6147
                                )
                            ))
                            iconView.setAlpha(0.3f)
                            detailText.text = Html.fromHtml(turnOffItems[position].subText)
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // The sheet itself is passed with index 0 for the title and index 1 for the status
            // text, so one listener class serves both views.
            titleText.setOnClickListener(
                TestNotificationBottomSheetClickListener(
                    this@TestNotificationTurnOnOFFBottomSheet,
                    0
                )
            )
            statusText.setOnClickListener(
                TestNotificationBottomSheetClickListener(
                    this@TestNotificationTurnOnOFFBottomSheet,
                    1
                )
            )
        }

        // The metric is posted each time the view is created, with actions set to load.
        AppController.getInstance().postMetricWithParams("on_of_notf", mapOf("actions" to "load"))

    }

}
