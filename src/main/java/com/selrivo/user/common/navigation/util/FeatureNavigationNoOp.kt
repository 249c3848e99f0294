/*
 * Supplies a two-argument callback that ignores both arguments and does nothing.
 */
package com.selrivo.user.common.navigation.util

internal object FeatureNavigationNoOp : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) = Unit
}
