/*
 * Describes one action button as a bean holding a label, an action type, a weight, an action id, a
 * link and a warning popup text. The bean can also be written to an Android Parcel and rebuilt
 * from one through CREATOR.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrivo.user.lib.SelriVoConstant;

public class Buttons implements Parcelable {

  private String actionId;
  private String buttonWarningPopup;
  private Float buttonWeight;
  private String link;
  private String text;
  private SelriVoConstant.ActionType type;

  public Buttons()
  {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getActionId() {
    return actionId;
  }

  public String getButtonWarningPopup() {
    return buttonWarningPopup;
  }

  public Float getButtonWeight() {
    return buttonWeight;
  }

  public String getLink() {
    return link;
  }

  public String getText() {
    return text;
  }

  public SelriVoConstant.ActionType getType() {
    return type;
  }

  public void setActionId(String actionId) {
    this.actionId = actionId;
  }

  public void setButtonWarningPopup(String buttonWarningPopup) {
    this.buttonWarningPopup = buttonWarningPopup;
  }

  public void setButtonWeight(Float buttonWeight) {
    this.buttonWeight = buttonWeight;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setType(SelriVoConstant.ActionType type) {
    this.type = type;
  }

  /**
   * Leaves out actionId and link.
   */
  @Override public String toString() {
    return "Buttons{" +
        "text='" + text + '\'' +
        ", type=" + type +
        ", buttonWeight=" + buttonWeight +
        ", buttonWarningPopup=" + buttonWarningPopup +
        '}';
  }

  /**
   * The write order is text, type, weight, actionId, link, warning popup, which is not the field
   * declaration order. The Parcel constructor must read in this same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.text);
    // A null type is written as -1, otherwise as its ordinal. For example, ordinal 2 reads back as
    // ActionType.values()[2], so the enum's constant order must match on both ends.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    // writeValue stores a type tag with the value, so a null weight survives the round trip, which
    // writeFloat could not carry.
    dest.writeValue(this.buttonWeight);
    dest.writeString(this.actionId);
    dest.writeString(this.link);
    dest.writeString(this.buttonWarningPopup);
  }

  public Buttons(Parcel in) {
    this.text = in.readString();
    int tmpType = in.readInt();
    // Maps -1 back to null; any other value is used as an index into values().
    this.type = tmpType == -1 ? null : SelriVoConstant.ActionType.values()[tmpType];
    this.buttonWeight = (Float) in.readValue(Float.class.getClassLoader());
    this.actionId = in.readString();
    this.link = in.readString();
    this.buttonWarningPopup = in.readString();
  }

  public static final Parcelable.Creator<Buttons> CREATOR = new Parcelable.Creator<Buttons>() {
    @Override
    public Buttons createFromParcel(Parcel source) {
      return new Buttons(source);
    }

    @Override
    public Buttons[] newArray(int size) {
      return new Buttons[size];
    }
  };
}
