package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selrivo.user.databinding.LayoutMgbaseBinding;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import java.util.Map;

/**
 * Base for screens drawn inside the common frame: a toolbar, a search bar, the content container
 * and an error screen that doubles as the progress state. Content set through setContentView or
 * setContentLayout goes into the container, so the error screen stays on top of it.
 */
public abstract class MgBaseActivity extends CommonBaseActivity implements ErrorScreenHandler.ErrorScreenCallBack {
    public static int baseFlag;

    public LayoutMgbaseBinding baseBinding;

    public Flat activeFlat;

    public ErrorScreenHandler errorScreenHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureBaseLayout();
        commonViewModel.activeFlat.observe(this, new MgBaseActivityObserver(this, 0));
        commonViewModel.getLoadingState().observe(this, new MgBaseActivityObserver(this, 1));
    }

    private void ensureBaseLayout() {
        if (baseBinding == null) {
            baseBinding = LayoutMgbaseBinding.inflate(getLayoutInflater());
            super.setContentView(baseBinding.getRoot());
            setSupportActionBar(baseBinding.appToolbar);
            errorScreenHandler = new ErrorScreenHandler(this, baseBinding.errorScreenBinding);
        }
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void setContentView(View view) {
        ensureBaseLayout();
        baseBinding.contentContainer.removeAllViews();
        baseBinding.contentContainer.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentLayout(layoutResID);
    }

    public void setContentLayout(int layoutResID) {
        ensureBaseLayout();
        baseBinding.contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, baseBinding.contentContainer, true);
    }

    /** A null message shows the progress bar, a message shows the error text; false hides both. */
    public void showProgressDialog(String message, boolean show) {
        baseBinding.errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        errorScreenHandler.showErrorMessage(message, show);
    }

    public void showProgress(String message, boolean show) {
        showProgressDialog(message, show);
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

    /** Shows the error screen on the given colour; without a message and retry it is hidden. */
    public void showErrorScreen(@ColorRes int color, String errMsg, boolean showRetry) {
        errorScreenHandler.setErrorBackground(this, color);
        showProgressDialog(errMsg, errMsg != null || showRetry);
        baseBinding.errorScreenBinding.retryButton.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    public void retryLoad() {
        onRetry();
    }

    public void refreshData() {
    }

    public final void logEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void trackEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void logAnalyticsEvent(String event, Map properties) {
        savePropertyForMetrics(event, properties);
    }

    public final void addFragment(Fragment fragment, String tag) {
        addFragmentToStack(fragment, tag);
    }

    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      AlertDialogButtonClickListener listener) {
        showAlertDialog(context, title, message, positive, null, null, listener);
    }

    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      String negative, AlertDialogButtonClickListener listener) {
        showAlertDialog(context, title, message, positive, negative, null, listener);
    }

    /** A dialog with a positive and an optional negative button; a background, when given, goes on the positive one. */
    public final void showAlertDialog(Context context, String title, String message, String positive,
                                      String negative, Drawable positiveBackground, AlertDialogButtonClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        builder.setPositiveButton(positive, (dialog, which) -> listener.onPositiveClick((Dialog) dialog));
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> listener.onNegativeClick((Dialog) dialog));
        }
        AlertDialog dialog = builder.show();
        if (positiveBackground != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(positiveBackground);
        }
    }

    public final void showConfirmDialog(Context context, String title, String message, String positive,
                                        String negative, Drawable positiveBackground, AlertDialogButtonClickListener listener) {
        showAlertDialog(context, title, message, positive, negative, positiveBackground, listener);
    }
}
