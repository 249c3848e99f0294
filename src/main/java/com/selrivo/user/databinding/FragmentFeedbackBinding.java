package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and holds no references into the layout.
 */
public final class FragmentFeedbackBinding implements ViewBinding {}
