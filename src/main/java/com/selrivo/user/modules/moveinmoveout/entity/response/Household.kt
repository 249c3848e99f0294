/*
 * Pairs a household type string with its count, with no serialization annotations.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

data class Household(
    val type : String,
    val count : Int
)
