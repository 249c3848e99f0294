/*
 * Shows one help profile's header (name, designation, avatar) and a pull-to-refresh list of its
 * daily temperature history, keyed by the ID read here as dhelpId. The help ID comes from the
 * saved-instance bundle first, then the launch intent, then an empty string, and is written back
 * on save so a recreated activity keeps it. A lazily built view model is added as a lifecycle
 * observer, and each of its six LiveData streams feeds a CovidSafetyObserver told apart by an
 * index. onResume fetches history only while the adapter's backing list is empty, and
 * updateHistoryVisibility switches between the list and the empty-state view.
 */
package com.selrivo.user.modules.helpservices.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.databinding.ActivityCovidSafetyMeterBinding
import com.selrivo.user.modules.helpservices.ui.viewmodel.CovidSafetyMeterViewModel
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory
import com.selrivo.user.utilities.GlideApp

class CovidSafetyMeterActivity : CommonBaseActivity() {

    /**
     * Never null once onCreate has run, but it can be an empty string, and that empty value is
     * still passed to fetchTemperatureData.
     */
    lateinit var dhelpId : String
    /**
     * This same list instance goes to the adapter, and onResume checks whether it is empty to
     * decide whether to fetch.
     */
    lateinit var dailyTemperatureData : ArrayList<DailyTemperatureData>
    lateinit var binding: ActivityCovidSafetyMeterBinding
    lateinit var dailyTemperatureHistoryAdapter : DailyTemperatureHistoryAdapter
    /**
     * Set only from the "phonenumber" extra and stays null when the intent lacks it.
     */
    var phoneNumber: String? = null

    private val viewModelFactory: HelpServicesViewModelFactory = HelpServicesViewModelFactory.getInstance()

    /**
     * Built on the first getViewModel call and then reused, so the lifecycle registration, every
     * observer and each fetch share one view model.
     */
    private val viewModelLazy: kotlin.Lazy<CovidSafetyMeterViewModel> = lazy {

        ViewModelProvider(this, viewModelFactory).get(com.selrivo.user.modules.helpservices.ui.viewmodel.CovidSafetyMeterViewModel::class.java)

    }

    fun getViewModel() = viewModelLazy.value

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCovidSafetyMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Example: after a rotation the bundle holds the ID and wins; on first launch the bundle
        // is null, so the intent extra is used; with neither, the ID becomes "".
        dhelpId = savedInstanceState?.getString("dailyhelpid") ?: intent.getStringExtra("dailyhelpid")?: ""

        // Header views are filled only for extras that are present; createIntent sends just the
        // ID, so these views keep their layout defaults.
        intent.getStringExtra("name")?.let {
            binding.scoreText.text = it
        }
        intent.getStringExtra("designation")?.let {
            binding.headerText.text = it
        }
        intent.getStringExtra("phonenumber")?.let {
            phoneNumber = it
        }

        intent.getStringExtra("image")?.let {imageUrl ->
            GlideApp.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_placeholder_b2c_profile)
                .fallback(R.drawable.ic_placeholder_b2c_profile)
                .into(binding.avatarImage)
        }

        lifecycle.addObserver(getViewModel())

        // Each stream is observed with this activity as owner, so values arrive only while it is
        // started; flat is observed before fetchFlat runs.
        getViewModel().covidDetails.observe(this, primaryObserver)
        getViewModel().covidDetailsErrorMessage.observe(this, secondaryObserver)
        getViewModel().flat.observe(this, quinaryObserver)
        getViewModel().fetchFlat()
        getViewModel().setAddressSuccess.observe(this, tertiaryObserver)
        getViewModel().setAddressFailureMessage.observe(this, quaternaryObserver)
        getViewModel().dailyTemperatureList.observe(this, senaryObserver)

        binding.backImage.setOnClickListener(ActivityClickListener(1,this))
        binding.swipeRefreshTemperatureHistory.setOnRefreshListener(LocalHelpListListener(this))

        // Vertical and not reversed, so rows appear in list order from the top.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.safetyList.setLayoutManager(layoutManager)

        dailyTemperatureData = ArrayList()

        dailyTemperatureHistoryAdapter = DailyTemperatureHistoryAdapter(dailyTemperatureData,this)

        binding.safetyList.adapter = dailyTemperatureHistoryAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Redraws every row, then shows the swipe list when the adapter has items or the no-history
     * layout when it has none.
     */
    fun updateHistoryVisibility() {
        dailyTemperatureHistoryAdapter.notifyDataSetChanged()

        if (dailyTemperatureHistoryAdapter.items.isEmpty()) {
            binding.swipeRefreshTemperatureHistory.setGone()
            binding.noTempHistoryCL.setVisible()
        } else {
            binding.swipeRefreshTemperatureHistory.setVisible()
            binding.noTempHistoryCL.setGone()
        }

    }

    /**
     * Stops the swipe spinner at once and shows the progress layout instead; nothing here hides
     * that layout again.
     */
    fun refreshHistory() {
        binding.swipeRefreshTemperatureHistory.setRefreshing(false)
        binding.progressBarLayout.setVisible()
        getViewModel().fetchTemperatureData(dhelpId)
    }

    /**
     * Runs after onCreate, so the lateinit list already exists; returning to a screen that has
     * rows does not fetch again.
     */
    override fun onResume() {
        super.onResume()

        if (dailyTemperatureData.isEmpty()) {
            refreshHistory()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dailyhelpid", dhelpId)
    }

    /**
     * Property initializers run while the object is built, so these six exist before onCreate
     * attaches them: 0 covidDetails, 1 its error, 2 setAddressSuccess, 3 its failure, 4 flat, 5
     * dailyTemperatureList.
     */
    private val primaryObserver = CovidSafetyObserver(this, 0)
    private val secondaryObserver = CovidSafetyObserver(this, 1)
    private val tertiaryObserver = CovidSafetyObserver(this, 2)
    private val quaternaryObserver = CovidSafetyObserver(this, 3)
    private val quinaryObserver = CovidSafetyObserver(this, 4)
    private val senaryObserver = CovidSafetyObserver(this, 5)


    companion object {
        @JvmStatic fun createIntent(context: Context, dailyHelpID:String) = Intent(context, CovidSafetyMeterActivity::class.java).apply {
                putExtra("dailyhelpid", dailyHelpID)
        }

        // Null arguments are stored as null extras, and onCreate's let blocks skip them, leaving
        // those header views unchanged.
        @JvmStatic fun createIntentWithDetails(context: Context, name: String? , designation: String?, phoneNumber:String?, imageUrl: String?, dailyHelpID: String) = Intent(context, CovidSafetyMeterActivity::class.java).apply {
            putExtra("name", name)
            putExtra("designation", designation)
            putExtra("phonenumber", phoneNumber)
            putExtra("image", imageUrl)
            putExtra("dailyhelpid", dailyHelpID)
        }
    }
}
