/*
 * Converts a server Feed into the ActivityFeedUI model that the dashboard renders, through two
 * static methods that run the same mapping steps. Each method copies plain fields and parses the
 * card type, then picks a built-in icon for that type. It then takes the status text from between
 * start and end tags, turns actions into weighted buttons, descriptions into spannable rows and
 * slide shows into image slides, and derives a status time in milliseconds. toActivityFeed marks
 * every card it returns as not new. toActivityFeedWithNewFlag instead compares the derived time
 * with the last card time stored in AppController's config. Both methods return null for an
 * unknown card type, and both remove a plain call action from the Feed's own action list when a
 * masked call is also present.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.text.Spannable;
import android.text.TextUtils;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI;
import com.selrivo.user.modules.dashboard.entity.Buttons;
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.FeedAction;
import com.selrivo.user.modules.dashboard.entity.FeedDescription;
import com.selrivo.user.modules.dashboard.entity.ImageSlide;
import com.selrivo.user.modules.dashboard.entity.SlideShow;
import com.selrivo.user.modules.dashboard.entity.Status;
import com.selrivo.user.modules.dashboard.ui.viewmodels.DescSpannables;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

/**
 * Holds only static converters and no state. The two methods follow the same steps in the same
 * order, and the comments below point out where they differ.
 */
public class FeedAdsUtils {

    /**
     * Log tag passed to every Log call in both converters.
     */
    private static final String LOG_TAG = "FeedUtils";


