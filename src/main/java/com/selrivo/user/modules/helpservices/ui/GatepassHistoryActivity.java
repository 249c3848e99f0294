/*
 * Shows a paged list of items given to one house help. Each page is requested from a view model by
 * helper id and page number, and the result comes back through two LiveData observers. A
 * successful page is appended to the adapter, and the scroll listener asks for the next page when
 * the user nears the end and fewer items are loaded than the reported total. An error shows the
 * empty state on page 0 and a retry message in the list footer on later pages. Tapping an item or
 * the give layout builds a PreApproveData and passes it to handleGatepassCard. A refresh clears
 * the list and reloads from page 0, and finish reports whether that happened.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.entity.GivenItem;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.interfaces.IErrorLoaderRetry;
import com.selrivo.user.modules.helpservices.interfaces.IGatepassHistoryClickCallback;
import com.selrivo.user.modules.helpservices.ui.viewmodel.GatepassHistoryViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.utilities.logging.Log;

import java.util.List;

public class GatepassHistoryActivity extends MgBaseActivity {

    @BindView(R.id.gatepassHistoryList) RecyclerView gatepassHistoryList;
    @BindView(R.id.zeroImageView) ImageView zeroImageView;
    @BindView(R.id.zeroDataTitle) TextView zeroDataTitle;
    @BindView(R.id.zeroDataDesc) TextView zeroDataDesc;
    @BindView(R.id.zeroDataLayout) ConstraintLayout zeroDataLayout;
    @BindView(R.id.containerZeroLayout) ConstraintLayout containerZeroLayout;
    @BindView(R.id.givelayout) LinearLayout givelayout;
    /**
     * Owns the item list; appendGivenItems writes its items and initialCount directly, and its
     * footer holder shows paging progress and errors.
     */
    private GivenItemGatePassAdapter adapter;
    private GatepassHistoryViewModel viewModel;
    private HelpProfilePojo helpProfile;

    // loading logic
    private int pageNumber=0;
    /**
     * Total item count from the latest page; no further page is requested once loadedCount reaches
     * it.
     */
    private int totalCount=0 ;
    /**
     * Sum of the page counts received since the last refresh.
     */
    private int loadedCount=0;
    /**
     * Highest adapter item count seen so far; isLoading is cleared only when the count grows past
     * it, that is, after a new page has arrived.
     */
    private int maxItemCountSeen=0;

    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    /**
     * The next page is requested when no more than five items lie below the last visible row.
     */
    private final int prefetchThreshold=5;
    /**
     * Starts true, so scrolling before the first page has grown the list requests nothing.
     */
    private boolean isLoading = true;
    private boolean isLayoutAnimationShown;

    /**
     * Set by a refresh and returned from finish under IsGatepassUpdated.
     */
    private boolean isGatepassUpdated = false;

    /**
     * Null values are ignored. A page with a zero count on page 0 shows the empty state. Any other
     * page updates the counters from the response and appends its items, and a later page hides
     * the footer first.
     */
    private final Observer<GatepassHistory> historyObserver = new Observer<GatepassHistory>() {
        @Override
        public void onChanged(@Nullable GatepassHistory gatepassHistory) {
            if(gatepassHistory!=null){
                containerZeroLayout.setVisibility(View.GONE);
                zeroDataLayout.setVisibility(View.GONE);
                // On page 0 this also hides the full-screen progress that loadNextPage showed.
                if(pageNumber==0){
                    showProgress(null,false);
                    if(gatepassHistory.getCount()==0){
                        showNoItemsState(GatepassHistoryActivity.this);
                    } else {
                        containerZeroLayout.setVisibility(View.GONE);
                        zeroDataLayout.setVisibility(View.GONE);
                        totalCount = gatepassHistory.getTotalCount();
                        // The page number is taken from the response, so the scroll listener's
                        // next pageNumber++ counts on from it.
                        pageNumber = gatepassHistory.getPageNumber();
                        int count = gatepassHistory.getCount();
                        // Example: pages of 10 and 7 with a total of 17 leave loadedCount at 17,
                        // so no further page is requested.
                        loadedCount = loadedCount+count;
                        appendGivenItems(GatepassHistoryActivity.this, gatepassHistory.getGivenItems());
                    }
                } else{
                    GatepassHistoryActivity activity = GatepassHistoryActivity.this;
                    if(activity.adapter!=null){
                        GivenItemGatePassAdapter.FooterViewHolder footerHolder =   activity.adapter.footerHolder;
                        if(footerHolder!=null){
                            footerHolder.hideViews();
                        }
                    }
                    totalCount = gatepassHistory.getTotalCount();
                    pageNumber = gatepassHistory.getPageNumber();
                    int count = gatepassHistory.getCount();
                    loadedCount = loadedCount+count;
                    appendGivenItems(GatepassHistoryActivity.this, gatepassHistory.getGivenItems());
                }
            }
        }
    };

    /**
     * Fills the full-screen empty state with its title and image and hides the description; it is
     * also used when page 0 fails.
     */
    private static void showNoItemsState(GatepassHistoryActivity activity){
        activity.containerZeroLayout.setVisibility(View.VISIBLE);
        activity.zeroDataLayout.setVisibility(View.VISIBLE);
        activity.zeroDataTitle.setText("No items given to this House help");
        activity.zeroImageView.setImageResource(R.drawable.empty_state_givensomething);
        activity.zeroDataDesc.setVisibility(View.GONE);
    }

    /**
     * Does nothing while the adapter is null. The fall-down animation is set only on the first
     * append, so later pages do not replay it.
     */
    private static void appendGivenItems(GatepassHistoryActivity activity, List<GivenItem> givenItems) {
        if(activity.adapter!=null){
            if(!activity.isLayoutAnimationShown){
                int resId = R.anim.layout_animation_fall_down;
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(activity, resId);
                activity.gatepassHistoryList.setLayoutAnimation(animation);
                activity.isLayoutAnimationShown = true;
            }
            GivenItemGatePassAdapter adapter = activity.adapter;
            adapter.items.addAll(givenItems);
            // Mode 303 has a header row before the items, so adapter positions are one further on.
            adapter.notifyItemRangeInserted(adapter.initialCount + (adapter.mode == 303 ? 1 : 0), givenItems.size());
            // initialCount records the size after each append, so the next notify starts at the
            // newly added items.
            adapter.initialCount = adapter.items.size();
        }
    }

    /**
     * A failure on page 0 shows the same empty state as an empty result. A later failure keeps the
     * loaded rows and turns the footer into a retry message that shows the error text.
     */
    private final Observer<String> errorObserver = new Observer<String>() {
        @Override public void onChanged(@Nullable String error) {
            if(error!=null){
                if(pageNumber==0){
                    showProgress(null,false);
                    showNoItemsState(GatepassHistoryActivity.this);
                }else{
                    containerZeroLayout.setVisibility(View.GONE);
                    zeroDataLayout.setVisibility(View.GONE);
                    GivenItemGatePassAdapter adapter = GatepassHistoryActivity.this.adapter;
                    if(adapter!=null){
                        GivenItemGatePassAdapter.FooterViewHolder holder = adapter.footerHolder;
                        if(holder!=null){
                            holder.footerLayout.setVisibility(View.VISIBLE);
                            holder.progressBar.setVisibility(View.GONE);
                            TextView errorText = holder.retryButton;
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText(error);
                        }
                    }
                }
            }
        }
    };

    /**
     * Reloads the current pageNumber, which was already advanced before the failed request, so the
     * same page is requested again; nothing happens once every item is loaded.
     */
    private final IErrorLoaderRetry retryCallback = new IErrorLoaderRetry() {
        @Override public void onRetry() {
            if(loadedCount<totalCount){
                loadNextPage();
            }
        }
    };
    private final IGatepassHistoryClickCallback clickCallback=new IGatepassHistoryClickCallback() {
        @Override
        public void onItemClick(GivenItem item) {
            openGatepassForm(GatepassHistoryActivity.this, item, false);
        }
    };

    /**
     * With an item, copies its timestamp, message, id, picture and giver into the data, and edit
     * rights default to "0" when unset. giveNewSomething marks a new gift, forces it to be
     * non-editable and adds the passcode when one is present. Every path marks the data as not a
     * direct edit and as a daily-help card.
     */
    private static void openGatepassForm(GatepassHistoryActivity activity, GivenItem givenItem, boolean giveNewSomething){
        PreApproveData data = new PreApproveData();
        if(givenItem!=null){
            data.setGatepassTimestamp(givenItem.getTimestamp());
            data.setGatepassMessage(givenItem.getMessage());
            data.setGatepassId(givenItem.getGmid());
            if(givenItem.getPic()!=null){
                data.setGatepassPic(givenItem.getPic());
            }
            data.setGatepassGivenBy(givenItem.getGivenBy());
            if(givenItem.getIsEditable()!=null){
                data.setIsEditableGatepass(givenItem.getIsEditable());
            }else//setting NO
            {
                data.setIsEditableGatepass("0");
            }
        }
        data.setProfileImage(activity.helpProfile.getDimage());
        data.setDailyHelpName(activity.helpProfile.getDhelpname());
        data.setDailyHelpTypeName(activity.helpProfile.getDhelptypename());
        if(giveNewSomething){
            data.setIsGiveSomthing("1");
            // A new gift is never editable, whatever value an item set earlier.
            data.setIsEditableGatepass("0");
            if(activity.helpProfile!=null){
                if(activity.helpProfile.getPasscode()!=null){
                    data.setPasscode(activity.helpProfile.getPasscode());}
            }
        }
        else{
            data.setIsGiveSomthing("0");
        }
        data.setIsGatepassDirectEdit("0");
        data.setCardType(SelriVoConstant.CardType.DAILYHELP);
        activity.handleGatepassCard(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_gatepass_history);
        ButterKnife.bind(this);

        // The profile survives recreation through the bundle, under the same key the intent uses.
        if (savedInstanceState != null) {
            helpProfile = savedInstanceState.getParcelable("preApprove");
        } else {
            helpProfile = getIntent().getParcelableExtra("preApprove");
        }

        // ViewModelProvider keeps one GatepassHistoryViewModel for this activity across
        // recreation, so the observers reattach to the same LiveData.
        viewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.instance)
                .get(GatepassHistoryViewModel.class);
        getLifecycle().addObserver(viewModel);

        // With the activity as owner, delivery follows its lifecycle and stops once it is
        // destroyed.
        viewModel.gatepassHistory.observe(this, historyObserver);
        viewModel.gatepassError.observe(this, errorObserver);

        givelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGatepassForm(GatepassHistoryActivity.this, null, true);
            }
        });

        // Page 0 only shows progress, so it does not touch the adapter.
        pageNumber=0;
        // Loaded once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // The observer removes itself, so the first page loads on the first start only,
                // not on each return to the screen.
                owner.getLifecycle().removeObserver(this);
                loadNextPage();
            }
        });

        //contruct the adapter
        adapter = new GivenItemGatePassAdapter(this, retryCallback, clickCallback);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        // The profile, when present, selects mode 303 and is handed to the adapter;
        // appendGivenItems shifts its insert positions by one for that mode.
        adapter.compactLayout = true;
        if(helpProfile!=null){
            adapter.mode = 303;
            adapter.helperProfile = helpProfile;
        } else {
            adapter.mode = 300;
        }

        gatepassHistoryList.setAdapter(adapter);
        gatepassHistoryList.setLayoutManager(manager);

        gatepassHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only real scroll moves are checked; callbacks with dy equal to 0 are skipped.
                if(dy != 0)
                {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = manager.getItemCount();
                    firstVisibleItem = manager.findFirstVisibleItemPosition();

                    // After a request, loading stays blocked until the adapter count exceeds the
                    // highest count seen.
                    if(isLoading) {
                        if (totalItemCount > maxItemCountSeen) {
                            isLoading = false;
                            maxItemCountSeen = totalItemCount;
                        }
                    }

                    // Example: 20 items, 6 on screen and the first visible at 10 give 14 <= 15, so
                    // the next page is requested.
                    if(!isLoading &&(totalItemCount-visibleItemCount)<=(firstVisibleItem+prefetchThreshold)){
                        Log.debug("GatepassHistoryActivity", "Bottom Pagination");

                        // pageNumber is advanced before the call, so loadNextPage shows the footer
                        // instead of the full-screen progress.
                        if(loadedCount<totalCount){
                            pageNumber++;
                            loadNextPage();
                            isLoading = true;
                        }
                    }
                }

            }
        });


        // The give layout shows only for a profile that has a hired date and an inout value of 1.
        if(helpProfile==null){
            givelayout.setVisibility(View.GONE);
        }else if(helpProfile.getHiredDate()==null){
            givelayout.setVisibility(View.GONE);
        }else{
            int inout =helpProfile.getInout();
            if(1 ==inout)
                givelayout.setVisibility(View.VISIBLE);
            else
                givelayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the current page; loadNextPage uses pageNumber to choose between full-screen and
     * footer progress.
     */
    @Override
    public void onRetry() {
        loadNextPage();
    }

    /**
     * Resets the paging counters and empties the list before reloading page 0, so the next
     * response is handled as a first page. Resetting maxItemCountSeen lets the scroll listener
     * clear isLoading again once the new list grows.
     */
    @Override
    public void onRefreshChanged(boolean goToMainPage) {
        if(goToMainPage){
            this.isGatepassUpdated = true;
            this.pageNumber = 0;
            this.loadedCount = 0;
            this.maxItemCountSeen = 0;
            GivenItemGatePassAdapter adapter = this.adapter;
            if(adapter!=null){
                adapter.items.clear();
                adapter.initialCount = 0;
                adapter.notifyDataSetChanged();
            }
            loadNextPage();
        }
    }

    /**
     * Page 0 uses the full-screen progress; later pages show the footer's progress bar and hide
     * its retry text. The request goes to the view model with the profile's single helper id, and
     * the answer comes back through the observers.
     */
    private void loadNextPage(){
        if(pageNumber==0){
            showProgress(null, true);
        } else {
            GivenItemGatePassAdapter adapter = this.adapter;
            if(adapter!=null){
                GivenItemGatePassAdapter.FooterViewHolder footerHolder =   adapter.footerHolder;
                if(footerHolder!=null){
                    footerHolder.footerLayout.setVisibility(View.VISIBLE);
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.retryButton.setVisibility(View.GONE);
                }
            }
        }

        String[] helperIds = new String[]{helpProfile.getDhelpid()};
        this.viewModel.loadGatepassHistory(helperIds,this.pageNumber );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("preApprove", helpProfile);
    }

    /**
     * Always sets result code 1100 with the IsGatepassUpdated flag, whether or not a refresh
     * happened, so a caller must read the flag to know.
     */
    @Override
    public void finish() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("IsGatepassUpdated", isGatepassUpdated);
        setResult(1100,resultIntent);
        super.finish();
    }
}
