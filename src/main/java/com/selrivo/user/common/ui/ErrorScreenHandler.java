/*
 * Drives an error overlay through LayoutErrorScreenBinding: the constructor wires the retry button
 * to the callback, and showErrorMessage switches the overlay between hidden, a loading spinner,
 * and a message with an optional heading and cancel button. isErrorVisible reads back the
 * visibility that showErrorMessage sets, so it reports true after a show call with a non-null
 * message. setErrorBackground recolors the overlay apart from these states and can be called in
 * any order with them.
 */
package com.selrivo.user.common.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.selrivo.user.R;
import com.selrivo.user.databinding.LayoutErrorScreenBinding;

public class ErrorScreenHandler {
    public final ErrorScreenCallBack callBack;
    public final LayoutErrorScreenBinding binding;

    public interface ErrorScreenCallBack {
        void onRetry();
    }

    public ErrorScreenHandler(ErrorScreenCallBack callBack, LayoutErrorScreenBinding binding) {
        this.callBack = callBack;
        this.binding = binding;

        // A null callBack is allowed: taps on retry then do nothing instead of throwing.
        binding.retryButton.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onRetry();
            }
        });
        // This listener does not depend on the handler instance
        binding.cancelButton.setOnClickListener(view -> {
        });
    }

    /**
     * False while the progress bar shows, since that state hides contentLayout even though
     * errorView is visible.
     */
    public final boolean isErrorVisible() {
        return binding.errorView.getVisibility() == View.VISIBLE &&
                binding.contentLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The color resource is resolved through the given context rather than one held by the
     * handler, so the caller picks which context supplies it.
     */
    public final void setErrorBackground(Context context, @ColorRes int color) {
        binding.errorView.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * Shows or hides the error screen. A null message shows the progress bar instead of the error content.
     */
    public final void showErrorMessage(String message, boolean shouldShow) {
        // Hiding changes only errorView and rootView, leaving progressBar, contentLayout and the
        // message texts as they were until the next show call sets them again.
        if (shouldShow) {
            binding.errorView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.VISIBLE);
            if(message == null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }else {
                binding.progressBar.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.errorMessage.setText(message);
                // Matching uses exact string equality, so a message that differs even by its final
                // period, such as "Please check your network connection", falls to default, which
                // hides both the heading and the cancel button.
                switch (message) {
                    case "Please check your network connection.":
                    case "Please check your network connection or try after sometime.":
                        binding.errorViewText.setVisibility(View.VISIBLE);
                        binding.errorViewText.setText(R.string.something_went_wrong);
                        binding.cancelButton.setVisibility(View.VISIBLE);
                        break;
                    case "SelriVo servers are busy, please wait for a moment and try again.":
                    case "Acme servers are busy, please wait for a moment and try again.":
                        binding.errorViewText.setVisibility(View.VISIBLE);
                        binding.errorViewText.setText(R.string.suggest_company_failed);
                        binding.cancelButton.setVisibility(View.GONE);
                        break;
                    default:
                        binding.errorViewText.setVisibility(View.GONE);
                        binding.cancelButton.setVisibility(View.GONE);
                        break;
                }
            }
        } else {
            binding.errorView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.GONE);
        }
    }

}
