package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields, so no child view can be reached through it.
 */
public final class FeedPlaceholderLayoutBinding implements ViewBinding {

}
