/*
 * Feeds LiveData updates into SettingsActivity's screen, with kind choosing the stream this
 * observer serves: 0 for the active flat, 1 for the user info bundle, and any other value for
 * network responses. Kind 1 does most of the work. It may send the user back to the splash screen,
 * sets the visibility of the household, flats, society, profile, passcode, completion and plan
 * sections, and rebuilds the flat list. It writes shared state back into the activity (activeFlat,
 * residentName, flats, flatTitles, nonMgFlats, flatsAdapter, isLoading, isEditMode). Several later
 * blocks override earlier ones, so the order of steps decides what ends up visible.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.shared.viewmodels.UserInfoLiveData
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatTitle
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.FlatComparator
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Collections
import java.util.Locale

/**
 * Each instance serves one stream, and value is cast according to kind. An observer registered
 * with a kind that does not match its LiveData's type fails with a ClassCastException on the first
 * emission.
 */
class SettingsObserver(val activity: SettingsActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast requires a non-null Flat, and the flat is only stored on the activity;
                // this branch calls no view methods itself.
                val flat = value as Flat
                Log.debug("SettingsActivity", "activeFlatObserver: onChanged: $flat")
                activity.activeFlat = flat
            }
            1 -> {
                val userInfo = value as UserInfoLiveData?
                Log.debug("SettingsActivity", "UserInfoLiveData: onChanged: ")
                // A null bundle returns at once and leaves every view as it was.
                if (userInfo == null) return
                var flats: List<Flat>? = userInfo.flats
                // A user with neither flats nor nonMgFlats is sent to the splash screen:
                // finishAffinity closes this task's activities and the splash starts with
                // CLEAR_TOP and NEW_TASK. There is no return here, so the rest of the branch still
                // runs on the finishing activity.
                if (flats.isNullOrEmpty()) {
                    if (userInfo.nonMgFlats.isNullOrEmpty()) {
                        val splashIntent =
                            Intent(AppController.getAppContext(), SplashActivity::class.java)
                        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.finishAffinity()
                        activity.startActivity(splashIntent)
                    }
                }
                // beginDelayedTransition animates the next layout changes inside contentLayout.
                // Because isLoading is set to true right after, only an emission that finds it
                // false is animated.
                if (!activity.isLoading) {
                    TransitionManager.beginDelayedTransition(activity.binding.contentLayout, null)
                    activity.isLoading = true
                }
                activity.showErrorView(null, false)
                activity.activeFlat = userInfo.activeFlat
                // If neither household data nor household error is present, the household section's visibility is left
                // unchanged. An error with es "2" hides it, and any other error still shows it.
                if (activity.viewModel.householdSettings.value != null) {
                    activity.binding.layoutHousehold.root.setVisible()
                } else if (activity.viewModel.householdError.value != null) {
                    val e = activity.viewModel.householdError.value
                    if (e?.es == "2") {
                        activity.binding.layoutHousehold.root.setGone()
                    } else {
                        activity.binding.layoutHousehold.root.setVisible()
                    }
                }
                // flatsSection shows for any real flatId. With flatId "-1" it shows only when
                // tempFlatId is neither "-2" nor "-1". For example, flatId "-1" with tempFlatId
                // "7" shows it, and tempFlatId "-2" hides it. A null active flat leaves it
                // unchanged.
                if (activity.activeFlat != null) {
                    if ("-1" == activity.activeFlat!!.flatId) {
                        if ("-2" != activity.activeFlat!!.tempFlatId) {
                            if ("-1" != activity.activeFlat!!.tempFlatId) {
                                activity.binding.flatsSection.setVisibility(View.VISIBLE)
                            } else {
                                activity.binding.flatsSection.setVisibility(View.GONE)
                            }
                        } else {
                            activity.binding.flatsSection.setVisibility(View.GONE)
                        }
                    } else {
                        activity.binding.flatsSection.setVisibility(View.VISIBLE)
                    }
                }
                // Society options appear only for a real flat (flatId other than "-1") held by a
                // user who is not international.
                if (activity.activeFlat != null && "-1" != activity.activeFlat!!.flatId) {
                    var userCountry = KotlinUtils.isInternationalUser()
                    if (!userCountry) {
                        activity.binding.societyOptionsTitle.setVisibility(View.VISIBLE)
                        activity.binding.societyOptionsLayout.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding.societyOptionsTitle.setVisibility(View.GONE)
                        activity.binding.societyOptionsLayout.setVisibility(View.GONE)
                    }
                } else {
                    activity.binding.societyOptionsTitle.setVisibility(View.GONE)
                    activity.binding.societyOptionsLayout.setVisibility(View.GONE)
                }
                val profile = userInfo.userProfile
                val mobileEtToUse: String? =
                    if (!TextUtils.isEmpty(profile.getuCountryCode())) {
                        profile.getuCountryCode()
                    } else {
                        ""
                    }
                val email = profile.email
                val mobileNumber = profile.getuMobile()
                activity.residentName = profile.name

                // A non-empty image URL is loaded with Glide, showing ic_resident_icon while
                // loading and avatar_05 if loading fails. Only this path attaches the photo click
                // listener (SettingsClickListener kind 24).
                if (!profile.image.isNullOrEmpty() && profile.image!!.length > 0) {
                    activity.binding.tvInitials.setVisibility(View.GONE)
                    activity.binding.ivProfile.setVisibility(View.VISIBLE)
                    GlideApp.with(AppController.getAppContext()).load(profile.image)
                        .placeholder(R.drawable.ic_resident_icon).error(R.drawable.avatar_05)
                        .into(activity.binding.ivProfile)
                    activity.binding.ivProfile.setOnClickListener(
                        SettingsClickListener(
                            activity,
                            24
                        )
                    )
                } else {
                    // Without an image, the initials are drawn over a solid colour square; for the
                    // name "ab cd" the loop gathers "ac" and shows "AC".
                    activity.binding.tvInitials.setVisibility(View.VISIBLE)
                    activity.binding.ivProfile.setVisibility(View.VISIBLE)
                    val fullName = profile.name
                    if (!fullName.isNullOrEmpty()) {
                        var initials = ""
                        for (s in fullName!!.split(" ")) {
                            if (s.length > 0) initials += s.substring(0, 1)
                        }
                        initials = initials.uppercase(Locale.ROOT)
                        activity.binding.tvInitials.setText(initials)
                        // First letter of every word, '#' for empty segments
                        var letters = ""
                        val name1 = profile.name
                        if (name1 != null) {
                            var firstLetters = ""
                            for (part in name1.split(' ')) {
                                firstLetters += if (part.length > 0) part.first() else "#"
                            }
                            letters = firstLetters
                        }
                        // The colour key is two letters only when the name splits into exactly two
                        // segments, otherwise one: "ab cd" gives "AC", while "ab cd ef" gives "A".
                        // The name is non-empty here, so letters has at least one character.
                        val stringAs = letters.substring(0, if (letters.length != 2) 1 else 2)
                            .uppercase(Locale.ROOT)
                        val hashCode = stringAs.hashCode()
                        Log.debug(
                            "SettingsActivity",
                            "Hashcode hashString: " + stringAs + " - " + hashCode
                        )
                        // The operators apply left to right on the key's String hashCode. For
                        // "AC": 65*31+67 = 2082, 2082 % 10 = 2, 2*8 = 16, 16/10 = 1, so the colour
                        // is avatarColors[1].
                        val color = activity.avatarColors[hashCode % 10 * 8 / 10]
                        // A 72x72 ARGB bitmap filled with that colour sits behind the initials; if
                        // creating or drawing it throws, the default_user drawable is used
                        // instead.
                        val provideFallbackBitmap: Bitmap? =
                            try {
                                val bitmap = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888)
                                Canvas(bitmap).drawColor(color)
                                bitmap
                            } catch (e: Exception) {
                                null
                            }
                        if (provideFallbackBitmap != null) {
                            activity.binding.ivProfile.setImageBitmap(provideFallbackBitmap)
                        } else {
                            activity.binding.ivProfile.setImageResource(R.drawable.default_user)
                        }
                        activity.binding.tvInitials.setVisibility(View.VISIBLE)
                    } else {
                        activity.binding.ivProfile.setImageResource(R.drawable.default_user)
                        activity.binding.tvInitials.setVisibility(View.GONE)
                    }
                }
                // A null address hides the whole address row, but an empty string would still show
                // it.
                if (profile.address != null) {
                    activity.binding.residentCard.addressLayout.setVisibility(View.VISIBLE)
                    activity.binding.residentCard.tvAddress.setText(profile.address)
                } else {
                    activity.binding.residentCard.addressLayout.setVisibility(View.GONE)
                }
                val passcode = profile.passcode
                // The passcode is shown split after its third character, so "123456" appears as
                // "123 456". The QR icon is shown only when a passcode exists.
                if (passcode != null) {
                    activity.binding.ivResidentQr.setVisible()
                    activity.binding.passcodeLayout.setVisibility(View.VISIBLE)
                    val sb = passcode.substring(0, 3)
                    val substring = passcode.substring(3)
                    val stringBuilder = "$sb $substring"
                    activity.binding.tvPasscode.setText(stringBuilder)
                } else {
                    activity.binding.passcodeLayout.setVisibility(View.GONE)
                    activity.binding.ivResidentQr.setGone()
                }
                val profileCompletionPercent =
                    profile.profileCompletionPercentage.toString() + "%"
                // There are three outcomes. Above 50 and not 100 (e.g. 75) shows the yellow bar
                // and the edit-profile button. Exactly 100 hides the completion card and shows the
                // plain edit button. 50 or below (e.g. 30, or 0) shows the red bar. Both bars
                // animate to the percentage over 1000 ms.
                if (profile.profileCompletionPercentage > 50 && profile.profileCompletionPercentage != 0) {
                    if (profile.profileCompletionPercentage > 50 && profile.profileCompletionPercentage != 100) {
                        activity.binding.profileCompletionLayout.setVisibility(View.VISIBLE)
                        activity.setEditProfileButtonVisible(true)
                        activity.setEditButtonVisible(false)
                        activity.binding.profileCompletionProgress.backgroundProgressBarColor =
                            ContextCompat.getColor(
                                activity.applicationContext,
                                R.color.grey_light_2a2a2a
                            )
                        activity.binding.profileCompletionProgress.progressBarColor =
                            ContextCompat.getColor(activity.applicationContext, R.color.yellow_ffd464)
                        activity.binding.tvProfileCompletion.setTextColor(
                            ContextCompat.getColor(activity.applicationContext, R.color.yellow_ffd464)
                        )
                        activity.binding.tvProfileCompletion.setBackground(
                            ContextCompat.getDrawable(
                                activity.applicationContext,
                                R.drawable.status_yellow_layout
                            )
                        )
                        activity.binding.tvProfileCompletion.setText(profileCompletionPercent)
                        activity.binding.profileCompletionProgress.setProgressWithAnimation(
                            profile.profileCompletionPercentage.toFloat(),
                            1000L
                        )
                    } else {
                        activity.binding.profileCompletionLayout.setVisibility(View.GONE)
                        activity.setEditProfileButtonVisible(false)
                        activity.setEditButtonVisible(true)
                    }
                } else {
                    activity.binding.profileCompletionLayout.setVisibility(View.VISIBLE)
                    activity.setEditProfileButtonVisible(true)
                    activity.setEditButtonVisible(false)
                    activity.binding.profileCompletionProgress.backgroundProgressBarColor =
                        ContextCompat.getColor(activity.applicationContext, R.color.red_3d1414)
                    activity.binding.profileCompletionProgress.progressBarColor =
                        ContextCompat.getColor(activity.applicationContext, R.color.red_ff6464)
                    activity.binding.tvProfileCompletion.setTextColor(
                        ContextCompat.getColor(activity.applicationContext, R.color.red_ff6565)
                    )
                    activity.binding.tvProfileCompletion.setBackground(
                        ContextCompat.getDrawable(
                            activity.applicationContext,
                            R.drawable.status_red_layout
                        )
                    )
                    activity.binding.tvProfileCompletion.setText(profileCompletionPercent)
                    activity.binding.profileCompletionProgress.setProgressWithAnimation(
                        profile.profileCompletionPercentage.toFloat(),
                        1000L
                    )
                }
                // The edit label reads as editing when profile info is present and as adding info
                // when it is not.
                if (profile.getIsUserProfileInfoAvailable()) {
                    activity.binding.tvEditProfile.setText(activity.getString(R.string.lbl_edit_settings))
                } else {
                    activity.binding.tvEditProfile.setText(activity.getString(R.string.lbl_add_info))
                }
                // This runs after the completion block, so with no active flat, or flatId "-1", it
                // hides the completion card even if that block just showed it. It also hides the
                // plan badge and the resident options.
                if (activity.activeFlat == null || activity.activeFlat!!.flatId == "-1") {
                    activity.binding.lPlanBadge.root.setVisibility(View.GONE)
                    activity.binding.residentOptionsLayout.setVisibility(View.GONE)
                    activity.binding.profileCompletionLayout.setVisibility(View.GONE)
                    activity.binding.residentOptionsDivider.setVisibility(View.GONE)
                }
                if (activity.residentName != null) {
                    activity.binding.tvName.setText(CommonUtility.toTitleCase(activity.residentName))
                }
                // flats and activity.flats are the same list. The in-place sort by FlatComparator,
                // keyed on the active flat's id (which may be null), therefore also orders the
                // titles built below.
                activity.flats = flats
                if (activity.flats != null) {
                    Collections.sort(activity.flats, FlatComparator(activity.activeFlat?.flatId))
                }
                activity.isEditMode = true
                // Titles are cleared first so each emission replaces the previous list instead of
                // appending to it.
                if (activity.flatTitles != null && !activity.flatTitles.isEmpty()) {
                    activity.flatTitles.clear()
                }
                for (flat2 in flats.orEmpty()) {
                    // BUSINESS societies are titled by society name alone. Others combine
                    // building, flat and society, e.g. building "A", flat "101", society "X" gives
                    // "A 101, X".
                    if ("BUSINESS" == flat2.societyType) {
                        activity.flatTitles.add(FlatTitle(flat2.societyName, flat2))
                    } else {
                        activity.flatTitles.add(
                            FlatTitle(
                                flat2.buildingName + " " + flat2.flatName + ", " +
                                        flat2.societyName, flat2
                            )
                        )
                    }
                }
                activity.nonMgFlats = userInfo.nonMgFlats
                // Non-managed flats follow the managed ones, titled by buildFlatAddress, with no
                // Flat and the trailing flag set to true.
                if (activity.nonMgFlats != null && !activity.nonMgFlats!!.isEmpty()) {
                    for (nonMgFlat in activity.nonMgFlats!!) {
                        activity.flatTitles.add(
                            FlatTitle(
                                CommonUtility.buildFlatAddress(nonMgFlat),
                                null, nonMgFlat, true
                            )
                        )
                    }
                }
                // A new adapter is built on every emission and is given profile.activeFlat from
                // the user profile, not activity.activeFlat; with no titles the list gets no
                // adapter.
                if (activity.flatTitles.size > 0) {
                    activity.flatsAdapter = FlatsAdapter(
                        profile.activeFlat, activity.flatTitles,
                        activity.settingCallback
                    )
                    activity.binding.rvFlats.setAdapter(activity.flatsAdapter)
                } else {
                    activity.binding.rvFlats.setAdapter(null)
                }
                // The plan section needs a user who is not international and a
                // combinedUserPlanStatus on the app-wide profile held by AppController, not the
                // profile from this emission. Premium users see the badges but not the upgrade
                // card.
                var userCountry2 = KotlinUtils.isInternationalUser()
                userCountry2 = if (!userCountry2) {
                    val componentBundleName =
                        AppController.getInstance().userProfile
                    componentBundleName?.combinedUserPlanStatus != null
                } else false

                if (userCountry2) {
                    activity.binding.planLayout.setVisibility(View.VISIBLE)
                    activity.binding.planDivider.setVisibility(View.VISIBLE)
                    KotlinUtils.bindPlanBadge(activity.binding.lPlanBadge, true)
                    KotlinUtils.bindPlanBadge(activity.binding.lPlanBadgeToolbar, true)
                    if (KotlinUtils.isPremiumPlan()) {
                        activity.binding.upgradePlanCard.root.setGone()
                    } else {
                        activity.binding.upgradePlanCard.root.setVisible()
                    }
                } else {
                    activity.binding.planLayout.setVisibility(View.GONE)
                    activity.binding.planDivider.setVisibility(View.GONE)
                    activity.binding.lPlanBadge.root.setGone()
                    activity.binding.lPlanBadgeToolbar.root.setGone()
                    activity.binding.upgradePlanCard.root.setGone()
                }
            }
            else -> {
                // Any kind other than 0 or 1 treats the value as a network response.
                val value2 = value as NetworkResponseData?
                Log.debug("SettingsActivity", "networkResponseObserver: onChanged: ")
                // Null or successful responses change nothing. A forced finish shows the full
                // error view with the message; otherwise the error view is hidden and the message
                // is shown as a toast.
                if (value2 != null && !value2.success) {
                    val finish = value2.isForceFinish
                    val responseText = value2.errorMessage
                    if (finish) {
                        activity.showErrorView(responseText, true)
                    } else {
                        activity.showErrorView(null, false)
                        Log.debug("SettingsActivity", responseText)
                        CommonUtility.showErrorToast(responseText)
                    }
                }
            }
        }
    }
}