    //Converting Feed to ActivityFeedUI
    public static ActivityFeedUI toActivityFeed(Feed feed) {

        // toActivityFeed builds a new ActivityFeedUI on each call and returns it, or returns null
        // when the card type can't be parsed. It never sets the card as new. It does change the
        // input: a CALL or CALLDISABLE action can be removed from feed.getActions(), so callers
        // that reuse the Feed see the shorter list.
        ActivityFeedUI activityFeed = new ActivityFeedUI();
        // Straight copies with no checks. Some target names differ from the source: srNo goes to
        // cardNumber, updatedDayId to lastDayId and pic to mainPic.
        activityFeed.setNotificationIds(feed.getNotificationIds());
        activityFeed.setTitle(feed.getTitle());
        activityFeed.setCardId(feed.getCardId());
        activityFeed.setUserId(feed.getUserId());
        activityFeed.setCardNumber(feed.getSrNo());
        activityFeed.setPopupTitle(feed.getPopup_title());
        activityFeed.setPersonnelTypeId(feed.getPersonnelTypeId());
        activityFeed.setPersonnelTypeTitle(feed.getPersonnelTypeTitle());
        activityFeed.setLastDayId(feed.getUpdatedDayId());
        activityFeed.setMainPic(feed.getPic());
        activityFeed.setTableId(feed.getTableId());
        activityFeed.setDisplayMedia(feed.getDisplayMedia());
        activityFeed.setPreApproveData(feed.getPreApproveData());
        activityFeed.setPasscode(feed.getPasscode());
        activityFeed.setRatings(feed.getRatings());
        activityFeed.setPersonnelSubtypeTitle(feed.getPersonnelSubtypeTitle());
        activityFeed.setVerificationMode(feed.getVerificationMode());
        activityFeed.setSocietyId(feed.getSocietyId());
        activityFeed.setGuestPic(feed.getGuestPic());
        activityFeed.setMobileNumber(feed.getMobileNumber());
        activityFeed.setMultipleCards(feed.isMultipleCards());
        activityFeed.setUserRating(feed.isUserRating());
        activityFeed.setPreApproveType(feed.getPreApproveType());
        activityFeed.setRecurringTxn(feed.getRecurringTxn());
        activityFeed.setErpRedirUrl(feed.getErpRedirUrl());
        activityFeed.setGatheringId(feed.getGatheringId());
        activityFeed.setGatheringTitle(feed.getGatheringTitle());
        activityFeed.setNotes(feed.getNotes());
        activityFeed.setThemeId(feed.getThemeId());
        activityFeed.setIsMultiGuest(feed.getIsMultiGuest());

        // Only IllegalArgumentException is caught here, so an unrecognised type string logs at
        // debug level and the whole card is dropped with a null result; callers must handle null.
        try {
            activityFeed.setCardType(SelriVoConstant.CardType.valueOf(feed.getCardType()));
        } catch (IllegalArgumentException e) {
            Log.debugException(LOG_TAG, e.getMessage(), e);
            return null;
        }

        // Chooses a bundled drawable as the static main picture for each card type. The
        // GATEMESSAGE and PROVIDER cases can also replace the parsed card type, so getCardType()
        // after this switch may differ from feed.getCardType().
        switch (activityFeed.getCardType()) {
            case CAB:
                activityFeed.setMainPicStatic(R.drawable.cab_icon);
                break;
            case DEPENDENT:
                activityFeed.setMainPicStatic(R.drawable.dependent_icon);
                break;
            case ECOM:
            case DELIVERY:
                activityFeed.setMainPicStatic(R.drawable.ecom_icon);
                break;
            case GATEMESSAGE:
                activityFeed.setMainPicStatic(R.drawable.gate_message);
                // Personnel type id "1192" turns a GATEMESSAGE card into SECURITYALERT and keeps
                // the gate_message drawable; any other id keeps GATEMESSAGE but swaps in the
                // ic_ic_gate_message__01 drawable.
                if ("1192".equals(feed.getPersonnelTypeId())) {//HARDCODE GATE ALERT ICON
                    activityFeed.setCardType(SelriVoConstant.CardType.SECURITYALERT);
                    activityFeed.setMainPicStatic(R.drawable.gate_message);
                } else {
                    activityFeed.setCardType(SelriVoConstant.CardType.GATEMESSAGE);
                    activityFeed.setMainPicStatic(R.drawable.ic_ic_gate_message__01);
                }
                break;
            case HOUSEHOLD:
            case GUEST:
                activityFeed.setMainPicStatic(R.drawable.household_icon);
                break;
            case NOTICE:
                activityFeed.setMainPicStatic(R.drawable.notice_icon);
                break;
            case PARCEL:
                activityFeed.setMainPicStatic(R.drawable.parcel_icon);
                break;
            case PROVIDER:
                // Personnel type id "936" turns a PROVIDER card into DAILYHELP with its own icon;
                // any other id keeps PROVIDER and uses the visitors icon.
                if ("936".equals(feed.getPersonnelTypeId())) {
                    activityFeed.setCardType(SelriVoConstant.CardType.DAILYHELP);
                    activityFeed.setMainPicStatic(R.drawable.daily_help_icon);
                } else {
                    activityFeed.setCardType(SelriVoConstant.CardType.PROVIDER);
                    activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                }
                break;
            // The two-wheeler drawable is the default; only a vehicle type of exactly "T" in the
            // pre-approve data switches it to the four-wheeler drawable. Null pre-approve data
            // keeps the default.
            case VEHICLE:
                activityFeed.setMainPicStatic(R.drawable.two_wheeler);
                if (feed.getPreApproveData() != null) {
                    if ("T".equals(feed.getPreApproveData().getVehicleType()))
                        activityFeed.setMainPicStatic(R.drawable.four_wheeler);
                }
                break;
            case VISITORS:
                activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                break;
            case OTHERS:
                activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                break;
            case INTERCOM:
                activityFeed.setMainPicStatic(R.drawable.intercom_icon);
                break;
            // EDUCATION cards get no static picture at all, unlike the default branch, which falls
            // back to the launcher icon.
            case EDUCATION:
                break;
            case MOVEIN:
                activityFeed.setMainPicStatic(R.drawable.support_yellowy);
                break;
            case MOVEOUT:
                activityFeed.setMainPicStatic(R.drawable.support_redy);
                break;
            default:
                activityFeed.setMainPicStatic(R.drawable.vicindia_ic_launcher);
                break;
        }

        // The status starts with the feed's status title as its text. When status details with
        // text exist, that title is replaced by the tagged part of the detail text, or by null if
        // the tags are missing.
        Status status = new Status();
        status.setStatusText(feed.getStatusTitle());
        if (feed.getFeedStatusDetails() != null && feed.getFeedStatusDetails().getStatusText() != null) {
            String statusText = feed.getFeedStatusDetails().getStatusText();
            // Both tags are searched by first occurrence. For example, with start tag S and end
            // tag E, the text "xSdoneEy" yields "done": the substring runs from just after S up to
            // E.
            int startIndex = statusText.indexOf(SelriVoConstant.TAGS.STARTSTATUS.toString());
            int endindex = statusText.indexOf(SelriVoConstant.TAGS.ENDSTATUS.toString());
            if (endindex == -1 || startIndex == -1) {
                status.setStatusText(null);
            } else {
                status.setStatusText(statusText.substring(startIndex + SelriVoConstant.TAGS.STARTSTATUS.toString().length(), endindex));
            }
            status.setStatusColor(feed.getFeedStatusDetails().getStatusColor());

            // The full detail text, tags included, is also parsed into spannables with the detail
            // colour codes. The headline span is preferred, and the detail span is used only when
            // no headline was found.
            DescSpannables spanable = CommonUtility.parseDescriptionSpannables(feed.getFeedStatusDetails().getStatusText(), feed.getFeedStatusDetails().getClr());

            Spannable headline = spanable.headline;
            if (headline != null) {
                status.setSpannable(headline);
            } else {
                status.setSpannable(spanable.detail);
            }
        }

        // In this method the status object is attached even when the feed has no status details,
        // so the card always carries one holding at least the status title.
        activityFeed.setStatus(status);
        activityFeed.setStatusText(feed.getStatus());
        activityFeed.setStatusTitle(feed.getStatusTitle());
        activityFeed.setActionDisable(feed.getActionDisable());
        activityFeed.setPopupDisable(feed.getPopupDisable());
        activityFeed.setName(feed.getName());
        // i counts buttons actually added, while j indexes the feed's actions. They diverge once
        // an action with an unknown type is skipped, which is why both are tracked.
        ArrayList<Buttons> buttonsArrayList = new ArrayList<>();
        int linkCounter = 0;
        int i = 0;
        float totalWeight = 0.0f, button_weight;
        // linkPosition and linkCounter hold the action index and the button index of the last CALL
        // or CALLDISABLE action seen, and maskedCallPosition holds the index of the last
        // MASKED_CALL action; -1 means none.
        int linkPosition = -1, maskedCallPosition = -1;

        if (feed.getActions() != null) {
            for (int j = 0; j < feed.getActions().size(); j++) {
                FeedAction action = feed.getActions().get(j);
                Buttons button = new Buttons();
                button.setText(action.getText());
                try {
                    // An unknown action type skips this action entirely: no button is added, i is
                    // not advanced and its weight is not counted.
                    button.setType(SelriVoConstant.ActionType.valueOf(action.getType()));
                } catch (IllegalArgumentException e) {
                    Log.debugException(LOG_TAG, e.getMessage(), e);
                    continue;
                }

                // linkCounter takes i before i is incremented, so it equals this button's index in
                // buttonsArrayList even after earlier actions were skipped.
                if ((SelriVoConstant.ActionType.CALL.equals(button.getType()) || SelriVoConstant.ActionType.CALLDISABLE.equals(button.getType()))) {
                    linkPosition = j;
                    linkCounter = i;
                }

                if (SelriVoConstant.ActionType.MASKED_CALL.equals(button.getType())) {
                    maskedCallPosition = j;
                }

                // Server weights are divided by 6, so a weight of 6 maps to a full row of 1.0 and
                // a weight of 3 to 0.5, then rounded by CommonUtility.roundToOneDecimal. The
                // rounded value is what gets summed.
                button_weight = CommonUtility.roundToOneDecimal(action.getButtonWeight() / 6.0f);
                totalWeight += button_weight;
                button.setButtonWeight(button_weight);

                button.setLink(action.getLink());
                button.setActionId(action.getActionId());
                button.setButtonWarningPopup(action.getButtonWarningPopup());
                buttonsArrayList.add(button);
                i++;
            }

            // A masked call replaces the plain call button
            if (linkPosition > -1 && maskedCallPosition > -1) {
                // Removes the plain call from the Feed itself, by its action index, not just from
                // the UI list. Only the last call found is removed, even if several exist.
                feed.getActions().remove(linkPosition);

                // Removes by the button index, which can differ from linkPosition when earlier
                // actions were skipped. For example, with actions [BAD, CALL, MASKED_CALL],
                // linkPosition is 1 but linkCounter is 0. Its weight is taken off the total so the
                // leftover below is correct.
                Buttons removedButton = buttonsArrayList.remove(linkCounter);
                totalWeight -= removedButton.getButtonWeight();
            }

            // Any shortfall below 1 is given to the last button so the row fills its width. For
            // example, rounded weights 0.3 and 0.5 leave 0.2, and the last button grows to 0.7. A
            // total of 1 or more leaves the weights unchanged, and an empty list is skipped.
            float weightLeft = 1 - totalWeight;
            float weightLast;
            if (weightLeft > 0 && buttonsArrayList.size() > 0) {
                Buttons lastButton = buttonsArrayList.get(buttonsArrayList.size() - 1);
                weightLast = lastButton.getButtonWeight();
                lastButton.setButtonWeight(weightLeft + weightLast);
            }

        }

        activityFeed.setButtons(buttonsArrayList);
        ArrayList<DescriptionPojo> descriptionsArrayList = new ArrayList<>();
        DescriptionPojo descriptionPojo;
        Spannable span1, span2;
        String val1;

        // Descriptions are mapped only when the list is non-null and non-empty; otherwise the card
        // gets an empty list, never null.
        if (feed.getDesc() != null && feed.getDesc().size() > 0) {

            for (FeedDescription description : feed.getDesc()) {
                descriptionPojo = new DescriptionPojo();

                // An unknown onclick value is logged and ignored, but the description row is still
                // kept, with no action or onclick id set.
                if (description.getOnclick() != null) {
                    try {
                        descriptionPojo.setAction(SelriVoConstant.DescAction.valueOf(description.getOnclick()));
                        descriptionPojo.setOnClickId(description.getOnclickActionId());
                    } catch (IllegalArgumentException e) {
                        Log.debugException(LOG_TAG, e.getMessage(), e);
                    }
                }

                descriptionPojo.setNoOfLines(description.getNoOfLines());
                descriptionPojo.setDynamicImageLink(description.getDynamicPic());
                // An empty or null static picture name is skipped. An unknown name is logged and
                // leaves the static image unset, while the row is still added.
                if (!TextUtils.isEmpty(description.getStaticPic())) {
                    try {
                        descriptionPojo.setStaticImage(SelriVoConstant.ImageType.valueOf(description.getStaticPic()).getResourceId());
                    } catch (IllegalArgumentException e) {
                        Log.debugException(LOG_TAG, e.getMessage(), e);
                    }
                }

                // Each description value is parsed into a detail span, a headline span and plain
                // text, using that description's own colour codes.
                DescSpannables spanable = CommonUtility.parseDescriptionSpannables(description.getValue(), description.getColorCodes());
                span1 = spanable.detail;
                val1 = spanable.plainText;
                span2 = spanable.headline;

                // Without a headline the detail span is the first line. With a headline, the
                // headline becomes the first span and the detail moves to the second. The plain
                // text goes to image2 in both cases.
                if (span2 == null) {
                    descriptionPojo.setImage2(val1);
                    descriptionPojo.setSpannable1(span1);
                } else {
                    descriptionPojo.setImage2(val1);
                    descriptionPojo.setSpannable1(span2);
                    descriptionPojo.setSpannable2(span1);
                }
                descriptionsArrayList.add(descriptionPojo);
            }
        }

        activityFeed.setDescriptionPojos(descriptionsArrayList);
        activityFeed.setValidationId(feed.getValidationId());
        // The slide show header is only overwritten when the feed provides one, so a null heading
        // leaves the ActivityFeedUI default.
        if (feed.getSlideShowHeading() != null) {
            activityFeed.setSlideShowHeader(feed.getSlideShowHeading());
        }
        if (feed.getSlideShows() != null) {
            ArrayList<ImageSlide> imageSlides = new ArrayList<>();
            ImageSlide imageSlide;
            for (SlideShow slideShow : feed.getSlideShows()) {
                imageSlide = new ImageSlide();
                imageSlide.setTitle(slideShow.getTitle());
                imageSlide.setDescription(slideShow.getDesc());
                try {
                    // A null or empty slide type falls back to IMAGE. An unknown type skips the
                    // whole slide.
                    if (TextUtils.isEmpty(slideShow.getType()))
                        imageSlide.setCarouselType(SelriVoConstant.CarouselType.IMAGE);
                    else
                        imageSlide.setCarouselType(SelriVoConstant.CarouselType.valueOf(slideShow.getType()));
                } catch (IllegalArgumentException e) {
                    Log.debugException(LOG_TAG, e.getMessage(), e);
                    continue;
                }

                // A present but unknown image tag skips the whole slide, not just its image. This
                // case is logged as an error, unlike the debug logs used elsewhere.
                if (slideShow.getImageTag() != null) {
                    SelriVoConstant.CarouselImageType carouselImageType = null;
                    try {
                        carouselImageType = SelriVoConstant.CarouselImageType.valueOf(slideShow.getImageTag());
                    } catch (IllegalArgumentException e) {
                        Log.errorWithThrowable(LOG_TAG, e.getMessage(), e);
                        continue;
                    }
                    imageSlide.setImageResourceId(carouselImageType.getResourceId());
                }


                // An unknown button action likewise drops the slide. A null button action keeps
                // the slide with no action set.
                if (slideShow.getButtonAction() != null) {
                    SelriVoConstant.ButtonActionEduCard buttonActionEduCard = null;
                    try {
                        buttonActionEduCard = SelriVoConstant.ButtonActionEduCard.valueOf(slideShow.getButtonAction());
                    } catch (IllegalArgumentException e) {
                        Log.errorWithThrowable(LOG_TAG, e.getMessage(), e);
                        continue;
                    }
                    imageSlide.setButtonAction(buttonActionEduCard);
                }

                imageSlide.setActionButtonText(slideShow.getButtonText());
                imageSlides.add(imageSlide);
            }
            // Slide data is set only if at least one slide survived, so a feed whose slides all
            // failed to parse leaves the slide data unset.
            if (imageSlides.size() > 0 )
                activityFeed.setSlideShowsData(imageSlides);
        }
        // Server times are in seconds and are multiplied by 1000 into milliseconds. Without a
        // non-zero time, the day id is used instead: (1419964200 + dayId × 86400) × 1000. For
        // example, dayId 2 gives 1420137000000. If both are null, the time is not set.
        if (feed.getStatusActionTime() != null && feed.getStatusActionTime() != 0)
            activityFeed.setStatusActionTime(feed.getStatusActionTime() * 1000);
        else if (feed.getUpdatedDayId() != null)
            activityFeed.setStatusActionTime((1419964200L + feed.getUpdatedDayId() * 86400L) * 1000);
        // This converter never compares times, so even a freshly updated card is reported as not
        // new.
        activityFeed.setNew(false);

        return activityFeed;
    }


