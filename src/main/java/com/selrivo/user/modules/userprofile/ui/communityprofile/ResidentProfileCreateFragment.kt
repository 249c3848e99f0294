/*
 * Shows and edits a resident's profile for the flat that the hosting activity's view model emits.
 * When a flat arrives, fetchProfileData either binds a cached ProfileData or asks the
 * fragment-scoped view model to fetch it, and the profile observers then call bindProfileData to
 * fill the views. Edits made in bottom sheets or the salutation spinner are written into the
 * shared profileData, and the whole profile is sent back through updateProfile. A photo change
 * goes from camera or gallery to a confirmation dialog and then to uploadImage. The intercom
 * switch opts in directly or opens a confirmation sheet to opt out, and a failed update flips the
 * switch back.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.loadImage
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.databinding.ResidentProfileEditFragmentBinding
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.apartment.ui.P2PCallDisableConfirmationFragment
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.userprofile.entity.ErrorHandlerData
import com.selrivo.user.modules.userprofile.entity.ProfileData
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest
import com.selrivo.user.modules.userprofile.entity.ProfileFieldSuggestions
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.SocialProfile
import com.selrivo.user.modules.userprofile.manager.RStaticDataType
import com.selrivo.user.modules.userprofile.ui.ImageConfirmationDialog
import com.selrivo.user.modules.userprofile.ui.communityprofile.adapter.SocialProfileAdapter
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.ResidentProfileViewViewModel
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.PlayUtils
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.setTextOrHide
import java.util.Locale

/**
 * Implements the social profile click callback, so taps on SocialProfileAdapter rows arrive at
 * onProfileClick.
 */
