/*
 * Shows a vertical list of education cards for the active flat and reacts to a tap on a card by
 * playing a video or publishing slide-show data. onCreate binds the views, gets this screen's
 * ViewModel and a shared one, and observes cards, error messages and the active flat. onStart asks
 * the shared ViewModel for its initial data; each non-null active flat it publishes triggers
 * loadFeed, which shows the loader while the list is empty and fetches cards for the flat's
 * society type. Arriving cards replace the list contents, and error messages put the loader back
 * up with the message text.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.modules.dashboard.entity.FeedMedia;
import com.selrivo.user.modules.dashboard.entity.FragmentListData;
import com.selrivo.user.modules.dashboard.ui.adapters.ActivityFeedAdapter;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.dashboard.ui.viewmodels.HowItWorkViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.List;

public class HowItWorksActivity extends MgBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.loaderLayout)
    ConstraintLayout loaderLayout;

    /**
     * Cleared and refilled in place rather than reassigned, since this same list object is the one
     * the adapter was constructed with.
     */
    public final ArrayList<ActivityFeedUI> feedItems = new ArrayList<>();
    public HowItWorkViewModel howItWorkViewModel;
    /**
     * Last non-null active flat; loadFeed fetches nothing while it is still null.
     */
    public Flat flat;
    public CommonBaseViewModel commonViewModel;

    /**
     * A null emission is ignored, leaving the loader and the current cards untouched; otherwise
     * the loader is hidden and the contents replaced, e.g. three cards followed by an emission of
     * two leaves exactly two.
     */
    public final Observer<List<ActivityFeedUI>> listObserver = feed -> {
        if (feed != null) {
            loaderLayout.setVisibility(View.GONE);
            setLoading(null, false);
            feedItems.clear();
            feedItems.addAll(feed);
            // A full refresh, since the new list can differ from the old one at any position.
            this.feedAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Errors are shown on the loader overlay with the message text; a null message changes
     * nothing.
     */
    public final Observer<String> messageObserver = message -> {
        if (message != null) {
            loaderLayout.setVisibility(View.VISIBLE);
            setLoading(message, true);
        }
    };

    /**
     * Only onItemClick reacts to a card. Every other callback does nothing on this screen.
     */
    public final ActivityFeedAdapter.AdapterCallback adapterCallback = new ActivityFeedAdapter.AdapterCallback() {
        @Override
        public void onItemClick(ActivityFeedUI feed) {
            // Only the first media item decides the action; a card with no media, or with a type
            // matching none of the three names below, does nothing on tap.
            if (feed.getDisplayMedia() != null && feed.getDisplayMedia().size() > 0) {
                FeedMedia feedMedia = feed.getDisplayMedia().get(0);
                // Media types are compared against enum constant names, so the string must equal a
                // name such as VIDEO_YOUTUBE exactly, case included.
                if (SelriVoConstant.MediaType.VIDEO_YOUTUBE.name().equals(feedMedia.getMediaType())) {
                    CommonUtility.openYouTubeVideo(HowItWorksActivity.this, feedMedia.getEmbeddId());
                } else if (SelriVoConstant.MediaType.VIDEO_HOSTED.name().equals(feedMedia.getMediaType())) {
                    try {
                        String url = feedMedia.getMediaLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The explicit MIME type lets video players claim the intent even when the
                        // URL itself does not reveal the format.
                        intent.setDataAndType(Uri.parse(url), "video/mp4");
                        // Resolving first turns a missing player into a toast; the catch below
                        // covers a launch that still fails.
                        if (intent.resolveActivity(AppController.getAppContext().getPackageManager()) == null)
                            Toast.makeText(HowItWorksActivity.this, "Could not find any application for playing a video!",
                                    Toast.LENGTH_SHORT).show();
                        else
                            HowItWorksActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.errorWithThrowable("HowItWorksActivity", e.getMessage(), e);
                        Toast.makeText(HowItWorksActivity.this, "Could not find any application for playing a video!",
                                Toast.LENGTH_SHORT).show();
                    }
                } else if (SelriVoConstant.MediaType.IMAGE.name().equals(feedMedia.getMediaType())) {
                    // Image cards act only when slide data exists; setting the shared fragmentList
                    // publishes the header and slides, and this class does not observe that value
                    // itself.
                    if (feed.getSlideShowsData() != null && feed.getSlideShowsData().size() > 0) {
                        int index = DEFAULT_INDEX;
                        FragmentListData data = new FragmentListData<>(feed.getSlideShowHeader(), feed.getSlideShowsData());
                        commonViewModel.fragmentList.setValue(data);
                    }
                }
            }
        }

        @Override public void onApproveClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onRejectClick(ActivityFeedUI feed, Buttons button) { }

        @Override
        public void onRemindClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onCallClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onDescriptionClick(ActivityFeedUI feed, DescriptionPojo description) { }
        @Override public void onDismissClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onViewClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onOpenClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSelectClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onCancelClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onLikeClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onMoreClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onNoteClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onTitleClick(ActivityFeedUI feed, DescriptionPojo description) { }
        @Override public void onCommentClick(ActivityFeedUI feed, String data) { }

        @Override public void onHideClick(ActivityFeedUI feed, Buttons button) { }
        @Override
        public void onProfileClick(ActivityFeedUI feed, int position) { }
        @Override public void onPinClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onIgnoreClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onImageClick(ActivityFeedUI feed, DescriptionPojo description) { }

        @Override
        public void onSwipeClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override
        public void onStatusClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onReplyClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSubtitleClick(ActivityFeedUI feed, DescriptionPojo description) { }

        @Override
        public void onUpdateClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onDeleteClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onShareClick(ActivityFeedUI feed, Buttons button) { }

        @Override
        public void onLinkClick(ActivityFeedUI feed, String file) {
        }

        @Override public void onAcceptClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onHeaderClick(ActivityFeedUI feed, DescriptionPojo description) { }

        @Override
        public void onOpenDetailsClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onClearClick(ActivityFeedUI feed) { }

        @Override
        public void onCloseClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onFollowClick(ActivityFeedUI feed, Buttons button) { }

        @Override
        public void onMuteClick(ActivityFeedUI feed, Buttons button) {
        }

        @Override public void onJoinClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onRetryClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onChangeDateClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onFooterClick(ActivityFeedUI feed, DescriptionPojo description) { }
        @Override public void onExpandClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onChatClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onCollapseClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onAttachClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onVoteClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onEditClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSaveClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onReportClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onBlockClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onLeaveClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSettingsClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSearchClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onFilterClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onSortClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onInviteClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onHelpClick(ActivityFeedUI feed, Buttons button) { }
        @Override public void onMenuClick(ActivityFeedUI feed, Buttons button) { }
    };
    public ActivityFeedAdapter feedAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, otherwise the required views list and
        // loaderLayout cannot be found.
        setContentLayout(R.layout.how_it_work_screen);
        ButterKnife.bind(this);
        howItWorkViewModel = new ViewModelProvider(this, DashboardViewModelFactory.INSTANCE).get(HowItWorkViewModel.class);
        // Registering the ViewModel as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(howItWorkViewModel);
        // The shared ViewModel comes from a different factory than the screen's own; it supplies
        // the active flat and the slide-show channel.
        commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        // Observers are registered before feedAdapter is assigned; LiveData delivers values only
        // once the activity is started, after onCreate has finished, so listObserver finds the
        // adapter set.
        howItWorkViewModel.educationCards.observe(this, listObserver);
        howItWorkViewModel.errorMessage.observe(this, messageObserver);
        // Each non-null flat replaces the stored one and reloads the feed; a null flat leaves both
        // the flat and the list unchanged.
        commonViewModel.activeFlat.observe(this, flat -> {
            if (flat != null) {
                this.flat = flat;
                loadFeed();
            }
        });
        // Vertical and not reversed, so cards appear top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        feedAdapter = new ActivityFeedAdapter(feedItems, this, adapterCallback);
        list.setLayoutManager(layoutManager);
        list.setAdapter(feedAdapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so shared data is requested again each time the
        // screen becomes visible.
        commonViewModel.loadInitialData();
    }

    public final void loadFeed() {
        // The loader covers the screen only on a first load; when cards are already shown they
        // stay visible during a refresh.
        if (feedItems.isEmpty()) {
            loaderLayout.setVisibility(View.VISIBLE);
            setLoading(null, true);
        }
        // Before any flat has arrived this only raises the loader; the fetch happens later when
        // the flat observer calls again.
        if (flat != null) {
            howItWorkViewModel.fetchEducationCards(flat.getSocietyType());
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh reuses loadFeed, so without a flat it fetches nothing and only the loader state
        // may change.
        loadFeed();
    }
}
