/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing a branch by
 * an integer selector and casting the two untyped arguments to the types that branch expects. Most
 * branches read a view holder's current position or take a bound item, then pass it to an adapter
 * or fragment callback. Other branches open a settings or video screen, post an analytics metric,
 * or change a view directly. The selector and both arguments are fixed when the listener is built,
 * so each kind must be paired with the argument types its branch casts to, or the first click
 * throws a cast exception.
 */
package com.google.android.material.snackbar

import android.content.ActivityNotFoundException
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.video.VideoViewExoPlayer
import com.selrivo.user.databinding.LayoutTestNotificationCompleteBottomsheetBinding
import com.selrivo.user.databinding.LayoutTestNotificationFullScreenBottomsheetBinding
import com.selrivo.user.modules.apartment.entity.Community
import com.selrivo.user.modules.apartment.ui.CommunityCategoryItemAdapter
import com.selrivo.user.modules.apartment.ui.adapter.AutoCompleteSuggestionsAdapter
import com.selrivo.user.modules.apartment.ui.adapter.TopSuggestionsAdapter
import com.selrivo.user.modules.dashboard.entity.StaticData
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.dashboard.ui.adapters.FamilyMembersAdapter
import com.selrivo.user.modules.dashboard.ui.fragments.HomeScreenFragment
import com.selrivo.user.modules.flats.entity.HouseholdTile
import com.selrivo.user.modules.flats.ui.adapters.CountryCityAdapter
import com.selrivo.user.modules.flats.ui.adapters.SimpleTextAdapter
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo
import com.selrivo.user.modules.helpservices.ui.adapter.FlatResidentsAdapter
import com.selrivo.user.modules.helpservices.ui.adapter.PaidServicesAdapter
import com.selrivo.user.modules.helpservices.ui.adapter.WorksInFlatsAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentTypeAdapter
import com.selrivo.user.modules.moveinmoveout.ui.adapter.DocumentsAddAdapter
import com.selrivo.user.modules.notifications.entity.NotificationSettingsItem
import com.selrivo.user.modules.notifications.ui.notificationsettings.OtherNotificationAdapter
import com.selrivo.user.modules.notifygate.ui.AlerteeAdapter
import com.selrivo.user.modules.search.views.ui.adapters.PopularSearchAdapter
import com.selrivo.user.modules.search.views.ui.fragments.RecentSearchFragment
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFinishBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFullScreenBottomSheet
import com.selrivo.user.modules.testnotification.ui.fragments.TurnOffBatteryOptimisationBottomSheet
import com.selrivo.user.modules.userprofile.entity.SocialProfile
import com.selrivo.user.modules.userprofile.ui.FlatsAdapter
import com.selrivo.user.modules.userprofile.ui.HouseholdSettingsAdapter
import com.selrivo.user.modules.userprofile.ui.OptionAdapter
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileCreateFragment
import com.selrivo.user.modules.userprofile.ui.communityprofile.ResidentProfileEditBottomSheet
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileAdapter
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileEditAdapter
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatTitle
import com.selrivo.user.modules.vehicles.ui.VehicleDetailFragment
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.modules.visitors.ui.adapter.SeekingInviteAdapter
import com.selrivo.user.utilities.BatteryOptimisationUtil
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in onClick, and the meaning of first and second depends entirely on that
 * branch. second is declared nullable, but only kinds 28 and 29 onward tolerate a null there; the
 * other branches cast it to a non-null type, and that cast fails on null.
 */
