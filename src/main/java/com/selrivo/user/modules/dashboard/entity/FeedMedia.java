/*
 * Plain Gson holder for one media item: embed id, thumbnail, height, media type and link, alt
 * text, and a redirect link with its type. Unlike the Parcelable feed entities, it has no Parcel
 * support, so it can only be passed by reference or written out again as JSON. Every member is an
 * unchecked getter or setter, and fields missing from the JSON stay null.
 */
package com.selrivo.user.modules.dashboard.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedMedia {

    @Expose
    @SerializedName("embeddId")
    private String embeddId;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * Boxed Float, so a missing height is null and callers that unbox it must check for null
     * first.
     */
    @Expose
    @SerializedName("height")
    private Float height;

    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    @Expose
    @SerializedName("mediaLink")
    private String mediaLink;

    @Expose
    @SerializedName("altText")
    private String altText;

    @Expose
    @SerializedName("redirLink")
    private String redirLink;

    @Expose
    @SerializedName("redirLinkType")
    private String redirLinkType;

    public void setEmbeddId(String embeddId) {
        this.embeddId = embeddId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public void setMediaLink(String mediaLink) {
        this.mediaLink = mediaLink;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public String getEmbeddId() {
        return embeddId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Float getHeight() {
        return height;
    }

    public String getMediaLink() {
        return mediaLink;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getAltText() {
        return altText;
    }

    public void setRedirLink(String redirLink) {
        this.redirLink = redirLink;
    }

    public void setRedirLinkType(String redirLinkType) {
        this.redirLinkType = redirLinkType;
    }

    public String getRedirLink() {
        return redirLink;
    }

    public String getRedirLinkType() {
        return redirLinkType;
    }
}
