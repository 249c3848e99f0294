/*
 * Collects a residency size for the non-SelriVo user passed in the arguments, submits that user
 * through the fragment-scoped ResidencySizeSelectionViewModel, and reacts to the outcome.
 * onCreateView fills the list from SelriVoConstant.residencySizeTitles, fetches the
 * activity-scoped AddYourHomeViewModel and registers observers on both view models. A tap goes
 * through residencySizeCallback, which sets residency_size on the user and calls
 * submitNonSelrivoUser. A non-null societyAddedResult sets RESULT_OK and finishes the activity,
 * while errors show toasts. A non-null userInfo instead shows progress and restarts the app from
 * SplashActivity when this activity is the task root.
 */
package com.selrivo.user.modules.flats.ui.fragments

import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.ResidencySizeSelectionFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.ui.viewmodel.ModelActionRunnable
import com.selrivo.user.modules.flats.entity.NonSelrivoUser
import com.selrivo.user.modules.flats.entity.ResidencySize
import com.selrivo.user.modules.flats.ui.adapters.SimpleTextAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.ResidencySizeSelectionViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.modules.shared.SplashActivity
import com.selrivo.user.utilities.CommonUtility

// Lets the user pick a residency size and submits the non-SelriVo user with it
@StabilityInferred(parameters = 0)
class ResidencySizeSelectionFragment : CommonBaseFragment() {

    private var residencySizeAdapter: SimpleTextAdapter? = null

    /**
     * Activity-scoped instance shared with other fragments that use the same factory; it drives
     * whether the size list is enabled through isSubmitEnabled and receives the toolbar title.
     */
    lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private val factory by lazy { FlatManageViewModelFactory.instance }


    /**
     * Read once on first access and then reused, so the residency_size set in
     * residencySizeCallback stays on the object that is later submitted. It is null when there are
     * no arguments or no "nonMGUser" entry.
     */
    private val _nonSelrivoUser: NonSelrivoUser? by lazy {
        val user = arguments?.let {

            // Android 13 (TIRAMISU) and later use the typed getParcelable overload; older releases
            // need the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("nonMGUser", NonSelrivoUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("nonMGUser")
            }
        }

        // Stamps the signed-in profile's user id onto the user; without a profile, userid is set
        // to null.
        user?.apply {
            userid = AppController.getInstance().getUserProfile()?.getUserid()
        }

