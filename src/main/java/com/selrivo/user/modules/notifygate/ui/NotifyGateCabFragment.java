/*
 * Runs a full-screen dialog for pre-approving a cab either once (a start date and time plus a
 * duration) or frequently (a validity range, a daily time window, weekdays, and single or multiple
 * entries). Every choice is written into the shared preApproveData record: stime and etime as
 * epoch-second strings, fromTime and toTime as epoch seconds. Pickers and bottom sheets are opened
 * by posting models to the activity-scoped NavigationViewModel. Their results come back through
 * NavigationCallbackViewModel LiveData to the observers here, which update the record and the two
 * layout handlers. Order matters: onCreate makes the record, onCreateView builds the handlers,
 * calendars and option lists, and onActivityCreated attaches the observers; nothing is laid out
 * until activeFlatObserver receives a flat. A successful response on kidViewModel's
 * networkResponse closes the dialog.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.lyokone.location.LocationLogger;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.navigation.model.AppRatingModel;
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
import com.selrivo.user.databinding.FrequentPreapproveCabNewBinding;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DashboardViewModelFactory;
import com.selrivo.user.modules.dashboard.ui.viewmodels.HomeViewModel;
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
import com.selrivo.user.utilities.CountryName;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import unnamed.WindowHelper;

public class NotifyGateCabFragment extends CommonBaseDialogFragment {

    public static final String TAG = "NotifyGateCabFragment";
    /**
     * Activity-scoped and set in onActivityCreated. Every picker, bottom sheet, result screen and
     * rating request in this class is posted to its navigationLiveData.
     */
    public NavigationViewModel navigationViewModel;
    public FrequentPreapproveCabNewBinding binding;
    /**
     * Both are replaced in onCreateView, so they hold the moment the view was built; endCalendar
     * starts six calendar months later. The default stime and etime of both forms come from these,
     * and the validity options measure from startCalendar.
     */
    public Calendar startCalendar, endCalendar;
    /**
     * Stays true until a weekday result arrives or edit mode clears it. While it is true,
     * onRepeatClick shows every weekday as checked, whatever the flags in weekDays say.
     */
    public boolean allDaysSelected = true;
    /**
     * minStartTime is the creation time in ms and is the earliest start onceStartTimeListener
     * accepts. dayStartMillis and dayEndMillis are today at 00:00 and 23:59, with the current
     * seconds and milliseconds kept. For example, built at 14:25:37.120 they hold 00:00:37.120 and
     * 23:59:37.120. They seed the default daily window.
     */
    public long minStartTime, dayStartMillis, dayEndMillis;
    /**
     * Holds seven entries: Monday at index 0 through Sunday at index 6, with ids 1 to 7 and source
     * 2. setupFrequentHandlers relies on this order when it maps stored day names to indexes.
     */
    public final ArrayList<DayWeek> weekDays = new ArrayList<>();
    public NavigationCallbackViewModel navigationCallbackViewModel;
    /**
     * Holds four validity choices with source 1 and ids 1 to 4. Index 3 (id 4) is the default and
     * is the only item whose selected flag starts true.
     */
    public final ArrayList<DayWeek> validityOptions = new ArrayList<>();
    /**
     * Holds six duration choices with source 3. The id, not the list position, picks the span that
     * calculateEndMillis adds.
     */
    public final ArrayList<DayWeek> hourOptions = new ArrayList<>();
    /**
     * These are references into validityOptions and hourOptions, not copies. Every switch in this
     * class clears the old item's selected flag before it flags the new one.
     */
    public DayWeek selectedValidity = null, selectedHour = null;
    /**
     * startTimeChanged through startDateChanged are read only by trackApproval, and each is raised
     * when its picker opens, not when a value is confirmed. multipleEntries mirrors the
     * entry-count choice and decides which option onEndTimeClick marks.
     */
    public boolean startTimeChanged, endTimeChanged, daysChanged,validityChanged,startDateChanged,multipleEntries = false;
    /**
     * Position of the chosen company in the company sheet, or -2 when none is chosen; onCreate and
     * a repeated pick of the same company set it to -2. showCompanySelection sends it back to the
     * sheet.
     */
    public int selectedCompanyPos;
    public Flat activeFlat;
    public HomeViewModel homeViewModel;
    public FrequentLayoutHandler frequentLayoutHandler;
    public PreApproveOnceAdvanceHandler onceAdvanceHandler;
    /**
     * preApproveData is the record being filled; preApproveDataArgs is the record passed in the
     * arguments. For an edit, activeFlatObserver makes preApproveData the args object itself, so
     * later edits also change what onSaveInstanceState saves.
     */
    public PreApproveData preApproveData, preApproveDataArgs;
    /**
     * Set only in activeFlatObserver, when the argument record has a usertypeid. It selects the
     * stored-value branches of setupFrequentHandlers and updateOnceAdvance, and the update toast
     * in networkResponseObserver.
     */
    public boolean isEditMode;
    public NotifyGateKidViewModel kidViewModel;
    public FrequentLogDetailViewModel frequentLogDetailViewModel;
    /**
     * Country of the active flat, null until activeFlatObserver runs. showPhoneLayout uses it to
     * choose between the pin view and the free text input.
     */
    public String countryId;
    /**
     * Argument string. "1" opens the frequent form directly and makes trackApproval report the
     * source as household.
     */
    public String sourceFreq;

    public static final int ZERO_CODE = 0;

    /**
     * Receives date-picker results from the activity-scoped callback model. Null and dismissed
     * results are ignored, and so is any result whose source differs from the one onToggle posts.
     */
    public final Observer<CalendarDialogData> calendarObserver = new Observer<CalendarDialogData>() {
        @Override
        public void onChanged(@Nullable CalendarDialogData calendarDialogData) {
            if (calendarDialogData == null) {
                return;
            }
            if (calendarDialogData.isDismiss()) {
                return;
            }
            Log.debug(TAG, calendarDialogData.toString());
            if("once_preapproval".equals(calendarDialogData.getSource())){
                    onceAdvanceHandler.showDate(calendarDialogData.getSelectedDate());
                    Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
                    tempCal.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000L);
                    int hour = tempCal.get(Calendar.HOUR_OF_DAY);
                    int minute = tempCal.get(Calendar.MINUTE);

                    // keep hour and minute of the current start time on the picked date
                    tempCal.setTimeInMillis(calendarDialogData.getSelectedDate());
                    tempCal.set(Calendar.HOUR_OF_DAY, hour);
                    tempCal.set(Calendar.MINUTE, minute);

                    // update preApproveData with start and end time in seconds
                    preApproveData.setStime(String.valueOf(tempCal.getTimeInMillis() / 1000L));
                    // etime is recomputed from the new stime and the chosen duration, so the span
                    // is kept. For example, 18:30 with the 4 Hours option gives 22:30 on the
                    // picked date. Seconds and milliseconds come from the picked value.
                    preApproveData.setEtime(String.valueOf(calculateEndMillis(Long.parseLong(preApproveData.getStime()) * 1000L, selectedHour) / 1000L));
            }
        }
    };

    /**
     * Handles every single-choice result from the option bottom sheet. The chosen item's
     * DayWeek.source tells which list it belongs to: 4 means entry count, 1 means validity, and
     * any other value is treated as the hour list (source 3). The same result may also carry a
     * list of chosen weekdays, which is applied afterwards.
     */
    public final Observer<DaySelectedData> daySelectedObserver = new Observer<DaySelectedData>() {
        @Override
        public void onChanged(@Nullable DaySelectedData daySelectedData) {
            if (daySelectedData == null) {
                return;
            }
            if (daySelectedData.isDismiss()) {
                return;
            }
            if (daySelectedData.getWeekSelected() != null) {
                int source = daySelectedData.getWeekSelected().source;
                if (4 == source) {
                    // id 2 is the "Multiple Entries" option built in onEndTimeClick. Any other
                    // id means a single entry.
                    multipleEntries = daySelectedData.getWeekSelected().id == 2;
                    String infoText = getString(R.string.once_entry_info);
                    if(multipleEntries) {
                        preApproveData.setPermitMultipleEntries("1");
                        infoText = getString(R.string.multiple_entries_info);
                    } else {
                        preApproveData.setPermitMultipleEntries("0");
                    }
                    // The info message is refreshed on every pick, even when the same entry option
                    // is chosen again.
                    frequentLayoutHandler.setMessage(infoText);
                } else if (1 == source) {
                    // indexOf matches by DayWeek.equals, so the picked item need not be the same
                    // object. It must equal an entry of validityOptions for get to succeed.
                    int idx = validityOptions.indexOf(daySelectedData.getWeekSelected());
                    DayWeek tempDayWeek = validityOptions.get(idx);
                    if (selectedValidity == null) {
                        tempDayWeek.selected = true;
                        selectedValidity = tempDayWeek;
                    } else {
                        // Picking the validity that is already selected does not move endCalendar.
                        // It only redraws the range from the current stime and etime.
                        if (selectedValidity.equals(tempDayWeek)) {
                            frequentLayoutHandler.setDateRange(Long.parseLong(preApproveData.getStime()) * 1000L, Long.parseLong(preApproveData.getEtime()) * 1000L, null);
                            return;
                        } else {
                            selectedValidity.selected = false;
                            selectedValidity = tempDayWeek;
                            selectedValidity.selected = true;
                        }
                    }
                    // Option 4 restarts from the current moment and adds six calendar months,
                    // replacing endCalendar. The other options add a fixed day count to
                    // startCalendar. An unknown id leaves endCalendar as it was.
                    switch (tempDayWeek.id) {
                        case 4: {
                            endCalendar = Calendar.getInstance(Locale.ENGLISH);
                            endCalendar.add(Calendar.MONTH, 6);
                            break;
                        }
                        case 3: {
                            // 29 days
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 2505600000L);
                            break;
                        }
                        case 2: {
                            // 14 days
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 1209600000L);
                            break;
                        }
                        case 1: {
                            // 6 days
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 518400000L);
                            break;
                        }
                    }
                    // Both values are epoch seconds. stime is reset to startCalendar here, so any
                    // validity pick moves the start back to the view's creation moment. For
                    // example, option id 1 yields creation time to creation time plus 6 days.
                    long startMillis = startCalendar.getTimeInMillis() / 1000L;
                    long endMillis = endCalendar.getTimeInMillis() / 1000L;
                    preApproveData.setStime(String.valueOf(startMillis));
                    preApproveData.setEtime(String.valueOf(endMillis));
                    frequentLayoutHandler.setDateRange(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), null);
                } else {
                    // The picked item is a copy made in onSecondaryAction. It is found by equals
                    // and must match an entry of hourOptions.
                    int idx = hourOptions.indexOf(daySelectedData.getWeekSelected());
                    DayWeek tempDayWeek = hourOptions.get(idx);
                    if (selectedHour == null) {
                        tempDayWeek.selected = true;
                        selectedHour = tempDayWeek;
                    } else {
                        if (selectedHour.equals(tempDayWeek)) {
                            // Picking the current duration again changes nothing, not even the
                            // labels.
                            return;
                        } else {
                            selectedHour.selected = false;
                            selectedHour = tempDayWeek;
                            selectedHour.selected = true;

                        }
                    }
                    // etime follows stime by the new span; for example, stime 18:00 with id 5
                    // gives 06:00 the next day. The duration label in the once-advance layout and
                    // the one in the cab-once layout both show the new text.
                    preApproveData.setEtime(String.valueOf(calculateEndMillis(Long.parseLong(preApproveData.getStime()) * 1000L, selectedHour) / 1000L));
                    onceAdvanceHandler.binding.tvAdvanceDuration.setText(selectedHour.displayMsg);
                    binding.cabOnce.durationText.setText(selectedHour.displayMsg);
                }
            }

            // A weekday result replaces every flag in weekDays: each day is selected only if an
            // equal item is in the returned list, so an empty list clears all days.
            // allDaysSelected is turned off so that later onRepeatClick calls show these flags.
            if (daySelectedData.getDaysSelected() != null) {
                allDaysSelected = false;
                for (DayWeek dayWeek : weekDays) {
                    dayWeek.selected = daySelectedData.getDaysSelected().indexOf(dayWeek) != -1;
                }
                frequentLayoutHandler.setDaysSummary(weekDays);
            }
        }
    };

    /**
     * Adds the span for hours.id to startMillis, both in ms; for example, start 36,000,000 with id
     * 3 gives 50,400,000. An id outside 1 to 6 returns 0, which callers then store as an etime of
     * 0. hours must be non-null; callers pass selectedHour, which onCreateView sets.
     */
    public long calculateEndMillis(Long startMillis, DayWeek hours) {
        long endMillis;
        switch (hours.id) {
            default: {
                return 0L;
            }
            case 1:
                // 1 hour
                endMillis = startMillis + 3600000L;
                break;
            case 2:
                // 2 hours
                endMillis = startMillis + 7200000L;
                break;
            case 3:
                // 4 hours
                endMillis = startMillis + 14400000L;
                break;
            case 4:
                // 8 hours
                endMillis = startMillis + 28800000L;
                break;
            case 5:
                // 12 hours
                endMillis = startMillis + 43200000L;
                break;
            case 6:
                // 24 hours
                endMillis = startMillis + 86400000L;
                break;
        }
        return endMillis;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A back press hides the keyboard and dismisses through the fragment rather than the
        // dialog alone, so the DialogFragment is removed along with its window.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                Log.debug(TAG, "onBack");
                hideKeyboard();
                hideKeyboard();
                NotifyGateCabFragment.this.dismiss();
            }
        };
    }

    /**
     * Builds the form once a flat is known. It runs again only when a different Flat object
     * arrives; the same object delivered again is ignored. An edit record from the arguments picks
     * its layout from getIsMulti. A new record goes to the frequent form, the once-or-frequent
     * chooser, or the once form.
     */
    public final Observer<Flat> activeFlatObserver = activeFlat -> {
        Log.debug(TAG, "activeFlatObserver onChanged");
        if (activeFlat == null) return;
        if (activeFlat != NotifyGateCabFragment.this.activeFlat) {
            NotifyGateCabFragment.this.activeFlat = activeFlat;
            countryId = activeFlat.getCountryId();
            Log.debug(TAG, "CountryId " + countryId);
            onceAdvanceHandler.setCountryCode(countryId);
            onceAdvanceHandler.setPhoneFieldVisible(true);
            // Default start and end are stored in epoch seconds before branching. The edit branch
            // can then copy them into a record that lacks them, and the once form has a stime to
            // parse.
            long startMillis = startCalendar.getTimeInMillis() / 1000L;
            long endMillis = endCalendar.getTimeInMillis() / 1000L;
            preApproveData.setStime(String.valueOf(startMillis));
            preApproveData.setEtime(String.valueOf(endMillis));
            Log.debug(TAG, "preApproveDataArgs: " + preApproveDataArgs);
            if (preApproveDataArgs != null && preApproveDataArgs.getUsertypeid() != null) {
                if (preApproveDataArgs.getStime() == null) {
                    preApproveDataArgs.setStime(preApproveData.getStime());
                }
                if (preApproveDataArgs.getEtime() == null) {
                    preApproveDataArgs.setEtime(preApproveData.getEtime());
                }
                // From here preApproveData is the argument object itself. Its user and flat ids
                // are overwritten with those of the current profile.
                preApproveData = preApproveDataArgs;
                preApproveData.setNtype("2305");
                isEditMode = true;
                preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
                preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
                if (1 == preApproveData.getIsMulti()) {
                    showFrequentLayout();
                    setupFrequentHandlers();
                } else {
                    showOnceLayout();
                    // startMillis is the view's creation time in seconds, so updateOnceAdvance
                    // raises any earlier stored stime to it.
                    updateOnceAdvance(startMillis);
                }
            } else {
                if ("1".equals(sourceFreq)) {
                    setupTabs(false);
                    preApproveData.setIsMulti(1);
                    showFrequentLayout();
                    setupFrequentHandlers();
                } else if (AppController.getInstance().appConfig.getShowPreApproveOptionCab() < 2 && AppController.getInstance().appConfig.getShowPreApproveOptionCount() < 5) {
                    binding.preapprovalOption.rootView.setVisibility(View.VISIBLE);
                    binding.tabs.setVisibility(View.GONE);
                    binding.cabOnce.rootView.setVisibility(View.GONE);
                    binding.frequentPreapprove.rootView.setVisibility(View.GONE);
                    binding.upgradePremium.rootLayout.setVisibility(View.GONE);
                } else {
                    setupTabs(true);
                    showPhoneLayout();
                    updateOnceAdvance(startMillis);
                }
            }
        }
    };

    /**
     * Receives the submit result from kidViewModel, and any non-null response hides the error
     * screen. On success, an edit shows the updated toast and posts TAG to
     * frequentLogDetailViewModel.visitorMessage, while a new approval opens the result screen and
     * then requests the rating prompt. Either way the dialog closes and TAG is set on
     * homeViewModel. A failure keeps the dialog open and shows errorMessage.
     */
    public final Observer<NetworkResponseData> networkResponseObserver = networkResponseData -> {
        if (networkResponseData == null) return;
        binding.errorScreen.rootView.setVisibility(View.GONE);
        if (networkResponseData.success) {
            if (isEditMode) {
                CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.cab_preapproval_updated));
                Log.debug(TAG, "frequentLogDetailViewModel.setNotifyEditSuccess");
                frequentLogDetailViewModel.visitorMessage.setValue(TAG);
            } else {
                // isMulti is passed in string form: 0 for once and 1 for frequent, as set by the
                // tab and chooser callbacks.
                FeatureNavigation.navigate(new PreApprovalResultModel(TAG, requireActivity(), activeFlat, preApproveData.getIsMulti().toString(), "PREAPPROVAL_CAB", isEditMode));
                navigationViewModel.navigationLiveData.postValue(new AppRatingModel("pre-approval", requireActivity(), activeFlat, false));
            }
            hideKeyboard();
            dismiss();
            homeViewModel.setTag(TAG);
            navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        } else {
            CommonUtility.showErrorToast(networkResponseData.errorMessage);
        }
    };

    /**
     * Applies the company chosen in the shared company sheet and drops results for any other
     * company type.
     */
    public final Observer<CompanySelectDetail> companySelectObserver = companySelectDetail -> {
        if (companySelectDetail == null) return;
        if (companySelectDetail.isDismiss()) return;
        if (!"CAB_SERVICE".equals(companySelectDetail.getCompanyType()))
            return;
        if (companySelectDetail.isDismiss()) return;
        // Choosing the company that is already selected clears it: the position goes back to -2,
        // vaddress becomes null and both labels are emptied. Otherwise a position of -1 or more is
        // stored with its name. Any other position below -1 leaves everything as it is.
        if (companySelectDetail.getLastCompanyPos() == selectedCompanyPos && selectedCompanyPos > -1) {
            selectedCompanyPos = -2;
            preApproveData.setVaddress(null);
            frequentLayoutHandler.setCustomTime(null);
            onceAdvanceHandler.setLabelText(null);
        } else if (companySelectDetail.getLastCompanyPos() >= -1) {
            selectedCompanyPos = companySelectDetail.getLastCompanyPos();
            // Only the first letter is capitalised and the rest is lowercased; for example, "CITY
            // CABS" becomes "City cabs". The raw name is what goes into vaddress. The name must be
            // non-empty for substring(0, 1).
            String companyName = companySelectDetail.getCompanyName().substring(0, 1).toUpperCase() + companySelectDetail.getCompanyName().substring(1).toLowerCase();
            frequentLayoutHandler.setCustomTime(companyName);
            onceAdvanceHandler.setLabelText(companyName);
            preApproveData.setVaddress(companySelectDetail.getCompanyName());
        }
    };

    /**
     * Opened by onClearClick for the start of the daily window. The chosen time is placed on
     * today's date with the current seconds and stored as fromTime in epoch seconds. It is then
     * shown through setEndTime on the frequent handler.
     */
    public final TimePickerDialog.OnTimeSetListener startTimeListener = (view, hourOfDay, minute) -> {
        Log.debug(TAG, "onTimeSetListenerFreqStart hourOfDay: "+hourOfDay+" minute: "+minute);
        Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
        tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        tempCal.set(Calendar.MINUTE, minute);
        preApproveData.setFromTime(tempCal.getTimeInMillis() / 1000L);
        frequentLayoutHandler.setEndTime(tempCal.getTimeInMillis());
    };

    /**
     * The end time is rejected with a toast in two cases. The first is an end hour before the
     * start hour. The second is an end minute not after the start minute within the same hour. For
     * example, a start of 09:30 rejects 09:15 and 08:00.
     */
    public final TimePickerDialog.OnTimeSetListener endTimeListener = (view, hourOfDay, minute) -> {
        Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
        tempCal.setTimeInMillis(preApproveData.getFromTime() * 1000L);
        int startTimeHourOfDay = tempCal.get(Calendar.HOUR_OF_DAY);
        int startTimeMinute = tempCal.get(Calendar.MINUTE);
        if (hourOfDay < startTimeHourOfDay) {
            LocationLogger.showToastResource(R.string.invalid_time_range);
            return;
        }
        if(hourOfDay == startTimeHourOfDay && minute <= startTimeMinute){
             LocationLogger.showToastResource(R.string.invalid_time_range);
             return;
         }
        // Only hour and minute were compared above. toTime is rebuilt on today's date, like
        // fromTime, and shown through setStartTime on the frequent handler.
        tempCal = Calendar.getInstance(Locale.ENGLISH);
        tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        tempCal.set(Calendar.MINUTE, minute);
        preApproveData.setToTime(tempCal.getTimeInMillis() / 1000L);
        frequentLayoutHandler.setStartTime(tempCal.getTimeInMillis());
    };

    /**
     * Changes the time of the once start while keeping its date. A start earlier than
     * minStartTime, the creation moment, is refused with a toast. For example, with the form
     * opened at 10:05 today, 10:00 on today's date is refused but 10:00 on a later date passes. On
     * success etime moves with it and keeps the chosen duration.
     */
    public final TimePickerDialog.OnTimeSetListener onceStartTimeListener = (view, hourOfDay, minute) -> {
        Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
        tempCal.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000L);
        tempCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        tempCal.set(Calendar.MINUTE, minute);
        if(tempCal.getTimeInMillis() < minStartTime){
            LocationLogger.showToastResource(R.string.invalid_start_time);
            return;
        }
        preApproveData.setStime(String.valueOf(tempCal.getTimeInMillis() / 1000L));
        preApproveData.setEtime(String.valueOf(calculateEndMillis(tempCal.getTimeInMillis(), selectedHour) / 1000L));
        onceAdvanceHandler.showTime(tempCal.getTimeInMillis());
    };

    /**
     * Callbacks from FrequentLayoutHandler. By their code: onClearClick picks the window start,
     * onDeleteClick the company, onRepeatClick the weekdays, onDateClick the validity,
     * onEndTimeClick the entry count, and onStartTimeClick the window end.
     */
    public final FrequentLayoutHandler.FrequentLayoutCallBack frequentLayoutCallBack = new FrequentLayoutHandler.FrequentLayoutCallBack() {
        @Override
        public void onClearClick() {
            Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
            // The picker opens at the current fromTime, which must already be set, either by
            // setupFrequentHandlers or by the edited record.
            tempCal.setTimeInMillis(preApproveData.getFromTime() * 1000L);
            int hour = tempCal.get(Calendar.HOUR_OF_DAY);
            int minute = tempCal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, startTimeListener, hour, minute, false);
            timePickerDialog.setTitle("Select Start Time");
            timePickerDialog.show();
            startTimeChanged = true;
        }

        @Override
        public void onDeleteClick() {
            showCompanySelection();
        }

        @Override
        public void onRepeatClick() {
            // The sheet gets copies, so toggling there leaves weekDays unchanged until
            // daySelectedObserver applies the returned list. While allDaysSelected is still true,
            // every copy starts checked.
            ArrayList<DayWeek> weekDays = new ArrayList<>();
            for (DayWeek tempDayWeek : NotifyGateCabFragment.this.weekDays) {
                DayWeek cpy = new DayWeek(tempDayWeek.id, tempDayWeek.source, tempDayWeek.displayMsg);
                if (allDaysSelected) {
                    cpy.selected = true;
                } else {
                    cpy.selected = tempDayWeek.selected;
                }
                weekDays.add(cpy);
            }
            TimeSelectData timeSelectData = new TimeSelectData("Select Days of Week", weekDays);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
            daysChanged = true;
        }

        @Override
        public void onDaysClick() {
        }

        @Override
        public void onDateClick() {
            // Unlike the weekday and hour sheets, the validity sheet receives validityOptions
            // itself rather than copies.
            TimeSelectData timeSelectData = new TimeSelectData("Select Validity", validityOptions);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
            validityChanged = true;
        }

        @Override
        public void onEndTimeClick() {
            ArrayList<DayWeek> oneTimeOptions = new ArrayList<>();
            // Source 4 routes the result to the entry-count branch of daySelectedObserver, and
            // id 2 means multiple entries.
            DayWeek tempDayWeek = new DayWeek(1, 4,
                    "One Entry");
            tempDayWeek.selected = !multipleEntries;
            oneTimeOptions.add(tempDayWeek);
            DayWeek tempDayWeek2 = new DayWeek(2, 4,
                    "Multiple Entries");
            tempDayWeek2.selected = multipleEntries;
            oneTimeOptions.add(tempDayWeek2);
            TimeSelectData timeSelectData = new TimeSelectData(requireContext().getString(R.string.select_entry_type), oneTimeOptions);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
        }

        @Override
        public void onStartTimeClick() {
            Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
            // The end picker is seeded with the current toTime, so toTime must already be set. Its
            // result then goes through endTimeListener's range checks.
            tempCal.setTimeInMillis(preApproveData.getToTime() * 1000L);
            int hour = tempCal.get(Calendar.HOUR_OF_DAY);
            int minute = tempCal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, endTimeListener, hour, minute, false);
            timePickerDialog.setTitle("Select End Time");
            timePickerDialog.show();
            endTimeChanged = true;
        }
    };

    /**
     * Callbacks from the once-advance layout. By their code: onPrimaryAction picks the start time,
     * onSecondaryAction the duration, onTimeAction the company and onToggle the start date.
     * onInputChanged stores the typed text as the vehicle field.
     */
    public final PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack onceAdvanceCallBack = new PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack() {
        @Override
        public void onPrimaryAction() {
            hideKeyboard();
            Calendar tempCal = Calendar.getInstance(Locale.ENGLISH);
            tempCal.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000L);
            int hour = tempCal.get(Calendar.HOUR_OF_DAY);
            int minute = tempCal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, onceStartTimeListener, hour, minute, false);
            timePickerDialog.setTitle("Select Start Time");
            timePickerDialog.show();
            startTimeChanged = true;
        }

        @Override
        public void onInputChanged(AppCompatEditText appCompatEditText, String s) {
            preApproveData.setVehicle(s);
        }

        @Override
        public void onSecondaryAction() {
            hideKeyboard();
            // The duration sheet gets copies of hourOptions. daySelectedObserver maps the returned
            // copy back to the real item by equals.
            ArrayList<DayWeek> oneTimeOptions = new ArrayList<>();
            for (DayWeek tempDayWeek : hourOptions) {
                DayWeek cpy = new DayWeek(tempDayWeek.id, tempDayWeek.source, tempDayWeek.displayMsg);
                cpy.selected = tempDayWeek.selected;
                oneTimeOptions.add(cpy);
            }
            TimeSelectData timeSelectData = new TimeSelectData("Hour", oneTimeOptions);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel(TAG, requireActivity(), timeSelectData));
            endTimeChanged = true;
        }

        @Override
        public void onTimeAction() {
            hideKeyboard();
            showCompanySelection();
        }

        @Override
        public void onToggle() {
            // The date picker starts at the current stime in ms and tags its result
            // "once_preapproval", the only source that calendarObserver acts on.
            startDateChanged = true;
            hideKeyboard();
            // open the date picker with the current start date
            navigationViewModel.navigationLiveData.postValue(new CalendarModel(TAG, requireActivity(), new CalendarDialogData(Long.parseLong(preApproveData.getStime())*1000L,"once_preapproval")));
        }
    };

    /**
     * Opens the company sheet with the current position and name so the sheet can mark them. The
     * result returns through companySelectObserver, which accepts only the "CAB_SERVICE" type
     * passed here.
     */
    public void showCompanySelection() {
        CompanySelectDetail companySelectDetail = new CompanySelectDetail(selectedCompanyPos,
                preApproveData.getVaddress(), "CAB_SERVICE");
        Log.debug(TAG, "stateCompanySelection: " + companySelectDetail);
        navigationViewModel.navigationLiveData.postValue(new CompanySelectionBottomSheetModel(TAG, requireActivity(), companySelectDetail));
    }

    /**
     * Callbacks of the once-or-frequent chooser shown by activeFlatObserver. Each resets stime to
     * startCalendar, sets isMulti (0 for once, 1 for frequent), builds the tabs with the matching
     * tab selected and shows that form. Each then calls kidViewModel.incrementPreApproveCabOption.
     */
    public final PreApproveOptionHandler.PreApproveOptionCallBack preApproveOptionCallBack = new PreApproveOptionHandler.PreApproveOptionCallBack() {
        @Override
        public void onFirstOptionSelected() {
            preApproveData.setIsMulti(0);
            preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000L));
            setupTabs(true);
            updateOnceAdvance(startCalendar.getTimeInMillis() / 1000L);
            showPhoneLayout();
            kidViewModel.incrementPreApproveCabOption();
        }

        @Override
        public void onSecondOptionSelected() {
            preApproveData.setIsMulti(1);
            preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000L));
            preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000L));
            // validDays is cleared so the frequent form starts with no stored weekdays.
            preApproveData.setValidDays(null);
            setupTabs(false);
            setupFrequentHandlers();
            showFrequentLayout();
            kidViewModel.incrementPreApproveCabOption();
        }
    };

    /**
     * Switches forms when the user changes tab. Position 0 shows the cab-once layout without
     * calling showPhoneLayout, so its inner views keep the visibility they had. Any other position
     * resets stime and etime from the calendars, drops validDays and rebuilds the frequent form.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0) {
                binding.cabOnce.rootView.setVisibility(View.VISIBLE);
                binding.frequentPreapprove.rootView.setVisibility(View.GONE);
                binding.upgradePremium.rootLayout.setVisibility(View.GONE);
                preApproveData.setIsMulti(0);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000L));
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.GONE);
                // updateOnceAdvance recomputes etime from the duration that is kept, and clamps
                // stime to the creation time.
                updateOnceAdvance(startCalendar.getTimeInMillis() / 1000L);
            } else {
                hideKeyboard();
                preApproveData.setIsMulti(1);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000L));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000L));
                preApproveData.setValidDays(null);
                showFrequentLayout();
                setupFrequentHandlers();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Fills the frequent form. Edit mode reads the stored company, entry mode, dates, daily
     * window, weekdays and validity. A new form shows the selected validity (6 months by default), the selected weekdays
     * (none by default), a 00:00 to 23:59 window and a single entry.
     */
    public void setupFrequentHandlers() {
        String companyName;
        // The stored company name is shown with the same capitalisation rule as
        // companySelectObserver.
        if (preApproveData.getVaddress() != null) {
            companyName = preApproveData.getVaddress().substring(0, 1).toUpperCase() + preApproveData.getVaddress().substring(1).toLowerCase();
            frequentLayoutHandler.setCustomTime(companyName);
        } else {
            frequentLayoutHandler.setCustomTime(null);
        }
        if (isEditMode) {
            allDaysSelected = false;
            if (preApproveData.getPermitMultipleEntries() != null && Objects.equals(preApproveData.getPermitMultipleEntries(), "1")) {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.multiple_entries_info));
                multipleEntries = true;
            } else {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.once_entry_info));
                multipleEntries = false;
            }
            frequentLayoutHandler.setDateRange(Long.parseLong(preApproveData.getStime()) * 1000L, Long.parseLong(preApproveData.getEtime()) * 1000L, null);
            // An edit record without a gmid gets the new-form dates instead of its own: stime and
            // etime go back to the calendars, the six-month option is drawn and the daily window
            // becomes today's 00:00 to 23:59.
            if (TextUtils.isEmpty(preApproveData.getGmid())) {
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000L));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000L));
                frequentLayoutHandler.setDateRange(0L, 0L, validityOptions.get(3));
                preApproveData.setFromTime(dayStartMillis / 1000L);
                preApproveData.setToTime(dayEndMillis / 1000L);
            }
            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000L, preApproveData.getToTime() * 1000L);
            // Stored days are three-letter names matched case-insensitively, with "mon" to "sun"
            // mapping to weekDays indexes 0 to 6; any other string is skipped. Flags are only set
            // here, never cleared.
            if (preApproveData.getValidDays() != null) {
                for (String day : preApproveData.getValidDays()) {
                    switch (day.toLowerCase()) {
                        case "mon": {
                            weekDays.get(0).selected = true;
                            break;
                        }
                        case "tue": {
                            weekDays.get(1).selected = true;
                            break;
                        }
                        case "wed": {
                            weekDays.get(2).selected = true;
                            break;
                        }
                        case "thu": {
                            weekDays.get(3).selected = true;
                            break;
                        }
                        case "fri": {
                            weekDays.get(4).selected = true;
                            break;
                        }
                        case "sat": {
                            weekDays.get(5).selected = true;
                            break;
                        }
                        case "sun": {
                            weekDays.get(6).selected = true;
                            break;
                        }
                    }
                }
            }
            frequentLayoutHandler.setDaysSummary(weekDays);

            // Now find the validity based on diff between start and end
            Calendar sCalendar = Calendar.getInstance(Locale.ENGLISH);
            sCalendar.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000L);
            Calendar eCalendar = Calendar.getInstance(Locale.ENGLISH);
            eCalendar.setTimeInMillis(Long.parseLong(preApproveData.getEtime()) * 1000L);

            // diffInDays counts calendar days from stime to etime and defaults to 29. Within one
            // year it is the end day-of-year minus the start day-of-year; for example, day 10 to
            // day 24 gives 14, the 15-days option. For a later end year it is the days left in the
            // start year plus the end day-of-year; for example, day 360 of a 365-day year to day
            // 174 gives 5 + 174 = 179, the six-month option.
            int diffInDays = 29;
            //If both dates are in the same year
            if(sCalendar.get(Calendar.YEAR) == eCalendar.get(Calendar.YEAR)) {
                diffInDays = (eCalendar.get(Calendar.DAY_OF_YEAR) - sCalendar.get(Calendar.DAY_OF_YEAR));
                //If the end date is in a later year
            } if(sCalendar.get(Calendar.YEAR) < eCalendar.get(Calendar.YEAR)) {
                int sStartDayNumber = sCalendar.get(Calendar.DAY_OF_YEAR);
                int dayMaxInMonth = sCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                int remainingDaysInFirstYear = dayMaxInMonth - sStartDayNumber;
                diffInDays = (((remainingDaysInFirstYear + eCalendar.get(Calendar.DAY_OF_YEAR))));
            }
            // Only 6, 14, 29 and 179 change selectedValidity; any other count leaves the current
            // option flagged.
            switch (diffInDays) {
                case 6: {
                    selectedValidity.selected = false;
                    selectedValidity = validityOptions.get(0);
                    selectedValidity.selected = true;
                    break;
                }
                case 14: {
                    selectedValidity.selected = false;
                    selectedValidity = validityOptions.get(1);
                    selectedValidity.selected = true;
                    break;
                }
                case 29: {
                    selectedValidity.selected = false;
                    selectedValidity = validityOptions.get(2);
                    selectedValidity.selected = true;
                    break;
                }
                case 179: {
                    selectedValidity.selected = false;
                    selectedValidity = validityOptions.get(3);
                    selectedValidity.selected = true;
                    break;
                }
            }
        } else {
            // A new form draws the range from selectedValidity rather than from dates. It also
            // resets the daily window and the entry count, so each run discards an earlier
            // entry-count choice.
            frequentLayoutHandler.setDateRange(0, 0, selectedValidity);
            frequentLayoutHandler.setDaysSummary(weekDays);
            frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.once_entry_info));
            preApproveData.setFromTime(dayStartMillis / 1000L);
            preApproveData.setToTime(dayEndMillis / 1000L);
            multipleEntries = false;
            preApproveData.setPermitMultipleEntries("0");
            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000L, preApproveData.getToTime() * 1000L);
        }
    }

    /**
     * Fills the once-advance layout from preApproveData. startMillis is in epoch seconds and acts
     * as a floor for stime; for example, a stored stime of 1,000 with startMillis 1,500 becomes
     * 1,500. stime must hold a number before the call. In edit mode the stored preapprovedTime
     * picks the duration through CommonUtility.hourOptionToIndex, whose result must be a valid
     * index of hourOptions.
     */
    public void updateOnceAdvance(long startMillis) {
        if (preApproveData.getVaddress() != null) {
            String companyName = preApproveData.getVaddress().substring(0, 1).toUpperCase() + preApproveData.getVaddress().substring(1).toLowerCase();
            onceAdvanceHandler.setLabelText(companyName);
        } else {
            onceAdvanceHandler.setLabelText(null);
        }
        // A missing delegateDelivery is stored as "0" and shown unchecked. Otherwise the checkbox
        // is checked only when the value is "1".
        if (preApproveData.getDelegateDelivery() != null) {
            onceAdvanceHandler.setChecked("1".equals(preApproveData.getDelegateDelivery()));
        } else {
            preApproveData.setDelegateDelivery("0");
            onceAdvanceHandler.setChecked(false);
        }
        if (Long.parseLong(preApproveData.getStime()) < startMillis) {
            preApproveData.setStime(String.valueOf(startMillis));
        }
        onceAdvanceHandler.showDate(Long.parseLong(preApproveData.getStime()) * 1000L);
        if (isEditMode) {
            int selectedHourIdx = CommonUtility.hourOptionToIndex(preApproveData.getPreapprovedTime());
            selectedHour.selected = false;
            selectedHour = hourOptions.get(selectedHourIdx);
            selectedHour.selected = true;
        }
        preApproveData.setEtime(String.valueOf(calculateEndMillis(Long.parseLong(preApproveData.getStime()) * 1000L,selectedHour) / 1000L));
        if (TextUtils.isEmpty(preApproveData.getGmid())) {
            onceAdvanceHandler.showDate(Long.parseLong(preApproveData.getStime()) * 1000L);
        }
        // The once form keeps only stime and etime. fromTime and toTime are nulled, and the
        // non-edit branch of setupFrequentHandlers sets them again.
        preApproveData.setFromTime(null);
        preApproveData.setToTime(null);
        onceAdvanceHandler.showTimeAndNote(Long.parseLong(preApproveData.getStime()) * 1000L, selectedHour.displayMsg);
        if (preApproveData.getVehicle() != null) onceAdvanceHandler.setPhoneNumber(preApproveData.getVehicle());
    }

    /**
     * Rebuilds the two tabs, selecting Once when preSelectedOne is true and Frequently otherwise.
     * Tabs are added before the listener is attached, so the initial selection does not reach
     * tabSelectedListener; callers show the matching form themselves.
     */
    public void setupTabs(boolean preSelectedOne) {
        binding.tabs.setVisibility(View.VISIBLE);
        binding.tabs.removeAllTabs();
        binding.content.setPadding(0, CommonUtility.dpToPx(10.0F, AppController.getAppContext()), 0, 0);
        if (preSelectedOne) {
            TabLayout.Tab tabOne = binding.tabs.newTab();
            tabOne.setText("Once");
            binding.tabs.addTab(tabOne,true);
            TabLayout.Tab tabTwo = binding.tabs.newTab();
            tabTwo.setText("Frequently");
            binding.tabs.addTab(tabTwo,false);
        } else {
            TabLayout.Tab tabOne = binding.tabs.newTab();
            tabOne.setText("Once");
            binding.tabs.addTab(tabOne,false);
            TabLayout.Tab tabTwo = binding.tabs.newTab();
            tabTwo.setText("Frequently");
            binding.tabs.addTab(tabTwo,true);
        }

        binding.tabs.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Shows the frequent form unless the profile's premium list gates it. A missing list or a null
     * freqCab shows the form, and so does a freqCab of 1. Any other value shows the upgrade screen
     * and hides the back button. The close button is hidden in every case.
     */
    public void showFrequentLayout() {
        binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        binding.preapprovalOption.rootView.setVisibility(View.GONE);
        binding.cabOnce.rootView.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);

        PremiumFeatureCategory premiumFeatureCategory = AppController.getInstance().userProfile.getPremiumFeatureList();
        if (premiumFeatureCategory == null || premiumFeatureCategory.getFreqCab() == null) {
            binding.frequentPreapprove.rootView.setVisibility(View.VISIBLE);
            binding.upgradePremium.rootLayout.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.VISIBLE);
        } else {
            if (premiumFeatureCategory.getFreqCab() == 1) {
                binding.upgradePremium.rootLayout.setVisibility(View.GONE);
                binding.frequentPreapprove.rootView.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);
            } else {
                binding.upgradePremium.rootLayout.setVisibility(View.VISIBLE);
                binding.frequentPreapprove.rootView.setVisibility(View.GONE);
                binding.backButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used when editing a once record. The hint, content, regular text, pin, text input and second
     * label views are hidden, and only the once-advance block shows, with close visible and back
     * hidden.
     */
    public void showOnceLayout() {
        binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        binding.preapprovalOption.rootView.setVisibility(View.GONE);
        binding.cabOnce.rootView.setVisibility(View.VISIBLE);
        binding.frequentPreapprove.rootView.setVisibility(View.GONE);
        binding.upgradePremium.rootLayout.setVisibility(View.GONE);

        binding.cabOnce.thirdLabelText.setVisibility(View.GONE);
        binding.cabOnce.contentLayout.setVisibility(View.GONE);
        binding.cabOnce.regularTextView.setVisibility(View.GONE);
        binding.cabOnce.pinView.setVisibility(View.GONE);
        binding.cabOnce.textInputLayout.setVisibility(View.GONE);
        binding.cabOnce.secondLabelText.setVisibility(View.GONE);
        binding.cabOnce.onceAdvanceLayout.rootView.setVisibility(View.VISIBLE);
        ViewExtensionsKt.postToMainLooper(binding.cabOnce.onceAdvanceLayout.tvOTPPreapprovalText);

        binding.closeButton.setVisibility(View.VISIBLE);
        binding.backButton.setVisibility(View.GONE);

    }

    /**
     * Entry form for a new once approval: the hint, content and regular views show, and the
     * once-advance block is hidden. The number field depends on countryId. A known country other
     * than India gets the free text input; a null countryId or India gets the pin view and its
     * label.
     */
    public void showPhoneLayout() {
        binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        binding.preapprovalOption.rootView.setVisibility(View.GONE);
        binding.cabOnce.rootView.setVisibility(View.VISIBLE);
        binding.frequentPreapprove.rootView.setVisibility(View.GONE);
        binding.upgradePremium.rootLayout.setVisibility(View.GONE);

        binding.cabOnce.thirdLabelText.setVisibility(View.VISIBLE);
        binding.cabOnce.contentLayout.setVisibility(View.VISIBLE);
        binding.cabOnce.regularTextView.setVisibility(View.VISIBLE);
        if(countryId != null && CountryName.INDIA != KotlinUtils.Companion.getCountryName(countryId)){
            binding.cabOnce.textInputLayout.setVisibility(View.VISIBLE);
            binding.cabOnce.secondLabelText.setVisibility(View.GONE);
            binding.cabOnce.pinView.setVisibility(View.GONE);
        } else {
            binding.cabOnce.pinView.setVisibility(View.VISIBLE);
            binding.cabOnce.secondLabelText.setVisibility(View.VISIBLE);
            binding.cabOnce.textInputLayout.setVisibility(View.GONE);
        }
        binding.cabOnce.onceAdvanceLayout.rootView.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.backButton.setVisibility(View.GONE);
    }

    /**
     * Only preApproveDataArgs is saved, and onCreate reads it back only when the fragment has no
     * arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("preApprove", preApproveDataArgs);
    }

    /**
     * kidViewModel is scoped to this fragment; the other view models are scoped to the activity,
     * so their LiveData is shared with anything else using the activity's store. Each observer is
     * removed before it is observed again, because LiveData rejects one observer instance bound to
     * two lifecycle owners and a recreated view has a new owner.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        kidViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.INSTANCE).get(NotifyGateKidViewModel.class);
        getLifecycle().addObserver(kidViewModel);
        CommonBaseViewModel commonBaseViewModel = new ViewModelProvider(requireActivity()).get(CommonBaseViewModel.class);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        homeViewModel = new ViewModelProvider(requireActivity(), DashboardViewModelFactory.INSTANCE).get(HomeViewModel.class);
        commonBaseViewModel.activeFlat.removeObserver(activeFlatObserver);
        commonBaseViewModel.activeFlat.observe(getViewLifecycleOwner(), activeFlatObserver);
        frequentLogDetailViewModel = new ViewModelProvider(getActivity(), NotifyGateViewModelFactory.INSTANCE).get(FrequentLogDetailViewModel.class);
        kidViewModel.networkResponse.removeObserver(networkResponseObserver);
        kidViewModel.networkResponse.observe(getViewLifecycleOwner(), networkResponseObserver);
        navigationCallbackViewModel.getCompanySelectLiveEvent().removeObserver(companySelectObserver);
        navigationCallbackViewModel.getCompanySelectLiveEvent().observe(getViewLifecycleOwner(), companySelectObserver);
        navigationCallbackViewModel.getDaySelectedLiveData().removeObserver(daySelectedObserver);
        navigationCallbackViewModel.getDaySelectedLiveData().observe(getViewLifecycleOwner(), daySelectedObserver);
        getLifecycle().addObserver(navigationCallbackViewModel);
        navigationCallbackViewModel.getCalendarDialogLiveData().removeObserver(calendarObserver);
        navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), calendarObserver);
        // Called last, once every observer is attached, so any value it publishes finds them in
        // place.
        commonBaseViewModel.loadInitialData();
    }

    /**
     * Creates an empty record and default calendars, then reads the argument record and
     * sourceFreq. A saved record is used only when the arguments are null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customDialogTheme);
        Log.debug(TAG, "onCreate");
        selectedCompanyPos = -2;
        preApproveData = new PreApproveData();
        startCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar = Calendar.getInstance(Locale.ENGLISH);
        isEditMode = false;
        if (getArguments() != null) {
            preApproveDataArgs = getArguments().getParcelable("preApprove");
            sourceFreq = getArguments().getString("sourceFreq");
            getArguments().getString("source");
        } else if(savedInstanceState != null){
            preApproveDataArgs = savedInstanceState.getParcelable("preApprove");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug(TAG, "onCreateView");
        if (getDialog() != null) {
            WindowHelper.styleWindow(0, getDialog().getWindow());
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getDialog().getWindow().setStatusBarColor(Color.BLACK);
        }
        // The handlers wrap the included layouts. They must exist before the observers attached in
        // onActivityCreated fire, because those observers call the handlers directly.
        binding = FrequentPreapproveCabNewBinding.inflate(inflater, container, false);
        frequentLayoutHandler = new FrequentLayoutHandler(frequentLayoutCallBack, binding.frequentPreapprove);
        frequentLayoutHandler.binding.closeButton.setVisibility(View.GONE);
        onceAdvanceHandler = new PreApproveOnceAdvanceHandler(onceAdvanceCallBack, binding.cabOnce.onceAdvanceLayout);
        onceAdvanceHandler.setCountryCode(countryId);
        onceAdvanceHandler.setCheckVisible(false);
        onceAdvanceHandler.setPhoneFieldVisible(true);
        PreApproveOptionHandler preApproveOptionHandler = new PreApproveOptionHandler(preApproveOptionCallBack, binding.preapprovalOption);
        preApproveOptionHandler.binding.subtitleText.setText("CAB");
        // startCalendar and endCalendar are replaced here, so the defaults come from view creation
        // rather than onCreate. endCalendar is a clone, so adding months to it leaves
        // startCalendar unchanged.
        startCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar = (Calendar) startCalendar.clone();
        binding.cabOnce.thirdLabelText.setText(Html.fromHtml(getString(R.string.cab_once_hint)));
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
        validityOptions.get(3).selected = true;
        selectedValidity = validityOptions.get(3);
        hourOptions.clear();
        hourOptions.add(new DayWeek(1, 3, "1 Hour"));
        hourOptions.add(new DayWeek(2, 3, "2 Hours"));
        hourOptions.add(new DayWeek(3, 3, "4 Hours"));
        hourOptions.add(new DayWeek(4, 3, "8 Hours"));
        hourOptions.add(new DayWeek(5, 3, "12 Hours"));
        hourOptions.add(new DayWeek(6, 3, "24 Hours"));
        // One hour is the default duration. Setting it keeps selectedHour non-null for
        // calculateEndMillis.
        selectedHour = hourOptions.get(0);
        selectedHour.selected = true;
        // Adding months clamps the day of month; for example, a start on the 31st lands on the
        // last day of a shorter target month.
        endCalendar.add(Calendar.MONTH, 6);
        // Any once start earlier than this instant is refused by onceStartTimeListener.
        minStartTime= System.currentTimeMillis();
        Calendar now = Calendar.getInstance(Locale.ENGLISH);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        dayStartMillis = now.getTimeInMillis();
        now.set(Calendar.HOUR_OF_DAY, 23);
        now.set(Calendar.MINUTE, 59);
        dayEndMillis = now.getTimeInMillis();
        // Fixed usertypeid and ntype values are written into every new record. User and flat ids
        // come from the profile only when one is loaded.
        preApproveData.setUsertypeid("1022");
        if (AppController.getInstance().userProfile != null) {
            preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
            preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
        }
        preApproveData.setNtype("2305");
        preApproveData.setVaddress(null);
        preApproveData.setVehicle(null);

        binding.cabOnce.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.debug(TAG, "onPinEntered: " + s);
                String pin = CommonUtility.getTrimmedText(binding.cabOnce.pinView);
                // A pin shorter than 4 characters clears the vehicle; for example, "123" stores
                // null and shows an empty number. Four or more characters hide the keyboard and
                // store the pin.
                if (pin.length() < 4) {
                    preApproveData.setVehicle(null);
                    onceAdvanceHandler.setPhoneNumber("");
                } else {
                    CommonUtility.hideKeyboardInFragment(binding.cabOnce.pinView, getActivity());
                    preApproveData.setVehicle(pin);
                    onceAdvanceHandler.setPhoneNumber(pin);
                }
            }
        });
        binding.cabOnce.pinView.setAnimationEnable(true);
        binding.cabOnce.pinView.setCursorVisible(true);

        binding.cabOnce.foreignNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.debug(TAG, "onForignNumber: " + editable);
                // The foreign number is stored as typed after trimming, with no length check.
                String mPhoneNumber = CommonUtility.getTrimmedText(binding.cabOnce.foreignNumberInput);
                preApproveData.setVehicle(mPhoneNumber);
                onceAdvanceHandler.setPhoneNumber(mPhoneNumber);
            }
        });
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each clickable view gets a NotifyGateCabClickHandler bound to this fragment with its own
        // index from 0 to 6.
        binding.upgradePremium.upgradeButton.setOnClickListener(new NotifyGateCabClickHandler(this, 0));
        binding.cabOnce.contentLayout.setOnClickListener(new NotifyGateCabClickHandler(this, 1));
        binding.cabOnce.regularTextView.setOnClickListener(new NotifyGateCabClickHandler(this, 2));
        binding.cabOnce.thirdLabelText.setOnClickListener(new NotifyGateCabClickHandler(this, 3));
        binding.icon.setOnClickListener(new NotifyGateCabClickHandler(this, 4));
        binding.closeButton.setOnClickListener(new NotifyGateCabClickHandler(this, 5));
        binding.backButton.setOnClickListener(new NotifyGateCabClickHandler(this, 6));
    }

    /**
     * Builds the analytics description, always starting with "time". A company name, a non-null
     * vehicle and each raised change flag add a part; for example, a company, a vehicle and
     * validityChanged give "time, company name, cab number, validity". The mode is frequently or
     * once from isMulti, and the source is household when sourceFreq is "1", otherwise quick
     * actions.
     */
    public void trackApproval() {
        StringBuilder editType = new StringBuilder();
        editType.append("time");
        if(preApproveData.getVaddress() != null && !TextUtils.isEmpty(preApproveData.getVaddress())) editType.append(", "+"company name");
        if(preApproveData.getVehicle() != null) editType.append(", "+"cab number");
        if(daysChanged) editType.append(", "+"days of week");
        if(validityChanged) editType.append(", "+"validity");
        if(startTimeChanged) editType.append(", "+"start time");
        if(endTimeChanged) editType.append(", "+"end time");
        if(startDateChanged) editType.append(", "+"start date");

        final String multiType = 1 == preApproveData.getIsMulti() ? "frequently" : "once";
        final String source = "1".equals(sourceFreq) ? "household" : "quick actions";

        trackEvent("allow future entry", CommonUtility.buildCategoryStatusMap("cab", isEditMode ? "edited" : "done", editType.toString(), source, multiType));

        String logEventName = "mg_approve_cab_preapproval";
        String logEventCategory = "cab_preapproval";
        String logEventLabel = "mg_cabpreapproval";

        // A second analytics record, with a fixed name, category and label, is saved after the
        // event.
        CommonUtility.saveAnalyticsAction(logEventName, logEventCategory, logEventLabel);
    }
}
