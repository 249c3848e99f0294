package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references, so binding it gives no access to child views.
 */
public final class DhAttendanceCardBinding implements ViewBinding {

}
