/*
 * Shows a move-in household screen (personal details, family members, vehicles and pets) from data
 * passed in the launching intent, and lets the user add, edit, delete and preview those entries
 * and pick a profile photo. User input is either sent straight to HouseholdViewModel through
 * reduceAction or posted as a view effect. The viewEffects observer in onCreate then opens
 * dialogs, the camera or the gallery. The viewState observer redraws every section from the
 * current state. The camera and gallery results come back through onActivityResult and are fed to
 * the view model as URI actions.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setInvisible
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.MgBaseActivity
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.ActivityHouseholdBinding
import com.selrivo.user.modules.dashboard.ui.fragments.AddFamilyFragment
import com.selrivo.user.modules.moveinmoveout.entity.response.HouseholdResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.MoveInUserFieldData
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.HouseholdViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory
import com.selrivo.user.modules.moveinmoveout.ui.adapter.HouseholdAdapter
import com.selrivo.user.modules.moveinmoveout.ui.fragment.AddPetFragment
import com.selrivo.user.modules.vehicles.ui.AddVehicleFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/**
 * Every intent extra and the adapters are read lazily. The activity must be started with the
 * extras written by createIntent, and the state is only seeded at the end of onCreate.
 */
class HouseholdActivity : MgBaseActivity() {
    /**
     * Shared factory instance, so every HouseholdViewModel for this screen is built the same way.
     */
    private val viewModelFactory: MIMOViewModelFactory = MIMOViewModelFactory.instance

    /**
     * Adds the fragment with no container view. Only a fragment that already has the same tag and
     * is currently visible stops the add. An IllegalStateException from commit, such as after the
     * state has been saved, goes to the caller; the show...Dialog methods catch and log it.
     */
    @Throws(IllegalStateException::class)
    private fun showFragment(fragment: Fragment, tag: String) {
        val fm = supportFragmentManager
        val existingFragment = fm.findFragmentByTag(tag)

        // Check if the fragment is already added
        if (existingFragment != null && existingFragment.isVisible) {
            return // Do not add again if it's already visible
        }

        fm.beginTransaction().apply {
            add(fragment, tag)
            commit()
        }
    }

