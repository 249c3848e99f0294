/*
 * Shows the flats of a chosen building as a searchable list and hands the picked flat back through
 * an activity-scoped view model. Arguments seed the society and building ids. onCreateView wires
 * the adapter, asks the shared toolbar for a search view and observes the shared view model. A
 * building emission starts a load through this fragment's own view model, and the loaded flats
 * replace the contents of flatList, which the adapter holds directly. A flat click dispatches a
 * task, records metrics, posts the flat to the shared view model and pops the fragment.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.FlatListFragmentBinding
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.flats.ui.adapters.FlatAdapter
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatListViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.flats.ui.viewmodels.SearchState
import com.selrivo.user.modules.flats.ui.viewmodels.ToolbarConfig
import com.selrivo.user.utilities.CommonUtility

class FlatSelectionFragment : CommonBaseFragment() {
    private lateinit var mView: FlatListFragmentBinding
    private val factory: Lazy<FlatManageViewModelFactory> = lazy {
        FlatManageViewModelFactory.getInstance()
    }
    private val userProfile = AppController.getInstance().userProfile
    private lateinit var viewModel: FlatListViewModel
    private lateinit var addYourHomeViewModel: AddYourHomeViewModel
    private var buildingId: String? = null
    private var societyId: String? = null
    private var adapter: FlatAdapter? = null
    /**
     * FlatAdapter receives this same list instance, so it is cleared and refilled in place rather
     * than reassigned, or the adapter would keep showing the old rows.
     */
    private val flatList: ArrayList<FlatListPojo> = ArrayList<FlatListPojo>()
    /**
     * Stays false until the first text-change event arrives; the ON_TEXT_CHANGE branch below uses
     * it to tell the first event from later ones.
     */
    private var searchChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            societyId = it.getString("SocietyId", null)
            buildingId = it.getString("BuildingId", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.flat_list_fragment, container, false)
        mView = FlatListFragmentBinding.bind(rootView)
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        adapter = FlatAdapter(flatList, context, flatCallback)
        mView.recyclerView.layoutAnimation = animation
        mView.recyclerView.layoutManager = LinearLayoutManager(mView.recyclerView.context)
        mView.recyclerView.adapter = adapter
        // Scoped to this fragment, while addYourHomeViewModel below is scoped to the activity, so
        // its selections are visible to other fragments of the same activity.
        viewModel = ViewModelProvider(this, factory.value)[FlatListViewModel::class.java]
        // Registering it as a lifecycle observer lets the view model receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        getActivity()?.let {
            addYourHomeViewModel = ViewModelProvider(it, factory.value)[AddYourHomeViewModel::class.java]
        }
        // With no activity, addYourHomeViewModel stays uninitialized, so every use of it inside
        // onCreateView sits behind this check.
        if (::addYourHomeViewModel.isInitialized) {
            addYourHomeViewModel.toolbarConfig.postValue(
                ToolbarConfig(
                    openSearchView = true,
                    searchViewHint = AppController.getAppContext().getString(R.string.flat_list_toolbar_search_view)
                )
            )
        }
        // Every emission hides the progress bar, even a null one, but only a non-null list
        // replaces the rows and replays the fall-down layout animation.
        viewModel.flats.observe(viewLifecycleOwner, Observer { list ->
            showProgress(false)
            list?.let {
                flatList.clear()
                flatList.addAll(it)
                adapter?.notifyDataSetChanged()
                mView.recyclerView.scheduleLayoutAnimation()
            }
        })
        viewModel.flatListError.observe(viewLifecycleOwner, Observer { error ->
            showProgress(false)
            error?.let {
                CommonUtility.showErrorToast(it)
            }
        })
        if (::addYourHomeViewModel.isInitialized) {
            // The societyId from the arguments is overwritten whenever the shared society emits,
            // so the next building load uses the latest society.
            addYourHomeViewModel.society.observe(viewLifecycleOwner,
                Observer { societyPojo -> societyPojo?.let { this.societyId = it.societyId } })
            addYourHomeViewModel.building.observe(viewLifecycleOwner, Observer { buildingPojo ->
                buildingPojo?.let {
                    buildingId = it.buildingId
                    mView.titleText.text = it.buildingName
                    showProgress(true)
                    // A null id is sent as an empty string. For example, society "S1" with no
                    // building yet dispatches ("S1", "", 6).
                    viewModel.executor.execute(ManagerDispatchTask(this.societyId ?: "", buildingId ?: "", 6))
                }
            })
        }
        if (::addYourHomeViewModel.isInitialized) {
            addYourHomeViewModel.searchBarChanges.observe(viewLifecycleOwner,
                Observer { textChangedListener ->
                    textChangedListener?.let {
                        when (it.searchState) {
                            // The first ON_TEXT_CHANGE only sets the flag. Every later one pops
                            // this fragment off the back stack.
                            SearchState.ON_TEXT_CHANGE -> if (searchChanged) {
                                popBackStack()
                            } else {
                                searchChanged = true
                            }

                            SearchState.ON_SEARCH_CLICK -> {
                                val text = it.searchText.trim()
                                // Hands the trimmed query to the adapter's filter. The second trim
                                // leaves already-trimmed text unchanged.
                                adapter?.filter?.filter(text.trim())
                            }

                            else -> {}
                        }
                    }
                })
        }
        return mView.root
    }

    /**
     * This property is initialized during construction, before onCreateView passes it to
     * FlatAdapter.
     */
    private val flatCallback: FlatAdapter.AdapterCallback = object : FlatAdapter.AdapterCallback {
        override fun onFlatChecked(flatListPojo: FlatListPojo, isChecked: Boolean) {
            // Do nothing
        }

        override fun onFlatClick(flatListPojo: FlatListPojo) {
            // A click needs addYourHomeViewModel to be initialized and userProfile to be non-null.
            // Unlike onCreateView, neither is checked here.
            addYourHomeViewModel.executor.execute(
                ManagerDispatchTask(
                    flatListPojo.flatId,
                    userProfile!!.userid,
                    5
                )
            )
            saveMetricsProperty(
                "sign up",
                CommonUtility.buildOccupancyMap(
                    "flat",
                    null,
                    null,
                    "add flat page",
                    null
                )
            )
            saveAnalyticsAction(
                "mg_add_flat",
                "flat_settings",
                "mg_AddFlatPage"
            )
            // The chosen flat goes to the activity-scoped view model, so it is still available
            // after popBackStack removes this fragment.
            addYourHomeViewModel.flatList.postValue(flatListPojo)
            popBackStack()
        }

        override fun onSearchResult(name: String, isNoResult: Boolean) {
            if (isNoResult) {
                mView.emptyState.root.visible()
                // For the name A-101 this builds: No flat with name "A-101" found in this society.
                // Only the quoted name is bold.
                val sb = SpannableStringBuilder("No flat with name ")
                val boldText = SpannableStringBuilder("\"" + name + "\"")
                // The span covers the whole quoted part, including both quote marks.
                boldText.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                sb.append(boldText)
                sb.append(" found in this society")
                mView.emptyState.descriptionText.setText(sb)
                mView.emptyState.titleText.text = getString(R.string.something_wrong)
            } else {
                // Clearing both texts keeps an old no-result message from showing the next time
                // the empty state becomes visible.
                mView.emptyState.root.gone()
                mView.emptyState.titleText.text = ""
                mView.emptyState.descriptionText.text = ""
            }
        }
    }

    /**
     * Toggles the progress bar inside the included progress layout; gone removes it from the
     * layout while hidden.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            mView.progressBar.progressBar.visible()
        } else {
            mView.progressBar.progressBar.gone()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
