package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields, so nothing in its layout is exposed here.
 */
public final class CvLayoutCalendarViewBinding implements ViewBinding {

}
