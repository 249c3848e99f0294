package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields, so any child lookup has to happen elsewhere.
 */
public final class CardEntryExitFooterBinding implements ViewBinding {

}
