/*
 * Builds each screen inside one shared frame from LayoutMgbaseBinding, with its toolbar as the
 * support action bar and an ErrorScreenHandler over the frame's error views. Lifecycle and status
 * callbacks from CommonBaseActivity fan out into empty hooks that screens override: setupViews
 * then loadData after creation, onRestartActivity on restart, and network, update-check and
 * refresh hooks. Many progress, analytics and dialog methods are aliases that end in
 * showProgressDialog, the base class's metrics helpers or showAlertDialog. The frame is built
 * lazily by whichever of onCreate or setContentView runs first.
 */
package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selrivo.user.app.AppController;
import com.selrivo.user.databinding.LayoutMgbaseBinding;
import com.selrivo.user.lib.Action;
import com.selrivo.user.common.navigation.viewmodel.NavigationCallbackViewModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.NormalAlertDialogUtil;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import java.util.Map;

/**
 * Base for screens drawn inside the common frame: a toolbar, a search bar, the content container
 * and an error screen that doubles as the progress state. Content set through setContentView or
 * setContentLayout goes into the container, so the error screen stays on top of it.
 */
public abstract class MgBaseActivity extends CommonBaseActivity implements ErrorScreenHandler.ErrorScreenCallBack {
    public static int baseFlag;

    /**
     * Null until ensureBaseLayout runs; the progress and error methods dereference it.
     */
    public LayoutMgbaseBinding baseBinding;

    public Flat activeFlat;

    /**
     * Created together with the frame, so it is null until ensureBaseLayout runs.
     */
    public ErrorScreenHandler errorScreenHandler;

