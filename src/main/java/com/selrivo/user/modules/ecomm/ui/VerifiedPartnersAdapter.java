/*
 * Shows each TrustedPartner as a row with name, logo, approver text, a switch and a progress bar,
 * and passes switch changes to a callback. On bind, a row's switch is on when the partner has an
 * approve time. While a request is in flight the switch is disabled and shows the requested state,
 * and without a premium plan it is always off with the approver hidden. A switch change must pass
 * three checks first: the ecom flow is not "0", the plan is premium, and the active flat's opt
 * status is not "0". A failed check turns the switch back off and reports why. A change that
 * passes all three sends the row position and the new state to onPartnerToggled.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class VerifiedPartnersAdapter extends RecyclerView.Adapter{

    /**
     * Receives the outcome of a user switch change: an accepted toggle, or one of the reasons it
     * was turned back off.
     */
    public interface VerifiedPartnersAdapterCallback {
        void onPartnerToggled(int position, boolean isChecked);
        void onOptInRequired();
        void onFlowDisabled();
    }

    public final LayoutInflater inflater;
    /**
     * Assigned as passed, not copied, so changes the owner makes to this list show after the
     * matching notify call.
     */
    public final List<TrustedPartner> partners;
    public final Context context;

    public final VerifiedPartnersAdapterCallback callback;
    public VerifiedPartnersAdapter(final Context context, final ArrayList<TrustedPartner> partners, VerifiedPartnersAdapterCallback callback)
    {
        this.inflater = LayoutInflater.from(context);
        this.partners = partners;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_verified_partner, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TrustedPartner trustedPartner = partners.get(position);
        // Detached during binding, because the setChecked calls below would otherwise fire
        // onCheckedChanged on a recycled holder and report toggles the user never made. It is
        // attached again only after the last setChecked.
        viewHolder.toggle.setOnCheckedChangeListener(null);

        // Approved means the approve time is non-empty. This is the default switch state, and the
        // two checks below can override it.
        boolean optIn = !TextUtils.isEmpty(trustedPartner.getApprovetime());
        viewHolder.toggle.setChecked(optIn);

        if (TextUtils.isEmpty(trustedPartner.getApproveby())){
            viewHolder.approvedBy.setVisibility(View.GONE);
        } else {
            viewHolder.approvedBy.setVisibility(View.VISIBLE);
            viewHolder.approvedBy.setText(trustedPartner.getApproveby());

        }
        viewHolder.name.setText(trustedPartner.getName());
        GlideApp.with(context.getApplicationContext()).load(trustedPartner.getUrl()).placeholder(R.drawable.image_default)
                .error(R.drawable.image_default).into(viewHolder.logo);


        // While a request is in flight, the switch shows checkStatus, the state that was
        // requested, rather than the approved state.
        if (trustedPartner.isLoading()){
            Log.debug("VerifiedPartnersAdapter","trustedPartner.isLoading() true "+ trustedPartner.isLoading());
            viewHolder.toggle.setEnabled(false);
            viewHolder.progress.setVisibility(View.VISIBLE);
            viewHolder.toggle.setChecked(trustedPartner.isCheckStatus());
        } else {
            Log.debug("VerifiedPartnersAdapter","trustedPartner.isLoading() false: " + trustedPartner.isLoading());
            viewHolder.toggle.setEnabled(true);
            viewHolder.progress.setVisibility(View.GONE);
        }

        // Runs after the loading branch so it overrides it. Without a premium plan the switch is
        // always off, though it stays enabled unless the row is loading.
        if (!KotlinUtils.Companion.isPremiumPlan()){
            viewHolder.approvedBy.setVisibility(View.GONE);
            viewHolder.toggle.setChecked(false);
        }

        viewHolder.toggle.setOnCheckedChangeListener(viewHolder);
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public final TextView name;
        public final TextView approvedBy;
        public final ImageView logo;
        public final SwitchCompat toggle;
        public final ProgressBar progress;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            approvedBy = view.findViewById(R.id.approved_by);
            logo = view.findViewById(R.id.logo);
            toggle = view.findViewById(R.id.toggle);
            progress = view.findViewById(R.id.progress);
            // Set here and attached again at the end of every bind, after it is removed for that
            // bind.
            toggle.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The checks run in this order and apply to switching off as well as on. The first one
            // that matches turns the switch back off and stops.
            String ecomFlowStatus = AppController.getInstance().userProfile.getEcomFlow();
            String ecomOptStatus = FlatManager.instance.activeFlat.getEcomOptStatus();
            if (ecomFlowStatus != null && ecomFlowStatus.equals("0")){
                toggle.setChecked(false);
                callback.onFlowDisabled();
            } else if (!KotlinUtils.Companion.isPremiumPlan()){
                toggle.setChecked(false);
                KotlinUtils.Companion.showUpgradePremiumDialog(context);
            } else if (ecomOptStatus != null && ecomOptStatus.equals("0")){
                toggle.setChecked(false);
                callback.onOptInRequired();
            } else {
                // A position of NO_POSITION means the holder has no adapter position at the
                // moment, for example while a layout update is pending, so the change is dropped.
                int position = getAdapterPosition();
                if (null != callback && position != RecyclerView.NO_POSITION)
                    callback.onPartnerToggled(position, isChecked);
            }
        }

    }
}
