package com.selrivo.user.common.platform.p2pCalling.entity;

import com.google.gson.annotations.SerializedName;

/** A TURN server of the call configuration, with its credentials. */
public class Turn {
    @SerializedName("url")
    private String url;

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
