/*
 * Fragment that lists emergency contacts for the active flat or shows a zero screen instead. Once
 * the view exists it asks the activity-scoped ContactsViewModel for the active flat;
 * parentObserver then either shows a status zero screen or asks the fragment-scoped
 * AllContactsViewModel for contacts. allContactsObserver copies the delivered list into contacts,
 * switches between list and zero screen, and refreshes the adapter. Error messages from listMeta
 * appear as toasts without changing the list.
 */
package com.selrivo.user.modules.apartment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrivo.user.databinding.FragmentEmergencyContactsBinding
import com.selrivo.user.databinding.LayoutZeroscreenBinding
import com.selrivo.user.modules.apartment.entity.EmergencyContacts
import com.selrivo.user.modules.apartment.ui.viewmodel.AllContactsViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.ContactsViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllContactsFragment : Hilt_AllContactsFragment(), EmergencyContactAdapter.EmergencyContactsListCallback {

    /**
     * Scoped to this fragment and added as a lifecycle observer in onViewCreated, so it receives
     * this fragment's lifecycle events.
     */
    val allContactsViewModel by lazy {
        ViewModelProvider(this).get(AllContactsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * activeFlat.
     */
    private val parentVM by lazy {
        ViewModelProvider(requireActivity()).get(ContactsViewModel::class.java)
    }

    lateinit var binding: FragmentEmergencyContactsBinding
    /**
     * Filled only by allContactsObserver, which clears and refills it before each adapter refresh.
     */
    val contacts = ArrayList<EmergencyContacts>()

    /**
     * Lazy because requireActivity() throws until the fragment is attached; first touched in
     * onViewCreated.
     */
    val emergencyContactAdapter by lazy {
        EmergencyContactAdapter(requireActivity(), contacts, this)
    }

    lateinit var zeroScreenBinding: LayoutZeroscreenBinding
    var flat: Flat? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyContactsBinding.inflate(layoutInflater, container, false)
        // errorView is the zero-screen layout that both observers toggle against contactsList.
        zeroScreenBinding = binding.errorView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(allContactsViewModel)

        val linearLayoutManager = LinearLayoutManager(binding.contactsList.context)
        binding.contactsList.layoutManager = linearLayoutManager
        binding.contactsList.adapter = emergencyContactAdapter
        binding.contactsList.addItemDecoration(DividerItemDecoration(binding.contactsList.context, DividerItemDecoration.VERTICAL))

        allContactsViewModel.contacts.observe(viewLifecycleOwner, allContactsObserver)

        allContactsViewModel.listMeta.observe(viewLifecycleOwner) { listMeta ->
            if (listMeta != null) {
                // Only a non-null message is shown; the list and visibility stay as they are.
                listMeta.message?.let {
                    CommonUtility.showErrorToast(it)
                }
            }
        }

        // Observers are tied to viewLifecycleOwner, so a recreated view re-observes, receives the
        // latest flat again, and for statuses other than BLOCKED and ADDED triggers another
        // contacts load.
        parentVM.activeFlat.observe(viewLifecycleOwner, parentObserver)
        parentVM.loadActiveFlatData()
    }

    override fun onContactClick(contacts: EmergencyContacts?) {
        // A null contact passes a null number to dialNumber; the metrics and analytics calls run
        // either way.
        dialNumber(contacts?.ctypemobile)
        saveMetricsProperty("emergency number", CommonUtility.buildActionMap("call"))
        saveAnalyticsAction("mg_call_emergency_contact", "apartment", "mg_emergencyContact")

    }

    private val parentObserver = Observer<Flat> {

        // Null flat emissions are ignored, leaving the current view untouched.
        it?.let {
            flat = it

            // Only BLOCKED and ADDED replace the list with a zero screen. Any other status leaves
            // visibility as it was, and loads the contacts.
            when (flat?.ownerUserStatus) {
                Constants.MemberStatus.BLOCKED -> {
                    zeroScreenBinding.root.visibility = View.VISIBLE
                    binding.contactsList.visibility = View.GONE
                    zeroScreenBinding.populateZeroScreen(
                        PstZeroscreenPosition.SOCIETY_BLOCKED_USER_STATUS,
                        Constants.ZeroscreenImageType.RESIDENT_ZERO_SCREEN
                    )
                }
                Constants.MemberStatus.ADDED -> {
                    zeroScreenBinding.root.visibility = View.VISIBLE
                    binding.contactsList.visibility = View.GONE
                    zeroScreenBinding.populateZeroScreen(
                        PstZeroscreenPosition.SOCIETY_ADDED_USER_STATUS,
                        Constants.ZeroscreenImageType.RESIDENT_ZERO_SCREEN
                    )
                }
                else -> allContactsViewModel.getAllContacts()
            }
        }
    }

    /**
     * A null list is ignored. Example: three contacts show the list and hide errorView, while zero
     * contacts hide the list and show the emergency contacts zero screen.
     */
    private val allContactsObserver = Observer<List<EmergencyContacts>?> { listMetaUpstream ->
        listMetaUpstream?.let {
            contacts.clear()
            contacts.addAll(it)

            if (contacts.isEmpty()) {
                zeroScreenBinding.root.visibility = View.VISIBLE;
                binding.contactsList.visibility = View.GONE;
                zeroScreenBinding.populateZeroScreen(
                    PstZeroscreenPosition.APARTMENT_EMERGENCY_CONTACTS,
                    Constants.ZeroscreenImageType.SECURITY_AND_HELP_LIST_ZERO_SCREEN
                )
            } else {
                binding.contactsList.visibility = View.VISIBLE;
                zeroScreenBinding.root.visibility = View.GONE
            }

            // Runs in both branches, so the adapter reflects the refilled contacts even while it
            // is hidden.
            emergencyContactAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AllContactsFragment()
    }
}
