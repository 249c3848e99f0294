/*
 * Shows a dialog where the user either types a free-text message to the gate guard or raises a
 * security alert, depending on screenName: "1192" shows the alert layout and "1189" the plain
 * message layout. In alert mode, selectAlertType, showSelectedAlert and clearAlertSelection share
 * selectedAlertType, alertSelected and alertLabel to keep a single alert highlighted. The chosen
 * label is combined with the comment text. sendGuardMessage fills the shared requestParams map,
 * shows the progress overlay and asks NotifyGateViewModel to send. networkResponseObserver then
 * reads requestParams back to log the event, shows a toast and dismisses on success. The view
 * models are wired up in onActivityCreated, which needs the views that ButterKnife bound in
 * onCreateView.
 */
package com.selrivo.user.modules.notifygate.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lyokone.location.LocationLogger
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.navigation.model.ApprovalPendingModel
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel
import com.selrivo.user.common.ui.CommonBaseDialogFragment
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModel
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.vehicles.ui.DialogCloseListener
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import unnamed.UrlBuilder

class MessageGuardFragment : CommonBaseDialogFragment() {

    @BindView(R.id.Cons)
    lateinit var Cons : ConstraintLayout

    @BindView(R.id.animalThreatLayout)
    lateinit var animalThreatLayout : ConstraintLayout

    @BindView(R.id.close_CL)
    lateinit var closeCL : ImageView

    @BindView(R.id.constraintLayout6)
    lateinit var constraintLayout6 : ConstraintLayout

    @BindView(R.id.fireLayout)
    lateinit var fireLayout : ConstraintLayout

    @BindView(R.id.icon_AnimalThreat_Security)
    lateinit var iconAnimalThreatSecurity : AppCompatImageView

    @BindView(R.id.icon_FireSecurity)
    lateinit var iconFireSecurity : AppCompatImageView

    @BindView(R.id.icon_LiftSecurity)
    lateinit var iconLiftSecurity : AppCompatImageView

    @BindView(R.id.icon_raise)
    lateinit var iconRaise : AppCompatImageView

    @BindView(R.id.icon_visitorThreat_Security)
    lateinit var iconVisitorThreatSecurity : AppCompatImageView

    @BindView(R.id.liftLayout)
    lateinit var liftLayout : ConstraintLayout

    @BindView(R.id.messageGuardLayout)
    lateinit var messageGuardLayout : ConstraintLayout

    @BindView(R.id.messageToGuard)
    lateinit var messageToGuard : EditText

    @BindView(R.id.messageType)
    lateinit var messageType : ImageView

    @BindView(R.id.parent)
    lateinit var parent : CoordinatorLayout

    @BindView(R.id.progress_bar)
    lateinit var progressBar : ProgressBar

    @BindView(R.id.progress_bar_layout)
    lateinit var progressBarLayout : RelativeLayout

    @BindView(R.id.securityAlertBox)
    lateinit var securityAlertBox : AppCompatEditText

    @BindView(R.id.securityAlertLayout)
    lateinit var securityAlertLayout : ConstraintLayout

    @BindView(R.id.sendMessage)
    lateinit var sendMessage : ImageButton

    @BindView(R.id.sendRaiseAlertButton)
    lateinit var sendRaiseAlertButton : ConstraintLayout

    @BindView(R.id.text_AnimalThreat_Security)
    lateinit var textAnimalThreatSecurity : AppCompatTextView

    @BindView(R.id.text_FireSecurity)
    lateinit var textFireSecurity : AppCompatTextView

    @BindView(R.id.text_LiftSecurity)
    lateinit var textLiftSecurity : AppCompatTextView

    @BindView(R.id.text_raise)
    lateinit var textRaise : AppCompatTextView

    @BindView(R.id.text_visitorThreat_Security)
    lateinit var textVisitorThreatSecurity : AppCompatTextView

    @BindView(R.id.visitorThreatLayout)
    lateinit var visitorThreatLayout : ConstraintLayout

    /**
     * Obtained from the activity's ViewModelProvider, so its activeFlat LiveData is shared with
     * other screens of the same activity.
     */
    lateinit var commonBaseViewModel : CommonBaseViewModel
    /**
     * Comes from the "flat" argument or later from activeFlat updates; while it stays null, both
     * send branches of onViewClicked return without doing anything.
     */
    var flat : Flat? = null
    lateinit var navigationCallbackViewModel : NavigationCallbackViewModel
    lateinit var navigationViewModel : NavigationViewModel
    lateinit var notifyGateViewModel : NotifyGateViewModel
    /**
     * Decides the layout mode in onActivityCreated and is also passed as the notification type to
     * sendGuardMessage; it is the only field restored from saved state.
     */
    var screenName : String? = null

