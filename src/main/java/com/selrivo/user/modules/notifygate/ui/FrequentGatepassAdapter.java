/*
 * Shows gatepass details as clickable rows whose text reads "Given " followed by the detail's
 * message in bold. The adapter copies the supplied list once and inflates one row layout per
 * holder. On each bind it builds the row's styled text. A tap looks up the current item by adapter
 * position and passes it to the callback given at construction.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.ui.pojo.GatepassDetail;

import java.util.ArrayList;
import java.util.List;

public class FrequentGatepassAdapter extends RecyclerView.Adapter {

    public final ArrayList<GatepassDetail> items = new ArrayList<>();
    public final Context context;
    public final GatepassAdapterCallback callback;

    public FrequentGatepassAdapter(Context context, List<GatepassDetail> items, GatepassAdapterCallback callback) {
        this.context = context;
        this.items.clear();
        // Copies the caller's entries, so later edits to the caller's list do not reach this
        // adapter. Passing null throws NullPointerException from addAll.
        this.items.addAll(items);
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        GatepassDetail item = items.get(position);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        SpannableStringBuilder finalSpannable = new SpannableStringBuilder("");
        finalSpannable.append("Given ");

        // Null, empty and whitespace-only messages leave just "Given ". Any other message is
        // appended untrimmed: "daily pass" yields "Given daily pass" with only "daily pass" bold.
        if (item.getMessage() != null && item.getMessage().trim().length() != 0) {
            SpannableStringBuilder detailSpannable = new SpannableStringBuilder(item.getMessage());
            // The span runs from 0 to the message length, so it covers the whole message and none
            // of the "Given " prefix.
            detailSpannable.setSpan(boldSpan, 0, detailSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalSpannable.append(detailSpannable);
        }

        viewHolder.gatePassLabel.setText(finalSpannable);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frequent_gatepass, parent, false);
        return new ViewHolder(view);
    }

    public interface GatepassAdapterCallback {
        void onGatepassClicked(GatepassDetail detail);
    }

    /**
     * The holder is a non-static inner class so its click handler can read the adapter's items and
     * callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.gate_pass_label)
        TextView gatePassLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Taps that arrive while the row has no adapter position, for example just after its
            // item was removed, are ignored, so items.get is never called with NO_POSITION.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onGatepassClicked(items.get(getAdapterPosition()));
            }
        }
    }

}
