/*
 * Lists management committee contacts in a vertical RecyclerView and shows an empty-state panel
 * when the list is empty. onCreate inflates the layout, attaches the adapter over the shared
 * contacts list, binds the empty-state views, and gets the view model, which also observes the
 * activity lifecycle. The view model pushes lists through committeeLiveData, which replaces the
 * contents of contacts, and status through metaLiveData, which shows progress. A fetch is started
 * on each onStart and on refreshData. Tapping a contact opens an image dialog for that contact.
 */
package com.selrivo.user.modules.apartment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.apartment.entity.EmergencyContacts;
import com.selrivo.user.modules.apartment.ui.viewmodel.ApartmentViewModelFactory;
import com.selrivo.user.modules.apartment.ui.viewmodel.MCRecyclerAdapter;
import com.selrivo.user.modules.apartment.ui.viewmodel.ManagementCommitteeViewModel;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class ManageCommitteActivity extends MgBaseActivity {

    private static final String TAG = "ManageCommitteActivity";
    /**
     * The adapter is created once in onCreate over the contacts list and is not replaced
     * afterwards.
     */
    public MCRecyclerAdapter adapter;
    /**
     * The adapter holds this same list instance, so updates change its contents in place and then
     * notify the adapter.
     */
    public final ArrayList<EmergencyContacts> contacts = new ArrayList<>();
    public ManagementCommitteeViewModel viewModel;

    static {
        // The static block runs once when the class loads and turns on vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The RecyclerView is looked up by hand in onCreate and is not bound by ButterKnife.
     */
    public  RecyclerView recyclerView;

    /**
     * The four empty-state views are assigned by ManageCommitteActivity_ViewBinding when
     * ButterKnife.bind(this) runs.
     */
    @BindView(R.id.committee_zero_data_lay)
    ConstraintLayout zeroDataView;

    @BindView(R.id.committee_zero_data_img)
    ImageView zeroImageView;

    @BindView(R.id.committee_zero_data_title)
    TextView zeroDataTitle;

    @BindView(R.id.committee_zero_data_desc)
    TextView zeroDataDesc;

    /**
     * Starts a fetch without showing progress; the results arrive through the observers set in
     * onCreate.
     */
    @Override
    public void refreshData() {
        viewModel.fetchManagementCommittee();
    }

    public final static int DEFAULT_VALUE=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the RecyclerView can be found and set up before
        // setContentView.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.activity_committe, null, false);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        // An orientation of 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // adapterCallback is a field initializer, so it is already set when onCreate runs.
        adapter = new MCRecyclerAdapter(contacts, this, adapterCallback);
        recyclerView.setAdapter(adapter);
        setContentView(layout);
        // Binding must follow setContentView, because ButterKnife.bind(this) finds the views in
        // the activity's window.
        ButterKnife.bind(this);
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes.
        viewModel = new ViewModelProvider(this, ApartmentViewModelFactory.INSTANCE).get(ManagementCommitteeViewModel.class);
        getLifecycle().addObserver(viewModel);
        // The observers are tied to this activity's lifecycle, so they get updates only while it
        // is started.
        viewModel.committeeLiveData.observe(this, new Observer<List<EmergencyContacts>>() {
            @Override
            public void onChanged(@Nullable List<EmergencyContacts> emergencyContacts) {
                // A null list is ignored and the current contents stay on screen.
                if (emergencyContacts != null) {
                    // Each non-null list first calls showProgressDialog with false, the opposite
                    // flag to the calls that start a fetch.
                    showProgressDialog(null,false);
                    // Clearing and then adding keeps the list object the adapter holds. Assigning
                    // a new list here would leave the adapter showing the old one.
                    contacts.clear();
                    contacts.addAll(emergencyContacts);
                    adapter.notifyDataSetChanged();
                    // An empty result hides the list and fills the empty-state panel with its
                    // image, title and description again each time.
                    if (contacts.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        zeroDataView.setVisibility(View.VISIBLE);
                        zeroImageView.setImageResource(R.drawable.ic_mc_empty_state);
                        zeroDataTitle.setText(R.string.str_mc_zero_title);
                        zeroDataDesc.setText(R.string.str_mc_zero_desc);

                    }else {
                        recyclerView.setVisibility(View.VISIBLE);
                        zeroDataView.setVisibility(View.GONE);
                    }

                }
            }
        });
        viewModel.metaLiveData.observe(this, new Observer<ListMetaLiveData>() {
            @Override
            public void onChanged(@Nullable ListMetaLiveData listMetaLiveData) {
                if (listMetaLiveData != null) {
                    // Any status other than 1 or 2 is only logged and changes nothing on screen.
                    int status = listMetaLiveData.status;
                    Log.debug(TAG,"listmetadata: " +status);
                    // 1 shows the progress, 2 shows the progress with the message
                    if(1 == status) {
                        showProgressDialog(null, true);
                    } else if (2 == status) {
                        showProgressDialog(listMetaLiveData.message, true);
                    }
                }
            }
        });


        trackScreen("open_management_comittee", "normal", "management_commitee");
    }
    /**
     * Refetches every time the activity becomes visible and shows progress first. refreshData
     * fetches without showing progress.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Progress is shown before the fetch because every return to the foreground reloads the
        // list.
        showProgressDialog(null,true);
        viewModel.fetchManagementCommittee();
    }


    /**
     * A tap passes the contact's image URL and the default member avatar drawable to
     * showImageDialog.
     */
    public final MCRecyclerAdapter.AdapterCallback adapterCallback = new MCRecyclerAdapter.AdapterCallback() {
        @Override
        public void onContactClick(EmergencyContacts contact) {
            String strURL=contact.getCimgurl();
            showImageDialog(R.drawable.default_avatar_member, strURL);
        }
    };


}