    /**
     * Reused across sends and never cleared; networkResponseObserver reads its "ntype" entry to
     * choose which event to log.
     */
    val requestParams = HashMap<String, String?>()
    /**
     * Holds -1 when no alert is selected, otherwise the type 1 to 4 that selectAlertType last
     * highlighted.
     */
    var selectedAlertType = -1
    var isSecurityScreen : Boolean = false
    /**
     * Read by the comment box's TextWatcher so that an empty comment still leaves the send button
     * active while an alert is chosen.
     */
    var alertSelected : Boolean = false
    /**
     * Set to the selected alert's display string and used as the message prefix in
     * sendGuardMessage; it is empty when nothing is selected.
     */
    var alertLabel = ""

    /**
     * Observe the network response.
     */
    val networkResponseObserver = object : Observer<NetworkResponseData?> {
        // A null value is ignored. Any other value hides the progress overlay first, so a failed
        // send leaves the dialog open and usable again after the error toast.
        override fun onChanged(networkResponseData : NetworkResponseData?) {
            if (networkResponseData == null) {
                return
            }
            progressBarLayout.visibility = View.GONE
            if (networkResponseData.success) {
                // The ntype is whatever the last sendGuardMessage call stored, so the logged
                // category follows the screen mode the message was sent from.
                val ntype = requestParams.get("ntype")
                if ("1189" == ntype) {
                    AppController.getInstance().logEvent("notify_gate", "normal", "notifyGatePage")
                } else if ("1192" == ntype) {
                    AppController.getInstance()
                        .logEvent("notify_gate", "security", "notifyGatePage")
                }
                if (isSecurityScreen) {
                    CommonUtility.showCenteredToast(getString(R.string.security_alert_sent_successfully))
                } else {
                    CommonUtility.showCenteredToast(getString(R.string.message_sent_successfully))
                }
                // After dismissing, a navigation callback naming "ActivityFeedFragment" goes
                // through the shared NavigationCallbackViewModel.
                dismiss()
                LocationLogger.sendNavigationCallback(
                    "ActivityFeedFragment", navigationCallbackViewModel
                )
            } else {
                CommonUtility.showErrorToast(networkResponseData.errorMessage)
            }
        }
    }

    /**
     * Observe the flat.
     */
    val flatObserver : Observer<Flat?> = object : Observer<Flat?> {
        // Null updates are skipped, so an active flat that was already known is never cleared by
        // this observer.
        override fun onChanged(flat : Flat?) {
            if ((flat != null)) {
                this@MessageGuardFragment.flat = flat
            }
        }
    }

    /**
     * Only highlights the given type; it does not reset the other icons, because selectAlertType
     * has already reset the previous one. An unknown type changes no icon but still activates the
     * button and sets alertSelected.
     */
    fun showSelectedAlert(type : Int) {
        when (type) {
            1 -> {
                iconFireSecurity.setImageResource(R.drawable.ic_guard_alert_fire_select)
                textFireSecurity.setTextColor(
                    AppController.getAppContext().getResources().getColor(R.color.selected_text_color)
                )
                alertLabel = getString(R.string.fire_security)
            }

            2 -> {
                iconLiftSecurity.setImageResource(R.drawable.ic_guard_alert_lift_select)
                textLiftSecurity.setTextColor(
                    AppController.getAppContext().getResources().getColor(R.color.selected_text_color)
                )
                alertLabel = getString(R.string.lift_security)
            }

            3 -> {
                iconAnimalThreatSecurity.setImageResource(R.drawable.ic_guard_alert_animal_select)
                textAnimalThreatSecurity.setTextColor(
                    AppController.getAppContext().getResources().getColor(R.color.selected_text_color)
                )
                alertLabel = getString(R.string.animal_threat_security)
            }

            4 -> {
                iconVisitorThreatSecurity.setImageResource(R.drawable.ic_guard_alert_visitor_select)
                textVisitorThreatSecurity.setTextColor(
                    AppController.getAppContext().getResources().getColor(R.color.selected_text_color)
                )
                alertLabel = getString(R.string.visitor_threat_security)
            }
        }
        // Once an alert is chosen the box is only an optional comment, which is why the button is
        // activated even if it is empty.
        securityAlertBox.setHint("Comment...")
        sendRaiseAlertButton.background = AppController.getAppContext().getResources()
            .getDrawable(R.drawable.filled_button_active)
        alertSelected = true
    }


