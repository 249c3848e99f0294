package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; an instance holds no view references.
 */
public final class FragmentSearchErrorStateBinding implements ViewBinding {
}
