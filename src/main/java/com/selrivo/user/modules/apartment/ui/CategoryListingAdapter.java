/*
 * RecyclerView adapter for category rows, each inflated from category_item_layout with a category
 * name text view and a cross image view. Rows are created in onCreateViewHolder, and each holder
 * registers itself as the click listener for its whole row before caching its two child views.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;

public class CategoryListingAdapter extends RecyclerView.Adapter<CategoryListingAdapter.NoticeViewHolder> {

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment of the row to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.category_item_layout, viewGroup, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder viewHolder, int position) {
        // Always fails: this adapter has no backing data source.
        throw null;
    }

    @Override
    public int getItemCount() {
        // Always fails: this adapter has no backing data source.
        throw null;
    }


    public class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView categoryTv;
        ImageView crossIv;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            // Both lookups run once per holder at creation, so a recycled row does not search its
            // view tree again.
            categoryTv = itemView.findViewById(R.id.tv_category_name);
            crossIv = itemView.findViewById(R.id.iv_cross);
        }

        @Override
        public void onClick(View v) {
            // Returns early when the holder has no adapter position, for example when its row was
            // just removed or a layout pass is still pending.
            if (RecyclerView.NO_POSITION == getAdapterPosition()) return;
            getAdapterPosition();
            // No click handler is attached, so a click on a valid position always fails.
            throw null;
        }
    }

    public interface AdapterCallback {
    }
}
