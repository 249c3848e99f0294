package com.selrivo.user.modules.visitors.ui

import com.selrivo.user.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.ResidentQrCode
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivitySeekInviteBinding
import com.selrivo.user.modules.dashboard.ui.MultipleVisitorFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.SeekerVisits
import com.selrivo.user.modules.visitors.entity.ShareInviteModel
import com.selrivo.user.modules.visitors.ui.adapter.SeekingInviteAdapter
import com.selrivo.user.modules.visitors.ui.viewmodels.MyVisitListViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import com.selrivo.user.utilities.logging.Log

class SeekingInviteList : MgBaseActivity() {

    private var layoutManager: LinearLayoutManager? = null
    var flat: Flat? = null
    var adapter: SeekingInviteAdapter? = null
    var isFirstLoad: Boolean = false
    val visits: ArrayList<SeekerVisits> = ArrayList()
    private val factory: VisitorViewModelFactory by lazy { VisitorViewModelFactory.INSTANCE }
    /**
     * This is the page offset as a string, sent unchanged to fetchVisitList. onResume resets it to
     * "0".
     */
    var pageOffset: String = "0"
    /**
     * Both stay empty when the intent lacks the extra. An empty source turns off share analytics,
     * and it is still passed to SeekingInviteFragment.
     */
    var passcode: String = ""
    private var source: String = ""


    val myVisitListViewModel: MyVisitListViewModel by lazy {
        ViewModelProvider(
            this@SeekingInviteList,
            factory
        )[MyVisitListViewModel::class.java]
    }
    val binding by lazy {
        ActivitySeekInviteBinding.inflate(
            layoutInflater, baseBinding.root, false
        )
    }


    companion object {
        @JvmField
        val defaultPage = 0
    }

    fun getScrollListener() = ScrollListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(myVisitListViewModel)
        intent?.let {
            it.getStringExtra("passcode")?.let { it1 ->
                passcode = it1
            }
            it.getStringExtra("source")?.let { it1 ->
                source = it1
            }
        }

        myVisitListViewModel.visitData.removeObserver(fetchListSuccessObserver)
        myVisitListViewModel.visitData.observe(this, fetchListSuccessObserver)

        myVisitListViewModel.errorMessage.removeObserver(dataObserver)
        myVisitListViewModel.errorMessage.observe(this, dataObserver)

        myVisitListViewModel.deletedVisit.removeObserver(deletedVisitObserver)
        myVisitListViewModel.deletedVisit.observe(this, deletedVisitObserver)

        myVisitListViewModel.deleteError.removeObserver(deleteErrorObserver)
        myVisitListViewModel.deleteError.observe(this, deleteErrorObserver)

        myVisitListViewModel.flat.removeObserver(flatObserver)
        myVisitListViewModel.flat.observe(this, flatObserver)

        myVisitListViewModel.fragmentData.removeObserver(fragmentDataObserver)
        myVisitListViewModel.fragmentData.observe(this, fragmentDataObserver)

        myVisitListViewModel.status.removeObserver(statusObserver)
        myVisitListViewModel.status.observe(this, statusObserver)

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvSeekInvite.setLayoutManager(layoutManager)

        adapter = SeekingInviteAdapter(visits, this, buttonClickListener)
        binding.rvSeekInvite.setAdapter(adapter)
        binding.rvSeekInvite.addOnScrollListener(ScrollListener(this))

