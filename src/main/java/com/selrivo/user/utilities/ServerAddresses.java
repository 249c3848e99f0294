package com.selrivo.user.utilities;

/**
 * Fields are public and non-final, so any code can repoint a host or version at runtime.
 * Per-service versions do not follow defaultApiVersion.
 */
public class ServerAddresses {
    public static String defaultApiVersion = "v1";
    public static String appBaseUrl = "https://app.community-in.example/";
    /**
     * cmpBaseUrl ends in a slash and cmpPath starts without one, so joining them gives exactly one
     * slash.
     */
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

    public static String seekInvitePath = "/seekinvite/v1";
    public static String homePath = "/home/v1";
    public static String filePath = "/file/v1";
    public static String walletApiVersion = "v1";


    public static String workflowApiVersion = "v2";
    public static String cmpPath = "cmp/v1";

    public static String zoneApiVersion = "v1";

    /**
     * Each suffix starts with a dot, so a suffix check on a host matches whole labels only, not
     * names that merely end in the same letters.
     */
    public static final String[] selrivoDomainSuffixes = {
            ".community-living-in.example",
            ".community-living.example",
            ".community.example",
            ".community-in.example"
    };

    public static final String[] ackoHosts = {
            "www.acko.com"
    };
}
