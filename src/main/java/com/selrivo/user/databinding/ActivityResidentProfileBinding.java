package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * This class body declares no fields, constructor or methods.
 */
public final class ActivityResidentProfileBinding implements ViewBinding {
}
