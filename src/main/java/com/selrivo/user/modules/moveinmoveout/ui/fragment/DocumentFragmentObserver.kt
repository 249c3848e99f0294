/*
 * Applies emissions from the document fragment's view models to a DocumentFragment, acting as an
 * androidx Observer whose value type depends on the mode it was built with. State emissions toggle
 * the date and document-type sections and fill the title, dates, type and pending document list,
 * re-checking the submit button after each field is filled. Effect emissions launch the camera,
 * gallery or picker dialog, open calendars and previews, switch layouts, and on dismissal close
 * the screen and notify the host activity's view model. Both paths do nothing once the fragment
 * has no view.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selrivo.user.common.ui.CommonBaseActivity
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.formatDate
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.common.ui.CustomTabHelper
import com.selrivo.user.common.ui.camera.ImagePickerDialog
import com.selrivo.user.modules.dashboard.ui.fragments.CalendarBottomDialogFragment
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentViewState
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.ui.activity.DocumentsActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInStatusViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log
import java.util.Date

// Mode 0 renders the fragment's view state; any other mode handles its view effects.
class DocumentFragmentObserver(private val fragment: DocumentFragment, private val mode: Int) : Observer<Any?> {
    /**
     * The cast of the argument is unchecked, so each observer must be registered with the mode
     * matching its stream; a state object in the effect mode, or the reverse, throws
     * ClassCastException.
     */
    override fun onChanged(it: Any?) {
        when(mode){
            0 ->{
                val item = it as DocFragmentViewState
                fragment.apply {
                    // apply is inline, so this return leaves onChanged itself; without it a state
                    // arriving before the view exists or after it is destroyed would touch an
                    // unavailable binding.
                    if (view == null) return
                    // The progress overlay follows isLoading even when data is null.
                    if(item.isLoading) binding.constraintLayoutProgressBar.visible() else binding.constraintLayoutProgressBar.gone()

                    // With null data only the progress overlay changes, and every other view keeps
                    // what the previous state set.
                    item.data?.let { data ->
                        if(data.dateEnabled){
                            binding.TVStartInstruction.visibility = View.VISIBLE
                            binding.TVStartDate.visibility = View.VISIBLE
                            binding.ETStartDate.visibility = View.VISIBLE
                            binding.TVEndInstruction.visibility = View.VISIBLE
                            binding.TVEndDate.visibility = View.VISIBLE
                            binding.ETEndDate.visibility = View.VISIBLE
                        }
                        else{
                            binding.TVStartInstruction.visibility = View.GONE
                            binding.TVStartDate.visibility = View.GONE
                            binding.ETStartDate.visibility = View.GONE
                            binding.TVEndInstruction.visibility = View.GONE
                            binding.TVEndDate.visibility = View.GONE
                            binding.ETEndDate.visibility = View.GONE
                        }
                        // Both a null and an empty list hide the type label and chips, so the
                        // section shows only when at least one type exists.
                        if(data.documentTypes.isNullOrEmpty().not()){
                            binding.TVDocType.visibility = View.VISIBLE
                            binding.CTypes.visibility = View.VISIBLE
                        }else{
                            binding.TVDocType.visibility = View.GONE
                            binding.CTypes.visibility = View.GONE
                        }

                        this.binding.TVTitle.text = "Add ${data.name}"
                        // Dates arrive in seconds
                        data.startDate?.let {
                            // Widening to Long before multiplying keeps large second counts from
                            // overflowing Int: 1_000_000_000 seconds times 1000 is 1e12 ms, beyond
                            // Int's 2_147_483_647.
                            binding.TVStartDate.text = formatDate(Date(it.toLong() * 1000))
                            // The submit button is re-evaluated after each field that is filled,
                            // so one emission can call it up to four times.
                            updateSubmitButton()
                        }
                        data.endDate?.let {
                            binding.TVEndDate.text = formatDate(Date(it.toLong() * 1000))
                            updateSubmitButton()
                        }

                        data.documentType?.let{
                            binding.TVType.text = it
                            updateSubmitButton()
                        }

                        data.tempDocuments?.let {
                            // notifyDataSetChanged after submitList forces a full rebind even when
                            // the same list instance is submitted again.
                            documentUploadAdapter.value.submitList(it)
                            documentUploadAdapter.value.notifyDataSetChanged()
                            updateSubmitButton()
                        }
                    }
                }

            }
            else ->{
                val item = it as ViewEffect
                fragment.apply {
                    if (view == null) return
                    when (item) {

                        is ParentViewEffect.ShowRedToast -> {
                            CommonUtility.showErrorToast(item.message)
                        }

                        is ParentViewEffect.OpenPreview->{
                            // The list comes from the view model's current state, not the effect,
                            // and item.position indexes into it; a null list ignores the preview.
                            viewModel.viewState.value?.data?.tempDocuments?.let {list->
                                if(item.isImage){
                                    (requireActivity() as CommonBaseActivity).showImageDialog(R.drawable.ic_broken_image, list[item.position].image!!)
                                }else{
                                    CustomTabHelper.openUrl(getHostActivity(), list[item.position].image)
                                }
                            }
                        }

                        is ParentViewEffect.Dismiss ->{
                            // Any other host activity leaves the screen open and does nothing.
                            when(getHostActivity()){
                                is DocumentsActivity ->{
                                    closeScreen()
                                }
                                is MoveInApplicationActivity ->{
                                    // flatId must be set here, since the reload is dispatched with
                                    // a non-null assertion after the screen closes.
                                    closeScreen()
                                    (moveInViewModel.value as MoveInApplicationViewModel).dispatch(
                                        MoveInAction.Reload(flatId!!)
                                    )
                                }
                                is MoveInStatusActivity ->{
                                    // After closing, the status screen's view model is told to run
                                    // its final submit.
                                    closeScreen()
                                    (statusViewModel.value as MoveInStatusViewModel).handleAction(MoveInOutStatusAction.FinalSubmit)
                                }
                            }
                        }

                        is ParentViewEffect.UpdateList ->{
                            // Only a rebind happens; no new list is submitted.
                            documentUploadAdapter.value.notifyDataSetChanged()
                        }

                        is DocumentsViewEffect.ChangeLayout ->{
                            // Layout 1 shows the upload area and update button on a yellow
                            // instruction background and hides the type section; any other value
                            // reverses this with a green background.
                            if (item.layout == 1){
                                binding.constraintLayoutUpload.visible()
                                binding.updateButton.visible()
                                binding.TVInstruction.background = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.background_yellow_rounded)
                                binding.constraintLayoutType.gone()
                            }
                            else{
                                binding.constraintLayoutUpload.gone()
                                binding.updateButton.gone()
                                binding.TVInstruction.background = ContextCompat.getDrawable(requireContext(),
                                    R.drawable.background_green_rounded)
                                binding.constraintLayoutType.visible()
                            }
                        }

                        is ParentViewEffect.OpenGallery ->{
                            // ACTION_OPEN_DOCUMENT lets the user pick several documents at once.
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                            intent.putExtra(
                                Intent.EXTRA_ALLOW_MULTIPLE,
                                true
                            ) // Allow multiple selection
                            // EXTRA_MIME_TYPES limits the choice to images and PDFs, with the
                            // broad type below as the base these types narrow.
                            intent.putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf("image/*", "application/pdf")
                            )
                            intent.type = "*/*"
                            val chooser = Intent.createChooser(intent, "Choose a file")
                            // Request code 110 marks the gallery result, apart from the camera's
                            // 111.
                            startActivityForResult(chooser, 110)
                        }

                        is ParentViewEffect.OpenFilePicker -> {
                            try {
                                // requireActivity can throw IllegalStateException when the
                                // fragment is detached; that is caught and logged at debug level
                                // instead of crashing.
                                if (getHostActivity() != null) {
                                    ImagePickerDialog.show2(
                                        requireActivity(),
                                        null,
                                        null,
                                        null,
                                        imagePickerCallback
                                    )
                                }
                            } catch (e: IllegalStateException) {
                                Log.debugException("AddPetFragment", e.message, e)
                            }
                        }

                        is ParentViewEffect.OpenCamera -> {
                            // Inside apply, it is still onChanged's argument, so open is the same
                            // object as item.
                            val open = it as ParentViewEffect.OpenCamera
                            // The target URI is stored before launch because the camera writes the
                            // photo to EXTRA_OUTPUT and the result does not carry it back.
                            pendingCameraUri = open.uri
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                putExtra(MediaStore.EXTRA_OUTPUT, open.uri)
                            }
                            try {
                                startActivityForResult(intent,111)
                            }
                            catch (e: ActivityNotFoundException){
                                // With no camera app installed, the error is sent as a red toast
                                // effect, shown by the ShowRedToast branch when it reaches this
                                // observer.
                                viewModel.emitEffect(ParentViewEffect.ShowRedToast(AppController.getAppContext().getString(R.string.open_camera_error)))
                            }
                        }

                        is ParentViewEffect.OpenCalendarDialog -> {
                            // A non-null minDate gives a calendar with a lower bound; otherwise
                            // only the initial date and tag are passed, under the same fragment
                            // tag.
                            if(item.minDate != null){
                                showCalendarDialog(
                                    CalendarBottomDialogFragment.newInstanceWithRange(
                                        item.date,
                                        item.tag,
                                        item.minDate
                                    ),
                                    "CalendarBottomDialogFragment"
                                )
                            }else {
                                showCalendarDialog(
                                    CalendarBottomDialogFragment.newInstanceWithDate(
                                        item.date,
                                        item.tag
                                    ),
                                    "CalendarBottomDialogFragment"
                                )
                            }
                        }
                    }
                }
            }
        }


    }
}
