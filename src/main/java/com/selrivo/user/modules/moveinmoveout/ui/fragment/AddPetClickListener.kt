/*
 * Routes clicks in the add-pet dialog by the integer action given at construction: 0 hides the
 * keyboard and closes the dialog, 1 opens the image picker, and any other value submits or
 * validates. On submit, when the fragment's hasChanges reports changes, an AddUpdatePet action
 * goes to its view model; otherwise the current view state is checked rule by rule, and the first
 * failing rule shows a toast and returns. The listener reads the fragment's flat id, user data,
 * revision, edit flags and image picker callback, so these must be set before a click reaches it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PetAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class AddPetClickListener(
    private val fragment: AddPetFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.hideKeyboard()
                fragment.dismiss()
            }
            // The picker opens only while the fragment has a context; an IllegalStateException,
            // such as requireActivity throws when the fragment is not attached to an activity, is
            // logged instead of crashing the click.
            1 -> try {
                if (fragment.context != null) {
                    ImagePickerDialog.show2(
                        fragment.requireActivity(),
                        null,
                        null,
                        null,
                        fragment.imagePickerCallback
                    )
                }
            } catch (e:java.lang.IllegalStateException) {
                Log.debugException(
                    "AddPetFragment",
                    e.message, e
                )
            }
            else -> {
                if (fragment.hasChanges()) {
                    // flatId, userData and revision are force-unwrapped, so a null in any of them
                    // throws here whenever there are changes.
                    fragment.viewModel.handleAction(PetAction.AddUpdatePet(fragment.flatId!!,
                        fragment.userData!!, fragment.revision!!))
                } else {
                    // With no changes, nothing is dispatched from this branch; it only shows the
                    // first validation message that applies.
                    val state = fragment.viewModel.viewState.value
                    if (state != null) {
                        // A non-null uri means an image was picked, so the upload counts as
                        // unfinished until data.photo holds a non-empty value, and nothing else is
                        // checked before then.
                        if (state.uri != null) {
                            if (state.data?.photo == null) {
                                CommonUtility.showToast("Please wait for the image upload to complete")
                                return
                            } else if (state.data!!.photo != null && state.data!!.photo!!.isEmpty()) {
                                CommonUtility.showToast("Please wait for the image upload to complete")
                                return
                            }
                        }
                        if (state.data?.name == null || (state.data!!.name != null) && state.data!!.name!!.isEmpty()
                        ) {
                            // A missing or empty name blocks only after the name was edited; a
                            // null nameEdited fails the comparison with true and counts as not
                            // edited.
                            if (fragment.nameEdited == true) {
                                CommonUtility.showToast("Name is mandatory")
                                return
                            }
                        }
                        // The type check ignores edit flags, so a null or empty petType always
                        // stops here; a null data also lands here through the safe call.
                        if (state.data?.petType == null || state.data!!.petType!!.isEmpty()) {
                            CommonUtility.showToast("Please select a type")
                            return
                        } else if (state.data!!.petType == "Others") {
                            if (state.data!!.petTypeName == null || (state.data!!.petTypeName != null) && state.data!!.petTypeName!!.isEmpty()) {
                                if (fragment.petTypeEdited == true) {
                                    CommonUtility.showToast("Type of pet is mandatory")
                                    return
                                }
                            }
                        }
                        // The photo is checked last, so a missing name or type is reported before
                        // a missing photo.
                        if (state.data!!.photo == null || state.data!!.photo!!.isEmpty()) {
                            if (fragment.photoEdited == true) {
                                CommonUtility.showToast("Photo is mandatory")
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
