/*
 * Base for the app's activities. On creation it obtains a shared view model, a navigation view
 * model and a navigation callback view model, then subscribes observers to their LiveData and to
 * the app-wide login status, and may start an in-app update check. Subclasses supply initLayout
 * and override the empty hooks that observers and callbacks reach. Permission requests store the
 * caller's Action in pendingAction, and onRequestPermissionsResult completes it by request code.
 * In-app update state flows from handleInAppUpdateStatus into isImmediateUpdate, which the final
 * startActivity override reads to hold back navigation.
 */
package com.selrivo.user.common.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.common.navigation.viewmodel.NavigationViewModel;
import com.selrivo.user.common.platform.InAppUpdateUtil;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.common.ui.viewmodel.DispatchRunnable;
import com.selrivo.user.lib.Action;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.apartment.entity.Community;
import com.selrivo.user.modules.dashboard.entity.FragmentData;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.moveinmoveout.ui.fragment.MIMOShareGatePassFragment;
import com.selrivo.user.modules.notifications.ui.NotificationEcomResponseActivity;
import com.selrivo.user.modules.notifications.ui.eIntercom.InterComSetupActivity;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.notifygate.ui.GatepassFragment;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.GlideApp;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Subclasses must implement initLayout. Most helpers are final, so subclasses cannot change
 * dialog, fragment, permission or update handling; the empty non-final methods are the points they
 * can override.
 */
public abstract class CommonBaseActivity extends AppCompatActivity  {
    /**
     * Set in onCreate from a ViewModelProvider using UserProfileViewModelFactory.instance, so it
     * is scoped to this activity and survives configuration changes. It is null until this class's
     * onCreate has run.
     */
    public CommonBaseViewModel commonViewModel;

    public static final int defaultFlag = 0;

    /**
     * handleInAppUpdateStatus sets this to true only for IMMEDIATE status. While it is true, the
     * startActivity override drops every intent, and onResume re-queries update info with the
     * immediate variant of its listener.
     */
    public boolean isImmediateUpdate = false;

    /**
     * Starts true, is cleared in onPause and set again in onResume. checkInAppUpdate proceeds only
     * while it is true.
     */
    public boolean isResumed = true;
    /**
     * Copied from AppController in onCreate; later reads in this class use this reference rather
     * than a fresh lookup.
     */
    public AppConfig appConfig;
    /**
     * Registered with InAppUpdateUtil.appUpdateManager only for FLEXIBLE updates and unregistered
     * in onDestroy, so the manager holds it no longer than this activity lives.
     */
    public final InstallStateListener inAppUpdateStateListener = new InstallStateListener(this);

    /**
     * Both navigation view models are scoped to this activity in onCreate. updateStatusObserver
     * sends its callback through navigationCallbackViewModel.
     */
    public NavigationCallbackViewModel navigationCallbackViewModel;
    public NavigationViewModel navigationViewModel;
    public abstract void initLayout();

    public boolean isUpdateSnackbarShown = false;

    /**
     * Set by requestRecordAudioPermission and passed back to it when request code 115 is granted.
     */
    public String pendingPermissionMessage;
    /**
     * Holds the single outstanding permission callback. Each request method overwrites it, so only
     * the most recent caller's action is completed by a later result.
     */
    public Action pendingAction;

    /**
     * These observers are kept as fields, unlike those created inline in onCreate. One instance
     * each is attached to primaryFlag, secondaryFlag, refreshFlag and dialogData, and each is
     * built with this activity and a distinct integer.
     */
    public final CommonBaseActivityObserver paymentObserver = new CommonBaseActivityObserver(this,19);

    public final CommonBaseActivityObserver fragmentObserver = new CommonBaseActivityObserver(this,20);

    public final CommonBaseActivityObserver flatObserver = new CommonBaseActivityObserver(this,21);

    public final CommonBaseActivityObserver gatepassObserver = new CommonBaseActivityObserver(this,22);

    /**
     * Observes sendFlag. Every value goes to onActivityFlagChanged, and a true value also sends a
     * navigation callback naming ActivityFeedFragment through navigationCallbackViewModel.
     */
    public final Observer<Boolean> updateStatusObserver = result -> {
        onActivityFlagChanged(result);
        if (result) {
            com.lyokone.location.SharedHelpers.sendNavigationCallback("ActivityFeedFragment", navigationCallbackViewModel);
        }
    };

