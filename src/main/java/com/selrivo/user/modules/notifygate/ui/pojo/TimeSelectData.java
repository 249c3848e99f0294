/*
 * Pairs a label with a list of DayWeek entries and passes both between components as a Parcelable,
 * label first and list second.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TimeSelectData implements Parcelable {

  public TimeSelectData(String label,ArrayList<DayWeek> days) {
    this.label=label;
    this.days=days;
  }

  public String label;
  public ArrayList<DayWeek>days;
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    // The list is written without class names, so the reader must rebuild it with DayWeek.CREATOR.
    // A null list comes back as null.
    dest.writeTypedList(days);

  }
  public TimeSelectData(){

  }
  public TimeSelectData(Parcel p){
    label =p.readString();
    days=p.createTypedArrayList(DayWeek.CREATOR);

  }

  public static final Parcelable.Creator<TimeSelectData> CREATOR=new Parcelable.Creator<TimeSelectData>(){
    @Override
    public TimeSelectData createFromParcel(Parcel source){
      return new TimeSelectData(source);
    }
    @Override
    public TimeSelectData[] newArray(int size){
      return new TimeSelectData[size];
    }
  };
}
