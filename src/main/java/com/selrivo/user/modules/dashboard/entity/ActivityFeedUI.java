/*
 * Holds one activity-feed card as the UI reads it: a plain bean whose fields are set one by one
 * and read back through matching accessors, with no validation or derived values. Identity rests
 * solely on cardId, which both equals and hashCode read. Collections therefore treat two instances
 * with the same cardId as one card, whatever their other fields hold. toString dumps most fields
 * in one line for logging.
 */
package com.selrivo.user.modules.dashboard.entity;

import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;

import java.util.ArrayList;
import java.util.List;

public class ActivityFeedUI {

  private String actionDisable;
  /**
   * The getter hands back this same list object and the setter stores the caller's list, so edits
   * through either side change the card.
   */
  private ArrayList<Buttons> buttons;
  private List<String> notificationIds;
  private String cardId;
  /**
   * Boxed, so it stays null until set, and toString then prints null for it.
   */
  private Long cardNumber;
  /**
   * Enum from SelriVoConstant; null until setCardType runs.
   */
  private SelriVoConstant.CardType cardType;
  private ArrayList<DescriptionPojo> descriptionPojos;
  /**
   * Explicitly null until setDisplayMedia runs, so readers must handle a missing list and not just
   * an empty one.
   */
  private List<FeedMedia> displayMedia = null;
  private String erpRedirUrl;
  private String gatheringId;
  private String gatheringTitle;
  private String guestPic;
  private String helpIcon;
  private String helpText;
  /**
   * Boxed Integer, null until set. toString wraps it in quotes like a string, e.g.
   * isMultiGuest='1'.
   */
  private Integer isMultiGuest;
  private Long lastDayId;
  private String mainPic;
  /**
   * Primitive, so an unset card reports 0 rather than null.
   */
  private int mainPicStatic;
  private String mobileNumber;
  private boolean multipleCards;
  /**
   * Starts false. The accessors are isNew and setNew rather than a get/set pair on the field name.
   */
  private boolean isNew = false;
  private String notes;
  private String notificationNotGotText;
  private String passcode;
  private String personnelSubtypeTitle;
  private String personnelTypeId;
  private String personnelTypeTitle;
  private String popupDisable;
  private PreApproveData preApproveData;
  private String name;
  /**
   * Accessors are isUserRating and setUserRating; primitive, so false until set.
   */
  private boolean isUserRating;
  private String selectedCompanyName;
  /**
   * Primitive long, 0 when never set.
   */
  private long selectedTime;
  private String slideShowHeader;
  private ArrayList<ImageSlide> slideShowsData;
  private Long statusActionTime;
  private String statusColor;
  private String statusText;
  private String statusTitle;
  private String tableId;
  /**
   * Boxed, null until set; toString quotes it the same way it quotes string fields.
   */
  private Integer themeId;
  private String title;
  /**
   * A second list of the same Buttons type, kept apart from buttons and printed separately by
   * toString.
   */
  private ArrayList<Buttons> topActionButtons;
  private String userId;
  private String societyId;
  private Status status;
  private String verificationMode;
  private String ratings;
  private String validationId;
  private String popupTitle;
  /**
   * Explicitly null until setPreApproveType runs.
   */
  private String preApproveType = null;
  /**
   * Public, so it can be read or written directly as well as through getRecurringTxn and
   * setRecurringTxn. It starts false, but the setter accepts null.
   */
  public Boolean isRecurringTxn = false;

  /**
   * Compares only cardId, so two cards with different titles or statuses but the same cardId are
   * equal. An object of a different runtime class, including a subclass, is never equal. cardId
   * must be non-null here, since it is dereferenced directly.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ActivityFeedUI feedUI = (ActivityFeedUI) o;
    return cardId.equals(feedUI.cardId);
  }

  public String getActionDisable() {
    return actionDisable;
  }

  public ArrayList<Buttons> getButtons() {
    return buttons;
  }

  public String getCardId() {
    return cardId;
  }

  public Long getCardNumber() {
    return cardNumber;
  }

  public SelriVoConstant.CardType getCardType() {
    return cardType;
  }

  /**
   * Returns the stored ArrayList itself, not a copy.
   */
  public ArrayList<DescriptionPojo> getDescriptionPojos() {
    return descriptionPojos;
  }

