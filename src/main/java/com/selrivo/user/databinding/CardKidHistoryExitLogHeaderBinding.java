package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields, so nothing here exposes any view of its layout.
 */
public final class CardKidHistoryExitLogHeaderBinding implements ViewBinding {

}
