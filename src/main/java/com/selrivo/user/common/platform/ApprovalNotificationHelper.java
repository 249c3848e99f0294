/*
 * Turns an incoming ApprovalNotification message into a system notification and keeps the rest of
 * the app informed through the event bus. showApprovalNotification takes one of two routes. A
 * visitor-status update may stop NotificationForegroundService and then shows a plain or emergency
 * notification. A new approval request picks its target activities and its approve, deny, delegate
 * or view-details buttons, builds a call-style notification through NotificationHelper and posts
 * it. lastValidationId links the two routes: the request route records it and the status route
 * compares against it. A main-thread Handler runs notExistsRunnable after the request's keep_alive
 * seconds to report the notification as gone.
 */
package com.selrivo.user.common.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.metrics.Trace;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.interfaces.platform.ISendNotificationStatusEvent;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.IDoesNotificationExists;
import com.selrivo.user.modules.notifications.entity.NotificationExistsModel;
import com.selrivo.user.modules.notifications.ui.NotificationEcomResponseActivity;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivity;
import com.selrivo.user.modules.visitors.ui.SeekInviteFullScreenNotificationActivity;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ParcelableUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.eventbus.IEventbus;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.IBusinessExecutor;

import java.util.ArrayList;

public class ApprovalNotificationHelper
{
  /**
   * Stored by the constructor; no method shown here reads it.
   */
  public final IBusinessExecutor businessExecutor;
  public final IEventbus eventbus;
  /**
   * Bound to the main looper, so notExistsRunnable always runs on the main thread, whatever thread
   * showApprovalNotification was called on.
   */
  public final Handler handler;
  /**
   * Validation id of the most recent approval request shown, set on the request route. The status
   * route stops the foreground service only when this is null or equals the incoming validation
   * id. It keeps the id as it arrived, even when the invite branch later swaps the notification's
   * id.
   */
  public String lastValidationId;
  public final NotificationHelper notificationHelper;
  public final NotificationManager notificationManager;

  /** Cancels a pending keep-alive report. */
  public final void removeNotExistCallback() {
    // Pairs with the postDelayed in showApprovalNotification. Once this is called, the keep-alive
    // timeout for the current approval no longer fires.
    handler.removeCallbacks(notExistsRunnable);
  }

  /**
   * Keep-alive timeout, scheduled for keep_alive seconds after an approval request is posted. When
   * it fires it reports that no approval notification exists, with a null validation id.
   */
  public final Runnable notExistsRunnable = new Runnable() {
  
    @Override
    public final void run() {
      Log.debug("FcmMessagingHandler", "inside runnable");
      ApprovalNotificationHelper.this.eventbus.post(new IDoesNotificationExists() {
      
        @Override
        public final NotificationExistsModel getNotificationExistsModel() {
          return new NotificationExistsModel(false, null, "ApprovalNotificationHelper");
        }
      });
    }
  };

