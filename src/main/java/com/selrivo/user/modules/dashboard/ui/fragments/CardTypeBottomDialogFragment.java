/*
 * Shows a bottom sheet listing the companies passed under "param1" in a four-column grid, and
 * reports the user's pick to the activity-scoped NavigationCallbackViewModel as an
 * ActivityFeedFilter before closing. The list is read from arguments, or from saved state only
 * when there are no arguments, and is written back to saved state so it survives recreation. Views
 * are bound in onCreateView and released in onDestroyView. The callback view model is fetched in
 * onActivityCreated, so selections rely on that call having run.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.navigation.model.ActivityFeedFilter;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.dashboard.ui.adapters.TypeAdapter;

import java.util.ArrayList;

public class CardTypeBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.filter_type_rv)
    RecyclerView filterTypeRV;

    /**
     * Replaced in onCreate by whatever list the bundle holds under "param1"; the adapter receives
     * this reference in onCreateView.
     */
    public ArrayList<Company> companies = new ArrayList<>();

    public NavigationCallbackViewModel callbackViewModel;

    public Unbinder binding;

    public CardTypeBottomDialogFragment() {

    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
        // Scoped to the host activity so the result posted here reaches any fragment of the same
        // activity observing the same instance.
        callbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments win over saved state; the saved copy is read only when no arguments were
            // supplied.
            companies = getArguments().getParcelableArrayList("param1");
        } else if (savedInstanceState != null) {
            companies = savedInstanceState.getParcelableArrayList("param1");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_bottomsheet_dialog, container, false);
        if (getActivity() != null) {
            getActivity();
        }
        binding = ButterKnife.bind(this, view);
        // A span count of 4 lays the companies out in rows of four; for example, ten items fill
        // three rows of 4, 4 and 2.
        filterTypeRV.setLayoutManager(new GridLayoutManager(AppController.getAppContext(), 4));
        filterTypeRV.setAdapter(new TypeAdapter(companies, AppController.getAppContext(), adapterCallback));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("param1", companies);
    }

    @Override
    public final void onStart() {
        super.onStart();
        View contentView = getView();
        if (contentView != null) {
            // Posted so it runs after the content view has been attached to the sheet's container.
            // Clearing the parent's background lets the content view's own background show
            // through.
            contentView.post(new Runnable() {
                @Override
                public final void run() {
                    View bottomSheet = (View) contentView.getParent();
                    if (bottomSheet != null)
                        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
    }

    /**
     * Handed to TypeAdapter in onCreateView; it uses callbackViewModel, so it depends on
     * onActivityCreated having set it.
     */
    public final TypeAdapter.AdapterCallback adapterCallback = new TypeAdapter.AdapterCallback() {
        @Override
        public final void onItemSelected(int type) {
            // A type of -1 sends no filter, but the sheet is dismissed in both cases.
            if (type != -1) {
                ActivityFeedFilter model = new ActivityFeedFilter(type);
                callbackViewModel.postNavigationResult(model);

            }
            dismiss();
        }


    };

    @OnClick(R.id.cross_btn)
    public void onViewClicked() {
        dismiss();
    }
}
