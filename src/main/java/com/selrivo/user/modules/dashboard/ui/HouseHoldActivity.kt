/*
 * Hosts a HouseholdFragment and routes refresh signals and guest-sharing requests around it.
 * onCreate copies the "DL" and "scrollTo" extras into the fragment's arguments and starts
 * CommonBaseViewModel's initial load. It then observes the active flat to keep selectedFlat
 * current and, if the launch carried an invitation, to dispatch a GuestShareModel for it. Guest
 * lists returned under request 1212 are shared the same way against selectedFlat. Network, sync
 * and loading callbacks post a "HouseholdFragment" navigation callback through the activity-scoped
 * fragmentController.
 */
package com.selrivo.user.modules.dashboard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.lyokone.location.SharedHelpers
import com.selrivo.user.common.navigation.model.GuestShareModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.util.FeatureNavigation
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.databinding.HouseHoldActivityBinding
import com.selrivo.user.modules.dashboard.ui.fragments.HouseholdFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.utilities.logging.Log

class HouseHoldActivity : MgBaseActivity() {


    companion object {
        /**
         * The invitation and deep-link extras are written as explicit nulls, so an activity
         * started through this builder reads null for both and only scrollTo can carry a value.
         */
        fun createIntent(context: Context,scrollTo : String? = null): Intent {
            val intent = Intent(context, HouseHoldActivity::class.java)
            intent.putExtra("invitation",null as Parcelable?)
            intent.putExtra("DL",null as String?)
            intent.putExtra("scrollTo",scrollTo)
            return intent
        }

        /**
         * Alias that delegates to createIntent with the same arguments.
         */
        fun getIntent(context: Context, scrollTo: String? = null): Intent = createIntent(context, scrollTo)
    }


    private lateinit var binding: HouseHoldActivityBinding
    private lateinit var commonBaseViewModel: CommonBaseViewModel
    /**
     * Set by the active-flat observer in onCreate and null until its first emission;
     * onActivityResult shares nothing while it is null.
     */
    var selectedFlat: Flat? = null
    /**
     * Read from the launch extras on first access and then cached; null when the extra is absent
     * or null.
     */
    val invitation: Invitation? by lazy {
        intent.extras?.get("invitation") as Invitation?
    }
    /**
     * Cleared at the end of onCreate after being copied into the fragment arguments, so later
     * reads see null.
     */
    var deepLink : String? = null
    var scrollTarget : String? = null
    /**
     * Shared with the hosted fragment (both use the activity scope), so a refresh posted here
     * reaches the fragment's refresh observer.
     */
    val fragmentController by lazy {
        ViewModelProvider(this)[NavigationCallbackViewModel::class.java]
    }

    override fun onReady() {

    }

    /**
     * A false flag is ignored; only a true one asks the fragment to refresh, and the sync and
     * loading callbacks below follow the same rule.
     */
    override fun onNetworkChanged(isAvailable: Boolean) {
        if (isAvailable) {
            SharedHelpers.sendNavigationCallback("HouseholdFragment", fragmentController)
        }
    }

    override fun onSyncChanged(isSyncing: Boolean) {
        if (isSyncing) {
            SharedHelpers.sendNavigationCallback("HouseholdFragment", fragmentController)
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            SharedHelpers.sendNavigationCallback("HouseholdFragment", fragmentController)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.debug("HouseHoldActivity", "onActivityResult: $requestCode resultCode: $resultCode")
        // Only a successful result for request 1212 with a non-empty "NetworkArrayList" is used;
        // any other result code, a missing bundle or an empty list does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1212) {
                val bundle = data?.extras
                bundle?.let {
                    val result = it.getParcelableArrayList<Parcelable?>("NetworkArrayList")
                    result?.let {
                        if (result.isNotEmpty()) {
                            selectedFlat?.let { flat ->
                                FeatureNavigation.dispatchNavigation(
                                    GuestShareModel(HouseHoldActivity::class.java.simpleName, this, result as ArrayList<Invitation>, flat)
                                )
                            }
                        }

                    }

                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        deepLink = intent.extras?.getString("DL")
        scrollTarget = intent.extras?.getString("scrollTo")

        binding = HouseHoldActivityBinding.inflate(layoutInflater)
        commonBaseViewModel = ViewModelProvider(this)[CommonBaseViewModel::class.java]
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
               add(binding.container.id, HouseholdFragment().apply {
                    arguments = Bundle().apply {
                        putString("DL", deepLink)
                        putString("scrollTo", scrollTarget)
                    }
                }, null)
            }
        }

        commonBaseViewModel.loadInitialData()
        commonBaseViewModel.activeFlat.observe(this) { flat ->
            selectedFlat = flat
            // This runs on every flat emission, so each later flat change dispatches the launch
            // invitation again with the new flat.
            invitation?.let {
                FeatureNavigation.dispatchNavigation(
                    GuestShareModel(HouseHoldActivity::class.java.simpleName,this,arrayListOf(it),flat)
                )
            }
        }

        // The deep link has already been handed to the fragment
        deepLink = null
    }
}
