package com.selrivo.user.modules.userprofile.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up result as the engine hands it to the manager: the new user's id, name and api key, the
 * contact details the user signed up with, the server message and its es status ("0" = done).
 */
public class SignUpPojo {
    @SerializedName("userid") @Expose private String userid;
    @SerializedName("name") @Expose private String name;
    @SerializedName("email") @Expose private String email;
    @SerializedName("mobile") @Expose private String mobile;
    @SerializedName("country_code") @Expose private String uCountryCode;
    @SerializedName("api_key") @Expose private String apiKey;
    @SerializedName("message") @Expose private String message;
    @SerializedName("es") @Expose private String es;

    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getuCountryCode() { return uCountryCode; }
    public void setuCountryCode(String uCountryCode) { this.uCountryCode = uCountryCode; }
    public String getApiKey() { return apiKey; }
    public void setApiKey(String apiKey) { this.apiKey = apiKey; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getEs() { return es; }
    public void setEs(String es) { this.es = es; }
}
