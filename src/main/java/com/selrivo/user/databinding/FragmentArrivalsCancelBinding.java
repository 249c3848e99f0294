package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so it keeps no references into the layout.
 */
public final class FragmentArrivalsCancelBinding implements ViewBinding {}