    /**
     * Uses the app's dialog theme with the system title removed; the title text is fixed and only
     * the message varies. Tapping outside closes it. Because it is static, any Context works, and
     * unlike the instance helpers it does not check whether an activity is finishing.
     */
    public static void showConfigChangedDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.DialogeBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_config_changed);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText("Config Changed");
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(message);
        dialog.show();
    }

    /** A plain message with an OK button (the screens' ShowDialog effects). */
    public static void showMessageDialog(Context context, String message) {
        // A null click listener means OK simply dismisses the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void onNetworkStatusChanged(boolean isConnected) {
    }

    /**
     * Called by updateStatusObserver for each sendFlag value, before any navigation callback. It
     * is empty here, so subclasses override it to react.
     */
    public void onActivityFlagChanged(boolean value) {

    }

    public void onLoadingChanged(boolean loadingState) {
    }

    /**
     * Used in onCreate to limit the daily server update fetch to the home screen.
     */
    public boolean isHomeActivity() {
        return this instanceof HomeActivity;
    }

    /**
     * Utility method to show information dialog within activity context
     *
     * @param activity          CommonBaseActivity
     * @param title             String
     * @param message           String
     * @param positiveBtnString String
     * @param listener          AlertDialogButtonClickListener
     * @param isCancellable     boolean
     */
    public final void showInformationDialog(final CommonBaseActivity activity, String title,
                                         String message, String positiveBtnString,
                                         final AlertDialogButtonClickListener listener,
                                         boolean isCancellable) {
        // The dialog is built on the activity argument's context, while the finishing check at the
        // end tests this instance.
        final Dialog dialog = new Dialog(activity, R.style.DialogeBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_information);
        // Outside taps never close this dialog. The back button closes it only when isCancellable
        // is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isCancellable);
        TextView titleTextView = dialog.findViewById(R.id.tv_dialog_title);
        TextView msgTextView = dialog.findViewById(R.id.tv_dialog_message);
        TextView positiveButtonTxtView = dialog.findViewById(R.id.tv_dialog_positive_btn);
        AppCompatImageView icon = dialog.findViewById(R.id.iv_dialog_icon);
        ConstraintLayout positiveBtnLayout = dialog.findViewById(R.id.btn_dialog_positive);

        // A null title or message hides its view rather than leaving an empty gap. A null button
        // label keeps the layout's default text.
        if (title != null) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (message != null) {
            msgTextView.setText(message);
        } else {
            msgTextView.setVisibility(View.GONE);
        }

        if (positiveBtnString != null) {
            positiveButtonTxtView.setText(positiveBtnString);
        }

        // The icon is always hidden here, unlike in showFlatChangePopup, which can show one.
        icon.setVisibility(View.GONE);

        // The click does not dismiss the dialog; closing is up to the listener, which receives the
        // dialog. With a null listener the button does nothing.
        positiveBtnLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(dialog);
            }
        });

        // Showing a dialog while the activity is finishing can throw
        // WindowManager.BadTokenException, so in that case the dialog is built but never shown.
        if (!isFinishing()) {
            Log.debug("CommonBaseActivity", "openInformationDialog: inside-isFInishing");
            dialog.show();
        }
    }

    /**
     * Method to show SimpleMessage Dialog
     *
     * @param context                      Context
     * @param title                        String
     * @param message                      String
     * @param positiveButtonString         String
     * @param negativeButtonString         String
     * @param alertDialogButtonClickListener listener
     */
    public final void showSimpleMessageDialog(Context context, String title, String message,
                                              String positiveButtonString, String negativeButtonString,
                                              AlertDialogButtonClickListener alertDialogButtonClickListener) {
        // Delegates with no icon and null style flags, so the title keeps its default typeface and
        // gravity.
        showFlatChangePopup(context, title, message, positiveButtonString,
                negativeButtonString, null, alertDialogButtonClickListener, null, null);
    }

    /**
     * General two-button dialog with title, message, optional icon and two optional title styles.
     * busyDefault true makes the title bold and busyInvisibleDefault true centers it. A null flag
     * counts as false, and both flags apply only when the title is non-null.
     */
    public final void showFlatChangePopup(Context context, String title, String message,
                                     String positiveButtonString, String negativeButtonString,
                                     Drawable icon, final AlertDialogButtonClickListener alertDialogButtonClickListener,
                                     Boolean busyDefault, Boolean busyInvisibleDefault) {
        final Dialog dialog = new Dialog(context, R.style.DialogeBaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_simple_message);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleTextView = dialog.findViewById(R.id.tv_dialog_title);
        TextView messageTextView = dialog.findViewById(R.id.tv_dialog_message);
        TextView positiveButtonTextView = dialog.findViewById(R.id.tv_dialog_positive_btn);
        TextView negativeButtonTextView = dialog.findViewById(R.id.tv_dialog_negative_btn);
        AppCompatImageView popUpIcon = dialog.findViewById(R.id.iv_dialog_icon);
        ConstraintLayout positiveButtonLayout = dialog.findViewById(R.id.btn_dialog_positive);
        ConstraintLayout negativeButtonLayout = dialog.findViewById(R.id.btn_dialog_negative);


        if (title != null) {
            titleTextView.setText(title);
            if (busyDefault != null && busyDefault) {
                titleTextView.setTypeface(null, Typeface.BOLD);
            }
            if (busyInvisibleDefault != null && busyInvisibleDefault) {
                titleTextView.setGravity(Gravity.CENTER);
            }
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (message != null) {
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }

        if (positiveButtonString != null) {
            positiveButtonTextView.setText(positiveButtonString);
        }

        if (negativeButtonString != null) {
            negativeButtonTextView.setText(negativeButtonString);
        }

        if (icon == null) {
            popUpIcon.setVisibility(View.GONE);
        } else {
            popUpIcon.setVisibility(View.VISIBLE);
            popUpIcon.setImageDrawable(icon);
        }

        // Neither button dismisses the dialog. The listener decides, and it receives the dialog
        // itself.
        positiveButtonLayout.setOnClickListener(v -> {
            if (alertDialogButtonClickListener != null) {
                alertDialogButtonClickListener.onPositiveClick(dialog);
            }
        });

        negativeButtonLayout.setOnClickListener(v -> {
            if (alertDialogButtonClickListener != null) {
                alertDialogButtonClickListener.onNegativeClick(dialog);
            }
        });

        // Outside taps are disabled above, so cancel comes from the back button. The listener gets
        // the outer dialog, which is the same object as dialog1.
        dialog.setOnCancelListener(dialog1 -> {
            if (alertDialogButtonClickListener != null) {
                alertDialogButtonClickListener.onCancel(dialog);
            }
        });

        // If the activity is finishing, the dialog is not shown, but the debug log still records
        // the attempt with the current time.
        if (!isFinishing())
            dialog.show();
        Log.debug("CommonBaseActivity","openFlatChangePopUp " + System.currentTimeMillis());
    }

    /**
     * International users get a generic "feature not available" popup. Everyone else starts
     * InterComSetupActivity with the flat and step under the extras eintercomFlat and
     * eintercomStep.
     */
    public final void openIntercomSetupForFlat(Flat flat, int step){
        if(KotlinUtils.Companion.isInternationalUser()) {
            KotlinUtils.Companion.showGenericPopup(this, getString(R.string.feature_not_available), getString(R.string.no_eintercom_available),getString( R.string.ok));
        } else {
            Intent intent = new Intent(getApplicationContext(), InterComSetupActivity.class);
            intent.putExtra("eintercomFlat", flat);
            intent.putExtra("eintercomStep", step);
            startActivity(intent);
        }
    }

    /**
     * Works like openIntercomSetupForFlat, but takes the flat from data.getPayload() and also adds
     * the data's tag as start_notification. The payload must be a Flat, or the cast throws
     * ClassCastException.
     */
    public final void openIntercomSetupForData(FragmentData data, int step){
        if(KotlinUtils.Companion.isInternationalUser()) {
            KotlinUtils.Companion.showGenericPopup(this, getString(R.string.feature_not_available), getString(R.string.no_eintercom_available),getString( R.string.ok));
        } else {
            Flat flat = (Flat) data.getPayload();
            Intent intent = new Intent(getApplicationContext(), InterComSetupActivity.class);
            intent.putExtra("eintercomFlat", flat);
            intent.putExtra("eintercomStep", step);
            intent.putExtra("start_notification", data.getTag());
            startActivity(intent);
        }
    }

    public void onPermissionFlowFinished() {
    }

    /**
     * Picks the screen for a pre-approval card. A move-in or move-out card with a gatepass opens
     * the share fragment, labelled "move_in" or "move_out", but only when move-in date, building,
     * flat and society are all non-null; otherwise nothing opens. Every other card, including
     * move-in or move-out cards without a gatepass, opens GatepassFragment with the model as its
     * "preApprove" argument.
     */
    public final void handleGatepassCard(PreApproveData model) {
        if ((SelriVoConstant.CardType.MOVEIN == model.getCardType()) && (model.getGatepass() != null)) {
            try {

                if (model.getMoveInDate() != null && model.getBuildingName() != null && model.getFlatName() != null && model.getSocietyName() != null) {
                    // The location text joins building and flat with " - ", so building "B" and
                    // flat "101" give "B - 101".
                    MIMOShareGatePassFragment shareGatePassFragment = MIMOShareGatePassFragment.Companion.newInstance("move_in", model.getMoveInDate(), model.getBuildingName() + " - " + model.getFlatName()
                            , model.getSocietyName(), model.getGatepass());
                    addFragmentToStack(shareGatePassFragment, "MIMOShareGatePassFragment");
                }
            } catch (IllegalStateException e) {
                // A fragment commit throws IllegalStateException once the activity state has been
                // saved. The exception is logged and the fragment is simply not shown.
                Log.debugException("CommonBaseActivity", e.getMessage(), e);

            }
        } else if ((SelriVoConstant.CardType.MOVEOUT == model.getCardType()) && (model.getGatepass() != null)) {
            try {

                if (model.getMoveInDate() != null && model.getBuildingName() != null && model.getFlatName() != null && model.getSocietyName() != null) {
                    MIMOShareGatePassFragment shareGatePassFragment = MIMOShareGatePassFragment.Companion.newInstance("move_out", model.getMoveInDate(), model.getBuildingName() + " - " + model.getFlatName()
                            , model.getSocietyName(), model.getGatepass());
                    addFragmentToStack(shareGatePassFragment, "MIMOShareGatePassFragment");
                }
            } catch (IllegalStateException e) {
                Log.debugException("CommonBaseActivity", e.getMessage(), e);

            }
        } else {
            try {
                GatepassFragment gatepassFragment = new GatepassFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("preApprove", model);
                gatepassFragment.setArguments(bundle);
                addFragmentToStack(gatepassFragment, "GatepassFragment");

            } catch (IllegalStateException e) {
                Log.debugException("CommonBaseActivity", e.getMessage(), e);

            }
        }
    }

    /**
     * @param eventName    String
     * @param eventType    String
     * @param timeDuration String
     */
    public final void saveActionForAnalyticsFirebase(String eventName, String eventType, String timeDuration) {
        // Forwards to AppController.logEvent. The logging aliases below pass their page argument
        // into the timeDuration slot unchanged.
        AppController.getInstance().logEvent(eventName, eventType, timeDuration);
        Log.debug("CommonBaseActivity","saveActionForAnalyticsFirebase" + "action = " + eventName + " category " + eventType + " page " + timeDuration);
    }

    /**
     * logEvent, trackEvent, trackScreen and trackSelection are identical pass-throughs to
     * saveActionForAnalyticsFirebase.
     */
    public final void logEvent(String event, String category, String page) {
        saveActionForAnalyticsFirebase(event, category, page);
    }

    public final void trackEvent(String event, String category, String page) {
        saveActionForAnalyticsFirebase(event, category, page);
    }

    public final void trackScreen(String event, String category, String page) {
        saveActionForAnalyticsFirebase(event, category, page);
    }

    public final void trackSelection(String event, String category, String page) {
        saveActionForAnalyticsFirebase(event, category, page);
    }

    /**
     * @param action actionType
     */
    public final void saveActionForMetrics(String action) {
        // Forwards the action name alone to AppController.postMetric, without properties.
        AppController.getInstance().postMetric(action);
        Log.debug("CommonBaseActivity","saveActionForMetrics() action = " + action);
    }
    /**
     * @param action actionType
     */
    public final void savePropertyForMetrics(String action, Map properties) {
        // The raw Map type lets any key and value types pass through to postMetricWithParams
        // without compile-time checks.
        AppController.getInstance().postMetricWithParams(action, properties);
        Log.debug("CommonBaseActivity","savePropertyForMetrics() action = " + action);
    }

    /**
     * savePropertyForMetrics4, savePropertyForMetricsOf and saveActionForMetrics2 are plain
     * aliases with no extra behavior.
     */
    public final void savePropertyForMetrics4(String action, Map properties) {
        savePropertyForMetrics(action, properties);
    }

    public final void savePropertyForMetricsOf(String action, Map properties) {
        savePropertyForMetrics(action, properties);
    }

    public final void saveActionForMetrics2(String action) {
        saveActionForMetrics(action);
    }

    /**
     * Adds the dialog fragment with no container and no back stack entry. If a fragment with the
     * same tag is already added, the method returns without showing anything and the new instance
     * is discarded, so repeated taps cannot stack duplicates.
     */
    public final void showDialogFragment(DialogFragment dialogFragment, final String tag)
            throws IllegalStateException {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag(tag);

        if (prev != null && (prev.isVisible() || prev.isAdded())) {
            return;
        }

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, tag);
        transaction.commit();
    }

    /**
     * Replaces whatever fills android.R.id.content, removing the previous screen's view until back
     * is pressed. The back stack entry is named by the tag, and the duplicate-tag check works as
     * in showDialogFragment.
     */
    public final void showFragmentWithAnimation(Fragment fragment, final String tag)
            throws IllegalStateException {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag(tag);

        if (prev != null && (prev.isVisible() || prev.isAdded())) {
            Log.debug("CommonBaseActivity","currentFragment");
            return;
        }

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only enter and exit animations are given; pop animations stay at the default.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_in_left);
        transaction.replace(android.R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }
    /**
     * Plain alias for addFragmentToStack.
     */
    public final void showPopupFragment(Fragment fragment, final String tag) {
        addFragmentToStack(fragment, tag);
    }

    /**
     * Method to add fragment without Animation
     * @param fragment Fragment
     * @param tag      String
     * @throws IllegalStateException
     */
    public final void addFragmentToStack(Fragment fragment, final String tag)
            throws IllegalStateException {
        // Unlike showFragmentWithAnimation, add keeps the current content underneath and layers
        // the fragment over android.R.id.content; pressing back pops it. A fragment with the same
        // tag that is already added blocks the call.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag(tag);

        if (prev != null && (prev.isVisible() || prev.isAdded())) {
            return;
        }

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Acts only on API 31 and above, where getSplashScreen exists; on older versions nothing
     * changes. A configured value of 2 selects one style and any other value selects the other.
     */
    public final void applySplashScreenTheme() {
        int customSplashScreenTheme = AppController.getInstance().appConfig.getSplashTheme();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (customSplashScreenTheme == 2) {
                getSplashScreen().setSplashScreenTheme(R.style.MissUsAdroidJarvusTheme);
            } else {
                getSplashScreen().setSplashScreenTheme(R.style.SelriVoNewOldAndroid12SplashTheme);
            }
        }

    }

    /**
     * Shows the image at url in a borderless dialog. Glide uses the placeholder resource both
     * while loading and on error, and tapping the image closes the dialog.
     */
    public final void showImageDialog(int placeholder, String url) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(CommonBaseActivity.this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_image, null);
        mBuilder.setView(dialogLayout);
        final AlertDialog alertDialog = mBuilder.create();
        // requestWindowFeature must run before the dialog is shown, because window features are
        // fixed once its content is installed.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Making the custom view transparent
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        // getting the views
        ImageView errorImage = dialogLayout.findViewById(R.id.iv_error_image);
        // Loading through the application context ties the request to the app's lifecycle, not the
        // dialog's, so closing the dialog does not cancel it.
        GlideApp.with(AppController.getInstance())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(errorImage);

        errorImage.setOnClickListener(v -> alertDialog.dismiss());

    }

    /**
     * Request 108 comes from openAppSettings, and a RESULT_OK return finishes this activity. For
     * request 10001, any result other than RESULT_OK calls finishAffinity, which closes this
     * activity and those below it in the task with the same affinity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.debug("CommonBaseActivity"," activity result "+requestCode+ " "+resultCode+data);
        super.onActivityResult(requestCode, resultCode, data);
        if (108 == requestCode) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
        if (10001 == requestCode) {
            com.lyokone.location.SharedHelpers.logValue("reqCode 10001, result code: ", resultCode, "CommonBaseActivity");
            if (resultCode != RESULT_OK) {
                finishAffinity();
            }
        }

    }



    /**
     * Order matters here. commonViewModel and navigationViewModel must exist before their LiveData
     * are observed, and appConfig must be read before the version check uses it. Both view models
     * also join the lifecycle as observers, and navigation events go to an observer built with
     * code 23.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // region View Model Initialization
        commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);
        getLifecycle().addObserver(commonViewModel);
        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        getLifecycle().addObserver(navigationViewModel);
        navigationViewModel.navigationLiveData.observe(this, new CommonBaseActivityObserver(this,23));
        navigationCallbackViewModel = new ViewModelProvider(this).get(NavigationCallbackViewModel.class);
        appConfig = AppController.getInstance().appConfig;

        // Splash screens and sessions without a user profile skip the local update check. For
        // example, a last-check-deprecated version of "6.0.1" encodes to 600010, which is above
        // the threshold, so InAppUpdateUtil's status is passed to handleInAppUpdateStatus.
        if(!(this instanceof SplashActivity) && AppController.getInstance().userProfile != null) {
            if(isVersionAboveThreshold(appConfig.getLastCheckDeprecatedVersion())) {
                handleInAppUpdateStatus(InAppUpdateUtil.checkUpdateStatus(appConfig.getRecommendedVersion(), appConfig.getLastCheckDeprecatedVersion()));
            }

        }

        // The server fetch for update info runs only from the home activity with a profile, and
        // only once the time since getInAppUpdateLastCheckTime reaches 86400 seconds. Elapsed time is
        // taken from Date.getTime().
        if (isHomeActivity() && AppController.getInstance().userProfile != null
                && new Date().getTime() - appConfig.getInAppUpdateLastCheckTime() >= 86400L * 1000L) {
            // fetch in-app update info from the server
            BaseViewModel viewModel = commonViewModel;
            // 86400L * 1000L is 86,400,000 ms. A last check 90,000,000 ms ago passes the test,
            // while one 3,600,000 ms ago does not. The fetch is a DispatchRunnable built with the
            // user id and 0, run on the view model's executor.
            String userId = AppController.getInstance().userProfile.getUserid();
            Log.debug("CommonBaseViewModel", "onInAppUpdateSuccess");
            viewModel.executor.execute(new DispatchRunnable(userId, 0));
        }
        // Every observer uses this activity as its lifecycle owner, so updates arrive only while
        // it is started and observers are removed on destroy. Each observer gets a distinct
        // integer, and the four field observers and updateStatusObserver are attached here too.
        commonViewModel.selectedFlat.observe(this, new CommonBaseActivityObserver(this,0));
        commonViewModel.pendingFlat.observe(this, new CommonBaseActivityObserver(this,10));
        commonViewModel.inAppUpdateInfo.observe(this, new CommonBaseActivityObserver(this,11));
        AppController.getInstance().loginStatus.observe(this, new CommonBaseActivityObserver(this,12));
        commonViewModel.refreshedFlat.observe(this, new CommonBaseActivityObserver(this,13));
        commonViewModel.preApproveData.observe(this, new CommonBaseActivityObserver(this,14));
        commonViewModel.dhelpRequest.observe(this, new CommonBaseActivityObserver(this,15));
        commonViewModel.primaryFlag.observe(this, paymentObserver);
        commonViewModel.secondaryFlag.observe(this, fragmentObserver);
        commonViewModel.refreshFlag.observe(this, flatObserver);
        commonViewModel.fragmentPrimary.observe(this, new CommonBaseActivityObserver(this,16));
        commonViewModel.fragmentSecondary.observe(this, new CommonBaseActivityObserver(this,17));
        commonViewModel.fragmentTertiary.observe(this, new CommonBaseActivityObserver(this,18));
        commonViewModel.fragmentList.observe(this, new CommonBaseActivityObserver(this,1));
        commonViewModel.intercomEdit.observe(this, new CommonBaseActivityObserver(this,2));
        commonViewModel.fragmentPending.observe(this, new CommonBaseActivityObserver(this,3));
        commonViewModel.getLoadingState().observe(this, new CommonBaseActivityObserver(this,4));
        commonViewModel.fragmentCurrent.observe(this, new CommonBaseActivityObserver(this,5));
        commonViewModel.dialogFlag.observe(this, new CommonBaseActivityObserver(this,6));
        commonViewModel.dialogData.observe(this, gatepassObserver);
        commonViewModel.sendFlag.observe(this, updateStatusObserver);
        commonViewModel.getViewEffects().observe(this, new CommonBaseActivityObserver(this,7));
        commonViewModel.logoutState.observe(this,new CommonBaseActivityObserver(this,8));
        // Registered once per creation and built with this activity.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangeListener(this));
        commonViewModel.userInfoData.observe(this,new CommonBaseActivityObserver(this,9));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerListener call in handleInAppUpdateStatus, so the shared update
        // manager keeps no reference to a destroyed activity.
        InAppUpdateUtil.appUpdateManager.unregisterListener(inAppUpdateStateListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this flag stops checkInAppUpdate from starting update flows while the screen is
        // in the background.
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Within this class, code 97 comes from the camera request, 104 from contacts and 115 from
        // audio. Only grantResults[0] is checked, so for multi-permission requests the first
        // permission decides. Unknown codes are ignored.
        switch (requestCode) {
            case 104:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Posting defers the follow-up until after this callback returns, onto a
                    // Handler bound to the current thread's looper.
                    new Handler().post(new CommonBaseActivityRunnable(this,0));
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
            case 114:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new Handler().post(new CommonBaseActivityRunnable(this,1));
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    Toast.makeText(getApplicationContext(), R.string.error_permission_denied, Toast.LENGTH_LONG).show();
                } else {
                    openAppSettings();
                }
                break;
            case 197:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (pendingAction != null) {
                        pendingAction.success(null);
                    }

                } else {
                    //Open the settings only if permissions are denied
                    if(permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        // When settings open, pendingAction is neither succeeded nor failed and
                        // stays stored.
                        openAppSettings();
                    } else {
                        if(pendingAction != null) {
                            pendingAction.failure();
                        }
                    }
                }
                break;
            case 97 :
                // Empty results, which occur when the request is interrupted, count as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (pendingAction != null) {
                        pendingAction.failure();
                    }
                } else {
                    if (pendingAction != null) {
                        pendingAction.success(null);
                    }
                }
                break;
            case 115:
                // permissions is granted and opened up pending action
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant re-enters requestRecordAudioPermission with the stored action and
                    // message. The permission now checks as granted, so that call runs
                    // action.success at once.
                    requestRecordAudioPermission(pendingAction, pendingPermissionMessage);
                } else {
                    if (pendingAction != null) {
                        pendingAction.failure();
                    }
                }
                break;
            default:break;
        }
    }
    /*
     *  To handle In-App update using callback interface
     */
    public final void handleInAppUpdateStatus(SelriVoConstant.InAppUpdateStatus status) {
        // NO_UPDATE returns before isImmediateUpdate is touched, so an earlier IMMEDIATE flag
        // remains set.
        if (status == SelriVoConstant.InAppUpdateStatus.NO_UPDATE) {   // No-op, if there is no in-app update available
            return;
        }
        isImmediateUpdate = status == SelriVoConstant.InAppUpdateStatus.IMMEDIATE;
        // Two separate getAppUpdateInfo tasks are requested: one carries the success listener
        // built with the status, the other the failure listener.
        InAppUpdateUtil.appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new ClickListener(this,status));
        InAppUpdateUtil.appUpdateManager.getAppUpdateInfo()
                .addOnFailureListener(new androidx.compose.foundation.gestures.snapping.AppUpdateInfoFailureListener(0));
        if (status == SelriVoConstant.InAppUpdateStatus.FLEXIBLE) {    // handling install state change in case of flexible in-app update
            // Flexible updates download in the background, so install-state changes reach
            // inAppUpdateStateListener until onDestroy unregisters it.
            InAppUpdateUtil.appUpdateManager.registerListener(inAppUpdateStateListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // With a non-null login status, checkInAppUpdate runs with true only when the value equals
        // true. With a null status, update info is fetched again, using listener variant 0 when
        // isImmediateUpdate is set and 1 otherwise.
        if (AppController.getInstance().loginStatus.getValue() != null) {
            checkInAppUpdate(AppController.getInstance().loginStatus.getValue() != null && AppController.getInstance().loginStatus.getValue().equals(true));
        } else {
            if (isImmediateUpdate) {
                InAppUpdateUtil.appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new OccupancyClickListener(this,0));
            } else {
                InAppUpdateUtil.appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new OccupancyClickListener(this,1));
            }
        }
    }

    public final void checkInAppUpdate(boolean isChanged) {
        // All three conditions must hold. After handling, loginStatus is set to false, so the next
        // resume passes false and skips the check until something sets the status true again,
        // which makes the status a one-shot trigger.
        if (isChanged && canShowInAppUpdate() && isResumed) {
            Log.debug("CommonBaseActivity","current: " + this.getClass().getSimpleName());
            handleInAppUpdateStatus(InAppUpdateUtil.checkUpdateStatus(appConfig.getRecommendedVersion(), appConfig.getLastCheckDeprecatedVersion()));
            // LiveData.setValue must run on the main thread, which holds when this is called from
            // onResume.
            AppController.getInstance().loginStatus.setValue(false);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Null intents become an empty Intent. While isImmediateUpdate is true, every call is
        // dropped without notice, including those from openIntercomSetupForFlat,
        // openIntercomSetupForData and dialPhoneNumber. startActivityForResult, which
        // openAppSettings uses, does not pass through this check.
        if (intent == null) {
            intent = new Intent();
        }
        if(!isImmediateUpdate){
            super.startActivity(intent);
        }
    }

    public void onCommunitySelected(Community community) {
    }

    /**
     * Every activity except NotificationEcomResponseActivity may show update flows;
     * checkInAppUpdate consults this method.
     */
    public boolean canShowInAppUpdate() {
        return !(this instanceof NotificationEcomResponseActivity);
    }

    public void onUpdateCheckCompleted() {
    }

    public void onUpdateCheckChanged(boolean value){
    }

    /*
     * Request audio permission with message for deny option.
     */
    public final void requestRecordAudioPermission(Action action, String message) {
        // Action and message are stored first so onRequestPermissionsResult and the cancel handler
        // can reach them. shouldShowRequestPermissionRationale is false both before the first
        // request and after "don't ask again". In those cases the caller's message is shown first
        // and OK sends the request with code 115; when it is true, the request goes out directly.
        pendingAction = action;
        pendingPermissionMessage = message;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(CommonBaseActivity.this,
                                        new String[]{Manifest.permission.RECORD_AUDIO},
                                        115);
                            }
                        });
                // Cancelling the explanation calls failure on pendingAction, which must be
                // non-null at this point.
                alertDialog.setOnCancelListener(dialog -> pendingAction.failure());
                alertDialog.create().show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        115);
            }
        } else {
            //If already present then call action immediately.
            if (action != null) {
                action.success(null);
            }

        }
    }

    /**
     * isCameraPermission stays true unless the camera is ungranted and no rationale would be
     * shown; only then is "Camera" named in the explanation. For example, on a first request the
     * dialog with msg_gate_perm_denied formatted with "Camera" appears, and OK requests code 97.
     * If the permission is already granted, the list is empty and action.success runs at once,
     * which requires a non-null action.
     */
    public final void requestCameraPermission(Action action) {
        pendingAction = action;
        ArrayList<String> permissionsNeeded = new ArrayList<>();
        StringBuilder rejectedPermissions = new StringBuilder();
        boolean isCameraPermission = true;
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
            isCameraPermission = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        }
        if (!isCameraPermission) {
            rejectedPermissions.append("Camera");
        }
        if (permissionsNeeded.size() > 0) {
            if (rejectedPermissions.length() > 0) {
                // explain the rejected permissions before requesting them again
                String message = getString(R.string.msg_gate_perm_denied, rejectedPermissions.toString());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            // The result arrives in onRequestPermissionsResult under code 97,
                            // which calls success or failure on pendingAction.
                            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 97);
                        });
                alertDialog.create().show();
                return;
            }
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 97);

        } else {
            action.success(null);
        }

    }

    /**
     * Contacts come first. When contacts are already granted, the same action moves on to
     * requestCameraPermission, so success needs both permissions. A grant that arrives through
     * code 104 continues through a posted runnable instead.
     */
    public final void requestContactsPermission(Action action) {
        pendingAction = action;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_CONTACTS)) {
                // The cast requires this activity to be an MgBaseActivity; any other subclass
                // throws ClassCastException here. The cancel handler reaches pendingAction through
                // this reference.
                final MgBaseActivity activity = (MgBaseActivity) this;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.critical_permission_required))
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.READ_CONTACTS},
                                        104));
                alertDialog.setOnCancelListener(dialog -> activity.pendingAction.failure());
                alertDialog.create().show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        104);
            }
        } else {
            //If already present then call action immediately.
            requestCameraPermission(pendingAction);
        }
    }

    /*
     *  To open and Navigate to Application Settings Screen
     */
    public final void openAppSettings() {
        // Opens this app's details page in system settings for the fixed package name, with flags
        // that keep the settings screen out of recents and history. It is started with code 108,
        // so onActivityResult finishes this activity when it returns RESULT_OK.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:com.selrivo.user"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, 108);
    }

    public void dialPhoneNumber(String phoneNumber) {
        // A null number or the fixed value compared here counts as unavailable and only shows a
        // toast. ACTION_DIAL only pre-fills the dialer, and resolveActivity covers devices with no
        // dialer app. The call goes through startActivity, so it is dropped during an immediate
        // update.
        if (phoneNumber != null && !"9999999999".equals(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                CommonUtility.showErrorToast(getString(R.string.error_default_dialer_not_set));
            }
        } else {
            CommonUtility.showErrorToast(getString(R.string.number_not_available));
        }
    }

    /*
     *  Shows a snackbar offering to install a downloaded update.
     */
    public final void showUpdateDownloadedSnackbar() {
        // This method reads isUpdateSnackbarShown but never sets it, so repeat calls show the
        // snackbar again unless other code sets the flag.
        if(isUpdateSnackbarShown) return;
        try {
            Snackbar snackbar =
                    Snackbar.make(findViewById(android.R.id.content),
                            "Update downloaded!",
                            Snackbar.LENGTH_INDEFINITE);
            // Anchoring keeps the snackbar above the bottom navigation. If that view is absent,
            // findViewById returns null and the snackbar is left unanchored.
            snackbar.setAnchorView(findViewById(R.id.bottomNavigation));
            ActionClickListener listener = new ActionClickListener(0);
            snackbar.setAction("Install", listener);
            int color = ContextCompat.getColor(this, R.color.bright_red);
            snackbar.setActionTextColor(color);
            snackbar.show();
        } catch (Exception e) {
            // Any failure, such as Snackbar.make finding no suitable parent, is logged and no
            // snackbar appears.
            Log.errorWithThrowable("CommonBaseActivity","showUpdateDownloadedSnackbar: ",e);
        }
    }

    /*
     * Encodes a dotted version as an integer and compares it with a fixed threshold.
     */
    public static boolean isVersionAboveThreshold(String versionName) {
        // Each '.' becomes '0' and a trailing "0" is appended before parsing. "6.0.1" becomes
        // "600010", which is above 600001, so the result is true; "6.0.0" becomes "600000", so the
        // result is false. Null returns false. Non-digit parts, or strings too long for an int,
        // make Integer.parseInt throw NumberFormatException.
        return versionName != null && 600001 < Integer.parseInt(versionName.replace('.', '0') + "0");
    }
}
