/*
 * Runs the society info centre screen. Its view is a binding inflated into the base layout. Header
 * clicks and pull-to-refresh go to listener objects that are each given this activity and a small
 * integer code. The activity observes view-model live data to stop the refresh spinner and to show
 * a recommendation popup. On first creation it adds the main fragment with the category id from
 * the intent, and it opens the add-contact bottom sheet when the intent asks for it. Data is
 * fetched again on every start.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.selrivo.user.R
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.databinding.ActivitySocietyInfoCentreBinding
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.utilities.CommonUtility

class SocietyInfoCentreActivity : MgBaseActivity() {
    companion object

    /**
     * Inflated against baseBinding.root with attachToRoot false, so layout params come from that
     * parent without attaching the view. Being lazy, it is built on first use in onCreate, when
     * layoutInflater is ready.
     */
    val binding: ActivitySocietyInfoCentreBinding by lazy {
        ActivitySocietyInfoCentreBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    private val factoryApartment by lazy {
        ApartmentViewModelFactory.INSTANCE
    }

    /**
     * The shared factory instance creates the view model, and ViewModelProvider returns the same
     * instance after a configuration change.
     */
    val viewModel: SocietyInfoCentreViewModel by lazy {
        ViewModelProvider(this, factoryApartment).get(SocietyInfoCentreViewModel::class.java)
    }

    val offsetListener = SocietyInfoAppBarOffsetListener(this)

    fun onBaseLoaded() {

    }

    /**
     * Removing before adding keeps the listener from being registered twice when this runs again.
     * The header then plays toward R.id.end over 1000 ms.
     */
    fun resetTransitionListener() {
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        binding.appBar.addOnOffsetChangedListener(offsetListener)
        animateTransition(R.id.end, 1000)
    }

    fun animateTransition(id: Int, duration: Int) {
        // The transition is set first so that transitionToEnd always runs from R.id.start to the
        // given id.
        binding.headerBinding.motionLayout.setTransition(R.id.start, id)
        binding.headerBinding.motionLayout.setTransitionDuration(duration)
        binding.headerBinding.motionLayout.transitionToEnd()

    }

    private var showAddContact = false

    var scrollFraction = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(binding.rootLayout)
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        resetTransitionListener()
        showAddContact = intent.getBooleanExtra("addContact", false)
        binding.headerBinding.backIcon.setOnClickListener(
            SocietyInfoCentreClickListener(
                this,
                0
            )
        )
        binding.headerBinding.headerContainer.setOnClickListener(
            SocietyInfoCentreClickListener(
                this,
                1
            )
        )
        binding.headerBinding.secondIcon.setOnClickListener(
            SocietyInfoCentreClickListener(
                this,
                2
            )
        )
        binding.headerBinding.firstIcon.setOnClickListener(
            SocietyInfoCentreClickListener(
                this,
                3
            )
        )

        binding.refreshLayout.setOnRefreshListener(CallbackRouter(this))
        viewModel.flagTwo.observe(
            this,
            ActivityStateObserver(this, 1)
        )
        viewModel.flagThree.observe(this) {
            // Only a true value stops the refresh spinner; a false value leaves it running.
            if (it) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.recommendPopup.observe(this) {
            // A position of -1 counts as no category, so no popup is shown for it.
            if (it != null && it.contactCategoryPosition != -1) {
                showDialogFragment(
                    SocietyInfoCentreContactRecommendPopupFragment.newInstance(it),
                    SocietyInfoCentreContactRecommendPopupFragment::class.java.simpleName
                )

            }
        }
        val categoryId = intent.getStringExtra("categoryId")

        // This guard applies on recreation, when the fragment manager restores the existing
        // fragment, so a second copy is not stacked on top.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.coordinator,
                    SocietyInfoCentreFragment().apply {
                        arguments = Bundle().apply {
                            putString("categoryId", categoryId)
                        }
                    },
                )
            }
        }

        savePropertyForMetrics(
            "info centre",
            CommonUtility.buildAddContactMap(null, null, "landing page")
        )

        // This check runs on every onCreate, so the sheet opens again after recreation while the
        // extra stays true.
        if (showAddContact) {
            showDialogFragment(
                SocietyInfoCentreAddContactBottomSheet(),
                SocietyInfoCentreAddContactBottomSheet::class.java.simpleName
            )
        }
    }

    fun shareInfoCentre() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/html"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SocietyInfo :")
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Lanehouse Info centre - society directory for local businesses" + "\nhttps://lanehouse.example/dl/infocentre"
        )
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so the data is refetched on every
        // return.
        viewModel.fetchAllData()
    }
}
