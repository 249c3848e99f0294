/*
 * Gson maps a provider-listing response onto this class. It holds the user, flat and help-type
 * IDs, a record message, the list of providers and several display flags. Each annotated field
 * takes the JSON key named in its annotation, not the Java field name. The last three fields,
 * offset, searchTerm and tag, carry no Gson annotations. They are read and set only through their
 * own accessors. toString prints the identifying fields and the provider list but not every field.
 */
package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocalServicePojo {


    @SerializedName("record_message")
    @Expose
    private String recordMessage;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("flatid")
    @Expose
    private String flatid;
    @SerializedName("dhelptypeid")
    @Expose
    private String dhelptypeid;
    /**
     * Starts as null, so getProviderList returns null until a setter call or deserialization fills
     * it. Callers need to check for null before iterating.
     */
    @SerializedName("provider_list")
    @Expose
    private ArrayList<ProviderList> providerList = null;

    @SerializedName("suggest_freeslots")
    @Expose
    private String suggestFreeslots;

    /**
     * The JSON key open_for_job_banner lands in a field with a different name, and it is kept as a
     * String rather than a boolean.
     */
    @SerializedName("open_for_job_banner")
    @Expose
    private String shouldOpenForJobsVisible;

    /**
     * Unlike the String flags this is a primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("show_job_posting")
    @Expose
    private int shouldShowJobPosting;

    /**
     * These three fields have no Gson annotations and package-private access, unlike the mapped
     * fields above.
     */
    int offset;
    String searchTerm;
    String tag;

    public String getRecordMessage() {
        return recordMessage;
    }

    public void setRecordMessage(String recordMessage) {
        this.recordMessage = recordMessage;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFlatid() {
        return flatid;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public String getDhelptypeid() {
        return dhelptypeid;
    }

    public void setDhelptypeid(String dhelptypeid) {
        this.dhelptypeid = dhelptypeid;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's list.
     */
    public ArrayList<ProviderList> getProviderList() {
        return providerList;
    }

    public void setProviderList(ArrayList<ProviderList> providerList) {
        this.providerList = providerList;
    }

    public String getSuggestFreeslots() {
        return suggestFreeslots;
    }

    public void setSuggestFreeslots(String suggestFreeslots) {
        this.suggestFreeslots = suggestFreeslots;
    }

    public String getShouldOpenForJobsVisible() {
        return shouldOpenForJobsVisible;
    }

    public void setShouldOpenForJobsVisible(String shouldOpenForJobsVisible) {
        this.shouldOpenForJobsVisible = shouldOpenForJobsVisible;
    }

    public int getShouldShowJobPosting() {
        return shouldShowJobPosting;
    }

    public void setShouldShowJobPosting(int shouldShowJobPosting) {
        this.shouldShowJobPosting = shouldShowJobPosting;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Leaves out shouldShowJobPosting, offset, searchTerm and tag, so two objects that differ
        // only in those fields print the same text.
        return "LocalServicePojo{" +
                "recordMessage='" + recordMessage + '\'' +
                ", userid='" + userid + '\'' +
                ", flatid='" + flatid + '\'' +
                ", dhelptypeid='" + dhelptypeid + '\'' +
                ", suggestFreeslots='" + suggestFreeslots + '\'' +
                ", shouldopenForJobsVisible='" + shouldOpenForJobsVisible + '\'' +
                ", providerList=" + providerList +
                '}';
    }
}
