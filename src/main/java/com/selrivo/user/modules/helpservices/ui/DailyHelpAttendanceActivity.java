/*
 * Shows one daily help's attendance on a calendar, with the visit log and, for a hired help, the
 * salary transactions for the selected day. The active flat arrives through a view-model observer,
 * and onRetry then loads attendance and transactions for the calendar's selected day.
 * updateAttendance turns the cached attendance rows into calendar markers and sets the selectable
 * range. A user's tap on a day refreshes the status panel at once, then fetches that day's visit
 * details and transactions after a short delay. Responses come back through LiveData observers
 * that hide the progress dialog and check that each reply matches the current help and day.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.calendarview.Calendar;
import com.selrivo.user.common.ui.calendarview.CalendarLayout;
import com.selrivo.user.common.ui.calendarview.CalendarView;
import com.selrivo.user.common.ui.calendarview.MonthViewPager;
import com.selrivo.user.common.ui.calendarview.YearViewPager;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.apartment.ui.MultiActionClickListener;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.AttendanceItem;
import com.selrivo.user.modules.helpservices.entity.AttendanceWithDay;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.entity.VisitLog;
import com.selrivo.user.modules.helpservices.ui.adapter.TransactionAdapter;
import com.selrivo.user.modules.helpservices.ui.viewmodel.AttendanceViewModel;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registered in onCreate as the listener for calendar selection, year, month, week and view-mode
 * changes; only selection and month changes do real work here.
 */
public class DailyHelpAttendanceActivity extends MgBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnViewChangeListener, CalendarView.OnWeekChangeListener {
    public static final int NO_VALUE = 0;

