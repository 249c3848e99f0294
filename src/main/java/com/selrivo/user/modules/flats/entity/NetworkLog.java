/*
 * Records the timing of one network request together with the operator, network type, URL and
 * user, as an ObjectBox entity. getMap turns the request details into string pairs, and toString
 * lists every field except id.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.HashMap;
import java.util.Map;

@Entity
public class NetworkLog {
    /**
     * All fields are private and each has both a getter and a setter, which the store needs to
     * read and write the row.
     */
    private String operatorName;
    private String networkType;
    // time for headers received
    private long rawResponseTime;
    // time for body received
    private long bodyResponseTime;
    // request start time
    private long requestStartTime;
    private String url;
    private long createTimeStamp;
    private String userId;
    /**
     * Starts at 0, which ObjectBox treats as a new object; the store assigns the real id on put.
     */
    @Id
    private long id;

    public String getOperatorName() {
        return operatorName;
    }

    public long getBodyResponseTime() {
        return bodyResponseTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public long getId() {
        return id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public long getRawResponseTime() {
        return rawResponseTime;
    }

    public void setRawResponseTime(long rawResponseTime) {
        this.rawResponseTime = rawResponseTime;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }



    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }




    /**
     * Builds a new HashMap on each call with six entries; createTimeStamp, userId and id are left
     * out.
     */
    public Map<String,String> getMap(){
        Map<String,String> props = new HashMap<>();
        // HashMap accepts null values, so a null operatorName, networkType or url is stored as a
        // null entry, not dropped.
        props.put("operatorName",operatorName);
        props.put("networkType",networkType);
        // Concatenation with "" turns each long into decimal text, so an unset time becomes "0".
        props.put("requestStartTime",requestStartTime+"");
        // The key is headerResponseTime although the value is rawResponseTime; readers of this map
        // must use the key, not the field name.
        props.put("headerResponseTime",rawResponseTime+"");
        props.put("bodyResponseTime",bodyResponseTime+"");
        props.put("url",url);
        return props;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists every field except id, with the strings in quotes, so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "NetworkLog{" +
                "operatorName='" + operatorName + '\'' +
                ", networkType='" + networkType + '\'' +
                ", rawResponseTime=" + rawResponseTime +
                ", bodyResponseTime=" + bodyResponseTime +
                ", requestStartTime=" + requestStartTime +
                ", url='" + url + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", userId='" + userId + '\'' +
                '}';
    }

    public void setBodyResponseTime(long bodyResponseTime) {
        this.bodyResponseTime = bodyResponseTime;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;

    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
