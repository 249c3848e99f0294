package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * This class declares no views. Only the ViewBinding type is carried here.
 */
public final class CardCommunityItemHomeBinding implements ViewBinding {
}
