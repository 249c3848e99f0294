/*
 * Shows global search results for the active flat and turns a tapped result into navigation and
 * search metrics. Keywords arrive through the activity-scoped GlobalSearchViewModel. Once one
 * SearchResultsObserver has stored the active flat, keywords of three or more characters start a
 * request on the fragment-scoped SearchResultViewModel. A second SearchResultsObserver writes the
 * responses into searchResults. All observers are registered in onViewCreated before
 * fetchActiveFlatData is called, and keywords that arrive while flat is still null are dropped.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.AvailServiceModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.databinding.FragmentSearchResultBinding
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchMetricsModel
import com.selrivo.user.modules.search.entity.request.SearchMetricsModelForGlobalSearch
import com.selrivo.user.modules.search.views.ui.adapters.SearchResultItemAdapter
import com.selrivo.user.modules.search.views.ui.adapters.SearchResultsAdapter
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.SearchResultViewModel
import com.selrivo.user.utilities.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() ,
    SearchResultItemAdapter.ISearchResultCallback {

    /**
     * Provided with this fragment as owner, so its request state is tied to this fragment.
     */
    private val searchResultViewModel: SearchResultViewModel by lazy {
        ViewModelProvider(this)[SearchResultViewModel::class.java]
    }

    /**
     * Provided with the activity as owner, so values set here are shared with other fragments of
     * that activity; it is public so SearchResultsObserver can set isSearching.
     */
    val globalSearchViewModel: GlobalSearchViewModel by lazy {
        ViewModelProvider(requireActivity())[GlobalSearchViewModel::class.java]
    }

    private val navigationViewModel by lazy {
        ViewModelProvider(requireActivity())[NavigationViewModel::class.java]
    }

    /**
     * The adapter is built over this same list instance, so SearchResultsObserver replaces its
     * contents in place and then notifies the adapter.
     */
    val searchResults = arrayListOf<SearchResult>()
    val searchResultAdapter by lazy {
        SearchResultsAdapter(searchResults, this@SearchResultsFragment)
    }
    /**
     * Type 0 handles active-flat updates and type 1 handles search responses.
     */
    private val activeFlatObserver = SearchResultsObserver(this, 0)
    private val searchResultsObserver = SearchResultsObserver(this, 1)
    var flat: Flat? = null
    /**
     * A read before the first keyword is assigned throws UninitializedPropertyAccessException;
     * requests are only sent after it has been set.
     */
    lateinit var searchText: String

    override fun onSearchResultClicked(item: SearchResult) {
        globalSearchViewModel.searchResult.value = item
    }

    override fun onResultItemClicked(item: Results, suggestedKeyword: String?) {
        globalSearchViewModel.saveRecentSearchKeyword(searchText)

        // For a flat whose flatId is "-1", the click opens AvailServiceModel when tempFlatId is
        // also "-1" and ApprovalPendingModel otherwise, then returns without recording metrics; a
        // null flat or any other id falls through.
        if (flat?.let {flat ->
                if (flat.flatId == "-1") {
                    if (flat.tempFlatId == "-1")
                        navigationViewModel.navigationLiveData.value =
                            AvailServiceModel(PopularSearchFragment::class.java.simpleName, requireActivity(), null)
                    else
                        navigationViewModel.navigationLiveData.value =
                            ApprovalPendingModel(PopularSearchFragment::class.java.simpleName, requireActivity())
                    true
                } else {
                    false
                }
            } == true)
            return

        // A null flat or a null clickAction posts null here. Otherwise the item's action and
        // payload are wrapped in a Widgets so FeatureNavigation can resolve it like any widget.
        navigationViewModel.navigationLiveData.value = flat?.let { currentFlat ->
            item.clickAction?.let { clickAction ->
                val widget = Widgets("", "", "", null, "", clickAction, null,
                    "Search", item.payload)

                FeatureNavigation.getWidgetNavigationModel(widget,
                    requireActivity(), currentFlat, PopularSearchFragment::class.java.simpleName)
            }
        }
        // All three metric values are posted even when navigation was null, with the flat and user
        // fields left nullable.
        globalSearchViewModel.searchParams.value = CommonUtility.buildMap(
            "actions","Result click")
        globalSearchViewModel.searchMetrics.value = SearchMetricsModel(
            flat?.flatId,
            AppController.getInstance().userProfile?.userid,
            flat?.societyid,
            searchText,
            suggestedKeyword,
            item.title,
            item.clickAction?.call_to_action
        )

        globalSearchViewModel.globalSearchMetrics.value = SearchMetricsModelForGlobalSearch(
            flat?.flatId,
            AppController.getInstance().userProfile?.userid,
            flat?.societyid,
            searchText,
            suggestedKeyword,
            item.title,
            item.clickAction,
            item.payload,
            item.icon
        )
    }

    /**
     * Assigned in onCreateView, before onViewCreated registers the observers that use it.
     */
    lateinit var binding: FragmentSearchResultBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvResultList.adapter = searchResultAdapter

        val mVerticalOverScrollBounceEffectDecorator = VerticalOverScrollBounceEffectDecorator(
            RecyclerViewOverScrollDecorAdapter(binding.rvResultList))

        // With viewLifecycleOwner as owner, these observers are removed when the view is destroyed
        // and stop updating the binding.
        searchResultViewModel.searchResultsLiveData.observe(viewLifecycleOwner,
                searchResultsObserver)
        // Any error ends the searching state and replaces the list with the empty state.
        searchResultViewModel.errorLiveData.observe(viewLifecycleOwner){

            globalSearchViewModel.isSearching.value = false
            binding.noResultState.setVisible()
            binding.rvResultList.setGone()
        }

        globalSearchViewModel.activeFlat.observe(viewLifecycleOwner,
            activeFlatObserver)

        // Keywords are ignored until the active-flat observer has set flat.
        globalSearchViewModel.suggestedKeyword.observe(viewLifecycleOwner) { suggestedKeyword ->
            flat?.let { currentFlat ->
                searchText = suggestedKeyword
                // Three characters is the minimum for a request: "ca" only hands the text to the
                // adapter and redraws, while "cab" sends a query.
                if (searchText.length >= 3){
                    // The searching flag is raised only when no results are held, so a request
                    // over existing results leaves it unchanged.
                    if (searchResults.isNullOrEmpty() || searchResults.size == 0){
                        globalSearchViewModel.isSearching.value = true
                    }
                    val societyId = currentFlat.societyid
                    val flatId = currentFlat.flatId

                    // Without a profile user id no request is sent; enable_kairo is passed in its
                    // string form through concatenation.
                    AppController.getInstance().userProfile?.userid?.let { userId ->
                        searchResultViewModel.getSearchResults("" + flat?.enable_kairo,
                            flatId, userId,
                            societyId, searchText)
                    }
                }else{
                    searchResultAdapter.apply {
                        searchText = this@SearchResultsFragment.searchText
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Requests the active flat; activeFlatObserver stores it in flat, and only then are
        // keyword updates acted on.
        globalSearchViewModel.fetchActiveFlatData()
    }

    companion object
}
