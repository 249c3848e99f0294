/*
 * An activity that shows a paged list of Visit entries for one member. The member's id, name,
 * image and passcode come from saved state or intent extras, and they fill the adapter's header.
 * Each fetch passes the cursor lastVisitId and memberId to the view model. visitsObserver appends
 * each delivered page to the visits list, which the adapter shares, and then moves the cursor to
 * the last item's id. A scroll listener asks for the next page near the end of the list, and
 * metaObserver shows or hides the loader by status code.
 */
package com.selrivo.user.modules.flats.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.ui.adapters.KidsExitHistoryAdapter;
import com.selrivo.user.modules.flats.ui.viewmodels.FamilyExitHistoryViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.ListMetaLiveData;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class FamilyExitHistoryActivity extends MgBaseActivity {

    private static final String TAG = "FamilyExitHistoryActivity";

    /**
     * This is the paging cursor. Null means no page has been taken in yet. After each non-empty
     * delivery it holds the id of the last Visit in visits.
     */
    public String lastVisitId = null;
    /**
     * This list is the same one given to the adapter. It is changed in place, so every change must
     * be followed by an adapter notify call.
     */
    public final ArrayList<Visit> visits = new ArrayList<>();
    public KidsExitHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * onNewIntent sets this flag because it has already fetched, which lets the following onStart
     * skip its own fetch. onStart then clears the flag.
     */
    public boolean fromNewIntent = false;


    public String memberId = null;
    public String memberName;
    public String memberImage;
    public String memberPasscode;

    public FamilyExitHistoryViewModel viewModel;

    @BindView(R.id.recycler_view)
    RecyclerView mListView;
    @BindView(R.id.content_loader)
    ConstraintLayout contentLoader;
    @BindView(R.id.zero_image_view)
    ImageView zeroImageView;
    @BindView(R.id.zero_data_title)
    TextView zeroDataTitle;
    @BindView(R.id.zero_data_desc)
    TextView zeroDataDesc;
    @BindView(R.id.zero_data_layout)
    ConstraintLayout zeroDataLayout;
    @BindView(R.id.warning_message)
    TextView warningMessage;

    public FamilyExitHistoryActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "onCreate");
        // With no user profile the method returns right after the superclass call, and no layout,
        // adapter or view model is set up.
        if (AppController.getInstance().userProfile == null) {
            return;
        }
        setContentLayout(R.layout.activity_family_exit_history);
        // Binding runs after the layout is set, because the bound ids must be present in the
        // inflated views.
        ButterKnife.bind(this);
        // Saved state takes priority over intent extras, so a recreated activity keeps showing the
        // same member. These keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            memberId = savedInstanceState.getString("memberId");
            memberName = savedInstanceState.getString("memberName");
            memberImage = savedInstanceState.getString("memberImage");
            memberPasscode = savedInstanceState.getString("memberPasscode");
        } else {
            Intent i = getIntent();
            if ((i != null) && (i.getExtras() != null)) {
                memberId = i.getStringExtra("memberId");
                memberName = i.getStringExtra("memberName");
                memberImage = i.getStringExtra("memberImage");
                memberPasscode = i.getStringExtra("memberPasscode");
            }
        }
        setTitle("Exit Log");

        adapter = new KidsExitHistoryAdapter(this, visits);
        adapter.mode = 301;
        layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(adapter);
        // The header fields are assigned after setAdapter, so the notifyDataSetChanged call that
        // follows redraws the header with them.
        adapter.headerText = memberName;
        adapter.imageUrl = memberImage;
        adapter.flatNumber = memberPasscode;
        adapter.notifyDataSetChanged();

        // The observers below are tied to this activity's lifecycle, so pages are delivered only
        // while it is active.
        viewModel = new ViewModelProvider(this, FlatManageViewModelFactory.instance).get(FamilyExitHistoryViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewModel.visits.observe(this, visitsObserver);
        viewModel.listMeta.observe(this, metaObserver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.debug(TAG, "onStart");
        // Only the first start fetches. On a later start with pages already loaded, the list is
        // kept as it is. If the first fetch came back empty, the cursor stays null, so every start
        // fetches again.
        if ((lastVisitId == null) && !fromNewIntent) {
            fetchHistory(false);
        } else {
            fromNewIntent = false;
        }
    }

    @Override
    public final void onRefresh() {
        // A refresh throws away all pages and restarts from the first page, with forceRefresh set
        // on the view model.
        fetchHistory(true);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug(TAG, "onSaveInstanceState");
        // These keys are the ones read back in onCreate when the activity is restored.
        outState.putString("memberId", memberId);
        outState.putString("memberName", memberName);
        outState.putString("memberImage", memberImage);
        outState.putString("memberPasscode", memberPasscode);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. If that intent has no extras, the
        // previous member fields are kept.
        setIntent(intent);
        Intent i = getIntent();
        if ((i != null) && (i.getExtras() != null)) {
            memberId = i.getStringExtra("memberId");
            memberName = i.getStringExtra("memberName");
            memberImage = i.getStringExtra("memberImage");
            memberPasscode = i.getStringExtra("memberPasscode");
            adapter.headerText = memberName;
            adapter.imageUrl = memberImage;
            adapter.flatNumber = memberPasscode;
        }
        fromNewIntent = true;
        // The refresh clears the list and calls notifyDataSetChanged, which also redraws the
        // header with the member fields assigned above.
        fetchHistory(true);
    }

    @Override
    public final void onBackPressed() {
        Log.debug(TAG, "onBackPressed =============== onBackPressed");
        // When this activity is the root of its task, the whole task is removed; otherwise only
        // this activity finishes.
        if (this.isTaskRoot()) {
            this.finishAndRemoveTask();
        } else {
            this.finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity exactly the way back does.
        if (item.getItemId() == android.R.id.home) {
            Log.debug(TAG, "onBackPressed =============== onBackPressed");
            if (this.isTaskRoot()) {
                this.finishAndRemoveTask();
            } else {
                this.finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A refresh, or a fetch with no cursor, restarts paging by clearing the cursor and list and
     * installing a new scroll listener. Otherwise the page after lastVisitId is requested.
     */
    public final void fetchHistory(boolean isRefresh) {
        if (isRefresh || (lastVisitId == null)) {
            lastVisitId = null;
            visits.clear();
            adapter.notifyDataSetChanged();
            // Dropping the old listener means only one listener is active, and its counters start
            // again from zero for the new list.
            mListView.clearOnScrollListeners();

            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                private int visibleItemCount;
                private int totalItemCount;
                private int previousTotal = 0;
                // loading starts as true, so no request is made until the item count first grows
                // past previousTotal.
                private boolean loading = true;
                private final int visibleThreshold = 8;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Before the first page (the header row alone) there is no next page to ask for.
                    if (lastVisitId == null) {
                        return;
                    }

                    visibleItemCount = mListView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // The next page is requested when the items beyond the visible window fit
                    // within the threshold. Example: with 20 items, 6 visible and the first
                    // visible at 7, 20-6=14 is at most 7+8=15, so a fetch starts.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // End has been reached
                        Log.debug(TAG, "fetching more elements");
                        fetchHistory(false);
                        // Setting loading blocks further requests until the item count grows
                        // again.
                        loading = true;
                    }
                }
            };
            mListView.addOnScrollListener(onScrollListener);

            // The loader appears only when paging restarts; later pages load without it.
            contentLoader.setVisibility(View.VISIBLE);
            showLoader(null, true);
        }
        // The flag is written on every call, so a page request made after a refresh sets it back
        // to false.
        viewModel.forceRefresh = isRefresh;
        viewModel.fetchHistory(lastVisitId, memberId);
    }

    //building current list of visits
    public final Observer<List<Visit>> visitsObserver = new Observer<List<Visit>>() {
        @Override
        public void onChanged(@Nullable List<Visit> listOfVisits2) {
            Log.debug(TAG, "getList onChanged");
            // A null list shows the empty state and hides the loader, but leaves the pages already
            // loaded in visits untouched.
            if (listOfVisits2 == null) {
                contentLoader.setVisibility(View.GONE);
                showLoader(null, false);
                showZeroState();
            } else {
                zeroDataLayout.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                // The size before appending marks where the new rows start, for the range notify
                // below.
                int prevSize = visits.size();
                if (listOfVisits2.size() > 0) {
                    visits.addAll(listOfVisits2);
                }

                if (visits.size() == 0) {
                    contentLoader.setVisibility(View.GONE);
                    showLoader(null, false);
                    showZeroState();

                } else {
                    contentLoader.setVisibility(View.GONE);
                    showLoader(null, false);
                    zeroDataLayout.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }

                // This check must run before the cursor moves at the end of this method. A null
                // cursor here means this delivery is the first page, so the list scrolls to the
                // top after layout.
                if ((lastVisitId == null) && (visits.size() > 0)) {
                    mListView.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutManager.scrollToPosition(0);
                        }
                    });
                }

                if (visits.size() > prevSize) {
                    // Only the appended range is announced. Example: with prevSize 10 and 5 new
                    // visits, the call is notifyItemRangeInserted(10, 5).
                    adapter.notifyItemRangeInserted(prevSize, visits.size() - prevSize);
                }
                if (visits.size() > 0) {
                    // An empty page leaves the cursor unchanged, so the next request uses the same
                    // lastVisitId.
                    lastVisitId = visits.get(visits.size() - 1).getId();
                }
            }
        }
    };

    public final Observer<ListMetaLiveData> metaObserver = new Observer<ListMetaLiveData>() {
        @Override
        public void onChanged(@Nullable ListMetaLiveData meta) {
            if (meta != null) {
                int statusCode = meta.status;
                Log.debug(TAG, "takeAction onChanged: " + statusCode);
                // Status 2 shows the loader with meta.message and hides the list. Status 1 shows
                // the loader with no message. Any other status hides the loader and shows the
                // list. A null meta is ignored.
                if (statusCode == 2) {
                    contentLoader.setVisibility(View.VISIBLE);
                    showLoader(meta.message, true);
                    mListView.setVisibility(View.GONE);

                } else if (statusCode == 1) {
                    contentLoader.setVisibility(View.VISIBLE);
                    showLoader(null, true);
                } else {
                    contentLoader.setVisibility(View.GONE);
                    showLoader(null, false);
                    mListView.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    /**
     * The empty state shows a fixed title and image and hides the description. It does not hide
     * the list itself.
     */
    public void showZeroState() {

        zeroDataLayout.setVisibility(View.VISIBLE);
        zeroDataTitle.setText("No exit history available");
        zeroDataDesc.setVisibility(View.GONE);
        zeroImageView.setImageResource(R.drawable.img_zero_exit_history);
    }
}
