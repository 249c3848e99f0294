/*
 * Lists guest contacts with a name, an optional phone number and edit and delete icons, and
 * forwards each icon tap to the caller's callback together with that row's contact. The adapter
 * keeps the caller's list object rather than a copy, so the caller edits or removes items in that
 * list and then notifies the adapter for the rows to change. Each bind reads the contact at its
 * position, fills the texts and attaches fresh click listeners.
 */
package com.selrivo.user.modules.visitors.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.common.tasks.ContactModel;

import java.util.ArrayList;

public class GuestContactEditAdapter extends RecyclerView.Adapter
{

	public final Activity activity;
	public ArrayList<ContactModel> contacts = new ArrayList<>();
	public final AdapterCheckListCallback callback;

	public GuestContactEditAdapter(FragmentActivity activity, ArrayList<ContactModel> contacts, AdapterCheckListCallback callback)
	{
		// This is the caller's own list object; getItemCount and onBind read it directly, so it
		// must not be null.
		this.contacts = contacts;
		this.activity = activity;
		this.callback = callback;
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
		// The row id is taken from the contact's id field.
		return contacts.get(position).id;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		final View view = LayoutInflater.from(activity).inflate(R.layout.guest_contact_list_layout, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	public interface AdapterCheckListCallback
	{
		void onEditContact(ContactModel contact);

		void onDeleteContact(ContactModel contact);
	}

	public class ViewHolder extends BaseViewHolder
	{
		public final TextView nameText;
		public final TextView detailText;

		public final ImageView editIcon;
		public final ImageView deleteIcon;


		public ViewHolder(View itemView)
		{
			super(itemView);
			this.nameText = itemView.findViewById(R.id.contact_name);
			this.detailText = itemView.findViewById(R.id.contact_detail);

			this.deleteIcon = itemView.findViewById(R.id.delete_icon);
			this.editIcon = itemView.findViewById(R.id.edit_icon);

		}

		GuestContactEditAdapter outerAdapter()
		{
			return GuestContactEditAdapter.this;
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
			// An empty or null phone number hides the detail line; otherwise it is shown, which
			// also undoes a hide left over on a recycled row.
			if (TextUtils.isEmpty(contact.phoneNumber))
			{
				detailText.setVisibility(View.GONE);
			}
			else
			{
				detailText.setText(contact.phoneNumber);
				detailText.setVisibility(View.VISIBLE);
			}

			// The contact is stored as the icon's tag and read back on click, so the callback
			// receives the contact bound to this holder most recently.
			deleteIcon.setTag(contact);
			deleteIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ContactModel contact = (ContactModel)deleteIcon.getTag();
					outerAdapter().callback.onDeleteContact(contact);
				}
			});

			// Same tag-and-read-back pattern as the delete icon, reporting through onEditContact
			// instead.
			editIcon.setTag(contact);
			editIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ContactModel contact = (ContactModel)editIcon.getTag();
					outerAdapter().callback.onEditContact(contact);
				}
			});
		}
	}

}
