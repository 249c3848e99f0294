/*
 * Shows the status of a move-in application for a flat and lets the user act on it. The flat,
 * move-in id and a flag arrive as intent extras written by createIntent and are read lazily. The
 * view model's state and effects both feed MoveInStatusObserver, and five views send their clicks
 * to MoveInStatusClickListener, each with its own index. Every onStart, onRetry and approved
 * result with request code 100 goes back to the view model as an action. The chat helpers build a
 * chat URL and post it to the navigation live data.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.extensions.setTopRoundedCorners
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CustomWebViewModel
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.databinding.ActivityMoveInStatusBinding
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInStatusViewModel
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity

class MoveInStatusActivity : MgBaseActivity() {

    /**
     * A single factory instance shared with the other move-in/move-out screens.
     */
    val viewModelFactory: MIMOViewModelFactory = MIMOViewModelFactory.instance
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes and the factory builds it only once.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MoveInStatusViewModel::class.java)
    }

    val flatDetails by lazy {
        // Requires the "param1" extra set by createIntent; the cast fails on first access if the
        // extras or the value are missing.
        intent.extras?.getParcelable<FlatDetails>("param1") as FlatDetails
    }
    val moveInId by lazy {
        // Falls back to an empty id when the extras or the key are absent.
        intent.extras?.getString("param2", "") ?: ""
    }
    val showTestNotification by lazy {
        // A missing key inside existing extras reads as false.
        intent.extras?.getBoolean("param3") as Boolean
    }

    val binding by lazy {
        // Inflated against baseBinding.root for layout params but not attached; onCreate sets it
        // as the content view.
        ActivityMoveInStatusBinding.inflate(layoutInflater, baseBinding.root, false)
    }

    companion object {
        fun createIntent(
            context: Context,
            flatDetails: FlatDetails,
            moveInId: String,
            showTestNotification: Boolean
        ) = Intent(context, MoveInStatusActivity::class.java).apply {
            // These keys must match the ones the lazy properties read.
            putExtra("param1", flatDetails)
            putExtra("param2", moveInId)
            putExtra("param3", showTestNotification)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.imageViewMoveInStatus.clipToOutline = true

        // Registers the view model for lifecycle callbacks of this activity.
        lifecycle.addObserver(viewModel)
        // One observer class serves both streams; the second argument tells state (0) from effects
        // (1).
        viewModel.viewState.observe(this, MoveInStatusObserver(this, 0))
        viewModel.viewEffects.observe(this, MoveInStatusObserver(this, 1))

        // Indices 0 to 4 tell the shared listener class which view was tapped.
        binding.textViewAction.setOnClickListener(MoveInStatusClickListener(this, 0))
        binding.textViewSecondaryAction.setOnClickListener(MoveInStatusClickListener(this, 1))
        binding.textViewTertiaryAction.setOnClickListener(MoveInStatusClickListener(this, 2))
        binding.imageViewMoveInStatus.setTopRoundedCorners(5f)
        binding.layoutAction.setOnClickListener(MoveInStatusClickListener(this, 3))
        binding.buttonSendReminder.setOnClickListener(MoveInStatusClickListener(this, 4))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen reloads the status.
        viewModel.handleAction(
            MoveInOutStatusAction.GetMoveInOutStatus(flatDetails.flatId, flatDetails.societyId, moveInId)
        )
    }

    /**
     * Opens the chat with the society admin about this application, under title: the app's chat
     * page with the application's flat, society, resident and request.
     */
    fun showChater(flatId: String?, residentId: String?, title: String, societyId: String?, requestId: String?) {
        showChat("flatid" to flatId, "societyid" to societyId, "residentid" to residentId, "requestid" to requestId, "title" to title)
    }

    /** Opens the chat with the society admin about this application's gate pass request. */
    fun showChatWithGatePass(residentId: String?, flatId: String?, requestId: String?) {
        showChat("flatid" to flatId, "residentid" to residentId, "requestid" to requestId)
    }

    /**
     * The chat page with the user's parameters (and the active flat's, when one is loaded), then
     * those given that it lacks.
     */
    private fun showChat(vararg params: Pair<String, String?>) {
        // Navigation stops here when appendUserParams returns null.
        val url = CommonUtility.appendUserParams(ServerAddresses.CHAT_URL, activeFlat, AppController.getInstance().userProfile) ?: return
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        for ((key, value) in params) {
            // Null values are skipped, and keys already in the URL win. For example, if the URL
            // already has flatid=A, a given flatId of B is not added.
            if (value != null && uri.getQueryParameter(key) == null) builder.appendQueryParameter(key, value)
        }
        // postValue hands the URL to the navigation observer on the main thread.
        navigationViewModel.navigationLiveData.postValue(CustomWebViewModel("move in status", this, builder.build().toString()))
    }

    @Throws(IllegalStateException::class)
    fun showFragmentIfNotVisible(fragment: Fragment, tag: String) {
        val manager = supportFragmentManager
        var myFragment: Fragment? = manager?.findFragmentByTag(tag)
        // The method returns early only for a visible fragment. A found but hidden one still leads
        // to a new fragment under the same tag.
        if (myFragment != null && myFragment.isVisible) {
            return
        }

        val transaction = manager?.beginTransaction()
        myFragment = fragment
        myFragment.let { transaction?.add(it, tag) }
        // commit throws IllegalStateException if called after the activity's state is saved, as
        // declared above.
        transaction?.commit()
    }

    // Refreshes the status while it is unknown or still pending; otherwise submits.
    override fun onRetry() {
        // A null status also covers state that has not loaded yet. Any status outside these six
        // leads to FinalSubmit instead of a refresh.
        if (viewModel.viewState.value?.data?.status == null ||
            viewModel.viewState.value?.data?.status == "RESUBMITTED" ||
            viewModel.viewState.value?.data?.status == "SUBMITTED" ||
            viewModel.viewState.value?.data?.status == "REJECTED" ||
            viewModel.viewState.value?.data?.status == "INPROGRESS" ||
            viewModel.viewState.value?.data?.status == "RESUBMITINITIAL") {
            viewModel.handleAction(
                MoveInOutStatusAction.GetMoveInOutStatus(flatDetails.flatId, flatDetails.societyId, moveInId)
            )
        } else {
            viewModel.handleAction(MoveInOutStatusAction.FinalSubmit)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK submits; a cancelled result or any other request
        // code is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(MoveInOutStatusAction.FinalSubmit)
        }
    }

    override fun onBackPressed() {
        // With the flag set, Back starts TestNotificationActivity and skips super, so this
        // activity is not finished here.
        if (showTestNotification) {
            startActivity(
                TestNotificationActivity.createIntent(
                    2,
                    this,
                    "",
                    true
                )
            )
        } else {
            super.onBackPressed()
        }
    }
}
