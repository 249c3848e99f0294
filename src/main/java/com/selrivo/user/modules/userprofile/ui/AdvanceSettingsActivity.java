/*
 * Shows two switches for the notification center and quick action settings and sets each one from
 * the shared app config. It then attaches listeners that write any later change back. The order in
 * onCreate matters: views are bound and the view model is obtained and attached to the lifecycle
 * before the listeners, which use mViewModel, can fire.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.AdvanceSettingsViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;

public class AdvanceSettingsActivity extends MgBaseActivity {

    @BindView(R.id.notification_switch)
    SwitchCompat notificationSwitch;

    @BindView(R.id.qa_switch)
    SwitchCompat qaSwitch;

    public AdvanceSettingsViewModel mViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_advanced_settings);

        ButterKnife.bind(this);

        mViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(AdvanceSettingsViewModel.class);
        getLifecycle().addObserver(mViewModel);

        // With a listener attached, setChecked would fire it and save the unchanged value again,
        // so listeners are detached before the initial state is set.
        notificationSwitch.setOnCheckedChangeListener(null);
        qaSwitch.setOnCheckedChangeListener(null);
        AppConfig appConfig = AppController.getInstance().appConfig;

        // Only the exact string "1" turns a switch on. "0", null or any other value leaves it off,
        // and the constant-first equals never throws on null.
        if ("1".equals(appConfig.getSettingNotificationCenter())) {
            notificationSwitch.setChecked(true);

        } else {
            notificationSwitch.setChecked(false);
        }

        if ("1".equals(appConfig.getSettingQuickAction())) {
            qaSwitch.setChecked(true);
        } else {
            qaSwitch.setChecked(false);
        }

        notificationSwitch.setOnCheckedChangeListener(new NotificationCenterCheckedListener(this));

        qaSwitch.setOnCheckedChangeListener(new QuickActionCheckedListener(this));
    }

    @Override
    public final void onRefresh() {

    }
}
