package com.selrivo.user.modules.helpservices.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.entity.UpiIds;
import com.selrivo.user.modules.helpservices.ui.adapter.UpiEPAdapter;
import com.selrivo.user.modules.helpservices.ui.adapter.UpiRecentAdapter;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public class MoneyTransferActivity extends MgBaseActivity {
    private static final String TAG = "MoneyTransferActivity";
    public static final int defaultRequestCode = 0;
    /**
     * Request code that onActivityResult matches to recognise the reply from the UPI chooser
     * started by Pay now.
     */
    public static final int REQUEST_CODE_UPI_PAY = 1201;
    public PaymentViewModel paymentViewModel;

    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_amount)
    MoneyEditText tvAmount;
    @BindView(R.id.rv_ep_upi)
    RecyclerView rvEpUpi;
    @BindView(R.id.et_upi_id)
    EditText etUpiId;
    @BindView(R.id.btn_pay_now)
    Button btnPayNow;
    @BindView(R.id.save_upi_selector)
    ImageView saveUpiSelector;
    @BindView(R.id.save_text)
    TextView saveText;
    @BindView(R.id.upi_title_text)
    TextView upiTitleText;
    @BindView(R.id.recentupi_title_text)
    TextView recentupiTitleText;
    @BindView(R.id.rv_recent_upi_id)
    RecyclerView rvRecentUpiId;
    @BindView(R.id.change_amout)
    TextView changeAmout;

    /**
     * Stays true until the suffix list's fall-down layout animation has been set while the UPI
     * field has focus; losing focus resets it, so the animation is set again on the next focus.
     */
    public boolean firstTimeUpiListClick = true;
    public String amount;
    public String notes;
    public String upiId;
    public String helpId;
    public String transactionNote;
    public String amountText;
    public String payeeName;
    public String helpTypeName;
    public String helperName;
    public List<UpiIds> recentUpiList;
    /**
     * Name of the recent ID last picked; the text watcher hides the save checkbox only while the
     * field equals it, ignoring case.
     */
    public String selectedUpiName;
    /**
     * Set when the UPI app returns RESULT_OK and cleared on a reported failure; onBackPressed
     * sends "1" only when this is true and paymentItem exists.
     */
    public boolean paymentConfirmed;
    public UpiIds selectedUpi;
    public PaymentItem paymentItem;
    public UpiRecentAdapter recentUpiAdapter;

    public MoneyTransferActivity() {
        paymentConfirmed = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.debug("MoneyTransferActivity", " activity result " + requestCode + " " + resultCode);
        // Only RESULT_OK replies to this screen's UPI request are parsed; any other result goes
        // straight to the superclass.
        if (requestCode == REQUEST_CODE_UPI_PAY && resultCode == Activity.RESULT_OK) {
            // Marked confirmed before parsing, so a RESULT_OK reply with no extras, no '&' in the
            // response, or no Status key leaves the payment counted as confirmed.
            paymentConfirmed = true;
            if (data != null && data.getExtras() != null) {
                LinkedHashMap<String, String> stringStringHashMap = new LinkedHashMap<>();

                // The UPI app reports its result as key=value pairs joined by '&'
                String response = (String) data.getExtras().get("response");
                if (response != null && response.contains("&")) {
                    // For example "txnId=ab1&Status=SUCCESS" gives {txnId=ab1, Status=SUCCESS}; a
                    // pair with an empty value such as "Status=" is dropped, and a value
                    // containing '=' keeps only the part before the next '='.
                    for (String kvString : response.split("&")) {
                        if (kvString.contains("=")) {
                            String[] keyValArray = kvString.split("=");
                            if (keyValArray.length > 1) {
                                stringStringHashMap.put(keyValArray[0], keyValArray[1]);
                            }
                        }
                    }
                }
                Log.debug(TAG, " activity result " + requestCode + " " + stringStringHashMap);
                if (stringStringHashMap.containsKey("Status")) {
                    if ("SUCCESS".equalsIgnoreCase(stringStringHashMap.get("Status"))) {
                        paymentConfirmed = true;
                        if (null != paymentItem) {
                            CommonUtility.showCenteredToast("Success!");
                            // Progress stays on screen until the view model posts updateStatus or
                            // updateStatusError.
                            showProgress(null, true);
                            paymentViewModel.updateTransactionStatus(helpId, paymentItem.getPayment_id(), SelriVoConstant.PaymentStatus.CONFIRMED);
                        }
                    } else if ("FAILURE".equalsIgnoreCase(stringStringHashMap.get("Status")) || "Failed".equalsIgnoreCase(stringStringHashMap.get("Status"))) {
                        CommonUtility.showErrorToast("Failed!");
                        paymentConfirmed = false;
                        if (paymentItem != null) {
                            // Leaves the screen with paymentConfirmed false, so the caller
                            // receives "0".
                            onBackPressed();
                        }
                    }
                }

            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_money_transfer);

        ButterKnife.bind(this);

        // After a restart the values come from onSaveInstanceState, which stores them under the
        // same keys as the intent extras; helperName was title-cased before it was saved, so it is
        // not converted again here.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString("KEY_DH_AMOUNT");
            notes = savedInstanceState.getString("KEY_DH_NOTES");
            helpId = savedInstanceState.getString("dhelpId");
            helperName = savedInstanceState.getString("dhelpName");
            helpTypeName = savedInstanceState.getString("Dhelptypename");
            paymentItem = savedInstanceState.getParcelable("paymentItem");

        } else {
            amount = getIntent().getStringExtra("KEY_DH_AMOUNT");
            notes = getIntent().getStringExtra("KEY_DH_NOTES");
            helpId = getIntent().getStringExtra("dhelpId");
            helpTypeName = getIntent().getStringExtra("Dhelptypename");
            helperName = CommonUtility.toTitleCase(getIntent().getStringExtra("dhelpName"));
            paymentItem = getIntent().getParcelableExtra("paymentItem");
        }
        if (TextUtils.isEmpty(notes)) {
            tvNotes.setVisibility(View.GONE);
        } else {
            tvNotes.setVisibility(View.VISIBLE);
            tvNotes.setText(notes);
        }
        tvAmount.setCurrency(KotlinUtils.Companion.getDefaultCurrency());
        tvAmount.setText(amount);
        // The format argument is the helper name with "'s" appended.
        upiTitleText.setText(String.format(getString(R.string.upi_name_title), helperName + "'s"));
        // Handle suffixes shown as chips; tapping one calls upiEpCallback, which replaces or
        // appends the part of the ID after '@'.
        ArrayList<String> data = new ArrayList<>();
        data.add("@paytm");
        data.add("@ybl");
        data.add("@sbi");
        data.add("@airtel");
        data.add("@upi");
        data.add("@oksbi");
        data.add("@okaxis");
        data.add("@okhdfc");
        data.add("@okicici");
        data.add("@icici");
        data.add("@dbs");
        data.add("@yesbank");
        data.add("@axisbank");
        data.add("@kotak");
        data.add("@hdfcbank");
        UpiEPAdapter upiAdapetr = new UpiEPAdapter(this, data, upiEpCallback);
        rvEpUpi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvEpUpi.setAdapter(upiAdapetr);
        paymentViewModel = new ViewModelProvider(this
                , HelpServicesViewModelFactory.INSTANCE
        ).get(PaymentViewModel.class);
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(paymentViewModel);
        CommonBaseViewModel baseViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);

        etUpiId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Animates the layout change caused by showing the suffix list.
                    TransitionManager.beginDelayedTransition(container);
                    if (firstTimeUpiListClick) {
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(MoneyTransferActivity.this, R.anim.layout_animation_fall_down);
                        rvEpUpi.setLayoutAnimation(controller);
                        firstTimeUpiListClick = false;
                    }
                    rvEpUpi.setVisibility(View.VISIBLE);
                } else {
                    firstTimeUpiListClick = true;
                }
            }
        });
        etUpiId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // The suffix list is shown whenever the field has text and hidden when it is
                // empty.
                if (s.length() > 0) {
                    rvEpUpi.setVisibility(View.VISIBLE);
                } else {
                    rvEpUpi.setVisibility(View.GONE);
                }
                TransitionManager.beginDelayedTransition(container);
                // Any edit away from the picked recent ID clears that item's selection and shows
                // the save checkbox; typing the same ID back hides the checkbox again.
                if (!s.toString().equalsIgnoreCase(selectedUpiName)) {
                    if (selectedUpi != null) {
                        selectedUpi.setSelected(false);
                    }
                    recentUpiAdapter.notifyDataSetChanged();
                    saveUpiSelector.setVisibility(View.VISIBLE);
                    saveText.setVisibility(View.VISIBLE);
                } else {
                    saveUpiSelector.setVisibility(View.GONE);
                    saveText.setVisibility(View.GONE);
                }
                String text = s.toString();
                // Same pattern Pay now checks: two or more letters, digits, '_' or '.', then '@'
                // and one or more letters or digits. So "ab.c@ybl" turns the button green, while
                // "a@ybl" or "ab@" leaves it grey. Only the button's look changes; it stays
                // clickable either way.
                if (text != null && Pattern.compile("^[a-zA-Z0-9_.]{2,}@[a-zA-Z0-9]{1,}$", Pattern.CASE_INSENSITIVE).matcher(text).matches()) {
                    btnPayNow.setBackgroundResource(R.drawable.green_button_background);
                    btnPayNow.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    btnPayNow.setBackgroundResource(R.drawable.grey_button_background);
                    btnPayNow.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        paymentViewModel.recentUpiIds.observe(this, new Observer<List<UpiIds>>() {
            @Override
            public void onChanged(@Nullable List<UpiIds> upiIds) {
                // A null list is ignored, and an empty list hides the recent-IDs title and list.
                if (upiIds != null) {
                    recentUpiList = upiIds;
                    if (upiIds.size() > 0) {
                        recentupiTitleText.setVisibility(View.VISIBLE);
                        rvRecentUpiId.setVisibility(View.VISIBLE);
                        // The adapter's items are replaced with the view model's list and redrawn.
                        recentUpiAdapter.items = upiIds;
                        recentUpiAdapter.notifyDataSetChanged();
                    } else {
                        recentupiTitleText.setVisibility(View.GONE);
                        rvRecentUpiId.setVisibility(View.GONE);
                    }
                }
            }
        });
        paymentViewModel.updateStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String showReview) {
                // A non-null value means the confirmation update succeeded; paymentConfirmed is
                // already true, so going back reports "1".
                if (showReview != null) {
                    showProgress(null, false);
                    // paymentItem is non-null here, because the update is only requested when it
                    // is.
                    paymentViewModel.onPaymentChanged(paymentItem.getPayment_id());
                    CommonUtility.showCenteredToast("Transaction updated successfully");
                    onBackPressed();
                }
            }
        });
        paymentViewModel.updateStatusError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String error) {
                // On failure, progress is hidden and the error is shown, but the screen stays
                // open.
                if (error != null) {
                    showProgress(null, false);
                    CommonUtility.showErrorToast(error);
                }
            }
        });
        // Recent IDs start empty; the recentUpiIds observer fills this adapter after onResume
        // calls fetchUpiIds.
        recentUpiAdapter = new UpiRecentAdapter(this, recentUpiCallback);
        rvRecentUpiId.setLayoutManager(new LinearLayoutManager(this));
        rvRecentUpiId.setAdapter(recentUpiAdapter);
        changeAmout.setText(Html.fromHtml(getString(R.string.change_amount)));
    }

    @OnClick({R.id.btn_pay_now, R.id.change_amout, R.id.save_upi_selector})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_upi_selector:
                // The tag holds the checkbox state as "1" or "0"; with no tag set yet, the first
                // tap checks it.
                if ("1".equalsIgnoreCase((String) saveUpiSelector.getTag())) {
                    saveUpiSelector.setImageResource(R.drawable.ic_unchecked);
                    saveUpiSelector.setTag("0");
                } else {
                    saveUpiSelector.setImageResource(R.drawable.ic_checked);
                    saveUpiSelector.setTag("1");
                }
                break;
            case R.id.change_amout:
                // Closes the screen through onBackPressed, so the caller still gets a
                // KEY_PAYMENT_CONFIRMED result.
                onBackPressed();
                break;

            case R.id.btn_pay_now:
                // The trimmed field text becomes the payee address; the name, note and amount are
                // the values read in onCreate.
                upiId = CommonUtility.getTrimmedText(etUpiId);
                payeeName = helperName;
                transactionNote = notes;
                amountText = amount;
                if (!TextUtils.isEmpty(upiId) && Pattern.compile("^[a-zA-Z0-9_.]{2,}@[a-zA-Z0-9]{1,}$", Pattern.CASE_INSENSITIVE).matcher(upiId).matches()) {
                    if ("0".equalsIgnoreCase((String) saveUpiSelector.getTag()) || saveUpiSelector.getTag() == null) {
                        paymentViewModel.saveUpiId(upiId, helpId);
                    }
                    // A plain RESULT_OK is set now; onBackPressed later replaces it with one that
                    // carries KEY_PAYMENT_CONFIRMED.
                    setResult(Activity.RESULT_OK);
                    CommonUtility.hideKeyboard(this);
                    Uri uri = new Uri.Builder().scheme("upi")
                            .authority("pay")
                            .appendQueryParameter("pa", upiId)
                            .appendQueryParameter("pn", payeeName)
                            .appendQueryParameter("mc", "") //MCC
                            .appendQueryParameter("tid", "")
                            .appendQueryParameter("tr", paymentItem.getPayment_id())
                            .appendQueryParameter("tn", transactionNote)
                            .appendQueryParameter("am", amountText)
                            .appendQueryParameter("cu", "INR")
                            .appendQueryParameter("url", "")
                            .build();
                    Intent upiIntent = new Intent(Intent.ACTION_VIEW);
                    upiIntent.setData(uri);
                    // will always show a dialog to user to choose an app
                    Intent chooser = Intent.createChooser(upiIntent, "Pay via");
                    // The reply arrives in onActivityResult under REQUEST_CODE_UPI_PAY.
                    startActivityForResult(chooser, REQUEST_CODE_UPI_PAY);


                    // Lists which fields were filled, for the analytics event: with an amount and
                    // an ID but no note it reads "Amount, UPI ID"; a leading ", " appears only
                    // when the amount is empty.
                    StringBuilder details = new StringBuilder("");
                    if (!TextUtils.isEmpty(amountText)) {
                        details.append("Amount");
                    }
                    if (!TextUtils.isEmpty(transactionNote)) {
                        details.append(", Remarks");
                    }
                    if (!TextUtils.isEmpty(upiId)) {
                        details.append(", UPI ID");
                    }


                    HashMap<String, String> group_action_map1 = new HashMap<>();

                    group_action_map1.put("actions", "record payment");
                    if (helpTypeName != null)
                        group_action_map1.put("daily help category", helpTypeName);
                    group_action_map1.put("place", "transaction history");
                    group_action_map1.put("hired status", "hired");
                    if (details != null)
                        group_action_map1.put("details added", details.toString());

                    // Logged as soon as the chooser starts, before the UPI app reports any
                    // outcome.
                    logEvent("my daily help", group_action_map1);

                } else {
                    // An empty or malformed ID shakes the field and focuses it instead of paying.
                    Animation shake = AnimationUtils.loadAnimation(MoneyTransferActivity.this, R.anim.shake);
                    etUpiId.startAnimation(shake);
                    etUpiId.requestFocus();
                }
                break;
        }
    }


    /**
     * Runs when a recent ID is tapped. It moves the single selection to that ID, hides the suffix
     * list, passes the ID and help id to saveUpiId, and puts the ID in the field.
     */
    public final UpiRecentAdapter.AdapterCheckListCallback recentUpiCallback = new UpiRecentAdapter.AdapterCheckListCallback() {
        @Override
        public void onUpiSelected(@Nullable UpiIds upiId) {
            if (upiId == null)
                return;
            if (selectedUpi != null) {
                if (selectedUpi.equals(upiId)) {
                    upiId.setSelected(true);
                } else {
                    selectedUpi.setSelected(false);
                    upiId.setSelected(true);
                }
            } else {
                upiId.setSelected(true);
            }
            TransitionManager.beginDelayedTransition(container);
            selectedUpi = upiId;
            rvEpUpi.setVisibility(View.GONE);
            paymentViewModel.saveUpiId(upiId.getName(), helpId);
            // selectedUpiName is set before setText, so the text watcher sees a match and hides
            // the save checkbox instead of clearing this selection.
            selectedUpiName = upiId.getName();
            etUpiId.setText(upiId.getName());
            etUpiId.setSelection(etUpiId.getText().length());
            recentUpiAdapter.notifyDataSetChanged();


        }
    };

    public final UpiEPAdapter.AdapterCheckListCallback upiEpCallback = new UpiEPAdapter.AdapterCheckListCallback() {
        @Override
        public void onEntrySelected(@Nullable String ep) {
            if (ep == null)
                return;
            String currentText = CommonUtility.getTrimmedText(etUpiId);
            String finalString = null;
            if (currentText.contains("@")) {
                // The -1 limit keeps trailing empty parts, so "ab12@" still yields "ab12"; only
                // the text before the first '@' is kept.
                String[] parts = currentText.split("@", -1);
                finalString = parts[0] + ep;
                etUpiId.setText(finalString);
                etUpiId.setSelection(finalString.length());
            } else if (!TextUtils.isEmpty(currentText)) {
                finalString = currentText + ep;
                etUpiId.setText(finalString);
                etUpiId.setSelection(finalString.length());
            }
            CommonUtility.hideKeyboard(MoneyTransferActivity.this);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches recent IDs again each time the screen resumes, including when the UPI app
        // closes.
        paymentViewModel.fetchUpiIds(helpId);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("KEY_DH_AMOUNT", amount);
        outState.putString("KEY_DH_NOTES", notes);
        outState.putString("dhelpId", helpId);
        outState.putString("dhelpName", helperName);
        outState.putString("Dhelptypename", helpTypeName);
        // Uses the same keys onCreate reads, so a restored screen has the same payment data.
        outState.putParcelable("paymentItem", paymentItem);

    }

    @Override
    public final void onBackPressed() {

        Intent intent = getIntent();
        // The launching intent is reused as the result; the caller always gets RESULT_OK and reads
        // the outcome from the "1" or "0" extra.
        if (paymentItem != null && paymentConfirmed) {
            intent.putExtra("KEY_PAYMENT_CONFIRMED", "1");
        } else {
            intent.putExtra("KEY_PAYMENT_CONFIRMED", "0");
        }
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public final void onRetry() {

    }

    /**
     * Does nothing when paycomplete is false.
     */
    public final void finishWithPaymentResult(boolean paycomplete) {
        if (paycomplete) {
            Intent intent = getIntent();
            intent.putExtra("KEY_PAYMENT_CONFIRMED", "1");
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

}
