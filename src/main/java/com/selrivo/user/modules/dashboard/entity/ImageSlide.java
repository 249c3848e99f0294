/*
 * Holds one carousel slide: a title, a description, an image resource id, an optional button
 * action with its text, and a carousel type. As a Parcelable it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The two enum fields travel as their ordinal, with -1 standing for null.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrivo.user.lib.SelriVoConstant;

public class ImageSlide implements Parcelable {
    private String title;
    private String description;
    private int imageResourceId;
    private SelriVoConstant.ButtonActionEduCard buttonAction;
    private SelriVoConstant.CarouselType carouselType;
    private String actionButtonText;

    public ImageSlide() {
    }

    public ImageSlide(Parcel in) {
        title = in.readString();
        description = in.readString();
        imageResourceId = in.readInt();
        int buttonActionInt = in.readInt();
        // The int is used as an index into values(), so reordering or removing ButtonActionEduCard
        // constants changes which action it maps to, and an index outside the array throws
        // ArrayIndexOutOfBoundsException. For example, 2 becomes values()[2] and -1 becomes null.
        buttonAction = (buttonActionInt == -1) ? null : SelriVoConstant.ButtonActionEduCard.values()[buttonActionInt];
        int carouselTypeValue = in.readInt();
        // CarouselType follows the same ordinal rule, with -1 meaning null.
        carouselType = (carouselTypeValue == -1) ? null : SelriVoConstant.CarouselType.values()[carouselTypeValue];
        actionButtonText = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild ImageSlide objects and arrays from a
     * parcel.
     */
    public static final Creator<ImageSlide> CREATOR = new Creator<ImageSlide>() {
        @Override
        public ImageSlide createFromParcel(Parcel in) {
            return new ImageSlide(in);
        }

        @Override
        public ImageSlide[] newArray(int size) {
            return new ImageSlide[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public SelriVoConstant.ButtonActionEduCard getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(SelriVoConstant.ButtonActionEduCard buttonAction) {
        this.buttonAction = buttonAction;
    }

    public SelriVoConstant.CarouselType getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(SelriVoConstant.CarouselType carouselType) {
        this.carouselType = carouselType;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public void setActionButtonText(String actionButtonText) {
        this.actionButtonText = actionButtonText;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(imageResourceId);
        // -1 marks null because ordinals start at 0, so it never clashes with a real constant.
        dest.writeInt(buttonAction == null ? -1 : buttonAction.ordinal());
        dest.writeInt(carouselType == null ? -1 : carouselType.ordinal());
        dest.writeString(actionButtonText);
    }
}
