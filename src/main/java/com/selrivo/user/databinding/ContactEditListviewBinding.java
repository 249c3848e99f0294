package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members, so no child view is reachable here.
 */
public final class ContactEditListviewBinding implements ViewBinding {

}
