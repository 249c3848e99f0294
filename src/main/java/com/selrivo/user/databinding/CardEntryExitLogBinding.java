package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields, so it holds no references to child views.
 */
public final class CardEntryExitLogBinding implements ViewBinding {

}
