package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so an instance exposes no views.
 */
public final class FragmentRemoveHouseholdBinding implements ViewBinding {
}