    /**
     * Three cases. With nothing selected, the type is stored. The same type again clears
     * everything and returns before showSelectedAlert. A different type resets the old one first:
     * with 1 selected, tapping 2 greys the fire icon and text, stores 2 and highlights lift.
     */
    fun selectAlertType(type : Int) {

        // The raise icon and label are tinted white before the selection logic runs, whichever of
        // the three cases follows.
        iconRaise.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                AppController.getAppContext(), R.color.white
            )
        )
        textRaise.setTextColor(
            ContextCompat.getColor(
                AppController.getAppContext(), R.color.white
            )
        )

        if (selectedAlertType == -1) {
            selectedAlertType = type
        } else if (selectedAlertType == type && selectedAlertType != -1) {
            clearAlertSelection()
            return
        } else { // Clear the previously selected alert
            when (selectedAlertType) {
                1 -> {
                    iconFireSecurity.setImageResource(R.drawable.ic_guard_alert_fire_unselect)
                    textFireSecurity.setTextColor(
                        AppController.getAppContext().getResources()
                            .getColor(R.color.unselected_text_color)
                    )
                }

                2 -> {
                    iconLiftSecurity.setImageResource(R.drawable.ic_guard_alert_lift_unselect)
                    textLiftSecurity.setTextColor(
                        AppController.getAppContext().getResources()
                            .getColor(R.color.unselected_text_color)
                    )
                }

                3 -> {
                    iconAnimalThreatSecurity.setImageResource(R.drawable.ic_guard_alert_animal_unselect)
                    textAnimalThreatSecurity.setTextColor(
                        AppController.getAppContext().getResources()
                            .getColor(R.color.unselected_text_color)
                    )
                }

                4 -> {
                    iconVisitorThreatSecurity.setImageResource(R.drawable.ic_guard_alert_visitor_unselect)
                    textVisitorThreatSecurity.setTextColor(
                        AppController.getAppContext().getResources()
                            .getColor(R.color.unselected_text_color)
                    )
                }
            }

            //switch the alert type and select that one
            selectedAlertType = type


        }
        showSelectedAlert(selectedAlertType)

    }

    /**
     * Called on entry to the security screen to set the initial state, and again when the selected
     * alert is tapped a second time.
     */
    fun clearAlertSelection() {
        alertSelected = false
        selectedAlertType = -1
        iconFireSecurity.setImageResource(R.drawable.ic_guard_alert_fire_unselect)
        iconLiftSecurity.setImageResource(R.drawable.ic_guard_alert_lift_unselect)
        iconAnimalThreatSecurity.setImageResource(R.drawable.ic_guard_alert_animal_unselect)
        iconVisitorThreatSecurity.setImageResource(R.drawable.ic_guard_alert_visitor_unselect)
        textFireSecurity.setTextColor(
            AppController.getAppContext().getResources()
                .getColor(R.color.unselected_text_color)
        )
        textLiftSecurity.setTextColor(
            AppController.getAppContext().getResources()
                .getColor(R.color.unselected_text_color)
        )
        textAnimalThreatSecurity.setTextColor(
            AppController.getAppContext().getResources()
                .getColor(R.color.unselected_text_color)
        )
        textVisitorThreatSecurity.setTextColor(
            AppController.getAppContext().getResources()
                .getColor(R.color.unselected_text_color)
        )
        alertLabel = ""
        securityAlertBox.setHint("Other issue...")
        // The button is disabled only if the comment box is also empty. Typed text keeps it active
        // because a comment alone can still be sent.
        if (CommonUtility.getTrimmedText(securityAlertBox).length == 0) {
            sendRaiseAlertButton.setBackground(
                AppController.getAppContext().getResources()
                    .getDrawable(R.drawable.disabled_button_background)
            )

            iconRaise.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        AppController.getAppContext(), R.color.white
                    )
                )
            )

            textRaise.setTextColor(
                ContextCompat.getColor(
                    AppController.getAppContext(), R.color.white
                )
            )
        }
    }

    /**
     * The ids and ntype are stored before validation, so they stay in requestParams even when the
     * send is abandoned for an empty message.
     */
    fun sendGuardMessage(notificationMessage : String?, notificationType : String?) {
        requestParams.put("userid", AppController.getInstance().userProfile.userid)
        requestParams.put("flatid", AppController.getInstance().userProfile.activeFlat)
        requestParams.put("ntype", notificationType)
        var messageText = notificationMessage
        // In alert mode the label is joined with the text. Label L with text "smoke" gives "L:
        // smoke" (two spaces); empty text sends L alone; an empty label sends the text unchanged.
        if (isSecurityScreen) {
            if (messageText != null && messageText.length > 0) {
                if (alertLabel.length != 0) messageText = alertLabel + ":  " + messageText
            } else {
                messageText = alertLabel
            }
        }
        // When both the text and the label are empty, only a toast is shown and nothing is sent or
        // shown in progress.
        if (messageText == null || messageText.length == 0) {
            val msg = getString(R.string.please_type_a_message)
            val toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
            toast.show()
            return
        } else {
            requestParams.put("nmsg", messageText)
        }


        if (isSecurityScreen) CommonUtility.hideKeyboard(securityAlertBox)
        else CommonUtility.hideKeyboard(messageToGuard)
        // The overlay stays visible until networkResponseObserver receives a non-null result.
        progressBarLayout.visibility = View.VISIBLE
        notifyGateViewModel.sendMessageToGate(requestParams, null)
    }

    companion object
    {
        // Reads AppCompat statics when the class is loaded
        init {
            val maxSdkWhereRequired: Int = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED
        }
    }

    /**
     * Runs after onCreateView, so the bound views and viewLifecycleOwner are available here.
     * Removing each observer before observing keeps a repeated call from registering it twice.
     */
    override fun onActivityCreated(bundle : Bundle?) {
        super.onActivityCreated(bundle)
        // The NotifyGateViewModel is scoped to this fragment and added as a lifecycle observer,
        // while the other three view models are shared through the activity.
        notifyGateViewModel = ViewModelProvider(this, NotifyGateViewModelFactory.instance)[NotifyGateViewModel::class.java]
        lifecycle.addObserver(notifyGateViewModel)
        navigationCallbackViewModel =
            ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel::class.java)
        commonBaseViewModel =
            ViewModelProvider(requireActivity()).get(CommonBaseViewModel::class.java)
        navigationViewModel =
            ViewModelProvider(requireActivity()).get(NavigationViewModel::class.java)

        //Event listeners
        notifyGateViewModel.sendMessageResult.removeObserver(networkResponseObserver)
        notifyGateViewModel.sendMessageResult.observe(
            getViewLifecycleOwner(), networkResponseObserver
        )
        commonBaseViewModel.activeFlat.removeObserver(flatObserver)
        commonBaseViewModel.activeFlat.observe(viewLifecycleOwner, flatObserver)

        // Any screenName other than these two leaves the layout as inflated, and isSecurityScreen
        // stays false.
        if (("1192" == screenName)) {
            isSecurityScreen = true
            messageGuardLayout.visibility = View.GONE
            sendMessage.visibility = View.GONE
            securityAlertLayout.visibility = View.VISIBLE
            sendRaiseAlertButton.visibility = View.VISIBLE
            messageType.setImageResource(R.drawable.ic_guard_alert)
            clearAlertSelection()
        } else if (("1189" == screenName)) {
            isSecurityScreen = false
            messageGuardLayout.visibility = View.VISIBLE
            sendMessage.visibility = View.VISIBLE
            securityAlertLayout.visibility = View.GONE
            sendRaiseAlertButton.visibility = View.GONE
            messageType.setImageResource(R.drawable.ic_message_guard)
        }

    }

    /**
     * A saved bundle takes precedence over the arguments, and only screenName is saved. After
     * recreation, flat is therefore filled only by flatObserver.
     */
    override fun onCreate(bundle : Bundle?) {
        super.onCreate(bundle)
        Log.debug("MessageGuardFragment", "onCreate")
        setStyle(
            R.style.Theme_MessageGuardDialog, R.style.FullScreenTheme
        )

        if (bundle != null) {
            screenName = bundle.getString("screenName")
        } else {
            val arguments = getArguments()
            if (arguments != null) {
                if (arguments.containsKey("screenName")) {
                    screenName = arguments.getString("screenName")
                }
                if (arguments.containsKey("flat")) {
                    flat = arguments.getParcelable<Flat?>("flat")
                }
            }
        }
    }

    override fun onCreateView(
        layoutInflater : LayoutInflater, viewGroup : ViewGroup?, bundle : Bundle?
    ) : View? {
        Log.debug("MessageGuardFragment", "onCreateView")

        // The window settings apply only when the fragment is shown as a dialog; ADJUST_RESIZE
        // lets the layout shrink above the soft keyboard.
        val dialog = dialog
        if (dialog != null) {
            UrlBuilder.setWindowBackground(0, dialog.window)
            dialog.window!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog.window!!.setStatusBarColor(Color.BLACK)
        }
        val inflate = layoutInflater.inflate(
            R.layout.dialog_message_guard, viewGroup, false
        )
        // Must run before the listener below, because securityAlertBox is a ButterKnife-bound
        // lateinit field.
        ButterKnife.bind(this, inflate)
        alertSelected = false
        securityAlertBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable : Editable?) {}

            override fun beforeTextChanged(
                charSequence : CharSequence?, i : Int, i2 : Int, i3 : Int
            ) {
            }

            override fun onTextChanged(
                charSequence : CharSequence, i : Int, i2 : Int, i3 : Int
            ) {
                // The button looks disabled only when the comment is empty and no alert is
                // selected; any text or a selected alert shows it as active.
                if (charSequence.length == 0 && !alertSelected) {
                    sendRaiseAlertButton.background = AppController.getAppContext().getResources()
                        .getDrawable(R.drawable.disabled_button_background)
                } else {
                    sendRaiseAlertButton.background = AppController.getAppContext().getResources()
                        .getDrawable(R.drawable.filled_button_active)
                }
            }
        })

        return inflate
    }

    /**
     * The activity is told about the close, and the keyboard is hidden, only when the activity
     * implements DialogCloseListener.
     */
    override fun onDismiss(dialogInterface : DialogInterface) {
        super.onDismiss(dialogInterface)
        val activity = activity
        if (activity != null && (activity is DialogCloseListener)) {
            activity.onDialogClosed()
            if (getActivity() != null) {
                CommonUtility.hideKeyboard(getActivity())
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(bundle : Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("screenName", screenName)
    }

    @OnClick(
        R.id.close_CL,
        R.id.sendMessage,
        R.id.sendRaiseAlertButton,
        R.id.fireLayout,
        R.id.liftLayout,
        R.id.animalThreatLayout,
        R.id.visitorThreatLayout
    )
    /**
     * The when dispatches on the clicked view's id. Alert tiles map to types 1 (fire), 2 (lift), 3
     * (animal threat) and 4 (visitor threat), and the close id hides the keyboard and dismisses.
     */
    fun onViewClicked(view : View) {
        when (view.getId()) {
            R.id.layout_animal_threat_security -> selectAlertType(3)

            R.id.close -> {
                if (isSecurityScreen) CommonUtility.hideKeyboard(securityAlertBox)
                else CommonUtility.hideKeyboard(messageToGuard)
                dismiss()
            }
            R.id.layout_fire_security -> selectAlertType(1)

            R.id.layout_lift_security -> selectAlertType(2)

            R.id.send_message -> {
                if (flat == null) return
                // A flat whose id is not valid per KotlinUtils.isValidId is routed to the
                // approval-pending screen through NavigationViewModel instead of sending.
                if (KotlinUtils.isValidId(flat!!.flatId)) {
                    sendGuardMessage(
                        messageToGuard.getText().toString(), screenName
                    )
                    // The analytics calls run after sendGuardMessage returns, whether or not it
                    // actually sent.
                    logEvent(
                        "allow future entry",
                        CommonUtility.buildEventProperties("message to guard", "done", null, null, null)
                    )
                    CommonUtility.saveAnalyticsAction(
                        "mg_send_guard_message", "message_guard", "mg_messageguardpage"
                    )
                } else {
                    navigationViewModel.navigationLiveData
                        .postValue(ApprovalPendingModel("MessageGuardFragment", requireActivity()))
                }
            }

            R.id.send_raise_alert -> {
                if (flat == null) return
                if (KotlinUtils.isValidId(flat!!.flatId)) {
                    // In alert mode the trimmed comment is passed, so whitespace-only input counts
                    // as empty and the alert label alone is sent.
                    sendGuardMessage(CommonUtility.getTrimmedText(securityAlertBox), screenName)
                    logEvent(
                        "allow future entry",
                        CommonUtility.buildEventProperties("security alert", "done", null, null, null)
                    )
                    CommonUtility.saveAnalyticsAction(
                        "mg_submit_raise_security_alert", "security_alert", "mg_securityalertpage"
                    )
                } else {
                    navigationViewModel.navigationLiveData
                        .postValue(ApprovalPendingModel("MessageGuardFragment", requireActivity()))
                }
            }

            R.id.layout_visitor_threat_security -> selectAlertType(4)
        }
    }
}
