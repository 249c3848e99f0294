package com.selrivo.user.modules.notifygate.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.extensions.ViewExtensionsKt;
import com.selrivo.user.common.navigation.model.AppRatingModel;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.CalendarModel;
import com.selrivo.user.common.navigation.model.DaySelectedData;
import com.selrivo.user.common.navigation.model.PreApprovalResultModel;
import com.selrivo.user.common.navigation.model.TimeBottomDialogModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.databinding.FragmentPreapprovalVhelpNewBinding;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifygate.entity.BaseVHelpOtherEntity;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.entity.VHelpCompany;
import com.selrivo.user.modules.notifygate.entity.VHelpOtherCategory;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpCategory;
import com.selrivo.user.modules.notifygate.entity.VisitingHelpData;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.pojo.TimeSelectData;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateKidViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.PremiumFeatureCategory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class VisitingHelpApprovalFragment extends CommonBaseDialogFragment {

    /**
     * View binding created in onCreateView; the static helpers resetLayout, setupTabs and
     * showAllowText reach every view through it, so none of them may run before onCreateView has
     * inflated it.
     */
    public FragmentPreapprovalVhelpNewBinding binding;

    /**
     * Request being built. onCreate creates it empty and onCreateView fills it with defaults. In
     * edit mode it is replaced by the very preApproveArgs object, so every later edit also changes
     * what onSaveInstanceState stores.
     */
    public PreApproveData preApproveData;
    /**
     * Parcelable read from the "preApprove" argument, or from saved state when there are no
     * arguments; a non-null user type id in it is what switches onCreateView into edit mode.
     */
    public PreApproveData preApproveArgs;
    public Flat flat;
    public NotifyGateKidViewModel kidViewModel;
    public NavigationViewModel navigationViewModel;
    public NavigationCallbackViewModel navigationCallbackViewModel;
    public FrequentLogDetailViewModel frequentLogViewModel;
    /**
     * Start and end of the frequent validity range. onCreate and onCreateView both reset them to
     * now, and onCreateView then moves endCalendar six months ahead. The validity branch of
     * daySelectedObserver moves endCalendar, and updateRange copies both into stime/etime.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;
    /**
     * True until a weekday list comes back from the sheet or edit mode restores one; while true,
     * onRepeatClick offers all seven days ticked, whatever the flags in weekDays say.
     */
    public boolean defaultDays=true;
    public boolean isEditMode;
    /**
     * Wall-clock millis captured once in onCreateView; onceStartTimeListener refuses any once
     * start earlier than it, and the value does not advance while the screen stays open.
     */
    public long minStartTime;
    /**
     * Today at 00:00 and 23:59 in millis, keeping the seconds of the moment onCreateView ran; they
     * are the default daily window written to fromTime/toTime.
     */
    public long dayStartMillis;
    public long dayEndMillis;
    /**
     * Seven entries in Monday to Sunday order; restoreSelections maps "mon" to "sun" onto indexes
     * 0 to 6, so the order must not change.
     */
    public final ArrayList<DayWeek> weekDays =new ArrayList<>();
    /**
     * Indexes 0 to 3 hold ids 1 to 4 (1 week, 15 days, 1 month, 6 months); restoreSelections picks
     * by index while daySelectedObserver switches on id, so the two must stay one apart.
     */
    public final ArrayList<DayWeek> validityOptions = new ArrayList<>();
    /**
     * Ids 1 to 6 are the keys addDuration turns into spans, and the index from
     * CommonUtility.hourOptionToIndex is looked up in this list.
     */
    public final ArrayList<DayWeek> hourOptions = new ArrayList<>();
    public final ArrayList<VisitingHelpCategory> vhCategories = new ArrayList<>();
    /**
     * Both lists are handed to companyAdapter in onCreateView and are only cleared and refilled,
     * never replaced, so the adapter keeps the same list objects. otherEntities holds every
     * company or other category plus a trailing placeholder; filteredEntities holds only those
     * with a dateSaved above zero, plus that same placeholder.
     */
    public final ArrayList<BaseVHelpOtherEntity> otherEntities = new ArrayList<>();
    public final ArrayList<BaseVHelpOtherEntity> filteredEntities = new ArrayList<>();
    /**
     * Latest server payload; it stays null until visitingHelpObserver fires, and while it is null
     * the company and other-category searches only show a toast.
     */
    public VisitingHelpData visitingHelpData;
    public VHelpCategoryAdapter categoryAdapter;
    public VHelpCompanyOtherAdapter companyAdapter;
    /**
     * Points at the validityOptions element whose selected flag is set; every change clears the
     * old element's flag before setting the new one's, so at most one option shows as picked.
     */
    public DayWeek selectedValidity = null;
    /**
     * Same scheme as selectedValidity over hourOptions; its id is what addDuration uses to derive
     * etime from stime.
     */
    public DayWeek selectedHour = null;
    /**
     * Mirrors permitMultipleEntries, with true for "1" and false for "0"; onEndTimeClick uses it
     * to tick the matching entry-type choice.
     */
    public boolean permitMultiple = false;
    public FrequentLayoutHandler frequentLayoutHandler;
    public PreApproveOnceAdvanceHandler onceAdvanceHandler;
    public VisitingHelpCategory selectedCategory;
    public VHelpCompany selectedCompany;
    public VHelpOtherCategory selectedOtherCategory;
    /**
     * The "sourceFreq" argument. The value "1" makes a new approval start as frequent (isMulti 1,
     * the Frequently tab), and it makes trackSubmission report the source as "household".
     */
    public String sourceFreq;
    /**
     * These flags are set when the matching picker or sheet is opened, not when a value is
     * confirmed; trackSubmission lists each one that is true.
     */
    public boolean daysOfWeekPicked;
    public boolean validityPicked;
    public boolean startTimePicked;
    public boolean endTimePicked;
    public boolean startDatePicked;
    public static final int DEFAULT_INDEX = 0;

    public final Observer<CalendarDialogData> calendarObserver = new Observer<CalendarDialogData>() {
        @Override
        public void onChanged(@Nullable CalendarDialogData calendarDialogData) {
            // A dismissed calendar carries no date, so nothing changes.
            if (calendarDialogData == null || calendarDialogData.isDismiss()) {
                return;
            }
            Log.debug("VisitingHelpApprovalFragment",calendarDialogData.toString());

            // Only the calendar opened by onToggle carries this source tag.
            if("once_preapproval".equals(calendarDialogData.getSource())){
                onceAdvanceHandler.showDate(calendarDialogData.getSelectedDate());
                // Keeps the hour and minute of the current start and moves them onto the picked
                // day, then derives etime again from the selected span. Example: with a start at
                // 10:30 and "2 Hours", picking another day gives 10:30 and 12:30 on that day.
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

                calendar.setTimeInMillis(Long.parseLong(preApproveData.getStime())*1000L);
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                calendar.setTimeInMillis(calendarDialogData.getSelectedDate());
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                preApproveData.setStime(String.valueOf(calendar.getTimeInMillis()/1000));
                preApproveData.setEtime(String.valueOf(addDuration(Long.parseLong(preApproveData.getStime())*1000,selectedHour)/1000));


            }
        }
    };

    public final Observer<Flat> flatObserver = new Observer<Flat>() {
        @Override
        public void onChanged(@Nullable Flat flat) {
            // Only a non-null flat replaces the stored one; networkObserver passes it to the
            // result screen and to the rating prompt.
            if(flat != null) {
                VisitingHelpApprovalFragment.this.flat = flat;
            }
        }
    };


    public final Observer<DaySelectedData> daySelectedObserver = new Observer<DaySelectedData>() {
        @Override
        public void onChanged(@Nullable DaySelectedData daySelectedData) {
            // Every bottom-sheet answer arrives here. The picked item's source tells which sheet
            // answered: 4 is the entry type, 1 is validity, and any other source is looked up as
            // an hour span. A separate days list, when present, updates weekDays.
            if (daySelectedData == null || daySelectedData.isDismiss()) {
                return;
            }
            DayWeek weekSelected = daySelectedData.getWeekSelected();
            if (weekSelected != null) {
                int index;
                if (weekSelected.source == 4) {
                    // Id 2 is the "Multiple Entries" item built in onEndTimeClick; the info text
                    // and permitMultipleEntries follow the choice.
                    permitMultiple = weekSelected.id == 2;
                    String visitorText = getString(R.string.once_entry_info);
                    if (permitMultiple) {
                        preApproveData.setPermitMultipleEntries("1");
                        visitorText = getString(R.string.multiple_entries_info);
                    } else {
                        preApproveData.setPermitMultipleEntries("0");
                    }
                    frequentLayoutHandler.setMessage(visitorText);
                } else if (weekSelected.source == 1) {
                    // Swaps the received item for the equal element held in validityOptions, so
                    // the selected flags land on the list's own objects.
                    index = validityOptions.indexOf(weekSelected);
                    weekSelected = validityOptions.get(index);
                    if (selectedValidity == null) {
                        selectedValidity = weekSelected;
                        weekSelected.selected = true;
                    } else if (selectedValidity.equals(weekSelected)) {
                        updateRange();
                        return;
                    } else {
                        selectedValidity.selected = false;
                        selectedValidity = weekSelected;
                        weekSelected.selected = true;
                    }
                    // The end is measured from startCalendar: 518400000 ms is six days, 1209600000
                    // is fourteen and 2505600000 is twenty-nine. A week starting Monday 09:00
                    // therefore ends Sunday 09:00. Six months instead starts from a fresh now, not
                    // from startCalendar.
                    switch (weekSelected.id) {
                        case 1:
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 518400000L);
                            break;
                        case 2:
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 1209600000L);
                            break;
                        case 3:
                            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + 2505600000L);
                            break;
                        case 4:
                            endCalendar = Calendar.getInstance(Locale.ENGLISH);
                            endCalendar.add(Calendar.MONTH, 6);
                            break;
                    }
                    updateRange();
                } else {
                    // Hour items come back as the copies made in onSecondaryAction, and this
                    // lookup returns the matching hourOptions instance.
                    index = hourOptions.indexOf(weekSelected);
                    weekSelected = hourOptions.get(index);
                    if (selectedHour == null) {
                        selectedHour = weekSelected;
                        weekSelected.selected = true;
                    } else if (selectedHour.equals(weekSelected)) {
                        return;
                    } else {
                        selectedHour.selected = false;
                        selectedHour = weekSelected;
                        weekSelected.selected = true;
                    }
                    // etime is stime plus the span. Example: stime 36000 s with "4 Hours" (id 3)
                    // gives (36000000 + 14400000) / 1000 = 50400 s.
                    preApproveData.setEtime(String.valueOf(addDuration(Long.parseLong(preApproveData.getStime())*1000, selectedHour)/1000));
                    onceAdvanceHandler.binding.tvAdvanceDuration.setText(selectedHour.displayMsg);
                    binding.approvalSummarySection.amountText.setText(selectedHour.displayMsg);
                }
            }

            // Each weekday is ticked only when an equal item is in the returned list, so days
            // missing from it are cleared, and defaultDays is switched off for good.
            if (daySelectedData.getDaysSelected() != null) {
                defaultDays = false;
                List<DayWeek> list = daySelectedData.getDaysSelected();
                for (DayWeek week : weekDays) {
                    week.selected = list.indexOf(week) != -1;
                }
                frequentLayoutHandler.setDaysSummary(weekDays);
            }


        }
    };

    public final Observer<VisitingHelpData> visitingHelpObserver = new Observer<VisitingHelpData>() {
        @Override
        public void onChanged(@Nullable VisitingHelpData helpData) {
            // A null payload leaves the screen untouched, and the error screen stays up.
            if (helpData != null) {
                binding.errorScreen.rootView.setVisibility(View.GONE);
                visitingHelpData = helpData;

                ArrayList<VisitingHelpCategory> serverCategories = visitingHelpData.getVhCategories();
                // Server categories are new objects, so the previous pick's selected flag is
                // copied onto the matching one before the list is replaced; this keeps the
                // highlight across a refresh.
                if (selectedCategory != null) {
                    int index = serverCategories.indexOf(selectedCategory);
                    if (index != -1) {
                        VisitingHelpCategory serverCategory = serverCategories.get(index);
                        serverCategory.setSelected(selectedCategory.isSelected());
                    }
                }
                vhCategories.clear();
                vhCategories.addAll(serverCategories);
                // Sorting by rank happens after the copy into vhCategories, so the adapter only
                // ever shows the ranked order.
                Collections.sort(vhCategories, new VisitingHelpCategory.SortbyRank());
                categoryAdapter.notifyDataSetChanged();

            }
        }
    };

    public final Observer<NetworkResponseData> networkObserver = new Observer<NetworkResponseData>() {
        @Override
        public void onChanged(@Nullable NetworkResponseData data) {
            if (data != null) {
                binding.errorScreen.rootView.setVisibility(View.GONE);
                // On success the order is: confirm (a toast when editing, a result screen
                // otherwise), hide the keyboard, close this screen, then ask for an app rating.
                // On failure only the server message is shown.
                if (data.success) {
                    // Edit mode sets a message on the activity-scoped FrequentLogDetailViewModel,
                    // which other screens of the same activity can observe, instead of opening the
                    // result screen.
                    if (isEditMode) {
                        CommonUtility.showCenteredToast(AppController.getAppContext().getResources().getString(R.string.visiting_help_preapproval_updated));
                        frequentLogViewModel.visitorMessage.setValue("VisitingHelpApprovalFragment");
                    } else {
                        FeatureNavigation.navigate(new PreApprovalResultModel("VisitingHelpApprovalFragment",
                                requireActivity(), flat, preApproveData.getIsMulti().toString(), "PREAPPROVAL_VISITING_HELP", isEditMode));
                    }

                    hideKeyboard();
                    closeScreen();

                    // The rating prompt and the navigation callback are posted after closeScreen,
                    // through view models held by the activity.
                    navigationViewModel.navigationLiveData.postValue(new AppRatingModel("pre-approval", requireActivity(), flat, false));
                    com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationCallbackViewModel);
                } else {
                    CommonUtility.showErrorToast(data.errorMessage);
                }
            }
        }
    };

    public final VHelpCategoryAdapter.AdapterCallback categoryCallback = new VHelpCategoryAdapter.AdapterCallback() {
        @Override
        public void onCategoryClicked(VisitingHelpCategory category) {
            // Only one category stays highlighted: the previous pick is cleared before the new one
            // is set and the list redrawn.
            if (category != null) {
                if (selectedCategory != null) {
                    selectedCategory.setSelected(false);
                }
                selectedCategory = category;
                selectedCategory.setSelected(true);
                categoryAdapter.notifyDataSetChanged();

                // This type id opens a free-text search of other categories instead of the
                // summary; its hint asks for a category type.
                if ("1026".equals(selectedCategory.getTypeId())) {
                    // for other category
                    preApproveData.setUsertypeid("1026");
                    binding.preapprovalList.rootLayout.setVisibility(View.GONE);
                    binding.otherCategorySection.getRoot().setVisibility(View.VISIBLE);
                    binding.otherCategorySection.divider.setVisibility(View.VISIBLE);
                    binding.otherCategorySection.descriptionText.setVisibility(View.VISIBLE);

                    binding.otherCategorySection.inputLayout.setHint("Enter Category Type");
                    // The watcher is detached while the stored custom name is written back, so
                    // prefilling does not run the filter; it is attached again right after.
                    binding.otherCategorySection.inputField.removeTextChangedListener(searchWatcher);
                    if (!TextUtils.isEmpty(preApproveData.getCustomVisitorCategoryName())) {
                        binding.otherCategorySection.inputField.setText(preApproveData.getCustomVisitorCategoryName());
                        binding.otherCategorySection.inputField.selectAll();
                    }
                    binding.otherCategorySection.inputField.addTextChangedListener(searchWatcher);
                    CommonUtility.showSoftKeyboard(getActivity(), binding.otherCategorySection.inputField);

                    if (visitingHelpData != null) {
                        ArrayList<VHelpOtherCategory> vhOtherCategories = visitingHelpData.getVhOtherCategories();
                        if (vhOtherCategories != null && !vhOtherCategories.isEmpty()) {
                            // otherEntities gets every other category and filteredEntities only
                            // those with a dateSaved above zero. Both end with one shared
                            // placeholder entity whose temp id is "1".
                            otherEntities.clear();
                            otherEntities.addAll(vhOtherCategories);
                            BaseVHelpOtherEntity otherEntity = new VHelpOtherCategory();
                            otherEntity.setTempId("1");
                            otherEntities.add(otherEntity);   // Adding Other category at last

                            filteredEntities.clear();
                            for (VHelpOtherCategory entity : vhOtherCategories) {
                                if (entity.getDateSaved() > 0) {
                                    filteredEntities.add(entity);
                                }
                            }
                            filteredEntities.add(otherEntity);
                            Log.debug("VisitingHelpApprovalFragment", "populateAdapterWithOtherData: " + filteredEntities);
                        }
                        companyAdapter.visibleEntities = companyAdapter.allEntities;
                        binding.otherCategorySection.categoryList.post(new NotifyAdapterRunnable(VisitingHelpApprovalFragment.this, 0));
                    } else {
                        // Without server data the search cannot be filled, so only a toast appears
                        // and the search section stays visible but empty.
                        Toast.makeText(AppController.getAppContext(), R.string.suggest_company_failed, Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                // Any other category goes straight to the summary. It clears a custom category
                // name and an other-category pick left from an earlier choice.
                binding.preapprovalList.rootLayout.setVisibility(View.GONE);
                binding.approvalSummarySection.rootLayout.setVisibility(View.VISIBLE);
                binding.helpButton.setVisibility(View.VISIBLE);

                showAllowText(VisitingHelpApprovalFragment.this, selectedCategory.getDisplayName());
                preApproveData.setUsertypeid(selectedCategory.getTypeId());
                preApproveData.setCustomVisitorCategoryName(null);
                selectedOtherCategory = null;
                // sourceFreq "1" opens on the Frequently tab with the frequent settings restored;
                // otherwise the Once tab opens with the once summary built from startCalendar.
                if ("1".equals(sourceFreq)) {
                    setupTabs(VisitingHelpApprovalFragment.this, false);
                    restoreSelections();
                    showFrequentLayout();
                } else {
                    setupTabs(VisitingHelpApprovalFragment.this, true);
                    applyOnceSelection(startCalendar.getTimeInMillis() / 1000);
                    resetLayout(VisitingHelpApprovalFragment.this);
                }
            }
        }
    };

    public final VHelpCompanyOtherAdapter.AdapterCallback companyCallback = new VHelpCompanyOtherAdapter.AdapterCallback() {

        @Override
        public void onEntitySelected(BaseVHelpOtherEntity entity) {
            CommonUtility.hideKeyboard(binding.otherCategorySection.inputField);
            // Entities of data type 2 are cast to VHelpOtherCategory: their name becomes the
            // custom category and the Once flow starts. Every other entity is cast to
            // VHelpCompany.
            if (2 == entity.getDataType()) {
                binding.otherCategorySection.inputField.removeTextChangedListener(searchWatcher);
                binding.otherCategorySection.inputField.setText("");

                preApproveData.setCustomVisitorCategoryName(entity.getName());
                showAllowText(VisitingHelpApprovalFragment.this, entity.getName());
                binding.otherCategorySection.getRoot().setVisibility(View.GONE);

                selectedOtherCategory = (VHelpOtherCategory) entity;
                setupTabs(VisitingHelpApprovalFragment.this, true);
                applyOnceSelection(startCalendar.getTimeInMillis() / 1000);
                resetLayout(VisitingHelpApprovalFragment.this);
            } else {

                selectedCompany = (VHelpCompany) entity;
                // The watcher is removed so clearing the field does not refilter; it is added back
                // when the search is opened again from onDeleteClick, onTimeAction or the category
                // pick.
                binding.otherCategorySection.inputField.removeTextChangedListener(searchWatcher);
                binding.otherCategorySection.inputField.setText("");

                // The company name is stored in vaddress and shown by both layout handlers, so it
                // appears in whichever layout opens next.
                preApproveData.setVaddress(entity.getName());
                binding.otherCategorySection.getRoot().setVisibility(View.GONE);

                frequentLayoutHandler.setCustomTime(entity.getName());
                onceAdvanceHandler.setLabelText(entity.getName());
                // Frequent stays open when the approval is already multi or the screen came with
                // sourceFreq "1"; otherwise the detailed once section is shown.
                if (preApproveData.getIsMulti() == 1 || "1".equals(sourceFreq)) {
                    setupTabs(VisitingHelpApprovalFragment.this, false);
                    restoreSelections();
                    showFrequentLayout();
                } else {
                    showOnceLayout();
                }
            }
        }
    };

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.debug("VisitingHelpApprovalFragment", "afterTextChanged: " + s);
            // Filtering uses the trimmed text, so "  abc " and "abc" give the same result.
            companyAdapter.getFilter().filter(s.toString().trim());
        }
    };

    public final TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The start is read from fromTime in epoch seconds. Example: with a start of 09:30,
            // picking 09:15 or 09:30 is refused, while 09:31 or 10:00 is accepted.
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
            startCal.setTimeInMillis(preApproveData.getFromTime() * 1000);
            int startHour = startCal.get(Calendar.HOUR_OF_DAY);
            int startMinute = startCal.get(Calendar.MINUTE);

            // An end hour earlier than the start hour is rejected. With equal hours, the next
            // check requires a strictly later minute, so an
            // end equal to the start is refused.
            if (hourOfDay < startHour) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
                return;
            }
            if ((hourOfDay == startHour)
                    && (minute <= startMinute)) {
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_time_range);
                return;
            }

            // The end is built on today's date from now, so only its hour and minute come from the
            // picker; its seconds are those of the current moment.
            Calendar endCal = Calendar.getInstance(Locale.ENGLISH);
            endCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            endCal.set(Calendar.MINUTE, minute);

            preApproveData.setToTime(endCal.getTimeInMillis() / 1000);
            frequentLayoutHandler.setEndTime(endCal.getTimeInMillis());
        }
    };

    public final TimePickerDialog.OnTimeSetListener frequentStartTimeListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            Log.debug("VisitingHelpApprovalFragment", "onTimeSetListenerFreqStart hourOfDay: " + hourOfDay + " minute: " + minute);
            // Hour and minute are placed on today's date, and the result is stored in fromTime as
            // epoch seconds and shown by the frequent layout.
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
            startCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startCal.set(Calendar.MINUTE, minute);

            preApproveData.setFromTime(startCal.getTimeInMillis() / 1000);
            frequentLayoutHandler.setStartTime(startCal.getTimeInMillis());
        }

    };


    public final TimePickerDialog.OnTimeSetListener onceStartTimeListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);

            // Unlike the frequent pickers, the once start keeps the date already held in stime and
            // replaces only hour and minute.
            startCal.setTimeInMillis(Long.parseLong(preApproveData.getStime())*1000L);
            startCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startCal.set(Calendar.MINUTE, minute);

            // A start earlier than minStartTime is refused, and stime is left unchanged. Example:
            // if the screen opened at 14:05 today, picking 13:00 today is refused, while 13:00
            // tomorrow is accepted.
            if((startCal.getTimeInMillis() < minStartTime)){
                com.lyokone.location.SharedHelpers.showToastResource(R.string.invalid_start_time);
                return;
            }
            preApproveData.setStime(String.valueOf(startCal.getTimeInMillis()/1000));
            // etime is derived again from the new start and the selected span, so the two always
            // move together.
            preApproveData.setEtime(String.valueOf(addDuration(startCal.getTimeInMillis(),selectedHour)/1000));
            onceAdvanceHandler.showTime(startCal.getTimeInMillis());
        }
    };

    public final FrequentLayoutHandler.FrequentLayoutCallBack frequentCallback = new FrequentLayoutHandler.FrequentLayoutCallBack() {
        @Override
        public void onStartTimeClick() {
            // Despite its name, this callback opens the end-time picker, preset to the current
            // toTime and answered by endTimeListener.
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
            startCal.setTimeInMillis(preApproveData.getToTime() * 1000);
            int hourOfDay = startCal.get(Calendar.HOUR_OF_DAY);
            int minute = startCal.get(Calendar.MINUTE);
            TimePickerDialog endTPD = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, endTimeListener, hourOfDay, minute, false);
            endTPD.setTitle("Select End Time");
            endTPD.show();
            endTimePicked = true;
        }

        @Override
        public void onEndTimeClick() {
            // Builds the two entry-type choices with source 4 and ticks the one matching
            // permitMultiple; items of source 4 are handled by the first branch of
            // daySelectedObserver.
            final ArrayList<DayWeek> dayWeeks = new ArrayList<>();
            DayWeek week1 = new DayWeek(1, 4, "One Entry");
            week1.selected = !permitMultiple;
            dayWeeks.add(week1);
            DayWeek week2 = new DayWeek(2, 4, "Multiple Entries");
            week2.selected = permitMultiple;
            dayWeeks.add(week2);
            final TimeSelectData data = new TimeSelectData(requireContext().getString(R.string.select_entry_type), dayWeeks);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("VisitingHelpApprovalFragment", requireActivity(), data));
        }

        @Override
        public void onDaysClick() {

        }

        @Override
        public void onDateClick() {
            // The validity items carry source 1, so the answer is handled by the validity branch
            // of daySelectedObserver.
            TimeSelectData data = new TimeSelectData("Select Validity", validityOptions);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("VisitingHelpApprovalFragment", requireActivity(), data));
            validityPicked = true;

        }

        @Override
        public void onRepeatClick() {
            // The sheet gets fresh copies, so weekDays keeps its own flags until
            // daySelectedObserver applies the returned days.
            ArrayList<DayWeek> weekly = new ArrayList<>();
            for (DayWeek dayWeek : weekDays) {
                DayWeek week = new DayWeek(dayWeek.id, dayWeek.source, dayWeek.displayMsg);
                if (defaultDays) {
                    week.selected = true;
                } else {
                    week.selected = dayWeek.selected;
                }
                weekly.add(week);
            }
            TimeSelectData data = new TimeSelectData("Select Days of Week", weekly);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("VisitingHelpApprovalFragment", requireActivity(), data));
            daysOfWeekPicked = true;
        }

        @Override
        public void onDeleteClick() {
            // This callback leaves the frequent layout for the company search, prefilled with the
            // stored company name and with the description hidden.
            binding.frequentSection.getRoot().setVisibility(View.GONE);
            binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
            binding.otherCategorySection.getRoot().setVisibility(View.VISIBLE);
            binding.otherCategorySection.divider.setVisibility(View.GONE);
            binding.otherCategorySection.descriptionText.setVisibility(View.GONE);

            populateCompanyList();

            binding.otherCategorySection.inputField.removeTextChangedListener(searchWatcher);
            if (!TextUtils.isEmpty(preApproveData.getVaddress())) {
                binding.otherCategorySection.inputField.setText(preApproveData.getVaddress());
                binding.otherCategorySection.inputField.selectAll();
            }
            binding.otherCategorySection.inputField.addTextChangedListener(searchWatcher);
            CommonUtility.showSoftKeyboard(getActivity(), binding.otherCategorySection.inputField);

            binding.otherCategorySection.inputLayout.setHint("Enter Company Name");

        }

        @Override
        public void onClearClick() {
            // This callback opens the start-time picker, preset to the current fromTime and
            // answered by frequentStartTimeListener.
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);
            startCal.setTimeInMillis(preApproveData.getFromTime() * 1000);
            int hourOfDay = startCal.get(Calendar.HOUR_OF_DAY);
            int minute = startCal.get(Calendar.MINUTE);
            TimePickerDialog endTPD = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, frequentStartTimeListener, hourOfDay, minute, false);
            endTPD.setTitle("Select Start Time");
            endTPD.show();
            startTimePicked =true;
        }
    };

    public final PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack onceAdvanceCallback = new PreApproveOnceAdvanceHandler.OnceAdvanceLayoutCallBack() {
        @Override
        public void onTimeAction() {
            // Opens the company search from the once section, the same way onDeleteClick does from
            // the frequent layout.
            hideKeyboard();

            binding.approvalSummarySection.rootLayout.setVisibility(View.GONE);
            binding.otherCategorySection.getRoot().setVisibility(View.VISIBLE);
            binding.otherCategorySection.divider.setVisibility(View.GONE);
            binding.otherCategorySection.descriptionText.setVisibility(View.GONE);
            populateCompanyList();
            binding.otherCategorySection.inputField.removeTextChangedListener(searchWatcher);
            if (!TextUtils.isEmpty(preApproveData.getVaddress())) {
                binding.otherCategorySection.inputField.setText(preApproveData.getVaddress());
                binding.otherCategorySection.inputField.selectAll();
            }
            binding.otherCategorySection.inputField.addTextChangedListener(searchWatcher);
            CommonUtility.showSoftKeyboard(getActivity(), binding.otherCategorySection.inputField);
            binding.otherCategorySection.inputLayout.setHint("Enter Company Name");
        }

        @Override
        public void onPrimaryAction() {
            hideKeyboard();
            // The picker opens on the hour and minute held in stime and is answered by
            // onceStartTimeListener.
            Calendar startCal = Calendar.getInstance(Locale.ENGLISH);

            startCal.setTimeInMillis(Long.parseLong(preApproveData.getStime())*1000L);

            int hourOfDay = startCal.get(Calendar.HOUR_OF_DAY);
            int minute = startCal.get(Calendar.MINUTE);
            TimePickerDialog endTPD = new TimePickerDialog(getActivity(), R.style.TimePickerTheme, onceStartTimeListener, hourOfDay, minute, false);
            endTPD.setTitle("Select Start Time");
            endTPD.show();
            startTimePicked =true;
        }

        @Override
        public void onSecondaryAction() {
            hideKeyboard();
            // Copies carry the current flags so the sheet shows the selected span; the chosen item
            // comes back through the hour branch of daySelectedObserver.
            ArrayList<DayWeek> weekly = new ArrayList<>();
            for (DayWeek dayWeek : hourOptions) {
                DayWeek week = new DayWeek(dayWeek.id, dayWeek.source, dayWeek.displayMsg);
                week.selected = dayWeek.selected;
                weekly.add(week);
            }
            TimeSelectData data = new TimeSelectData("Hour", weekly);
            navigationViewModel.navigationLiveData.postValue(new TimeBottomDialogModel("VisitingHelpApprovalFragment", requireActivity(), data));
            endTimePicked =true;

        }

        @Override
        public void onToggle() {
            startDatePicked =true;
            hideKeyboard();
            // The calendar opens on the current start date, and its source tag "once_preapproval"
            // is what calendarObserver checks before acting.
            CalendarDialogData calendarDialogData = new CalendarDialogData(Long.parseLong(preApproveData.getStime())*1000L,"once_preapproval");
            navigationViewModel.navigationLiveData.postValue(new CalendarModel("VisitingHelpApprovalFragment", requireActivity(), calendarDialogData));
        }

        @Override
        public void onInputChanged(AppCompatEditText editText, String text) {
            // A null text clears the vehicle; any other text, even an empty one, is stored and the
            // keyboard is hidden.
            if (text == null) {
                preApproveData.setVehicle(null);
            } else {
                CommonUtility.hideKeyboardInFragment(editText, getActivity());
                preApproveData.setVehicle(text);
            }
        }
    };

    /**
     * Shows the once summary sentence (date text, title and container) with the detailed once
     * section hidden, and hides the search, frequent and upgrade sections; this is the state after
     * a category or other category is picked.
     */
    public static void resetLayout(VisitingHelpApprovalFragment fragment){
        fragment.binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        fragment.binding.approvalSummarySection.rootLayout.setVisibility(View.VISIBLE);
        fragment.binding.otherCategorySection.getRoot().setVisibility(View.GONE);
        fragment.binding.frequentSection.getRoot().setVisibility(View.GONE);
        fragment.binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
        fragment.binding.approvalSummarySection.dateText.setVisibility(View.VISIBLE);
        fragment.binding.approvalSummarySection.titleText.setVisibility(View.VISIBLE);
        fragment.binding.approvalSummarySection.container.setVisibility(View.VISIBLE);
        fragment.binding.approvalSummarySection.preapprovalSection.getRoot().setVisibility(View.GONE);
        ViewExtensionsKt.postToMainLooper(fragment.binding.approvalSummarySection.dateText);
        fragment.binding.helpButton.setVisibility(View.VISIBLE);
        fragment.binding.backButton.setVisibility(View.GONE);
    }

    public static void setupTabs(VisitingHelpApprovalFragment fragment,boolean isOnce){
        fragment.binding.tabLayout.setVisibility(View.VISIBLE);
        fragment.binding.contentContainer.setPadding(0, CommonUtility.dpToPx(10.0f, AppController.getAppContext()), 0, 0);
        TabLayout tabLayout = fragment.binding.tabLayout;
        // Tabs are built only once, and later calls just show the bar, so the first caller decides
        // whether Once or Frequently starts selected.
        if (tabLayout.getTabCount() == 0) {
            if (isOnce) {
                TabLayout.Tab onceTab = tabLayout.newTab();
                onceTab.setText("Once");
                tabLayout.addTab(onceTab, true);


                TabLayout.Tab frequentTab = tabLayout.newTab();
                frequentTab.setText("Frequently");
                tabLayout.addTab(frequentTab, false);
            } else {
                TabLayout.Tab onceTab = tabLayout.newTab();
                onceTab.setText("Once");
                tabLayout.addTab(onceTab, false);


                TabLayout.Tab frequentTab = tabLayout.newTab();
                frequentTab.setText("Frequently");
                tabLayout.addTab(frequentTab, true);
            }
            // The listener is attached after both tabs exist, so the initial selection does not
            // run tabListener.
            tabLayout.addOnTabSelectedListener(fragment.tabListener);
        }
    }

    public final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab 0 is Once. isMulti becomes 0 and stime is reset to startCalendar, so
            // applyOnceSelection keeps that value and derives etime from the selected span.
            if (tab.getPosition() == 0) {
                hideKeyboard();
                binding.otherCategorySection.getRoot().setVisibility(View.GONE);
                binding.approvalSummarySection.rootLayout.setVisibility(View.VISIBLE);
                binding.frequentSection.getRoot().setVisibility(View.GONE);
                binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
                binding.helpButton.setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.GONE);
                preApproveData.setIsMulti(0);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));

                applyOnceSelection(startCalendar.getTimeInMillis() / 1000);
            } else {
                hideKeyboard();
                // Switching to frequent marks the approval multi and sets the date range from the
                // calendars of the chosen validity; the chosen weekdays stay and are shown.
                preApproveData.setIsMulti(1);
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis() / 1000));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis() / 1000));
                preApproveData.setValidDays(null);

                showFrequentLayout();
                restoreSelections();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns a plain dialog with this fragment's theme, whose back key is routed through
        // closeScreen.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                Log.debug("VisitingHelpApprovalFragment", "onBack");
                // Back closes through closeScreen after hiding the keyboard, not through the
                // default dialog dismissal.
                hideKeyboard();
                hideKeyboard();
                closeScreen();
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The kid view model is scoped to this fragment, while the navigation, callback and
        // frequent-log view models are scoped to the activity and shared with its other screens.
        kidViewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.instance).get(NotifyGateKidViewModel.class);
        getLifecycle().addObserver(kidViewModel);
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        frequentLogViewModel = new ViewModelProvider(getActivity(), NotifyGateViewModelFactory.instance).get(FrequentLogDetailViewModel.class);

        // Each observer is removed before it is added again with the current view lifecycle owner,
        // because LiveData rejects the same observer instance under a different owner, which a
        // recreated view would otherwise cause.
        kidViewModel.networkResponse.removeObserver(networkObserver);
        kidViewModel.networkResponse.observe(getViewLifecycleOwner(), networkObserver);

        kidViewModel.visitingHelpData.removeObserver(visitingHelpObserver);
        kidViewModel.visitingHelpData.observe(getViewLifecycleOwner(), visitingHelpObserver);

        navigationCallbackViewModel.getDaySelectedLiveData().removeObserver(daySelectedObserver);
        navigationCallbackViewModel.getDaySelectedLiveData().observe(getViewLifecycleOwner(), daySelectedObserver);
        getLifecycle().addObserver(navigationCallbackViewModel);

        navigationCallbackViewModel.getCalendarDialogLiveData().removeObserver(calendarObserver);
        navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), calendarObserver);

        // The error screen stays up until visitingHelpObserver or networkObserver receives data
        // and hides it.
        binding.errorScreen.rootView.setVisibility(View.VISIBLE);
        kidViewModel.flat.observe(getViewLifecycleOwner(), flatObserver);

        // loadFlat's answer reaches flatObserver, which keeps it for the result screen.
        kidViewModel.loadFlat();
        // Refreshed once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                kidViewModel.refreshNotifyGate();
            }
        });

    }

    public void restoreSelections() {
        // Outside edit mode the layout shows the chosen validity (six months at first), the chosen
        // days (none at first) and a full-day window. Edit mode restores the stored entries, validity, dates, time window and
        // weekdays.
        if (preApproveData.getVaddress() != null) {
            frequentLayoutHandler.setCustomTime(preApproveData.getVaddress());
        } else {
            frequentLayoutHandler.setCustomTime(null);
        }

        if (isEditMode) {
            defaultDays = false;
            // A stored "1" restores multiple entries; null or any other value means one entry.
            if (preApproveData.getPermitMultipleEntries() != null && Objects.equals(preApproveData.getPermitMultipleEntries(), "1")) {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.multiple_entries_info));
                permitMultiple = true;
            } else {
                frequentLayoutHandler.setMessage(requireContext().getResources().getString(R.string.once_entry_info));
                permitMultiple = false;
            }

            // The stored range is shown first and may be overwritten by the default range just
            // below.
            frequentLayoutHandler.setDateRange(Long.parseLong(preApproveData.getStime()) * 1000L, Long.parseLong(preApproveData.getEtime()) * 1000L, null);

            // An empty gmid replaces the stored range with the calendars' default six-month range
            // and a full-day window.
            if(TextUtils.isEmpty(preApproveData.getGmid())){
                preApproveData.setStime(String.valueOf(startCalendar.getTimeInMillis()/1000));
                preApproveData.setEtime(String.valueOf(endCalendar.getTimeInMillis()/1000));

                frequentLayoutHandler.setDateRange(0,0,validityOptions.get(3));
                preApproveData.setFromTime(dayStartMillis/1000);
                preApproveData.setToTime(dayEndMillis/1000);
            }
            // A missing window end falls back to the whole of today before the time range is
            // shown.
            if (preApproveData.getFromTime() == null || preApproveData.getToTime() == null) {
                preApproveData.setFromTime(dayStartMillis/1000);
                preApproveData.setToTime(dayEndMillis/1000);
            }

            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000, preApproveData.getToTime() * 1000);

            // Abbreviations are matched case-insensitively to weekDays indexes; unknown strings
            // are ignored, and flags that are already set stay set.
            if (preApproveData.getValidDays() != null) {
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

            // The validity is recovered from the day count between stime and etime. Across a year
            // end, the rest of the start year is added: start day 364 of a 365-day year and end
            // day 5 give 365 - 364 + 5 = 6, which means one week.
            Calendar currentCal = Calendar.getInstance(Locale.ENGLISH);
            currentCal.setTimeInMillis(Long.parseLong(preApproveData.getStime()) * 1000L);
            Calendar selectedCal = Calendar.getInstance(Locale.ENGLISH);
            selectedCal.setTimeInMillis(Long.parseLong(preApproveData.getEtime()) * 1000L);

            // 29 is the starting value, so a start year later than the end year selects 1 month.
            int dayDiff = 29;
            if (currentCal.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR)) {
                dayDiff = selectedCal.get(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR);
            }

            if (currentCal.get(Calendar.YEAR) < selectedCal.get(Calendar.YEAR)) {
                dayDiff = currentCal.getActualMaximum(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR) + selectedCal.get(Calendar.DAY_OF_YEAR);
            }

            // Only counts of 179, 29, 14 and 6 change the selection; any other count keeps the
            // current selectedValidity.
            switch (dayDiff) {
                case 179:
                    selectedValidity.selected = false;
                    validityOptions.get(3).selected = true;
                    selectedValidity = validityOptions.get(3);
                    break;

                case 29:
                    selectedValidity.selected = false;
                    validityOptions.get(2).selected = true;
                    selectedValidity = validityOptions.get(2);
                    break;

                case 14:
                    selectedValidity.selected = false;
                    validityOptions.get(1).selected = true;
                    selectedValidity = validityOptions.get(1);
                    break;

                case 6:
                    selectedValidity.selected = false;
                    validityOptions.get(0).selected = true;
                    selectedValidity = validityOptions.get(0);
                    break;

            }
        } else {
            frequentLayoutHandler.setDateRange(0L, 0L, selectedValidity);
            frequentLayoutHandler.setDaysSummary(weekDays);
            preApproveData.setFromTime((dayStartMillis / 1000L));
            preApproveData.setToTime(dayEndMillis / 1000L);
            frequentLayoutHandler.setTimeRange(preApproveData.getFromTime() * 1000, preApproveData.getToTime() * 1000);
        }
    }

    private void updateRange() {
        // Used after a validity pick: both calendars are written as epoch seconds and shown as
        // explicit dates, with null in place of a validity option.
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();
        preApproveData.setStime(String.valueOf(startTime / 1000));
        preApproveData.setEtime(String.valueOf(endTime / 1000));
        frequentLayoutHandler.setDateRange(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), null);
    }

    public static void showAllowText(VisitingHelpApprovalFragment fragment, String category) {
        // Builds the sentence "Allow my visiting help <Category> to enter today once in next", in
        // which the category and "today" are bold, underlined, coloured and tappable.
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder("Allow my visiting help ");

        // Only the first letter is raised, so the category text reads as a proper word inside the
        // sentence.
        category=CommonUtility.capitalizeFirst(category);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(category);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View textView) {
                Log.debug("VisitingHelpApprovalFragment", "category click");
                fragment.binding.scrollView.setBackgroundResource(R.drawable.bg_preapproval_scroll);
                fragment.binding.preapprovalList.rootLayout.setVisibility(View.VISIBLE);
                fragment.binding.approvalSummarySection.dateText.setVisibility(View.GONE);
                fragment.binding.approvalSummarySection.container.setVisibility(View.GONE);
                fragment.binding.approvalSummarySection.titleText.setVisibility(View.GONE);
                fragment.binding.tabLayout.setVisibility(View.GONE);
                fragment.binding.helpButton.setVisibility(View.GONE);
            }
        };
        ssBuilder.setSpan(
                clickableSpan,
                0,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new UnderlineSpan(),
                0,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilder.setSpan(
                new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.mid_black)),
                0,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageBuilder.append(ssBuilder);
        messageBuilder.append(" to enter ");
        SpannableStringBuilder ssBuilderDate = new SpannableStringBuilder("today");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                Log.debug("VisitingHelpApprovalFragment", "date click");
                fragment.hideKeyboard();
                fragment.showOnceLayout();
            }
        };
        ssBuilderDate.setSpan(
                clickableSpan1,
                0,
                ssBuilderDate.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilderDate.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                ssBuilderDate.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilderDate.setSpan(new UnderlineSpan(),
                0,
                ssBuilderDate.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssBuilderDate.setSpan(
                new ForegroundColorSpan(AppController.getAppContext().getResources().getColor(R.color.mid_black)),
                0,
                ssBuilderDate.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageBuilder.append(ssBuilderDate);
        messageBuilder.append(" once in next");
        fragment.binding.approvalSummarySection.dateText.setText(messageBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what lets the ClickableSpans in the text receive taps.
        fragment.binding.approvalSummarySection.dateText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("VisitingHelpApprovalFragment", "onCreateView");
        Dialog dialog = getDialog();
        if (dialog != null) {
            unnamed.WindowStyler.applyColor(0, dialog.getWindow());
            // ADJUST_RESIZE resizes the window for the keyboard so the search field stays visible,
            // and STATE_HIDDEN keeps the keyboard closed when the dialog opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }
        // Inflate the layout for this fragment
        binding = FragmentPreapprovalVhelpNewBinding.inflate(inflater, container, false);


        // Both handlers are built before any code below calls restoreSelections or
        // applyOnceSelection, which use them.
        frequentLayoutHandler = new FrequentLayoutHandler(frequentCallback, binding.frequentSection);
        frequentLayoutHandler.binding.closeButton.setVisibility(View.GONE);

        onceAdvanceHandler = new PreApproveOnceAdvanceHandler(onceAdvanceCallback, binding.approvalSummarySection.preapprovalSection);
        onceAdvanceHandler.setCheckVisible(false);
        onceAdvanceHandler.setPhoneFieldVisible(false);

        // The calendars are created again here, replacing those from onCreate, so each new view
        // starts from now.
        startCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar = (Calendar) startCalendar.clone();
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
        // The default validity is six months and the default span is one hour; both selected
        // fields must be set before restoreSelections or addDuration reads them.
        validityOptions.get(3).selected = true;
        selectedValidity = validityOptions.get(3);


        hourOptions.clear();
        hourOptions.add(new DayWeek(1, 3, "1 Hour"));
        hourOptions.add(new DayWeek(2, 3, "2 Hours"));
        hourOptions.add(new DayWeek(3, 3, "4 Hours"));
        hourOptions.add(new DayWeek(4, 3, "8 Hours"));
        hourOptions.add(new DayWeek(5, 3, "12 Hours"));
        hourOptions.add(new DayWeek(6, 3, "24 Hours"));
        hourOptions.get(0).selected = true;
        selectedHour = hourOptions.get(0);

        // endCalendar was cloned from startCalendar, so the default range runs from now to six
        // months from now.
        endCalendar.add(Calendar.MONTH, 6);
        minStartTime = System.currentTimeMillis();
        // Only hour and minute are set, so the seconds and millis of now stay in both day bounds.
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        today.set(Calendar.HOUR_OF_DAY,0);
        today.set(Calendar.MINUTE,0);
        dayStartMillis = today.getTimeInMillis();
        today.set(Calendar.HOUR_OF_DAY,23);
        today.set(Calendar.MINUTE,59);
        dayEndMillis = today.getTimeInMillis();


        binding.preapprovalList.recyclerView.setNestedScrollingEnabled(false);
        binding.preapprovalList.recyclerView.setLayoutManager(new LinearLayoutManager(AppController.getAppContext(), RecyclerView.VERTICAL, false));
        categoryAdapter = new VHelpCategoryAdapter(vhCategories, requireActivity(), categoryCallback);
        binding.preapprovalList.recyclerView.setAdapter(categoryAdapter);

        binding.otherCategorySection.categoryList.setLayoutManager(new LinearLayoutManager(AppController.getAppContext(), RecyclerView.VERTICAL, false));
        companyAdapter = new VHelpCompanyOtherAdapter(filteredEntities, otherEntities, requireActivity(), companyCallback);
        binding.otherCategorySection.categoryList.setAdapter(companyAdapter);

        // Defaults for a new request. The user and flat come from the profile when one is loaded,
        // and the company and vehicle start empty.
        preApproveData.setUsertypeid("939");
        if (AppController.getInstance().userProfile != null) {
            preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
            preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
        }
        preApproveData.setNtype("2305");
        preApproveData.setVaddress(null);
        preApproveData.setVehicle(null);
        long startTime = (startCalendar.getTimeInMillis()) / 1000;
        long endTime = (endCalendar.getTimeInMillis()) / 1000;
        preApproveData.setStime(String.valueOf(startTime));
        preApproveData.setEtime(String.valueOf(endTime));


        Log.debug("VisitingHelpApprovalFragment", "preApproveDataArgs: " + preApproveArgs);
        // Arguments with a user type id mean an existing approval is edited. Missing times are
        // filled from the defaults just written, and then the argument object itself becomes
        // preApproveData.
        if (preApproveArgs != null && preApproveArgs.getUsertypeid() != null) {
            if (preApproveArgs.getStime() == null) {
                preApproveArgs.setStime(preApproveData.getStime());
            }
            if (preApproveArgs.getEtime() == null) {
                preApproveArgs.setEtime(preApproveData.getEtime());
            }
            preApproveData = preApproveArgs;
            preApproveData.setNtype("2305");
            isEditMode = true;
            preApproveData.setUserid(AppController.getInstance().userProfile.getUserid());
            preApproveData.setFlatid(AppController.getInstance().userProfile.getActiveFlat());
            // The stored isMulti decides the layout: 1 restores the frequent settings, any other
            // value opens the once section.
            if(preApproveData.getIsMulti() == 1){
                showFrequentLayout();
                restoreSelections();
            }else{
                showOnceLayout();
                // startTime is now in seconds, so a stored start in the past is moved up to now by
                // applyOnceSelection.
                applyOnceSelection(startTime);
            }

            binding.preapprovalList.rootLayout.setVisibility(View.GONE);
            binding.otherCategorySection.getRoot().setVisibility(View.GONE);
        } else if ("1".equals(sourceFreq)) {
            preApproveData.setIsMulti(1);
            binding.preapprovalList.rootLayout.setVisibility(View.VISIBLE);
        } else {
            preApproveData.setIsMulti(0);
            binding.preapprovalList.rootLayout.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view gets its own DayFilterClickListener, built with a distinct index from 0 to 6.
        binding.upgradePremiumSection.upgradeButton.setOnClickListener(new DayFilterClickListener(this,0));
        binding.approvalSummarySection.container.setOnClickListener(new DayFilterClickListener(this,1));
        binding.approvalSummarySection.titleText.setOnClickListener(new DayFilterClickListener(this,2));
        binding.icon.setOnClickListener(new DayFilterClickListener(this,3));
        binding.helpButton.setOnClickListener(new DayFilterClickListener(this,4));
        binding.backButton.setOnClickListener(new DayFilterClickListener(this,5));
        binding.otherCategorySection.titleText.setOnClickListener(new DayFilterClickListener(this,6));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only preApproveArgs is saved; in edit mode it is the same object as preApproveData, so
        // the edits made so far are kept.
        outState.putParcelable("preApprove", preApproveArgs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customDialogTheme);
        Log.debug("VisitingHelpApprovalFragment", "onCreate");
        preApproveData = new PreApproveData();
        startCalendar = Calendar.getInstance(Locale.ENGLISH);
        endCalendar = Calendar.getInstance(Locale.ENGLISH);
        isEditMode = false;

        // Saved state is read only when there are no arguments; with arguments, the "preApprove"
        // argument wins.
        if (getArguments() != null) {
            preApproveArgs = getArguments().getParcelable("preApprove");
            sourceFreq = getArguments().getString("sourceFreq");
            getArguments().getString("source");
        } else if (savedInstanceState != null) {
            preApproveArgs = savedInstanceState.getParcelable("preApprove");
        }
    }

    public void showOnceLayout() {
        // Shows the detailed once section and hides the summary sentence, title and container,
        // along with every other section.
        binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        binding.approvalSummarySection.rootLayout.setVisibility(View.VISIBLE);
        binding.otherCategorySection.getRoot().setVisibility(View.GONE);
        binding.frequentSection.getRoot().setVisibility(View.GONE);
        binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
        binding.approvalSummarySection.dateText.setVisibility(View.GONE);
        binding.approvalSummarySection.container.setVisibility(View.GONE);
        binding.approvalSummarySection.titleText.setVisibility(View.GONE);
        binding.approvalSummarySection.preapprovalSection.getRoot().setVisibility(View.VISIBLE);
        ViewExtensionsKt.postToMainLooper(binding.approvalSummarySection.preapprovalSection.tvOTPPreapprovalText);
        binding.helpButton.setVisibility(View.VISIBLE);
        binding.backButton.setVisibility(View.GONE);
    }

    public void showFrequentLayout() {
        binding.scrollView.setBackgroundColor(AppController.getAppContext().getResources().getColor(R.color.white));
        binding.approvalSummarySection.rootLayout.setVisibility(View.GONE);
        binding.otherCategorySection.getRoot().setVisibility(View.GONE);
        PremiumFeatureCategory premiumList = AppController.getInstance().userProfile.getPremiumFeatureList();
        // A premium flag of 1 shows the frequent section; any other non-null value shows the
        // upgrade section instead. With no list or no flag, the frequent section is shown.
        if(premiumList != null && premiumList.getFreqVisitingHelp() != null){
            if (premiumList.getFreqVisitingHelp() == 1) {
                binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
                binding.frequentSection.getRoot().setVisibility(View.VISIBLE);
                binding.backButton.setVisibility(View.VISIBLE);
            } else {
                binding.upgradePremiumSection.rootLayout.setVisibility(View.VISIBLE);
                binding.frequentSection.getRoot().setVisibility(View.GONE);
                binding.backButton.setVisibility(View.GONE);
            }
        }else{
            binding.frequentSection.getRoot().setVisibility(View.VISIBLE);
            binding.upgradePremiumSection.rootLayout.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.VISIBLE);
        }
        binding.helpButton.setVisibility(View.GONE);
    }

    public void trackSubmission() {
        // The list always starts with "time" and ends with "category". Example: a company name
        // plus picked validity and start time give "time, company name, validity, start time,
        // category".
        StringBuilder builder = new StringBuilder();
        builder.append("time");
        if (preApproveData.getVaddress() != null && !TextUtils.isEmpty(preApproveData.getVaddress())) {
            builder.append(", company name");
        }
        if (daysOfWeekPicked) {
            builder.append(", days of week");
        }
        if (validityPicked) {
            builder.append(", validity");
        }
        if (startTimePicked) {
            builder.append(", start time");
        }
        if (endTimePicked) {
            builder.append(", end time");
        }
        if (startDatePicked) {
            builder.append(", start date");
        }
        builder.append(", category");
        String freq = preApproveData.getIsMulti() == 1?"frequently":"once";
        String source = "1".equals(sourceFreq)?"household":"quick actions";
        String status = isEditMode?"edited":"done";
        trackEvent("allow future entry", CommonUtility.buildCategoryStatusMap("visiting help",status,builder.toString(),source,freq));
        CommonUtility.saveAnalyticsAction("mg_approve_cab_preapproval", "cab_preapproval", "mg_cabpreapproval");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public long addDuration(Long startTime,DayWeek selectedHour ){
        // Adds 1, 2, 4, 8, 12 or 24 hours in millis for hour ids 1 to 6, matching hourOptions; any
        // other id returns 0, not startTime.
        switch (selectedHour.id){
            case 1:
                return startTime+3600000L;
            case 2:
                return startTime+7200000L;
            case 3:
                return startTime+14400000L;
            case 4:
                return startTime+28800000L;
            case 5:
                return startTime+43200000L;
            case 6:
                return startTime+86400000L;
        }
        return 0;
    }

    public void applyOnceSelection(long startTime) {
        // The company label follows vaddress, and null clears it.
        if (preApproveData.getVaddress() != null) {
            onceAdvanceHandler.setLabelText(preApproveData.getVaddress());
        } else {
            onceAdvanceHandler.setLabelText(null);
        }

        // A null delegateDelivery is stored as "0" and shown unchecked; otherwise the box is
        // checked only for "1".
        if(preApproveData.getDelegateDelivery() != null){
            onceAdvanceHandler.setChecked("1".equals(preApproveData.getDelegateDelivery()));
        }else{
            preApproveData.setDelegateDelivery("0");
            onceAdvanceHandler.setChecked(false);
        }
        // stime only moves forward: a stored start earlier than startTime is raised to it,
        // otherwise the stored value wins. Example: stored 1000 with startTime 2000 gives 2000,
        // while a stored 3000 is kept.
        long currentStime = Long.parseLong(preApproveData.getStime());
        if(currentStime < startTime){
            preApproveData.setStime(String.valueOf(startTime));
        }else{
            startTime = currentStime;
        }


        onceAdvanceHandler.showDate(startTime*1000L);
        // In edit mode the span comes from the stored preapprovedTime and replaces the current
        // pick.
        if(isEditMode){
            int index = CommonUtility.hourOptionToIndex(preApproveData.getPreapprovedTime());
            selectedHour.selected = false;
            selectedHour = hourOptions.get(index);
            selectedHour.selected = true;
        }
        preApproveData.setEtime(String.valueOf(addDuration(Long.parseLong(preApproveData.getStime())*1000,selectedHour)/1000));
        if(TextUtils.isEmpty(preApproveData.getGmid())){
            onceAdvanceHandler.showDate(Long.parseLong(preApproveData.getStime())*1000);
        }
        // fromTime/toTime belong to the frequent window, so they are cleared for a once approval.
        preApproveData.setFromTime(null);
        preApproveData.setToTime(null);
        onceAdvanceHandler.showTimeAndNote(Long.parseLong(preApproveData.getStime())*1000,selectedHour.displayMsg);

    }

    public void populateCompanyList() {
        // Uses the same split as the other-category list: otherEntities gets all companies plus a
        // placeholder, filteredEntities those with a dateSaved above zero plus it. A null or empty
        // company list leaves both lists as they were before the refresh is posted.
        if (visitingHelpData != null) {
            ArrayList<VHelpCompany> vhCompanies = visitingHelpData.getVhCompanies();
            if (vhCompanies != null && !vhCompanies.isEmpty()) {
                otherEntities.clear();
                otherEntities.addAll(vhCompanies);
                BaseVHelpOtherEntity otherEntity = new VHelpCompany();
                otherEntity.setTempId("1");
                otherEntities.add(otherEntity);   // Adding Other category at last

                filteredEntities.clear();
                for (VHelpCompany entity : vhCompanies) {
                    if (entity.getDateSaved() > 0) {
                        filteredEntities.add(entity);
                    }
                }
                filteredEntities.add(otherEntity);
            }

            Log.debug("VisitingHelpApprovalFragment", "populateAdapterWithCompanyList: " + filteredEntities.toString());
            companyAdapter.visibleEntities = companyAdapter.allEntities;
            binding.otherCategorySection.categoryList.post(new NotifyAdapterRunnable(this, 1));
        } else {
            Toast.makeText(AppController.getAppContext(), R.string.suggest_company_failed, Toast.LENGTH_LONG).show();
        }
    }

}
