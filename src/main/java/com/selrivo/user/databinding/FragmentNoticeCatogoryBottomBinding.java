package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor, so it offers callers no view references.
 */
public final class FragmentNoticeCatogoryBottomBinding implements ViewBinding {
}
