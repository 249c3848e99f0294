/*
 * Builds a PreApproveData request with a start time and an end time one to twenty-four hours
 * later, lets the user pick that span from a grid in a bottom sheet, and submits it through
 * NotifyGateKidViewModel. onCreate creates the request and restores gmid. onCreateView binds the
 * views, wires the view models and fills the six hour choices with 2 Hours preselected, and
 * onActivityCreated then writes the initial two-hour times. Picking an hour in adapterCallback
 * recomputes endCalendar and rewrites stime and etime, while the interval row and
 * bottomSheetCallback switch the row's styling as the sheet expands and collapses. The submit
 * branch of onViewClicked needs the flat delivered by flatObserver, and responseObserver closes
 * the screen or shows an error once the network result arrives.
 */
package com.selrivo.user.modules.notifygate.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lyokone.location.LocationLogger
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.postToMainLooper
import com.selrivo.user.common.extensions.setAccessibilityImportant
import com.selrivo.user.common.extensions.setNotAccessibilityImportant
import com.selrivo.user.common.navigation.model.AppRatingModel
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.pojo.Hours
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateKidViewModel
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

import java.util.Calendar
import java.util.Locale

/**
 * All state lives in the fragment instance, so the request object, calendars and hour list outlive
 * a view rebuild, but only gmid is written to the saved state.
 */
class NotifyGateKidFragment : CommonBaseFragment() {
    var unbinder: Unbinder? = null

    @BindView(R.id.close_cl)
    lateinit var closeCL : ImageView
    @BindView(R.id.clBackground)
    lateinit var clBackground: ConstraintLayout

    @BindView(R.id.intervalCL)
    lateinit var intervalCL : ConstraintLayout

    @BindView(R.id.progressBarLayout)
    lateinit var progressBarLayout : RelativeLayout

    @BindView(R.id.intervalCLText)
    lateinit var intervalCLText : TextView

    @BindView(R.id.intervalCLImage)
    lateinit var intervalCLImage : ImageView

    @BindView(R.id.intervalCLLine)
    lateinit var intervalCLLine : View

    @BindView(R.id.timeSheet)
    lateinit var timeSheet : ConstraintLayout

    @BindView(R.id.timeRV)
    lateinit var timeRV : RecyclerView

