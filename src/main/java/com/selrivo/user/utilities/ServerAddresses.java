/*
 * Holds the app's base URLs, API version strings and paths as mutable static strings, plus a
 * second set of names that copy them. Each setter assigns one source field and then calls
 * syncNames, which copies every source field into its names again. Strings are held by reference,
 * so without that step the names would keep the old value. Reads of a source field see a change at
 * once; its names see it only when the change comes through a setter.
 */
package com.selrivo.user.utilities;

public class ServerAddresses {
    /**
     * Assign the source fields only through the setters below: a direct assignment skips syncNames
     * and leaves the matching names stale until some setter runs.
     */
    public static String defaultApiVersion = "v1";
    public static String appBaseUrl = "https://app.community-in.example/";
    public static String cmpBaseUrl = "https://cmp.community.example/mobile/";
    public static String neighbourhoodBaseUrl = "https://neighbourhood.community.example";
    public static String localStoreBaseUrl = "https://localstore.community.example";
    public static String classifiedsLandingUrl = "https://classifieds.community.example/new-lp";
    public static String classifiedsListingUrl = "https://classifieds.community.example/classifieds/new-lp";

    public static String utilPayAdminUrl = "https://utilpay.community-in.example/adminConsole";
    public static String chatConversationsUrl = "https://chat.octopus.community-in.example/p2pConversations?businessCode=R2R";
    public static String passportJobsUrl = "https://passport-jobs.community-in.example/postAJob";

    public static String authApiVersion = "v1";
    public static String bookingApiVersion = "v2";
    public static String chatApiVersion = "v3";
    public static String deliveryApiVersion = "v3";
    public static String expenseApiVersion = "v3";
    public static String feedApiVersion = "v2";
    public static String guestApiVersion = "v1";
    public static String helpApiVersion = "v2";
    public static String inviteApiVersion = "v2";
    public static String jobApiVersion = "v2";
    public static String kioskApiVersion = "v1";
    public static String listingApiVersion = "v2";
    public static String marketApiVersion = "v1";
    public static String noticeApiVersion = "v2";
    public static String orderApiVersion = "v1";
    public static String paymentApiVersion = "v3";
    public static String qrApiVersion = "v1";
    public static String reportApiVersion = "v2";
    public static String summaryApiVersion = "v1";

    /**
     * homePath and filePath have no copy among the names, so their setters change only the field
     * itself.
     */
    public static String seekInvitePath = "/seekinvite/v1";
    public static String homePath = "/home/v1";
    public static String filePath = "/file/v1";
    public static String walletApiVersion = "v1";


    public static String workflowApiVersion = "v2";
    public static String cmpPath = "cmp/v1";

    /**
     * walletApiVersion, zoneApiVersion, marketApiVersion, orderApiVersion, qrApiVersion and
     * reportApiVersion also have no copy and are read only under these names.
     */
    public static String zoneApiVersion = "v1";

    /**
     * The array reference is final, but its elements can still be written; each entry starts with
     * a dot.
     */
    public static final String[] selrivoDomainSuffixes = {
            ".community-living-in.example",
            ".community-living.example",
            ".community.example",
            ".community-in.example"
    };

    /**
     * Holds one host, kept apart from the suffix list above and with no copy among the names.
     */
    public static final String[] ackoHosts = {
            "www.acko.com"
    };

