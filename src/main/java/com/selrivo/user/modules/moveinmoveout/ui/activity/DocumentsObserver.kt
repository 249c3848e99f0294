/*
 * Routes values from the documents screen's view model into DocumentsActivity, with the
 * constructor's mode choosing how each incoming value is read. With mode 0 every value is cast to
 * DocumentsViewState and drives the loading indicator, the list's visibility and its contents.
 * With any other mode every value is cast to ViewEffect and turned into a toast, an image preview,
 * a tracked opening of DocumentFragment, or a date passed on to that fragment. The tag
 * "DocumentFragment" links these steps: date effects find the fragment under the tag it was added
 * with when a document was opened, so dates only land after a document has been opened.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrivo.user.common.extensions.ViewEffect
import com.selrivo.user.common.extensions.setInvisible
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsViewState
import com.selrivo.user.modules.moveinmoveout.ui.fragment.DocumentFragment
import com.selrivo.user.modules.moveinmoveout.ui.fragment.viewmodel.DocumentFragmentViewModel
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

class DocumentsObserver(
    private val activity: DocumentsActivity,
    private val mode: Int,
) : Observer<Any> {
    override fun onChanged(t: Any) {
        // mode 0 observes the view state, any other mode observes view effects
        when (mode) {
            0 -> {
                // The cast expects this instance to observe only view states; any other type here
                // throws ClassCastException before any UI change.
                t as DocumentsViewState
                // While loading, the list is hidden with setInvisible rather than removed, and
                // shown again once loading ends.
                if (t.isLoading) {
                    activity.setLoading(null, true)
                    activity.binding.recyclerView.setInvisible()
                } else {
                    activity.setLoading(null, false)
                    activity.binding.recyclerView.setVisible()
                }
                // The list is submitted in both branches, so whatever data the state holds is
                // passed on even while the loader is shown.
                activity.adapter.submitList(t.data)
            }
            else -> {
                t as ViewEffect
                when (t) {
                    is ParentViewEffect.ShowGreenToast -> {
                        CommonUtility.showCenteredToast(t.message)
                    }
                    is ParentViewEffect.ShowRedToast -> {
                        CommonUtility.showErrorToast(t.message)
                    }
                    is DocumentsViewEffect.OpenDocumentsDialog -> {
                        try {
                            // Analytics are sent only when both the current state and its userData
                            // are non-null; the document still opens without them.
                            activity.viewModel.state.value?.let { state ->
                                state.userData?.let { data ->
                                    val details =
                                        activity.adapter.currentList[t.position] as Document
                                    // The event id depends on the document type, with "upload doc"
                                    // as the fallback. For example, type "PHOTOIDS" gives "upload
                                    // photo id", and a type not listed keeps "upload doc".
                                    var id = "upload doc"
                                    when (details.type) {
                                        "SALESDEED" -> id = "upload sales deed"
                                        "RENTALAGREEMENT" -> id = "upload rental agreement"
                                        "PHOTOIDS" -> id = "upload photo id"
                                    }
                                    activity.trackEvent(
                                        "sign up",
                                        CommonUtility.buildOccupancyMap(
                                            id,
                                            "moving in",
                                            KotlinUtils.getUserRoleLabel(data.moveInData.userType),
                                            "document details",
                                            KotlinUtils.getStatusLabel(data.moveInData.status)
                                        )
                                    )
                                }
                            }
                            // The document is read again at the same position, so it opens even
                            // when the analytics block above was skipped.
                            val document =
                                activity.adapter.currentList[t.position] as Document
                            // The fragment is added under the tag "DocumentFragment", the same tag
                            // the SetStartDate and SetEndDate branches use to find it. When the
                            // move-in id is null, an empty string is passed instead.
                            activity.addFragment(
                                DocumentFragment.newInstance(
                                    document,
                                    activity.userData.moveInData.flatid,
                                    activity.userData.moveInData.societyId,
                                    activity.revision as String,
                                    activity.userData.moveInData.id ?: "",
                                    false
                                ), "DocumentFragment"
                            )
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException is logged and swallowed, so neither a crash
                            // nor the fragment follows.
                            Log.debugException("DocumentsActivity", e.message, e)
                        }
                    }
                    is ParentViewEffect.ShowImagePreview -> {
                        activity.showImageDialog(t.res, t.image)
                    }
                        is DocumentsViewEffect.SetStartDate -> {
                            // When no fragment carries the tag, the date is dropped with no
                            // message; this null check is what the following !! depends on.
                            if (activity.supportFragmentManager.findFragmentByTag("DocumentFragment") != null) {
                                activity.supportFragmentManager.findFragmentByTag(
                                    "DocumentFragment"
                                )!!.let {
                                    // ViewModelProvider scoped to the fragment returns the
                                    // instance already held in that fragment's store, creating one
                                    // only if none exists.
                                    val vm: DocumentFragmentViewModel =
                                        ViewModelProvider(it).get(DocumentFragmentViewModel::class.java)
                                        // The key "document_start_date" marks this as the start
                                        // date, to tell it apart from the end date sent with the
                                        // same kind of action below.
                                        vm.dispatchAction(
                                            DocFragmentAction.SetStartDate(
                                                t.date, "document_start_date"
                                            )
                                        )
                                }
                            }
                        }
                        is DocumentsViewEffect.SetEndDate -> {
                            if (activity.supportFragmentManager.findFragmentByTag("DocumentFragment") != null) {
                                activity.supportFragmentManager.findFragmentByTag(
                                    "DocumentFragment"
                                )!!.let {
                                    val vm: DocumentFragmentViewModel =
                                        ViewModelProvider(it).get(DocumentFragmentViewModel::class.java)
                                    // Same lookup as for the start date, but the action is
                                    // SetEndDate with the key "document_end_date".
                                    vm.dispatchAction(
                                        DocFragmentAction.SetEndDate(
                                            t.date,
                                            "document_end_date"
                                        )
                                    )
                                }
                            }
                        }
                }
            }
        }
    }
}
