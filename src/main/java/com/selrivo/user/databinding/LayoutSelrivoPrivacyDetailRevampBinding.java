package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutSelrivoPrivacyDetailRevampBinding implements ViewBinding {
}
