/*
 * Defines a daily help search filter that Gson serializes into a request body and that components
 * pass around as a Parcelable. Every field except tag has a JSON name; tag travels only through
 * the Parcel and the copy constructor. The copy constructor gives a separate object whose fields
 * can be changed without touching the source.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyHelpSearchRequest implements Parcelable {
	@SerializedName("userid")
	@Expose
	String userid;
	@SerializedName("flatid")
	@Expose
	String flatId;
	@SerializedName("freeslots")
	@Expose
	String freeslots;
	@SerializedName("visitStatus")
	@Expose
	String visitStatus;
	@SerializedName("dailyHelpType")
	@Expose
	String dailyHelpType;
	@SerializedName("dailyHelpKey")
	@Expose
	String dailyHelpKey;
	@SerializedName("mobile")
	@Expose
	String mobile;
	@SerializedName("passcode")
	@Expose
	String passcode;
	String tag;
	@SerializedName("pageOffset")
	@Expose
	int pageOffset;

	public DailyHelpSearchRequest() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userid);
		dest.writeString(flatId);
		dest.writeString(freeslots);
		dest.writeString(visitStatus);
		dest.writeString(dailyHelpType);
		dest.writeString(dailyHelpKey);
		dest.writeString(mobile);
		dest.writeString(passcode);
		dest.writeInt(pageOffset);
		dest.writeValue(openForJobs);
		dest.writeString(tag);
	}

	/**
	 * A null source leaves every field at its default: null strings, pageOffset 0 and openForJobs
	 * null.
	 */
	public DailyHelpSearchRequest(DailyHelpSearchRequest mRequest) {
		if (mRequest != null) {
			this.userid = mRequest.userid;
			this.flatId = mRequest.flatId;
			this.freeslots = mRequest.freeslots;
			this.visitStatus = mRequest.visitStatus;
			this.dailyHelpType = mRequest.dailyHelpType;
			this.dailyHelpKey = mRequest.dailyHelpKey;
			this.mobile = mRequest.mobile;
			this.passcode = mRequest.passcode;
			this.pageOffset = mRequest.pageOffset;
			this.tag = mRequest.tag;
			this.openForJobs = mRequest.openForJobs;
		}
	}

	public DailyHelpSearchRequest(Parcel in) {
		userid = in.readString();
		flatId = in.readString();
		freeslots = in.readString();
		visitStatus = in.readString();
		dailyHelpType = in.readString();
		dailyHelpKey = in.readString();
		mobile = in.readString();
		passcode = in.readString();
		pageOffset = in.readInt();
		// The cast pairs with writeValue; a null written there reads back as null, so the value
		// stays unset rather than becoming 0.
		openForJobs = (Integer) in.readValue(Integer.class.getClassLoader());
		tag = in.readString();
	}

	public static final Creator<DailyHelpSearchRequest> CREATOR = new Creator<DailyHelpSearchRequest>() {
		@Override
		public DailyHelpSearchRequest createFromParcel(Parcel in) {
			return new DailyHelpSearchRequest(in);
		}

		@Override
		public DailyHelpSearchRequest[] newArray(int size) {
			return new DailyHelpSearchRequest[size];
		}
	};

	public String getDailyHelpKey() {
		return dailyHelpKey;
	}

	public String getDailyHelpType() {
		return dailyHelpType;
	}

	public String getFlatId() {
		return flatId;
	}

	public String getFreeslots() {
		return freeslots;
	}

	public String getMobile() {
		return mobile;
	}

	public int getPageOffset() {
		return pageOffset;
	}

	public String getPasscode() {
		return passcode;
	}

	public String getTag() {
		return tag;
	}

	public String getUserid() {
		return userid;
	}

	public String getVisitStatus() {
		return visitStatus;
	}

	public void setDailyHelpKey(String dailyHelpKey) {
		this.dailyHelpKey = dailyHelpKey;
	}

	public void setDailyHelpType(String dailyHelpType) {
		this.dailyHelpType = dailyHelpType;
	}

	public void setFlatId(String flatId) {
		this.flatId = flatId;
	}

	public void setFreeslots(String freeslots) {
		this.freeslots = freeslots;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPageOffset(int pageOffset) {
		this.pageOffset = pageOffset;
	}

	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setVisitStatus(String visitStatus) {
		this.visitStatus = visitStatus;
	}

	@SerializedName("openForJobs")
	@Expose
	Integer openForJobs = null;

	public Integer getOpenForJobs() {
		return openForJobs;
	}

	public void setOpenForJobs(Integer openForJobs) {
		this.openForJobs = openForJobs;
	}

}