    lateinit var viewModel: NotifyGateKidViewModel
    /**
     * Read from saved state first, then from arguments, and copied into preApproveData only when
     * it is non-null.
     */
    var gmid: String? = null
    /**
     * Created in onCreate; later code dereferences it with !!, so it relies on onCreate having run
     * first.
     */
    var preApproveData : PreApproveData? = null
    /**
     * The six span labels shown in the grid; their order must match the position branches in
     * adapterCallback, where position 0 is 1 hour and position 5 is 24 hours.
     */
    val hours: ArrayList<Hours> = ArrayList()
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var navigationViewModel : NavigationViewModel
    lateinit var navigationCallbackViewModel : NavigationCallbackViewModel
    /**
     * -2 means nothing is marked yet, so adapterCallback skips clearing a previous choice;
     * onCreateView sets it to 1, the 2 Hours entry.
     */
    var selectedHourIndex = -2
    var hoursAdapter: HoursAdapter? = null
    /**
     * Both calendars are fixed when the fragment is constructed, so the start is that moment and
     * not the moment of submission; endCalendar is always derived as startCalendar plus the chosen
     * span.
     */
    val startCalendar = Calendar.getInstance(Locale.ENGLISH)
    val endCalendar = Calendar.getInstance(Locale.ENGLISH)
    /**
     * Last non-null flat from flatObserver; it stays null until the first delivery, and the submit
     * branch does nothing while it is null.
     */
    var flat: Flat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.debug(TAG, "onCreate")
        preApproveData = PreApproveData()
        // Saved state wins over arguments, so a recreated fragment keeps the gmid it already had.
        if (savedInstanceState != null) {
            gmid = savedInstanceState.getString(KEY_GMID)
        } else if (arguments != null) {
            gmid = arguments?.getString(KEY_GMID)
        }
        gmid?.let {
            preApproveData?.gmid = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.debug(TAG, "onCreateView")
        val view = inflater.inflate(R.layout.fragment_notify_gate_kid, container, false)

        unbinder = ButterKnife.bind(this, view)

        val factory = NotifyGateViewModelFactory.instance
        viewModel = ViewModelProvider(this@NotifyGateKidFragment, factory)
                .get(NotifyGateKidViewModel::class.java)
        lifecycle.addObserver(viewModel)
        navigationCallbackViewModel = ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel::class.java)
        val commonBaseViewModel = ViewModelProvider(requireActivity()).get(CommonBaseViewModel::class.java)
        navigationViewModel = ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)
        // The observers are fields reused across view rebuilds, and LiveData rejects the same
        // observer under a different owner, so each one is removed before it is observed with the
        // new viewLifecycleOwner.
        viewModel.networkResponse.removeObserver(responseObserver)
        viewModel.networkResponse.observe(viewLifecycleOwner, responseObserver)
        commonBaseViewModel.activeFlat.removeObserver(flatObserver)
        commonBaseViewModel.activeFlat.observe(viewLifecycleOwner, flatObserver)
        commonBaseViewModel.loadInitialData()

        // Cleared first because hours survives onDestroyView, so a rebuilt view would otherwise
        // end up with twelve entries.
        hours.clear()
        hours.add(Hours("1 Hour"))
        hours.add(Hours("2 Hours"))
        hours.add(Hours("4 Hours"))
        hours.add(Hours("8 Hours"))
        hours.add(Hours("12 Hours"))
        hours.add(Hours("24 Hours"))
        bottomSheetBehavior = BottomSheetBehavior.from(timeSheet)
        val columnCount = 3
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(AppController.context,columnCount)
        timeRV.layoutManager = layoutManager
        hoursAdapter = HoursAdapter(hours, AppController.context, adapterCallback)
        timeRV.adapter = hoursAdapter
        // Preselects 2 Hours to match the two-hour end time set just below and the two-hour times
        // written in onActivityCreated.
        selectedHourIndex = 1
        hours[selectedHourIndex].selected = true
        val duration = (2 * 60 * 60).toLong()
        // Example: 2 * 60 * 60 = 7,200 s; multiplied by 1000, that adds 7,200,000 ms to the start.
        endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Fixed request fields plus the user and flat read from the current profile; they are set
        // again on every view creation.
        preApproveData!!.usertypeid = "2439"
        preApproveData!!.userid = AppController.getInstance().userProfile.userid
        preApproveData!!.flatid = AppController.getInstance().userProfile.activeFlat
        preApproveData!!.ntype = "2305"
        postToMainLooper(closeCL)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is removed before unbinding, so later sheet state changes no longer reach
        // the restyling code in bottomSheetCallback.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        unbinder?.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Code for saving unsaved data to bundle.
        outState.putString(KEY_GMID, gmid)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val duration = (2 * 60 * 60).toLong()
        // Writes the default request times in seconds. Example: with startCalendar at 5,000,000
        // ms, stime is 5000 and etime is 12200 (5000 + 7200). A later hour selection overwrites
        // both.
        preApproveData!!.stime = (startCalendar.timeInMillis / 1000).toString()
        preApproveData!!.etime = ((startCalendar.timeInMillis + duration * 1000) / 1000).toString()
    }

    val flatObserver =
        Observer<Flat?> { flat ->
            flat?.let { this.flat = it }
        }

    val responseObserver =
        Observer<NetworkResponseData?> { networkResponseData ->
            networkResponseData?.let {
                // Any delivered result hides the progress overlay shown at submit, whether it
                // succeeded or failed.
                progressBarLayout.visibility = View.GONE
                if (it.success) {
                    // On success the screen is popped first, and the rating model is then posted
                    // on the activity-scoped navigation LiveData.
                    popBackStack()
                    val appRatingModel = AppRatingModel("pre-approval",requireActivity(),flat,false)
                    navigationViewModel.navigationLiveData.postValue(appRatingModel)
                    CommonUtility.showCenteredToast(getString(R.string.label_preapproval_submitted))
                    LocationLogger.sendNavigationCallback("ActivityFeedFragment", navigationCallbackViewModel)
                }else{
                    CommonUtility.showErrorToast(it.errorMessage)
                }
            }
        }

    @OnClick(
        R.id.intervalCL,
        R.id.close_cl,
        R.id.submit_button,
        R.id.submitTV
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.interval_cl -> {
                // Opens the time sheet and restyles the interval row as selected;
                // bottomSheetCallback undoes each of these changes when the sheet collapses.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                intervalCLLine.visibility = View.GONE
                intervalCLImage.setImageResource(R.drawable.ic_interval_selected)
                intervalCL.setBackgroundResource(R.drawable.selected_pause)
                intervalCL.setPadding(30,5,15,0)
                intervalCLText.setTextColor(Color.WHITE)
            }
            R.id.close, R.id.notify_security -> popBackStack()
            R.id.message_guard -> {
                // Does nothing when no flat has arrived yet.
                flat?.run {
                    // An invalid flat id posts an approval-pending model instead, and because run
                    // is inline, the return exits onViewClicked itself.
                    if (!KotlinUtils.isValidId(flatId)) {
                        navigationViewModel.navigationLiveData.postValue(ApprovalPendingModel("NotifyGateKidFragment",requireActivity()))
                        return
                    }
                    // The progress overlay stays up until responseObserver receives the submit
                    // result.
                    progressBarLayout.visibility = View.VISIBLE
                    viewModel.submitPreApproval(preApproveData!!)
                    viewModel.loadKidCheckoutProfile("SCREEN_KIDCHECKOUT")
                    saveMetricsProperty("allow future entry", CommonUtility.buildCategoryStatusMap("kid","done","time",null,null))
                    CommonUtility.saveAnalyticsAction("mg_approve_kid_checkout","kid_checkout","mg_kidcheckoutpage")
                }
            }
        }
    }

    val adapterCallback: HoursAdapter.AdapterCallback =
        object : HoursAdapter.AdapterCallback {
            override fun onHourSelected(position: Int) {
                AppController.getInstance().logEvent("mg_clicked_preapproval_time_interval", "notifygate", "mg_preapprovalPage")
                // position indexes hours; positions 0 to 5 set the end to 1, 2, 4, 8, 12 or 24
                // hours after startCalendar.
                if (position == 0) {
                    val duration = (1 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                } else if (position == 1) {
                    val duration = (2 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                } else if (position == 2) {
                    // Example: position 2 gives 4 * 3600 = 14,400 s, so the end is the start plus
                    // 14,400,000 ms.
                    val duration = (4 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                } else if (position == 3) {
                    val duration = (8 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                } else if (position == 4) {
                    val duration = (12 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                } else if (position == 5) {
                    val duration = (24 * 60 * 60).toLong()
                    endCalendar.timeInMillis = startCalendar.timeInMillis + duration * 1000
                }
                // Only the previous mark is cleared before the new one is set, so at most one
                // entry is selected; notifyDataSetChanged then redraws the grid.
                if (selectedHourIndex != -2) {
                    hours[selectedHourIndex].selected = false
                }
                selectedHourIndex = position
                hours[selectedHourIndex].selected = true
                hoursAdapter!!.notifyDataSetChanged()
                // The row shows the chosen label, and collapsing the sheet lets
                // bottomSheetCallback restore the row's unselected style.
                intervalCLText.setText(hours[position].value)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                // Times are sent as whole seconds in strings, and the division drops the
                // milliseconds.
                val startTime = startCalendar.timeInMillis / 1000
                val endTime = endCalendar.timeInMillis / 1000
                preApproveData!!.stime = startTime.toString() + ""
                preApproveData!!.etime = endTime.toString() + ""
            }
        }

    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Expanding marks the background as not important for accessibility, so screen readers
            // skip it while the sheet is open. Collapsing restores it and undoes the styling
            // applied by the interval branch of onViewClicked. Dragging, settling and hidden
            // change nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_EXPANDED -> setNotAccessibilityImportant(clBackground)
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setAccessibilityImportant(clBackground)
                        intervalCLLine.visibility = View.VISIBLE
                        intervalCLImage.setImageResource(R.drawable.ic_interval_unselected)
                        intervalCL.setBackgroundResource(R.color.white)
                        intervalCL.setPadding(0,0,0,0)
                        intervalCLText.setTextColor(AppController.context.getResources().getColor(R.color.black))
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {}
                }
            }
        }

    /**
     * Tag for the debug logs written in onCreate and onCreateView.
     */
    private val TAG = "NotifyGateKidFragment"
    public companion object {
        /**
         * Bundle key used both for the fragment arguments and for the saved instance state.
         */
        private const val KEY_GMID = "gmid"
    }
}
