/*
 * Models one community entry with eleven Gson-mapped fields, read from keys such as block_name,
 * is_enabled, type and action. It also holds a public highlight flag, an image path, a view count
 * and an optional banner ad model, none of which carry Gson annotations. The banner ad constructor
 * sets only the ad model. writeToParcel and the Parcel constructor share one fixed order of
 * fifteen values, with the enum sent as its ordinal.
 */
package com.selrivo.user.modules.apartment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.adsdk.pojo.CommonFreeSizeBannerAdModel;
import com.selrivo.user.lib.SelriVoConstant;

public class Community implements Parcelable {

    @Expose
    @SerializedName("block_name")
    private String blockName;

    /**
     * isEnabled is an int, not a boolean, and it reads 0 when the key is absent, because Gson
     * builds the object through the no-argument constructor.
     */
    @Expose
    @SerializedName("is_enabled")
    private int isEnabled;

    @Expose
    @SerializedName("disable_text")
    private String disableTextMessage;

    @Expose
    @SerializedName("priority")
    private int priority;

    @Expose
    @SerializedName("society_tp_login_ep")
    private String societyTpLoginEp;

    @Expose
    @SerializedName("autherisation")
    private String autherisation;

    @Expose
    @SerializedName("sub_title")
    private String subTitle;

    @Expose
    @SerializedName("type")
    private SelriVoConstant.CommunityType communityType;

    /**
     * Initializers such as this 0 run before every constructor body, so the ad constructor also
     * starts with imageType 0 and notificationCount 0; the Parcel constructor then overwrites
     * both.
     */
    @Expose
    @SerializedName("type_image")
    private int imageType = 0;

    @Expose
    @SerializedName("notification_count")
    private long notificationCount = 0;

    @Expose
    @SerializedName("action")
    private CommunityAction communityAction;

    public boolean hiLightCard;

    private String imagePath;

    private int viewCount = 0;

    private CommonFreeSizeBannerAdModel freeSizeBannerAdModel;

    /**
     * Builds an entry that holds only a banner ad: the strings, communityType and communityAction
     * stay null, and the numbers stay 0.
     */
    public Community(CommonFreeSizeBannerAdModel freeSizeBannerAdModel) {
        this.freeSizeBannerAdModel = freeSizeBannerAdModel;
    }

    public CommonFreeSizeBannerAdModel getFreeSizeBannerAdModel() {
        return freeSizeBannerAdModel;
    }

    public void setFreeSizeBannerAdModel(CommonFreeSizeBannerAdModel freeSizeBannerAdModel) {
        this.freeSizeBannerAdModel = freeSizeBannerAdModel;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public Community() {
    }

    public Community(Parcel in) {
        blockName = in.readString();
        isEnabled = in.readInt();
        disableTextMessage = in.readString();
        priority = in.readInt();
        societyTpLoginEp = in.readString();
        autherisation = in.readString();
        subTitle = in.readString();
        // -1 is the value writeToParcel uses for a null type; any other value indexes values(), so
        // 2 comes back as the third constant. Writer and reader must share one enum definition,
        // since reordering its constants changes which constant an ordinal names, and an ordinal
        // past the end throws ArrayIndexOutOfBoundsException.
        int communityTypeInt = in.readInt();
        communityType = communityTypeInt == -1 ? null : SelriVoConstant.CommunityType.values()[communityTypeInt];
        imageType = in.readInt();
        notificationCount = in.readLong();
        // Each nested parcelable is read with its own class's loader so it can be rebuilt, and it
        // comes back null when null was written.
        communityAction = in.readParcelable(CommunityAction.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 written for hiLightCard.
        hiLightCard = in.readByte() != 0;
        imagePath = in.readString();
        viewCount = in.readInt();
        freeSizeBannerAdModel = in.readParcelable(CommonFreeSizeBannerAdModel.class.getClassLoader());
    }

    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            return new Community[size];
        }
    };

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSocietyTpLoginEp() {
        return societyTpLoginEp;
    }

    public void setSocietyTpLoginEp(String societyTpLoginEp) {
        this.societyTpLoginEp = societyTpLoginEp;
    }

    public String getAutherisation() {
        return autherisation;
    }

    public void setAutherisation(String autherisation) {
        this.autherisation = autherisation;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public SelriVoConstant.CommunityType getCommunityType() {
        return communityType;
    }

    public void setCommunityType(SelriVoConstant.CommunityType communityType) {
        this.communityType = communityType;
    }

    public CommunityAction getCommunityAction() {
        return communityAction;
    }

    public void setCommunityAction(CommunityAction communityAction) {
        this.communityAction = communityAction;
    }

    public boolean isHiLightCard() {
        return hiLightCard;
    }

    public void setHiLightCard(boolean hiLightCard) {
        this.hiLightCard = hiLightCard;
    }

    public String getDisableTextMessage() {
        return disableTextMessage;
    }

    public void setDisableTextMessage(String disableTextMessage) {
        this.disableTextMessage = disableTextMessage;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public long getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(long notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen values in the order the Parcel constructor reads them; a new field must
     * go at the same position in both, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(blockName);
        dest.writeInt(isEnabled);
        dest.writeString(disableTextMessage);
        dest.writeInt(priority);
        dest.writeString(societyTpLoginEp);
        dest.writeString(autherisation);
        dest.writeString(subTitle);
        dest.writeInt(communityType == null ? -1 : communityType.ordinal());
        dest.writeInt(imageType);
        dest.writeLong(notificationCount);
        dest.writeParcelable(communityAction, flags);
        dest.writeByte((byte) (hiLightCard ? 1 : 0));
        dest.writeString(imagePath);
        dest.writeInt(viewCount);
        dest.writeParcelable(freeSizeBannerAdModel, flags);
    }
}
