/*
 * Shows one help-service payment, read as a parcelable PaymentItem from saved state or arguments,
 * and lets the user re-query it or mark it confirmed. onActivityCreated fills in the amount, date,
 * title, note and a status-dependent set of texts, icons and confirm button, then gets the view
 * models and observes their result streams. A tap on text_pending or btn_done shows the progress
 * overlay and asks PaymentViewModel for work. The matching observer hides the overlay; on success
 * it notifies the view model, raises the activity-wide dialogFlag and pops the back stack. The
 * item is written to the saved-state bundle so it survives recreation.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseFragment;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PaymentConfirmationFragment extends MgBaseFragment {
    /**
     * Overlay shown while a request to PaymentViewModel is pending; showProgress switches it
     * between VISIBLE and GONE.
     */
    @BindView(R.id.parentView1)
    RelativeLayout progressBarLayout;

    @BindView(R.id.txt_trans_date)
    TextView transDate;
    @BindView(R.id.txt_trans_status)
    TextView transStatusText;
    @BindView(R.id.img_trans)
    ImageView transIcon;
    @BindView(R.id.img_trans_status)
    ImageView transStatucIcon;
    @BindView(R.id.txt_trans_title)
    TextView transTitle;
    /**
     * Confirm button; hidden when the payment status is CONFIRMED and shown for any other status.
     */
    @BindView(R.id.btn_done)
    LinearLayout btnTransPaid;
    @BindView(R.id.txt_amount)
    MoneyEditText transAmount;
    @BindView(R.id.txt_trans_note)
    TextView transNote;

    public PaymentViewModel paymentViewModel;
    /**
     * Scoped to the host activity, so its dialogFlag is shared with other screens of that
     * activity.
     */
    public CommonBaseViewModel commonViewModel;
    public PaymentItem paymentItem;

    /**
     * The same key is used for the arguments bundle and the saved-state bundle, so a caller must
     * pass the item under this key.
     */
    private static final String KEY_PAYMENT_ITEM = "KEY_PAYMENT_ITEM";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_payment_confirmation;
    }

    @OnClick({R.id.back_button, R.id.img_cross_circle})
    public void onBackButton() {
        popBackStack();
    }

    @OnClick({R.id.text_pending, R.id.btn_done})
    public void onClick(View v) {
        // text_pending re-fetches the transaction and btn_done asks for the status to become
        // CONFIRMED. Both show the overlay first, and only one of the observers set up in
        // onActivityCreated hides it again.
        switch (v.getId()) {
            case R.id.text_pending:

                showProgress(true);
                if (paymentItem != null) {
                    paymentViewModel.fetchDailyHelpTransactions(paymentItem.getDhId(), paymentItem.getPayment_id());
                }
                break;
            case R.id.btn_done:
                showProgress(true);
                if (paymentItem != null) {
                    paymentViewModel.updateTransactionStatus(paymentItem.getDhId(), paymentItem.getPayment_id(), SelriVoConstant.PaymentStatus.CONFIRMED);
                }
                break;
            default:
        }
    }

    public final void showProgress(boolean flag) {
        if (flag) {
            progressBarLayout.setVisibility(View.VISIBLE);
        } else {
            progressBarLayout.setVisibility(View.GONE);
        }
    }
   
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    
        // Saved state wins over arguments, so a recreated fragment keeps the item it saved. If
        // neither holds it, paymentItem stays null and none of the details are filled.
        if (savedInstanceState != null) {
            paymentItem = savedInstanceState.getParcelable(KEY_PAYMENT_ITEM);
        } else if (getArguments() != null) {
            paymentItem = getArguments().getParcelable(KEY_PAYMENT_ITEM);
        }
        transAmount.setCurrency(KotlinUtils.Companion.getDefaultCurrency());

        if (paymentItem != null) {
            String trnstionDate = paymentItem.getDate();
            long unixSeconds = 0;
            try {
                // The parsed value is used as epoch milliseconds: 90061999 becomes 90061000 below.
                // It is then shown as a two-digit day and short month name in the default locale
                // and time zone, followed by " | ". A null or non-numeric date throws
                // NumberFormatException, which is only logged, so transDate keeps its layout text
                // while the rest of the screen is still filled.
                unixSeconds = Long.parseLong(trnstionDate);
                // drop the sub-second part
                Date date = new Date(unixSeconds / 1000 * 1000);
                Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                cal.setTimeInMillis(date.getTime());
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
                Date date1 = cal.getTime();
                String trnsDate = dateFormat.format(date1);
                transDate.setText(trnsDate + " | ");
            } catch (NumberFormatException e) {
                Log.error("PaymentConfirmationFragment", e.getMessage());
            }

            String title = "Payment to " + CommonUtility.toTitleCase(paymentItem.getDhName());
            transTitle.setText(title);
            transAmount.setText(paymentItem.getAmount());
            if (TextUtils.isEmpty(paymentItem.getComments())) {
                transNote.setVisibility(View.GONE);
            } else {
                transNote.setVisibility(View.VISIBLE);
                transNote.setText(paymentItem.getComments());
            }

            // CONFIRMED shows success and hides the confirm button. UNCONFIRMED and any other
            // status, including null, show the pending icons with the button, differing only in
            // "Pending" versus "Pending!".
            if (SelriVoConstant.PaymentStatus.CONFIRMED.equals(paymentItem.getPayment_status())) {
                transStatusText.setText("Success!");
                transStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorStatusGreen));
                transIcon.setImageResource(R.drawable.timeline_email);
                transStatucIcon.setImageResource(R.drawable.payment_sucess_main);
                btnTransPaid.setVisibility(View.GONE);
            } else if (SelriVoConstant.PaymentStatus.UNCONFIRMED.equals(paymentItem.getPayment_status())) {
                transStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_color_c));
                transStatusText.setText("Pending");
                transIcon.setImageResource(R.drawable.timeline_email_pending);
                transStatucIcon.setImageResource(R.drawable.payment_pending);
                btnTransPaid.setVisibility(View.VISIBLE);
            } else {
                transStatusText.setText("Pending!");
                btnTransPaid.setVisibility(View.VISIBLE);
                transIcon.setImageResource(R.drawable.timeline_email_pending);
                transStatucIcon.setImageResource(R.drawable.payment_pending);
                transStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_color_c));
            }
        }

        // Fragment-scoped view model, registered as a lifecycle observer so it receives this
        // fragment's lifecycle events.
        paymentViewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(PaymentViewModel.class);
        getLifecycle().addObserver(paymentViewModel);
        commonViewModel = new ViewModelProvider(getActivity(), UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);


        // These observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // The success handler reads paymentItem's id, and onClick only sends a request when
        // paymentItem is non-null.
        paymentViewModel.updateStatus.observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                showProgress(false);
                paymentViewModel.onPaymentChanged(paymentItem.getPayment_id());
                CommonUtility.showCenteredToast("Transaction updated successfully");
                // Posting to the activity-scoped flag lets another observer react after this
                // fragment pops itself.
                commonViewModel.dialogFlag.postValue(true);
                onBackButton();
            }
        });

        // An error only hides the overlay and shows the message; the fragment stays open so the
        // user can retry.
        paymentViewModel.updateStatusError.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                showProgress(false);
                CommonUtility.showErrorToast(error);
            }
        });

        // Same success handling as updateStatus, but for a delete result and with a deletion
        // message.
        paymentViewModel.deleteTransStatus.observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                showProgress(false);
                paymentViewModel.onPaymentChanged(paymentItem.getPayment_id());
                CommonUtility.showCenteredToast("Transaction deleted successfully");
                commonViewModel.dialogFlag.postValue(true);
                onBackButton();
            }
        });

        paymentViewModel.deleteTransError.observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                showProgress(false);
                CommonUtility.showErrorToast(error);
            }
        });
    }
    
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onActivityCreated restore this exact item after recreation instead of re-reading
        // the arguments.
        outState.putParcelable(KEY_PAYMENT_ITEM, paymentItem);
    }
}
