/*
 * `RecyclerView` adapter that renders each applicant as a row showing the user type, name,
 * building and flat, and registration time. Taps on the call, approve and reject areas, and on the
 * whole row, are forwarded to an `ApplicantsListCallback`. The adapter is also `Filterable`. It
 * lazily creates an `ApplicantFilter` over its current list, passing itself as the callback, so
 * filter results replace the displayed list through `onFilterResult`. `ButterKnife` fills the row
 * views in `ViewHolder`.
 */
package com.selrivo.user.modules.admin.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;

public class ApplicantsListAdapter extends RecyclerView.Adapter implements Filterable,  ApplicantFilter.ApplicantFilterCallback {
    public final int layoutId;
    /**
     * Starts as the caller's own list, so the caller's in-place updates show after
     * `notifyDataSetChanged`; `onFilterResult` can later point it at a different list.
     */
    public ArrayList<Applicant> applicants;
    /**
     * A copy of the displayed list, taken at construction and again after each non-empty filter
     * result.
     */
    public final ArrayList<Applicant> originalApplicants = new ArrayList<>();
    
    public final ApplicantsListCallback listener;
    public final Context context;
    public ApplicantFilter filter;

    public ApplicantsListAdapter(final Context context,  @NonNull final ArrayList<Applicant> applicants, final ApplicantsListCallback applicantsListCallback) {
        this.context = context;
        this.applicants = applicants;
        this.layoutId = R.layout.view_admin_user_request_item;
        this.listener = applicantsListCallback;
        this.originalApplicants.clear();
        this.originalApplicants.addAll(this.applicants);
    }

    @Override
    public final void onFilterResult(ArrayList<Applicant> arrayList) {
        // An empty result replaces only the displayed list and leaves `originalApplicants`
        // unchanged; a non-empty result also overwrites that copy.
        if (arrayList.size() == 0) {
            this.applicants = (ArrayList) arrayList;
            notifyDataSetChanged();
            return;
        }
        this.applicants = arrayList;
        this.originalApplicants.clear();
        this.originalApplicants.addAll(this.applicants);
        notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        // Created once, so the filter keeps searching whatever list `applicants` referred to at
        // that moment, even after `onFilterResult` swaps the field.
        if (this.filter == null) {
            this.filter = new ApplicantFilter(applicants, this);
        }
        return this.filter;
    }

    @Override
    public final int getItemCount() {
        return this.applicants.size();
    }

    @Override
    public final long getItemId(int i) {
        // The adapter position is used as the item id.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ApplicantsListCallback listener = this.listener;
        final Applicant applicant = this.applicants.get(i);
        // "O" maps to Owner and "T" to Tenant; any other value, including null, falls back to
        // Multi-Tenant. The trailing comma is part of the displayed text.
        String utype = "Multi-Tenant,";
        if ("O".equals(applicant.getUtype())) {
            utype = "Owner,";
        } else if ("T".equals(applicant.getUtype())) {
            utype = "Tenant,";
        }
        viewHolder.typeName.setText(Html.fromHtml(utype));

        StringBuilder sb = new StringBuilder();
        if (applicant.getUname() != null) {
            sb.append(CommonUtility.toTitleCase(applicant.getUname()));
        }
        // The name is title-cased when present and empty when null.
        String kk = sb.length() == 0 ? "" : sb.toString();
        viewHolder.nameView.setText(Html.fromHtml(kk));


        StringBuilder sb2 = new StringBuilder();
        if (applicant.getBname() != null) {
            sb2.append(CommonUtility.capitalizeFirst(applicant.getBname()));

        }
        sb2.length();
        // The dash is added whenever a flat name exists, even without a building. A null building
        // with flat "101" shows "-101", a building with no flat shows only the building, and both
        // null show an empty string.
        if (applicant.getFname() != null) {
            sb2.append("-");
        }
        String str4 = sb2.length() == 0 ? "" : sb2.toString() + (applicant.getFname() != null ? applicant.getFname() : "");
        viewHolder.buildingName.setText(Html.fromHtml(str4));

        StringBuilder sb3 = new StringBuilder();
        if (applicant.getRequestTime() != null) {
            sb3.append("Registered on ");
            // The request time string is parsed as seconds and scaled to milliseconds, so
            // "1700000000" becomes 1700000000000. `Long.valueOf` throws `NumberFormatException` on
            // a non-numeric value.
            sb3.append(CommonUtility.formatDateIfNotNegative(Long.valueOf(applicant.getRequestTime()).longValue() * 1000));
        }
        String str5 = sb3.length() == 0 ? "" : sb3.toString();
        viewHolder.applyTime.setText(Html.fromHtml(str5));

        // call user
        viewHolder.callUser.setTag(applicant);
        viewHolder.callUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Applicant applicant = (Applicant) view.getTag();
                listener.onCall(applicant);
            }
        });

        // approve user
        viewHolder.approveLayout.setTag(applicant);
        viewHolder.approveLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View view) {
                final Applicant applicant = (Applicant) view.getTag();
                listener.onApprove(applicant);
            }

        });

        // reject user
        viewHolder.rejectLayout.setTag(applicant);
        viewHolder.rejectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Applicant applicant = (Applicant) view.getTag();
                listener.onReject(applicant);
            }
        });

        // tapping the item opens the same flow as approve
        viewHolder.userRequestItemLayout.setTag(applicant);
        viewHolder.userRequestItemLayout.setOnClickListener(new View.OnClickListener() {
           
            @Override
            public final void onClick(View view) {
                final Applicant applicant = (Applicant) view.getTag();
                listener.onApprove(applicant);
            }
        
        });
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with `attachToRoot` false because `RecyclerView`
        // attaches it itself; the holder is also stored as the item view's tag.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
        viewHolder.itemView.setTag(viewHolder);
        return viewHolder;
    }

    public interface ApplicantsListCallback {
        void onApprove(Applicant applicant);

        void onCall(Applicant applicant);

        void onReject(Applicant applicant);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_name)
        TextView typeName;
        @BindView(R.id.tv_name)
        TextView nameView;
        @BindView(R.id.tv_building_name)
        TextView buildingName;
        @BindView(R.id.TV_apply_visitor_time)
        TextView applyTime;
        @BindView(R.id.fl_call_user)
        FrameLayout callUser;
        @BindView(R.id.cl_approve_layout)
        ConstraintLayout approveLayout;
        @BindView(R.id.cl_user_reques_item_layout)
        ConstraintLayout userRequestItemLayout;
        @BindView(R.id.cl_rejected_layout)
        ConstraintLayout rejectLayout;

        public ViewHolder(final View view) {
            super(view);

            // Fills the `@BindView` fields through `ApplicantsListAdapter$ViewHolder_ViewBinding`;
            // a missing view fails here, at holder creation.
            ButterKnife.bind(this, view);
        }
    }
}
