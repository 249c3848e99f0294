/*
 * Shows a checkable list of contacts that can be narrowed by a name search, and reports each
 * selection change and each filter result to the caller. The constructor keeps the passed list as
 * the shown list and a shallow copy as the full set the filter searches; publishing a filter
 * result swaps in a new shown list. Selection lives in selectedItems keyed by contact id rather
 * than by position, so a checked contact stays checked when filtering moves it to another row. A
 * tap on the row or its checkbox rejects a contact whose non-null phone number fails validation,
 * otherwise toggles its id, then rebinds every row.
 */
package com.selrivo.user.modules.visitors.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

public class ContactCustomAdapter extends RecyclerView.Adapter implements Filterable
{
	public final Activity activity;
	/**
	 * Holds only true values: an id is put when checked and removed when unchecked, so the
	 * presence of a key means the contact is selected.
	 */
	public LongSparseArray<Boolean> selectedItems;
	public ArrayList<ContactModel> contacts = new ArrayList<>();
	/**
	 * The copy is taken once in the constructor and every search runs over it, so contacts added
	 * to the caller's list afterwards are not found by a search.
	 */
	public ArrayList<ContactModel> allContacts = new ArrayList<>();
	public final AdapterCheckListCallback callback;
	public FriendFilter friendFilter;



	public ContactCustomAdapter(Activity activity, ArrayList<ContactModel> contacts, AdapterCheckListCallback callback)
	{
		selectedItems = new LongSparseArray<>(contacts.size());
		this.allContacts = (ArrayList<ContactModel>) contacts.clone();
		this.contacts = contacts;
		this.activity = activity;
		this.callback = callback;
		// Creates the FriendFilter up front so getFilter then returns that same instance.
		getFilter();
	}

	@Override
	public Filter getFilter()
	{
		if (friendFilter == null)
			friendFilter = new FriendFilter();
		return friendFilter;
	}

	@Override
	public int getItemCount()
	{
		return contacts.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return 0;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
	{
		((BaseViewHolder) holder).onBind(position);
	}

	@Override
	public long getItemId(int position)
	{
		return contacts.get(position).id;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		final View view = LayoutInflater.from(activity).inflate(R.layout.contact_content, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	public interface AdapterCheckListCallback
	{
		void onFilterChanged(String query, boolean isEmpty);

		void onContactUnchecked(ContactModel contact);

		void onContactChecked(ContactModel contact);
	}

	public class ViewHolder extends BaseViewHolder
	{
		public final TextView nameText;
		public final TextView detailText;
		public final CheckBox checkBox;

		public ViewHolder(View itemView)
		{
			super(itemView);
			this.nameText = itemView.findViewById(R.id.contact_name);
			this.detailText = itemView.findViewById(R.id.contact_detail);
			this.checkBox = itemView.findViewById(R.id.check_box);
		}

		ContactCustomAdapter outerAdapter()
		{
			return ContactCustomAdapter.this;
		}

		@Override
		public void bindContent()
		{
		}

		@Override
		public void onBind(final int position)
		{
			super.onBind(position);

			ContactModel contact = contacts.get(position);
			String text = contact.name;

			nameText.setText(text);
			if (TextUtils.isEmpty(contact.phoneNumber))
			{
				detailText.setVisibility(View.GONE);
			}
			else
			{
				detailText.setText(contact.phoneNumber);
				detailText.setVisibility(View.VISIBLE);
			}
			checkBox.setTag(contact);

			// Both branches set the box to the stored selection: a present id gives true and an
			// absent id gives false, so a recycled row does not keep the previous contact's check
			// state.
			if (outerAdapter().selectedItems.get(contact.id, false))
			{
				checkBox.setChecked(outerAdapter().selectedItems.get(contact.id, true));
			}
			else
			{
				checkBox.setChecked(outerAdapter().selectedItems.get(contact.id, false));
			}

			checkBox.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The tag was set to this row's contact during bind; a contact with a null
					// phone number skips validation and can be toggled.
					ContactModel model = (ContactModel)v.getTag();
					if(model != null && model.phoneNumber != null && !CommonUtility.isValidPhoneNumber(model.phoneNumber)) {
						// By the time onClick runs the box has already toggled itself, so it is
						// cleared here and the selection map is left unchanged.
						checkBox.setChecked(false);
						CommonUtility.showErrorToast(AppController.getAppContext().getResources().getString(R.string.enter_valid_mobile_number));
					}
					else {
						if (outerAdapter().selectedItems.get(contact.id, false)) {
							outerAdapter().selectedItems.remove(contact.id);
							outerAdapter().callback.onContactUnchecked(contact);
						} else {
							outerAdapter().selectedItems.put(contact.id, true);
							outerAdapter().callback.onContactChecked(contact);
						}
					}

					// Rebinding all rows makes every checkbox match selectedItems again, including
					// the one cleared above.
					outerAdapter().notifyDataSetChanged();
				}
			});

			itemView.setTag(contact);
			// A tap anywhere on the row does the same validation and toggle as the checkbox,
			// reading the contact from the row's own tag.
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ContactModel model = (ContactModel)v.getTag();
					if(model != null && model.phoneNumber != null && !CommonUtility.isValidPhoneNumber(model.phoneNumber)) {
						checkBox.setChecked(false);
						CommonUtility.showErrorToast(AppController.getAppContext().getResources().getString(R.string.enter_valid_mobile_number));
					}
					else if (outerAdapter().selectedItems.get(model.id, false))
					{
						outerAdapter().selectedItems.remove(model.id);
						outerAdapter().callback.onContactUnchecked(model);
					}
					else
					{
						outerAdapter().selectedItems.put(model.id, true);
						outerAdapter().callback.onContactChecked(model);
					}

					outerAdapter().notifyDataSetChanged();
				}
			});
		}
	}

	public class FriendFilter extends Filter
	{


		@Override
		public FilterResults performFiltering(CharSequence constraint)
		{
			FilterResults results = new FilterResults();
			// A null or empty query publishes the full list object itself rather than a filtered
			// copy.
			if (constraint != null && constraint.length() > 0)
			{
				ArrayList<ContactModel> tempList = new ArrayList<ContactModel>();

				// search content in friend list


				for (ContactModel contact : allContacts)
				{
					// Case-insensitive substring match on the name only; for the query "an", the
					// names "Anita" and "Dan" both match, and the phone number is never searched.
					if (contact.name.toLowerCase().contains(constraint.toString().toLowerCase()))
					{
						tempList.add(contact);
					}
				}

				results.count = tempList.size();
				results.values = tempList;
			}
			else
			{
				results.count = allContacts.size();
				results.values = allContacts;
			}

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void publishResults(CharSequence constraint, FilterResults results)
		{
			// Zero matches go to the else branch, which shows an empty list and reports isEmpty
			// true; any match replaces the shown list and reports isEmpty false.
			if (results != null && results.count != 0)
			{
				contacts = (ArrayList<ContactModel>) results.values;
				if (contacts == null)
				{
					contacts = new ArrayList<>();
				}
				if (results.count > 0)
				{
					callback.onFilterChanged(constraint.toString(), false);
					notifyDataSetChanged();
				}
				else
				{

					callback.onFilterChanged(constraint.toString(), true);
					notifyDataSetChanged();
				}
			}
			else
			{

				contacts = new ArrayList<>();
				callback.onFilterChanged(constraint.toString(), true);
				notifyDataSetChanged();
			}
		}
	}

}
