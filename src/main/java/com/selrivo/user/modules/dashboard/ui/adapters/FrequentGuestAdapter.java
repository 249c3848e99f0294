/*
 * Lists FrequentGuest records as cards and, once a Flat is supplied, adjusts the call button to
 * that flat's setting. A guest whose invite id is "-1" is drawn as an add card. Other guests show
 * a title-cased name, an optional passcode, and message and call buttons. The message and call
 * layouts carry the guest as their tag and get a FrequentGuestClickListener built with this
 * adapter and mode 0 or 1. Row taps go to onItemClick by position.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.ui.pojo.FrequentGuest;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.R;

import java.util.ArrayList;

public class FrequentGuestAdapter extends RecyclerView.Adapter<FrequentGuestAdapter.ViewHolder> {
    public final Context context;
    public final AdapterCallback callback;
    /**
     * The caller's list, held without copying and never reassigned.
     */
    public final ArrayList<FrequentGuest> guests;
    /**
     * Null until setFlat is called; while it is null, the call button depends only on the guest's
     * mobile number.
     */
    public Flat flat;

    public FrequentGuestAdapter(ArrayList<FrequentGuest> guests,
                            FragmentActivity context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.guests = guests;
    }

    @Override
    public int getItemCount() {
        return guests.size();
    }

    /**
     * Stores the flat and rebinds every row, because the call icon depends on the flat and rows
     * that are already bound would otherwise keep the old icon.
     */
    public void setFlat(Flat flat){
        this.flat = flat;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        FrequentGuest guest = guests.get(position);
        // Any invite id other than "-1", including null, is treated as a real guest.
        if (!"-1".equals(guest.getInviteId())) {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);

            String guestName = CommonUtility.toTitleCase(guest.getName());
            holder.nameText.setText(guestName);
            // A null or empty passcode hides the code text. For example, passcode "1234" is shown
            // as "#1234".
            if(TextUtils.isEmpty(guest.getPasscode())){
                holder.codeText.setVisibility(View.GONE);
            }else {
                holder.codeText.setVisibility(View.VISIBLE);
                holder.codeText.setText("#"+guest.getPasscode());
            }
            holder.guestImage.setImageResource(R.drawable.ic_guest_message);
            holder.messageIcon.setImageResource(R.drawable.ic_message);
            holder.messageIcon.setColorFilter(ContextCompat.getColor(AppController.getAppContext(), R.color.mid_black));
            // The tint is cleared first because only the edit-icon case below tints this icon. A
            // recycled holder could otherwise carry that tint into the call-icon cases.
            holder.callIcon.clearColorFilter();
            // When the flat's guest-number-optional value is "1", the call slot shows a tinted
            // edit icon whatever the guest's number is. Otherwise, a non-empty number other than
            // "9999999999" enables the call icon, and anything else disables it.
            if(flat != null && "1".equals(flat.getGuestNumberOptional())){
                holder.callIcon.setImageResource(R.drawable.ic_edit_entry);
                holder.callIcon.setColorFilter(ContextCompat.getColor(AppController.getAppContext(), R.color.mid_black));
            } else if(!"9999999999".equals(guest.getMobile())
                    && !TextUtils.isEmpty(guest.getMobile())){
                holder.callIcon.setImageResource(R.drawable.ic_call_enabled);
            }else {
                holder.callIcon.setImageResource(R.drawable.ic_call_disabled);
            }

            holder.messageLayout.setTag(guest);
            // The guest is placed on each layout's tag just before its listener is attached. Mode
            // 0 goes to the message layout and mode 1 to the call layout.
            holder.messageLayout.setOnClickListener(new FrequentGuestClickListener(this,0));
            holder.callLayout.setTag(guest);
            holder.callLayout.setOnClickListener(new FrequentGuestClickListener(this,1));
            float value = CommonUtility.dpToPx(3,context);
            holder.cardView.setCardElevation(value);
        }else {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setImageResource(R.drawable.ic_add_household);
            holder.cardView.setCardElevation(0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_frequent_guest, parent, false);
        return new ViewHolder(view);
    }

    /**
     * onItemClick receives the binding-adapter position of the tapped row.
     */
    public interface AdapterCallback {
        void onItemClick(int pos);
        void onSelect(FrequentGuest guest);
        void onDelete(FrequentGuest guest);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView codeText;
        public final CircularImageView guestImage;
        public final ImageView callIcon;
        public final ImageView messageIcon;
        public final ImageView addIcon;
        public final ConstraintLayout addLayout;
        public final ConstraintLayout detailsLayout;
        public final ConstraintLayout messageLayout;
        public final ConstraintLayout callLayout;
        public final CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Define click listener for the ViewHolder's View.
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.name_text_3);
            codeText = itemView.findViewById(R.id.code_text);
            guestImage = itemView.findViewById(R.id.image);
            callIcon = itemView.findViewById(R.id.call_icon_2);
            messageIcon = itemView.findViewById(R.id.message_icon);
            addIcon = itemView.findViewById(R.id.brand_layout);
            addLayout = itemView.findViewById(R.id.add_layout);
            detailsLayout = itemView.findViewById(R.id.details_layout);
            messageLayout = itemView.findViewById(R.id.message_layout);
            callLayout = itemView.findViewById(R.id.call_layout);
            cardView = itemView.findViewById(R.id.card_view_2);
        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition gives the position within this adapter, and taps with
            // NO_POSITION are dropped.
            if (RecyclerView.NO_POSITION != getBindingAdapterPosition()) {
                callback.onItemClick(getBindingAdapterPosition());
            }
        }
    }
}
