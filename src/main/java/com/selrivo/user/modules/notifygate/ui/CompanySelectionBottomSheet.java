/*
 * Shows a bottom sheet that lists companies of the requested type, loaded through
 * NotifyGateKidViewModel, and reports the user's pick to the activity-scoped
 * NavigationCallbackViewModel. The sheet's state is one CompanySelectDetail, read from the
 * arguments or created empty. A list tap fills it, onSheetHidden marks it dismissed, and
 * notifySelectDetail posts it in both cases. The companies list is shared with the adapter and
 * refilled in place by the view model's observer. The add, save and close listeners and the show
 * listener are each given this sheet and a type number.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrivo.user.common.entity.Company;
import com.selrivo.user.common.navigation.model.CompanySelectDetail;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.databinding.BottomSheetCompanySelectionBinding;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateKidViewModel;
import com.selrivo.user.modules.notifygate.ui.viewmodel.NotifyGateViewModelFactory;

import java.util.ArrayList;

/**
 * Lets the user pick the delivery or cab company (GET /society/{v}/deliveryproviders) or type one.
 * The choice, or a dismissal, goes back as a CompanySelectDetail through the activity's
 * NavigationCallbackViewModel. Arguments: "company" (the CompanySelectDetail to fill) and
 * "param2" (the asking screen).
 */
public class CompanySelectionBottomSheet extends BottomSheetDialogFragment {

    /**
     * Closes the sheet from the click listener.
     */
    public interface SheetCallback {
        void onClose();
    }

    /**
     * Set once the sheet was dragged away.
     */
    public static final class DismissState {
        public boolean dismissed;
    }

    public BottomSheetCompanySelectionBinding binding;
    public CompanySelectDetail selectDetail;
    public final MutableLiveData<Company> companyLiveData = new MutableLiveData<>();
    public final ArrayList<String> recentItems = new ArrayList<>();
    public final DismissState dismissState = new DismissState();
    public final SheetCallback sheetCallback = this::dismiss;
    public final ArrayList<Company> companies = new ArrayList<>();
    public NotifyGateKidViewModel viewModel;
    public NavigationCallbackViewModel navigationCallbackViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectDetail = getArguments().getParcelable("company");
        }
        // Without arguments a blank detail is used, so the setters and getCompanyType later never
        // run on null.
        if (selectDetail == null) {
            selectDetail = new CompanySelectDetail();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BottomSheetCompanySelectionBinding.inflate(inflater, container, false);
        binding.companyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A tap writes the position and name into the detail, clears the dismiss flag, publishes
        // the company, posts the detail and closes. The position indexes the shared companies
        // list, so it must match what the adapter was drawing.
        binding.companyList.setAdapter(new CompanyAdapter(companies, getContext(), position -> {
            selectDetail.setLastCompanyPos(position);
            selectDetail.setCompanyName(companies.get(position).getCompanyName());
            selectDetail.setDismiss(false);
            companyLiveData.setValue(companies.get(position));
            notifySelectDetail();
            dismiss();
        }));
        binding.addCompanyView.setOnClickListener(new CompanySelectionClickListener(this, 0));
        binding.saveCompanyView.setOnClickListener(new CompanySelectionClickListener(this, 1));
        binding.closeView.setOnClickListener(new CompanySelectionClickListener(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The show listener is set here because getDialog returns the dialog only once the dialog
        // fragment has built it.
        getDialog().setOnShowListener(new BottomSheetShowListener(this, 0));
        // Scoped to the activity, so the asking screen, which holds the same instance, receives
        // the posted result.
        navigationCallbackViewModel = new ViewModelProvider(requireActivity()).get(NavigationCallbackViewModel.class);
        viewModel = new ViewModelProvider(this, NotifyGateViewModelFactory.instance).get(NotifyGateKidViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewModel.companies.observe(getViewLifecycleOwner(), list -> {
            // The list is refilled in place, not replaced, because the adapter holds this same
            // ArrayList; a null list leaves it empty.
            companies.clear();
            if (list != null) {
                companies.addAll(list);
            }
            binding.companyList.getAdapter().notifyDataSetChanged();
        });
        // Loaded once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removing itself first makes the load run on the first start only, not again
                // after each return from the background.
                owner.getLifecycle().removeObserver(this);
                viewModel.loadCompanyList(selectDetail.getCompanyType());
            }
        });
    }

    /**
     * A sheet dragged away counts as dismissed.
     */
    public void onSheetHidden() {
        selectDetail.setDismiss(true);
        notifySelectDetail();
    }

    /**
     * Every result, whether a pick or a dismissal, leaves through this one post.
     */
    public void notifySelectDetail() {
        navigationCallbackViewModel.postNavigationResult(selectDetail);
    }
}
