package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation that declares no fields, constructor or methods.
 */
public final class CResDirCatalogBinding implements ViewBinding {
}
