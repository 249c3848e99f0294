/*
 * Full-screen dialog fragment that collects when an invited guest may enter, then launches
 * GuestInviteActivity with that window. It runs in two modes held in inviteMode: once (0), with a
 * start in startTime and an end computed by addDuration from the chosen entry of durations, and
 * frequently (1), with a day range in startDate and endDate. onCreateView seeds every time from
 * the current clock and picks the starting mode from the sourceFreq argument or from AppConfig
 * counts, showing either the option chooser or the form with tabs. Dates and durations picked
 * elsewhere arrive through activity-scoped LiveData observers registered in onActivityCreated,
 * which update the fields and their labels; openGuestInvite reads the fields last and dismisses
 * the dialog.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.navigation.model.ApprovalPendingModel;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.DaySelectedData;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.databinding.FragmentGuestsInviteBinding;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.PreApproveOptionHandler;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GuestInviteFragment extends CommonBaseDialogFragment {
    private static final String TAG = "GuestInviteFragment";
    public FragmentGuestsInviteBinding binding;
    /**
     * In once mode, true makes showOnceDate show only a summary sentence, and false shows the
     * date, time and duration controls; onCreateView sets it to true.
     */
    public boolean isSingleDay;
    /**
     * Day captured in onCreateView; showOnceDate compares the start day against it to print
     * "today".
     */
    public CalendarDay today;
    /**
     * Fixed list of six entry lengths built in onCreateView; ids 1 to 6 pick the offsets in
     * addDuration, and every entry has source 3, which daySelectedObserver requires.
     */
    public final ArrayList<DayWeek> durations = new ArrayList<>();
    /**
     * The entry of durations currently marked selected; daySelectedObserver keeps its flag the
     * only one set.
     */
    public DayWeek selectedDayWeek = null;
    public NavigationViewModel navigationViewModel;
    public String sourceFrequency;
    /**
     * Frequent-mode range in epoch millis; endDate starts 29 days after startDate.
     */
    public long startDate;
    public long endDate;
    /**
     * Once-mode start in epoch millis; the date and the time of day are edited separately, each
     * edit keeping the other part.
     */
    public long startTime;
    /**
     * Earliest start the time picker accepts, fixed to the clock when onCreateView ran.
     */
    public long minTime;
    /**
     * Once-mode end, rebuilt from startTime and selectedDayWeek by addDuration whenever a date,
     * time or duration pick changes either of them.
     */
    public long endTime;
    public boolean hasStartDate;
    public boolean hasEndDate;
    /**
     * 0 for once, 1 for frequently; decides which values openGuestInvite sends and the mode label
     * in logEntryEvent.
     */
    public int inviteMode;
    public static final int defaultTabIndex = 0;
    public Flat flat;

    /**
     * Fragment-scoped model that loads the flat and stores the chosen pre-approve option.
     */
    public GuestInviteViewModel guestInviteViewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // Back is overridden so DialogFragment.dismiss runs, which removes the fragment along with
        // the dialog instead of only closing the window.
        return new Dialog(activity, getTheme()) {
            @Override
            public void onBackPressed() {
                Log.debug(TAG, "onBack");
                hideKeyboard();
                hideKeyboard();
                GuestInviteFragment.this.dismiss();
            }
        };
    }

    /**
     * Returns false with no navigation while flatObserver has not yet delivered a flat. With a
     * flat, the id check decides, and an invalid id also posts an ApprovalPendingModel to the
     * activity-scoped navigation LiveData, which reaches its observers later on the main thread.
     */
    public boolean checkFlatApproved() {
        if (flat == null) return false;
        final boolean valid = KotlinUtils.isValidId(flat.getFlatId());
        if (!valid) navigationViewModel.navigationLiveData.postValue(new ApprovalPendingModel(requireActivity(), "GuestInviteFragment"));
        return valid;
    }

    public final Observer<Flat> flatObserver = new Observer<Flat>() {
        @Override
        public void onChanged(Flat flat) {
            // Null values are ignored, so the last flat stays in place; the guest number field is
            // shown only when the flat's option equals the string "1".
            if (flat != null) {
                GuestInviteFragment.this.flat = flat;
                if ("1".equals(flat.getGuestNumberOptional())) {
                    binding.preapprovalLayout.guestNumberLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.preapprovalLayout.guestNumberLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Callbacks from the option chooser. Each hides the chooser, shows the form, adds the tabs
     * with the matching one preselected, fills the form for that mode and has the view model store
     * the option.
     */
    public final PreApproveOptionHandler.PreApproveOptionCallBack preApproveCallBack = new PreApproveOptionHandler.PreApproveOptionCallBack() {
        @Override
        public void onFirstOptionSelected() {
            inviteMode = 0;
            binding.preapprovalLayout.getRoot().setVisibility(View.VISIBLE);
            binding.preapprovalOptionLayout.getRoot().setVisibility(View.GONE);
            setupTabs(true);
            showOnceDate();
            guestInviteViewModel.savePreApproveOptions();
        }

        @Override
        public void onSecondOptionSelected() {
            binding.preapprovalLayout.getRoot().setVisibility(View.VISIBLE);
            binding.preapprovalOptionLayout.getRoot().setVisibility(View.GONE);
            inviteMode = 1;
            setupTabs(false);
            showFrequentRange();
            guestInviteViewModel.savePreApproveOptions();
        }
    };

    public final Observer<CalendarDialogData> calendarObserver = new Observer<CalendarDialogData>() {
        @Override
        public void onChanged(@Nullable CalendarDialogData calendarDialogData) {
            // The source string tells which field was being edited; dismiss events and unknown
            // sources change nothing.
            if (calendarDialogData != null && !calendarDialogData.isDismiss()) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
                String source = calendarDialogData.getSource();
                // Once-mode date edit: the new date takes the hour and minute of the current
                // startTime, so a 14:30 start moved to the 5th becomes 14:30 on the 5th, and
                // endTime is rebuilt from the selected duration.
                if ("inviteInfo_edit".equals(source)) {
                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                    calendar.setTimeInMillis(startTime);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    Calendar dateCal = Calendar.getInstance(Locale.ENGLISH);
                    dateCal.setTimeInMillis(calendarDialogData.getSelectedDate());
                    dateCal.set(Calendar.HOUR_OF_DAY, hour);
                    dateCal.set(Calendar.MINUTE, minute);
                    startTime = dateCal.getTimeInMillis();
                    endTime = addDuration(startTime, selectedDayWeek);
                    updateStartDateText(startTime);
                } else if ("inviteInfo_edit_start".equals(source)) {
                    startDate = calendarDialogData.getSelectedDate();
                    Date date = new Date(startDate);
                    String startSrting = sdf.format(date);
                    binding.preapprovalLayout.startDateText.setText(startSrting);
                    // Equal start and end match neither check, so the labels and sentence stay as
                    // they were. When the start passes the end, only the end label is cleared and
                    // endDate keeps its value.
                    if (startDate < endDate) {
                        updateDurationText();
                    }
                    if (startDate > endDate) {
                        binding.preapprovalLayout.endDateText.setText("");
                    }
                } else if ("inviteInfo_edit_end".equals(source)) {
                    endDate = calendarDialogData.getSelectedDate();
                    Date date1 = new Date(endDate);
                    String endString = sdf.format(date1);
                    binding.preapprovalLayout.endDateText.setText(endString);
                    // Mirror of the start case: a later end refreshes the day count, and an
                    // earlier one clears the start label while startDate keeps its value.
                    if (endDate > startDate) {
                        updateDurationText();
                    }
                    if (endDate < startDate) {
                        binding.preapprovalLayout.startDateText.setText("");
                    }
                }
            }
        }

    };

    /**
     * Compares year, month and day of month only, so the time of day never changes the result.
     */
    public boolean isEndDateValid() {
        Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
        startCal.setTimeInMillis(startDate);
        Calendar endCal = Calendar.getInstance(Locale.ENGLISH);
        endCal.setTimeInMillis(endDate);
        if (endCal.get(Calendar.YEAR) > startCal.get(Calendar.YEAR)) return false;
        if (endCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR) && endCal.get(Calendar.MONTH) > startCal.get(Calendar.MONTH))
            return false;
        return endCal.get(Calendar.YEAR) != startCal.get(Calendar.YEAR) || endCal.get(Calendar.MONTH) != startCal.get(Calendar.MONTH) ||
                endCal.get(Calendar.DAY_OF_MONTH) < startCal.get(Calendar.DAY_OF_MONTH);
    }

    public final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
            Log.debug(TAG, "onTimeSetListenerFreqStart hourOfDay: " + hourOfDay + " minute: " + minutes);
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(startTime);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minutes);
            if (calendar.getTimeInMillis() < minTime) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_start_time);
                return;
            }
            startTime = calendar.getTimeInMillis();
            endTime = addDuration(startTime, selectedDayWeek);
            updateTimeText(startTime);
        }
    };

    /**
     * Switching tabs changes the mode and redraws the form, while reselecting or leaving a tab
     * does nothing. The listener is attached after the initial tab is added, so that first
     * selection does not reach it.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
                inviteMode = 0;
                showOnceDate();
            } else {
                hideKeyboard();
                inviteMode = 1;
                showFrequentRange();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public final Observer<DaySelectedData> daySelectedObserver = new Observer<DaySelectedData>() {
        @Override
        public void onChanged(@Nullable DaySelectedData daySelectedData) {
            // Accepts only weeks from source 3, the duration list. indexOf relies on DayWeek
            // equality to find the stored instance, and the selected flag then moves from the old
            // choice to it. Picking the current choice returns early, so endTime and the label
            // stay as they are.
            if (daySelectedData != null && !daySelectedData.isDismiss()) {
                DayWeek selectedWeek = daySelectedData.getWeekSelected();
                if (selectedWeek != null && 3 == selectedWeek.source) {
                    int index = durations.indexOf(selectedWeek);
                    DayWeek selectedTime = durations.get(index);
                    if (selectedDayWeek == null) {
                        selectedTime.selected = true;
                        selectedDayWeek = selectedTime;
                    } else {
                        if (!selectedDayWeek.equals(selectedTime)) {
                            selectedDayWeek.selected = false;
                            selectedTime.selected = true;
                            selectedDayWeek = selectedTime;
                        } else {
                            return;
                        }
                    }
                    endTime = addDuration(startTime, selectedDayWeek);
                    String displayString = selectedDayWeek.displayMsg;
                    binding.preapprovalLayout.durationText.setText(displayString);
                }
            }
        }
    };

    /**
     * Returns startTime plus 1, 2, 4, 8, 12 or 24 hours for ids 1 to 6; for example, id 2 adds 120
     * × 60 × 1000 = 7,200,000 ms. Any other id returns 0 rather than an offset from startTime.
     */
    public long addDuration(Long startTime, DayWeek selectedDayWeek) {
        long endT = startTime;
        switch (selectedDayWeek.id) {
            case 1:
                endT += 60L * 60 * 1000;
                break;
            case 2:
                endT += 120L * 60 * 1000;
                break;
            case 3:
                endT += 240L * 60 * 1000;
                break;
            case 4:
                endT += 480L * 60 * 1000;
                break;
            case 5:
                endT += 720L * 60 * 1000;
                break;
            case 6:
                endT += 1440L * 60 * 1000;
                break;
            default:
                return 0L;
        }
        return endT;
    }

    /**
     * Adds the Once and Frequently tabs, selecting the one that matches isOnce, then attaches
     * tabSelectedListener. Each call adds two more tabs and another listener. onCreateView calls
     * it only when the chooser is skipped; otherwise preApproveCallBack calls it.
     */
    public void setupTabs(boolean isOnce) {
        binding.tabs.setVisibility(View.VISIBLE);
        if (isOnce) {
            binding.tabs.addTab(binding.tabs.newTab().setText("Once"), true);
            binding.tabs.addTab(binding.tabs.newTab().setText("Frequently"), false);
        } else {
            binding.tabs.addTab(binding.tabs.newTab().setText("Once"), false);
            binding.tabs.addTab(binding.tabs.newTab().setText("Frequently"), true);
        }
        binding.tabs.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "onActivityCreated");
        guestInviteViewModel = new ViewModelProvider(this, VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        getLifecycle().addObserver(guestInviteViewModel);
        // The navigation view models come from the activity, so the same instances are shared with
        // any other fragment of that activity that requests them, while the invite model belongs
        // to this fragment alone.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        NavigationCallbackViewModel navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), calendarObserver);
        getLifecycle().addObserver(navigationCallbackViewModel);
        LiveData<DaySelectedData> liveData = navigationCallbackViewModel.getDaySelectedLiveData();
        // LiveData rejects one observer instance registered with two different owners, so these
        // final observers are removed first in case an earlier view lifecycle still holds them.
        liveData.removeObserver(daySelectedObserver);
        liveData.observe(getViewLifecycleOwner(), daySelectedObserver);
        LiveData<Flat> flatLiveData = guestInviteViewModel.flat;
        flatLiveData.removeObserver(flatObserver);
        guestInviteViewModel.flat.observe(getViewLifecycleOwner(), flatObserver);
        guestInviteViewModel.loadFlat();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "onCreate");
        // Fullscreen style with no frame; a sourceFreq argument of "1" later makes onCreateView
        // open directly in frequent mode.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFullscreen);
        if (getArguments() != null) {
            sourceFrequency = getArguments().getString("sourceFreq");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is made transparent with a black status bar, and it resizes for the
            // keyboard, which starts hidden.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
        // Inflated with a null parent and bound directly; the binding is then read by every helper
        // below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_guests_invite, null, false);
        binding = FragmentGuestsInviteBinding.bind(view);
        PreApproveOptionHandler optionHandler = new PreApproveOptionHandler(preApproveCallBack, binding.preapprovalOptionLayout);
        optionHandler.binding.titleText.setText("INVITE GUEST");
        // Every time starts at the current clock, and endDate lies 29 × 24 × 60 × 60 × 1000 =
        // 2,505,600,000 ms later, which updateDurationText normally shows as 30 days because it
        // counts both ends. endTime starts equal to startTime, since addDuration runs only on
        // later picks.
        minTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        startTime = currentTimeMillis;
        startDate = currentTimeMillis;
        endTime = currentTimeMillis;
        endDate = currentTimeMillis + 29L * 24 * 60 * 60 * 1000;
        final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(startTime);
        today = CalendarDay.today();
        isSingleDay = true;
        durations.clear();
        durations.add(new DayWeek(1, 3, "1 Hour"));
        durations.add(new DayWeek(2, 3, "2 Hours"));
        durations.add(new DayWeek(3, 3, "4 Hours"));
        durations.add(new DayWeek(4, 3, "8 Hours"));
        durations.add(new DayWeek(5, 3, "12 Hours"));
        durations.add(new DayWeek(6, 3, "24 Hours"));
        // Index 1, the "2 Hours" entry, is the default duration.
        selectedDayWeek = durations.get(1);
        selectedDayWeek.selected = true;
        updateStartDateText(startTime);
        updateTimeText(startTime);
        String displayString = selectedDayWeek.displayMsg;
        binding.preapprovalLayout.durationText.setText(displayString);
        // A sourceFreq of "1" opens frequent mode with the chooser hidden. Otherwise the chooser
        // is skipped for once mode when either AppConfig count reaches its limit (2 or 5); below
        // both limits the chooser is shown alone, with the tabs and form hidden until
        // preApproveCallBack fires.
        if (("1".equals(sourceFrequency))) {
            inviteMode = 1;
            binding.preapprovalOptionLayout.getRoot().setVisibility(View.GONE);
            binding.preapprovalLayout.getRoot().setVisibility(View.VISIBLE);
            setupTabs(false);
            showFrequentRange();
        } else {
            AppConfig appConfig = AppController.getInstance().appConfig;
            int swipeCount = appConfig.getShowPreApproveOptionGuest();
            int checkInCount = appConfig.getShowPreApproveOptionCount();
            if (swipeCount >= 2 || checkInCount >= 5) {
                inviteMode = 0;
                binding.preapprovalOptionLayout.getRoot().setVisibility(View.GONE);
                binding.preapprovalLayout.getRoot().setVisibility(View.VISIBLE);
                setupTabs(true);
                showOnceDate();
            } else {
                binding.preapprovalOptionLayout.getRoot().setVisibility(View.VISIBLE);
                binding.tabs.setVisibility(View.GONE);
                binding.preapprovalLayout.getRoot().setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every clickable view gets GuestInviteFragmentClickListener bound to this fragment, and
        // the integer is the only thing that differs between these listeners.
        binding.preapprovalLayout.singleDayText.setOnClickListener(new GuestInviteFragmentClickListener(this, 0));
        binding.preapprovalLayout.entryInfoText.setOnClickListener(new GuestInviteFragmentClickListener(this, 2));
        binding.preapprovalLayout.onceDateLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 3));
        binding.preapprovalLayout.startDateLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 4));
        binding.preapprovalLayout.timeLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 5));
        binding.preapprovalLayout.endDateLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 6));
        binding.preapprovalLayout.durationLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 7));
        binding.icon.setOnClickListener(new GuestInviteFragmentClickListener(this, 8));
        binding.preapprovalLayout.dateRangeLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 9));
        binding.preapprovalLayout.extraOptionLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 10));
        binding.preapprovalLayout.preApproveOptionLayout.setOnClickListener(new GuestInviteFragmentClickListener(this, 1));
    }

    /**
     * Frequent mode sends the day range; once mode sends startTime and endTime, adding
     * selectedDayWeek when isSingleDay is false. Request code 1212 goes through the activity, so
     * the result returns to the activity rather than to this fragment. The keyboard is hidden and
     * the dialog dismissed even if no activity is attached.
     */
    public void openGuestInvite(int index) {
        if (getActivity() != null) {
            PreApproveData preApproveData = new PreApproveData();
            if (inviteMode == 1) {
                preApproveData.setIsMulti(1);
                getActivity().startActivityForResult(GuestInviteActivity.createIntent(getActivity(), index, startDate, endDate, preApproveData), 1212);
            } else {
                preApproveData.setIsMulti(0);
                if (isSingleDay) {
                    getActivity().startActivityForResult(GuestInviteActivity.createIntent(getActivity(), index, startTime, endTime, preApproveData), 1212);
                } else {
                    getActivity().startActivityForResult(GuestInviteActivity.createIntent(getActivity(),index,startTime,endTime,preApproveData,selectedDayWeek ),1212);
                }
            }
        }
        hideKeyboard();
        dismiss();
    }

    /**
     * Frequent-mode layout: refreshes the day-count sentence, shows both range dates as "dd MMM"
     * in the device locale and hides the once-mode controls.
     */
    public void showFrequentRange() {
        updateDurationText();
        binding.preapprovalLayout.entryInfoText.setVisibility(View.VISIBLE);
        Date startDateD = new Date(startDate);
        Date endDateD = new Date(endDate);
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM", Locale.getDefault());
        String start = sdf1.format(startDateD);
        String end = sdf1.format(endDateD);
        binding.preapprovalLayout.startDateText.setText(start);
        binding.preapprovalLayout.endDateText.setText(end);
        binding.preapprovalLayout.startDateLayout.setVisibility(View.VISIBLE);
        binding.preapprovalLayout.endDateLayout.setVisibility(View.VISIBLE);
        binding.preapprovalLayout.singleDayText.setVisibility(View.GONE);
        binding.preapprovalLayout.dateLabelText.setVisibility(View.GONE);
        binding.preapprovalLayout.onceDateLayout.setVisibility(View.GONE);
        binding.preapprovalLayout.timeContainer.setVisibility(View.GONE);
        binding.preapprovalLayout.durationContainer.setVisibility(View.GONE);
    }

    /**
     * Counts calendar days from startDate to endDate, both included, using day of year and
     * ignoring the time of day. In one year, Jan 30 (day 30) to Feb 28 (day 59) gives 29, plus 1
     * is 30. Across years the rest of the start year is added: Dec 20 of a 365-day year (day 354)
     * to Jan 18 gives 11 + 18 = 29, plus 1 is 30.
     */
    public void updateDurationText() {
        final Calendar sCal = Calendar.getInstance(Locale.ENGLISH);
        sCal.setTimeInMillis(startDate);
        final Calendar eCal = Calendar.getInstance(Locale.ENGLISH);
        eCal.setTimeInMillis(endDate);
        int days = 0;
        if (sCal.get(Calendar.YEAR) == eCal.get(Calendar.YEAR)) {
            days = (eCal.get(Calendar.DAY_OF_YEAR) - sCal.get(Calendar.DAY_OF_YEAR));
        } else {
            days = (sCal.getActualMaximum(Calendar.DAY_OF_YEAR) - sCal.get(Calendar.DAY_OF_YEAR)) + eCal.get(Calendar.DAY_OF_YEAR);
        }
        SpannableStringBuilder da = new SpannableStringBuilder("Allow my guest to enter for next ");
        days += 1;
        // The count picks its singular or plural word from resources, then is made bold,
        // underlined and colored before being appended to the sentence.
        String daysString = days + " " + AppController.getAppContext().getResources().getQuantityString(R.plurals.calendar_days, days);
        SpannableStringBuilder daysSpan = new SpannableStringBuilder(daysString);
        daysSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, daysSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        daysSpan.setSpan(new UnderlineSpan(), 0, daysSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        daysSpan.setSpan(new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.GM1)), 0, daysSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        da.append(daysSpan);
        binding.preapprovalLayout.entryInfoText.setText(da, TextView.BufferType.SPANNABLE);
    }

    /**
     * Once mode always hides the range dates. With isSingleDay set, only the summary sentence
     * shows; otherwise the sentence is hidden and the date, time and duration controls are shown.
     */
    public void showOnceDate() {
        binding.preapprovalLayout.startDateLayout.setVisibility(View.GONE);
        binding.preapprovalLayout.endDateLayout.setVisibility(View.GONE);
        if (isSingleDay) {
            binding.preapprovalLayout.singleDayText.setVisibility(View.VISIBLE);
            binding.preapprovalLayout.dateLabelText.setVisibility(View.GONE);
            binding.preapprovalLayout.onceDateLayout.setVisibility(View.GONE);
            binding.preapprovalLayout.timeContainer.setVisibility(View.GONE);
            binding.preapprovalLayout.durationContainer.setVisibility(View.GONE);
            binding.preapprovalLayout.entryInfoText.setVisibility(View.VISIBLE);
            final CalendarDay selected = CalendarDay.from(new java.util.Date(startTime));
            String day;
            // Compared with the day captured in onCreateView, not with the clock at call time.
            if (today.equals(selected)) {
                day = "today";
            } else {
                Date date = new Date(startTime);
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM", Locale.getDefault());
                day = sdf1.format(date);
            }
            SpannableStringBuilder da = new SpannableStringBuilder("Allow my guest to enter once ");
            SpannableStringBuilder daySpan = new SpannableStringBuilder(day);
            daySpan.setSpan(new StyleSpan(Typeface.BOLD), 0, daySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            daySpan.setSpan(new UnderlineSpan(), 0, daySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            daySpan.setSpan(new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.GM1)), 0, daySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            da.append(daySpan);
            binding.preapprovalLayout.entryInfoText.setText(da, TextView.BufferType.SPANNABLE);
        } else {
            binding.preapprovalLayout.entryInfoText.setVisibility(View.GONE);
            binding.preapprovalLayout.singleDayText.setVisibility(View.GONE);
            binding.preapprovalLayout.dateLabelText.setVisibility(View.VISIBLE);
            binding.preapprovalLayout.onceDateLayout.setVisibility(View.VISIBLE);
            binding.preapprovalLayout.timeContainer.setVisibility(View.VISIBLE);
            binding.preapprovalLayout.durationContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows "Today" when startTime falls on the current calendar day, judged by the clock at call
     * time; any other day shows "dd MMM" in the device locale.
     */
    public void updateStartDateText(long startTime) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(startTime);
        Calendar todayCal = Calendar.getInstance(Locale.ENGLISH);
        todayCal.setTimeInMillis(System.currentTimeMillis());
        if (calendar.get(Calendar.DAY_OF_MONTH) == todayCal.get(Calendar.DAY_OF_MONTH)
                && calendar.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH)
                && calendar.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)) {
            binding.preapprovalLayout.onceDateText.setText("Today");
        } else {
            final Date date = new Date(startTime);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM", Locale.getDefault());
            binding.preapprovalLayout.onceDateText.setText(sdf1.format(date));
        }
    }

    /**
     * 12-hour text with zero-padded hour and minute. Example: 13:05 gives "01:05 pm".
     * Calendar.HOUR runs 0–11, so noon and midnight are changed to 12, e.g. 00:07 gives "12:07 am".
     */
    public void updateTimeText(long startTime) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(startTime);
        String mer = calendar.get(Calendar.AM_PM) == 0 ? "am" : "pm";
        String hr = "" + calendar.get(Calendar.HOUR);
        if (calendar.get(Calendar.HOUR) == 0) {
            hr = "12";
        }
        String pr = "" + calendar.get(Calendar.MINUTE);
        hr = hr.length() == 1 ? "0" + hr : hr;
        pr = pr.length() == 1 ? "0" + pr : pr;
        final String time = hr + ":" + pr + " " + mer;
        binding.preapprovalLayout.timeText.setText(time);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the event label from the given text, adding ", start date" and ", end date" for each
     * flag that is set. For example, "save" with only hasStartDate set, inviteMode 1 and
     * sourceFreq "1" gives "save, start date", mode "frequently" and source "household"; any other
     * sourceFreq gives "quick actions".
     */
    public void logEntryEvent(String startEnd) {
        final StringBuilder builder = new StringBuilder();
        builder.append(startEnd);
        if (hasStartDate) {
            builder.append(", start date");
        }
        if (hasEndDate) {
            builder.append(", end date");
        }
        String mode = (inviteMode == 1) ? "frequently" : "once";
        String source = "1".equals(sourceFrequency) ? "household" : "quick actions";
        trackEvent("allow future entry", CommonUtility.buildCategoryStatusMap("guest", null, builder.toString(),source, mode));
    }
}
