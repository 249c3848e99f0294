/*
 * Shows one search category's full result list for the current query and pages in more results as
 * the list is scrolled. The activity-scoped GlobalSearchViewModel supplies the first result, the
 * active flat and the typed keyword, while the fragment's own SearchViewMoreViewModel fetches
 * further pages through runSearch. The public flags offset, isLoading, isLoadingMore,
 * resultsLoaded and endReached are shared with SearchLoadMoreScrollListener, which reads and sets
 * them to decide when to ask for the next page. Tapping a result saves the keyword, posts a
 * navigation model and publishes click metrics.
 */
package com.selrivo.user.modules.search.views.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.model.AvailServiceModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.databinding.FragmentLoadMoreSearchResultBinding
import com.selrivo.user.modules.dashboard.entity.Widgets
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchMetricsModel
import com.selrivo.user.modules.search.entity.request.SearchMetricsModelForGlobalSearch
import com.selrivo.user.modules.search.views.ui.adapters.SearchLoadMoreAdapter
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.modules.search.views.viewmodels.SearchViewMoreViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchLoadMoreFragment : Hilt_SearchLoadMoreFragment(), SearchLoadMoreAdapter.ISearchResultCallback {

    /**
     * Set in onCreateView; the scroll listener also reads it to reach the list's layout manager,
     * so it must be set before any scrolling.
     */
    lateinit var binding: FragmentLoadMoreSearchResultBinding
    /**
     * Scoped to this fragment, so page requests and their responses belong to this screen, while
     * the two activity-scoped models below are shared with the rest of the activity.
     */
    private val searchViewModel: SearchViewMoreViewModel by lazy {
        ViewModelProvider(this).get(SearchViewMoreViewModel::class.java)
    }
    private val parentViewModel: GlobalSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GlobalSearchViewModel::class.java)
    }
    private val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
    }
    /**
     * Comes from the active-flat observer; while null, runSearch sends nothing and result taps
     * navigate nowhere.
     */
    var flat: Flat? = null
    var totalCount = 0L
    /**
     * Count of results already held, sent as the paging offset: with 20 rows loaded the next
     * request starts at 20.
     */
    var offset = 0
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    val results = ArrayList<Results>()
    private val adapter by lazy { SearchLoadMoreAdapter(results, this) }
    var searchResult: SearchResult? = null
    var query = ""
    var isLoadingMore = false
    /**
     * Set when a result arrives; the next keyword emission sees it, skips its search once and
     * clears it.
     */
    var resultsLoaded = false
    var endReached: Boolean = false
    var isLoading: Boolean = false
    private val globalSearchViewModel: GlobalSearchViewModel
        get() = parentViewModel

    companion object {
        /**
         * Takes the fragment as an argument so the scroll listener can start a request too. It
         * does nothing when the flat, user id or category id is missing, and sets isLoading only
         * when a request is actually sent; a null enable_kairo is sent as the text "null".
         */
        fun runSearch(fragment: SearchLoadMoreFragment) {
            fragment.flat?.let { flatValue ->
                val useriD = AppController.getInstance().userProfile?.userid ?: return@let
                val categoryId = fragment.searchResult?.categoryID ?: return@let
                fragment.isLoading = true
                fragment.searchViewModel.getSearchResults(
                    fragment.flat?.enable_kairo.toString(),
                    flatValue.flatId,
                    useriD,
                    flatValue.societyid,
                    fragment.query, fragment.offset.toLong(), categoryId
                )
            }

        }
    }

    /**
     * Saves the query as a recent keyword before anything else, so even redirected taps record it.
     */
    override fun onResultClicked(results: Results) {
        globalSearchViewModel.saveRecentSearchKeyword(query)
        // A flat that is not yet assigned or still awaiting approval redirects instead of opening the result
        val currentFlat = flat
        if (currentFlat != null && "-1" == currentFlat.flatId) {
            navigationViewModel.navigationLiveData.value =
                if (currentFlat.tempFlatId == "-1") {
                    AvailServiceModel("PopularSearchFragment", requireActivity(), null)
                } else {
                    ApprovalPendingModel("PopularSearchFragment", requireActivity())
                }
            return
        }

        // Without a click action the LiveData is set to null, so observers see a null navigation
        // value rather than the previous one.
        navigationViewModel.navigationLiveData.value =

            if (flat != null && results.clickAction != null) {
                // Only the click action, the "Search" source and the payload are filled; the other
                // widget fields are blank or null.
                val widgets = Widgets("", "", "", null, "", results.clickAction!!, null, "Search", results.payload)
                FeatureNavigation.getWidgetNavigationModel(widgets, requireActivity(), flat!!, "PopularSearchFragment")
            } else null

        // Click metrics go out as three separate LiveData updates, in the order params,
        // per-category metrics, global metrics.
        globalSearchViewModel.apply {
            searchParams.value = CommonUtility.buildMap(
                "actions",
                "Result click"
            )
            searchMetrics.value = SearchMetricsModel(
                flat?.flatId,
                AppController.getInstance().userProfile?.userid,
                flat?.societyid,
                query,
                this@SearchLoadMoreFragment.searchResult?.categoryName,
                results.title,
                results.clickAction?.call_to_action
            )

            globalSearchMetrics.value = SearchMetricsModelForGlobalSearch(
                flat?.flatId,
                AppController.getInstance().userProfile?.userid,
                flat?.societyid,
                query,
                this@SearchLoadMoreFragment.searchResult?.categoryName,
                results.title,
                results.clickAction,
                results.payload,
                results.icon
            )
        }
    }



    fun refreshAdapterQuery() {
        adapter.searchText = query
        adapter.notifyDataSetChanged()
    }


    /**
     * Each active-flat emission stores the flat and runs a search at the current offset and query.
     */
    private val loadingObserver = Observer<Flat?> {

        flat = it
        runSearch(this)

    }
    /**
     * Appends a page instead of replacing the list; offset then becomes the new size, e.g. 20 held
     * plus 20 received gives 40.
     */
    private val resultObserver = Observer<SearchResult?> { result ->
        isLoading = false
        result?.let {
            binding.searchCategory.text = searchResult?.categoryName ?: ""
            totalCount = it.count ?: 0L
            results.addAll(it.results ?: ArrayList())
            Log.debug("SearchLoadMoreFragment", "userSearchLoadMore -> ${results.size}")
            refreshAdapterQuery()
            offset = results.size
            resultsLoaded = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoadMoreSearchResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.cardBottom.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchLoadMoreFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), -1)
            addOnScrollListener(SearchLoadMoreScrollListener(this@SearchLoadMoreFragment))
        }

        searchViewModel.loadMoreResultsLiveData.observe(viewLifecycleOwner, SearchLoadMoreObserver(this, 1))
        // Clears isLoading so a later scroll can retry, and shows the empty state unless a
        // next-page load is in progress.
        searchViewModel.errorLiveData.observe(viewLifecycleOwner) {
            isLoading = false
            showNoResults(true)
        }

        // A new category result replaces the whole list, and offset is reset to its size.
        globalSearchViewModel.searchResult.observe(viewLifecycleOwner) {
            searchResult = it
            totalCount = searchResult?.count ?: 0L
            results.clear()
            results.addAll(searchResult?.results ?: ArrayList())
            Log.debug("SearchLoadMoreFragment", "userSearchLoadMore -> ${results.size}")
            refreshAdapterQuery()
            offset = results.size
            resultsLoaded = true
            binding.searchCategory.text = searchResult?.categoryName ?: ""
        }
        globalSearchViewModel.activeFlat.observe(viewLifecycleOwner, loadingObserver)

        globalSearchViewModel.suggestedKeyword.observe(viewLifecycleOwner) {
            // Throws if a null keyword is emitted.
            query = it!!
            adapter.searchText = query
            if (!resultsLoaded) {
                Log.debug("SearchLoadMoreFragment", "From userSearchLiveData")
                // Queries under three characters send no request and only re-highlight: "ab" just
                // refreshes the rows, while "abc" restarts paging at offset 0 and searches.
                if (query.length >= 3) {
                    offset = 0
                    endReached = false
                    isLoadingMore = false
                    runSearch(this)
                } else {
                    refreshAdapterQuery()
                }
            } else {
                resultsLoaded = false
            }
        }
        globalSearchViewModel.fetchActiveFlatData()

    }

    fun showNoResults(show: Boolean) {

        // While a next page is loading, the existing rows stay visible even if that page fails.
        if (isLoadingMore)
            return


        if (show) {
            binding.noResultState.setVisible()
            binding.cardBottom.setGone()
            binding.searchCategory.setGone()
        } else {
            binding.noResultState.setGone()
            binding.cardBottom.setVisible()
            binding.searchCategory.setVisible()
        }
    }

}