    /**
     * The names below are the ones the callers use for the fields above. Each setter updates the
     * field and then these names, so both always hold the same value.
     */
    public static String APP_BASE_URL = appBaseUrl;
    /**
     * Static fields initialize in text order, so each name here starts equal to the source field
     * declared above it; these declarations must stay below those fields.
     */
    public static String AUTH_API_VERSION = authApiVersion;
    public static String BOOKING_API_VERSION = bookingApiVersion;
    public static String CHAT_API_VERSION = chatApiVersion;
    /**
     * One source field can feed several names: deliveryApiVersion fills both of these, and
     * expenseApiVersion on the next line fills two as well.
     */
    public static String DELIVERY_API_VERSION = deliveryApiVersion, SOCIETY_API = deliveryApiVersion;
    public static String EXPENSE_API_VERSION = expenseApiVersion, v30 = expenseApiVersion;
    public static String FEED_API_VERSION = feedApiVersion;
    public static String GUEST_API_VERSION = guestApiVersion;
    public static String HELP_API_VERSION = helpApiVersion;
    public static String INVITE_API_VERSION = inviteApiVersion;
    public static String JOB_API_VERSION = jobApiVersion;
    public static String KIOSK_API_VERSION = kioskApiVersion;
    /**
     * From here on, a name need not match its source field: eventApiVersion copies
     * listingApiVersion, v142 copies noticeApiVersion, approvalActionPath copies
     * paymentApiVersion, MOVEINOUT_API copies summaryApiVersion, and METRIC_GLOBAL_SEARCH_API
     * copies workflowApiVersion.
     */
    public static String eventApiVersion = listingApiVersion;
    public static String v142 = noticeApiVersion;
    public static String approvalActionPath = paymentApiVersion;
    public static String MOVEINOUT_API = summaryApiVersion;
    public static String METRIC_GLOBAL_SEARCH_API = workflowApiVersion;
    /**
     * Both names copy defaultApiVersion, so setDefaultApiVersion changes both.
     */
    public static String v143 = defaultApiVersion, v131 = defaultApiVersion;
    public static String SEEK_INVITE_PATH = seekInvitePath;
    public static String CMP_API = cmpPath;
    /**
     * All five names share cmpBaseUrl, so setCmpBaseUrl moves them together.
     */
    public static String CMP_BASE_URL = cmpBaseUrl, MEDIA_BASE_URL = cmpBaseUrl, CREATIVES_BASE_URL = cmpBaseUrl, ASSET_BASE_URL = cmpBaseUrl, ADS_BASE_URL = cmpBaseUrl;
    public static String NEIGHBOURHOOD_BASE_URL = neighbourhoodBaseUrl;
    /**
     * HOMES_PAGE and BUY_AND_SELL_PAGE copy the two classifieds fields, and STORES_PAGE copies
     * localStoreBaseUrl.
     */
    public static String HOMES_PAGE = classifiedsLandingUrl;
    public static String BUY_AND_SELL_PAGE = classifiedsListingUrl;
    public static String STORES_PAGE = localStoreBaseUrl;
    /**
     * LOCAL_SERVICES_URL, CHAT_URL and ADMIN_CONSOLE_URL copy passportJobsUrl,
     * chatConversationsUrl and utilPayAdminUrl, in that order.
     */
    public static String LOCAL_SERVICES_URL = passportJobsUrl;
    public static String CHAT_URL = chatConversationsUrl;
    public static String ADMIN_CONSOLE_URL = utilPayAdminUrl;
    /**
     * Final, and set once to the same array object as selrivoDomainSuffixes, so syncNames never
     * touches it; an element written through one name shows through the other.
     */
    public static final String[] WHITELISTED_HOSTS = selrivoDomainSuffixes;

    /**
     * Copies every source field that has a name, not just the one that changed, so after any
     * setter all names match their fields; chained assignments, such as the one for cmpBaseUrl,
     * set several names at once.
     */
    private static void syncNames() {
        APP_BASE_URL = appBaseUrl;
        AUTH_API_VERSION = authApiVersion;
        BOOKING_API_VERSION = bookingApiVersion;
        CHAT_API_VERSION = chatApiVersion;
        DELIVERY_API_VERSION = SOCIETY_API = deliveryApiVersion;
        EXPENSE_API_VERSION = v30 = expenseApiVersion;
        FEED_API_VERSION = feedApiVersion;
        GUEST_API_VERSION = guestApiVersion;
        HELP_API_VERSION = helpApiVersion;
        INVITE_API_VERSION = inviteApiVersion;
        JOB_API_VERSION = jobApiVersion;
        KIOSK_API_VERSION = kioskApiVersion;
        eventApiVersion = listingApiVersion;
        v142 = noticeApiVersion;
        approvalActionPath = paymentApiVersion;
        MOVEINOUT_API = summaryApiVersion;
        METRIC_GLOBAL_SEARCH_API = workflowApiVersion;
        v143 = v131 = defaultApiVersion;
        SEEK_INVITE_PATH = seekInvitePath;
        CMP_API = cmpPath;
        CMP_BASE_URL = MEDIA_BASE_URL = CREATIVES_BASE_URL = ASSET_BASE_URL = ADS_BASE_URL = cmpBaseUrl;
        NEIGHBOURHOOD_BASE_URL = neighbourhoodBaseUrl;
        HOMES_PAGE = classifiedsLandingUrl;
        BUY_AND_SELL_PAGE = classifiedsListingUrl;
        STORES_PAGE = localStoreBaseUrl;
        LOCAL_SERVICES_URL = passportJobsUrl;
        CHAT_URL = chatConversationsUrl;
        ADMIN_CONSOLE_URL = utilPayAdminUrl;
    }

    /**
     * Reads the source field directly, so it returns the current value even when cmpBaseUrl was
     * assigned without the setter.
     */
    public static String getCmpBaseUrl() {
        return cmpBaseUrl;
    }

    /**
     * The new value reaches v143 and v131 through syncNames.
     */
    public static void setDefaultApiVersion(String value) {
        defaultApiVersion = value;
        syncNames();
    }

    /**
     * The new value reaches APP_BASE_URL through syncNames.
     */
    public static void setAppBaseUrl(String value) {
        appBaseUrl = value;
        syncNames();
    }

    /**
     * Moves CMP_BASE_URL, MEDIA_BASE_URL, CREATIVES_BASE_URL, ASSET_BASE_URL and ADS_BASE_URL to
     * the new value; getCmpBaseUrl returns it as well.
     */
    public static void setCmpBaseUrl(String value) {
        cmpBaseUrl = value;
        syncNames();
    }

