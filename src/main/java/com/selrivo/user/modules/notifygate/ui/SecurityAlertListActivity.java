/*
 * Shows the flat's security alert contacts and lets the user add more through a picker activity or
 * resend a request from a status popup. Data arrives through LiveData on
 * SecurityAlertListViewModel: onCreate registers one observer per stream and calls loadFlat. Each
 * flat emission then either starts a list request or, after the picker returns, submits the newly
 * picked numbers. The list observer rebuilds contacts and contactNumbers from entries with status
 * "C", which feed the picker and the duplicate check, and it toggles the add and limit-reached
 * views. Requests show a loading indicator, which the list and error observers hide.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.ui.pojo.ContactDataResponse;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.notifygate.ui.viewmodel.SecurityAlertListViewModel;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class SecurityAlertListActivity extends MgBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    private static final String TAG = "SecurityAlertListActivity";
    /**
     * Request code used to launch the picker, and also the result code that onActivityResult
     * expects back from it.
     */
    private static final int ADD_CONTACT_AS_SECURITY = 124;
    /**
     * Result code set on back or up navigation so the caller can tell this screen was left.
     */
    private static final int EXIT_ALERTEE_LIST_ACTIVITY = 125;
    public SecurityAlertListViewModel viewModel;
    public Flat activeFlat;
    /**
     * Set by onActivityResult so that the next flat emission submits the picked contacts instead
     * of reloading the list; cleared as soon as that emission is handled.
     */
    public boolean awaitingContactResult;
    /**
     * Contacts handed to the picker as its preselection: the status "C" entries from the last list
     * load, or the picker's returned selection after a result.
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Mobile numbers of the confirmed entries; a picked contact whose number is in here is not
     * sent again.
     */
    public final HashSet<String> contactNumbers = new HashSet<>();
    /**
     * The last batch sent to addSecurityContacts, kept so the add result can be matched against it
     * by name.
     */
    public List<SecurityContact> pendingContacts = new ArrayList<>();
    @BindView(R.id.tv_add_new_contact)
    TextView tvAddNewContact;
    @BindView(R.id.tv_limit_reached)
    TextView tvLimitReached;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public AlerteeAdapter alerteeAdapter;
    /**
     * Latest list from contactListData; adapter positions index into it, so the click handlers
     * check each position against its size.
     */
    public List<SecurityContact> securityContacts = new ArrayList<>();
    public final Observer<String> refreshObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            // When a delete message arrives, hides the loading indicator and issues the same
            // deleteSecurityContact call that follows a flat load or an add.
            if (obj != null) {
                setLoadingVisible(null, false);
                viewModel.deleteSecurityContact(AppController.getInstance().userProfile.getUserid(),
                        AppController.getInstance().userProfile.getActiveFlat(), activeFlat.getSocietyid());
            }
        }
    };
    public final Observer<Flat> activeFlatObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            Flat flat = (Flat) obj;
            Log.debug(TAG, "activeFlatObserver: onChanged: " + flat);
            if (flat != null) {
                activeFlat = flat;
                // Picker flow: only numbers not already in contactNumbers become new
                // SecurityContact entries. Example: picking three contacts of which one is already
                // confirmed sends a batch of two.
                if (awaitingContactResult) {
                    awaitingContactResult = false;
                    ArrayList<SecurityContact> securityContacts = new ArrayList<>();
                    for (int i = 0; i < contacts.size(); i++) {
                        if (!contactNumbers.contains(contacts.get(i).phoneNumber)) {
                            SecurityContact securityContact = new SecurityContact();
                            securityContact.setName(contacts.get(i).name);
                            securityContact.setMobile(contacts.get(i).phoneNumber);
                            securityContacts.add(securityContact);
                        }
                    }
                    // With new entries, the request is sent and the method returns; the add-result
                    // observer takes over from there.
                    if (securityContacts.size() > 0) {
                        pendingContacts = securityContacts;
                        setLoadingVisible(null, true);
                        viewModel.addSecurityContacts(AppController.getInstance().userProfile.getUserid(),
                                AppController.getInstance().userProfile.getActiveFlat(),
                                activeFlat.getSocietyid(), securityContacts);
                        return;
                    }
                    // Nothing new was picked, so contacts is restored to the confirmed entries of
                    // the last loaded list, dropping the picker's selection.
                    contacts.clear();
                    if (SecurityAlertListActivity.this.securityContacts != null) {
                        for (SecurityContact securityContact1 : SecurityAlertListActivity.this.securityContacts) {
                            if (securityContact1.getStatus() != null && securityContact1.getStatus().equalsIgnoreCase("C")) {
                                ContactModel model = new ContactModel(0L, securityContact1.getName(), securityContact1.getMobile());
                                contacts.add(model);
                            }
                        }
                        return;
                    }
                } else {
                    // Normal flat emission: show loading and issue the request for this flat's
                    // society.
                    setLoadingVisible(null, true);
                    viewModel.deleteSecurityContact(AppController.getInstance().userProfile.getUserid(),
                            AppController.getInstance().userProfile.getActiveFlat(), flat.getSocietyid());
                }
            }
        }
    };
    public final Observer<ContactDataResponse> addContactDataObserver = new Observer() {
        @Override
        public final void onChanged(@Nullable Object obj) {
            ContactDataResponse contactDataResponse = (ContactDataResponse) obj;
            Log.debug(TAG, "addContactDataObserver: onChanged: " + contactDataResponse);
            if (contactDataResponse != null) {
                // z becomes the dialog's "param1" flag, i marks that any match was found, and i2
                // counts the matches.
                boolean z = true;
                int i = 0;
                int i2 = 0;
                // Only entries the server reports as PENDING_APPROVAL whose name equals a name in
                // pendingContacts count; a name shared by two pending contacts counts twice for
                // one entry.
                if (contactDataResponse.getSecurityContactList() != null && !contactDataResponse.getSecurityContactList().isEmpty() && pendingContacts != null && !pendingContacts.isEmpty()) {
                    for (SecurityContact securityContact : contactDataResponse.getSecurityContactList()) {
                        if ("PENDING_APPROVAL".equals(securityContact.getStatus())) {
                            for (SecurityContact securityContact3 : pendingContacts) {
                                if (securityContact.getName().equals(securityContact3.getName())) {
                                    i2++;
                                    i = 1;
                                }
                            }
                        }
                    }
                }
                if (i != 0) {
                    try {
                        // Example: one matched contact gives i2 = 1, so param1 is false; two
                        // matches give i2 = 2, so param1 stays true.
                        if (i2 <= 1) {
                            z = false;
                        }
                        Fragment alerteeConsentDialogFragment = new AlerteeConsentDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("param1", z);
                        alerteeConsentDialogFragment.setArguments(bundle);
                        FragmentManager fm = SecurityAlertListActivity.this.getSupportFragmentManager();
                        Fragment alerteeConsentDF = fm.findFragmentByTag("AlerteeConsentDialogFragment");
                        // A dialog already visible under the same tag is left alone, so repeated
                        // results don't stack dialogs.
                        if (alerteeConsentDF == null || !alerteeConsentDF.isVisible()) {
                            FragmentTransaction ftc = fm.beginTransaction();
                            ftc.add(alerteeConsentDialogFragment, "AlerteeConsentDialogFragment");
                            ftc.commit();
                        }
                    } catch (Exception e) {
                        // Any failure while adding the dialog is logged, and the request below
                        // still runs.
                        Log.error(TAG, e.getMessage());
                    }
                }
                // Runs whether or not a dialog was shown; this observer does not hide the loading
                // indicator itself.
                viewModel.deleteSecurityContact(AppController.getInstance().userProfile.getUserid(),
                        AppController.getInstance().userProfile.getActiveFlat(), activeFlat.getSocietyid());
            }
        }
    };
    public final Observer<String> addContactErrorObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            String str = (String) obj;
            // Each error observer hides the loading indicator even when the message is null, and
            // shows a toast only for a non-null message.
            setLoadingVisible(null, false);
            if (str != null) {
                CommonUtility.showErrorToast(str);
            }
        }
    };
    public final Observer<String> removeContactErrorObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            String str = (String) obj;
            // Same handling as addContactErrorObserver, for contactListError.
            setLoadingVisible(null, false);
            if (str != null) {
                CommonUtility.showErrorToast(str);
            }
        }
    };
    public final Observer<String> consentErrorObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            String str = (String) obj;
            // Same handling again, for deleteError.
            setLoadingVisible(null, false);
            if (str != null) {
                CommonUtility.showErrorToast(str);
            }
        }
    };
    public final Observer<ContactDataResponse> contactsLoadedObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            ContactDataResponse contactDataResponse = (ContactDataResponse) obj;
            setLoadingVisible(null, false);
            HashSet<String> contactNums = contactNumbers;
            // A null response, a null list or an empty list all reset the screen to its empty
            // state: no list, no remembered contacts, add shown and limit hidden.
            if (contactDataResponse == null || contactDataResponse.getSecurityContactList() == null || contactDataResponse.getSecurityContactList().size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                contacts.clear();
                contactNums.clear();
                tvAddNewContact.setVisibility(View.VISIBLE);
                tvLimitReached.setVisibility(View.GONE);
                return;
            }
            contacts.clear();
            contactNums.clear();
            // The server list replaces securityContacts whole, so click positions keep matching
            // what the adapter was given.
            securityContacts = contactDataResponse.getSecurityContactList();
            recyclerView.setVisibility(View.VISIBLE);
            alerteeAdapter.submitList(contactDataResponse.getSecurityContactList());
            int i = 0;
            // Only status "C", compared case-insensitively, counts towards the limit and is
            // remembered for the picker; entries with other statuses are listed but not counted.
            for (SecurityContact contact : securityContacts) {
                if (contact.getStatus() != null && contact.getStatus().equalsIgnoreCase("C")) {
                    i++;
                    ContactModel contactModel = new ContactModel(0L, contact.getName(), contact.getMobile());
                    contacts.add(contactModel);
                    contactNums.add(contact.getMobile());
                }
            }
            // Three or more confirmed contacts hide the add link. Example: three "C" entries plus
            // one pending entry give i = 3, so the limit message shows.
            if (i >= 3) {
                tvLimitReached.setVisibility(View.VISIBLE);
                tvAddNewContact.setVisibility(View.GONE);
            } else {
                tvLimitReached.setVisibility(View.GONE);
                tvAddNewContact.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public final void onReady() {
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The picker's result code, not the request code, is compared with
        // ADD_CONTACT_AS_SECURITY, and the intent must also carry "contactData".
        if (i2 == ADD_CONTACT_AS_SECURITY && intent.hasExtra("contactData")) {
            // The flag is set before loadFlat so that the flat emission it triggers takes the
            // picker branch in activeFlatObserver.
            awaitingContactResult = true;
            viewModel.loadFlat();
            contacts.clear();
            // The returned list replaces contacts; the clear above empties the previous list
            // object first.
            contacts = intent.getParcelableArrayListExtra("contactData");
        }
    }

    @Override
    public final void onBackPressed() {
        // The exit result is set before finish so that it reaches the caller.
        setResult(EXIT_ALERTEE_LIST_ACTIVITY);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_security_alert_list);
        ButterKnife.bind(this);
        // An optional "contactData" extra seeds contacts until the first list load replaces it.
        if (getIntent() != null && getIntent().hasExtra("contactData")) {
            contacts = getIntent().getParcelableArrayListExtra("contactData");
        }
        NotifyGateViewModelFactory notifyGateViewModelFactory = NotifyGateViewModelFactory.instance;
        viewModel = new ViewModelProvider(this, notifyGateViewModelFactory).get(SecurityAlertListViewModel.class);
        getLifecycle().addObserver(viewModel);
        // Each stream removes its observer before observing, so a stream never holds the same
        // observer twice.
        viewModel.flat.removeObserver(activeFlatObserver);
        viewModel.flat.observe(this, activeFlatObserver);
        viewModel.loadFlat();
        viewModel.addContactResult.removeObserver(addContactDataObserver);
        viewModel.addContactResult.observe(this, addContactDataObserver);
        viewModel.addContactError.removeObserver(addContactErrorObserver);
        viewModel.addContactError.observe(this, addContactErrorObserver);
        viewModel.contactListData.removeObserver(contactsLoadedObserver);
        viewModel.contactListData.observe(this, contactsLoadedObserver);
        viewModel.contactListError.removeObserver(removeContactErrorObserver);
        viewModel.contactListError.observe(this, removeContactErrorObserver);
        viewModel.deleteMessage.removeObserver(refreshObserver);
        viewModel.deleteMessage.observe(this, refreshObserver);
        viewModel.deleteError.removeObserver(consentErrorObserver);
        viewModel.deleteError.observe(this, consentErrorObserver);
        // The resend streams are observed with SecurityAlertListObserver, created with 0 for
        // results and 1 for errors.
        viewModel.resendResult.observe(this, new SecurityAlertListObserver(this, 0));
        viewModel.resendError.observe(this, new SecurityAlertListObserver(this, 1));
        // Adapter events are resolved against securityContacts by position; checkbox and approve
        // events do nothing on this screen.
        alerteeAdapter = new AlerteeAdapter("type_activity", new AlerteeAdapter.Listener() {
            @Override
            public final void onDeleteClick(int i) {
                // Positions beyond securityContacts are ignored, since the list is replaced on
                // every load. The view model's resendSms sends the delete for that contact.
                if (securityContacts != null && securityContacts.size() > i) {
                    setLoadingVisible(null, true);
                    viewModel.resendSms(AppController.getInstance().userProfile.getUserid(),
                            AppController.getInstance().userProfile.getActiveFlat(),
                            activeFlat.getSocietyid(), securityContacts.get(i).getContactid());
                }
            }

            @Override
            public final void onCheckedChange(int i, boolean z) {
            }

            @Override
            public final void onApproveClick(int i) {
            }

            @Override
            public final void onStatusClick(@NonNull TextView txtStatus, int i) {
                if (securityContacts != null && securityContacts.size() > i) {
                    SecurityContact securityContact = securityContacts.get(i);
                    View layout = getLayoutInflater().inflate(R.layout.popup_window_security_alert, null);
                    // The popup fills the width below the tapped status, wraps its height and
                    // closes on an outside touch.
                    PopupWindow popupWindow = new PopupWindow(layout, -1, -2);
                    popupWindow.setContentView(layout);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    Button btnResend = layout.findViewById(R.id.btn_resend);
                    TextView tvMessage = layout.findViewById(R.id.tv_message);
                    // The resend button is dimmed while the last request is less than 24 hours old
                    if (((new Date().getTime() - new Date(securityContact.getResendTime() * 1000L).getTime()) / 3600000L) < 24L) {
                        // getResendTime is in seconds, hence the ×1000. Whole hours are
                        // truncated, so a request 23 h 59 min old still counts as 23 and dims the
                        // button.
                        tvMessage.setVisibility(View.VISIBLE);
                        // The message shows how long ago the request was made, at a resolution of
                        // one minute.
                        tvMessage.setText(DateUtils.getRelativeTimeSpanString(new Date(securityContact.getResendTime() * 1000L).getTime(),
                                new Date().getTime(), 60 * 1000));
                        btnResend.setAlpha(0.5f);
                    } else {
                        tvMessage.setVisibility(View.GONE);
                        btnResend.setAlpha(1f);
                    }
                    // The resend button is wired whether or not it is dimmed;
                    // ResendSmsClickListener receives the popup, the button and the contact.
                    btnResend.setOnClickListener(new ResendSmsClickListener(SecurityAlertListActivity.this, btnResend, popupWindow, securityContact, 1));
                    popupWindow.showAsDropDown(txtStatus);
                }
            }
        });
        recyclerView.setAdapter(alerteeAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up navigation ends the screen with the same exit result as back.
        if (menuItem.getItemId() == android.R.id.home) {
            setResult(EXIT_ALERTEE_LIST_ACTIVITY);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @OnClick(R.id.tv_add_new_contact)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_new_contact) {
            // Opens the picker with the confirmed contacts as its preselection; its result comes
            // back through onActivityResult.
            Intent intent = new Intent(this, SelectSecurityAlertContactActivity.class);
            intent.putParcelableArrayListExtra("contactData", contacts);
            startActivityForResult(intent, ADD_CONTACT_AS_SECURITY);
        }
    }
}
