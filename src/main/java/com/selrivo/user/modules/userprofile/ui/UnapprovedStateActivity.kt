/*
 * Shows a flat whose membership request is still awaiting approval, as a Flutter screen, and lets
 * the user cancel that request. onCreate reads the flat from saved state or the launching intent,
 * then builds a JSON payload from it and the current user profile. On first creation it passes
 * that payload to an embedded Flutter fragment. The action button either asks the view model to
 * delete the request or returns to SettingsActivity. The networkResponse observer handles the
 * delete result. The same flat drives all of these steps and is saved under "flat_model" so it
 * survives recreation.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.entity.ModelApprovalPending
import com.selrivo.user.databinding.ActivityUnapprovedStateBinding
import com.selrivo.user.modules.dashboard.ui.fragments.BaseFlutterFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.ui.viewmodel.UnApprovedViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.flutterUtils.FlutterEngineManager
import com.selrivo.user.utilities.logging.Log
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnapprovedStateActivity : Hilt_UnapprovedStateActivity() {

    /**
     * Inflated with the base layout's root only for layout parameters and not attached (false);
     * setContentView attaches it later.
     */
    private val binding by lazy {
        ActivityUnapprovedStateBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    fun inject() {}

    private val factory = UserProfileViewModelFactory.getInstance()
    val viewModel: UnApprovedViewModel by lazy {
        ViewModelProvider(this, factory)[UnApprovedViewModel::class.java]
    }

    /**
     * Stays null when neither source holds "flat_model"; later reads use safe calls except the
     * delete branch, which is reached only when ufStatus equals "1000" and so flat is non-null.
     */
    var flat: Flat? = null

    /**
     * Assigned only on first creation; the forwarding methods below use safe calls, so they do
     * nothing while this is null.
     */
    private var flutterFragment: BaseFlutterFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore flat from savedInstanceState if available, otherwise from intent
        flat = if (savedInstanceState != null) {
            // From Android 13 (API 33) the typed getParcelable overload is used; older versions
            // fall back to the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("flat_model", Flat::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("flat_model")
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("flat_model", Flat::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("flat_model")
            }
        }

        setContentView(binding.root)

        // Without a user profile there is no user id for the payload, so the activity closes
        // before any fragment or observer is set up.
        if (AppController.getInstance().userProfile == null) {
            finish() // Exit if no user profile
            return
        }

        val modelApprovalPending = ModelApprovalPending(
            AppController.getInstance().userProfile?.userid,
            flat?.tempFlatId, flat?.societyid, flat?.flatName, flat?.buildingName,
            flat?.societyName, flat?.occupantt, flat?.occupants, flat?.approvalRequestTime
        )

        val payload = Gson().toJson(modelApprovalPending)
        Log.debug("UnapprovedStateActivity", "onCreate: activeFlat: $flat")
        Log.debug("UnapprovedStateActivity", "onCreate: modelApprovalPending: $modelApprovalPending")
        Log.debug("UnapprovedStateActivity", "onCreate: payload: $payload")

        // After recreation the FragmentManager restores the earlier fragment itself, so adding one
        // again would stack a second Flutter view.
        if (savedInstanceState == null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            flutterFragment = BaseFlutterFragment.newInstance(
                FlutterEngineManager.acquireUnusedEngineId(),
                "UnapprovedStateActivity",
                flat,
                payload,
                "approval_pending",
                true
            )
            fragmentTransaction.add(binding.contentFrame.id, flutterFragment!!, null)
            fragmentTransaction.commit()
        }

        // A BUSINESS society shows only its name; otherwise the parts are joined, e.g. building
        // "A", flat "101", society "Green Park" gives "A101, Green Park".
        val title = if ("BUSINESS" == flat?.societyType) flat?.societyName else flat?.buildingName + flat?.flatName + ", " + flat?.societyName
        setTitle(title)

        // Registers the view model for this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Each result first hides the progress view shown by the delete click and rewires the
        // dialog's negative button to just dismiss it.
        viewModel.networkResponse.observe(this) { response ->
            ProgressViewUtil.dismiss()
            normalAlertDialogUtil.negativeClickDismiss()
            normalAlertDialogUtil.negativeClick(View.OnClickListener { normalAlertDialogUtil.dismiss() })

            if (!response.success) {
                normalAlertDialogUtil.show(getString(R.string.title_something_went_wrong), getString(R.string.message_approval_reset_failed), true, getString(R.string.action_ok))
            } else {
                // On success the flat is dropped both as the active flat and from the cached list,
                // matched by tempFlatId, so SettingsActivity no longer lists it.
                AppController.getInstance().clearFlat() // Clear current active flat
                AppController.getInstance().flatList?.removeIf { item -> item.tempFlatId == flat?.tempFlatId } // Remove from list
                // CLEAR_TOP with SINGLE_TOP reuses an existing SettingsActivity and removes the
                // activities stacked above it.
                startActivity(
                    Intent(this, SettingsActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                )
                    finish()
            }
        }

        binding.actionButton.setOnClickListener {
            // Only a request still pending approval (ufStatus "1000") is deleted through the view model. Any other
            // status just returns to the flat list.
            if (flat?.ufStatus == "1000") {
                ProgressViewUtil.show(this, getString(R.string.message_deleting_request_waiting))
                viewModel.deleteFlat(flat!!)
            } else {
                startActivity(
                    Intent(this, SettingsActivity::class.java)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                )
                finish()
            }
        }
    }

    // Save the 'flat' object so it can be restored after recreation
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads from both the bundle and the intent.
        outState.putParcelable("flat_model", flat)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the memory-pressure level on to the Flutter engine so it can release its own
        // resources.
        flutterFragment?.flutterEngine?.onTrimMemory(level)
    }

// Forward onUserLeaveHint
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterFragment?.flutterEngine?.activityControlSurface?.onUserLeaveHint()
    }

    companion object {
        /**
         * Runs once when the class is initialised, before any instance, so vector drawables from
         * resources are available when layouts inflate.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
