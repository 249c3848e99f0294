package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so it keeps no views of its layout.
 */
public final class FragmentFlatstatusChangeBinding implements ViewBinding {}
