/*
 * Shows a full-screen confirmation dialog for deleting one society contact. onCreate reads the
 * contact and its category id from the arguments and the user id from the app profile, then
 * observes the activity-scoped flat data and asks for a help-list refresh. onCreateView fills the
 * title and message from the contact and observes the fragment-scoped delete view model's failure
 * and success streams. onViewCreated wires two click targets. Every observer and listener is one
 * shared class told apart by an integer code.
 */
package com.selrivo.user.modules.apartment.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.databinding.SocietyContactDeleteConfirmationBinding
import com.selrivo.user.modules.apartment.entity.SocietyHelpListContactPojo
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoDeleteContactViewModel
import com.selrivo.user.modules.flats.entity.Flat

class SocietyInfoCentreContactDeleteFragment : CommonBaseDialogFragment() {
    lateinit var binding: SocietyContactDeleteConfirmationBinding

    var contactData: SocietyHelpListContactPojo? = null
    /**
     * -1 marks a missing category id; it stays -1 only when there are no arguments at all.
     */
    var contactCategoryId: Int = -1
    var userId: String? = null
    var flat: Flat? = null

    private val viewModelFactory: ApartmentViewModelFactory = ApartmentViewModelFactory.INSTANCE


    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * that ask for it.
     */
    val viewModel: SocietyInfoCentreViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SocietyInfoCentreViewModel::class.java]
    }
    /**
     * Scoped to this fragment, so it is cleared together with this dialog.
     */
    val societyInfoDeleteViewModel: SocietyInfoDeleteContactViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SocietyInfoDeleteContactViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        contactData = arguments?.let {
            // API 33 adds the type-checked getParcelable, and older versions need the deprecated
            // form; either gives null if the key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "contactData",
                    SocietyHelpListContactPojo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<SocietyHelpListContactPojo>("contactData")
            }
        }
        // getInt gives 0, not -1, when arguments exist but lack the key.
        contactCategoryId = arguments?.getInt("contactCategoryID") ?: -1
        val userProfile = AppController.getInstance().userProfile
        userId = userProfile?.userid
        // Owned by the fragment rather than its view, so this observer stays from onCreate until
        // onDestroy.
        viewModel.getFlatLiveData().observe(
            this,
            ContactDeleteObserver(this, 0)
        )
        viewModel.refreshHelpList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.window?.setStatusBarColor(Color.BLACK)
        }
        binding = SocietyContactDeleteConfirmationBinding.inflate(inflater, container, false)

        // With no contact, both texts keep whatever the layout defines.
        contactData?.let {
            binding.titleText.text = contactData?.name
            binding.messageText.text = contactData?.contactNo

        }
        // Lets the delete view model receive this fragment's lifecycle events.
        lifecycle.addObserver(societyInfoDeleteViewModel)
        // Tied to viewLifecycleOwner, so the observers are dropped with the view and are not
        // stacked if the view is recreated.
        societyInfoDeleteViewModel.deleteFailure.observe(
            viewLifecycleOwner,
            ContactDeleteObserver(this, 1)
        )
        societyInfoDeleteViewModel.deleteSuccess.observe(
            viewLifecycleOwner,
            ContactDeleteObserver(this, 2)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 0 is the dialog area and code 1 is the button area.
        binding.dialogLayout.setOnClickListener(ContactDeleteClickListener(this, 0))
        binding.buttonLayout.setOnClickListener(ContactDeleteClickListener(this, 1))
    }

    companion object {
    }
}
