/*
 * Shows the phone's contacts so the user can pick up to three security alert contacts. Contacts
 * passed in the launching intent start out as both the selection and the adapter's preselected
 * list. The contact list loads through ContactPickerViewModel once the contacts permission is
 * held, either at creation, after a grant, or on resume. The adapter reports taps, search results
 * and selection changes back through adapterCallback, which edits selectedContacts and
 * alertContacts and refreshes the subtitle and the list.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.databinding.ActivityContactListBinding;
import com.selrivo.user.modules.admin.ui.ViewUpdateObserver;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.notifygate.ui.viewmodel.SecurityAlertContactViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ContactPickerViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

/**
 * Activity that keeps three contact lists: allContacts feeds the adapter, selectedContacts drives
 * the subtitle and the cap of three, and alertContacts holds the preselected entries that the
 * adapter also reads.
 */
public class SelectSecurityAlertContactActivity extends MgBaseActivity {
    /**
     * Running sum of vertical scroll deltas, so scrolling back to the top brings it back to zero
     * or below.
     */
    public int scrollDistance;
    /**
     * Uptime in milliseconds of the last scroll refresh; nothing in this class reads it.
     */
    public long lastScrollTime;
    public GuestInviteViewModel guestInviteViewModel;
    public ContactPickerViewModel contactPickerViewModel;
    public ActivityContactListBinding binding;
    /**
     * The same list object is handed to the adapter, so its size is the count of loaded contacts.
     */
    public final ArrayList<ContactModel> allContacts = new ArrayList<>();
    /**
     * Capped at three by onContactDeselected; its contents decide what updateAlertContactsView
     * shows.
     */
    public final ArrayList<ContactModel> selectedContacts = new ArrayList<>();
    public SecurityContactListAdapter adapter;
    /**
     * Replaced by the intent extra when present, and the same object is later assigned to
     * adapter.preselectedContacts.
     */
    public ArrayList<ContactModel> alertContacts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before updateAlertContactsView runs below, because that method
        // writes to binding views.
        binding=ActivityContactListBinding.inflate(getLayoutInflater(), baseBinding.contentContainer, false);
        setContentView(binding.getRoot());