class SwitchClickListener(val kind: Int, val first: Any, val second: Any?) : View.OnClickListener {
    /**
     * The clicked view is named it. Branch 1 reads its tag and branch 27 uses its context; branch
     * 17 declares its own local it, which hides this parameter.
     */
    override fun onClick(it: View) {
        when(kind) {
            1 -> {
                val community = first as Community
                val adapter = second as CommunityCategoryItemAdapter

                // When the community carries a banner ad model, the "Clicked" metric and the DCM
                // tracker run before the community callback. With no model, only the callback at
                // the end runs.
                val model: CommonFreeSizeBannerAdModel? = community.freeSizeBannerAdModel
                model?.let {
                    adapter.sendAdMetric(it, "Clicked", null)
                    if (model != null) {
                        // The tracker fires only when the model has button click tracking details,
                        // so a model without them still records the metric.
                        val trackingUrls = model.buttonClickTrackingDetails
                        if (trackingUrls != null) {
                            SelrivoAdSdk.fireDCMTracker(trackingUrls)
                        }
                    }
                }

                // The callback receives the view's tag rather than the community passed in, so the
                // caller must also store a Community as the view's tag.
                adapter.callBack.onCommunityClick(it.tag as Community)
            }
            2 -> {
                val holder = first as AutoCompleteSuggestionsAdapter.AutoCompleteSuggestionsViewHolder
                val adapter = second as AutoCompleteSuggestionsAdapter

                // -1 means the holder has no adapter position, for example while it is being
                // removed. The upper bound covers a suggestions list that shrank after this row
                // was bound: with 5 suggestions, position 5 is skipped.
                if (holder.bindingAdapterPosition != -1 && holder.bindingAdapterPosition < adapter.suggestions.size) {
                    adapter.clickListener.onItemClick(holder.bindingAdapterPosition)
                }
            }
            3 -> {
                val holder = first as TopSuggestionsAdapter.TopSuggestionsViewHolder
                val adapter = second as TopSuggestionsAdapter

                // Same guard as branch 2, applied to the top suggestions list.
                if (holder.bindingAdapterPosition != -1 && holder.bindingAdapterPosition < adapter.suggestions.size) {
                    adapter.clickListener.onItemClick(holder.bindingAdapterPosition)
                }
            }
            4 -> {
                val holder = first as FamilyMembersAdapter.ViewHolder
                val adapter = second as FamilyMembersAdapter

                // Only NO_POSITION is rejected here. Unlike branches 2 and 3, there is no upper
                // bound check against the adapter's data.
                if (RecyclerView.NO_POSITION != holder.bindingAdapterPosition) {
                    adapter.callback.onPositionSelected(holder.bindingAdapterPosition)
                }
            }
            5 -> {
                val fragment = first as HomeScreenFragment
                val data = second as StaticData

                val pos = HomeScreenFragment.NO_POSITION
                // The event is logged before any navigation, so it is recorded even if no activity
                // can open the link.
                fragment.logHomeScreenEvent(CommonUtility.buildMap("actions", "Video"))

                // A video id takes priority and opens the in-app player with the VIDEO_ID extra.
                // Without one, the configured link is offered to any app that handles ACTION_VIEW.
                if (data.configuration.videoId != null) {
                    val videoIntent = Intent(fragment.activity, VideoViewExoPlayer::class.java)
                    videoIntent.putExtra("VIDEO_ID", data.configuration.videoId)
                    fragment.startActivity(videoIntent)
                } else {
                    try {
                        val videoViewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.configuration.link))
                        fragment.startActivity(videoViewIntent)
                    } catch (ane: ActivityNotFoundException) {
                        Log.error(fragment.TAG, ane.message)
                    }
                }
            }
            6 -> {
                val holder = first as CountryCityAdapter.ViewHolderGrid
                val adapter = second as CountryCityAdapter

                // The item is read from currentList at the holder's position when the click
                // happens, so it reflects the list as it stands now. Branch 7 does the same for
                // the normal, non-grid holder.
                if (RecyclerView.NO_POSITION != holder.bindingAdapterPosition) {
                    val item = adapter.currentList[holder.bindingAdapterPosition]
                    adapter.callback.onItemClick(item)
                }
            }
            7 -> {
                val holder = first as CountryCityAdapter.ViewHolderNormal
                val adapter = second as CountryCityAdapter

                if (RecyclerView.NO_POSITION != holder.bindingAdapterPosition) {
                    val item = adapter.currentList[holder.bindingAdapterPosition]
                    adapter.callback.onItemClick(item)
                }
            }
            8 -> {
                val holder = first as SimpleTextAdapter.ViewHolder
                val adapter = second as SimpleTextAdapter

                // absoluteAdapterPosition is the position within the RecyclerView's whole adapter,
                // not within this adapter alone. Branches 12, 13 and 15 use the same check.
                if (holder.absoluteAdapterPosition != -1) {
                    adapter.listener.onItemClick(holder.absoluteAdapterPosition)
                }
            }
            9 -> {
                val adapter = first as FlatResidentsAdapter
                val holder = second as FlatResidentsAdapter.ViewHolder

                // Only -1 is rejected; the position is not compared with the adapter's size.
                if (holder.position != -1)
                    adapter.adapterCheckListCallback.onResidentClick(holder.position)
            }
            10 -> {
                val adapter = first as PaidServicesAdapter
                val pojo = second as LocalHelpsPojo

                // The item is fixed when the listener is built, so no position lookup or check
                // happens on click.
                adapter.onClick(pojo)
            }
            11 -> {
                val adapter = first as WorksInFlatsAdapter
                val holder = second as WorksInFlatsAdapter.ViewHolder

                // Only flatIds is bounds-checked. Because items is indexed with the same position,
                // it must be at least as long as flatIds.
                if (holder.position != -1 && adapter.flatIds.size > holder.position)
                    adapter.callback.onFlatSelected(adapter.flatIds[holder.position], adapter.items[holder.position])
            }
            12 -> {
                val holder = first as DocumentTypeAdapter.ViewHolder
                val adapter = second as DocumentTypeAdapter

                if (holder.absoluteAdapterPosition != -1) {
                    adapter.listener.onItemClick(holder.absoluteAdapterPosition)
                }
            }
            13 -> {
                val holder = first as DocumentsAddAdapter.ViewHolder
                val adapter = second as DocumentsAddAdapter

                if (holder.absoluteAdapterPosition != -1) {
                    // Reports a removal at this position. The adapter's listener decides what is
                    // actually removed.
                    adapter.listener.onRemove(holder.absoluteAdapterPosition)
                }
            }
            14 -> {
                val adapter = first as OtherNotificationAdapter
                val item = second as NotificationSettingsItem

                // The settings item comes straight from construction, with no position check.
                adapter.callback.onItemClick(item)
            }
            15 -> {
                val holder = first as AlerteeAdapter.ViewHolder3
                val adapter = second as AlerteeAdapter

                if (holder.absoluteAdapterPosition != -1) {
                    // The listener receives the holder's flatText view along with the position,
                    // not the view that was clicked.
                    val removeView = holder.binding.flatText
                    adapter.listener.onStatusClick(removeView, holder.absoluteAdapterPosition)
                }
            }
            16 -> {
                val adapter = first as PopularSearchAdapter
                val widgets = second as Widgets

                adapter.callback.onWidgetClick(widgets)
            }
            17 -> {
                val fragment = first as RecentSearchFragment
                val it = second as String

                // Both values go through postValue, so observers get them later on the main
                // thread. If several posts happen before delivery, only the last value of each is
                // delivered.
                fragment.globalSearchViewModel.searchKeyword.postValue(it)
                fragment.globalSearchViewModel.searchParams.postValue(CommonUtility.buildMap("actions", "Recent search"))
            }
            18 -> {
                val binding = first as LayoutTestNotificationCompleteBottomsheetBinding
                val fragment = second as TestNotificationFinishBottomSheet

                val Companion = TestNotificationFinishBottomSheet.Companion
                // Only the first page of the view pager reacts to the click; on any other page the
                // click does nothing.
                if(binding.viewPager.currentItem == 0 ) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The package URI names this app, so the system opens this app's own details
                    // screen rather than a general settings list.
                    intent.data = Uri.parse("package:${AppController.getAppContext().packageName}")
                    fragment.requireContext().startActivity(intent)
                }
            }
            19 -> {
                val binding = first as LayoutTestNotificationFullScreenBottomsheetBinding
                val sheet = second as TestNotificationFullScreenBottomSheet

                val Companion = TestNotificationFullScreenBottomSheet.Companion
                // Same first-page rule as branch 18, but opening the settings screen is left to
                // the sheet's openSettings.
                if(binding.viewPager.currentItem == 0 ) {
                    sheet.openSettings()
                }
            }
            20 -> {
                val fragment = first as TurnOffBatteryOptimisationBottomSheet
                // A Ref.BooleanRef is a mutable box, so element is read when the click happens.
                // The caller can still change which path is taken after building the listener.
                val openSettings = second as Ref.BooleanRef

                val Companion = TurnOffBatteryOptimisationBottomSheet.Companion
                // The off_click metric is posted before either path, so it is recorded whichever
                // screen opens.
                AppController.getInstance().postMetricWithParams(
                    "btry_optmsn", mapOf(Pair("actions", "off_click"))
                )
                // When element is true, this opens the app details screen with the same intent as
                // branch 18. Otherwise it hands the activity to the battery optimisation utility.
                if (openSettings.element) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:${AppController.getAppContext().packageName}")
                    fragment.requireContext().startActivity(intent)
                } else {
                    val activity = fragment.requireActivity()
                    val Companion = BatteryOptimisationUtil
                    Companion.openBatteryOptimisationSettings(activity)
                }
            }
            21 -> {
                val adapter = first as FlatsAdapter
                val flat = second as FlatTitle

                // settingCallback is nullable; while it is null, clicks on a flat are ignored.
                adapter.settingCallback?.onFlatClicked(flat)
            }
            22 -> {
                val tile = first as HouseholdTile
                val holder = second as HouseholdSettingsAdapter.ViewHolder

                // Tiles without widgets ignore the click. The callback is taken from the holder,
                // not from an adapter.
                if (tile.widgets != null) {
                    holder.onClick.onWidgetClick(tile.widgets)
                }
            }
            23 -> {
                val holder = first as OptionAdapter.ViewHolder
                val adapter = second as OptionAdapter

                when (holder.bindingAdapterPosition) {
                    0 -> throw NullPointerException()
                    1 -> throw NullPointerException()
                    2 -> throw NullPointerException()
                }
            }
            24 -> {
                val url = first as String
                val fragment = second as ResidentProfileCreateFragment

                val Companion = ResidentProfileCreateFragment.Companion
                // Passes the drawable resource together with the url given at construction to the
                // fragment's image dialog.
                fragment.showImageDialog(R.drawable.dummy, url)
            }
            25 -> {
                val chip = first as Chip
                val sheet = second as ResidentProfileEditBottomSheet

                val Companion = ResidentProfileEditBottomSheet.Companion
                val chip2 = chip
                // The chip is unchecked first, and then restyled as unselected through the sheet.
                chip2.isChecked = false
                sheet.styleUnselectedChip(chip2)
            }
            26 -> {
                val adapter = first as SocialProfileAdapter
                val item = second as SocialProfile

                // The residents metric and a debug line are written on every click, even when
                // clickCallback is null and no profile callback runs.
                val params = CommonUtility.buildProfileMap("social profile", null, null)
                AppController.getInstance().postMetricWithParams("residents", params)
                Log.debug(SocialProfileAdapter::class.java.simpleName, "savePropertyForMetrics() action = residents")
                adapter.clickCallback?.onProfileClick(item)
            }
            27 -> {
                val adapter = first as SocialProfileEditAdapter
                val holder = second as SocialProfileEditAdapter.SocialProfileViewHolder

                // The clipboard is read when the click happens through the application context.
                // Only a primary clip that reports a plain-text MIME type is used, and only its
                // first item.
                val clipboard = it.context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var pasteString: String? = null
                if (clipboard.hasPrimaryClip()) {
                    val mimeType = clipboard.primaryClipDescription
                    val clip = clipboard.primaryClip
                    if (clip != null && mimeType != null && mimeType.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        val item = clip.getItemAt(0)
                        pasteString = item.text.toString()
                    }
                }
                // The input field is overwritten only when plain text was found, so an empty or
                // non-text clipboard leaves the current input as it is.
                if (pasteString != null) holder.binding.inputField.setText(pasteString)
            }
            28 -> {
                val fragment = first as VehicleDetailFragment
                // A null url shows nothing, and so does an activity that is not a
                // CommonBaseActivity, because of the safe cast.
                val url = second as String?

                url?.let { (fragment.activity as? CommonBaseActivity)?.showImageDialog(R.drawable.dummy, it) }
            }
            else -> {
                // Catches every kind not listed above, including 0 and negative values, and treats
                // the arguments as a share click on a seeker visit.
                val adapter = first as SeekingInviteAdapter
                val dataModel = second as SeekerVisits

                adapter.buttonClickListener.onShareClick(dataModel)
            }
        }
    }
}
