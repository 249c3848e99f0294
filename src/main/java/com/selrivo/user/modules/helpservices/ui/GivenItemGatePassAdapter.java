/*
 * Shows one helper's gate pass history of given items as a RecyclerView list, with a header for
 * the helper's profile and a footer holding a progress bar and retry button. Header text and photo
 * come from `helperProfile`, and each row comes from the untyped `items` list, cast to `GivenItem`
 * at bind time. `compactLayout` picks which row layout is inflated. Row clicks go to
 * `clickCallback` through the item stored as the row's view tag, and footer retry clicks go to
 * `retryListener`.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.adapter.BaseRecyclerAdapter;
import com.selrivo.user.modules.helpservices.entity.GivenItem;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.interfaces.IErrorLoaderRetry;
import com.selrivo.user.modules.helpservices.interfaces.IGatepassHistoryClickCallback;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class GivenItemGatePassAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public FooterViewHolder footerHolder;
    public HelpProfilePojo helperProfile;
    /**
     * Read each time the base adapter asks for the item layout id, so it should be set before rows
     * are created.
     */
    public boolean compactLayout;
    public final IErrorLoaderRetry retryListener;

    /**
     * Raw list; every element is cast to GivenItem in bindItemHolder, so other types would fail
     * with ClassCastException there.
     */
    public final ArrayList items = new ArrayList<>();
    public int initialCount = 0;
    public final IGatepassHistoryClickCallback clickCallback;

    public GivenItemGatePassAdapter(Context context,IErrorLoaderRetry retryListener, IGatepassHistoryClickCallback clickCallback) {
        super(context);
        this.context = context;
        this.retryListener = retryListener;
        this.clickCallback = clickCallback;

        // The list is created empty with the field, so this is always 0 here.
        initialCount = items.size();
    }

    @Override
    public FooterHolder createFooterHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.local_service_start_footer_view;
    }

    @Override
    public HeaderHolder createHeaderHolder(View view) {
        return new GatePassHeader(view);
    }

    @Override
    public int getHeaderLayoutId() {

        return R.layout.gatepass_header;
    }

    @Override
    public ItemHolder createItemHolder(View view) {
        return new GivenItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return compactLayout  ? R.layout.gatepass_given_item_compact : R.layout.gatepass_given_item ;
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public void bindFooterHolder(FooterHolder footerHolder) {
        // Keeps the bound footer so its views can be reached later; binding always hides it again.
        this.footerHolder = (FooterViewHolder) footerHolder;
        this.footerHolder.hideViews();
    }

    @Override
    public void bindHeaderHolder(HeaderHolder holder) {
        GatePassHeader headerHolder = (GatePassHeader) holder;
        // With no profile assigned, the header views are left as inflated.
        if (helperProfile != null) {
            if (helperProfile.getDhelpname() != null) {
                String name = helperProfile.getDhelpname();
                headerHolder.helperName.setText(CommonUtility.toTitleCase(name));
            }
            GlideApp.with(context).load(helperProfile.getDimage()).placeholder(R.drawable.ic_user_profile_icon).error(R.drawable.ic_user_profile_icon).into(headerHolder.helperPhoto);


            StringBuilder sb = new StringBuilder();
            // Only the value 1 counts as IN; any other value takes the OUT branch.
            if (helperProfile.getInout() == 1) {
                headerHolder.statusText.setText(R.string.in);
                headerHolder.statusText.setBackgroundResource(R.drawable.rounded_button_shape_ripple_green_text_shape);
                if (helperProfile.getLastin() != null) {
                    // Last-in is a numeric string of seconds; a non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    String entryTime = CommonUtility.formatTimeFromSeconds(Long.parseLong(helperProfile.getLastin()));
                    sb.append(entryTime);
                }
            } else {
                headerHolder.statusText.setText(R.string.out);
                headerHolder.statusText.setBackgroundResource(R.drawable.rounded_button_disabled_ripple_red_text_shape);
                if (helperProfile.getLastout() != null) {
                    String lastOut = CommonUtility.formatTimeAndDateFromSeconds(Long.parseLong(helperProfile.getLastout()));
                    sb.append(lastOut);
                }
                // A helper with zero entry logs shows "off duty" instead of OUT, but keeps the red
                // OUT background.
                if(helperProfile.getDhrEnteredLogCounts()==0){
                    headerHolder.statusText.setText(R.string.off_duty);
                }
            }
            if (helperProfile.getDhelptypename() != null) {
                String profileType = helperProfile.getDhelptypename();
                // The dot separator is added only when a time was appended, so with no time the
                // line is just the help type name, otherwise "<time> <dot> <type>".
                if (sb.toString().length() != 0) {
                    sb.append(" " + context.getResources().getString(R.string.dot) + " ");
                }
                sb.append(profileType);
            }
            headerHolder.timeText.setText(sb.toString());
        }
    }

    @Override
    public void bindItemHolder(ItemHolder holder, int listPosition) {
        GivenItemViewHolder itemHolder = (GivenItemViewHolder) holder;
        GivenItem item =(GivenItem) items.get(listPosition);

        // A null entry returns early, leaving the row's views unchanged.
        if (item == null) {
            return;
        }
        // The click listener reads the item back from this tag, so it always acts on the item
        // bound last.
        itemHolder.contentLayout.setTag(item);

        //title with first 25 chars from message
        if(item.getMessage()!=null) {
            if (item.getMessage().length() == 0) {
                itemHolder.titleText.setText("Given Items ");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Given \"");
                // Messages over 25 characters are cut, e.g. a 30-character message becomes its
                // first 25 characters plus "...", giving Given "<25 chars>...".
                if (item.getMessage().length() > 25) {
                    sb.append(item.getMessage().substring(0, 25) + "...");
                } else {
                    sb.append(item.getMessage());
                }
                sb.append("\"");

                itemHolder.titleText.setText(sb.toString());
            }
        }else{
            itemHolder.titleText.setText("Given Items ");
        }
        //format date
        if(item.getTimestamp()!=null) {
            // The timestamp string holds seconds; multiplying by 1000 gives the milliseconds
            // Calendar expects.
            long time = Long.parseLong(item.getTimestamp()) * 1000;
            Calendar calendarTime = Calendar.getInstance(Locale.ENGLISH);
            calendarTime.setTimeInMillis(time);
            //time
            String dateStamp = "hh:mm aa . dd MMM yyyy";
            SimpleDateFormat formater = new SimpleDateFormat(dateStamp, Locale.ENGLISH);
            // The literal "." in the pattern marks the time/date separator and is swapped for the
            // dot string; English short month names contain no periods, so only that separator is
            // replaced.
            String entryTime = formater.format(calendarTime.getTime()).replace(".", context.getResources().getString(R.string.dot));
            itemHolder.dateText.setText(entryTime);
        }
       //given by
        if(item.getGivenBy()!=null) {
            String name = item.getGivenBy();
            // Names are compared case-insensitively with the signed-in user's profile name to
            // decide between "Given by you" and the giver's name.
            if (name.equalsIgnoreCase(AppController.getInstance().userProfile.getName())) {
                itemHolder.givenByText.setText("Given by you");
            } else {
                // Only this branch sets the label visible; the "Given by you" branches leave its
                // visibility as it was.
                itemHolder.givenByText.setVisibility(View.VISIBLE);
                // Upper-cases the prefix and the name together, e.g. "GIVEN BY ASHA".
                itemHolder.givenByText.setText(("GIVEN BY " + name).toUpperCase());

            }
        }else{
            itemHolder.givenByText.setText("Given by you");
        }

      //image
        if (item.getPic() != null){
            itemHolder.picImage.setVisibility(View.VISIBLE);
            // Glide shows the profile icon while loading and on failure.
            GlideApp.with(context).load(item.getPic()).placeholder(R.drawable.ic_user_profile_icon).error(R.drawable.ic_user_profile_icon).into(itemHolder.picImage);

        }
        else {
            itemHolder.picImage.setVisibility(View.GONE);
        }

        // A new listener is set on every bind.
        itemHolder.contentLayout.setOnClickListener(view -> {
            GivenItem givenItem = (GivenItem) view.getTag();
            if(givenItem != null) {
                clickCallback.onItemClick(givenItem);
            }
        });

    }

    public class GivenItemViewHolder extends BaseRecyclerAdapter.ItemHolder {

        public final TextView titleText;
        public final ImageView picImage;
        public final TextView dateText;
        public final TextView givenByText;
        public final ConstraintLayout contentLayout;

        public GivenItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            dateText = itemView.findViewById(R.id.subtitle);
            givenByText = itemView.findViewById(R.id.by);
            picImage = itemView.findViewById(R.id.pic);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Inner class so the retry button can reach the adapter's retryListener.
     */
    public class FooterViewHolder extends BaseRecyclerAdapter.FooterHolder {

        public final ConstraintLayout footerLayout;
        public final ProgressBar progressBar;
        public final TextView retryButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerLayout = itemView.findViewById(R.id.footer_layout);
            progressBar =itemView.findViewById(R.id.footer_progress);
            retryButton =itemView.findViewById(R.id.retry_button);
            retryButton.setOnClickListener(view -> retryListener.onRetry());
            // The footer starts with all its views hidden.
            hideViews();
        }

        public void hideViews() {
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
        }
    }
    public class GatePassHeader extends BaseRecyclerAdapter.HeaderHolder {

        public final TextView helperName;
        public final TextView statusText;
        public final TextView timeText;
        public final ImageView helperPhoto;


        public GatePassHeader(View itemView) {
            super(itemView);
            helperPhoto = itemView.findViewById(R.id.profile_img);
            helperName = itemView.findViewById(R.id.helper_name);
            statusText = itemView.findViewById(R.id.status_text);
            timeText = itemView.findViewById(R.id.inOutTimeText);
        }
    }

}
