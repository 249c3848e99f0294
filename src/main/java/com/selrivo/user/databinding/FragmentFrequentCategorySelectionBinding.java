package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so no views of the layout are kept.
 */
public final class FragmentFrequentCategorySelectionBinding implements ViewBinding {}
