/*
 * Runs a dialog that pre-approves a delivery visit, either once for a window of 1 to 24 hours or
 * frequently over a validity period on chosen weekdays and daily hours. Every edit lands in one
 * shared PreApproveData (preApproveData), whose stime and etime hold epoch seconds and whose
 * fromTime and toTime hold the daily hours used in frequent mode. Three layout handlers report
 * clicks through the callback objects, pickers open by posting models to NavigationViewModel, and
 * the picked values come back through LiveData observers registered in onActivityCreated.
 * onCreateView must build the day, validity and hour lists before any bind method runs, because
 * those methods index into them. onDaysClick sends the data to NotifyGateKidViewModel, and
 * networkResponseObserver dismisses the dialog and navigates when the response succeeds.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.navigation.model.AppRatingModel;
import com.selrivo.user.common.navigation.model.ApprovalPendingModel;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.CalendarModel;
import com.selrivo.user.common.navigation.model.CompanySelectDetail;
import com.selrivo.user.common.navigation.model.CompanySelectionBottomSheetModel;
import com.selrivo.user.common.navigation.model.DaySelectedData;
import com.selrivo.user.common.navigation.model.PreApprovalResultModel;
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.databinding.FragmentDeliveryBinding;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateKidViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.PremiumFeatureCategory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fields are public, and the static openCompanySelection reads selectedCompanyIndex,
 * preApproveData and navigationViewModel through the instance it is passed.
 */
public class DeliveryFragment extends CommonBaseDialogFragment {

    private static final String TAG = "DeliveryFragment";
    public NotifyGateKidViewModel notifyGateViewModel;
    public FragmentDeliveryBinding binding;
    public FrequentLayoutHandler frequentLayoutHandler;
    public PreApproveOnceAdvanceHandler onceAdvanceHandler;
    public Flat flat;
    public NavigationViewModel navigationViewModel;
    public FrequentLogDetailViewModel frequentLogViewModel;
    public NavigationCallbackViewModel navigationCallbackViewModel;
    /**
     * When true, the days picker opens with all seven days ticked. It turns false once a day
     * selection arrives in daySelectedObserver, or while editing a frequent entry.
     */
    public boolean allDaysChecked = true;
    public boolean isParcel;
    /**
     * Set only by setSurpriseChecked. While true, flatObserver keeps the leave-at-gate checkbox
     * hidden.
     */
    public boolean surpriseChecked = false;
    public boolean isSurpriseArg = false;
    public boolean noticeVisible = false;
    public boolean keepSurpriseChecked = false;

    /**
     * Set when an existing surprise delivery is being edited. It also hides the leave-at-gate
     * checkbox in flatObserver, and the surprise checkbox is made unclickable alongside it.
     */
    public boolean surpriseLocked = false;
    public boolean hasActiveSurpriseDelivery = false;
    public final ArrayList<DayWeek> weekDays = new ArrayList<>();
    public final ArrayList<DayWeek> validityOptions = new ArrayList<>();
    /**
     * Each entry's id selects the duration in calculateEndTime.
     */
    public final ArrayList<DayWeek> hourOptions = new ArrayList<>();
    /**
     * -2 means no company is picked. companySelectObserver sets it to the sheet's last position
     * and resets it to -2 when the same company is tapped again.
     */
    public int selectedCompanyIndex = -2;
    public boolean companyNotSelected = true;

    /**
     * startCalendar is the moment onCreateView ran. endCalendar starts six months later and is
     * moved by the validity picker.
     */
    public Calendar startCalendar, endCalendar;
    /**
     * Taken once in onCreateView. onceStartTimeListener refuses any start before it, so a dialog
     * left open keeps the moment it opened as its floor.
     */
    public long minAllowedTime;
    public PreApproveData preApproveData = new PreApproveData();
    /**
     * Incoming entry from the arguments or saved state. A non-null usertypeid on it switches
     * onCreateView into editing, and it is the only state that onSaveInstanceState writes out.
     */
    public PreApproveData preApproveDataArgs = new PreApproveData();
    public boolean isEditing = false;
    public DayWeek selectedValidity = null;
    public DayWeek selectedHour = null;
    /**
     * Today at 00:00 and 23:59 in milliseconds (seconds and milliseconds keep their current
     * values). These are the default daily window for frequent mode.
     */
    public long dayStartMillis, dayEndMillis;
    public String sourceFreq;
    public boolean permitMultipleEntries = false;
    public PremiumFeatureCategory premiumFeatures = new PremiumFeatureCategory();
    /**
     * Each flag records that a picker was opened at least once. trackApproval only reads them to
     * list the touched fields.
     */
    public boolean validityPickerOpen, daysPickerOpen, startTimePickerOpen, endTimePickerOpen, startDatePickerOpen;

    //callbacks
    public final FrequentLayoutHandler.FrequentLayoutCallBack frequentCallback = new FrequentLayoutHandler.FrequentLayoutCallBack() {
        @Override
        public void onStartTimeClick() {
            // Seeds the picker with the hour of toTime (seconds, hence times 1000) and hands the
            // result to endTimeListener, so this click edits the daily end hour of the frequent
            // window.
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            c.setTimeInMillis(preApproveData.getToTime() * 1000);
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMin = c.get(Calendar.MINUTE);
            TimePickerDialog timepickerdialog = new TimePickerDialog(requireActivity(), R.style.TimePickerTheme,
                    endTimeListener, mHour, mMin, false);
            timepickerdialog.setTitle("Select End Time");
            timepickerdialog.show();
            endTimePickerOpen = true;
        }

        // Opens the entry-count picker. Its items use source 4, with id 1 for one entry and 2
        // for multiple, and the current permitMultipleEntries is preselected. daySelectedObserver
        // reads id 2 as multiple.
        @Override
        public void onEndTimeClick() {
            ArrayList<DayWeek> times = new ArrayList<>();
            times.add(new DayWeek(1, 4, "One Entry"));
            times.get(0).selected = !permitMultipleEntries;
            times.add(new DayWeek(2, 4, "Multiple Entries"));
            times.get(1).selected = permitMultipleEntries;
            TimeSelectData timeSelectData = new TimeSelectData(requireContext().getString(R.string.select_entry_type), times);

            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
        }

        @Override
        public void onDaysClick() {
            // flat arrives through flatObserver, so a click before the first flat value does
            // nothing and shows no message.
            if (flat == null)
                return;
            // A flat without a valid id opens the approval-pending screen instead of submitting.
            if (!KotlinUtils.isValidId(flat.getFlatId())) {
                navigationViewModel.navigationLiveData.postValue(new ApprovalPendingModel( requireActivity(),TAG));
                return;
            }
            // Only the hour and minute of toTime and fromTime are compared. Their dates are
            // ignored, so the window is treated as a span within a single day.
            final Calendar timeCal = Calendar.getInstance(Locale.ENGLISH);
            timeCal.setTimeInMillis(preApproveData.getToTime() * 1000);
            int endHour = timeCal.get(Calendar.HOUR_OF_DAY);
            int endMin = timeCal.get(Calendar.MINUTE);

            final Calendar startTime = Calendar.getInstance(Locale.ENGLISH);
            startTime.setTimeInMillis(preApproveData.getFromTime() * 1000);
            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMin= startTime.get(Calendar.MINUTE);

            // An end hour before the start hour is refused. An equal hour needs the start minute
            // strictly before the end minute.
            if (startHour > endHour) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
                return;
            }
            if (startHour == endHour) {
                if (startMin >= endMin) {
                    com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
                    return;
                }
            }

            // id 1 to 7 map to MON to SUN, matching weekDays as built in onCreateView.
            ArrayList<String> days = new ArrayList<>();
            for (DayWeek day : weekDays) {
                if (day.selected) {
                    switch (day.id) {
                        case 1:
                            days.add("MON");
                            break;
                        case 2:
                            days.add("TUE");
                            break;
                        case 3:
                            days.add("WED");
                            break;
                        case 4:
                            days.add("THU");
                            break;
                        case 5:
                            days.add("FRI");
                            break;
                        case 6:
                            days.add("SAT");
                            break;
                        case 7:
                            days.add("SUN");
                            break;
                    }
                }
            }
            // No ticked day means every day, for example after bindPreApproveData's non-editing
            // reset has cleared all of weekDays.
            if (days.isEmpty()) {
                days.add("MON");
                days.add("TUE");
                days.add("WED");
                days.add("THU");
                days.add("FRI");
                days.add("SAT");
                days.add("SUN");
            }
            preApproveData.setValidDays(days);
            // The error layout root is shown while the request runs. networkResponseObserver hides
            // it again on any response.
            binding.errorBinding.rootView.setVisibility(View.VISIBLE);
            // delegateDelivery is sent as null for frequent requests, even though the tab switch
            // had set it to "0".
            preApproveData.setDelegateDelivery(null);
            notifyGateViewModel.submitPreApproval(preApproveData);
            // Runs after the submit call has been made, whatever the response turns out to be, so
            // analytics reflect the attempt.
            trackApproval();
        }

