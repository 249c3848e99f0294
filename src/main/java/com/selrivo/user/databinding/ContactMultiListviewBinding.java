package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no fields, so callers get no typed child views from it.
 */
public final class ContactMultiListviewBinding implements ViewBinding {

}
