/*
 * RecyclerView adapter for notice rows. Each row inflates view_notice and is wrapped in an inner
 * ViewHolder whose fourteen view fields are filled by ButterKnife through the matching generated
 * binding. The holder is also stored as the row view's tag.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder>{
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeBoardAdapter.ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public NoticeBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView, which adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notice, parent, false);
        NoticeBoardAdapter.ViewHolder viewHolder = new NoticeBoardAdapter.ViewHolder(itemView);
        // The tag lets code that holds only the row view reach its holder.
        itemView.setTag(viewHolder);
        return viewHolder;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView titleView;
        @BindView(R.id.dateTime_text)
        TextView dateTimeView;
        @BindView(R.id.description_text)
        TextView descView;
        @BindView(R.id.readmore_text)
        TextView readMoreView;
        @BindView(R.id.notice_layout)
        ConstraintLayout noticeLayout;
        @BindView(R.id.attach_image)
        ImageView attachmentImage;
        @BindView(R.id.attach_name)
        TextView attachmentName;
        @BindView(R.id.notice_newdot_image)
        ImageView newdotView;
        @BindView(R.id.publishedby_text)
        TextView publishedByView;
        @BindView(R.id.building_text)
        TextView buildingListView;
        @BindView(R.id.buttons_layout)
        ConstraintLayout buttonLayout;
        @BindView(R.id.edit_button)
        ConstraintLayout editButton;
        @BindView(R.id.delete_button)
        ConstraintLayout deleteButton;
        @BindView(R.id.notice_category)
        TextView categoryTV;
        public ViewHolder(View convertView) {
            super(convertView);
            // ButterKnife.bind finds the generated NoticeBoardAdapter$ViewHolder_ViewBinding,
            // which fills the annotated fields. The fields are package-private so that class can
            // assign them, and only this call sets them.
            ButterKnife.bind(this, convertView);
        }
    }

    public interface NoticeAdapterCallback{

    }
}
