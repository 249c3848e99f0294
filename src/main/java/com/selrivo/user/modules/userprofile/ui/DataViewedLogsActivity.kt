/*
 * Shows the data privacy logs of one flat between a start and an end time, and lets the user move
 * either end with a calendar bottom sheet. onCreate reads the Flat from saved state or the intent
 * and sets a default range from midnight thirty days back to now. It then wires three observers.
 * Calendar picks from NavigationCallbackViewModel move one bound and fetch again. Failed network
 * responses pass their message to showProgressDialog. Arriving log lists refill the adapter's list
 * and toggle the empty layout. Each fetch shows progress and then calls fetchDataPrivacyLogs with
 * startMillis, endMillis and the flat's flatId and societyid. onResume fetches again while the
 * list is empty, and the flat is saved back under "flat".
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog
import com.selrivo.user.modules.userprofile.ui.viewmodel.DataPrivacyLogViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.util.Calendar
import java.util.Locale

class DataViewedLogsActivity : MgBaseActivity() {
    /**
     * onCreate replaces this list once, before the adapter is built. After that it is only cleared
     * and refilled, because the adapter holds this same list object.
     */
    var logs: ArrayList<DataPrivacyLog> = ArrayList()
    private val logsListView: RecyclerView by lazy {  findViewById<RecyclerView>(R.id.lv_logs)!!}
    private val dataLinkView: TextView by lazy {  findViewById<TextView>(R.id.data_link_view)!!}
    private val startTimeCLText: TextView by lazy {  findViewById<TextView>(R.id.tv_time_selection)!!}
    private val endTimeCLText: TextView by lazy {  findViewById<TextView>(R.id.tv_end_time_selection)!!}
    private val viewDetailsLabel: TextView by lazy {  findViewById<TextView>(R.id.view_details_label)!!}
    private val zeroLayout: LinearLayout by lazy {  findViewById<LinearLayout>(R.id.ll_zero_layout)!!}
    lateinit var adapter: DataPrivacyLogsAdapter
    /**
     * These are epoch milliseconds. The start is set to 00:00 local time in both places that
     * assign it. The end is either the current time or 23:59:59.999 of an earlier day.
     */
    var startMillis: Long = 0
    var endMillis: Long = 0
    lateinit var viewModel: DataPrivacyLogViewModel
    lateinit var navigationViewModel: NavigationCallbackViewModel
    /**
     * The flat is set in onCreate before any fetch can run. Every fetch reads its flatId and
     * societyid.
     */
    lateinit var flat: Flat
    companion object{
        const val DEFAULT_VALUE = 0
    }
    override fun loadData() {
        showProgressDialog(null, true)
        viewModel.fetchDataPrivacyLogs(startMillis, endMillis, flat.flatId, flat.societyid)
    }

    /** The retry of the error screen that a failed fetch shows fetches the logs again. */
    override fun onRefresh() = loadData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.fragment_data_viewed_logs)
        ButterKnife.bind(this)
        // No generated binding joins the @OnClick handlers below, so they are joined here.
        findViewById<View>(R.id.cl_time_selection)!!.setOnClickListener { onStartTimeSelectionCLClicked() }
        findViewById<View>(R.id.ll_end_time_selection)!!.setOnClickListener { onEndTimeSelectionCLClicked() }
        // Saved state is read first, so a recreated activity keeps the same flat. The non-null
        // assertion throws if neither source holds "flat".
        flat = if (savedInstanceState != null) savedInstanceState.getParcelable<Flat>("flat")!! else intent.getParcelableExtra<Flat>(
            "flat")!!
        logs = ArrayList()
        adapter = DataPrivacyLogsAdapter(logs)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        logsListView.setLayoutManager(layoutManager)
        logsListView.setAdapter(adapter)
        // The thirty-day span below is 2,592,000,000 ms. The 30L literal keeps the product a Long,
        // because as an Int it would exceed the Int maximum of 2,147,483,647.
        val currentTimeMillis = System.currentTimeMillis()
        endMillis = currentTimeMillis

        // Subtract 30 days in milliseconds
        startMillis = currentTimeMillis - 30L * 24 * 60 * 60 * 1000

        // Set start & end as today & deduct a month from it
        // start & end should be from 00:00 to current times
        val calendar = Calendar.getInstance()
        // The time of day is cleared, so the start becomes 00:00:00 on the day thirty days back.
        calendar.timeInMillis = startMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startMillis = calendar.timeInMillis
        startTimeCLText.text = CommonUtility.formatDate(startMillis)
        endTimeCLText.text = CommonUtility.formatDate(endMillis)

        // Get the ViewModel
        viewModel = ViewModelProvider(this, UserProfileViewModelFactory.instance)[DataPrivacyLogViewModel::class.java]
        lifecycle.addObserver(viewModel)
        navigationViewModel = ViewModelProvider(this).get(NavigationCallbackViewModel::class.java)
        lifecycle.addObserver(navigationViewModel)

        // Null and dismiss events are ignored. The source tag set by the two click handlers tells
        // which bound the picked date belongs to.
        navigationViewModel.calendarDialogLiveData.observe(this, Observer<CalendarDialogData?> { calendarBottomDialogEvent: CalendarDialogData? ->
            if (calendarBottomDialogEvent == null || calendarBottomDialogEvent.isDismiss) {
                return@Observer
            }
            Log.debug( "DataViewedLogsActivity", calendarBottomDialogEvent.toString())
            val timestamp = calendarBottomDialogEvent.selectedDate
            val source = calendarBottomDialogEvent.source
            // The picked start day is set to midnight and is refused with a toast if it lies after
            // endMillis, which keeps start no later than end. If the end is 23:59:59.999 of some
            // day, picking that same day gives its 00:00 and passes, while picking the next day is
            // refused.
            if ("privacyStart" == source) {
                // Discard dates greater than end time
                val selectedCalendar = Calendar.getInstance(Locale.ENGLISH)
                selectedCalendar.timeInMillis = timestamp
                selectedCalendar[Calendar.HOUR_OF_DAY] = 0
                selectedCalendar[Calendar.MINUTE] = 0
                selectedCalendar[Calendar.SECOND] = 0
                selectedCalendar[Calendar.MILLISECOND] = 0
                val time = selectedCalendar.timeInMillis
                if (time > endMillis) {
                    SharedHelpers.showToastResource( R.string.invalid_date_selection)
                    return@Observer
                }
                startMillis = time
                startTimeCLText.text = CommonUtility.formatDate(time)
                showProgressDialog(null , true)
                viewModel.fetchDataPrivacyLogs(startMillis, endMillis, flat.flatId, flat.societyid)
            } else if ("privacyEnd" == source) {
                // Discard dates smaller than start time
                val selectedCalendar = Calendar.getInstance(Locale.ENGLISH)
                selectedCalendar.timeInMillis = timestamp
                /* Condition is required as we want the end time to be calculated from 00:00 to current times
                    and not past it */if (CommonUtility.isToday(timestamp)) {
                    selectedCalendar.timeInMillis = (System.currentTimeMillis())
                    /* Comparing it with start time and doing early return */
                    if (selectedCalendar.timeInMillis < startMillis) {
                        SharedHelpers.showToastResource( R.string.invalid_date_selection)
                        return@Observer
                    }
                } else {
                    // Any other day ends at 23:59:59.999 of that day.
                    selectedCalendar[Calendar.HOUR_OF_DAY] = 23
                    selectedCalendar[Calendar.MINUTE] = 59
                    selectedCalendar[Calendar.SECOND] = 59
                    selectedCalendar[Calendar.MILLISECOND] = 999
                    /* Comparing it with start time and doing early return */if (selectedCalendar.timeInMillis < startMillis) {
                        SharedHelpers.showToastResource( R.string.invalid_date_selection)
                        return@Observer
                    }
                }
                // Only a pick that passed its check gets here, and it fetches again with the new
                // range.
                endMillis = selectedCalendar.timeInMillis
                endTimeCLText.text = CommonUtility.formatDate(endMillis)
                showProgressDialog(null, true)
                viewModel.fetchDataPrivacyLogs(startMillis, endMillis , flat.flatId, flat.societyid)
            }
        })
        // Only failures are handled here. A successful fetch hides the progress dialog in the logs
        // observer below.
        viewModel.networkResponse.observe(this, Observer<NetworkResponseData?> { apiResponse: NetworkResponseData? ->
            if (apiResponse != null) {
                if (!apiResponse.success) {
                    showProgressDialog(apiResponse.errorMessage, true)
                    return@Observer
                }
            }
        })
        // The non-null assertion relies on dataPrivacyLogs already existing when the view model is
        // first obtained.
        viewModel.dataPrivacyLogs!!.observe(this, Observer { dataLogs: List<DataPrivacyLog>? ->
            if (dataLogs != null) {
                showProgressDialog(null, false)
                // The list is cleared and refilled in place and then the adapter is notified,
                // because the adapter keeps a reference to this list.
                logs.clear()
                logs.addAll(dataLogs)
                adapter.notifyDataSetChanged()
                // An empty result shows the zero layout instead of leaving a blank list.
                if (logs.size == 0) {
                    zeroLayout.visibility = View.VISIBLE
                } else {
                    zeroLayout.visibility = View.GONE
                }
            }
        })

        // Opens the data privacy web page in a custom tab and records a "flat settings" metrics
        // event.
        dataLinkView.setOnClickListener {
            CustomTabHelper.openUrl(this ,"https://app.example/data-privacy/")
            savePropertyForMetrics4("flat settings",
               CommonUtility.buildDataPrivacyMap("data privacy web"))
        }

    viewDetailsLabel.setOnClickListener(View.OnClickListener {
           val flatId = flat.flatId
        // RightToForgetActivity receives the flat's flatId under the key "param1".
        val intent = Intent(this, RightToForgetActivity::class.java)
        intent.putExtra("param1", flatId)
        this.startActivity(intent)
        savePropertyForMetrics4("flat settings" , CommonUtility.buildDataPrivacyMap("view details"))
    })
    }

    @OnClick(R.id.cl_time_selection)
    fun onStartTimeSelectionCLClicked()
    {
        // The dialog opens on the current start, and the "privacyStart" tag returns with the
        // picked date so the calendar observer updates the start. A failure to show the dialog is
        // logged, and the metrics event is still recorded.
        val startTime = startMillis
        try {
            showDialogFragment(
                CalendarBottomDialogFragment.newInstanceWithDate(startTime,
                    "privacyStart"),
                "CalendarBottomDialogFragment")
        } catch (e: IllegalStateException) {
            Log.errorWithThrowable("DataViewedLogsActivity", e.message, e)
        }
        savePropertyForMetrics4("flat settings",
            CommonUtility.buildDataPrivacyMap("from date"))
    }

    @OnClick(R.id.ll_end_time_selection)
    fun onEndTimeSelectionCLClicked(){
        // This mirrors the start handler. The "privacyEnd" tag sends the pick into the end branch
        // of the calendar observer.
        val endTime = endMillis
        try {
            showDialogFragment(CalendarBottomDialogFragment.newInstanceWithDate(endTime,
                "privacyEnd"),"CalendarBottomDialogFragment")
        } catch (e: IllegalStateException) {
            Log.errorWithThrowable("DataViewedLogsActivity", e.message, e)
        }
        savePropertyForMetrics4("flat settings",
            CommonUtility.buildDataPrivacyMap("to date"))
    }

    @OnClick(R.id.cl_email_selection)
    fun onEmailSelectionCLClicked(){
    }

    override fun onResume() {
        super.onResume()
        // If the logs are empty, get them
        if (logs.size == 0) {
            showProgressDialog(null, true)
            viewModel.fetchDataPrivacyLogs(startMillis, endMillis , flat.flatId, flat.societyid)
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same "flat" key that onCreate reads back from savedInstanceState.
        outState.putParcelable("flat" , flat)
    }
}
