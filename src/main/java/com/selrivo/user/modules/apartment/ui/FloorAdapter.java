/*
 * Shows a list of residents as rows with a name, a type, a round avatar, an opted-in badge and a
 * profession line. The list passed in is kept by reference and read at bind time, so the caller
 * must notify the adapter after changing it. Every row uses the same layout and a ViewHolder that
 * fills its views in onBind. A row tap reports the row's current adapter position to the callback.
 */
package com.selrivo.user.modules.apartment.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.adapter.BaseViewHolder;
import com.selrivo.user.modules.apartment.entity.Resident;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter {
   public final ResidentDirectoryItemCallback callback;
   public final Activity context;
   public final List<Resident> residents;

   public FloorAdapter(Activity context, ArrayList<Resident> residents, ResidentDirectoryItemCallback callback) {
      this.residents = residents;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final int getItemCount() {
      return this.residents.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // Every row has the same view type, so one layout serves the whole list.
      return 2;
   }

   /**
    * Casts to BaseViewHolder, which holds because onCreateViewHolder only makes
    * FloorAdapter.ViewHolder.
    */
   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((BaseViewHolder)holder).onBind(position);
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.row_floor, parent, false);
      return new FloorAdapter.ViewHolder(view);
   }

   public interface ResidentDirectoryItemCallback {
      void onItemClick(int position);
   }

   public class ViewHolder extends BaseViewHolder {
      public final FloorAdapter adapter = FloorAdapter.this;
      public final TextView nameView;
      public final AppCompatImageView avatarView;
      public final AppCompatImageView optedInIcon;
      public final TextView professionView;
      public final TextView typeView;

      public ViewHolder(View view) {
         super(view);
         this.nameView = (TextView)view.findViewById(R.id.name_view_2);
         this.avatarView = (AppCompatImageView)view.findViewById(R.id.avatar_view);
         this.typeView = (TextView)view.findViewById(R.id.type_view);
         this.professionView = (TextView)view.findViewById(R.id.profession_view);
         this.optedInIcon = (AppCompatImageView)view.findViewById(R.id.opted_in_icon);
      }

      @Override
      public final void bindContent() {
      }

      @Override
      public final void onBind(int position) {
         super.onBind(position);
         Resident resident = FloorAdapter.this.residents.get(position);
         String name = resident.getRname();
         String typeName = resident.getRtypename();
         StringBuilder builder = new StringBuilder();
         // A name counts only if non-blank and not the literal text "null". Otherwise the text is
         // set to "", but the view stays visible.
         if (name != null && name.trim().length() > 0 && !name.equalsIgnoreCase("null")) {
            builder.append(name);
         }

         this.nameView.setText(builder.toString());
         TextView typeView = this.typeView;
         // The type follows the same rule but is hidden instead.
         if (typeName != null && typeName.trim().length() > 0 && !typeName.equalsIgnoreCase("null")) {
            typeView.setVisibility(View.VISIBLE);
            typeView.setText(typeName);
         } else {
            typeView.setVisibility(View.GONE);
         }

         // Loads through the application context with a circle crop. A null URL or a failed load
         // shows resident_placeholder.
         GlideApp.with(AppController.getAppContext()).load(resident.getRimgurl()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.resident_placeholder).error(R.drawable.resident_placeholder).into(this.avatarView);
         if (resident.getOptedIn()) {
            this.optedInIcon.setVisibility(View.VISIBLE);
         } else {
            this.optedInIcon.setVisibility(View.GONE);
         }

         String profession = resident.getProfession();
         String details;
         // Profession "Doctor" with specialization "Cardiology" gives "Doctor - Cardiology". An
         // empty profession gives "Cardiology". Both empty leave details equal to profession,
         // which may be null or "".
         if (!TextUtils.isEmpty(profession)) {
            details = profession;
            if (!TextUtils.isEmpty(resident.getSpecialization())) {
               details = new StringBuilder().append(profession).append(" - ").append(resident.getSpecialization()).toString();
            }
         } else {
            details = profession;
            if (!TextUtils.isEmpty(resident.getSpecialization())) {
               details = resident.getSpecialization();
            }
         }

         TextView detailsView;
         // Only null hides the line. An empty string from profession still shows an empty, visible
         // line.
         if (details == null) {
            detailsView = this.professionView;
            detailsView.setVisibility(View.GONE);
         } else {
            detailsView = this.professionView;
            detailsView.setText(details);
            detailsView.setVisibility(View.VISIBLE);
         }

         // getAdapterPosition is read at tap time, so the position stays right if rows moved after
         // binding.
         this.itemView.setOnClickListener(view -> FloorAdapter.this.callback.onItemClick(getAdapterPosition()));
      }
   }
}
