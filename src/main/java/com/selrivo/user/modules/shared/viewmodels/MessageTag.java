/*
 * Mutable message holder. The two-argument constructor leaves category null.
 */
package com.selrivo.user.modules.shared.viewmodels;

public class MessageTag {
    public String title;
    public String body;
    public String category;

    public MessageTag() {
    }

    public MessageTag(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
