package com.selrivo.user.lib;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.userprofile.entity.PlanBenefitModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** App-wide constants: the server's type codes as enums, upload paths and fixed lists. */
public final class SelriVoConstant {

    private SelriVoConstant() {
    }

    /** Types a file picker may return for a document upload. */
    public static final String[] MIME_TYPES = {"image/*", "application/pdf"};

    /** Ownership rows of the add-home flow, in the order owner, tenant, multi-tenant. */
    public static final String[] occupancyTypes = strings(R.string.flat_owner, R.string.flat_tenant, R.string.flat_vacant);

    /** Society types of the add-home flow: residential first, every other entry is a business. */
    public static final String[] societyTypeList = strings(R.string.residential, R.string.society_type_business);

    /** Residency sizes, in the order the size screen maps positions to ranges. */
    public static final String[] residencySizeTitles = {"1 - 5 homes", "5 - 50 homes", "More than 50 homes"};

    /** URLs (or parts of them) that are never redirected inside the app. */
    public static final List<String> redirectionExclusionList = Collections.emptyList();

    /** Societies that get the custom splash theme. */
    public static final List<String> CUSTOM_THEME_SOCIETY_IDS = Collections.emptyList();

    /** Vehicle channel ids of earlier versions, deleted before the current one is created. */
    public static final String[] VEHICLE_NOTIFICATION_CHANNEL_IDS = {"selrivo_vehicle_channel"};

    /** Multipart upload paths, relative to the app base URL. */
    public static final String FAMILY_DATA_UPLOAD_PATH = "resident/upload/addupdatefamily";
    public static final String VEHICLE_PHOTO_UPLOAD_PATH = "vehicle/upload/addupdate";
    public static final String messageUploadPath = "notif/upload/notify";

    /** What the premium plan adds, shown on the purchase screen. */
    public static final List<PlanBenefitModel> planCompareList = Arrays.asList(
            new PlanBenefitModel(null, R.string.plan_benefit_validated_partners),
            new PlanBenefitModel(null, R.string.plan_benefit_intercom),
            new PlanBenefitModel(null, R.string.plan_benefit_data_logs));

