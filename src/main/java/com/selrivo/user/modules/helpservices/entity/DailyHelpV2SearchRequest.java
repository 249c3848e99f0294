/*
 * Serves the same role as DailyHelpSearchRequest with a different field set: it carries
 * dhelptypeid, dhelpname and dhelpmobile in place of dailyHelpKey, mobile and freeslots. Gson
 * sends dhelptypeid under the JSON key "dailyHelpType". tag has no JSON name and travels only
 * through the Parcel and the copy constructor.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyHelpV2SearchRequest implements Parcelable {
	@SerializedName("userid")
	@Expose
	String userid;
	@SerializedName("flatid")
	@Expose
	String flatId;
	@SerializedName("visitStatus")
	@Expose
	String visitStatus;
	/**
	 * The JSON key differs from the field name; renaming the field keeps the wire format as long
	 * as the annotation stays unchanged.
	 */
	@SerializedName("dailyHelpType")
	@Expose
	String dhelptypeid;
	@SerializedName("dhelpname")
	@Expose
	String dhelpname;
	@SerializedName("dhelpmobile")
	@Expose
	String dhelpmobile;
	@SerializedName("passcode")
	@Expose
	String passcode;
	String tag;
	@SerializedName("pageOffset")
	@Expose
	int pageOffset;

	public DailyHelpV2SearchRequest() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userid);
		dest.writeString(flatId);
		dest.writeString(visitStatus);
		dest.writeString(dhelptypeid);
		dest.writeString(dhelpname);
		dest.writeString(dhelpmobile);
		dest.writeString(passcode);
		dest.writeInt(pageOffset);
		dest.writeValue(openForJobs);
		dest.writeString(tag);
	}

	/**
	 * Expects a non-null source, since it reads mRequest's fields without a check; every field,
	 * including tag and openForJobs, is copied.
	 */
	public DailyHelpV2SearchRequest(DailyHelpV2SearchRequest mRequest) {
		this.userid = mRequest.userid;
		this.flatId = mRequest.flatId;
		this.dhelptypeid = mRequest.dhelptypeid;
		this.visitStatus = mRequest.visitStatus;
		this.dhelpname = mRequest.dhelpname;
		this.dhelpmobile = mRequest.dhelpmobile;
		this.passcode = mRequest.passcode;
		this.pageOffset = mRequest.pageOffset;
		this.tag = mRequest.tag;
		this.openForJobs = mRequest.openForJobs;
	}

	public DailyHelpV2SearchRequest(Parcel in) {
		userid = in.readString();
		flatId = in.readString();
		visitStatus = in.readString();
		dhelptypeid = in.readString();
		dhelpname = in.readString();
		dhelpmobile = in.readString();
		passcode = in.readString();
		pageOffset = in.readInt();
		// readValue returns null when writeValue was given null, so an unset openForJobs stays
		// unset after parceling.
		openForJobs = (Integer) in.readValue(Integer.class.getClassLoader());
		tag = in.readString();
	}

	public static final Creator<DailyHelpV2SearchRequest> CREATOR = new Creator<DailyHelpV2SearchRequest>() {
		@Override
		public DailyHelpV2SearchRequest createFromParcel(Parcel in) {
			return new DailyHelpV2SearchRequest(in);
		}

		@Override
		public DailyHelpV2SearchRequest[] newArray(int size) {
			return new DailyHelpV2SearchRequest[size];
		}
	};

	public String getDhelpmobile() {
		return dhelpmobile;
	}

	public String getDhelpname() {
		return dhelpname;
	}

	public String getDhelptypeid() {
		return dhelptypeid;
	}

	public String getFlatId() {
		return flatId;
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

	public void setDhelpmobile(String dhelpmobile) {
		this.dhelpmobile = dhelpmobile;
	}

	public void setDhelpname(String dhelpname) {
		this.dhelpname = dhelpname;
	}

	public void setDhelptypeid(String dhelptypeid) {
		this.dhelptypeid = dhelptypeid;
	}

	public void setFlatId(String flatId) {
		this.flatId = flatId;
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
