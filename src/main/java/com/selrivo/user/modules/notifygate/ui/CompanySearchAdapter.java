/*
 * Shows a searchable company list in a RecyclerView and hands the tapped Company to
 * AdapterCallback. The full list, companies, is only read. For each query, CompanyFilter builds a
 * new list from it, and publishResults swaps that list into filteredCompanies, which binding,
 * counting and clicks all read. An empty query shows recent-search entries. A non-empty query
 * shows name matches plus, under the rules in performFiltering, the entry whose id is "0", which
 * offers to add the typed text as a company. That entry is renamed in place, so its name inside
 * companies follows the latest query.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchAdapter extends RecyclerView.Adapter implements Filterable {
    public final List<Company> companies;
    /**
     * Starts as the same list object as companies and is later replaced, not modified, by
     * publishResults.
     */
    public List<Company> filteredCompanies;
    public final Context context;
    public final Filter filter;
    public final AdapterCallback callback;

    public CompanySearchAdapter(ArrayList<Company> companies, Context context,
                                AdapterCallback callback) {
        this.companies = companies;
        this.filteredCompanies = companies;
        this.context = context;
        this.callback = callback;
        filter = new CompanyFilter();
    }

    public interface AdapterCallback {
        void onCompanySelected(Company company);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lisitem_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Company company = (Company) filteredCompanies.get(position);
        // Company id "0" is the entry offering to add the typed name as a new company
        if ("0".equalsIgnoreCase(company.getCompanyId())) {
            String value = "Add <b>" + "\"" + company.getCompanyName() + "\"" + "</b> as a company name";
            h.nameText.setText(Html.fromHtml(value));
            GlideApp.with(context)
                    .load(R.drawable.ic_company_other)
                    .placeholder(R.drawable.img_company_placeholder)
                    .error(R.drawable.ic_company_placeholder)
                    .into(h.logo);
        } else {
            h.nameText.setText(Html.fromHtml(company.getCompanyName()));
            // Recent-search rows get a fixed search icon instead of the company's logo.
            if (company.isRecentSearchItem()) {
                GlideApp.with(context)
                        .load(R.drawable.ic_search_company_error)
                        .placeholder(R.drawable.img_company_placeholder)
                        .error(R.drawable.placeholder_image)
                        .into(h.logo);
            } else {
                GlideApp.with(context)
                        .load(company.getDplogo())
                        .placeholder(R.drawable.img_company_placeholder)
                        .error(R.drawable.placeholder_image)
                        .into(h.logo);
            }
        }

        // Both branches set a color because recycled holders would otherwise keep a previous row's
        // color.
        if (company.isSelected()) {
            h.nameText.setTextColor(context.getResources().getColor(R.color.green_progress));
        } else {
            h.nameText.setTextColor(context.getResources().getColor(R.color.blue_status));
        }

    }


    @Override
    public int getItemCount() {
        return this.filteredCompanies.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final ImageView logo;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            nameText = v.findViewById(R.id.dp_company_name);
            logo = v.findViewById(R.id.dp_company_logo);

        }

        @Override
        public void onClick(View v) {
            if (RecyclerView.NO_POSITION != getAdapterPosition()) {
                // Reads from filteredCompanies, so the Company reported is the one in the row as
                // currently displayed.
                callback.onCompanySelected(filteredCompanies.get(getAdapterPosition()));
            }
        }
    }

    public class CompanyFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            ArrayList<Company> filteredList = new ArrayList<>();
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread.
            // A null constraint would throw NullPointerException here.
            String searchCompany = constraint.toString();
            if (searchCompany.isEmpty()) {
                // For an empty query, only recent-search items are kept, and the id "0" entry is
                // left out even when it is flagged as recent.
                for (Company company : companies) {
                    if (company.isRecentSearchItem()) {
                        if (!"0".equalsIgnoreCase(company.getCompanyId())) {
                            filteredList.add(company);

                        }
                    }
                }
            } else {
                for (Company company : companies) {
                    // This is the query as CommonUtility.capitalizeFirst returns it, and it
                    // becomes the add entry's displayed name.
                    String upperString = CommonUtility.capitalizeFirst(searchCompany);
                    // Matches are case-insensitive substrings, so query "ac" matches both "Acme"
                    // and "Pacific". Recent items and the id "0" entry never match here.
                    if (company.getCompanyName().toLowerCase().contains(searchCompany.toLowerCase()) && !company.isRecentSearchItem()
                            && !"0".equalsIgnoreCase(company.getCompanyId())) {
                        filteredList.add(company);
                    }
                    if ("0".equalsIgnoreCase(company.getCompanyId())) {
                        // The add entry appears only for queries longer than one character, and
                        // only if no company already in filteredList has exactly that name,
                        // ignoring case. Because the scan covers only companies placed before the
                        // "0" entry in companies, later matches are not compared. For example,
                        // query "acme" with "Acme" earlier in the list gives no add entry.
                        if (upperString.length() > 1) {
                            if (filteredList.size() > 0) {
                                boolean isExist = false;
                                for (int i = filteredList.size() - 1; i >= 0; i--) {
                                    if (upperString.equalsIgnoreCase(filteredList.get(i).getCompanyName())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    // Overwrites the name on the shared Company object, so the
                                    // same entry in companies now carries this query's text.
                                    company.setCompanyName(upperString);
                                    filteredList.add(company);
                                }
                            } else {
                                company.setCompanyName(upperString);
                                filteredList.add(company);
                            }
                        }
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A null results object or null values gives an empty list rather than keeping the
            // previous results.
            if (results == null) {
                filteredCompanies = new ArrayList<>();
            } else {
                ArrayList<Company> filteredList = (ArrayList<Company>) results.values;
                if (filteredList == null) {
                    filteredList = new ArrayList<>();
                }
                filteredCompanies = filteredList;
            }
            // Every row is redrawn, since no per-item changes are computed.
            notifyDataSetChanged();
        }
    }
}
