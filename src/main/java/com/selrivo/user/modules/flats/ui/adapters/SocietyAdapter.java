/*
 * Lists societies in a RecyclerView and narrows them by a typed query through an android Filter.
 * The full list stays in societies, while filteredSocieties is what the item count, binding and
 * clicks read. The filter computes a new subset, swaps it in, and tells the callback whether
 * anything matched. A row click reports the society at that position in the current filtered list.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.flats.entity.SocietyPojo;

import java.util.ArrayList;

public class SocietyAdapter extends RecyclerView.Adapter implements Filterable {

	public final Context context;
	public final AdapterCallback callback;
	public final ArrayList<SocietyPojo> societies;
	public ArrayList<SocietyPojo> filteredSocieties;
	public final SocietyFilter filter;

	public SocietyAdapter(ArrayList<SocietyPojo> societies, Context context, AdapterCallback callback) {
		this.context = context;
		this.callback = callback;
		this.societies = societies;
		// The adapter starts unfiltered by pointing at the same list object rather than at a copy.
		filteredSocieties = societies;
		filter = new SocietyFilter();
	}

	@Override
	public final Filter getFilter() {
		return filter;
	}

	public class SocietyFilter extends Filter {
		@Override
		public final FilterResults performFiltering(CharSequence charSequence) {
			String charString = charSequence.toString();
			ArrayList<SocietyPojo> filterList = new ArrayList<>();
			if (charString.isEmpty()) {
				filterList = societies;
			} else {
				for (SocietyPojo s : societies) {
					if (s.getSocietyName().toLowerCase().contains(charString.toLowerCase())) {
						filterList.add(s);
					}
				}
			}
			final FilterResults filterResults = new FilterResults();
			filterResults.values = filterList;
			return filterResults;
		}

		@Override
		public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
			// A null result, or null values inside it, becomes an empty list so the item count
			// never sees null, and the callback then receives false.
			if (filterResults == null) {
				filteredSocieties = new ArrayList<>();
			} else {
				ArrayList<SocietyPojo> filteredSources = (ArrayList<SocietyPojo>) filterResults.values;
				filteredSocieties = filteredSources == null ? new ArrayList<>() : filteredSources;
			}
			notifyDataSetChanged();
			callback.onResultsChanged(filteredSocieties.size() > 0);
		}
	}

	public interface AdapterCallback {

		void onSocietySelected(SocietyPojo society);

		void onResultsChanged(boolean b);
	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_city_society, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;
		SocietyPojo society = filteredSocieties.get(position);
		viewHolder.societyNameView.setText(society.getSocietyName());
	}

	@Override
	public final int getItemCount() {
		return filteredSocieties.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final TextView societyNameView;

		public ViewHolder(final View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			this.societyNameView = itemView.findViewById(R.id.society_name);
		}

		@Override
		public final void onClick(View view) {
			// A holder with no adapter position, such as one whose item was just removed, ignores
			// the tap instead of indexing the list with -1.
			if (RecyclerView.NO_POSITION == getBindingAdapterPosition()) {
				return;
			}
			callback.onSocietySelected(filteredSocieties.get(getBindingAdapterPosition()));
		}
	}
}
