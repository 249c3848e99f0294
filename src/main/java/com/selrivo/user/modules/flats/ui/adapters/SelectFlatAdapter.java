/*
 * Shows the user's flats in a RecyclerView, one row per Flat in the list passed to the
 * constructor. Rows are inflated from item_select_flat and bound by ButterKnife through
 * ViewHolder. Each bind picks between the add-flat look and the flat look, fills the name, unread
 * count and status badge, and then attaches the Flat and a click listener to the row layout. The
 * list is held by reference, so the count and the binding read whatever the caller's list holds
 * when the adapter is notified.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.modules.adView.ui.ActionClickListener;
import com.selrivo.user.modules.flats.entity.Flat;

import java.util.ArrayList;
import java.util.List;

public class SelectFlatAdapter extends RecyclerView.Adapter{

	public final Context context;
	public final SelectFlatCallback callback;
	public List<Flat> flats = new ArrayList<>();

	public interface SelectFlatCallback {

		void onFlatSelected(Flat flat);
	}

	public SelectFlatAdapter(Context context, ArrayList<Flat> flats, SelectFlatCallback callback ) {
		this.flats = flats;
		this.context = context;
		LayoutInflater.from(context);
		this.callback = callback;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_select_flat, parent, false);
		RecyclerView.ViewHolder viewHolder =  new ViewHolder(view);
		view.setTag(viewHolder);
		return viewHolder;
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;
		Flat flat = flats.get(position);
      	// A flat whose id equals "-2" shows the add text and plus icon with no name or count, and
      	// every other flat gets the reverse. Both branches set all four visibilities because
      	// holders are recycled and would otherwise keep the previous row's state.
      	if("-2".equals(flat.getFlatId())){
			viewHolder.addFlatText.setVisibility(View.VISIBLE);
			viewHolder.plusView.setVisibility(View.VISIBLE);

			viewHolder.flatNameView.setVisibility(View.GONE);
			viewHolder.noticeCountView.setVisibility(View.GONE);
		}else {
			viewHolder.addFlatText.setVisibility(View.GONE);
			viewHolder.plusView.setVisibility(View.GONE);

			viewHolder.flatNameView.setVisibility(View.VISIBLE);
			viewHolder.noticeCountView.setVisibility(View.VISIBLE);

			// The label is building-flat, society: for example building "A", flat "101" and
			// society "Green Park" give "A-101, Green Park". A society type of "BUSINESS" replaces
			// this with the society name alone.
			SpannableStringBuilder spannable  = new SpannableStringBuilder(flat.getBuildingName() + "-" + flat.getFlatName() + ", " + flat.getSocietyName());
			if ("BUSINESS".equals(flat.getSocietyType())) {
				spannable = new SpannableStringBuilder(flat.getSocietyName());
			}

			viewHolder.flatNameView.setText(spannable);
			// A zero count hides the badge, and any other count is shown as text, so 3 becomes
			// "3". The string concatenation matters because passing the int to setText directly
			// would be read as a string resource id.
			if(flat.getUnreadNotices() == 0){
				viewHolder.noticeCountView.setVisibility(View.GONE);
			} else {
				viewHolder.noticeCountView.setVisibility(View.VISIBLE);
				viewHolder.noticeCountView.setText(flat.getUnreadNotices() + "");
			}
		}

		// Status is checked for every row, including the "-2" row. A null status hides both the
		// status badge and the move text, while any non-null value shows both, with the move text
		// always set to move_in_pending.
		if(flat.getStatus()!=null){
			// INPROGRESS and RESUBMITINITIAL share the in-progress label and background. SUBMITTED
			// and RESUBMITTED share the pending background but have different labels, and any
			// other non-null value falls to the pending label and background.
			switch (flat.getStatus()) {
				case "APPROVED":
					viewHolder.textViewStatus.setText(R.string.status_approved);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.bg_status_approved);
					break;
				case "REJECTED":
					viewHolder.textViewStatus.setText(R.string.status_rejected);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_rejected);

					break;
				case "RESUBMITTED":
					viewHolder.textViewStatus.setText(R.string.status_resubmitted);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_pending);

					break;
				case "SUBMITTED":
					viewHolder.textViewStatus.setText(R.string.status_submitted);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_pending);

					break;
				case "INPROGRESS": {
					viewHolder.textViewStatus.setText(R.string.status_in_progress);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_in_progress);
				}
				break;
				case "RESUBMITINITIAL":
					viewHolder.textViewStatus.setText(R.string.status_in_progress);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_in_progress);
					break;
				default:
					viewHolder.textViewStatus.setText(R.string.status_pending);
					viewHolder.textViewStatus.setBackgroundResource(R.drawable.rounded_status_pending);
					break;
			}
			viewHolder.textViewMoveStatus.setText(R.string.move_in_pending);
			viewHolder.textViewMoveStatus.setVisibility(View.VISIBLE);
		  viewHolder.textViewStatus.setVisibility(View.VISIBLE);
		}else {
			viewHolder.textViewMoveStatus.setVisibility(View.GONE);
			viewHolder.textViewStatus.setVisibility(View.GONE);
		}
		viewHolder.flatLayout.setTag(flat);
		// A new listener is created on every bind, replacing the one left by the flat this
		// recycled row showed before.
		viewHolder.flatLayout.setOnClickListener(new ActionClickListener(8,this));
	}

	@Override
	public final int getItemCount() {
		return flats.size();
	}

	/**
	 * ButterKnife.bind fills these fields through SelectFlatAdapter$ViewHolder_ViewBinding, which
	 * lives in the same package and can therefore assign the package-private fields.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.flat_name)
		TextView flatNameView;

		@BindView(R.id.notice_count)
		TextView noticeCountView;

		@BindView(R.id.flat_layout)
		ConstraintLayout flatLayout;

		@BindView(R.id.add_flat_text)
		TextView addFlatText;

		@BindView(R.id.text_view_status)
		TextView textViewStatus;

		@BindView(R.id.text_view_moveStatus)
		TextView textViewMoveStatus;
		@BindView(R.id.plusIcon)
		ImageView plusView;



		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
