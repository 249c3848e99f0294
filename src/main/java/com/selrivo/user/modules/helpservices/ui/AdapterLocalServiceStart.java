/*
 * RecyclerView adapter that shows one row per LocalHelpsPojo from the supplied list, inflating
 * item_helpservice and filling in the name and provider count. Each row's container carries its
 * pojo as a view tag, and a tap hands that pojo to the AdapterCallback. The list is held by
 * reference and the adapter has no update method, so callers that change it must notify the
 * adapter themselves.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;

import java.util.ArrayList;

public class AdapterLocalServiceStart extends RecyclerView.Adapter {

  public final Context context;
  public final AdapterCallback callback;
  /**
   * Backing list, read directly on every bind and on every item count.
   */
  public final ArrayList<LocalHelpsPojo> helps;

  public interface AdapterCallback {
    void onItemClick(LocalHelpsPojo helpsPojo);
  }

  public AdapterLocalServiceStart(ArrayList<LocalHelpsPojo> helps, Context context,
                                  AdapterCallback callback) {
    this.context = context;
    this.callback = callback;
    this.helps = helps;
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    View v = LayoutInflater.from(context)
        .inflate(R.layout.item_helpservice, parent, false);
    return new ViewHolder(v);

  }

  @Override
  public final void onBindViewHolder(final @NonNull RecyclerView.ViewHolder baseViewHolder, final int position) {
    final ViewHolder holder = (ViewHolder) baseViewHolder;
    LocalHelpsPojo helpsPojo = helps.get(position);
    holder.nameView.setText(helpsPojo.getName());
    holder.countView.setText(helpsPojo.getProviderCount());
    // The tag is rewritten on every bind, so a recycled holder's click always reports the pojo
    // currently bound, not the one it was first created for.
    holder.container.setTag(helpsPojo);
    holder.container.setOnClickListener(view -> callback.onItemClick((LocalHelpsPojo) view.getTag()));
  }

  @Override
  public final int getItemCount() {
    return helps.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView countView;
    public final ConstraintLayout container;

    public ViewHolder(final View view) {
      super(view);
      nameView = view.findViewById(R.id.name);
      countView = view.findViewById(R.id.providerCount);
      container = view.findViewById(R.id.container);
    }
  }
}
