/*
 * Lists phone contacts with a checkbox each for choosing security alert contacts, and filters them
 * by name. contacts holds what the rows show, while filteredContacts keeps a copy of the full list
 * for FriendFilter to search; publishing a result swaps contacts and tells the callback whether
 * nothing matched. Each row's check state comes from checkedStates by contact id, and rows whose
 * number matches a preselected contact are forced checked and drawn half transparent. Clicks on a
 * row or on its checkbox go to ContactCheckClickListener.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Activity;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.common.tasks.ContactModel;

import java.util.ArrayList;

public class SecurityContactListAdapter extends RecyclerView.Adapter implements Filterable {

    public final Activity context;
    public int selectedCount;
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    public ArrayList<ContactModel> filteredContacts = new ArrayList<>();
    public ArrayList<ContactModel> preselectedContacts = new ArrayList<>();
    /**
     * Checked flags keyed by contact id; ids with no entry read as unchecked.
     */
    public LongSparseArray<Boolean> checkedStates;
    public final AdapterCheckListCallbackSecurity callback;
    public FriendFilter friendFilter;

    public SecurityContactListAdapter(Activity context, ArrayList<ContactModel> contactList, AdapterCheckListCallbackSecurity callback, ArrayList<ContactModel> preselectedContacts) {
        checkedStates = new LongSparseArray<>(contactList.size());
        // The clone is shallow, so both lists share the same ContactModel objects.
        this.filteredContacts = (ArrayList<ContactModel>) contactList.clone();
        this.contacts = contactList;
        this.context = context;
        this.callback = callback;
        this.preselectedContacts = preselectedContacts;
        selectedCount = 0;
        // Preselected contacts are counted as selected from the start.
        selectedCount = preselectedContacts.size();

        // Builds the filter up front; later getFilter calls return the same instance.
        getFilter();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_security_alertee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).onBind(position);
    }

    @Override
    public Filter getFilter() {
        if (friendFilter == null) {
            friendFilter = new FriendFilter();
        }

        return friendFilter;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which shrinks to the matches after filtering.
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the contact ids, the same keys that checkedStates uses.
        return contacts.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewHolder.DEFAULT_VIEW_TYPE;
    }

    public class ViewHolder extends BaseViewHolder {
        public final SecurityContactListAdapter adapter = SecurityContactListAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final TextView nameView;
        public final TextView phoneView;
        public final CheckBox checkBox;


        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_title);
            phoneView = view.findViewById(R.id.tv_desc);
            checkBox = view.findViewById(R.id.cb_security_home);
        }

        @Override
        public final void bindContent() {

        }

        @Override
        public final void onBind(int position) {
            super.onBind(position);
            ContactModel contact = contacts.get(position);
            nameView.setText(contact.name);
            phoneView.setText(contact.phoneNumber);
            checkBox.setTag(contact);
            // Both branches set the stored flag, with missing ids read as unchecked.
            if (checkedStates.get(contact.id, false)) {
                checkBox.setChecked(checkedStates.get(contact.id, true));
            } else {
                checkBox.setChecked(checkedStates.get(contact.id, false));
            }
            boolean isDeSelected = false;
            // A preselected entry matches by phone number; when the box was unchecked, the row's
            // contact id is copied into that entry before checking, so the entry carries the id of
            // the row it matched.
            if (preselectedContacts != null && preselectedContacts.size() > 0) {
                for (int i = 0; i < preselectedContacts.size(); i++) {
                    if (preselectedContacts.get(i).phoneNumber != null
                            && preselectedContacts.get(i).phoneNumber.equals(contact.phoneNumber)) {
                        if (!checkBox.isChecked()) {
                            preselectedContacts.get(i).id = contact.id;
                            checkBox.setChecked(true);
                        }
                        isDeSelected = true;
                    }
                }
                if (isDeSelected) {
                    // set checkbox alpha
                    checkBox.setAlpha(0.5f);
                } else {
                    checkBox.setAlpha(1.0f);
                }
            }
            // New listeners are set on every bind, because a recycled holder can show a different
            // contact.
            checkBox.setOnClickListener(new ContactCheckClickListener(this, 0));
            itemView.setOnClickListener(new ContactCheckClickListener(this, 1));
        }

    }

    public class FriendFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Per android.widget.Filter, performFiltering runs on a worker thread and
            // publishResults on the main thread.
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns the full list.
            if (constraint == null || constraint.length() <= 0) {
                filterResults.count = filteredContacts.size();
                filterResults.values = filteredContacts;
            } else {
                ArrayList<ContactModel> filteredItems = new ArrayList<>();
                for (ContactModel contact : filteredContacts) {
                    // Case-insensitive substring match on the name; an item already added (by
                    // equals) is not added twice. Example: "an" keeps "Anita" and "Dhan" but drops
                    // "Ravi".
                    if (contact.name.toLowerCase().contains(constraint.toString().toLowerCase()) && !filteredItems.contains(contact)) {
                        filteredItems.add(contact);
                    }
                }
                filterResults.count = filteredItems.size();
                filterResults.values = filteredItems;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Zero matches show an empty list and report true to onFilterResult; any matches
            // report false.
            if (results == null || results.count == 0) {
                contacts = new ArrayList<>();
                callback.onFilterResult(constraint.toString(), true);
                notifyDataSetChanged();
            } else {
                contacts = (ArrayList<ContactModel>) results.values;
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
                if (results.count > 0) {
                    callback.onFilterResult(constraint.toString(), false);
                    notifyDataSetChanged();
                } else {
                    callback.onFilterResult(constraint.toString(), true);
                    notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Callbacks from the adapter; onFilterResult's flag is true when the query matched nothing.
     */
    public interface AdapterCheckListCallbackSecurity {
        void onItemSelected(int i);

        void onFilterResult(String str, boolean z);

        void onContactSelected(ContactModel contactModel);

        void onContactDeselected(ContactModel contactModel);

        void onSelectionCleared();
    }
}
