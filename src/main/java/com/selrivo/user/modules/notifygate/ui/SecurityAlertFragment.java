/*
 * Runs as a full-screen dialog whose state is the flat, the chosen alert type and two contact
 * lists. Contacts load for the flat from the arguments or saved state and again whenever the
 * activity's active flat changes. contactsObserver splits each response into the approved and
 * pending lists behind two AlerteeAdapters. loadContacts and raiseAlert show loaderLayout, and
 * each response or error observer hides it. A successful send shows a toast, closes the dialog and
 * posts the response to the activity's NavigationViewModel, and a resend message is followed by a
 * fresh contact load.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.SecurityAlertNotificationStatusModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.notifygate.ui.viewmodel.SecurityAlertListViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Raises a security alert (ntype 1192): pick fire, lift, animal or visitor threat and/or type an
 * issue, then POST /user/{v}/securityalert/notify with the flat's approved alertees. The approved
 * and pending alertees are listed below; a pending one can get its consent SMS again.
 */
public class SecurityAlertFragment extends CommonBaseDialogFragment {

    /**
     * Task type of SecurityContactTask that resends the consent SMS.
     */
    public static int zeroValue = 0;

    /**
     * These views are read by the selection and loading methods. clearAlertSelection touches all
     * eight type views, so each one must be present before onActivityCreated calls it.
     */
    public ImageView closeCL;
    public ConstraintLayout loaderLayout;
    public ImageView messageType;
    public AppCompatTextView textFireSecurity;
    public AppCompatTextView textLiftSecurity;
    public AppCompatTextView textAnimalThreatSecurity;
    public AppCompatTextView textVisitorThreatSecurity;
    public AppCompatImageView iconFireSecurity;
    public AppCompatImageView iconLiftSecurity;
    public AppCompatImageView iconAnimalThreatSecurity;
    public AppCompatImageView iconVisitorThreatSecurity;
    public AppCompatEditText securityAlertBox;
    public ConstraintLayout sendRaiseAlertButton;
    public AppCompatImageView iconRaise;
    public AppCompatTextView textRaise;
    public TextView tvAddContact;
    public TextView tvOtherIssue;
    public View dividerBottom;
    public TextView tvEmergencyText;
    public RecyclerView recyclerViewApproved;
    public RecyclerView recyclerViewPending;

    /**
     * The current flat: raiseAlert stops early while it is null, and contacts load only once it is
     * set.
     */
    public Flat flat;
    public NotifyGateViewModel notifyGateViewModel;
    public SecurityAlertListViewModel securityAlertListViewModel;
    public NavigationViewModel navigationViewModel;
    public CommonBaseViewModel commonBaseViewModel;

