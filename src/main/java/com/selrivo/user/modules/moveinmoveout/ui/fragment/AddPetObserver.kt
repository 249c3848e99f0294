/*
 * Renders the add/edit pet dialog and carries out its one-off effects, with one class feeding both
 * LiveData streams of the fragment. An instance built with type 0 draws each PetFragmentViewState:
 * the progress bar, the pet image, the name and type fields and the save button label. Any other
 * type treats each value as a ViewEffect and acts on it: it shows toasts, reports a saved pet to
 * whichever parent view model is present, or launches the camera or document picker. The camera
 * path first stores its output URI through the pet view model, so the next state can show the
 * captured image.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.checkRadioButton
import com.selrivo.user.common.extensions.findRadioButtonIdByText
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.common.extensions.setTextIfChanged
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.HouseholdViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetFragmentViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetViewEffect
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.HouseholdViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp

/**
 * The type value picks the role and fixes what t must be: a PetFragmentViewState for 0, a
 * ViewEffect otherwise. The cast in each branch throws ClassCastException if the observer is
 * attached to the wrong stream.
 */
class AddPetObserver(val fragment: AddPetFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val state = t as PetFragmentViewState
                // Skips rendering when the fragment has no view, because every step below goes
                // through the view binding.
                if (fragment.view == null) {
                    return
                }
                if (state.isLoading) {
                    fragment.binding.progressBar.setVisible()
                } else {
                    fragment.binding.progressBar.setGone()
                }
                // Without pet data only the progress bar is updated. The image source is chosen in
                // order: a local URI in the state (a picked or captured image), then the pet's
                // stored photo, then the bundled dummy icon. The label reads "update photo" in the
                // first two cases and "add" in the last.
                state.data?.let { pet ->
                    if (state.uri != null) {
                        GlideApp.with(fragment.requireContext()).load(state.uri)
                            .placeholder(com.selrivo.user.R.drawable.selectlocation_placeholder)
                            .error(com.selrivo.user.R.drawable.selectlocation_placeholder)
                            .into(fragment.binding.petImage)
                        fragment.binding.dummyText.text = fragment.getString(com.selrivo.user.R.string.upd_photo)
                        fragment.binding.dummyText.setVisible()
                    } else if (pet.photo != null) {
                        GlideApp.with(fragment.requireContext()).load(pet.photo)
                            .placeholder(com.selrivo.user.R.drawable.selectlocation_placeholder)
                            .error(com.selrivo.user.R.drawable.selectlocation_placeholder)
                            .into(fragment.binding.petImage)
                        // Only the stored-photo branch hides the image progress bar here.
                        fragment.binding.progressBarImage.setGone()
                        fragment.binding.dummyText.text = fragment.getString(com.selrivo.user.R.string.upd_photo)
                        fragment.binding.dummyText.setVisible()
                    } else {
                        Glide.with(fragment.requireContext()).load(com.selrivo.user.R.drawable.dummy_pet_icon)
                            .into(fragment.binding.petImage)
                        fragment.binding.dummyText.text = fragment.getString(com.selrivo.user.R.string.add)
                        fragment.binding.dummyText.setVisible()
                    }
                    // Both branches keep the details input enabled; only the background changes, a
                    // blue stroke once the fragment reports changes and plain rounded white
                    // otherwise.
                    if (!fragment.hasChanges()) {
                        fragment.binding.detailsInput.setBackgroundResource(com.selrivo.user.R.drawable.rounded_white_background)
                        fragment.binding.detailsInput.isEnabled = true
                    } else {
                        fragment.binding.detailsInput.setBackgroundResource(com.selrivo.user.R.drawable.white_blue_stroke_backgrnd)
                        fragment.binding.detailsInput.isEnabled = true
                    }

                    // The name must be non-null at this point; !! throws otherwise.
                    val nameValue = pet.name!!
                    fragment.binding.editTextName.setTextIfChanged(nameValue)

                    val detailsValue = pet.petTypeName
                    detailsValue?.let { fragment.binding.editTextOtherType.setTextIfChanged(it) }

                    pet.petType?.let {
                        // A result of -1 means no button matches the text, and the current
                        // selection is then left as it is.
                        if(fragment.binding.radioGroup.findRadioButtonIdByText(it) != -1) {
                            fragment.binding.radioGroup.checkRadioButton(fragment.binding.radioGroup.findRadioButtonIdByText(it))
                        }
                    }

                    // Only the exact type "Others" shows the free-text type field; any other
                    // value, or null, hides it.
                    if (pet.petType != null && pet.petType == "Others") {
                        fragment.binding.editTextOtherType.setVisible()
                    } else {
                        fragment.binding.editTextOtherType.setGone()
                    }

                    // A pet with an id already exists, so the button reads as an update and its
                    // icon is hidden; without an id it reads "add" and the icon shows.
                    if (pet.id != null) {
                        fragment.binding.saveText.text = fragment.getString(com.selrivo.user.R.string.update_det)
                        fragment.binding.updateButtonIcon.setGone()
                    } else {
                        fragment.binding.saveText.text = fragment.getString(com.selrivo.user.R.string.add)
                        fragment.binding.updateButtonIcon.setVisible()
                    }
                }
            }
            else -> {
                // Effects that match none of the cases below are ignored.
                val effect = t as ViewEffect
                when (effect) {
                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(effect.message)
                    }

                    is HouseholdViewEffect.AddUpdatePetSuccess -> {
                        // A null userFieldData means a new pet, so the toast says "added" and
                        // otherwise "updated". The household view model is told first. The move-in
                        // reload runs only when that chain yields null, for example when the
                        // household value is not a HouseholdViewModel, and in that case userData
                        // must be set.
                        if (fragment.userFieldData == null) CommonUtility.showCenteredToast("Pet details added")
                        else CommonUtility.showCenteredToast("Pet details updated")
                        (fragment.householdViewModel.value as? HouseholdViewModel)?.reduceAction(
                            HouseholdAction.AddUpdatePetSuccess(
                                effect.item
                            )
                        ) ?: (fragment.moveInViewModel.value as? MoveInApplicationViewModel)?.dispatch(
                            MoveInAction.Reload(fragment.userData!!.moveInData.flatid)
                        )
                        // Dismissal comes after the parent is told, so the saved item is passed on
                        // before the dialog closes.
                        fragment.dismiss()
                    }

                    is PetViewEffect.ImageError -> {
                        fragment.binding.progressBarImage.setGone()
                        CommonUtility.showErrorToast(effect.message)
                    }

                    is PetViewEffect.ShowImageProgressbar -> {
                        fragment.binding.progressBarImage.setGone()
                    }

                    is ParentViewEffect.OpenCamera -> {
                        // The URI is saved in the state before the camera starts, so once it is
                        // written the state branch can load it. effect.uri must not be null.
                        fragment.viewModel.handleAction(PetAction.SetUri(effect.uri!!))
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, effect.uri)
                        try {
                            // Request code 2017 marks a camera result, apart from 2018 for the
                            // file picker.
                            fragment.startActivityForResult(
                                intent,
                                2017
                            )
                        } catch (e: ActivityNotFoundException) {
                            // A missing camera app is reported as a ShowRedToast effect through
                            // the view model, not shown directly.
                            fragment.viewModel.postEffect(
                                ParentViewEffect.ShowRedToast(
                                    AppController.appContext.getString(com.selrivo.user.R.string.failed_camera)
                                )
                            )
                        }
                    }

                    is ParentViewEffect.OpenFilePicker -> {
                        val intent = Intent()
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.action = Intent.ACTION_OPEN_DOCUMENT
                        try {
                            fragment.startActivityForResult(
                                intent,
                                2018
                            )
                        } catch (e: ActivityNotFoundException) {
                            // As with the camera, a missing picker becomes a ShowRedToast effect.
                            fragment.viewModel.postEffect(
                                ParentViewEffect.ShowRedToast(
                                    AppController.appContext.getString(com.selrivo.user.R.string.failed_file_picker)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
