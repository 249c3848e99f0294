package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and keeps no references into its layout.
 */
public final class FragmentDependentProfileBinding implements ViewBinding {}