class ResidentProfileCreateFragment : CommonBaseFragment(), SocialProfileAdapter.ISocialProfileClickCallback {
    val logTag = "ResidentProfileCreateFragment"
    /**
     * Assigned in onCreateView, so every method and observer that touches views must run only
     * after the view exists.
     */
    lateinit var binding: ResidentProfileEditFragmentBinding
    /**
     * Holds the image waiting to be confirmed: it is set before the camera launches or from the
     * gallery result, and cleared when the camera is cancelled.
     */
    var photoUri: Uri? = null
    /**
     * The camera and gallery request codes let onActivityResult tell the two picker results apart.
     */
    private val cameraRequestCode = 2017;
    private val galleryRequestCode = 2018;
    private val factory = UserProfileViewModelFactory.instance
    /**
     * Re-read from AppController each time a flat arrives, and sent with every fetch and update
     * request.
     */
    private var userId: String? = null
    /**
     * Null until the activity view model emits a flat. The photo actions return early while it is
     * null, and fetchProfileData skips the profile fetch.
     */
    private var flat: Flat? = null
    /**
     * Owned here and handed to the adapter. bindProfileData replaces its contents in place so the
     * adapter keeps reading the same list.
     */
    private val socialProfiles = ArrayList<SocialProfile>()
    private val socialProfileAdapter: SocialProfileAdapter by lazy {
        SocialProfileAdapter(socialProfiles, this)
    }
    /**
     * Scoped to this fragment; it performs the fetch, update, upload and intercom requests.
     */
    private val viewModel: ResidentProfileViewViewModel by lazy {
        ViewModelProvider(this, factory)[ResidentProfileViewViewModel::class.java]
    }
    /**
     * Scoped to the hosting activity, so its flat, loading flags, profile and errorData are shared
     * with the activity and the sheets it shows.
     */
    val residentActivityViewModel: ResidentProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ResidentProfileViewModel::class.java]
    }
    /**
     * Comes from the arguments, the profile observers or the edit handlers, which change it in
     * place. It is set to null when a fresh fetch is needed.
     */
    var profileData: ProfileData? = null
    /**
     * Built on first access over the same salutations list. It is null if there was no context at
     * that moment, and it stays null because lazy caches the result.
     */
    val salutationAdapter: ArrayAdapter<String>? by lazy {
        context?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_item,
                salutations
            )
        }
    }
    private val imagePickerCallback: ImagePickerDialog.ImagePickerCallback by lazy {
        object : ImagePickerDialog.ImagePickerCallback {
            /**
             * Stores the target URI before launching the camera, because ACTION_IMAGE_CAPTURE
             * writes to EXTRA_OUTPUT and onActivityResult reads the image back from photoUri.
             */
            override fun onImageCaptured(fileUri: Uri) {
                photoUri = fileUri
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                }
                // Devices with no camera app get a toast instead of a crash.
                try {
                    startActivityForResult(captureIntent, cameraRequestCode)
                } catch (e: ActivityNotFoundException) {
                    CommonUtility.showErrorToast(resources.getString(R.string.no_camera_app))
                }
            }

            override fun onGallerySelected() {
                // Opens the document picker filtered to images, with openable and local-only
                // hints; the chosen URI comes back in onActivityResult.
                val intent = Intent()
                intent.type = "image/*"
                intent.putExtra(
                    Intent.EXTRA_LOCAL_ONLY,
                    true
                )
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.action = Intent.ACTION_OPEN_DOCUMENT
                try {
                    startActivityForResult(intent, galleryRequestCode)
                } catch (e: ActivityNotFoundException) {
                    CommonUtility.showErrorToast(resources.getString(R.string.no_gallery_app))
                }
            }

        }
    }

    /**
     * The listener is detached while the switch is set in code, so a programmatic change does not
     * trigger an opt-in request or the opt-out sheet; it is then reattached.
     */
    fun setIntercomChecked(checked: Boolean) {
        binding.basicInfoEdit.connectSwitch.setOnCheckedChangeListener(null)
        binding.basicInfoEdit.connectSwitch.isChecked = checked
        binding.basicInfoEdit.connectSwitch.setOnCheckedChangeListener(intercomCheckListener)
        updateIntercomLabel(checked)
    }

    /**
     * The label uses the linked or not-set-up string, uppercased with the default locale. It is
     * green when checked and secondary text colour when not; the colour is skipped if there is no
     * context.
     */
    fun updateIntercomLabel(checked: Boolean) {
        val stringId = if(checked) R.string.intecom_linked else R.string.intecom_not_set_up_
        val labelText = getString(stringId).uppercase(Locale.getDefault())
        context?.let {
            val color =
                ContextCompat.getColor(it, if (checked) R.color.green_a else R.color.secondary_text)
            binding.basicInfoEdit.connectStatusText.setTextColor(color)
        }
        binding.basicInfoEdit.connectStatusText.text = labelText
    }

    /**
     * Last intercom status read from the first flat of the profile.
     */
    var intercomStatus: String? = null

    /**
     * The switch is on unless the status contains the OPTED_OUT constant's text. For example, null
     * or empty gives checked, and a status containing that text gives unchecked.
     */
    fun updateIntercomStatus() {
        intercomStatus = profileData?.flats?.get(0)?.intercomStatus
        if (intercomStatus.isNullOrEmpty() || !intercomStatus!!.contains(
                SelriVoConstant.IntercomStatus.OPTED_OUT.toString()
            )
        ) setIntercomChecked(true) else setIntercomChecked(false)
    }

    /**
     * Profiles without a URL are ignored; otherwise a scheme is ensured before the URL opens in a
     * custom tab.
     */
    override fun onProfileClick(socialProfile: SocialProfile) {
        var url = socialProfile.profileUrl
        if (url != null) {
            url = PlayUtils.ensureScheme(url)
            CustomTabHelper.openUrl(activity, url)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates arrive only while the view is
     * alive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        residentActivityViewModel.flat
            .observe(viewLifecycleOwner) { flat ->
                if(flat != null) {
                    Log.debug(logTag, flat.flatId)
                    // A different flatId makes the cached profile stale, so it is dropped and
                    // fetchProfileData fetches again instead of rebinding.
                    if (this.flat != null && this.flat!!.flatId != flat.flatId) profileData = null
                    this.flat = flat
                    val userProfile = AppController.getInstance().userProfile
                    this.userId = userProfile?.userid
                    this.fetchProfileData()
                }
            }
        lifecycle.addObserver(viewModel)
        // LiveData rejects one observer instance attached under two different lifecycle owners, so
        // each observer is removed before it is observed with the current view owner.
        viewModel.profileData.removeObserver(profileObserver)
        viewModel.profileData.observe(viewLifecycleOwner, profileObserver)
        viewModel.fieldSuggestions.removeObserver(flatObserver)
        viewModel.fieldSuggestions.observe(viewLifecycleOwner, flatObserver)
        viewModel.profileUpdated.removeObserver(intercomObserver)
        viewModel.profileUpdated.observe(viewLifecycleOwner, intercomObserver)
        // The same profileObserver also listens to the activity's profile, so a profile saved by
        // an activity sheet is bound here too.
        residentActivityViewModel.profileData.removeObserver(profileObserver)
        residentActivityViewModel.profileData.observe(viewLifecycleOwner, profileObserver)
        viewModel.errorMessage.removeObserver(photoObserver)
        viewModel.errorMessage.observe(viewLifecycleOwner, photoObserver)
        viewModel.optInMessage.removeObserver(interestObserver)
        viewModel.optInMessage.observe(viewLifecycleOwner, interestObserver)
        viewModel.optInError.removeObserver(lockObserver)
        viewModel.optInError.observe(viewLifecycleOwner, lockObserver)
        residentActivityViewModel.isLoading.removeObserver(socialObserver)
        residentActivityViewModel.isLoading.observe(viewLifecycleOwner, socialObserver)
        viewModel.responseData.removeObserver(occupancyObserver)
        viewModel.responseData.observe(viewLifecycleOwner, occupancyObserver)
        residentActivityViewModel.isRefreshing.removeObserver(connectObserver)
        residentActivityViewModel.isRefreshing.observe(viewLifecycleOwner, connectObserver)
    }

    /**
     * Results with any other request code are ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.debug(logTag, "Activity result $requestCode +$resultCode $data")
        if(requestCode == cameraRequestCode) {
            // A cancelled capture clears photoUri; a successful one shows the confirmation for the
            // URI saved before launch.
            if(resultCode != Activity.RESULT_OK) photoUri = null
            else if(photoUri != null) showImageConfirmation()
            return
        } else if(requestCode != galleryRequestCode) return
        // A cancelled gallery pick leaves photoUri unchanged.
        if(resultCode != Activity.RESULT_OK) return
        // A successful pick with no result intent shows an error toast.
        if(data == null) {
            CommonUtility.showErrorToast(resources.getString(R.string.error_file_null))
            return
        }
        photoUri = data.data
        if(photoUri != null) showImageConfirmation()
    }

    /**
     * A profile passed in the arguments lets fetchProfileData bind at once instead of fetching.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileData = arguments?.getParcelable("profileData")
    }

    /**
     * Resets errorData to (false, null), the counterpart of the (true, null) posted before each
     * request, then stores and binds the new profile.
     */
    private val profileObserver = Observer<ProfileData?> { profileData ->
        residentActivityViewModel.errorData.value = ErrorHandlerData(false, null)
        this.profileData = profileData
        bindProfileData()
    }

    /**
     * Receives the result of a profile or intercom update and clears errorData whatever the
     * outcome.
     */
    private val intercomObserver = Observer<Boolean> { success ->
        Log.info(logTag, "profileObserver: update status: $success")
        residentActivityViewModel.errorData.value = ErrorHandlerData(false, null)
        if (!success) {
            // On failure the switch is inverted back to its previous state without firing the
            // listener again.
            setIntercomChecked(!binding.basicInfoEdit.connectSwitch.isChecked)
            CommonUtility.showErrorToast("Error updating status. Please try again.")
        }
    }

    private val flatObserver: Observer<ProfileFieldSuggestions?> = Observer { suggestions ->
        Log.debug(logTag, "flatObserver: Flat field: updated")
        // Salutation suggestions replace the spinner's list.
        if (suggestions?.type == RStaticDataType.SALUTATION && suggestions.suggestions != null) {
            // Because the adapter wraps this same list, notifying it is enough to refresh the
            // spinner.
            salutations.clear()
            salutations.addAll(suggestions.suggestions)
            salutationAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * After a successful response the cache is dropped and the profile fetched again. The app's
     * current flat is then updated with whether this flat has a non-empty id.
     */
    private val occupancyObserver: Observer<NetworkResponseData?> = Observer { response ->
        if (response?.success == true) {
            profileData = null
            fetchProfileData()
            Log.debug(logTag, "occupancyObserver: occupancy updated")
            if (flat != null) {
                AppController.getInstance().updateCurrentFlat(!flat!!.flatId.isNullOrEmpty())
            }
        }
    }

    /**
     * Shows each non-null message from errorMessage as an error toast.
     */
    private val photoObserver = Observer<String?> { error ->
        Log.debug(logTag, "photoObserver: $error")
        error?.let {
            CommonUtility.showErrorToast(it)
        }
    }

    private val interestObserver = Observer<String?> { message ->
        Log.debug(logTag, "interestObserver: Info: $message")
        // an opt-out is answered by the confirmation sheet that asked for it
        if (binding.basicInfoEdit.connectSwitch.isChecked) CommonUtility.showInfoToast(message)
    }

    /**
     * Shows each non-null opt-in error as an error toast.
     */
    private val lockObserver = Observer<String?> { error ->
        Log.debug(logTag, "lockObserver: $error")
        error?.let {
            CommonUtility.showErrorToast(it)
        }
    }

    /**
     * Shows or dismisses the progress dialog while the activity view model's loading flag is set.
     */
    private val socialObserver = Observer<Boolean> { loading ->
        if (loading) CommonUtility.showProgressDialog(context, "Loading...")
        else CommonUtility.dismissProgressBar()
    }

    /**
     * The root stays hidden until bindProfileData shows it, so a half-filled screen is never
     * visible while a fetch is pending.
     */
    fun fetchProfileData() {
        binding.rootLayout.setGone()
        var flatId: String? = null
        if (flat != null) flatId = flat!!.flatId
        if (flatId != null) {
            // Fetch only when there is no cache; a cached or argument-supplied profile is bound
            // directly.
            if (profileData == null) {
                residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                viewModel.fetchProfile(flatId, userId)
            } else {
                bindProfileData()
            }
        }
        // Salutation suggestions are requested on every call, even without a flat; they arrive in
        // flatObserver.
        viewModel.getStaticData(RStaticDataType.SALUTATION)
    }

    /**
     * Every sheet is added under one fixed tag. A second tap while a sheet is added or visible
     * does nothing, so at most one edit sheet is open at a time.
     */
    fun showBottomSheet(dialogFragment: DialogFragment, tag: String) {
        val fm = childFragmentManager
        val existingFragment = fm.findFragmentByTag("ResidentProfileEditBottomSheet")
        if (existingFragment != null && (existingFragment.isVisible || existingFragment.isAdded)) {
            // A bottom sheet is already visible or has been added, don't show another one
            return
        }

        val ft = fm.beginTransaction()
        ft.add(dialogFragment, "ResidentProfileEditBottomSheet")
        ft.commit()
    }

    /**
     * Without an image URL only the add icon shows. With one, the image loads, tapping it opens
     * the full image dialog, and the edit icon replaces the add icon.
     */
    fun updateProfileImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            binding.basicInfoEdit.userIcon.setGone()
            binding.basicInfoEdit.editPic.setGone()
            binding.basicInfoEdit.addUserIcon.setVisible()
        } else {
            binding.basicInfoEdit.userIcon.loadImage(imageUrl)
            binding.basicInfoEdit.userIcon.setVisible()
            binding.basicInfoEdit.userIcon.isEnabled = true
            val userImageToOpen = imageUrl
            binding.basicInfoEdit.userIcon.setOnClickListener {
                showImageDialog(R.drawable.avatar_placeholder, userImageToOpen)
            }
            binding.basicInfoEdit.editPic.setVisible()
            binding.basicInfoEdit.addUserIcon.setGone()
        }
    }

    /**
     * onConfirm uploads photoUri, not the URI passed to it, together with the flat and society
     * ids, and marks errorData as busy.
     */
    private val confirmationCallback = object : ImageConfirmationDialog.ImageConfirmationCallback {
        override fun onConfirm(uri: Uri) {
            Log.debug(logTag, "onPhotoChangeConfirm")
            if (photoUri != null) {
                viewModel.uploadImage(photoUri!!, flat?.flatId, flat?.societyid)
                residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Shows an updating dialog while the activity view model refreshes; requireContext throws if
     * the fragment is detached.
     */
    private val connectObserver = Observer<Boolean>() { updating ->
        if (updating) {
            CommonUtility.showProgressDialog(requireContext(), "Updating...")
        } else {
            CommonUtility.dismissProgressBar()
        }
    }

    /**
     * Needs a flat, because the lock setting passed to the dialog comes from it.
     */
    private fun showImageConfirmation() {
        try {
            if (flat == null) return
            val dialog = ImageConfirmationDialog()
            val bundle = Bundle().apply {
                putParcelable("fileUri", photoUri)
                putString("settingProfileLock", flat?.settingProfileLock)
            }
            dialog.arguments = bundle
            dialog.callback = confirmationCallback

            // If a confirmation is already visible, it receives the new bundle and callback
            // instead of a second dialog being stacked on top.
            val existingFragment = childFragmentManager.findFragmentByTag("ImageConfirmationDialog")
            if (existingFragment != null && existingFragment.isVisible) {
                if (existingFragment is ImageConfirmationDialog) {
                    existingFragment.arguments = bundle
                    existingFragment.callback = confirmationCallback
                }
                return
            }

            dialog.show(childFragmentManager, "ImageConfirmationDialog")
        } catch (e: IllegalStateException) {
            Log.debugException(logTag, e.message, e)
        }
    }

    private fun showImagePicker(lockFlag: String?, isAddImage: Boolean) {
        Log.debug(logTag, "showUploadPhotoDialog: $lockFlag $isAddImage")
        try {
            // A lock flag of "1" adds the admin-edit notice and remove texts to the picker; any
            // other value shows the plain chooser.
            if("1" == lockFlag) {
                val title = getString(R.string.choose_action)
                val text1 = getString(R.string.admin_can_edit_image)
                val text2 = getString(R.string.remove)
                ImagePickerDialog.show2(requireActivity(), title, text1, text2, imagePickerCallback)
            } else {
                val title = getString(R.string.choose_action)
                ImagePickerDialog.show2(requireActivity(), title, null, null, imagePickerCallback)
            }
        } catch (e: IllegalStateException) {
            Log.debugException(logTag, e.message, e)
        }
    }

    /**
     * Default salutations used until server suggestions replace the contents of this list.
     */
    val salutations = arrayListOf("Mr.", "Miss.", "Mrs.", "Dr.")

    /**
     * The activity's profile is refreshed each time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        residentActivityViewModel.refreshProfile()
    }

    /**
     * Returns without a flat. A flat whose lockUserProfile is "1" shows the not-allowed dialog
     * instead of the picker.
     */
    fun onEditPhotoClick() {
        if (flat == null) return
        hideKeyboard()
        if ("1" == flat?.lockUserProfile) {
            showNotAllowedMessage()
            return
        }
        val imageUrl = flat?.userImage
        // A missing lock setting is treated as "0", the unlocked path.
        val lockFlag = flat?.settingProfileLock ?: "0"
        showImagePicker(lockFlag, imageUrl == null)
    }

    /**
     * Does nothing without a context. The dialog uses a custom layout whose OK button dismisses
     * it.
     */
    private fun showNotAllowedMessage() {
        val context = getContext() ?: return
        val builder = AlertDialog.Builder(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.layout_change_not_allowed_help, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.show()
        val okButton = dialogView.findViewById<TextView>(R.id.ok_button)
        okButton?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Cancelling the opt-out sheet puts the switch back on without firing the listener.
     */
    private val connectSocietyCallback = object : P2PCallDisableConfirmationFragment.IP2PCallDisableConfirmationFragmentCallback {
        override fun onCancel() {
            setIntercomChecked(true)
        }
    }

    /**
     * Only the label text is set here; updateIntercomLabel applies the colour and uppercase form.
     */
    private val intercomCheckListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        binding.basicInfoEdit.connectStatusText.setText(if (isChecked) R.string.intecom_linked else R.string.intecom_not_set_up_)
        // Turning it on opts in; turning it off asks through the confirmation sheet, whose
        // cancel puts the switch back on.
        if (isChecked) viewModel.updateIntercomStatus(flat, false, connectSocietyCallback)
        else (activity as? ResidentProfileActivity)?.showBottomSheetFragment(flat?.let {
            // The sheet is shown only when the host is a ResidentProfileActivity; with no flat,
            // null is passed instead of a sheet.
            P2PCallDisableConfirmationFragment.newInstance(it, connectSocietyCallback) }, "P2PCallDisableConfirmationFragment")
    }

    /**
     * Returns without a profile; otherwise reveals the root and fills each section from the
     * current profileData.
     */
    fun bindProfileData() {
        val profileData = profileData ?: return
        binding.rootLayout.setVisible()
        updateProfileImage(profileData.profileImage)
        val salutation = profileData.salutation
        if (salutation != null) {
            // The text is set before the selection, so the spinner's onItemSelected sees the same
            // salutation and sends no update.
            binding.basicInfoEdit.salutationText.setText(salutation)
            val position = salutationAdapter?.getPosition(salutation) ?: 0
            binding.basicInfoEdit.salutationSpinner.setSelection(position)
        }
        val userName = profileData.name
        if (userName != null) {
            val salutation = profileData.salutation
            binding.basicInfoEdit.userName.setText(userName)
        }
        // Flat name and occupancy come from the first flat and are hidden when absent.
        binding.basicInfoEdit.flatName.setTextOrHide(profileData.flats?.get(0)?.name)
        binding.basicInfoEdit.occupancy.setTextOrHide(profileData.flats?.get(0)?.occupancyInfo)
        val profession = profileData.profession
        // Profession fills the hobbies text and specialization the skills text, matching the
        // sheets in onViewCreated that edit them.
        if (profession != null) binding.otherDetailsEdit.hobbiesText.setText(profession)
        val specialization = profileData.specialization
        if (specialization != null) binding.otherDetailsEdit.skillsText.setText(specialization)
        val about = profileData.about
        if (about != null) binding.socialProfileEdit.titleText.setText(about)
        val website = profileData.website
        // The website is underlined and opens in a custom tab with a scheme ensured.
        if (website != null) {
            binding.socialProfileEdit.emptyText.setText(website)
            val paint = binding.socialProfileEdit.emptyText.paint
            paint?.isUnderlineText = true
            binding.socialProfileEdit.emptyText.setOnClickListener {
                CustomTabHelper.openUrl(
                    activity,
                    PlayUtils.ensureScheme(website)
                )
            }
        }
        val interests = profileData.interests
        if (!interests.isNullOrEmpty()) {
            binding.otherDetailsEdit.interestGroup.setVisible()
            binding.otherDetailsEdit.noInterest.setGone()
            // Chips are rebuilt from scratch on every bind, so binding again never duplicates
            // interests.
            binding.otherDetailsEdit.interestGroup.removeAllViews()
            profileData.interests?.forEach { language ->
                val chip = layoutInflater.inflate(
                    R.layout.simple_chip_item,
                    binding.otherDetailsEdit.interestGroup,
                    false
                ) as Chip
                chip.text = language
                chip.isCheckable = false
                context?.let { ctx ->
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bg_27))
                    chip.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                ctx,
                                R.color.colorPrimary
                            )
                        )
                    )
                }
                binding.otherDetailsEdit.interestGroup.addView(chip)
            }
        } else {
            binding.otherDetailsEdit.noInterest.setVisible()
            binding.otherDetailsEdit.interestGroup.setGone()
        }

        //Intercom flag
        val status = profileData.flats?.get(0)?.intercomStatus
        // The intercom row and divider show only when the first flat has a status, and then the
        // switch is synced to it.
        if (status.isNullOrEmpty()) {
            binding.basicInfoEdit.connectResidentsLayout.setGone()
            binding.basicInfoEdit.divider.setGone()
        } else {
            binding.basicInfoEdit.connectResidentsLayout.setVisible()
            binding.basicInfoEdit.divider.setVisible()
            updateIntercomStatus()
        }

        // These two r2rStatus values hide the row again after the check above, whatever the
        // intercom status.
        when (flat?.r2rStatus) {
            "SOCIETY_DISABLED", "OPTED_IN_AND_DISABLED" -> {
                binding.basicInfoEdit.connectResidentsLayout.setGone()
                binding.basicInfoEdit.divider.setGone()
            }
        }
        if (profileData.socialProfile.isNullOrEmpty()) {
            binding.socialProfileEdit.socialMediaTitle.setGone()
            binding.socialProfileEdit.socialProfileRV.setGone()
        } else {
            binding.socialProfileEdit.socialMediaTitle.setVisible()
            binding.socialProfileEdit.socialProfileRV.setVisible()
            // Replaces the adapter's list in place with the profile's social profiles.
            socialProfiles.clear()
            socialProfiles.addAll(profileData.socialProfile!!)
            socialProfileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inflates the layout and binds it; the social profile adapter is attached here so it exists
     * before any bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.resident_profile_edit_fragment, container, false)
        binding = ResidentProfileEditFragmentBinding.bind(root)
        binding.socialProfileEdit.socialProfileRV.adapter = socialProfileAdapter
        return binding.root
    }

    /**
     * Each text sheet is prefilled with the current text. On save it writes into profileData,
     * marks errorData busy and sends the whole profile with the user and flat ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otherDetailsEdit.hobbiesContainer.setOnClickListener {
            showBottomSheet(
                TextEditBottomSheetFragment.newInstance(
                    getString(R.string.profession_title),
                    binding.otherDetailsEdit.hobbiesText.text.toString()
                ) { profession ->
                    profileData!!.profession = profession
                    residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                    viewModel.updateProfile(
                        ProfileDataRequest(
                            userId,
                            flat?.flatId,
                            profileData
                        )
                    )
                },
                TextEditBottomSheetFragment::class.java.simpleName
            )
        }
        binding.otherDetailsEdit.skillsContainer.setOnClickListener {
            showBottomSheet(
                TextEditBottomSheetFragment.newInstance(
                    getString(R.string.skills_title),
                    binding.otherDetailsEdit.skillsText.text.toString()
                ) { skills ->
                    profileData!!.specialization = skills
                    residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                    viewModel.updateProfile(
                        ProfileDataRequest(
                            userId,
                            flat?.flatId,
                            profileData
                        )
                    )
                },
                TextEditBottomSheetFragment::class.java.simpleName
            )
        }

        // Attached only after the view exists; setIntercomChecked detaches and reattaches this
        // same listener.
        binding.basicInfoEdit.connectSwitch.setOnCheckedChangeListener(intercomCheckListener)
        binding.otherDetailsEdit.languagesContainer.setOnClickListener {
            // The edit sheet saves the interests and hands the profile back through the activity
            // view model.
            showBottomSheet(
                ResidentProfileEditBottomSheet.newInstance(ProfileFields.Interests(profiledata = profileData)),
                ResidentProfileEditBottomSheet::class.java.simpleName
            )
        }
        binding.socialProfileEdit.firstContainer.setOnClickListener {
            showBottomSheet(
                TextEditBottomSheetFragment.newInstance(
                    getString(R.string.about_title),
                    binding.socialProfileEdit.titleText.text.toString()
                ) { about ->
                    profileData!!.about = about
                    residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                    viewModel.updateProfile(
                        ProfileDataRequest(
                            userId,
                            flat?.flatId,
                            profileData
                        )
                    )
                },
                TextEditBottomSheetFragment::class.java.simpleName
            )
        }
        binding.socialProfileEdit.footerContainer.setOnClickListener {
            showBottomSheet(
                TextEditBottomSheetFragment.newInstance(
                    getString(R.string.website_title), binding.socialProfileEdit.emptyText
                        .text.toString()
                ) { website ->
                    profileData!!.website = website
                    residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                    viewModel.updateProfile(
                        ProfileDataRequest(
                            userId,
                            flat?.flatId,
                            profileData
                        )
                    )
                },
                TextEditBottomSheetFragment::class.java.simpleName
            )
        }
        binding.socialProfileEdit.socialMediaTitle.setOnClickListener { v: View? ->
            showBottomSheet(
                ResidentProfileEditBottomSheet.newInstance(ProfileFields.SocialProfile(profiledata = profileData)),
                ResidentProfileEditBottomSheet::class.java.simpleName
            )
        }
        // Tapping the salutation text opens the spinner's dropdown.
        binding.basicInfoEdit.salutationText.setOnClickListener {
            binding.basicInfoEdit.salutationSpinner
                .performClick()
        }
        // The dropdown is 125dp wide, converted to pixels.
        binding.basicInfoEdit.salutationSpinner.dropDownWidth = CommonUtility.dpToPx(125f, context)
        salutationAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.basicInfoEdit.salutationSpinner.adapter = salutationAdapter
        binding.basicInfoEdit.salutationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // An empty text only takes the chosen entry without an update; this covers the
                    // spinner's first selection before any profile has been bound.
                    val item = binding.basicInfoEdit.salutationText.text
                    if (item == null || item.isEmpty()) {
                        binding.basicInfoEdit.salutationText.text = salutations[position]
                        return
                    }
                    // An update is sent only when the chosen entry differs from the shown text;
                    // the new salutation is written into profileData first.
                    if (binding.basicInfoEdit.salutationText.text != salutations[position]) {
                        binding.basicInfoEdit.salutationText.text = salutations[position]
                        profileData?.salutation = salutations[position]
                        residentActivityViewModel.errorData.value = ErrorHandlerData(true, null)
                        viewModel.updateProfile(
                            ProfileDataRequest(
                                userId,
                                flat?.flatId,
                                profileData
                            )
                        )
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        // The add and edit icons both lead into the same photo flow.
        binding.basicInfoEdit.addUserIcon.setOnClickListener { onEditPhotoClick() }
        binding.basicInfoEdit.editPic.setOnClickListener { onEditPhotoClick() }
    }

    companion object {
    }
}
