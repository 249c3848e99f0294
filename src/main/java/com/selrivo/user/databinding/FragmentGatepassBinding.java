package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and keeps no references to layout views.
 */
public final class FragmentGatepassBinding implements ViewBinding {}
