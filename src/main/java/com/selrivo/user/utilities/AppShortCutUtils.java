/*
 * Publishes the app's launcher shortcuts for different feature sets on API 25 or later, and
 * reports their use. Each set method builds its shortcuts, each with an ID equal to its intent
 * action and a fixed short label. It then replaces the whole dynamic list with them and re-enables
 * every pinned shortcut. removeShortcuts clears the dynamic list and disables the pinned ones, so
 * a later set call undoes it. Below API 25 every method does nothing, and ShortcutManager errors
 * are logged rather than thrown.
 */
package com.selrivo.user.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppShortCutUtils {

    /**
     * Two-shortcut set: Guest, then Delivery.
     */
    public static void setDeliveryShortcuts() {
        // ShortcutManager and ShortcutInfo exist only from API 25 (N_MR1); on older devices the
        // call returns without doing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = AppController.getAppContext();
            // context.getSystemService(Class) needs API 23, which the check above already covers.
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // The invite intent carries only its action and no flags, unlike the others, which add
            // FLAG_ACTIVITY_CLEAR_TOP.
            ShortcutInfo invite = new ShortcutInfo.Builder(context, "shortcut_invite_visitor")
                    .setLongLabel(context.getString(R.string.label_invite_visitor)).setShortLabel("Guest")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_guests)).setIntent(new Intent
                            ("shortcut_invite_visitor")).build();

            Intent intent = new Intent("shortcut_preapprove_delivery");
            // If the target activity is already in the task, CLEAR_TOP closes the activities above
            // it rather than stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShortcutInfo preApprove = new ShortcutInfo.Builder(context, "shortcut_preapprove_delivery")
                    .setLongLabel(context.getString(R.string.delivery_preaprooval_caps)).setShortLabel("Delivery")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_delivery)).setIntent(intent)
                    .build();
            try {
                // getSystemService may return null; then nothing is published and nothing is
                // logged.
                if (shortcutManager != null) {
                    // setDynamicShortcuts replaces the whole dynamic list, so shortcuts from an
                    // earlier set call that are not listed here leave the launcher menu.
                    shortcutManager.setDynamicShortcuts(Arrays.asList(invite, preApprove));
                    // Every pinned shortcut is re-enabled, not only those in this set, which
                    // undoes removeShortcuts. A pinned Cab shortcut stays enabled even though this
                    // set leaves it out. A null or empty pinned list skips the step.
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                        ArrayList<String> pinnedShortcutsId = new ArrayList<>();
                        for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                            pinnedShortcutsId.add(shortcutInfo.getId());
                        }
                        shortcutManager.enableShortcuts(pinnedShortcutsId);
                    }
                }
            } catch (IllegalStateException e) {
                // Both exception types are logged with their stack trace and not rethrown, so a
                // failure of either type does not reach the caller and skips the remaining steps.
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            }
        }
    }

    /**
     * Four-shortcut set, in order Guest, Delivery, Cab, Alert. The IDs and intent actions are the
     * same strings as in the other set methods, so switching sets updates the same shortcuts.
     */
    public static void setFullShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = AppController.getAppContext();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            ShortcutInfo invite = new ShortcutInfo.Builder(context, "shortcut_invite_visitor")
                    .setLongLabel(context.getString(R.string.label_invite_visitor)).setShortLabel("Guest")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_guests)).setIntent(new Intent
                    ("shortcut_invite_visitor")).build();

            Intent intent = new Intent("shortcut_preapprove_delivery");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShortcutInfo preApprove = new ShortcutInfo.Builder(context, "shortcut_preapprove_delivery")
                    .setLongLabel(context.getString(R.string.delivery_preaprooval_caps)).setShortLabel("Delivery")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_delivery)).setIntent(intent)
                    .build();
            // A new Intent is created before adding flags, so the Delivery shortcut's intent is
            // never changed by the Cab setup.
            intent = new Intent("shortcut_preapprove_cab");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            ShortcutInfo cab = new ShortcutInfo.Builder(context, "shortcut_preapprove_cab")
                    .setLongLabel(context.getString(R.string.preaprooval_cab_caps)).setShortLabel("Cab")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_cab)).setIntent(intent).build();
            intent = new Intent("shortcut_send_alert");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            ShortcutInfo alert = new ShortcutInfo.Builder(context, "shortcut_send_alert")
                    .setLongLabel(context.getString(R.string.menu_my_alerts)).setShortLabel("Alert")
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_sos)).setIntent(intent).build();

            try {
                if (shortcutManager != null) {
                    // setDynamicShortcuts throws IllegalArgumentException when the list exceeds
                    // the manager's per-activity maximum, and the catch below logs it.
                    shortcutManager.setDynamicShortcuts(Arrays.asList(invite, preApprove, cab, alert));
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                        ArrayList<String> pinnedShortcutsId = new ArrayList<>();
                        for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                            pinnedShortcutsId.add(shortcutInfo.getId());
                        }
                        shortcutManager.enableShortcuts(pinnedShortcutsId);
                    }
                }
            } catch (IllegalStateException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            }
        }
    }

    /**
     * Three-shortcut set without Delivery. Alert is built before Cab, but the list passed below
     * fixes the order as Guest, Cab, Alert.
     */
    public static void setAlertShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = AppController.getAppContext();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // The short label is set before the long label here; the order of builder calls
            // doesn't change the result.
            ShortcutInfo invite = new ShortcutInfo.Builder(context, "shortcut_invite_visitor").setShortLabel("Guest")
                    .setLongLabel(context.getString(R.string.label_invite_visitor))
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_guests))
                    .setIntent(new Intent("shortcut_invite_visitor")).build();
            Intent intent = new Intent("shortcut_send_alert");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShortcutInfo alert = new ShortcutInfo.Builder(context, "shortcut_send_alert").setShortLabel("Alert")
                    .setLongLabel(context.getString(R.string.menu_my_alerts))
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_sos)).setIntent(intent).build();
            // intent is reassigned for Cab only after the Alert shortcut has been built from the
            // earlier object.
            intent = new Intent("shortcut_preapprove_cab");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShortcutInfo cab = new ShortcutInfo.Builder(context, "shortcut_preapprove_cab").setShortLabel("Cab")
                    .setLongLabel(context.getString(R.string.preaprooval_cab_caps))
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_cab)).setIntent(intent).build();
            try {
                if (shortcutManager != null) {
                    shortcutManager.setDynamicShortcuts(Arrays.asList(invite, cab, alert));
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                        ArrayList<String> pinnedShortcutsId = new ArrayList<>();
                        for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                            pinnedShortcutsId.add(shortcutInfo.getId());
                        }
                        shortcutManager.enableShortcuts(pinnedShortcutsId);
                    }
                }
            } catch (IllegalStateException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            }
        }
    }

    /**
     * Two-shortcut set: Guest and Alert only.
     */
    public static void setGuestAlertShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = AppController.getAppContext();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            ShortcutInfo invite = new ShortcutInfo.Builder(context, "shortcut_invite_visitor").setShortLabel("Guest")
                    .setLongLabel(context.getString(R.string.label_invite_visitor))
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_guests))
                    .setIntent(new Intent("shortcut_invite_visitor")).build();
            Intent intent = new Intent("shortcut_send_alert");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShortcutInfo alert = new ShortcutInfo.Builder(context, "shortcut_send_alert").setShortLabel("Alert")
                    .setLongLabel(context.getString(R.string.menu_my_alerts))
                    .setIcon(Icon.createWithResource(context, R.drawable.menu_sos)).setIntent(intent).build();
            try {
                if (shortcutManager != null) {
                    // The loop below leaves pinned Delivery or Cab shortcuts enabled even though
                    // this set omits them.
                    shortcutManager.setDynamicShortcuts(Arrays.asList(invite, alert));
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                        ArrayList<String> pinnedShortcutsId = new ArrayList<>();
                        for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                            pinnedShortcutsId.add(shortcutInfo.getId());
                        }
                        shortcutManager.enableShortcuts(pinnedShortcutsId);
                    }
                }
            } catch (IllegalStateException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            }
        }
    }

    /**
     * Clears the dynamic shortcuts and disables every pinned one. Icons the user pinned stop
     * working until a set method re-enables them.
     */
    public static void removeShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = AppController.getAppContext();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            try {
                if (shortcutManager != null) {
                    // Only dynamic shortcuts are removed; pinned ones stay on the home screen and
                    // need disabling below.
                    shortcutManager.removeAllDynamicShortcuts();
                    List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
                    if (pinnedShortcuts != null && !pinnedShortcuts.isEmpty()) {
                        ArrayList<String> pinnedShortcutsId = new ArrayList<>();
                        for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                            pinnedShortcutsId.add(shortcutInfo.getId());
                        }
                        // disableShortcuts leaves the pinned icons in place but unusable, and the
                        // next set method's enableShortcuts reverses this for all pinned IDs.
                        shortcutManager.disableShortcuts(pinnedShortcutsId);
                    }
                }
            } catch (IllegalStateException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
            }
        }
    }

    /**
     * Tells the system that a shortcut was used, running on BusinessExecutor.instance instead of
     * the calling thread. The ID should match one passed to a set method, such as
     * "shortcut_send_alert".
     */
    public static void reportShortcutUsed(final String shortcutId) {
        BusinessExecutor.instance.execute((new Runnable() {
            @Override
            public final void run() {
                // The version check runs inside the task, so on older devices the queued task does
                // nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                    Context context = AppController.getAppContext();
                    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                    if (shortcutManager != null) {
                        try {
                            shortcutManager.reportShortcutUsed(shortcutId);
                        } catch (IllegalStateException e) {
                            // An IllegalStateException is logged and the task ends normally.
                            Log.errorWithThrowable("AppShortCutUtils", e.getMessage(), e);
                        }
                    }
                    return;
                }
            }
        }));
    }
}
