/*
 * Shows the device's contacts as a checkable list for picking guests to invite, and keeps that
 * list in step with a shared invite model. A fragment-scoped ContactPickerViewModel delivers
 * contact lists. Each list is copied into the held `contacts` list and put behind a fresh
 * ContactCustomAdapter. An activity-scoped GuestInviteViewModel carries search, tab, flat and send
 * events in, and gets check and uncheck changes back as ModifyInviteData. onCreateView binds the
 * views before onActivityCreated registers observers, and contacts load only once a flat has
 * arrived and contacts permission is held, or after a permission grant.
 */
package com.selrivo.user.modules.visitors.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.ui.adapter.ContactCustomAdapter;
import com.selrivo.user.modules.visitors.ui.viewmodels.ContactPickerViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ModifyInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SearchContactData;
import com.selrivo.user.modules.visitors.ui.viewmodels.SendInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

import unnamed.UrlBuilder;

public class GuestInviteContactFragment extends CommonBaseFragment {
    private static final String TAG = "GuestInviteContactFragment";
    @BindView(R.id.rl_search_view_button)
    RelativeLayout rlSearchViewButton;
    @BindView(R.id.list_empty_layout)
    RelativeLayout listEmptyLayout;
    @BindView(R.id.appBarLaayout)
    AppBarLayout appBarLaayout;
    @BindView(R.id.calenderSheet)
    ConstraintLayout calenderSheet;
    @BindView(R.id.calenderView)
    MaterialCalendarView calenderView;
    @BindView(R.id.progressbar_layout)
    ConstraintLayout progressbarLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.error_message_view)
    TextView errorMessageView;
    @BindView(R.id.list)
    RecyclerView listView;
    @BindView(R.id.no_result_layout)
    RelativeLayout noResultLayout;
    @BindView(R.id.no_result_text)
    TextView noResultText;
    @BindView(R.id.empty_state_message)
    TextView emptyStateMessage;
    @BindView(R.id.accessDeniedRL)
    RelativeLayout accessDeniedRL;
    /**
     * The one list every adapter here is built over; it is cleared and refilled in place rather
     * than replaced, and it outlives the view, so a recreated view can find it already filled.
     */
    public final ArrayList<ContactModel> contacts = new ArrayList<>();
    public Unbinder unbinder;
    public ContactPickerViewModel contactPickerViewModel;
    public GuestInviteViewModel guestInviteViewModel;
    public ContactCustomAdapter adapter;
    /**
     * Host activity, stored in onAttach, onCreateView and onActivityCreated; used as the Context
     * for permission checks, adapters, dp conversion and toasts.
     */
    public Activity activity8;
    /**
     * Running total of downward scroll since the last upward scroll; drives app bar collapse in
     * the scroll listener.
     */
    public int scrollDistance;
    /**
     * SystemClock.uptimeMillis of the last scroll-driven collapse, used to allow at most one
     * collapse per 500 ms.
     */
    public long lastCollapseTime;
    /**
     * Mirrors the latest isSearchEnabled value; while true, scrolling up does not re-expand the
     * app bar.
     */
    public boolean searchActive;
    /**
     * Points at the adapter's selectedItems map (contact id to checked flag) while a send event is
     * applied.
     */
    public LongSparseArray<Boolean> checkedStates;
    /**
     * Latest Flat from the shared model; stays null until the first non-null flat is delivered.
     */
    public Flat flat;

    public GuestInviteContactFragment() {
    }

    /**
     * Passes false to loadContacts only when a flat is known and its getGuestNumberOptional equals
     * the string "1"; any other value, or a null flat (as after a permission grant that arrives
     * first), passes true.
     */
    public final void updateGuestLimit() {
        if (flat != null && "1".equals(flat.getGuestNumberOptional())) {
            contactPickerViewModel.loadContacts(false);
        } else {
            contactPickerViewModel.loadContacts(true );
        }
    }

    /**
     * Called by the adapter when its filter result changes and when a row is checked or unchecked.
     */
    public final ContactCustomAdapter.AdapterCheckListCallback checkListCallback = new ContactCustomAdapter.AdapterCheckListCallback() {
        @Override
        public void onFilterChanged(String searchText, boolean isFilterEnable) {
            GuestInviteContactFragment guestInviteContactFragment = GuestInviteContactFragment.this;
            // Nothing here changes without contacts permission. With filtering on, the no-result
            // view shows "No contact with name" followed by the wrapped search text in bold and
            // then "found". With filtering off, the view is hidden and cleared, but only while an
            // activity is attached.
            if (CommonUtility.hasContactsPermission(guestInviteContactFragment.activity8)) {
                if (isFilterEnable) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    SpannableStringBuilder searchKeyword = new SpannableStringBuilder("No contact with name ");
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(UrlBuilder.wrap("\"", searchText, "\""));
                    // The bold span runs from 0 to the builder's full length, so the whole wrapped
                    // text is bold and the surrounding plain text is not.
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchKeyword.append(spannableStringBuilder);
                    searchKeyword.append(" found");
                    noResultText.setText(searchKeyword);
                } else {
                    if (guestInviteContactFragment.getActivity() != null) {
                        noResultLayout.setVisibility(View.GONE);
                        noResultText.setText("");
                    }
                }
            }
        }

        @Override
        public void onContactUnchecked(ContactModel object) {
            // Each toggle posts a new ModifyInviteData to the activity-scoped model; isSelected is
            // false here and true in onContactChecked.
            ModifyInviteData d = new ModifyInviteData();
            d.contact = object;
            d.isSelected = false;
            guestInviteViewModel.setModifyInviteData(d);
        }

        @Override
        public void onContactChecked(ContactModel object) {
            ModifyInviteData d = new ModifyInviteData();
            d.contact = object;
            d.isSelected = true;
            guestInviteViewModel.setModifyInviteData(d);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "onActivityCreated");
        activity8 = getActivity();
        // Scoped to this fragment and added as a lifecycle observer, so it receives this
        // fragment's lifecycle events.
        contactPickerViewModel = new ViewModelProvider(this, VisitorViewModelFactory.INSTANCE).get(ContactPickerViewModel.class);
        getLifecycle().addObserver(contactPickerViewModel);

        // Scoped to the activity, so any other fragment in the same activity that asks for it gets
        // this same instance.
        guestInviteViewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        // Observing with getViewLifecycleOwner needs the view to exist; that holds because
        // onActivityCreated runs after onCreateView.
        contactPickerViewModel.contacts.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ArrayList<ContactModel> l = (ArrayList<ContactModel>) o;
                Log.debug(TAG, "getContactsObservable: onChanged");
                // A null delivery is ignored, so the progress layout stays visible until a real
                // list, even an empty one, arrives.
                if (l != null) {
                    progressbarLayout.setVisibility(View.GONE);
                    // Each delivered list replaces the contents of the held list. A
                    // new adapter is then built over that same list.
                    contacts.clear();
                    contacts.addAll(l);
                    adapter = new ContactCustomAdapter(activity8, contacts, checkListCallback);
                    listView.setAdapter(adapter);
                    // A non-empty list hides the no-result, empty and access-denied views. An
                    // empty list shows the empty layout only when access-denied is not showing, so
                    // the denial message takes precedence.
                    if (contacts.size() > 0) {
                        noResultLayout.setVisibility(View.GONE);
                        listEmptyLayout.setVisibility(View.GONE);
                        setAccessDeniedVisible(false);
                    } else if (accessDeniedRL.getVisibility() != View.VISIBLE) {
                        listEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        guestInviteViewModel.searchContactData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SearchContactData searchContactData = (SearchContactData) o;
                //ignore other search events
                if (searchContactData != null && searchContactData.tabType == 0) {
                    if (searchContactData.isQuery) {
                        listView.setNestedScrollingEnabled(false);
                        adapter.getFilter().filter(searchContactData.query);
                    } else {
                        listView.setNestedScrollingEnabled(true);
                    }
                }
            }
        });
        guestInviteViewModel.isSearchEnabled.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean isEnable = (Boolean) o;
                if (isEnable != null) {
                    searchActive = isEnable;
                    // Enabling search collapses the app bar and drops the list's top padding;
                    // disabling it expands the bar and restores a 56 dp top padding, converted to
                    // pixels against the activity.
                    if (isEnable) {
                        listView.setNestedScrollingEnabled(false);
                        appBarLaayout.setExpanded(false);
                        listView.setPadding(0, 0, 0, 0);
                    } else {
                        listView.setNestedScrollingEnabled(true);
                        appBarLaayout.setExpanded(true);
                        listView.setPadding(0, CommonUtility.dpToPx(56.0F, activity8), 0, 0);
                    }
                }
            }
        });
        guestInviteViewModel.sendInviteData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SendInviteData d = (SendInviteData) o;
                if (d != null) {
                    // The selection map is rebuilt from the event. First every existing entry is
                    // set to false, then each id in d.contacts is set to true, skipping id -1.
                    // Example: {5:true, 9:true} with ids [9, -1, 12] becomes {5:false, 9:true,
                    // 12:true}, and then the list is redrawn.
                    checkedStates = adapter.selectedItems;
                    for (int i = 0; i < checkedStates.size(); i++) {
                        checkedStates.put(checkedStates.keyAt(i), false);
                    }

                    for (ContactModel c : d.contacts) {
                        if (c.id == -1) {
                            continue;
                        }
                        if (checkedStates != null) {
                            checkedStates.put(c.id, true);
                        }
                    }
                    // checkedStates is already the adapter's own map, so this puts back the same
                    // object; notifyDataSetChanged rebinds the rows to show the new flags.
                    adapter.selectedItems = checkedStates;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Owned by the view lifecycle, so this observer is removed with the view.
        // Selecting tab 0 triggers the permission request.
        guestInviteViewModel.selectedCount.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Integer integer = (Integer) o;
                if (integer != null) {
                    Log.debug(TAG, "getTabSelectedObserver: " + integer);
                    // Only the value 0 acts; other values are only logged.
                    if (integer == 0) {
                        takePermission(null);
                        Log.debug(TAG, "takePermission");
                    }
                }
            }
        });
        guestInviteViewModel.flat.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Flat flat = (Flat) o;
                if (flat != null) {
                    // Stores the flat for updateGuestLimit. Loading starts only if permission is
                    // held and nothing is loaded yet, so a later flat does not reload a filled
                    // list.
                    GuestInviteContactFragment.this.flat = flat;
                    boolean permissionGranted = CommonUtility.hasContactsPermission(activity8);
                    if (permissionGranted && contacts.size() == 0) {
                        updateGuestLimit();
                    }
                }
            }
        });
        // Called after every observer above is registered.
        guestInviteViewModel.loadFlat();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Earliest point the activity is stored; onCreateView and onActivityCreated overwrite it
        // with getActivity().
        activity8 = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        if (getActivity() != null) {
            activity8 = getActivity();
        }
        // Inflated without a parent; the Unbinder is kept so onDestroyView can release the bound
        // fields.
        View root = getLayoutInflater()
                .inflate(R.layout.contact_picker_layout, null, false);
        unbinder = ButterKnife.bind(this, root);
        // Shown until the contacts observer receives a non-null list.
        progressbarLayout.setVisibility(View.VISIBLE);
        getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        listView.setLayoutManager(linearLayoutManager);
        if (this.contacts.size() > 0) {
            listEmptyLayout.setVisibility(View.GONE);
            setAccessDeniedVisible(false);
        } else if (accessDeniedRL.getVisibility() != View.VISIBLE) {
            listEmptyLayout.setVisibility(View.VISIBLE);
        }
        // This adapter is not attached to listView here; the contacts observer builds and attaches
        // its own adapter on each delivery.
        adapter = new ContactCustomAdapter(this.activity8, this.contacts, checkListCallback);
        // The app bar starts collapsed, with animation.
        appBarLaayout.setExpanded(false, true);
        appBarLaayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sum is reset by any upward scroll, so only continued downward scrolling
                // keeps it positive.
                scrollDistance = dy < 0 ? 0 : scrollDistance + dy;
                // Collapses while scrolling down, at most once per 500 ms. Example: last collapse
                // at 1000, dy=+10 at 1300 is skipped; dy=+10 at 1600 collapses and records 1600.
                if (scrollDistance > 0 && SystemClock.uptimeMillis() - lastCollapseTime > 500) {
                    appBarLaayout.setExpanded(false);
                    lastCollapseTime = SystemClock.uptimeMillis();
                }

                // Any upward scroll expands the bar again unless search is active.
                if (dy < 0) {
                    if (!searchActive) {
                        appBarLaayout.setExpanded(true);
                    }
                }
            }
        });
        emptyStateMessage.setText(getString(R.string.empty_state_with_out_invite));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes 104 and 114 are handled the same way, except that 104 also shows a toast
        // when denied; any other code goes to the superclass. An empty grantResults, as when a
        // request is cancelled, counts as a denial.
        switch (requestCode) {
            case 104:
              if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  // The contacts load is posted to this thread's Looper, so it runs after this
                  // callback returns; the access-denied view is hidden at once.
                  Handler h = new Handler();
                  h.post(new Runnable() {
                      @Override
                      public void run() {
                          updateGuestLimit();
                      }
                  });
                  setAccessDeniedVisible(false);
              } else {
                  setAccessDeniedVisible(true);  Toast.makeText(activity8, R.string.access_permission_message, Toast.LENGTH_LONG).show();
              }              break;
            case 114:
              if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  Handler h = new Handler();
                  h.post(new Runnable() {
                      @Override
                      public void run() {
                          updateGuestLimit();
                      }
                  });
                  setAccessDeniedVisible(false);
              } else {
                  setAccessDeniedVisible(true);
              }
              break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * true hides the empty layout and shows the access-denied layout; false only hides
     * access-denied and leaves the empty layout as it was.
     */
    public final void setAccessDeniedVisible(boolean visible) {
        if (visible) {
            listEmptyLayout.setVisibility(View.GONE);
            accessDeniedRL.setVisibility(View.VISIBLE);
        } else {
            accessDeniedRL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug(TAG, "onResume: " + contacts.size());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Click targets are wired in the view binding. The search button turns search on through the
     * shared model, and the isSearchEnabled observer then collapses the app bar.
     */
    @OnClick({R.id.rl_search_view_button, R.id.permissionButton})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_search_view_button:
                guestInviteViewModel.isSearchEnabled.setValue(true);
                break;
            case R.id.permissionButton:
                // When no rationale should be shown, as after a permanent denial, this opens the
                // app's system settings page; otherwise it calls takePermission again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity8, Manifest.permission.READ_CONTACTS)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package URI uses this fixed literal, not a name read from the context.
                    intent.setData(Uri.parse("package:com.selrivo.user"));
                    startActivity(intent);
                } else {
                    takePermission(null);
                    Log.debug(TAG, "takePermission");
                }
                break;
        }
    }



}
