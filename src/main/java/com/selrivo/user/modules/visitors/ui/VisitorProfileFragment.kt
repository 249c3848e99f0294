/*
 * Shows the details of one activity-feed card: it loads the card by its card_id, fills the header,
 * status, picture, up to three bottom buttons, two top icons and a description list, and turns
 * taps into gate requests, navigation events or other screens. Data flows from
 * VisitorProfileViewModel's LiveData into the observer fields, and activityFeedObserver writes
 * activityFeed, cardLabel and mainPic, which the click paths read later. Bottom-button taps reach
 * the companion's handleButtonClick and description rows reach descriptionCallback; both dispatch
 * on an enum ordinal and share buttonClickHandler for gatepass and web-link work. Edit,
 * change-date and re-invite paths store preApproveData, startTime and endTime on the fragment, and
 * the date-change observers read them back to send the invitation. onCreate must run before
 * onCreateView binds the views, and onActivityCreated attaches every observer before the first
 * load starts on onStart.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.CalendarDialogData
import com.selrivo.user.common.navigation.model.DeliveryModel
import com.selrivo.user.common.navigation.model.EcomRetailModel
import com.selrivo.user.common.navigation.model.EditFrequentGuestModel
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel
import com.selrivo.user.common.navigation.model.GuestOnceAdvanceEditModel
import com.selrivo.user.common.navigation.model.NEWGuestShareModel
import com.selrivo.user.common.navigation.model.NotifyGateCabModel
import com.selrivo.user.common.navigation.model.OnceDateChangeModel
import com.selrivo.user.common.navigation.model.ParcelDialogModel
import com.selrivo.user.common.navigation.model.RefreshDataModel
import com.selrivo.user.common.navigation.model.TestNotification
import com.selrivo.user.common.navigation.model.VisitingHelpApprovalModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CircularImageView
import com.selrivo.user.common.ui.CommonBaseFragment
import com.selrivo.user.common.ui.CustomWebviewActivity
import com.selrivo.user.common.ui.WebviewActivity
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.flats.ui.FamilyExitHistoryActivity
import com.selrivo.user.modules.helpservices.ui.DailyHelpAttendanceActivity
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutStatusActivity
import com.selrivo.user.modules.notifygate.entity.PreApproveData
import com.selrivo.user.modules.notifygate.ui.FrequentEntryLogActivity
import com.selrivo.user.modules.shared.viewmodels.MessageTag
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory
import com.selrivo.user.modules.vehicles.ui.VehicleHistoryActivity
import com.selrivo.user.modules.visitors.entity.Invitation
import com.selrivo.user.modules.visitors.ui.adapter.VisitorDescriptionAdapter
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.InviteEditResponse
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorProfileViewModel
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.GlideApp
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The base class supplies dialNumber, which is overridden below. Every observer is a val created
 * once per fragment instance, so onActivityCreated can remove and re-add the very same objects
 * each time the view is recreated.
 */
class VisitorProfileFragment : CommonBaseFragment() {

    /**
     * Holds the host activity, recorded in onAttach, onActivityCreated and onCreateView.
     * onCreateView needs it non-null to set the soft-input mode, and it is also passed to the
     * description adapter.
     */
    var activity12: Activity? = null

    lateinit var visitorProfileViewModel: VisitorProfileViewModel

    lateinit var navigationCallbackViewModel: NavigationCallbackViewModel

    /**
     * Set only by activityFeedFlatObserver after loadFlat. It stays null until that LiveData
     * emits, so openUrl then adds no society or flat parameters, always-allow posts nothing and
     * the edit models receive null.
     */
    var flat: Flat? = null

    lateinit var navigationViewModel: NavigationViewModel

    lateinit var commonBaseViewModel: CommonBaseViewModel

    /**
     * Backing list shared with descriptionAdapter. It is created in onCreate, before onCreateView
     * hands it to the adapter, and activityFeedObserver rebuilds it in place, so the adapter keeps
     * holding the same list object.
     */
    lateinit var descriptionList: ArrayList<DescriptionPojo>

    lateinit var descriptionAdapter: VisitorDescriptionAdapter

    lateinit var guestInviteViewModel: GuestInviteViewModel

    /**
     * Working data for the edit, change-date and re-invite flows. handleButtonClick writes it
     * before posting a date dialog, and onceDateChangeObserver and frequentDateChangeObserver read
     * it when the chosen dates come back. If it is still null when a date arrives, no invite is
     * sent.
     */
    var preApproveData: PreApproveData? = null
    /**
     * Milliseconds. handleButtonClick seeds them from the pre-approval's second-based times
     * multiplied by 1000, or from the current time, and the date-change observers overwrite them
     * with the picked range before sending invites.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Identifies the card to load. onCreate reads it from the "card_id" key of the saved state
     * first, else from the arguments, and onSaveInstanceState writes it back. refreshProfile
     * passes it to loadVisitorDetails, and the test-notification row needs it non-null.
     */
    var cardId: String? = null
    /**
     * Last card delivered to activityFeedObserver. descriptionCallback and the date-change
     * observers use it with !!; both are reached only after a card has been shown, because
     * description rows and preApproveData both come from taps on a shown card.
     */
    var activityFeed: ActivityFeedUI? = null
    /**
     * The card's mainPic, or its guestPic when mainPic is null. A null or empty value removes the
     * profile image's click listener.
     */
    var mainPic: String? = null
    /**
     * Prefix for the pre-approval-cancelled toast. activityFeedObserver sets it per card type and
     * sets it to null for guests, in which case actionResultObserver shows no success toast at
     * all.
     */
    var cardLabel: String? = ""
    /**
     * When true, the next successful invite-edit response shows the cancellation toast instead of
     * an edit-type toast and resets the flag to false.
     */
    var editPending = false


    /**
     * Routes a pre-approval to its editing screen. usertypeid is tested before the card type, so a
     * record with usertypeid "1022", "1008" or "1213" never reaches the VISITORS check, and a
     * record matching none of the four tests opens nothing. Dialogs are posted on
     * navigationViewModel's LiveData with this class's simple name as the source tag, while "1213"
     * starts GuestInviteActivity directly.
     */
    fun openApprovalScreen(preApprovalData: PreApproveData) {
        preApprovalData.let {
            if ("1022" == it.usertypeid) {
                navigationViewModel.navigationLiveData.postValue(
                    NotifyGateCabModel(
                        requireActivity(),
                        it,
                        VisitorProfileFragment::class.java.simpleName
                    )
                )
            } else if ("1008" == it.usertypeid) {
                // Under "1008", a non-null parcelId picks the parcel dialog and a null one the
                // delivery dialog, so a single usertypeid serves both dialogs.
                if (it.parcelId != null) {
                    navigationViewModel.navigationLiveData.postValue(
                        ParcelDialogModel(
                            requireActivity(),
                            it,
                            VisitorProfileFragment::class.java.simpleName
                        )
                    )
                } else {
                    navigationViewModel.navigationLiveData.postValue(
                        DeliveryModel(
                            requireActivity(),
                            it,
                            VisitorProfileFragment::class.java.simpleName
                        )
                    )
                }
            } else if ("1213" == it.usertypeid) {
                // Passes 3, two 0L times and the record to createIntent, and starts it with
                // request code 1212 through the fragment, so the result is delivered to this
                // fragment rather than to the activity.
                startActivityForResult(
                    GuestInviteActivity.createIntent(
                        requireActivity(),
                        3,
                        0L,
                        0L,
                        it
                    ), 1212
                )
            } else if (SelriVoConstant.CardType.VISITORS == it.cardType) {
                // Reached only when usertypeid matched none of the three strings above and the
                // card type is VISITORS.
                navigationViewModel.navigationLiveData.postValue(
                    VisitingHelpApprovalModel(
                        requireActivity(), it,
                        VisitorProfileFragment::class.java.simpleName
                    )
                )
            }
        }
    }

    /**
     * Runs when a one-time date range is picked. It copies the range onto the fragment and, if a
     * pre-approval is pending, sends a single invitation built from its name and mobile, with its
     * inviteId, the value 0 and the shown card's gatheringId. Inside the lambda, this is the
     * fragment, so showLoader covers this screen while the request runs.
     */
    val onceDateChangeObserver =
        Observer<OnceDateChangeModel> {
            it?.let {
                startTime = it.startTime
                endTime = it.endTime
                if (preApproveData != null) {
                    val invitations = ArrayList<Invitation>()
                    val invitation = Invitation(preApproveData?.name, preApproveData?.mobile)
                    invitations.add(invitation)
                    guestInviteViewModel.sendInvites(
                        invitations,
                        startTime,
                        endTime,
                        preApproveData!!.inviteId,
                        0,
                        activityFeed!!.gatheringId
                    )
                    showLoader(this)
                }
            }
        }

    /**
     * Same path as onceDateChangeObserver for a frequent range; the only difference is the 1
     * passed to sendInvites where the one-time path passes 0.
     */
    val frequentDateChangeObserver =
        Observer<FrequentDateChangeModel> {
            it?.let {

                startTime = it.startTime
                endTime = it.endTime
                if (preApproveData != null) {
                    val invitations = ArrayList<Invitation>()
                    val invitation = Invitation(preApproveData?.name, preApproveData?.mobile)
                    invitations.add(invitation)
                    guestInviteViewModel.sendInvites(
                        invitations,
                        startTime,
                        endTime,
                        preApproveData!!.inviteId,
                        1,
                        activityFeed!!.gatheringId
                    )
                    showLoader(this)
                }

            }
        }

    /**
     * Observer for the invitations LiveData, built with 1 and this fragment and attached in
     * onActivityCreated.
     */
    val inviteObserver = VisitorInviteObserver(1, this)

    /**
     * Turns the loader overlay into an error panel: the progress bar hides while the retry text,
     * message and icon show. A null value keeps whatever message text was there before. Tapping
     * retry calls refreshProfile through onViewClicked.
     */
    val errorObserver =
        Observer<String?> {
            loaderLayout.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            retry.visibility = View.VISIBLE
            errorMessage.visibility = View.VISIBLE
            errorIcon.visibility = View.VISIBLE
            it?.let {
                errorMessage.text = it
            }
        }

