package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no members, so callers receive no child view references from it.
 */
public final class CustomInfoAlertDialogLayoutBinding implements ViewBinding {

}
