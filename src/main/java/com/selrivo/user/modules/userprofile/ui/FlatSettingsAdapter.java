/*
 * Shows a flat's settings as RecyclerView rows, each described by a FlatSetting whose type string
 * picks how the row looks. getItemViewType maps that string to one of two view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the position to the
 * holder's onBind, which reads the setting from the adapter's list. The regular holder fills the
 * title, subtitle, icon and badge per type and tags the row with its setting for a click handler.
 * The address holder builds house, size and address text from the setting's nonMgFlat. Both
 * holders read the outer adapter's list and context.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.ui.viewmodel.FlatSetting;
import com.selrivo.user.utilities.CommonUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of type "non_selrivo_address" use NonMGAddressViewHolder. Every other type uses the shared
 * ViewHolder, which picks its text and icons by type.
 */
public class FlatSettingsAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor itself, not a copy, so a caller that edits it changes
     * what each position resolves to.
     */
    public final List<FlatSetting> settings;
    public final Context context;
    public final ISettingCallback callback;
    /**
     * View-type values shared by getItemViewType and onCreateViewHolder; they only need to differ
     * from each other.
     */
    private static final int SIMPLE_SETTING = 1, NON_MG_ADDRESS = 2;

    public FlatSettingsAdapter(Context context, ArrayList<FlatSetting> items, SettingsActionHandler callback) {
        settings = items;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is compared exactly, so any other spelling falls through to the regular row.
        if (settings.get(position).type.equals("non_selrivo_address")) return NON_MG_ADDRESS;
        return SIMPLE_SETTING;
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        // Both holder classes extend BaseViewHolder, so the cast holds for every holder this
        // adapter creates.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.onBind(pos);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Uses the view type from getItemViewType, so the layout always matches the holder that
        // will bind it.
        if (NON_MG_ADDRESS == viewType) {
            holder = new NonMGAddressViewHolder(androidx.media3.common.CommonHelpers.inflate(parent, R.layout.item_nonmg_address, parent, false));
        } else {
            holder = new ViewHolder(androidx.media3.common.CommonHelpers.inflate(parent, R.layout.item_card_horizontal_large_config, parent, false));
        }
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {
        public final TextView titleText;
        public final TextView subtitleText;
        public final AppCompatImageView iconView;
        public final AppCompatImageView badgeView;
        private final ColorStateList defaultTitleColors;
        public final FlatSettingsAdapter outer = FlatSettingsAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            subtitleText = (TextView) itemView.findViewById(R.id.text_status);
            iconView = (AppCompatImageView) itemView.findViewById(R.id.icon_left);
            badgeView = (AppCompatImageView) itemView.findViewById(R.id.badge_icon);
            // The layout's own title colors are captured once, so onBind can undo the red or blue
            // set by the delete and move rows when this holder is reused for another type.
            defaultTitleColors = titleText.getTextColors();
        }

        @Override
        public void bindContent() {

        }

        /**
         * Takes a string resource and a color resource; the color is resolved through the
         * adapter's context before it is applied.
         */
        public void setStatusText(int resourceId, int id) {
            subtitleText.setText(resourceId);
            subtitleText.setTextColor(ContextCompat.getColor(context, id));
        }

        @Override
        public void onBind(int index) {
            super.onBind(index);

            FlatSetting setting = settings.get(index);
            // Only the title color is reset here; each case below sets the text, icon and
            // visibility it needs.
            titleText.setTextColor(defaultTitleColors);
            switch (setting.type) {
                case "occupancy": {
                    badgeView.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.VISIBLE);
                    subtitleText.setText(setting.occupancyStatus);
                    // The icon is chosen by the first check that passes, in this order: residing
                    // in the flat gives owner, then tenant, then an unknown occupant gives family,
                    // and anything else gives the custom icon.
                    if (CommonUtility.isResidingInFlat2(setting.flat)) {
                        iconView.setImageResource(R.drawable.owner);
                    } else if (CommonUtility.isTenantRegType(setting.flat.getOccupantt())) {
                        iconView.setImageResource(R.drawable.tenant);
                    } else if (CommonUtility.isUnknownRegType(setting.flat.getOccupantt())) {
                        iconView.setImageResource(R.drawable.family);
                    } else {
                        iconView.setImageResource(R.drawable.custom_status1);
                    }
                    titleText.setText(R.string.label_residency_status);
                    break;
                }
                case "privacy": {
                    badgeView.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.GONE);
                    titleText.setText(R.string.setting_privacy);
                    iconView.setImageResource(R.drawable.ic_privacy_new);
                    break;
                }
                case "delete": {
                    subtitleText.setVisibility(View.GONE);
                    badgeView.setVisibility(View.GONE);
                    Flat flat = setting.flat;
                    // The title is picked in order: no flat, or none of the later checks passing,
                    // gives the plain delete text; a business society gives the business text; a
                    // resident whose move-out flag is "1" gives the de-association text.
                    if (flat == null) {
                        titleText.setText(R.string.delete_flat);
                    } else if ("BUSINESS".equals(flat.getSocietyType())) {
                        titleText.setText(R.string.delete_business);
                    } else if (CommonUtility.isResidingInFlat2(flat) && "1".equals(flat.getMoveOutEnabled())) {
                        titleText.setText(R.string.delete_flat_de_association);
                    } else {
                        titleText.setText(R.string.delete_flat);
                    }
                    // Red marks this as a destructive row; the reset before the switch undoes it
                    // when the holder is reused.
                    titleText.setTextColor(ContextCompat.getColor(context, R.color.error_place_holder));
                    iconView.setImageResource(R.drawable.deleteflat);
                    break;
                }
                case "move_out": {
                    badgeView.setVisibility(View.VISIBLE);
                    titleText.setText(context.getString(R.string.move_out));
                    titleText.setTextColor(ContextCompat.getColor(context, R.color.blue_tabs));
                    iconView.setImageResource(R.drawable.test);
                    subtitleText.setVisibility(View.VISIBLE);
                    Flat flat = setting.flat;
                    // Maps the move-out request status to a subtitle; for example
                    // "RESUBMITINITIAL" and "INPROGRESS" both show in-progress, "REJECTED" is
                    // shown in the error color, and an unlisted status shows pending.
                    switch (flat.getStatus()) {
                        case "RESUBMITINITIAL":
                        case "INPROGRESS": {
                            setStatusText(R.string.statusInProgress, R.color.black_test);
                            break;
                        }
                        case "RESUBMITTED": {
                            setStatusText(R.string.label_resubmitted, R.color.black_test);
                            break;
                        }
                        case "APPROVED": {
                            setStatusText(R.string.approved, R.color.black_test);
                            break;
                        }
                        case "REJECTED": {
                            setStatusText(R.string.statusrejected, R.color.error_place_holder);
                            break;
                        }
                        case "SUBMITTED": {
                            setStatusText(R.string.label_submitted, R.color.black_test);
                            break;
                        }
                        default: {
                            setStatusText(R.string.statusPending, R.color.black_test);
                            break;
                        }
                    }
                    break;
                }
                case "admin": {
                    badgeView.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.GONE);
                    titleText.setText(R.string.user_role_admin);
                    iconView.setImageResource(R.drawable.ic_code);
                    break;
                }
                case "eintercom": {
                    badgeView.setVisibility(View.VISIBLE);
                    subtitleText.setVisibility(View.GONE);
                    titleText.setText(R.string.title_eintercom_register);
                    iconView.setImageResource(R.drawable.ic_assign_flat_logo);
                    break;
                }
                case "delete_move_in": {
                    badgeView.setVisibility(View.GONE);
                    titleText.setText(context.getString(R.string.delete_move_in));
                    titleText.setTextColor(ContextCompat.getColor(context, R.color.error_place_holder));
                    iconView.setImageResource(R.drawable.deleteflat);
                    //No need to show status.
                    subtitleText.setVisibility(View.GONE);
                    break;
                }
                case "move_in": {
                    badgeView.setVisibility(View.VISIBLE);
                    titleText.setText(context.getString(R.string.move_in_res));
                    titleText.setTextColor(ContextCompat.getColor(context, R.color.blue_tabs));
                    iconView.setImageResource(R.drawable.color_selected_fr);
                    subtitleText.setVisibility(View.VISIBLE);
                    Flat flat = setting.flat;
                   // Same mapping as the move-out row, plus "EXPIRED", which has its own text
                   // here.
                   switch (flat.getStatus()) {
                        case "RESUBMITINITIAL":
                        case "INPROGRESS": {
                            setStatusText(R.string.statusInProgress, R.color.black_test);
                            break;
                        }
                        case "APPROVED": {
                            setStatusText(R.string.approved, R.color.black_test);
                            break;
                        }
                        case "REJECTED": {
                            setStatusText(R.string.statusrejected, R.color.error_place_holder);
                            break;
                        }
                        case "SUBMITTED": {
                            setStatusText(R.string.label_submitted, R.color.black_test);
                            break;
                        }
                       case "EXPIRED": {
                           setStatusText(R.string.moveInExpired, R.color.black_test);
                           break;
                       }
                       case "RESUBMITTED": {
                           setStatusText(R.string.label_resubmitted, R.color.black_test);
                           break;
                       }
                        default: {
                            setStatusText(R.string.statusPending, R.color.black_test);
                            break;
                        }
                    }
                    break;

                }
            }
            // The tag carries the setting so the click handler can tell which row was clicked; a
            // new listener is attached on every bind because holders are reused across positions.
            itemView.setTag(setting);
            itemView.setOnClickListener(new ClickHandler(1, this));
        }
    }

    /**
     * Holder for "non_selrivo_address" rows; it tags the row with its setting but attaches no
     * click listener.
     */
    public class NonMGAddressViewHolder extends BaseViewHolder {
        public final ConstraintLayout detailsLayout;
        public final LinearLayout sizeLayout;
        public final LinearLayout addressLayout;
        public final TextView addressText;
        public final TextView houseDetailsText;
        public final TextView sizeText;
        public final AppCompatImageView sizeIcon;
        public final View dividerView;

        public NonMGAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            detailsLayout = (ConstraintLayout) itemView.findViewById(R.id.address_details_layout);
            sizeLayout = (LinearLayout) itemView.findViewById(R.id.area_layout);
            addressLayout = (LinearLayout) itemView.findViewById(R.id.land_mark_layout);
            houseDetailsText = (TextView) itemView.findViewById(R.id.houseDetailsTxt);
            sizeText = (TextView) itemView.findViewById(R.id.residencySizeTxt);
            sizeIcon = (AppCompatImageView) itemView.findViewById(R.id.residency_icon);
            addressText = (TextView) itemView.findViewById(R.id.address_value);
            dividerView = itemView.findViewById(R.id.titleDivider);
        }

        @Override
        public void bindContent() {

        }

        @Override
        public void onBind(int index) {
            FlatSetting setting = settings.get(index);
            StringBuilder sb = new StringBuilder();
            // Joins house number and community name with a comma only when both are present; for
            // example house "12" and community "Green" give "House No: 12, Green", and community
            // alone gives "Green".
            if (!TextUtils.isEmpty(setting.nonMgFlat.getHouse_details())) {
                sb.append("House No: ");
                sb.append(setting.nonMgFlat.getHouse_details());
            }
            if (!TextUtils.isEmpty(setting.nonMgFlat.getCommunity_name())) {
                if (!TextUtils.isEmpty(setting.nonMgFlat.getHouse_details()))
                    sb.append(", ");
                sb.append(setting.nonMgFlat.getCommunity_name());
            }
            // When neither part is present the whole details block is hidden instead of showing an
            // empty line.
            if (sb.toString().length() > 0) {
                houseDetailsText.setText(sb.toString());
                detailsLayout.setVisibility(View.VISIBLE);
            } else {
                detailsLayout.setVisibility(View.GONE);
            }

            // A missing size, or a minimum of null or 0, hides the size row; any other minimum
            // shows it.
            if (setting.nonMgFlat.getResidency_size() != null && (setting.nonMgFlat.getResidency_size().getMin() != null && setting.nonMgFlat.getResidency_size().getMin() != 0)) {
                StringBuilder builder = new StringBuilder("Society Size: ");
                sizeLayout.setVisibility(View.VISIBLE);
                // A minimum of 1 or 5 shows a plain number with its own icon; any other value is
                // read as a lower bound. For example a minimum of 20 with no maximum gives
                // "Society Size: Above 20 Houses".
                switch (setting.nonMgFlat.getResidency_size().getMin()) {
                    case 1:
                        sizeIcon.setImageResource(R.drawable.ic_society_size_1);
                        builder.append("1");
                        break;
                    case 5:
                        sizeIcon.setImageResource(R.drawable.ic_society_size_5);
                        builder.append(setting.nonMgFlat.getResidency_size().getMin());
                        break;
                    default:
                        sizeIcon.setImageResource(R.drawable.ic_society_size_n);
                        builder.append("Above ");
                        builder.append(setting.nonMgFlat.getResidency_size().getMin());
                        builder.append(" Houses");
                }

                // A maximum other than null or 0 is appended as a range; for example a minimum of
                // 5 and a maximum of 10 give "Society Size: 5 - 10".
                if (setting.nonMgFlat.getResidency_size().getMax() != null && setting.nonMgFlat.getResidency_size().getMax() != 0) {
                    builder.append(" - ");
                    builder.append(setting.nonMgFlat.getResidency_size().getMax());
                }
                sizeText.setText(builder.toString());
            } else {
                sizeLayout.setVisibility(View.GONE);

            }

            // The address row is shown only when a descriptive address string exists.
            if (setting.nonMgFlat.getAddress() != null && setting.nonMgFlat.getAddress().getDescriptive_address() != null) {
                addressLayout.setVisibility(View.VISIBLE);
                String address = setting.nonMgFlat.getAddress().getDescriptive_address();
                addressText.setText(address);
            } else {
                addressLayout.setVisibility(View.GONE);
            }
            // The divider separates the details block from the rows below it, so it is shown only
            // when the details block is visible and at least one of the address or size rows is
            // visible too.
            if (detailsLayout.getVisibility() == View.GONE || (addressLayout.getVisibility() == View.GONE && sizeLayout.getVisibility() == View.GONE))
                dividerView.setVisibility(View.GONE);
            else
                dividerView.setVisibility(View.VISIBLE);
            itemView.setTag(setting);
        }
    }

    /**
     * The type of the adapter's callback field; it receives the FlatSetting of a clicked row.
     */
    public interface ISettingCallback {
        void onSettingClicked(FlatSetting flatSetting);
    }
}