    //Converting Feed to ActivityFeedUI, flagging cards newer than the stored time as new
    public static ActivityFeedUI toActivityFeedWithNewFlag(Feed feed) {

        // toActivityFeedWithNewFlag repeats the mapping above, with four differences. The status
        // object is attached only when status details exist. An empty description list is iterated
        // rather than skipped. EDUCATION cards take the current clock as their time. The new flag
        // is derived from the stored last card time. It also returns null on an unknown card type
        // and can remove a call action from the Feed.
        ActivityFeedUI activityFeed = new ActivityFeedUI();
        activityFeed.setNotificationIds(feed.getNotificationIds());
        activityFeed.setTitle(feed.getTitle());
        activityFeed.setCardId(feed.getCardId());
        activityFeed.setUserId(feed.getUserId());
        activityFeed.setCardNumber(feed.getSrNo());
        activityFeed.setPopupTitle(feed.getPopup_title());
        activityFeed.setPersonnelTypeId(feed.getPersonnelTypeId());
        activityFeed.setLastDayId(feed.getUpdatedDayId());
        activityFeed.setMainPic(feed.getPic());
        activityFeed.setTableId(feed.getTableId());
        activityFeed.setDisplayMedia(feed.getDisplayMedia());
        activityFeed.setPreApproveData(feed.getPreApproveData());
        activityFeed.setPasscode(feed.getPasscode());
        activityFeed.setRatings(feed.getRatings());
        activityFeed.setPersonnelSubtypeTitle(feed.getPersonnelSubtypeTitle());
        activityFeed.setVerificationMode(feed.getVerificationMode());
        activityFeed.setSocietyId(feed.getSocietyId());
        activityFeed.setGuestPic(feed.getGuestPic());
        activityFeed.setMobileNumber(feed.getMobileNumber());
        activityFeed.setMultipleCards(feed.isMultipleCards());
        activityFeed.setUserRating(feed.isUserRating());
        activityFeed.setPreApproveType(feed.getPreApproveType());
        activityFeed.setRecurringTxn(feed.getRecurringTxn());
        activityFeed.setErpRedirUrl(feed.getErpRedirUrl());

        activityFeed.setPersonnelTypeTitle(feed.getPersonnelTypeTitle());
        activityFeed.setGatheringId(feed.getGatheringId());
        activityFeed.setGatheringTitle(feed.getGatheringTitle());
        activityFeed.setNotes(feed.getNotes());
        activityFeed.setThemeId(feed.getThemeId());
        activityFeed.setIsMultiGuest(feed.getIsMultiGuest());

        // Same rule as above: an unparseable card type drops the card and the caller gets null.
        try {
            activityFeed.setCardType(SelriVoConstant.CardType.valueOf(feed.getCardType()));
        } catch (IllegalArgumentException e) {
            Log.debugException(LOG_TAG, e.getMessage(), e);
            return null;
        }

        // Same icon and card-type rewriting as in toActivityFeed, including the "1192" and "936"
        // personnel id checks.
        switch (activityFeed.getCardType()) {
            case CAB:
                activityFeed.setMainPicStatic(R.drawable.cab_icon);
                break;
            case DEPENDENT:
                activityFeed.setMainPicStatic(R.drawable.dependent_icon);
                break;
            case ECOM:
            case DELIVERY:
                activityFeed.setMainPicStatic(R.drawable.ecom_icon);
                break;
            case GATEMESSAGE:
                activityFeed.setMainPicStatic(R.drawable.gate_message);
                if ("1192".equals(feed.getPersonnelTypeId())) {//HARDCODE GATE ALERT ICON

                    activityFeed.setCardType(SelriVoConstant.CardType.SECURITYALERT);
                    activityFeed.setMainPicStatic(R.drawable.gate_message);
                } else {

                    activityFeed.setCardType(SelriVoConstant.CardType.GATEMESSAGE);
                    activityFeed.setMainPicStatic(R.drawable.ic_ic_gate_message__01);
                }
                break;
            case HOUSEHOLD:
            case GUEST:
                activityFeed.setMainPicStatic(R.drawable.household_icon);
                break;
            case NOTICE:
                activityFeed.setMainPicStatic(R.drawable.notice_icon);
                break;
            case PARCEL:
                activityFeed.setMainPicStatic(R.drawable.parcel_icon);
                break;
            case PROVIDER:
                if ("936".equals(feed.getPersonnelTypeId())) {
                    activityFeed.setCardType(SelriVoConstant.CardType.DAILYHELP);
                    activityFeed.setMainPicStatic(R.drawable.daily_help_icon);
                } else {
                    activityFeed.setCardType(SelriVoConstant.CardType.PROVIDER);
                    activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                }
                break;
            case VEHICLE:
                activityFeed.setMainPicStatic(R.drawable.two_wheeler);
                if (feed.getPreApproveData() != null) {
                    if ("T".equals(feed.getPreApproveData().getVehicleType()))
                        activityFeed.setMainPicStatic(R.drawable.four_wheeler);
                }
                break;
            case VISITORS:
                activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                break;
            case OTHERS:
                activityFeed.setMainPicStatic(R.drawable.visitors_icon);
                break;
            case INTERCOM:
                activityFeed.setMainPicStatic(R.drawable.intercom_icon);
                break;
            case EDUCATION:
                // As in toActivityFeed, EDUCATION cards get no static picture here.
                activityFeed.getCardId();
                break;
            case MOVEIN:
                activityFeed.setMainPicStatic(R.drawable.support_yellowy);
                break;
            case MOVEOUT:
                activityFeed.setMainPicStatic(R.drawable.support_redy);
                break;
            default:
                activityFeed.setMainPicStatic(R.drawable.vicindia_ic_launcher);
                break;
        }

        // The status title is still the starting text, but the Status object only reaches the card
        // inside this branch.
        Status status = new Status();
        status.setStatusText(feed.getStatusTitle());
        if (feed.getFeedStatusDetails() != null && feed.getFeedStatusDetails().getStatusText() != null) {

            String statusText = feed.getFeedStatusDetails().getStatusText();
            int startIndex = statusText.indexOf(SelriVoConstant.TAGS.STARTSTATUS.toString());
            int endindex = statusText.indexOf(SelriVoConstant.TAGS.ENDSTATUS.toString());
            if (endindex == -1 || startIndex == -1) {
                status.setStatusText(null);
            } else {
                status.setStatusText(statusText.substring(startIndex + SelriVoConstant.TAGS.STARTSTATUS.toString().length(), endindex));
            }
            status.setStatusColor(feed.getFeedStatusDetails().getStatusColor());

            DescSpannables spanable = CommonUtility.parseDescriptionSpannables(feed.getFeedStatusDetails().getStatusText(), feed.getFeedStatusDetails().getClr());

            Spannable headline = spanable.headline;
            if (headline != null) {
                status.setSpannable(headline);
            } else {
                status.setSpannable(spanable.detail);
            }

            // Unlike toActivityFeed, a feed without status details leaves the card's status at
            // whatever ActivityFeedUI holds by default.
            activityFeed.setStatus(status);
        }


        activityFeed.setStatusText(feed.getStatus());
        activityFeed.setStatusTitle(feed.getStatusTitle());
        activityFeed.setActionDisable(feed.getActionDisable());
        activityFeed.setPopupDisable(feed.getPopupDisable());
        activityFeed.setName(feed.getName());
        ArrayList<Buttons> buttonsArrayList = new ArrayList<>();
        int linkCounter = 0;
        int i = 0;
        float totalWeight = 0.0f, button_weight;
        int linkPosition = -1, maskedCallPosition = -1;

        // Button building, masked-call removal from the Feed's action list and the leftover-weight
        // fill match the first method step for step.
        if (feed.getActions() != null) {
            for (int j = 0; j < feed.getActions().size(); j++) {
                FeedAction action = feed.getActions().get(j);
                Buttons button = new Buttons();
                button.setText(action.getText());
                try {
                    button.setType(SelriVoConstant.ActionType.valueOf(action.getType()));
                } catch (IllegalArgumentException e) {
                    Log.debugException(LOG_TAG, e.getMessage(), e);
                    continue;
                }

                // Again only the last CALL or CALLDISABLE position is kept, paired with its index
                // in the button list.
                if ((SelriVoConstant.ActionType.CALL.equals(button.getType()) || SelriVoConstant.ActionType.CALLDISABLE.equals(button.getType()))) {
                    linkPosition = j;
                    linkCounter = i;
                }

                if (SelriVoConstant.ActionType.MASKED_CALL.equals(button.getType())) {
                    maskedCallPosition = j;
                }

                // Same scaling as before: server weight divided by 6, then rounded to one decimal.
                button_weight = CommonUtility.roundToOneDecimal(action.getButtonWeight() / 6.0f);
                totalWeight += button_weight;
                button.setButtonWeight(button_weight);

                button.setLink(action.getLink());
                button.setActionId(action.getActionId());
                button.setButtonWarningPopup(action.getButtonWarningPopup());
                buttonsArrayList.add(button);
                i++;
            }

            // A masked call replaces the plain call button
            if (linkPosition > -1 && maskedCallPosition > -1) {
                // This also mutates the input Feed, so converting the same Feed with both methods
                // removes a call action on each pass when a masked call is present.
                feed.getActions().remove(linkPosition);

                Buttons removedButton = buttonsArrayList.remove(linkCounter);
                totalWeight -= removedButton.getButtonWeight();
            }

            // The leftover weight is again added to the last remaining button, and only when the
            // total falls below 1.
            float weightLeft = 1 - totalWeight;
            float weightLast;
            if (weightLeft > 0 && buttonsArrayList.size() > 0) {
                Buttons lastButton = buttonsArrayList.get(buttonsArrayList.size() - 1);
                weightLast = lastButton.getButtonWeight();
                lastButton.setButtonWeight(weightLeft + weightLast);
            }

        }

        activityFeed.setButtons(buttonsArrayList);
        ArrayList<DescriptionPojo> descriptionsArrayList = new ArrayList<>();
        DescriptionPojo descriptionPojo;
        Spannable span1, span2;
        String val1;

        // Only a null check here; an empty list simply runs the loop zero times and gives the same
        // empty result.
        if (feed.getDesc() != null) {

            for (FeedDescription description : feed.getDesc()) {
                descriptionPojo = new DescriptionPojo();

                if (description.getOnclick() != null) {
                    try {
                        descriptionPojo.setAction(SelriVoConstant.DescAction.valueOf(description.getOnclick()));
                        descriptionPojo.setOnClickId(description.getOnclickActionId());
                    } catch (IllegalArgumentException e) {
                        Log.debugException(LOG_TAG, e.getMessage(), e);
                    }
                }

                descriptionPojo.setNoOfLines(description.getNoOfLines());
                descriptionPojo.setDynamicImageLink(description.getDynamicPic());
                if (!TextUtils.isEmpty(description.getStaticPic())) {
                    try {
                        descriptionPojo.setStaticImage(SelriVoConstant.ImageType.valueOf(description.getStaticPic()).getResourceId());
                    } catch (IllegalArgumentException e) {
                        Log.debugException(LOG_TAG, e.getMessage(), e);
                    }
                }

                // The description spans are parsed and mapped exactly as in toActivityFeed.
                DescSpannables spanable = CommonUtility.parseDescriptionSpannables(description.getValue(), description.getColorCodes());
                span1 = spanable.detail;
                val1 = spanable.plainText;
                span2 = spanable.headline;

                if (span2 == null) {
                    descriptionPojo.setImage2(val1);
                    descriptionPojo.setSpannable1(span1);
                } else {
                    descriptionPojo.setImage2(val1);
                    descriptionPojo.setSpannable1(span2);
                    descriptionPojo.setSpannable2(span1);
                }
                descriptionsArrayList.add(descriptionPojo);
            }
        }

        activityFeed.setDescriptionPojos(descriptionsArrayList);
        activityFeed.setValidationId(feed.getValidationId());
        if (feed.getSlideShowHeading() != null) {
            activityFeed.setSlideShowHeader(feed.getSlideShowHeading());
        }
        // Slides are skipped under the same three parse failures as above, and slide data is set
        // only when at least one slide remains.
        if (feed.getSlideShows() != null) {
            ArrayList<ImageSlide> imageSlides = new ArrayList<>();
            ImageSlide imageSlide;
            for (SlideShow slideShow : feed.getSlideShows()) {
                imageSlide = new ImageSlide();
                imageSlide.setTitle(slideShow.getTitle());
                imageSlide.setDescription(slideShow.getDesc());
                try {
                    if (TextUtils.isEmpty(slideShow.getType()))
                        imageSlide.setCarouselType(SelriVoConstant.CarouselType.IMAGE);
                    else
                        imageSlide.setCarouselType(SelriVoConstant.CarouselType.valueOf(slideShow.getType()));
                } catch (IllegalArgumentException e) {
                    Log.debugException(LOG_TAG, e.getMessage(), e);
                    continue;
                }

                if (slideShow.getImageTag() != null) {
                    SelriVoConstant.CarouselImageType carouselImageType = null;
                    try {
                        carouselImageType = SelriVoConstant.CarouselImageType.valueOf(slideShow.getImageTag());
                    } catch (IllegalArgumentException e) {
                        Log.errorWithThrowable(LOG_TAG, e.getMessage(), e);
                        continue;
                    }
                    imageSlide.setImageResourceId(carouselImageType.getResourceId());
                }


                if (slideShow.getButtonAction() != null) {
                    SelriVoConstant.ButtonActionEduCard buttonActionEduCard = null;
                    try {
                        buttonActionEduCard = SelriVoConstant.ButtonActionEduCard.valueOf(slideShow.getButtonAction());
                    } catch (IllegalArgumentException e) {
                        Log.errorWithThrowable(LOG_TAG, e.getMessage(), e);
                        continue;
                    }
                    imageSlide.setButtonAction(buttonActionEduCard);
                }

                imageSlide.setActionButtonText(slideShow.getButtonText());
                imageSlides.add(imageSlide);
            }
            if (imageSlides.size() > 0)
                activityFeed.setSlideShowsData(imageSlides);
        }

        // EDUCATION cards are stamped with the current time and skip the new-flag comparison, so
        // setNew is not called for them and the flag keeps the ActivityFeedUI default.
        if (SelriVoConstant.CardType.EDUCATION.equals(activityFeed.getCardType())) {
            activityFeed.setStatusActionTime(System.currentTimeMillis());
        } else {
            // Same seconds-to-milliseconds conversion and day-id fallback as in toActivityFeed.
            if (feed.getStatusActionTime() != null && feed.getStatusActionTime() != 0)
                activityFeed.setStatusActionTime(feed.getStatusActionTime() * 1000);
            else if (feed.getUpdatedDayId() != null)
                activityFeed.setStatusActionTime((1419964200L + feed.getUpdatedDayId() * 86400L) * 1000);
            // A card is new only when its status time is later than the stored last card time.
            // With no derived time it is not new.
            long currentTime = AppController.getInstance().appConfig.getLastCardTime();

            // The comparison is strict. For example, a stored last card time of 1420137000000 and
            // a card time of 1420137000000 give false, while a card time one millisecond later
            // gives true.
            if (activityFeed.getStatusActionTime() != null && currentTime < activityFeed.getStatusActionTime())
                activityFeed.setNew(true);
            else
                activityFeed.setNew(false);
        }

        return activityFeed;
    }

}
