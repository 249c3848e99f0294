/*
 * Represents one security contact that Gson parses from JSON, that ObjectBox stores as an entity,
 * and that components pass on as a Parcelable. The @Id field is the local database key and has no
 * JSON key; checked is a local selection flag, also without a JSON key. SecurityContactCursor
 * reads the getters when it stores a contact and writes the assigned key back through setId.
 * Parcels carry the nine JSON fields and checked, but not id.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SecurityContact implements Parcelable {
  public SecurityContact() {
  }
  /**
   * ObjectBox treats 0 as not yet stored and assigns a new key on put. A copy read from a parcel
   * starts at 0 because the parcel layout leaves this field out.
   */
  @Id
  private long id;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("mobile")
  private String mobile;

  @Expose
  @SerializedName("contactid")
  private String contactid;

  @Expose
  @SerializedName("timestamp")
  private String timestamp;

  @Expose
  @SerializedName("status")
  private String status;

  @Expose
  @SerializedName("note")
  private String note;

  /**
   * Filled from the JSON key consent_sent_on as a long; a missing key leaves 0.
   */
  @Expose
  @SerializedName("consent_sent_on")
  private long resendTime;

  @Expose
  @SerializedName("current_state")
  private String contactStatus;

  @Expose
  @SerializedName("record_type")
  private String recordType;

  private boolean checked;

  public SecurityContact (Parcel p) {

    name = p.readString();
    mobile = p.readString();
    contactid = p.readString();
    timestamp = p.readString();
    status = p.readString();
    note = p.readString();
    resendTime = p.readLong();
    contactStatus = p.readString();
    recordType = p.readString();
    // Stored as one byte: 1 for true, 0 for false. Any nonzero byte reads back as true.
    checked = p.readByte() != 0;
  }

  public String getContactStatus() {
    return contactStatus;
  }

  public String getContactid() {
    return contactid;
  }

  public long getId() {
    return id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getMobile() {
    return mobile;
  }

  /**
   * Equal only when name, mobile, contactid, timestamp and contactStatus are non-null here and
   * equal to the other's, and resendTime, checked and recordType also match. id, status and note
   * are ignored. If one of the five strings is null, the result is false even against the same
   * instance.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if(!(obj instanceof SecurityContact))
      return false;
    SecurityContact sc = (SecurityContact)obj;

    if(name== null || !name.equals(sc.name))
      return false;
    if(mobile== null || !mobile.equals(sc.mobile))
      return false;
    if(contactid== null || !contactid.equals(sc.contactid))
      return false;

    if(timestamp== null || !timestamp.equals(sc.timestamp))
      return false;
    if(contactStatus== null || !contactStatus.equals(sc.contactStatus))
      return false;

    if(resendTime != sc.resendTime)
      return false;

    if(checked != sc.checked)
      return false;
    // recordType alone uses Objects.equals, so two null record types count as equal.
    if(!Objects.equals(recordType, sc.recordType))
      return false;
    return true;
  }

  public String getName() {
    return name;
  }

  public String getNote() {
    return note;
  }

  public String getRecordType() {
    return recordType;
  }

  public long getResendTime() {
    return resendTime;
  }

  public String getStatus() {
    return status;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }


  public void setId(long id) {
    this.id = id;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void clearNote() {
    // A null note makes SecurityContactCursor give that slot property id 0, so the next put stores
    // no note.
    this.note = null;
  }
  public void activate() {
    this.status = "A";
  }

  @Override
  public String toString() {
    return "SecurityContact{" +
            "id=" + id +
            ", name='" + name + '\'' +
            ", mobile='" + mobile + '\'' +
            ", contactid='" + contactid + '\'' +
            ", timestamp='" + timestamp + '\'' +
            ", status='" + status + '\'' +
            ", note='" + note + '\'' +
            ", resendTime=" + resendTime +
            ", contactStatus='" + contactStatus + '\'' +
            ", recordType='" + recordType + '\'' +
            ", checked=" + checked +
            '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeString(name);
    dest.writeString(mobile);
    dest.writeString(contactid);
    dest.writeString(timestamp);
    dest.writeString(status);
    dest.writeString(note);
    dest.writeLong(resendTime);
    dest.writeString(contactStatus);
    dest.writeString(recordType);
    dest.writeByte((byte) (checked ? 1 : 0));

  }

  public static final Creator<SecurityContact> CREATOR = new Creator<SecurityContact>() {
    @Override
    public SecurityContact createFromParcel(Parcel source) {
      return new SecurityContact(source);
    }

    @Override
    public SecurityContact[] newArray(int size) {
      return new SecurityContact[size];
    }
  };
}
