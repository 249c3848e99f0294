package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields of its own and only carries the ViewBinding type.
 */
public final class CardDailyhelpGatepassHistoryHeaderBinding implements ViewBinding {
}