    /**
     * Created on first access and scoped to this activity through the factory, so it survives
     * configuration changes while the activity's own fields do not.
     */
    val viewModel: HouseholdViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HouseholdViewModel::class.java)
    }

    /**
     * Routes row callbacks by position. Some callbacks post a view effect that the viewEffects
     * observer in onCreate handles; the others send a delete action straight to the view model.
     * postValue delivers on the main thread later, and if it is called again before that, only the
     * last value reaches the observer.
     */
    private val listener = object : HouseholdAdapter.ClickListener {
        override fun onRowClick(position: Int) {
            viewModel.viewEffects.postValue(HouseholdViewEffect.OpenAddPetDialog(position))
        }

        override fun onEditClick(position: Int) {
            viewModel.viewEffects.postValue(HouseholdViewEffect.OpenAddFamilyDialog(position))
        }

        override fun onDeleteClick(position: Int) {
            viewModel.viewEffects.postValue(HouseholdViewEffect.OpenAddVehicleDialog(position))
        }

        override fun onTypeClick(position: Int, type: String) {
            viewModel.viewEffects.postValue(HouseholdViewEffect.OpenImagePreview(position, type))
        }

        // These three callbacks skip the effect stream and change state directly through
        // reduceAction.
        override fun onPhotoClick(position: Int) {
            viewModel.reduceAction(HouseholdAction.DeleteFamily(position))
        }

        override fun onSecondaryClick(position: Int) {
            viewModel.reduceAction(HouseholdAction.DeleteVehicle(position))
        }

        override fun onMoreClick(position: Int) {
            viewModel.reduceAction(HouseholdAction.DeletePet(position))
        }

    }

    /**
     * The three sections use separate adapter instances that share one listener, so a callback
     * gets only a position. The section has to be known from the callback itself, and onTypeClick
     * passes it as a type string. Being lazy, each adapter reads readOnly only when first used in
     * onCreate, after the intent is available.
     */
    private val familyAdapter: HouseholdAdapter by lazy { HouseholdAdapter(readOnly, listener) }
    private val vehicleAdapter: HouseholdAdapter by lazy { HouseholdAdapter(readOnly, listener) }
    private val petsAdapter: HouseholdAdapter by lazy { HouseholdAdapter(readOnly, listener) }


    /**
     * Falls back to "" when the extras or the key are missing, so onRetry and AddPetFragment get
     * an empty id rather than null.
     */
    private val flatId: String by lazy {
        intent.extras?.getString("param1", "") ?: ""
    }

    /**
     * Both branches can return null. The cast to the non-null type then throws on first access, so
     * the extra from createIntent is required. The two calls are needed because the typed
     * getParcelable overload exists only from API 33.
     */
    private val householdResponse: HouseholdResponse by lazy {
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("param2", HouseholdResponse::class.java)
            } else {
                it.getParcelable<HouseholdResponse>("param2")
            }
        } as HouseholdResponse
    }

    /**
     * Required in the same way as householdResponse. It is also read by onRetry and passed into
     * every add dialog.
     */
    val userData: UserMoveInResponse by lazy {
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("param3", UserMoveInResponse::class.java)
            } else {
                it.getParcelable<UserMoveInResponse>("param3")
            }
        } as UserMoveInResponse
    }

    /**
     * getString with a default gives "" for a missing key, but the cast throws if the intent has
     * no extras at all.
     */
    private val revision: String by lazy {
        intent.extras?.getString("param4", "") as String
    }

    /**
     * Defaults to false, so editing controls show unless the caller asks for read-only.
     */
    private val readOnly: Boolean by lazy {
        intent.extras?.getBoolean("param5", false) ?: false
    }

    /**
     * Inflated with baseBinding.root as the parent for layout parameters but not attached to it.
     * Attaching is left to setContentView in onCreate.
     */
    private val binding: ActivityHouseholdBinding by lazy {
        ActivityHouseholdBinding.bind(layoutInflater.inflate(R.layout.activity_household, baseBinding.root, false))
    }

    companion object {
        /**
         * Writes the five extras under the keys the lazy properties above read back. Changing a
         * key here without changing its reader breaks startup, because the parcelable readers
         * throw when their value is missing.
         */
        fun createIntent(
            context: Context,
            flatId: String,
            response: HouseholdResponse,
            userResponse: UserMoveInResponse,
            revision: String,
            readOnly: Boolean,
        ): Intent {
            val intent = Intent(context, HouseholdActivity::class.java)
            intent.putExtra("param1", flatId)
            intent.putExtra("param2", response)
            intent.putExtra("param3", userResponse)
            intent.putExtra("param4", revision)
            intent.putExtra("param5", readOnly)
            return intent
        }
    }

    /**
     * Reloads the application data by flat id and move-in id. A null move-in id is sent as "".
     */
    override fun onRetry() {
        viewModel.reduceAction(HouseholdAction.GetMoveInApplicationData(flatId, userData.moveInData.id ?: ""))
    }

    /**
     * Does nothing until the state holds data, because the mandatory-field flags come from that
     * data. A null member is passed through to the fragment as is. The fragment-transaction
     * failure raised in showFragment is logged, not rethrown.
     */
    fun showAddFamilyDialog(member: MoveInUserFieldData?, userData: UserMoveInResponse) {
        try {
            viewModel.viewState.value?.data?.let {
                showFragment(AddFamilyFragment.newInstance(member, userData, revision, it.familyNameMandatory, it.familyPhotoMandatory, it.familyNumberMandatory), "AddFamilyFragment")
            }
        } catch (e: IllegalStateException) {
            Log.debugException("HouseholdActivity", e.message, e)
        }
    }

    /**
     * Copies petTypes into a new ArrayList before handing it to the fragment, so the fragment gets
     * its own list instance. Like the family dialog, it waits for loaded data.
     */
    fun showAddPetDialog(pet: MoveInUserFieldData?) {
        try {
            viewModel.viewState.value?.data?.let {
                val types = ArrayList(it.petTypes)
                showFragment(AddPetFragment.newInstance(pet, flatId, userData, revision, it.petNameMandatory, it.petPhotoMandatory, it.petTypeNameMandatory, types), "AddPetFragment")
            }
        } catch (e: IllegalStateException) {
            Log.debugException("HouseholdActivity", e.message, e)
        }
    }

    /**
     * Unlike the other two dialogs, this one goes through the inherited addFragment instead of
     * showFragment, so the visibility check above does not apply here.
     */
    fun showAddVehicleDialog(member: MoveInUserFieldData?, userData: UserMoveInResponse) {
        try {
            viewModel.viewState.value?.data?.let {
                addFragment(AddVehicleFragment.newInstance(member, userData, revision, it.vehicleNameMandatory, it.vehiclePhotoMandatory, it.vehicleNumberMandatory), "AddVehicleFragment")
            }
        } catch (e: IllegalStateException) {
            Log.debugException("HouseholdActivity", e.message, e)
        }
    }

    /**
     * Request code 2017 comes from the camera launch and 2018 from the gallery launch in the
     * viewEffects observer. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.debug("HouseholdActivity", "Activity result $requestCode +$resultCode $data")
        when (requestCode) {
            // camera capture
            2017 -> {
                // The URI was stored before the camera started. On cancel or failure it is cleared
                // here. On success nothing is sent, because the photo is written to the stored
                // URI.
                if (resultCode != RESULT_OK) {
                    viewModel.reduceAction(HouseholdAction.SetUri(null))
                }
                return
            }

            // gallery pick
            2018 -> {
                // A cancelled pick leaves the state as it was, with no message.
                if (resultCode != RESULT_OK) {
                    return
                }
                // RESULT_OK without an intent is reported as a selection error instead of being
                // treated as a cancel.
                if (data == null) {
                    viewModel.emitEffect(
                        ParentViewEffect.ShowRedToast(getString(R.string.image_selection_error))
                    )
                    return
                }
                // The picked URI is stored even when it is null. Only a non-null URI also sends
                // SetShouldDelete(false). For example, data with data.data == null sends
                // SetUri(null) and nothing else.
                viewModel.reduceAction(HouseholdAction.SetUri(data.data))
                if (data.data != null) {
                    viewModel.reduceAction(HouseholdAction.SetShouldDelete(false))
                }
            }
        }
    }

    /**
     * Observers and adapters are set up before the final SetHouseholdData action, so the first
     * state emitted from the intent data is drawn with adapters already attached. The action runs
     * on every onCreate, including after recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registers the view model for lifecycle callbacks, which ties its own lifecycle handling
        // to this activity.
        lifecycle.addObserver(viewModel)
        // Redraws the whole screen from each state. Every branch sets visibility both ways so that
        // an earlier state leaves nothing stale.
        viewModel.viewState.observe(this) { state ->
            state?.let {
                // While loading, the content is made invisible rather than gone, so the layout
                // keeps its size under the loading overlay.
                when (it.isLoading) {
                    true -> {
                        showLoading(null, true)
                        binding.constraintLayout.setInvisible()
                    }

                    else -> {
                        showLoading(null, false)
                        binding.constraintLayout.setVisible()
                    }
                }
                it.data?.let { data ->
                    binding.textViewName.text = data.name
                    binding.textViewNumber.text = data.number
                    binding.textViewEmail.text = data.email

                    // The edit label is given text here but hidden in both branches. Only the
                    // image branch below shows it again.
                    if (data.image != null) {
                        Glide.with(applicationContext).load(data.image)
                            .error(R.drawable.ic_user_placeholder)
                            .placeholder(R.drawable.ic_user_placeholder)
                            .into(binding.imageViewProfile)
                        binding.textViewEdit.text = getString(R.string.photo_uploaded)
                        binding.textViewEdit.setGone()
                    } else {
                        binding.imageViewProfile.setImageResource(R.drawable.profile_placeholder)
                        binding.textViewEdit.text = getString(R.string.upload_photo)
                        binding.textViewEdit.setGone()
                    }

                    if (data.isPersonalDetailsEnabled) binding.cardViewProfile.setVisible() else binding.cardViewProfile.setGone()

                    // The family section is a simple case table. A non-empty list hides the
                    // empty-state card. An empty list shows the card. A null list hides the whole
                    // section when read-only, and otherwise shows the card.
                    if (data.isFamilyEnabled) {
                        if (readOnly) binding.buttonAddFamily.setGone() else binding.buttonAddFamily.setVisible()

                        binding.constraintLayoutFamily.setVisible()
                        data.familyMembers?.let { family ->
                            familyAdapter.submitList(family)
                            if (family.isNotEmpty()) {
                                binding.cardViewFamily.setGone()
                            } else {
                                binding.cardViewFamily.setVisible()
                            }
                        } ?: run {
                            //no list
                            if (readOnly) {
                                binding.constraintLayoutFamily.setGone()
                            } else {
                                binding.cardViewFamily.setVisible()
                            }
                        }
                    } else {
                        binding.constraintLayoutFamily.setGone()
                    }

                    // Vehicles add a show/hide toggle driven by shouldShowVehicles. For example,
                    // with vehicles = [] and shouldShowVehicles = false, only buttonShowVehicle is
                    // visible. With a null list in read-only mode, the whole section is hidden
                    // instead. With a non-empty list, the card and both toggles are hidden.
                    if (data.isVehiclesEnabled) {
                        if (readOnly) binding.buttonAddVehicle.setGone() else binding.buttonAddVehicle.setVisible()

                        binding.constraintLayoutVehicles.setVisible()
                        data.vehicles?.let { vehicles ->
                            vehicleAdapter.submitList(vehicles)
                            if (vehicles.isNotEmpty()) {
                                binding.cardViewVehicle.setGone()
                                binding.textViewHideVehicle.setGone()
                                binding.buttonHideVehicle.setGone()
                                binding.buttonShowVehicle.setGone()
                            } else {
                                //list is empty
                                if (data.shouldShowVehicles) {
                                    binding.cardViewVehicle.setVisible()
                                    binding.textViewHideVehicle.setVisible()
                                    binding.buttonHideVehicle.setVisible()
                                    binding.buttonShowVehicle.setGone()
                                } else {
                                    binding.cardViewVehicle.setGone()
                                    binding.textViewHideVehicle.setGone()
                                    binding.buttonHideVehicle.setGone()
                                    binding.buttonShowVehicle.setVisible()
                                }
                            }
                        } ?: run {
                            //no list
                            if (readOnly) {
                                binding.constraintLayoutVehicles.setGone()
                            } else {
                                if (data.shouldShowVehicles) {
                                    binding.cardViewVehicle.setVisible()
                                    binding.textViewHideVehicle.setVisible()
                                    binding.buttonHideVehicle.setVisible()
                                    binding.buttonShowVehicle.setGone()
                                } else {
                                    binding.cardViewVehicle.setGone()
                                    binding.textViewHideVehicle.setGone()
                                    binding.buttonHideVehicle.setGone()
                                    binding.buttonShowVehicle.setVisible()
                                }
                            }
                        }
                    } else {
                        binding.constraintLayoutVehicles.setGone()
                    }

                    // Pets follow the same table as vehicles, driven by shouldShowPets and the pet
                    // list.
                    if (data.isPetsEnabled) {
                        if (readOnly) binding.buttonAddPet.setGone() else binding.buttonAddPet.setVisible()
                        binding.constraintLayoutPets.setVisible()
                        data.pets?.let { pets ->
                            petsAdapter.submitList(pets)
                            if (pets.isNotEmpty()) {
                                binding.cardViewPet.setGone()
                                binding.textViewHidePet.setGone()
                                binding.buttonHidePet.setGone()
                                binding.buttonShowPets.setGone()
                            } else {
                                //list is empty
                                if (data.shouldShowPets) {
                                    binding.cardViewPet.setVisible()
                                    binding.textViewHidePet.setVisible()
                                    binding.buttonHidePet.setVisible()
                                    binding.buttonShowPets.setGone()
                                } else {
                                    binding.cardViewPet.setGone()
                                    binding.textViewHidePet.setGone()
                                    binding.buttonHidePet.setGone()
                                    binding.buttonShowPets.setVisible()
                                }
                            }
                        } ?: run {
                            //no list
                            if (readOnly) {
                                binding.constraintLayoutPets.setGone()
                            } else {
                                if (data.shouldShowPets) {
                                    binding.cardViewPet.setVisible()
                                    binding.textViewHidePet.setVisible()
                                    binding.buttonHidePet.setVisible()
                                    binding.buttonShowPets.setGone()
                                } else {
                                    binding.cardViewPet.setGone()
                                    binding.textViewHidePet.setGone()
                                    binding.buttonHidePet.setGone()
                                    binding.buttonShowPets.setVisible()
                                }
                            }
                        }
                    } else {
                        binding.constraintLayoutPets.setGone()
                    }
                }

                // Handles three values of image. Value 0 shows the photo spinner, hides the label
                // and disables taps on the photo. Value 1 hides the spinner and shows "photo
                // uploaded". Value -1 hides the spinner, enables the photo again and picks the
                // label from whether the data has an image. Any other value leaves these views
                // unchanged.
                it.image?.let { image ->
                    when (image) {
                        -1 -> {
                            binding.progressBarImage.setGone()
                            binding.imageViewProfile.isEnabled = true
                            if (it.data != null) {
                                if (it.data.image != null) {
                                    binding.textViewEdit.text = getString(R.string.photo_uploaded)
                                    binding.textViewEdit.setVisible()
                                } else {
                                    binding.textViewEdit.text = getString(R.string.upload_photo)
                                    binding.textViewEdit.setVisible()
                                }
                            } else {
                                binding.textViewEdit.text = getString(R.string.upload_photo)
                                binding.textViewEdit.setVisible()
                            }

                        }

                        0 -> {
                            binding.progressBarImage.setVisible()
                            binding.textViewEdit.setGone()
                            binding.imageViewProfile.isEnabled = false
                        }

                        1 -> {
                            binding.progressBarImage.setGone()
                            binding.textViewEdit.text = getString(R.string.photo_uploaded)
                            binding.textViewEdit.setVisible()
                        }
                    }
                }
            }
        }

        // Handles one-off effects from the view model. The dialog and refresh branches index the
        // current lists by the posted position, which must still be in range when the effect
        // arrives.
        viewModel.viewEffects.observe(this) {
            it?.let { effects ->
                when (effects) {
                    is ParentViewEffect.ShowGreenToast -> {
                        CommonUtility.showCenteredToast(effects.message)
                    }

                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(effects.message)
                    }

                    is HouseholdViewEffect.OpenAddFamilyDialog -> {
                        // If the list is null, no dialog opens. The edit dialog gets the existing
                        // member, unlike the add buttons.
                        viewModel.viewState.value?.data?.familyMembers?.let { family ->
                            showAddFamilyDialog(family[effects.position], userData)
                        }
                    }

                    is HouseholdViewEffect.OpenAddVehicleDialog -> {
                        viewModel.viewState.value?.data?.vehicles?.let { vehicles ->
                            showAddVehicleDialog(vehicles[effects.position], userData)
                        }
                    }

                    is HouseholdViewEffect.OpenAddPetDialog -> {
                        viewModel.viewState.value?.data?.pets?.let { pets ->
                            showAddPetDialog(pets[effects.position])
                        }
                    }

                    is HouseholdViewEffect.RefreshPet -> petsAdapter.notifyItemChanged(effects.position)

                    is HouseholdViewEffect.RefreshFamily -> familyAdapter.notifyItemChanged(effects.position)

                    is HouseholdViewEffect.RefreshVehicle -> vehicleAdapter.notifyItemChanged(effects.position)

                    is ParentViewEffect.OpenCamera -> {
                        // Stores the target URI before launching, so that a cancelled capture can
                        // be cleared in onActivityResult under code 2017.
                        viewModel.reduceAction(HouseholdAction.SetUri(effects.uri))
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, effects.uri)
                        try {
                            startActivityForResult(cameraIntent, 2017)
                        } catch (e: ActivityNotFoundException) {
                            viewModel.viewEffects.postValue(
                                ParentViewEffect
                                    .ShowRedToast(AppController.getAppContext().getString(R.string.camera_error))
                            )
                        }
                    }

                    is ParentViewEffect.OpenGallery -> {
                        // Uses ACTION_OPEN_DOCUMENT for openable local images, with the result
                        // delivered under 2018. If no app handles it, an error toast is posted,
                        // the same as for the camera.
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.action = Intent.ACTION_OPEN_DOCUMENT
                        try {
                            startActivityForResult(intent, 2018)
                        } catch (e: ActivityNotFoundException) {
                            viewModel.viewEffects.postValue(
                                ParentViewEffect
                                    .ShowRedToast(AppController.getAppContext().getString(R.string.gallery_error))
                            )
                        }
                    }

                    is HouseholdViewEffect.OpenImagePreview -> {

                        // Section strings other than the three handled here are ignored, and so is
                        // an entry with no photo. For vehicles, type "C" picks the car icon and
                        // any other type picks the bike icon.
                        when (effects.sectionType) {
                            "VEHICLES" -> {
                                viewModel.viewState.value?.data?.vehicles?.let { vehicles ->
                                    val vehicle = vehicles[effects.position]
                                    vehicle.photo?.let { photo ->
                                        showImageDialog(if (vehicle.vehicleType == "C") R.drawable.ic_sq_car else R.drawable.ic_sq_bike, photo)
                                    }
                                }
                            }

                            "PETS" -> {
                                viewModel.viewState.value?.data?.pets?.let { pets ->
                                    val pet = pets[effects.position]
                                    pet.photo?.let { photo ->
                                        showImageDialog(R.drawable.ic_sq_pets, photo)
                                    }
                                }
                            }

                            "FAMILY" -> {
                                viewModel.viewState.value?.data?.familyMembers?.let { family ->
                                    val member = family[effects.position]
                                    member.photo?.let { photo ->
                                        showImageDialog(R.drawable.ic_user_placeholder, photo)
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }
        // The adapters are attached here, which is also where each lazy adapter first reads
        // readOnly.
        binding.recyclerViewFamily.adapter = familyAdapter
        binding.recyclerViewVehicles.adapter = vehicleAdapter
        binding.recyclerViewPets.adapter = petsAdapter

        // Show/hide of the vehicle and pet sections, and the add entry points (the buttons track
        // an event, the empty-state rows do not).
        binding.buttonHideVehicle.setOnClickListener(HouseholdClickListener(this, 0))
        binding.buttonShowVehicle.setOnClickListener(HouseholdClickListener(this, 1))
        binding.buttonHidePet.setOnClickListener(HouseholdClickListener(this, 2))
        binding.buttonShowPets.setOnClickListener(HouseholdClickListener(this, 3))
        binding.layoutAddFamily.setOnClickListener(HouseholdClickListener(this, 4))
        binding.buttonAddFamily.setOnClickListener(HouseholdClickListener(this, 5))
        binding.layoutAddVehicle.setOnClickListener(HouseholdClickListener(this, 6))
        binding.buttonAddVehicle.setOnClickListener(HouseholdClickListener(this, 7))
        binding.buttonAddPet.setOnClickListener(HouseholdClickListener(this, 9))
        // The picker only emits effects. The launch itself happens in the viewEffects observer. A
        // captured image arrives with its URI; a gallery choice carries none until the 2018
        // result.
        binding.layoutAddPhoto.setOnClickListener {
            ImagePickerDialog.show3(this, object : ImagePickerDialog.ImagePickerCallback {
                override fun onImageCaptured(imageUri: Uri) {
                    viewModel.emitEffect(ParentViewEffect.OpenCamera(imageUri))
                }

                override fun onGallerySelected() {
                    viewModel.emitEffect(ParentViewEffect.OpenGallery)
                }
            })
        }

        // Seeds the view model with the intent data. All drawing above is triggered by the state
        // this action produces.
        viewModel.reduceAction(HouseholdAction.SetHouseholdData(householdResponse, userData, revision))
    }
}