    private static String[] strings(int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = AppController.getAppContext().getString(ids[i]);
        }
        return out;
    }

    public enum CardType {
        GUEST, CAB, DELIVERY, ECOM, DAILYHELP, VISITORS, PARCEL, PROVIDER, GATEMESSAGE, SECURITYALERT,
        DEPENDENT, EDUCATION, MOVEIN, MOVEOUT, VEHICLE, HOUSEHOLD, NOTICE, AMENITY, DISCUSSION, FILTER,
        HELPDESK, INTERCOM, MEETING, PAYMENT, POLL, VALIDATEDPARTNER, OTHERS
    }

    public enum NotificationSettingsType {
        PARENT, LEAF, NONE
    }

    public enum DocumentType {
        HOUSEHOLD, RENTALAGREEMENT, SALESDEED
    }

    public enum PaymentStatus {
        CONFIRMED, UNCONFIRMED
    }

    public enum PaymentMode {
        CASH, UPI
    }

    public enum IntercomStatus {
        OPTED_IN, OPTED_OUT, LIMIT_REACHED
    }

    public enum CommunityType {
        noticeboard, emergencyno, forum_UL, payments_UL, facilities_UL, parking_UL, helpdesk_UL,
        prepaidmeter_UL, documents_UL, covid_protect, residents, dailyhelp
    }

    public enum CarouselType {
        IMAGE, BUTTON
    }

    /** Image tags of carousel slides, each with its drawable. */
    public enum CarouselImageType {
        GUEST(R.drawable.menu_guests), CAB(R.drawable.menu_cab), DELIVERY(R.drawable.menu_delivery),
        KID(R.drawable.ic_kid), PARTNER(R.drawable.delivery_partner);

        private final int resourceId;

        CarouselImageType(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    public enum ButtonActionEduCard {
        INVITE_GUEST, PRE_APPROVE_CAB, PRE_APPROVE_DELIVERY, KID_CHECKOUT, DELEGATE_DELIVERY,
        VALIDATED_PARTNER, OPT_IN, OPT_OUT
    }

    /**
     * Button types of feed cards. Screens dispatch on the ordinal, so each constant keeps its
     * position; RESERVED_n holds a position no screen handles.
     */
    public enum ActionType {
        EDIT, WRONGENTRY, CALLDISABLE(R.drawable.ic_call_disabled), RESERVED_3, RESERVED_4, RESERVED_5,
        CALL(R.drawable.ic_call), CANCEL, REINVITE,
        RESERVED_9, ENTRYEXITLOG, RESERVED_11, RESERVED_12, GIVEGATEPASS, SHARE, RESERVED_15,
        MASKED_CALL(R.drawable.ic_call), EDITGATEPASS, RESERVED_18, RESERVED_19, RESERVED_20, CHANGEDATE,
        REINVITEPREAPPROVAL, GUESTENTRYEXITLOG, RESERVED_24, RESERVED_25, RESERVED_26, RESERVED_27,
        RESERVED_28, RESERVED_29, RESERVED_30, RESERVED_31, RESERVED_32, RESERVED_33, RESERVED_34,
        RESERVED_35, RESERVED_36, RESERVED_37, RESERVED_38, APPROVE, DELETE, DENY, RESERVED_42,
        RESERVED_43, RESERVED_44, ALWAYSALLOW, RESERVED_46, LEAVEATGATE, MOVEINOUTCANCEL,
        RESERVED_49, EXPIRED, MOVEINOUTSTATUS, RESERVED_52, WEBVIEW, OPENURL;

        /** The button's icon, or -1 for a button without one. */
        public final int iconRes;

        ActionType() {
            this(-1);
        }

        ActionType(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /** Actions of description rows, dispatched on the ordinal like ActionType. */
    public enum DescAction {
        CALL, OPENTESTINGNOTIFICATION, WRONGENTRY, SHARE, ECOMRETAIL, HOWITWORKS, LEAVEATGATE
    }

    /** Static pictures of description rows, each with its drawable. */
    public enum ImageType {
        TIME(R.drawable.icon_time), LOCATION(R.drawable.icon_location), NUMBER(R.drawable.ic_phone);

        private final int resId;

        ImageType(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }

        public int getResourceId() {
            return resId;
        }

        public int getDrawableId() {
            return resId;
        }
    }

    public enum InAppUpdateStatus {
        NO_UPDATE, FLEXIBLE, IMMEDIATE
    }

    public enum Volume {
        LOW, MEDIUM, HIGH
    }

    /** Markup tags of feed descriptions; toString gives the tag as it stands in the text. */
    public enum TAGS {
        STARTSTATUS("status", false), ENDSTATUS("status", true),
        STARTIMGS("imgs", false), ENDIMGS("imgs", true),
        STARTIMGU("imgu", false), ENDIMGU("imgu", true),
        STARTCLR("clr", false), ENDCLR("clr", true),
        STARTSTRIKE("strike", false), ENDSTRIKE("strike", true);

        private final String tagName;
        private final boolean end;

        TAGS(String tagName, boolean end) {
            this.tagName = tagName;
            this.end = end;
        }

        public String getTagName() {
            return tagName;
        }

        @Override
        public String toString() {
            return (end ? "</" : "<") + tagName + ">";
        }
    }

    public enum MediaType {
        IMAGE, VIDEO_YOUTUBE, VIDEO_HOSTED
    }

    public enum MimeTypeUploadDocuments {
        IMG, DOC
    }

    public enum AttendanceStatus {
        PRESENT, ABSENT
    }

    public enum NotificationActionFrom {
        ACTIVITY_FEED, NOTIFICATION, FULL_SCREEN_NOTIFICATION
    }
}
