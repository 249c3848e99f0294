/*
 * Holds one selectable slot with a display label, an int value and a selection flag; the first
 * constructor sets the flag explicitly, and the second leaves it false.
 */
package com.selrivo.user.modules.helpservices.entity;

public class TimeSlot {
    private String displayMsg;
    private boolean selected;
    private int value;

    public TimeSlot(String displayMsg, int value,boolean selected) {
        this.value = value;
        this.selected = selected;
        this.displayMsg = displayMsg;
    }

    public String getDisplayMsg() {
        return displayMsg;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Same as calling the three-argument constructor with selected set to false.
     */
    public TimeSlot(String displayMsg, int value) {
        this.value = value;
        this.selected = false;
        this.displayMsg = displayMsg;
    }
}