    static {
        // Lets AppCompat inflate vector drawables referenced from resources on older platform
        // versions; it runs once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Key of the help whose data is shown; it is sent with every load and compared against
     * response tags so replies for another help are dropped.
     */
    public String dailyHelpId;
    public String helpName;
    /**
     * Gates every payment feature: the transaction list, the pay-salary button, the amount label,
     * the mark-present panel and the options menu.
     */
    public boolean hired;
    public String helpTypeName;
    /**
     * Millis of the day last requested; visitDetailsObserver ignores any reply whose day timestamp
     * differs, so a late reply for an earlier tap cannot overwrite the newer day.
     */
    public long detailTimestamp;
    /**
     * Stays null until restored from the saved bundle or delivered by the flat observer, and
     * onRetry does nothing while it is null.
     */
    public Flat activeFlat;
    public AttendanceViewModel attendanceViewModel;
    public PaymentViewModel paymentViewModel;
    public CommonBaseViewModel commonViewModel;

    /**
     * Attendance rows for the help, replaced whole on each attendance response and sorted by date
     * string in updateAttendance; getAttendanceStatusForDate searches it linearly.
     */
    public final ArrayList<AttendanceItem> attendanceItems = new ArrayList<>();
    public AttendanceAdapter attendanceAdapter;
    public TransactionAdapter transactionAdapter;
    /**
     * The day the status panel and detail loads refer to; it is set on a user tap and again in
     * onRetry.
     */
    public Calendar selectedDate = null;
    /**
     * The transaction tapped last, kept so transactionCallback can collapse it when another row is
     * expanded.
     */
    public PaymentItem selectedPayment;
    public final ArrayList<PaymentItem> paymentItems = new ArrayList<>();

    @BindView(R.id.scrollContainer) LinearLayout scrollContainer;
    @BindView(R.id.calendarView) CalendarView calendarView;
    @BindView(R.id.calendarLayout) CalendarLayout calendarLayout;
    @BindView(R.id.containerValue) ConstraintLayout containerValue;
    @BindView(R.id.btnAttendanceStatus) Button btnAttendanceStatus;
    @BindView(R.id.attendanceStatus) TextView attendanceStatus;
    @BindView(R.id.dateText) TextView dateText;
    @BindView(R.id.currentDateLabel) TextView currentDateLabel;
    @BindView(R.id.footerEntryLogs) TextView footerEntryLogs;
    @BindView(R.id.recyclerViewLog) RecyclerView recyclerViewLog;
    @BindView(R.id.markPresentText) TextView markPresentText;
    @BindView(R.id.markAsPresentCL) ConstraintLayout markAsPresentCL;
    @BindView(R.id.previous_button) ImageView previousButton;
    @BindView(R.id.forward_button) ImageView forwardButton;
    @BindView(R.id.paySalaryBtn) AppCompatButton paySalaryButton;
    @BindView(R.id.rvTransaction) RecyclerView rvTransaction;
    @BindView(R.id.amountPaid) AppCompatTextView amountPaid;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    /**
     * Set to true before each delayed day load and back to false when a transaction list arrives.
     */
    public boolean isFirstLoad = true;

    /**
     * Takes an attendance reply only when no help id is known or the reply's request tag equals
     * it, then hides the progress dialog and rebuilds the calendar markers.
     */
    public final Observer<Attendance> attendanceObserver = attendance -> {
        if (attendance != null) {
            if (dailyHelpId == null || dailyHelpId.equals(attendance.getRequestTag())) {
                showProgressDialog(null, false);
                updateAttendance(attendance);
            }
        }
    };

    /**
     * Logs every failure, but only a non-null message is passed to showProgressDialog, with the
     * flag set to true, unlike the success paths that pass false.
     */
    public final Observer<String> helpProfileFailureObserver = attendanceError -> {
        Log.debug("DailyHelpAttendanceActivity", "getHelpProfileFailure(): " + attendanceError);
        if(attendanceError != null) {
            showProgressDialog(attendanceError, true);
        }
    };

    /**
     * Hides the progress dialog for every emission, including null, before checking that the reply
     * matches the current day and help.
     */
    public final Observer<AttendanceWithDay> visitDetailsObserver = attendanceWithDay -> {
        Log.debug("DailyHelpAttendanceActivity", "visitDetailsSuccessObserver ");
        showProgressDialog(null, false);

        // The timestamp and help id checks drop replies for a day or help other than the one last
        // requested; a null log list skips all view changes.
        if(null != attendanceWithDay && attendanceWithDay.getmVisitLogs() != null && detailTimestamp == attendanceWithDay.getDayTimeStamp().longValue() && dailyHelpId.equals(attendanceWithDay.getDhelpId())) {
            if (attendanceWithDay.getmVisitLogs().size() > 0) {
                List<VisitLog> logs = attendanceWithDay.getmVisitLogs();
                if (null != attendanceAdapter) {
                    TransitionManager.beginDelayedTransition(scrollContainer, null);
                    attendanceAdapter.updateList(logs, selectedDate);
                }
                footerEntryLogs.setVisibility(View.VISIBLE);
            } else {
                // An empty log list always hides the footer, and the error toast shows only when
                // the reply asks for a message.
                if (attendanceWithDay.isShouldShowMessage()) {
                    footerEntryLogs.setVisibility(View.GONE);
                    CommonUtility.showErrorToast("Attendance details is unavailable!");
                } else {
                    footerEntryLogs.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * A visit-details failure hides the footer so entries from a previous day do not appear to
     * belong to the new one.
     */
    public final Observer<String> attendanceErrorObserver = attendanceError -> {
        showProgressDialog(null, false);
        if(attendanceError != null) {
            footerEntryLogs.setVisibility(View.GONE);
        }
    };

    /**
     * Replaces the contents of paymentItems in place rather than swapping the list, then redraws
     * the whole adapter; a null reply leaves the list and dialog as they were.
     */
    private final Observer<List<PaymentItem>> dailyHelpTransactionsObserver = paymentItemDailyHelpTransactionResponse -> {
        if (null != paymentItemDailyHelpTransactionResponse) {
            showProgressDialog(null, false);
            if (isFirstLoad) {
                isFirstLoad = false;
            }
            paymentItems.clear();
            paymentItems.addAll(paymentItemDailyHelpTransactionResponse);
            if (null != transactionAdapter) {
                transactionAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * On a transaction-load error, the adapter's rows are cleared only if it exists and holds any,
     * so a failed day shows an empty list instead of another day's transactions.
     */
    private final Observer<String> dailyTransactionsError = transactionsError -> {
        if (null != transactionsError) {
            if (null != transactionAdapter && transactionAdapter.items.size() > 0) {
                transactionAdapter.items.clear();
                transactionAdapter.notifyDataSetChanged();
            }
            showProgressDialog(null, false);
        }
    };

    /**
     * After a successful status update, onRetry reloads attendance and the transactions for the
     * selected day so the list shows the new status.
     */
    private final Observer<String> updateTransStatus = transactionStatus -> {
        if (null != transactionStatus) {
            showProgressDialog(null, false);
            CommonUtility.showCenteredToast("Transaction updated successfully");
            onRetry();
        }
    };

    private final Observer<String> updateTransStatusError = transactionsError -> {
        if (null != transactionsError) {
            showProgressDialog(null, false);
            CommonUtility.showErrorToast(transactionsError);
        }
    };

    /**
     * Success and error handlers for transaction deletion follow the same pattern as the update
     * pair: hide the dialog, toast, and reload on success only.
     */
    private final Observer<String> deleteTransStatus = transactionStatus -> {
        if (null != transactionStatus) {
            showProgressDialog(null, false);
            CommonUtility.showCenteredToast("Transaction deleted successfully");
            onRetry();
        }
    };

    private final Observer<String> deleteTransError = transactionsError -> {
        if (null != transactionsError) {
            showProgressDialog(null, false);
            CommonUtility.showErrorToast(transactionsError);
        }
    };

    // ---------- Adapter callbacks ----------

    public final AttendanceAdapter.AdapterCallback adapterCallback = new AttendanceAdapter.AdapterCallback() {};

    // ---------- Calendar callbacks ----------

    @Override
    public void onRetry() {
        // Both checks are needed because the flat observer or a result callback can fire before
        // the views are bound or before any flat is known.
        if (calendarView == null || activeFlat == null) return;
        showProgressDialog(null, true);
        // Reads the date from the calendar itself, so a retry reloads whatever day is highlighted,
        // not a stored copy.
        selectedDate = calendarView.getSelectedCalendar();
        detailTimestamp = selectedDate.getTimeInMillis();
        attendanceViewModel.loadAttendance(detailTimestamp, dailyHelpId, activeFlat.getSocietyid());
        // Transactions are fetched only for a hired help, because the transaction adapter is
        // created only in that case.
        if (hired) {
            paymentViewModel.fetchTransactionsByDate(detailTimestamp, dailyHelpId);
        }
    }

    @Override
    public void onYearChange() { }

    @Override
    public void onCalendarOutOfRange() { }

    @Override
    public void onWeekChange() { }

    @Override
    public void onMonthChange(int year, int month) {
        Log.debug("DailyHelpAttendanceActivity", "onMonthChange: ");
        // Month arrives 1-based, so month 3 maps to case 2 and the label becomes "March" with the
        // year; a month of zero or less leaves the label untouched.
        if (month > 0) {
            String currentMonth = "";
            switch (month - 1) {
                case 0: currentMonth = "January"; break;
                case 1: currentMonth = "February"; break;
                case 2: currentMonth = "March"; break;
                case 3: currentMonth = "April"; break;
                case 4: currentMonth = "May"; break;
                case 5: currentMonth = "June"; break;
                case 6: currentMonth = "July"; break;
                case 7: currentMonth = "August"; break;
                case 8: currentMonth = "September"; break;
                case 9: currentMonth = "October"; break;
                case 10: currentMonth = "November"; break;
                case 11: currentMonth = "December"; break;
                // A month above 12 falls through with an empty name, giving a label of just a
                // space and the year.
                default:
            }

            currentDateLabel.setText(currentMonth + " " + year);

        }
    }

    @Override
    public void onViewChange(boolean isWeekView) {
        Log.debug("DailyHelpAttendanceActivity", "onViewChange: " + isWeekView);
    }

    // ---------- Core Logic ----------

    public String getAttendanceStatusForDate(Calendar calendar) {
        // Returns "none" when the adapter is not yet created or the calendar is null, and also
        // when no row matches the day; the panel hides its status views for "none".
        if (null != attendanceAdapter && calendar != null) {
            // Builds a zero-padded year-month-day key, so month 5 and day 7 produce the suffix
            // "-05-07", to match the row date strings.
            String date = calendar.year + "-";
            if (calendar.month < 10) {
                date = date.concat("0");
            }
            date = date + calendar.month + "-";
            if (calendar.day < 10) {
                date = date.concat("0");
            }
            date = date + calendar.day;
            for (AttendanceItem item : attendanceItems) {
                if (date.equalsIgnoreCase(item.getDate())) {
                    // An absence flag of "0" means Absent; any other value on a matching row
                    // counts as Present.
                    if ("0".equalsIgnoreCase(item.getAbsPrst())) {
                        return "Absent";
                    }
                    return "Present";
                }
            }
        }
        return "none";
    }

    /**
     * Called with null from onCreate to set the initial empty calendar, and with each attendance
     * reply; a reply without a row list keeps the cached rows.
     */
    public void updateAttendance(Attendance attendance) {
        if (attendance != null) {
            if (attendance.getAttendance() != null) {
                attendanceItems.clear();
                attendanceItems.addAll(attendance.getAttendance());
            }
        }
        // The status panel is refreshed from the rows before they are sorted, which is fine
        // because the lookup is a linear search.
        Calendar selectedCalendar = calendarView.getSelectedCalendar();
        if (attendanceAdapter != null) {
            updateStatusViews(selectedCalendar, getAttendanceStatusForDate(selectedCalendar));
        }
        // Sorting the date strings lexically gives chronological order for zero-padded
        // year-month-day values, which makes row 0 the earliest day used as the range start below.
        Collections.sort(attendanceItems, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));
        // Today's marker gets its own color only when the reply's current-day flag equals "0" and
        // the row's day is today.
        boolean isCurrentDay = attendance != null && "0".equals(attendance.getIsCurrentDayAttendance());
        HashMap<String, Calendar> markedMap = new HashMap<>();
        // The split result carries over between iterations, so a row whose date has no dash reuses
        // the previous row's parts.
        String[] dates = {};
        if (attendanceItems != null) {
            for (AttendanceItem item : attendanceItems) {
                try {
                    String amountToShow = "";
                    // Amounts that are empty or "0" get no label; other values are parsed as whole
                    // numbers and formatted as currency, and a non-numeric amount is caught below
                    // and skips that row.
                    if (!TextUtils.isEmpty(item.getAmount()) && !"0".equalsIgnoreCase(item.getAmount())) {
                        long amount = Long.parseLong(item.getAmount());
                        amountToShow = CommonUtility.formatIndianCurrency(amount, KotlinUtils.Companion.getDefaultCurrency());
                    }
                    if (!TextUtils.isEmpty(item.getDate()) && item.getDate().contains("-")) {
                        dates = item.getDate().split("-");
                    }
                    boolean isCurrentDate = false;
                    // The row's day field is in seconds, so it is multiplied by 1000 to get the
                    // millis that isToday expects.
                    isCurrentDate = CommonUtility.isToday(item.getDay() * 1000L);
                    // Fewer than three parts means no usable date, and the row adds no marker.
                    if (dates.length > 2) {
                        if (isCurrentDate && isCurrentDay) {
                            // The map key is the marker calendar's own string form, so two rows
                            // for the same day leave a single entry, the last one written.
                            markedMap.put(createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -10702615, amountToShow, true).toString(), createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -10702615, amountToShow, true));
                        } else {
                            // Absent days are added with schemeDate false, present days and today
                            // with true, each with its own color value.
                            if ("0".equalsIgnoreCase(item.getAbsPrst())) {
                                markedMap.put(createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -564389, amountToShow, false).toString(), createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -564389, amountToShow, false));
                            } else {
                                markedMap.put(createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -8860266, amountToShow, true).toString(), createSchemeCalendar(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), -8860266, amountToShow, true));
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    Log.debug("DailyHelpAttendanceActivity", e.getMessage());
                } catch (Exception e) {
                    Log.debug("DailyHelpAttendanceActivity", e.getMessage());
                }
            }
        }
        // The selectable range runs from the earliest row's day to the current day; with no rows,
        // or a first row without a usable date, it shrinks to today alone.
        if (attendanceItems != null && attendanceItems.size() > 0) {
            try {
                AttendanceItem item = attendanceItems.get(0);
                if (!TextUtils.isEmpty(item.getDate()) && item.getDate().contains("-")) {
                    dates = item.getDate().split("-");
                }
                if (dates.length > 2) {
                    // The markers are applied after the range is set, on every path, so a reply
                    // always replaces the previous marker set.
                    calendarView.setRange(Integer.valueOf(dates[0]), Integer.valueOf(dates[1]), Integer.valueOf(dates[2]), calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
                    calendarView.setSchemeDate(markedMap);
                } else {
                    calendarView.setRange(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
                    calendarView.setSchemeDate(markedMap);
                }
            } catch (NumberFormatException e) {
                Log.debug("DailyHelpAttendanceActivity", e.getMessage());
            } catch (Exception e) {
                Log.debug("DailyHelpAttendanceActivity", e.getMessage());
            }
        } else {
            calendarView.setRange(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
            calendarView.setSchemeDate(markedMap);
        }
    }

    public void updateStatusViews(Calendar calendar, String status) {
        // The date label and pay-salary button depend on whether the shown day is today.
        boolean isToday = CommonUtility.isToday(calendar.getTimeInMillis());
        // Update date label: "Date, Today" or "Date, Day"
        if (isToday) {
            dateText.setTextColor(ContextCompat.getColor(this, R.color.text_main));
            dateText.setText(CommonUtility.formatDayMonth(calendar.getTimeInMillis()) + ", Today");
            // Salary payment is offered only on today's entry and only for a hired help.
            paySalaryButton.setVisibility(hired ? View.VISIBLE : View.GONE);
        } else {
            // Salary can only be paid from today's entry
            paySalaryButton.setVisibility(View.GONE);
            dateText.setTextColor(ContextCompat.getColor(this, R.color.text_helper_txt));
            java.util.Calendar instance = java.util.Calendar.getInstance(Locale.ENGLISH);
            instance.setTimeInMillis(calendar.getTimeInMillis());
            // The weekday name uses the device's default locale, while the calendar instance is
            // built with Locale.ENGLISH.
            String dayName = new SimpleDateFormat("EEEE").format(instance.getTime());
            dateText.setText(CommonUtility.formatDayMonth(calendar.getTimeInMillis()) + ", " + dayName);
        }

        // A "none" status hides both the status text and the mark-present panel; otherwise the
        // panel shows only for a hired help.
        if("none".equalsIgnoreCase(status)){
            attendanceStatus.setVisibility(View.GONE);
            markAsPresentCL.setVisibility(View.GONE);
        } else {
            attendanceStatus.setVisibility(View.VISIBLE);
            attendanceStatus.setText(status);
            markAsPresentCL.setVisibility(hired ? View.VISIBLE : View.GONE);
        }

        // Case-insensitive match, so the "Absent" returned by getAttendanceStatusForDate selects
        // the mark-present variant of the button.
        if ("absent".equalsIgnoreCase(status)) {
            // If marked absent, show "Mark Present" action
            markPresentText.setText("Had come to my house !");
            btnAttendanceStatus.setText(getString(R.string.mark_as_present));
            btnAttendanceStatus.setBackgroundResource(R.drawable.addbackground);
            btnAttendanceStatus.setTextColor(ContextCompat.getColor(this, R.color.applink_entry_text_color));
        } else {
            // Default "Mark Absent"
            markPresentText.setText("Didn’t Come to your house?");
            btnAttendanceStatus.setText(getString(R.string.mark_as_absent));
            btnAttendanceStatus.setBackgroundResource(R.drawable.background_color);
            btnAttendanceStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
        }

        // The click listener is rebuilt on every refresh so it always carries the current day and
        // status.
        btnAttendanceStatus.setOnClickListener(new MultiActionClickListener(1, this, calendar, status));
    }

    // ---------- Activity Lifecycle ----------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("DailyHelpAttendanceActivity", "onActivityResult");
        // 1404 is the request code passed when opening the transaction history from the menu, and
        // -1 is RESULT_OK; only an OK return reloads the day's data.
        if (requestCode == 1404) {
            if (-1 == resultCode) {
                onRetry();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.previous_button, R.id.forward_button})
    public void onClick(View view) {
        // Each arrow pages whichever pager is visible, checking the year pager first, then the
        // week pager, falling back to the month pager, one page at a time with animation.
        switch(view.getId()) {
            case R.id.previous_button:
                CalendarView it = calendarView;
                if (it.yearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = it.yearViewPager;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, true);
                    break;
                } else if (it.weekViewPager.getVisibility() == View.VISIBLE) {
                    ViewPager weekViewPager = it.weekViewPager;
                    weekViewPager.setCurrentItem(weekViewPager.getCurrentItem() - 1, true);
                    break;
                } else {
                    MonthViewPager monthViewPager = it.monthViewPager;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, true);
                    break;
                }
            case R.id.forward_button:
                CalendarView it2 = calendarView;
                if (it2.yearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager2 = it2.yearViewPager;
                    yearViewPager2.setCurrentItem(yearViewPager2.getCurrentItem() + 1, true);
                    break;
                } else if (it2.weekViewPager.getVisibility() == View.VISIBLE) {
                    ViewPager weekViewPager2 = it2.weekViewPager;
                    weekViewPager2.setCurrentItem(weekViewPager2.getCurrentItem() + 1, true);
                    break;
                } else {
                    MonthViewPager monthViewPager2 = it2.monthViewPager;
                    monthViewPager2.setCurrentItem(monthViewPager2.getCurrentItem() + 1, true);
                    break;
                }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.fragment_attendance_log);
        // ButterKnife binds the annotated view fields here; nothing above may touch them.
        ButterKnife.bind(this);

        // A restored bundle carries the flat and last requested day; a fresh start reads only the
        // help details and the hired flag from the intent and waits for the flat observer.
        if (bundle != null) {
            dailyHelpId = bundle.getString("dhelpId");
            helpName = bundle.getString("dhelpName");
            detailTimestamp = bundle.getLong("detailTimestamp", 0);
            helpTypeName = bundle.getString("dhelptypename");
            activeFlat = bundle.getParcelable("activeFlat");
            hired = bundle.getBoolean("hired");
        } else {
            dailyHelpId = getIntent().getStringExtra("dhelpId");
            helpName = CommonUtility.toTitleCase(getIntent().getStringExtra("dhelpName"));
            helpTypeName = getIntent().getStringExtra("dhelptypename");
            hired = getIntent().getBooleanExtra("hired", false);
        }

        // The name is title-cased again here because the bundle branch stores it as saved.
        if (helpName != null) {
            setTitle(CommonUtility.toTitleCase(helpName) + "'s " + getString(R.string.attendancelog_title));
        }

        // All three view models are added as lifecycle observers, so they receive this activity's
        // lifecycle events.
        HelpServicesViewModelFactory helpServicesViewModelFactory = HelpServicesViewModelFactory.INSTANCE;
        attendanceViewModel = new ViewModelProvider(this, helpServicesViewModelFactory).get(AttendanceViewModel.class);
        getLifecycle().addObserver(attendanceViewModel);
        paymentViewModel = new ViewModelProvider(this, helpServicesViewModelFactory).get(PaymentViewModel.class);
        getLifecycle().addObserver(paymentViewModel);

        UserProfileViewModelFactory UserProfileViewModelFactory = com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory.instance;
        commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory).get(CommonBaseViewModel.class);
        getLifecycle().addObserver(commonViewModel);

        // Observers are registered before the loads below start, so no early reply is missed.
        attendanceViewModel.attendance.observe(this, attendanceObserver);
        attendanceViewModel.attendanceError.observe(this, helpProfileFailureObserver);
        attendanceViewModel.attendanceWithDay.observe(this, visitDetailsObserver);
        attendanceViewModel.visitDetailsError.observe(this, attendanceErrorObserver);
        paymentViewModel.dailyTransactions.observe(this, dailyHelpTransactionsObserver);
        paymentViewModel.dailyTransactionsError.observe(this, dailyTransactionsError);
        paymentViewModel.updateStatus.observe(this, updateTransStatus);
        paymentViewModel.updateStatusError.observe(this, updateTransStatusError);
        paymentViewModel.deleteTransStatus.observe(this, deleteTransStatus);
        paymentViewModel.deleteTransError.observe(this, deleteTransError);
        attendanceViewModel.updateSuccess.observe(this, attendanceSuccess -> {
            if (null != attendanceSuccess) {
                showProgressDialog(null, false);
                if (null != selectedDate) {
                    // The status is read before the reload, so a day that was Absent shows the
                    // "Present" toast and any other status the "Absent" one.
                    if ("absent".equalsIgnoreCase(getAttendanceStatusForDate(selectedDate))) {
                        CommonUtility.showCenteredToast("You have marked this date as Present");
                    } else {
                        CommonUtility.showErrorToast("You have marked this date as Absent");
                    }
                }
                // Marks the result as OK so the caller can tell attendance changed.
                setResult(RESULT_OK);
                // Reloads attendance using the current time rather than the selected day.
                attendanceViewModel.loadAttendance(java.util.Calendar.getInstance(Locale.ENGLISH).getTimeInMillis(), dailyHelpId, activeFlat.getSocietyid());
            }
        });
        attendanceViewModel.updateError.observe(this, updateAttendanceError -> {
            if (null != updateAttendanceError) {
                showProgressDialog(null, false);
                CommonUtility.showErrorToast(updateAttendanceError);
            }
        });
        attendanceViewModel.flat.observe(this, activeFlat -> {
            if (activeFlat != null) {
                this.activeFlat = activeFlat;
                // The first flat triggers the initial load; later flat emissions reload only if no
                // attendance has been cached yet.
                if (attendanceItems.isEmpty()) {
                    onRetry();
                }
            }
        });

        // The flat load starts the chain that ends in onRetry via the flat observer.
        attendanceViewModel.loadActiveFlat();
        attendanceViewModel.loadUserProfile("SCREEN_DHELPATTENDANCE");
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnWeekChangeListener(this);
        calendarView.setOnViewChangeListener(this);

        // Visit log entries are laid out two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerViewLog.setLayoutManager(manager);
        attendanceAdapter = new AttendanceAdapter(this, adapterCallback);
        recyclerViewLog.setAdapter(attendanceAdapter);

        // The transaction adapter is created only for a hired help, and every later transaction
        // update checks it for null.
        if (hired) {
            transactionAdapter = new TransactionAdapter(this, paymentItems, transactionCallback);
            transactionAdapter.sourceScreen ="DailyHelpAttendanceActivity";
            rvTransaction.setLayoutManager(new LinearLayoutManager(this));
            rvTransaction.setAdapter(transactionAdapter);
        }
        selectedDate = calendarView.getSelectedCalendar();
        // Runs before any reply, so the calendar starts limited to today with no markers.
        updateAttendance(null);

        // The pay-salary button's handler is attached once; its visibility is changed later in
        // updateStatusViews.
        paySalaryButton.setOnClickListener(new ActivityClickListener(2, this));

        // Users flagged as international get a dollar icon beside the amount label.
        if (KotlinUtils.Companion.isInternationalUser()) {
            amountPaid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dollar, 0,0,0);
        }
        if (hired) {
            amountPaid.setVisibility(View.VISIBLE);
        } else {
            amountPaid.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false when not hired keeps the transaction history menu hidden.
        if (hired) {
            getMenuInflater().inflate(R.menu.dailyhelp_attendance, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_transactions) {
            Intent intent = new Intent(AppController.getAppContext(), DailyHelpAllTransactionsActivity.class);
            trackEvent("my daily help", CommonUtility.buildDailyHelpMap("transaction history", CommonUtility.toLowerOrEmpty(helpTypeName), "calendar", null, null));
            intent.putExtra("dhelpId", dailyHelpId);
            intent.putExtra("dhelpName", helpName);
            intent.putExtra("dhelptypename", helpTypeName);
            // Opened with request code 1404 so onActivityResult can reload the day on return.
            startActivityForResult(intent,1404);
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The keys match the ones read in onCreate; the flat and day are saved here because a
        // fresh intent does not supply them.
        bundle.putString("dhelpId", dailyHelpId);
        bundle.putString("dhelpName", helpName);
        bundle.putLong("detailTimestamp", detailTimestamp);
        bundle.putString("dhelptypename", helpTypeName);
        bundle.putParcelable("activeFlat", activeFlat);
        bundle.putBoolean("hired",hired);
    }
    /**
     * Builds a marker calendar; the color goes to schemeColor, the amount label to scheme and the
     * flag to schemeDate.
     */
    public static Calendar createSchemeCalendar(int year, int month, int day, int currentDayColor, String amount, boolean isSchemeDate) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.schemeColor = currentDayColor;
        calendar.scheme = amount;
        calendar.schemeDate = isSchemeDate;
        return calendar;
    }

    // ---------- Calendar onDateSelected (with delay) ----------
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.debug("DailyHelpAttendanceActivity", "Selected date : ");
        // Only user clicks are handled; selections made by the calendar itself are ignored.
        if (isClick) {
            selectedDate = calendar;
            String status = getAttendanceStatusForDate(calendar);
            // The status panel updates at once from cached rows, before any network reply.
            if (null != attendanceAdapter) {
                updateStatusViews(calendar, status);
            }

            // The load runs 200 ms after the tap, alongside the shrink animation started below;
            // the calendarLayout check skips it if the view is no longer bound.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (calendarLayout != null) {
                        // Marks a fresh day load, which the next transaction reply clears.
                        isFirstLoad = true;
                        showProgressDialog(null, true);
                        detailTimestamp = calendar.getTimeInMillis();
                        attendanceViewModel.loadVisitDetails(detailTimestamp, dailyHelpId);
                        if (hired) {
                            paymentViewModel.fetchTransactionsByDate(detailTimestamp, dailyHelpId);
                        }
                        // Clear the previous day's entries until the new ones arrive
                        if (null != transactionAdapter && transactionAdapter.items.size() > 0) {
                            // Rows from the previous day are removed until the new day's replies
                            // arrive.
                            transactionAdapter.items.clear();
                            transactionAdapter.notifyDataSetChanged();
                        }
                        if (null != attendanceAdapter) {
                            if (attendanceAdapter.items.size() > 0) {
                                attendanceAdapter.items.clear();
                                attendanceAdapter.notifyDataSetChanged();
                            }
                            footerEntryLogs.setVisibility(View.GONE);
                        }
                    }
                }
            }, 200);

            // Collapses the calendar with an animation duration of 240 after scheduling the load.
            calendarLayout.shrink(240);
        }
    }

