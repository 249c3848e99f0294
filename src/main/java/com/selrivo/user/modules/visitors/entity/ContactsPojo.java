package com.selrivo.user.modules.visitors.entity;

/**
 * One invited guest as sent in invited_guest_info: name and mobile.
 */
public class ContactsPojo {
    private String name;
    private String mobile;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