        if (getIntent() != null && getIntent().hasExtra("contactData")) {
            // If the extra is present but holds no list, this field becomes null and the selection
            // stays empty.
            alertContacts = getIntent().getParcelableArrayListExtra("contactData");
            if (alertContacts != null && alertContacts.size() > 0) {

                // The selection is seeded from the preselected contacts, so an entry passed in
                // counts toward the cap of three.
                selectedContacts.clear();
                selectedContacts.addAll(alertContacts);
                updateAlertContactsView();
            }
        }
        VisitorViewModelFactory factory = VisitorViewModelFactory.INSTANCE;
        contactPickerViewModel = new ViewModelProvider(this, factory).get(ContactPickerViewModel.class);
        getLifecycle().addObserver(contactPickerViewModel);
        guestInviteViewModel = new ViewModelProvider(this, factory).get(GuestInviteViewModel.class);
        SecurityAlertContactViewModel securityAlertContactViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.INSTANCE).get(SecurityAlertContactViewModel.class);
        getLifecycle().addObserver(securityAlertContactViewModel);
        // Through the override below, this only makes topBar visible.
        setLoadingVisible(null, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        binding.contactsList.setLayoutManager(linearLayoutManager);
        // The adapter receives both allContacts and alertContacts by reference, so later changes
        // to either list reach it.
        adapter = new SecurityContactListAdapter(this, allContacts, adapterCallback,alertContacts);
        if (allContacts.size() > 0) {
            binding.contactsContainer.setVisibility(View.GONE);
            setPermissionPromptVisible(false);
        } else {
           // The contacts container is shown only while the permission-denied prompt is not
           // visible.
           if(binding.permissionDenied.getRoot().getVisibility() != View.VISIBLE)
            binding.contactsContainer.setVisibility(View.VISIBLE);
        }
        // Without permission the contacts are not loaded here; onRequestPermissionsResult or
        // onResume starts the load later.
        if (!CommonUtility.hasContactsPermission(this)) {
            requestContactsPermission(null);
            Log.debug("SelectSecurityAlertContactActivity", "takePermission");
        } else {
            contactPickerViewModel.loadContacts(true);
        }
        // The observer is built with mode 2 and this activity.
        contactPickerViewModel.contacts.observe(this, new ViewUpdateObserver(2,this));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke reruns the adapter filter with the full current text, and the
                // result comes back through onFilterResult.
                adapter.getFilter().filter(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.contactsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The timestamp is refreshed only while the summed offset is positive, that is,
                // below the starting position.
                scrollDistance +=dy;
                // The scroll timestamp is refreshed at most every 500 ms
                if(scrollDistance > 0){
                    if(SystemClock.uptimeMillis() - lastScrollTime > 500){
                        lastScrollTime = SystemClock.uptimeMillis();
                    }
                }
            }
        });
        binding.contactsList.setAdapter(adapter);

        binding.searchEmptyState.titleText.setText(getString(R.string.security_contacts_hint_text));

        // The three buttons share one listener class, each with its own mode: 0 for the FAB, 1 for
        // the empty area, 2 for the permission button.
        binding.addContactFab.setOnClickListener(
                new SelectContactClickListener(this,0));
        binding.emptyContainer.setOnClickListener(
                new SelectContactClickListener(this,1));
        binding.permissionDenied.button.setOnClickListener(
                new SelectContactClickListener(this,2));
    }

    /**
     * Showing the prompt also hides the contacts container, but hiding the prompt leaves the
     * container's visibility as it is.
     */
    public void setPermissionPromptVisible(boolean visible) {
        if (visible) {
            binding.contactsContainer.setVisibility(View.GONE);
            binding.permissionDenied.getRoot().setVisibility(View.VISIBLE);
        } else
            binding.permissionDenied.getRoot().setVisibility(View.GONE);
    }

    /**
     * With no selection it hides the search and filter bars and the FAB, and leaves the subtitle
     * text as it is. One named contact shows that name. Any other case joins the non-empty names
     * with ", ": names "A", "" and "B" give "A, B", and a single contact with an empty name gives
     * an empty subtitle.
     */
    public void updateAlertContactsView() {
        ArrayList<ContactModel> listOfSelectedContacts = selectedContacts;
        if (listOfSelectedContacts.size() == 0) {
            binding.filterBar.setVisibility(View.GONE);
            binding.searchContainer.setVisibility(View.GONE);
            binding.addContactFab.hide();
        } else if (listOfSelectedContacts.size() == 1 && !TextUtils.isEmpty(listOfSelectedContacts.get(0).name)) {
            binding.subtitleText.setText(listOfSelectedContacts.get(0).name);
            binding.addContactFab.show();
            binding.filterBar.setVisibility(View.VISIBLE);
            binding.searchContainer.setVisibility(View.VISIBLE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < listOfSelectedContacts.size(); i++) {
                if (!TextUtils.isEmpty(listOfSelectedContacts.get(i).name)) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(", ");
                    }
                    stringBuilder.append(listOfSelectedContacts.get(i).name);
                }
            }
            binding.addContactFab.show();
            binding.subtitleText.setText(stringBuilder.toString());
            binding.filterBar.setVisibility(View.VISIBLE);
            binding.searchContainer.setVisibility(View.VISIBLE);
        }

    }

    public final SecurityContactListAdapter.AdapterCheckListCallbackSecurity adapterCallback = new SecurityContactListAdapter.AdapterCheckListCallbackSecurity() {
        @Override
        public void onItemSelected(int pos) {
            // The position is checked against the adapter's list size before that list is indexed.
            if (adapter.contacts != null && adapter.contacts.size() > pos) {
                if (alertContacts != null) {
                    for (ContactModel preSelectedContact:alertContacts) {
                        // Matching is by phone number, and one toast is shown for each preselected
                        // entry that matches, so duplicates give more than one toast.
                        if (adapter.contacts.get(pos).phoneNumber.equals(preSelectedContact.phoneNumber)) {
                            CommonUtility.showErrorToast("Please delete the selected contact from the alert list");
                        }
                    }
                }
            }
        }

        @Override
        public void onFilterResult(String query, boolean hasResult) {
            if (CommonUtility.hasContactsPermission(getApplicationContext())) {
                // When hasResult is true this shows the no-match message, with the quoted query in
                // bold: the query ann reads No contact with name "ann" found.
                if (hasResult) {
                    binding.searchEmptyState.getRoot().setVisibility(View.VISIBLE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("No contact with name ");
                    SpannableStringBuilder subString = new SpannableStringBuilder("\"" + query + "\"");
                    subString.setSpan(new StyleSpan(Typeface.BOLD), 0, subString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    stringBuilder.append(subString);
                    stringBuilder.append(" found");
                    binding.searchEmptyState.descriptionText.setText(stringBuilder);
                } else {
                    binding.searchEmptyState.getRoot().setVisibility(View.GONE);
                    binding.searchEmptyState.descriptionText.setText("");
                }
            }
        }

        @Override
        public void onContactSelected(ContactModel model) {

            // Removes the first element equal to model by equals, then redraws the subtitle.
            selectedContacts.remove(model);
            updateAlertContactsView();
            binding.titleText.setVisibility(View.GONE);
            // Removes every alert contact with the same phone number; the i-- keeps the index on
            // the element that moved into the freed slot. With phones 111, 222, 111 and a model of
            // 111, only 222 remains and selectedCount becomes 1.
            for (int i = 0; i < alertContacts.size(); i++) {
                boolean found = model.phoneNumber.equals(alertContacts.get(i).phoneNumber);
                if (found) {
                    alertContacts.remove(alertContacts.get(i));
                    i--;
                    adapter.preselectedContacts = alertContacts;
                    adapter.selectedCount = adapter.preselectedContacts.size();
                }
            }
            adapter.checkedStates = adapter.checkedStates;
            // The whole list is redrawn so that the checked states reflect the changed
            // preselection.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onContactDeselected(ContactModel model) {
            // At most three alert contacts can be chosen
            if (selectedContacts.size() >= 3) {
                // At the cap of three the model is not added, and titleText is shown instead.
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                    selectedContacts.add(model);
                    updateAlertContactsView();
                    binding.titleText.setVisibility(View.GONE);
                    adapter.checkedStates = adapter.checkedStates;
                    adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectionCleared() {

            // titleText is shown when the adapter reports a cleared selection, and it is hidden
            // again by the next add or removal.
            binding.titleText.setVisibility(View.VISIBLE);
        }
    };


    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void setLoadingVisible(String message, boolean animationRequired) {
        if(animationRequired)
        binding.topBar.setVisibility(View.VISIBLE);
        else  binding.topBar.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request codes 104 and 114 are handled here. A grant posts SelectContactRunnable with
        // mode 0 or 1 to the main looper and hides the prompt. A refusal shows the prompt, and
        // code 104 also shows a long toast. Other codes go to the superclass.
        switch (requestCode) {
            case 104: {
                if  ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    new Handler(Looper.getMainLooper()).post(
                            new SelectContactRunnable(this, 0));
                    setPermissionPromptVisible(false);
                } else {
                    setPermissionPromptVisible(true);
                    Toast.makeText(this,
                            R.string.message_contact_permission_denied,
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 114:{
                if  ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    new Handler(Looper.getMainLooper()).post(
                            new SelectContactRunnable(this, 1));
                    setPermissionPromptVisible(false);
                } else {
                    setPermissionPromptVisible(true);
                }
                return;
            }
            default:
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("SelectSecurityAlertContactActivity", "onResume: " + allContacts.size());
        // Loads contacts whenever permission is now held and nothing has been loaded yet,
        // including when the permission was granted outside this activity's own request.
        if (CommonUtility.hasContactsPermission(this) && allContacts.size() == 0) {
            contactPickerViewModel.loadContacts(true);
        }
    }

    @Override
    public void onEmptyAction() {

    }
}
