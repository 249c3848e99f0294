/*
 * Shows one family member's profile for the active flat. onCreate restores the FamilyMember from
 * arguments or saved state, and onCreateView builds the binding, gets the view models, starts
 * observing the active flat and loads the photo. onStart calls loadActiveFlat, and its result
 * reaches activeFlatObserver, which fills in every text, status and visibility field. The binding
 * therefore has to exist before onStart, which onCreateView ensures. Taps go to
 * FamilyDetailClickListener with a per-view index.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.databinding.LayoutFamilyProfileBinding
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.viewmodels.FamilyAddProfileViewModel
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory
import com.selrivo.user.modules.notifications.entity.FamilyMember
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import java.util.Locale

class FamilyDetailFragment : CommonBaseFragment() {

    @JvmField
    var familyMember: FamilyMember? = null
    @JvmField
    var activeFlat: Flat? = null

    lateinit var profileViewModel: FamilyAddProfileViewModel
    lateinit var navigationViewModel: NavigationViewModel

    lateinit var binding: LayoutFamilyProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist they win, and any saved state is ignored even if it holds a
            // newer member.
            familyMember = arguments?.getParcelable("param1")
        } else if (savedInstanceState != null) {
            familyMember = savedInstanceState.getParcelable("param1")
        }
        Log.debug(TAG, "familyMember: $familyMember")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFamilyProfileBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so the same instance survives view recreation
        // and config changes.
        profileViewModel =
            ViewModelProvider(this, FlatManageViewModelFactory.instance).get(
                FamilyAddProfileViewModel::class.java
            )
        // This lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(profileViewModel)

        // Activity scope means this is the same instance other fragments of the activity obtain.
        navigationViewModel =
            ViewModelProvider(requireActivity()).get(
                NavigationViewModel::class.java
            )

        /* Active Flat */
        profileViewModel.activeFlatData.removeObserver(activeFlatObserver)
        // The view model outlives the view, so this same observer instance may still be attached
        // to an old view owner. LiveData rejects one observer bound to two owners, so it is
        // removed first. Observing with viewLifecycleOwner detaches it when the view is destroyed.
        profileViewModel.activeFlatData.observe(viewLifecycleOwner, activeFlatObserver)

        // familyMember!! throws if neither arguments nor saved state supplied a member. Both the
        // error and placeholder images are the default profile drawable.
        GlideApp.with(AppController.getAppContext()).load(familyMember!!.fimage)
            .error(R.drawable.defaultprofile).placeholder(R.drawable.defaultprofile)
            .into(binding.profileImage)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads, so the member can be restored when
        // arguments are absent.
        outState.putParcelable("param1", familyMember)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment reloads the flat and rebinds the
        // views.
        profileViewModel.loadActiveFlat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The index tells FamilyDetailClickListener which view was tapped (0 for deleteMember
        // through 6 for profileImage), so these numbers must match its handling.
        binding.deleteMember.setOnClickListener(FamilyDetailClickListener(this, 0))
        binding.callMember.setOnClickListener(FamilyDetailClickListener(this, 1))
        binding.actionButton.setOnClickListener(FamilyDetailClickListener(this, 2))
        binding.closeButton.setOnClickListener(FamilyDetailClickListener(this, 3))
        binding.backArrow.setOnClickListener(FamilyDetailClickListener(this, 4))
        binding.infoIcon.setOnClickListener(FamilyDetailClickListener(this, 5))
        binding.profileImage.setOnClickListener(FamilyDetailClickListener(this, 6))
    }

    /**
     * Observer that handles change in active flat attributes.
     */
    @JvmField
    val activeFlatObserver =
        Observer<Flat?> { flat ->
            Log.debug(TAG, "activeFlatObserver: onChanged: $flat")
            // This is stored before the null check, so a null emission clears activeFlat but
            // leaves the views unchanged.
            activeFlat = flat
            if (flat != null && familyMember != null) {
                if (!TextUtils.isEmpty(familyMember!!.fpasscode)) {
                    binding.infoIcon.visibility = View.VISIBLE
                    binding.passcode.visibility = View.VISIBLE
                    // For example, a passcode of 1234 is shown as "#1234".
                    val pc = "#" + familyMember!!.fpasscode
                    binding.passcode.text = pc
                } else {
                    binding.infoIcon.visibility = View.GONE
                    binding.passcode.visibility = View.GONE
                }
                // The number is hidden when it is empty or equals that fixed literal.
                if (!TextUtils.isEmpty(familyMember!!.fmobile) && "9999999999" != familyMember!!.fmobile) {
                    binding.mobile.text = familyMember!!.fmobile
                } else {
                    binding.mobile.visibility = View.GONE
                }
                binding.memberName.text = CommonUtility.toTitleCase(familyMember!!.fname)
                val catNameStr = CommonUtility.getRegTypeCategory(familyMember!!.userType)
                // Uppercasing uses the device's default locale.
                binding.category.text = catNameStr.uppercase(Locale.getDefault())


                // Shows Tenant when occupantt is a tenant type and occupants is an owner type, or
                // when occupantt is multitenant. Every other combination shows Owner.
                if (CommonUtility.isTenantRegType(flat.occupantt) && CommonUtility.isOwnerRegType(
                        flat.occupants
                    )
                ) {
                    binding.occupancy.text = getString(R.string.tenant)
                } else if (CommonUtility.isMultitenantRegType(flat.occupantt)) {
                    binding.occupancy.setText(R.string.tenant)
                } else {
                    binding.occupancy.text = getString(R.string.owner)
                }
                // A null isActive is treated as inactive.
                if (familyMember!!.isActive == true) {
                    binding.actionButton.setBackgroundResource(R.drawable.active_toggle)
                    binding.passcode.alpha = 1.0f
                    binding.restrictedLayout.visibility = View.GONE
                    binding.statusIcon.setImageResource(R.drawable.ic_wave_icon)
                    binding.statusText.setText(R.string.active)
                    binding.inactiveLayout.visibility = View.GONE
                    binding.callMember.visibility = View.GONE
                } else {
                    // When inactive, the passcode is dimmed and the restricted and inactive panels
                    // and the call button are shown. The active branch reverses each of these.
                    binding.passcode.alpha = 0.5f
                    binding.restrictedLayout.visibility = View.VISIBLE
                    val businessRestrictedText =
                        getString(R.string.restricted_access_msg_business_user)
                    // context!! throws if the fragment is detached when the observer fires.
                    binding.restrictedMessage.text = KotlinUtils.getFormattedBusinessRestrictedText(
                        businessRestrictedText,
                        context!!
                    )
                    binding.statusIcon.setImageResource(R.drawable.ic_pause)
                    binding.statusText.setText(R.string.inactive)
                    binding.inactiveLayout.visibility = View.VISIBLE
                    binding.callMember.visibility = View.VISIBLE
                }
                // When isDeleteAllowed is false or null, deleteMember keeps its layout visibility.
                if (familyMember!!.isDeleteAllowed == true) {
                    binding.deleteMember.visibility = View.VISIBLE
                }
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TAG = "FamilyDetailFragment"
    }
}