  /**
   * The concrete executor and event bus are kept through their interfaces. The NotificationManager
   * always comes from the application context, so this helper holds no reference to an activity.
   */
  public ApprovalNotificationHelper(
      BusinessExecutor businessExecutor,
      EventbusImpl eventbus,
      NotificationHelper notificationHelper)
  {
    this.businessExecutor= businessExecutor;
    this.eventbus= eventbus;
    this.notificationHelper= notificationHelper;
    this.notificationManager = ((NotificationManager) AppController.getAppContext().getSystemService (Context.NOTIFICATION_SERVICE));
    this.handler=new Handler(Looper.getMainLooper());

  }
  /**
   * Chooses the large icon for an approval and decodes it fresh on every call. An early-hour or
   * subscription flag of "1" wins first and gives selrivo_ecom. With a guest, the guest's ecom
   * flag gives selrivo_ecom; otherwise the user type id picks guard_icon, icon_delivery or
   * iconv21, falling back to selrivo_app. Without a guest, the kid click action gives
   * kid_default_icon and anything else gives iconv21.
   */
  public static Bitmap getNotificationIcon(ApprovalNotification approvalNotification) {
    Bitmap icon = null;
    if(!"1".equals(approvalNotification.getEcom_request_earlyhour()) && !"1".equals(approvalNotification.getEcom_request_subscription())){
      if(approvalNotification.getGuest()!=null) {


        if(approvalNotification.getGuest()!=null && "1".equals(approvalNotification.getGuest().getEcom_request())){
          icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.selrivo_ecom);
        }else {
          if ("1022".equals(approvalNotification.getGuest().getUsertypeid()))
            icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.guard_icon);
          else if ("1008".equals(approvalNotification.getGuest().getUsertypeid()))
            icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.icon_delivery);
          else if ("1213".equals(approvalNotification.getGuest().getUsertypeid()))
            icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.iconv21);
          else
            icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.selrivo_app);
        }
    }else{
        if("com.selrivo.user.action.selrivo_kid".equals( approvalNotification.getClick_action()))
          icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(),R.drawable.kid_default_icon );
        else
          icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.iconv21);
      }

    }else{
      icon = BitmapFactory.decodeResource(AppController.getAppContext().getResources(), R.drawable.selrivo_ecom);
    }
    return icon;
  }

  /**
   * Wraps a service intent for a notification button. On API 26 and later it uses
   * getForegroundService, which starts the service under the background start limits of those
   * versions. FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent, and
   * FLAG_IMMUTABLE keeps the receiver from changing them.
   */
  public static PendingIntent getServicePendingIntent(int requestCode, Intent intent) {
    PendingIntent pendingIntent;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      pendingIntent = PendingIntent.getForegroundService(AppController.getAppContext(), requestCode, intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    } else {
      pendingIntent = PendingIntent.getService(AppController.getAppContext(), requestCode, intent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    return pendingIntent;
  }

  /**
   * Entry point for every approval message. Both routes end by stopping the transfer trace and
   * appending to the test-screen trail. The trail's final check compares against notificationId,
   * which the status route leaves at 0.
   */
  public final void showApprovalNotification(ApprovalNotification approvalNotification) {

    // Trail of steps shown on the test notification screen, only recorded while it is active
    String notificationFlow = TestNotificationActivity.notificationFlow;
    // The trail is only written when the test screen has set it non-null. Each call restarts it at
    // this marker, dropping the previous message's steps.
    if (notificationFlow != null) {
      notificationFlow = "StrApvlTgr;";
      TestNotificationActivity.notificationFlow = "StrApvlTgr;";
    }
    Intent intent1;
    Intent intent2;
    int notificationId = 0;
    // Status updates for an earlier approval arrive with this click action. Any other click action
    // is treated as a new approval request.
    if ("com.selrivo.user.action.selrivo_validate_visitor_status".equals(approvalNotification.getClick_action())) {
      if(approvalNotification.getSound()!=null && "emergency.wav".equals(approvalNotification.getSound())){
        Intent  intent11 = new Intent(AppController.getAppContext(), SplashActivity.class);

        intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null validation id gives id 0. Otherwise the id is the hash of the validation id, the
        // same derivation the request route uses for its notification id.
        int emergencyNotificationId = approvalNotification.getValidationid()== null? 0 : approvalNotification.getValidationid().hashCode();

        String body = (!TextUtils.isEmpty(approvalNotification.getBody()) ? approvalNotification.getBody().trim() : "");
        notificationHelper.sendEmergencyNotification(approvalNotification.getSubtitle(),body,emergencyNotificationId,approvalNotification.getSound(),approvalNotification.getVolume(),intent11);
      }else if ("PEER_APPROVAL_ALERT".equals(approvalNotification.getAlertType()) || "com.selrivo.user.action.selrivo_validate_visitor_status".equals(approvalNotification.getClick_action())) {
        SharedHelpers.appendAndLog(new StringBuilder("stopForeGroundService validation status: ").append(approvalNotification.getAction()).append(", validationId: "), this.lastValidationId, "ApprovalNotificationHelper");
        String str = this.lastValidationId;
        // The service is stopped only when no approval has been shown or the update is for the one
        // last shown. An update for another request then leaves the current one running. Either
        // way an exists=false event follows.
        if (str == null || str.equals(approvalNotification.getValidationid())) {
          try {
            AppController.getAppContext().stopService(new Intent(AppController.getAppContext(), NotificationForegroundService.class));
          } catch (IllegalStateException e) {
            Log.debug("ApprovalNotificationHelper", e.getMessage());
          }

          this.eventbus.post(new IDoesNotificationExists() {
          
            @Override
            public final NotificationExistsModel getNotificationExistsModel() {
              return new NotificationExistsModel(false, ApprovalNotificationHelper.this.lastValidationId, "ApprovalNotificationHelper");
            }
          });
        }
        // Set on the message before it is turned into an intent, so the intent is built from the
        // changed alert type.
        approvalNotification.setAlertType("PEER_APPROVAL_ALERT");
        intent2 = CommonUtility.getNotificationIntent(approvalNotification);
        intent2.addFlags(335544320);
        // Removes the approval notification posted under this validation id's hash. For example, a
        // validation id whose hash is 42 cancels notification 42, which the request route posted
        // for the same id when it was not a subscription.
        this.notificationManager.cancel(approvalNotification.getValidationid() == null ? 0 : approvalNotification.getValidationid().hashCode());
        // The id comes from the clock truncated to int. Repeated status notifications therefore
        // get fresh ids and do not replace one another.
        int n3 = (int) System.currentTimeMillis();
        this.notificationHelper.sendSimpleNotification(approvalNotification.getTitle(), approvalNotification.getSubtitle(), n3, approvalNotification.getSound(), approvalNotification.getVolume(), intent2);
      } else {
        SharedHelpers.appendAndLog(new StringBuilder("startForeGroundService validation status: "), this.lastValidationId, "ApprovalNotificationHelper");
        String str3 = this.lastValidationId;
        if (str3 == null || str3.equals(approvalNotification.getValidationid())) {
          try {
            AppController.getAppContext().stopService(new Intent(AppController.getAppContext(), NotificationForegroundService.class));
          } catch (IllegalStateException e2) {
            Log.debug("ApprovalNotificationHelper", e2.getMessage());
          }

          this.eventbus.post(new IDoesNotificationExists() {
          
            @Override
            public final NotificationExistsModel getNotificationExistsModel() {
              return new NotificationExistsModel(false, ApprovalNotificationHelper.this.lastValidationId, "ApprovalNotificationHelper");
            }
          });
        }
        Intent intent3 = new Intent(AppController.getAppContext(), SplashActivity.class);
        intent3.addFlags(335544320);
        // This plain notification reuses the validation-id hash, so it takes the slot of any
        // approval posted with that id.
        int n4 = approvalNotification.getValidationid() == null ? 0 : approvalNotification.getValidationid().hashCode();
        this.notificationHelper.sendSimpleNotification(approvalNotification.getSubtitle(), "", n4, approvalNotification.getSound(), approvalNotification.getVolume(), intent3);
      }
    } else {
      Log.debug("ApprovalNotificationHelper", "approval notification start: " + approvalNotification);

      // Reports that an approval notification now exists, before it is built or posted. The
      // validation id is read when a subscriber calls the getter, so a subscriber that calls it
      // later can see the invite id swapped in below.
      this.eventbus.post(new IDoesNotificationExists() {
      
        @Override
        public final NotificationExistsModel getNotificationExistsModel() {
          return new NotificationExistsModel(true, approvalNotification.getValidationid(), "ApprovalNotificationHelper");
        }
      });
      this.lastValidationId = approvalNotification.getValidationid();
      String title = "";
      // Default targets for every branch below. intent2 is the plain tap target. intent1 also asks
      // the activity to stop the foreground service and marks the notification as clicked.
      // Branches that set their own intents overwrite these.
      intent2 = new Intent(AppController.getAppContext(), NotificationResponseActivity.class);
      intent2.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
      intent2.addFlags(335544320);
      intent1 = new Intent(AppController.getAppContext(), NotificationResponseActivity.class);
      intent1.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
      intent1.putExtra("shouldStopForeground", true);
      intent1.putExtra("notification_clicked", true);
      intent1.addFlags(335544320);

      if (!TextUtils.isEmpty(approvalNotification.getTitle())) {
        title = approvalNotification.getTitle().trim();
      }
      String body = "";
      if (!TextUtils.isEmpty(approvalNotification.getBody())) {
          body = approvalNotification.getBody().trim();
      }
      String msgs = body;
      PendingIntent pendingIntent;
      Intent intent;
      ArrayList<NotificationCompat.Action> actionList = new ArrayList<NotificationCompat.Action>();
      // Base request code for the button PendingIntents, the clock modulo 100000000. For example,
      // 1712345678901 ms gives 45678901. Each button takes the next value, so two buttons use
      // 45678902 and 45678903, and the last value used goes to buildCallNotification.
      int requestCode = (int) (System.currentTimeMillis() % 100000000L);
      Notification notification;
      // Invite approvals switch to the first invite's validation id. The intents built after this
      // carry the changed message, and the notification id computed later also uses the invite id.
      if (approvalNotification.getInvite_validation() != null && approvalNotification.getInvite_validation().size() > 0) {
        approvalNotification.setValidationid(approvalNotification.getInvite_validation().get(0).getInviteValidationId());
        intent1 = new Intent(AppController.getAppContext(), SeekInviteFullScreenNotificationActivity.class);
        intent1.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
        intent1.putExtra("shouldStopForeground", true);
        intent1.addFlags(335544320);
        intent2 = new Intent(AppController.getAppContext(), SeekInviteFullScreenNotificationActivity.class);
        intent2.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
        intent2.addFlags(335544320);
        // A view-detail flag that is non-null and not "0" replaces the approve and deny buttons
        // with a single View details button that opens the activity.
        if (approvalNotification.getViewDetailOnlyApprovalNotification() != null && !"0".equals(approvalNotification.getViewDetailOnlyApprovalNotification())) {
          intent = new Intent(AppController.getAppContext(), SeekInviteFullScreenNotificationActivity.class);
          intent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
          intent.putExtra("shouldStopForeground", true);
          intent.putExtra("viewdetailskey", true);
          pendingIntent = PendingIntent.getActivity(AppController.getAppContext(), ++requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          actionList.add(new NotificationCompat.Action(0, AppController.getAppContext().getString(R.string.view_details), pendingIntent));
        } else {
          // Deny is added before approve, so it comes first in the action list. A button is only
          // added when its label text is non-empty.
          if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.deny");
            // Service intents carry the message object itself as an extra, whereas activity
            // intents carry the byte array from ParcelableUtil.
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_cancel, approvalNotification.getAction2(), pendingIntent));
          }
          if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.approve");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_check, approvalNotification.getAction1(), pendingIntent));
          }
        }

        notification = notificationHelper.buildCallNotification(title, msgs, approvalNotification.getSound(), approvalNotification.getVolume(), ApprovalNotificationHelper.getNotificationIcon(approvalNotification), intent2, intent1, actionList, requestCode, approvalNotification.getKeep_alive(), approvalNotification.getViewDetailOnlyApprovalNotification());



      } else if ("0".equals(approvalNotification.getEcom_request()) && ("1".equals(approvalNotification.getEcom_request_earlyhour()) || "1".equals(approvalNotification.getEcom_request_subscription()))) {
        intent1 = new Intent(AppController.getAppContext(), NotificationEcomResponseActivity.class);
        intent1.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
        intent1.putExtra("shouldStopForeground", true);
        intent1.addFlags(335544320);
        intent2 = new Intent(AppController.getAppContext(), NotificationEcomResponseActivity.class);
        intent2.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
        intent2.putExtra("shouldStopForeground", false);
        intent2.addFlags(335544320);

        notification = notificationHelper.buildCallNotification(title, msgs, approvalNotification.getSound(), approvalNotification.getVolume(), ApprovalNotificationHelper.getNotificationIcon(approvalNotification), intent2, intent1, actionList, requestCode, approvalNotification.getKeep_alive(), approvalNotification.getViewDetailOnlyApprovalNotification());


      } else if(approvalNotification.getGuest() != null && "1".equals(approvalNotification.getGuest().getEcom_request())){

        // The guest null and ecom checks repeat the outer condition, so only the view-detail flag
        // decides this branch.
        if (approvalNotification.getGuest()!= null && "1".equals(approvalNotification.getGuest().getEcom_request())
                 && (approvalNotification.getViewDetailOnlyApprovalNotification() == null || "0".equals(approvalNotification.getViewDetailOnlyApprovalNotification()))) {
          if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.deny");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_cancel, approvalNotification.getAction2(), pendingIntent));
          }
          if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.approve");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_check, approvalNotification.getAction1(), pendingIntent));
          }
          intent1 = new Intent(AppController.getAppContext(), NotificationResponseActivity.class);
          intent1.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
          intent1.putExtra("shouldStopForeground", true);
          intent1.putExtra("notification_clicked", true);
          intent1.addFlags(335544320);
        } else {
          intent1 = new Intent(AppController.getAppContext(), NotificationResponseActivity.class);
          intent1.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
          intent1.putExtra("shouldStopForeground", true);
          intent1.putExtra("notification_clicked", true);
          intent1.addFlags(335544320);
        }

        notification = notificationHelper.buildCallNotification(title, msgs, approvalNotification.getSound(), approvalNotification.getVolume(), ApprovalNotificationHelper.getNotificationIcon(approvalNotification), intent2, intent1, actionList, requestCode, approvalNotification.getKeep_alive(), approvalNotification.getViewDetailOnlyApprovalNotification());


      } else {
        // Default approval. View-detail-only again gives a single View details button. Otherwise
        // the order is deny, then Leave@Gate when delegate_delivery is "1", then approve.
        if (approvalNotification.getViewDetailOnlyApprovalNotification() != null && !"0".equals(approvalNotification.getViewDetailOnlyApprovalNotification())) {
          intent = new Intent(AppController.getAppContext(), NotificationResponseActivity.class);
          intent.putExtra("approvalNotification", ParcelableUtil.toByteArray(approvalNotification));
          intent.putExtra("shouldStopForeground", true);
          intent.putExtra("viewdetailskey", true);
          pendingIntent = PendingIntent.getActivity(AppController.getAppContext(), ++requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          actionList.add(new NotificationCompat.Action(0, AppController.getAppContext().getString(R.string.view_details), pendingIntent));
        } else {
          if (!TextUtils.isEmpty(approvalNotification.getAction2())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.deny");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_cancel, approvalNotification.getAction2(), pendingIntent));
          }
          if ("1".equals(approvalNotification.getDelegate_delivery())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.delegate");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_toolbar_directions, "Leave@Gate", pendingIntent));
          }
          if (!TextUtils.isEmpty(approvalNotification.getAction1())) {
            intent = new Intent(AppController.getAppContext(), NotificationForegroundService.class);
            intent.setAction("com.selrivo.user.action.approve");
            intent.putExtra("approvalNotification", approvalNotification);
            pendingIntent = getServicePendingIntent(++requestCode, intent);
            actionList.add(new NotificationCompat.Action(R.drawable.ic_action_check, approvalNotification.getAction1(), pendingIntent));
          }
        }

        notification = notificationHelper.buildCallNotification(title, msgs, approvalNotification.getSound(), approvalNotification.getVolume(), ApprovalNotificationHelper.getNotificationIcon(approvalNotification), intent2, intent1, actionList, requestCode, approvalNotification.getKeep_alive(), approvalNotification.getViewDetailOnlyApprovalNotification());
      }

      // Reports the server-side notification id on the bus once the notification is built, before
      // it is posted. The callback method does nothing.
      this.eventbus.post(new ISendNotificationStatusEvent() {
        @Override
        public final void onNotificationSent() {
        }

        @Override
        public final String getNotificationId() {
          return approvalNotification.getNotification_id();
        }
      });
      
      // Subscription requests are keyed by the hash of the request id, and all others by the hash
      // of the validation id. A missing key leaves the id at 0. A repeat message with the same key
      // therefore replaces the earlier notification instead of adding another.
      if("1".equals(approvalNotification.getEcom_request_subscription())){
        if(approvalNotification.getRequest_id()!=null)
          notificationId = approvalNotification.getRequest_id().hashCode();
      }else{
        if(approvalNotification.getValidationid()!=null)
          notificationId = approvalNotification.getValidationid().hashCode();
      }


      // Cancelling first means at most one keep-alive timeout is pending. A new approval restarts
      // the countdown rather than adding a second report.
      this.handler.removeCallbacks(this.notExistsRunnable);
      // keep_alive is read as whole seconds; for example, "30" schedules the report after 30000
      // ms. A value that Integer.parseInt rejects throws NumberFormatException here, before
      // anything is posted. An empty value schedules nothing.
      if (!TextUtils.isEmpty(approvalNotification.getKeep_alive())) {
        this.handler.postDelayed(this.notExistsRunnable, ((long)Integer.parseInt(approvalNotification.getKeep_alive())) * 1000L);
      }


      try {

        Log.debug("ApprovalNotificationHelper", "Notify_Notification: 1. " + notification);
        if (notificationFlow != null) {
          // This step overwrites the trail rather than appending to it, so only this marker and
          // later ones remain.
          notificationFlow = "NotifyTgr1;";
          TestNotificationActivity.notificationFlow = "NotifyTgr1;";
        }

        // The first attempt to post. A SecurityException is handled by resetting the notification
        // channel and rebuilding the notification from the same inputs. Any other exception is
        // only logged.
        notificationManager.notify(notificationId, notification);
      } catch (SecurityException e) {

        Log.errorWithThrowable("ApprovalNotificationHelper", "Notify_SecurityException: 1. " + e.getMessage(), e);
        if (notificationFlow != null) {
          notificationFlow = "NotifySE1Tgr;";
          TestNotificationActivity.notificationFlow = "NotifySE1Tgr;";
        }

        Log.errorWithThrowable("ApprovalNotificationHelper", e.getMessage(), e);
        // The channel is reset before rebuilding, so the second attempt uses a notification built
        // against the reset channel.
        notificationHelper.resetNotificationChannel();
        notification = notificationHelper.buildCallNotification(title, msgs, approvalNotification.getSound(), approvalNotification.getVolume(), ApprovalNotificationHelper.getNotificationIcon(approvalNotification), intent2, intent1, actionList, requestCode, approvalNotification.getKeep_alive(), approvalNotification.getViewDetailOnlyApprovalNotification());

        try {
          Log.debug("ApprovalNotificationHelper", "Notify_Notification: 2. " + notification);
          if (notificationFlow != null) {
            notificationFlow = notificationFlow.concat("NotifyTgr2;");
            TestNotificationActivity.notificationFlow = notificationFlow;
          }
          // The second and last attempt to post. If it also throws SecurityException, an
          // exists=false event tells subscribers that no approval notification is showing.
          notificationManager.notify(notificationId, notification);
        } catch (SecurityException e2) {
          Log.errorWithThrowable("ApprovalNotificationHelper", "Notify_SecurityException: 2. " + e2.getMessage(), e2);
          if (notificationFlow != null) {
            TestNotificationActivity.notificationFlow = notificationFlow.concat("NotifySE2Tgr;");
          }

          this.eventbus.post(new IDoesNotificationExists() {
          
            @Override
            public final NotificationExistsModel getNotificationExistsModel() {
              return new NotificationExistsModel(false, approvalNotification.getValidationid(), "ApprovalNotificationHelper");
            }
          });
        }
      }
      catch(Exception exception){

        Log.errorWithThrowable("ApprovalNotificationHelper", "Notify_Exception: " + exception.getMessage(), exception);
        if (notificationFlow != null) {
          TestNotificationActivity.notificationFlow = notificationFlow.concat("NotifyExcTgr;");
        }

      }
    }
    // Stops the notification transfer trace that MyFcmListenerService started, at most once, since
    // it is cleared after stopping. This runs on every path.
    Trace trace = FirebasePerformanceUtil.notificationTransferTrace;
    if (trace != null) {
      trace.stop();
    }
    FirebasePerformanceUtil.notificationTransferTrace = null;

    // The active-notification check only runs on API 24 and later. It marks the trail with
    // NotifExst when a notification with notificationId is showing, then appends Fnl. Both are
    // skipped when the trail is null.
    if (Build.VERSION.SDK_INT >= 24) {
      StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
      if (activeNotifications != null) {
        int len = activeNotifications.length;
        int i2 = 0;
        while (i2 < len) {
          StatusBarNotification statusBarNotification = activeNotifications[i2];
          // Stops at the first match. Below API 24, and when nothing matches, no NotifExst marker
          // is added.
          if (statusBarNotification.getId() == notificationId) {
            String str = TestNotificationActivity.notificationFlow;

            if (str != null) {
              TestNotificationActivity.notificationFlow = str.concat("NotifExst");
            }
            break;
          }
          ++i2;
        }
      }


      String str2 = TestNotificationActivity.notificationFlow;

      if (str2 != null) {
        TestNotificationActivity.notificationFlow = str2.concat("Fnl");
      }
    }
  }
}
