package com.selrivo.user.modules.userprofile.entity;

/**
 * A resident as far as the pass request needs one: the email address it must have.
 */
public class User {
    private String email;

    public String getEmail() {
        return email;
    }
}
