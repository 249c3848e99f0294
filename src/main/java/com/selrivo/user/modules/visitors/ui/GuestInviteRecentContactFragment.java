/*
 * Lists recent contacts in a RecyclerView with checkboxes and keeps their checked state in step
 * with the GuestInviteViewModel shared with the host activity. Each contactsList emission rebuilds
 * the ContactCustomAdapter, keeping its selection and reapplying the current search. Search and
 * invite-sent emissions toggle nested scrolling, and a SendInviteData emission rewrites the
 * selection marks from its contacts. Checking or unchecking a row goes back to the view model as a
 * ModifyInviteData. When the flat's getGuestNumberOptional() is "1", phone numbers are cleared
 * from the models, whichever of flat and contacts arrives first.
 */
package com.selrivo.user.modules.visitors.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.ui.adapter.ContactCustomAdapter;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ModifyInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SearchContactData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SendInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.List;

public class GuestInviteRecentContactFragment extends CommonBaseFragment {
    @BindView(R.id.calenderSheet)
    ConstraintLayout calenderSheet;
    @BindView(R.id.calenderView)
    MaterialCalendarView calenderView;
    @BindView(R.id.listEmptyLayout)
    RelativeLayout listEmptyLayout;
    @BindView(R.id.emptyStateMessage)
    TextView emptyStateMessage;
    @BindView(R.id.noResultLayout)
    RelativeLayout noResultLayout;
    @BindView(R.id.noResultText)
    TextView noResultText;
    @BindView(R.id.progressbarLayout)
    RelativeLayout progressbarLayout;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.errorMessageView)
    TextView errorMessageView;
    public GuestInviteViewModel viewModel;

    /**
     * Backs the adapter, and is saved and restored across recreation under "contactsList".
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Replaced on every contactsList emission and null until the first one.
     */
    public ContactCustomAdapter adapter;
    public Unbinder unbinder;
    public Activity activity10;
    public Flat flat;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity10 = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity10 = getActivity();

        // Scoped to the activity with the same factory as the manual-entry fragment, so both share
        // one GuestInviteViewModel.
        viewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        final Observer<List<ContactModel>> contactsObserver = new Observer<List<ContactModel>>() {
            @Override
            public void onChanged(@Nullable List<ContactModel> contactsList) {
                Log.debug("GuestInviteRecentContactFragment", "getRecentContactsListSuccess: onChanged");
                if (contactsList != null) {
                    contacts.clear();
                    // Phones are cleared here if flat has already arrived, otherwise when it arrives. This mutates the models
                    // that came from the ViewModel, not copies of them.
                    if(flat != null && "1".equals(flat.getGuestNumberOptional())) {
                        for(ContactModel model :contactsList) {
                            model.phoneNumber = null;
                        }
                    }
                    contacts.addAll(contactsList);
                    // A new adapter is built on every emission; earlier selection marks and the
                    // active filter are carried over to it.
                    LongSparseArray<Boolean> previousSelection = adapter != null ? adapter.selectedItems : null;
                    adapter = new ContactCustomAdapter(activity10, contacts, adapterCallback);
                    if (previousSelection != null)
                        adapter.selectedItems = previousSelection;
                    listView.setAdapter(adapter);
                    SearchContactData search = viewModel.searchContactData.getValue();
                    // The search is reapplied only when it belongs to tab type 1 and is a query,
                    // the same test the search observer uses.
                    if (search != null && 1 == search.tabType && search.isQuery)
                        adapter.getFilter().filter(search.query);
                    // An empty list shows listEmptyLayout; any contacts hide it.
                    if (contacts.size() > 0)
                        listEmptyLayout.setVisibility(View.GONE);
                    else
                        listEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        viewModel.contactsList.observe(getViewLifecycleOwner(), contactsObserver);

        final Observer<SearchContactData> searchContactObserver = new Observer<SearchContactData>() {
            @Override
            public void onChanged(@Nullable SearchContactData searchContactData) {
                // Other tab types are ignored; a non-query search only restores nested scrolling
                // and leaves any earlier filter on the adapter.
                if (searchContactData != null && 1 == searchContactData.tabType) {
                    if (searchContactData.isQuery) {
                        listView.setNestedScrollingEnabled(false);
                        if (adapter != null)
                            adapter.getFilter().filter(searchContactData.query);
                    } else {
                        listView.setNestedScrollingEnabled(true);
                    }
                }
            }
        };
        viewModel.searchContactData.observe(getViewLifecycleOwner(), searchContactObserver);

        final Observer<Boolean> inviteSentObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSent) {
                // Nested scrolling is off while isInviteSent is true and back on when it is false.
                if (isSent != null) {
                    if (isSent) {
                        listView.setNestedScrollingEnabled(false);
                    } else {
                        listView.setNestedScrollingEnabled(true);
                    }
                }
            }
        };
        viewModel.isInviteSent.observe(getViewLifecycleOwner(), inviteSentObserver);

        final Observer<SendInviteData> sendInviteObserver = new Observer<SendInviteData>() {
            @Override
            public void onChanged(@Nullable SendInviteData invitations) {
                if (invitations != null) {
                    if (adapter != null) {
                        // selectedContacts becomes the adapter's own array, so the resets below
                        // change the adapter's marks directly. Example: marks {5:true, 8:true}
                        // with incoming contact ids 8, -1 and 12 become {5:false, 8:true,
                        // 12:true}, because keys are reset rather than removed.
                        selectedContacts = adapter.selectedItems;

                        for (int i = 0; i < selectedContacts.size(); i++)
                            selectedContacts.put(selectedContacts.keyAt(i), false);
                        for (ContactModel contactModel : invitations.contacts) {
                            long contactId = contactModel.id;
                            // A contact with id -1 is never marked.
                            if (contactId == -1)
                                continue;

                            if (selectedContacts != null) {
                                selectedContacts.put(contactId, true);
                            }
                        }
                        adapter.selectedItems = selectedContacts;
                        // Every row is redrawn so its checkbox matches the new marks.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        viewModel.sendInviteData.observe(getViewLifecycleOwner(), sendInviteObserver);
        Observer<Flat> flatObserver = new Observer<Flat>() {
            @Override
            public void onChanged(@Nullable Flat sflat) {
                if (sflat != null) {
                    flat = sflat;
                    // Covers contacts that arrived before the flat; the adapter holds this same
                    // list, so a redraw is enough.
                    if ("1".equals(flat.getGuestNumberOptional())) {
                        for (ContactModel model : contacts) {
                            model.phoneNumber = null;
                        }
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        viewModel.flat.observe(getViewLifecycleOwner(), flatObserver);
        viewModel.loadFlat();
        viewModel.refreshInvitations();
    }

    /**
     * After the first SendInviteData it holds the same array as the adapter; before that it is
     * null.
     */
    public LongSparseArray<Boolean> selectedContacts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("GuestInviteRecentContactFragment", "onCreate");
        if (savedInstanceState != null) {
            // The restored list is cleared and refilled by the next contactsList emission.
            contacts = savedInstanceState.getParcelableArrayList
                    ("contactsList");
        }
    }


    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("GuestInviteRecentContactFragment", "onCreateView");

        if (getActivity() != null) {
            activity10 = getActivity();
        }

        View view;
        LayoutInflater
                v = getLayoutInflater();
        // Inflated with no parent, which the InflateParams suppression covers, and returned
        // unattached.
        view = v.inflate(R.layout.fragment_guest_invite_recent_contact, null, false);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        emptyStateMessage.setText(getString(R.string.invite_recent_contact_empty_text));

        return view;
    }

    /**
     * Listen to custom recycler view events
     */
    public final ContactCustomAdapter.AdapterCheckListCallback adapterCallback = new ContactCustomAdapter.AdapterCheckListCallback() {
        @Override
        public void onFilterChanged(String originalQuery, boolean isQuery) {

        }

        @Override
        public void onContactUnchecked(ContactModel contactModel) {
            // Unchecking and checking post a ModifyInviteData for the same contact, differing only
            // in isSelected.
            ModifyInviteData modifyInviteData = new ModifyInviteData();
            modifyInviteData.contact = contactModel;
            modifyInviteData.isSelected = false;
            viewModel.setModifyInviteData(modifyInviteData);
        }

        @Override
        public void onContactChecked(ContactModel contactModel) {
            ModifyInviteData modifyInviteData = new ModifyInviteData();
            modifyInviteData.contact = contactModel;
            modifyInviteData.isSelected = true;
            viewModel.setModifyInviteData(modifyInviteData);
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; observers tied to getViewLifecycleOwner stop at the same
        // point.
        unbinder.unbind();
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putParcelableArrayList("contactsList", contacts);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
