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

import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

// daily help adapter
public class DailyHelpAdapter extends RecyclerView.Adapter<DailyHelpAdapter.ViewHolder> {
    public final Context context;
    public final AdapterCallback callback;
    public ArrayList<Dhelp> items = new ArrayList<>();

    public DailyHelpAdapter(ArrayList<Dhelp> items,
                            FragmentActivity context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        // This keeps the caller's list itself, not a copy, so later edits to that list show after
        // a notify call.
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Dhelp dhelp = items.get(position);
        // An id of "-1" marks the add placeholder, which hides the details, shows the add layout
        // and has no elevation. Real items get 3 dp.
        if ("-1".equals(dhelp.getDhelpid())) {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.addIcon.setImageResource(2131231448);
            holder.cardView.setCardElevation(0);
        } else {
            holder.cardView.setCardElevation(CommonUtility.dpToPx(3, context));
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            String dhelpName = CommonUtility.toTitleCase(dhelp.getDhelpname());
            holder.nameText.setText(dhelpName);
            holder.typeText.setText(dhelp.getDhelptypename());
            GlideApp.with(AppController.getInstance()).
                    load(dhelp.getDhelpimage()).
                    placeholder(2131232413).
                    error(2131232413).
                    into(holder.helpImage);
        }
        // The call, push, edit, delete, status and rating bindings below run for the placeholder
        // as well. A null mobile and the literal 9999999999 get the same icon.
        if (dhelp.getUmobile() == null || "9999999999".equals(dhelp.getUmobile())) {
            holder.callIcon.setImageResource(2131231556);
        } else {
            holder.callIcon.setImageResource(2131231559);
        }
        // Each click reads the item from the tag set on this bind, so a recycled row reports the
        // item it now shows.
        holder.callLayout.setTag(dhelp);
        holder.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dhelp dhelp = (Dhelp) v.getTag();
                callback.onCall(dhelp);
            }
        });
        // Only the exact string "0" picks the first icon, and null falls to the second.
        if (dhelp.getPushvalstatus() != null && "0".equals(dhelp.getPushvalstatus())) {
            holder.pushStatusIcon.setImageResource(2131231436);
        } else {
            holder.pushStatusIcon.setImageResource(2131231952);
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

        // Only "1" selects the first background, and null or any other value selects the second.
        if ("1".equals(dhelp.getDhelpinside())) {
            holder.statusIndicator.setBackgroundResource(2131231216);
        } else {
            holder.statusIndicator.setBackgroundResource(2131231219);
        }
        // A missing rating user and a rating user without a rate show the same icon.
        if (dhelp.getDhratinguser() == null) {
            holder.ratingIcon.setImageResource(2131231440);
        } else if (dhelp.getDhratinguser().getDhrrate() == null) {
            holder.ratingIcon.setImageResource(2131231440);
        } else {
            holder.ratingIcon.setImageResource(2131232039);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(2131559026, parent, false);
        return new ViewHolder(view);
    }

    /**
     * These are the host's hooks. A row tap passes a position, and the buttons pass the bound
     * item.
     */
    public interface AdapterCallback {
        void onItemClick(int pos);

        void onDelete(Dhelp dhelp);

        void onEdit(Dhelp dhelp);

        void onCall(Dhelp dhelp);
    }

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
            nameText = itemView.findViewById(2131363929);
            typeText = itemView.findViewById(2131363932);
            helpImage = itemView.findViewById(2131363928);
            addIcon = itemView.findViewById(2131361956);
            addLayout = itemView.findViewById(2131361936);
            detailsLayout = itemView.findViewById(2131363871);
            callLayout = itemView.findViewById(2131362295);
            deleteLayout = itemView.findViewById(2131363257);
            editLayout = itemView.findViewById(2131364128);
            callIcon = itemView.findViewById(2131362299);
            ratingIcon = itemView.findViewById(2131363259);
            pushStatusIcon = itemView.findViewById(2131364127);
            View view = itemView.findViewById(2131364977);
            statusIndicator = view;
            cardView = itemView.findViewById(2131362129);

        }

        @Override
        public void onClick(View v) {
            // A row being removed or awaiting layout reports NO_POSITION, and such taps are
            // dropped.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClick(getAdapterPosition());
            }

        }
    }
}
