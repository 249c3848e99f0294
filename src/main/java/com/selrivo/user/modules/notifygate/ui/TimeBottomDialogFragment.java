/*
 * A bottom-sheet picker of day and week items. Its arguments, or the saved state when there are
 * none, give the items, the title and the tag. onCreateView picks the grid width from the title
 * and decides whether to show the confirm button and the label. Every result is a DaySelectedData
 * posted to the activity-scoped NavigationCallbackViewModel, so onActivityCreated must run before
 * any post. A confirm or a tap-to-close posts a selection and then dismisses. onDismiss then posts
 * the same object again with the dismiss flag set.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.DaySelectedData;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.notifygate.ui.pojo.DayWeek;
import com.selrivo.user.modules.notifygate.ui.viewmodel.FrequentLogDetailViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;
import com.selrivo.user.modules.visitors.ui.viewmodels.GuestInviteViewModel;
import com.selrivo.user.modules.visitors.ui.viewmodels.VisitorViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Bottom-sheet picker over DayWeek items passed as "param1". Items with source 2 toggle in place
 * and are confirmed with the FAB. Any other source returns the tapped item at once. Results go out
 * through NavigationCallbackViewModel.postNavigationResult.
 */
public class TimeBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * This field and the next two are filled in by TimeBottomDialogFragment_ViewBinding when
     * ButterKnife.bind runs.
     */
    @BindView(R.id.time_picker_label)
    TextView timePickerLabel;
    @BindView(R.id.time_rv)
    RecyclerView timeRV;
    @BindView(R.id.time_fab_button)
    FloatingActionButton timeFabButton;

    public GridLayoutManager layoutManager;
    public DayWeekAdapter adapter;
    public NavigationCallbackViewModel navigationViewModel;
    public ArrayList<DayWeek> dayWeeks = new ArrayList<>();
    public String pickerTitle;
    /**
     * Shared by the confirm button, the item callback and the dismiss paths, and reused by
     * onDismiss, so a dismiss after a selection carries both the selection and the flag.
     */
    public DaySelectedData selectedData;
    /**
     * True only when the title matches the end_date string; it is passed to the adapter.
     */
    public boolean twoColumns =false;
    public String pickerTag;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet view exists only once the dialog is shown, so the state listener is attached
        // in the show callback.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(new BottomSheetListener(this));
        });

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take priority, so saved state is read only when the fragment has no arguments.
        if (getArguments() != null) {
            dayWeeks = getArguments().getParcelableArrayList("param1");
            pickerTitle = getArguments().getString("param2");
            pickerTag = getArguments().getString("param3");
        } else if (savedInstanceState != null) {
            dayWeeks = savedInstanceState.getParcelableArrayList("param1");
            pickerTitle = savedInstanceState.getString("param2");
            pickerTag = savedInstanceState.getString("param3");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();

        // Scoped to the host activity, so anything in that activity observing this ViewModel
        // receives the posted results.
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        FrequentLogDetailViewModel frequentLogDetailViewModel = new ViewModelProvider(this.getActivity(), NotifyGateViewModelFactory.INSTANCE).get(FrequentLogDetailViewModel.class);
        GuestInviteViewModel viewModel = new ViewModelProvider(this.getActivity(), VisitorViewModelFactory.INSTANCE).get(GuestInviteViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_time_bottom_dialog, container, false);
        if (getActivity() != null) {
            getActivity();
        }

        ButterKnife.bind(this, rootView);

        // pickerTitle must be non-null here. A title equal to end_date, ignoring case, gives a
        // two-column grid, and any other title gives three.
        if (pickerTitle.equalsIgnoreCase(Objects.requireNonNull(getContext()).getString(R.string.end_date))) {
            layoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
            twoColumns = true;
        } else {
            layoutManager = new GridLayoutManager(AppController.getAppContext(), 3);
            twoColumns = false;
        }
        timeRV.setLayoutManager(layoutManager);
        adapter = new DayWeekAdapter(dayWeeks,
                AppController.getAppContext(),
                adapterCallback,
                twoColumns
        );
        timeRV.setAdapter(adapter);
        timePickerLabel.setText(pickerTitle);

        // Only the first item's source is checked. A source other than 2 hides the confirm button,
        // and source 3 also hides the label. An empty list leaves both visible.
        if (dayWeeks.size() > 0) {
            if (2 != dayWeeks.get(0).source) {
                timeFabButton.hide();
            }
            if (3 == dayWeeks.get(0).source)
                timePickerLabel.setVisibility(View.GONE);
        }
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick(R.id.time_fab_button)
    public void onViewClicked() {
        // Collects the items whose selected flag is true, in list order; with nothing toggled it
        // posts an empty list.
        ArrayList<DayWeek> selectedDays = new ArrayList<DayWeek>();
        for (DayWeek dayWeek : dayWeeks) {
            if (dayWeek.selected)
                selectedDays.add(dayWeek);
        }
        selectedData = new DaySelectedData();
        selectedData.setDaysSelected(selectedDays);
        notifySelection();
        // The selection is posted before dismiss() is called.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.debug("TimeBottomDialogFragment", "onDismiss");
        // A dismiss with no prior selection still posts a DaySelectedData whose dismiss flag is
        // set.
        if (selectedData == null) {
            selectedData = new DaySelectedData();
        }
        selectedData.setDismiss(true);
        notifySelection();
    }

    /**
     * navigationViewModel is null until onActivityCreated has run.
     */
    public void notifySelection() {
        navigationViewModel.postNavigationResult(selectedData);
    }


    public final DayWeekAdapter.AdapterCallback adapterCallback = new DayWeekAdapter.AdapterCallback() {

        @Override
        public void onDaySelected(DayWeek dayWeek) {
            // A source other than 2 returns the single tapped item and closes at once, while
            // source 2 flips the item's selected flag for the confirm button to gather.
            if (2 != dayWeek.source) {
                selectedData =new DaySelectedData();
                selectedData.setWeekSelected(dayWeek);
                notifySelection();
                dismiss();
            } else if (2 == dayWeek.source) {

                    if(dayWeek.selected)
                        dayWeek.selected=false;
                    else dayWeek.selected=true;
                    // The whole grid is redrawn so the flipped item shows its new state.
                    adapter.notifyDataSetChanged();

            }
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the arguments, so onCreate can restore from either.
        outState.putParcelableArrayList("param1", dayWeeks);
        outState.putString("param2", pickerTitle);
        outState.putString("param3", pickerTag);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // The transparent background is set in a posted task, once the view has been attached to
        // its parent container.
        view.post(() -> {
            View parent = (View) view.getParent();
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * Turns a swipe to the hidden state into a dismissal.
     */
    class BottomSheetListener extends BottomSheetBehavior.BottomSheetCallback {


        private final TimeBottomDialogFragment fragment;

        public BottomSheetListener(TimeBottomDialogFragment timeBottomDialogFragment) {
            fragment = timeBottomDialogFragment;
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            Log.debug("TimeBottomDialogFragment", "onStateChanged: " + newState);
            // Hiding the sheet marks the result as dismissed, posts it, and closes the dialog.
            // Closing the dialog runs onDismiss, which posts once more.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                if (fragment.selectedData == null) {
                    fragment.selectedData = new DaySelectedData();
                }
                fragment.selectedData.setDismiss(true);
                fragment.notifySelection();
                fragment.dismiss();
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }


    }
}
