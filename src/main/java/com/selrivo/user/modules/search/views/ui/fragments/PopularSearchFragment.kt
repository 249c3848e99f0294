/*
 * Shows popular search widgets for the active flat and routes a tapped widget to a navigation
 * target. The activity-scoped GlobalSearchViewModel supplies the active flat, and each flat change
 * makes PopularSearchViewModel request popular searches for that flat. The results refill a list
 * that the adapter shares. A click reads selectedFlat to choose a navigation model, then publishes
 * search parameters on the shared view model.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.AvailServiceModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.databinding.FragmentPopularSearchBinding
import com.selrivo.user.modules.admin.ui.ViewDivider
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.views.ui.adapters.PopularSearchAdapter
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.PopularSearchViewModel
import com.selrivo.user.utilities.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopularSearchFragment : Hilt_PopularSearchFragment(), PopularSearchAdapter.IPopularSearchCallback {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPopularSearchBinding

    /**
     * Scoped to this fragment, while the two view models below are scoped to the activity and are
     * shared with any other fragment of that activity that asks for the same class.
     */
    val popularSearchViewModel:PopularSearchViewModel by lazy {
        ViewModelProvider(this)[PopularSearchViewModel::class.java]
    }

    val globalSearchViewModel:GlobalSearchViewModel by lazy {
        ViewModelProvider(requireActivity())[GlobalSearchViewModel::class.java]
    }

    private val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    /**
     * Set by globalSearchObserver. While it is still null, a widget click sets the navigation
     * value to null.
     */
    var selectedFlat: Flat? = null

    /**
     * The adapter holds this same list instance, so updates must change its contents in place and
     * then notify the adapter.
     */
    val widgets = arrayListOf<Widgets>()
    val adapter: PopularSearchAdapter by lazy {
        PopularSearchAdapter(widgets, this)
    }

    private val observer = object: Observer<Map<String, Widgets?>> {
        override fun onChanged(data: Map<String, Widgets?>) {
            // Filters the widget map through CommonUtility.getPopularWidgets, then replaces the
            // list contents in one pass before a full adapter refresh.
            val searchWidgets = CommonUtility.getPopularWidgets(data)
            widgets.clear()
            widgets.addAll(searchWidgets)
            adapter.notifyDataSetChanged()
        }
    }

    private val globalSearchObserver = object: Observer<Flat?> {
        override fun onChanged(data: Flat?) {
            selectedFlat = data
            // Falls back to "-1" as the flat id when no flat is set, and to an empty user id when
            // there is no profile; the society id may be passed as null.
            popularSearchViewModel.getPopularSearch(selectedFlat?.flatId?: "-1", AppController.getInstance().userProfile?.userid ?: "", selectedFlat?.societyid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPopularSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is added only if the drawable resolves; otherwise the list shows no
        // decoration.
        val divider = ContextCompat.getDrawable(AppController.getAppContext(), R.drawable.global_search_diviver)?.let {
            ViewDivider(it)
        }
        binding.rvpopular.adapter = adapter
        divider?.let {
            binding.rvpopular.addItemDecoration(it)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again if the view is recreated.
        popularSearchViewModel.popularWidgets.observe(viewLifecycleOwner, PopularSearchObserver(this, 1))
        globalSearchViewModel.activeFlat.observe(viewLifecycleOwner, PopularSearchObserver(this, 0))
        // Called after both observers are attached, so the flat it loads reaches this fragment.
        globalSearchViewModel.fetchActiveFlatData()
    }

    /**
     * When the flat id is "-1", a tempFlatId of "-1" selects AvailServiceModel and any other
     * tempFlatId selects ApprovalPendingModel; both cases return before the search parameters are
     * published. For any other flat id, FeatureNavigation builds the model from the widget and the
     * flat.
     */
    override fun onWidgetClick(widget: Widgets) {
        var shouldNavigate = false
        selectedFlat?.let{
            if ("-1" == it.flatId) {
                if (it.tempFlatId == "-1")
                    navigationViewModel.navigationLiveData.value =
                        AvailServiceModel("PopularSearchFragment", requireActivity(), null)
                else {
                    val nav = ApprovalPendingModel("PopularSearchFragment", requireActivity())
                    navigationViewModel.navigationLiveData.value = nav
                }
                shouldNavigate = true
            }
        }
        if (shouldNavigate) {
            return
        }
        navigationViewModel.navigationLiveData.value =
            selectedFlat?.let {
                FeatureNavigation.getWidgetNavigationModel(widget, requireActivity(), it, "PopularSearchFragment")
            }
        // The two assignments run back to back. Because setValue notifies active observers at
        // once, each map reaches them before the second one replaces it.
        globalSearchViewModel.searchParams.value =
            CommonUtility.buildMap("actions", "Popular search")
        globalSearchViewModel.searchParams.value =
            CommonUtility.buildMap("Popular Search", widget.title ?: "Popular search")
    }
    companion object
}
