/*
 * Shows a full-screen dialog for editing a start date and an end date, each displayed as "dd MMM".
 * Tapping a date section posts a CalendarModel on the activity-scoped NavigationViewModel. The
 * chosen date comes back through NavigationCallbackViewModel's calendar LiveData to
 * calendarObserver, which uses the source tag to update startTime or endTime and its text. The
 * positive button checks that the end day is not before the start day, posts a
 * FrequentDateChangeModel, and dismisses. Both times survive recreation through
 * onSaveInstanceState.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.CalendarDialogData;
import com.selrivo.user.common.navigation.model.CalendarModel;
import com.selrivo.user.common.navigation.model.FrequentDateChangeModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseDialogFragment;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.UrlBuilder;

public class EditFrequentGuestFragment extends CommonBaseDialogFragment {

    public Unbinder unbinder;

    @BindView(R.id.start_date)
    TextView startDateText;

    @BindView(R.id.end_date)
    TextView endDateText;

    public String source;
    /**
     * Both times are epoch milliseconds, as passed to Date and Calendar.setTimeInMillis.
     */
    public long startTime;
    public long endTime;
    public String gatheringId;

    public NavigationViewModel navigationViewModel;
    public NavigationCallbackViewModel navigationCallbackViewModel;
    public PreApproveData preApprovedData;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the activity, so this is the same instance other fragments in that activity
        // get.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        final GuestInviteViewModel guestInviteViewModel = new ViewModelProvider(getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
        final FrequentLogDetailViewModel frequentLogDetailViewModel = new ViewModelProvider(getActivity(), NotifyGateViewModelFactory.INSTANCE).get(FrequentLogDetailViewModel.class);
        getLifecycle().addObserver(navigationCallbackViewModel);
        // calendarObserver is a single field instance. Calling observe with the same Observer and
        // a different owner throws IllegalArgumentException, so it is removed first in case a new
        // view lifecycle registers it again.
        navigationCallbackViewModel.getCalendarDialogLiveData().removeObserver(calendarObserver);
        // Bound to the view lifecycle, so updates stop once the view is destroyed. LiveData also
        // redelivers its latest value on registration.
        navigationCallbackViewModel.getCalendarDialogLiveData().observe(getViewLifecycleOwner(), calendarObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme);

        // Arguments are read first, and saved state, when present, then replaces them so that
        // times edited before a recreation are kept.
        if (getArguments() != null) {
            startTime = getArguments().getLong("startTime");
            endTime = getArguments().getLong("endTime");
            source = getArguments().getString("source");
            gatheringId = getArguments().getString("gatheringId");
            preApprovedData = getArguments().getParcelable("preApprovedData");
        }
        if (savedInstanceState != null) {
            startTime = savedInstanceState.getLong("startTime");
            endTime = savedInstanceState.getLong("endTime");
            source = savedInstanceState.getString("source");
            gatheringId = savedInstanceState.getString("gatheringId");
            preApprovedData = savedInstanceState.getParcelable("preApprovedData");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, and window styling is
        // skipped in that case.
        if (getDialog() != null) {
            UrlBuilder.setWindowBackground(0, getDialog().getWindow());
            getDialog().getWindow().setStatusBarColor(Color.BLACK);
        }

        View v = inflater.inflate(R.layout.fragment_edit_frequent_guest, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Month names follow the default locale, so a time on 5 March shows as "05 Mar" in
        // English.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
        Date date = new Date(startTime);
        String value = sdf.format(date);
        startDateText.setText(value);
        date = new Date(endTime);
        value = sdf.format(date);

        endDateText.setText(value);
        return v;
    }

    /**
     * Packs every input into the argument Bundle so that onCreate can restore them after the
     * system recreates the fragment. A null preApproveData is left out, and reading it back then
     * yields null.
     */
    public static EditFrequentGuestFragment newInstance(long startTime, long endTime, String source, PreApproveData preApproveData, String gatheringId) {
        EditFrequentGuestFragment fragment = new EditFrequentGuestFragment();
        Bundle args = new Bundle();
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putString("source", source);
        args.putString("gatheringId", gatheringId);
        if (preApproveData != null) {
            args.putParcelable("preApprovedData", preApproveData);
        }
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView. Unbinding clears the ButterKnife-bound views so they
        // are not held after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These five fields are written, including preApprovedData.
        outState.putLong("startTime", startTime);
        outState.putLong("endTime", endTime);
        outState.putString("source", source);
        outState.putString("gatheringId", gatheringId);
        outState.putParcelable("preApprovedData", preApprovedData);
    }

    @OnClick({R.id.start_date_section, R.id.end_date_section, R.id.layout_positive_button, R.id.layout_negative_button, R.id.cancel_button, R.id.crossIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_date_section:
                // Opens the calendar at the current end time. calendarObserver checks the
                // "inviteInfo_edit_end" tag to route the result to endTime. postValue delivers
                // later on the main thread, not during this click.
                CalendarDialogData calendarDialogData = new CalendarDialogData(endTime, "inviteInfo_edit_end");
                navigationViewModel.navigationLiveData.postValue(new CalendarModel("EditFrequentGuestFragment", requireActivity(), calendarDialogData));
                break;
            case R.id.start_date_section:
                CalendarDialogData calendarDialogDataStart = new CalendarDialogData(startTime, "inviteInfo_edit_start");
                navigationViewModel.navigationLiveData.postValue(new CalendarModel("EditFrequentGuestFragment", requireActivity(), calendarDialogDataStart));
                break;
            case R.id.layout_positive_button:
                Log.debug("EditFrequentGuestFragment", "layout_positive_button: ");
                // YEAR, MONTH and DAY_OF_MONTH depend on the default time zone. The locale affects
                // only week rules.
                Calendar startTimeCal = Calendar.getInstance(Locale.ENGLISH);
                startTimeCal.setTimeInMillis(startTime);
                Calendar endTimeCal = Calendar.getInstance(Locale.ENGLISH);
                endTimeCal.setTimeInMillis(endTime);
                // Reject an end day that lies before the start day
                if (endTimeCal.get(Calendar.YEAR) <= startTimeCal.get(Calendar.YEAR) && endTimeCal.get(Calendar.YEAR) != startTimeCal.get(Calendar.YEAR) ||
                        endTimeCal.get(Calendar.YEAR) <= startTimeCal.get(Calendar.YEAR) && endTimeCal.get(Calendar.YEAR) == startTimeCal.get(Calendar.YEAR)
                                && endTimeCal.get(Calendar.MONTH) <= startTimeCal.get(Calendar.MONTH) && endTimeCal.get(Calendar.MONTH) != startTimeCal.get(Calendar.MONTH) ||
                        endTimeCal.get(Calendar.YEAR) <= startTimeCal.get(Calendar.YEAR) && endTimeCal.get(Calendar.YEAR) == startTimeCal.get(Calendar.YEAR)
                                && endTimeCal.get(Calendar.MONTH) <= startTimeCal.get(Calendar.MONTH) && endTimeCal.get(Calendar.MONTH) == startTimeCal.get(Calendar.MONTH) &&
                                endTimeCal.get(Calendar.DAY_OF_MONTH) < startTimeCal.get(Calendar.DAY_OF_MONTH)) {
                    // Reached when the end falls in an earlier year, in an earlier month of the
                    // same year, or on an earlier day of the same month, with time of day ignored.
                    // Start 10 Mar with end 9 Mar fails, while end 10 Mar passes.
                    CommonUtility.showErrorToast("End date should be greater than Start date");
                    // Returning here skips both the post and the dismiss, so the dialog stays
                    // open.
                    return;
                }
                // No break here: after posting, control falls through to the dismiss() call shared with
                // the cancel buttons.
                navigationCallbackViewModel.postNavigationResult(new FrequentDateChangeModel(startTime, endTime, preApprovedData, gatheringId));
            case R.id.layout_negative_button:
            case R.id.cancel_button:
            case R.id.crossIcon:
                dismiss();
                break;
        }

    }

    /**
     * Receives dates picked in the calendar, and the source tag decides which field changes. Data
     * from other sources changes nothing.
     */
    public final Observer<CalendarDialogData> calendarObserver = calendarDialogData -> {
        // Null or dismissed data is ignored, which also covers a stale value redelivered when the
        // observer is registered.
        if (calendarDialogData == null || calendarDialogData.isDismiss()) {
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM");
        if ("inviteInfo_edit_start".equals(calendarDialogData.getSource())
        ) {

            Date selectedDate = new Date(calendarDialogData.getSelectedDate());
            startDateText.setText(simpleDateFormat.format(selectedDate));
            // The positive button and onSaveInstanceState later read this updated value.
            startTime = calendarDialogData.getSelectedDate();

        } else if ("inviteInfo_edit_end".equals(calendarDialogData.getSource())) {
            Date selectedDate = new Date(calendarDialogData.getSelectedDate());

            endDateText.setText(simpleDateFormat.format(selectedDate));
            endTime = calendarDialogData.getSelectedDate();
        }
    };
}
