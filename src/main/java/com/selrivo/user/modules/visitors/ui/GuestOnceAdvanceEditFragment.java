/*
 * Lets the user edit a one-time guest visit in a sheet-styled dialog. The user picks its date, its
 * start time and a duration of one to twenty-four hours, and the end time is derived from these.
 * onCreate reads the start and end times, the source strings and the preselected duration from the
 * arguments or saved state. onCreateView then builds the six duration options, settles the
 * selection and clamps the start to now. Picker results arrive through NavigationCallbackViewModel
 * live data, and each handler rewrites startTime or the selection before recomputing endTime with
 * computeEndTime. Submitting posts an OnceDateChangeModel to that view model and dismisses.
 */
package com.selrivo.user.modules.visitors.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.CalendarModel;
import com.selrivo.user.common.navigation.model.DaySelectedData;
import com.selrivo.user.common.navigation.model.OnceDateChangeModel;
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import unnamed.UrlBuilder;

public class GuestOnceAdvanceEditFragment extends CommonBaseDialogFragment {
    /**
     * Recomputed from startTime and selectedDayWeek whenever either changes. The value from
     * arguments or saved state is replaced in onCreateView.
     */
    public long endTime;
    public NavigationViewModel navigationViewModel;
    public NavigationCallbackViewModel navigationCallbackViewModel;
    public String inviteSource;
    /**
     * Clock snapshot taken in onCreateView. It is the lower bound for the start-time clamp there
     * and for the time picker handler.
     */
    public long currentTime;
    /**
     * Duration given by the caller or restored from saved state. onCreateView matches it against
     * the option list.
     */
    public DayWeek preselectedDayWeek;
    public Unbinder unbinder;
    public PreApproveData preApproveData;
    public String gatheringId;

    @BindView(R.id.start_time_once_text)
    TextView startTimeOnceText;

    @BindView(R.id.end_time_once_cl_text)
    TextView endTimeOnceCLText;
    @BindView(R.id.tv_one_time_text)
    TextView dateCLText;
    public String source;
    public long startTime;
    /**
     * The six duration options, rebuilt in onCreateView. Each has source 3, the value
     * daySelectedObserver requires.
     */
    public final ArrayList<DayWeek> dayWeekList = new ArrayList<>();

    /**
     * The option whose selected flag is set. The observer clears the old flag before setting the
     * new one, so only one stays marked.
     */
    public DayWeek selectedDayWeek = null;

    public final Observer<DaySelectedData> daySelectedObserver = new Observer<DaySelectedData>() {
        @Override
        public final void onChanged(@Nullable DaySelectedData daySelectedData) {
            DayWeek dayWeek;
            // Ignores empty or dismissed results and selections whose source is not 3, which come
            // from other pickers.
            if (daySelectedData == null || daySelectedData.isDismiss() || (dayWeek = daySelectedData.getWeekSelected()) == null || 3 != dayWeek.source) {
                return;
            }
            GuestOnceAdvanceEditFragment fragment = GuestOnceAdvanceEditFragment.this;
            // Finds the list's own matching instance through DayWeek's equals, so the flag is set
            // on the object this fragment keeps and not on the received one.
            int indexOf = fragment.dayWeekList.indexOf(dayWeek);
            DayWeek listDayWeek = fragment.dayWeekList.get(indexOf);
            DayWeek currentSelection = fragment.selectedDayWeek;
            if (currentSelection == null) {
                listDayWeek.selected = true;
                fragment.selectedDayWeek = listDayWeek;
            } else if (currentSelection.equals(listDayWeek)) {
                return;
            } else {
                fragment.selectedDayWeek.selected = false;
                listDayWeek.selected = true;
                fragment.selectedDayWeek = listDayWeek;
            }
            // Example: a 10:00 start with the 4 Hours option (id 3) gives an endTime of 14:00.
            fragment.endTime = fragment.computeEndTime(fragment.startTime, fragment.selectedDayWeek);
            String title = fragment.selectedDayWeek.displayMsg;
            fragment.endTimeOnceCLText.setText(title);
        }
    };

