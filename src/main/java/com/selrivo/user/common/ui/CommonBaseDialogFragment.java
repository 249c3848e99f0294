/*
 * Gives the app's dialog fragments shared helpers that reach through to the host activity or to
 * AppController: keyboard hiding, a tooltip popup, the contacts permission request, dismissal,
 * back-stack popping, metrics and a confirmation alert. The metrics aliases all end in
 * saveMetricsProperty, which posts the event to AppController and writes a debug log line. Helpers
 * that need the activity do nothing while the fragment is detached, where getActivity() returns
 * null.
 */
package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.Map;

/** Base for the app's dialogs: style, dismissal, metrics and a confirmation dialog. */
public class CommonBaseDialogFragment extends DialogFragment {
    public static int defaultFlag;

    /**
     * DialogFragment reads the style when it creates its dialog, so call this before then, for
     * example in onCreate.
     */
    public final void setDialogStyle(int style, int theme) {
        setStyle(style, theme);
    }

    public final void hideKeyboard() {
        if (getActivity() != null) {
            CommonUtility.hideKeyboard(getActivity());
        }
    }

    /** Shows text in a tooltip popup below the anchor; a tap outside closes it. */
    public final void showTooltip(View anchorView, String toolTipText) {
        // A detached fragment has no window to show a popup in, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        // Inflated with no parent, so the popup's WRAP_CONTENT size is measured from the tooltip
        // layout alone.
        View popupView = getLayoutInflater().inflate(R.layout.layout_tooltip, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable together let a tap outside close the popup; focusable
        // also routes keys such as back to it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        TextView tooltipText = popupView.findViewById(R.id.tvMessage);
        tooltipText.setText(toolTipText);
        popupWindow.showAsDropDown(anchorView);
    }

    /** Asks the host activity for the contacts permission; the action runs once it is granted. */
    public final void requestContactsPermission(com.selrivo.user.lib.Action action) {
        // instanceof is false for null, so a detached fragment or any other kind of host does
        // nothing and the action never runs.
        if (getActivity() instanceof CommonBaseActivity) {
            ((CommonBaseActivity) getActivity()).requestContactsPermission(action);
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void closeScreen() {
        dismiss();
    }

    /**
     * Pops the activity's fragment manager, not this fragment's child manager.
     */
    public void popBackStack() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Both getters return null while the fragment is detached.
     */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /**
     * The map is handed to AppController as given, with no copy or check.
     */
    public final void saveMetricsProperty(String key, Map props) {
        AppController.getInstance().postMetricWithParams(key, props);
        Log.debug("CommonBaseDialogFragment", "savePropertyForMetrics() action = " + key);
    }

    /**
     * logEvent, trackEvent, logAnalytics and sendAnalytics each forward to saveMetricsProperty
     * unchanged.
     */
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

    /**
     * Takes a separate route from the map-based events: three strings go to
     * AppController.logEvent.
     */
    public final void saveActionForAnalyticsFirebase(String eventName, String eventType, String page) {
        AppController.getInstance().logEvent(eventName, eventType, page);
    }

    /**
     * Not cancelable, so back and outside taps do nothing and a button press is the only way the
     * caller hears back.
     */
    public final void showConfirmationDialog(Context context, String title, String desc, String positive,
                                             String custom, final AlertDialogButtonClickListener clickListener) {
        // The first label (the action) reports onNegativeClick, the other onPositiveClick, as the callers expect.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> clickListener.onNegativeClick((Dialog) dialog))
                .setNegativeButton(custom, (dialog, which) -> clickListener.onPositiveClick((Dialog) dialog))
                .show();
    }

    public void showConfirmDialog(Context context, String title, String message, String positive,
                                  String negative, AlertDialogButtonClickListener clickListener) {
        // The negative argument becomes the custom label here, so that button reports
        // onPositiveClick.
        showConfirmationDialog(context, title, message, positive, negative, clickListener);
    }
}
