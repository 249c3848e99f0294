/*
 * Holds the parts of one description item for display: two styled text spans, a static image as an
 * int, an image link and a second image string, an action value, a click id and a line count. It
 * has only plain getters and setters and a toString that lists most fields.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.text.Spannable;

import com.selrivo.user.lib.SelriVoConstant;

public class DescriptionPojo {

    private Spannable spannable1;
    private Spannable spannable2;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int staticImage;
    private String dynamicImageLink;
    private String image2;
    /**
     * One of the SelriVoConstant.DescAction values, or null if never set.
     */
    private SelriVoConstant.DescAction action;
    private String onClickId;

    /**
     * Boxed Long, so getNoOfLines returns null until a value is set.
     */
    private Long noOfLines;



    public Spannable getSpannable1() {
        return spannable1;
    }

    public void setSpannable1(Spannable spannable1) {
        this.spannable1 = spannable1;
    }

    public Spannable getSpannable2() {
        return spannable2;
    }

    public void setSpannable2(Spannable spannable2) {
        this.spannable2 = spannable2;
    }

    public int getStaticImage() {
        return staticImage;
    }

    public void setStaticImage(int staticImage) {
        this.staticImage = staticImage;
    }

    public String getDynamicImageLink() {
        return dynamicImageLink;
    }

    public void setDynamicImageLink(String dynamicImageLink) {
        this.dynamicImageLink = dynamicImageLink;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public SelriVoConstant.DescAction getAction() {
        return action;
    }

    public void setAction(SelriVoConstant.DescAction action) {
        this.action = action;
    }

    public String getOnClickId() {
        return onClickId;
    }

    public void setOnClickId(String onClickId) {
        this.onClickId = onClickId;
    }

    public Long getNoOfLines() {
        return noOfLines;
    }

    public void setNoOfLines(Long noOfLines) {
        this.noOfLines = noOfLines;
    }

    @Override
    public String toString() {
        // The spannables print through their own toString, and noOfLines is not part of the
        // output.
        return "DescriptionPojo{" +
                "spannable1=" + spannable1 +
                ", spannable2=" + spannable2 +
                ", staticImage=" + staticImage +
                ", dynamicImageLink='" + dynamicImageLink + '\'' +
                ", image2='" + image2 + '\'' +
                ", action=" + action +
                ", onClickId=" + onClickId +
                '}';
    }
}
