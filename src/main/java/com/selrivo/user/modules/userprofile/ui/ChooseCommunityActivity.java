/*
 * Lists the user's flats and routes each tap, by the flat's move-in status, to an unapproved,
 * application or status screen; it also offers adding a home, requesting a callback and opening
 * settings. The flat list comes from the saved state or the launch intent and is shown through
 * SelectFlatAdapter. It is reloaded by dispatching a task to the view model whenever shouldRefresh
 * is set at onStart. Three view model LiveData streams are observed for the rest of the flow.
 * shouldRefresh is saved with the list, and onStop sets it again, so each return to this screen
 * reloads.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.ui.AddYourHomeActivity;
import com.selrivo.user.modules.flats.ui.adapters.SelectFlatAdapter;
import com.selrivo.user.modules.flats.ui.fragments.FragmentType;
import com.selrivo.user.modules.flats.ui.viewmodels.SocietyType;
import com.selrivo.user.modules.leads.ui.RequestDemoActivity;
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivity;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInStatusActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.ChooseCommunityViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Map;

public class ChooseCommunityActivity extends MgBaseActivity implements SelectFlatAdapter.SelectFlatCallback {

    @BindView(R.id.no_flats_layout)
    Group groupFlats;
    @BindView(R.id.flat_rv)
    RecyclerView flatListView;
    @BindView(R.id.tv_welcome_header)
    TextView nameView;
    @BindView(R.id.new_flat_button)
    Button chooseCommunityButton;

    @BindView(R.id.workplace_button)
    Button chooseWorkplaceButton;

    @BindView(R.id.btn_chose_c_requestCallback)
    Button requestCallbackButton;

    @BindView(R.id.tv_choose_c_more_detail)
    TextView leadDescView;

    /**
     * Replaced in onCreate by the saved or intent list, or by a fresh empty list when neither has
     * one, so it is never null after onCreate.
     */
    public ArrayList<Flat> flats = new ArrayList<>();

    /**
     * True when we should refresh flat list.
     */
    public boolean shouldRefresh;

    public static final int DEFAULT_INT = 0;
    public SelectFlatAdapter flatAdapter;
    public ChooseCommunityViewModel viewModel;

    /**
     * Performs the same reload as onStart: a progress dialog is shown, then the view model's
     * dispatcher gets the load task. The dialog is not hidden here.
     */
    @Override
    public final void onRefresh() {
        showProgressDialog(null, true);
        BaseViewModel model = viewModel;
        // reload the flat list in the background
        DispatchRunnable runnable = new DispatchRunnable("1", 26);
        model.dispatcher.dispatch(runnable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_communities);
        ButterKnife.bind(this);
        // The action bar title is blanked, and the base layout's own title view shows the app name
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("");
        baseBinding.titleView.setVisibility(View.VISIBLE);
        baseBinding.titleView.setText("Abodely");
        viewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(ChooseCommunityViewModel.class);
        getLifecycle().addObserver(viewModel);
        // The profile may be absent at this point; the header then keeps its layout text, and
        // onResume tries again.
        if(AppController.getInstance().userProfile!=null){
            nameView.setText(AppController.getInstance().userProfile.getName());
        }
        // Saved state wins over the intent, so a recreated screen keeps its list and refresh flag.
        // A fresh launch without the extra defaults to refreshing.
        if ((savedInstanceState != null)) {
            flats = savedInstanceState.getParcelableArrayList("flats");
            shouldRefresh = savedInstanceState.getBoolean("shouldRefresh");
        } else {
            flats = getIntent().getParcelableArrayListExtra("flats");
            shouldRefresh = getIntent().getBooleanExtra("shouldRefresh", true);
        }
        // Both lookups return null when the key is absent, so an empty list keeps the adapter and
        // the size check in onResume working.
        if (flats == null) {
            flats = new ArrayList<>();
        }
        flatListView.setLayoutManager(new LinearLayoutManager(this));
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        final Drawable drawable = AppCompatResources.getDrawable(AppController.getAppContext(), R.drawable.flat_divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        flatListView.addItemDecoration(dividerItemDecoration);
        flatAdapter = new SelectFlatAdapter(this, flats, this);
        flatListView.setAdapter(flatAdapter);
        // Each stream gets its own observer bound to this activity's lifecycle, so LiveData
        // delivers updates only while the activity is started and drops the observer on destroy.
        viewModel.flats.observe(this, new ChooseCommunityObserver(this, 0));
        viewModel.accessGranted.observe(this, new ChooseCommunityObserver(this, 1));
        viewModel.message.observe(this, new ChooseCommunityObserver(this, 2));
        chooseWorkplaceButton.setOnClickListener(new ClickHandler(0, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("flats", flats);
        outState.putBoolean("shouldRefresh", shouldRefresh);
    }

    /**
     * Callback to allow flat selection.
     *
     * @param flat  item
     */
    @Override
    public final void onFlatSelected(Flat flat) {
        // TextUtils.isEmpty covers both a null and an empty status, so a flat with no status opens
        // the unapproved screen. For example, "INPROGRESS" goes to the application screen with
        // request code 10, and any other non-empty status goes to the status screen with request
        // code 11.
        if (TextUtils.isEmpty(flat.getStatus())) {
            Intent intent = new Intent(this, UnapprovedStateActivity.class);
            intent.putExtra("flat_model", flat);
            startActivity(intent);
        } else if ("INPROGRESS".equals(flat.getStatus()) || "RESUBMITINITIAL".equals(flat.getStatus())) {
            startActivityForResult(
                MoveInApplicationActivity.Companion.createIntent(this, flat.getTempFlatId(), false, flat.getMoveInId(), false),
                10
            );
        } else {
            // The status screen gets a FlatDetails built from the flat's ids and names, with the
            // remaining fields left null.
            FlatDetails flatDetails = new FlatDetails(flat.getTempFlatId(), flat.getFlatName(), flat.getSocietyid(), flat.getSocietyName(), null, flat.getBuildingName(), null, null);
            startActivityForResult(MoveInStatusActivity.Companion.createIntent(this, flatDetails, flat.getMoveInId(), false), 11);
        }
    }

    @OnClick(R.id.new_flat_button)
    public void onViewClicked() {
        Map<String, Object> eventAttributesMap = CommonUtility.buildOccupancyMap("add flat/villa", null, null, "choose community", null);
        trackEvent("sign up",eventAttributesMap);
        startActivity(AddYourHomeActivity.Companion.createIntent(this, false, FragmentType.COUNTRY, SocietyType.RESIDENT));
    }

    /** The chosen flat is active now: home opens in a new task. */
    public final void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from home does not return
        // here.
        finish();
    }

    /**
     * onStart runs after onCreate and on every return to the foreground. When shouldRefresh is
     * true, as it is after any onStop, the list is reloaded under a progress dialog.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (shouldRefresh) {
            showProgressDialog(null, true);
            BaseViewModel model = viewModel;
            DispatchRunnable runnable = new DispatchRunnable("1", 26);
            model.dispatcher.dispatch(runnable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        shouldRefresh = true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; it opens settings with this screen's name under
        // "parent". Returning true consumes the tap, and all other items go to the base class.
        if (item.getItemId() == R.id.menu_settings) {
            Log.debug("ChooseCommunityActivity", "on back arrow clicked " + "");
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra("parent", "ChooseCommunityActivity");
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Visibility is set from the current list only when no reload is pending. A non-empty list
        // shows the flat group and hides the lead text and callback button, and an empty list does
        // the opposite. While shouldRefresh is true, these views are left unchanged here.
        if (!this.shouldRefresh) {
            if (this.flats != null && this.flats.size() > 0) {
                this.groupFlats.setVisibility(View.VISIBLE);
                this.leadDescView.setVisibility(View.GONE);
                this.requestCallbackButton.setVisibility(View.GONE);
            } else {
                this.groupFlats.setVisibility(View.GONE);
                this.leadDescView.setVisibility(View.VISIBLE);
                this.requestCallbackButton.setVisibility(View.VISIBLE);
            }
        }
        // The name is read again so that a profile loaded or edited while this screen was hidden
        // shows on return.
        if (AppController.getInstance().userProfile != null) {
            nameView.setText(AppController.getInstance().userProfile.getName());
        }
    }

    @OnClick(R.id.btn_chose_c_requestCallback)
    public void onRequestCallbackClicked() {
        Map<String, Object> eventAttributesMap = CommonUtility.buildOccupancyMap("request a call back", null, null,
            "choose community", null);
        trackEvent("sign up", eventAttributesMap);
        Intent intent = new Intent(this, RequestDemoActivity.class);
        // The String casts pick the putExtra(String, String) overload; a bare null would be
        // ambiguous and would not compile.
        intent.putExtra("cityName", (String) null);
        intent.putExtra("societyName", (String) null);
        startActivity(intent);
    }
}
