/*
 * ViewModel behind the activity feed and the personal ("me") feed. Each request method wraps a
 * manager or engine call in a Runnable and hands it to the BusinessExecutor: executeTask for
 * remote work, executeIoTask for preference writes. Replies come back only through the @Subscribe
 * event-bus handlers, which publish into the public LiveData fields. Feed success events pass
 * through convertFeeds, which turns each server Feed into an ActivityFeedUI card with a drawable,
 * status, weighted buttons, descriptions and slides. The only shared mutable state is the two
 * carry-over cards, currentFeed and currentMeFeed, guarded by feedLock, reset when a first page is
 * requested and swapped while the personal feed is converted.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.common.ui.viewmodel.BaseViewModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.FeedAction;
import com.selrivo.user.modules.dashboard.entity.FeedDescription;
import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.modules.dashboard.entity.SlideShow;
import com.selrivo.user.modules.dashboard.entity.Status;
import com.selrivo.user.modules.dashboard.events.IFeedFailureEvent;
import com.selrivo.user.modules.dashboard.events.IFeedSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IMEFeedSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IMeFeedFailureEvent;
import com.selrivo.user.modules.dashboard.manager.DashboardManager;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerFailureEvent;
import com.selrivo.user.modules.helpservices.events.IHireDailyHelpManagerSuccessEvent;
import com.selrivo.user.modules.helpservices.manager.HelpServicesManager;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerFailureEvent;
import com.selrivo.user.modules.myparcels.events.manager.IParcelCollectedManagerSuccessEvent;
import com.selrivo.user.modules.myparcels.manager.ParcelManager;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerFailureEvent;
import com.selrivo.user.modules.notifications.events.manager.INotificationResponseManagerSuccessEvent;
import com.selrivo.user.modules.notifications.manager.NotificationManager;
import com.selrivo.user.modules.notifygate.events.manager.ICaptureEventManagerFailure;
import com.selrivo.user.modules.notifygate.events.manager.ICaptureEventMangerSuccess;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelFailureEvent;
import com.selrivo.user.modules.notifygate.events.manager.IVisitorPreApprvCancelSuccessEvent;
import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderFailureEvent;
import com.selrivo.user.modules.userprofile.events.manager.ISendReminderSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditFailureEvent;
import com.selrivo.user.modules.visitors.events.manager.IVisitorInviteEditSuccessEvent;
import com.selrivo.user.modules.visitors.manager.VisitorManager;
import com.selrivo.user.modules.visitors.ui.viewmodels.InviteEditResponse;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityFeedViewModel extends BaseViewModel {
    /**
     * Each outcome has its own LiveData, and the direct writes here use postValue because they run
     * on executor or event-bus threads. If several values are posted before the main thread runs,
     * observers see only the last one.
     */
    public final MutableLiveData<String> feedError = new MutableLiveData<>();
    public final MutableLiveData<String> meFeedError = new MutableLiveData<>();
    public final MutableLiveData<FeedSuccessData> feedData = new MutableLiveData<>();
    public final MutableLiveData<FeedSuccessData> meFeedData = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> preApprovalCancelResult = new MutableLiveData<>();
    public final MutableLiveData<Flat> flatData = new MutableLiveData<>();
    public final MutableLiveData<Flat> currentFlat = new MutableLiveData<>();
    public final MutableLiveData<InviteEditResponse> inviteEditResult = new MutableLiveData<>();
    public final MutableLiveData<String> parcelCollectedMessage = new MutableLiveData<>();
    public final MutableLiveData<String> parcelCollectedError = new MutableLiveData<>();
    public final MutableLiveData<String> captureEventMessage = new MutableLiveData<>();
    public final MutableLiveData<String> captureEventError = new MutableLiveData<>();
    public final MutableLiveData<MessageTag> validationStatus = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> notificationResponse = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> reminderResult = new MutableLiveData<>();
    public final MutableLiveData<NetworkResponseData> hireHelpResult = new MutableLiveData<>();
    /**
     * Last non-education card converted for the activity feed. It is kept across pages so that an
     * education card at the top of a later page can borrow its time and day id. It is reset when a
     * first page is requested and when the ViewModel is cleared, and the request tasks and
     * handlers in this class touch it only while holding feedLock.
     */
    public ActivityFeedUI currentFeed = null;
    /** Carry-over card of the personal feed, kept apart from the activity feed's currentFeed. */
    private ActivityFeedUI currentMeFeed = null;
    /**
     * Guards both carry-over cards, which are read and written from executor tasks, event-bus
     * handlers and onCleared on different threads.
     */
    private final Object feedLock = new Object();

    public ActivityFeedViewModel(EventbusImpl eventbusImplementation, BusinessExecutor executor) {
        super(eventbusImplementation, executor);
    }

    /**
     * Runs the lookup off the calling thread; no handler in this class receives a visitor-details
     * reply.
     */
    public final void requestVisitorDetails(final String flatId, final String userId) {
        Runnable runnable = new Runnable() {
            public final void run() {
                VisitorManager.instance.requestVisitorDetails(flatId, userId);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * Forwards the user id and flat id to NotifyGateManager on the executor.
     */
    public final void sendNotification(final String userId, final String flatId) {
        Runnable runnable = new Runnable() {
            public final void run() {
                NotifyGateManager.instance.sendNotification(userId, flatId);
            }
        };
        this.executor.executeTask(runnable);
    }


    /**
     * The task cancels a pre-approval for visitorId and guestId through the NotifyGateManager
     * engine. The pre-approval cancel handlers below are what post to preApprovalCancelResult.
     */
    public final void sendGateRequest(final String visitorId, final String guestId) {
        Runnable runnable = new Runnable() {
            public final void run() {
                NotifyGateManager notifyGateManager = NotifyGateManager.instance;
                // User id and active flat are read from the manager when the task runs, not when
                // this method is called.
                notifyGateManager.engine.cancelPreApproval(notifyGateManager.userProfile.getUserid(),
                        notifyGateManager.userProfile.getActiveFlat(), visitorId, guestId);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * Reads FlatManager's active flat inside the task and posts it to flatData. fetchCurrentFlat
     * does the same into currentFlat, so each observer gets its own channel for the same value.
     */
    public final void fetchFlatData() {
        Runnable runnable = new Runnable() {
            public final void run() {
                Flat flat = FlatManager.instance.activeFlat;
                flatData.postValue(flat);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * Requests one page of the activity feed. The converted page is published by
     * onActivityFeedManagerSuccess into feedData, and an error string by
     * onActivityFeedManagerFailure into feedError.
     */
    public final void getActivityFeed(final FeedRequest feedRequest) {
        Log.debug("ActivityFeedViewModel", "getActivityFeed");
        Runnable runnable = new Runnable() {
            public final void run() {
                // A null or zero card number marks a first page. Clearing currentFeed here, before
                // the fetch, keeps the first education card of the new list from borrowing the
                // time of a card from the previous list.
                if (feedRequest.getCardNumber() == null || feedRequest.getCardNumber().longValue() == 0) {
                    synchronized (feedLock) {
                        currentFeed = null;
                    }
                }
                DashboardManager.instance.fetchActivityFeed(feedRequest);
            }
        };
        this.executor.executeTask(runnable);
    }

    public final void fetchCurrentFlat() {
        Runnable runnable = new Runnable() {
            public final void run() {
                Flat flat = FlatManager.instance.activeFlat;
                currentFlat.postValue(flat);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * Personal-feed counterpart of getActivityFeed. It calls the DashboardManager engine directly
     * instead of fetchActivityFeed, and its results are published by onMEFeedManagerSuccess and
     * onMEFeedManagerFailure.
     */
    public final void getMeFeed(final FeedRequest feedRequest) {
        Log.debug("ActivityFeedViewModel", "getActivityFeed");
        Runnable runnable = new Runnable() {
            public final void run() {
                // Same first-page reset as in getActivityFeed, for the personal feed's carry-over card.
                if (feedRequest.getCardNumber() == null || feedRequest.getCardNumber().longValue() == 0) {
                    synchronized (feedLock) {
                        currentMeFeed = null;
                    }
                }
                // A request with all six of these fields null makes no call and posts no error, so
                // observers of meFeedData and meFeedError receive nothing for it.
                DashboardManager dashboardManager = DashboardManager.instance;
                // Only request when at least one paging or filter field is set
                if (feedRequest.getCardNumber() != null || feedRequest.getLastDayId() != null || feedRequest.getCardType() != null
                        || feedRequest.getDate() != null || feedRequest.getParentGuestId() != null
                        || feedRequest.getCardId() != null) {
                    dashboardManager.engine.getMeActivityFeed(feedRequest);
                }
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * The help id is sent together with the fixed key "dhelpid"; the hire-help handlers publish
     * the outcome to hireHelpResult.
     */
    public final void hireDailyHelp(final String userId, final String helpId) {
        Log.debug("ActivityFeedViewModel", "hireDailyHelp()");
        Runnable runnable = new Runnable() {

            public final void run() {
                HelpServicesManager.instance.hireDailyHelp(userId, helpId, "dhelpid");
            }
        };
        this.executor.executeTask(runnable);
    }

    /** Approves ("A") or denies ("D") every visitor of a grouped card. */
    public final void updateVisitorsStatus(final List<ActivityFeedUI> visitors, final String flatId, final String status, final String tag) {
        // Each visitor becomes its own validateVisitor task. An empty list sends nothing, and a
        // list of three queues three independent requests whose replies arrive separately.
        for (ActivityFeedUI visitor : visitors) {
            // A card without pre-approve data still sends a request, with a null reply-to URL as
            // the first argument.
            String replyToUrl = visitor.getPreApproveData() != null ? visitor.getPreApproveData().getReplyToUrl() : null;
            validateVisitor(replyToUrl, visitor.getValidationId(), status, tag);
        }
    }

    /**
     * Outcome is published by the parcel-collected handlers into parcelCollectedMessage or
     * parcelCollectedError.
     */
    public final void markParcelCollected(final String cardId) {
        Runnable runnable = new Runnable() {
            public final void run() {
                ParcelManager.instance.markParcelCollected(cardId);
            }
        };
        this.executor.executeTask(runnable);
    }

    public final void updateCategoryPreference(final String flatId, final String optedStatus) {
        Runnable runnable = new Runnable() {
            public final void run() {
                VisitorManager visitorManager = VisitorManager.instance;
                // The engine receives, in order: the user id and active flat read from
                // VisitorManager's profile at run time, then the given flatId, the fixed code "W"
                // and optedStatus.
                visitorManager.engine.notifyWrongEntry(visitorManager.userProfile.getUserid(),
                        visitorManager.userProfile.getActiveFlat(), flatId, "W", optedStatus);
            }
        };
        this.executor.executeTask(runnable);

    }

    /**
     * Converts the list of {@link Feed} objects into their corresponding {@link ActivityFeedUI}
     * objects, skipping entries with an unknown card type.
     *
     * <p>Also remembers the last non-education card, whose time is reused for education cards.</p>
     *
     * @param feeds the feeds received from the manager
     * @return the converted cards together with the first education card id, if any
     */
    public final FeedSuccessData convertFeeds(List<Feed> feeds) {
        // Callers in this class run this while holding feedLock, because it reads currentFeed for
        // education cards and overwrites it with every other card it keeps.
        Log.debug("ActivityFeedViewModel", "onActivtyFeedManagerSuccess: " + AppController.getInstance().appConfig.getLastCardTime());
        // Only the first education card's id is kept; it stays null when the list has no education
        // card.
        String eduCid = null;
        ArrayList<ActivityFeedUI> feedUIList = new ArrayList<>();
        // An empty list returns an empty card list and a null education id, and leaves currentFeed
        // untouched.
        for (Feed feeditem : feeds) {
            // Plain fields are copied first, but the card is kept only once its card type parses,
            // so a card with an unknown type is built and then discarded.
            ActivityFeedUI newFeed = new ActivityFeedUI();
            newFeed.setNotificationIds(feeditem.getNotificationIds());
            newFeed.setTitle(feeditem.getTitle());
            newFeed.setCardId(feeditem.getCardId());
            newFeed.setUserId(feeditem.getUserId());
            newFeed.setCardNumber(feeditem.getSrNo());
            newFeed.setPopupTitle(feeditem.getPopup_title());
            newFeed.setPersonnelTypeId(feeditem.getPersonnelTypeId());
            newFeed.setLastDayId(feeditem.getUpdatedDayId());
            newFeed.setMainPic(feeditem.getPic());
            newFeed.setTableId(feeditem.getTableId());
            newFeed.setDisplayMedia(feeditem.getDisplayMedia());
            newFeed.setPreApproveData(feeditem.getPreApproveData());
            newFeed.setPasscode(feeditem.getPasscode());
            newFeed.setRatings(feeditem.getRatings());
            newFeed.setPersonnelSubtypeTitle(feeditem.getPersonnelSubtypeTitle());
            newFeed.setVerificationMode(feeditem.getVerificationMode());
            newFeed.setSocietyId(feeditem.getSocietyId());
            newFeed.setGuestPic(feeditem.getGuestPic());
            newFeed.setMobileNumber(feeditem.getMobileNumber());
            newFeed.setMultipleCards(feeditem.isMultipleCards());
            newFeed.setUserRating(feeditem.isUserRating());
            newFeed.setPreApproveType(feeditem.getPreApproveType());
            newFeed.setRecurringTxn(feeditem.getRecurringTxn());
            newFeed.setErpRedirUrl(feeditem.getErpRedirUrl());
            newFeed.setGatheringId(feeditem.getGatheringId());
            newFeed.setGatheringTitle(feeditem.getGatheringTitle());
            newFeed.setNotes(feeditem.getNotes());
            newFeed.setThemeId(feeditem.getThemeId());
            newFeed.setIsMultiGuest(feeditem.getIsMultiGuest());
            try {
                // valueOf needs the exact constant name. An unmatched string skips the whole card,
                // which then neither joins the result nor becomes currentFeed.
                newFeed.setCardType(SelriVoConstant.CardType.valueOf(feeditem.getCardType()));
            } catch (IllegalArgumentException ex) {
                Log.debugException("ActivityFeedViewModel", ex.getMessage(), ex);
                continue;
            }
            // Picks the placeholder drawable for each type. PROVIDER and GATEMESSAGE also rewrite
            // the card type itself, so later checks and the UI may see DAILYHELP or SECURITYALERT
            // instead.
            switch (newFeed.getCardType()) {
                case CAB:
                    newFeed.setMainPicStatic(R.drawable.cab_default);
                    break;
                case GUEST:
                    newFeed.setMainPicStatic(R.drawable.service_default);
                    break;
                case HOUSEHOLD:
                    newFeed.setMainPicStatic(R.drawable.service_default);
                    break;
                case ECOM:
                    newFeed.setMainPicStatic(R.drawable.delivery);
                    break;
                case NOTICE:
                    newFeed.setMainPicStatic(R.drawable.notices);
                    break;
                case PARCEL:
                    newFeed.setMainPicStatic(R.drawable.parcel_default);
                    break;
                case VEHICLE:
                    newFeed.setMainPicStatic(R.drawable.vehicle_default);
                    // A vehicle type of "T" in the pre-approve data swaps in the
                    // vehicle_default_2_wheeler drawable; without pre-approve data the default
                    // drawable stays.
                    if (feeditem.getPreApproveData() != null && "T".equals(feeditem.getPreApproveData().getVehicleType())) {
                        newFeed.setMainPicStatic(R.drawable.vehicle_default_2_wheeler);
                    }
                    break;
                case DELIVERY:
                    newFeed.setMainPicStatic(R.drawable.delivery);
                    break;
                case OTHERS:
                    newFeed.setMainPicStatic(R.drawable.unknown_user_icon);
                    break;
                case PROVIDER:
                    // A personnel type id of exactly "936" turns the card into DAILYHELP. Any
                    // other id, null included, leaves it as PROVIDER.
                    if ("936".equals(feeditem.getPersonnelTypeId())) {
                        newFeed.setCardType(SelriVoConstant.CardType.DAILYHELP);
                        newFeed.setMainPicStatic(R.drawable.daily_help_default);
                    } else {
                        newFeed.setCardType(SelriVoConstant.CardType.PROVIDER);
                        newFeed.setMainPicStatic(R.drawable.unknown_user_icon);
                    }
                    break;
                case DEPENDENT:
                    newFeed.setMainPicStatic(R.drawable.family_default);
                    break;
                case GATEMESSAGE:
                    newFeed.setMainPicStatic(R.drawable.gatemessage);
                    // A personnel type id of "1192" makes the card SECURITYALERT with the
                    // gatemessage drawable. Any other id keeps GATEMESSAGE but replaces the
                    // drawable set just above with mygatebotwhite.
                    if ("1192".equals(feeditem.getPersonnelTypeId())) {
                        newFeed.setCardType(SelriVoConstant.CardType.SECURITYALERT);
                        newFeed.setMainPicStatic(R.drawable.gatemessage);
                    } else {
                        newFeed.setCardType(SelriVoConstant.CardType.GATEMESSAGE);
                        newFeed.setMainPicStatic(R.drawable.mygatebotwhite);
                    }
                    break;
                case VISITORS:
                    newFeed.setMainPicStatic(R.drawable.unknown_user_icon);
                    break;

                case INTERCOM:
                    newFeed.setMainPicStatic(R.drawable.intercom);
                    break;
                // Education cards get no static drawable here; their time is filled in after the
                // slides below.
                case EDUCATION:
                    if (eduCid == null) {
                        eduCid = newFeed.getCardId();
                    }
                    break;
                case MOVEIN:
                    newFeed.setMainPicStatic(R.drawable.img_saambar_shifting_white);
                    break;
                case MOVEOUT:
                    newFeed.setMainPicStatic(R.drawable.json_white_shift_out_anim);
                    break;
                default:
                    newFeed.setMainPicStatic(R.drawable.user_default);
            }
            // The status starts from the plain status title. It is attached to the card only when
            // status details with text exist; otherwise this Status object is dropped.
            Status status = new Status();
            status.setStatusText(feeditem.getStatusTitle());
            if (feeditem.getFeedStatusDetails() != null && feeditem.getFeedStatusDetails().getStatusText() != null) {
                String statusText = feeditem.getFeedStatusDetails().getStatusText();
                // Text between the STARTSTATUS and ENDSTATUS tag strings becomes the status text.
                // For example, with tags S and E, "xSApprovedEy" yields "Approved". If either tag
                // is missing, the text becomes null rather than falling back to the title.
                int startStatus = statusText.indexOf(SelriVoConstant.TAGS.STARTSTATUS.toString());
                int endStatus = statusText.indexOf(SelriVoConstant.TAGS.ENDSTATUS.toString());
                if (endStatus != -1 && startStatus != -1) {
                    status.setStatusText(statusText.substring(startStatus + SelriVoConstant.TAGS.STARTSTATUS.toString().length(), endStatus));
                } else {
                    status.setStatusText(null);
                }
                status.setStatusColor(feeditem.getFeedStatusDetails().getStatusColor());
                // The same raw text is also turned into spannables using the colour codes. The
                // headline is used when present, and the detail spannable only when no headline
                // was produced.
                DescSpannables spannableDesc = CommonUtility.getDescSpannables(feeditem.getFeedStatusDetails().getStatusText(), feeditem.getFeedStatusDetails().getClr());
                Spannable statusSpannable = spannableDesc.headline;
                if (statusSpannable != null) {
                    status.setSpannable(statusSpannable);
                } else {
                    status.setSpannable(spannableDesc.detail);
                }
                newFeed.setStatus(status);
            }
            // These top-level status fields are set whether or not status details exist.
            newFeed.setStatusText(feeditem.getStatus());
            newFeed.setStatusTitle(feeditem.getStatusTitle());
            newFeed.setActionDisable(feeditem.getActionDisable());
            newFeed.setPopupDisable(feeditem.getPopupDisable());
            newFeed.setName(feeditem.getName());
            // callIndex and maskedCallIndex are positions in the action list, while
            // callButtonIndex is a position in buttonsList; they differ once an earlier action
            // with an unknown type has been skipped. Only the last CALL or CALLDISABLE and the
            // last MASKED_CALL are remembered.
            ArrayList<Buttons> buttonsList = new ArrayList<>();
            int callIndex = -1;
            int callButtonIndex = 0;
            int index = 0;
            int maskedCallIndex = -1;
            float buttonWeightTotal = 0.0f;
            if (feeditem.getActions() != null) {
                for (int i = 0; i < feeditem.getActions().size(); i++) {
                    FeedAction action = feeditem.getActions().get(i);
                    Buttons button = new Buttons();
                    button.setText(action.getText());
                    try {
                        // An action type that is not an ActionType constant drops just that
                        // button, and it adds nothing to the weight total.
                        button.setType(SelriVoConstant.ActionType.valueOf(action.getType()));
                    } catch (IllegalArgumentException ex) {
                        Log.debugException("ActivityFeedViewModel", ex.getMessage(), ex);
                        continue;
                    }
                    if (SelriVoConstant.ActionType.CALL.equals(button.getType()) || SelriVoConstant.ActionType.CALLDISABLE.equals(button.getType())) {
                        callIndex = i;
                        callButtonIndex = index;
                    }
                    if (SelriVoConstant.ActionType.MASKED_CALL.equals(button.getType())) {
                        maskedCallIndex = i;
                    }
                    // Server weights are treated as sixths of the row: weight 3 gives 0.5, and
                    // weight 2 gives about 0.33 after roundOff.
                    float buttonActualWeight = CommonUtility.roundOff(action.getButtonWeight() / 6.0F);
                    buttonWeightTotal += buttonActualWeight;
                    button.setButtonWeight(buttonActualWeight);
                    button.setLink(action.getLink());
                    button.setActionId(action.getActionId());
                    button.setButtonWarningPopup(action.getButtonWarningPopup());
                    buttonsList.add(button);
                    ++index;
                }
                // A masked call replaces the plain call button
                if (callIndex > -1 && maskedCallIndex > -1) {
                    // The source action is removed at its action index and the built button at its
                    // button index. The Feed passed in is therefore changed too, and the removed
                    // button's weight is taken out of the total.
                    feeditem.getActions().remove(callIndex);
                    Buttons b1 = buttonsList.remove(callButtonIndex);
                    buttonWeightTotal = buttonWeightTotal - b1.getButtonWeight();
                }
                // Any shortfall below 1 is added to the last button. Weights 3 and 2 give about
                // 0.5 + 0.33, so the last button grows to about 0.5 and the row sums to 1. A total
                // above 1 is left as it is, and a card with no buttons gets nothing.
                Float rem = 1 - buttonWeightTotal;
                if (rem > 0 && buttonsList.size() > 0) {
                    Buttons b1 = buttonsList.get(buttonsList.size() - 1);
                    float w = b1.getButtonWeight();
                    b1.setButtonWeight((rem + w));
                }
            }
            // Cards whose action list is null still get an empty button list rather than null.
            newFeed.setButtons(buttonsList);
            ArrayList<DescriptionPojo> descriptionPojos = new ArrayList<>();
            if (feeditem.getDesc() != null) {
                for (FeedDescription feedDescription : feeditem.getDesc()) {
                    DescriptionPojo descriptionPojo = new DescriptionPojo();
                    // An unknown onclick value leaves the description without an action or click
                    // id but keeps it; an unknown static picture name is handled the same way.
                    if (feedDescription.getOnclick() != null) {
                        try {
                            descriptionPojo.setAction(SelriVoConstant.DescAction.valueOf(feedDescription.getOnclick()));
                            descriptionPojo.setOnClickId(feedDescription.getOnclickActionId());
                        } catch (IllegalArgumentException ex) {
                            Log.debugException("ActivityFeedViewModel", ex.getMessage(), ex);
                        }
                    }
                    descriptionPojo.setNoOfLines(feedDescription.getNoOfLines());
                    descriptionPojo.setDynamicImageLink(feedDescription.getDynamicPic());
                    if (!TextUtils.isEmpty(feedDescription.getStaticPic())) {
                        try {
                            descriptionPojo.setStaticImage(SelriVoConstant.ImageType.valueOf(feedDescription.getStaticPic()).getResId());
                        } catch (IllegalArgumentException ex) {
                            Log.debugException("ActivityFeedViewModel", ex.getMessage(), ex);
                        }
                    }
                    // getDescSpannables splits the value using the colour codes. With a headline,
                    // spannable1 holds the headline and spannable2 the detail; without one,
                    // spannable1 holds the detail and spannable2 is not set. The plain text goes
                    // to image2 in both cases.
                    DescSpannables descSpan = CommonUtility.getDescSpannables(feedDescription.getValue(), feedDescription.getColorCodes());
                    Spannable desc = descSpan.detail;
                    String image2 = descSpan.plainText;
                    Spannable head = descSpan.headline;
                    if (head == null) {
                        descriptionPojo.setImage2(image2);
                        descriptionPojo.setSpannable1(desc);
                    } else {
                        descriptionPojo.setImage2(image2);
                        descriptionPojo.setSpannable1(head);
                        descriptionPojo.setSpannable2(desc);
                    }
                    descriptionPojos.add(descriptionPojo);
                }
            }
            newFeed.setDescriptionPojos(descriptionPojos);
            newFeed.setValidationId(feeditem.getValidationId());
            if (feeditem.getSlideShowHeading() != null) {
                newFeed.setSlideShowHeader(feeditem.getSlideShowHeading());
            }

            if (feeditem.getSlideShows() != null) {
                ArrayList<ImageSlide> imageSlideList = new ArrayList<>();
                for (SlideShow slide : feeditem.getSlideShows()) {
                    ImageSlide img = new ImageSlide();
                    img.setTitle(slide.getTitle());
                    img.setDescription(slide.getDesc());
                    try {
                        // A blank slide type defaults to IMAGE. An unknown type, image tag or
                        // button action drops that one slide, not the card.
                        if (TextUtils.isEmpty(slide.getType())) {
                            img.setCarouselType(SelriVoConstant.CarouselType.IMAGE);
                        } else {
                            img.setCarouselType(SelriVoConstant.CarouselType.valueOf(slide.getType()));
                        }
                    } catch (IllegalArgumentException ex) {
                        Log.debugException("ActivityFeedViewModel", ex.getMessage(), ex);
                        continue;
                    }
                    if (slide.getImageTag() != null) {
                        SelriVoConstant.CarouselImageType carouselImageType;
                        try {
                            carouselImageType = SelriVoConstant.CarouselImageType.valueOf(slide.getImageTag());
                        } catch (IllegalArgumentException ex) {
                            Log.errorWithThrowable("ActivityFeedViewModel", ex.getMessage(), ex);
                            continue;
                        }
                        img.setImageResourceId(carouselImageType.getResourceId());
                    }
                    if (slide.getButtonAction() != null) {
                        SelriVoConstant.ButtonActionEduCard buttonActionEduCard;
                        try {
                            buttonActionEduCard = SelriVoConstant.ButtonActionEduCard.valueOf(slide.getButtonAction());
                        } catch (IllegalArgumentException ex) {
                            Log.errorWithThrowable("ActivityFeedViewModel", ex.getMessage(), ex);
                            continue;
                        }
                        img.setButtonAction(buttonActionEduCard);
                    }
                    img.setActionButtonText(slide.getButtonText());
                    imageSlideList.add(img);
                }
                // Slide data is set only when at least one slide survived, so a card whose slides
                // were all dropped is not given an empty list.
                if (imageSlideList.size() > 0) {
                    newFeed.setSlideShowsData(imageSlideList);
                }
            }
            // Education cards borrow the time and day id of the last non-education card seen,
            // which may come from an earlier page; when there is none, they get the current time
            // in milliseconds. They never become currentFeed, and isNew is not set for them here.
            if (SelriVoConstant.CardType.EDUCATION.equals(newFeed.getCardType())) {
                if (currentFeed == null) {
                    newFeed.setStatusActionTime(System.currentTimeMillis());
                } else {
                    newFeed.setStatusActionTime(currentFeed.getStatusActionTime());
                    newFeed.setLastDayId(currentFeed.getLastDayId());
                }
            } else {
                this.currentFeed = newFeed;
                // The server time is in seconds and is multiplied by 1000. Without it, the updated
                // day id is converted: day id 2 gives 2 × 86400 + 1419964200 = 1420137000 seconds,
                // stored as 1420137000000 ms. With neither value, no time is set here.
                if (feeditem.getStatusActionTime() != null && feeditem.getStatusActionTime().longValue() != 0L) {
                    newFeed.setStatusActionTime(feeditem.getStatusActionTime() * 1000);
                } else if (feeditem.getUpdatedDayId() != null) {
                    long statusActionTime = (feeditem.getUpdatedDayId() * 86400L) + 1419964200L;
                    newFeed.setStatusActionTime(statusActionTime * 1000);
                }
                // A card is new when its time is later than the app config's last card time; a
                // card with no time is never new.
                long currentTimeStamp = AppController.getInstance().appConfig.getLastCardTime();
                if (newFeed.getStatusActionTime() != null && currentTimeStamp < newFeed.getStatusActionTime()) {
                    newFeed.setNew(true);
                } else {
                    newFeed.setNew(false);
                }
            }
            feedUIList.add(newFeed);
        }
        return new FeedSuccessData(feedUIList, eduCid);
    }

    /**
     * Runs on the IO executor, and commit writes synchronously on that thread, so the filter is
     * stored under "filter_feed" before the task ends.
     */
    public final void saveFeedFilter(final int filterInt) {
        Runnable runnable = new Runnable() {
            public final void run() {
                SavePref savePref = new SavePref();
                SharedPreferences.Editor editor = (savePref).preferences.edit();
                editor.putInt("filter_feed", filterInt);
                editor.commit();
            }
        };
        this.executor.executeIoTask(runnable);
    }

    /**
     * Same write path as saveFeedFilter, storing the value as a long under "last_card_time".
     */
    public final void saveLastCardTime(final long filterF) {
        Runnable runnable = new Runnable() {
            public final void run() {
                SavePref savePref = new SavePref();
                Long aLong = filterF;
                SharedPreferences.Editor editor = (savePref).preferences.edit();
                editor.putLong("last_card_time", aLong);
                editor.commit();
            }
        };
        this.executor.executeIoTask(runnable);
    }

    /**
     * Sends the profile update with the fixed field name "CARDSESSION" and the given user id.
     */
    public final void updateCardSession(final String userId) {
        Runnable runnable = new Runnable() {

            public final void run() {
                UserProfileManager.instance.updateProfile("CARDSESSION", userId);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * With the default thread mode, a Subscribe method runs on the thread that posted the event,
     * which is why these handlers publish with postValue.
     */
    @Subscribe
    public void onActivityFeedManagerFailure(IFeedFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onActivityFeedManagerFailure");
        feedError.postValue(event.getMessage());
    }

    /**
     * Conversion runs inside feedLock because it reads and replaces currentFeed; the result is
     * posted after the lock is released.
     */
    @Subscribe
    public void onActivityFeedManagerSuccess(IFeedSuccessEvent event) {
        FeedSuccessData data;
        synchronized (feedLock) {
            data = convertFeeds(event.getFeeds());
        }
        feedData.postValue(data);

    }

    @Subscribe
    public void onCaptureEventManagerFailure(ICaptureEventManagerFailure event) {
        Log.debug("ActivityFeedViewModel", "onCaptureEventManagerFailure");
        captureEventError.postValue(event.getMessage());

    }

    @Subscribe
    public void onCaptureEventMangerSuccess(ICaptureEventMangerSuccess event) {
        Log.debug("ActivityFeedViewModel", "onCaptureEventMangerSuccess");
        captureEventMessage.postValue(event.getMessage());
    }

    /**
     * Both carry-over cards are dropped under feedLock, so a conversion already holding the lock
     * finishes before they are cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        Log.debug("ActivityFeedViewModel", "onCleared");
        synchronized (feedLock) {
            currentFeed = null;
            currentMeFeed = null;
        }
    }

    @Subscribe
    public void onMEFeedManagerFailure(IMeFeedFailureEvent event) {
        meFeedError.postValue(event.getMessage());
    }

    /**
     * Reuses convertFeeds for the personal feed by swapping carry-overs. currentFeed points at
     * currentMeFeed during the conversion, the card the conversion ends with is saved back to
     * currentMeFeed, and finally restores the activity feed's card. If conversion throws,
     * currentMeFeed keeps its old value.
     */
    @Subscribe
    public void onMEFeedManagerSuccess(IMEFeedSuccessEvent event) {
        FeedSuccessData data;
        synchronized (feedLock) {
            ActivityFeedUI activityCarry = currentFeed;
            currentFeed = currentMeFeed;
            try {
                data = convertFeeds(event.getFeeds());
                currentMeFeed = currentFeed;
            } finally {
                currentFeed = activityCarry;
            }
        }
        meFeedData.postValue(data);
    }

    /**
     * Failures carry the title and body of the event's message tag plus its success flag.
     * Successes publish only the validation status to validationStatus, so a screen must observe
     * both LiveData to see every outcome.
     */
    @Subscribe
    public void onNotificationResponseManagerFailure(INotificationResponseManagerFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onNotificationResponseManagerFailure");
        NetworkResponseData responseData = new NetworkResponseData(event.getMessageTag().title, event.getMessageTag().body, event.isSuccess());
        notificationResponse.postValue(responseData);
    }

    @Subscribe
    public void onNotificationResponseManagerSuccess(INotificationResponseManagerSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onNotificationResponseManagerSuccess");
        validationStatus.postValue(event.getValidationStatus());
    }


    @Subscribe
    public void onParcelCollectedEngineFailure(IParcelCollectedManagerFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onParcelCollectedEngineSuccess");
        parcelCollectedError.postValue(event.getMessage());
    }

    @Subscribe
    public void onParcelCollectedManagerSuccess(IParcelCollectedManagerSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onParcelCollectedManagerSuccess");
        parcelCollectedMessage.postValue(event.getMessage());
    }

    /**
     * Failure builds the response directly from the event message with false; success goes through
     * the shared helper with no message and true.
     */
    @Subscribe
    public void onSendReminderFailure(ISendReminderFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onSendReminderFailure");
        reminderResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onSendReminderSuccess(ISendReminderSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onSendReminderSuccess");
        com.lyokone.location.SharedHelpers.postNetworkResponse(null, true, reminderResult);
    }

    @Subscribe
    public void onVisitorEditInvitationFailure(IVisitorInviteEditFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onVisitorEditInvitationFailure");
        inviteEditResult.postValue(new InviteEditResponse(event.getMessage(), false, 0, null));
    }

    /**
     * On success the edit type and id are forwarded with a null message; the failure response uses
     * edit type 0 and a null id.
     */
    @Subscribe
    public void onVisitorEditInvitationSuccess(IVisitorInviteEditSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onVisitorEditInvitationSuccess");
        int editType = event.getEditType();
        String id = event.getId();
        event.getInvitation();
        inviteEditResult.postValue(new InviteEditResponse(null, true, editType, id));
    }

    @Subscribe
    public void onVisitorPreApprCancelFailureEvent(IVisitorPreApprvCancelFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onVisitorPreApprCancelFailureEvent");
        Log.debug("ActivityFeedViewModel", "event.getMessageTag(): " + event.getMessage());
        // Only the event message and false are kept, for observers of preApprovalCancelResult.
        preApprovalCancelResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onVisitorPreApprCancelSuccessEvent(IVisitorPreApprvCancelSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onVisitorPreApprCancelSuccessEvent");
        com.lyokone.location.SharedHelpers.postNetworkResponse(null, true, preApprovalCancelResult);
    }


    @Subscribe
    public void onhireDailyHelpManagerFailure(IHireDailyHelpManagerFailureEvent event) {
        Log.debug("ActivityFeedViewModel", "onhireDailyHelpManagerFailure");
        hireHelpResult.postValue(new NetworkResponseData(event.getMessage(), false));
    }

    @Subscribe
    public void onhireDailyHelpManagerSuccess(IHireDailyHelpManagerSuccessEvent event) {
        Log.debug("ActivityFeedViewModel", "onhireDailyHelpManagerSuccess");
        com.lyokone.location.SharedHelpers.postNetworkResponse(null, true, hireHelpResult);
    }

    /**
     * Calls the engine directly with the feed type and visitor id; the reminder handlers above
     * publish the outcome to reminderResult.
     */
    public final void sendReminder(final String feedType, final String visitorId) {
        Runnable runnable = new Runnable() {
            public final void run() {
                UserProfileManager.instance.engine.sendReminder(feedType, visitorId);
            }
        };
        this.executor.executeTask(runnable);
    }

    /**
     * The engine gets the four arguments in the order received, then the manager's profile, the
     * tag and ACTIVITY_FEED as the source. The tag also serves as the log tag.
     */
    public final void validateVisitor(final String mobileNumber, final String valueR, final String visitorId, final String tag) {
        Runnable runnable = new Runnable() {
            public final void run() {
                NotificationManager notificationManager = NotificationManager.instance;
                SelriVoConstant.NotificationActionFrom from = SelriVoConstant.NotificationActionFrom.ACTIVITY_FEED;
                Log.debug(tag, "validateVisitor");
                UserProfile userProfile = notificationManager.userProfile;
                // Without a user profile on NotificationManager, the request is dropped and
                // nothing is posted to notificationResponse or validationStatus.
                if (userProfile != null) {
                    notificationManager.engine.validateVisitor(mobileNumber, valueR, visitorId, userProfile, tag, from);
                }
            }
        };
        this.executor.executeTask(runnable);
    }

}
