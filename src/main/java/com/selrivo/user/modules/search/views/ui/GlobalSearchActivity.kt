/*
 * Swaps fragments in the search frame to follow what is typed. An empty box shows the initial
 * fragment, three or more characters show results, and a non-null search result from the view
 * model pushes the load-more fragment onto the back stack. Every non-empty edit updates the view
 * model's suggested keyword. View model LiveData drive the progress bar, metric properties and the
 * sending of metric requests. viewState records the last State placed, and setViewState and
 * onBackPressed keep it in step with the fragment stack.
 */
package com.selrivo.user.modules.search.views.ui

import com.selrivo.user.utilities.logging.Log
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.ActivityGlobalSearchBinding
import com.selrivo.user.modules.admin.ui.ViewUpdateObserver
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.metrics.entity.MetricData
import com.selrivo.user.modules.metrics.entity.MetricRequest
import com.selrivo.user.modules.metrics.entity.MetricRequestForGlobalSearch
import com.selrivo.user.modules.search.views.ui.fragments.InitialStateFragment
import com.selrivo.user.modules.search.views.ui.fragments.SearchLoadMoreFragment
import com.selrivo.user.modules.search.views.ui.fragments.SearchResultsFragment
import com.selrivo.user.modules.search.views.viewmodels.GlobalSearchViewModel
import com.selrivo.user.utilities.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalSearchActivity : Hilt_GlobalSearchActivity() {
    companion object {}

    lateinit var binding: ActivityGlobalSearchBinding
    /**
     * Applies shared layout defaults only; the content view and binding are set up in onCreate.
     */
    override fun initLayout() {
        CommonUtility.initLayoutDefaults()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any listener or observer below runs, since each of
        // them reads it.
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.searchInput.requestFocus()


        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            // start == 0 with before == 0 means text was inserted at position 0 without replacing
            // anything, such as the first character typed into an empty box, so a search metric
            // property is saved then; an insert at the front of existing text also matches.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (start == 0 && before == 0) {
                    savePropertyForMetrics("Search", CommonUtility.buildMap("actions", "type"))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, and the trimmed length picks the case: "  "
                // resets to the initial state, "abc" shows results, and "ab" only shows the close
                // button and updates the keyword.
                val keyword = s?.toString() ?: ""
                if (keyword.trim().isEmpty()) {
                    binding.searchClose.setGone()
                    // This guard keeps edits that leave the box empty from popping the back stack
                    // and rebuilding the initial fragment each time.
                    if (viewState != InitialState) {
                        setViewState(InitialState)
                    }
                } else if (keyword.trim().length >= 3) {
                    binding.searchClose.setVisible()
                    // Only the move out of the initial state replaces the fragment; if results or
                    // load-more are already shown, the fragment stays and only the keyword
                    // changes.
                    if (viewState == InitialState) {
                        setViewState(ShowResultState)
                    }
                    viewModel.suggestedKeyword.value = keyword.trim()
                } else {
                    binding.searchClose.setVisible()
                    viewModel.suggestedKeyword.value = keyword.trim()
                }
            }
        })

        binding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )
        binding.searchClose.setOnClickListener(ActionClickListener(16, this))
        setViewState(InitialState)

        viewModel.searchKeyword.observe(this, dataObserver)

        viewModel.searchResult.observe(this) {
            if (it != null) {
                // Any non-null result moves to MoreResultState with a back stack entry, so Back
                // can return to the fragment it replaced.
                setViewState(MoreResultState, true)
            }
        }

        viewModel.isSearching.observe(this) {
            if (it == true) {
                binding.progressLayout.progressBar.setVisible()
            } else {
                binding.progressLayout.progressBar.setGone()
            }
        }

        viewModel.searchParams.observe(this) {
            if (it != null) {
                savePropertyForMetrics("Search", it)
            }
        }

        viewModel.searchMetrics.observe(this) { metrics ->
            if (metrics != null) {
                // The click action travels inside the metric data list here, unlike the global
                // search request below, which carries action, payload and image as separate
                // fields.
                viewModel.sendMetricForSearch(
                    MetricRequest(
                        eventType = "SEARCH",
                        userId = metrics.userId,
                        societyId = metrics.societyId,
                        flatId = metrics.flatId,
                        spotLightMetricData = arrayListOf(
                            MetricData(
                                "keyword", metrics.searchText
                            ),
                            MetricData(
                                "category", metrics.category
                            ),
                            MetricData(
                                "title", metrics.title
                            ),
                            MetricData(
                                "click_action", metrics.clickAction
                            )
                        )
                    )
                )
            }
        }

        viewModel.globalSearchMetrics.observe(this) { metrics ->
            if (metrics != null) {
                viewModel.sendMetricForSearch(
                    MetricRequestForGlobalSearch(
                        eventType = "SEARCH",
                        userId = metrics.userId,
                        societyId = metrics.societyId,
                        flatId = metrics.flatId,
                        spotLightMetricData = arrayListOf(
                            MetricData(
                                "keyword", metrics.searchText
                            ),
                            MetricData(
                                "category", metrics.category
                            ),
                            MetricData(
                                "title", metrics.title
                            )
                        ),
                        action = metrics.clickAction,
                        payload = metrics.payload,
                        image = metrics.icon
                    )
                )
            }
        }
    }

    val viewModel: GlobalSearchViewModel by lazy {
        // The view model is created on first access, which is observer registration in onCreate,
        // and is scoped to this activity by ViewModelProvider so it survives configuration
        // changes.
        ViewModelProvider(this).get(GlobalSearchViewModel::class.java)
    }

    private fun replaceFragment(fragment: CommonBaseFragment, addToBackStack: Boolean) {
        if (addToBackStack) {
            // The back stack entry is named after the fragment's tag, falling back to an empty
            // name when the tag is null.
            val backStateName = fragment.tag ?: ""
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            transaction.replace(binding.searchFrame.id, fragment)
            transaction.addToBackStack(backStateName)
            transaction.commit()
        } else {
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            transaction.replace(binding.searchFrame.id, fragment)
            transaction.commit()
        }
    }

    /**
     * Each State maps to exactly one fragment placed by setViewState.
     */
    sealed class State

    object InitialState : State()
    object MoreResultState : State()
    object ShowResultState : State()

    /**
     * This is read by the text watcher to skip redundant swaps and by onBackPressed to resync
     * after a pop.
     */
    private var viewState: State = InitialState

    private fun setViewState(state: State, addToBackStack: Boolean = false) {
        viewState = state
        Log.debug("GlobalSearchActivity", "setViewState -> ${state.javaClass.name}")
        when (state) {
            InitialState -> {
                // The top back stack entry, such as a load-more fragment added earlier, is popped
                // first so that Back after clearing the box does not restore stale results.
                supportFragmentManager.popBackStackImmediate()
                replaceFragment(InitialStateFragment(), addToBackStack)
            }
            ShowResultState -> {
                replaceFragment(SearchResultsFragment(), addToBackStack)
            }
            MoreResultState -> {
                replaceFragment(SearchLoadMoreFragment(), addToBackStack)
            }
        }
    }

    private val dataObserver = ViewUpdateObserver(3, this)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back from load-more pops its entry and reveals the fragment it replaced, so viewState is set
     * to ShowResultState to match; any other state is left unchanged before the default handling
     * runs.
     */
    override fun onBackPressed() {
        if (viewState == MoreResultState) {
            viewState = ShowResultState
        }
        super.onBackPressed()
    }
}
