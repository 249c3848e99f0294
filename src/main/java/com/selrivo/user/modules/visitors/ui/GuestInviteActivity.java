/*
 * Runs a screen where the user picks guests from three tabbed lists (contacts, recent, manual),
 * sets either one visit time or a multi-day range, and sends or updates an invitation through
 * GuestInviteViewModel. onCreate reads the tab, the range and the PreApproveData from the intent
 * or from saved state. It moves a start date that is today or already past to the current time,
 * then wires the LiveData observers. Sending is a chain: a non-null isRefreshing value calls
 * submitInvites, which calls sendInvites. A non-null invitations value then returns the list as
 * the activity result and finishes, while a non-null errorMessage hides the overlay and re-enables
 * the button. The contacts list, startTime, endTime and isMulti are shared state, kept across
 * recreation by onSaveInstanceState.
 */
package com.selrivo.user.modules.visitors.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.CommonBaseActivity;
import com.selrivo.user.common.ui.SearchBarHandler;
import com.selrivo.user.databinding.ActivityGuestInviteBinding;
import com.selrivo.user.modules.dashboard.ui.DTabs;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.EditFrequentGuestFragment;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.visitors.entity.Invitation;
import com.selrivo.user.modules.visitors.ui.adapter.GuestInvitePagerAdapter;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.SearchContactData;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GuestInviteActivity extends CommonBaseActivity {

    public static final int DEFAULT_INDEX = 0;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can load vector
        // drawables from resources for every view this screen inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The extra keys written here are the same keys onCreate reads when there is no saved state,
     * so a rename must change both places. Times are epoch milliseconds, and zero means the caller
     * gave no time.
     */
    public static Intent createIntent(Context context, int index, long startTime, long endTime, PreApproveData preApproveData) {
        Intent intent = new Intent(context, GuestInviteActivity.class);
        intent.putExtra("fragmentIndex", index);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("preApprove", preApproveData);
        return intent;
    }

    public static Intent createIntent(Context context, int index, long startTime, long endTime, PreApproveData preApproveData, DayWeek dayWeek) {
        Intent intent = createIntent(context, index, startTime, endTime, preApproveData);
        intent.putExtra("dayWeek", dayWeek);
        return intent;
    }

    public ActivityGuestInviteBinding binding;
    /**
     * Index of the tab to open first and the tab used for metrics. 0 is Contacts, 1 is Recent and
     * 2 is Manual, matching the order of the tab list built in onCreate.
     */
    public int fragmentIndex;

    public GuestInviteViewModel viewModel;

    /**
     * Index of the page currently shown. onPageSelected updates it, and the search callbacks use
     * it to route queries to the visible tab.
     */
    public int selectedTab = 0;

    /**
     * Guests chosen so far. updateSelectedContactsView shows their names, submitInvites sends
     * them, and they survive recreation under the "contactsList" key.
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    public long startTime, endTime;
    public DayWeek dayWeek;

    public Flat flat;
    public String gatheringId;
    /**
     * 1 for a multi-day invitation and 0 for a single visit. It picks the title format and goes to
     * sendInvites and to metrics as "frequently" or "once".
     */
    public int isMulti;
    public PreApproveData preApproveData;
    public SearchBarHandler searchBarHandler;
    public boolean hasStartDate;

    /**
     * hasInviteId is set only when the PreApproveData carries an invite id. It makes the success
     * toast say "updated" instead of "sent".
     */
    public boolean hasEndDate, hasInviteId;
    /**
     * Today's day, set in onCreate. isToday compares against it.
     */
    public CalendarDay selectedDay;

    // True when the day of secondTime lies before the day of currentTime.
    public static boolean isEarlierDay(long currentTime, long secondTime) {
        Calendar currentCal = Calendar.getInstance(Locale.ENGLISH);
        currentCal.setTimeInMillis(currentTime);
        Calendar secondCal = Calendar.getInstance(Locale.ENGLISH);
        secondCal.setTimeInMillis(secondTime);
        // Compares year, then month, then day in the default time zone. For example, a current
        // time of 5 Mar 2024 with a second time of 4 Mar 2024 returns true. A second time on the
        // same day or any later day returns false.
        if (secondCal.get(Calendar.YEAR) > currentCal.get(Calendar.YEAR)) return false;
        if (secondCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)
                && secondCal.get(Calendar.MONTH) > currentCal.get(Calendar.MONTH))
            return false;
        return secondCal.get(Calendar.YEAR) != currentCal.get(Calendar.YEAR)
                || secondCal.get(Calendar.MONTH) != currentCal.get(Calendar.MONTH)
                || secondCal.get(Calendar.DAY_OF_MONTH) < currentCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Requires selectedDay to be set, which onCreate does before any call here. It compares only
     * the calendar day, so any time of day on today's date matches.
     */
    public boolean isToday(long time) {
        CalendarDay calendarDay = CalendarDay.from(new java.util.Date(time));
        return selectedDay.equals(calendarDay);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Records the page first, because the search callbacks and the selectedCount value
            // both read selectedTab.
            selectedTab = position;
            // Closes an open search bar so a query typed on one tab does not stay on screen for
            // another.
            if (searchBarHandler.searchBarBinding.container.getVisibility() == View.VISIBLE) {
                searchBarHandler.showSearch(false);
            }
            switch (selectedTab) {
                case 0:
                case 1:
                    updateSelectedContactsView(false);
                    CommonUtility.hideKeyboard(GuestInviteActivity.this);
                    // Tabs 0 and 1 also hide the keyboard; tab 2 does not. For all three, the tab
                    // index itself is posted to selectedCount.
                    viewModel.selectedCount.setValue(selectedTab);
                    break;
                case 2:
                    updateSelectedContactsView(false);
                    viewModel.selectedCount.setValue(selectedTab);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    public final SearchBarHandler.SearchBarCallBack searchBarCallBack = new SearchBarHandler.SearchBarCallBack() {
        @Override
        public void onSearchClosed() {
            binding.toolbar.setVisibility(View.VISIBLE);
            searchBarHandler.closeSearch();
            binding.appBar.setExpanded(true, true);
            // An empty query with the inactive flag clears the filter on the tab that was being
            // searched.
            SearchContactData data = new SearchContactData("", selectedTab, false);
            viewModel.searchContactData.setValue(data);
            viewModel.isInviteSent.setValue(false);
        }

        @Override
        public void onSearchSubmitted(String s) {
        }

        @Override
        public void onSearchTextChanged(String searchedValue) {
            // Skips queries of exactly one character. "" goes through and clears the filter; "a"
            // is ignored; "ab" is sent. The length check runs before trim, so " a" has length 2
            // and is sent as "a".
            if (searchedValue.length() != 1) {
                SearchContactData data = new SearchContactData(searchedValue.trim(), selectedTab, true);

                viewModel.searchContactData.setValue(data);
            }
        }

        @Override
        public void onSearchOpened() {
            // Collapses the app bar while searching. isInviteSent becomes true here, and
            // onSearchClosed sets it back to false.
            binding.appBar.setExpanded(false);
            viewModel.isInviteSent.setValue(true);
        }
    };

    @Override
    public void initLayout() {
        CommonUtility.onLayoutInit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuestInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the saved bundle replaces the intent extras, so a range the user edited
        // survives rotation. hasInviteId and isMulti are then derived again from preApproveData
        // further down.
        if (savedInstanceState != null) {
            contacts = savedInstanceState.getParcelableArrayList("contactsList");
            startTime = savedInstanceState.getLong("startTime", 0);
            fragmentIndex = savedInstanceState.getInt("fragmentIndex");
            endTime = savedInstanceState.getLong("endTime", 0);
            isMulti = savedInstanceState.getInt("isMulti", 0);
            preApproveData = savedInstanceState.getParcelable("preApprove");
            // getParcelableArrayList can return null, and later code calls contacts.size(), so an
            // empty list is put in its place.
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            dayWeek = savedInstanceState.getParcelable("dayWeek");
            gatheringId = savedInstanceState.getString("gatheringId");
        } else {
            // Assumes the activity was started with createIntent, because getExtras() is
            // dereferenced without a null check.
            fragmentIndex = getIntent().getExtras().getInt("fragmentIndex", 0);
            preApproveData = getIntent().getExtras().getParcelable("preApprove");
            endTime = getIntent().getExtras().getLong("endTime", 0);
            startTime = getIntent().getExtras().getLong("startTime", 0);
            // Only the six-argument createIntent puts "dayWeek"; "gatheringId" is null unless the
            // caller adds it.
            dayWeek = getIntent().getExtras().getParcelable("dayWeek");
            gatheringId = getIntent().getExtras().getString("gatheringId");
        }
        binding.appBar.addOnOffsetChangedListener(new GuestInviteAppBarListener(this));
        // The factory-built view model is also registered as a lifecycle observer, so it receives
        // this activity's lifecycle events.
        viewModel = new ViewModelProvider(this, VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);

        getLifecycle().addObserver(viewModel);

        NavigationCallbackViewModel navigationCallbackViewModel = new ViewModelProvider(this).get(NavigationCallbackViewModel.class);
        getLifecycle().addObserver(navigationCallbackViewModel);
        navigationCallbackViewModel.getOnceDateChangeLiveData().observe(this, new GuestInviteObserver(this, 0));

        viewModel.isRefreshing.observe(this, sendInviteObserver);
        // Removing each observer instance before observing again keeps a single registration of
        // it.
        viewModel.invitations.removeObserver(invitationsObserver);
        viewModel.invitations.observe(this, invitationsObserver);
        viewModel.errorMessage.removeObserver(errorObserver);
        viewModel.errorMessage.observe(this, errorObserver);
        viewModel.flat.observe(this, flat -> this.flat = flat);
        binding.collapsingToolbar.setScrimAnimationDuration(20);
        binding.inviteButton.hide();
        binding.searchBar.container.setPadding(0, 0, 0, 0);
        searchBarHandler = new SearchBarHandler(searchBarCallBack, binding.searchBar, getSupportActionBar());

        searchBarHandler.setQuery("");
        binding.inviteButton.hide();
        final DateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

        final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // selectedDay must be set before any isToday call below.
        if (selectedDay == null) {
            selectedDay = CalendarDay.today();
        }

        ArrayList<DTabs> tabs = new ArrayList<>();
        // No start time was passed or saved: the header asks the user to select a guest. The
        // selectedTab set here is replaced by the later manual onPageSelected call with
        // fragmentIndex.
        if (startTime == 0) {
            binding.countText.setText(getString(R.string.select_guest));
            selectedTab = 2;
            updateSelectedContactsView(true);
        }

        // Editing an existing invitation. preApproveData must be non-null here. Its times are in
        // seconds and are scaled by 1000 to milliseconds.
        if (preApproveData.getInviteId() != null) {
            hasInviteId = true;
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            c.setTimeInMillis(preApproveData.getInviteTime() * 1000L);
            if (preApproveData.getIsMulti() == 1) {
                isMulti = 1;
                startTime = preApproveData.getStartTime() * 1000L;
                endTime = preApproveData.getEndTime() * 1000L;
                // A stored range that starts today is moved to start now and keeps its end. A
                // start on an earlier day also restarts the range now.
                if (isToday(startTime)) {
                    startTime = System.currentTimeMillis();
                } else if (isEarlierDay(System.currentTimeMillis(), startTime)) {
                    startTime = System.currentTimeMillis();
                    // 29 days starting now
                    endTime = startTime + 29L * 24 * 3600 * 1000;
                }
                // After the past-start reset, the end lies 29 days after the start, so getDayCount
                // returns 29 + 1 and the title reads "30 days".
                binding.titleText.setText(getDayCount() + " " + getResources().getQuantityString(R.plurals.days, getDayCount()));

            } else {
                isMulti = 0;
                // A non-zero invite time marks a single visit, so start and end both become that
                // instant. Otherwise the stored range is used.
                if (preApproveData.getInviteTime() != 0) {
                    startTime = preApproveData.getInviteTime() * 1000L;
                    endTime = startTime;
                } else {
                    startTime = preApproveData.getStartTime() * 1000L;
                    endTime = preApproveData.getEndTime() * 1000L;
                }
                // A single visit today or on a past day is shown as "Today" and moved to the
                // current time. A future visit shows its start day in "dd MMM" form, for example
                // "07 Mar".
                if (isToday(startTime)) {
                    binding.titleText.setText(getString(R.string.today));
                    startTime = System.currentTimeMillis();
                    endTime = startTime;
                } else if (isEarlierDay(System.currentTimeMillis(), startTime)) {
                    binding.titleText.setText(getString(R.string.today));
                    startTime = System.currentTimeMillis();
                    endTime = startTime;
                } else {
                    Date dt = new Date(startTime);
                    binding.titleText.setText(dateFormat.format(dt));
                }
            }
        } else {
            // New invitation: times from the intent or saved state take priority. The pre-approve
            // values fill only fields that are still zero, and they are used without the ×1000
            // scaling of the edit branch.
            if (preApproveData.getIsMulti() == 1) {
                isMulti = 1;
                if (startTime == 0) {
                    startTime = preApproveData.getStartTime();
                }
                if (endTime == 0) {
                    endTime = preApproveData.getEndTime();
                }
                binding.titleText.setText(getDayCount() + " " + getResources().getQuantityString(R.plurals.days, getDayCount()));
            } else {
                isMulti = 0;
                // For a single visit, the start falls back from the invite time to the current
                // time, and the end defaults to the start, which gives a zero-length visit.
                if (startTime == 0) {
                    startTime = preApproveData.getInviteTime();
                    if (startTime == 0) {
                        startTime = System.currentTimeMillis();
                    }
                }

                if (endTime == 0) {
                    endTime = startTime;
                }
                updateDateText();
            }
        }

        tabs.add(new DTabs(0, "Contacts", "C"));
        tabs.add(new DTabs(1, "Recent", "R"));
        tabs.add(new DTabs(2, "Manual", "M"));
        GuestInvitePagerAdapter tabsPagerAdapter = new GuestInvitePagerAdapter(getSupportFragmentManager(), tabs, preApproveData);
        binding.viewPager.setAdapter(tabsPagerAdapter);
        // With three pages, a limit of 2 keeps every tab's fragment alive whichever page is shown,
        // so each tab's list and search state persist.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(fragmentIndex);
        // setCurrentItem runs before the listener is registered and does not notify when the page
        // is already current, so the first-page setup is run by hand here.
        pageChangeListener.onPageSelected(fragmentIndex);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Any modify-invite event clears the search filter on all three tabs. A second observer on
        // the same LiveData is registered next.
        viewModel.modifyInviteData.observe(GuestInviteActivity.this, contacts -> {
            viewModel.searchContactData.setValue(new SearchContactData("", 0, false));
            viewModel.searchContactData.setValue(new SearchContactData("", 1, false));
            viewModel.searchContactData.setValue(new SearchContactData("", 2, false));
        });

        viewModel.modifyInviteData.observe(this, new GuestInviteObserver(this, 2));
        viewModel.guestCount.observe(this, new GuestInviteObserver(this, 4));
        viewModel.selectedContact.observe(this, new GuestInviteObserver(this, 5));

        // The invite button is made clickable again on any value, true or false. Only true also
        // refreshes the selected-contacts area in update mode, which shows the button even with no
        // contacts.
        viewModel.isPreApproveEnabled.observe(this, isEnable -> {
            if (isEnable) {
                updateSelectedContactsView(true);
            }
            binding.inviteButton.setClickable(true);
        });

        // Both flags follow the inverse of loading. When loading ends, isSearchEnabled becomes
        // true, which opens the search bar and stops swiping, and isPreApproveEnabled becomes
        // true, which re-enables the button.
        viewModel.isLoading.observe(this, isLoading -> {
            viewModel.isSearchEnabled.setValue(!isLoading);
            viewModel.isPreApproveEnabled.setValue(!isLoading);
        });

        navigationCallbackViewModel.getFrequentDateChangeLiveData().observe(this, new GuestInviteObserver(this, 7));

        viewModel.isSearchEnabled.observe(this, aBoolean -> {
            if (aBoolean) {
                searchBarHandler.showSearch(true);
                // Opening search targets fragmentIndex, the tab the screen started on, not
                // selectedTab.
                viewModel.searchContactData.setValue(new SearchContactData("", fragmentIndex, true));
                binding.viewPager.setSwipeEnable(false);
                return;
            }
            // When search is turned off, the filter is cleared on every tab and swiping between
            // tabs is allowed again.
            viewModel.searchContactData.setValue(new SearchContactData("", 0, false));
            viewModel.searchContactData.setValue(new SearchContactData("", 1, false));
            viewModel.searchContactData.setValue(new SearchContactData("", 2, false));

            binding.viewPager.setSwipeEnable(true);
        });
        binding.headerImage.setOnClickListener(v -> {
            onBackPressed();
        });

        // The button stays unclickable until errorObserver or the isPreApproveEnabled observer
        // turns it back on. The manual tab answers the send request through selectedContact or
        // guestCount (GuestInviteObserver 5 and 4), and type 5 submits.
        binding.inviteButton.setOnClickListener(new GuestInviteClickListener(this, 1));

        binding.subtitleText.setOnClickListener(view -> {
            // Only on the Manual tab does tapping the names open GuestContactTabsFragment. The
            // selected contacts are passed as a fragment result, which FragmentManager holds until
            // a listener for that key is set, so it can be posted before the fragment is added.
            // The back stack entry lets Back return here.
            int tabId = R.id.frequently_guest_tabs;

            if (fragmentIndex == 2) {
                Bundle tabsBundle = new Bundle();
                tabsBundle.putInt("currentTab", fragmentIndex);
                tabsBundle.putInt("tag", 3);
                tabsBundle.putParcelableArrayList("contactsList", contacts);
                getSupportFragmentManager().setFragmentResult("frequentlyContactsTabRequest", tabsBundle);
                getSupportFragmentManager().beginTransaction()
                        .replace(tabId, new GuestContactTabsFragment(), "GuestContactTabsFragment")
                        .addToBackStack(null)
                        .commit();
            }

        });

        binding.titleText.setOnClickListener(view -> {
            showEditFrequentGuestFragment();
        });


    }

    /**
     * Counts calendar days inclusively. Within one year it is the day-of-year difference plus 1.
     * Across a year end, it is the days left in the start year plus the end's day of year, plus 1.
     * For example, 30 Dec 2023 (day 364 of 365) to 2 Jan 2024 (day 2) gives 365 − 364 + 2 + 1 = 4.
     */
    public int getDayCount() {
        final Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
        startCalendar.setTimeInMillis(startTime);
        final Calendar endCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar.setTimeInMillis(endTime);
        int diffDays;
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            diffDays = endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR);
        } else {
            int daysInYear = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            diffDays = daysInYear - startCalendar.get(Calendar.DAY_OF_YEAR) + endCalendar.get(Calendar.DAY_OF_YEAR);
        }
        return diffDays + 1;
    }

    /**
     * Passes the current range to the edit dialog, with "source" naming this screen. An
     * IllegalStateException raised while showing it is logged, and no dialog appears.
     */
    public void showEditFrequentGuestFragment() {
        try {
            long startDate = startTime;
            long endDate = endTime;
            EditFrequentGuestFragment editFrequentGuestFragment = new EditFrequentGuestFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("startTime", startDate);
            bundle.putLong("endTime", endDate);
            bundle.putString("source", "GuestInviteActivity");
            editFrequentGuestFragment.setArguments(bundle);
            showDialogFragment(editFrequentGuestFragment, "EditFrequentGuestFragment");
        } catch (IllegalStateException e) {
            Log.debugException("GuestInviteActivity", e.getMessage(), e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the keys that onCreate reads back on recreation. Renaming a key here needs the
        // same change there.
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("contactsList", contacts);
        outState.putLong("startTime", startTime);
        outState.putInt("fragmentIndex", fragmentIndex);
        outState.putLong("endTime", endTime);
        outState.putInt("isMulti", isMulti);
        outState.putParcelable("preApprove", preApproveData);
        outState.putParcelable("dayWeek", dayWeek);
        outState.putString("gatheringId", gatheringId);
    }

    public void submitInvites() {
        ArrayList<Invitation> inviitations = new ArrayList<>();
        // A contact is sent only if it has a name and either has a phone number or the flat makes
        // the guest number optional ("1"). Because && binds first, a named contact with no phone
        // is kept when the flat is non-null with "1", and dropped when the flat is null.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).name != null) {
                if (flat != null && "1".equals(flat.getGuestNumberOptional()) || contacts.get(i).phoneNumber != null) {
                    viewModel.inviteContact(contacts.get(i), flat);
                    Invitation invitation = new Invitation(contacts.get(i).name, contacts.get(i).phoneNumber);
                    inviitations.add(invitation);
                }
            }
        }
        // The error layout serves as an in-progress overlay. invitationsObserver or errorObserver
        // hides it again.
        binding.errorLayout.rootView.setVisibility(View.VISIBLE);
        // The invite id goes to sendInvites only for an existing invitation, so the same call
        // covers both create and update.
        if (preApproveData != null) {
            if (preApproveData.getInviteId() == null) {
                viewModel.sendInvites(inviitations, startTime, endTime, null, isMulti, null);
            } else {
                viewModel.sendInvites(inviitations, startTime, endTime, preApproveData.getInviteId(), isMulti, null);
            }
        } else {
            viewModel.sendInvites(inviitations, startTime, endTime, null, isMulti, null);
        }
        // Builds the metrics label. For example, fragmentIndex 2 with hasStartDate true and
        // isMulti 1 sends "manual, start date" with frequency "frequently".
        String value = fragmentIndex == 0 ? "contacts" : fragmentIndex == 1 ? "recent" : fragmentIndex == 2 ? "manual" : null;
        String frequency = isMulti == 1 ? "frequently" : "once";
        if (hasStartDate) {
            value += ", start date";
        }
        if (hasEndDate) {
            value += ", end date";
        }
        savePropertyForMetrics4("allow future entry", CommonUtility.getMetricsProperties("guest", "done", value, null, frequency));
    }

    public final Observer<ArrayList<Invitation>> invitationsObserver = invitations -> {
        Log.debug("GuestInviteActivity", "getVisitorInviteObservable onChanged: " + invitations);
        // A null list is ignored. Any non-null list, even an empty one, ends the screen.
        if (invitations != null) {
            if (hasInviteId) {
                CommonUtility.showSuccessToast(AppController.getInstance().getResources().getString(R.string.invitation_updated_successfully));
            } else {
                // For new invitations, the "sent" toast is skipped only when a flat is known and
                // makes the guest number optional.
                if (flat == null || !"1".equals(flat.getGuestNumberOptional())) {
                    CommonUtility.showSuccessToast(AppController.getInstance().getResources().getString(R.string.invitation_sent));
                }
            }
            Intent intent = getIntent();
            // The sent list is returned to the caller under "NetworkArrayList" in the launching
            // intent, with RESULT_OK, before the activity finishes.
            intent.putExtra("NetworkArrayList", invitations);
            setResult(RESULT_OK, intent);
            binding.errorLayout.rootView.setVisibility(View.GONE);
            finish();

        }
    };
    public final Observer<String> errorObserver = errorMessage -> {
        // Null is ignored. A message hides the overlay and restores the invite button so the user
        // can retry.
        if (errorMessage != null) {
            binding.errorLayout.rootView.setVisibility(View.GONE);
            binding.inviteButton.setClickable(true);
            CommonUtility.showErrorToast(errorMessage);
        }
    };
    public final Observer<Boolean> sendInviteObserver = isSendInvite -> {

        // Any non-null isRefreshing value, true or false, hides the keyboard and submits. Only
        // null is ignored.
        if (isSendInvite != null) {
            CommonUtility.hideKeyboard(GuestInviteActivity.this);
            submitInvites();
        }
    };
    public void updateDateText() {
        // Equal start and end on today's date mean a visit now, so the title reads "Today" and
        // both times are moved to the current time.
        if (startTime == endTime && isToday(startTime)) {
            binding.titleText.setText(getString(R.string.today));
            startTime = System.currentTimeMillis();
            endTime = startTime;
        } else {
            Date startDate = new Date(), endDate = new Date();
            startDate.setTime(startTime);
            endDate.setTime(endTime);

            // A range entirely within today shows only clock times, for example "10:00 AM - 11:30
            // AM, Today". Any other range, including an equal start and end on another day, adds
            // the date to both ends, for example "09:00 AM, 07 Mar - 09:00 AM, 07 Mar".
            if (isToday(startTime) && isToday(endTime)) {
                java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                binding.titleText.setText(dateFormat.format(startDate) + " - " + dateFormat.format(endDate) + ", Today");
            } else {
                java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("hh:mm a, dd MMM", Locale.ENGLISH);
                binding.titleText.setText(dateFormat.format(startDate) + " - " + dateFormat.format(endDate));
            }
        }
    }

    public void updateSelectedContactsView(boolean isUpdate) {
        // With contacts, joins their names with ", " (for example "Ann, Raj") and shows the
        // content area and the invite button.
        if (contacts != null && contacts.size() > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.inviteButton.show();
            String phones = "";
            for (ContactModel contact : contacts) {
                if ("".equalsIgnoreCase(phones)) {
                    phones = contact.name;
                } else {
                    phones = phones.concat(", ").concat(contact.name);
                }
            }
            binding.subtitleText.setText(phones);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            // With no contacts, isUpdate picks the layout: false hides the content area and the
            // button, and true keeps them visible with the subtitle hidden.
            if (!isUpdate) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.inviteButton.hide();
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.inviteButton.show();
            }
        }
    }
}
