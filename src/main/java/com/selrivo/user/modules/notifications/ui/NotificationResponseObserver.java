/*
 * Handles LiveData emissions for NotificationResponseActivity. There is one observer instance per
 * source, the integer given to the constructor picks the branch, and each branch casts the emitted
 * value to the type it expects. Branches share state through activity fields, so the campaign item
 * chosen in branch 0, or cleared in branch 1, decides whether branches 3, 4 and 5 open the
 * campaign screen instead of finishing. Branch 2 reacts to a loaded flat by recording view metrics
 * and requesting the advertisement and reminder data. Branch 3 turns a response result into a home
 * intent, confirmation text and icon, then opens the reminder, campaign or home screen. Branch 5
 * and the default branch finish toward pendingIntent once their Boolean flag emits true.
 */
package com.selrivo.user.modules.notifications.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.entity.CampaignItem;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.Random;

/**
 * Observer for the live data used by {@link NotificationResponseActivity};
 * the observer type selects which source is handled.
 */
public final class NotificationResponseObserver implements Observer{

  /**
   * Picks the branch in onChanged. Values 0 to 5 have their own branch, and any other value uses
   * the default branch, which expects a Boolean.
   */
  public final int observerType;
  public final NotificationResponseActivity activity;

  public NotificationResponseObserver(NotificationResponseActivity activity, int type) {
    this.observerType = type;
    this.activity = activity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    int type = this.observerType;
    NotificationResponseActivity activity = this.activity;
    switch (type) {
      case 0: {
        AdvertisementCampaignData advertisementCampaignData = (AdvertisementCampaignData) obj;
        int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
        activity.getClass();
        // Null data, a null item list or an empty list all leave advertisementImageItem as it was.
        if (advertisementCampaignData == null || advertisementCampaignData.getItems() == null) {
          return;
        }
        // Chooses one campaign item uniformly at random. For example, with 3 items nextInt(3)
        // returns 0, 1 or 2.
        Random random = new Random();
        if (!advertisementCampaignData.getItems().isEmpty()) {
          activity.advertisementImageItem =
              (CampaignItem) advertisementCampaignData
                  .getItems()
                  .get(random.nextInt(advertisementCampaignData.getItems().size()));
          return;
        }
        return;
      }
      case 1:
        // A null string is ignored. Any non-null string clears advertisementImageItem, so later
        // branches skip the campaign screen.
        if (((String) obj) == null) {
          int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
          activity.getClass();
          return;
        }
        activity.advertisementImageItem = null;
        return;
      case 2: {
        Flat flat = (Flat) obj;
        if (flat == null) {
          int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
          activity.getClass();
          return;
        }
        // Stores the flat. viewDetailsFlag takes precedence over notificationClicked, and
        // "notification viewed" is recorded for every non-null flat.
        activity.flat = flat;
        if (activity.viewDetailsFlag) {
          activity.savePropertyForMetrics4(
              "approval alert",
              CommonUtility.buildValidatedActionMap("view details", null, null, null));
        } else if (activity.notificationClicked) {
          activity.savePropertyForMetrics4(
              "approval alert",
              CommonUtility.buildValidatedActionMap(
                  "notification clicked", null, null, null));
        }
        activity.savePropertyForMetrics4(
            "approval alert",
            CommonUtility.buildValidatedActionMap("notification viewed", null, null, null));
        // For this click action neither the advertisement nor the reminder data is requested.
        if ("test_selrivo_validate_visitor".equals(activity.clickAction)) {
          return;
        }
        // The ad slot is EARLY_APPROVAL_ALERT only when ecom_request equals "1"; a null or any
        // other value gives APPROVAL_ALERT.
        activity.viewModel.requestAdvertisement(
            activity.userId,
            activity.approvalNotification.getFlat_id(),
            (activity.approvalNotification.getEcom_request() == null
                    || !activity.approvalNotification.getEcom_request().equals("1"))
                ? "APPROVAL_ALERT"
                : "EARLY_APPROVAL_ALERT",
            activity.approvalNotification.getNotification_id());
        // The reminder task is queued only when there is a flat id and the request is not an ecom
        // request ("1").
        if (activity.approvalNotification.getFlat_id() == null
            || (activity.approvalNotification.getEcom_request() != null
                && activity.approvalNotification.getEcom_request().equals("1"))) {
          return;
        }
        BaseViewModel viewModel = activity.viewModel;
        String flatId = activity.approvalNotification.getFlat_id();
        viewModel.getClass();
        Log.debug("NotificationResponseActivityViewModel", "getInsuranceReminderData: ");
        // Runs on the view model's executor with the flat id, the "PAC" code and 12 as arguments.
        ManagerDispatchTask task = new ManagerDispatchTask(flatId, "PAC", 12);
        viewModel.executor.execute(task);
        return;
      }
      case 3: {
        MessageTag messageTag = (MessageTag) obj;
        int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
        if (messageTag == null) {
          activity.getClass();
          return;
        }
        // The progress dialog is hidden for any non-null tag, before the title is checked.
        activity.showProgressDialog(null, false);
        String responseCode = messageTag.title;
        if (responseCode != null) {
          // The tag title carries the response code. No home intent is built for "H" or for the
          // test click action. Every path that does build one targets HomeActivity with
          // notification_id "-1" and NEW_TASK plus CLEAR_TOP. The screenName extra is added only
          // for "L", or "A" when ecomRequest is set. "A" and "D" also track their screen.
          if (!"H".equals(responseCode) && !"test_selrivo_validate_visitor".equals(activity.clickAction)) {
            if ("L".equals(responseCode)) {
              activity.pendingIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
              activity.pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
              activity.pendingIntent.putExtra("notification_id", "-1");
              if (activity.ecomRequest != null) {
                activity.pendingIntent.putExtra("screenName", "NotificationResponseActivity");
              }
            } else if ("com.selrivo.user.action.selrivo_kid".equals(activity.clickAction)) {
              activity.pendingIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
              activity.pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
              activity.pendingIntent.putExtra("notification_id", "-1");
            } else {
              activity.pendingIntent = new Intent(activity.getApplicationContext(), HomeActivity.class);
              activity.pendingIntent.putExtra("notification_id", "-1");
              activity.pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
              if ("A".equals(responseCode)) {
                if (activity.ecomRequest != null) {
                  activity.pendingIntent.putExtra("screenName", "NotificationResponseActivity");
                }
                activity.viewModel.trackScreen("SCREEN_APPROVAL");
              } else if ("D".equals(responseCode)) {
                activity.viewModel.trackScreen("SCREEN_DENY");
              }
            }
          }
          Log.debug("NotificationResponseActivity", " validationResponse: called finish");
          // entryText is set from the locally stored responseChoice, not from the response code,
          // and only when guest, user type and choice are all present. Only type "1008" has a text
          // for "L". Any unmatched type and choice pair leaves entryText unchanged.
          if (activity.approvalNotification != null
              && activity.approvalNotification.getGuest() != null
              && activity.approvalNotification.getGuest().getUsertypeid() != null
              && activity.responseChoice != null) {
            String usertypeid = activity.approvalNotification.getGuest().getUsertypeid();
            usertypeid.getClass();
            switch (usertypeid) {
              case "1008": {
                String choice = activity.responseChoice;
                choice.getClass();
                switch (choice) {
                  case "A":
                    activity.entryText = activity.getFormattedText(R.string.entry_approved_message, activity.guestName, activity.vaddressText);
                    break;
                  case "D":
                    activity.entryText = activity.getFormattedText(R.string.entry_denied_message, activity.guestName, activity.vaddressText);
                    break;
                  case "L":
                    activity.entryText = activity.getFormattedText(R.string.entry_vh_at_gate_message, null, activity.vaddressText);
                    break;
                  default:
                    break;
                }
                break;
              }
              case "1213": {
                String choice = activity.responseChoice;
                choice.getClass();
                if (choice.equals("A")) {
                  activity.entryText = activity.getFormattedText(R.string.entry_dp_approved_message, activity.guestName, null);
                } else if (choice.equals("D")) {
                  activity.entryText = activity.getFormattedText(R.string.entry_dp_denied_message, activity.guestName, null);
                }
                break;
              }
              default: {
                String choice = activity.responseChoice;
                if (choice != null) {
                  if (choice.equals("A")) {
                    activity.entryText = activity.getFormattedText(R.string.entry_approved_message, activity.guestName, activity.vaddressText);
                  } else if (choice.equals("D")) {
                    activity.entryText = activity.getFormattedText(R.string.entry_denied_message, activity.guestName, activity.vaddressText);
                  }
                }
                break;
              }
            }
          }
          if (activity.approvalNotification != null) {
            // Icon precedence: a "Kid Checkout Alert" title wins over an image URL, and an image
            // URL wins over the drawable chosen by guest type. Unknown type ids get the default
            // visitor icon.
            if (activity.approvalNotification.getTitle() != null && "Kid Checkout Alert".equals(activity.approvalNotification.getTitle())) {
              activity.entryIconDrawable = R.drawable.ic_add_maid;
            } else if (!TextUtils.isEmpty(activity.approvalNotification.getImage())) {
              activity.entryIconUrl = activity.approvalNotification.getImage();
            } else {
              String guestTypeId = activity.approvalNotification.getGuest().getUsertypeid();
              guestTypeId.getClass();
              switch (guestTypeId) {
                case "1008":
                  activity.entryIconDrawable = R.drawable.ic_delivery_person_icon;
                  break;
                case "1022":
                  activity.entryIconDrawable = R.drawable.ic_group_add;
                  break;
                case "1213":
                  activity.entryIconDrawable = R.drawable.ic_vhelp;
                  break;
                case "2439":
                  activity.entryIconDrawable = R.drawable.ic_add_maid;
                  break;
                default:
                  activity.entryIconDrawable = R.drawable.ic_default_visitor_icon;
                  break;
              }
            }
          }
          // Firebase events are sent only for "A" and "D", labelled with the guest's nature or an
          // empty string.
          if (activity.approvalNotification.getGuest() != null) {
            StringBuilder append = new StringBuilder("");
            if (!TextUtils.isEmpty(activity.approvalNotification.getGuest().getNature())) {
              append.append(activity.approvalNotification.getGuest().getNature());
            }
            if ("A".equals(responseCode)) {
              activity.saveActionForAnalyticsFirebase("entry_approved", append.toString(), "gcm_notification");
            } else if ("D".equals(responseCode)) {
              activity.saveActionForAnalyticsFirebase("entry_denied", append.toString(), "gcm_notification");
            } else if (!"H".equals(responseCode)) {
              "L".equals(responseCode);
            }
          }
          Log.debug("NotificationResponseActivity", "onCreate: validationResponse reminder: " + activity.viewModel.reminder);
          // Navigation order after a response: the reminder screen comes first when the reminder
          // has actions. Next comes the campaign screen when an ad item exists and no campaign has
          // been shown. Otherwise the activity finishes and opens pendingIntent. "H" never
          // navigates, and declined is reset only on the non-reminder path.
          if (activity.viewModel.reminder != null && !"H".equals(responseCode) && activity.viewModel.reminder.getActions() != null && !"test_selrivo_validate_visitor".equals(activity.clickAction)) {
            activity.openReminderActivity();
          } else {
            activity.declined = false;
            if (activity.advertisementImageItem != null && !"H".equals(responseCode) && !"test_selrivo_validate_visitor".equals(activity.clickAction)) {
              if (!activity.viewModel.campaignShown) {
                activity.openCampaignActivity(activity.responseChoice);
              }
            } else if (!"H".equals(responseCode)) {
              // When the body tag names this activity, a thank-you toast follows (except for the
              // test action). For ecom approvals the finish is held back while partner feedback is
              // shown; branch 5 or the default branch finishes later.
              if ("NotificationResponseActivity".equalsIgnoreCase(messageTag.body)) {
                if (activity.isFromEcommApproval) {
                  if (!activity.isPartnerFeedbackShown) {
                    activity.finish();
                    Intent pendingIntent = activity.pendingIntent;
                    if (pendingIntent != null) {
                      activity.startActivity(pendingIntent);
                    }
                  }
                } else {
                  activity.finish();
                  Intent pendingIntent = activity.pendingIntent;
                  if (pendingIntent != null) {
                    activity.startActivity(pendingIntent);
                  }
                }
                if (!"test_selrivo_validate_visitor".equals(activity.clickAction)) {
                  CommonUtility.showToast(activity.getResources().getString(R.string.thank_you_for_response));
                }
              } else if (activity.isFromEcommApproval) {
                if (!activity.isPartnerFeedbackShown) {
                  activity.finish();
                  Intent pendingIntent = activity.pendingIntent;
                  if (pendingIntent != null) {
                    activity.startActivity(pendingIntent);
                  }
                }
              } else {
                activity.finish();
                Intent pendingIntent = activity.pendingIntent;
                if (pendingIntent != null) {
                  activity.startActivity(pendingIntent);
                }
              }
            }
          }
        }
        return;
      }
      case 4: {
        NetworkResponseData networkResponseData = (NetworkResponseData) obj;
        int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
        if (networkResponseData == null) {
          activity.getClass();
        } else {
          activity.showProgressDialog(null, false);
          // The error message is shown only for tags that name this activity; success is checked
          // either way.
          if ("NotificationResponseActivity".equalsIgnoreCase(networkResponseData.tag)) {
            CommonUtility.showErrorMessage(networkResponseData.errorMessage);
          }
          if (networkResponseData.success) {
            Log.debug("NotificationResponseActivity", "onCreate: takeAction reminder: " + activity.viewModel.reminder);
            // On success the reminder comes first, then the campaign, otherwise
            // autoDismissRunnable is posted to run 2000 ms later. A failed response does nothing
            // beyond the message.
            if (activity.viewModel.reminder == null || activity.viewModel.reminder.getActions() == null || "test_selrivo_validate_visitor".equals(activity.clickAction)) {
              if (activity.advertisementImageItem == null || "test_selrivo_validate_visitor".equals(activity.clickAction)) {
                activity.handler.postDelayed(activity.autoDismissRunnable, 2000L);
                return;
              } else {
                activity.openCampaignActivity(activity.responseChoice);
                return;
              }
            }
            activity.openReminderActivity();
            return;
          }
          return;
        }
        return;
      }
      case 5: {
        Boolean flag = (Boolean) obj;
        int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
        activity.getClass();
        // Only a true flag acts. It clears isPartnerFeedbackShown and continues only for an ecom
        // approval that was not declined.
        if (flag == null || !flag.booleanValue()) {
          return;
        }
        Log.debug("NotificationResponseActivity", "inside getDialogFlag().observe");
        activity.isPartnerFeedbackShown = false;
        if (!activity.isFromEcommApproval || activity.declined) {
          return;
        }
        Log.debug("NotificationResponseActivity", "inside getDialogFlag().observe,endIntent=" + activity.pendingIntent);
        // Falls back to finishing and opening pendingIntent when there is no ad item, no
        // validation status, status "H" or the test action; otherwise the campaign opens. With a
        // null pendingIntent the activity stays open.
        if (activity.advertisementImageItem == null || activity.viewModel.validationStatus.getValue() == null || "H".equals(activity.viewModel.validationStatus.getValue().title) || "test_selrivo_validate_visitor".equals(activity.clickAction)) {
          if (activity.pendingIntent != null) {
            activity.finish();
            activity.startActivity(activity.pendingIntent);
            return;
          }
          return;
        }
        activity.openCampaignActivity(activity.responseChoice);
        return;
      }
      default: {
        // Same gate as branch 5, but it never opens the campaign screen, only finishes toward
        // pendingIntent when one exists.
        Boolean flag = (Boolean) obj;
        int defaultValue = NotificationResponseActivity.DEFAULT_VALUE;
        activity.getClass();
        if (flag == null || !flag.booleanValue()) {
          return;
        }
        Log.debug("NotificationResponseActivity", "inside getOpenHomeFlag().observe");
        activity.isPartnerFeedbackShown = false;
        if (!activity.isFromEcommApproval || activity.declined) {
          return;
        }
        Log.debug("NotificationResponseActivity", "inside getDialogFlag().observe,endIntent=" + activity.pendingIntent);
        if (activity.pendingIntent != null) {
          activity.finish();
          activity.startActivity(activity.pendingIntent);
          return;
        }
        return;
      }
    }
  }
}
