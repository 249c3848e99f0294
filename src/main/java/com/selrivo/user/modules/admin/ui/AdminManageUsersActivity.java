/*
 * Shows the pending applicants of one society as a list and lets an admin call, approve or reject
 * each applicant, or add a new resident. The society id comes from saved state or the launching
 * intent, and it is passed along to every fetch and to every screen opened from here. Data flows
 * one way. `AdminManageUsersViewModel.fetchUsers` loads the list, and three LiveData observers
 * react to it: `applicants` refills the shared list and toggles the empty view, `operationSuccess`
 * triggers a refetch, and `networkResponse` stops the spinner or shows an error. The list is
 * fetched again on each resume and on pull-to-refresh.
 */
package com.selrivo.user.modules.admin.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.admin.entity.Applicant;
import com.selrivo.user.modules.admin.ui.viewmodel.AdminManageUsersViewModel;
import com.selrivo.user.modules.admin.ui.viewmodel.AdminViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class AdminManageUsersActivity extends MgBaseActivity {
    /**
     * This same `ArrayList` instance is handed to the adapter, so the applicants observer clears
     * and refills it in place instead of building a new adapter.
     */
    public final ArrayList<Applicant> applicants = new ArrayList<>();
    public ApplicantsListAdapter adapter;
    /**
     * Read in `onCreate` and written back in `onSaveInstanceState`. It is forwarded to
     * `fetchUsers`, `ApplicantDetailActivity` and `AdminResidentDetailsEditActivity`.
     */
    public String societyId;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public AdminManageUsersViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Reject and approve both open `ApplicantDetailActivity` with the applicant and society id;
     * they differ only in the action label sent with the tracked event. Call dials the applicant's
     * mobile number.
     */
    public final ApplicantsListAdapter.ApplicantsListCallback listCallback = new ApplicantsListAdapter.ApplicantsListCallback() {

        @Override
        public final void onReject(Applicant applicant) {
            HashMap<String, String> properties =
                    CommonUtility.buildUserApprovalMap(null, "reject");
            trackEvent("admin dashboard", properties);
            Intent intent = ApplicantDetailActivity.Companion
                    .createIntent(AdminManageUsersActivity.this, applicant, societyId);
            startActivity(intent);
        }

        @Override
        public final void onCall(Applicant applicant) {
            HashMap<String, String> properties =
                    CommonUtility.buildUserApprovalMap(null, "call");
            trackEvent("admin dashboard", properties);
            dialPhoneNumber(applicant.getMobile());
        }

        @Override
        public final void onApprove(final Applicant applicant) {
            HashMap<String, String> properties =
                    CommonUtility.buildUserApprovalMap(null, "approve");
            trackEvent("admin dashboard", properties);
            Intent intent = ApplicantDetailActivity.Companion
                    .createIntent(AdminManageUsersActivity.this, applicant, societyId);
            startActivity(intent);
        }
        
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no user profile, setup stops before the layout, adapter and view model are created,
        // so those fields stay null. `onResume` repeats the same check before touching
        // `viewModel`.
        if (AppController.getInstance().userProfile == null) {
            return;
        }

        // Saved state is read first so the society id survives recreation even if the intent
        // differs; it is stored under the same "societyId" key in `onSaveInstanceState`.
        if (savedInstanceState != null) {
            this.societyId = savedInstanceState.getString("societyId");
        } else {
            Intent intent = getIntent();
            this.societyId = intent.getStringExtra("societyId");
        }

        setContentLayout(R.layout.activity_admin_manage_users);
        recyclerView = findViewById(R.id.rv_users);
        emptyView = findViewById(R.id.cl_user_list_empty_view);
        // The adapter copies this list into its own `originalApplicants` at construction, and the
        // list is still empty at this point.
        adapter = new ApplicantsListAdapter(this, applicants, listCallback);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        Button addResidentBtn = findViewById(R.id.btn_add_resident);
        addResidentBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                HashMap<String, String> properties =
                        CommonUtility.buildUserApprovalMap(null, "add new user");
                trackEvent("admin dashboard", properties);
                // The edit screen receives only the society id, not an applicant, which starts the
                // add-new-resident flow.
                Intent intent = new Intent(getApplicationContext(), AdminResidentDetailsEditActivity.class);
                intent.putExtra("societyId", societyId);
                startActivity(intent);
            }
        });

        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayoutUsers);
        // `findViewById` returns null when the id is absent from the inflated layout, so the
        // refresh listener is attached only when the view exists.
        if (this.swipeRefreshLayout != null) {
            Log.debug("AdminManageUsersActivity", "swipeRefreshLayout is not null");
            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public final void onRefresh() {
                    AdminManageUsersActivity adminmanageusersactivity = AdminManageUsersActivity.this;
                    // The spinner and progress shown here are cleared by the `applicants` or
                    // `networkResponse` observers once `fetchUsers` reports back.
                    adminmanageusersactivity.swipeRefreshLayout.setRefreshing(true);
                    adminmanageusersactivity.showProgress(null, true);
                    adminmanageusersactivity.viewModel.fetchUsers(societyId);
                }
            });
        }

        // The factory is a shared singleton instance. Registering the view model as a lifecycle
        // observer lets it receive this activity's lifecycle events.
        this.viewModel = new ViewModelProvider(this, AdminViewModelFactory.instance).get(AdminManageUsersViewModel.class);
        getLifecycle().addObserver(this.viewModel);

        // Only a `true` value causes a refetch; null or `false` is logged and ignored.
        viewModel.operationSuccess.observe(this, new Observer<Boolean>() {

            @Override
            public final void onChanged(final Boolean b) {
                String TAG = "AdminManageUsersActivity";
                Log.debug(TAG, "getRefreshObservable: onChanged");
                if (b != null && b) {
                    AdminManageUsersActivity adminmanageusersactivity = AdminManageUsersActivity.this;
                    adminmanageusersactivity.showProgress(null, true);
                    adminmanageusersactivity.viewModel.fetchUsers(societyId);
                }
            }


        });

        // A null list is ignored. Otherwise the spinner and progress are hidden, the shared list
        // is replaced in place and the adapter redraws. For example, an empty result hides the
        // `RecyclerView` and shows the empty layout, while three applicants do the reverse.
        viewModel.applicants.observe(this, new Observer<ArrayList<Applicant>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<Applicant> applicants) {
                String TAG = "AdminManageUsersActivity";
                Log.debug(TAG, "getApplicantsObservable: onChanged");
                if (applicants != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    showProgress(null, false);
                    AdminManageUsersActivity.this.applicants.clear();
                    AdminManageUsersActivity.this.applicants.addAll(applicants);
                    adapter.notifyDataSetChanged();
                    if(AdminManageUsersActivity.this.applicants.size() == 0){
                        recyclerView.setVisibility(View.GONE);
                        findViewById(R.id.rl_user_list_empty_view).setVisibility(View.VISIBLE);
                    }else{
                        findViewById(R.id.rl_user_list_empty_view).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Any non-null response stops the pull-to-refresh spinner. A failure shows its error
        // message through `showProgress`. A success leaves hiding the progress to the applicants
        // observer.
        viewModel.networkResponse.observe(this, new Observer<NetworkResponseData>() {
            @Override
            public void onChanged(@Nullable final NetworkResponseData networkResponseData) {
                String TAG = "AdminManageUsersActivity";
                Log.debug(TAG,"getApplicantsResponseObservable: " + "onChanged: " + networkResponseData);
                if (networkResponseData != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (!networkResponseData.success) {
                        showProgress(networkResponseData.errorMessage, true);
                    }
                }
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallows clicks on the empty view.
            }
        });
    }

    @Override
    public final void refreshData() {
        showProgress(null, true);
        viewModel.fetchUsers(societyId);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("societyId", this.societyId);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (R.id.action_search == menuItem.getItemId()) {
            SearchManager searchManager = (SearchManager) getSystemService("search");
            SearchView searchView = (SearchView) menuItem.getActionView();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppController.getInstance().userProfile == null) {
            return;
        }
        showProgress(null, true);
        viewModel.fetchUsers(societyId);
    }
}
