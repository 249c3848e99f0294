/*
 * Mutable holder pairing one contact with its selected flag, published through
 * GuestInviteViewModel.setModifyInviteData.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.common.tasks.ContactModel;

public class ModifyInviteData {
    public ContactModel contact;
    public boolean isSelected;
}
