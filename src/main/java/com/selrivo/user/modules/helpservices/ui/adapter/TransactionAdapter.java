/*
 * Shows payment entries in a RecyclerView, one item_transaction row each, filled by the inner
 * ViewHolder when RecyclerView binds it. The adapter keeps the list it was given, and each holder
 * reads that list, the adapter's callback and sourceScreen at bind time, so changes to them affect
 * only later binds or clicks. onBind formats the date, sets the amount, picks status text, colour
 * and icons from payment status and mode, and shows or hides the details area from the expanded
 * flag. Taps on the two action areas pass the row's entry to the callback, and a tap on the whole
 * row goes to an ActionClickListener.
 */
package com.selrivo.user.modules.helpservices.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.adView.ui.ActionClickListener;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.ui.MoneyEditText;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter
{

    public final Activity activity;
    /**
     * May stay null. Both action click handlers check it first, so with no callback those taps do
     * nothing.
     */
    public AdapterCheckListCallback callback = null;
    public List<PaymentItem> items = new ArrayList<>();
    /**
     * Not set by the constructor. onBind compares it to "DailyHelpAttendanceActivity" ignoring
     * case, and any other value, null included, takes the default date-format path.
     */
    public String sourceScreen;

    public TransactionAdapter(Activity activity,
                              ArrayList itemList, AdapterCheckListCallback callback)
    {
        this.callback = callback;
        this.activity = activity;
        // Stores the caller's list itself rather than a copy, so the caller and adapter share it.
        // A null list makes getItemCount throw.
        items = itemList;
    }


    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // There is only one view type, so onCreateViewHolder builds every row from the same
        // layout.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates ViewHolder, which extends
        // BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.onBind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {// inflate the custom list view here
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        LayoutInflater inflater = (LayoutInflater.from(activity));
        View view = inflater.inflate(R.layout.item_transaction, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends BaseViewHolder {

        public final TransactionAdapter adapter = TransactionAdapter.this;
        public final TextView dateText;
        public final MoneyEditText amountEdit;
        public final TextView commentsText;
        public final TextView statusText;
        public final ImageView statusIcon;
        public final LinearLayout secondaryActionLayout;
        public final LinearLayout primaryActionLayout;
        public final LinearLayout detailsLayout;
        public final ImageView expandIcon;
        public final ImageView modeIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            amountEdit = itemView.findViewById(R.id.et_amount);
            commentsText = itemView.findViewById(R.id.tv_comments);
            statusText = itemView.findViewById(R.id.tv_status);
            statusIcon = itemView.findViewById(R.id.iv_status);
            secondaryActionLayout = itemView.findViewById(R.id.layout_secondary_action);
            primaryActionLayout = itemView.findViewById(R.id.layout_primary_action);
            detailsLayout = itemView.findViewById(R.id.layout_details);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            ConstraintLayout layout = itemView.findViewById(R.id.layout_root);
            modeIcon = itemView.findViewById(R.id.iv_mode);
            itemView.findViewById(R.id.divider);
        }

        @Override
        public final void onBind(int position) {
            super.onBind(position);
            // For a null entry none of the row views are updated. The tags set below become null,
            // so an action tap on that row passes null to the callback.
            PaymentItem entry = items.get(position);
            if (entry != null) {
                String date = entry.getDate();
                // Attendance screen path. With no comment, the time goes in dateText. With a
                // comment, the comment takes dateText and the time moves to commentsText. A
                // non-numeric or null date makes parseLong throw NumberFormatException, which is
                // logged and leaves that text unchanged.
                if ("DailyHelpAttendanceActivity".equalsIgnoreCase(sourceScreen)) {
                    if (TextUtils.isEmpty(entry.getComments())) {
                        commentsText.setVisibility(View.GONE);
                        try {
                            dateText.setText(CommonUtility.formatTimeFromSeconds(Long.parseLong(date)));
                        } catch (NumberFormatException e) {
                            Log.error("TransactionAdapter", e.getMessage());
                        }
                    } else {
                        commentsText.setVisibility(View.VISIBLE);
                        dateText.setText(entry.getComments());
                        try {
                            commentsText.setText(CommonUtility.formatTimeFromSeconds(Long.parseLong(date)));
                        } catch (NumberFormatException e) {
                            Log.error("TransactionAdapter", e.getMessage());
                        }
                    }
                } else {
                    try {
                        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                        // date holds seconds. Multiplying by 1000L gives milliseconds and keeps
                        // the product in long arithmetic, so "60" becomes 60000 ms, one minute
                        // after the epoch.
                        cal.setTimeInMillis(Long.parseLong(date) * 1000L);
                        // Shows day, short month name, year and 12-hour time with an am/pm marker.
                        // This formatter uses the device's default locale and time zone; the
                        // English locale applies only to the Calendar.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, y | hh:mm aa");
                        dateText.setText(sdf.format(cal.getTime()));
                    } catch (NumberFormatException e) {
                        Log.error("TransactionAdapter", e.getMessage());
                    }

                    if (TextUtils.isEmpty(entry.getComments())) {
                        commentsText.setVisibility(View.GONE);
                    } else {
                        commentsText.setVisibility(View.VISIBLE);
                        commentsText.setText(entry.getComments());
                    }
                }

                amountEdit.setCurrency(KotlinUtils.Companion.getDefaultCurrency());
                amountEdit.setText(entry.getAmount());


                // Status table. CONFIRMED is green: UPI shows "Success!", any other mode shows
                // "Paid via cash". UNCONFIRMED and any other status, null included, are grey: UPI
                // shows "Pending" or "Pending!", other modes show "Paid via cash". The secondary
                // action is visible only for a UPI entry that is not CONFIRMED. Every branch sets
                // the text, colour, both icons and secondary visibility, because a recycled holder
                // keeps the previous entry's state.
                if (SelriVoConstant.PaymentStatus.CONFIRMED.equals(entry.getPayment_status())) {
                    if (SelriVoConstant.PaymentMode.UPI.equals(entry.getPayment_mode())) {
                        statusText.setText("Success!");
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenV1));
                        modeIcon.setImageResource(R.drawable.ic_mode_upi);
                        statusIcon.setImageResource(R.drawable.ic_confirmed);
                        secondaryActionLayout.setVisibility(View.GONE);
                    } else {
                        statusText.setText("Paid via cash");
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorGreenV1));
                        modeIcon.setImageResource(R.drawable.ic_mode_cash);
                        statusIcon.setImageResource(R.drawable.ic_confirmed);
                        secondaryActionLayout.setVisibility(View.GONE);
                    }
                } else if (SelriVoConstant.PaymentStatus.UNCONFIRMED.equals(entry.getPayment_status())) {
                    if (SelriVoConstant.PaymentMode.UPI.equals(entry.getPayment_mode())) {
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryText));
                        statusText.setText("Pending");
                        modeIcon.setImageResource(R.drawable.ic_mode_upi_disabled);
                        statusIcon.setImageResource(R.drawable.ic_icon_ticket_4);
                        secondaryActionLayout.setVisibility(View.VISIBLE);
                    } else {
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryText));
                        statusText.setText("Paid via cash");
                        modeIcon.setImageResource(R.drawable.ic_mode_cash);
                        statusIcon.setImageResource(R.drawable.ic_icon_ticket_4);
                        secondaryActionLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (SelriVoConstant.PaymentMode.UPI.equals(entry.getPayment_mode())) {
                        statusText.setText("Pending!");
                        secondaryActionLayout.setVisibility(View.VISIBLE);
                        modeIcon.setImageResource(R.drawable.ic_mode_upi_disabled);
                        statusIcon.setImageResource(R.drawable.ic_icon_ticket_4);
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryText));
                    } else {
                        statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryText));
                        statusText.setText("Paid via cash");
                        modeIcon.setImageResource(R.drawable.ic_mode_cash);
                        statusIcon.setImageResource(R.drawable.ic_icon_ticket_4);
                        secondaryActionLayout.setVisibility(View.GONE);
                    }
                }

                // Both branches set visibility and rotation so a reused row does not keep another
                // entry's expanded look. A 180-degree rotation flips the expand icon.
                if (entry.isExpanded()) {
                    detailsLayout.setVisibility(View.VISIBLE);
                    expandIcon.setRotation(180.0f);
                } else {
                    detailsLayout.setVisibility(View.GONE);
                    expandIcon.setRotation(0.0f);
                }
            }

            // The tags carry the entry to the click handlers. The listeners are replaced on every
            // bind, so each one matches the entry currently shown.
            expandIcon.setTag(entry);
            itemView.setTag(entry);
            itemView.setOnClickListener(new ActionClickListener(10, this));

            primaryActionLayout.setTag(entry);
            primaryActionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is read when the tap happens, not when the row is bound, so a
                    // callback assigned later also applies to rows already on screen.
                    AdapterCheckListCallback callback = TransactionAdapter.this.callback;
                    if (callback != null) {
                        // The entry comes from the view's tag, so the tap reports whatever entry
                        // was last bound to this row.
                        callback.onPrimaryAction((PaymentItem) view.getTag());
                    }
                }
            });

            secondaryActionLayout.setTag(entry);
            secondaryActionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdapterCheckListCallback callback = TransactionAdapter.this.callback;
                    if (callback != null) {
                        callback.onSecondaryAction((PaymentItem) view.getTag());
                    }
                }
            });
        }

        /**
         * Does nothing; all binding happens in onBind.
         */
        @Override
        public final void bindContent() {

        }
    }


    /**
     * The action methods receive the entry taken from the tapped view's tag.
     */
    public interface AdapterCheckListCallback {
        void onItemSelected(PaymentItem entry);

        void onPrimaryAction(PaymentItem entry);

        void onSecondaryAction(PaymentItem item);
    }
}