    /**
     * Handles the visitor validation result, hiding the loader first even for null. A body equal
     * to this class's simple name, ignoring case, shows the thanks toast;
     * "NotificationForegroundService" only closes the screen; any other body closes it without a
     * toast. Except in the second case, a RefreshDataModel for "ActivityFeedFragment" is posted
     * before popBackStack so the feed reloads.
     */
    val messageTagObserver =
        Observer<MessageTag?> {
            hideLoader(this)
            it?.let {
                if (VisitorProfileFragment::class.java.simpleName.equals(
                        it.body,
                        true
                    )
                ) {
                    CommonUtility.showCenteredToast(
                        AppController.getAppContext().getResources()
                            .getString(R.string.thank_you_for_response)
                    )
                } else if ("NotificationForegroundService".equals(
                        it.body,
                        true
                    )
                ) {
                    // Returning here skips the refresh post below, so this case closes the screen
                    // without asking the feed to reload.
                    popBackStack()
                    return@Observer
                }
                navigationCallbackViewModel.postNavigationResult(
                    RefreshDataModel("ActivityFeedFragment")
                )
                popBackStack()

            }
        }

    /**
     * Shows the error only when the response tag equals this class's simple name, ignoring case;
     * responses tagged for other screens just hide the loader.
     */
    val toastObserver =
        Observer<NetworkResponseData?> {
            hideLoader(this)
            it?.let {
                if (VisitorProfileFragment::class.java.simpleName.equals(
                        it.tag,
                        true
                    )
                ) {
                    CommonUtility.showErrorToast(it.errorMessage)
                }
            }
        }

    /**
     * Result of a pre-approval cancel. On success the toast is cardLabel, a space and the
     * cancelled text, for example "Cab " followed by that text; on failure the error is logged and
     * shown. Either way the feed is told to refresh and the screen closes, so a failed cancel also
     * leaves this screen.
     */
    val actionResultObserver = Observer<NetworkResponseData?> {
        hideLoader(this)
        it?.let {
            if (it.success) {
                cardLabel?.let { label ->
                    val message = label.plus(
                        " "
                    ).plus(
                        AppController.getAppContext().getResources()
                            .getString(R.string.preapproval_cancelled)
                    )
                    CommonUtility.showCenteredToast(message)
                }
            } else {
                val message = it.errorMessage
                Log.debug(VisitorProfileFragment::class.java.simpleName, message)
                CommonUtility.showErrorToast(message)
            }
            navigationCallbackViewModel.postNavigationResult(
                RefreshDataModel("ActivityFeedFragment")
            )
            popBackStack()
        }
    }

    /**
     * Result of an invite edit. Success posts a feed refresh and closes the screen, with a toast
     * chosen by editPending or else by editType 1, 2 or 3; any other editType closes without a
     * toast. Failure only shows the error and keeps the screen open.
     */
    val inviteEditObserver =
        Observer<InviteEditResponse?> { response ->
            hideLoader(this)
            Log.debug(
                VisitorProfileFragment::class.java.simpleName,
                "getEditInvResponseObservable onChanged: $response"
            )
            response?.let {
                if (it.isSuccess) {
                    if (editPending) {
                        editPending = false
                        CommonUtility.showCenteredToast(
                            AppController.getAppContext().getResources()
                                .getString(R.string.cancel_invitation_successful)
                        )
                    } else {
                        when (it.editType) {
                            1 -> {
                                CommonUtility.showCenteredToast(
                                    AppController.getAppContext().getResources()
                                        .getString(R.string.guest_invite_shared)
                                )
                            }
                            2 -> {
                                CommonUtility.showCenteredToast(
                                    AppController.getAppContext().getResources()
                                        .getString(R.string.guest_invite_resent)
                                )
                            }
                            3 -> {
                                CommonUtility.showCenteredToast("Wrong entry is notified Successfully")
                            }
                        }
                    }
                    navigationCallbackViewModel.postNavigationResult(
                        RefreshDataModel(
                            "ActivityFeedFragment"
                        )
                    )
                    popBackStack()
                } else {
                    CommonUtility.showErrorToast(it.errorMessage)
                }
            }
        }


    /**
     * Keeps the latest non-null flat; a null emission leaves the previous flat in place.
     */
    val activityFeedFlatObserver =
        Observer<Flat?> {
            it?.let {
                this.flat = it

            }
        }

