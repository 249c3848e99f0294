/*
 * Observes four LiveData streams on the resident profile screen; the type passed at construction
 * decides how each emitted value is handled. Type 0 renders a loaded profile, type 1 shows a load
 * error, type 2 reacts to a call request, and any other type handles a Boolean refresh signal.
 * Each branch casts the value, so an observer must be attached only to a stream of the matching
 * type. Type 0 writes fragment.profileData and fragment.callTarget, and type 2 reads both. A call
 * request therefore only reaches the intercom-status paths after a profile has been rendered.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.chip.Chip
import com.selrivo.adsdk.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.loadImageWithDefaults
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.apartment.entity.CallResident
import com.selrivo.user.modules.apartment.ui.LimitReachedDialog
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import com.selrivo.user.utilities.setTextOrHide

class ResidentProfileObserver(
    private val fragment: ResidentProfileViewFragment,
    private val type: Int
) : Observer<Any?> {

    /**
     * A null value, or a value of the wrong type, makes the branch's cast throw.
     */
    override fun onChanged(res: Any?) {

        when (type) {

            // profile loaded
            0 -> {
                val data = res as ProfileData

                // Progress is hidden and the error cleared before the owner check, so both the
                // own-profile path and the other-resident path end the loading state. LiveData
                // delivers observer calls on the main thread, which lets setValue be used here.
                fragment.activityViewModel.errorData.setValue(
                    ErrorHandlerData(progressVisibility = false, error = null)
                )

                // When the loaded profile belongs to the signed-in user, it is forwarded to the
                // activity view model and nothing on this screen is filled. mainLayout stays as it
                // was.
                if (data.uid == AppController.getInstance().userProfile?.userid) {
                    fragment.activityViewModel.profileData.postValue(data)
                } else {
                    // This is stored for the call branch, which reads the name, first flat and
                    // user image from it.
                    fragment.profileData = data
                    fragment.binding.mainLayout.setVisible()

                    // The image load and the tap-to-enlarge listener are set only when a profile
                    // image URL exists.
                    data.profileImage?.let {
                        loadImageWithDefaults(
                            fragment.binding.basicInfo.userIcon,
                            it,
                            transformations = listOf<BitmapTransformation>(
                                CenterCrop(),
                                CircleCrop()
                            )
                        )
                        fragment.binding.basicInfo.userIcon.setOnClickListener(ResidentProfileClickListener(fragment, data, 0))
                    }

                    data.name?.let {
                        // For example, salutation "Dr." and name N display as "Dr. N"; an empty or
                        // null salutation shows the name alone.
                        fragment.binding.basicInfo.nameText.text =
                            if (data.salutation.isNullOrEmpty())
                                data.name
                            else data.salutation + " " + data.name

                    }

                    // The intercom card and its divider are shown only when the resident has at
                    // least one flat.
                    if (data.flats.isNullOrEmpty()) {
                        fragment.binding.basicInfo.intercomCard.setGone()
                        fragment.binding.basicInfo.divider.setGone()
                    }else{
                        fragment.binding.basicInfo.intercomCard.setVisible()
                        fragment.binding.basicInfo.divider.setVisible()
                    }

                    // Only the first flat is shown, and getOrNull passes null rather than failing
                    // when the list is empty.
                    fragment.binding.basicInfo.flatName.setTextOrHide(data.flats?.getOrNull(0)?.name)
                    fragment.binding.basicInfo.occupancy.setTextOrHide(data.flats?.getOrNull(0)?.occupancyInfo)

                    if (data.about.isNullOrEmpty()) {
                        fragment.binding.basicInfo.about.setGone()
                    } else {
                        fragment.binding.basicInfo.about.setVisible()
                        // "about" is parsed as HTML, so tags in the text render as formatting.
                        fragment.binding.basicInfo.about.text = CommonUtility.fromHtml(data.about)
                    }

                    fragment.binding.basicInfo.website.setTextOrHide(data.website)

                    // The underline is applied whatever the website value is.
                    fragment.binding.basicInfo.website.paint?.isUnderlineText = true

                    fragment.binding.basicInfo.website.setOnClickListener(
                        ActionClickListener(19,
                            fragment)
                    )

                    // This value drives both the button styling below and the decision in the
                    // call-request branch.
                    fragment.callTarget = data.flats?.getOrNull(0)?.intercomStatus
                    // Only an exact, case-sensitive match with OPTED_IN gets the call icon, the
                    // dark tint and a click listener. Null, empty or any other status takes the
                    // else branch, which sets no listener.
                    if (!fragment.callTarget.isNullOrEmpty() && fragment.callTarget.equals(SelriVoConstant.IntercomStatus.OPTED_IN.toString(), false)) {
                        var drawableCall = fragment.context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_call
                            )
                        }
                        // The tint and the drawable both need a context; when the fragment is
                        // detached, the drawable is null and the button gets no icon.
                        fragment.context?.let {
                            val white = ContextCompat.getColor(
                                it,
                                com.selrivo.adsdk.R.color.white
                            )
                            drawableCall?.setTint(white)
                        }
                        fragment.binding.basicInfo.intercomButton.setCompoundDrawablesWithIntrinsicBounds(
                            drawableCall,
                            null,
                            null,
                            null
                        )
                        fragment.binding.basicInfo.intercomLabel.text =
                            fragment.getString(R.string.call)

                        // This evaluates to null without a context, which leaves the button
                        // untinted.
                        fragment.binding.basicInfo.intercomButton.backgroundTintList =
                            fragment.context?.let {
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.colorPrimaryDark
                                    )
                                )
                            }
                        fragment.binding.basicInfo.intercomButton.setOnClickListener(
                           ResidentProfileClickListener(fragment, data,1)
                        )
                    } else {
                        var drawableRequestCall = fragment.context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_request_available
                            )
                        }
                        fragment.context?.let {
                            val white = ContextCompat.getColor(
                                it,
                                com.selrivo.adsdk.R.color.white
                            )
                            drawableRequestCall?.setTint(white)
                        }
                        fragment.binding.basicInfo.intercomButton.setCompoundDrawablesWithIntrinsicBounds(
                            drawableRequestCall,
                            null,
                            null,
                            null
                        )
                        fragment.binding.basicInfo.intercomButton.backgroundTintList =
                            fragment.context?.let {
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.primaryBlue
                                    )
                                )
                            }
                        fragment.binding.basicInfo.intercomLabel.text =
                            fragment.getString(R.string.yet_to_use_app)
                    }

                    // For example, profession "Engineer" with specialization "Civil" gives
                    // "Engineer - Civil". Profession alone gives "Engineer", specialization alone
                    // gives "Civil", and neither gives null.
                    val prof: String? = if (!data.profession.isNullOrEmpty()) {
                        val spec1 = data.specialization
                        if (!spec1.isNullOrEmpty()) {
                            (data.profession + " - " + data.specialization)
                        } else {
                            (data.profession)
                        }
                    } else {
                        val spec2 = data.specialization
                        if (!spec2.isNullOrEmpty()) {
                            data.specialization
                        } else {
                            null
                        }
                    }

                    // The view is hidden when empty but is not made visible in the other branch,
                    // so it keeps its current visibility there.
                    if (prof.isNullOrEmpty()) {
                        fragment.binding.professionInfo.professionView.setGone()
                    } else {
                        fragment.binding.professionInfo.profession.setTextOrHide(prof)
                    }

                    if (data.interests.isNullOrEmpty()) {
                        fragment.binding.professionInfo.interestView.setGone()
                    } else {
                        // Old chips are removed first, so a repeated emission does not duplicate
                        // interests.
                        fragment.binding.professionInfo.interestChips.removeAllViews()
                        data.interests?.forEach {
                            val chip = fragment.layoutInflater
                                .inflate(R.layout.item_profile_chip,
                                    fragment.binding.professionInfo.interestChips,
                                    false) as Chip
                            chip.text = it
                            chip.isCheckable = false // Make chips non-checkable
                            // Chip colours are only applied while a context is available;
                            // otherwise the chip keeps its layout defaults.
                            fragment.context?.let { context ->
                                chip.chipBackgroundColor = ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.skyBlue)
                                )
                                chip.setTextColor(ColorStateList.valueOf(
                                    ContextCompat.getColor(context, R.color.chipTextColor)
                                ))
                            }
                            fragment.binding.professionInfo.interestChips.addView(chip)
                        }
                    }
                    // This must run after both child views above are updated, because the parent
                    // container is shown only when at least one of them is visible.
                    if (fragment.binding.professionInfo.professionView.visibility == View.VISIBLE || fragment.binding.professionInfo.interestView.visibility == View.VISIBLE) {
                        fragment.binding.userOtherInfo.setVisible()
                    } else {
                        fragment.binding.userOtherInfo.setGone()
                    }

                    // Entries without a URL are dropped; a null socialProfile list gives null and
                    // hides the section.
                    val socialProfileList =
                        data.socialProfile?.filter { !it.profileUrl.isNullOrEmpty() }
                    if (socialProfileList.isNullOrEmpty()) {
                        fragment.binding.socialMediaView.setGone()
                    } else {
                        fragment.binding.socialMediaView.setVisible()
                        // Clearing before adding makes the adapter's backing list match the
                        // filtered list exactly, and notifyDataSetChanged then redraws it.
                        fragment.socialProfiles.clear()
                        fragment.socialProfiles.addAll(socialProfileList)
                        fragment.socialProfileAdapter.notifyDataSetChanged()
                    }
                }
            }

            // loading failed
            1 -> {
                // The error is passed on with progressVisibility true; the activity view model
                // decides how both are shown.
                val error = res as String
                fragment.activityViewModel.errorData.setValue(
                    ErrorHandlerData(progressVisibility = true, error = error)
                )
            }

            // call requested
            2 -> {
                val resident = res as CallResident

                // The status is matched by comparing the enum's string form with callTarget, and
                // the comparison is case-sensitive. A null or unknown status matches no branch, so
                // only the metric is saved.
                if (SelriVoConstant.IntercomStatus.OPTED_OUT.toString() == fragment.callTarget) {
                    CommonUtility.showToast(fragment.getString(R.string.resident_intercom_opted_out))
                } else if (SelriVoConstant.IntercomStatus.OPTED_IN.toString() == fragment.callTarget) {
                    // The call path runs only when the resident carries a user id.
                    resident.getrUserId()?.let { id ->
                        val name = fragment.profileData?.name.orEmpty()
                        // For example, "Flat A-101" loses its "Flat" prefix and surrounding
                        // spaces, becoming "A-101".
                        val flatName = fragment.profileData?.flats?.get(0)?.name.orEmpty()
                            .removePrefix("Flat").trim()
                        val societyName =
                            fragment.profileData?.flats?.get(0)?.societyName.orEmpty()
                        val image = fragment.profileData?.userImage.orEmpty()
                        // Connectivity is checked right before calling, so an offline user sees
                        // the no_internet toast and no call is attempted.
                        if (ConnectivityUtil.isConnected2()) {
                            fragment.makeP2PCall(
                                id,
                                name,
                                flatName,
                                societyName,
                                image
                            )
                        } else {
                            CommonUtility.showToast(fragment.getString(R.string.no_internet))
                        }
                    }
                } else if (SelriVoConstant.IntercomStatus.LIMIT_REACHED.toString() == fragment.callTarget) {
                    // The dialog text embeds resident.limit, the daily call count carried by the
                    // emitted value.
                    val limitReachedDialog = LimitReachedDialog.newInstance(
                        fragment.getString(R.string.alert),
                        "Due to privacy concerns, your society admin has set the daily limit of ${resident.limit} calls. Please try to call again tomorrow.",
                        "OKAY",
                    )
                    limitReachedDialog.show(
                        fragment.childFragmentManager,
                        "LimitReachedDialog",
                    )
                }
                // This metric is saved after every call-request emission, whatever the intercom
                // status was.
                fragment.saveMetricsProperty(
                    "Resident Calling",
                    CommonUtility.buildNotificationMap(
                        "call",
                        null,
                        "resident directory"
                    )
                )
            }
            else -> {
                val message = res as Boolean
                // Only true triggers a reload of flat details and clears the loading flag; false
                // is ignored.
                if (message) {
                    fragment.fetchFlatDetails()
                    fragment.activityViewModel.isLoading.setValue(false)
                }
            }
        }
    }

}
