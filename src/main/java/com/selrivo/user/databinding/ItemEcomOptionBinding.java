package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor, so it holds no view references.
 */
public final class ItemEcomOptionBinding implements ViewBinding {
}
