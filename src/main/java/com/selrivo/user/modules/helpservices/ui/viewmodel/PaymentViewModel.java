/*
 * Backs the payment screens by wrapping each request in one task and handing it to the business
 * executor, so every public request method returns before any network or storage work is done.
 * Results come back separately, as event bus events delivered to the @Subscribe handlers. The
 * handlers copy the event payload, or a fixed "Success" string, into the matching LiveData with
 * postValue. Most result fields come in a value and error pair, so an observer has to watch both
 * to learn how a request ended.
 */
package com.selrivo.user.modules.helpservices.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.PaymentEntityItem;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.entity.UpiIds;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IDeleteTransStatusManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetAllTransManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetDailyTransManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetInItPaymentManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetInitPaymentManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IGetRecentTransactionsSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IGetRecentUpiIdsSuccessEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusManagerSuccessEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PaymentViewModel extends BaseViewModel {

    /**
     * Filled only by the recent UPI ids event, with the list exactly as the event returns it;
     * there is no matching error field.
     */
    public final MutableLiveData<List<UpiIds>> recentUpiIds = new MutableLiveData<>();
    /**
     * Holds a PaymentItem rebuilt field by field from the stored entity in the recent transactions
     * event.
     */
    public final MutableLiveData<PaymentItem> recentTransaction = new MutableLiveData<>();
    public final MutableLiveData<List<PaymentItem>> allTransactions = new MutableLiveData<>();
    /**
     * Error fields carry the event's message string as is.
     */
    public final MutableLiveData<String> allTransactionsError = new MutableLiveData<>();
    public final MutableLiveData<List<PaymentItem>> dailyTransactions = new MutableLiveData<>();
    public final MutableLiveData<String> dailyTransactionsError = new MutableLiveData<>();
    /**
     * Success fields for update and delete never carry event data, only the literal "Success".
     */
    public final MutableLiveData<String> updateStatus = new MutableLiveData<>();
    public final MutableLiveData<String> updateStatusError = new MutableLiveData<>();
    public final MutableLiveData<String> deleteTransStatus = new MutableLiveData<>();
    public final MutableLiveData<String> deleteTransError = new MutableLiveData<>();
    /**
     * Receives the PaymentItem from the init payment success event, while its error twin gets the
     * failure message.
     */
    public final MutableLiveData<PaymentItem> initPayment = new MutableLiveData<>();
    public final MutableLiveData<String> initPaymentError = new MutableLiveData<>();

    /**
     * The executor used by every request method is inherited from BaseViewModel, which receives
     * both the bus and the executor here.
     */
    public PaymentViewModel(EventbusImpl eventBus, BusinessExecutor executor) {
        super(eventBus, executor);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * The date stays a string; the task sends it with the profile's user id and active flat to the
     * network manager's deletePaymentTrans.
     */
    public final void fetchDailyHelpTransactions(String date, String dailyHelpId) {
        FetchDailyHelpTransactionsTask task = new FetchDailyHelpTransactionsTask(date, dailyHelpId);
        executor.execute(task);
    }

    /**
     * Queues removal through the manager's deleteTransactions and returns at once without
     * reporting a result.
     */
    public final void deleteTransaction(String transactionId) {
        DeleteTransactionTask task = new DeleteTransactionTask(transactionId);
        executor.execute(task);
    }

    /**
     * The payment app's answer or the confirmation screen marked the payment paid, or it was
     * removed: its cached pending copy is dropped, so it is not offered for confirmation again.
     */
    public final void onPaymentChanged(String paymentId) {
        // Uses the same task as deleteTransaction, so both paths end in the manager's
        // deleteTransactions.
        executor.execute(new DeleteTransactionTask(paymentId));
    }

    /**
     * The task calls getAllPaymentTrans on the network manager with this id and the profile's user
     * and flat.
     */
    public final void fetchRecentTransactions(String dhId) {
        FetchRecentTransactionsTask task = new FetchRecentTransactionsTask(dhId);
        executor.execute(task);
    }

    /**
     * Argument order is swapped on the next line: the date comes first here but second in the task
     * constructor, so passing them straight through would mix them up.
     */
    public final void fetchTransactionsByDate(long date, String dailyHelpId) {
        FetchTransactionsByDateTask task = new FetchTransactionsByDateTask(dailyHelpId, date);
        executor.execute(task);
    }

    /**
     * The task takes no arguments and calls only the manager's getRecentTransaction.
     */
    public final void fetchAllTransactions() {
        FetchAllTransactionsTask task = new FetchAllTransactionsTask();
        executor.execute(task);
    }

    public final void fetchUpiIds(String dhId) {
        FetchUpiIdsTask task = new FetchUpiIdsTask(dhId);
        executor.execute(task);
    }

    /**
     * The task sends user id, active flat, payment id, amount, comments and payment mode id, in
     * that order, to the network manager's initiatePayment.
     */
    public final void submitPayment(String paymentId,
                                    String amount,
                                    String comments,
                                    String paymentModeId) {
        SubmitPaymentTask task = new SubmitPaymentTask(paymentId, amount, comments, paymentModeId);
        executor.execute(task);
    }

    /**
     * The item is saved only if its daily help name is non-empty, and it is stamped with the
     * current time for both date and time.
     */
    public final void saveTransaction(PaymentItem item) {
        SaveTransactionTask task = new SaveTransactionTask(item);
        executor.execute(task);
    }

    /**
     * A null name makes the task do nothing; otherwise the name and id are saved with the current
     * time.
     */
    public final void saveUpiId(String name, String dhId) {
        SaveUpiIdTask task = new SaveUpiIdTask(name, dhId);
        executor.execute(task);
    }

    /**
     * Handlers run only while this object is registered with the bus; postValue lets them run off
     * the main thread, and if several posts land before the main thread runs, observers see only
     * the last one.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void getRecentUpiIdsManagerSuccessEvent(IGetRecentUpiIdsSuccessEvent event) {
        Log.debug("PaymentViewModel", "getRecentUpiIdsManagerSuccessEvent");
        recentUpiIds.postValue(event.getRecentUpiIds());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getRecentTransactionsSuccessEvent(IGetRecentTransactionsSuccessEvent event) {
        Log.debug("PaymentViewModel", "getRecentTransactionsSuccessEvent");
        // The event's entity must be non-null, because its getters are called directly.
        PaymentEntityItem entityItem = event.getRecentTransactions();
        PaymentItem item = new PaymentItem();
        // valueOf throws IllegalArgumentException for a name that is not a PaymentStatus constant;
        // a null status becomes UNCONFIRMED.
        item.setPayment_status(entityItem.getPayment_status() != null ?
                SelriVoConstant.PaymentStatus.valueOf(entityItem.getPayment_status()) : SelriVoConstant.PaymentStatus.UNCONFIRMED);
        item.setAmount(entityItem.getAmount());
        item.setComments(entityItem.getComments());
        // Date and time become strings by concatenation with an empty string, so for example 42
        // becomes "42".
        item.setDate(entityItem.getDate() + "");
        item.setPayment_id(entityItem.getPayment_id());
        item.setTime(entityItem.getTime() + "");
        // A null mode stays null, unlike status, which gets a default; an unknown mode name throws
        // from valueOf.
        item.setPayment_mode(entityItem.getPayment_mode() != null ?
                SelriVoConstant.PaymentMode.valueOf(entityItem.getPayment_mode()) : null);
        item.setDhId(entityItem.getDhId());
        item.setDhName(entityItem.getDhName());
        recentTransaction.postValue(item);
    }


    @SuppressWarnings("unused")
    @Subscribe
    public void getDailyTransManagerFailureEvent(IGetDailyTransManagerFailureEvent event) {
        Log.debug("PaymentViewModel", "getDailyTransManagerFailureEvent");
        dailyTransactionsError.postValue(event.getMessage());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getDailyTransManagerSuccessEvent(IGetDailyTransManagerSuccessEvent event) {
        Log.debug("PaymentViewModel", "getDailyTransManagerSuccessEvent");
        // The list is posted as the event returns it, with no filtering.
        dailyTransactions.postValue(event.getAllTrans());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getAllTransManagerFailureEvent(IGetAllTransManagerFailureEvent event) {
        Log.debug("PaymentViewModel", "getAllTransManagerFailureEvent");
        allTransactionsError.postValue(event.getMessage());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getAllTransManagerSuccessEvent(IGetAllTransManagerSuccessEvent event) {
        Log.debug("PaymentViewModel", "getAllTransManagerSuccessEvent");
        allTransactions.postValue(event.getAllTrans());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void updateTransManagerStatusFailureEvent(IUpdateTransStatusManagerFailureEvent event) {
        Log.debug("PaymentViewModel", "updateTransManagerStatusFailureEvent: Failure");
        updateStatusError.postValue(event.getMessage());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void updateTransManagerStatusManagerSuccessEvent(IUpdateTransStatusManagerSuccessEvent event) {
        Log.debug("PaymentViewModel", "updateTransManagerStatusSuccessEvent: Success ");
        // Nothing from the event is used; observers get only the fixed string.
        updateStatus.postValue("Success");
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void deleteTransManagerFailureEvent(IDeleteTransStatusManagerFailureEvent event) {
        Log.debug("PaymentViewModel", "deleteTransManagerFailureEvent");
        deleteTransError.postValue(event.getMessage());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void deleteTransManagerSuccessEvent(IDeleteTransStatusManagerSuccessEvent event) {
        Log.debug("PaymentViewModel", "deleteTransManagerSuccessEvent: ");
        // The delete status is posted first, and then another DeleteTransactionTask is queued for
        // the event's transaction id through deleteTransaction.
        deleteTransStatus.postValue("Success");
        deleteTransaction(event.transactionId());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void initPaymentManagerFailureEvent(IGetInitPaymentManagerFailureEvent event) {
        Log.debug("PaymentViewModel", "initPaymentManagerFailureEvent");
        initPaymentError.postValue(event.getMessage());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void initPaymentManagerSuccessEvent(IGetInItPaymentManagerSuccessEvent event) {
        Log.debug("PaymentViewModel", "initPaymentManagerSuccessEvent: ");
        initPayment.postValue(event.getEvent());
    }

    public final void updateTransactionStatus(String transactionId,
                                              String paymentId,
                                              SelriVoConstant.PaymentStatus status) {
        // The task sends user id, active flat, transaction id, payment id and the status enum to
        // the network manager's updatePaymentTransStatus.
        UpdateTransactionStatusTask task = new UpdateTransactionStatusTask(transactionId, paymentId, status);
        executor.execute(task);
    }

}
