/*
 * Creates rows for a family exit history list from the family_exit_history_layout resource. Each
 * new row view is tagged with its holder. The holder looks up the time, date, name, photo and
 * submitter views of that layout when it is constructed.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class FamilyExitHistoryAdapter extends RecyclerView.Adapter {

    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent's context and attachToRoot false lets the row take its
        // LayoutParams from the parent, while RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_exit_history_layout, parent, false);
        FamilyExitHistoryAdapter.ViewHolder holder = new FamilyExitHistoryAdapter.ViewHolder(v);
        // The tag lets code that holds only the row view get back to its holder through getTag.
        v.setTag(holder);
        return holder;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           TextView timeText = itemView.findViewById(R.id.exit_time_textView);
           TextView dateText = itemView.findViewById(R.id.exit_date_textView);
           TextView nameText = itemView.findViewById(R.id.name_textView);
           CircularImageView photoView = itemView.findViewById(R.id.photo_imageView);
           TextView submiter = itemView.findViewById(R.id.submiter_textView);


        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FamilyExitHistoryAdapter.ViewHolder viewHolder=(FamilyExitHistoryAdapter.ViewHolder) holder;
        // Always fails: no entry list is available here.
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // Always fails: no entry list is available here.
        throw new NullPointerException();
    }
}
