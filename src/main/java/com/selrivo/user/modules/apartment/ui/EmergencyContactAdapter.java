/*
 * Lists emergency contacts in a RecyclerView, using a single row layout whose views ButterKnife
 * fills. Each bind shows the contact's name, or its type name as a fallback, plus the mobile
 * number and a Glide-loaded image. A tap on the call icon passes that contact to the callback. The
 * constructor takes an AllContactsFragment as the callback, which compiles only because that
 * fragment is an EmergencyContactsListCallback.
 */
package com.selrivo.user.modules.apartment.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts;
import com.selrivo.user.utilities.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactAdapter extends RecyclerView.Adapter{
    /**
     * The same list object the caller passed in, so its changes need the caller's notify calls
     * before they appear.
     */
    public final List<EmergencyContacts> contacts;
    public final Activity activity;
    public final EmergencyContactsListCallback callback;
    public interface EmergencyContactsListCallback {
        void onContactClick(EmergencyContacts community);
    }
    public EmergencyContactAdapter(FragmentActivity activity, ArrayList<EmergencyContacts> contacts, AllContactsFragment callback) {

        this.contacts = contacts;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The inflater comes from the stored activity rather than the parent's context.
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View infoView = inflater.inflate(R.layout.item_emergency_contact,viewGroup,false);
        final ViewHolder viewHolder = new ViewHolder(infoView);
        infoView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final EmergencyContacts contact = contacts.get(i);
        // Name priority: cname if non-empty, else ctypename, else the line is hidden. For example,
        // an empty cname with ctypename "Police" shows "Police".
        if (!TextUtils.isEmpty(contact.getCname())) {
            holder.eContacttextView1.setVisibility(View.VISIBLE);
            holder.eContacttextView1.setText(contact.getCname());
        } else if (!TextUtils.isEmpty(contact.getCtypename())) {
            holder.eContacttextView1.setVisibility(View.VISIBLE);
            holder.eContacttextView1.setText(contact.getCtypename());
        } else {
            holder.eContacttextView1.setVisibility(View.GONE);
        }
        // The mobile text is set without an emptiness check, so every row shows whatever the
        // contact holds.
        holder.eContacttextView3.setText(contact.getCtypemobile());
        // The tag is refreshed on every bind, so the click reports the contact currently shown by
        // a recycled row.
        holder.eContactCall.setTag(contact);
        holder.eContactCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmergencyContacts entity = (EmergencyContacts)view.getTag();
                callback.onContactClick(entity);
            }
        });
        // Loads through the application context, so the request is not tied to the activity. The
        // profile placeholder is shown until the image arrives.
        GlideApp.with(AppController.getAppContext())
                .load(contact.getCimgurl()).placeholder(R.drawable.profile_placeholder)
                .into(holder.eContactimageView1);
    }
    /**
     * Fields are package-private so that the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.e_contactimage_view1)
        CircularImageView eContactimageView1;
        @BindView(R.id.e_contacttext_view1)
        TextView eContacttextView1;
        @BindView(R.id.e_contacttext_view3)
        TextView eContacttextView3;
        @BindView(R.id.e_contact_call)
        ImageView eContactCall;
        public ViewHolder(View itemView){
            super(itemView);
            // Fills the four annotated fields from itemView, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }

}
