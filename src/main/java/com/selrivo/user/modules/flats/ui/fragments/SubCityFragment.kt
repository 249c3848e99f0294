/*
 * Full-screen dialog that lists the sub-cities of one CountryCityModel taken from its arguments.
 * Picking a sub-city dismisses the dialog, logs analytics and posts it as a CityListPojo to the
 * activity-scoped AddYourHomeViewModel. onCreate copies the sub-cities into subCities,
 * onCreateView builds the adapter over that list, and onActivityCreated binds the view model. The
 * close icon reuses FragmentClickListener with action 3, which falls into its pop-and-dismiss
 * branch.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.SubcityFragmentBinding
import com.selrivo.user.modules.flats.entity.CityListPojo
import com.selrivo.user.modules.flats.entity.CountryCityModel
import com.selrivo.user.modules.flats.entity.SubCityPojo
import com.selrivo.user.modules.flats.ui.adapters.SubCityAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.utilities.CommonUtility

@StabilityInferred(parameters = 0)
class SubCityFragment : CommonBaseDialogFragment() {

    private lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private val viewModelFactory: FlatManageViewModelFactory by lazy { FlatManageViewModelFactory.instance }

    private lateinit var binding: SubcityFragmentBinding

    private lateinit var subCityAdapter: SubCityAdapter
    private  var cityModel: CountryCityModel? = null
    /**
     * This is the adapter's backing list. It is filled once in onCreate and never cleared.
     */
    private val subCities: ArrayList<SubCityPojo> = ArrayList()
    companion object {
        // The item is stored under "subcityList", the key onCreate reads back.
        fun newInstance(item: CountryCityModel): SubCityFragment {
            val fragment = SubCityFragment()
            fragment.arguments = Bundle().apply { putParcelable("subcityList", item) }
            return fragment
        }
    }

    private val subCityCallback = object : SubCityAdapter.AdapterCallback {
        override fun onSubCitySelected(pojo: SubCityPojo?) {
            // A null selection is ignored and leaves the dialog open.
            if (pojo != null) {
                // The dialog is dismissed before logging and posting. addYourHomeViewModel is a
                // field, so the post below still works after dismissal.
                dismiss()

                    // The sub-city's id and name are repackaged as a CityListPojo, so cityList
                    // observers receive it the same way as a city.
                    val cityPojo = CityListPojo(
                        pojo.subcityId,
                        pojo.subcityName
                    )

                    saveMetricsProperty("sign up", CommonUtility.buildOccupancyMap("city",
                        null,
                        null,
                        "add flat page",
                        null
                    ))

                  saveActionForAnalyticsFirebase(
                    "mg_add_city",
                    "flat_settings",
                    "mg_AddFlatPage")
                addYourHomeViewModel.cityList.postValue(cityPojo)
            }
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! throws if the fragment has no activity at this point.
        addYourHomeViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)[AddYourHomeViewModel::class.java]
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)

        arguments?.let {
            // If the argument is absent, cityModel stays null, subCities stays empty and the list
            // shows nothing.
            cityModel = it.getParcelable("subcityList")
            cityModel?.subCities?.let { it1 -> subCities.addAll(it1) }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // dialog is null when this fragment is not shown as a dialog, so the window styling is
        // skipped then.
        if (dialog != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            dialog!!.window!!.statusBarColor = Color.BLACK
        }
        val view = inflater.inflate(R.layout.subcity_fragment, container, false)
        binding = SubcityFragmentBinding.bind(view)

        subCityAdapter = SubCityAdapter(context, subCities, subCityCallback)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = subCityAdapter
        }

        binding.recyclerView.setVisible()
        // This refreshes the adapter with the list filled in onCreate.
        subCityAdapter.notifyDataSetChanged()
        binding.icon.setOnClickListener(
            FragmentClickListener(
                this, 3
            )
        )
        // The title is cleared when no model was passed.
        binding.titleText.text = cityModel?.name
        return binding.root
    }

}
