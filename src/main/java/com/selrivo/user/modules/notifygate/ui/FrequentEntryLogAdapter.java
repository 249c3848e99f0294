/*
 * Drives a list for one FrequentEntryLogDetail record: a single header with the record's details,
 * plus one row per logged entry or exit. The constructor copies the detail's entry history into
 * entries. That list sets getDataCount and feeds bindItemHolder by position, while the header
 * reads detail directly. The header's call, share, edit and delete controls, and any gatepass
 * tapped inside a row, are all forwarded to the AdapterCallback given at construction. The
 * gatepass clicks go through one shared listener. The footer layout id is 0 and the footer holder
 * is null.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseRecyclerAdapter;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLog;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentEntryLogDetail;
import com.selrivo.user.modules.notifygate.ui.pojo.GatepassDetail;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class FrequentEntryLogAdapter extends BaseRecyclerAdapter {
    /**
     * A copy of the entry history taken at construction, so later changes to the detail's list do
     * not show here. It stays empty when the history is null, which gives zero rows.
     */
    public final ArrayList<FrequentEntryLog> entries = new ArrayList<>();
    public final FrequentEntryLogDetail detail;
    public final Context context;
    public final AdapterCallback callback;
    /**
     * One listener shared by every row's nested gatepass adapter. It reads callback when a click
     * happens, not when this field is initialised. That is why it still works even though callback
     * is assigned later, in the constructor.
     */
    public final FrequentGatepassAdapter.GatepassAdapterCallback gatepassCallback = new FrequentGatepassAdapter.GatepassAdapterCallback() {
        @Override
        public final void onGatepassClicked(GatepassDetail gatepassDetail) {
            callback.onGatepassClick(gatepassDetail);
        }
    };

    public FrequentEntryLogAdapter(Context context, FrequentEntryLogDetail detail, AdapterCallback callback) {
        super(context);
        this.context = context;
        this.detail = detail;
        entries.clear();
        // A null history is skipped rather than added, so entries stays empty.
        if (detail.getEntryHistory() != null){
            this.entries.addAll(detail.getEntryHistory());
        }
        this.callback = callback;
    }

    /**
     * Receives the user's actions. onCall, onShare, onEdit and onDelete come from the header, and
     * onGatepassClick comes from gatepass rows nested inside item rows.
     */
    public interface AdapterCallback {
        void onCall();
        void onShare();
        void onEdit();
        void onDelete();

        void onGatepassClick(GatepassDetail gatepassDetail);
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.layout.layout_frequent_entry_log_header;
    }

    @Override
    public final HeaderHolder createHeaderHolder(View view) {
        return new HeaderViewModel(view);
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_frequent_entry_log;
    }

    @Override
    public final ItemHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public final int getFooterLayoutId() {
        return 0;
    }

    @Override
    public final FooterHolder createFooterHolder(View view) {
        return null;
    }

    @Override
    public final int getDataCount() {
        return entries.size();
    }

    @Override
    public final void bindHeaderHolder(HeaderHolder headerHolder) {
        ((HeaderViewModel)headerHolder).bindHeaderHolder();
    }

    @Override
    public final void bindFooterHolder(FooterHolder footerHolder) {

    }

    /**
     * position is used directly as an index into entries, so it must lie between 0 and
     * getDataCount() - 1.
     */
    @Override
    public final void bindItemHolder(ItemHolder itemHolder, int position) {
        ((ItemViewHolder)itemHolder).bindItemHolder(entries.get(position));
    }

    /**
     * Header holder. ButterKnife.bind fills its view fields in the constructor, and they must be
     * bound before bindHeaderHolder runs.
     */
    public class HeaderViewModel extends HeaderHolder {
        @BindView(R.id.main_image_view)
        CircularImageView mainImageView;

        @BindView(R.id.title_view)
        TextView titleView;
        @BindView(R.id.sub_title_view)
        TextView subTitleView;
        @BindView(R.id.desc_view1)
        TextView descView1;
        @BindView(R.id.desc_image_view2)
        ImageView descImageView2;
        @BindView(R.id.desc_view2)
        TextView descView2;

        @BindView(R.id.subdesc_image_view2)
        ImageView subdescImageView2;
        @BindView(R.id.desc_view3)
        TextView descView3;

        @BindView(R.id.call_button)
        ImageView callButton;

        @BindView(R.id.call_button_layout)
        ConstraintLayout callButtonLayout;
        @BindView(R.id.delete_button_layout)
        ConstraintLayout deleteButtonLayout;
        @BindView(R.id.edit_button_layout)
        ConstraintLayout editButtonLayout;
        @BindView(R.id.buttons_layout)
        LinearLayout buttonsLayout;

        @BindView(R.id.text_view4)
        TextView textView4;
        @BindView(R.id.image_view4)
        ImageView imageView4;

        public HeaderViewModel(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the header from detail using one of two layouts, chosen by the user type id. It
         * then applies the deleted state and the click listeners that both layouts share. In the
         * 1213 branch, textView4 and imageView4 keep whatever visibility the layout gives them.
         */
        void bindHeaderHolder(){
            Log.debug("FrequentEntryLogAdapter","HeaderViewModel: ");
            // 1213 - guest entry with a shareable code
            if("1213".equals(detail.getUserTypeId())){
                descImageView2.setVisibility(View.VISIBLE);
                descView2.setVisibility(View.VISIBLE);
                subdescImageView2.setVisibility(View.VISIBLE);

                mainImageView.setImageResource(R.drawable.ic_guest_placeholder);
                if(TextUtils.isEmpty(detail.getVisitorName())){
                    titleView.setText("Guest");
                } else {
                    titleView.setText(detail.getVisitorName());
                }
                // The enabled call icon is shown only when the mobile number is non-empty and
                // differs from the fixed value 9999999999. Otherwise the disabled icon is shown,
                // but the call layout stays visible and still gets its click listener below.
                if(!"9999999999".equals(detail.getVisitorMobile())
                        && !TextUtils.isEmpty(detail.getVisitorMobile())) {
                    callButton.setImageResource(R.drawable.ic_call_enabled);
                } else{
                    callButton.setImageResource(R.drawable.ic_call_disabled);
                }
                // The weight sum is 7 here, where the call button layout is shown, and 6 in the
                // other branch, where that layout is gone.
                buttonsLayout.setWeightSum(7);

                callButtonLayout.setVisibility(View.VISIBLE);

                subTitleView.setText(CommonUtility.formatDateFromSeconds(detail.getCreateTime()));
                // Start time is given in seconds. The long literal keeps the millisecond product
                // in long arithmetic.
                long millis = detail.getStartTime() * 1000L;
                final Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                cal.setTimeInMillis(millis);
                // For the start, only a two-digit day and a short month name are shown, followed
                // by " - " and the end date as CommonUtility formats it. This formatter uses the
                // default locale, not the Calendar's English locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
                String date1 = simpleDateFormat.format(cal.getTime());
                date1 = date1+" - ";
                String date2 = CommonUtility.formatDateFromSeconds(detail.getEndTime());
                descView1.setText("Valid from "+date1 + date2);

                SpannableStringBuilder builder = new SpannableStringBuilder();
                String str1 = "selrivo code - ";
                builder.append(str1);

                SpannableStringBuilder sb=new SpannableStringBuilder(detail.getPasscode());
                // Only the passcode is coloured. The span covers 0 to sb.length() of its own
                // builder, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text appended
                // later. The result reads "selrivo code - <code> • Share Code" with only <code> in
                // mid_black.
                sb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.mid_black)),0,sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(sb);
                String str3 = " \u2022 Share Code";
                builder.append(str3);
                descView2.setText(builder, TextView.BufferType.SPANNABLE);
                // The share text and the icon next to it both fire the same share callback.
                descView2.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { callback.onShare(); } });

                subdescImageView2.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { callback.onShare(); } });

                String type = "" + detail.getCreatedBy();
                descView3.setText("" + type);
            } else{
                // Types other than 1213 hide the share row here, and hide the call button layout
                // further down.
                descImageView2.setVisibility(View.GONE);
                descView2.setVisibility(View.GONE);
                subdescImageView2.setVisibility(View.GONE);
                if("1008".equals(detail.getUserTypeId())) { // 1008-delivery guy
                    mainImageView.setImageResource(R.drawable.ic_delivery_placeholder);

                    titleView.setText("Delivery");
                } else if("1022".equals(detail.getUserTypeId())) { // 1022-cab
                    mainImageView.setImageResource(R.drawable.ic_bike_placeholder);
                    titleView.setText("Cab");
                } else {
                    // Any other type is shown as visiting help. When a custom category is present,
                    // it is appended after a bullet.
                    if (!TextUtils.isEmpty(detail.getCustomVisitorCategoryName())) {
                        titleView.setText("Visiting Help"  +" \u2022 "+ detail.getCustomVisitorCategoryName());
                    } else {
                        titleView.setText("Visiting Help");
                    }
                    mainImageView.setImageResource(R.drawable.ic_vehicle_placeholder);
                }


                // A value of "1" shows multiple entries per day, and any other non-null value
                // shows a single entry. Null hides both the text and its icon.
                if (detail.getPermitMultipleEntries() != null){
                    if(detail.getPermitMultipleEntries().equals("1")){
                        textView4.setText("Multi entries per day");
                    } else {
                        textView4.setText("Single entry per day");
                    }
                    textView4.setVisibility(View.VISIBLE);
                    imageView4.setVisibility(View.VISIBLE);
                } else{
                    imageView4.setVisibility(View.GONE);
                    textView4.setVisibility(View.GONE);
                }

                buttonsLayout.setWeightSum(6);

                callButtonLayout.setVisibility(View.GONE);

                StringBuilder builder = new StringBuilder();
                Long fromTime = detail.getFromTime();
                Long toTime = detail.getToTime();
                // The time range is added only when both bounds exist. Example: both bounds set
                // and validDays of size 3 gives "<from> - <to> • 3 days", with the word taken from
                // R.plurals.days. Size 7 gives "<from> - <to> • Everyday". With none of these
                // present, the subtitle is set to an empty string.
                if (fromTime!=null && toTime!=null){
                    String fromTimeStr = CommonUtility.formatTimeFromSeconds((long) fromTime);
                    String toTimeStr = CommonUtility.formatTimeFromSeconds((long) toTime);
                    builder.append(fromTimeStr +" - ");
                    builder.append(toTimeStr +" \u2022 ");
                }
                if (detail.getValidDays()!=null){
                    int days = detail.getValidDays().size();
                    if (days == 7){
                        builder.append("Everyday");
                    } else {
                        builder.append(days+" "+context.getResources().getQuantityString(R.plurals.days,days));
                    }
                }
                subTitleView.setText(builder.toString());

                StringBuilder builder1 = new StringBuilder();
                Long endTime = detail.getEndTime();
                // Without an end time builder1 stays empty, so the line can start directly with "
                // • ".
                if (endTime!=null){
                    builder1.append("Valid till ");
                    builder1.append(CommonUtility.formatDateFromSeconds((long) endTime));
                }

                // The address takes priority over the custom category name. Whichever is used is
                // recased to an upper-case first letter and a lower-case rest, e.g. "NORTH WING"
                // becomes "North wing". The isEmpty checks ensure at least one character, which
                // substring(0, 1) needs.
                if(TextUtils.isEmpty(detail.getVisitorAddress())){
                    if(!TextUtils.isEmpty(detail.getCustomVisitorCategoryName())){
                        String a = detail.getCustomVisitorCategoryName();
                        String a1  = a.substring(0, 1).toUpperCase() + a.substring(1).toLowerCase();
                        builder1.append(" \u2022 " + a1);
                    }
                } else{
                    String a = detail.getVisitorAddress();
                    String a1  = a.substring(0, 1).toUpperCase() + a.substring(1).toLowerCase();
                    builder1.append(" \u2022 " + a1);
                }
                descView1.setText(builder1.toString());

                // descView3 is written only when both the creator and the create time are present.
                // Otherwise it keeps whatever text it already had.
                if(!TextUtils.isEmpty(detail.getCreatedBy())
                        && detail.getCreateTime() != null) {
                    String type = "" + detail.getCreatedBy();
                    String date = " \u2022 " + CommonUtility.formatDateFromSeconds(detail.getCreateTime());
                    descView3.setText(type + date);
                }

            }
            // A deleted record ("1") hides the whole button row. The listeners below are attached
            // either way.
            if("1".equals(detail.getIsDeleted())){
                buttonsLayout.setVisibility(View.GONE);
            } else{
                buttonsLayout.setVisibility(View.VISIBLE);
            }
            callButtonLayout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { callback.onCall(); } });
            editButtonLayout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { callback.onEdit(); } });
            deleteButtonLayout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { callback.onDelete(); } });
        }
    }

    /**
     * Row holder for one FrequentEntryLog. Its views are bound in the constructor, before
     * bindItemHolder is called.
     */
    public class ItemViewHolder extends ItemHolder {

        @BindView(R.id.transaction_date)
        TextView transactionDate;

        @BindView(R.id.entry_label)
        TextView entryLabel;
        @BindView(R.id.entry_layout)
        ConstraintLayout entryLayout;

        @BindView(R.id.exit_label)
        TextView exitLabel;
        @BindView(R.id.exit_layout)
        ConstraintLayout exitLayout;
        @BindView(R.id.recycler_gatepass)
        RecyclerView recyclerGatepass;

        @BindView(R.id.edit_label)
        TextView editLabel;
        @BindView(R.id.edited_layout)
        ConstraintLayout editedLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows one log entry's date, entry time, exit time, editor and gatepasses, hiding each
         * section whose data is missing.
         */
        void bindItemHolder(FrequentEntryLog entry) {
            if(entry.getEntryTime() != null){
                transactionDate.setText(CommonUtility.formatDateFromSeconds(entry.getEntryTime()));
                entryLayout.setVisibility(View.VISIBLE);
                entryLabel.setText(CommonUtility.formatTimeFromSeconds(
                        entry.getEntryTime()));
            } else{
                // When there is no entry time, the row date is taken from the exit time instead.
                transactionDate.setText(CommonUtility.formatDateFromSeconds(entry.getExitTime()));
                entryLayout.setVisibility(View.GONE);
            }


            if(entry.getExitTime() != null){
                exitLayout.setVisibility(View.VISIBLE);
                // The day comparison runs only when an entry day id exists; without one, just the
                // exit time is shown. Example: entry day id 10 with exit day id 11 gives "<exit
                // time> - <exit date>", while equal ids give only the time.
                if (entry.getEntryDayId()!=null) {
                    // exit on a later day than the entry also shows the exit date
                    if (entry.getExitDayId() > entry.getEntryDayId()){
                        String str1 = CommonUtility.formatTimeFromSeconds(entry.getExitTime());
                        String str2 = CommonUtility.formatDateFromSeconds(entry.getExitTime());
                        exitLabel.setText(str1+" - "+str2);
                    } else {
                        exitLabel.setText(CommonUtility.formatTimeFromSeconds(
                                entry.getExitTime()));
                    }
                } else {
                    exitLabel.setText(CommonUtility.formatTimeFromSeconds(
                            entry.getExitTime()));
                }
            } else{
                exitLayout.setVisibility(View.GONE);
            }

            // The edited row appears only when actionBy is non-empty, and shows actionBy as given.
            if(TextUtils.isEmpty(entry.getActionBy())) {
                editedLayout.setVisibility(View.GONE);
            } else{
                editedLayout.setVisibility(View.VISIBLE);
                editLabel.setText(entry.getActionBy());
            }

            // A null or empty gatepass list hides the nested list.
            if(entry.getGatepassDetails() != null && entry.getGatepassDetails().size() != 0) {

                recyclerGatepass.setVisibility(View.VISIBLE);

                // Each bind installs a new vertical layout manager and a new
                // FrequentGatepassAdapter for this entry's gatepasses. A recycled row therefore
                // shows the current entry's gatepasses rather than the previous ones. All these
                // adapters share gatepassCallback.
                recyclerGatepass.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                recyclerGatepass.setAdapter(
                        new FrequentGatepassAdapter(
                                context,
                                entry.getGatepassDetails(),
                                gatepassCallback));
            } else {
                recyclerGatepass.setVisibility(View.GONE);
            }
        }


    }
}
