/*
 * Holds one feed card as read from or written to JSON with Gson. Each field's @SerializedName
 * gives its JSON key, and several keys differ from the field name (popup_disable, popupTitle,
 * topActions, activityCardStatusDetails, payload, slideShow, notif_not_received_text, mobile).
 * Renaming a Java field therefore does not change the JSON, but changing an annotation value does.
 * Nested lists and objects such as descriptions, actions, media, status details, slide shows and
 * the pre-approval payload are mapped through their own classes. There is no logic beyond getters
 * and setters. Keys missing from the JSON leave each field at its initializer: null for most
 * object fields, false for the booleans and 0L for statusActionTime.
 */
package com.selrivo.user.modules.dashboard.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;

import java.util.List;

public class Feed {


    /**
     * Getters and setters are scattered among the fields. Gson reads and writes the fields
     * directly, so these accessors play no part in the JSON mapping.
     */
    public String getActionDisable() {
        return actionDisable;
    }

    public void setActionDisable(String actionDisable) {
        this.actionDisable = actionDisable;
    }

    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("guestPic")
    @Expose
    private String guestPic;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    /**
     * cardId, societyId, flatId and userId are all Strings, so numeric ids in the JSON arrive as
     * their text.
     */
    @SerializedName("societyId")
    @Expose
    private String societyId;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    @SerializedName("flatId")
    @Expose
    private String flatId;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * srNo and updatedDayId are boxed Longs. An absent or null key leaves them null, and unboxing
     * them into a long would then throw.
     */
    @SerializedName("srNo")
    @Expose
    private Long srNo;
    @SerializedName("updatedDayId")
    @Expose
    private Long updatedDayId;
    @SerializedName("tableId")
    @Expose
    private String tableId;

    public String getPopupDisable() {
        return popupDisable;
    }

    public void setPopupDisable(String popupDisable) {
        this.popupDisable = popupDisable;
    }

    /**
     * The blank line between annotations and field does not matter, and the annotations still
     * apply to popupDisable, which maps the snake_case key popup_disable. It and actionDisable are
     * kept as Strings, not booleans.
     */
    @SerializedName("popup_disable")
    @Expose

    private String popupDisable;
    @SerializedName("action_disable")
    @Expose

    private String actionDisable;

    public String getPopup_title() {
        return popup_title;
    }

    public void setPopup_title(String popup_title) {
        this.popup_title = popup_title;
    }

    /**
     * Field popup_title maps the camelCase key popupTitle, the reverse of the naming on
     * popupDisable. Its getter and setter keep the underscore name.
     */
    @SerializedName("popupTitle")
    @Expose

    private String popup_title;

    public Integer getIsMultiGuest() {
        return isMultiGuest;
    }

    public void setIsMultiGuest(Integer isMultiGuest) {
        this.isMultiGuest = isMultiGuest;
    }

    /**
     * isMultiGuest, gatheringTitle, gatheringId, notes and themeId have package-private access, so
     * code in this package can read them without the accessors. isMultiGuest is an Integer, not a
     * boolean, and is null when the key is absent.
     */
    @SerializedName("is_multi_guest")
    @Expose
    Integer isMultiGuest;
    @SerializedName("gathering_title")
    @Expose
    String gatheringTitle;
    @SerializedName("gathering_id")
    @Expose
    String gatheringId;
    @SerializedName("notes")
    @Expose
    String notes;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("personnelTypeId")
    @Expose
    private String personnelTypeId;
    @SerializedName("personnelTypeTitle")
    @Expose
    private String personnelTypeTitle;
    @SerializedName("personnelSubtypeId")
    @Expose
    private String personnelSubtypeId;
    @SerializedName("personnelSubtypeTitle")
    @Expose
    private String personnelSubtypeTitle;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusTitle")
    @Expose
    private String statusTitle;
    @SerializedName("statusColor")
    @Expose
    private String statusColor;
    @SerializedName("inTime")
    @Expose
    private String inTime;
    @SerializedName("outTime")
    @Expose
    private String outTime;
    @SerializedName("validationId")
    @Expose
    private String validationId;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("verificationMode")
    @Expose
    private String verificationMode;
    @SerializedName("helpText")
    @Expose
    private String helpText;
    @SerializedName("helpIcon")
    @Expose
    private String helpIcon;
    /**
     * Starts at 0L, so getStatusActionTime returns 0 rather than null when the JSON omits the key.
     * An explicit JSON null still overwrites it with null.
     */
    @SerializedName("statusActionTime")
    @Expose
    private Long statusActionTime = 0L;
    /**
     * The explicit null initializers on these lists change nothing at run time. A card whose JSON
     * lacks the key yields null, not an empty list, so callers must check before iterating.
     */
    @SerializedName("desc")
    @Expose
    private List<FeedDescription> desc = null;
    @SerializedName("actions")
    @Expose
    private List<FeedAction> actions = null;

