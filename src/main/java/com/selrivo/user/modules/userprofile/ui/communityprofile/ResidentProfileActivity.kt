/*
 * Hosts the resident profile screens in one container, picking the view or edit fragment from
 * intent extras and switching to edit mode when the view model publishes updated profile data.
 * Launch options live in companion fields, so they are shared by every instance and keep their
 * last values. Changes to flat, errorData or message all clear the view model's loading flag.
 * Fragments added through showBottomSheetFragment go on the back stack, and back presses pop them
 * first.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility

class ResidentProfileActivity : MgBaseActivity() {
    /**
     * Any extra missing from a later intent leaves the value from an earlier launch in place.
     */
    companion object {
        /** The fragment that this activity will initially host. */
        var initialFragType: ResidentFragType = ResidentFragType.PROFILE_EDIT
        /** A string that identifies a particular profile in a community. */
        var profileId: String? = null
        var uid: String? = null
    }

    var flat: Flat? = null

    lateinit var viewModel: ResidentProfileViewModel
    private val viewModelFactory by lazy { UserProfileViewModelFactory.instance }
    private val primaryObserver = ResidentProfileActivityObserver(this, 0)
    private val secondaryObserver = ResidentProfileActivityObserver(this, 1)
    private val tertiaryObserver = ResidentProfileActivityObserver(this, 2)

    fun showProgress() {
        // postValue lets this be called from a background thread; the update reaches observers on
        // the main thread.
        viewModel.isLoading.postValue(true)
    }

    /** Shows or hides the progress dialog and shows the error, if any. */
    fun handleErrorState(error: String?, showProgress: Boolean) {
        showProgressDialog("Loading...", showProgress)
        error?.let { CommonUtility.showErrorToast(it) }
    }

    fun showBottomSheetFragment(fragment: Fragment?, tag: String) {
        // Adding rather than replacing keeps the current screen underneath, and the back-stack
        // entry lets onBackPressed remove it.
        fragment?.let { supportFragmentManager.beginTransaction().add(R.id.container, it, tag).addToBackStack(tag).commit() }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.mg_resident_profile_activity)
        if (intent.hasExtra("InitialFrag")) {
            // valueOf throws IllegalArgumentException if the extra is not an exact
            // ResidentFragType name.
            intent.getStringExtra("InitialFrag")?.let { initialFragType = ResidentFragType.valueOf(it) }
        }
        if (intent.hasExtra("profileId")) {
            intent.getStringExtra("profileId")?.let { profileId = it }
        }
        if (intent.hasExtra("uid")) {
            intent.getStringExtra("uid")?.let { uid = it }
        }
        if (initialFragType == ResidentFragType.PROFILE_VIEW) {
            this.title = getString(R.string.json_Resident_Profile)
        } else {
            this.title = getString(R.string.json_Resident_Profile_Edit_Title)
        }
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                ResidentProfileViewModel::class.java
            )
        lifecycle.addObserver(viewModel)
        // Removing first keeps the same observer from being registered twice on the LiveData.
        viewModel.flat.removeObserver(primaryObserver)
        viewModel.flat.observe(this, primaryObserver)
        viewModel.errorData.removeObserver(secondaryObserver)
        viewModel.errorData.observe(
            this,
            secondaryObserver
        )
        viewModel.message.removeObserver(tertiaryObserver)
        viewModel.message.observe(this, tertiaryObserver)
        viewModel.updatedProfileData.observe(
            this,
            Observer<ProfileData> { profileData ->
                this.title = getString(R.string.json_Resident_Profile_Edit_Title)
                val profileCreateFragment = ResidentProfileCreateFragment()
                val arguments = Bundle()
                arguments.putParcelable("profileData", profileData)
                profileCreateFragment.arguments = arguments
                // This replace is not added to the back stack, so back does not return to the view
                // fragment.
                supportFragmentManager.beginTransaction().replace(R.id.container, profileCreateFragment ).commit()
            })
        viewModel.refreshProfile()
        // After recreation the FragmentManager restores its own fragments, so adding one here
        // would duplicate it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment: CommonBaseFragment = when (initialFragType) {
                ResidentFragType.PROFILE_EDIT -> {
                    ResidentProfileCreateFragment()
                }
                ResidentFragType.PROFILE_VIEW -> {
                    val userId = AppController.getInstance().userProfile?.userid
                    // For example, with profileId "a" and a signed-in userid of "b", the view
                    // shows "a". If profileId equals "b" or is empty, uid is checked the same way.
                    // Otherwise the signed-in user's own profile is shown.
                    if (!TextUtils.isEmpty(profileId) && profileId != userId) {
                        ResidentProfileViewFragment.newInstance(profileId!!)
                    } else if (!TextUtils.isEmpty(uid) && uid != userId) {
                        ResidentProfileViewFragment.newInstance(userId = uid!!)
                    } else {
                        ResidentProfileViewFragment.newInstance()
                    }
                }
            }
            transaction.add(R.id.container, fragment)
            transaction.commit()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Route the permission grant result to the most recently added fragment.
        if (requestCode == 97
            || requestCode == 197
        ) {
            val fragmentList = supportFragmentManager.fragments
            val fragment =
                if (fragmentList.size > 0) fragmentList[fragmentList.size - 1] else null
            fragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private class ResidentProfileActivityObserver(private val activity: ResidentProfileActivity) :
        Observer<Any?> {
        override fun onChanged(result: Any?) {
            // Setting value directly is valid here because LiveData calls onChanged on the main
            // thread.
            activity.viewModel.isLoading.value = false
        }
    }
}
