/*
 * Holds the LiveData for sending a message to the gate and for security-alert and resend-SMS
 * results. The two request methods only start work on the shared executor through
 * NotifyGateManager's engine. Outcomes come back as event-bus events, and each @Subscribe handler
 * posts to its own LiveData with postValue, so handlers may run on any thread. Success and failure
 * of the security alert and resend SMS go to separate LiveData, while both message results share
 * sendMessageResult.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.IResendSmsContactSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationFailureManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISecurityAlertNotificationSuccessManagerEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.ISendMessageSuccessEvent;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityAlertNotificationResponse;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotifyGateViewModel extends BaseViewModel {

  /**
   * Failures post the event message with false; success goes through
   * SharedHelpers.postNetworkResponse with a null message and true.
   */
  public final MutableLiveData<NetworkResponseData> sendMessageResult = new MutableLiveData<>();
  public final MutableLiveData<SecurityAlertNotificationResponse> securityAlertResponse = new MutableLiveData<>();
  public final MutableLiveData<String> securityAlertError = new MutableLiveData<>();
  public final MutableLiveData<String> resendSmsSuccess = new MutableLiveData<>();
  public final MutableLiveData<String> resendSmsError = new MutableLiveData<>();

  public NotifyGateViewModel(EventbusImpl eventbus, BusinessExecutor executor) {
    super(eventbus, executor);
  }

  /**
   * The raw HashMap and the file are handed to the engine unchanged inside the executor task; no
   * result is returned here.
   */
  public void sendMessageToGate(final HashMap map, final File file) {
    executor.execute(() -> {
      Log.debug("NotifyGateManager", "sendMessageToGate");
      NotifyGateManager.INSTANCE.engine.sendMessageToGate(map, file);
    });
  }

  public void resendSms(String companyid,String dpGroup,String contactName,String contactNumber,String msg,List<String> attachmentids) {
    // All arguments, including the attachment id list, are captured by reference and passed to
    // notifySecurityContacts on the executor thread.
    executor.execute(() -> NotifyGateManager.INSTANCE.engine.notifySecurityContacts(companyid, dpGroup, contactName, contactNumber, msg, attachmentids));
  }

  @Subscribe
  public void onSendSecurityAlertSuccessEvent(ISecurityAlertNotificationSuccessManagerEvent event) {
    Log.debug("NotifyGateViewModel", "onSendSecurityAlertSuccessEvent");
    // The security alert LiveData are written only by these two handlers; no method of this class
    // starts that request.
    securityAlertResponse.postValue(event.getSecurityAlertNotificationResponse());
  }

  @Subscribe
  public void onSendSecurityAlertFailueEvent(ISecurityAlertNotificationFailureManagerEvent event) {
    Log.debug("NotifyGateViewModel", "onSendSecurityAlertFailueEvent");
    securityAlertError.postValue(event.getErrorMessage());
  }

  @Subscribe
  public void onResendSmsSuccess(IResendSmsContactSuccessManagerEvent event) {
    Log.debug("NotifyGateViewModel", "onResendSmsSuccess");
    // Success posts the fixed string "success", so observers learn only that it succeeded, not any
    // server payload.
    resendSmsSuccess.postValue("success");
  }

  @Subscribe
  public void onResendSmsFailure(IResendSmsContactFailureManagerEvent event) {
    Log.debug("NotifyGateViewModel", "onResendSmsFailure");
    resendSmsError.postValue(event.getMessage());
  }

  @Subscribe
  public void onSendMessageFailureEvent(ISendMessageFailureEvent event) {
    Log.debug("NotifyGateViewModel", "onSendMessageFailureEvent");
    sendMessageResult.postValue(new NetworkResponseData(event.getMessage(), false));
  }

  @Subscribe
  public void onSendMessageSuccessEvent(ISendMessageSuccessEvent event) {
    Log.debug("NotifyGateViewModel", "onSendMessageSuccessEvent");
    SharedHelpers.postNetworkResponse(null, true, sendMessageResult);
  }
}