        @Override
        public void onDateClick() {
            // The list itself is passed without a copy, so the picker sees the live selected
            // flags. daySelectedObserver then handles the result as source 1.
            TimeSelectData timeSelectData = new TimeSelectData("Select Validity", validityOptions);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
            validityPickerOpen = true;
        }

        @Override
        public void onRepeatClick() {
            // The picker gets copies, so its own toggling does not touch weekDays. The ticks are
            // applied only when daySelectedObserver receives getDaysSelected.
            ArrayList<DayWeek> list = new ArrayList<>();
            for (DayWeek obj : weekDays) {
                DayWeek day = new DayWeek(obj.id, obj.source, obj.displayMsg);
                if (allDaysChecked)
                    day.selected = true;
                else
                    day.selected = obj.selected;
                list.add(day);
            }
            TimeSelectData daysOfWeek = new TimeSelectData("Select Days of Week", list);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), daysOfWeek));
            daysPickerOpen = true;
        }

        @Override
        public void onDeleteClick() {
            // Opens the same company sheet as onTimeAction. The result comes back through
            // companySelectObserver.
            openCompanySelection(DeliveryFragment.this);
        }

        @Override
        public void onClearClick() {
            // Seeds the picker from fromTime, and frequentStartTimeListener stores the chosen
            // daily start hour.
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            c.setTimeInMillis(preApproveData.getFromTime() * 1000);
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMin = c.get(Calendar.MINUTE);
            TimePickerDialog timepickerdialog = new TimePickerDialog(requireActivity(), R.style.TimePickerTheme,
                    frequentStartTimeListener, mHour, mMin, false);
            timepickerdialog.setTitle("Select Start Time");
            timepickerdialog.show();
            startTimePickerOpen = true;
        }
    };

    public final PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack onceAdvanceCallback = new PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack() {
        @Override
        public void onPrimaryAction() {
            // stime is a string of epoch seconds. A non-numeric value throws NumberFormatException
            // here before the picker opens.
            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            c.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000);
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMin = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireActivity(), R.style.TimePickerTheme,
                    onceStartTimeListener, mHour, mMin, false);
            timePickerDialog.setTitle("Select Start Time");
            timePickerDialog.show();
            startTimePickerOpen = true;
        }

        @Override
        public void onSecondaryAction() {
            // Copies keep the picker from flipping hourOptions. The chosen item is matched back by
            // indexOf in daySelectedObserver's last branch, which handles source 3.
            ArrayList<DayWeek> list = new ArrayList<>();
            for (DayWeek day : hourOptions) {
                DayWeek copy = new DayWeek(day.id, day.source, day.displayMsg);
                copy.selected = day.selected;
                list.add(copy);
            }
            TimeSelectData timeSelectData = new TimeSelectData("Hour", list);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
            endTimePickerOpen = true;
        }

        @Override
        public void onInputChanged(AppCompatEditText editText, String beforeTextChange) {
        }

        @Override
        public void onTimeAction() {
            openCompanySelection(DeliveryFragment.this);
        }

        @Override
        public void onToggle() {
            // The source tag "once_preapproval" is the only one calendarObserver acts on, and the
            // current stime is converted to milliseconds as the initial date.
            startDatePickerOpen = true;
            navigationViewModel.navigationLiveData.postValue(new CalendarModel(TAG, requireActivity(), new CalendarDialogData(Long.parseLong(preApproveData.getStime()) * 1000, "once_preapproval")));
        }
    };

    public final PreApproveOptionHandler.PreApproveOptionCallBack preApproveOptionCallback = new PreApproveOptionHandler.PreApproveOptionCallBack() {

        @Override
        public void onFirstOptionSelected() {
            // Once mode starts at the dialog's opening moment. The tabs are built with "Once"
            // selected before the listener is attached, so tabSelectedListener does not fire for
            // this selection.
            preApproveData.setIsMulti(0);
            preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
            setupModeTabs(true);
            bindOnceData(startCalendar.getTimeInMillis() / 1000);
            showOnceAdvanceView();
            // Called for both options after the chooser is used. onCreateView shows the chooser
            // only while the app config's counters stay below 2 and 5.
            notifyGateViewModel.incrementPreApproveDeliveryOption();
        }

        @Override
        public void onSecondOptionSelected() {
            preApproveData.setIsMulti(1);
            preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
            preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000));
            // Clearing validDays lets onDaysClick rebuild the list from weekDays on submit.
            preApproveData.setValidDays(null);
            setupModeTabs(false);
            bindPreApproveData();
            showFrequentView();
            notifyGateViewModel.incrementPreApproveDeliveryOption();
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 0 is "Once", as added by setupModeTabs. Any other position is treated as
            // "Frequently".
            if (tab.getPosition() == 0){
                binding.onceBinding.rootView.setVisibility(View.VISIBLE);
                binding.frequentBinding.getRoot().setVisibility(View.GONE);
                binding.premiumBinding.rootLayout.setVisibility(View.GONE);
                preApproveData.setIsMulti(0);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
                bindOnceData(startCalendar.getTimeInMillis() / 1000);
            } else {
                // Leave-at-gate is switched off before leaving once mode, because the frequent
                // form has no such option.
                preApproveData.setDelegateDelivery("0");
                binding.onceBinding.rootView.setVisibility(View.GONE);
                // This gate repeats showFrequentView: freqDelivery 1 shows the form, any other
                // non-null value shows the upgrade layout, and a null list or flag shows the form.
                PremiumFeatureCategory features = AppController.getInstance().userProfile.getPremiumFeatureList();
                if (features != null && features.getFreqDelivery() != null){
                    if (features.getFreqDelivery() == 1){
                        binding.premiumBinding.rootLayout.setVisibility(View.GONE);
                        binding.frequentBinding.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.premiumBinding.rootLayout.setVisibility(View.VISIBLE);
                        binding.frequentBinding.getRoot().setVisibility(View.GONE);
                    }
                } else{
                    binding.frequentBinding.getRoot().setVisibility(View.VISIBLE);
                    binding.premiumBinding.rootLayout.setVisibility(View.GONE);
                }
                // Returning to frequent resets the range to the default calendars and rebinds, so
                // dates picked earlier in once mode do not carry over.
                preApproveData.setIsMulti(1);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000));
                preApproveData.setValidDays(null);
                bindPreApproveData();
            }
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    public final Observer<CalendarDialogData> calendarObserver = o -> {
        CalendarDialogData calendarDialogData = (CalendarDialogData) o;
        // Dismissed dialogs and other sources are ignored, so a calendar opened elsewhere with the
        // same activity-scoped LiveData has no effect here.
        if (calendarDialogData != null && !calendarDialogData.isDismiss()) {
            Log.debug(TAG, calendarDialogData.toString());
            if ("once_preapproval".equals(calendarDialogData.getSource())) {
                onceAdvanceHandler.showDate(calendarDialogData.getSelectedDate());
                // keep the chosen time of day on the newly picked date
                final Calendar c = Calendar.getInstance(Locale.ENGLISH);
                c.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000);
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMin = c.get(Calendar.MINUTE);
                c.setTimeInMillis(calendarDialogData.getSelectedDate());
                c.set(Calendar.HOUR_OF_DAY, mHour);
                c.set(Calendar.MINUTE, mMin);
                preApproveData.setStime(String.valueOf(c.getTimeInMillis() / 1000));
                // etime follows the new stime. For example, 15:00 on the new date with "4 Hours"
                // selected gives 19:00. A null selectedHour would throw, so onCreateView must have
                // set it first.
                preApproveData.setEtime(String.valueOf((calculateEndTime((Long.parseLong(preApproveData.getStime()) * 1000), selectedHour)) / 1000));
            }
        }
    };

    public final Observer<DaySelectedData> daySelectedObserver = o -> {
        DaySelectedData dt = (DaySelectedData) o;
        // Each result carries either a picked item (getWeekSelected) or a day list
        // (getDaysSelected), and both are checked. The item's source value says which picker sent
        // it: 4 for entry type, 1 for validity, and anything else for hours.
        if (dt == null || dt.isDismiss()) {
            return;
        }
        if (dt.getWeekSelected() != null) {
            final int source = dt.getWeekSelected().source;
            if (4 == source) {
                // Any id other than 2 means one entry, so the stored flag is "1" only for
                // "Multiple Entries".
                permitMultipleEntries = dt.getWeekSelected().id == 2;
                String entry = getString(R.string.once_entry_info);
                if (permitMultipleEntries) {
                    preApproveData.setPermitMultipleEntries("1");
                    entry = getString(R.string.multiple_entries_info);
                } else {
                    preApproveData.setPermitMultipleEntries("0");
                }
                frequentLayoutHandler.setMessage(entry);
            } else if (1 == source) {
                // indexOf relies on DayWeek.equals, and an item matching no option gives -1, so
                // get(-1) throws.
                int pos = validityOptions.indexOf(dt.getWeekSelected());
                DayWeek item = validityOptions.get(pos);
                if (selectedValidity == null) {
                    selectedValidity = item;
                    selectedValidity.selected = true;
                } else if (!selectedValidity.equals(item)) {
                    selectedValidity.selected = false;
                    selectedValidity = item;
                    selectedValidity.selected = true;
                } else {
                    // Picking the validity that is already selected keeps endCalendar as it is and
                    // only rewrites stime and etime from the two calendars.
                    frequentLayoutHandler.setDateRange(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), null);
                    long mStartTs = startCalendar.getTimeInMillis() / 1000;
                    long mEndTs = endCalendar.getTimeInMillis() / 1000;
                    preApproveData.setStime(String.valueOf(mStartTs));
                    preApproveData.setEtime(String.valueOf(mEndTs));
                    return;
                }
                // Each duration is counted from the start, inclusive of the first day. For
                // example, a start at 10:00 on the 1st with "1 week" ends at 10:00 on the 7th,
                // which is start plus 6 days.
                switch (item.id) {
                    case 1:
                        endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 6 * 24 * 3600 * 1000L);
                        break;
                    case 2:
                        endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 14 * 24 * 3600 * 1000L);
                        break;
                    case 3:
                        endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 29 * 24 * 3600 * 1000L);
                        break;
                    case 4:
                        // "6 months" is counted from the current moment and not from
                        // startCalendar, by adding calendar months.
                        endCalendar = Calendar.getInstance(Locale.ENGLISH);
                        endCalendar.add(Calendar.MONTH, 6);
                        break;
                }

                long mStartTs = startCalendar.getTimeInMillis() / 1000;
                long mEndTs = endCalendar.getTimeInMillis() / 1000;
                preApproveData.setStime(String.valueOf(mStartTs));
                preApproveData.setEtime(String.valueOf(mEndTs));
                frequentLayoutHandler.setDateRange(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), null);
            } else {
                int pos = hourOptions.indexOf(dt.getWeekSelected());
                DayWeek item = hourOptions.get(pos);
                // Same select-or-swap rule as validity, but reselecting the current hour returns
                // early and leaves etime untouched.
                if (selectedHour == null) {
                    selectedHour = item;
                    selectedHour.selected = true;
                } else if (!selectedHour.equals(item)) {
                    selectedHour.selected = false;
                    selectedHour = item;
                    selectedHour.selected = true;
                } else
                    return;
                // Uses the current stime, so the start date and time chosen in the once form are
                // kept. Only the end moves.
                preApproveData.setEtime(String.valueOf(calculateEndTime(Long.parseLong(preApproveData.getStime()) * 1000, selectedHour) / 1000));
                onceAdvanceHandler.binding.tvAdvanceDuration.setText(selectedHour.displayMsg);
                binding.onceBinding.messageText.setText(selectedHour.displayMsg);
            }
        }

        if (dt.getDaysSelected() != null) {
            // A day list always turns off all-days mode. A list with no days leaves every weekDays
            // entry unticked, and onDaysClick then sends all seven.
            allDaysChecked = false;
            List<DayWeek> dayWeeks = dt.getDaysSelected();
            for (DayWeek day : weekDays)
                day.selected = dayWeeks.indexOf(day) != -1;
            frequentLayoutHandler.setDaysSummary(weekDays);
        }
    };

    public final Observer<Flat> flatObserver = o -> {
        Flat flat = (Flat) o;
        if (flat != null) {
            this.flat = flat;
            // The leave-at-gate checkbox is shown only when the flat allows delegate delivery
            // ("1") and no surprise delivery is checked or locked.
            onceAdvanceHandler.setCheckVisible("1".equals(flat.getDelegateDelivery()) && !surpriseChecked && !surpriseLocked);
        }
    };

    public final Observer<CompanySelectDetail> companySelectObserver = o -> {
        CompanySelectDetail companySelectedDetail = (CompanySelectDetail) o;
        if (companySelectedDetail != null && !companySelectedDetail.isDismiss()) {
            // Cab companies are ignored here, since the sheet posts to a LiveData shared across
            // the activity.
            if ("CAB_SERVICE".equals(companySelectedDetail.getCompanyType()))
                return;
            Log.debug(TAG, "companySelectObserver: " + companySelectedDetail);

            companyNotSelected = false;

            onceAdvanceHandler.binding.toLabel.setVisibility(View.INVISIBLE);
            // Tapping the selected company again clears it. Because this branch needs an index
            // above -1, a position of -1 can be selected but is never cleared here. For example,
            // picking position 3 stores 3, and picking 3 again resets to -2 and clears vaddress.
            if (companySelectedDetail.getLastCompanyPos() == selectedCompanyIndex && selectedCompanyIndex > -1) {
                companyNotSelected = true;
                selectedCompanyIndex = -2;
                preApproveData.setVaddress(null);
                frequentLayoutHandler.setCustomTime(null);
                onceAdvanceHandler.setLabelText(null);
                binding.onceBinding.onceAdvanceLayout.checkbox2Text.setTextColor(resolveColor(R.color.grey_dark));
                binding.onceBinding.onceAdvanceLayout.tvOneTimeText.setTextColor(resolveColor(R.color.grey_dark));
            } else if (companySelectedDetail.getLastCompanyPos() >= -1) {
                selectedCompanyIndex = companySelectedDetail.getLastCompanyPos();
                // Title-cases the name, for example "GROCERY" becomes "Grocery". An empty name
                // throws StringIndexOutOfBoundsException.
                String companyName = companySelectedDetail.getCompanyName().substring(0, 1).toUpperCase() + companySelectedDetail.getCompanyName().substring(1).toLowerCase();
                frequentLayoutHandler.setCustomTime(companyName);
                onceAdvanceHandler.setLabelText(companyName);
                preApproveData.setVaddress(companySelectedDetail.getCompanyName());
                binding.onceBinding.onceAdvanceLayout.checkbox2Text.setTextColor(resolveColor(R.color.text_secondary));
                binding.onceBinding.onceAdvanceLayout.tvOneTimeText.setTextColor(resolveColor(R.color.text_secondary));
            }
        }
    };

    public final Observer<NetworkResponseData> networkResponseObserver = o -> {
        NetworkResponseData networkResponseData = (NetworkResponseData) o;
        if (networkResponseData != null) {
            binding.errorBinding.rootView.setVisibility(View.GONE);
            if (networkResponseData.success) {
                // Only an edit shows the update toast and pushes a message to the activity-scoped
                // FrequentLogDetailViewModel.
                if (isEditing) {
                    CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.delivery_preapproval_updated));
                    frequentLogViewModel.visitorMessage.setValue("DeliveryFragment");
                }
                dismissDialog();
                dismiss();
                // getIsMulti's text, 0 or 1, is passed as the result type, so the result screen
                // can tell once from frequent.
                String type = preApproveData.getIsMulti().toString();
                FeatureNavigation.navigate(new PreApprovalResultModel(TAG, requireActivity(), flat, type, "PREAPPROVAL_DELIVERY", isEditing));
                final AppRatingModel appRatingModel = new AppRatingModel("pre-approval", requireActivity(), flat, false);
                navigationViewModel.navigationLiveData.postValue(appRatingModel);
                com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationCallbackViewModel);
            } else {
                CommonUtility.showErrorToast(networkResponseData.errorMessage);
            }
        }
    };

    public final TimePickerDialog.OnTimeSetListener endTimeListener = (view, hourOfDay, minute) -> {
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.setTimeInMillis(preApproveData.getFromTime() * 1000);
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMin = c.get(Calendar.MINUTE);
        // The end must be strictly after fromTime's hour and minute. For example, with a start of
        // 09:30, 09:30 is refused and 09:31 is accepted.
        if (hourOfDay < mHour) {
            com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
            return;
        }

        if (hourOfDay == mHour) {
            if (minute <= mMin) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
                return;
            }
        }
        // A fresh Calendar keeps today's date and the current seconds, so toTime is stored as
        // today's date at the chosen hour and minute.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        preApproveData.setToTime(calendar.getTimeInMillis() / 1000);
        frequentLayoutHandler.setStartTime(calendar.getTimeInMillis());
    };

    /**
     * No range check is made here. The pairing is checked in endTimeListener and again in
     * onDaysClick before submitting.
     */
    public final TimePickerDialog.OnTimeSetListener frequentStartTimeListener = (view, hourOfDay, minute) -> {
        Log.debug(TAG, "onTimeSetListenerFreqStart hourOfDay: " + hourOfDay + " minute: " + minute);
        Calendar timeCal = Calendar.getInstance(Locale.ENGLISH);
        timeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        timeCal.set(Calendar.MINUTE, minute);
        preApproveData.setFromTime(timeCal.getTimeInMillis() / 1000);
        frequentLayoutHandler.setEndTime(timeCal.getTimeInMillis());
    };

    public final TimePickerDialog.OnTimeSetListener onceStartTimeListener = (view, hourOfDay, minute) -> {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // The date of the current stime is kept and only the hour and minute are replaced.
        calendar.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        // For example, with the dialog opened at 10:30 and today's date in stime, picking 10:00 is
        // refused. Picking 11:00 with "2 Hours" sets etime to 13:00.
        if (calendar.getTimeInMillis() < minAllowedTime) {
            com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_start_time);
            return;
        }
        preApproveData.setStime(String.valueOf(calendar.getTimeInMillis() / 1000));
        preApproveData.setEtime(String.valueOf((calculateEndTime(calendar.getTimeInMillis(), selectedHour)) / 1000));
        onceAdvanceHandler.showTime(calendar.getTimeInMillis());
    };

    public DeliveryFragment() {
        // Required empty public constructor
    }

    /**
     * Takes a color resource id and uses the Resources.getColor overload with a null theme.
     */
    public final int resolveColor(int color) {
        return getResources().getColor(color, null);
    }

    /**
     * startTime and the result are in milliseconds. id values 1 to 6 map to 1, 2, 4, 8, 12 and
     * 24 hours, the same order as hourOptions in onCreateView. Any other id returns 0, not
     * startTime. A null selectedHour or a null startTime throws.
     */
    public final long calculateEndTime(Long startTime, DayWeek selectedHour) {
        long endCal;
        // For example, id 3 with a startTime of 1,000,000 ms gives 15,400,000 ms. The largest
        // product, 86400 * 1000 = 86,400,000, fits in an int before the long addition.
        switch (selectedHour.id) {
            case 1:
                endCal = startTime + 3600 * 1000; //3600sec = 1hour
                break;
            case 2:
                endCal = startTime + 7200 * 1000; //7200sec = 2hour
                break;
            case 3:
                endCal = startTime + 14400 * 1000; //14400sec = 4hour
                break;
            case 4:
                endCal = startTime + 28800 * 1000; //28800sec = 8hour
                break;
            case 5:
                endCal = startTime + 43200 * 1000; //43200sec = 12hour
                break;
            case 6:
                endCal = startTime + 86400 * 1000; //86400sec = 24hour
                break;
            default:
                endCal = 0;
                break;
        }
        return endCal;
    }

    /**
     * Fills the frequent form. While editing, it restores the entry's company, entry type, range,
     * daily hours and days and picks the validity that matches the span. Otherwise it resets
     * everything to six months from now, the full day, no ticked days and a single entry.
     * selectedValidity must be non-null, which onCreateView ensures.
     */
    public final void bindPreApproveData() {
        if (preApproveData.getVaddress() != null) {
            companyNotSelected = false;
            // Same title-casing as companySelectObserver. An empty vaddress throws.
            String companyName = preApproveData.getVaddress().substring(0, 1).toUpperCase() + preApproveData.getVaddress().substring(1).toLowerCase();
            frequentLayoutHandler.setCustomTime(companyName);
        } else
            frequentLayoutHandler.setCustomTime(null);
        if (isEditing) {
            allDaysChecked = false;
            if (preApproveData.getPermitMultipleEntries() != null && Objects.equals(preApproveData.getPermitMultipleEntries(), "1")) {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.multiple_entries_info));
                permitMultipleEntries = true;
            }
            else {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.once_entry_info));
                permitMultipleEntries = false;
            }
            // The stored range is shown first. If the gmid check below replaces it, the default
            // display follows.
            frequentLayoutHandler.setDateRange(Long.parseLong(preApproveData.getStime()) * 1000, Long.parseLong(preApproveData.getEtime()) * 1000, null);
            if (TextUtils.isEmpty(preApproveData.getGmid())) {
                // no gmid: fall back to the default validity and a full-day window
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000));
                frequentLayoutHandler.setDateRange(0, 0, validityOptions.get(3));

                preApproveData.setFromTime(dayStartMillis / 1000);
                preApproveData.setToTime(dayEndMillis / 1000);
            }


            // Without gmid, the full-day window set just above is used. Otherwise the stored
            // fromTime and toTime are used, and a null value would throw on unboxing.
            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000, preApproveData.getToTime() * 1000);

            if (preApproveData.getValidDays() != null) {
                // Case-insensitive matching maps "mon" to "sun" onto weekDays positions 0 to 6.
                // Unknown strings are skipped, and days that were already ticked are never cleared
                // here.
                for (String day : preApproveData.getValidDays()) {
                    switch (day.toLowerCase()) {
                        case "mon":
                            weekDays.get(0).selected = true;
                            break;
                        case "tue":
                            weekDays.get(1).selected = true;
                            break;
                        case "wed":
                            weekDays.get(2).selected = true;
                            break;
                        case "thu":
                            weekDays.get(3).selected = true;
                            break;
                        case "fri":
                            weekDays.get(4).selected = true;
                            break;
                        case "sat":
                            weekDays.get(5).selected = true;
                            break;
                        case "sun":
                            weekDays.get(6).selected = true;
                            break;
                    }
                }
            }

            frequentLayoutHandler.setDaysSummary(weekDays);

            Calendar mStartCal = Calendar.getInstance(Locale.ENGLISH);
            mStartCal.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000);
            Calendar mEndCal = Calendar.getInstance(Locale.ENGLISH);
            mEndCal.setTimeInMillis(Long.parseLong(preApproveData.getEtime()) * 1000);
            int numberOfDays;
            // Within one year, the span is the difference of day-of-year values. For example, Mar
            // 1 to Mar 7 gives 6, which is "1 week".
            if (mStartCal.get(Calendar.YEAR) == mEndCal.get(Calendar.YEAR))
                numberOfDays = mEndCal.get(Calendar.DAY_OF_YEAR) - mStartCal.get(Calendar.DAY_OF_YEAR);
            else
                numberOfDays = 29;
            // Across a year boundary, the days left in the start year are added to the end's
            // day-of-year. For example, Dec 20 (day 354 of 365) to Jan 3 gives 365 - 354 + 3 = 14,
            // which is "15 days". The 29 default survives only when the start year is later than
            // the end year.
            if (mStartCal.get(Calendar.YEAR) < mEndCal.get(Calendar.YEAR))
                numberOfDays = mStartCal.getActualMaximum(Calendar.DAY_OF_YEAR) - mStartCal.get(Calendar.DAY_OF_YEAR) + mEndCal.get(Calendar.DAY_OF_YEAR);

            // Only spans of exactly 6, 14, 29 or 179 days move the selection. Any other span keeps
            // the current validity, which is "6 months" from onCreateView.
            switch (numberOfDays) {
                case 6:
                    selectedValidity.selected = false;
                    validityOptions.get(0).selected = true;
                    selectedValidity = validityOptions.get(0);
                    break;
                case 14:
                    selectedValidity.selected = false;
                    validityOptions.get(1).selected = true;
                    selectedValidity = validityOptions.get(1);
                    break;
                case 29:
                    selectedValidity.selected = false;
                    validityOptions.get(2).selected = true;
                    selectedValidity = validityOptions.get(2);
                    break;
                case 179:
                    selectedValidity.selected = false;
                    validityOptions.get(3).selected = true;
                    selectedValidity = validityOptions.get(3);
                    break;
            }
        } else {
            // Shows the "6 months" option instead of explicit dates, and the end is recomputed
            // from startCalendar so stime and etime match it.
            frequentLayoutHandler.setDateRange(0, 0, validityOptions.get(3));
            frequentLayoutHandler.setDaysSummary(new ArrayList<>());
            selectedValidity.selected = false;
            selectedValidity = validityOptions.get(3);
            selectedValidity.selected = true;
            endCalendar = (Calendar) startCalendar.clone();
            endCalendar.add(Calendar.MONTH, 6);
            preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000));
            for (DayWeek day : weekDays)
                day.selected = false;
            allDaysChecked = true;
            frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.once_entry_info));

            // The daily window is reset to the whole of today, 00:00 to 23:59.
            preApproveData.setFromTime(dayStartMillis / 1000);
            preApproveData.setToTime(dayEndMillis / 1000);

            permitMultipleEntries=false;
            preApproveData.setPermitMultipleEntries("0");
            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000, preApproveData.getToTime() * 1000);
        }
    }

    /**
     * Fills the once form and derives etime from stime plus the selected hour option. stTimeStamp
     * is in epoch seconds and acts as the earliest allowed start.
     */
    public final void bindOnceData(long stTimeStamp) {
        if (preApproveData.getVaddress() != null) {
            companyNotSelected = false;
            String companyName = preApproveData.getVaddress().substring(0, 1).toUpperCase() + preApproveData.getVaddress().substring(1).toLowerCase();
            onceAdvanceHandler.setLabelText(companyName);
            binding.onceBinding.onceAdvanceLayout.checkbox2Text.setTextColor(resolveColor(R.color.text_secondary));
            binding.onceBinding.onceAdvanceLayout.tvOneTimeText.setTextColor(resolveColor(R.color.text_secondary));
        } else
            onceAdvanceHandler.setLabelText(null);
        // A missing delegate value is written back as "0", so the request always carries an
        // explicit leave-at-gate choice.
        if (preApproveData.getDelegateDelivery() != null) {
            onceAdvanceHandler.setChecked("1".equals(preApproveData.getDelegateDelivery()));
        } else {
            preApproveData.setDelegateDelivery("0");
            onceAdvanceHandler.setChecked(false);
        }
        // Clamps an older start to the floor. For example, a stime of 1000 with a floor of 1500
        // becomes 1500, so an edited entry from the past restarts now.
        long sTs = Long.parseLong(preApproveData.getStime());
        if (sTs < stTimeStamp) {
            preApproveData.setStime(String.valueOf(stTimeStamp));
            sTs = stTimeStamp;
        }
        onceAdvanceHandler.showDate(sTs * 1000);
        if (isEditing) {
            // CommonUtility maps the stored preapproved time to a position in hourOptions, and
            // that option becomes the selected one.
            int index= CommonUtility.hourOptionToIndex(preApproveData.getPreapprovedTime());
            selectedHour.selected=false;
            selectedHour=hourOptions.get(index);
            selectedHour.selected=true;
        }
        preApproveData.setEtime(String.valueOf((calculateEndTime(Long.parseLong(preApproveData.getStime()) * 1000, selectedHour)) / 1000));
        if (TextUtils.isEmpty(preApproveData.getGmid()))
            onceAdvanceHandler.showDate(Long.parseLong(preApproveData.getStime()) * 1000);

        // Once mode clears the daily hours, leaving stime and etime as the only window in
        // preApproveData.
        preApproveData.setFromTime(null);
        preApproveData.setToTime(null);
        onceAdvanceHandler.showTimeAndNote(Long.parseLong(preApproveData.getStime()) * 1000, selectedHour.displayMsg);
    }

    /**
     * Adds the two tabs with the requested one selected and attaches the listener afterwards, so
     * building the tabs does not trigger tabSelectedListener.
     */
    public final void setupModeTabs(boolean shouldSelectFirst) {
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.bodyLayout.setPadding(0, CommonUtility.dpToPx(10f, AppController.getAppContext()),0,0);
        if (shouldSelectFirst) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText("Once");
            binding.tabLayout.addTab(tab, true);
            tab = binding.tabLayout.newTab();
            tab.setText("Frequently");
            binding.tabLayout.addTab(tab, false);
        } else {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText("Once");
            binding.tabLayout.addTab(tab, false);
            tab = binding.tabLayout.newTab();
            tab.setText("Frequently");
            binding.tabLayout.addTab(tab, true);
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Builds a comma list of touched fields that always starts with "time". For example, a company
     * plus an opened days picker gives "time, company name, days of week". It is sent with status
     * "done" or "edited", mode "once" or "frequently", and origin "household" when sourceFreq is
     * "1".
     */
    public final void trackApproval() {
        StringBuilder e_Detail = new StringBuilder("time");
        if (preApproveData.getVaddress() != null && !TextUtils.isEmpty(preApproveData.getVaddress()))
            e_Detail.append(", ").append("company name");

        if ("1".equals(preApproveData.getDelegateDelivery())) {
            e_Detail.append(", ").append("leave at gate");
        }

        if (daysPickerOpen)
            e_Detail.append(", ").append("days of week");

        if (validityPickerOpen)
            e_Detail.append(", ").append("validity");

        if (startTimePickerOpen)
            e_Detail.append(", ").append("start time");

        if (endTimePickerOpen)
            e_Detail.append(", ").append("end time");

        if (startDatePickerOpen)
            e_Detail.append(", ").append("start date");

        String single_frequent;
        if (preApproveData.getIsMulti() == 1)
            single_frequent = "frequently";
        else
            single_frequent = "once";
        String quickActionsOrhousehold = "quick actions";
        if ("1".equals(sourceFreq))
            quickActionsOrhousehold = "household";
        String e_Status = "done";
        if (isEditing) {
            e_Status = "edited";
        }
        trackEvent("allow future entry", CommonUtility.buildCategoryStatusMap("delivery", e_Status, e_Detail.toString(), quickActionsOrhousehold, single_frequent));
        CommonUtility.saveAnalyticsAction("mg_approve_delivery_preapproval", "delivery_preapproval", "mg_deliverypreapprovalpage");
    }

    /**
     * Passes the current index and company name so the sheet can mark the current choice. The
     * result returns through companySelectObserver.
     */
    public static void openCompanySelection(DeliveryFragment fragment) {
        CompanySelectDetail companySelectDetail = new CompanySelectDetail(fragment.selectedCompanyIndex, fragment.preApproveData.getVaddress(), "ALL");
        Log.debug(TAG, "stateCompanySelection: " + fragment.selectedCompanyIndex);
        fragment.navigationViewModel.navigationLiveData.postValue(new CompanySelectionBottomSheetModel(TAG, fragment.requireActivity(), companySelectDetail));
    }

    public final void setSurpriseChecked(boolean checked) {
        // Does nothing unless the premium surprise flag is exactly 1, so without that feature the
        // checkbox, style and data stay unchanged.
        if (premiumFeatures != null && premiumFeatures.getSurpriseDelivery() != null && premiumFeatures.getSurpriseDelivery() == 1) {
            surpriseChecked = checked;
            binding.onceBinding.surpriseDeliveryLayout.checkBox.setChecked(checked);
            applySurpriseStyle(checked);
            preApproveData.setIsSurprise(checked);
            // Surprise and leave-at-gate are kept exclusive: checking surprise clears isParcel and
            // sets delegateDelivery to "0".
            if (checked) {
                isParcel = false;
                preApproveData.setDelegateDelivery("0");
            }
        }
    }


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.debug(TAG, "OnActivityCreated called");
        NotifyGateViewModelFactory factory = NotifyGateViewModelFactory.instance;
        notifyGateViewModel = new ViewModelProvider(this, factory).get(NotifyGateKidViewModel.class);
        getLifecycle().addObserver(notifyGateViewModel);
        // CommonBaseViewModel, NavigationViewModel and the callback model are scoped to the
        // activity, so picker dialogs and other screens post into the same instances.
        // NotifyGateKidViewModel is scoped to this fragment.
        final CommonBaseViewModel commonBaseViewModel = new ViewModelProvider(requireActivity()).get(CommonBaseViewModel.class);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        getLifecycle().addObserver(navigationCallbackViewModel);
        frequentLogViewModel = new ViewModelProvider(requireActivity(), factory).get(FrequentLogDetailViewModel.class);

        notifyGateViewModel.networkResponse.removeObserver(networkResponseObserver);
        notifyGateViewModel.networkResponse.observe(getViewLifecycleOwner(), networkResponseObserver);

        commonBaseViewModel.activeFlat.removeObserver(flatObserver);
        commonBaseViewModel.activeFlat.observe(getViewLifecycleOwner(), flatObserver);

        navigationCallbackViewModel.getCompanySelectLiveEvent().removeObserver(companySelectObserver);
        navigationCallbackViewModel.getCompanySelectLiveEvent().observe(getViewLifecycleOwner(), companySelectObserver);

        navigationCallbackViewModel.getDaySelectedLiveData().removeObserver(daySelectedObserver);
        navigationCallbackViewModel.getDaySelectedLiveData().observe(getViewLifecycleOwner(), daySelectedObserver);


        navigationCallbackViewModel.getCalendarDialogLiveData().removeObserver(calendarObserver);
        navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), calendarObserver);
        // Loading starts after flatObserver is attached, so the active flat reaches this fragment
        // and sets flat.
        commonBaseViewModel.loadInitialData();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.customDialogTheme);
        Log.debug(TAG, " onCreate");
        // On restore, only preApproveDataArgs comes back. The parcel, sourceFreq and surprise
        // arguments are read only on a fresh start and keep their field defaults otherwise.
        if (savedInstanceState != null) {
            preApproveDataArgs = savedInstanceState.getParcelable("preApprove");
        } else if (getArguments() != null) {
            preApproveDataArgs = getArguments().getParcelable("preApprove");
            Log.debug("PRE", "onCreate: " + preApproveDataArgs);
            isParcel = getArguments().getBoolean("parcel");
            sourceFreq = getArguments().getString("sourceFreq");
            getArguments().getString("source");
            isSurpriseArg = getArguments().getBoolean("isSurprise");
            keepSurpriseChecked = getArguments().getBoolean("keepSurpriseChecked");
        }
        // Read again on every create. setSurpriseChecked and onCreateView check it for null before
        // use.
        premiumFeatures = AppController.getInstance().userProfile.getPremiumFeatureList();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_delivery, container, false);
        binding = FragmentDeliveryBinding.bind(rootView);

        frequentLayoutHandler = new FrequentLayoutHandler(frequentCallback, binding.frequentBinding);
        onceAdvanceHandler = new PreApproveOnceAdvanceHandler(onceAdvanceCallback, binding.onceBinding.onceAdvanceLayout);
        PreApproveOptionHandler prOptionHandler = new PreApproveOptionHandler(preApproveOptionCallback, binding.optionBinding);
        prOptionHandler.binding.subtitleText.setText("Delivery Executive");
        startCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar = (Calendar) startCalendar.clone();

        binding.onceBinding.actionText.setText(Html.fromHtml(getString(R.string.delivery_once_hint)));

        // Lists are cleared first because the fields outlive the view, and onCreateView runs again
        // after the view is recreated.
        weekDays.clear();
        weekDays.add(new DayWeek(1, 2, "Monday"));
        weekDays.add(new DayWeek(2, 2, "Tuesday"));
        weekDays.add(new DayWeek(3, 2, "Wednesday"));
        weekDays.add(new DayWeek(4, 2, "Thursday"));
        weekDays.add(new DayWeek(5, 2, "Friday"));
        weekDays.add(new DayWeek(6, 2, "Saturday"));
        weekDays.add(new DayWeek(7, 2, "Sunday"));

        validityOptions.clear();
        validityOptions.add(new DayWeek(1, 1, "1 week"));
        validityOptions.add(new DayWeek(2, 1, "15 days"));
        validityOptions.add(new DayWeek(3, 1, "1 month"));
        validityOptions.add(new DayWeek(4, 1, "6 months"));
        // "6 months" starts selected, which matches endCalendar being moved six months ahead
        // below.
        validityOptions.get(3).selected = true;
        selectedValidity = validityOptions.get(3);

        hourOptions.clear();
        hourOptions.add(new DayWeek(1, 3, "1 Hour"));
        hourOptions.add(new DayWeek(2, 3, "2 Hours"));
        hourOptions.add(new DayWeek(3, 3, "4 Hours"));
        hourOptions.add(new DayWeek(4, 3, "8 Hours"));
        hourOptions.add(new DayWeek(5, 3, "12 Hours"));
        hourOptions.add(new DayWeek(6, 3, "24 Hours"));
        // "1 Hour" starts selected, so a once entry without other input lasts from its start plus
        // one hour.
        selectedHour = hourOptions.get(0);
        selectedHour.selected = true;


        endCalendar.add(Calendar.MONTH, 6);
        minAllowedTime = System.currentTimeMillis();
        Calendar dayStart = Calendar.getInstance(Locale.ENGLISH);
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStartMillis = dayStart.getTimeInMillis();
        dayStart.set(Calendar.HOUR_OF_DAY, 23);
        dayStart.set(Calendar.MINUTE, 59);
        dayEndMillis = dayStart.getTimeInMillis();
        //preApproveData set
        preApproveData.setUsertypeid("1008");
        if (AppController.getInstance().userProfile != null) {
            preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
            preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
        }

        preApproveData.setNtype("2305");
        preApproveData.setVaddress(null);

        // The parcel argument decides the initial leave-at-gate state. An edit replaces
        // preApproveData just below and restores the stored value instead.
        if (isParcel) {
            preApproveData.setDelegateDelivery("1");
            onceAdvanceHandler.setChecked(true);
        } else {
            preApproveData.setDelegateDelivery("0");
            onceAdvanceHandler.setChecked(false);
        }

        long mStartTs = startCalendar.getTimeInMillis() / 1000;
        long mEndTs = endCalendar.getTimeInMillis() / 1000;
        preApproveData.setStime(String.valueOf(mStartTs));
        preApproveData.setEtime(String.valueOf(mEndTs));

        Log.debug(TAG, "onCreateView preApproveDataArgs: " + preApproveDataArgs);

        // Arguments with a usertypeid are treated as an existing entry. A missing stime or etime
        // is filled from the defaults before the entry replaces preApproveData.
        if (preApproveDataArgs != null && preApproveDataArgs.getUsertypeid() != null) {

            if (preApproveDataArgs.getStime() == null)
                preApproveDataArgs.setStime(preApproveData.getStime());
            if (preApproveDataArgs.getEtime() == null)
                preApproveDataArgs.setEtime(preApproveData.getEtime());
            preApproveData = preApproveDataArgs;

            preApproveData.setNtype("2305");
            isEditing = true;
            preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
            preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
            // isMulti 1 reopens the frequent form. Any other value reopens the once form, with the
            // start floored to the opening moment by bindOnceData.
            if (preApproveData.getIsMulti() == 1) {
                Log.debug(TAG, "onCreateView preApproveDataArgs:if ");
                showFrequentView();
                bindPreApproveData();
            } else {
                Log.debug(TAG, "onCreateView preApproveDataArgs:else ");
                showOnceView();
                bindOnceData(mStartTs);
                // Show surprise checkbox for editing
                if (preApproveData.getIsSurprise()) {
                    // An existing surprise delivery stays checked and cannot be unchecked.
                    // Non-surprise edits hide the surprise option entirely.
                    surpriseLocked = true;
                    binding.onceBinding.surpriseDeliveryLayout.checkBox.setChecked(true);
                    applySurpriseStyle(true);
                    binding.onceBinding.surpriseDeliveryLayout.checkBox.setClickable(false);
                    binding.onceBinding.surpriseDeliveryLayout.checkBox.setTextColor(resolveColor(R.color.primary_text));
                    binding.onceBinding.surpriseDeliveryLayout.labelText.setTextColor(resolveColor(R.color.primary_text));
                    binding.onceBinding.surpriseDeliveryLayout.checkBox.setButtonTintList(ContextCompat.getColorStateList(requireActivity(), R.color.primary_text));
                } else {
                    binding.onceBinding.surpriseDeliveryLayout.getRoot().setVisibility(View.GONE);
                }
            }
        } else if ("1".equals(sourceFreq)) {
            Log.debug(TAG, "onCreateView preApproveDataArgs: else if ");// opens directly in frequent mode with the default validity
            // Opening from the household source goes straight to the "Frequently" tab.
            setupModeTabs(false);
            preApproveData.setIsMulti(1);
            showFrequentView();
            bindPreApproveData();
        } else {
            AppConfig appConfig = AppController.getInstance().appConfig;
            // The one-time option chooser is shown only while both config counters are low.
            // Otherwise the tabs open on "Once" with the intro layout.
            if (appConfig.getShowPreApproveOptionDelivery() < 2 && appConfig.getShowPreApproveOptionCount() < 5) {
                binding.optionBinding.getRoot().setVisibility(View.VISIBLE);
                binding.tabLayout.setVisibility(View.GONE);
                binding.onceBinding.rootView.setVisibility(View.GONE);
                binding.frequentBinding.getRoot().setVisibility(View.GONE);
                binding.premiumBinding.rootLayout.setVisibility(View.GONE);
            } else {
                setupModeTabs(true);
                showOnceAdvanceView();
                bindOnceData(mStartTs);
            }
        }
        ViewExtensionsKt.postToMainLooper(binding.headerImage);
        // These flags run after the branches above and override their view choice with the once
        // form.
        if (isSurpriseArg) {
            showOnceView();
            bindOnceData(startCalendar.getTimeInMillis() / 1000);
            setKnowMoreVisible(true);
        }

        // A surprise flag of exactly 0 hides the surprise option. A null flag leaves it visible.
        if (premiumFeatures != null){
            if (premiumFeatures.getSurpriseDelivery() != null && premiumFeatures.getSurpriseDelivery()==0){
                binding.onceBinding.surpriseDeliveryLayout.getRoot().setVisibility(View.GONE);
            }
        }

        binding.onceBinding.onceAdvanceLayout.cb1.setOnCheckedChangeListener(new DeliveryCheckedListener(this, 0));

        // Runs last, so the surprise state is applied after every bind. setSurpriseChecked still
        // does nothing without the premium flag.
        if (keepSurpriseChecked) {
            showOnceView();
            bindOnceData(startCalendar.getTimeInMillis() / 1000);
            setSurpriseChecked(true);
        }
        return binding.rootLayout;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("preApprove", preApproveDataArgs);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.onceBinding.contentLayout.setOnClickListener(new DeliveryClickHandler(this, 0));
        binding.onceBinding.titleText.setOnClickListener(new DeliveryClickHandler(this, 3));
        binding.onceBinding.actionText.setOnClickListener(new DeliveryClickHandler(this, 4));
        binding.bottomLayout.setOnClickListener(new DeliveryClickHandler(this, 5));
        binding.headerImage.setOnClickListener(new DeliveryClickHandler(this, 6));
        binding.onceBinding.closeButton.setOnClickListener(new DeliveryClickHandler(this, 7));

        binding.premiumBinding.upgradeButton.setOnClickListener(new DeliveryClickHandler(this, 8));
        binding.onceBinding.surpriseDeliveryLayout.checkBox.setOnCheckedChangeListener(new DeliveryCheckedListener(this, 1));
        binding.onceBinding.surpriseDeliveryLayout.labelText.setOnClickListener(new DeliveryClickHandler(this, 9));

        binding.knowMoreBinding.imageButton.setOnClickListener(new DeliveryClickHandler(this, 10));
        binding.knowMoreBinding.imageView.setOnClickListener(new DeliveryClickHandler(this, 1));
        binding.knowMoreBinding.materialButton.setOnClickListener(new DeliveryClickHandler(this, 2));
    }

    /**
     * Hides the chooser and the once form. The frequent form or the upgrade layout is shown
     * depending on the freqDelivery premium flag.
     */
    public final void showFrequentView() {
        binding.optionBinding.getRoot().setVisibility(View.GONE);
        binding.onceBinding.rootView.setVisibility(View.GONE);
        PremiumFeatureCategory features = AppController.getInstance().userProfile.getPremiumFeatureList();
        if (features != null && features.getFreqDelivery() != null){
            if (features.getFreqDelivery() == 1){
                binding.premiumBinding.rootLayout.setVisibility(View.GONE);
                binding.frequentBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.premiumBinding.rootLayout.setVisibility(View.VISIBLE);
                binding.frequentBinding.getRoot().setVisibility(View.GONE);
            }
        } else{
            binding.frequentBinding.getRoot().setVisibility(View.VISIBLE);
            binding.premiumBinding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the know-more panel in place of the main content, and noticeVisible records which
     * of the two is on screen.
     */
    public final void setKnowMoreVisible(boolean parcel) {
        binding.knowMoreBinding.rootView.setVisibility(parcel ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(parcel ? View.GONE : View.VISIBLE);
        noticeVisible = parcel;
    }

    /**
     * Shows the detailed once form and hides the intro texts, the frequent form and the upgrade
     * layout.
     */
    public final void showOnceView() {
        binding.optionBinding.getRoot().setVisibility(View.GONE);
        binding.onceBinding.rootView.setVisibility(View.VISIBLE);
        binding.frequentBinding.getRoot().setVisibility(View.GONE);
        binding.onceBinding.actionText.setVisibility(View.GONE);
        binding.onceBinding.contentLayout.setVisibility(View.GONE);
        binding.onceBinding.titleText.setVisibility(View.GONE);
        binding.onceBinding.onceAdvanceLayout.getRoot().setVisibility(View.VISIBLE);
        ViewExtensionsKt.postToMainLooper(binding.onceBinding.onceAdvanceLayout.tvOTPPreapprovalText);
        binding.premiumBinding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * The reverse of showOnceView inside the once layout: the intro texts are shown and the
     * detailed form is hidden.
     */
    public final void showOnceAdvanceView() {
        binding.optionBinding.getRoot().setVisibility(View.GONE);
        binding.onceBinding.rootView.setVisibility(View.VISIBLE);
        binding.frequentBinding.getRoot().setVisibility(View.GONE);
        binding.onceBinding.actionText.setVisibility(View.VISIBLE);
        binding.onceBinding.titleText.setVisibility(View.VISIBLE);
        binding.onceBinding.contentLayout.setVisibility(View.VISIBLE);
        binding.onceBinding.onceAdvanceLayout.getRoot().setVisibility(View.GONE);
        binding.premiumBinding.rootLayout.setVisibility(View.GONE);
    }

    public final void applySurpriseStyle(boolean active) {
        // Active surprise mode uses the primary blue accents and the "on" label text. Inactive
        // mode falls back to dark and white-smoke colors.
        int primary = active ? R.color.primary_blue : R.color.mid_black;
        int secondaryBg = active ? R.color.primary_blue : R.color.white_smoke;
        int bgColor = active ? R.color.white : R.color.mid_black;
        String labelText = getString(active ? R.string.delivery_leave_at_gate_on : R.string.delivery_leave_at_gate_off);
        Spanned labelSpan = CommonUtility.fromHtml(labelText);

        // Switches to the detailed once form first, so every restyled view below is on screen.
        showOnceView();
        binding.tabLayout.setSelectedTabIndicatorColor(resolveColor(primary));
        binding.onceBinding.closeButton.setBackgroundColor(resolveColor(secondaryBg));
        binding.onceBinding.closeButton.setColorFilter(resolveColor(bgColor));
        binding.onceBinding.onceAdvanceLayout.tvOneTimeCheck.setColorFilter(resolveColor(primary));
        binding.onceBinding.onceAdvanceLayout.tvAdvancePreapprovalCheck.setColorFilter(resolveColor(primary));
        binding.onceBinding.onceAdvanceLayout.tvOneTimePreapprovalPreStart.setColorFilter(resolveColor(primary));
        binding.onceBinding.onceAdvanceLayout.checkbox2.setColorFilter(resolveColor(primary));
        binding.onceBinding.onceAdvanceLayout.checkbox1.setColorFilter(resolveColor(primary));
        // The leave-at-gate checkbox is hidden while surprise is active, matching the rule applied
        // in flatObserver.
        onceAdvanceHandler.setCheckVisible(!active);
        binding.onceBinding.onceAdvanceLayout.tvAdvancePreapprovalRemarkText.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.onceBinding.onceAdvanceLayout.tvPreStartCheckText.setText(labelSpan);
        onceAdvanceHandler.binding.toLabel.setVisibility(View.INVISIBLE);

    }
}
