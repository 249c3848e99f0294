/*
 * A fragment that inflates the step-three intercom layout and binds its views with ButterKnife. It
 * keeps a Flat and a startNotification string across recreation. onCreate restores both,
 * preferring saved state and falling back to the fragment arguments, and onSaveInstanceState
 * writes them back under the same keys. onActivityCreated gets a CommonBaseViewModel scoped to the
 * host activity through UserProfileViewModelFactory.
 */
package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.logging.Log;

public class IntercomStep3Fragment extends CommonBaseFragment {
    /**
     * Defaults to "0". It keeps that value when neither the saved state nor the arguments contain
     * the key.
     */
    public String startNotification = "0";
    public Flat flat;
    public IntercomStep3Fragment() {
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.debug("IntercomStep3Fragment", "onCreateView");
        // The view is inflated with attachToRoot false, so the container attaches it when the
        // fragment is shown.
        View v = inflater.inflate(R.layout.fragment_intercom_step3, container, false);
        ButterKnife.bind(this, v);
        return v;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Providing the activity to ViewModelProvider scopes the instance to that activity, not to
        // this fragment.
        CommonBaseViewModel myServicesViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug("IntercomStep3Fragment", "onCreate");
        // Saved state wins over arguments, so values restored after recreation replace the ones
        // the fragment was first created with.
        if (savedInstanceState != null) {
            flat = savedInstanceState.getParcelable("eintercomFlat");
            // Checking containsKey keeps the "0" default when the key is absent, instead of
            // overwriting it with whatever getString returns for a missing key.
            if (savedInstanceState.containsKey("start_notification")) {
                startNotification = savedInstanceState.getString("start_notification");
            }
        } else if (getArguments() != null) {
            flat = getArguments().getParcelable("eintercomFlat");
            Log.debug("IntercomStep3Fragment", "activeFlat" + flat.toString());
            if (getArguments().containsKey("start_notification")) {
                startNotification = getArguments().getString("start_notification");
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.debug("IntercomStep3Fragment", "onSaveInstanceState");
        // These are the same keys onCreate reads, so a restored fragment reads saved state exactly
        // as it would read its arguments.
        outState.putParcelable("eintercomFlat", flat);
        outState.putString("start_notification", startNotification);
    }

}
