/*
 * Mutable holder for contacts to invite plus a flag marking send-to-all.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.common.tasks.ContactModel;

import java.util.List;

public class SendInviteData {
    public List<ContactModel> contacts;
    public boolean isSendAll;

}
