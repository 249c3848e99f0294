package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and keeps no layout references.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {}
