/*
 * Plain data holder that Gson fills from JSON. Each field carries @SerializedName for its JSON key
 * and @Expose, so it is included when Gson is set to honour that annotation. All six values stay
 * strings, including buttonAction and type, with nothing here parsing them into enums.
 */
package com.selrivo.user.modules.dashboard.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideShow {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * A string tag, unlike the int resource id that ImageSlide holds; nothing in this class
     * converts one into the other.
     */
    @SerializedName("imageTag")
    @Expose
    private String imageTag;
    @SerializedName("buttonAction")
    @Expose
    private String buttonAction;
    @SerializedName("buttonText")
    @Expose
    private String buttonText;
    @SerializedName("type")
    @Expose
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageTag() {
        return imageTag;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