        user
    }

    lateinit var binding: ResidencySizeSelectionFragmentBinding

    /**
     * Scoped to this fragment, unlike addYourHomeViewModel, so each instance of this fragment has
     * its own.
     */
    private val _viewModel by lazy {
        ViewModelProvider(this, factory).get(ResidencySizeSelectionViewModel::class.java)
    }

    fun getViewModel(): ResidencySizeSelectionViewModel{
        return _viewModel
    }

    /**
     * Skips a null value and also the case where there is no user to submit; otherwise it shows
     * progress and may restart the app.
     */
    private val userInfoObserver = Observer<Any?> { userInfo ->
        if (userInfo == null || _nonSelrivoUser == null) {
            return@Observer
        }
        binding.progressBar.progressBar.setVisible()
        restartAppIfTaskRoot()
    }

    /**
     * Only a non-null error shows its errorMessage; the progress bar is left as it is.
     */
    private val userInfoErrorObserver = Observer<NetworkResponseData?> { error->
        error?.let {
            Toast.makeText(AppController.getAppContext(), it.errorMessage, Toast.LENGTH_SHORT).show()
        }

    }

    fun restartAppIfTaskRoot() {

        // When this activity is not the task root, nothing happens here.
        if (requireActivity().isTaskRoot) {
            val restartIntent = Intent(
                AppController.getAppContext(),
                SplashActivity::class.java
            )
            // Adding all the flags
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Flags "showPopup" for SplashActivity, and finishAffinity closes this activity and
            // those below it sharing its affinity before the fresh start.
            restartIntent.putExtra("showPopup", true)
            getActivity()?.finishAffinity()
            startActivity(restartIntent)
        }
    }

    /**
     * Hides progress in both cases. A null response shows a retry toast and keeps the screen,
     * while any non-null response returns RESULT_OK to the caller and closes the activity.
     */
    private val societyAddedResultObserver = Observer<Any?> { response ->
        binding.progressBar.progressBar.visibility = View.GONE
        if (response == null) {
            Toast.makeText(AppController.getAppContext(),"Something went wrong, Please try again",Toast.LENGTH_SHORT).show()
        } else {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Null values are ignored, so clearing the error neither hides progress nor shows a toast.
     */
    private val addSocietyErrorObserver = Observer<Any?> { errorResponse ->
        if (errorResponse != null) {
            binding.progressBar.progressBar.visibility = View.GONE
            Toast.makeText(AppController.getAppContext(), "Something went wrong, Please try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only true enables the size list; null or false disables it.
     */
    private val isSubmitEnabledObserver = Observer<Boolean?> { isSubmitEnabled ->
        binding.sizeList.isEnabled = isSubmitEnabled == true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =  ResidencySizeSelectionFragmentBinding.inflate(inflater, container,false)

        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_view_animation)

        val list = SelriVoConstant.residencySizeTitles.toList()

        residencySizeAdapter = SimpleTextAdapter("ResidencyType", residencySizeCallback, list)

        binding.sizeList.apply {
            layoutAnimation = animation
            layoutManager = LinearLayoutManager(context)
            adapter = residencySizeAdapter
        }

        getActivity()?.let {

            addYourHomeViewModel = ViewModelProvider(it,factory).get(AddYourHomeViewModel::class.java)
        }


        // Registers the view model as an observer of this fragment's lifecycle, not the view's.
        lifecycle.addObserver(getViewModel())

        // These observers are fields that are reused when the view is recreated. LiveData rejects
        // the same observer instance attached with a different owner, so each one is removed
        // before it is observed with the new viewLifecycleOwner.
        addYourHomeViewModel.isSubmitEnabled.removeObserver(isSubmitEnabledObserver)
        addYourHomeViewModel.isSubmitEnabled.observe(viewLifecycleOwner, isSubmitEnabledObserver)
        getViewModel().societyAddedResult.removeObserver(societyAddedResultObserver)
        getViewModel().societyAddedResult.observe(viewLifecycleOwner, societyAddedResultObserver)
        getViewModel().userInfo.removeObserver(userInfoObserver)
        getViewModel().userInfo.observe(viewLifecycleOwner, userInfoObserver)
        getViewModel().userInfoError.removeObserver(userInfoErrorObserver)
        getViewModel().userInfoError.observe(viewLifecycleOwner, userInfoErrorObserver)
        getViewModel().addSocietyError.removeObserver(addSocietyErrorObserver)
        getViewModel().addSocietyError.observe(viewLifecycleOwner, addSocietyErrorObserver)

        // postValue reaches the shared toolbar config asynchronously on the main thread.
        addYourHomeViewModel?.toolbarConfig?.postValue(
            ToolbarConfig(AppController.getAppContext().getString(R.string.addyourhome)))


        return binding.root
    }

    /**
     * The progress bar is shown even when there is no user; it is hidden again only by
     * societyAddedResultObserver or addSocietyErrorObserver.
     */
    fun submitNonSelrivoUser() {
        binding.progressBar.progressBar.setVisible()
        val model = getViewModel()
        _nonSelrivoUser?.let {
            // Passes 10 and the user to ModelActionRunnable on the view model's executor; nothing
            // is executed when there is no user.
            model.executor.execute(
                ModelActionRunnable(
                    10, it
                )
            )
        }
    }


    /**
     * Records the metric first, then maps the tapped position. Position 0 gives ResidencySize(5,
     * 1); position 1 gives ResidencySize(50, 5) because code keeps its default; any other position
     * gives ResidencySize(null, 50). submitNonSelrivoUser is called in every case.
     */
    val residencySizeCallback = object : SimpleTextAdapter.Listener {
        override fun onItemClick(position: Int) {

            var type: Int? = null
            var code = 5
            saveMetricsProperty("Add Home", CommonUtility.buildAddressDetailsMap(null, "Submit Residency size", null, null))
            if (position == 0) {
                type = 5
                code = 1
            } else if (position == 1) {
                type = 50
            } else {
                code = 50
            }

            _nonSelrivoUser?.apply {
                residency_size = ResidencySize(type, code )
            }
            submitNonSelrivoUser()
        }
    }

    companion object
}
