/*
 * Handles a click on the move-in status screen by running the one action chosen by the listener's
 * fixed `actionId`. Each branch reads the latest view state from `activity.viewModel` at click
 * time, together with the activity's `flatDetails`, `moveInId` and `binding`. Actions 0 to 4 first
 * record a "sign up" analytics event, then emit an effect, start the application screen or ask for
 * a reminder. Actions 5, 6 and 7, and any other id, take one rejected document from
 * `rejectReason`, wrap its photos and subtypes in a `Document`, and push a `DocumentFragment` so
 * the user can replace it.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.modules.moveinmoveout.entity.response.Document
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.vieweffect.ParentViewEffect
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction
import com.selrivo.user.modules.moveinmoveout.ui.fragment.DocumentFragment
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * One instance is built per clickable control, and `actionId` picks its branch for the listener's
 * whole life. The ids 0 to 8 have their own branches, and every other value, such as 9 or -1,
 * falls through to `openSalesDeedDocument`.
 */
class MoveInStatusClickListener(
    private val activity: MoveInStatusActivity, val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view `v` is never read. All data comes from the activity when the click happens,
     * so a listener attached early still sees the newest view state.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // The view state can be null before the first emission, and `data` can also be
                // null. In either case tracking is skipped, but the rules effect below is still
                // emitted.
                val viewstate = activity.viewModel.viewState.value
                var userType: String? = null
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        if (data.userType != null)
                            // If the state has no user type, `userType` stays null and the
                            // occupancy map gets a null role label.
                            userType = KotlinUtils.getUserRoleLabel(data.userType!!)
                        val status = data.status
                        // The five tracking blocks in actions 0 to 4 differ only in the first
                        // label. "moving in" and "move in application" are fixed, and the status
                        // label comes from the current `data.status`.
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "move in rules",
                                "moving in",
                                userType,
                                "move in application",
                                KotlinUtils.getStatusLabel(status)
                            )
                        )
                    }
                }
                // This runs whether or not tracking ran, so navigation never depends on the state
                // being loaded.
                activity.viewModel.emitEffect(ParentViewEffect.OpenRulesFragment)
            }
            1 -> {
                val viewstate = activity.viewModel.viewState.value
                var userType: String? = null
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        if (data.userType != null)
                            userType = KotlinUtils.getUserRoleLabel(data.userType!!)
                        val status = data.status
                        // The same tracking as action 0, labelled "share gatepass".
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "share gatepass",
                                "moving in",
                                userType,
                                "move in application",
                                KotlinUtils.getStatusLabel(status)
                            )
                        )
                    }
                }

                // This effect is emitted even when the view state or its data is null.
                activity.viewModel.emitEffect(ParentViewEffect.OpenShareGatePass)
            }
            2 -> {
                val viewstate = activity.viewModel.viewState.value
                var userType: String? = null
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        if (data.userType != null)
                            userType = KotlinUtils.getUserRoleLabel(data.userType!!)
                        val status = data.status
                        // The same tracking as action 0, labelled "what is move in gatepass".
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "what is move in gatepass",
                                "moving in",
                                userType,
                                "move in application",
                                KotlinUtils.getStatusLabel(status)
                            )
                        )
                    }
                }

                // The effect is emitted whether or not an event was tracked.
                activity.viewModel.emitEffect(ParentViewEffect.OpenWhatIsGatePass)
            }
            3 -> {

                val viewstate = activity.viewModel.viewState.value
                var userType: String? = null
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        if (data.userType != null)
                            userType = KotlinUtils.getUserRoleLabel(data.userType!!)
                        val status = data.status
                        // The same tracking as action 0, labelled "move in application".
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "move in application",
                                "moving in",
                                userType,
                                "move in application",
                                KotlinUtils.getStatusLabel(status)
                            )
                        )
                    }
                }

                // This starts the application screen with `true` as the third argument. Action 8
                // builds the same intent with `false` and tracks no event.
                activity.startActivity(
                    MoveInApplicationActivity.createIntent(
                        activity,
                        activity.flatDetails.flatId,
                        true,
                        activity.moveInId,
                        activity.showTestNotification

                    )
                )
            }
            4 -> {
                val viewstate = activity.viewModel.viewState.value
                var userType: String? = null
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        if (data.userType != null)
                            userType = KotlinUtils.getUserRoleLabel(data.userType!!)
                        val status = data.status
                        // The same tracking as action 0, labelled "send reminder". It fires even
                        // when the button turns out to be dimmed.
                        activity.trackEvent(
                            "sign up",
                            CommonUtility.buildOccupancyMap(
                                "send reminder",
                                "moving in",
                                userType,
                                "move in application",
                                KotlinUtils.getStatusLabel(status)
                            )
                        )
                    }
                }

                // A dimmed reminder button means the reminder is not yet allowed
                if (activity.binding.buttonSendReminder.alpha == 1.0f) {
                    // The reminder request passes an empty string first, then the flat id, society
                    // id and move-in id taken from the activity. Example: alpha 1.0 sends the
                    // request, while alpha 0.5 only shows the toast below.
                    activity.viewModel.handleAction(
                        MoveInOutStatusAction.SendReminder(
                            "",
                            activity.flatDetails.flatId,
                            activity.flatDetails.societyId,
                            activity.moveInId
                        )
                    )
                } else {
                    // No action reaches the view model on this path, so a dimmed button never
                    // sends a request.
                    CommonUtility.showErrorToast("Send reminder will be enabled after 24 hours")
                }
            }
            5 -> {
                val viewstate = activity.viewModel.viewState.value
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        // The branch goes on only when exactly one rental agreement was rejected.
                        // With zero or with two or more entries, the click does nothing.
                        if (data.rejectReason!!.document != null && data.rejectReason!!.document!!.rentalAgreement != null && data.rejectReason!!.document!!.rentalAgreement!!.size == 1) {
                            try {
                                val requiredDocument =
                                    data.rejectReason!!.document!!.rentalAgreement!![0]
                                // Each rejected photo becomes an "image" `DocumentUpload` tagged
                                // with the current flat and society ids, and its url and id are
                                // carried over. If `photoObjects` is null, the list stays empty.
                                var images: ArrayList<DocumentUpload> = ArrayList()
                                requiredDocument.photoObjects?.forEach {
                                    images.add(
                                        DocumentUpload(
                                            "image",
                                            it.url,
                                            it.id,
                                            0,
                                            activity.flatDetails.flatId,
                                            activity.flatDetails.societyId,
                                            null
                                        )
                                    )
                                }

                                // `subtype` starts empty. The loop keeps the documents of the last
                                // subtype entry whose type matches the section. Example: entries
                                // A:[x], B:[y], A:[z] with section A give [z].
                                var subtype: ArrayList<String> = ArrayList()
                                if (data.rejectReason!!.documentSubtype != null && data.rejectReason!!.documentSubtype!!.isNotEmpty()) {
                                    for (docType in data.rejectReason!!.documentSubtype!!) {
                                        if (docType.documentType == requiredDocument.sectionType && docType.documents != null) {
                                            subtype = docType.documents!!
                                        }
                                    }
                                }

                                // For a rental agreement the second argument is `true` and the
                                // start and end dates are passed, while the document type is null.
                                // The photo-id case reverses this.
                                val document = Document(
                                    requiredDocument.sectionType,
                                    true,
                                    requiredDocument.id,
                                    1,
                                    requiredDocument.name,
                                    requiredDocument.startDate,
                                    requiredDocument.endDate,
                                    null,
                                    images,
                                    subtype,
                                    true,
                                    null
                                )

                                // Every document branch adds its fragment under the same
                                // "DocumentFragment" tag, with the flat, society and move-in ids
                                // of the activity.
                                activity.addFragment(
                                    DocumentFragment.newInstance(
                                        document,
                                        activity.flatDetails.flatId,
                                        activity.flatDetails.societyId,
                                        null,
                                        activity.moveInId,
                                        true
                                    ),
                                    "DocumentFragment"
                                )
                            } catch (e: IllegalStateException) {
                                // Only an `IllegalStateException` from building the document or
                                // adding the fragment is caught. It is logged and the click then
                                // has no visible result.
                                Log.debugException("MoveInStatusActivity", e.message, e)
                            }
                        }
                    }
                }
            }
            6 -> {
                val viewstate = activity.viewModel.viewState.value
                if (viewstate != null) {
                    val data = viewstate.data
                    if (data != null) {
                        // The same single-item rule as action 5, applied to the rejected photo
                        // ids: exactly one entry is needed, otherwise the click is ignored.
                        if (data.rejectReason!!.document != null && data.rejectReason!!.document!!.photoId != null && data.rejectReason!!.document!!.photoId!!.size == 1) {
                            try {
                                val requiredDocument = data.rejectReason!!.document!!.photoId!![0]
                                var images: ArrayList<DocumentUpload> = ArrayList()
                                requiredDocument.photoObjects?.forEach {
                                    images.add(
                                        DocumentUpload(
                                            "image",
                                            it.url,
                                            it.id,
                                            0,
                                            activity.flatDetails.flatId,
                                            activity.flatDetails.societyId,
                                            null
                                        )
                                    )
                                }

                                var subtype: ArrayList<String> = ArrayList()
                                if (data.rejectReason!!.documentSubtype != null && data.rejectReason!!.documentSubtype!!.isNotEmpty()) {

                                    for (docType in data.rejectReason!!.documentSubtype!!) {
                                        if (docType.documentType == requiredDocument.sectionType && docType.documents != null) {
                                            subtype = docType.documents!!
                                        }
                                    }
                                }

                                // For a photo id the second argument is `false` and both dates are
                                // null, while the entry's `documentType` is passed, unlike the
                                // rental agreement.
                                val document = Document(
                                    requiredDocument.sectionType,
                                    false,
                                    requiredDocument.id,
                                    1,
                                    requiredDocument.name,
                                    null,
                                    null,
                                    requiredDocument.documentType,
                                    images,
                                    subtype,
                                    true,
                                    null
                                )
                                // The fragment setup is the same as action 5, so only the
                                // `Document` contents differ.
                                activity.addFragment(
                                    DocumentFragment.newInstance(
                                        document,
                                        activity.flatDetails.flatId,
                                        activity.flatDetails.societyId,
                                        null,
                                        activity.moveInId,
                                        true
                                    ),
                                    "DocumentFragment"
                                )
                            } catch (e: IllegalStateException) {
                                // The same handling as action 5: a caught `IllegalStateException`
                                // is only logged.
                                Log.debugException("MoveInStatusActivity", e.message, e)
                            }
                        }
                    }
                }
            }

            7 -> {
                // The `try` covers the whole branch. The early `return`s leave `onClick` quietly,
                // without reaching the catch.
                try {
                    // Unlike actions 5 and 6, there is no single-item check here.
                    // The first custom document is always taken, even when several were rejected.
                    val viewstate = activity.viewModel.viewState.value ?: return
                    // Null data ends the click here. Actions 5 and 6 instead nest `if` checks that
                    // have the same effect.
                    val data = viewstate.data ?: return
                    val documetDetails =
                        data.rejectReason?.document?.customDocument?.firstOrNull() ?: return
                    var images: ArrayList<DocumentUpload> = ArrayList()

                    // Only this branch also rewrites the activity's title and document name views
                    // before the fragment is added.
                    activity.binding.titleView.text =
                        activity.getString(R.string.move_in_out_rejected_document)
                    activity.binding.documentName.text = documetDetails.name
                    documetDetails.photoObjects?.forEach {
                        images.add(
                            DocumentUpload(
                                "image",
                                it.url,
                                it.id,
                                0,
                                activity.flatDetails.flatId,
                                activity.flatDetails.societyId,
                                null
                            )
                        )
                    }

                    // Subtype matching works as in action 5, but against the custom document's
                    // section type.
                    var subtype: ArrayList<String> = ArrayList()
                    if (data.rejectReason!!.documentSubtype != null && data.rejectReason!!.documentSubtype!!.isNotEmpty()) {

                        for (docType in data.rejectReason!!.documentSubtype!!) {
                            if (docType.documentType == documetDetails.sectionType && docType.documents != null) {
                                subtype = docType.documents!!
                            }
                        }
                    }

                    // The date flag is derived instead of fixed. Example: a non-null start date
                    // gives `true`, while a null start date gives `false` and the dates passed are
                    // null.
                    val hasDate = documetDetails.startDate != null

                    val document = Document(
                        documetDetails.sectionType,
                        hasDate,
                        documetDetails.id,
                        1,
                        documetDetails.name,
                        documetDetails.startDate,
                        documetDetails.endDate,
                        documetDetails.documentType,
                        images,
                        subtype,
                        true,
                        null
                    )
                    // The fragment gets the same ids and flags as the other document branches.
                    activity.addFragment(
                        DocumentFragment.newInstance(
                            document,
                            activity.flatDetails.flatId,
                            activity.flatDetails.societyId,
                            null,
                            activity.moveInId,
                            true
                        ),
                        "DocumentFragment"
                    )
                } catch (e: IllegalStateException) {
                    // The same handling as actions 5 and 6: the exception is logged and nothing is
                    // shown.
                    Log.debugException("MoveInStatusActivity", e.message, e)
                }
            }

            8 -> {
                // This opens the application screen with `false` as the third argument, with no
                // tracking and no view-state check.
                activity.startActivity(
                    MoveInApplicationActivity.createIntent(
                        activity,
                        activity.flatDetails.flatId,
                        false,
                        activity.moveInId,
                        activity.showTestNotification
                    )
                )

            }
            else -> openSalesDeedDocument()


        }


    }

    /**
     * This handles every `actionId` outside 0 to 8. It follows the rental agreement flow but takes
     * the rejected sales-deed documents.
     */
    private fun openSalesDeedDocument() {
        val viewstate = activity.viewModel.viewState.value
        if (viewstate != null) {
            val data = viewstate.data
            if (data != null) {
                // As in actions 5 and 6, exactly one rejected sales deed is required. With zero or
                // several entries, nothing happens.
                if (data.rejectReason!!.document != null && data.rejectReason!!.document!!.salesDeedDocuments != null && data.rejectReason!!.document!!.salesDeedDocuments!!.size == 1) {
                    try {
                        val requiredDocument =
                            data.rejectReason!!.document!!.salesDeedDocuments!![0]
                        var images: ArrayList<DocumentUpload> = ArrayList()
                        // Photos become "image" uploads in the same way as in the other document
                        // branches.
                        requiredDocument.photoObjects?.forEach {
                            images.add(
                                DocumentUpload(
                                    "image",
                                    it.url,
                                    it.id,
                                    0,
                                    activity.flatDetails.flatId,
                                    activity.flatDetails.societyId,
                                    null
                                )
                            )
                        }

                        // The documents of the last matching subtype entry win, and the list stays
                        // empty if none match.
                        var subtype: ArrayList<String> = ArrayList()
                        if (data.rejectReason!!.documentSubtype != null && data.rejectReason!!.documentSubtype!!.isNotEmpty()) {

                            for (docType in data.rejectReason!!.documentSubtype!!) {
                                if (docType.documentType == requiredDocument.sectionType && docType.documents != null) {
                                    subtype = docType.documents!!
                                }
                            }
                        }

                        // As in action 7, a non-null start date sets the date flag, and the type,
                        // dates and name are copied from the rejected entry.
                        val hasDate = requiredDocument.startDate != null

                        val document = Document(
                            requiredDocument.sectionType,
                            hasDate,
                            requiredDocument.id,
                            1,
                            requiredDocument.name,
                            requiredDocument.startDate,
                            requiredDocument.endDate,
                            requiredDocument.documentType,
                            images,
                            subtype,
                            true,
                            null
                        )
                        // The fragment is added under the shared "DocumentFragment" tag.
                        activity.addFragment(
                            DocumentFragment.newInstance(
                                document,
                                activity.flatDetails.flatId,
                                activity.flatDetails.societyId,
                                null,
                                activity.moveInId,
                                true
                            ),
                            "DocumentFragment"
                        )
                    } catch (e: IllegalStateException) {
                        // A caught `IllegalStateException` is only logged, so a failed build
                        // leaves the screen unchanged.
                        Log.debugException("MoveInStatusActivity", e.message, e)
                    }
                }
            }
        }
    }
}