        binding.clSeekInvite.setOnClickListener(SeekingInviteListClickListener(this, 0))
        binding.noInviteLayout.clNoInvite.setOnClickListener(SeekingInviteListClickListener(this, 1))
        binding.swipeRefreshLayout.setOnRefreshListener(SeekingInviteListRefreshListener(this))

    }

    override fun onResume() {
        super.onResume()
        // paging restarts from the first page with a fresh scroll listener
        pageOffset = "0"
        isFirstLoad = true
        binding.rvSeekInvite.clearOnScrollListeners()
        binding.rvSeekInvite.addOnScrollListener(ScrollListener(this))
        myVisitListViewModel.refreshData()
    }

    /**
     * The second argument tells each observer which stream it handles. The numbers 0 to 6 follow
     * the registration order in onCreate. Each instance is created once, so the same object is
     * passed to both registration calls.
     */
    private val fetchListSuccessObserver by lazy { SeekingInviteListObserver(this, 0) }
    private val dataObserver = SeekingInviteListObserver(this,1)
    private val deletedVisitObserver = SeekingInviteListObserver(this,2)
    private val deleteErrorObserver = SeekingInviteListObserver(this,3)
    private val flatObserver = SeekingInviteListObserver(this,4)
    private val fragmentDataObserver = SeekingInviteListObserver(this,5)
    private val statusObserver = SeekingInviteListObserver(this,6)

    /**
     * No request is made unless a user profile with a user id and a flat are present. A missing
     * society id or flat id is sent as an empty string.
     */
    fun loadVisits() {
        showProgress(null, false)
        if (AppController.getInstance().userProfile != null && flat != null) {
            AppController.getInstance().userProfile?.let {
                it.userid?.let { it1 ->
                    myVisitListViewModel.fetchVisitList(
                        it1, flat?.societyid ?: "", flat?.flatId ?: "",
                        pageOffset
                    )
                }
            }
        }
    }


    /**
     * The lazy listener is first created in onCreate, when the adapter is built.
     */
    private val buttonClickListener by
        lazy {
            object : SeekingInviteAdapter.ButtonClickListener {
                override fun onDeleteClick(seekerVisit: SeekerVisits, position: Int) {
                    Log.debug("SeekingInviteList", "onDeleteClick: $position seekerVisit $seekerVisit")
                    // Without a user id the delete tap does nothing, and no dialog appears.
                    AppController.getInstance().userProfile?.userid?.let { userId ->
                        showAlertDialog(
                            this@SeekingInviteList,
                            getString(R.string.decline_invite_title),
                            getString(R.string.decline_invite_message),
                            "Yes",
                            "No",
                            null,
                            object : AlertDialogButtonClickListener {
                                override fun onNegativeClick(dialog: Dialog) {
                                    dialog.dismiss()
                                }

                                // The dialog closes before the request goes out. The outcome
                                // arrives through the deletedVisit and deleteError observers
                                // registered in onCreate.
                                override fun onPositiveClick(dialog: Dialog) {
                                    dialog.dismiss()
                                    binding.pbSeekInvite.setVisible()
                                    showProgress(null, false)
                                    myVisitListViewModel.deleteVisit(userId, seekerVisit)
                                }
                            }
                        )
                    }
                }

                override fun onPassClick() {
                    FeatureNavigation.dispatchNavigation(
                        ResidentQrCode(
                            "SeekingInviteList",
                            this@SeekingInviteList, flat
                        )
                    )
                }

                override fun onReSeekClick(seekerVisit: SeekerVisits) {
                    val hostId = seekerVisit.payLoad?.hostUserId
                    val hostFlatId = seekerVisit.payLoad?.hostFlatId
                    val hostName = seekerVisit.payLoad?.hostName
                    val hostMobile = seekerVisit.payLoad?.hostMoile
                    val contact = ContactModel(System.currentTimeMillis(), hostName, hostMobile)
                    val fragment: Fragment = SeekingInviteFragment.newInstance(hostId, hostFlatId, contact, source)
                    val supportFragmentManager = supportFragmentManager
                    val fragmentExists =
                        supportFragmentManager.findFragmentByTag("SeekingInviteFragment")

                    // A fragment is added only if none tagged "SeekingInviteFragment" exists or
                    // the existing one is hidden. This keeps repeated taps from stacking copies.
                    // The new fragment is built even when it is not used.
                    if (fragmentExists == null || !fragmentExists.isVisible) {
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        if (fragment is MultipleVisitorFragment) {
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_up)
                        }
                        fragmentTransaction.add(
                            android.R.id.content,
                            fragment,
                            "SeekingInviteFragment"
                        )
                        // The back-stack entry lets back navigation remove the fragment and return
                        // to the list.
                        fragmentTransaction.addToBackStack("SeekingInviteFragment")
                        fragmentTransaction.commit()
                    }
                }

                override fun onShareClick(seekerVisit: SeekerVisits) {
                    // Only APPROVED visits can be shared. Taps on other statuses are ignored.
                    if (seekerVisit.status == "APPROVED") {
                        // The analytics event is logged only when the launching intent supplied a
                        // source.
                        if (source.isNotEmpty())
                            logEvent( "MyPasses",CommonUtility.buildSourceActionMap("listing_click", source))
                        FeatureNavigation.dispatchNavigation(
                            NEWGuestShareModel(
                                "SeekingInviteList", this@SeekingInviteList, flat,
                                ShareInviteModel(
                                    seekerVisit.payLoad?.hostName,
                                    seekerVisit.payLoad?.title, seekerVisit.payLoad?.note,
                                    seekerVisit.description?.firstOrNull { it.staticPic == "NUMBER" }?.value,
                                    seekerVisit.payLoad?.isFrequent,
                                    inviteId = seekerVisit.payLoad?.inviteId,
                                    addressOne = seekerVisit.description?.firstOrNull{it.staticPic == "LOCATION"}?.value,
                                    shareType = true,
                                    timePeriod = seekerVisit.description?.firstOrNull{it.staticPic == "TIME"}?.value
                                )
                            )
                        )
                    }
                }
            }
        }

    /**
     * The listener keeps paging state and a reference to the activity. onResume swaps in a fresh
     * instance, so loading and previousTotal start over with each resume.
     */
    class ScrollListener(private val list: SeekingInviteList) : RecyclerView.OnScrollListener() {
        private var visibleCount:Int = 0
        private var totalCount: Int = 0
        private var previousTotal: Int = 0
        private var loading: Boolean = true

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            visibleCount = list.binding.rvSeekInvite.getChildCount()
            totalCount = list.layoutManager?.itemCount ?: 0
            val pastVisibleItems = list.layoutManager?.findFirstVisibleItemPosition() ?: 0
            // loading is cleared only after totalCount grows past previousTotal, meaning new rows
            // arrived. For example, with previousTotal 10 and a page that brings totalCount to 20,
            // loading becomes false and previousTotal becomes 20. If a request adds no rows,
            // loading stays true and this listener sends no further requests.
            if (loading && totalCount > previousTotal) {
                loading = false
                previousTotal = totalCount
            }
            // load the next page once the end of the list is reached
            if (!loading && totalCount <= visibleCount + pastVisibleItems && pastVisibleItems > 0) {
                Log.debug("ActivityFeedFragment", "fetching more elements")
                // This is set before the request so that later scroll events cannot send a
                // duplicate request while this one is pending.
                loading = true
                if (AppController.getInstance().userProfile != null && list.flat != null) {
                    // Scroll-triggered requests run with isFirstLoad false. onResume sets it back
                    // to true.
                    list.isFirstLoad = false
                    AppController.getInstance().userProfile?.let {
                        it.userid?.let { it1 ->
                            list.myVisitListViewModel.fetchVisitList(
                                it1,
                                list.flat?.let { it2 -> it2.societyid } ?: "",
                                list.flat?.let { it2 -> it2.flatId } ?: "",
                                list.pageOffset
                            )
                        }
                    }
                }
            }
        }

    }
}