    @SerializedName("displayMedia")
    @Expose
    private List<FeedMedia> displayMedia = null;
    /**
     * Field topActionsButton maps key topActions and shares the FeedAction type with actions, so
     * both lists are parsed the same way.
     */
    @SerializedName("topActions")
    @Expose
    private List<FeedAction> topActionsButton = null;

    /**
     * Field feedStatusDetails maps key activityCardStatusDetails into a single FeedStatus object,
     * which is null when the key is absent.
     */
    @SerializedName("activityCardStatusDetails")
    @Expose
    private FeedStatus feedStatusDetails;

    /**
     * isPrivate and isUserRating are primitive booleans, so they read false when the key is
     * absent. Their accessors are isPrivate/setPrivate and isUserRating/setUserRating, with no
     * extra "is" in the setter names.
     */
    @SerializedName("is_private")
    @Expose
    private boolean isPrivate;

    @SerializedName("isUserRating")
    @Expose
    private boolean isUserRating;

    /**
     * userSeen is an Integer, so it is null rather than 0 when the key is absent.
     */
    @SerializedName("userSeen")
    @Expose
    private Integer userSeen;

    /**
     * Starts null like the other object fields, so its explicit initializer has no extra effect.
     */
    @SerializedName("preApproveType")
    @Expose
    private String preApproveType = null;

    @SerializedName("passcode")
    @Expose
    private String passcode;

    @SerializedName("ratings")
    @Expose
    private String ratings;

    /**
     * These accessors come before their field, which maps key notificationIds to a list of Strings
     * that is null when absent.
     */
    public List<String> getNotificationIds() {
        return notificationIds;
    }

    public void setNotificationIds(List<String> notificationIds) {
        this.notificationIds = notificationIds;
    }

    @SerializedName("notificationIds")
    @Expose
    private List<String> notificationIds;

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    /**
     * Field preApproveData maps the generic key payload into a PreApproveData object from the
     * notifygate package.
     */
    @SerializedName("payload")
    @Expose
    private PreApproveData preApproveData;

    public PreApproveData getPreApproveData() {
        return preApproveData;
    }

    public void setPreApproveData(PreApproveData preApproveData) {
        this.preApproveData = preApproveData;
    }

    public String getPreApproveType() {
        return preApproveType;
    }

