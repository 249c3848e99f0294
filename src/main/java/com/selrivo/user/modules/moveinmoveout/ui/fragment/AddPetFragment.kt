/*
 * Dialog fragment for one pet entry. It unpacks its arguments in onCreate, seeds AddPetViewModel
 * with the pet or a blank record, and forwards radio, text and photo changes to it as PetAction
 * values. The view state and effects come back through AddPetObserver, and clicks go through
 * AddPetClickListener by type. hasChanges checks the current state against the mandatory flags to
 * say whether saving may proceed, and onActivityResult feeds a picked image back for upload.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.FragmentAddPetBinding
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetAction
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.HouseholdViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.AddPetViewModel

/**
 * M2: adds or edits a pet of the move-in household: photo, name and type ("Others" asks for the
 * type's name). Saving submits the PETS section; the household or move-in screen below reloads.
 */
class AddPetFragment : CommonBaseDialogFragment() {

    lateinit var binding: FragmentAddPetBinding

    val viewModel by lazy {
        ViewModelProvider(this, MIMOViewModelFactory.instance).get(AddPetViewModel::class.java)
    }

    /** The screen below: the household screen's or the move-in application's view model. */
    val householdViewModel = lazy {
        // This is a Lazy object, not a delegated property, so callers read .value. It is null
        // unless the host is HouseholdActivity, and the first result is kept, so it should be read
        // only once the fragment is attached.
        activity?.let { if (it is com.selrivo.user.modules.moveinmoveout.ui.activity.HouseholdActivity) ViewModelProvider(it, MIMOViewModelFactory.instance).get(HouseholdViewModel::class.java) else null }
    }
    val moveInViewModel = lazy {
        // Null unless the host is MoveInApplicationActivity.
        activity?.let { if (it is com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity) ViewModelProvider(it, MIMOViewModelFactory.instance).get(MoveInApplicationViewModel::class.java) else null }
    }

    /**
     * The pet being edited; null when adding a new one.
     */
    var userFieldData: MoveInUserFieldData? = null
    var flatId: String? = null
    var userData: UserMoveInResponse? = null
    var revision: String? = null
    var isNameMandatory = false
    var isPhotoMandatory = false
    var isTypeNameMandatory = false
    var petTypes: ArrayList<String> = ArrayList()

    /**
     * Null until the user changes that input, then true; nothing in this class sets them back.
     */
    var nameEdited: Boolean? = null
    var petTypeEdited: Boolean? = null
    var photoEdited: Boolean? = null

    /**
     * Handed to ImagePickerDialog; each choice is posted as an effect on the view model for the
     * effect observer to start the matching picker.
     */
    val imagePickerCallback = object : ImagePickerDialog.ImagePickerCallback {
        override fun onGallerySelected() {
            viewModel.postEffect(ParentViewEffect.OpenFilePicker)
        }

        override fun onImageCaptured(imageUri: Uri) {
            viewModel.postEffect(ParentViewEffect.OpenCamera(imageUri))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            pet: MoveInUserFieldData?, flatId: String, userData: UserMoveInResponse, revision: String,
            nameMandatory: Boolean, photoMandatory: Boolean, typeNameMandatory: Boolean, petTypes: ArrayList<String>
        ) = AddPetFragment().apply {
            // Keys param1 to param8 must match the reads in onCreate.
            arguments = Bundle().apply {
                putParcelable("param1", pet)
                putString("param2", flatId)
                putParcelable("param3", userData)
                putString("param4", revision)
                putBoolean("param5", nameMandatory)
                putBoolean("param6", photoMandatory)
                putBoolean("param7", typeNameMandatory)
                putStringArrayList("param8", petTypes)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default: a null pet, false flags and an empty
        // type list.
        arguments?.let {
            userFieldData = it.getParcelable("param1")
            flatId = it.getString("param2")
            userData = it.getParcelable("param3")
            revision = it.getString("param4")
            isNameMandatory = it.getBoolean("param5")
            isPhotoMandatory = it.getBoolean("param6")
            isTypeNameMandatory = it.getBoolean("param7")
            // A missing list becomes empty, so no type buttons are drawn.
            petTypes = it.getStringArrayList("param8") ?: ArrayList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Observed with the view's lifecycle, so a recreated view does not leave a second live
        // observer behind.
        viewModel.viewState.observe(viewLifecycleOwner, AddPetObserver(this, 0))
        viewModel.effects.observe(viewLifecycleOwner, AddPetObserver(this, 1))
        // Seeding comes after the observers are registered, so the first state reaches them;
        // adding a pet starts from a blank PETS record.
        viewModel.handleAction(PetAction.SetPet(userFieldData ?: MoveInUserFieldData(null, "PETS", "", null, null, null, null, null, null, null, null, null, null, null, null, null)))

        for (type in petTypes) {
            // The buttons get no id here; RadioGroup assigns generated ids to children without one
            // as they are added, and the listener's findViewById relies on that.
            val button = RadioButton(requireContext())
            button.text = type
            binding.radioGroup.addView(button)
        }
        // A cleared group reports -1, for which findViewById gives null and nothing is sent.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton>(checkedId)?.let {
                petTypeEdited = true
                viewModel.handleAction(PetAction.ChangeType(it.text.toString()))
            }
        }
        // Fires on any text change, including text set in code, and each time marks the name as
        // edited.
        binding.editTextName.doAfterTextChanged {
            nameEdited = true
            viewModel.handleAction(PetAction.ChangeName(it?.toString() ?: ""))
        }
        binding.editTextOtherType.doAfterTextChanged {
            petTypeEdited = true
            viewModel.handleAction(PetAction.ChangeTypeName(it?.toString() ?: ""))
        }
        binding.backButton.setOnClickListener(AddPetClickListener(this, 0))
        binding.photoContainer.setOnClickListener(AddPetClickListener(this, 1))
        binding.formContainer.setOnClickListener(AddPetClickListener(this, 2))
    }

    /** True when the pet can be saved: a name, a type (and its name for "Others") and a finished photo as the screen requires. */
    fun hasChanges(): Boolean {
        // With no state or no pet loaded, the pet cannot be saved.
        val state = viewModel.viewState.value ?: return false
        val pet = state.data ?: return false
        // A picked image whose upload has not yet filled photo blocks saving, even when a photo is
        // optional.
        if (state.uri != null && pet.photo.isNullOrEmpty()) return false
        if (isNameMandatory && pet.name.isNullOrEmpty()) return false
        // A type is always required, unlike the name and the photo.
        if (pet.petType.isNullOrEmpty()) return false
        // Example: petType "Others" with an empty petTypeName fails only when isTypeNameMandatory
        // is true; any other type skips this check.
        if (pet.petType == "Others" && isTypeNameMandatory && pet.petTypeName.isNullOrEmpty()) return false
        if (isPhotoMandatory && pet.photo.isNullOrEmpty()) return false
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or missing userData leaves the state unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val user = userData ?: return
        // Request code 2018 takes the uri from the result intent; any other code reuses the uri
        // already in the view state.
        val uri = if (requestCode == 2018) data?.data else viewModel.viewState.value?.uri
        if (uri != null) {
            photoEdited = true
            // SetUri goes before UploadImage so the state holds the uri before the upload starts;
            // photoEdited is set only when there is a uri.
            viewModel.handleAction(PetAction.SetUri(uri))
            viewModel.handleAction(PetAction.UploadImage(uri, user))
        }
    }
}
