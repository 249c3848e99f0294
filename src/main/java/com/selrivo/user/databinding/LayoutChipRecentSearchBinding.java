package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references. The type only declares the ViewBinding role.
 */
public final class LayoutChipRecentSearchBinding implements ViewBinding {}