    /**
     * Main renderer: each feed emission redraws the whole card. It stores the feed, picks the
     * picture, maps the card type to header and cardLabel, shows or hides name, status, number,
     * passcode and help icon, lays out up to three bottom buttons, rebuilds the description rows
     * and sets up the edit and delete icons.
     */
    val activityFeedObserver =
        Observer<ActivityFeedUI?> {
            hideLoader(this)
            it?.let {
                this.activityFeed = it
                // Example: mainPic null and guestPic "g.jpg" gives "g.jpg"; both null gives null,
                // which removes the click listener below.
                mainPic = if (activityFeed?.mainPic != null) activityFeed!!.mainPic else activityFeed!!.guestPic
                val profileClickListener = MainPicClickListener(this)
                if (TextUtils.isEmpty(mainPic)) {
                    profileImage.setOnClickListener(null)
                } else {
                    profileImage.setOnClickListener(profileClickListener)
                }

                // Guest cards whose statusText is SEEKING_INVITE, PASSEXPIRED, REJECTEDSEEKINVITE
                // or APPROVESEEKINVITE, ignoring case, get the static ic_security_guard drawable
                // and skip the Glide load.
                if (SelriVoConstant.CardType.GUEST.equals(activityFeed!!.cardType) && (activityFeed!!.statusText.equals(
                        "SEEKING_INVITE", true
                    ) || activityFeed!!.statusText.equals("PASSEXPIRED", true) || activityFeed!!.statusText.equals(
                        "REJECTEDSEEKINVITE", true
                    ) || activityFeed!!.statusText.equals(
                        "APPROVESEEKINVITE", true
                    ))
                ) {
                    profileImage.setImageResource(R.drawable.ic_security_guard)
                } else {
                    // The signature changes once a week so the cached picture is refreshed weekly
                    GlideApp.with(AppController.getAppContext())
                        .load(mainPic)
                        .signature(
                            MediaStoreSignature(
                                "", (System.currentTimeMillis() / (24 * 60 * 60 * 1000 * 7)),
                                0
                            )
                        )
                        .error(R.drawable.profile_placeholder)
                        .apply(
                            RequestOptions.circleCropTransform()
                        )
                        .dontAnimate()
                        .override(activityFeed!!.mainPicStatic)
                        .placeholder(activityFeed!!.mainPicStatic)
                        .into(profileImage)
                }


                // Card types not listed here leave titleHeader and cardLabel unchanged, which on
                // the first emission means cardLabel keeps its initial empty string.
                if (SelriVoConstant.CardType.GUEST.equals(activityFeed!!.cardType)) {
                    cardLabel = null
                    titleHeader.text = "Guest"
                } else if (SelriVoConstant.CardType.CAB.equals(activityFeed!!.cardType)) {
                    cardLabel = "Cab"
                    titleHeader.text = "Cab"
                } else if (SelriVoConstant.CardType.DELIVERY.equals(activityFeed!!.cardType)) {
                    cardLabel = "Delivery"
                    titleHeader.text = "Delivery"
                } else if (SelriVoConstant.CardType.PARCEL.equals(activityFeed!!.cardType)) {
                    cardLabel = "Parcel"
                    titleHeader.text = "Parcel"
                } else if (SelriVoConstant.CardType.VISITORS.equals(activityFeed!!.cardType)) {
                    cardLabel = "Visiting Help"
                    titleHeader.text = "Visitor"
                } else if (SelriVoConstant.CardType.ECOM.equals(activityFeed!!.cardType)) {
                    // ECOM starts with the delivery label and header, and a non-empty popupTitle
                    // replaces both.
                    cardLabel = "Delivery"
                    titleHeader.text = "Delivery"
                    if (!TextUtils.isEmpty(activityFeed!!.popupTitle)) {

                        cardLabel = activityFeed!!.popupTitle
                        titleHeader.text = activityFeed!!.popupTitle
                    }
                }

                // A null title hides the name view; otherwise CommonUtility.formatName supplies
                // the text.
                if (activityFeed!!.title != null) {
                    visitorName.text = CommonUtility.formatName(activityFeed!!.title)
                } else {
                    visitorName.visibility = View.GONE

                }
                // The status pill is filled only when both statusText and statusColor are
                // non-null, and it shows statusTitle rather than statusText. Color.parseColor
                // accepts strings such as "#RRGGBB" and throws IllegalArgumentException for one it
                // cannot parse.
                if (activityFeed!!.statusText != null) {
                    if (activityFeed!!.statusColor != null) {
                        val sColor = activityFeed!!.statusColor
                        visitorStatus.text = activityFeed!!.statusTitle
                        visitorStatus.setBackgroundResource(R.drawable.rounded_status_rejected)
                        visitorStatus.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(sColor))
                    }
                } else {
                    visitorStatus.visibility = View.GONE
                }

                // The dot separator between number and passcode is hidden when either of them is
                // missing.
                if (activityFeed!!.mobileNumber != null) {
                    visitorNumber.text = activityFeed!!.mobileNumber
                } else {
                    visitorNumber.visibility = View.GONE
                    dotView.visibility = View.GONE
                }
                if (activityFeed!!.passcode != null) {
                    // Prefixes the passcode with "#", so passcode 4821 shows as "#4821".
                    visitorPasscode.text = "#" + activityFeed!!.passcode
                } else {
                    dotView.visibility = View.GONE
                    visitorPasscode.visibility = View.GONE
                }
                // The info icon appears only when the card has helpText.
                if (activityFeed!!.helpText != null) {
                    iconInfo.visibility = View.VISIBLE
                } else {
                    iconInfo.visibility = View.GONE
                }

                // The listener is set even when the icon is hidden; a hidden view receives no
                // taps.
                iconInfo.setOnClickListener(HelpTextClickListener(this))

                // An empty list hides all three slots and their container. Only the first three
                // buttons are drawn; entries past index 2 match none of the index checks and are
                // skipped.
                val buttons: List<Buttons> = activityFeed!!.buttons
                if (buttons.size == 0) {
                    button1CL.visibility = View.GONE
                    button2CL.visibility = View.GONE
                    button3CL.visibility = View.GONE
                    buttonLayout.visibility = View.GONE
                } else {
                    buttonLayout.visibility = View.VISIBLE
                    // Loop order matters: index 0 hides slots 2 and 3 and both dividers, and later
                    // indices show their slot and dividers again. One button shows no divider, two
                    // show only view, three show view and view1.
                    for (i in 0 until buttons.size) {
                        val button = buttons.get(i)
                        if (i == 0) {
                            button1CL.visibility = View.VISIBLE
                            val params =
                                button1CL.layoutParams as ConstraintLayout.LayoutParams
                            // Only the first slot maps a weight of exactly 1 to 0.999999; other
                            // weights, and every weight in slots 2 and 3, are used as given.
                            // Example: weights 1 and 1 give horizontal weights 0.999999 and 1.0.
                            if (button.buttonWeight.toFloat() == 1F) {
                                params.horizontalWeight = "0.999999".toFloat()
                            } else {
                                params.horizontalWeight = button.buttonWeight.toFloat()
                            }
                            button1CL.layoutParams = params
                            button1Text.text = button.text
                            // An iconRes of -1 hides the slot's icon; any other value is shown as
                            // the icon.
                            if (button.type.iconRes != -1) {
                                button1Img.visibility = View.VISIBLE
                                button1Img.setImageResource(button.type.iconRes)
                            } else {
                                button1Img.visibility = View.GONE
                            }
                            button2CL.visibility = View.GONE
                            button3CL.visibility = View.GONE
                            // Each slot's tag holds the current feed object, and its listener is
                            // built with the fragment.
                            button1CL.tag = activityFeed
                            button1CL.setOnClickListener(FirstFeedButtonClickListener(this))
                            // view is the nullable bound field, not Fragment.getView(), so !!
                            // fails if binding left it null.
                            view!!.visibility = View.GONE
                            view1.visibility = View.GONE
                        } else if (i == 1) {
                            button2CL.visibility = View.VISIBLE
                            val params =
                                button2CL.layoutParams as ConstraintLayout.LayoutParams
                            params.horizontalWeight =
                                activityFeed!!.buttons.get(i).buttonWeight.toFloat()
                            button2CL.layoutParams = params
                            button2Text.text = button.text
                            if (button.type.iconRes != -1) {
                                button2Img.visibility = View.VISIBLE
                                button2Img.setImageResource(button.type.iconRes)
                            } else {
                                button2Img.visibility = View.GONE
                            }

                            button2CL.tag = activityFeed
                            button2CL.setOnClickListener(SecondFeedButtonClickListener(this))
                            view!!.visibility = View.VISIBLE
                            view1.visibility = View.GONE
                        } else if (i == 2) {
                            button3CL.visibility = View.VISIBLE
                            val params =
                                button3CL.layoutParams as ConstraintLayout.LayoutParams
                            params.horizontalWeight =
                                activityFeed!!.buttons.get(i).buttonWeight.toFloat()
                            button3CL.layoutParams = params
                            button3Text.text = button.text
                            if (button.type.iconRes != -1) {
                                button3Img.visibility = View.VISIBLE
                                button3Img.setImageResource(button.type.iconRes)
                            } else {
                                button3Img.visibility = View.GONE
                            }

                            button3CL.tag = activityFeed
                            button3CL.setOnClickListener(ThirdFeedButtonClickListener(this))
                            view!!.visibility = View.VISIBLE
                            view1.visibility = View.VISIBLE
                        }
                    }
                }

                // Rebuilt in place on each emission so the adapter's list reference stays valid.
                // When notificationNotGotText is present its row comes first; for example, that
                // text plus three feed descriptions gives four rows.
                descriptionList.clear()
                if (activityFeed!!.notificationNotGotText != null) {
                    val descriptionPojo = DescriptionPojo()
                    // The action chosen here decides which descriptionCallback branch a tap on
                    // this row takes, since that callback switches on the action's ordinal.
                    descriptionPojo.action = SelriVoConstant.DescAction.OPENTESTINGNOTIFICATION
                    descriptionPojo.noOfLines = 1
                    descriptionPojo.spannable1 = SpannableString(
                        activityFeed!!.notificationNotGotText
                    )
                    descriptionPojo.staticImage = R.drawable.ic_kid_exit
                    descriptionList.add(descriptionPojo)
                }
                // A null or empty descriptionPojos list adds nothing, leaving at most the single
                // test-notification row.
                if (activityFeed!!.descriptionPojos != null && !activityFeed!!.descriptionPojos.isEmpty()) {
                    descriptionList.addAll(activityFeed!!.descriptionPojos)
                }
                descriptionAdapter.notifyDataSetChanged()
                // An actionDisable of "1" disables both top icons; handleButtonClick and
                // descriptionCallback check the same value and ignore taps.
                if (it.actionDisable != null && "1".equals(it.actionDisable)) {
                    buttonEdit.isEnabled = false
                    buttonDelete.isEnabled = false
                }
                // Top action buttons
                val topActionButtons = it.topActionButtons
                // Both icons are hidden first and shown only for EDIT or CANCEL entries, so a list
                // of more than two entries, or one with other types, leaves both hidden.
                if (topActionButtons.size == 0) {
                    buttonEdit.visibility = View.GONE
                    buttonDelete.visibility = View.GONE
                } else {
                    buttonEdit.visibility = View.GONE
                    buttonDelete.visibility = View.GONE
                    // A single entry uses the Sole listeners and tags its icon with the emitted
                    // feed.
                    if (topActionButtons.size == 1) {
                        val button = topActionButtons.get(0)
                        if (SelriVoConstant.ActionType.EDIT == button.type) {
                            buttonEdit.visibility = View.VISIBLE
                            buttonEdit.tag = it
                            buttonEdit.setOnClickListener(SoleTopActionEditClickListener(this))
                        }
                        if (SelriVoConstant.ActionType.CANCEL == button.type) {
                            buttonDelete.visibility = View.VISIBLE
                            buttonDelete.tag = it
                            buttonDelete.setOnClickListener(SoleTopActionCancelClickListener(this))
                        }
                    } else if (topActionButtons.size == 2) {
                        // With two entries each one is checked in turn; when both have the same
                        // type, the second one's tag and listener replace the first's on the same
                        // icon.
                        val button = topActionButtons.get(0)
                        if (SelriVoConstant.ActionType.EDIT == button.type) {
                            buttonEdit.visibility = View.VISIBLE
                            buttonEdit.tag = it
                            buttonEdit.setOnClickListener(
                                FirstTopActionEditClickListener(
                                    this
                                )
                            )
                        }
                        if (SelriVoConstant.ActionType.CANCEL == button.type) {
                            buttonDelete.visibility = View.VISIBLE
                            buttonDelete.tag = activityFeed
                            buttonDelete.setOnClickListener(
                                FirstTopActionCancelClickListener(
                                    this
                                )
                            )
                        }
                        val button1 = topActionButtons.get(1)
                        if (SelriVoConstant.ActionType.EDIT == button1.type) {
                            buttonEdit.visibility = View.VISIBLE
                            buttonEdit.tag = activityFeed
                            buttonEdit.setOnClickListener(SecondTopActionEditClickListener(this))
                        }
                        if (SelriVoConstant.ActionType.CANCEL == button1.type) {
                            buttonDelete.visibility = View.VISIBLE
                            buttonDelete.tag = activityFeed
                            buttonDelete.setOnClickListener(SecondTopActionCancelClickListener(this))
                        }
                    }
                }

            }
        }

    // Handles the gatepass actions and opens web links with the user's session parameters
    val buttonClickHandler: ButtonClickHandler = object : ButtonClickHandler {
        // Returns the enclosing fragment, so code that holds only the handler can reach it.
        override val fragment: VisitorProfileFragment
            get() = this@VisitorProfileFragment

        // Acts only on GIVEGATEPASS and EDITGATEPASS; any other type does nothing. Both paths fill
        // a PreApproveData with the card's name, subtype and card type, prefer guestPic over
        // mainPic for the image, close this screen, hand the data to commonBaseViewModel and log a
        // popup metric.
        override fun handleButton(feedUI: ActivityFeedUI, button: Buttons) {
            if (SelriVoConstant.ActionType.GIVEGATEPASS.equals(button.type)) {
                val data = PreApproveData()
                // A new gatepass takes the button's actionId as its passcode, with give-something
                // "1" and both edit flags "0".
                data.passcode = button.actionId
                data.setIsGiveSomthing("1")
                data.setIsEditableGatepass("0")
                data.setIsGatepassDirectEdit("0")
                data.dailyHelpName = feedUI.name
                data.dailyHelpTypeName = feedUI.personnelSubtypeTitle
                data.cardType = feedUI.cardType
                if (feedUI.guestPic != null) {
                    data.profileImage = feedUI.guestPic
                } else if (feedUI.mainPic != null) {
                    data.profileImage = feedUI.mainPic
                }
                // popBackStack is called before the data reaches the activity-scoped
                // commonBaseViewModel, so the handover does not depend on this screen staying
                // open.
                popBackStack()
                commonBaseViewModel.setPreApproveData(data)
                saveMetricsProperty(
                    "activity-feed",
                    CommonUtility.getPopupEventProperties(
                        feedUI.cardType.toString().toLowerCase(),
                        if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                        "Give Something",
                        "popup"
                    )
                )
            } else if (SelriVoConstant.ActionType.EDITGATEPASS.equals(button.type)) {
                // Editing needs the card's pre-approval; without one the tap is ignored. The flags
                // here are give-something "0" and both edit flags "1", the reverse of the give
                // path.
                if (feedUI.preApproveData == null) {
                    return
                }

                val data = PreApproveData(feedUI.preApproveData)
                data.setIsGiveSomthing("0")
                data.setIsGatepassDirectEdit("1")
                data.setIsEditableGatepass("1")
                data.dailyHelpName = feedUI.name
                data.dailyHelpTypeName = feedUI.personnelSubtypeTitle
                data.cardType = feedUI.cardType
                if (feedUI.guestPic != null) {
                    data.profileImage = feedUI.guestPic
                } else if (feedUI.mainPic != null) {
                    data.profileImage = feedUI.mainPic
                }
                popBackStack()
                commonBaseViewModel.setPreApproveData(data)
                saveMetricsProperty(
                    "activity-feed",
                    CommonUtility.getPopupEventProperties(
                        feedUI.cardType.toString().toLowerCase(),
                        if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                        "edit gatepass",
                        "popup"
                    )
                )
            }
        }

        // Opens uid in CustomWebviewActivity with a query of the user's apiKey, the fixed
        // appVersion and deviceType values, the userid and, when known, flat details. Each value
        // goes through URLEncoder with UTF-8, which applies form encoding: spaces become "+" and
        // reserved characters are percent-escaped.
        override fun openUrl(uid: String?) {
            try {
                var url = "access-key=" + URLEncoder.encode(
                    AppController.getInstance().userProfile.apiKey,
                    StandardCharsets.UTF_8.name()
                ) +
                        "&appVersion=" + URLEncoder.encode(
                    "6.0.0",
                    StandardCharsets.UTF_8.name()
                ) +
                        "&deviceType=" + URLEncoder.encode(
                    "N",
                    StandardCharsets.UTF_8.name()
                ) +
                        "&userid=" + URLEncoder.encode(
                    AppController.getInstance().userProfile.userid,
                    StandardCharsets.UTF_8.name()
                )

                // Flat parameters depend on flatId. Example: flatId "12" adds societyid, flatid
                // and is_kairos_enabled; flatId "-1" with tempFlatId "7" adds only societyid;
                // flatId "-1" with tempFlatId "-1" or "-2" adds nothing; a null flat adds nothing.
                val flat = this@VisitorProfileFragment.flat
                if (flat != null) {
                    if ("-1" == flat.flatId) {
                        if ("-1" != flat.tempFlatId && "-2" != flat.tempFlatId) {
                            url += "&societyid=" + URLEncoder.encode(
                                flat.societyid,
                                StandardCharsets.UTF_8.name()
                            )
                        }
                    } else {
                        url += "&societyid=" + URLEncoder.encode(
                            flat.societyid,
                            StandardCharsets.UTF_8.name()
                        )
                        url += "&flatid=" + URLEncoder.encode(
                            flat.flatId,
                            StandardCharsets.UTF_8.name()
                        )
                        url += "&is_kairos_enabled=" + URLEncoder.encode(
                            flat.enable_kairo.toString(),
                            StandardCharsets.UTF_8.name()
                        )
                    }
                }
                // Uses activity, the fragment's current host, rather than activity12.
                startActivity(CustomWebviewActivity.createIntentWithParams(activity, uid, url))
            } catch (e: UnsupportedEncodingException) {
                // An encoding failure is logged and shown as a toast, and the page is not opened.
                Log.error(VisitorProfileFragment::class.java.simpleName, e.message)
                CommonUtility.showErrorToast(
                    AppController.getAppContext().getResources().getString(R.string.error_opening_page)
                )
            }
        }
    }


    /**
     * Holds the button dispatcher, the metric helper and the loader helpers; each takes the
     * fragment as an argument, so code outside the fragment can call them with an instance.
     */
    companion object {
        const val defaultCode = 0

        /**
         * Entry point for a bottom-button tap. A card with actionDisable "1" ignores every tap.
         * Otherwise the branch is picked by button.type's ordinal, so reordering that enum's
         * constants changes which branch runs; ordinals with no branch do nothing.
         */
        fun handleButtonClick(instance: VisitorProfileFragment, feedUI: ActivityFeedUI, button: Buttons) {
            if (feedUI.actionDisable != null && "1" == feedUI.actionDisable) {
                return
            } else {
                Log.debug(
                    VisitorProfileFragment::class.java.getSimpleName(),
                    "handleButtonClicks: " + button.type
                )
                // The debug log prints the enum constant, which helps match a tap to the ordinal
                // branch it took.
                when (button.type.ordinal) {
                    1 -> {
                        // Mark wrong entry
                        if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType) || SelriVoConstant.CardType.CAB.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.DELIVERY.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.MOVEIN.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.MOVEOUT.equals(feedUI.cardType)
                        ) {
                            instance.showConfirmationDialog(
                                instance.activity,
                                SharedHelpers.getString(R.string.mark_wrong_entry_title),
                                SharedHelpers.getString(R.string.mark_wrong_entry_message),
                                "Mark",
                                "Cancel",
                                WrongEntryButtonsListener(feedUI, button, instance.buttonClickHandler)
                            )
                        }
                        // ECOM uses WrongEntryStatusListener and the fragment's own getString,
                        // while the card types above use WrongEntryButtonsListener with
                        // SharedHelpers strings.
                        if (SelriVoConstant.CardType.ECOM.equals(feedUI.cardType)) {
                            instance.showConfirmationDialog(
                                instance.activity,
                                instance.getString(R.string.mark_wrong_entry_title),
                                instance.getString(R.string.mark_wrong_entry_message),
                                "Mark",
                                "Cancel",
                                WrongEntryStatusListener(feedUI, button, instance.buttonClickHandler)
                            )
                        }
                    }

                    // Ordinals 13 and 17 go straight to handleButton, which itself acts only on
                    // the two gatepass types.
                    13 -> instance.buttonClickHandler.handleButton(feedUI, button)

                    17 -> instance.buttonClickHandler.handleButton(feedUI, button)

                    // dialNumber validates the number, but the call metric is logged even when
                    // dialNumber refuses it.
                    6, 16 -> {
                        // Call
                        instance.dialNumber(button.actionId)
                        trackActivityFeedEvent(
                            instance,
                            feedUI.cardType.toString()
                                .toLowerCase(),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "call"
                        )
                    }

                    // Sends the "A" validation tagged with this class's simple name, the same
                    // string messageTagObserver compares the body with; the loader stays up until
                    // that observer hides it. A missing pre-approval returns before any metric.
                    39 -> if (feedUI.preApproveData == null) return else {
                        // Allow
                        showLoader(instance)

                        instance.visitorProfileViewModel.validateVisitor(
                            feedUI.preApproveData.replyToUrl,
                            feedUI.validationId,
                            "A",
                            VisitorProfileFragment::class.java.simpleName
                        )
                        trackActivityFeedEvent(
                            instance,
                            feedUI.cardType.toString()
                                .toLowerCase(),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "allow"
                        )
                    }

                    // Deny only asks for confirmation here; DenyVisitorListener receives the
                    // handler and the card.
                    41 -> if (feedUI.preApproveData == null) {
                        return
                    } else {
                        // Deny
                        instance.showConfirmationDialog(
                            instance.activity,
                            SharedHelpers.getString(R.string.deny_entry_title),
                            SharedHelpers.getString(R.string.deny_entry_message),
                            "Deny",
                            "Cancel",
                            DenyVisitorListener(instance.buttonClickHandler, feedUI)
                        )
                    }

                    // Same request as ordinal 39 but with "L" and the tag "ActivityFeedFragment"
                    // instead of this class's simple name.
                    47 -> {
                        // Leave at gate
                        if (feedUI.preApproveData == null) {
                            return
                        }
                        showLoader(instance)

                        instance.visitorProfileViewModel.validateVisitor(
                            feedUI.preApproveData.replyToUrl,
                            feedUI.validationId,
                            "L",
                            "ActivityFeedFragment"
                        )
                        trackActivityFeedEvent(
                            instance,
                            feedUI.cardType.toString()
                                .toLowerCase(),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "onLeaveAtGate"
                        )
                    }

                    // Pre-approval card types get a type-specific dialog title and
                    // DeleteNotifyGateListener with the gmid; guests get
                    // KotlinUtils.getApprovalMessage and CancelInviteListener with the button's
                    // actionId. Other card types do nothing, and ECOM shares the delivery title.
                    7 -> {
                        // Cancel pre-approval, or remove a guest's frequent entry
                        if (SelriVoConstant.CardType.ECOM.equals(feedUI.cardType) || SelriVoConstant.CardType.CAB.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.DELIVERY.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.PARCEL.equals(feedUI.cardType)
                        ) {
                            if (feedUI.preApproveData == null) {
                                return
                            }
                            // For a card type outside the four titled ones the title stays "",
                            // though only ECOM, CAB, VISITORS, DELIVERY and PARCEL reach this
                            // point.
                            val gmid = feedUI.preApproveData.gmid
                            var title = ""
                            if (SelriVoConstant.CardType.CAB.equals(feedUI.cardType)) {
                                title = "Cancel Cab Pre-approval"
                            } else if (SelriVoConstant.CardType.DELIVERY.equals(feedUI.cardType) || SelriVoConstant.CardType.ECOM.equals(
                                    feedUI.cardType
                                )
                            ) {
                                title = "Cancel Delivery Pre-approval"
                            } else if (SelriVoConstant.CardType.PARCEL.equals(feedUI.cardType)) {
                                title = "Cancel Parcel Pre-approval"
                            } else if (SelriVoConstant.CardType.VISITORS.equals(feedUI.cardType)) {
                                title = "Cancel Visiting Help Pre-approval"
                            }
                            instance.showConfirmationDialog(
                                instance.activity,
                                title,
                                SharedHelpers.getString(R.string.cancel_preapproval_message),
                                "Yes",
                                "No",
                                DeleteNotifyGateListener(instance.buttonClickHandler, gmid, feedUI)
                            )
                        } else if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            instance.showConfirmationDialog(
                                instance.activity, instance.getString(R.string.delete_invite_title),
                                KotlinUtils.getApprovalMessage(feedUI, instance.context), "Yes", "No", CancelInviteListener(
                                    instance.buttonClickHandler, button.actionId, feedUI
                                )
                            )
                        }
                    }

                    // Unlike ordinal 7, this dialog is shown for every card type, with no
                    // pre-approval check.
                    40 ->
                        // Delete
                        instance.showConfirmationDialog(
                            instance.activity,
                            SharedHelpers.getString(R.string.delete_invite_title),
                            SharedHelpers.getString(R.string.delete_invite_message),
                            "Yes",
                            "No",
                            CancelVisitorListener(instance.buttonClickHandler, button.actionId, feedUI)
                        )

                    // Only guest cards share. The screen closes before the share model from
                    // CommonUtility.getShareInviteModel is posted together with the flat, which
                    // may be null.
                    14 -> {
                        // Share
                        if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            // Assigning to a non-null type makes Kotlin throw if
                            // feedUI.preApproveData is null, so this branch needs a pre-approval.
                            val preApproveData: PreApproveData = feedUI.preApproveData
                            val calendar = Calendar.getInstance(Locale.ENGLISH)
                            calendar.timeInMillis = preApproveData.inviteTime * 1000L
                            val format: DateFormat = SimpleDateFormat("dd MMM")
                            val day = CalendarDay.from(calendar)
                            val invitations = ArrayList<Invitation>()
                            invitations.add(
                                Invitation(
                                    preApproveData.inviteId,
                                    preApproveData.name,
                                    preApproveData.mobile,
                                    preApproveData.passcode,
                                    null,
                                    format.format(day.date),
                                    preApproveData.startTime,
                                    preApproveData.endTime,
                                    preApproveData.isMulti
                                )
                            )
                            instance.popBackStack()
                            instance.navigationViewModel.navigationLiveData.postValue(
                                NEWGuestShareModel(
                                    VisitorProfileFragment::class.java.simpleName,
                                    instance.requireActivity(),
                                    instance.flat,
                                    CommonUtility.getShareInviteModel(feedUI)
                                )
                            )
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "share"
                            )
                        }
                    }

                    // Pre-approval types get a new PreApproveData built from the card's, with
                    // stime, etime, gmid and inviteId set to null and the card type set, then the
                    // screen closes and openApprovalScreen reopens the editor. Guests keep the
                    // cleared data on the fragment for the date-change observers.
                    21 -> {
                        // Change date
                        if (SelriVoConstant.CardType.ECOM.equals(feedUI.cardType) || SelriVoConstant.CardType.CAB.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.PARCEL.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.DELIVERY.equals(feedUI.cardType)
                        ) {
                            if (feedUI.preApproveData == null) {
                                return
                            }
                            val preApproveData = PreApproveData(feedUI.preApproveData)
                            preApproveData.stime = null
                            preApproveData.etime = null
                            preApproveData.gmid = null
                            preApproveData.inviteId = null
                            preApproveData.cardType = feedUI.cardType
                            instance.popBackStack()
                            instance.openApprovalScreen(preApproveData)
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "change date"
                            )
                        } else if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            // A guest card without a pre-approval does nothing here, not even the
                            // metric.
                            if (feedUI.preApproveData != null) {
                                instance.preApproveData = PreApproveData(feedUI.preApproveData)
                                instance.preApproveData!!.stime = null
                                instance.preApproveData!!.etime = null
                                instance.preApproveData!!.gmid = null
                                instance.preApproveData!!.inviteId = null
                                // Guests with preApproveType "R" or a personnelSubtypeTitle of
                                // "Frequent", ignoring case, get a new range starting now and
                                // ending 2592000000 ms later; for example, now at 1,000,000 ms
                                // gives endTime 2,593,000,000 ms.
                                if ((feedUI.preApproveType != null && "R" == feedUI.preApproveType) || (feedUI.personnelSubtypeTitle != null && "Frequent".equals(
                                        feedUI.personnelSubtypeTitle,
                                        true
                                    ))
                                ) {
                                    instance.startTime = System.currentTimeMillis()
                                    instance.endTime = instance.startTime + 2592000000L
                                    val obj =
                                        EditFrequentGuestModel(
                                            VisitorProfileFragment::class.java.simpleName,
                                            instance.requireActivity(),
                                            instance.startTime,
                                            instance.endTime,
                                            feedUI.gatheringId,
                                            instance.flat
                                        )
                                    instance.navigationViewModel.navigationLiveData.postValue(obj)
                                } else {
                                    // Other guests get the once editor opened at time 0 in the
                                    // "inviteExpired" mode, with true as the last argument.
                                    val dateMillis = CalendarDialogData(0L, "inviteExpired")
                                    val model =
                                        GuestOnceAdvanceEditModel(
                                            VisitorProfileFragment::class.java.simpleName,
                                            instance.requireActivity(),
                                            dateMillis, instance.preApproveData,
                                            feedUI.gatheringId,
                                            instance.flat,
                                            true
                                        )
                                    instance.navigationViewModel.navigationLiveData.postValue(model)
                                }
                                trackActivityFeedEvent(
                                    instance,
                                    SharedHelpers.cardTypeName(feedUI),
                                    if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                    "change date"
                                )
                            }
                        }
                    }

                    // Stores a new PreApproveData on the fragment so the date-change observers can
                    // send it. Guests choose the frequent or once editor by preApproveType "R";
                    // every other card type closes the screen and goes through openApprovalScreen.
                    // A missing pre-approval returns before any metric.
                    0 -> {
                        // Edit
                        if (feedUI.preApproveData == null) {
                            return
                        }
                        val preApproveData = PreApproveData(feedUI.preApproveData)
                        instance.preApproveData = preApproveData
                        if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            if ("R" == feedUI.preApproveType) {
                                // The stored times are seconds; times 1000 gives ms, so
                                // 1,700,000,000 s becomes 1,700,000,000,000 ms. An expired start
                                // moves to now and keeps its old end; otherwise, when isAfterDay
                                // holds for start and now, the start moves to now and the end to
                                // start plus 2592000000 ms.
                                instance.startTime = preApproveData.startTime * 1000L
                                instance.endTime = preApproveData.endTime * 1000L
                                if (CommonUtility.isExpired(instance.startTime)) {
                                    instance.startTime = System.currentTimeMillis()
                                } else if (CommonUtility.isAfterDay(
                                        instance.startTime,
                                        System.currentTimeMillis()
                                    )
                                ) {
                                    instance.startTime = System.currentTimeMillis()
                                    instance.endTime = instance.startTime + 2592000000L
                                }
                                val obj =
                                    EditFrequentGuestModel(
                                        VisitorProfileFragment::class.java.simpleName,
                                        instance.requireActivity(),
                                        instance.startTime,
                                        instance.endTime,
                                        feedUI.gatheringId,
                                        instance.flat
                                    )
                                instance.navigationViewModel.navigationLiveData.postValue(obj)
                            } else {
                                // Once guests open the calendar at inviteTime converted to
                                // milliseconds, in the "inviteInfo" mode.
                                val timeInMillis = preApproveData.inviteTime * 1000L
                                val dateMillis =
                                    CalendarDialogData(timeInMillis, "inviteInfo")
                                val obj =
                                    GuestOnceAdvanceEditModel(
                                        VisitorProfileFragment::class.java.simpleName,
                                        instance.requireActivity(),
                                        dateMillis, instance.preApproveData,
                                        feedUI.gatheringId,
                                        instance.flat,
                                        true
                                    )
                                instance.navigationViewModel.navigationLiveData.postValue(obj)
                            }
                        } else {
                            instance.popBackStack()
                            preApproveData.cardType = feedUI.cardType
                            instance.openApprovalScreen(preApproveData)
                        }
                        trackActivityFeedEvent(
                            instance,
                            SharedHelpers.cardTypeName(feedUI),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "edit"
                        )
                    }

                    // Pre-approval types close the screen and reopen the approval editor with the
                    // card type set; guests rebuild an invite from the card's title and mobile.
                    // Other card types do nothing.
                    8 -> {
                        // Re-invite
                        if (SelriVoConstant.CardType.CAB.equals(feedUI.cardType) || SelriVoConstant.CardType.DELIVERY.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.PARCEL.equals(feedUI.cardType)
                        ) {
                            if (feedUI.preApproveData == null) {
                                return
                            }
                            instance.preApproveData = PreApproveData(feedUI.preApproveData)
                            instance.preApproveData!!.cardType = feedUI.cardType
                            instance.popBackStack()
                            instance.openApprovalScreen(feedUI.preApproveData)
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "re-invite"
                            )
                        } else if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            // Starts from an empty PreApproveData with usertypeid "1213",
                            // inviteTime 0 and the card's mobile and title as the guest details.
                            instance.preApproveData = PreApproveData()
                            instance.preApproveData!!.usertypeid = "1213"
                            instance.preApproveData!!.inviteTime = 0L
                            instance.preApproveData!!.mobile = feedUI.mobileNumber
                            instance.preApproveData!!.name = feedUI.title
                            // "R" guests get a new range from now without closing this screen; the
                            // rest close it first and open the calendar at 0 ms in the "re_invite"
                            // mode.
                            if ("R" == feedUI.preApproveType) {
                                instance.startTime = System.currentTimeMillis()
                                instance.endTime = instance.startTime + 2592000000L
                                val obj =
                                    EditFrequentGuestModel(
                                        VisitorProfileFragment::class.java.simpleName,
                                        instance.requireActivity(),
                                        instance.startTime,
                                        instance.endTime,
                                        feedUI.gatheringId,
                                        instance.flat
                                    )
                                instance.navigationViewModel.navigationLiveData.postValue(obj)
                            } else {
                                instance.popBackStack()
                                val dateMillis = CalendarDialogData(
                                    instance.preApproveData!!.inviteTime * 1000L,
                                    "re_invite"
                                )
                                val model =
                                    GuestOnceAdvanceEditModel(
                                        VisitorProfileFragment::class.java.simpleName,
                                        instance.requireActivity(),
                                        dateMillis, instance.preApproveData,
                                        feedUI.gatheringId,
                                        instance.flat
                                    )
                                instance.navigationViewModel.navigationLiveData.postValue(model)
                            }
                            trackActivityFeedEvent(
                                instance,
                                SharedHelpers.cardTypeName(feedUI),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "re-invite"
                            )
                        }
                    }

                    // Posts the retail model only when a flat has loaded; the metric is logged
                    // either way.
                    45 -> {
                        // Always allow
                        if (instance.flat != null) {
                            val obj =
                                EcomRetailModel(
                                    VisitorProfileFragment::class.java.simpleName,
                                    instance.requireActivity(),
                                    instance.flat
                                )
                            instance.navigationViewModel.navigationLiveData.postValue(obj)
                        }
                        trackActivityFeedEvent(
                            instance,
                            SharedHelpers.cardTypeName(feedUI),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "always allow"
                        )
                    }

                    // Same split as ordinal 8, but pre-approval types keep the card's existing
                    // data and ECOM is included.
                    22 -> {
                        // Re-invite from an existing pre-approval
                        if (SelriVoConstant.CardType.CAB.equals(feedUI.cardType) || SelriVoConstant.CardType.DELIVERY.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.ECOM.equals(feedUI.cardType) || SelriVoConstant.CardType.PARCEL.equals(
                                feedUI.cardType
                            )
                        ) {
                            if (feedUI.preApproveData == null) {
                                return
                            }
                            // The card type is written onto feedUI.preApproveData itself, not onto
                            // a newly built object, before it goes to openApprovalScreen.
                            feedUI.preApproveData.cardType = feedUI.cardType
                            instance.popBackStack()
                            instance.openApprovalScreen(feedUI.preApproveData)
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "re-invite"
                            )
                        } else if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            if (feedUI.preApproveData != null) {
                                instance.preApproveData = PreApproveData(feedUI.preApproveData)
                                // Guests follow the same time rules as the edit branch; the once
                                // editor opens at inviteTime in the "inviteInfo" mode.
                                if ("R" == feedUI.preApproveType) {
                                    instance.startTime = instance.preApproveData!!.startTime * 1000L
                                    instance.endTime = instance.preApproveData!!.endTime * 1000L
                                    if (CommonUtility.isExpired(instance.startTime)) {
                                        instance.startTime = System.currentTimeMillis()
                                    } else if (CommonUtility.isAfterDay(
                                            instance.startTime,
                                            System.currentTimeMillis()
                                        )
                                    ) {
                                        instance.startTime = System.currentTimeMillis()
                                        instance.endTime = instance.startTime + 2592000000L
                                    }
                                    val obj =
                                        EditFrequentGuestModel(
                                            VisitorProfileFragment::class.java.simpleName,
                                            instance.requireActivity(),
                                            instance.startTime,
                                            instance.endTime,
                                            feedUI.gatheringId,
                                            instance.flat
                                        )
                                    instance.navigationViewModel.navigationLiveData.postValue(obj)
                                } else {
                                    val dateMillis = CalendarDialogData(
                                        instance.preApproveData!!.inviteTime * 1000L,
                                        "inviteInfo"
                                    )
                                    val model =
                                        GuestOnceAdvanceEditModel(
                                            VisitorProfileFragment::class.java.simpleName,
                                            instance.requireActivity(),
                                            dateMillis,
                                            instance.preApproveData,
                                            feedUI.gatheringId,
                                            instance.flat
                                        )
                                    instance.navigationViewModel.navigationLiveData.postValue(model)
                                }
                                trackActivityFeedEvent(
                                    instance,
                                    SharedHelpers.cardTypeName(feedUI),
                                    if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                    "re-invite"
                                )
                            }
                        }
                    }

                    // Guests pass actionId as the first id together with a share model; other card
                    // types pass it as the second id. Activity.startActivityForResult delivers the
                    // 1213 result to the host activity, not to this fragment. Without an attached
                    // activity nothing starts, but the metric is still logged.
                    23 -> {
                        // Entry exit log
                        val actionId = button.actionId
                        if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                            if (instance.activity != null) {
                                instance.popBackStack()
                                (instance.activity)?.startActivityForResult(
                                    FrequentEntryLogActivity.newIntent(
                                        instance.activity,
                                        actionId, null, CommonUtility.getShareInviteModel(feedUI)
                                    ), 1213
                                )
                            }
                        } else if (instance.activity != null) {
                            instance.popBackStack()
                            (instance.activity)?.startActivityForResult(
                                FrequentEntryLogActivity.newIntent(
                                    instance.activity,
                                    null, actionId, null
                                ), 1213
                            )
                        }
                        trackActivityFeedEvent(
                            instance,
                            SharedHelpers.cardTypeName(feedUI),
                            if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                            "entry exit log"
                        )
                    }

                    // Provider and daily-help cards open attendance with the card's tableId, title
                    // and subtype; vehicles open vehicle history by actionId; dependents open
                    // family exit history by actionId. Guest and pre-approval types then take the
                    // same entry-log path as ordinal 23.
                    10 -> {
                        // Entry exit log or attendance, depending on the card type
                        if (SelriVoConstant.CardType.PROVIDER.equals(feedUI.cardType) || SelriVoConstant.CardType.DAILYHELP.equals(
                                feedUI.cardType
                            )
                        ) {
                            instance.startActivity(
                                Intent(
                                    instance.activity,
                                    DailyHelpAttendanceActivity::class.java
                                ).apply {
                                    putExtra("dhelpId", feedUI.tableId)
                                    putExtra("dhelpName", feedUI.title)
                                    putExtra(
                                        "dhelptypename",
                                        feedUI.personnelSubtypeTitle
                                    )
                                })
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString().toLowerCase(),
                                feedUI.statusText?.toLowerCase(),
                                "check attendance"
                            )
                            // Here the screen closes after the attendance screen starts, while the
                            // vehicle path closes it before starting.
                            instance.popBackStack()
                        } else if (SelriVoConstant.CardType.VEHICLE.equals(feedUI.cardType)) {
                            instance.popBackStack()
                            instance.startActivity(
                                VehicleHistoryActivity.createIntent(
                                    instance.activity,
                                    button.actionId,
                                    feedUI.title,
                                    null,
                                    null
                                )
                            )
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "entry exit log"
                            )
                        } else if (SelriVoConstant.CardType.DEPENDENT.equals(feedUI.cardType)) {
                            val intent = Intent(instance.activity, FamilyExitHistoryActivity::class.java)
                            intent.putExtra("memberId", button.actionId)
                            intent.putExtra("memberName", feedUI.title)
                            intent.putExtra("memberPasscode", feedUI.passcode)
                            intent.putExtra("memberImage", feedUI.mainPic)
                            instance.startActivity(intent)
                            trackActivityFeedEvent(
                                instance,
                                feedUI.cardType.toString()
                                    .toLowerCase(),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "entry exit log"
                            )
                            instance.popBackStack()
                        }
                        // This second check is separate from the chain above, so its card types
                        // get the same entry-log path as ordinal 23.
                        if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType) || SelriVoConstant.CardType.CAB.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.DELIVERY.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.PARCEL.equals(
                                feedUI.cardType
                            ) || SelriVoConstant.CardType.VISITORS.equals(feedUI.cardType)
                        ) {
                            val actionId = button.actionId
                            if (SelriVoConstant.CardType.GUEST.equals(feedUI.cardType)) {
                                if (instance.activity != null) {
                                    instance.popBackStack()
                                    (instance.activity)?.startActivityForResult(
                                        FrequentEntryLogActivity.newIntent(
                                            instance.activity,
                                            actionId, null, CommonUtility.getShareInviteModel(feedUI)
                                        ), 1213
                                    )
                                }
                            } else if (instance.activity != null) {
                                instance.popBackStack()
                                (instance.activity)?.startActivityForResult(
                                    FrequentEntryLogActivity.newIntent(
                                        instance.activity,
                                        null, actionId, null
                                    ), 1213
                                )
                            }
                            trackActivityFeedEvent(
                                instance,
                                SharedHelpers.cardTypeName(feedUI),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "entry exit log"
                            )
                        }
                    }

                    // Needs an attached activity and a pre-approval. Move-in and move-out each
                    // also need non-empty moveInId, flatid, flatName, buildingName and
                    // societyName; if any is empty nothing opens. Move-in returns after starting
                    // its screen, so the move-out check is not reached.
                    51 -> {
                        // Move-in / move-out status
                        if (instance.activity != null && feedUI.preApproveData != null) {
                            if (SelriVoConstant.CardType.MOVEIN == feedUI.cardType
                                && !TextUtils.isEmpty(feedUI.preApproveData.moveInId)
                                && !TextUtils.isEmpty(feedUI.preApproveData.flatid)
                                && !TextUtils.isEmpty(feedUI.preApproveData.flatName)
                                && !TextUtils.isEmpty(feedUI.preApproveData.buildingName)
                                && !TextUtils.isEmpty(feedUI.preApproveData.societyName)
                            ) {
                                // A missing or empty society becomes "", so FlatDetails always
                                // receives a non-null society.
                                val society = if (!TextUtils.isEmpty(feedUI.preApproveData.society))
                                    feedUI.preApproveData.society else ""
                                val details = FlatDetails(
                                    feedUI.preApproveData.flatid,
                                    feedUI.preApproveData.flatName,
                                    society,
                                    feedUI.preApproveData.societyName,
                                    null,
                                    feedUI.preApproveData.buildingName,
                                    null,
                                    null
                                )
                                // MoveInStatusActivity gets false as its last argument;
                                // MoveOutStatusActivity takes no such flag.
                                instance.startActivity(
                                    MoveInStatusActivity.createIntent(
                                        instance.activity!!,
                                        details,
                                        feedUI.preApproveData.moveInId,
                                        false
                                    )
                                )
                                return
                            }
                            if (feedUI.cardType == SelriVoConstant.CardType.MOVEOUT
                                && !TextUtils.isEmpty(feedUI.preApproveData.moveInId)
                                && !TextUtils.isEmpty(feedUI.preApproveData.flatid)
                                && !TextUtils.isEmpty(feedUI.preApproveData.flatName)
                                && !TextUtils.isEmpty(feedUI.preApproveData.buildingName)
                                && !TextUtils.isEmpty(feedUI.preApproveData.societyName)
                            ) {
                                val society = if (!TextUtils.isEmpty(feedUI.preApproveData.society))
                                    feedUI.preApproveData.society else ""
                                val details = FlatDetails(
                                    feedUI.preApproveData.flatid,
                                    feedUI.preApproveData.flatName,
                                    society,
                                    feedUI.preApproveData.societyName,
                                    null,
                                    feedUI.preApproveData.buildingName,
                                    null,
                                    null
                                )
                                instance.startActivity(
                                    MoveOutStatusActivity.createIntent(
                                        instance.activity!!,
                                        details,
                                        feedUI.preApproveData.moveInId
                                    )
                                )
                            }
                        }
                    }

                    // Logs a move-in or move-out metric with the fixed "APPROVED" status label;
                    // other card types skip the metric but still hand over the data below.
                    48 -> {
                        // Move-in / move-out cancel
                        if (SelriVoConstant.CardType.MOVEIN == feedUI.cardType) {
                            instance.saveMetricsProperty(
                                "sign up",
                                CommonUtility.getMoveInEventProperties(
                                    "share gatepass", "moving in", null, "activity feed",
                                    KotlinUtils.getStatusLabel("APPROVED")
                                )
                            )
                        } else if (SelriVoConstant.CardType.MOVEOUT == feedUI.cardType) {
                            instance.saveMetricsProperty(
                                "move out delete", CommonUtility.getMoveOutEventProperties(
                                    "share gatepass", "activity feed", KotlinUtils.getStatusLabel(
                                        "APPROVED"
                                    )
                                )
                            )
                        }

                        // Writes the card type onto the card's own pre-approval and passes that
                        // object to the activity-scoped commonBaseViewModel.
                        feedUI.preApproveData.cardType = feedUI.cardType
                        instance.commonBaseViewModel.setPreApproveData(feedUI.preApproveData)
                    }

                    // Only shows the expired toast; the screen stays open.
                    50 -> CommonUtility.showToast(AppController.getAppContext().getString(R.string.preapproval_expired))

                    // Opens the web view with the button's actionId and this class's simple name.
                    53 -> {
                        instance.startActivity(
                            CustomWebviewActivity.createIntent(
                                instance.activity,
                                button.actionId,
                                VisitorProfileFragment::class.java.simpleName
                            )
                        )
                    }

                    // Opens actionId through openUrl, which appends the session and flat query.
                    54 -> instance.buttonClickHandler.openUrl(button.actionId)
                }
            }
        }


        /**
         * Every popup metric is logged under "activity-feed" with "popup" as the last property;
         * callers pass the card type and status lowercased, or a null status.
         */
        fun trackActivityFeedEvent(
            instance: VisitorProfileFragment,
            cardType: String?,
            status: String?,
            buttonName: String?
        ) {

            instance.saveMetricsProperty(
                "activity-feed",
                CommonUtility.getPopupEventProperties(cardType, status, buttonName, "popup")
            )
        }

        /**
         * Shows the progress overlay with a transparent background, unlike refreshProfile's
         * rounded one, and hides the error parts so an earlier error does not stay on screen.
         */
        fun showLoader(fragment: VisitorProfileFragment) {
            fragment.loaderLayout.visibility = View.VISIBLE
            fragment.loaderLayout.setBackgroundColor(
                AppController.getAppContext().getResources()
                    .getColor(R.color.transparent)
            )
            fragment.progressBar.visibility = View.VISIBLE
            fragment.retry.visibility = View.GONE
            fragment.errorMessage.visibility = View.GONE
            fragment.errorIcon.visibility = View.GONE
        }

        /**
         * Hides the overlay and resets its background to transparent. The feed, validation,
         * notification, cancel and invite-edit observers call this first.
         */
        fun hideLoader(fragment: VisitorProfileFragment) {
            fragment.loaderLayout.visibility = View.GONE
            fragment.loaderLayout.setBackgroundColor(
                AppController.getAppContext().getResources()
                    .getColor(R.color.transparent)
            )
            fragment.progressBar.visibility = View.GONE
            fragment.retry.visibility = View.GONE
            fragment.errorMessage.visibility = View.GONE
            fragment.errorIcon.visibility = View.GONE
        }

    }

    /**
     * Views bound by ButterKnife.bind in onCreateView; reading any lateinit one before that throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.textview_visitor_name)
    lateinit var visitorName: AppCompatTextView

    @BindView(R.id.textview_visitor_number)
    lateinit var visitorNumber: AppCompatTextView

    @BindView(R.id.textview_visitor_passcode)
    lateinit var visitorPasscode: AppCompatTextView

    @BindView(R.id.textView_dot)
    lateinit var dotView: AppCompatTextView

    @BindView(R.id.textView_visitor_status_pre_approved)
    lateinit var visitorStatus: AppCompatTextView

    @BindView(R.id.icon_info)
    lateinit var iconInfo: AppCompatImageView

    // A plain field, so it does not clash with Fragment.getView()
    @BindView(R.id.view)
    @JvmField
    var view: View? = null

    /**
     * Second divider between the bottom buttons, shown only when there are three.
     */
    @BindView(R.id.view1)
    lateinit var view1: View

    @BindView(R.id.view3)
    lateinit var view3: View

    @BindView(R.id.button1_txt)
    lateinit var button1Text: AppCompatTextView

    @BindView(R.id.button2_txt)
    lateinit var button2Text: AppCompatTextView

    @BindView(R.id.button3_txt)
    lateinit var button3Text: AppCompatTextView

    @BindView(R.id.button1_img)
    lateinit var button1Img: AppCompatImageView

    @BindView(R.id.button2_img)
    lateinit var button2Img: AppCompatImageView

    @BindView(R.id.button3_img)
    lateinit var button3Img: AppCompatImageView

    @BindView(R.id.button1_cl)
    lateinit var button1CL: ConstraintLayout

    @BindView(R.id.button2_cl)
    lateinit var button2CL: ConstraintLayout

    @BindView(R.id.button3_cl)
    lateinit var button3CL: ConstraintLayout

    /**
     * Shared overlay for loading and errors; showLoader, hideLoader, refreshProfile and
     * errorObserver each set its state.
     */
    @BindView(R.id.loader_layout)
    lateinit var loaderLayout: ConstraintLayout

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.retry)
    lateinit var retry: AppCompatTextView

    @BindView(R.id.textview_error_message)
    lateinit var errorMessage: AppCompatTextView

    @BindView(R.id.textview_title)
    lateinit var titleHeader: AppCompatTextView

    @BindView(R.id.image_view_error_icon)
    lateinit var errorIcon: AppCompatImageView

    @BindView(R.id.custom_circular_profile_view)
    lateinit var profileImage: CircularImageView

    @BindView(R.id.layout_user_details_activitydetail)
    lateinit var layoutUserDetails: ConstraintLayout

    @BindView(R.id.layout_description_activitydetail)
    lateinit var descriptionListView: RecyclerView

    @BindView(R.id.buttonEdit)
    lateinit var buttonEdit: ImageView

    @BindView(R.id.buttonDelete)
    lateinit var buttonDelete: ImageView

    @BindView(R.id.button_layout)
    lateinit var buttonLayout: ConstraintLayout

    @BindView(R.id.scrollable_content)
    lateinit var scrollContent: ConstraintLayout


    /**
     * Records the activity as soon as the fragment attaches, before onCreateView needs it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        activity12 = activity
    }

    /**
     * Connects the view models and observers. The visitor and invite view models are scoped to
     * this fragment, and the navigation and common-base ones to the activity, so other screens see
     * the same events. Each observer is removed before being observed again because
     * LiveData.observe throws when the same observer is added with a different owner, which
     * happens when the view is recreated and viewLifecycleOwner changes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.debug(VisitorProfileFragment::class.java.getSimpleName(), "onActivityCreated")
        activity12 = activity
        visitorProfileViewModel = ViewModelProvider(
            this,
            VisitorViewModelFactory.instance
        )
            .get<VisitorProfileViewModel>(VisitorProfileViewModel::class.java)
        // Added to the fragment's lifecycle rather than the view's, so the view model follows the
        // fragment as a whole.
        lifecycle.addObserver(visitorProfileViewModel)
        navigationCallbackViewModel =
            ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel::class.java)
        navigationViewModel = ViewModelProvider(requireActivity()).get(
            NavigationViewModel::class.java
        )
        // Scoped to the activity with UserProfileViewModelFactory, so gatepass data set by
        // handleButton and the description callback stays reachable after this screen closes.
        commonBaseViewModel = ViewModelProvider(
            activity!!,
            UserProfileViewModelFactory.instance
        ).get(CommonBaseViewModel::class.java)
        guestInviteViewModel =
            ViewModelProvider(this, VisitorViewModelFactory.instance)
                .get(GuestInviteViewModel::class.java)
        lifecycle.addObserver(guestInviteViewModel)
        lifecycle.addObserver(navigationCallbackViewModel)
        guestInviteViewModel.invitations.removeObserver(inviteObserver)
        guestInviteViewModel.invitations.observe(viewLifecycleOwner, inviteObserver)
        visitorProfileViewModel.activityFeed.removeObserver(activityFeedObserver)
        visitorProfileViewModel.activityFeed.observe(viewLifecycleOwner, activityFeedObserver)

        visitorProfileViewModel.errorMessage.removeObserver(errorObserver)
        visitorProfileViewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)

        visitorProfileViewModel.validationStatus.removeObserver(messageTagObserver)
        visitorProfileViewModel.validationStatus.observe(viewLifecycleOwner, messageTagObserver)

        visitorProfileViewModel.notificationResponse.removeObserver(toastObserver)
        visitorProfileViewModel.notificationResponse.observe(viewLifecycleOwner, toastObserver)

        visitorProfileViewModel.preApprovalCancelResponse.removeObserver(actionResultObserver)
        visitorProfileViewModel.preApprovalCancelResponse.observe(
            viewLifecycleOwner,
            actionResultObserver
        )

        visitorProfileViewModel.inviteEditResponse.removeObserver(inviteEditObserver)
        visitorProfileViewModel.inviteEditResponse.observe(viewLifecycleOwner, inviteEditObserver)

        visitorProfileViewModel.flat.removeObserver(activityFeedFlatObserver)
        visitorProfileViewModel.flat.observe(viewLifecycleOwner, activityFeedFlatObserver)
        // Requests the flat only once its observer is attached; openUrl, always-allow and the edit
        // models read the result.
        visitorProfileViewModel.loadFlat()

        navigationCallbackViewModel.frequentDateChangeLiveData.removeObserver(
            frequentDateChangeObserver
        )
        navigationCallbackViewModel.frequentDateChangeLiveData.observe(
            viewLifecycleOwner,
            frequentDateChangeObserver
        )
        navigationCallbackViewModel.onceDateChangeLiveData.removeObserver(onceDateChangeObserver)
        navigationCallbackViewModel.onceDateChangeLiveData.observe(
            viewLifecycleOwner,
            onceDateChangeObserver
        )
        // This runs last, so every observer above is attached before the first feed or error
        // arrives; once the view model, added above, has joined the bus on start, so no answer
        // is lost.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removes itself first, so the load runs only on the first start after this call, not
            // every time the screen returns to the foreground.
            override fun onStart(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                refreshProfile()
            }
        })
    }

    /**
     * Contract passed to the confirmation and click listeners: access to the fragment, gatepass
     * handling and web-link opening. buttonClickHandler is the implementation used throughout this
     * class.
     */
    interface ButtonClickHandler {
        val fragment: VisitorProfileFragment
        fun handleButton(feedUI: ActivityFeedUI, button: Buttons)
        fun openUrl(uid: String?)
    }


    /**
     * Reads cardId before the view exists and creates descriptionList, which onCreateView hands to
     * the adapter. Saved state wins over arguments, so a recreated fragment keeps the card it was
     * showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            cardId = savedInstanceState.getString("card_id")
        } else if (arguments != null) {
            cardId = arguments!!.getString("card_id")
        }
        descriptionList = ArrayList<DescriptionPojo>()
    }

    /**
     * Sets the window's adjust-pan input mode, binds the views, and attaches a vertical list with
     * nested scrolling turned off for the description rows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.debug(VisitorProfileFragment::class.java.simpleName, "onCreateView")
        if (activity != null) {
            activity12 = activity
        }
        // activity12 must be non-null here, or !! throws; onAttach sets it earlier in the normal
        // order.
        activity12!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val rootView = inflater.inflate(R.layout.fragment_visitor_profile, container, false)
        ButterKnife.bind(this, rootView)
        descriptionAdapter = VisitorDescriptionAdapter(
            descriptionList,
            activity12, descriptionCallback
        )
        val layoutManager = LinearLayoutManager(
            AppController.getAppContext(),
            LinearLayoutManager.VERTICAL, false
        )
        descriptionListView.layoutManager = layoutManager
        descriptionListView.adapter = descriptionAdapter
        descriptionListView.isNestedScrollingEnabled = false

        return rootView
    }

    /**
     * Rejects null and the exact string "9999999999" with the invalid-number toast; anything else
     * opens the dialer with a "tel:" URI. ACTION_DIAL only fills in the number, so no call
     * permission is needed.
     */
    override fun dialNumber(selectedPhone: String?) {
        if (selectedPhone == null || "9999999999" == selectedPhone) {
            CommonUtility.showErrorToast(
                AppController.getAppContext().getResources()
                    .getString(R.string.invalid_help_number)
            )
            return
        }
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:" + selectedPhone)
        // startActivity throws ActivityNotFoundException when no app handles the intent, so the
        // handler is checked first and a toast is shown instead.
        if (dialIntent.resolveActivity(AppController.getAppContext().getPackageManager()) != null) {
            startActivity(dialIntent)
        } else {
            CommonUtility.showErrorToast(
                AppController.getAppContext().getResources()
                    .getString(R.string.no_dialer_app)
            )
        }
    }

    /**
     * Stores cardId under the same "card_id" key that onCreate reads.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putString("card_id", cardId)
    }

    /**
     * Back buttons close the screen; retry, shown by errorObserver, reloads the card.
     */
    @OnClick(R.id.btn_back, R.id.backImg, R.id.retry)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_back, R.id.backImg -> popBackStack()
            R.id.retry -> refreshProfile()
        }
    }

    /**
     * Handles taps on description rows. activityFeed!! holds because rows are added only by
     * activityFeedObserver after it sets the feed. Like handleButtonClick, it ignores taps when
     * actionDisable is "1" and dispatches on an enum ordinal, so reordering the action enum
     * changes the mapping.
     */
    val descriptionCallback: VisitorDescriptionAdapter.AdapterCallback =
        object : VisitorDescriptionAdapter.AdapterCallback {
            override fun onDescriptionClick(descriptionPojo: DescriptionPojo) {
                val feedUI = activityFeed!!
                val actionDisable = feedUI.getActionDisable()
                if (actionDisable != null && "1" == actionDisable) {
                    return
                } else {
                    Log.debug(
                        VisitorProfileFragment::class.java.getSimpleName(),
                        "handleDescClick: $descriptionPojo"
                    )
                    // Ordinals with no branch do nothing, and each branch reads its ids from the
                    // row's onClickId rather than from a button.
                    when (descriptionPojo.getAction().ordinal) {
                        // Opens the fixed FAQ page and logs "how it works".
                        5 -> {
                            startActivity(
                                WebviewActivity.createIntent(
                                    activity,
                                    "https://static.visitorapp.example/rap/info/verified-visitor/faq.html",
                                    "FAQs (Validated Entries)"
                                )
                            )

                            trackActivityFeedEvent(
                                this@VisitorProfileFragment,
                                feedUI.getCardType().toString().toLowerCase(),
                                if (feedUI.getStatusText() == null) null else feedUI.getStatusText().toLowerCase(),
                                "how it works"
                            )
                        }

                        // Wrong-entry confirmation using the Pojo listeners, which carry the
                        // description instead of a button; the card-type split matches ordinal 1
                        // of handleButtonClick.
                        2 -> {
                            Log.debug(
                                VisitorProfileFragment::class.java.getSimpleName(),
                                "onMarkWrongEntry: " + feedUI.cardType
                            )
                            if (SelriVoConstant.CardType.GUEST.equals(feedUI.getCardType()) || SelriVoConstant.CardType.CAB.equals(
                                    feedUI.getCardType()
                                ) || SelriVoConstant.CardType.VISITORS.equals(
                                    feedUI.getCardType()
                                ) || SelriVoConstant.CardType.DELIVERY.equals(
                                    feedUI.getCardType()
                                ) || SelriVoConstant.CardType.MOVEIN.equals(
                                    feedUI.getCardType()
                                ) || SelriVoConstant.CardType.MOVEOUT.equals(feedUI.getCardType())
                            ) {
                                showConfirmationDialog(
                                    activity,
                                    SharedHelpers.getString(R.string.mark_wrong_entry_title),
                                    SharedHelpers.getString(R.string.mark_wrong_entry_message),
                                    "Mark",
                                    "Cancel",
                                    WrongEntryPojoListener(feedUI, descriptionPojo, buttonClickHandler)
                                )
                            }
                            if (SelriVoConstant.CardType.ECOM.equals(feedUI.getCardType())) {
                                showConfirmationDialog(
                                    activity,
                                    getString(R.string.mark_wrong_entry_title),
                                    getString(R.string.mark_wrong_entry_message),
                                    "Mark",
                                    "Cancel",
                                    WrongEntryPojoStatusListener(feedUI, descriptionPojo, buttonClickHandler)
                                )
                            }

                        }

                        // Same leave-at-gate request as ordinal 47 of handleButtonClick.
                        6 -> {
                            if (feedUI.getPreApproveData() == null) {
                                return
                            } else {
                                showLoader(this@VisitorProfileFragment)

                                visitorProfileViewModel.validateVisitor(
                                    feedUI.preApproveData.replyToUrl,
                                    feedUI.validationId,
                                    "L",
                                    "ActivityFeedFragment"
                                )
                                trackActivityFeedEvent(
                                    this@VisitorProfileFragment,
                                    feedUI.getCardType().toString().toLowerCase(),
                                    if (feedUI.getStatusText() == null) null else feedUI.getStatusText().toLowerCase(),
                                    "onLeaveAtGate"
                                )
                            }
                        }

                        // Same always-allow path as ordinal 45 of handleButtonClick.
                        4 -> {
                            if (flat != null) {
                                val obj = EcomRetailModel(
                                    VisitorProfileFragment::class.java.simpleName,
                                    this@VisitorProfileFragment.requireActivity(),
                                    flat
                                )
                                navigationViewModel.navigationLiveData.postValue(obj)
                            }

                            trackActivityFeedEvent(
                                this@VisitorProfileFragment,
                                SharedHelpers.cardTypeName(feedUI),
                                if (feedUI.statusText == null) null else feedUI.statusText.toLowerCase(),
                                "always allow"
                            )
                        }

                        // Like ordinal 10 of handleButtonClick, but the ids come from the row's
                        // onClickId and the screen always closes before the activity starts.
                        7 -> {
                            if (SelriVoConstant.CardType.PROVIDER.equals(feedUI.getCardType()) || SelriVoConstant.CardType.DAILYHELP.equals(
                                    feedUI.getCardType()
                                )
                            ) {
                                val intent = Intent(activity, DailyHelpAttendanceActivity::class.java)
                                intent.putExtra(
                                    "dhelpId",
                                    feedUI.getTableId()
                                )
                                intent.putExtra(
                                    "dhelpName",
                                    feedUI.getTitle()
                                )
                                intent.putExtra(
                                    "dhelptypename",
                                    feedUI.personnelSubtypeTitle
                                )

                                popBackStack()
                                startActivity(intent)
                            } else if (SelriVoConstant.CardType.VEHICLE.equals(feedUI.getCardType())) {
                                val intent = VehicleHistoryActivity.createIntent(
                                    activity,
                                    descriptionPojo.onClickId,
                                    feedUI.getTitle(),
                                    null,
                                    null
                                )

                                popBackStack()
                                startActivity(intent)

                            } else if (SelriVoConstant.CardType.DEPENDENT.equals(feedUI.getCardType())) {
                                val intent = Intent(activity, FamilyExitHistoryActivity::class.java)
                                intent.putExtra("memberId", descriptionPojo.onClickId)
                                intent.putExtra("memberName", feedUI.getTitle())
                                intent.putExtra("memberPasscode", feedUI.getPasscode())
                                intent.putExtra("memberImage", feedUI.getMainPic())

                                popBackStack()
                                startActivity(intent)
                            }
                            // Guests pass onClickId as the first id with a share model and other
                            // card types as the second; the 1213 result goes to the host activity.
                            if (SelriVoConstant.CardType.GUEST.equals(feedUI.getCardType()) || SelriVoConstant.CardType.CAB.equals(feedUI.getCardType()) || SelriVoConstant.CardType.DELIVERY.equals(
                                    feedUI.getCardType()
                                ) || SelriVoConstant.CardType.PARCEL.equals(feedUI.getCardType()) || SelriVoConstant.CardType.VISITORS.equals(feedUI.getCardType())
                            ) {
                                val actionId = descriptionPojo.onClickId
                                if (SelriVoConstant.CardType.GUEST.equals(feedUI.getCardType())) {
                                    if (activity != null) {
                                        popBackStack()
                                        activity?.startActivityForResult(
                                            FrequentEntryLogActivity.newIntent(
                                                activity, actionId, null,
                                                CommonUtility.getShareInviteModel(feedUI)
                                            ),
                                            1213
                                        )
                                    }
                                } else if (activity != null) {
                                    popBackStack()
                                    activity?.startActivityForResult(
                                        FrequentEntryLogActivity.newIntent(
                                            activity,
                                            null,
                                            actionId,
                                            null
                                        ),
                                        1213
                                    )
                                }
                                trackActivityFeedEvent(
                                    this@VisitorProfileFragment,
                                    SharedHelpers.cardTypeName(feedUI),
                                    if (feedUI.getStatusText() == null) null else feedUI.getStatusText().toLowerCase(),
                                    "entry exit log"
                                )
                            }
                        }

                        // Opens the web view with the row's onClickId and this class's simple
                        // name.
                        8 -> {
                            startActivity(
                                CustomWebviewActivity.createIntent(
                                    activity, descriptionPojo.onClickId,
                                    VisitorProfileFragment::class.java.simpleName
                                )
                            )
                        }

                        // Opens onClickId through openUrl with the session and flat query.
                        10 -> {
                            buttonClickHandler.openUrl(descriptionPojo.onClickId)
                        }
                        // Closes this screen and posts a TestNotification for cardId, which must
                        // be non-null here.
                        9 -> {
                            popBackStack()
                            navigationViewModel.navigationLiveData.postValue(
                                TestNotification(
                                    requireActivity(),
                                    VisitorProfileFragment::class.java.getSimpleName(),
                                    cardId!!, false
                                )
                            )
                        }

                        // Builds gatepass data from the card's pre-approval like handleButton
                        // does, but with give-something and direct-edit both "0" and the editable
                        // flag not set here.
                        0 -> {
                            if (feedUI.getPreApproveData() == null) {
                                return
                            } else {
                                val preApprovalData = PreApproveData(feedUI.getPreApproveData())
                                preApprovalData.setIsGiveSomthing("0")
                                preApprovalData.setIsGatepassDirectEdit("0")
                                preApprovalData.dailyHelpName = feedUI.getName()
                                preApprovalData.dailyHelpTypeName =
                                    feedUI.getPersonnelSubtypeTitle()
                                preApprovalData.cardType = feedUI.getCardType()
                                if (feedUI.getGuestPic() != null) {
                                    preApprovalData.profileImage = feedUI.getGuestPic()
                                } else if (feedUI.getMainPic() != null) {
                                    preApprovalData.profileImage = feedUI.getMainPic()
                                }

                                popBackStack()
                                commonBaseViewModel.setPreApproveData(preApprovalData)
                            }
                        }
                    }
                }
            }
        }


    /**
     * Shows the loader with the rounded alert background, hides any error parts and asks the view
     * model for cardId; the answer reaches activityFeedObserver or errorObserver. Runs on the
     * first start and from retry.
     */
    fun refreshProfile() {
        loaderLayout.visibility = View.VISIBLE
        loaderLayout.setBackground(
            AppController.getAppContext().getResources().getDrawable(R.drawable.rounded_alert_background)
        )
        progressBar.visibility = View.VISIBLE
        retry.visibility = View.GONE
        errorMessage.visibility = View.GONE
        errorIcon.visibility = View.GONE
        visitorProfileViewModel.loadVisitorDetails(cardId)
    }

}
