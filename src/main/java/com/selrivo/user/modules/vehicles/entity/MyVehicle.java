/*
 * Gson-mapped summary of a user's vehicles: car and bike counts and an RFID flag, all held as
 * strings, plus a parking id and a list of VehicleList entries. It is Parcelable, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order for the object to survive a
 * trip through a Parcel.
 */
package com.selrivo.user.modules.vehicles.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyVehicle implements Parcelable {

  @SerializedName("carcount")
  @Expose
  private String carcount;
  @SerializedName("bikecount")
  @Expose
  private String bikecount;
  @SerializedName("is_rfid_enabled")
  @Expose
  private String isRFIDEnabled;
  /**
   * Stays null when the JSON has no vehicle_list key; writeTypedList writes a null list as a
   * marker, and createTypedArrayList reads that marker back as null.
   */
  @SerializedName("vehicle_list")
  @Expose
  private List<VehicleList> vehicleList = null;
  @SerializedName("parkingid")
  @Expose
  private String parkingid;

  public String getBikecount() {
    return bikecount;
  }

  public String getCarcount() {
    return carcount;
  }

  public String getIsRFIDEnabled() {
    return isRFIDEnabled;
  }

  public String getParkingid() {
    return parkingid;
  }

  public List<VehicleList> getVehicleList() {
    return vehicleList;
  }

  public void setBikecount(String bikecount) {
    this.bikecount = bikecount;
  }

  public void setCarcount(String carcount) {
    this.carcount = carcount;
  }

  public void setIsRFIDEnabled(String isRFIDEnabled) {
    this.isRFIDEnabled = isRFIDEnabled;
  }

  public void setParkingid(String parkingid) {
    this.parkingid = parkingid;
  }

  public void setVehicleList(List<VehicleList> vehicleList) {
    this.vehicleList = vehicleList;
  }

  @Override
  public String toString() {
    return "MyVehicle{" +
        "carcount='" + carcount + '\'' +
        ", bikecount='" + bikecount + '\'' +
        ", isRFIDEnabled='" + isRFIDEnabled + '\'' +
        ", vehicleList=" + vehicleList +
        ", parkingid='" + parkingid + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes five values in the order carcount, bikecount, isRFIDEnabled, vehicleList, parkingid;
   * each list element is written through VehicleList.writeToParcel.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.carcount);
    dest.writeString(this.bikecount);
    dest.writeString(this.isRFIDEnabled);
    dest.writeTypedList(this.vehicleList);
    dest.writeString(this.parkingid);
  }

  public MyVehicle() {
  }

  /**
   * Reads the same five values in the same order; adding a field means changing both sides at the
   * same position.
   */
  public MyVehicle(Parcel in) {
    this.carcount = in.readString();
    this.bikecount = in.readString();
    this.isRFIDEnabled = in.readString();
    this.vehicleList = in.createTypedArrayList(VehicleList.CREATOR);
    this.parkingid = in.readString();
  }

  public static final Parcelable.Creator<MyVehicle> CREATOR = new Parcelable.Creator<MyVehicle>() {
    @Override
    public MyVehicle createFromParcel(Parcel source) {
      return new MyVehicle(source);
    }

    @Override
    public MyVehicle[] newArray(int size) {
      return new MyVehicle[size];
    }
  };
}
