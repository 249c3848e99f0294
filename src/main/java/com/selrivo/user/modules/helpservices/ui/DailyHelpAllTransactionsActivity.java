/*
 * Shows the payments recorded for one daily help, identified by helpId, and lets the user expand a
 * row, delete a payment or mark it paid. onCreate takes helpId, name and type from saved state or
 * the launching intent, registers the PaymentViewModel LiveData observers, builds the list and
 * schedules the first fetch for onStart. onResume calls fetchAllTransactions on every resume. Each
 * delete or status change shows the progress dialog, and on success hides it and reloads through
 * onRetry. dataChanged, set by those actions or by a refresh asked for through the shouldRefresh
 * extra, decides whether onBackPressed returns RESULT_OK.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.MgBaseActivity;
import com.selrivo.user.common.ui.viewmodel.CommonBaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.FragmentData;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.ui.adapter.TransactionAdapter;
import com.selrivo.user.modules.helpservices.ui.viewmodel.HelpServicesViewModelFactory;
import com.selrivo.user.modules.helpservices.ui.viewmodel.PaymentViewModel;
import com.selrivo.user.modules.userprofile.ui.viewmodel.UserProfileViewModelFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DailyHelpAllTransactionsActivity extends MgBaseActivity {
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.emptyLayout)
    RelativeLayout emptyLayout;
    @BindView(R.id.btnPaySalary)
    AppCompatButton paySalaryButton;

    private PaymentViewModel paymentViewModel;

    private String helpId, helpName;
    /**
     * Read from the shouldRefresh extra in onCreate or onNewIntent and not saved in
     * onSaveInstanceState, so after recreation it starts false; the next non-null list from
     * allTransactions consumes it.
     */
    private boolean shouldRefresh;
    // Set once transactions were changed, so the caller gets RESULT_OK on back
    private boolean dataChanged = false;

    private TransactionAdapter transactionAdapter;
    /**
     * Final, and only cleared and refilled in place, so the list object passed to
     * TransactionAdapter is the same one onItemSelected searches.
     */
    private final ArrayList<PaymentItem> transactions = new ArrayList<>();
    private String helpTypeName;

    private CommonBaseViewModel commonViewModel;
    // Item that was toggled last in the list
    private PaymentItem expandedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_daily_help_all_transaction);
        ButterKnife.bind(this);

        Log.debug("DailyHelpAllTransactionsActivity","onCreate");
        // Saved state takes priority over the intent. helpName is saved after toTitleCase, so a
        // restored name is not converted a second time.
        if (savedInstanceState != null) {
            helpId = savedInstanceState.getString("dhelpId");
            helpName = savedInstanceState.getString("dhelpName");
            helpTypeName = savedInstanceState.getString("dhelptypename");
        } else {
            helpId = getIntent().getStringExtra("dhelpId");
            String rawName = getIntent().getStringExtra("dhelpName");
            helpName = CommonUtility.toTitleCase(rawName);
            helpTypeName = getIntent().getStringExtra("dhelptypename");
            shouldRefresh = getIntent().getBooleanExtra("shouldRefresh", false);

        }
        // Initialize ViewModels
        paymentViewModel = new ViewModelProvider(this, HelpServicesViewModelFactory.INSTANCE).get(PaymentViewModel.class);
        getLifecycle().addObserver(paymentViewModel);
        commonViewModel = new ViewModelProvider(this, UserProfileViewModelFactory.instance).get(CommonBaseViewModel.class);

        // Each non-null answer replaces the list contents. If a refresh was asked for, this answer
        // sets dataChanged and clears shouldRefresh, so only the first answer counts. A
        // zero-length list shows the empty layout. LiveData delivers nothing until the activity is
        // started, which is after the adapter below is created.
        paymentViewModel.allTransactions.observe(this, allTransactionsResponse -> {
            if (allTransactionsResponse != null) {
                if (shouldRefresh) {
                    dataChanged = true;
                }
                shouldRefresh = false;
                transactions.clear();
                transactions.addAll(allTransactionsResponse);
                showProgressDialog(null, false);
                if (allTransactionsResponse.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                if (transactionAdapter!=null) {
                    transactionAdapter.notifyDataSetChanged();
                }
            }
        });
        // Error observers
        paymentViewModel.allTransactionsError.observe(this, error -> {
            if (error != null) {
                String errorMessage = error;
                showProgressDialog(errorMessage, true);
            }
        });
        // A mark-as-paid request succeeded: hide the dialog and reload through onRetry.
        paymentViewModel.updateStatus.observe( this, updateStatusResponse -> {
            if (updateStatusResponse != null) {
                showProgressDialog(null, false);
                onRetry();
            }
        });
        // Update and delete failures only dismiss the dialog; no message is shown and the list is
        // not reloaded.
        paymentViewModel.updateStatusError.observe( this, error -> {
            if (error != null) {
                showProgressDialog(null, false);
            }
        });
        paymentViewModel.deleteTransStatus.observe( this, deleteTransStatusResponse -> {
            if (deleteTransStatusResponse != null) {
                showProgressDialog(null, false);
                CommonUtility.showCenteredToast("Transaction deleted successfully");
                onRetry();
            }
        });
        paymentViewModel.deleteTransError.observe( this, error -> {
            if (error != null) {
                showProgressDialog(null, false);
            }
        });
        // Second step of a delete. onPrimaryAction only calls fetchDailyHelpTransactions; when
        // recentTransaction then delivers an item, it is posted to commonViewModel tagged with
        // this activity's name and deleteTransaction is sent for its payment id. deleteTransStatus
        // finishes the flow with a toast and a reload.
        paymentViewModel.recentTransaction.observe(this, item -> {
            if (item != null ) {
                FragmentData fragmentData = new FragmentData("DailyHelpAllTransactionsActivity");
                fragmentData.setPayload(item);
                commonViewModel.fragmentCurrent.postValue(fragmentData);
                paymentViewModel.deleteTransaction(item.getPayment_id());
            }
        });

        // Setup RecyclerView
        transactionAdapter = new TransactionAdapter(this, transactions, adapterCallback);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTransaction.setLayoutManager(linearLayoutManager);
        rvTransaction.setAdapter(transactionAdapter);

        HashMap<String, String> map = CommonUtility.buildDailyHelpMap("Transaction History", CommonUtility.toLowerOrEmpty(helpTypeName), null, null, "hired");
        savePropertyForMetrics4("my daily help",map);
        // Fetched once the view model, added first, has joined the bus on start, so no answer is lost.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // Removes itself first, so later onStart calls, for example on returning from
                // PaymentDetailsActivity, do not run onRetry again.
                owner.getLifecycle().removeObserver(this);
                onRetry();
            }
        });
        // Pay Salary Button Click
        paySalaryButton.setOnClickListener(v -> {
            HashMap<String, String> map1 = CommonUtility.buildDailyHelpMap("record payment", "", "transaction history", null, "");

            savePropertyForMetrics4("my daily help",map1);

            Intent payment = new Intent(DailyHelpAllTransactionsActivity.this, PaymentDetailsActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, a PaymentDetailsActivity already in the task is
            // reused and receives this intent in onNewIntent, and activities above it are
            // finished.
            payment.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            HelpProfilePojo helpProfilePojo = new HelpProfilePojo();
            helpProfilePojo.setDhelpid(helpId);
            helpProfilePojo.setDhelpname(helpName);
            helpProfilePojo.setDhelptypename(helpTypeName);
            payment.putExtra("mHelpProfile", helpProfilePojo);
            startActivity(payment);
        });
    }


    /**
     * Shows the dialog, then asks for this help's recent transactions. It also runs after each
     * successful update or delete and from the one-time onStart hook.
     */
    @Override
    public void onRetry() {
        showProgressDialog(null, true);
        paymentViewModel.fetchRecentTransactions(helpId);
    }

    /**
     * Without a change here no result is set, so the caller gets the default result.
     */
    @Override
    public void onBackPressed() {
        if (dataChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }
    private final TransactionAdapter.AdapterCheckListCallback adapterCallback = new TransactionAdapter.AdapterCheckListCallback() {

        // Accordion toggle driven by expandedItem. Rows are located with indexOf, so equals
        // decides the match, and -1 redraws the whole list. Example: tapping A at 0 expands A.
        // Tapping B at 2 expands B, collapses A and redraws 2 and then 0. Tapping B again
        // collapses it. expandedItem is set even when a tap collapses, so a fourth tap on B
        // expands it again.
        @Override
        public void onItemSelected(PaymentItem item) {
            if (item == null) return;
            int position = transactions.indexOf(item);
            if (expandedItem != null){
                PaymentItem expandedTrans = expandedItem;
                int previousExpandedView = transactions.indexOf(expandedTrans);

                if (expandedTrans.equals(item)) {
                    if (item.isExpanded()) {
                        item.setExpanded(false);
                        if (position != -1) {
                            transactionAdapter.notifyItemChanged(position);
                        } else {
                            transactionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        item.setExpanded(true);
                        if (position != -1) {
                            transactionAdapter.notifyItemChanged(position);
                        } else {
                            transactionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    item.setExpanded(true);
                    expandedTrans.setExpanded(false);
                    if (position != -1) {
                        transactionAdapter.notifyItemChanged(position);
                    } else {
                        transactionAdapter.notifyDataSetChanged();
                    }

                    if (previousExpandedView != -1) {
                        transactionAdapter.notifyItemChanged(previousExpandedView);
                    } else {
                        transactionAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                item.setExpanded(true);
                if (position != -1) {
                    transactionAdapter.notifyItemChanged(position);
                } else {
                    transactionAdapter.notifyDataSetChanged();
                }
            }
            expandedItem = item;
        }
        // Delete: dataChanged is set as soon as the request starts, before any answer. The delete
        // call itself is made by the recentTransaction observer.
        @Override
        public void onPrimaryAction(PaymentItem item) {
            if (item == null) return;
            dataChanged = true;
            showProgressDialog(null, true);
            paymentViewModel.fetchDailyHelpTransactions(helpId,item.getPayment_id());
            HashMap<String, String> map = CommonUtility.buildDailyHelpMap("Delete Transaction", CommonUtility.toLowerOrEmpty(helpTypeName), "Profile", null, "hired");

            savePropertyForMetrics4("my daily help", map);

        }

        // Mark as paid: sends status CONFIRMED for this payment, and the updateStatus observer
        // reloads on success.
        @Override
        public void onSecondaryAction(PaymentItem item) {
            if (item == null) return;
            dataChanged = true;
            showProgressDialog(null, true);
            paymentViewModel.updateTransactionStatus(helpId,item.getPayment_id(), SelriVoConstant.PaymentStatus.CONFIRMED);
            HashMap<String, String> map = CommonUtility.buildDailyHelpMap("Mark as Paid", CommonUtility.toLowerOrEmpty(helpTypeName), "Profile", null, "hired");

            savePropertyForMetrics4("my daily help", map);
        }

    };

    /**
     * Keys match those read in onCreate; shouldRefresh and dataChanged are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dhelpId", helpId);
        outState.putString("dhelpName", helpName);
        outState.putString("dhelptypename", helpTypeName);
    }

    /**
     * Only shouldRefresh is taken from the new intent. setIntent is not called, so getIntent still
     * returns the first intent and helpId is unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.debug("DailyHelpAllTransactionsActivity","onNewIntent");
        shouldRefresh = intent.getBooleanExtra("shouldRefresh", false);
    }

    /**
     * Also runs on the first resume, right after onStart's onRetry. Unlike onRetry, it passes no
     * helpId and shows no dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.fetchAllTransactions();
    }

}
