/*
 * Binds a list of Dhelp records to cards in a RecyclerView, inflating row_my_daily_help for each
 * row. A record whose id is "-1" is drawn as an add card with no elevation and no details, and
 * every other record shows its name, type, photo and elevation. Call, edit and delete taps go to
 * the host's AdapterCallback with the Dhelp read back from the tapped view's tag. Taps on the
 * whole row go to the same callback as an adapter position.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

// daily help adapter
public class DailyHelpAdapter extends RecyclerView.Adapter<DailyHelpAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to compute the card elevation in pixels.
     */
    public final Context context;
    public final AdapterCallback callback;
    /**
     * The constructor replaces this empty list with the caller's own list, not a copy, so changes
     * the caller makes appear only after a notify call. A null argument makes getItemCount throw
     * NullPointerException.
     */
    public ArrayList<Dhelp> items = new ArrayList<>();

    public DailyHelpAdapter(ArrayList<Dhelp> items,
                            FragmentActivity context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Dhelp dhelp = items.get(position);
        // The sentinel id "-1" marks the add card. Both branches set every visibility and the
        // elevation because RecyclerView reuses holders, and a recycled add card would otherwise
        // keep hidden details or zero elevation.
        if ("-1".equals(dhelp.getDhelpid())) {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setImageResource(R.drawable.ic_add_household);
            holder.cardView.setCardElevation(0);
        } else {
            // Real cards get the elevation CommonUtility.dpToPx derives from 3 and the context,
            // which restores the shadow that a recycled add card had set to 0.
            holder.cardView.setCardElevation(CommonUtility.dpToPx(3, context));
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            String dhelpName = CommonUtility.toTitleCase(dhelp.getDhelpname());
            holder.nameText.setText(dhelpName);
            holder.typeText.setText(dhelp.getDhelptypename());
            // Glide is started from the application instance rather than the row's context. The
            // same placeholder drawable shows while loading and when the load fails.
            GlideApp.with(AppController.getInstance()).
                    load(dhelp.getDhelpimage()).
                    placeholder(R.drawable.profile_placeholder).
                    error(R.drawable.profile_placeholder).
                    into(holder.helpImage);
        }
        // A null mobile and the literal "9999999999" both give the grey call icon. The call tap is
        // still forwarded to onCall in either case, so the callback has to handle such numbers
        // itself.
        if (dhelp.getUmobile() == null || "9999999999".equals(dhelp.getUmobile())) {
            holder.callIcon.setImageResource(R.drawable.ic_call_grey);
        } else {
            holder.callIcon.setImageResource(R.drawable.ic_call_enabled);
        }
        // Each listener reads the Dhelp back from the view's tag at click time rather than
        // capturing the position, so it reports the item last bound to this holder.
        holder.callLayout.setTag(dhelp);
        holder.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dhelp dhelp = (Dhelp) v.getTag();
                callback.onCall(dhelp);
            }
        });
        // Only a push status of exactly "0" shows the bell-on icon; null or any other value shows
        // bell off.
        if (dhelp.getPushvalstatus() != null && "0".equals(dhelp.getPushvalstatus())) {
            holder.pushStatusIcon.setImageResource(R.drawable.ic_bell_on);
        } else {
            holder.pushStatusIcon.setImageResource(R.drawable.ic_bell_off);
        }
        holder.editLayout.setTag(dhelp);
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dhelp dhelp = (Dhelp) v.getTag();
                callback.onEdit(dhelp);
            }
        });
        holder.deleteLayout.setTag(dhelp);
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dhelp dhelp = (Dhelp) v.getTag();
                callback.onDelete(dhelp);
            }
        });

        // Only "1" shows the inside indicator; null or any other value falls to the outside one.
        if ("1".equals(dhelp.getDhelpinside())) {
            holder.statusIndicator.setBackgroundResource(R.drawable.circle_status_inside);
        } else {
            holder.statusIndicator.setBackgroundResource(R.drawable.circle_status_outside);
        }
        // The filled icon needs both a rating object and a non-null rate inside it; if either is
        // missing, the empty icon is shown.
        if (dhelp.getDhratinguser() == null) {
            holder.ratingIcon.setImageResource(R.drawable.ic_rating_empty);
        } else if (dhelp.getDhratinguser().getDhrrate() == null) {
            holder.ratingIcon.setImageResource(R.drawable.ic_rating_empty);
        } else {
            holder.ratingIcon.setImageResource(R.drawable.ic_rating_filled);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_my_daily_help, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Implemented by the host. onItemClick receives an adapter position, while the other methods
     * receive the Dhelp bound to the tapped layout.
     */
    public interface AdapterCallback {
        void onItemClick(int pos);

        void onDelete(Dhelp dhelp);

        void onEdit(Dhelp dhelp);

        void onCall(Dhelp dhelp);
    }

    /**
     * Looks up every child view once, at creation, so binding only reads fields. The class is
     * non-static so that its click handler can reach the adapter's callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView typeText;
        public final CircularImageView helpImage;
        public final ImageView addIcon;
        public final ConstraintLayout callLayout;
        public final ConstraintLayout detailsLayout;
        public final ConstraintLayout addLayout;
        public final ConstraintLayout editLayout;
        public final ConstraintLayout deleteLayout;
        public final ImageView pushStatusIcon;
        public final ImageView ratingIcon;
        public final ImageView callIcon;
        public final View statusIndicator;
        public final CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Define click listener for the ViewHolder's View.
            itemView.setOnClickListener(this);
            nameText = itemView.findViewById(R.id.name_text_2);
            typeText = itemView.findViewById(R.id.type_text_2);
            helpImage = itemView.findViewById(R.id.help_image);
            addIcon = itemView.findViewById(R.id.brand_layout);
            addLayout = itemView.findViewById(R.id.add_layout);
            detailsLayout = itemView.findViewById(R.id.details_layout);
            callLayout = itemView.findViewById(R.id.call_layout_2);
            deleteLayout = itemView.findViewById(R.id.delete_layout_2);
            editLayout = itemView.findViewById(R.id.edit_layout);
            callIcon = itemView.findViewById(R.id.call_icon);
            ratingIcon = itemView.findViewById(R.id.rating_icon);
            pushStatusIcon = itemView.findViewById(R.id.push_status_icon);
            View view = itemView.findViewById(R.id.status_indicator);
            statusIndicator = view;
            cardView = itemView.findViewById(R.id.card_view_2);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the holder is being removed or a data
            // change is not yet laid out. Such taps are dropped instead of passing -1 to the
            // callback.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClick(getAdapterPosition());
            }

        }
    }
}
