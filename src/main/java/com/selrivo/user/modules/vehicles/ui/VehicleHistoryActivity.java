/*
 * Shows one vehicle's entry/exit log as a paged list: a header row, then day rows, each followed
 * by that day's log rows. The view model delivers pages through historyList and the activity
 * appends them to items, a list it shares with VehicleHistoryAdapter, then reports the inserted
 * range. A scroll listener requests the next page, passing the id of the last appended log as the
 * cursor; a forced refresh clears the rows, the cursor and the seen day ids, and installs a fresh
 * listener. onStart loads the first page; onNewIntent switches to another vehicle and forces a
 * refresh. An empty result shows a zero-state panel whose image follows the vehicle type.
 */
package com.selrivo.user.modules.vehicles.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.vehicles.entity.HistoryDay;
import com.selrivo.user.modules.vehicles.entity.VehicleHistoryData;
import com.selrivo.user.modules.vehicles.entity.VehicleHistoryHeader;
import com.selrivo.user.modules.vehicles.entity.VehicleList;
import com.selrivo.user.modules.vehicles.entity.VehicleLog;
import com.selrivo.user.modules.vehicles.ui.viewmodel.VehicleHistoryViewModel;
import com.selrivo.user.modules.vehicles.ui.viewmodel.VehicleViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The list, adapter and view model are built in onCreate only when a user profile exists;
 * fetchHistory(true) relies on them being set.
 */
public class VehicleHistoryActivity extends MgBaseActivity {
    @BindView(R.id.vehicles_history_list)
    RecyclerView mListView;

    /**
     * Both zero-state layouts are shown together by showZeroState and hidden together once log
     * rows exist.
     */
    @BindView(R.id.containerZeroLayout)
    ConstraintLayout containerZeroLayout;
    @BindView(R.id.zeroImageView)
    ImageView zeroImageView;

    @BindView(R.id.zeroDataTitle)
    TextView zeroDataTitle;

    @BindView(R.id.zeroDataDesc)
    TextView zeroDataDesc;

    @BindView(R.id.zeroDataLayout)
    ConstraintLayout zeroDataLayout;

    /**
     * Serves both as the first insert position for a new page and as the starting maximum item
     * count in each scroll listener.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Paging cursor: the id of the last log row in items, or null before any log row is added or
     * after a forced refresh.
     */
    public String lastLogId = null;
    /**
     * Set by onNewIntent so that the next onStart skips its own first-page load.
     */
    public boolean fromNewIntent = false;

    public VehicleHistoryViewModel viewModel;

    /**
     * The same list object the adapter renders, so every change here must be followed by an
     * adapter notify call.
     */
    public final ArrayList<VehicleHistoryData> items = new ArrayList<>();
    /**
     * Day ids that already have a day row in items; a later page with one of these ids adds only
     * its log rows.
     */
    public final HashSet<String> dayIds = new HashSet<>();
    public VehicleHistoryAdapter adapter;
    /**
     * Replaced on each forced refresh so that its item-count memory starts again from zero.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public LinearLayoutManager layoutManager;


    /**
     * Filled from saved state, then intent extras, then onNewIntent, and partly overwritten by
     * vehicleObserver.
     */
    public String vehicleId;
    public String vehicleName;
    public String vehicleType;
    public String vehiclePhoto;
    /**
     * Vehicle details reach the header only on their first non-null delivery for each opened
     * vehicle. Later deliveries are ignored.
     */
    public boolean headerLoaded = false;

    /**
     * Static so that the list observer can call it with the activity; it always hides the
     * description and sets the no-log title.
     */
    public static void showZeroState(VehicleHistoryActivity activity) {
        activity.containerZeroLayout.setVisibility(View.VISIBLE);
        activity.zeroDataLayout.setVisibility(View.VISIBLE);
        activity.zeroDataTitle.setText(activity.getString(R.string.vehicle_log_no_log_title));
        activity.zeroDataDesc.setVisibility(View.GONE);
        // Only an exact "T" selects the two-wheeler image; null or any other type gets the
        // four-wheeler image.
        if ("T".equals(activity.vehicleType)) {
            activity.zeroImageView.setImageResource(R.drawable.ic_vehicle_zerostate_2wheeler);
        } else {
            activity.zeroImageView.setImageResource(R.drawable.ic_vehicle_zerostate_4wheeler);
        }
    }