  public List<FeedMedia> getDisplayMedia() {
    return displayMedia;
  }

  public String getErpRedirUrl() {
    return erpRedirUrl;
  }

  public String getGatheringId() {
    return gatheringId;
  }

  public String getGatheringTitle() {
    return gatheringTitle;
  }

  public String getGuestPic() {
    return guestPic;
  }

  public String getHelpIcon() {
    return helpIcon;
  }

  public String getHelpText() {
    return helpText;
  }

  /**
   * Returns the boxed value, so a caller that unboxes it must expect null on an unset card.
   */
  public Integer getIsMultiGuest() {
    return isMultiGuest;
  }

  public Long getLastDayId() {
    return lastDayId;
  }

  public String getMainPic() {
    return mainPic;
  }

  public int getMainPicStatic() {
    return mainPicStatic;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public String getName() {
    return name;
  }

  public String getNotes() {
    return notes;
  }

  public List<String> getNotificationIds() {
    return notificationIds;
  }

  public String getNotificationNotGotText() {
    return notificationNotGotText;
  }

  public String getPasscode() {
    return passcode;
  }

  public String getPersonnelSubtypeTitle() {
    return personnelSubtypeTitle;
  }

  public String getPersonnelTypeId() {
    return personnelTypeId;
  }

  public String getPersonnelTypeTitle() {
    return personnelTypeTitle;
  }

  public String getPopupDisable() {
    return popupDisable;
  }

  public String getPopupTitle() {
    return popupTitle;
  }

  public PreApproveData getPreApproveData() {
    return preApproveData;
  }

  public String getPreApproveType() {
    return preApproveType;
  }

  public String getRatings() {
    return ratings;
  }

  /**
   * Can return null after setRecurringTxn(null), so unboxing it in a condition would throw
   * NullPointerException.
   */
  public Boolean getRecurringTxn() {
    return isRecurringTxn;
  }

  public String getSelectedCompanyName() {
    return selectedCompanyName;
  }

  public long getSelectedTime() {
    return selectedTime;
  }

  public String getSlideShowHeader() {
    return slideShowHeader;
  }

  public ArrayList<ImageSlide> getSlideShowsData() {
    return slideShowsData;
  }

  public String getSocietyId() {
    return societyId;
  }



  public Status getStatus() {
    return status;
  }



  public Long getStatusActionTime() {
    return statusActionTime;
  }

  public String getStatusColor() {
    return statusColor;
  }

  public String getStatusText() {
    return statusText;
  }

  public String getStatusTitle() {
    return statusTitle;
  }

  public String getTableId()
  {
    return tableId;
  }

  public Integer getThemeId()
  {
    return themeId;
  }

  public String getTitle()
  {
    return title;
  }

  /**
   * Returns the stored list itself, separate from the one getButtons returns.
   */
  public ArrayList<Buttons> getTopActionButtons() {
    return topActionButtons;
  }

  public String getUserId() {
    return userId;
  }

  public String getValidationId() {
    return validationId;
  }

  public String getVerificationMode() {
    return verificationMode;
  }

  /**
   * Hashes the same single field that equals compares, which keeps the two consistent for HashSet
   * and HashMap. Like equals, it needs cardId to be set. Changing cardId while the card sits in a
   * hashed collection leaves it filed under the old hash.
   */
  @Override
  public int hashCode() {
    return cardId.hashCode();
  }

  public boolean isMultipleCards() {
    return multipleCards;
  }

  public boolean isNew() {
    return isNew;
  }

  public boolean isUserRating() {
    return isUserRating;
  }

  public void setActionDisable(String actionDisable) {
    this.actionDisable = actionDisable;
  }

  public void setButtons(ArrayList<Buttons> buttons) {
    this.buttons = buttons;
  }

  /**
   * cardId is the key for equals and hashCode, so set it before the card is compared or put into a
   * hashed collection.
   */
  public void setCardId(String cardId)
  {
    this.cardId = cardId;
  }

  public void setCardNumber(
      Long cardNumber){
    this.cardNumber = cardNumber;
  }

  public void setCardType(SelriVoConstant.CardType cardType) {
    this.cardType = cardType;
  }

  public void setDescriptionPojos(ArrayList<DescriptionPojo> descriptionPojos) {
    this.descriptionPojos = descriptionPojos;
  }

  /**
   * Stores the given list reference; passing null returns the card to its initial unset state.
   */
  public void setDisplayMedia(List<FeedMedia> displayMedia) {
    this.displayMedia = displayMedia;
  }

  public void setErpRedirUrl(String erpRedirUrl) {
    this.erpRedirUrl = erpRedirUrl;
  }

  public void setGatheringId(String gatheringId) {
    this.gatheringId = gatheringId;
  }

  public void setGatheringTitle(String gatheringTitle) {
    this.gatheringTitle = gatheringTitle;
  }

  public void setGuestPic(String guestPic) {
    this.guestPic = guestPic;
  }

  public void setHelpIcon(String helpIcon) {
    this.helpIcon = helpIcon;
  }

  public void setHelpText(String helpText) {
    this.helpText = helpText;
  }

  public void setIsMultiGuest(Integer isMultiGuest) {
    this.isMultiGuest = isMultiGuest;
  }

  public void setLastDayId(Long lastDayId) {
    this.lastDayId = lastDayId;
  }

  public void setMainPic(String mainPic) {
    this.mainPic = mainPic;
  }

  public void setMainPicStatic(int mainPicStatic) {
    this.mainPicStatic = mainPicStatic;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setMultipleCards(boolean multipleCards) {
    this.multipleCards = multipleCards;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The only writer of isNew after its false initializer.
   */
  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setNotificationIds(List<String> notificationIds) {
    this.notificationIds = notificationIds;
  }

  public void setNotificationNotGotText(String notificationNotGotText) {
    this.notificationNotGotText = notificationNotGotText;
  }

  public void setPasscode(String passcode) {
    this.passcode = passcode;
  }

  public void setPersonnelSubtypeTitle(String personnelSubtypeTitle) {
    this.personnelSubtypeTitle = personnelSubtypeTitle;
  }

  public void setPersonnelTypeId(String personnelTypeId) {
    this.personnelTypeId = personnelTypeId;
  }

  public void setPersonnelTypeTitle(String personnelTypeTitle) {
    this.personnelTypeTitle = personnelTypeTitle;
  }

  public void setPopupDisable(String popupDisable) {
    this.popupDisable = popupDisable;
  }

  public void setPopupTitle(String popupTitle) {
    this.popupTitle = popupTitle;
  }

  public void setPreApproveData(PreApproveData preApproveData) {
    this.preApproveData = preApproveData;
  }

  public void setPreApproveType(String preApproveType) {
    this.preApproveType = preApproveType;
  }

  public void setRatings(String ratings) {
    this.ratings = ratings;
  }

  /**
   * Writes the public field isRecurringTxn, which other code may also assign directly.
   */
  public void setRecurringTxn(Boolean recurringTxn) {
    isRecurringTxn = recurringTxn;
  }

  public void setSelectedCompanyName(String selectedCompanyName) {
    this.selectedCompanyName = selectedCompanyName;
  }

  public void setSelectedTime(long selectedTime) {
    this.selectedTime = selectedTime;
  }

  public void setSlideShowHeader(String slideShowHeader) {
    this.slideShowHeader = slideShowHeader;
  }

  public void setSlideShowsData(ArrayList<ImageSlide> slideShowsData) {
    this.slideShowsData = slideShowsData;
  }

  public void setSocietyId(String societyId)
  {
    this.societyId = societyId;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }

  public void setStatusActionTime(Long statusActionTime)
  {
    this.statusActionTime = statusActionTime;
  }

  public void setStatusColor(String statusColor)
  {
    this.statusColor = statusColor;
  }

  public void setStatusText(String statusText)
  {
    this.statusText = statusText;
  }

  public void setStatusTitle(String statusTitle)
  {
    this.statusTitle = statusTitle;
  }

  public void setTableId(String tableId)
  {
    this.tableId = tableId;
  }

  public void setThemeId(Integer themeId)
  {
    this.themeId = themeId;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setTopActionButtons(
      ArrayList<Buttons> topActionButtons)
  {
    this.topActionButtons = topActionButtons;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserRating(boolean userRating) {
    isUserRating = userRating;
  }

  public void setValidationId(String validationId) {
    this.validationId = validationId;
  }

  public void setVerificationMode(String verificationMode) {
    this.verificationMode = verificationMode;
  }


  /**
   * String fields are wrapped in single quotes, so an unset one prints as 'null'; isMultiGuest and
   * themeId are quoted too, although they are Integers. Lists print through their elements'
   * toString, which for Buttons shows text, type, weight and warning popup. notificationNotGotText
   * and personnelTypeTitle do not appear in the output.
   */
  @Override public String toString() {
    return "ActivityFeedUI{" +
        "title='" + title + "'" +
        ", cardId='" + cardId + "'" +
        ", cardType=" + cardType +
        ", mainPic='" + mainPic + "'" +
        ", passcode='" + passcode + "'" +
        ", mainPicStatic=" + mainPicStatic +
        ", status=" + status +
        ", cardNumber=" + cardNumber +
        ", lastDayId=" + lastDayId +
        ", userId='" + userId + "'" +
        ", societyId='" + societyId + "'" +
        ", descriptionPojos=" + descriptionPojos +
        ", buttons=" + buttons +
        ", personnelTypeId='" + personnelTypeId + "'" +
        ", personnelSubtypeTitle='" + personnelSubtypeTitle + "'" +
        ", tableId='" + tableId + "'" +
        ", ratings='" + ratings + "'" +
        ", displayMedia=" + displayMedia +
        ", preApproveData=" + preApproveData +
        ", selectedCompanyName='" + selectedCompanyName + "'" +
        ", verificationMode='" + verificationMode + "'" +
        ", selectedTime=" + selectedTime +
        ", slideShowHeader='" + slideShowHeader + "'" +
        ", slideShowsData=" + slideShowsData +
        ", isNew=" + isNew +
        ", notificationIds=" + notificationIds +
        ", statusActionTime=" + statusActionTime +
        ", validationId='" + validationId + "'" +
        ", statusText='" + statusText + "'" +
        ", statusTitle='" + statusTitle + "'" +
        ", statusColor='" + statusColor + "'" +
        ", mobileNumber='" + mobileNumber + "'" +
        ", helpText='" + helpText + "'" +
        ", helpIcon='" + helpIcon + "'" +
        ", topActionButtons=" + topActionButtons +
        ", actionDisable='" + actionDisable + "'" +
        ", popupDisable='" + popupDisable + "'" +
        ", guestPic='" + guestPic + "'" +
        ", name='" + name + "'" +
        ", multipleCards=" + multipleCards +
        ", isUserRating=" + isUserRating +
        ", preApproveType='" + preApproveType + "'" +
        ", isRecurringTxn=" + isRecurringTxn +
        ", erpRedirUrl='" + erpRedirUrl + "'" +
        ", popupTitle='" + popupTitle + "'" +
        ", gatheringId='" + gatheringId + "'" +
        ", isMultiGuest='" + isMultiGuest + "'" +
        ", gatheringTitle='" + gatheringTitle + "'" +
        ", notes='" + notes + "'" +
        ", themeId='" + themeId + "'" +
        '}';
  }
}