    /**
     * Feeds NEIGHBOURHOOD_BASE_URL; the setter's name differs from the field name
     * neighbourhoodBaseUrl.
     */
    public static void setNeighbourhoodUrl(String value) {
        neighbourhoodBaseUrl = value;
        syncNames();
    }

    /**
     * Feeds STORES_PAGE.
     */
    public static void setLocalStoreBaseUrl(String value) {
        localStoreBaseUrl = value;
        syncNames();
    }

    /**
     * Feeds HOMES_PAGE.
     */
    public static void setClassifiedsLandingUrl(String value) {
        classifiedsLandingUrl = value;
        syncNames();
    }

    /**
     * Feeds BUY_AND_SELL_PAGE.
     */
    public static void setClassifiedsListingUrl(String value) {
        classifiedsListingUrl = value;
        syncNames();
    }

    /**
     * Feeds ADMIN_CONSOLE_URL.
     */
    public static void setUtilPayAdminUrl(String value) {
        utilPayAdminUrl = value;
        syncNames();
    }

    /**
     * Feeds CHAT_URL.
     */
    public static void setChatConversationsUrl(String value) {
        chatConversationsUrl = value;
        syncNames();
    }

    /**
     * Feeds LOCAL_SERVICES_URL.
     */
    public static void setPassportJobsUrl(String value) {
        passportJobsUrl = value;
        syncNames();
    }

    public static void setAuthApiVersion(String value) {
        authApiVersion = value;
        syncNames();
    }

    public static void setBookingApiVersion(String value) {
        bookingApiVersion = value;
        syncNames();
    }

    public static void setChatApiVersion(String value) {
        chatApiVersion = value;
        syncNames();
    }

    /**
     * Feeds both DELIVERY_API_VERSION and SOCIETY_API.
     */
    public static void setDeliveryApiVersion(String value) {
        deliveryApiVersion = value;
        syncNames();
    }

    /**
     * Feeds both EXPENSE_API_VERSION and v30.
     */
    public static void setExpenseApiVersion(String value) {
        expenseApiVersion = value;
        syncNames();
    }

    public static void setFeedApiVersion(String value) {
        feedApiVersion = value;
        syncNames();
    }

    public static void setGuestApiVersion(String value) {
        guestApiVersion = value;
        syncNames();
    }

    public static void setHelpApiVersion(String value) {
        helpApiVersion = value;
        syncNames();
    }

    public static void setInviteApiVersion(String value) {
        inviteApiVersion = value;
        syncNames();
    }

    public static void setJobApiVersion(String value) {
        jobApiVersion = value;
        syncNames();
    }

    public static void setKioskApiVersion(String value) {
        kioskApiVersion = value;
        syncNames();
    }

    /**
     * Feeds eventApiVersion, whose name differs from this field's.
     */
    public static void setListingApiVersion(String value) {
        listingApiVersion = value;
        syncNames();
    }

    /**
     * marketApiVersion has no copy; syncNames still runs, but it changes no name unless some field
     * was assigned directly.
     */
    public static void setMarketApiVersion(String value) {
        marketApiVersion = value;
        syncNames();
    }

    /**
     * Feeds v142.
     */
    public static void setNoticeApiVersion(String value) {
        noticeApiVersion = value;
        syncNames();
    }

    public static void setOrderApiVersion(String value) {
        orderApiVersion = value;
        syncNames();
    }

    /**
     * Feeds approvalActionPath.
     */
    public static void setPaymentApiVersion(String value) {
        paymentApiVersion = value;
        syncNames();
    }

    /**
     * Sets qrApiVersion, which has no copy among the names.
     */
    public static void setQrApiVersio(String value) {
        qrApiVersion = value;
        syncNames();
    }

    public static void setReportApiVersion(String value) {
        reportApiVersion = value;
        syncNames();
    }

    /**
     * Feeds MOVEINOUT_API.
     */
    public static void setSummaryApiVersion(String value) {
        summaryApiVersion = value;
        syncNames();
    }

    /**
     * Feeds SEEK_INVITE_PATH.
     */
    public static void setSeekInvitePath(String value) {
        seekInvitePath = value;
        syncNames();
    }

    public static void setHomePath(String value) {
        homePath = value;
        syncNames();
    }

    public static void setFilePath(String value) {
        filePath = value;
        syncNames();
    }

    public static void setWalletApiVersion(String value) {
        walletApiVersion = value;
        syncNames();
    }

    /**
     * Feeds METRIC_GLOBAL_SEARCH_API.
     */
    public static void setWorkflowApiVersion(String value) {
        workflowApiVersion = value;
        syncNames();
    }

    /**
     * Feeds CMP_API.
     */
    public static void setCmpPath(String value) {
        cmpPath = value;
        syncNames();
    }

    /**
     * zoneApiVersion has no copy, so only the field itself changes.
     */
    public static void setZoneApiVersion(String value) {
        zoneApiVersion = value;
        syncNames();
    }
}
