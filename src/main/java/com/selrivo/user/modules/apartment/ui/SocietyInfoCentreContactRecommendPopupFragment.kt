/*
 * Shows a full-screen popup for recommending a society contact. The contact's name, category and
 * number come from a parcelable in the arguments, and newInstance is the way to create it.
 * onCreate reads the user id, observes the activity-scoped flat data and requests a help-list
 * refresh. onCreateView fills the texts and observes the fragment-scoped recommend view model's
 * failure and success messages. Every observer and click listener is one shared class, told apart
 * by an integer code.
 */
package com.selrivo.user.modules.apartment.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.SocietyContactRecommendationPopupBinding
import com.selrivo.user.modules.apartment.entity.RecommendPopupData
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoRecommendContactViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils

class SocietyInfoCentreContactRecommendPopupFragment : CommonBaseDialogFragment() {

    lateinit var binding: SocietyContactRecommendationPopupBinding

    /**
     * Read on first use. The cast throws if the arguments or the key are missing, so the fragment
     * must be built through newInstance.
     */
    val recommendPopupData by lazy {
        arguments?.let {
            // API 33 adds the type-checked getParcelable; older versions need the deprecated call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "RECOMMEND_POPUP_DATA",
                    RecommendPopupData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<RecommendPopupData>("RECOMMEND_POPUP_DATA")
            }
        } as RecommendPopupData
    }

    var userId: String? = null
    var flat: Flat? = null

    private val viewModelFactory: ApartmentViewModelFactory = ApartmentViewModelFactory.INSTANCE

    /**
     * Taken from the activity's store, so it is the same instance other fragments of this activity
     * get.
     */
    val viewModel: SocietyInfoCentreViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SocietyInfoCentreViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so it is cleared together with the popup.
     */
    val societyInfoRecommendViewModel: SocietyInfoRecommendContactViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SocietyInfoRecommendContactViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        val userProfile = AppController.getInstance().userProfile
        userId = userProfile?.userid
        // Uses the fragment itself as owner, so this observer lives from onCreate to onDestroy
        // rather than following the view.
        viewModel.getFlatLiveData().observe(
            this,
            RecommendPopupObserver(this, 0)
        )
        viewModel.refreshHelpList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog; the window styling then does
        // not run.
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.window?.setStatusBarColor(Color.BLACK)
        }
        binding =
            SocietyContactRecommendationPopupBinding.inflate(inflater, container, false)

        // The text is laid out as "<name>, <category>", with each part passed through
        // capitalizeFirst.
        binding.nameText.text = "${CommonUtility.capitalizeFirst(recommendPopupData.contactName)}, ${CommonUtility.capitalizeFirst(recommendPopupData.contactCategoryName)}"
        // The number is shown as returned by prependCallingCode, not as stored.
        binding.subtitleText.text =  KotlinUtils.prependCallingCode(recommendPopupData.contactNumber)

        // Lets the recommend view model receive this fragment's lifecycle events.
        lifecycle.addObserver(societyInfoRecommendViewModel)
        // Observing on viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not add duplicates.
        societyInfoRecommendViewModel.failureMessage.observe(
            viewLifecycleOwner,
            RecommendPopupObserver(this, 1)
        )
        societyInfoRecommendViewModel.successMessage.observe(
            viewLifecycleOwner,
            RecommendPopupObserver(this, 2)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar, the name and the action text get codes 0, 1 and 2 in that order.
        binding.avatarImage.setOnClickListener(RecommendPopupClickListener(this, 0))
        binding.nameText.setOnClickListener(RecommendPopupClickListener(this, 1))
        binding.actionText.setOnClickListener(RecommendPopupClickListener(this, 2))
    }

    companion object {
        /**
         * JvmStatic lets Java call newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(data: RecommendPopupData) = SocietyInfoCentreContactRecommendPopupFragment().apply {
            // The key must match the one recommendPopupData reads, or the lazy cast fails.
            arguments = Bundle().apply { putParcelable("RECOMMEND_POPUP_DATA", data) }
        }
    }
}
