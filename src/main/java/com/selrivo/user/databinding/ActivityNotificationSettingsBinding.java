package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields, constructor or methods in this class body.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
}