    public final TransactionAdapter.AdapterCheckListCallback transactionCallback = new TransactionAdapter.AdapterCheckListCallback() {
        @Override
        public void onItemSelected(PaymentItem item) {
            // Keeps at most one expanded row: tapping the same row toggles it, and tapping another
            // expands it and collapses the previous one.
            if(item != null) {
                int selectedItemPosition = paymentItems.indexOf(item);
                // When a row is not found in paymentItems, the whole list is refreshed instead of
                // a single position.
                if (selectedPayment != null) {
                    int lastSelectedPos = paymentItems.indexOf(selectedPayment);
                    if (selectedPayment.equals(item)) {
                        if(item.isExpanded()) {
                            item.setExpanded(false);
                            if(selectedItemPosition != -1)
                                transactionAdapter.notifyItemChanged(selectedItemPosition);
                            else
                                transactionAdapter.notifyDataSetChanged();
                        }
                        else {
                            item.setExpanded(true);
                            if(selectedItemPosition != -1)
                                transactionAdapter.notifyItemChanged(selectedItemPosition);
                            else
                                transactionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        item.setExpanded(true);
                        selectedPayment.setExpanded(false);
                        if(selectedItemPosition != -1)
                            transactionAdapter.notifyItemChanged(selectedItemPosition);
                        else
                            transactionAdapter.notifyDataSetChanged();
                        if(lastSelectedPos != -1)
                            transactionAdapter.notifyItemChanged(lastSelectedPos);
                        else
                            transactionAdapter.notifyDataSetChanged();
                    }
                } else {
                    item.setExpanded(true);
                    if(selectedItemPosition != -1)
                        transactionAdapter.notifyItemChanged(selectedItemPosition);
                    else
                        transactionAdapter.notifyDataSetChanged();
                }
                // The tapped row becomes the reference for the next tap whatever branch ran.
                selectedPayment = item;
            }
        }

        @Override
        public void onPrimaryAction(PaymentItem item) {
            // Shows the progress dialog and requests transaction data for this payment id; the
            // tracked event is labelled as a deletion.
            if (item == null) return;
            showProgressDialog(null, true);
            paymentViewModel.fetchDailyHelpTransactions(dailyHelpId, item.getPayment_id());
            trackEvent("my daily help", CommonUtility.buildDailyHelpMap("Delete Transaction", CommonUtility.toLowerOrEmpty(helpTypeName), "Profile", null, "hired"));
        }

        @Override
        public void onSecondaryAction(PaymentItem item) {
            if (item == null) return;
            showProgressDialog(null, true);
            // Sets the payment's status to confirmed; the update observers hide the dialog and, on
            // success, reload the day.
            paymentViewModel.updateTransactionStatus(dailyHelpId, item.getPayment_id(), SelriVoConstant.PaymentStatus.CONFIRMED);
            trackEvent("my daily help", CommonUtility.buildDailyHelpMap("Mark as Paid", CommonUtility.toLowerOrEmpty(helpTypeName), "Profile", null, "hired"));
        }
    };
}
