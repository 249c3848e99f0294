/*
 * Shows a list of data privacy log entries. Each row holds a title, a formatted creation time, a
 * requester line and a message led by a bold "Reason: " label. All rows share one layout, and
 * binding is done in the holder's onBind, which reads the entry at the given position from the
 * adapter's list.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.modules.userprofile.entity.DataPrivacyLog;
import com.selrivo.user.utilities.CommonUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DataPrivacyLogsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
	public List<DataPrivacyLog> logs = new ArrayList<>();
	public final String reasonPrefix = "Reason: ";

	/**
	 * The passed list is stored by reference, so later changes to it show only after the adapter
	 * is notified.
	 */
	public DataPrivacyLogsAdapter(@NonNull final ArrayList<DataPrivacyLog> logs) {
		this.logs = logs;
	}

	@Override
	public final int getItemCount() {
		return this.logs.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull final BaseViewHolder viewHolder, final int i) {
		viewHolder.onBind(i);
	}

	@NonNull
	@Override
	public final BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
		// attachToRoot is false because RecyclerView attaches the row itself. The view type is
		// ignored since every row uses the same layout.
		final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_data_privacy_log, viewGroup, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends BaseViewHolder {
		public final TextView titleView;
		public final TextView dateView;
		public final TextView requesterView;
		public final TextView messageView;

		public ViewHolder(@NonNull final View itemView) {
			super(itemView);
			this.titleView = (TextView)itemView.findViewById(R.id.tv_dpl_title);
			this.dateView = (TextView)itemView.findViewById(R.id.tv_dpl_date);
			this.requesterView = (TextView)itemView.findViewById(R.id.tv_dpl_requester);
			this.messageView = (TextView)itemView.findViewById(R.id.tv_dpl_message);
		}

		@Override
		public final void bindContent() {
			//Do nothing.
		}

		@Override
		public final void onBind(final int i) {
			super.onBind(i);
			final DataPrivacyLog log = DataPrivacyLogsAdapter.this.logs.get(i);
			final String title = log.getTitle();
			this.titleView.setText(title);

			final long millis = log.getCreated();
			// The created value is read as epoch milliseconds in the default time zone. The
			// pattern gives the day, the short month name, a four-digit year, a bullet, and then
			// 12-hour time with an AM/PM marker. The formatter gets no locale, so the month and
			// marker text follow the device locale, not the calendar's English locale.
			final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
			calendar.setTimeInMillis(millis);
			final SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy \u2022 hh:mm aa");
			final String date = format.format(calendar.getTime());
			this.dateView.setText(date);

			final String requester = "by " + CommonUtility.toTitleCase(log.getRequesterName())+", " + log.getRoleMatched();
			this.requesterView.setText(requester);

			final SpannableStringBuilder builder = new SpannableStringBuilder(DataPrivacyLogsAdapter.this.reasonPrefix);
			// Bold covers only the 8 characters of "Reason: ", and the exclusive-exclusive flags
			// keep the appended message from taking on the span.
			builder.setSpan(new StyleSpan(Typeface.BOLD),0, DataPrivacyLogsAdapter.this.reasonPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.append(log.getMessage());
			this.messageView.setText(builder, TextView.BufferType.SPANNABLE);
		}
	}
}
