/*
 * Shows management committee members in a RecyclerView, one row per EmergencyContacts entry with
 * photo, name and type, and reports row taps through AdapterCallback. The list passed to the
 * constructor is stored by reference, not copied. Changes the owner makes to it reach the screen
 * only after the owner calls a notify method.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class MCRecyclerAdapter extends RecyclerView.Adapter {
    public final AdapterCallback callback;
    public final Context context;
    /**
     * The constructor always replaces this empty list. A null argument would make getItemCount
     * throw.
     */
    public List<EmergencyContacts> mcMembers = new ArrayList();

    public interface AdapterCallback {
        void onContactClick(EmergencyContacts emergencyContacts);
    }

    public MCRecyclerAdapter(ArrayList<EmergencyContacts> arrayList, Context context, AdapterCallback adapterCallback) {
        this.context = context;
        this.mcMembers = arrayList;
        this.callback = adapterCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mcMembers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        EmergencyContacts emergencyContacts = this.mcMembers.get(i);
        viewHolder2.nameView.setText(emergencyContacts.getCname());
        viewHolder2.typeView.setText(emergencyContacts.getCtypename());
        // Glide loads with the application context rather than the adapter's context, so the
        // request is not bound to the activity's lifecycle. The same placeholder drawable shows
        // while loading and on failure. Glide replaces any earlier request on a recycled view, so
        // a late image cannot land in the wrong row.
        GlideApp.with(AppController.getAppContext()).load(emergencyContacts.getCimgurl()).error(R.drawable.profile_placeholder).placeholder(R.drawable.profile_placeholder).into(viewHolder2.photoView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself; the parent is passed so the row's layout params are resolved.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_mc_recycler, viewGroup, false));
        return viewHolder;
    }

    /**
     * This is an inner, non-static class so the click handler can reach the enclosing adapter's
     * list and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircularImageView photoView;
        public final TextView nameView;
        public final TextView typeView;

        public ViewHolder(View view) {
            super(view);
            this.photoView = (CircularImageView) view.findViewById(R.id.imageView);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.typeView = (TextView) view.findViewById(R.id.type);
            ((RelativeLayout) view.findViewById(R.id.mc_member_item_rl)).setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // getAdapterPosition returns -1 (NO_POSITION) while the row is removed or a data
            // change awaits layout. Such taps are ignored instead of indexing the list with -1.
            if (-1 != getAdapterPosition()) {
                MCRecyclerAdapter mCRecyclerAdapter = MCRecyclerAdapter.this;
                mCRecyclerAdapter.callback.onContactClick(mCRecyclerAdapter.mcMembers.get(getAdapterPosition()));
            }
        }
    }
}
