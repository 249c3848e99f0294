/*
 * RecyclerView adapter that renders each EcomOptions as a button labelled with its message and
 * reports taps by adapter position through AdapterCallback. Click handling is attached once per
 * view holder, not on every bind.
 */
package com.selrivo.user.modules.notifications.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifications.entity.EcomOptions;

import java.util.ArrayList;
import java.util.List;

public class EcomOptionsAdapter extends RecyclerView.Adapter {
    /**
     * The empty initial list is always replaced by the constructor argument, which is kept as
     * given.
     */
    public List<EcomOptions> options = new ArrayList<>();
    public final AdapterCallback callback;
    public final Context context;

    public EcomOptionsAdapter(List<EcomOptions> options, Context context, AdapterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final EcomOptions option = options.get(position);
        viewHolder.button.setText(option.getMessage());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v =
            LayoutInflater.from(context)
                .inflate(R.layout.ecom_approval_options, parent, false);

        return new ViewHolder(v);
    }

    public interface AdapterCallback {
        /**
         * Receives the tapped row's adapter position rather than the option object.
         */
        void onOptionSelected(int position);

        void onAdapterDetached();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppCompatButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener goes on the row view and is set once here, so binding only has to
            // update the text.
            itemView.setOnClickListener(this);
            button = itemView.findViewById(R.id.ecom_option_button);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder no longer maps to an item, for example after a removal
            // before the next layout, so that tap is dropped.
            if (RecyclerView.NO_POSITION != this.getAdapterPosition()) {
                callback.onOptionSelected(this.getAdapterPosition());
            }
        }
    }
}