    public final TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Log.debug("GuestOnceAdvanceEditFragment", "onTimeSetListenerFreqStart hourOfDay: " + hourOfDay + " minute: " + minute);
            Calendar instance = Calendar.getInstance(Locale.ENGLISH);
            GuestOnceAdvanceEditFragment fragment = GuestOnceAdvanceEditFragment.this;
            // Starts from the current startTime so the chosen date is kept and only HOUR_OF_DAY
            // (11) and MINUTE (12) are replaced.
            instance.setTimeInMillis(fragment.startTime);
            instance.set(11, hourOfDay);
            instance.set(12, minute);
            // Rejects times before the moment the view was created. With currentTime at 15:00
            // today, picking 14:30 shows a toast and leaves startTime unchanged, while on a later
            // date 14:30 is accepted.
            if (instance.getTimeInMillis() < fragment.currentTime) {
                SharedHelpers.showToastResource(R.string.visitor_once_advance_contact_start_time_past_message);
                return;
            }
            fragment.startTime = instance.getTimeInMillis();
            fragment.endTime = fragment.computeEndTime(fragment.startTime, fragment.selectedDayWeek);
            fragment.setStartTimeText(fragment.startTime);
        }
    };
    public final Observer<CalendarDialogData> calendarDialogObserver = new Observer<CalendarDialogData>() {
        @Override
        public final void onChanged(@Nullable CalendarDialogData calendarDialogData) {
            // Applies only results whose source equals this fragment's inviteSource, since the
            // callback live data is shared through the activity.
            if (calendarDialogData == null || calendarDialogData.isDismiss() || !GuestOnceAdvanceEditFragment.this.inviteSource.equals(calendarDialogData.getSource())) {
                return;
            }
            Locale locale = Locale.ENGLISH;
            Calendar instance = Calendar.getInstance(locale);
            // Keeps the current start's hour and minute and moves it to the picked day, so a 09:15
            // start moved to the 20th becomes the 20th at 09:15.
            instance.setTimeInMillis(GuestOnceAdvanceEditFragment.this.startTime);
            int hour = instance.get(11);
            int minute = instance.get(12);
            Calendar selectedDate = Calendar.getInstance(locale);
            selectedDate.setTimeInMillis(calendarDialogData.getSelectedDate());
            selectedDate.set(11, hour);
            selectedDate.set(12, minute);
            GuestOnceAdvanceEditFragment fragment = GuestOnceAdvanceEditFragment.this;
            fragment.startTime = selectedDate.getTimeInMillis();
            fragment.endTime = fragment.computeEndTime(fragment.startTime, fragment.selectedDayWeek);
            fragment.setDateText(fragment.startTime);
        }
    };

    /**
     * Stores each value under keys that onCreate reads back and onSaveInstanceState writes again,
     * so all three places must use the same key names.
     */
    public static GuestOnceAdvanceEditFragment newInstance(long startTime, long endTime, String source, DayWeek dayWeek, String inviteSource, PreApproveData preApprovedData, String gatheringId) {
        GuestOnceAdvanceEditFragment guestOnceAdvanceEditFragment = new GuestOnceAdvanceEditFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("source", source);
        bundle.putString("inviteSource", inviteSource);
        bundle.putParcelable("dayWeek", dayWeek);
        bundle.putParcelable("preApprovedData", preApprovedData);
        bundle.putString("gatheringId", gatheringId);
        guestOnceAdvanceEditFragment.setArguments(bundle);
        return guestOnceAdvanceEditFragment;
    }

    // Adds the duration of the selected option (1 to 24 hours) to the start time
    public final long computeEndTime(Long start, DayWeek dayWeek) {
        // Example: id 3 adds 14,400,000 ms, which is four hours. Any id outside 1 to 6 yields 0
        // instead of a time.
        switch (dayWeek.id) {
            case 1:
                return start + 3600000;
            case 2:
                return start + 7200000;
            case 3:
                return start + 14400000;
            case 4:
                return start + 28800000;
            case 5:
                return start + 43200000;
            case 6:
                return start + 86400000;
            default:
                return 0L;
        }
    }

    public final void setDateText(long timeInMillis) {
        Locale locale = Locale.ENGLISH;
        Calendar instance = Calendar.getInstance(locale);
        instance.setTimeInMillis(timeInMillis);
        Calendar today = Calendar.getInstance(locale);
        today.setTimeInMillis(System.currentTimeMillis());
        // Compares DAY_OF_MONTH (5), MONTH (2) and YEAR (1) with the device clock. Any difference
        // shows the day and short month name, such as "07 Mar", in the default locale.
        if (instance.get(5) != today.get(5) || instance.get(2) != today.get(2) || instance.get(1) != today.get(1)) {
            this.dateCLText.setText(new SimpleDateFormat("dd MMM").format(new Date(timeInMillis)));
        } else {
            this.dateCLText.setText("Today");
        }
    }

    public final void setStartTimeText(long timeInMillis) {
        Calendar instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTimeInMillis(timeInMillis);
        // Builds a 12-hour label from AM_PM (field 9) and HOUR (field 10), which runs from 0 to
        // 11.
        int amPmField = instance.get(9);
        StringBuilder amPmBuilder = new StringBuilder();
        amPmBuilder.append(amPmField == 0 ? "am" : "pm");
        amPmBuilder.append("");
        String amPm = amPmBuilder.toString();
        StringBuilder hourBuilder = new StringBuilder();
        hourBuilder.append(instance.get(10));
        hourBuilder.append("");
        String hour = hourBuilder.toString();
        // HOUR is 0 at both noon and midnight. Only the pm case becomes 12, so 12:05 pm reads
        // "12:05 pm" while 00:05 reads "00:05 am".
        if (amPmField != 0 && instance.get(10) == 0) {
            hour = "12";
        }
        StringBuilder minuteBuilder = new StringBuilder();
        minuteBuilder.append(instance.get(12));
        minuteBuilder.append("");
        String minute = minuteBuilder.toString();
        // Pads single digits, so 13:05 becomes "01:05 pm".
        String paddedHour = hour.length() == 1 ? "0".concat(hour) : hour;
        String paddedMinute = minute.length() == 1 ? "0".concat(minute) : minute;
        this.startTimeOnceText.setText(paddedHour + ":" + paddedMinute + " " + amPm);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both navigation view models are scoped to the activity, so other fragments of the same
        // activity reach the same instances.
        this.navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        this.navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        VisitorViewModelFactory visitorViewModelFactory = VisitorViewModelFactory.INSTANCE;
        GuestInviteViewModel guestInviteViewModel = new ViewModelProvider(getActivity(), visitorViewModelFactory).get(GuestInviteViewModel.class);
        this.navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), this.calendarDialogObserver);
        getLifecycle().addObserver(this.navigationCallbackViewModel);
        // Removing first keeps a registration left from an earlier view lifecycle from clashing
        // with the new one, because LiveData rejects the same observer under a different owner.
        this.navigationCallbackViewModel.getDaySelectedLiveData().removeObserver(this.daySelectedObserver);
        this.navigationCallbackViewModel.getDaySelectedLiveData().observe(getViewLifecycleOwner(), this.daySelectedObserver);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.Base_SheetDialog, R.style.Base_Animation_Transparency);
        // Arguments are read first. Saved state, when present, overrides them with the user's edits.
        if (getArguments() != null) {
            this.startTime = getArguments().getLong("startTime");
            this.endTime = getArguments().getLong("endTime");
            this.source = getArguments().getString("source");
            this.inviteSource = getArguments().getString("inviteSource");
            this.preselectedDayWeek = (DayWeek) getArguments().getParcelable("dayWeek");
            this.preApproveData = (PreApproveData) getArguments().getParcelable("preApprovedData");
            this.gatheringId = getArguments().getString("gatheringId");
        }
        if (savedInstanceState != null) {
            this.startTime = savedInstanceState.getLong("startTime");
            this.endTime = savedInstanceState.getLong("endTime");
            this.source = savedInstanceState.getString("source");
            this.inviteSource = savedInstanceState.getString("inviteSource");
            this.preselectedDayWeek = (DayWeek) savedInstanceState.getParcelable("dayWeek");
            this.preApproveData = (PreApproveData) savedInstanceState.getParcelable("preApprovedData");
            this.gatheringId = savedInstanceState.getString("gatheringId");
        }
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            UrlBuilder.applyWindowStyle(0, dialog.getWindow());
            getDialog().getWindow().setStatusBarColor(ViewCompat.MEASURED_STATE_MASK);
        }
        View view = inflater.inflate(R.layout.item_once_date_selection, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.currentTime = System.currentTimeMillis();
        // The list is a field that outlives the view, so it is cleared before refilling to avoid
        // duplicate options.
        this.dayWeekList.clear();
        this.dayWeekList.add(new DayWeek(1, 3, "1 Hour"));
        this.dayWeekList.add(new DayWeek(2, 3, "2 Hours"));
        this.dayWeekList.add(new DayWeek(3, 3, "4 Hours"));
        this.dayWeekList.add(new DayWeek(4, 3, "8 Hours"));
        this.dayWeekList.add(new DayWeek(5, 3, "12 Hours"));
        this.dayWeekList.add(new DayWeek(6, 3, "24 Hours"));
        // A preselected duration not found in the list, or no preselection, falls back to index 1,
        // the 2 Hours option.
        DayWeek dayWeek = this.preselectedDayWeek;
        if (dayWeek != null) {
            int indexOf = this.dayWeekList.indexOf(dayWeek);
            if (indexOf != -1) {
                this.selectedDayWeek = this.dayWeekList.get(indexOf);
            } else {
                this.selectedDayWeek = this.dayWeekList.get(1);
            }
        } else {
            this.selectedDayWeek = this.dayWeekList.get(1);
        }
        this.selectedDayWeek.selected = true;
        long now = this.currentTime;
        // A start in the past is moved up to now.
        if (now > this.startTime) {
            this.startTime = now;
        }
        // For a future date without a preselected duration, use the current time of day
        if (this.startTime > now && this.preselectedDayWeek == null) {
            // Example: at 14:30 now, a start of 09:00 three days ahead becomes 14:30 on that day.
            Locale locale = Locale.ENGLISH;
            Calendar instance = Calendar.getInstance(locale);
            instance.setTimeInMillis(this.startTime);
            Calendar nowCalendar = Calendar.getInstance(locale);
            nowCalendar.setTimeInMillis(this.currentTime);
            int hour = nowCalendar.get(11);
            int minute = nowCalendar.get(12);
            instance.set(11, hour);
            instance.set(12, minute);
            this.startTime = instance.getTimeInMillis();
        }
        // Derives the end from the settled start and selection, then fills the date, start and
        // duration labels.
        this.endTime = computeEndTime(this.startTime, this.selectedDayWeek);
        setDateText(this.startTime);
        setStartTimeText(this.startTime);
        String title = this.selectedDayWeek.displayMsg;
        this.endTimeOnceCLText.setText(title);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. That unbinder may be used only once.
        this.unbinder.unbind();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("startTime", this.startTime);
        outState.putLong("endTime", this.endTime);
        outState.putString("source", this.source);
        // Saves the current selection under the dayWeek key. After recreation it returns as
        // preselectedDayWeek and is reselected in onCreateView.
        outState.putParcelable("dayWeek", this.selectedDayWeek != null ? this.selectedDayWeek : this.preselectedDayWeek);
        outState.putString("inviteSource", this.inviteSource);
        outState.putParcelable("preApprovedData", this.preApproveData);
        outState.putString("gatheringId", this.gatheringId);
    }

    /**
     * The close ids report nothing back. The submit row confirms the edit. The date, start time
     * and duration rows open their pickers.
     */
    @OnClick({R.id.cancel_btn_cl, R.id.date_cl, R.id.startTime_once, R.id.endTime_once_CL, R.id.submit_once_cl, R.id.clear_back_rl_cl})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both close ids skip to the final dismiss() without posting any result.
        if (id != R.id.cancel_btn_cl && id != R.id.clear_back_rl_cl) {
            if (id != R.id.submit_once_cl) {
                if (id == R.id.date_cl) {
                    // Opens the calendar through the shared navigation live data with the current
                    // start and inviteSource. The answer is handled by calendarDialogObserver.
                    this.navigationViewModel.navigationLiveData.postValue(new CalendarModel("GuestOnceAdvanceEditFragment", requireActivity(), new CalendarDialogData(this.startTime, this.inviteSource)));
                    return;
                } else if (id != R.id.endTime_once_CL) {
                    if (id != R.id.startTime_once) {
                        return;
                    }
                    Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                    instance.setTimeInMillis(this.startTime);
                    int hour = instance.get(11);
                    int minute = instance.get(12);
                    // Opens a 12-hour time picker preset to the current start's hour and minute.
                    // The choice reaches onTimeSetListener.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.DialogThemeTimePicker, this.onTimeSetListener, hour, minute, false);
                    timePickerDialog.setTitle("Select Start Time");
                    timePickerDialog.show();
                    return;
                } else {
                    // Sends copies of the options with their selected flags, so the picker's
                    // objects stay separate from the fragment's list. The pick comes back through
                    // daySelectedObserver.
                    ArrayList<DayWeek> arrayList = new ArrayList<>();
                    Iterator<DayWeek> it = this.dayWeekList.iterator();
                    while (it.hasNext()) {
                        DayWeek next = it.next();
                        DayWeek dayWeek = new DayWeek(next.id, next.source, next.displayMsg);
                        dayWeek.selected = next.selected;
                        arrayList.add(dayWeek);
                    }
                    this.navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("GuestOnceAdvanceEditFragment", requireActivity(), new TimeSelectData("Hour", arrayList)));
                    return;
                }
            }
            Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
            startCalendar.setTimeInMillis(this.startTime);
            Calendar endCalendar = Calendar.getInstance(Locale.ENGLISH);
            endCalendar.setTimeInMillis(this.endTime);
            // Passes when the end's calendar date is on or after the start's, comparing year, then
            // month, then day. A start at 23:00 on the 5th with 2 Hours ends at 01:00 on the 6th
            // and passes.
            if (!(endCalendar.get(1) > startCalendar.get(1) || (endCalendar.get(1) == startCalendar.get(1) && endCalendar.get(2) > startCalendar.get(2)) || (endCalendar.get(1) == startCalendar.get(1) && endCalendar.get(2) == startCalendar.get(2) && endCalendar.get(5) >= startCalendar.get(5)))) {
                CommonUtility.showMessage("End date should be greater than Start date");
                return;
            }
            NavigationCallbackViewModel navigationCallbackViewModel = this.navigationCallbackViewModel;
            // Sends start, end, duration and invite data back through the shared view model before
            // dismiss() is called.
            navigationCallbackViewModel.postNavigationResult(new OnceDateChangeModel(this.startTime, this.endTime, this.inviteSource, this.selectedDayWeek, this.preApproveData, this.gatheringId));
            dismiss();
            return;
        }
        dismiss();
    }
}
