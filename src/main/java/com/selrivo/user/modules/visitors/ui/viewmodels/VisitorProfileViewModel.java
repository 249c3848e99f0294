/*
 * Backs the visitor profile screen. Each public request method hands a task to the shared
 * BusinessExecutor and returns at once, and results come back later as event-bus events handled by
 * the @Subscribe methods. Those handlers turn events into values posted to the public
 * MutableLiveData fields that the screen observes. Because they use postValue, they can run off
 * the main thread. The visitor-details success handler does most of the work: it converts a Feed
 * into an ActivityFeedUI by mapping string codes to enums and building weighted bottom buttons,
 * top buttons and description spannables. Handlers share no state other than these LiveData
 * fields.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import android.text.Spannable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.FeedAction;
import com.selrivo.user.modules.dashboard.entity.FeedDescription;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DescSpannables;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.visitors.events.manager.IVisitorDetailsManagerFailure;
import com.selrivo.user.modules.visitors.events.manager.IVisitorDetailsManagerSuccess;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditSuccessEvent;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class VisitorProfileViewModel extends BaseViewModel {
    /**
     * Receives the fully converted visitor card each time a details-success event arrives; a
     * failed lookup never touches it and goes to errorMessage instead.
     */
    public final MutableLiveData<ActivityFeedUI> activityFeed = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Fed only by the notification-response success handler, while failures of the same request go
     * to notificationResponse, so a screen must observe both fields to see either outcome.
     */
    public final MutableLiveData<MessageTag> validationStatus = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> notificationResponse = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> preApprovalCancelResponse = new MutableLiveData<>();
    /**
     * Carries edit results for both outcomes: failures hold the event message, false, edit type 0
     * and a null id; successes hold a null message, true, and the event's edit type and id.
     */
    public final MutableLiveData<InviteEditResponse> inviteEditResponse = new MutableLiveData<>();
    public final MutableLiveData<Flat> flat = new MutableLiveData<>();

    public VisitorProfileViewModel(EventbusImpl instance, BusinessExecutor executor) {
        super(instance, executor);
    }

    /**
     * Like every request method here, this only queues work on the executor and returns before
     * that work runs, so the caller gets no result directly.
     */
    public final void updateVisitor(String uid, String dynamicLinkTitle){
        executor.execute(new UpdateVisitorTask(uid, dynamicLinkTitle));
    }

    public final void cancelPreApproval(String text, String title) {
        executor.execute(new CancelPreApprovalTask(text));
    }

    public final void loadFlat() {
        // Unlike the other tasks, this one is given the view model itself rather than plain
        // arguments.
        executor.execute(new VisitorProfileLoadFlatTask(this));
    }

    public final void loadVisitorDetails(String visitorId) {
        executor.execute(new LoadVisitorDetailsTask(visitorId));
    }

    public final void updateVisitorStatus(String visitorId, String action) {
        executor.execute(new UpdateVisitorStatusTask(visitorId, action));
    }

    public final void validateVisitor(String text, String visitId, String flatId,String tag) {
        executor.execute(new ValidateVisitorTask(text, visitId, flatId, tag));
    }

    @Subscribe
    public void onNotificationResponseManagerFailure(INotificationResponseManagerFailureEvent event){
        Log.debug("VisitorProfileViewModel", "onNotificationResponseManagerFailure");
        // Title and body come from the event's message tag, and the success flag is copied from
        // the event rather than fixed to false.
        notificationResponse.postValue(new NetworkResponseData(event.getMessageTag().title,event.getMessageTag().body,event.isSuccess() ));
    }

    @Subscribe
    public void onNotificationResponseManagerSuccess(INotificationResponseManagerSuccessEvent event){
        Log.debug("VisitorProfileViewModel", "onNotificationResponseManagerSuccess");
        validationStatus.postValue(event.getValidationStatus());
    }

    @Subscribe
    public void onVisitorDetailsManagerFailure(IVisitorDetailsManagerFailure event) {
        errorMessage.postValue(event.getMessage());
    }

    @Subscribe
    public void onVisitorDetailsManagerSuccess(IVisitorDetailsManagerSuccess event) {
        // Builds a fresh ActivityFeedUI and publishes it only at the end, so observers never
        // receive a partly filled card.
        final Feed visitorDetail = event.getVisitorDetails();


        ActivityFeedUI activityFeedUIPojo = new ActivityFeedUI();

        activityFeedUIPojo.setNotificationNotGotText(visitorDetail.getNotificationNotGotText());
        activityFeedUIPojo.setNotificationIds(visitorDetail.getNotificationIds());
        activityFeedUIPojo.setTitle(visitorDetail.getTitle());
        activityFeedUIPojo.setCardId(visitorDetail.getCardId());
        activityFeedUIPojo.setUserId(visitorDetail.getUserId());
        activityFeedUIPojo.setPopupTitle(visitorDetail.getPopup_title());
        activityFeedUIPojo.setCardNumber(visitorDetail.getSrNo());
        activityFeedUIPojo.setPersonnelTypeId(visitorDetail.getPersonnelTypeId());
        activityFeedUIPojo.setLastDayId(visitorDetail.getUpdatedDayId());
        activityFeedUIPojo.setMainPic(visitorDetail.getPic());
        activityFeedUIPojo.setTableId(visitorDetail.getTableId());
        activityFeedUIPojo.setDisplayMedia(visitorDetail.getDisplayMedia());
        activityFeedUIPojo.setPreApproveData(visitorDetail.getPreApproveData());
        activityFeedUIPojo.setPasscode(visitorDetail.getPasscode());
        activityFeedUIPojo.setRatings(visitorDetail.getRatings());
        activityFeedUIPojo.setPersonnelSubtypeTitle(visitorDetail.getPersonnelSubtypeTitle());
        activityFeedUIPojo.setVerificationMode(visitorDetail.getVerificationMode());
        activityFeedUIPojo.setSocietyId(visitorDetail.getSocietyId());
        activityFeedUIPojo.setGuestPic(visitorDetail.getGuestPic());
        activityFeedUIPojo.setMobileNumber(visitorDetail.getMobileNumber());
        activityFeedUIPojo.setPreApproveType(visitorDetail.getPreApproveType());
        activityFeedUIPojo.setRecurringTxn(visitorDetail.getRecurringTxn());
        activityFeedUIPojo.setErpRedirUrl(visitorDetail.getErpRedirUrl());
        activityFeedUIPojo.setGatheringId(visitorDetail.getGatheringId());
        activityFeedUIPojo.setGatheringTitle(visitorDetail.getGatheringTitle());
        activityFeedUIPojo.setNotes(visitorDetail.getNotes());
        activityFeedUIPojo.setThemeId(visitorDetail.getThemeId());
        activityFeedUIPojo.setIsMultiGuest(visitorDetail.getIsMultiGuest());
        // An unrecognised card-type name is logged and leaves the card type unset, which the null
        // check below turns into the generic profile placeholder.
        try {
            activityFeedUIPojo.setCardType(SelriVoConstant.CardType.valueOf(visitorDetail.getCardType()));
        } catch (IllegalArgumentException ex) {
            Log.debugException("VisitorProfileViewModel", ex.getMessage(), ex);
        }
        // drawable resource ids of the card type icons
        if (activityFeedUIPojo.getCardType() == null) {
            activityFeedUIPojo.setMainPicStatic(R.drawable.profile_placeholder);
        } else switch (activityFeedUIPojo.getCardType()) {
            case GUEST:
                activityFeedUIPojo.setMainPicStatic(R.drawable.ic_guest_placeholder);
                break;
            case VISITORS:
                activityFeedUIPojo.setMainPicStatic(R.drawable.ic_vehicle_placeholder);
                break;
            case DELIVERY:
            case ECOM:
                activityFeedUIPojo.setMainPicStatic(R.drawable.ic_delivery_placeholder);
                break;
            case PARCEL:
                activityFeedUIPojo.setMainPicStatic(R.drawable.ic_parcel);
                break;
            case CAB:
                activityFeedUIPojo.setMainPicStatic(R.drawable.ic_bike_placeholder);
                break;
            default:
                activityFeedUIPojo.setMainPicStatic(R.drawable.profile_placeholder);
                break;

        }
        // Bottom buttons get fractional weights meant to fill one row. callPosition indexes the
        // feed's raw action list while j indexes the built buttons, because skipped actions make
        // the two lists drift apart.
        final ArrayList<Buttons> buttons = new ArrayList<>();
        if (visitorDetail.getActions() != null) {
            int callPosition = -1;
            int maskedCallPosition = -1;
            int j = -1;
            float total = 0f;
            for (int i = 0; i < visitorDetail.getActions().size(); i++) {
                FeedAction action = visitorDetail.getActions().get(i);
                final Buttons button = new Buttons();
                button.setText(action.getText());

                // An action whose type has no matching enum constant is dropped entirely, adding
                // neither a button nor any weight.
                try {
                    button.setType(SelriVoConstant.ActionType.valueOf(action.getType()));
                } catch (IllegalArgumentException ex) {
                    Log.debugException("VisitorProfileViewModel", ex.getMessage(), ex);
                    continue;
                }

                // If several call actions exist, only the positions of the last one are kept.
                if (SelriVoConstant.ActionType.CALL.equals(button.getType()) || SelriVoConstant.ActionType.CALLDISABLE.equals(button.getType())) {
                    callPosition = i;
                    // position of the call button in the list of added buttons
                    j = buttons.size();
                }
                if (SelriVoConstant.ActionType.MASKED_CALL.equals(button.getType())) {
                    maskedCallPosition = i;
                }
                // Server weights are treated as sixths of the row and rounded to one decimal: a
                // weight of 3 gives 0.5, and a weight of 2 gives 0.333, rounded to 0.3.
                float buttonWeight = CommonUtility.roundToOneDecimal(action.getButtonWeight() / 6f);
                total += buttonWeight;
                button.setButtonWeight(buttonWeight);
                button.setLink(action.getLink());
                button.setActionId(action.getActionId());
                button.setButtonWarningPopup(action.getButtonWarningPopup());
                buttons.add(button);
            }
            // When both a plain call and a masked call are present, the plain call is removed from
            // the feed's own action list and from the buttons, and its weight is taken back out of
            // the total so the masked call takes its place.
            if (callPosition > -1 && maskedCallPosition > -1) {
                visitorDetail.getActions().remove(callPosition);
                Buttons button = buttons.remove(j);
                total -= button.getButtonWeight();
            }
            // Any shortfall from a full row goes to the last button: three actions of weight 2
            // give 0.3 each, a total of about 0.9, so the last becomes about 0.4. A total of 1 or
            // more is left unchanged, and an empty list is skipped.
            Float remainingWeight = 1 - total;
            if (remainingWeight > 0 && buttons.size() > 0) {
                Buttons button = buttons.get(buttons.size() - 1);
                float buttonW = button.getButtonWeight() + remainingWeight;
                button.setButtonWeight(buttonW);
            }
        }
        activityFeedUIPojo.setButtons(buttons);

        // Top buttons reuse the same type parsing and skip rule but carry no weight or link.
        final ArrayList<Buttons> topActionButtons = new ArrayList<>();
        if (visitorDetail.getTopActionsButton() != null) {
            for (FeedAction action : visitorDetail.getTopActionsButton()) {
                final Buttons button = new Buttons();
                button.setText(action.getText());
                try {
                    button.setType(SelriVoConstant.ActionType.valueOf(action.getType()));
                } catch (IllegalArgumentException ex) {
                    Log.debugException("VisitorProfileViewModel", ex.getMessage(), ex);
                    continue;
                }
                button.setActionId(action.getActionId());
                button.setButtonWarningPopup(action.getButtonWarningPopup());
                topActionButtons.add(button);
            }
        }
        activityFeedUIPojo.setTopActionButtons(topActionButtons);

        activityFeedUIPojo.setStatusText(visitorDetail.getStatus());
        activityFeedUIPojo.setStatusTitle(visitorDetail.getStatusTitle());
        activityFeedUIPojo.setStatusColor(visitorDetail.getStatusColor());
        activityFeedUIPojo.setActionDisable(visitorDetail.getActionDisable());
        activityFeedUIPojo.setName(visitorDetail.getName());

        final ArrayList<DescriptionPojo> descriptionPojos = new ArrayList<>();
        if (visitorDetail.getDesc() != null) {
            for (FeedDescription desc : visitorDetail.getDesc()) {
                final DescriptionPojo pojo = new DescriptionPojo();
                // A null onclick leaves no action. An unknown onclick is logged, and because the
                // id is set only after a successful parse, the id also stays unset.
                if (desc.getOnclick() != null) {
                    try {
                        pojo.setAction(SelriVoConstant.DescAction.valueOf(desc.getOnclick()));
                        pojo.setOnClickId(desc.getOnclickActionId());
                    } catch (IllegalArgumentException ex) {
                        Log.debugException("VisitorProfileViewModel", ex.getMessage(), ex);
                    }
                }
                pojo.setNoOfLines(desc.getNoOfLines());

                pojo.setDynamicImageLink(desc.getDynamicPic());

                // Only a non-empty static image name is looked up; an unknown name leaves no
                // static image but keeps the rest of the row.
                if (!TextUtils.isEmpty(desc.getStaticPic())) {

                    try {
                        pojo.setStaticImage(SelriVoConstant.ImageType.valueOf(desc.getStaticPic()).getResId());
                    } catch (IllegalArgumentException ex) {
                        Log.debugException("VisitorProfileViewModel", ex.getMessage(), ex);
                    }
                }

                // The parser splits the value into detail, headline and plain text, and the plain
                // text goes to image2 in both branches below.
                DescSpannables spannables = CommonUtility.parseDescriptionSpannables(desc.getValue(), desc.getColorCodes());
                Spannable leftDesc = spannables.detail;
                String image2 = spannables.plainText;
                Spannable rightDesc = spannables.headline;
                // Without a headline, the detail is the only spannable; with one, the headline
                // takes the first slot and the detail moves to the second.
                if (rightDesc == null) {
                    pojo.setImage2(image2);
                    pojo.setSpannable1(leftDesc);
                } else {
                    pojo.setImage2(image2);
                    pojo.setSpannable1(rightDesc);
                    pojo.setSpannable2(leftDesc);
                }
                descriptionPojos.add(pojo);
            }
        }
        activityFeedUIPojo.setDescriptionPojos(descriptionPojos);
        // The server time is in seconds; multiplying by the long literal 1000L gives milliseconds
        // in long arithmetic, so 2,000,000 seconds becomes 2,000,000,000 ms without int overflow.
        activityFeedUIPojo.setStatusActionTime(visitorDetail.getStatusActionTime() * 1000L);
        activityFeedUIPojo.setMobileNumber(visitorDetail.getMobileNumber());
        activityFeedUIPojo.setHelpIcon(visitorDetail.getHelpIcon());
        activityFeedUIPojo.setHelpText(visitorDetail.getHelpText());
        activityFeedUIPojo.setValidationId(visitorDetail.getValidationId());

        // One postValue publishes the finished card; if several arrive before the main thread
        // runs, observers see only the latest.
        activityFeed.postValue(activityFeedUIPojo);

    }

    @Subscribe
    public void onVisitorEditInvitationFailure(IVisitorInviteEditFailureEvent event) {
        Log.debug("VisitorProfileViewModel", "onVisitorEditInvitationFailure");
        inviteEditResponse.postValue(new InviteEditResponse(event.getMessage(),false,0,null));
    }

    @Subscribe
    public void onVisitorEditInvitationSuccess(IVisitorInviteEditSuccessEvent event) {
        Log.debug("VisitorProfileViewModel", "onVisitorEditInvitationSuccess");
        int editType = event.getEditType();
        String id = event.getId();
        event.getInvitation();
        inviteEditResponse.postValue(new InviteEditResponse(null,true,editType,id));
    }
    @Subscribe
    public void onVisitorPreApprCancelFailureEvent(IVisitorPreApprvCancelFailureEvent event) {
        Log.debug("VisitorProfileViewModel", "onVisitorPreApprCancelFailureEvent");
        Log.debug("VisitorProfileViewModel", "event.getMessageTag(): " + event.getMessage());
        // The two pre-approval cancel handlers differ only in message and flag: failure posts the
        // event's message with false, and success posts a null message with true.
        preApprovalCancelResponse.postValue(new NetworkResponseData(event.getMessage(), false));
    }
    @Subscribe
    public void onVisitorPreApprCancelSuccessEvent(IVisitorPreApprvCancelSuccessEvent event) {
        Log.debug("VisitorProfileViewModel", "onVisitorPreApprCancelSuccessEvent");
        preApprovalCancelResponse.postValue(new NetworkResponseData(null, true));
    }
}
