/*
 * Shows the security guards of the user's active flat and lets the user start a voice call to one
 * of them. The activity-scoped ContactsViewModel supplies the active flat, which triggers a guard
 * fetch on the fragment's own view model. The result is copied into a list that the adapter
 * shares. A call click records the guard as pending and goes through a connectivity check and then
 * an audio-permission request before a ManagerCallTask is queued. If the permission result arrives
 * later, it retries the pending guard.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.ui.viewmodel.BaseViewModel
import com.selrivo.user.common.ui.viewmodel.ManagerCallTask
import com.selrivo.user.databinding.FragmentEmergencyContactsBinding
import com.selrivo.user.databinding.LayoutZeroscreenBinding
import com.selrivo.user.databinding.ViewProgressBarBinding
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.apartment.entity.GuardDetail
import com.selrivo.user.modules.apartment.entity.SecurityGuard
import com.selrivo.user.modules.apartment.ui.adapter.SecurityGuardItemAdapter
import com.selrivo.user.modules.apartment.ui.adapter.SecurityGuardsAdapter
import com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SecurityGuardsViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.ConnectivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityGuardsFragment : Hilt_SecurityGuardsFragment(), SecurityGuardItemAdapter.ISecurityGuardCallback {
    /**
     * Set in onCreateView; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorView: LayoutZeroscreenBinding
    lateinit var bindingProgressView: ViewProgressBarBinding
    lateinit var binding: FragmentEmergencyContactsBinding
    /**
     * Scoped to this fragment, so it lives and dies with it.
     */
    val securityGuardsViewModel by lazy{
        ViewModelProvider(this).get(SecurityGuardsViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so other fragments of the same activity see the same active
     * flat.
     */
    private val parentVM by lazy {
        ViewModelProvider(requireActivity()).get(ContactsViewModel::class.java)
    }
    /**
     * The adapter holds this same list, so the guard observer mutates it in place and then
     * notifies the adapter.
     */
    val securityGuards = ArrayList<SecurityGuard>()
    /**
     * Remembered on each call click so that a later permission grant can start the call.
     */
    private var pendingGuardDetail: GuardDetail? = null
    val securityGuardsAdapter : SecurityGuardsAdapter by lazy{ SecurityGuardsAdapter(securityGuards,this) }

    /**
     * flat which has been set as the active flat
     */
    private val contactsObserver = Observer<Flat?> { flat ->
        securityGuardsViewModel.getSecurityGuards(flat?.flatId!!)
    }

    /**
     * A null list skips the early return because the safe call yields null, not true. It ends up
     * as an empty list with no flat refresh. An empty list instead asks the parent for fresh flat
     * details and leaves the error view as it is.
     */
    private val guardsObserver = Observer<List<SecurityGuard>?> { listOfGuards ->
        securityGuards.clear()
        if(listOfGuards?.isNullOrEmpty() == true) {
            securityGuardsAdapter.notifyDataSetChanged()
            parentVM.getUpdatedFlatDetails()
            return@Observer
        }
        listOfGuards?.let {
            securityGuards.addAll(it)
        }
        securityGuardsAdapter.notifyDataSetChanged()
        // Only a non-empty result hides the error view; the code here never shows it again.
        if(!securityGuards.isNullOrEmpty()){
            errorView.rootLayout.setGone()
        }
    }

    companion object{
        /**
         * The result handler reacts only to this request code.
         */
        private const val PERMISSION_REQUEST_RECORD_AUDIO = 115
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmergencyContactsBinding.inflate(layoutInflater,container,false)
        errorView = binding.errorView
        bindingProgressView = binding.progressView
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == PERMISSION_REQUEST_RECORD_AUDIO){
            // An empty result array, such as from an interrupted request, counts as a denial.
            if((grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)){
                Toast.makeText(context,getString(R.string.voip_record_permission_needed_call), Toast.LENGTH_SHORT).show()
            }else{
                pendingGuardDetail?.let{ startVoipCall(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(securityGuardsViewModel)
        binding.contactsList.layoutManager = LinearLayoutManager(binding.contactsList.context)
        binding.contactsList.adapter = securityGuardsAdapter
        // Bound to the view lifecycle, so the observers detach when the view is destroyed.
        securityGuardsViewModel.securityGuards.observe(viewLifecycleOwner,guardsObserver)
        securityGuardsViewModel.message.observe(viewLifecycleOwner) {
            // The progress bar is hidden for any message, null included; only a non-null message
            // is shown as a toast.
            bindingProgressView.progressBar.setGone()
            if (it != null) {
                CommonUtility.showErrorToast(it)
            }
        }
        parentVM.activeFlat.observe(viewLifecycleOwner,contactsObserver)
        parentVM.loadActiveFlatData()
    }

    override fun onCallClicked(guardDetail: GuardDetail, gateName: String?) {
        val isLoggedOut = guardDetail.isLoggedOut
        // Logged-out guards cannot be called; the click is ignored.
        if(isLoggedOut) return
        // If audio is already in communication mode, a call is taken to be in progress and a toast
        // is shown instead.
        if(!CallUtils.isAudioInCommunicationMode(context)){
            // A null gate name becomes an empty string before it reaches the call task.
            guardDetail.gateName = gateName ?: ""

            pendingGuardDetail = guardDetail

            startVoipCall(guardDetail)
        }else{
            SharedHelpers.showToastResource(R.string.in_another_call)
        }
    }

    /**
     * Starts a call to the guard when the network is available; otherwise logs the
     * network issue and shows an error.
     */
    private fun startVoipCall(guardDetail: GuardDetail){
        if(ConnectivityUtil.isConnected2()){
            requestRecordAudioPermission(object : Action {
                override fun failure() {
                    // Nothing to do when the action does not go through
                }

                override fun success(result: Any?) {
                    // The call task runs on the view model's executor, not on the main thread, and
                    // only after the permission callback reports success.
                    val viewModel: BaseViewModel = securityGuardsViewModel
                    viewModel.executor.execute(ManagerCallTask(guardDetail.guardUser,
                        guardDetail.guardName ?: "",
                        guardDetail.gateName ?: "",
                        "",
                        guardDetail.guardPic ?: "",
                        3))
                }
            },getString(R.string.voip_permissions))
        }else{
            // Without a connection, nothing is requested. The event is logged and the user sees
            // the connection error.
            logEvent("r2g voip", hashMapOf("actions" to "user network issue"))
                CommonUtility.showErrorToast(getString(R.string.internet_connection_error))
        }
    }
}
