/*
 * Shows the picked guest contacts in a RecyclerView using a vertical LinearLayoutManager. One
 * list, contacts, backs the adapter and both update paths. The delete callback removes a single
 * entry, while each fragment result replaces the whole list. Each path then calls
 * notifyDataSetChanged so the RecyclerView redraws.
 */
package com.selrivo.user.modules.visitors.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.visitors.ui.adapter.GuestContactEditAdapter;

import java.util.ArrayList;

/**
 * Lists the guests picked so far for a frequent invite. The list arrives as the
 * "frequentlyContactsTabRequest" fragment result, under "contactsList".
 */
public class GuestContactTabsFragment extends Fragment {

    /**
     * Handed to the adapter at creation and afterwards only changed in place, through clear,
     * addAll and remove. It is never reassigned.
     */
    public final ArrayList<ContactModel> contacts = new ArrayList<>();
    public GuestContactEditAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_contact_tabs, container, false);
        RecyclerView list = view.findViewById(R.id.guest_contacts_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GuestContactEditAdapter(requireActivity(), contacts, new GuestContactEditAdapter.AdapterCheckListCallback() {
            @Override
            public void onEditContact(ContactModel contact) {
            }

            @Override
            public void onDeleteContact(ContactModel contact) {
                // ArrayList.remove(Object) drops the first equal element and does nothing when the
                // contact is absent.
                contacts.remove(contact);
                adapter.notifyDataSetChanged();
            }
        });
        list.setAdapter(adapter);
        // Tied to the view lifecycle, results arrive only while the view is at least started, and
        // the listener is cleared when the view is destroyed.
        getParentFragmentManager().setFragmentResultListener("frequentlyContactsTabRequest", getViewLifecycleOwner(),
                (requestKey, result) -> {
                    ArrayList<ContactModel> picked = result.getParcelableArrayList("contactsList");
                    // Clearing first makes a new result replace the earlier picks instead of
                    // appending. A null or missing list leaves the view empty.
                    contacts.clear();
                    if (picked != null) {
                        contacts.addAll(picked);
                    }
                    adapter.notifyDataSetChanged();
                });
        return view;
    }
}