    /**
     * Sent as the screen parameter with the alert; an argument or the saved state can replace it.
     */
    public String screenName = "1192";
    /**
     * -1 while no alert type is chosen; 1 to 4 are fire, lift, animal threat and visitor threat.
     */
    public int selectedAlertType = -1;
    /**
     * Both lists are rebuilt on each contact response, and the approved list also supplies the
     * contact ids sent with an alert.
     */
    public final ArrayList<SecurityContact> approvedContacts = new ArrayList<>();
    public final ArrayList<SecurityContact> pendingContacts = new ArrayList<>();
    public AlerteeAdapter approvedAdapter;
    public AlerteeAdapter pendingAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenTheme);
        // Saved state takes precedence over the arguments, so after recreation the last flat that
        // was saved is restored, not the one first passed in.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
        if (arguments != null) {
            if (arguments.containsKey("screenName")) {
                screenName = arguments.getString("screenName");
            }
            if (arguments.containsKey("flat")) {
                flat = arguments.getParcelable("flat");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_alert, container, false);
        // ButterKnife.bind has to run before the recycler views below are used.
        ButterKnife.bind(this, view);
        recyclerViewApproved.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewPending.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each listener gets the list its adapter shows, so a row position maps to the right
        // contact.
        approvedAdapter = new AlerteeAdapter("type_fragment_approved", new AlerteeListener(approvedContacts));
        pendingAdapter = new AlerteeAdapter("type_fragment_pending", new AlerteeListener(pendingContacts));
        recyclerViewApproved.setAdapter(approvedAdapter);
        recyclerViewPending.setAdapter(pendingAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both list view models are scoped to this fragment and join its lifecycle. The navigation
        // and common view models come from the activity and are shared with other screens.
        notifyGateViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.instance).get(NotifyGateViewModel.class);
        getLifecycle().addObserver(notifyGateViewModel);
        securityAlertListViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.instance).get(SecurityAlertListViewModel.class);
        getLifecycle().addObserver(securityAlertListViewModel);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        commonBaseViewModel = new ViewModelProvider(requireActivity()).get(CommonBaseViewModel.class);

        // All three error streams share errorObserver, so each failure only hides the loader and
        // shows its message.
        notifyGateViewModel.securityAlertResponse.observe(getViewLifecycleOwner(), alertSentObserver);
        notifyGateViewModel.securityAlertError.observe(getViewLifecycleOwner(), errorObserver);
        notifyGateViewModel.resendSmsSuccess.observe(getViewLifecycleOwner(), resendObserver);
        notifyGateViewModel.resendSmsError.observe(getViewLifecycleOwner(), errorObserver);
        securityAlertListViewModel.contactListData.observe(getViewLifecycleOwner(), contactsObserver);
        securityAlertListViewModel.contactListError.observe(getViewLifecycleOwner(), errorObserver);
        // If activeFlat already holds a flat, LiveData delivers it once the view starts, so
        // contacts can load twice: once below and once in flatObserver.
        commonBaseViewModel.activeFlat.observe(getViewLifecycleOwner(), flatObserver);
        if (flat != null) {
            loadContacts();
        }
        // The dialog opens with no type chosen, the send button drawn as disabled and the
        // other-issue hint.
        clearAlertSelection();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("screenName", screenName);
        outState.putParcelable("flat", flat);
    }

    public final Observer<Flat> flatObserver = new Observer<Flat>() {
        @Override
        public void onChanged(Flat activeFlat) {
            // A null flat keeps the previous one and leaves the lists as they are.
            if (activeFlat != null) {
                flat = activeFlat;
                loadContacts();
            }
        }
    };

    public final Observer<ContactDataResponse> contactsObserver = new Observer<ContactDataResponse>() {
        @Override
        public void onChanged(ContactDataResponse response) {
            loaderLayout.setVisibility(View.GONE);
            approvedContacts.clear();
            pendingContacts.clear();
            // Contacts are split by status. Only PENDING_APPROVAL goes to pending; any other
            // status, null included, counts as approved. A null response or list empties both.
            if (response != null && response.getSecurityContactList() != null) {
                for (SecurityContact contact : response.getSecurityContactList()) {
                    if ("PENDING_APPROVAL".equals(contact.getContactStatus())) {
                        pendingContacts.add(contact);
                    } else {
                        approvedContacts.add(contact);
                    }
                }
            }
            // Copies are passed, so the adapter never holds the same list object that the next
            // response clears and refills.
            approvedAdapter.submitList(new ArrayList<>(approvedContacts));
            pendingAdapter.submitList(new ArrayList<>(pendingContacts));
        }
    };

    public final Observer<SecurityAlertNotificationResponse> alertSentObserver = new Observer<SecurityAlertNotificationResponse>() {
        @Override
        public void onChanged(SecurityAlertNotificationResponse response) {
            loaderLayout.setVisibility(View.GONE);
            // A null response only hides the loader.
            if (response == null) {
                return;
            }
            CommonUtility.showCenteredToast(getString(R.string.security_alert_sent_successfully));
            // The dialog is dismissed before the status model is posted. postValue delivers it
            // later on the main thread, so the next screen opens after this one has gone.
            dismiss();
            navigationViewModel.navigationLiveData.postValue(
                    new SecurityAlertNotificationStatusModel("SecurityAlertFragment", requireActivity(), response));
        }
    };

    public final Observer<String> resendObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            loaderLayout.setVisibility(View.GONE);
            // After a successful resend the contacts are loaded again, so both lists show the
            // server's current data.
            if (message != null) {
                CommonUtility.showCenteredToast(message);
                loadContacts();
            }
        }
    };

    public final Observer<String> errorObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            loaderLayout.setVisibility(View.GONE);
            if (message != null) {
                CommonUtility.showErrorToast(message);
            }
        }
    };

    /**
     * Shows the loader, which contactsObserver or errorObserver hides when the answer arrives.
     * flat must be set before this is called.
     */
    public final void loadContacts() {
        loaderLayout.setVisibility(View.VISIBLE);
        securityAlertListViewModel.deleteSecurityContact(AppController.getInstance().userProfile.getUserid(),
                flat.getFlatId(), flat.getSocietyid());
    }

    /**
     * Toggles the alert type: tapping the chosen one again clears it.
     */
    public final void selectAlertType(int type) {
        // The previous type is kept before clearing, so a second tap on the same type ends with
        // nothing chosen. Choosing 2 and then 2 leaves -1; choosing 2 and then 3 leaves 3.
        int previous = selectedAlertType;
        clearAlertSelection();
        if (previous == type) {
            return;
        }
        selectedAlertType = type;
        alertText(type).setTextColor(ContextCompat.getColor(requireContext(), R.color.selected_text_color));
        alertText(type).setSelected(true);
        alertIcon(type).setSelected(true);
        // While a type is chosen the box asks for a comment; clearAlertSelection puts the
        // other-issue hint back.
        securityAlertBox.setHint("Comment...");
        sendRaiseAlertButton.setBackgroundResource(R.drawable.filled_button_active);
    }

    public final void clearAlertSelection() {
        selectedAlertType = -1;
        // All four types, 1 to 4, are reset, so at most one is ever marked.
        for (int type = 1; type <= 4; type++) {
            alertText(type).setTextColor(ContextCompat.getColor(requireContext(), R.color.unselected_text_color));
            alertText(type).setSelected(false);
            alertIcon(type).setSelected(false);
        }
        securityAlertBox.setHint("Other issue...");
        sendRaiseAlertButton.setBackgroundResource(R.drawable.disabled_button_background);
    }

    /**
     * Any type outside 1 to 3, -1 included, maps to the visitor threat view, so callers must check
     * for -1 first, as raiseAlert does.
     */
    public final AppCompatTextView alertText(int type) {
        switch (type) {
            case 1:
                return textFireSecurity;
            case 2:
                return textLiftSecurity;
            case 3:
                return textAnimalThreatSecurity;
            default:
                return textVisitorThreatSecurity;
        }
    }

    /**
     * Uses the same mapping as alertText, for the icons.
     */
    public final AppCompatImageView alertIcon(int type) {
        switch (type) {
            case 1:
                return iconFireSecurity;
            case 2:
                return iconLiftSecurity;
            case 3:
                return iconAnimalThreatSecurity;
            default:
                return iconVisitorThreatSecurity;
        }
    }

    /**
     * The alert label, then the trimmed comment after ":  ". Nothing is sent when both are empty.
     */
    public final void raiseAlert() {
        if (flat == null) {
            return;
        }
        // The label is read from the on-screen text, so the message carries whatever that view
        // currently shows.
        String message = CommonUtility.getTrimmedText(securityAlertBox);
        if (selectedAlertType != -1) {
            String label = alertText(selectedAlertType).getText().toString();
            message = message.length() > 0 ? label + ":  " + message : label;
        }
        if (message.length() == 0) {
            CommonUtility.showErrorToast(getString(R.string.please_type_a_message));
            return;
        }
        // Only approved contacts are addressed; the pending list is not used here.
        List<String> contactIds = new ArrayList<>();
        for (SecurityContact contact : approvedContacts) {
            contactIds.add(contact.getContactid());
        }
        // The keyboard is hidden and the loader shown before the call; alertSentObserver or
        // errorObserver hides the loader again.
        CommonUtility.hideKeyboard(securityAlertBox);
        loaderLayout.setVisibility(View.VISIBLE);
        notifyGateViewModel.resendSms(flat.getSocietyid(), flat.getFlatId(),
                AppController.getInstance().userProfile.getUserid(), screenName, message, contactIds);
    }

    /**
     * Dispatches by view id, and an id not listed does nothing. Tapping a type that is already
     * chosen clears it through selectAlertType.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_cl) {
            CommonUtility.hideKeyboard(securityAlertBox);
            dismiss();
        } else if (id == R.id.send_raise_alert_button) {
            raiseAlert();
        } else if (id == R.id.tv_add_contact) {
            startActivity(new Intent(requireActivity(), SecurityAlertListActivity.class));
        } else if (id == R.id.tv_other_issue) {
            // Other issue clears any chosen type and moves focus to the box, so the message is the
            // typed text alone.
            clearAlertSelection();
            securityAlertBox.requestFocus();
        } else if (id == R.id.fire_security_cl) {
            selectAlertType(1);
        } else if (id == R.id.lift_security_cl) {
            selectAlertType(2);
        } else if (id == R.id.animal_threat_security_cl) {
            selectAlertType(3);
        } else if (id == R.id.visitor_threat_security_cl) {
            selectAlertType(4);
        }
    }

    /**
     * Row callbacks of both alertee lists; a status tap offers to resend the consent SMS, once a
     * day.
     */
    public final class AlerteeListener implements AlerteeAdapter.Listener {
        /**
         * This is the same list the fragment clears and refills, so positions are read against the
         * current data; a position past its end is ignored.
         */
        public final List<SecurityContact> contacts;

        public AlerteeListener(List<SecurityContact> contacts) {
            this.contacts = contacts;
        }

        @Override
        public void onDeleteClick(int position) {
        }

        @Override
        public void onApproveClick(int position) {
        }

        @Override
        public void onCheckedChange(int position, boolean isChecked) {
        }

        @Override
        public void onStatusClick(@NonNull TextView view, int position) {
            if (position >= contacts.size()) {
                return;
            }
            SecurityContact contact = contacts.get(position);
            View layout = getLayoutInflater().inflate(R.layout.popup_window_security_alert, null);
            PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            Button btnResend = layout.findViewById(R.id.btn_resend);
            TextView tvMessage = layout.findViewById(R.id.tv_message);
            // resendTime is in seconds, and multiplying by 1000 gives milliseconds. Example: a
            // resend 5 hours ago gives 5 after the integer division, which is under 24, so the
            // relative time is shown and the button is dimmed. At 30 hours the note is hidden and
            // the button is drawn fully opaque.
            long requested = contact.getResendTime() * 1000L;
            if ((new Date().getTime() - requested) / 3600000L < 24L) {
                tvMessage.setVisibility(View.VISIBLE);
                // The last argument, 60 * 1000, sets the smallest unit to a minute, so the text
                // counts in minutes or more, never in seconds.
                tvMessage.setText(DateUtils.getRelativeTimeSpanString(requested, new Date().getTime(), 60 * 1000));
                btnResend.setAlpha(0.5f);
            } else {
                tvMessage.setVisibility(View.GONE);
                btnResend.setAlpha(1f);
            }
            // The dimming changes only how the button looks; the click listener is set in both
            // cases.
            btnResend.setOnClickListener(new ResendSmsClickListener(SecurityAlertFragment.this, btnResend, popupWindow, contact, 0));
            // The popup is anchored under the tapped status text, and being outside-touchable and
            // focusable lets a tap elsewhere or the back key close it.
            popupWindow.showAsDropDown(view);
            Log.debug("SecurityAlertFragment", "onStatusClick " + position);
        }
    }
}