    public void setPreApproveType(String preApproveType) {
        this.preApproveType = preApproveType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @SerializedName("pic")
    @Expose
    private String pic;

    public boolean isUserRating() {
        return isUserRating;
    }

    public void setUserRating(boolean userRating) {
        isUserRating = userRating;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    /**
     * These accessors come before the field slideShows, which maps the singular key slideShow to a
     * list.
     */
    public List<SlideShow> getSlideShows() {
        return slideShows;
    }

    public void setSlideShows(List<SlideShow> slideShows) {
        this.slideShows = slideShows;
    }

    @SerializedName("slideShowHeading")
    @Expose
    private String slideShowHeading;

    public String getSlideShowHeading() {
        return slideShowHeading;
    }

    public void setSlideShowHeading(String slideShowHeading) {
        this.slideShowHeading = slideShowHeading;
    }

    @SerializedName("slideShow")
    @Expose
    private List<SlideShow> slideShows = null;

    @SerializedName("erpRedirUrl")
    @Expose
    private String erpRedirUrl;


    /**
     * A boxed Boolean that starts at false. getRecurringTxn can still return null if the JSON
     * sends an explicit null, so unboxing it needs a check.
     */
    @SerializedName("isRecurringTxn")
    @Expose
    private Boolean isRecurringTxn = false;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }



    public String getPersonnelTypeId() {
        return personnelTypeId;
    }

    public void setPersonnelTypeId(String personnelTypeId) {
        this.personnelTypeId = personnelTypeId;
    }

    public String getPersonnelTypeTitle() {
        return personnelTypeTitle;
    }

    public void setPersonnelTypeTitle(String personnelTypeTitle) {
        this.personnelTypeTitle = personnelTypeTitle;
    }

    public String getPersonnelSubtypeId() {
        return personnelSubtypeId;
    }

    public void setPersonnelSubtypeId(String personnelSubtypeId) {
        this.personnelSubtypeId = personnelSubtypeId;
    }

    public String getPersonnelSubtypeTitle() {
        return personnelSubtypeTitle;
    }

    public void setPersonnelSubtypeTitle(String personnelSubtypeTitle) {
        this.personnelSubtypeTitle = personnelSubtypeTitle;
    }

    /**
     * Field notificationNotGotText maps the key notif_not_received_text and stays null when
     * absent.
     */
    @SerializedName("notif_not_received_text")
    @Expose
    private String notificationNotGotText = null;

    public String getErpRedirUrl() {
        return erpRedirUrl;
    }

    public void setErpRedirUrl(String erpRedirUrl) {
        this.erpRedirUrl = erpRedirUrl;
    }

    public String getNotificationNotGotText() {
        return notificationNotGotText;
    }

    public void setNotificationNotGotText(String notificationNotGotText) {
        this.notificationNotGotText = notificationNotGotText;
    }


    @SerializedName("theme_id")
    @Expose
    Integer themeId;

    public Integer getThemeId() {
        return themeId;
    }

    public void setThemeId(Integer themeId) {
        this.themeId = themeId;
    }

    public Boolean getRecurringTxn() {
        return isRecurringTxn;
    }

    public void setRecurringTxn(Boolean recurringTxn) {
        isRecurringTxn = recurringTxn;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getSrNo() {
        return srNo;
    }

    public void setSrNo(Long srNo) {
        this.srNo = srNo;
    }

    public Long getUpdatedDayId() {
        return updatedDayId;
    }

    public void setUpdatedDayId(Long updatedDayId) {
        this.updatedDayId = updatedDayId;
    }

    /**
     * These accessors come before the primitive field multipleCards, which maps key multiple_cards
     * and reads false when absent.
     */
    public boolean isMultipleCards() {
        return multipleCards;
    }

    public void setMultipleCards(boolean multipleCards) {
        this.multipleCards = multipleCards;
    }

    @SerializedName("multiple_cards")
    @Expose
    private boolean multipleCards;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }


    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getValidationId() {
        return validationId;
    }

    public void setValidationId(String validationId) {
        this.validationId = validationId;
    }

    public String getVerificationMode() {
        return verificationMode;
    }

    public void setVerificationMode(String verificationMode) {
        this.verificationMode = verificationMode;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public void setHelpIcon(String helpIcon) {
        this.helpIcon = helpIcon;
    }

    public Long getStatusActionTime() {
        return statusActionTime;
    }

    public void setStatusActionTime(Long statusActionTime) {
        this.statusActionTime = statusActionTime;
    }

    public List<FeedDescription> getDesc() {
        return desc;
    }

    public void setDesc(List<FeedDescription> desc) {
        this.desc = desc;
    }


    public List<FeedAction> getActions() {
        return actions;
    }

    public void setActions(List<FeedAction> actions) {
        this.actions = actions;
    }

    public List<FeedAction> getTopActionsButton() {
        return topActionsButton;
    }

    public void setTopActionsButton(List<FeedAction> topActionsButton) {
        this.topActionsButton = topActionsButton;
    }

    public List<FeedMedia> getDisplayMedia() {
        return displayMedia;
    }

    public void setDisplayMedia(List<FeedMedia> displayMedia) {
        this.displayMedia = displayMedia;
    }

    public FeedStatus getFeedStatusDetails() {
        return feedStatusDetails;
    }

    public void setFeedStatusDetails(FeedStatus feedStatusDetails) {
        this.feedStatusDetails = feedStatusDetails;
    }

    public Integer getUserSeen() {
        return userSeen;
    }

    public void setUserSeen(Integer userSeen) {
        this.userSeen = userSeen;
    }

    /**
     * setUserName sits here, while its getter sits further down with the other name fields. Both
     * work on the field mapped from key userName.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("userName")
    @Expose
    private String userName;

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getGuestPic() {
        return guestPic;
    }

    public void setGuestPic(String guestPic) {
        this.guestPic = guestPic;
    }

    /**
     * Field mobileNumber maps the shorter key mobile, and the field below maps key name. Both are
     * separate from userName, which has its own key.
     */
    @SerializedName("mobile")
    @Expose
    private String mobileNumber;

    @SerializedName("name")
    @Expose
    private String name;

    public String getUserName() {
        return userName;
    }


    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGatheringId() {
        return gatheringId;
    }

    public void setGatheringId(String gatheringId) {
        this.gatheringId = gatheringId;
    }

    public String getGatheringTitle() {
        return gatheringTitle;
    }

    public void setGatheringTitle(String gatheringTitle) {
        this.gatheringTitle = gatheringTitle;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


}
