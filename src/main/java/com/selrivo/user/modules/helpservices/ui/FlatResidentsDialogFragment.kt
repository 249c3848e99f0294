/*
 * Shows the residents of one flat in a dialog and lets the user call one of them. The flat and
 * society ids and names come from the arguments, or from saved state when there are none. A view
 * model loads the residents into a list that the adapter shares, and tapping a row asks the view
 * model for call information. Call setup goes through makeP2PCall, which keeps a P2PCallAction
 * pending while record-audio permission is checked or requested, and runs it once the permission
 * is held.
 */
package com.selrivo.user.modules.helpservices.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable
import com.selrivo.user.databinding.FragmentFlatResidentsDialogBinding
import com.selrivo.user.lib.Action
import com.selrivo.user.modules.apartment.ui.FloorAdapter
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import com.selrivo.user.modules.helpservices.entity.FlatResident
import com.selrivo.user.modules.helpservices.ui.adapter.FlatResidentsAdapter
import com.selrivo.user.modules.helpservices.ui.viewmodel.FlatResidentsDialogViewModel
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory

class FlatResidentsDialogFragment :
    CommonBaseDialogFragment(),
    FlatResidentsAdapter.ResidentDirectoryItemCallback,
    FloorAdapter.ResidentDirectoryItemCallback {

    /**
     * Public because P2PCallAction reads its executor to queue the call task.
     */
    lateinit var viewModel: FlatResidentsDialogViewModel
    private lateinit var flatID: String
    private lateinit var societyID: String
    lateinit var societyName: String
    lateinit var flatName: String
    lateinit var binding: FragmentFlatResidentsDialogBinding

    /**
     * Call step waiting on the permission prompt; P2PCallAction sets it back to null on both
     * success and failure.
     */
    var action: Action? = null
    var adapter: FlatResidentsAdapter? = null
    /**
     * The same list instance is handed to the adapter, so updates must change it in place and then
     * notify the adapter.
     */
    val residents = arrayListOf<FlatResident>()

    private lateinit var audioPermissionMessage: String
    /**
     * Set on each accepted tap before the call-info request is queued; reading it before the first
     * tap throws.
     */
    lateinit var currentResident: FlatResident

    companion object {
        private const val RECORD_AUDIO_PERMISSION_REQUEST_CODE = 115
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments win, and saved state is read only when the fragment has no arguments at all.
        // Every key must be present, because a missing one leaves its lateinit property unset and
        // the first read throws: flatName in onCreateView, or all four in onSaveInstanceState.
        arguments?.also {
            it.getString("flatid")?.let { data ->
                flatID = data
            }
            it.getString("flatName")?.let { data ->
                flatName = data
            }
            it.getString("societyid")?.let { data ->
                societyID = data
            }
            it.getString("societyName")?.let { data ->
                societyName = data
            }
        } ?: savedInstanceState?.let {
            it.getString("flatid")?.let { data ->
                flatID = data
            }
            it.getString("flatName")?.let { data ->
                flatName = data
            }
            it.getString("societyid")?.let { data ->
                societyID = data
            }
            it.getString("societyName")?.let { data ->
                societyName = data
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlatResidentsDialogBinding.inflate(inflater, container, false)

        // Null when no activity is attached; the list then shows no rows.
        adapter = activity?.let {
            FlatResidentsAdapter(
                it,
                residents,
                this
            )
        }
        binding.residentsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.residentsList.adapter = adapter

        // Throws if the factory singleton has not been created yet.
        viewModel = ViewModelProvider(
            this,
            HelpServicesViewModelFactory.instance!!
        ).get(FlatResidentsDialogViewModel::class.java)
        lifecycle.addObserver(viewModel)

        viewModel.residentsList.observe(
            viewLifecycleOwner,
            Observer {
                // A null emission keeps the previous rows but still refreshes the adapter and
                // hides the spinner.
                if (it != null) {
                    residents.clear()
                    residents.addAll(it)
                }
                adapter?.notifyDataSetChanged()
                binding.progressBarLayout.setGone()
            }
        )

        viewModel.residentsErrorMessage.observe(
            viewLifecycleOwner,
            Observer {
                // Replaces the flat name, which is shown while loading, with the error text.
                binding.emptyText.text = it
                binding.progressBarLayout.setGone()
            }
        )

        viewModel.callResidentFailure.observe(viewLifecycleOwner, FlatResidentsObserver(this, 2))

        // The call-info answer decides between opted out, the call itself and the daily limit.
        viewModel.callResidentSuccess.observe(viewLifecycleOwner, FlatResidentsObserver(this, 3))

        binding.emptyText.text = flatName
        binding.progressBarLayout.setVisible()
        // Observers are registered before the load starts, so either result, rows or error,
        // reaches them and hides the spinner.
        viewModel.executor.execute(DispatchRunnable(flatID, 17))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onResidentClick(position: Int) {
        // While audio is already in communication mode, no request is made and only a toast is
        // shown.
        if (!CallUtils.isAudioInCommunicationMode(activity)) {
            currentResident = residents[position]
            viewModel.executor.execute(
                ServiceCallRunnable(
                    4,
                    flatID,
                    societyID,
                    residents[position].rid
                )
            )
        } else SharedHelpers.showToastResource(R.string.desc_audio_used_by_app)
    }

    /**
     * Rows from the floor adapter go through the same handler as resident rows.
     */
    override fun onItemClick(position: Int) = onResidentClick(position)

    /**
     * Calls the resident once record-audio permission is held; the action is kept on the fragment
     * so onRequestPermissionsResult can resume it after the system permission prompt.
     */
    fun makeP2PCall(userId: String, name: String, flat: String, society: String, image: String?) {
        val callAction = P2PCallAction(this, userId, name, flat, society, image)
        this.action = callAction
        audioPermissionMessage = getString(R.string.string_audio_record_permission)
        requestRecordAudioPermission(callAction, audioPermissionMessage)
    }

    fun requestRecordAudioPermission(action: Action?, message: String) {
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Without a rationale to show, explain first in a dialog; otherwise ask directly
                if (!ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.RECORD_AUDIO)) {
                    AlertDialog.Builder(it).apply {
                        setMessage(message)
                        setPositiveButton(
                            android.R.string.ok,
                            RecordAudioPermissionListener(this@FlatResidentsDialogFragment)
                        )
                        setOnCancelListener(FinishOnCancelListener(it))
                    }.create().show()
                    return
                }
                // The answer comes back through onRequestPermissionsResult under this request
                // code.
                this.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), Companion.RECORD_AUDIO_PERMISSION_REQUEST_CODE)
                return
            }
            // Permission already held, so the action runs at once. With no activity attached,
            // nothing runs and the action stays pending.
            action?.success(null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Companion.RECORD_AUDIO_PERMISSION_REQUEST_CODE)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // On a grant the check runs again, which now finds the permission and calls
                // success. An empty result, as when the prompt is interrupted, or a denial calls
                // failure instead.
                requestRecordAudioPermission(this.action, this.audioPermissionMessage)
            else
                this.action?.failure()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match those read in onCreate; any property never set makes this throw.
        outState.putString("flatid", flatID)
        outState.putString("societyid", societyID)
        outState.putString("societyName", societyName)
        outState.putString("flatName", flatName)
    }
}
