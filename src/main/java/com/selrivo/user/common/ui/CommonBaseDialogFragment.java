package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.Map;

/** Base for the app's dialogs: style, dismissal, metrics and a confirmation dialog. */
public class CommonBaseDialogFragment extends DialogFragment {
    public static int defaultFlag;

    public final void setDialogStyle(int style, int theme) {
        setStyle(style, theme);
    }

    public void dismissDialog() {
        dismiss();
    }

    public void closeScreen() {
        dismiss();
    }

    public void popBackStack() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final FragmentActivity getBaseActivity() {
        return getActivity();
    }

    public final void saveMetricsProperty(String key, Map props) {
        AppController.getInstance().postMetricWithParams(key, props);
        Log.debug("CommonBaseDialogFragment", "savePropertyForMetrics() action = " + key);
    }

    public final void logEvent(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    public final void trackEvent(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    public final void logAnalytics(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    public final void sendAnalytics(String event, Map properties) {
        saveMetricsProperty(event, properties);
    }

    public final void saveActionForAnalyticsFirebase(String eventName, String eventType, String page) {
        AppController.getInstance().logEvent(eventName, eventType, page);
    }

    public final void showConfirmationDialog(Context context, String title, String desc, String positive,
                                             String custom, final AlertDialogButtonClickListener clickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> clickListener.onPositiveClick((Dialog) dialog))
                .setNegativeButton(custom, (dialog, which) -> clickListener.onNegativeClick((Dialog) dialog))
                .show();
    }

    public void showConfirmDialog(Context context, String title, String message, String positive,
                                  String negative, AlertDialogButtonClickListener clickListener) {
        showConfirmationDialog(context, title, message, positive, negative, clickListener);
    }
}