    /**
     * Applies vehicle details to the header once per opened vehicle, then redraws every row, since
     * the header row reads these values from the adapter.
     */
    public final Observer<VehicleList> vehicleObserver = new Observer<VehicleList>() {

        @Override
        public void onChanged(@Nullable VehicleList vehicle) {
            if (vehicle != null && !headerLoaded) {
                headerLoaded = true;
                // A null field in the delivered details keeps the value that came from the intent
                // or saved state.
                if (vehicle.getName() != null)
                    vehicleName = vehicle.getName();
                if (vehicle.getVhtype() != null)
                    vehicleType = vehicle.getVhtype();
                if (vehicle.getVehiclephoto() != null)
                    vehiclePhoto = vehicle.getVehiclephoto();
                // Details can arrive before the adapter exists; the copied fields are then passed
                // to it when onCreate builds it.
                if (adapter != null) {
                    adapter.vehicleName = vehicleName;
                    adapter.vehicleType = vehicleType;
                    adapter.vehiclePhoto = vehiclePhoto;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * With CLEAR_TOP and SINGLE_TOP an existing instance in the task receives onNewIntent with
     * these extras instead of a new instance being created.
     */
    public static Intent createIntent(Context context, String vehicleId, String vehicleName, String vehicleType, String vehiclePhoto) {
        Intent i = new Intent(context, VehicleHistoryActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("vehicleId", vehicleId);
        i.putExtra("vehicleName", vehicleName);
        i.putExtra("vehicleType", vehicleType);
        i.putExtra("vehiclePhoto", vehiclePhoto);
        return i;
    }

    /**
     * Leaves out type and photo, so they read as null: the header shows the car icon and no type
     * text until vehicleObserver supplies them.
     */
    public static Intent createBasicIntent(FragmentActivity activity, String vehicleId, String vehicleName) {
        Intent i = new Intent(activity, VehicleHistoryActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("vehicleId", vehicleId);
        i.putExtra("vehicleName", vehicleName);
        return i;
    }

    /**
     * Pull-to-refresh always starts again from the first page.
     */
    @Override
    public final void onRefresh() {
        fetchHistory(true);
    }

    /**
     * Passes the current cursor to the view model; with isForceRefresh it first drops every row,
     * the cursor and the day ids, so the request carries a null cursor.
     */
    public final void fetchHistory(boolean isForceRefresh) {
        if (isForceRefresh) {
            // Clearing dayIds with items matters: a stale id would make the first day of the new
            // load appear without its day row.
            lastLogId = null;
            items.clear();
            dayIds.clear();
            adapter.notifyDataSetChanged();
            // also reset the scroll listener
            mListView.clearOnScrollListeners(); // remove old listener
            // clearOnScrollListeners removes every listener on the list, then this one starts with
            // maxItemCount 0 and fetching blocked until rows appear.
            scrollListener = new RecyclerView.OnScrollListener() {
                int visibleCount, lastItemPosition;
                VehicleHistoryActivity activity = VehicleHistoryActivity.this;
                // Largest item count seen so far; fetching resumes only when the count grows past
                // it.
                int maxItemCount = DEFAULT_INDEX;
                // true while a page is being loaded
                boolean cancelFetch = true;
                final int threshold = 8;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleCount = activity.mListView.getChildCount();
                    lastItemPosition = activity.layoutManager.getItemCount();
                    int firstVisibleItemPos = activity.layoutManager.findFirstVisibleItemPosition();
                    // After each request fetching stays blocked until the list holds more items
                    // than before, so one pending page triggers one request and a page that adds
                    // nothing stops further paging.
                    if (cancelFetch) {
                        if (lastItemPosition > maxItemCount) {
                            cancelFetch = false;
                            maxItemCount = lastItemPosition;
                        }
                    }
                    if (!cancelFetch) {
                        // Fetches when at most eight items lie past the visible ones: with 30
                        // items, 10 visible children and first visible position 12, 30 − 10 = 20 ≤
                        // 12 + 8, so a request is made.
                        if ((lastItemPosition - visibleCount) <= (firstVisibleItemPos + threshold)) {
                            Log.debug("VehicleHistoryActivity", "fetching more elements");
                            activity.fetchHistory(false);
                            cancelFetch = true;
                        }
                    }
                }
            };
            mListView.addOnScrollListener(scrollListener);
            // The progress indicator is shown before the request; the meta and list observers hide
            // it.
            showProgressDialog(null, true);
        }
        // forceRefresh is set first because loadHistory is called right after and may read it.
        viewModel.forceRefresh = isForceRefresh;
        viewModel.loadHistory(lastLogId, vehicleId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_vehicles_history);
        ButterKnife.bind(this);

        Log.debug("VehicleHistoryActivity", "onCreate");

        // Saved state takes priority over the launch intent, so a recreated activity keeps a
        // vehicle switched to through onNewIntent.
        if (savedInstanceState != null) {
            vehicleId = savedInstanceState.getString("vehicleId");
            vehicleName = savedInstanceState.getString("vehicleName");
            vehicleType = savedInstanceState.getString("vehicleType");
            vehiclePhoto = savedInstanceState.getString("vehiclePhoto");
        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                vehicleId = bundle.getString("vehicleId");
                vehicleName = bundle.getString("vehicleName");
                vehicleType = bundle.getString("vehicleType");
                vehiclePhoto = bundle.getString("vehiclePhoto");
            }
        }
        setTitle("Entry/Exit Log");

        // Without a profile nothing is bound, loaded or observed, and onStart returns early for
        // the same reason.
        if (AppController.getInstance().userProfile == null) {
            return;
        }

        // Same paging rule as the listener built in fetchHistory; this one serves the first load
        // started from onStart.
        scrollListener = new RecyclerView.OnScrollListener() {
            int visibleCount, lastItemPosition;
            VehicleHistoryActivity activity = VehicleHistoryActivity.this;
            int maxItemCount = DEFAULT_INDEX;
            // true while a page is being loaded
            boolean cancelFetch = true;
            final int threshold = 8;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleCount = activity.mListView.getChildCount();
                lastItemPosition = activity.layoutManager.getItemCount();
                int firstVisibleItemPos = activity.layoutManager.findFirstVisibleItemPosition();
                if (cancelFetch) {
                    if (lastItemPosition > maxItemCount) {
                        cancelFetch = false;
                        maxItemCount = lastItemPosition;
                    }
                }
                if (!cancelFetch) {
                    if ((lastItemPosition - visibleCount) <= (firstVisibleItemPos + threshold)) {
                        Log.debug("VehicleHistoryActivity", "fetching more elements");
                        activity.fetchHistory(false);
                        cancelFetch = true;
                    }
                }
            }
        };


        // The adapter is given the activity's items list itself, so rows appended by the observer
        // are seen without copying.
        adapter = new VehicleHistoryAdapter(this, items, vehicleType, vehicleName, vehiclePhoto);
        layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(adapter);
        mListView.addOnScrollListener(scrollListener);

        VehicleViewModelFactory factory = VehicleViewModelFactory.INSTANCE;
        // The view model is also a lifecycle observer of this activity, and its LiveData observers
        // are removed when the activity is destroyed.
        viewModel = new ViewModelProvider(this, factory).get(VehicleHistoryViewModel.class);
        getLifecycle().addObserver(viewModel);

        // Appends one page and reports it as one inserted range starting at startIndex, which is 0
        // for the first page (header included) and the old size after that.
        viewModel.historyList.observe(this, listMetaLiveData -> {
            Log.debug("VehicleHistoryActivity", "getList onChanged");
            List<HistoryDay> logs = listMetaLiveData;
            int daysToInsert = 0;
            int startIndex = DEFAULT_INDEX;
            // A null page hides progress, shows the zero state and leaves items unchanged.
            if (logs == null) {
                showProgressDialog(null, false);

                showZeroState(VehicleHistoryActivity.this);

                return;
            } else {
                containerZeroLayout.setVisibility(View.GONE);
                zeroDataLayout.setVisibility(View.GONE);
                // The header row is added only when the list is empty, so it is always at position
                // 0 and counted in the first inserted range.
                if (items.size() == 0) {
                    // add the header item
                    items.add(new VehicleHistoryHeader());
                    daysToInsert += 1;
                } else {
                    // store the start index of new items
                    startIndex = items.size();
                }
            }
            // Example: an empty list receiving days A (3 logs) and B (2 logs) appends header, A, 3
            // logs, B, 2 logs: 8 rows from index 0. A next page with A again (1 log) and new day C
            // (1 log) appends 1 + 2 = 3 rows from index 8.
            if (logs.size() > 0) {
                for (HistoryDay day : logs) {
                    VehicleLog vehicleLog = null;
                    // check if day is already present in new List
                    if (dayIds.contains(day.getDayId())) {
                        // day is already available, add only the new vehicle logs for the day
                        for (int i = 0; i < day.getLog().size(); i++) {
                            vehicleLog = day.getLog().get(i);
                            items.add(vehicleLog);
                            daysToInsert += 1;
                        }
                    } else {
                        dayIds.add(day.getDayId());
                        items.add(day);
                        daysToInsert += 1;
                        for (int i = 0; i < day.getLog().size(); i++) {
                            vehicleLog = day.getLog().get(i);
                            items.add(vehicleLog);
                            daysToInsert += 1;
                        }
                    }
                }
            }

            // The last row of a non-empty page is taken as a log row and its id becomes the next
            // cursor.
            if (items.size() > 1) {
                VehicleLog logItem = (VehicleLog) items.get(items.size() - 1);
                lastLogId = logItem.getId();
            }
            // A size of 1 means only the header exists, so the zero state is shown over it.
            if (items.size() == 1) {
                showZeroState(VehicleHistoryActivity.this);
                adapter.notifyDataSetChanged();
            } else {
                containerZeroLayout.setVisibility(View.GONE);
                zeroDataLayout.setVisibility(View.GONE);
            }
            // Skipped when the page added nothing, such as an empty page after the header already
            // exists.
            if (daysToInsert >= 1) {
                int finalDaysToInsert = daysToInsert;
                int finalStartIndex = startIndex;
                adapter.notifyItemRangeInserted(finalStartIndex, finalDaysToInsert);
            }
        });


        // Status 2 keeps the progress dialog with the delivered message, status 1 shows it without
        // a message, and any other status hides it.
        viewModel.metaLiveData.observe(this, listMetaLiveData -> {
            Log.debug("VehicleHistoryActivity", "takeAction onChanged: " + listMetaLiveData.status);
            switch (listMetaLiveData.status) {
                case 2:
                    // error with a message to show
                    showProgressDialog(listMetaLiveData.message, true);
                    break;
                case 1:
                    showProgressDialog(null, true);
                    break;
                default:
                    showProgressDialog(null, false);
                    break;
            }
        });

        // Delivers details for the header through vehicleObserver, which applies only the first
        // non-null delivery after each reset.
        viewModel.vehicleDetails.observe(this, vehicleObserver);

    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();

        Log.debug("VehicleHistoryActivity", "onNewIntent");

        if (bundle != null) {
            vehicleId = bundle.getString("vehicleId");
            vehicleName = bundle.getString("vehicleName");
            vehicleType = bundle.getString("vehicleType");
            vehiclePhoto = bundle.getString("vehiclePhoto");
            setTitle("History (" + vehicleName + ")");
            // Lets vehicleObserver apply details for the new vehicle.
            headerLoaded = false;
            // If onCreate stopped at the profile check there is no adapter or view model, so
            // nothing is reloaded.
            if (adapter == null) {
                return;
            }
            adapter.vehicleName = vehicleName;
            adapter.vehicleType = vehicleType;
            adapter.vehiclePhoto = vehiclePhoto;
            // Set before the forced load so that the onStart that follows does not start a second
            // load.
            fromNewIntent = true;
            fetchHistory(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug("VehicleHistoryActivity", "onSaveInstanceState");
        outState.putString("vehicleId", vehicleId);
        outState.putString("vehicleName", vehicleName);
        outState.putString("vehicleType", vehicleType);
        outState.putString("vehiclePhoto", vehiclePhoto);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Log.debug("VehicleHistoryActivity", "onStart");

        if (AppController.getInstance().userProfile == null) {
            return;
        }
        // load the first page unless it is loaded already or onNewIntent started the load
        if (lastLogId == null && !fromNewIntent) {
            fetchHistory(false);
        } else {
            // reset the flag set by onNewIntent
            fromNewIntent = false;
        }
    }


}
