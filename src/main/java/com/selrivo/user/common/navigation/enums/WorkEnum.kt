/*
 * A sealed hierarchy whose nested case carries a community tile type as a plain string.
 */
package com.selrivo.user.common.navigation.enums

sealed class WorkEnum {
    data class GetCommunityTile(
        val tileType: String
    ) : WorkEnum()
}
