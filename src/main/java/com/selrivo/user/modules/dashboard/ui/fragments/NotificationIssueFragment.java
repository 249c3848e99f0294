/*
 * Shows a screen warning that notifications may not arrive, with wording chosen by device
 * manufacturer, and offers two actions: open the system notification settings for the app, or open
 * a help page. The view fields are filled by ButterKnife.bind in onCreateView and released through
 * the stored Unbinder in onDestroyView. Tapping the background or the close icon pops the back
 * stack, so both dismiss the screen the same way.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.CommonBaseFragment;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

/**
 * Tells the user that notifications may not arrive and links to the
 * notification settings and a help page.
 */

public class NotificationIssueFragment extends CommonBaseFragment {

    /**
     * These fields are non-null only between bind in onCreateView and unbind in onDestroyView.
     */
    @BindView(R.id.baseLayout)
    ConstraintLayout baseLayout;
    @BindView(R.id.closeImageView)
    ImageView closeImageView;
    @BindView(R.id.descriptionView)
    TextView descriptionView;
    @BindView(R.id.button1View)
    ConstraintLayout button1View;
    @BindView(R.id.button2View)
    ConstraintLayout button2View;

    /**
     * Returned by bind and held so onDestroyView can release the views; it throws if unbind is
     * called twice.
     */
    public Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_notification_issue, container, false);
        // Binding must come before setText, since descriptionView is null until bind fills it.
        unbinder = ButterKnife.bind(this, view);

        descriptionView.setText(getDescriptionText());

        return view;
    }

    @OnClick(R.id.baseLayout)
    public void onBaseLayoutClicked() {
        popBackStack();
    }

    @OnClick(R.id.button1View)
    public void onButton1ViewClicked() {
        try {
            Intent intent = new Intent();
            // SDK above N_MR1 means API 26 and later, where Settings.EXTRA_APP_PACKAGE identifies
            // the app; older versions read the "app_package" and "app_uid" extras instead.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The package name is a literal, so it must match this app's id or settings will
                // open for a different package.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.selrivo.user");
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", "com.selrivo.user");
                intent.putExtra("app_uid", AppController.getAppContext().getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Log.warnWithThrowable("NotificationIssueFragment", e.getMessage(), e);
            Toast.makeText(AppController.getAppContext(), "Unable to open notification settings.", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button2View)
    public void onButton2ViewClicked() {
        // getHostActivity is null when the fragment is detached, and then the tap does nothing.
        if (getHostActivity() != null) {
            CommonUtility.openDeviceHelpPage(getHostActivity(), getString(R.string.notification_help_url));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClicked() {
        popBackStack();
    }

    /**
     * Returns the generic sentence unless the manufacturer matches a brand. The match is a
     * case-insensitive substring test, and the first brand in the order below wins. For example,
     * "HUAWEI" gives "It seems you are using Huawei Phone and HomeGuard notifications may not be
     * delivered to you...". A null manufacturer skips the brand checks, so the result reads "It
     * seems you are using  Phone and..." with no brand name.
     */
    private String getDescriptionText() {
        String descriptionText = "It seems your notifications are not working. Please view the instructions to make sure your settings are correct";
        String manufacturer = CommonUtility.getManufacturer();
        StringBuilder description = new StringBuilder("It seems you are using ");
        if (manufacturer != null) {
            if (manufacturer.toLowerCase().contains("huawei")) {
                description.append("Huawei");
            } else if (manufacturer.toLowerCase().contains("oneplus")) {
                description.append("One Plus");
            } else if (manufacturer.toLowerCase().contains("xiaomi")) {
                description.append("Xiaomi");
            } else if (manufacturer.toLowerCase().contains("asus")) {
                description.append("Asus");
            } else if (manufacturer.toLowerCase().contains("vivo")) {
                description.append("Vivo");
            } else if (manufacturer.toLowerCase().contains("lenovo")) {
                description.append("Lenovo");
            } else if (manufacturer.toLowerCase().contains("lemobile")) {
                description.append("LeMobile");
            } else {
                // An unrecognised manufacturer returns early with the generic text, so the brand
                // sentence is never built.
                return descriptionText;
            }
        }
        description.append(" Phone and HomeGuard notifications may not be delivered to you. Please view the instructions to make sure your settings are correct");
        descriptionText = description.toString();

        return descriptionText;
    }
}
