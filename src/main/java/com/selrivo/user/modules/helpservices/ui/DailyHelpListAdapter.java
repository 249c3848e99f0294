/*
 * Shows a list of providers in a RecyclerView, inflating one row layout per holder and filling its
 * name, photo, rating, house count, skills, status mark and jobs badge from the item at that
 * position. The list is kept by the reference passed in, so a caller that changes it must notify
 * the adapter. Row taps go through the holder's click listener, which reads the current adapter
 * position and passes the matching provider and index to the callback.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.helpservices.entity.ProviderList;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;

/**
 * Uses the raw adapter type, so onBindViewHolder casts to ViewHolder; this holds because
 * onCreateViewHolder only ever creates this class.
 */
public class DailyHelpListAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList<ProviderList> providers;
  public final AdapterCallback callback;

  public DailyHelpListAdapter(ArrayList<ProviderList> providers, Context context,
      AdapterCallback callback) {
    this.providers = providers;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    return providers.size();
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ViewHolder holder = (ViewHolder) viewHolder;
    ProviderList provider = providers.get(position);
    // An empty or null rating hides both the star icon and the text. Any other value, including
    // "0", is shown as it is.
    if(TextUtils.isEmpty(provider.getDhelprating())) {
      holder.ratingIcon.setVisibility(View.GONE);
      holder.ratingText.setVisibility(View.GONE);
    } else {
      holder.ratingIcon.setVisibility(View.VISIBLE);
      holder.ratingText.setVisibility(View.VISIBLE);
      holder.ratingText.setText(provider.getDhelprating());
    }
    holder.nameText.setText(CommonUtility.toTitleCase(provider.getDhelpname()));
    // Loads the photo through the application instance rather than the row's context. The
    // placeholder image is used both while loading and when the load fails.
    GlideApp.with(AppController.getInstance())
        .load(provider.getDimage())
        .error(R.drawable.user_profile_placeholder)
        .placeholder(R.drawable.user_profile_placeholder)
        .into(holder.profileImage);

    boolean numberExists = false;
    String numberHouses = provider.getDhelpacount();
    // The house count is shown only when it is non-empty and not "0" after trimming: " 0 " hides
    // the line, "3" shows it.
    if (!TextUtils.isEmpty(provider.getDhelpacount()) && !"0".equals(provider.getDhelpacount().trim())) {
      numberExists = true;
      holder.housesText.setVisibility(View.VISIBLE);
    } else {
      holder.housesText.setVisibility(View.GONE);
    }
    String modNumber = "";
    if (numberExists) {
      StringBuilder stringBuilder = new StringBuilder();
      // The bullet separator is added only when a rating is present and is not "0". Rating "4.5"
      // with count "3" gives "•  3 Houses", while rating "0" gives "3 Houses" even though "0"
      // still appears in the rating text.
      if (!TextUtils.isEmpty(provider.getDhelprating()) && !"0".equals(provider.getDhelprating().trim())) {
        stringBuilder.append("\u2022  ");
      }
      modNumber = stringBuilder.append(numberHouses).append(" Houses").toString();
      holder.housesText.setText(modNumber);
    }

    if (provider.getSkills() != null && provider.getSkills().size() > 0) {
      holder.skillsText.setVisibility(View.VISIBLE);
    } else {
      holder.skillsText.setVisibility(View.GONE);
    }

    StringBuilder skills = new StringBuilder();
    // Joins the skills with ", " and then drops the last two characters. ["Cook","Clean"] becomes
    // "Cook, Clean, " and then "Cook, Clean". With no skills the text is left as it was, which is
    // harmless because the view is hidden above.
    if (provider.getSkills() != null && provider.getSkills().size() > 0) {
      for (String skill : provider.getSkills()) {
        skills.append(skill).append(", ");
      }
      String skillsStr = skills.toString();
      holder.skillsText.setText(skillsStr.substring(0, skillsStr.length() - 2));
    }

    // The status mark appears only for a visit status that is exactly "I"; null or any other value
    // hides it.
    if ("I".equals(provider.getVisitStatus())) {
      holder.statusView.setVisibility(View.VISIBLE);
    } else {
      holder.statusView.setVisibility(View.GONE);
    }

    // The null check comes first because comparing the boxed value with 1 unboxes it. INVISIBLE,
    // unlike GONE, keeps the badge's space in the row.
    if (null != provider.getOpenForJobs() && provider.getOpenForJobs() == 1) {
      holder.openForJobsLayout.setVisibility(View.VISIBLE);
    } else {
      holder.openForJobsLayout.setVisibility(View.INVISIBLE);
    }

  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates against the parent for layout params but with attach set to false, because
    // RecyclerView attaches the row itself.
    View view =
        LayoutInflater.from(context).inflate(R.layout.item_daily_help_list, parent, false);
    return new ViewHolder(view);
  }

  public interface AdapterCallback {
    /**
     * Receives the tapped provider and its adapter position at the time of the tap.
     */
    void onItemClick(ProviderList providerList, int pos);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView housesText, nameText, ratingText, statusView, skillsText;
    public final ImageView ratingIcon;
    public final CircularImageView profileImage;
    public final ConstraintLayout openForJobsLayout;

    public ViewHolder(View itemView) {
      super(itemView);
      // The whole row is the click target; the holder is its own listener, so taps are routed
      // through onClick below.
      itemView.setOnClickListener(this);
      housesText = itemView.findViewById(R.id.houses_count);
      nameText = itemView.findViewById(R.id.name);
      ratingText = itemView.findViewById(R.id.rating_text);
      ratingIcon = itemView.findViewById(R.id.rating_icon);
      ImageView iconView = itemView.findViewById(R.id.e_contact_call);
      profileImage = itemView.findViewById(R.id.profile_pic);
      skillsText = itemView.findViewById(R.id.skills_text);
      statusView = itemView.findViewById(R.id.status_view);
      openForJobsLayout = itemView.findViewById(R.id.jobs_layout);
    }

    @Override public final void onClick(View v) {
      // Skips taps while the row has no adapter position (-1), for example during removal.
      // Otherwise the position is read again to index the current list.
      if (-1 != getAdapterPosition()) {
        callback.onItemClick(providers.get(getAdapterPosition()), getAdapterPosition());
      }
    }
  }
}
