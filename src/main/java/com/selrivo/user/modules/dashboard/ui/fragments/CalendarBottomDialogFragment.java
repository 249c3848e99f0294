/*
 * Shows a bottom-sheet month calendar, lets the user pick one day, and hands that day back to the
 * host activity's view models. onCreate reads a preselected day, an optional bound day and a
 * source string from the arguments or the saved state. onCreateView uses the source to choose the
 * allowed date range, the highlighted days and the month the calendar opens on. onActivityCreated
 * fetches view models scoped to the activity. A pick stores the day, sets it on the navigation
 * view model and dismisses, and onDismiss then sends selectedDate with source to nine screen view
 * models, so it relies on onActivityCreated having run first.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.AddYourHomeViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatManageViewModelFactory;
import com.selrivo.user.modules.flats.ui.viewmodels.FlatSignUpViewModel;
import com.selrivo.user.modules.flats.ui.viewmodels.MyFlatSettingViewModel;
import com.selrivo.user.modules.helpservices.ui.DayDecorator;
import com.selrivo.user.modules.helpservices.ui.FutureDisabledDecorator;
import com.selrivo.user.modules.helpservices.ui.OneDayDecorator;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocumentsAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.FlatDetailsAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveInOutStatusAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutAction;
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.PaymentAction;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.DocumentsViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.FlatDetailsViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MIMOViewModelFactory;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInApplicationViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveInStatusViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutApplicationViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.MoveOutStatusViewModel;
import com.selrivo.user.modules.moveinmoveout.ui.activity.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.userprofile.ui.viewmodel.DataPrivacyLogViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.SelriVoUserViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.MyVisitListViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.logging.Log;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class CalendarBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Argument and saved-state keys: ARG_PARAM2 holds selectedDate, ARG_PARAM3 holds boundDate and
     * ARG_PARAM_SOURCE holds source, and onCreate and onSaveInstanceState use the same keys.
     */
    public static final String ARG_PARAM2 = "param2";
    public static final String ARG_PARAM3 = "param3";
    public static final String ARG_PARAM_SOURCE = "param1";
    @BindView(R.id.calender_view)
    MaterialCalendarView calenderView;
    /**
     * Epoch milliseconds that bound the document and agreement ranges; it is 0 when the fragment
     * came from newInstanceWithDate.
     */
    public long boundDate;
    /**
     * Epoch milliseconds of the picked day; 0 means none, so the calendar highlights today
     * instead, but 0 is still what onDismiss reports if nothing is picked.
     */
    public long selectedDate;
    /**
     * Caller's tag; it selects the calendar setup in onCreateView and is passed with the date to
     * each screen view model in onDismiss.
     */
    public String source;
    public Unbinder unbinder;
    /**
     * Scoped to the activity, so it is shared with the screen that opened the dialog; assigned in
     * onActivityCreated.
     */
    public NavigationCallbackViewModel navigationViewModel;
    public FlatSignUpViewModel flatSignUpViewModel;
    public AddYourHomeViewModel addYourHomeViewModel;
    public MoveInApplicationViewModel moveInApplicationViewModel;
    public DocumentsViewModel documentsViewModel;
    public PaymentViewModel paymentViewModel;
    public MoveOutApplicationViewModel moveOutApplicationViewModel;
    public MoveInStatusViewModel moveInStatusViewModel;
    public MoveOutStatusViewModel moveOutStatusViewModel;
    public FlatDetailsViewModel flatDetailsViewModel;

    /**
     * The framework recreates fragments through this public no-argument constructor, so the inputs
     * travel in the arguments bundle set by the factories below.
     */
    public CalendarBottomDialogFragment() {

    }

    /**
     * Used when no bound is needed; boundDate is not stored, so onCreate reads it back as 0.
     */
    public static CalendarBottomDialogFragment newInstanceWithDate(long selectedDate, String source) {
        CalendarBottomDialogFragment fragment = new CalendarBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_SOURCE, source);
        args.putLong(ARG_PARAM2, selectedDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For the document and agreement sources, boundDate is the other end of the range: the
     * earliest allowed month for an end date, or the latest for a start date.
     */
    public static CalendarBottomDialogFragment newInstanceWithRange(long selectedDate, String source, long boundDate) {
        CalendarBottomDialogFragment fragment = new CalendarBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_SOURCE, source);
        args.putLong(ARG_PARAM2, selectedDate);
        args.putLong(ARG_PARAM3, boundDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener runs once the sheet is shown, when the design_bottom_sheet frame inside the
        // dialog can be found; the cast holds because BottomSheetDialogFragment creates a
        // BottomSheetDialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        Log.debug("CalendarBottomDialogFragment", "onStateChanged: " + newState);
                        // Dragging the sheet fully down dismisses it, and onDismiss reports a
                        // dismissal result with the current selectedDate. The result is always
                        // tagged "once_preapproval", whatever the real source is.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss();
                        }

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }


                });

            }
        });


        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
        // ViewModelProvider with the activity as owner returns the same instances that the
        // activity and its other fragments get, so values handed over in onDismiss reach those
        // screens; onDismiss uses every field assigned here without a null check.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        GuestInviteViewModel guestInviteViewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        FrequentLogDetailViewModel frequentLogDetailViewModel = new ViewModelProvider(getActivity(), NotifyGateViewModelFactory.instance).get(FrequentLogDetailViewModel.class);
        this.flatSignUpViewModel = new ViewModelProvider(getActivity(), FlatManageViewModelFactory.instance).get(FlatSignUpViewModel.class);
        this.addYourHomeViewModel = new ViewModelProvider(getActivity(), FlatManageViewModelFactory.instance).get(AddYourHomeViewModel.class);
        MyFlatSettingViewModel myFlatSettingViewModel = new ViewModelProvider(getActivity(), FlatManageViewModelFactory.instance).get(MyFlatSettingViewModel.class);
        this.moveInApplicationViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(MoveInApplicationViewModel.class);
        this.documentsViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(DocumentsViewModel.class);
        this.paymentViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(PaymentViewModel.class);
        this.moveOutApplicationViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(MoveOutApplicationViewModel.class);
        this.moveInStatusViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(MoveInStatusViewModel.class);
        this.moveOutStatusViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(MoveOutStatusViewModel.class);
        this.flatDetailsViewModel = new ViewModelProvider(getActivity(), MIMOViewModelFactory.instance).get(FlatDetailsViewModel.class);
        DataPrivacyLogViewModel dataPrivacyLogViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).get(DataPrivacyLogViewModel.class);
        SelriVoUserViewModel selriVoUserViewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(SelriVoUserViewModel.class);
        MyVisitListViewModel selriVoUserViewModel1 = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(MyVisitListViewModel.class);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over saved state: both factories always set arguments, so the saved-state
        // branch runs only for a fragment created without them; a missing long reads as 0, and a
        // missing source reads as null, which matches no branch in onCreateView.
        if (getArguments() != null) {
            selectedDate = getArguments().getLong(ARG_PARAM2, 0);
            boundDate = getArguments().getLong(ARG_PARAM3, 0);
            source = getArguments().getString(ARG_PARAM_SOURCE);
        } else if (savedInstanceState != null) {
            selectedDate = savedInstanceState.getLong(ARG_PARAM2, 0);
            boundDate = savedInstanceState.getLong(ARG_PARAM3, 0);
            source = savedInstanceState.getString(ARG_PARAM_SOURCE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calendar_layout, container, false);
        if (getActivity() != null) {
            Activity activity = getActivity();
        }
        unbinder = ButterKnife.bind(this, view);
        Log.debug("CalendarBottomDialogFragment", "source: " + source);
        // Invite, pre-approval and move-in/move-out sources: the range runs from the first day of
        // the current month to a fixed number of days ahead, with the selected day and today
        // decorated. A source that matches no branch gets no range or decorators, but its picks
        // are still reported.
        if ("re_invite".equals(source) || "inviteInfo".equals(source) || "inviteInfo_edit".equals(source) || "inviteExpired".equals(source) || "inviteInfome".equals(source) || "inviteInfo_editme".equals(source) || "inviteExpiredme".equals(source) || "once_preapproval".equals(source) ||
                "inviteInfo_edit_start".equals(source) || "inviteInfo_edit_end".equals(source) || "move_in".equals(source) || "move_out".equals(source) || "move_in_rejected_date".equals(source)
                || "move_in_flat_signup".equals(source) || "move_out_date_settings".equals(source) || "move_out_rejected_date".equals(source) || "move_in_flat_details".equals(source) || "seek_invite_date".equals(source)) {
            CalendarDay calSelectedDate = CalendarDay.today();
            Log.debug("CalendarBottomDialogFragment", "selectedDate: " + selectedDate);
            if (selectedDate != 0)
                calSelectedDate = CalendarDay.from(new Date(selectedDate));
            OneDayDecorator one = new OneDayDecorator(AppController.getAppContext(), Collections.singletonList(calSelectedDate));
            calenderView.addDecorator(one);
            CalendarDay today = CalendarDay.today();
            DayDecorator general_day = new DayDecorator((Collections.singletonList(today)));
            calenderView.addDecorator(general_day);
            // min is the first day of the current month, so the earlier days of this month stay
            // selectable.
            Calendar min = Calendar.getInstance(Locale.ENGLISH);
            min.setTimeInMillis(System.currentTimeMillis());
            min.set(Calendar.DAY_OF_MONTH, min.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar max = Calendar.getInstance(Locale.ENGLISH);
            // Move sources allow 90 days ahead and the others 45. The long literal keeps the
            // product out of int range: 90 × 86,400,000 = 7,776,000,000 ms, which is past int's
            // maximum of 2,147,483,647.
            if ("move_in".equals(source) || "move_out".equals(source) || "move_in_rejected_date".equals(source)
                    || "move_in_flat_signup".equals(source) || "move_out_date_settings".equals(source) || "move_out_rejected_date".equals(source)) {
                max.setTimeInMillis(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000);//90 days
            } else {
                max.setTimeInMillis(System.currentTimeMillis() + 45L * 24 * 60 * 60 * 1000);//45 days
            }
            // The new limits take effect only when the builder is committed.
            MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
            builder.setMinimumDate(min);
            builder.setMaximumDate(max);
            builder.commit();

            // page forward to the month of the selected date
            int selectedMonth = calSelectedDate.getMonth();
            int currentMonth = min.get(Calendar.MONTH);
            // Months are compared as 0 to 11 indexes. With current month 2 and selected month 4,
            // the loop pages forward twice; with current 10 and selected 0, the else branch pages
            // 11 − 10 + 0 + 1 = 2 times, wrapping past the year end. Equal months need no paging.
            if (selectedMonth > currentMonth) {
                for (int i = Math.abs(selectedMonth - currentMonth); i != 0; i--) {
                    calenderView.goToNext();
                }
            } else if (selectedMonth < currentMonth) {
                for (int i = 11 - currentMonth + selectedMonth + 1; i != 0; i--) {
                    calenderView.goToNext();
                }
            }
        } else if ("privacyStart".equals(source) || "privacyEnd".equals(source)) {
            CalendarDay calSelectedDate = CalendarDay.today();
            if (selectedDate != 0)
                calSelectedDate = CalendarDay.from(new Date(selectedDate));

            OneDayDecorator one = new OneDayDecorator(AppController.getAppContext(), Collections.singletonList(calSelectedDate));
            calenderView.addDecorator(one);

            Calendar min = Calendar.getInstance(Locale.ENGLISH);
            min.setTimeInMillis(System.currentTimeMillis());
            min.set(Calendar.DAY_OF_MONTH, min.getActualMaximum(Calendar.DAY_OF_MONTH));

            Calendar max = Calendar.getInstance(Locale.ENGLISH);
            // 180L × 86,400,000 = 15,552,000,000 ms, so this is also kept in long arithmetic.
            max.setTimeInMillis(System.currentTimeMillis() - 180L * 24 * 60 * 60 * 1000);

            max.set(Calendar.DAY_OF_MONTH, max.getActualMinimum(Calendar.DAY_OF_MONTH));


            MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
            builder.setMaximumDate(min);
            builder.setMinimumDate(max);
            builder.commit();

            // Today is passed to FutureDisabledDecorator after the range is committed.
            FutureDisabledDecorator general_day = new FutureDisabledDecorator((Collections.singletonList(CalendarDay.today())));
            calenderView.addDecorator(general_day);

            // page back to the month of the selected date
            int selectedMonth = calSelectedDate.getMonth();
            int currentMonth = min.get(Calendar.MONTH);
            Log.debug("CalendarBottomDialogFragment", "selectedMonth: " + selectedMonth + " currentMonth: " + currentMonth);
            // With current month 1 and selected month 10, the loop runs 11 − 10 + 1 + 1 = 3 times,
            // going to 0, then 11 of the prior year, then 10. With current 5 and selected 3, the
            // else branch runs twice.
            if (selectedMonth > currentMonth) {
                for (int i = 11 - selectedMonth + currentMonth + 1; i != 0; i--) {
                    calenderView.goToPrevious();
                }
            } else if (selectedMonth < currentMonth) {
                int difference = Math.abs(selectedMonth - currentMonth);
                for (int i = difference; i != 0; i--) {
                    calenderView.goToPrevious();
                }
            }

        } else if ("D".equals(source)) {
            CalendarDay calSelectedDate = CalendarDay.today();
            if (selectedDate != 0)
                calSelectedDate = CalendarDay.from(new Date(selectedDate));

            OneDayDecorator one = new OneDayDecorator(AppController.getAppContext(), Collections.singletonList(calSelectedDate));
            calenderView.addDecorator(one);
            Calendar min = Calendar.getInstance(Locale.ENGLISH);
            min.setTimeInMillis(System.currentTimeMillis());
            min.set(Calendar.DAY_OF_MONTH, min.getActualMaximum(Calendar.DAY_OF_MONTH));

            // start of the previous month
            Calendar max = Calendar.getInstance(Locale.ENGLISH);
            max.setTimeInMillis(System.currentTimeMillis());
            // roll changes the month without carrying into the year, so month 0 becomes month 11
            // of the same year. The month-11 check then rolls the year back one to reach the real
            // previous December; any other start month needs no year change.
            max.roll(Calendar.MONTH, false);
            if (max.get(Calendar.MONTH) == 11)
                max.roll(Calendar.YEAR, false);

            max.set(Calendar.DAY_OF_MONTH, max.getActualMinimum(Calendar.DAY_OF_MONTH));


            MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
            builder.setMaximumDate(min);
            builder.setMinimumDate(max);
            builder.commit();
            // One step back is taken only when the selected day's month index equals the previous
            // month; a selected day in the current month needs none.
            if (calSelectedDate.getMonth() == max.get(Calendar.MONTH))
                calenderView.goToPrevious();

            FutureDisabledDecorator general_day = new FutureDisabledDecorator((Collections.singletonList(CalendarDay.today())));
            calenderView.addDecorator(general_day);

        } else if ("document_start_date".equals(source) || "document_end_date".equals(source) || "move_in_payment".equals(source) || "agreement_edit_start".equals(source) || "agreement_edit_end".equals(source)) {
            CalendarDay calSelectedDate = CalendarDay.today();
            Log.debug("CalendarBottomDialogFragment", "selectedDate: " + selectedDate);
            if (selectedDate != 0)
                calSelectedDate = CalendarDay.from(new Date(selectedDate));

            OneDayDecorator one = new OneDayDecorator(AppController.getAppContext(), Collections.singletonList(calSelectedDate));
            calenderView.addDecorator(one);

            // End date: the earliest allowed day is the first of boundDate's month and there is no
            // upper limit; boundDate's own day is marked with DayDecorator. For example, boundDate
            // in the middle of month 5 allows picks from day 1 of month 5 onward.
            if ("document_end_date".equals(source) || "agreement_edit_end".equals(source)) {
                CalendarDay endDate = CalendarDay.from(new Date(boundDate));
                DayDecorator general_day = new DayDecorator((Collections.singletonList(endDate)));
                Calendar min = Calendar.getInstance(Locale.ENGLISH);
                min.setTimeInMillis(boundDate);
                min.set(Calendar.DAY_OF_MONTH, min.getActualMinimum(Calendar.DAY_OF_MONTH));

                MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
                builder.setMinimumDate(min);
                builder.setMaximumDate((CalendarDay) null);
                builder.commit();
                calenderView.addDecorator(general_day);
            } else if ("document_start_date".equals(source)) {
                CalendarDay endDate = CalendarDay.from(new Date(boundDate));
                FutureDisabledDecorator general_day = new FutureDisabledDecorator((Collections.singletonList(endDate)));
                Calendar max = Calendar.getInstance(Locale.ENGLISH);
                max.setTimeInMillis(boundDate);
                max.set(Calendar.DAY_OF_MONTH, max.getActualMaximum(Calendar.DAY_OF_MONTH));

                MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
                builder.setMinimumDate((CalendarDay) null);
                builder.setMaximumDate(max);
                builder.commit();
                calenderView.addDecorator(general_day);
            } else {
                // move_in_payment and agreement_edit_start get no limits; null in the builder
                // means unbounded on that side.
                MaterialCalendarView.StateBuilder builder = calenderView.state().edit();
                builder.setMinimumDate((CalendarDay) null);
                builder.setMaximumDate((CalendarDay) null);
                builder.commit();
            }

            // Opens on the month of the selected date (today if none) even when that date is
            // outside today's month.
            calenderView.setCurrentDate(calSelectedDate.getDate());

        }

        // Only a selection, where selected is true, counts; a deselection leaves selectedDate as
        // it was.
        calenderView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                Log.debug("CalendarBottomDialogFragment", "selected: " + selected + " " + date);
                if (selected) {
                    selectedDate = date.getDate().getTime();
                    // navigationViewModel is set in onActivityCreated. This check covers a
                    // selection made before that. The pick is set at once: dismiss() below runs
                    // onDismiss now, whose posted dismissal would replace a posted pick.
                    if (navigationViewModel != null) {
                        navigationViewModel.getCalendarDialogLiveData().setValue(new CalendarDialogData(selectedDate, source));
                    }
                    // The dismissal that follows forwards this same selectedDate and source to
                    // each screen view model.
                    dismiss();
                }


            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls calenderView through the binding; a second unbind throws IllegalStateException, so
        // it must run once for each bind done in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, whether or not a day was picked, so a dialog closed without a
        // pick reports the initial selectedDate, or 0 when none was passed.
        super.onDismiss(dialog);
        final CalendarDialogData calDialogData = new CalendarDialogData(selectedDate, "once_preapproval");
        calDialogData.setDismiss(true);
        navigationViewModel.postNavigationResult(calDialogData);

        // Each of these view models receives the same date and source, whichever screen opened the
        // dialog.
        flatSignUpViewModel.calendarData.setValue(new CalendarDialogData(selectedDate, source));
        addYourHomeViewModel.onCalendarDataChanged(new CalendarDialogData(selectedDate, source));
        moveInApplicationViewModel.dispatch(new MoveInAction.ChangeDate(selectedDate, source));
        documentsViewModel.dispatch(new DocumentsAction.ChangeDate(selectedDate, source));
        paymentViewModel.handleAction(new PaymentAction.ChangeDate(selectedDate, source));
        moveOutApplicationViewModel.handleAction(new MoveOutAction.ChangeDate(selectedDate, source));
        moveInStatusViewModel.handleAction(new MoveInOutStatusAction.ChangeDate(selectedDate, source));
        moveOutStatusViewModel.handleAction(new MoveInOutStatusAction.ChangeDate(selectedDate, source));
        flatDetailsViewModel.dispatch(new FlatDetailsAction.ChangeDate(selectedDate, source));

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_PARAM_SOURCE, source);
        outState.putLong(ARG_PARAM2, selectedDate);
        outState.putLong(ARG_PARAM3, boundDate);
    }
}
