/*
 * Shows another resident's profile. The fragment reads the resident and user ids from its
 * arguments and watches the flat of the activity-scoped view model. Each non-null flat triggers
 * fetchFlatDetails, which hides the main layout and queues a DeferredActionRunnable on the
 * executor of the fragment-scoped view model. Results and errors come back through LiveData
 * observers that are tied to the view lifecycle. Calls to a resident go through makeP2PCall, which
 * keeps a P2PCallAction while microphone permission is being settled.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.adsdk.SwitchObserver
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.databinding.ResidentProfileViewFragmentBinding
import com.selrivo.user.modules.admin.ui.viewmodel.DeferredActionRunnable
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.SocialProfile
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileAdapter
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.PlayUtils

/**
 * Implements ISocialProfileClickCallback so that the social profile adapter reports taps back to
 * onProfileClick.
 */
class ResidentProfileViewFragment : CommonBaseFragment(),
    SocialProfileAdapter.ISocialProfileClickCallback {
    /**
     * Assigned in onCreateView. Calling fetchFlatDetails before that throws
     * UninitializedPropertyAccessException, because it touches binding.
     */
    lateinit var binding: ResidentProfileViewFragmentBinding

    /**
     * Filled in onCreate from the arguments, and null when newInstance was given none.
     */
    var residentId: String?  = null
    var userId: String? = null
    var profileData: ProfileData? = null
    var flat: Flat? = null
    var callTarget: String? = null
    /**
     * Holds the last action built by makeP2PCall, so that onRequestPermissionsResult can hand it
     * on again.
     */
    var p2pCallAction: P2PCallAction? = null

    private val viewModelFactory: UserProfileViewModelFactory =
        UserProfileViewModelFactory.instance

    /**
     * The lazy delegate defers building the adapter until onCreateView. By then socialProfiles,
     * which is declared below, has already been initialized in declaration order.
     */
    val socialProfileAdapter by lazy { SocialProfileAdapter(socialProfiles, this) }
    val socialProfiles = ArrayList<SocialProfile>()

    companion object {
        // The ids go into the argument bundle under "rid" and "uid", which survives re-creation of
        // the fragment, and onCreate reads them back.
        fun newInstance(residentId: String? = null, userId: String? = null): ResidentProfileViewFragment {
            val bundle  = Bundle()
            bundle.putString("rid",residentId)
            bundle.putString("uid",userId)
            val  fragment =ResidentProfileViewFragment()
            fragment.arguments =bundle
            return fragment
        }
    }
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    val viewViewModel: ResidentProfileViewViewModel by lazy {
        ViewModelProvider(
                this,
                viewModelFactory
        ).get(ResidentProfileViewViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so other fragments that use the same factory and class share
     * this instance.
     */
    val activityViewModel by lazy {
        ViewModelProvider(
                requireActivity(),
                viewModelFactory
        ).get(ResidentProfileViewModel::class.java)
    }

    override fun onProfileClick(profile: SocialProfile) {
        // A profile with a null URL is ignored. Any other URL is formatted by PlayUtils and opened
        // in a custom tab.
        profile.profileUrl?.let {
            CustomTabHelper.openUrl(
                getBaseActivity(), PlayUtils.formatUrl(
                    it
                )
            )
        }
    }

    /**
     * Each observer is kept in a field so that onCreateView can remove and re-add the same
     * instance.
     */
    private val flatObserver: ResidentProfileObserver =
        ResidentProfileObserver(this, 0)
    private val stateObserver: ResidentProfileObserver =
        ResidentProfileObserver(this, 1)
    private val callErrorObserver:SwitchObserver = SwitchObserver(11)
    private val dataObserver:ResidentProfileObserver = ResidentProfileObserver(this, 2)
    private val errorObserver:ResidentProfileObserver = ResidentProfileObserver(this, 3)



    private val logTag = "ResidentProfileViewFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        residentId = arguments?.getString("rid")
        userId =  arguments?.getString("uid")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ResidentProfileViewFragmentBinding.inflate(inflater, container, false)
        binding.socialProfileBinding.socialList.adapter = socialProfileAdapter
        // Null values are skipped. Each non-null flat replaces the field and starts a new fetch.
        activityViewModel.flat.observe(viewLifecycleOwner) {
            if (it != null) {
                com.selrivo.user.utilities.logging.Log.debug(logTag, it.flatId)
                this.flat = it
                fetchFlatDetails()
            }
        }

        // This registers with the fragment's lifecycle, not the view's. Adding the same observer
        // again on a later onCreateView is ignored by LifecycleRegistry.
        lifecycle.addObserver(viewViewModel)

        // Drop any earlier registration before observing with the view lifecycle
        viewViewModel.profileData.removeObserver(flatObserver)
        viewViewModel.profileData.observe(viewLifecycleOwner,flatObserver)
        viewViewModel.errorMessage.removeObserver(stateObserver)
        viewViewModel.errorMessage.observe(viewLifecycleOwner, stateObserver)

        viewViewModel.callResidentError.removeObserver(callErrorObserver)
        viewViewModel.callResidentError.observe(viewLifecycleOwner,callErrorObserver)

        viewViewModel.callResidentResult.removeObserver(dataObserver)
        viewViewModel.callResidentResult.observe(viewLifecycleOwner,dataObserver)

        activityViewModel.isLoading.removeObserver(errorObserver)
        activityViewModel.isLoading.observe(viewLifecycleOwner,errorObserver)
        return binding.root
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The emptiness check covers a cancelled request, which delivers an empty grantResults
        // array.
        if (requestCode == 115){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the stored p2pCallAction is passed to requestRecordAudioPermission
                // again.
                requestRecordAudioPermission(p2pCallAction, getString(R.string.audio_permission_id));
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume. A non-null flat emitted as a result reaches the observer set up in
        // onCreateView, which calls fetchFlatDetails.
        activityViewModel.refreshProfile()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** Starts a call to the resident once the microphone permission is held. */
    fun makeP2PCall(rUserId: String, name: String, flatName: String, societyName: String, image: String) {
        // Each call replaces the previously stored action.
        p2pCallAction = P2PCallAction(this, rUserId, name, flatName, societyName, image)
        requestRecordAudioPermission(p2pCallAction, getString(R.string.audio_permission_id))
    }

    fun fetchFlatDetails() {
        // The layout is hidden, and ErrorHandlerData(true, null) is posted, before the request is
        // queued.
        binding.mainLayout.setGone()
        activityViewModel.errorData.value =
            ErrorHandlerData(
                true,
                null
            )
        val flatId = flat?.flatId
        // With no flat id, nothing is queued and the main layout stays hidden.
        if (flatId != null) {
            val model = viewViewModel
            val deferred = DeferredActionRunnable(
                flatId, AppController.getInstance().userProfile?.userid,residentId,userId,2
            )
            model.executor.execute(deferred)
        }
    }
}
