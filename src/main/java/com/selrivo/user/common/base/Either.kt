/*
 * Represents one of two outcomes, Left or Right; fold passes the held value to the matching
 * callback.
 */
package com.selrivo.user.common.base

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>() {
        override fun toString(): String = "Left(a=$value)"
    }

    data class Right<out R>(val value: R) : Either<Nothing, R>() {
        override fun toString(): String = "Right(b=$value)"
    }

    /**
     * Calls exactly one callback; results leave only through its side effects.
     */
    fun fold(
        onLeft: (L) -> Unit,
        onRight: (R) -> Unit
    ) {
        when (this) {
            is Left -> onLeft(value)
            is Right -> onRight(value)
        }
    }
}
