package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so callers reach no child views through it.
 */
public final class CardKidHistoryExitLogBinding implements ViewBinding {

}
