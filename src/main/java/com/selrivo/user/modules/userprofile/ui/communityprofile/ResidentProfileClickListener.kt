/*
 * Handles clicks on the resident profile screen as one listener class, where the type fixed at
 * construction picks the action. Type 0 opens the image dialog with the profile image. Any other
 * type records a "call" metric and then, if audio is not already in communication mode, submits a
 * DeferredActionRunnable to the view model's executor. If audio is in communication mode, a
 * call_on_hold toast is shown instead.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.view.View
import com.selrivo.adsdk.R
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.modules.admin.ui.viewmodel.DeferredActionRunnable
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.utilities.CommonUtility

class ResidentProfileClickListener(
    private val fragment: ResidentProfileViewFragment,
    private val profileData: ProfileData,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.showImageDialog(R.drawable.demo_profile, profileData.profileImage)
            }

            else -> {
                // The metric is saved before the audio-mode check, so every non-zero-type click is
                // counted, even when only the toast follows.
                fragment.saveMetricsProperty(
                    "residents",
                    CommonUtility.buildProfileMap(
                        "call",
                        null,
                        null,
                    )
                )

                if (!CallUtils.isAudioInCommunicationMode(fragment.context)) {
                    // The runnable takes the first flat's id, the fragment's society id, the
                    // resident id and the user id, so these must be set on the fragment before the
                    // tap.
                    val viewModel = fragment.viewViewModel
                    // action 3 of the deferred runnable logs the resident call
                    viewModel.executor.execute(
                        DeferredActionRunnable(
                            profileData.flats?.get(0)?.flatid, fragment.flat?.societyid,
                            fragment.residentId, fragment.userId, 3
                        )
                    )
                } else {
                    com.lyokone.location.SharedHelpers.showToastResource(R.string.call_on_hold)
                }
            }
        }
    }

}
