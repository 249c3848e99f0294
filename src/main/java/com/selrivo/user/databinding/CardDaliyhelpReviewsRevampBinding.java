package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members, so no child view of its layout is reachable here.
 */
public final class CardDaliyhelpReviewsRevampBinding implements ViewBinding {

}
