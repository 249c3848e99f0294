/*
 * RecyclerView adapter that shows visiting-help categories, drawing each row as selected or
 * unselected, and reports taps through AdapterCallback. It holds the caller's list itself, not a
 * copy. The caller changes selection on the entities and must notify the adapter to redraw. Each
 * tap reads the bound entity back from the row's view tag and passes it to onCategoryClicked.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCategory;

import java.util.ArrayList;

public class VHelpCategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final AdapterCallback callback;
    /**
     * The constructor replaces this empty list with its argument; a null argument makes
     * getItemCount throw.
     */
    public ArrayList<VisitingHelpCategory> categories = new ArrayList<>();

    public VHelpCategoryAdapter(ArrayList<VisitingHelpCategory> categories, FragmentActivity activity, AdapterCallback adapterCallback) {
        this.context = activity;
        this.callback = adapterCallback;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        VisitingHelpCategory entity = categories.get(position);
        boolean isSelected = entity.isSelected();
        // Each branch sets the visibility of all three views because holders are reused. Setting
        // only the views being shown would leave an earlier row's state visible.
        if (isSelected) {
            viewHolder.defaultText.setVisibility(View.GONE);
            viewHolder.selectedText.setVisibility(View.VISIBLE);
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            viewHolder.selectedIcon.setImageResource(R.drawable.ic_check_unselected);

            // Selected rows show the name in selectedText and unselected rows in defaultText, so
            // only the visible text view holds the current name.
            viewHolder.selectedText.setText(entity.getDisplayName());
        } else {
            viewHolder.defaultText.setVisibility(View.VISIBLE);
            viewHolder.selectedText.setVisibility(View.GONE);
            viewHolder.selectedIcon.setVisibility(View.GONE);

            viewHolder.defaultText.setText(entity.getDisplayName());
        }

        // The tag ties the click to the entity bound last. A new listener replaces the old one on
        // each bind.
        viewHolder.itemLayout.setTag(entity);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VisitingHelpCategory entity = (VisitingHelpCategory) v.getTag();
                callback.onCategoryClicked(entity);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_category_vh, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    public interface AdapterCallback {
        void onCategoryClicked(VisitingHelpCategory entity);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. The ids looked up
     * must exist in item_category_vh.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView defaultText, selectedText;
        public final ConstraintLayout itemLayout;
        public final ImageView selectedIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            defaultText = itemView.findViewById(R.id.default_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            selectedText = itemView.findViewById(R.id.selected_text);
            selectedIcon = itemView.findViewById(R.id.select_icon);
        }
    }

}
