/*
 * Lists the buildings of one society in a vertical RecyclerView and keeps an activity-scoped
 * AddYourHomeViewModel in step with that list. The society id comes from the "SocietyId" argument
 * in onCreate. onCreateView wires up the adapter, the fragment's BuildingListViewModel and the
 * LiveData observers. onStart shows the progress bar and asks for the list; either the list or an
 * error hides the bar again. The shared view model supplies the toolbar settings and the society
 * type used for the title, and it receives two values from this screen's view model.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.BuildingListFragmentBinding
import com.selrivo.user.modules.flats.entity.BuildingPojo
import com.selrivo.user.modules.flats.ui.adapters.BuildingAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.BuildingListViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

class BuildingSelectionFragment : CommonBaseFragment() {
    private lateinit var mView : BuildingListFragmentBinding




    fun getBinding(): BuildingListFragmentBinding {
        return mView
    }






    private var adapter: BuildingAdapter? = null
    private var societyId: String? = null

    private lateinit var viewModel: BuildingListViewModel

    lateinit var addYourHomeViewModel: AddYourHomeViewModel



    /**
     * Lazily fetched once and used for both the fragment-scoped and the activity-scoped view
     * models.
     */
    private val factory:FlatManageViewModelFactory by lazy { FlatManageViewModelFactory.getInstance() }
    /**
     * The adapter keeps this same list, so new data is copied into it in place rather than
     * replacing it.
     */
    private val buildings = ArrayList<BuildingPojo>()

    private val listener = BuildingAndErrorCallbacks(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(arguments != null) {
            // Stays null when the argument is missing, and onStart then makes no request.
            societyId = arguments?.getString("SocietyId",null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       val bd= BuildingListFragmentBinding.inflate(inflater, container, false)
        mView=bd

        val animationController = AnimationUtils.loadLayoutAnimation(context, R.anim.anim_layout_falldown_delay)

        val context = context
        adapter = BuildingAdapter(buildings, context, listener)

        mView.buildingList.layoutAnimation = animationController
        val layoutManager = LinearLayoutManager(mView.buildingList.context, RecyclerView.VERTICAL, false)
        mView.buildingList.layoutManager = layoutManager
        mView.buildingList.adapter = adapter

        // Scoped to this fragment and registered as a lifecycle observer, so it receives this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this, factory)[BuildingListViewModel::class.java]
        this.lifecycle.addObserver(viewModel)

        // Scoped to the activity, so other fragments of the same activity share this instance and
        // the values written to it here.
        getActivity()?.let{
        addYourHomeViewModel = ViewModelProvider(it, factory)[AddYourHomeViewModel::class.java]


        }

        if (::addYourHomeViewModel.isInitialized) {
            // Hides both the search icon and the search view while this screen is shown.
            addYourHomeViewModel.toolbarConfig.value = ToolbarConfig(showSearchIcon = false, showSearchView = false)
        }

        // A null type leaves the title unchanged. RESIDENT picks the residential title, and any
        // other type picks the commercial one.
        addYourHomeViewModel.societyType.observe(viewLifecycleOwner){
            if(it != null) {
                if(it == SocietyType.RESIDENT){
                    mView.titleText.text = getString(R.string.residential_building)}
                else{
                    mView.titleText.text = getString(R.string.commercial_building)
                }

            }
         }



        // The bar is hidden even for null. A non-null list replaces all rows, triggers a full
        // notifyDataSetChanged and replays the fall-down layout animation.
        viewModel.buildings.observe(viewLifecycleOwner) {
            mView.progressBar.setGone()
            if(it != null) {

                buildings.clear()
                buildings.addAll(it)
                adapter?.notifyDataSetChanged()

                mView.buildingList.scheduleLayoutAnimation()
            }
        }

        // An error hides the bar and shows the message as a toast, leaving the current rows as
        // they are.
        viewModel.buildingListError.observe(viewLifecycleOwner) {
            mView.progressBar.setGone()
            CommonUtility.showErrorToast(it)
        }


        // Every emitted value is copied into the shared buildingName, whatever the "1" check
        // finds.
        viewModel.documentUploadFlag.observe(viewLifecycleOwner) {
            if("1" == it) {

            }
            addYourHomeViewModel.buildingName.value = it
        }

        // Every emitted value is copied into the shared societyName in the same way.
        viewModel.moveInOutFlag.observe(viewLifecycleOwner) {
            if("1" == it){

            }

                addYourHomeViewModel.societyName.value = it

        }

        return mView.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen shows the bar and fetches the list
        // again. Without a society id, nothing hides the bar.
        mView.progressBar.setVisible()


        societyId?.let { viewModel.getBuildingList(it) }

    }

    companion object
}
