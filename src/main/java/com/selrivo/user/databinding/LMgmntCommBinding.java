package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or methods, so it holds no view references.
 */
public final class LMgmntCommBinding implements ViewBinding {}
