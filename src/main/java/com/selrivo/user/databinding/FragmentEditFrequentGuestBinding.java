package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so it holds no views of the layout.
 */
public final class FragmentEditFrequentGuestBinding implements ViewBinding {}
