/*
 * Lists trusted partners, each with a pre-approval switch. Binding derives the switch from whether
 * an approve time is set, or from the check status while a request is loading, in which case the
 * switch is also disabled. Flipping the switch goes through the holder, which lets only
 * premium-plan users reach onApprovalChanged; others get the upgrade dialog and the switch is
 * turned back off.
 */
package com.selrivo.user.modules.dashboard.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.dashboard.ui.fragments.HouseholdCallbacks;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

public class ValidatedEntryAdapter extends RecyclerView.Adapter {

    public interface AdapterCallback{
        void onApprovalChanged(int position, boolean isPreApproved);
    }

    /**
     * The initial empty list is replaced by the constructor's list, which is held by reference, so
     * the caller's changes show up in the count and bindings.
     */
    public ArrayList<TrustedPartner> partners = new ArrayList<>();
    public final Context context;
    public final AdapterCallback callback;

    /**
     * HouseholdCallbacks is stored as AdapterCallback, so it has to be assignable to that
     * interface.
     */
    public ValidatedEntryAdapter(ArrayList<TrustedPartner> pendingPartners, FragmentActivity activity, HouseholdCallbacks callback) {
        this.context = activity;
        this.callback = callback;
        this.partners = pendingPartners;
    }

    @Override
    public final int getItemCount() {
        return this.partners.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ValidatedEntryAdapter.ViewHolder viewHolder = (ValidatedEntryAdapter.ViewHolder) holder;

        final TrustedPartner trustedPartner = partners.get(position);
        // The listener is detached before any setChecked below, so binding a recycled row does not
        // fire onCheckedChanged and report a change the user never made; it is attached again at
        // the end of the method.
        viewHolder.approvalSwitch.setOnCheckedChangeListener(null);

        // No approve time means not yet approved: the switch shows off and its layout is shown;
        // with a time the switch shows on and the layout is hidden.
        if(TextUtils.isEmpty(trustedPartner.getApprovetime())){
            viewHolder.approvalSwitch.setChecked(false);
            viewHolder.approvalLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.approvalSwitch.setChecked(true);
            viewHolder.approvalLayout.setVisibility(View.GONE);
        }

        // An empty approver hides the text with INVISIBLE, keeping its space.
        if(TextUtils.isEmpty(trustedPartner.getApproveby()))
            viewHolder.approverView.setVisibility(View.INVISIBLE);
        else {
            viewHolder.approverView.setVisibility(View.VISIBLE);
            viewHolder.approverView.setText(trustedPartner.getApproveby());
        }

        viewHolder.nameView.setText(trustedPartner.getName());
        int defResource = R.drawable.ic_id_default;
        // Loaded through the application context with the default ID image as both placeholder and
        // error, so a failing load still shows an avatar.
        GlideApp.with(context.getApplicationContext())
                .load(trustedPartner.getUrl())
                .error(defResource)
                .placeholder(defResource)
                .into(viewHolder.avatarView);


        // While a request is in flight the switch is disabled and shows the pending check status,
        // overriding the approve-time state set above.
        if(trustedPartner.isLoading()) {
            Log.debug("ValidatedEntryAdapter","trustedPartner.isLoading() true "+trustedPartner.isLoading());
            viewHolder.approvalSwitch.setEnabled(false);
            if(trustedPartner.isCheckStatus())
                viewHolder.approvalSwitch.setChecked(true);
            else
                viewHolder.approvalSwitch.setChecked(false);
        }else {
            Log.debug("ValidatedEntryAdapter","trustedPartner.isLoading() false "+trustedPartner.isLoading());
            viewHolder.approvalSwitch.setEnabled(true);
        }
        viewHolder.approvalSwitch.setOnCheckedChangeListener(viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.listitem_validated_entry, parent, false);
        return new ValidatedEntryAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener{

        public final TextView nameView;
        public final TextView approverView;
        public final CircularImageView avatarView;
        public final SwitchCompat approvalSwitch;
        public final FrameLayout approvalLayout;

        public ViewHolder(View itemView){
            super(itemView);
            nameView = itemView.findViewById(R.id.fgNameTV);
            approverView = itemView.findViewById(R.id.fgMobileTV);
            avatarView = itemView.findViewById(R.id.fgAvatarImg);
            ImageView icon = itemView.findViewById(R.id.fgIconImg);
            ConstraintLayout iconLayout = itemView.findViewById(R.id.fgIconLayout);
            ConstraintLayout itemLayout = itemView.findViewById(R.id.fgItemLayout);
            approvalSwitch = itemView.findViewById(R.id.fgPreapprovedCB);
            approvalLayout = itemView.findViewById(R.id.fgPreapprovedLayout);
            // Attached once at creation, then cleared and reattached around each bind.
            approvalSwitch.setOnCheckedChangeListener(this);
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            final int pos = getAdapterPosition();
            // Ignores changes when there is no callback or the row has no adapter position.
            if (null != callback && RecyclerView.NO_POSITION != pos) {
                if(!KotlinUtils.Companion.isPremiumPlan()) {
                    KotlinUtils.Companion.showUpgradePremiumDialog(context);
                    // Turning the switch back off undoes the user's change, so for non-premium
                    // users it does not stay on.
                    buttonView.setChecked(false);
                }
                else
                    callback.onApprovalChanged(pos, isChecked);
            }
        }
    }
}
