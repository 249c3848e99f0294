/*
 * Shows each rule string as one text row in a RecyclerView. The list passed in is kept by
 * reference and read directly for the item count and for binding. Each row's TextView is filled
 * through ButterKnife when its holder is created.
 */
package com.selrivo.user.modules.flats.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;

import java.util.ArrayList;
import java.util.List;

public class RulesAdapter extends RecyclerView.Adapter {

    public List<String> rules= new ArrayList<>();
    public final Context context;

    public RulesAdapter(Context context, ArrayList<String> rulesList){
        // Replaces the empty default list with the caller's list, so the caller's later changes
        // show on the next refresh, and a null rulesList would make getItemCount throw.
        this.rules = rulesList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        String rule = rules.get(i);
        viewHolder.textViewRule.setText(rule);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rules_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The tag ties the row view to its holder, so code that has only the view can reach the
        // holder through getTag.
        view.setTag(holder);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewRule)
        TextView textViewRule;
         public ViewHolder(@NonNull View itemView) {
            super(itemView);
             // Fills textViewRule by id here, so onBindViewHolder can set its text right away.
             ButterKnife.bind(this, itemView);
        }
    }
}
