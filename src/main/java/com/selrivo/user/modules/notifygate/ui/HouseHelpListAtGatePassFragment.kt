/*
 * Shows the signed-in user's house helps for the active flat in a horizontal list, with
 * empty-state views as the alternative. onCreate reads the user and flat ids from the app profile
 * and builds the view model, registering it on the fragment lifecycle. onCreateView then inflates
 * the binding, wires the adapter over houseHelpList and schedules one fetch for the next start.
 * onActivityCreated, which runs after onCreateView, attaches observers to the view model's list
 * and error data. Each step relies on the lateinit fields set by the step before it.
 */
package com.selrivo.user.modules.notifygate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FragmentHousehelpListAtGatePassBinding
import com.selrivo.user.modules.dashboard.ui.HomeCallbackAdapter
import com.selrivo.user.modules.notifygate.entity.HouseHelpListPojo
import com.selrivo.user.modules.notifygate.ui.viewmodel.HouseHelpListViewModel
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory
import com.selrivo.user.utilities.logging.Log

class HouseHelpListAtGatePassFragment : CommonBaseFragment() {
    lateinit var binding: FragmentHousehelpListAtGatePassBinding
    lateinit var adapter: HouseHelpListingAtGatePassAdapter
    /**
     * Set in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewmodel: HouseHelpListViewModel
    private lateinit var userId: String
    private lateinit var flatId: String
    /**
     * Given to the adapter in onCreateView; as a fragment field it outlives each view, so a
     * recreated view is built over the same list instance.
     */
    val houseHelpList = arrayListOf<HouseHelpListPojo>()
    /**
     * Scoped to the activity, so other fragments of that activity get the same instance; the first
     * access throws if the fragment is not attached.
     */
    val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
    }
    private val actionListener = HomeCallbackAdapter(this)


    companion object

    // Shows the list views and hides the empty-state views.
    fun showLoading() {
        binding.tvHousehelpAdded.visibility = View.VISIBLE
        binding.apply {
            tvSelectHousehelp.visibility = View.VISIBLE
            rvHouseHelpListing.visibility = View.VISIBLE
            bottomSheetArrow.visibility = View.GONE
            tvNoResultsFound.visibility = View.GONE
            tvEmptyMessage.visibility = View.GONE
        }
    }

    // Hides the list views and shows the empty-state views.
    fun showContent() {
        binding.tvHousehelpAdded.visibility = View.GONE
        binding.apply {
            tvSelectHousehelp.visibility = View.GONE
            rvHouseHelpListing.visibility = View.GONE
            bottomSheetArrow.visibility = View.VISIBLE
            tvNoResultsFound.visibility = View.VISIBLE
            tvEmptyMessage.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not receive each value twice.
        this.viewmodel.houseHelpList.observe(viewLifecycleOwner, HouseHelpListObserver(this, 0))
        // On error the message is shown, the progress bar hidden and the empty-state views shown
        // instead of the list.
        this.viewmodel.errorMessage.observe(viewLifecycleOwner, HouseHelpListObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing profile data gives empty strings, which are still passed to fetchHouseHelpList.
        this.userId = AppController.getInstance().userProfile?.userid ?: ""
        this.flatId = AppController.getInstance().userProfile?.activeFlat ?: ""
        // Fragment scope keeps the view model across configuration changes; the !! throws if the
        // factory instance is null.
        this.viewmodel =
            ViewModelProvider(this, NotifyGateViewModelFactory.instance!!).get(HouseHelpListViewModel::class.java)
            lifecycle.addObserver(this.viewmodel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.debug("HouseHelpListAtGatePass", "onCreateView")
        binding = FragmentHousehelpListAtGatePassBinding.inflate(inflater, container, false)
        adapter = HouseHelpListingAtGatePassAdapter(houseHelpList, context, actionListener)
        binding.rvHouseHelpListing.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHouseHelpListing.adapter = adapter
        // Keeps the progress bar drawn above the list where the views overlap.
        binding.progressBar.bringToFront()
        setVisible(binding.progressBar)
        // The list views are shown before any data arrives.
        showLoading()
        // Runs on every view creation, so a recreated view fetches the list again; once the view
        // model, added in onCreate, has joined the bus on start, so no answer is lost.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Removing itself first limits the fetch to the first start after this view is
                // created, not every return to the foreground.
                owner.lifecycle.removeObserver(this)
                viewmodel.fetchHouseHelpList(userId, flatId)
            }
        })
        // The back outlet and the bottom-sheet arrow share one handler type, told apart by the
        // index 0 or 1.
        binding.houseHelpBackOutlet.setOnClickListener((HouseHelpClickHandler(this, 0)))
        binding.bottomSheetArrow.setOnClickListener((HouseHelpClickHandler(this, 1)))
        return binding.root
    }
}
