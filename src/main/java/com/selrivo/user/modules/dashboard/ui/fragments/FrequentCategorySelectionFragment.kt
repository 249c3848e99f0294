/*
 * Lets the user choose a delivery, cab or visiting-help category for allowing a future entry. The
 * flat comes from arguments, and business societies only see the delivery option. ButterKnife
 * binds views in onCreateView and unbinds them in onDestroyView. navigationViewModel is only set
 * in onActivityCreated, so the click handlers depend on that having run. Each category tap closes
 * this fragment, records a metrics property and posts a navigation model to the activity-scoped
 * LiveData.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class FrequentCategorySelectionFragment : CommonBaseFragment() {
    @JvmField
    var unbinder: Unbinder? = null

    @BindView(R.id.cl_cab_layout)
    lateinit var cabLayout: ConstraintLayout

    @BindView(R.id.cl_visiting_help_layout)
    lateinit var visitingHelpLayout: ConstraintLayout


    lateinit var navigationViewModel: NavigationViewModel
    @JvmField
    var flat: Flat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // No saved-state fallback exists here, so flat stays null when arguments are absent.
            flat = arguments?.getParcelable("flat")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.layout_frequent_category_selection, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Only the exact string "BUSINESS" hides the options. A null flat or any other society
        // type shows both.
        if (flat != null && "BUSINESS" == flat?.societyType) {
            cabLayout.visibility = View.GONE
            visitingHelpLayout.visibility = View.GONE
        } else {
            cabLayout.visibility = View.VISIBLE
            visitingHelpLayout.visibility = View.VISIBLE
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbinder is set in onCreateView. Unbinding drops ButterKnife's references to the
        // destroyed views.
        unbinder!!.unbind()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.debug(TAG, "onActivityCreated")
        // Activity scope lets whatever observes navigationLiveData in the activity receive the
        // models posted below.
        navigationViewModel =
            ViewModelProvider(requireActivity()).get(
                NavigationViewModel::class.java
            )
    }

    @OnClick(R.id.iv_close)
    fun onCloseImageViewClicked() {
        popBackStack()
    }

    @OnClick(R.id.cl_delivery_layout)
    fun onDeliveryLayoutClicked() {
        // postValue delivers on the main thread later, so the navigation runs after this pop has
        // been requested.
        popBackStack()
        // All three categories share this metric name. Only the category in the map differs, and
        // the place is always household.
        saveMetricsProperty(
            "allow future entry",
            CommonUtility.buildCategoryPlaceMap("delivery", "household")
        )
        // Each model carries this fragment's name as its source, requireActivity(), null and "1",
        // matching the other two handlers.
        navigationViewModel.navigationLiveData.postValue(
            DeliveryModel(
                "FrequentCategorySelectionFragment",
                requireActivity(),
                null,
                "1"
            )
        )
    }

    @OnClick(R.id.base_layout)
    fun onBaseLayoutClicked() {
        // Tapping the background dismisses the fragment, the same as the close icon.
        popBackStack()
    }

    @OnClick(R.id.cl_cab_layout)
    fun onCabLayoutClicked() {
        popBackStack()
        saveMetricsProperty(
            "allow future entry",
            CommonUtility.buildCategoryPlaceMap("cab", "household")
        )
        navigationViewModel.navigationLiveData
            .postValue(
                NotifyGateCabModel(
                    "FrequentCategorySelectionFragment",
                    requireActivity(),
                    null,
                    "1"
                )
            )
    }

    /*This Function is used to navigate for the Visiting Help Category*/
    @OnClick(R.id.cl_visiting_help_layout)
    fun onVisitingHelpLayoutClicked() {
        // This option is reachable only for non-business flats, because onCreateView hides it
        // otherwise.
        popBackStack()
        saveMetricsProperty(
            "allow future entry",
            CommonUtility.buildCategoryPlaceMap("visiting help", "household")
        )
        navigationViewModel.navigationLiveData
            .postValue(
                VisitingHelpApprovalModel(
                    "FrequentCategorySelectionFragment",
                    requireActivity(),
                    null,
                    "1"
                )
            )
    }

    companion object {
        private const val TAG = "FrequentCategorySelectionFragment"
    }
}
