/*
 * Binds a list of companies to RecyclerView rows. Each row shows the company name with only its
 * first letter capitalized, a logo loaded through Glide, and, for a selected company, a check icon
 * with bold dark text. A tap reports the row's adapter position through AdapterCallback. The
 * adapter never changes isSelected itself, so a new selection shows only after the rows are bound
 * again.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter {
    public final List<Company> companies;
    public final Context context;

    public final AdapterCallback callback;

    public CompanyAdapter(ArrayList<Company> companies, Context context,
                          AdapterCallback callback) {
        this.companies = companies;
        this.context = context;
        this.callback = callback;
    }

    public interface AdapterCallback {
        /**
         * The value passed is the tapped row's adapter position (see ViewHolder.onClick), which
         * indexes companies.
         */
        void onItemClick(int id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_company_block, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Company company = companies.get(position);
        // Keeps the first character in upper case and lowercases the rest, so "ACME corp" becomes
        // "Acme corp". An empty name makes substring(0, 1) throw StringIndexOutOfBoundsException.
        String upperString = company.getCompanyName().substring(0, 1).toUpperCase() + company.getCompanyName().substring(1).toLowerCase();

        h.nameText.setText(upperString);
        GlideApp.with(context)
                .load(company.getDplogo())
                .placeholder(R.drawable.img_company_placeholder)
                .error(R.drawable.placeholder_image)
                .into(h.logo);
        // The icon always gets the unselected drawable. Selection shows only through the icon's
        // visibility and the text style below.
        h.checkIcon.setImageResource(R.drawable.ic_check_unselected);
        // Both branches set visibility, color and typeface because holders are recycled and would
        // otherwise keep a previous row's look.
        if (companies.get(position).isSelected()) {
            h.checkIcon.setVisibility(View.VISIBLE);
            h.nameText.setTextColor(context.getResources().getColor(R.color.mid_black));
            h.nameText.setTypeface(h.nameText.getTypeface(), Typeface.BOLD);
        } else {
            h.checkIcon.setVisibility(View.INVISIBLE);
            h.nameText.setTextColor(context.getResources().getColor(R.color.grey_medium));
            h.nameText.setTypeface(Typeface.create(h.nameText.getTypeface(), Typeface.NORMAL));
        }

    }


    @Override
    public int getItemCount() {
        return this.companies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final ImageView checkIcon;
        public final ImageView logo;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            nameText = v.findViewById(R.id.dp_company_name);
            checkIcon = v.findViewById(R.id.check_icon);
            logo = v.findViewById(R.id.dp_company_logo);
            ConstraintLayout parent = v.findViewById(R.id.company_parent);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or a layout is
            // pending, and taps at that moment are ignored.
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                callback.onItemClick(getAdapterPosition());
            }
        }
    }
}
