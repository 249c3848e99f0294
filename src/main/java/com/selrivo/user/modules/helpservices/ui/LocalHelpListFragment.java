/*
 * Lists local helps of one category in a vertical RecyclerView, fed by a
 * LocalServicesStartViewModel scoped to the host activity. `serviceType` comes from the arguments
 * or saved state and picks whether "DAILY_HELP" entries or all other entries are shown. `helpList`
 * is the same list object handed to the adapter, so the helps observer refills it in place and
 * then notifies the adapter. The view and adapter are built in onCreateView, before
 * onActivityCreated registers the observers that use them.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.LocalServicesStartViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocalHelpListFragment  extends CommonBaseFragment {

    public String serviceType;
    public NavigationViewModel navigationViewModel;
    public RecyclerView recyclerView;
    public AdapterLocalServiceStart adapter;
    public Flat selectedFlat;

    private static final String LOCAL_SERVICE_TYPE_EXTRA = "local_service_type";

    public static final int DEFAULT_FLAG = 0;

    /**
     * The adapter holds this instance, so it must be cleared and refilled, never reassigned.
     */
    public final ArrayList<LocalHelpsPojo> helpList = new ArrayList<>();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HelpServicesViewModelFactory factory = HelpServicesViewModelFactory.INSTANCE;
        // Scoped to the host activity, so other screens of that activity that use the same factory
        // get this same view model and its data.
        LocalServicesStartViewModel localServicesStartViewModel =
                new ViewModelProvider(getHostActivity(), factory)
                        .get(LocalServicesStartViewModel.class);

        //start - handling list of helps
        localServicesStartViewModel.localHelps.removeObserver(helpsObserver);
        // Removing first keeps the observer registered once; LiveData rejects adding the same
        // observer with a different owner, which would happen when the view lifecycle owner
        // changes after the view is recreated.
        localServicesStartViewModel.localHelps.observe(getViewLifecycleOwner(), helpsObserver);
        //end - handling list of helps

        localServicesStartViewModel.flat.removeObserver(flatObserver);
        localServicesStartViewModel.flat.observe(getViewLifecycleOwner(), flatObserver);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
        // Arguments win over saved state; with neither, serviceType stays null and the non-daily
        // list is shown.
        if (getArguments() != null) {
            serviceType = getArguments().getString(LOCAL_SERVICE_TYPE_EXTRA);
        } else if (savedInstanceState != null) {
            serviceType = savedInstanceState.getString(LOCAL_SERVICE_TYPE_EXTRA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_help_list, container, false);

        recyclerView = view.findViewById(R.id.list_local_services);
        adapter = new AdapterLocalServiceStart (helpList, getContext(),callback);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(LOCAL_SERVICE_TYPE_EXTRA, serviceType);
    }
    /**
     * An instance field, so it outlives view recreation and the entry animation runs only for the
     * first list delivered to this fragment.
     */
    public boolean animationPlayed;

    public final Observer<List<LocalHelpsPojo>> helpsObserver = new Observer<List<LocalHelpsPojo>>() {
        @Override
        public void onChanged(List<LocalHelpsPojo> helps) {
            if (helps == null) {
                return;
            }
            ArrayList<LocalHelpsPojo> cookHelps = new ArrayList<>();
            ArrayList<LocalHelpsPojo> houseKeepers  = new ArrayList<>();
            for (LocalHelpsPojo help : helps) {
                // Matched case-insensitively; a null type fails the match and lands in the other
                // list.
                if ("DAILY_HELP".equalsIgnoreCase(help.getType())) {
                    cookHelps .add(help);
                } else  {
                    houseKeepers.add(help);
                }
            }
            helpList.clear();
            // Only an exact match selects the daily-help list; any other value, null included,
            // selects all remaining helps.
            if ("local_service_type_househelp".equals(serviceType)) {
                helpList.addAll(cookHelps);
            } else {
                helpList.addAll(houseKeepers);
            }

            //play once
            if (!animationPlayed) {
                // Layout animations run when the RecyclerView lays out its children, so setting it
                // before notifying animates the first fill.
                LayoutAnimationController controller =
                        AnimationUtils.loadLayoutAnimation(getHostActivity(), R.anim.layout_animation_bottom_to_top);
                recyclerView.setLayoutAnimation(controller);
                animationPlayed= true;
            }

            // The list is replaced wholesale, so a full data-set refresh is used.
            adapter.notifyDataSetChanged();


        }
    };
    public final Observer<Flat> flatObserver = new Observer<Flat>() {
        @Override
        public void onChanged(Flat flat) {
            // A null flat keeps the previously selected flat.
            if (flat == null) {
                return;
            }
            selectedFlat = flat;
        }
    };

    /**
     * Field initialisers run at construction, so this listener exists before onCreateView passes
     * it to the adapter.
     */
    public final LocalHelpListListener callback = new LocalHelpListListener(this);

}
