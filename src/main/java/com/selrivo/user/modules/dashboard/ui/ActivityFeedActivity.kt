/*
 * Hosts the activity feed fragment and reacts to the active flat, activity results and refresh
 * signals. Changes in the feed's loading, refresh and visibility state all go through
 * notifyFragmentVisibility(). That method sends a navigation callback only when the new state is
 * true. The active-flat observer keeps the last non-null flat, which later decides whether the add
 * button shows and supplies the flat for sharing guest invitations. A refresh from HomeViewModel
 * is handed to the hosted fragment through an ErrorAndRefreshListener.
 */
package com.selrivo.user.modules.dashboard.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.ActivityFeedBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.dashboard.ui.fragments.ActivityFeedFragment
import com.selrivo.user.modules.dashboard.ui.fragments.ErrorAndRefreshListener
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityFeedActivity : Hilt_ActivityFeedActivity() {

    companion object {
        const val TAG = "ActivityFeedActivity"
    }

    lateinit var binding: ActivityFeedBinding
    /**
     * Holds the last non-null flat from activeFlat and stays null until the first non-null update
     * arrives.
     */
    var flat: Flat? = null

    private val commonBaseViewModel: CommonBaseViewModel by lazy {
        ViewModelProvider(this, UserProfileViewModelFactory.instance)
            .get(CommonBaseViewModel::class.java)
    }

    /**
     * Only a true value triggers the callback; false is ignored, so no callback is sent when a
     * state turns off.
     */
    fun notifyFragmentVisibility(visible: Boolean) {
        if (visible) {
            SharedHelpers.sendNavigationCallback("ActivityFeedFragment", refreshNotifier)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        notifyFragmentVisibility(isLoading)
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {
        notifyFragmentVisibility(isRefreshing)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        notifyFragmentVisibility(isVisible)
    }

    /**
     * Intentionally empty, so a finished data refresh causes no activity-level action.
     */
    override fun onDataRefreshed() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.debug(TAG,"onActivityResult: $requestCode resultCode: $resultCode")
        // A successful result for request 1213 is treated like the feed becoming visible, which
        // sends the same navigation callback.
        if (requestCode == 1213 && resultCode == Activity.RESULT_OK) {
            notifyFragmentVisibility(true)
        }
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // Missing extras end handling here, so no dispatch happens.
            val extras = data?.extras ?: return
            val arrayList = extras.getParcelableArrayList<Parcelable>("NetworkArrayList")
            // Nothing is dispatched when the list is absent or empty, or when no flat has arrived
            // yet. Otherwise the parcelables are cast to Invitation and shared together with the
            // current flat.
            if (arrayList != null && arrayList.isNotEmpty()) {
                flat?.let {
                    FeatureNavigation
                        .dispatchNavigation(
                            GuestShareModel(
                                TAG,
                                this,
                                arrayList as ArrayList<Invitation>,
                                it
                            )
                        )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentFrameLayout, ActivityFeedFragment())
                .commit()
        }
        commonBaseViewModel.activeFlat.observe(this) { flat ->
            if (flat != null) {
                this.flat = flat
            }
            // A null update falls back to the last known flat
            this.flat?.let { f ->
                if ((CommonUtility.isOwnerRegType(f.occupants) && CommonUtility.isTenantRegType(f.occupantt)) ||
                    CommonUtility.isUnknownRegType(f.occupantt)
                ) {
                    binding.addButton.gone()
                } else {
                    binding.addButton.visible()
                }
            } ?: binding.addButton.gone()
        }
        // This runs after the observer is attached, so the first flat the load produces reaches
        // the button logic.
        commonBaseViewModel.loadInitialData()

        refreshNotifier.refreshDataLiveData.observe(this) {
            it?.let { m ->
                Log.debug("HomeActivity", "$m")
                // Only the "HouseholdFragment" target opens a screen; any other target is logged
                // and ignored.
                when (m.target) {
                    "HouseholdFragment" -> {
                        val intent = HouseHoldActivity.createIntent(this)
                        startActivity(intent)
                    }
                }
            }
        }
        // The feed's answers ask the screen's HomeViewModel for a fresh feed (refreshFeed): it
        // reloads from its first page, as on a pull.
        ViewModelProvider(this, DashboardViewModelFactory.INSTANCE)[HomeViewModel::class.java].refreshData.observe(this) {
            (supportFragmentManager.findFragmentById(R.id.fragmentFrameLayout) as? ActivityFeedFragment)?.let { ErrorAndRefreshListener(it, 1).onRefresh() }
        }
        // The add button hands the click to ActionClickListener with the code 3 and this activity.
        binding.addButton.setOnClickListener(
            ActionClickListener(
                3,
                this
            )
        )
    }
}