    public final NormalAlertDialogUtil normalAlertDialogUtil = new NormalAlertDialogUtil(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the frame is attached, so the content is laid out full screen from the start.
        if (isFullScreenLayout()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ensureBaseLayout();
        // One observer class serves both live values, told apart by the number: 0 for the active
        // flat, 1 for the loading state. Both are bound to this activity's lifecycle.
        commonViewModel.activeFlat.observe(this, new MgBaseActivityObserver(this, 0));
        commonViewModel.getLoadingState().observe(this, new MgBaseActivityObserver(this, 1));
    }

    private void ensureBaseLayout() {
        // The guard builds the frame once per activity, however many setContentView calls arrive.
        if (baseBinding == null) {
            baseBinding = LayoutMgbaseBinding.inflate(getLayoutInflater());
            // super is needed here: this class's override would try to add the frame into its own
            // content container.
            super.setContentView(baseBinding.getRoot());
            setSupportActionBar(baseBinding.appToolbar);
            // The toolbar is only hidden and stays the support action bar, so getSupportActionBar
            // is still non-null.
            if (!shouldShowToolbar()) {
                baseBinding.appToolbar.setVisibility(View.GONE);
            }
            // Passes this activity, which implements ErrorScreenCallBack, together with the
            // frame's error views.
            errorScreenHandler = new ErrorScreenHandler(this, baseBinding.errorScreenBinding);
        }
    }

    /** CommonBaseActivity calls this once logout completes: the user signs in again. */
    @Override
    public void initLayout() {
        CommonUtility.logoutUser();
    }

    /** Screens drawn over the whole display (status bar hidden) return true. */
    public boolean isFullScreenLayout() {
        // Read once in onCreate, so changing the answer later has no effect.
        return false;
    }

    public boolean shouldShowToolbar() {
        // Read only when the frame is first built.
        return true;
    }

    /** Runs after onCreate has set the content: the views are set up, then the data is loaded. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // setupViews runs before loadData so views exist when data arrives. Both run once per
        // creation and are not repeated on restart.
        setupViews();
        loadData();
    }

    public void setupViews() {
    }

    public void loadData() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestartActivity is the only hook for returning from the stopped state; loadData is not
        // called again.
        onRestartActivity();
    }

    public void onRestartActivity() {
    }

    /** The base frame under the name the screens use. */
    public final LayoutMgbaseBinding getMainBinding() {
        return baseBinding;
    }

    /** The activity-scoped view model through which screens ask their fragments to refresh. */
    public final NavigationCallbackViewModel getRefreshNotifier() {
        // The view model comes from the base class.
        return navigationCallbackViewModel;
    }

    @Override
    public void onNetworkStatusChanged(boolean isConnected) {
        // Each of these three overrides calls two hooks in a fixed order, so a screen may override
        // either name.
        onNetworkChanged(isConnected);
        onVisibilityChanged(isConnected);
    }

    @Override
    public void onUpdateCheckCompleted() {
        onReady();
        onDataRefreshed();
    }

    @Override
    public void onUpdateCheckChanged(boolean value) {
        onSyncChanged(value);
        onRefreshChanged(value);
    }

    public void onReady() {
    }

    public void onNetworkChanged(boolean isAvailable) {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public void onSyncChanged(boolean isSyncing) {
    }

    public void onRefreshChanged(boolean isRefreshing) {
    }

    public void onDataRefreshed() {
    }

    /** Asks for the contacts permission; the result arrives in onRequestPermissionsResult. */
    public void takePermission(Action action) {
        requestContactsPermission(action);
    }

    @Override
    public void setContentView(View view) {
        // Removing first keeps exactly one content view in the container, so a second call swaps
        // the screen.
        ensureBaseLayout();
        baseBinding.contentContainer.removeAllViews();
        baseBinding.contentContainer.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routed to setContentLayout so a layout resource also lands in the container instead of
        // replacing the frame.
        setContentLayout(layoutResID);
    }

    public void setContentLayout(int layoutResID) {
        ensureBaseLayout();
        baseBinding.contentContainer.removeAllViews();
        // With attachToRoot true, the layout's own parameters are resolved against the container
        // and the inflated tree is added at once.
        getLayoutInflater().inflate(layoutResID, baseBinding.contentContainer, true);
    }

    /** A null message shows the progress bar, a message shows the error text; false hides both. */
    public void showProgressDialog(String message, boolean show) {
        // Needs the frame and handler, so it must not be called before onCreate has built them.
        baseBinding.errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        errorScreenHandler.showErrorMessage(message, show);
    }

    /**
     * showProgress through setLoadingVisible are plain aliases of showProgressDialog;
     * dismissProgress is the call with (null, false).
     */
    public void showProgress(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void showLoader(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void showLoading(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void showProgressBar(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void toggleProgressDialog(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void showViewFlipper(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void dismissProgress() {
        showProgressDialog(null, false);
    }

    public void updateProgressState(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void setLoading(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void updateLoadingState(String message, boolean show) {
        showProgressDialog(message, show);
    }

    public void setLoadingVisible(String message, boolean show) {
        showProgressDialog(message, show);
    }

    /** Hook for a screen's empty state; nothing by default. */
    public void onEmptyAction() {
    }

    /** Shows the error screen on the given colour; without a message and retry it is hidden. */
    public void showErrorScreen(@ColorRes int color, String errMsg, boolean showRetry) {
        // The background is set first, so the screen never shows briefly in its previous colour.
        errorScreenHandler.setErrorBackground(this, color);
        // (msg, false) shows the message without retry, (null, true) shows the progress state with
        // retry, and (null, false) hides the screen.
        showProgressDialog(errMsg, errMsg != null || showRetry);
        // Set even when the screen is hidden, so the next time it is shown it keeps this choice.
        baseBinding.errorScreenBinding.retryButton.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetry() {
        // Retry runs onRetry, then refreshData, then onRefresh, so a screen overrides onRefresh to
        // reload.
        refreshData();
    }

    public void retryLoad() {
        onRetry();
    }

    public void refreshData() {
        onRefresh();
    }

    public void onRefresh() {
    }

    /**
     * logEvent, trackEvent, logAnalyticsEvent and ga forward to the base class's
     * savePropertyForMetrics unchanged.
     */
    public final void logEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void trackEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void logAnalyticsEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void ga(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    /**
     * This overload takes another route: three strings go straight to AppController.logEvent.
     */
    public final void logAnalyticsEvent(String event, String category, String page) {
        AppController.getInstance().logEvent(event, category, page);
    }

    public final void trackAction(String action) {
        saveActionForMetrics(action);
    }

    /** The slides are already on commonViewModel.fragmentList, whose observer shows them; this records the opening. */
    public final void showHelpCarousel(String title) {
        saveActionForMetrics(title);
    }

    public final void addFragment(Fragment fragment, String tag) {
        addFragmentToStack(fragment, tag);
    }

    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      AlertDialogButtonClickListener listener) {
        // A null negative label means the dialog gets only the positive button.
        showAlertDialog(context, title, message, positive, null, null, listener);
    }

    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      String negative, AlertDialogButtonClickListener listener) {
        showAlertDialog(context, title, message, positive, negative, null, listener);
    }

    /** A dialog with a positive and an optional negative button; a background, when given, goes on the positive one. */
    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      String negative, Drawable positiveBackground, AlertDialogButtonClickListener listener) {
        // Not marked non-cancelable, so back or an outside tap closes it without calling either
        // listener method.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        builder.setPositiveButton(positive, (dialog, which) -> listener.onPositiveClick((Dialog) dialog));
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> listener.onNegativeClick((Dialog) dialog));
        }
        // The buttons exist only once the dialog is shown, so backgrounds are set after show.
        AlertDialog dialog = builder.show();
        if (positiveBackground != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(positiveBackground);
        }
    }

    public final void showConfirmDialog(Context context, String title, String message, String positive,
                                        String negative, Drawable positiveBackground, AlertDialogButtonClickListener listener) {
        showAlertDialog(context, title, message, positive, negative, positiveBackground, listener);
    }

    /** As above, with a background for the negative button and a listener for the dialog's closing; either may be null. */
    public final void showConfirmDialog(Context context, String title, String message, String positive,
                                        String negative, Drawable positiveBackground, AlertDialogButtonClickListener listener,
                                        Drawable negativeBackground, DialogInterface.OnDismissListener onDismiss) {
        // The dismiss listener also fires after a button click, since clicking a button closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setOnDismissListener(onDismiss);
        builder.setPositiveButton(positive, (dialog, which) -> listener.onPositiveClick((Dialog) dialog));
        // Unlike showAlertDialog, the negative button is set even when its label is null.
        builder.setNegativeButton(negative, (dialog, which) -> listener.onNegativeClick((Dialog) dialog));
        AlertDialog dialog = builder.show();
        if (positiveBackground != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(positiveBackground);
        }
        if (negativeBackground != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(negativeBackground);
        }
    }

    public final void showConfirmationDialog(Context context, String title, String message, String positive,
                                             String negative, AlertDialogButtonClickListener listener) {
        // Unlike the same-named method of CommonBaseDialogFragment, each label keeps its own
        // callback: positive reports onPositiveClick.
        showAlertDialog(context, title, message, positive, negative, null, listener);
    }
}
