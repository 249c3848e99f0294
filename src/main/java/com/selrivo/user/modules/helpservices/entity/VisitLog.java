/*
 * Plain holder for one visit entry: an integer inout value and a long timestamp, each with a
 * getter and a setter.
 */
package com.selrivo.user.modules.helpservices.entity;

public class VisitLog {



    private int inout;



    private long timestamp;

    public int getInout() {
        return inout;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setInout(int inout) {
        this.inout = inout;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
