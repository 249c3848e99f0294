/*
 * Dispatches clicks for several screens from one listener, with id choosing both the action and
 * the type that target is cast to. Id 0 opens AddYourHomeActivity for a business community from
 * ChooseCommunityActivity, and 1 forwards a flat setting to the adapter's callback. Id 2 leaves
 * onboarding for ForgotPasswordActivity, 3 queues a right-to-forget service call, and any other id
 * sends a reminder from UnapprovedStateActivity. A target of the wrong type for its id throws
 * ClassCastException.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.Intent
import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity
import com.selrivo.user.modules.flats.ui.fragments.FragmentType
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatSetting
import com.selrivo.user.utilities.CommonUtility

class ClickHandler(
    val id: Int,
    val target: Any?,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (id) {
      0 -> {
        val chooseCommunityActivity = target as ChooseCommunityActivity
        val extraDetails = CommonUtility.buildOccupancyMap(
            "add workplace",
            null,
            null,
            "choose community",
            null,
        )
        chooseCommunityActivity.savePropertyForMetrics4("sign up", extraDetails)
        chooseCommunityActivity.startActivity(
            AddYourHomeActivity.createIntent(
                chooseCommunityActivity,
                false,
                FragmentType.COUNTRY,
                SocietyType.BUSINESS,
            )
        )
      }
      1 -> {
        val holder = target as FlatSettingsAdapter.ViewHolder
        // The clicked view's tag must hold a FlatSetting or null; anything else fails the cast.
        holder.outer.callback.onSettingClicked(v.tag as FlatSetting?)
      }
      2 -> {
        val onboardingActivity = target as OnboardingActivity
        val intent = Intent(onboardingActivity, ForgotPasswordActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        onboardingActivity.startActivity(intent)
        // Onboarding is finished so it is not left beneath the forgot-password screen.
        onboardingActivity.finish()
      }
      3 -> {
        val rightToForgetActivity = target as RightToForgetActivity
        rightToForgetActivity.toggleProgressDialog(null, true)
        val userProfilePre = AppController.getInstance().userProfile
        // The progress dialog is already showing, but the call is queued only when a profile with
        // a user id exists; the metrics event below is saved either way.
        if (userProfilePre != null &&
                userProfilePre.userid != null
        ) {
          rightToForgetActivity.viewModel.executor.execute(
              ServiceCallRunnable(
                  6,
                  userProfilePre.userid,
                  rightToForgetActivity.flatId,
                  "RightToForgetActivity",
              )
          )
        }
        val extraDetails = CommonUtility.buildDataPrivacyMap("request now")
        rightToForgetActivity.savePropertyForMetrics4("flat settings", extraDetails)
      }
      else -> {
        val unapprovedStateActivity = target as UnapprovedStateActivity

        // The dialog stays up until ActivityObserver's default branch receives the reminder
        // result. Null user or flat ids are passed to sendReminder unchanged.
        unapprovedStateActivity.toggleProgressDialog(null, true)
        unapprovedStateActivity.viewModel.sendReminder(
            AppController.getInstance().userProfile?.userid,
            unapprovedStateActivity.flat?.flatId,
        )
      }
    }
  }
}
