/*
 * Records a payment to a daily help and shows up to five of that help's recent transactions.
 * onCreate reads the help profile from saved state or the intent, registers observers on
 * PaymentViewModel's live data, and starts the first transaction fetch. The proceed button calls
 * submitPayment. The initPayment observer then branches: for cash it may offer a gatepass before
 * moving to the transactions screen, and for UPI it opens MoneyTransferActivity for a result. The
 * fields paymentMode, paymentId, deleteId and isMarkingPaid carry state between the click
 * handlers, the observers and onActivityResult.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.ui.adapter.TransactionAdapter;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Calls showProgress, trackEvent, showConfirmDialog, handleGatepassCard and setContentLayout
 * without a qualifier, so these come from its superclass chain.
 */
public class PaymentDetailsActivity extends MgBaseActivity {

    /**
     * A paymentMode of 0 means no mode is chosen; onClick will not submit while paymentMode equals
     * this value.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * ButterKnife.bind fills these view fields in onCreate, so they are null before that call.
     */
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.amountPayCL)
    ConstraintLayout amountPayCL;
    @BindView(R.id.choosePaymentCL)
    LinearLayout choosePaymentCL;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.upiCL)
    ConstraintLayout upiCL;
    @BindView(R.id.upiSelector)
    ImageView upiSelector;
    @BindView(R.id.cashSelector)
    ImageView cashSelector;
    /**
     * getValueString is used both for the empty check and as the submitted amount, while
     * getFormattedString is used only for the gatepass message.
     */
    @BindView(R.id.etAmount)
    MoneyEditText etAmount;
    @BindView(R.id.etNotes)
    EditText etNotes;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.viewALl)
    TextView viewALl;
    /**
     * The observers show this section when the fetched list has entries and hide it when the list
     * is empty or the fetch fails.
     */
    @BindView(R.id.transactionCL)
    ConstraintLayout transactionCL;
    @BindView(R.id.titleText)
    TextView titleText;
    // 0 = none selected, 1 = UPI, 2 = cash
    public int paymentMode = DEFAULT_MODE;
    /**
     * Built once in onCreate around the transactions list; the observer changes that list in place
     * and then notifies this adapter.
     */
    public TransactionAdapter transactionAdapter;

    public HelpProfilePojo helpProfile;
    /**
     * Set from the help profile or from saved state, and passed to every view-model call; it stays
     * null if the intent carried no profile.
     */
    public String dhelpId, dhelpName;
    /**
     * The row tapped last, kept so that expanding a different row can collapse this one.
     */
    public PaymentItem selectedItem;
    public PaymentViewModel paymentViewModel;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced; it holds at most five items.
     */
    public final ArrayList<PaymentItem> transactions = new ArrayList<>();
    /**
     * Set from the initPayment result and kept across recreation, so onActivityResult can still
     * name the pending payment.
     */
    public String paymentId;
    /**
     * True when a delete starts from a row's primary action and false when it follows the transfer
     * screen; it decides whether the delete toast appears.
     */
    public boolean isMarkingPaid;
    // Id of the transaction that the next delete status removes.
    private String deleteId;

    // dialogFlag: the payment confirmation dialog updated a transaction.
    @Override
    public final void onLoadingChanged(boolean onBackButtonEvent) {
        // The boolean parameter is ignored; this always opens the transactions screen with a
        // refresh and then leaves this screen.
        openTransactionActivity(true);
        onBackPressed();
    }

    @Override
    public final void onRetry() {
        // Refetches the list after first start, after each update, delete or cash submit, and when
        // the transfer screen returns without extras.
        paymentViewModel.fetchRecentTransactions(dhelpId);
    }

    /**
     * Reads three extras from helpProfile, so it needs a non-null profile. With CLEAR_TOP and
     * SINGLE_TOP, an existing transactions screen in the task is brought forward instead of a
     * second copy being stacked.
     */
    public final void openTransactionActivity(boolean shouldRefresh) {
        com.selrivo.user.utilities.logging.Log.debug("PaymentDetailsActivity", "openTransactionActivity");
        Intent i = new Intent(AppController.getAppContext(), DailyHelpAllTransactionsActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("dhelpId", helpProfile.getDhelpid());
        i.putExtra("dhelpName", helpProfile.getDhelpname());
        i.putExtra("dhelptypename", helpProfile.getDhelptypename());
        i.putExtra("shouldRefresh", shouldRefresh);
        if (shouldRefresh) {
            // The result reaches the caller only when this activity finishes, which is why the
            // refreshing callers follow this with onBackPressed.
            setResult(RESULT_OK);
        }
        startActivity(i);
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnProceed, R.id.upiCL, R.id.cashCL, R.id.viewALl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnProceed: {
                // The amount is checked before the mode, so an empty amount animates the amount
                // row even when no mode is chosen either.
                if (TextUtils.isEmpty(etAmount.getValueString())) {
                    etAmount.requestFocus();
                    Animation animation = AnimationUtils.loadAnimation(PaymentDetailsActivity.this, R.anim.fade_in_left);
                    amountPayCL.startAnimation(animation);
                } else if (paymentMode == DEFAULT_MODE) {
                    Animation animation = AnimationUtils.loadAnimation(PaymentDetailsActivity.this, R.anim.fade_in_left);
                    choosePaymentCL.startAnimation(animation);
                } else {
                    // The progress shown here is hidden by the initPayment observer or the
                    // initPaymentError observer.
                    showProgress(null, true);
                    // Mode 2 is cash; the only other value that can reach this branch is 1, which
                    // submits as UPI.
                    if (paymentMode == 2) {
                        paymentViewModel.submitPayment(dhelpId, etAmount.getValueString(), CommonUtility.getTrimmedText(etNotes), SelriVoConstant.PaymentMode.CASH.toString());
                        trackEvent("my daily help", CommonUtility.buildDailyHelpMap("record transaction", CommonUtility.toLowerOrEmpty(helpProfile.getDhelptypename()), "calendar", null, "hired"));
                    } else {
                        paymentViewModel.submitPayment(dhelpId, etAmount.getValueString(), CommonUtility.getTrimmedText(etNotes), SelriVoConstant.PaymentMode.UPI.toString());
                        trackEvent("my daily help", CommonUtility.buildDailyHelpMap("proceed to payment", CommonUtility.toLowerOrEmpty(helpProfile.getDhelptypename()), "calendar", null, "hired"));
                    }
                    CommonUtility.hideKeyboard(PaymentDetailsActivity.this);
                    CommonUtility.hideKeyboard(PaymentDetailsActivity.this);
                }
                break;
            }
            case R.id.upiCL: {
                // The UPI row passes 1 and the cash row passes 2, the values that onClick and the
                // initPayment observer test.
                updatePaymentMode(1);
                break;
            }
            case R.id.viewALl: {
                openTransactionActivity(false);
                break;
            }
            case R.id.cashCL: {
                updatePaymentMode(2);
                break;
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.payment_details);
        // Binding must follow setContentLayout so the annotated views exist when they are looked
        // up.
        ButterKnife.bind(this);
        // Saved state takes priority over the intent, so after recreation the intent's profile is
        // not read again.
        if (savedInstanceState != null) {
            helpProfile = savedInstanceState.getParcelable("mHelpProfile");
            dhelpId = savedInstanceState.getString("dhelpId");
            dhelpName = savedInstanceState.getString("dhelpName");
            paymentId = savedInstanceState.getString("mPaymentId");
        } else {
            helpProfile = getIntent().getParcelableExtra("mHelpProfile");
            if (helpProfile != null) {
                dhelpId = helpProfile.getDhelpid();
                dhelpName = helpProfile.getDhelpname();
            }
        }
        viewALl.setText(Html.fromHtml(getString(R.string.view_all_multicolor)));
        HelpServicesViewModelFactory helpServicesViewModelFactory = HelpServicesViewModelFactory.INSTANCE;
        // The view model is scoped to this activity and survives rotation; adding it as a
        // lifecycle observer lets it react to this screen's start and stop.
        paymentViewModel = new ViewModelProvider(this, helpServicesViewModelFactory).get(PaymentViewModel.class);
        getLifecycle().addObserver(paymentViewModel);
        final UserProfileViewModelFactory userProfileViewModelFactory = UserProfileViewModelFactory.instance;
        final CommonBaseViewModel baseViewModel = new ViewModelProvider(this, userProfileViewModelFactory).get(CommonBaseViewModel.class);
        paymentViewModel.allTransactions.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                List<PaymentItem> paymentItems = (List<PaymentItem>) o;
                if (paymentItems != null) {
                    if (paymentItems.size() > 0) {
                        PaymentDetailsActivity.this.transactionCL.setVisibility(View.VISIBLE);
                    } else {
                        PaymentDetailsActivity.this.transactionCL.setVisibility(View.GONE);
                    }
                    transactions.clear();
                    // Copies at most the first five items: a list of 8 fills indices 0 to 4, and a
                    // list of 3 is copied whole.
                    for (int i = 0; i < ((paymentItems.size() > 5) ? 5 : paymentItems.size()); i++) {
                        transactions.add(paymentItems.get(i));
                    }
                    // This guard matters only if a value arrives before the adapter is assigned
                    // further down in onCreate.
                    if (transactionAdapter != null) {
                        transactionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        paymentViewModel.allTransactionsError.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    PaymentDetailsActivity.this.transactionCL.setVisibility(View.GONE);
                }
            }
        });
        // Answers updateTransactionStatus from onSecondaryAction: it hides the progress, shows a
        // toast and refetches.
        paymentViewModel.updateStatus.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    showProgress(null, false);
                    CommonUtility.showToast("Transaction updated successfully");
                    onRetry();
                }
            }
        });
        paymentViewModel.updateStatusError.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    showProgress(null, false);
                    CommonUtility.showErrorToast(resource);
                }
            }
        });
        // Fires after fetchDailyHelpTransactions, which is called from onDeleteClicked and from
        // onActivityResult. It deletes using deleteId, which holds the tapped row's id or, after
        // the transfer screen returns, paymentId, and it is skipped while deleteId is null. The
        // success toast shows only when isMarkingPaid is true.
        paymentViewModel.deleteTransStatus.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    showProgress(null, false);
                    if (deleteId != null) {
                        paymentViewModel.deleteTransaction(deleteId);
                    }
                    if (isMarkingPaid) {
                        CommonUtility.showToast("Transaction deleted successfully");
                    }
                    // Refetches so the list no longer shows the removed row.
                    onRetry();
                }
            }
        });
        paymentViewModel.deleteTransError.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    showProgress(null, false);
                    CommonUtility.showErrorToast(resource);
                }
            }
        });
        paymentViewModel.initPayment.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                PaymentItem resource = (PaymentItem) o;
                if (resource != null) {
                    showProgress(null, false);
                    // Kept for onActivityResult and for onSaveInstanceState.
                    paymentId = resource.getPayment_id();
                    // Reads paymentMode as it is when the response arrives, not as it was when
                    // proceed was pressed.
                    if (paymentMode == 2) {
                        // The dialog is offered only when getInout returns 1; otherwise the cash
                        // path moves straight to the transactions screen.
                        if (1 == helpProfile.getInout()) {
                            PaymentDetailsActivity.this.showConfirmDialog(PaymentDetailsActivity.this, "Issue Gatepass", String.format(getString(R.string.msg_issue_gatepass), dhelpName), "Issue Gatepass", "Cancel", ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.round_button_blue), new AlertDialogButtonClickListener() {
                                @Override
                                public void onNegativeClick(Dialog dialog) {
                                    // Cancelling still counts as a recorded payment, so it
                                    // refreshes the transactions screen and leaves this one.
                                    dialog.dismiss();
                                    openTransactionActivity(true);
                                    onBackPressed();
                                }

                                @Override
                                public void onPositiveClick(Dialog dialog) {
                                    // Confirming builds the gatepass and does not leave this
                                    // screen.
                                    prepareGataPassData();
                                    dialog.dismiss();
                                }
                            }, null, null);
                        } else {
                            openTransactionActivity(true);
                            onBackPressed();
                        }
                        // Runs as soon as the dialog is shown or the navigation starts, without
                        // waiting for the user's choice.
                        onRetry();
                    } else {
                        // upi
                        resource.setAmount(etAmount.getValueString());
                        // The response item is filled with the entered amount, the note, the
                        // help's id and name, and the current epoch milliseconds as a decimal
                        // string before it is saved.
                        resource.setComments(CommonUtility.getTrimmedText(etNotes));
                        resource.setDhId(dhelpId);
                        resource.setDhName(dhelpName);
                        resource.setDate(System.currentTimeMillis() + "");
                        paymentViewModel.saveTransaction(resource);
                        trackEvent("my daily help", CommonUtility.buildDailyHelpMap("Proceed to Payment", CommonUtility.toLowerOrEmpty(helpProfile.getDhelptypename()), null, null, "hired"));

                        // The transfer screen receives the same amount and note plus the filled
                        // item; the three shared-element pairs animate only if matching transition
                        // names exist on that screen.
                        Intent transferIntent = new Intent(AppController.getAppContext(), MoneyTransferActivity.class);
                        transferIntent.putExtra("KEY_DH_AMOUNT", etAmount.getValueString());
                        transferIntent.putExtra("KEY_DH_NOTES", CommonUtility.getTrimmedText(etNotes));
                        transferIntent.putExtra("dhelpId", dhelpId);
                        transferIntent.putExtra("dhelpName", dhelpName);
                        transferIntent.putExtra("dhelptypename", helpProfile.getDhelptypename());
                        transferIntent.putExtra("paymentItem", resource);
                        Pair<View, String> pair1 = new Pair<>(etAmount, getString(R.string.transitionEditAmount));
                        Pair<View, String> pair2 = new Pair<>(etNotes, getString(R.string.transitionEditNote));
                        Pair<View, String> pair3 = new Pair<>(titleText, getString(R.string.transitionAmountTitle));
                        // The request code 1204 is the value onActivityResult checks.
                        startActivityForResult(transferIntent, 1204,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(PaymentDetailsActivity.this,
                                        pair1,
                                        pair2,
                                        pair3).toBundle());
                    }
                }
            }
        });
        paymentViewModel.initPaymentError.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String resource = (String) o;
                if (resource != null) {
                    showProgress(null, false);
                    CommonUtility.showErrorToast(resource);
                }
            }
        });
        // Gets the same list instance that the allTransactions observer refills, together with the
        // row callback.
        transactionAdapter = new TransactionAdapter(PaymentDetailsActivity.this, transactions, checkListCallback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTransaction.setLayoutManager(layoutManager);
        rvTransaction.setAdapter(transactionAdapter);
        // The fetch starts at the first start, once the view model (observed first) listens on
        // the bus. updatePaymentMode also sets the initial button text and hides the keyboard.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removing itself first makes this run once, so later returns to the screen do not
                // refetch here.
                owner.getLifecycle().removeObserver(this);
                onRetry();
            }
        });
        // paymentMode already starts at 0; this call sets both radio images to unselected and sets
        // the initial button label.
        updatePaymentMode(DEFAULT_MODE);
        etAmount.setCurrency(KotlinUtils.Companion.getDefaultCurrency());
        etAmount.setHint(getString(R.string.payment_helper_txt, KotlinUtils.Companion.getDefaultCurrency()));
        // The watcher recolours the button while the user types, without changing its label.
        etAmount.addTextChangedListener(amountWatcher);
        // International users see no UPI row, so cash is the only selectable mode for them.
        if (KotlinUtils.Companion.isInternationalUser()) {
            upiCL.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a daily-help gatepass whose message is the formatted amount followed by " Cash", with
     * the current time in milliseconds as the timestamp and the app user's name as giver. It sets
     * the three gatepass flags to "1" and passes the data to handleGatepassCard.
     */
    private void prepareGataPassData() {
        PreApproveData data = new PreApproveData();
        data.setGatepassTimestamp("" + Calendar.getInstance(Locale.ENGLISH).getTimeInMillis());
        data.setGatepassMessage(etAmount.getFormattedString() + " Cash");
        data.setGatepassGivenBy(AppController.getInstance().userProfile.getName());
        data.setProfileImage(helpProfile.getDimage());
        data.setDailyHelpName(helpProfile.getDhelpname());
        data.setDailyHelpTypeName(helpProfile.getDhelptypename());
        data.setPasscode(helpProfile.getPasscode());
        data.setDailyHelpId(helpProfile.getDhelpid());
        data.setIsGiveSomthing("1");
        data.setIsEditableGatepass("1");
        data.setIsGatepassDirectEdit("1");
        data.setCardType(SelriVoConstant.CardType.DAILYHELP);
        handleGatepassCard(data);
    }

    /**
     * Works like an accordion: tapping a row toggles it, and tapping a different row expands that
     * row and collapses the previous one.
     */
    public final TransactionAdapter.AdapterCheckListCallback checkListCallback = new TransactionAdapter.AdapterCheckListCallback() {
        @Override
        public void onItemSelected(PaymentItem selPayment) {
            if (selPayment != null) {
                // indexOf relies on equals and gives -1 when the item is no longer in the list,
                // for example after a refetch replaced the contents; in that case the whole list
                // is redrawn.
                final int itemPos = transactions.indexOf(selPayment);
                if (selectedItem != null) {
                    int selectedPost = transactions.indexOf(selectedItem);
                    // The same row tapped twice flips its expanded flag each time.
                    if (selectedItem.equals(selPayment)) {
                        if (selPayment.isExpanded()) {
                            selPayment.setExpanded(false);
                            if (itemPos != -1) {
                                transactionAdapter.notifyItemChanged(itemPos);
                            } else {
                                transactionAdapter.notifyDataSetChanged();
                            }
                        } else {
                            selPayment.setExpanded(true);
                            if (itemPos != -1) {
                                transactionAdapter.notifyItemChanged(itemPos);
                            } else {
                                transactionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Two rows change here, so each one is notified separately, with a full
                        // redraw for any row whose position could not be found.
                        selPayment.setExpanded(true);
                        selectedItem.setExpanded(false);
                        if (itemPos != -1) {
                            transactionAdapter.notifyItemChanged(itemPos);
                        } else {
                            transactionAdapter.notifyDataSetChanged();
                        }
                        if (selectedPost != -1) {
                            transactionAdapter.notifyItemChanged(selectedPost);
                        } else {
                            transactionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    selPayment.setExpanded(true);
                    if (itemPos != -1) {
                        transactionAdapter.notifyItemChanged(itemPos);
                    } else {
                        transactionAdapter.notifyDataSetChanged();
                    }
                }
                // Remembered even when unchanged, so the next tap compares against this row.
                selectedItem = selPayment;
            }
        }

        @Override
        public void onPrimaryAction(PaymentItem paymentItem) {
            if (paymentItem == null) {
                return;
            }
            // Sets the delete target and turns on the toast before the fetch, because the
            // deleteTransStatus observer reads both fields.
            isMarkingPaid = true;
            deleteId = paymentItem.getPayment_id();
            showProgress(null, true);
            paymentViewModel.fetchDailyHelpTransactions(dhelpId, paymentItem.getPayment_id());
            trackEvent("my daily help", CommonUtility.buildDailyHelpMap("Mark as Paid", CommonUtility.toLowerOrEmpty(helpProfile.getDhelptypename()), "Profile", null, "hired"));
        }

        @Override
        public void onSecondaryAction(PaymentItem paymentItem) {
            if (paymentItem == null) {
                return;
            }
            showProgress(null, true);
            // Marks the payment CONFIRMED; the updateStatus or updateStatusError observer hides
            // the progress afterwards.
            paymentViewModel.updateTransactionStatus(dhelpId, paymentItem.getPayment_id(), SelriVoConstant.PaymentStatus.CONFIRMED);
            trackEvent("my daily help", CommonUtility.buildDailyHelpMap("Mark as Paid", CommonUtility.toLowerOrEmpty(helpProfile.getDhelptypename()), "Profile", null, "hired"));
        }
    };
    /**
     * For modes 1 and 2, an empty amount gives a gradient button with white text and a filled
     * amount gives a white button with pink text. For example, mode 2 with amount 500 gives
     * "Record Transaction" on white with pink text. Mode 0 keeps the gradient in both cases.
     * beginDelayedTransition animates these changes inside the container.
     */
    public final void updatePaymentMode(int paymentMode) {
        TransitionManager.beginDelayedTransition(container);
        if (paymentMode == 1) {
            // upi
            upiSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_selected));
            cashSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_unselected));
            btnProceed.setText("Proceed to Payment");
            if (TextUtils.isEmpty(etAmount.getValueString())) {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                btnProceed.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_white);
                btnProceed.setTextColor(getResources().getColor(R.color.colorOrchidPink));
            }
        } else if (paymentMode == 2) {
            // cash
            cashSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_selected));
            upiSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_unselected));
            btnProceed.setText("Record Transaction");
            if (TextUtils.isEmpty(etAmount.getValueString())) {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                btnProceed.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_white);
                btnProceed.setTextColor(getResources().getColor(R.color.colorOrchidPink));
            }
        } else {
            // none
            upiSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_unselected));
            cashSelector.setImageDrawable(ContextCompat.getDrawable(PaymentDetailsActivity.this, R.drawable.ic_radio_unselected));
            btnProceed.setText("Proceed to Payment");
            if (TextUtils.isEmpty(etAmount.getValueString())) {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                btnProceed.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                btnProceed.setTextColor(getResources().getColor(R.color.white));
            }
        }
        // The field is stored after the views change, and amountWatcher and onClick read it later.
        this.paymentMode = paymentMode;
        CommonUtility.hideKeyboard(PaymentDetailsActivity.this);
    }

    public final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Applies the same colour rule as updatePaymentMode, using the current paymentMode, so
            // typing into an empty field while no mode is chosen keeps the gradient.
            if (TextUtils.isEmpty(etAmount.getValueString())) {
                btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                btnProceed.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (paymentMode == DEFAULT_MODE) {
                    btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_gradient_mo);
                    btnProceed.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnProceed.setBackgroundResource(R.drawable.round_bg_all_rounded_white);
                    btnProceed.setTextColor(getResources().getColor(R.color.colorOrchidPink));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only the transfer request with RESULT_OK is handled; a cancelled transfer changes
        // nothing here.
        if (1204 == requestCode &&
                RESULT_OK == resultCode) {
            if (result != null && result.getExtras() != null) {
                if (result.getExtras().containsKey("KEY_PAYMENT_CONFIRMED")) {
                    // The value "1", compared case-insensitively, means the transfer was
                    // confirmed. Any other value removes the pending payment instead, and a
                    // missing key does nothing.
                    if ("1".equalsIgnoreCase(result.getExtras().getString("KEY_PAYMENT_CONFIRMED"))) {
                        openTransactionActivity(true);
                        onBackPressed();
                    } else {
                        // The toast is turned off, and deleteId takes paymentId, which was kept
                        // across recreation; if paymentId is null, the observer skips the delete.
                        isMarkingPaid = false;
                        deleteId = paymentId;
                        paymentViewModel.fetchDailyHelpTransactions(dhelpId, paymentId);
                    }
                }
            } else {
                // A result without extras only refreshes the list.
                onRetry();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here must match the ones onCreate reads back from savedInstanceState.
        outState.putString("dhelpId", dhelpId);
        outState.putString("dhelpName", dhelpName);
        outState.putParcelable("mHelpProfile", helpProfile);
        outState.putString("mPaymentId", paymentId);
    }
}
