/*
 * Shows a bottom-sheet dialog where the user reviews, edits, removes and adds guest contacts for a
 * visitor invite, and sees the invite's time window. Contacts and dates come from saved state or
 * arguments in onCreate, are bound to views in onCreateView, and every addition or removal is
 * reported to the activity-scoped GuestInviteViewModel through setModifyInviteData. Date ranges
 * arrive through NavigationCallbackViewModel, whose two observers switch between a day-count
 * display and a time-range display. A contact under edit is taken out of the list into
 * editingContact and put back on cancel, on dismiss or when another contact is picked.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel;
import com.selrivo.user.common.navigation.model.OnceDateChangeModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.dashboard.entity.FragmentData;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.ui.adapter.GuestContactEditAdapter;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.ModifyInviteData;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The bound view fields are only usable between onCreateView and onDestroyView, because
 * ButterKnife sets them in one and the unbinder releases them in the other.
 */
public class GuestInviteBottomSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "GuestInviteBottomSheetFragment";
    @BindView(R.id.bs_recycler_view)
    RecyclerView addRV;
    @BindView(R.id.closeBS)
    ImageView closeBS;
    @BindView(R.id.guestnameET)
    EditText guestnameET;
    @BindView(R.id.guest_phoneET)
    EditText guestPhoneET;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.add)
    ConstraintLayout addCL;
    @BindView(R.id.progressBar_layout)
    RelativeLayout progressBarLayout;
    @BindView(R.id.name_error_text)
    TextView nameErrorText;
    @BindView(R.id.phone_error_text)
    TextView phoneErrorText;
    @BindView(R.id.edit_time_interval)
    TextView intervalCLText;
    @BindView(R.id.add_time_rv)
    RecyclerView timeRV;
    @BindView(R.id.intervalCL_image)
    ImageView intervalCLImage;
    @BindView(R.id.intervalCL_line)
    View intervalCLLine;
    @BindView(R.id.intervalCL)
    ConstraintLayout intervalCL;
    @BindView(R.id.edit)
    ConstraintLayout editCL;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.coordinator)
    CoordinatorLayout parent;
    @BindView(R.id.send_layout)
    ConstraintLayout send;
    @BindView(R.id.BottomSheetBar)
    ConstraintLayout barCL;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    public Unbinder unbinder;
    public GuestContactEditAdapter guestAdapter;
    /**
     * Handed to the adapter in onCreateView, so each change to it below is followed by
     * notifyDataSetChanged to redraw the rows.
     */
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    /**
     * Holds the contact currently loaded into the edit fields after it has been taken out of
     * contacts; null when no edit is in progress.
     */
    public ContactModel editingContact = null;
    public GuestInviteViewModel viewModel;
    /**
     * Starts at -1 and may be overwritten in onCreate; onDismiss posts it to the view model's
     * selectedCount.
     */
    public int fragmentIndex = -1;
    /**
     * Set to today in onCreateView; updateIntervalText compares the start and end dates against
     * it, so it must be set before that method runs.
     */
    public CalendarDay selectedDay;
    /**
     * Epoch milliseconds of the invite window's start; endDate holds the end in the same unit.
     */
    public long startDate;
    public long endDate;
    /**
     * 1 shows the window as a day count, 0 shows it as a time range; the interval click also
     * branches on it.
     */
    public int multiMode;
    /**
     * Filled by the view model's flat LiveData; when its getGuestNumberOptional is "1", only the
     * guest name is required and the phone may be blank.
     */
    public Flat flat;
    /**
     * The frequent-date observer sets multi-day mode and shows a count such as "3 days". The null
     * check covers callbacks that arrive while the views are not bound.
     */
    public final Observer<FrequentDateChangeModel> frequentDateObserver = frequentDateChangeModel -> {
        if (frequentDateChangeModel != null && intervalCLText != null) {
            multiMode = 1;
            startDate = frequentDateChangeModel.getStartTime();
            endDate = frequentDateChangeModel.getEndTime();
            // getDayCount is used both for the number and to pick the plural form, so a start and
            // end on the same day reads as 1 with the singular string.
            intervalCLText.setText(getDayCount() + " "
                    + AppController.getAppContext().getResources().getQuantityString(R.plurals.text_days, getDayCount()));
        }
    };
    /**
     * Only changes whose source is "inviteInfo_edit" are applied, so other senders on the same
     * LiveData leave this sheet untouched; an applied change switches to time-range mode.
     */
    public final Observer<OnceDateChangeModel> onceDateObserver = onceDateChangeModel -> {
        if (onceDateChangeModel != null && intervalCLText != null) {
            if ("inviteInfo_edit".equals(onceDateChangeModel.getInviteSource())) {
                multiMode = 0;
                startDate = onceDateChangeModel.getStartTime();
                endDate = onceDateChangeModel.getEndTime();
                updateIntervalText();
            }
        }

    };
    public NavigationCallbackViewModel navigationViewModel;
    public final GuestContactEditAdapter.AdapterCheckListCallback adapterCallback =
            new GuestContactEditAdapter.AdapterCheckListCallback() {

                @Override
                public void onDeleteContact(ContactModel contactModel) {
                    // Loads the tapped contact into the edit form; the guard ignores taps while
                    // the form is already open, so only one contact is edited at a time.
                    if (editCL.getVisibility() != View.VISIBLE) {
                        // The index is found before the list changes so the tapped contact can be
                        // removed by position afterwards.
                        int contactIndex = contacts.indexOf(contactModel);

                        // A contact left over from an earlier edit is appended back to the list
                        // rather than lost when it is replaced.
                        if (editingContact != null) {
                            contacts.add(editingContact);
                        }
                        editingContact = contactModel;
                        // A contact with no phone hides the phone field and clears it, so only the
                        // name is edited.
                        if (TextUtils.isEmpty(contactModel.phoneNumber)) {
                            guestPhoneET.setVisibility(View.GONE);
                            guestPhoneET.setText("");
                        } else {
                            guestPhoneET.setVisibility(View.VISIBLE);
                            guestPhoneET.setText(contactModel.phoneNumber);
                        }

                        guestnameET.setText(contactModel.name);

                        if (contactIndex != -1) {
                            contacts.remove(contactIndex);
                        }
                        guestAdapter.notifyDataSetChanged();
                        editCL.setVisibility(View.VISIBLE);
                        // Dims the list to show it is inactive while the edit form is open.
                        addRV.setAlpha(0.5f);

                        CommonUtility.showSoftKeyboard(getActivity(), guestnameET);
                    }
                }

                @Override
                public void onEditContact(ContactModel contactModel) {
                    // Reports the contact to the view model as unselected and drops it from the
                    // list; removing the last contact closes the sheet, which then runs onDismiss.
                    if (editCL.getVisibility() != View.VISIBLE) {

                        ModifyInviteData data = new ModifyInviteData();
                        data.contact = contactModel;
                        data.isSelected = false;
                        viewModel.setModifyInviteData(data);

                        contacts.remove(contactModel);
                        guestAdapter.notifyDataSetChanged();
                        if (contacts.size() == 0) {
                            dismiss();
                        }
                    }
                }
            };

    /**
     * Enables Save when the typed entry is valid or the list holds more than one contact. Valid
     * means a non-blank name and, unless the phone is optional, a trimmed phone of 6 to 15
     * characters. Example: name "Ann", phone "12345" (5 characters), phone required, one contact:
     * valid is false and listValid is false, so the button turns grey and is disabled.
     */
    public static void updateSaveButton(GuestInviteBottomSheetFragment fragment) {
        boolean valid = (fragment.flat != null && "1".equalsIgnoreCase(fragment.flat.getGuestNumberOptional())
                ? (CommonUtility.getTrimmedText(fragment.guestnameET).length() > 0)
                : ((CommonUtility.getTrimmedText(fragment.guestnameET).length() > 0)
                && (CommonUtility.getTrimmedText(fragment.guestPhoneET).length() < 16)
                && (CommonUtility.getTrimmedText(fragment.guestPhoneET).length() > 5)));
        boolean listValid = fragment.contacts.size() > 1;

        if (!valid && !listValid) {
            fragment.btnSave.setBackground(AppController.getAppContext().getResources().getDrawable(R.drawable.rounded_corner_grey_small_layout));
            fragment.btnSave.setEnabled(false);
        } else {
            fragment.btnSave.setBackground(AppController.getAppContext().getResources().getDrawable(R.drawable.rounded_corner_orange_small_layout));
            fragment.btnSave.setEnabled(true);
        }
    }

    /**
     * True when nothing usable was typed: a blank name when the phone is optional, otherwise a
     * blank name and a blank phone together.
     */
    public final boolean isInputEmpty() {
        return (flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional())
                ? (CommonUtility.getTrimmedText(guestnameET).length() == 0)
                : (CommonUtility.getTrimmedText(guestnameET).length() == 0)
                && (CommonUtility.getTrimmedText(guestPhoneET).length() == 0));
    }

    /**
     * Counts calendar days inclusively in the default time zone. In one year it is the day-of-year
     * difference plus 1, e.g. day 69 to day 71 gives 3. Across a year change it adds the days left
     * in the start year to the end's day-of-year, then 1: 30 Dec (day 364 of 365) to 2 Jan gives 1
     * + 2 + 1 = 4.
     */
    public final int getDayCount() {

        Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
        startCalendar.setTimeInMillis(startDate);

        Calendar endCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar.setTimeInMillis(endDate);

        int diffDay;
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            diffDay = endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR);
        } else { // year diff
            diffDay = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)
                    + endCalendar.get(Calendar.DAY_OF_YEAR);
        }
        diffDay = diffDay + 1;
        return diffDay;
    }

    /**
     * Returns null when the entry is invalid and shows the matching error labels, "" when the
     * phone is optional and a name is present, or otherwise the phone with all whitespace removed.
     * Branches run in order: list empty, some input typed, then no input while the list has
     * contacts.
     */
    public final String validateInput() {
        if (contacts.size() == 0) {

            if ((flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                    return null;
                } else {
                    nameErrorText.setVisibility(View.GONE);
                    return "";
                }
            }

            // Whitespace is stripped before checking the digits, so "98 765 43210" is checked and
            // returned as "9876543210".
            String mPhoneNumber = CommonUtility.getTrimmedText(guestPhoneET).replaceAll("\\s", "");
            if (!CommonUtility.isValidPhoneDigits(mPhoneNumber) || (CommonUtility.getTrimmedText(guestnameET).length() == 0)) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                } else nameErrorText.setVisibility(View.GONE);
                // The phone error is shown whenever this branch is taken, even if only the name
                // was missing.
                phoneErrorText.setVisibility(View.VISIBLE);
                return null;
            }
            return mPhoneNumber;
        }

        // With contacts already listed, a typed entry is checked by the same rules as a first
        // entry.
        if (!isInputEmpty()) {
            if ((flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                    return null;
                } else {
                    nameErrorText.setVisibility(View.GONE);
                    return "";
                }

            }

            String mPhoneNumber = CommonUtility.getTrimmedText(guestPhoneET).replaceAll("\\s", "");
            if (!CommonUtility.isValidPhoneDigits(mPhoneNumber) || (CommonUtility.getTrimmedText(guestnameET).length() == 0)) {
                if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                    nameErrorText.setVisibility(View.VISIBLE);
                } else nameErrorText.setVisibility(View.GONE);
                phoneErrorText.setVisibility(View.VISIBLE);
                return null;
            } else {
                return mPhoneNumber;
            }
        }

        if ((flat != null && "1".equalsIgnoreCase(flat.getGuestNumberOptional()))) {
            if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
                nameErrorText.setVisibility(View.VISIBLE);
                return null;
            } else {
                nameErrorText.setVisibility(View.GONE);
                return "";
            }
        }

        // Reached only with contacts listed, nothing typed and the phone required, so the result
        // is always null.
        if (CommonUtility.getTrimmedText(guestnameET).length() == 0) {
            nameErrorText.setVisibility(View.VISIBLE);
        } else nameErrorText.setVisibility(View.GONE);
        phoneErrorText.setVisibility(View.VISIBLE);

        return null;
    }

    /**
     * Picks one of three texts. Equal start and end on selectedDay show "Today". Start and end
     * both on selectedDay show two times, e.g. 09:00 to 17:00 gives "09:00 AM - 05:00 PM, Today".
     * Anything else adds the day and month to each time.
     */
    public final void updateIntervalText() {
        if (startDate == endDate) {
            CalendarDay today12am = CalendarDay.from(new java.util.Date(startDate));
            if (selectedDay.equals(today12am)) {
                intervalCLText.setText("Today");
                // Both bounds are moved to the current moment, and these new values are what
                // onSaveInstanceState stores.
                endDate = startDate = System.currentTimeMillis();
                return;
            }
        }

        Date start = new Date();
        start.setTime(startDate);
        Date end = new Date();
        end.setTime(endDate);

        CalendarDay startDay = CalendarDay.from(new java.util.Date(startDate));
        if (selectedDay.equals(startDay)) {
            CalendarDay endDay = CalendarDay.from(new java.util.Date(endDate));
            if (selectedDay.equals(endDay)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                intervalCLText.setText(simpleDateFormat.format(start) + " - " + simpleDateFormat.format(end) + ", Today");
                return;
            }
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a, dd MMM", Locale.ENGLISH);
        intervalCLText.setText(simpleDateFormat.format(start) + " - " + simpleDateFormat.format(end));
    }

    /**
     * Both view models are scoped to the activity, so their data is shared with other screens of
     * that activity; getViewLifecycleOwner is usable here because the view already exists.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "onActivityCreated");
        viewModel =
                new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE)
                        .get(GuestInviteViewModel.class);

        // navigation viewmodel
        navigationViewModel =
                new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed.
        navigationViewModel.getOnceDateChangeLiveData().observe(getViewLifecycleOwner(), onceDateObserver);
        // The navigation view model also receives this fragment's own lifecycle events, which
        // outlive a single view.
        getLifecycle().addObserver(navigationViewModel);
        // Removing first stops LiveData from throwing when the same observer is attached again
        // under a new view lifecycle owner after the view is recreated.
        navigationViewModel.getFrequentDateChangeLiveData().removeObserver(frequentDateObserver);
        navigationViewModel.getFrequentDateChangeLiveData().observe(getViewLifecycleOwner(), frequentDateObserver);

        // Until this fires with a non-null flat, the field stays null and the phone-required rules
        // apply.
        viewModel.flat.observe(getViewLifecycleOwner(), flat -> {
            if (flat != null)
                this.flat = flat;
        });
        // Asks the view model to load the flat that the observer above receives.
        viewModel.loadFlat();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state wins because it reflects edits made since the arguments were supplied.
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "onCreate");

        // Saved state takes precedence over arguments.
        if (savedInstanceState != null) {
            contacts = savedInstanceState.getParcelableArrayList("contactsList");
            startDate = savedInstanceState.getLong("startDate");
            endDate = savedInstanceState.getLong("endDate");
            multiMode = savedInstanceState.getInt("isMulti");
            fragmentIndex = savedInstanceState.getInt("fragmentIndex", -1);
        } else {
            if (getArguments() != null) {
                // A missing list becomes an empty one so the adapter and size checks never see
                // null.
                contacts = getArguments().getParcelableArrayList("contactsList");
                startDate = getArguments().getLong("startDate");
                endDate = getArguments().getLong("endDate");
                multiMode = getArguments().getInt("isMulti");
                // Unlike the saved-state branch, no default is given here, so a missing key yields
                // 0.
                fragmentIndex = getArguments().getInt("fragmnetIndex");
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_guest, container, false);
        unbinder = ButterKnife.bind(this, view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        addRV.setLayoutManager(layoutManager);
        guestAdapter = new GuestContactEditAdapter(getActivity(), contacts, adapterCallback);
        addRV.setAdapter(guestAdapter);

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(System.currentTimeMillis());
        this.selectedDay = CalendarDay.today();

        // Each edit of the name or phone re-runs updateSaveButton so the button tracks the typed
        // input.
        guestnameET.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Intentionally empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Intentionally empty
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton(GuestInviteBottomSheetFragment.this);
            }
        });
        guestPhoneET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Intentionally empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Intentionally empty
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton(GuestInviteBottomSheetFragment.this);
                // The keyboard closes once the phone text reaches exactly 10 characters.
                if(s.toString().length() == 10){
                    CommonUtility.hideKeyboard(guestPhoneET);
                }
            }
        });

        // The first draw matches what the observers would show for the current mode.
        if (multiMode == 1) {
            intervalCLText.setText(getDayCount() + " "
                    + AppController.getAppContext().getResources().getQuantityString(R.plurals.text_days, getDayCount()));
        } else
            updateIntervalText();

        return view;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the view fields no longer point at the destroyed
        // view.
        unbinder.unbind();
    }

    /**
     * Reports fragmentIndex and returns any contact still in the edit form to the list, so an
     * unsaved edit is not dropped when the sheet closes.
     */
    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // fragmentIndex is -1 if it was never supplied.
        viewModel.selectedCount.setValue(fragmentIndex);

        if (editingContact != null) {
            contacts.add(editingContact);
            guestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("contactsList", contacts);
        outState.putLong("startDate", startDate);
        outState.putLong("endDate", endDate);
        outState.putInt("isMulti", multiMode);
        outState.putInt("fragmentIndex", fragmentIndex);
    }

    /**
     * Makes the sheet container fill the height, then, once the view is laid out, sets the peek
     * height to the measured content so the sheet opens showing all of it, and clears the
     * container's background.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // design_bottom_sheet is the Material library's container view for the sheet.
            View v = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        // Posting defers the work until after layout, when getMeasuredHeight holds the real size.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).
                        getBehavior()).setPeekHeight(view.getMeasuredHeight());
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * contact_book and add are wired here but fall to the default case and do nothing.
     */
    @OnClick({R.id.intervalCL, R.id.send_layout, R.id.contact_book, R.id.add, R.id.btn_save, R.id.btn_cancel, R.id.closeBS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // With nothing typed, Save only shows errors when the list is empty; with contacts
                // listed, it does nothing but hide the keyboard.
                if (isInputEmpty()) {
                    if (contacts.size() == 0) {
                        validateInput();
                    }
                } else {

                    String mPhoneNumber = validateInput();

                    if (mPhoneNumber != null) {
                        // An empty string from validateInput means no phone, so the contact is
                        // stored with a null phone.
                        ContactModel contactModel = new ContactModel(0L, CommonUtility.getTrimmedText(guestnameET),
                                TextUtils.isEmpty(mPhoneNumber) ? null : mPhoneNumber);
                        contacts.add(contactModel);

                        ModifyInviteData data = new ModifyInviteData();
                        data.contact = contactModel;
                        data.isSelected = true;
                        // The new contact is added locally and reported to the view model as
                        // selected.
                        viewModel.setModifyInviteData(data);

                        // The saved entry replaces any contact that was being edited, so it is not
                        // restored later.
                        editingContact = null;
                        guestnameET.setText("");
                        guestPhoneET.setText("");
                        guestPhoneET.setVisibility(View.VISIBLE);
                        guestAdapter.notifyDataSetChanged();
                        editCL.setVisibility(View.GONE);
                        addRV.setAlpha(1f);

                    }
                }

                CommonUtility.hideKeyboard(view);
                break;

            case R.id.send_layout:
                // Asks the owner to refresh before the sheet closes.
                viewModel.isRefreshing.setValue(true);

                dismiss();
                break;
            case R.id.closeBS:
                CommonUtility.hideKeyboard(view);

                dismiss();
                break;
            // Clears and hides the edit form, then puts the contact being edited back into the
            // list.
            case R.id.btn_cancel:
                guestnameET.setText("");
                guestPhoneET.setText("");
                guestPhoneET.setVisibility(View.VISIBLE);
                guestAdapter.notifyDataSetChanged();
                editCL.setVisibility(View.GONE);
                addRV.setAlpha(1f);

                if (editingContact != null) {
                    contacts.add(editingContact);
                    guestAdapter.notifyDataSetChanged();
                    editingContact = null;
                }
                CommonUtility.hideKeyboard(view);


                break;

            case R.id.intervalCL:
                Log.debug(TAG, "onViewClicked: intervalCL");
                // Day-count mode sets isSearchEnabled; time-range mode posts a FragmentData naming
                // the once-edit screen.
                if (multiMode == 1) {
                    Log.debug(TAG, "onViewClicked: openEditFreq");
                    viewModel.isSearchEnabled.setValue(true);
                } else {
                    FragmentData data = new FragmentData("GuestOnceAdvanceEditFragment");
                    viewModel.fragmentData.setValue(data);
                }
                break;
            default:
                break;
        }
    }
}
