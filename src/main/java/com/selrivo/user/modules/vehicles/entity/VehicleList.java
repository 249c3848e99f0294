/*
 * Gson-mapped record for one vehicle. It holds string fields such as vhtype, vhnum, prai, name,
 * notify, status, the RFID tag and secret code, isEv and vhInside, plus a local photo File. It is
 * the element type of MyVehicle's vehicle list and is Parcelable, so it travels inside MyVehicle's
 * parcel. Equality and hashing use prai alone.
 */
package com.selrivo.user.modules.vehicles.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class VehicleList implements Parcelable {

  @Expose
  @SerializedName("vhtype")
  private String vhtype;
  @Expose
  @SerializedName("vhnum")
  private String vhnum;
  @Expose
  @SerializedName("prai")
  private  String prai;
  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("status")
  private String status;
  @Expose
  @SerializedName("time")
  private String time;
  @Expose
  @SerializedName("vehiclephoto")
  private String vehiclephoto;
  @Expose
  @SerializedName("vhInside")
  private String vhInside;
  @Expose
  @SerializedName("is_ev")
  private String isEv;

  /**
   * Holds a local photo File, separate from vehiclephoto, which is a string read from JSON.
   */
  private File vehiclePhotoFile;
  /**
   * Lets Gson build an instance before filling fields by reflection; other callers fill fields
   * through setters.
   */
  public VehicleList() {

  }
  @SerializedName("reminder_opted_out")
  private String isOptedIn;

  @Expose
  @SerializedName("rfid_tag")
  private String vhrfid;
    @Expose
    @SerializedName("rfid_secret_code")
    private String vhrfidSecret;
  public String getNotify() {
    return notify;
  }

  public void setNotify(String notify) {
    this.notify = notify;
  }

  @Expose
  @SerializedName("notify")
  private String notify;

  /**
   * Sets ten fields. vehiclephoto, vhInside, isEv and isOptedIn stay null until their setters are
   * called.
   */
  public VehicleList(String vhtype, String vhnum, String prai, String name, String notify, String status, String time, File vehiclePhotoFile, String vhrfid,String vhrfidSecret) {
    this.vhtype = vhtype;
    this.vhnum = vhnum;
    this.prai = prai;
    this.name = name;
    this.notify = notify;
    this.status = status;
    this.time = time;
    this.vehiclePhotoFile = vehiclePhotoFile;
    this.vhrfid = vhrfid;
    this.vhrfidSecret = vhrfidSecret;
  }

  public String getVhrfid() {
    return vhrfid;
  }

    public String getVhrfidSecret() {
        return vhrfidSecret;
    }

    public void setVhrfSecret(String vhrfidSecret) {
        this.vhrfidSecret = vhrfidSecret;
    }

    public void setVhrfid(String vhrfid) {
    this.vhrfid = vhrfid;
  }

  public String getOptedIn() {
    return isOptedIn;
  }

  public void setOptedIn(String optedIn) {
    isOptedIn = optedIn;
  }

  public File getVehiclePhotoFile() {
    return vehiclePhotoFile;
  }

  public void setVehiclePhotoFile(File vehiclePhotoFile) {
    this.vehiclePhotoFile = vehiclePhotoFile;
  }

  public String getVhtype() {
    return vhtype;
  }

  public void setVhtype(String vhtype) {
    this.vhtype = vhtype;
  }

  public String getVhnum() {
    return vhnum;
  }

  public void setVhnum(String vhnum) {
    this.vhnum = vhnum;
  }

  public String getPrai() {
    return prai;
  }

  public void setPrai(String prai) {
    this.prai = prai;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }


  public String getVehiclephoto() {
    return vehiclephoto;
  }

  public void setVehiclephoto(String vehiclephoto) {
    this.vehiclephoto = vehiclephoto;
  }

  /**
   * Identity rests on prai alone. Two entries with the same prai are equal even if every other
   * field differs, so a HashSet keeps only the first of them. A null prai throws
   * NullPointerException here and in equals.
   */
  @Override
  public int hashCode() {
    return prai.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    VehicleList that = (VehicleList) o;

    return prai.equals(that.prai);
  }

  public String getVhInside() {
    return vhInside;
  }

  public void setVhInside(String vhInside) {
    this.vhInside = vhInside;
  }

  public String getIsEv() {
    return isEv;
  }

  public void setIsEv(String isEv) {
    this.isEv = isEv;
  }

  @Override
  public String toString() {
    return "VehicleList{" +
        "vhtype='" + vhtype + '\'' +
        ", vhnum='" + vhnum + '\'' +
        ", prai='" + prai + '\'' +
        ", name='" + name + '\'' +
        ", notify='" + notify + '\'' +
        ", status='" + status + '\'' +
        ", time='" + time + '\'' +
        ", vehiclephoto='" + vehiclephoto + '\'' +
        ", vhInside='" + vhInside + '\'' +
        ", vhRFID='" + vhrfid + '\'' +
            ", vhRFIDSecret='" + vhrfidSecret + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Order must match the Parcel constructor; isOptedIn and vehiclePhotoFile are not written,
   * so they read back null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.vhtype);
    dest.writeString(this.vhnum);
    dest.writeString(this.prai);
    dest.writeString(this.name);
    dest.writeString(this.notify);
    dest.writeString(this.status);
    dest.writeString(this.time);
    dest.writeString(this.vehiclephoto);
    dest.writeString(this.vhInside);
    dest.writeString(this.vhrfid);
      dest.writeString(this.vhrfidSecret);
    // isEv is written last, after the two RFID strings, and the Parcel constructor reads it last
    // as well.
    dest.writeString(this.isEv);
}

  /**
   * Reads twelve strings in writeToParcel's order. A mismatch shifts every later field; for
   * example, swapping the reads of vhrfid and vhrfidSecret would put the secret code into vhrfid.
   */
  public VehicleList(Parcel in) {
    this.vhtype = in.readString();
    this.vhnum = in.readString();
    this.prai = in.readString();
    this.name = in.readString();
    this.notify = in.readString();
    this.status = in.readString();
    this.time = in.readString();
    this.vehiclephoto = in.readString();
    this.vhInside = in.readString();
    this.vhrfid = in.readString();

      this.vhrfidSecret = in.readString();
    this.isEv = in.readString();
  }

  /**
   * MyVehicle's createTypedArrayList calls this to rebuild each list element from the Parcel.
   */
  public static final Creator<VehicleList> CREATOR = new Creator<VehicleList>() {
    @Override
    public VehicleList createFromParcel(Parcel source) {
      return new VehicleList(source);
    }

    @Override
    public VehicleList[] newArray(int size) {
      return new VehicleList[size];
    }
  };
}
