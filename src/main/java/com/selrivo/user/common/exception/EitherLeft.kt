package com.selrivo.user.common.exception

/** Why a use case produced no result: nothing there, a feature's own error, or the server. */
sealed class EitherLeft {
    object Empty : EitherLeft()

    open class FeatureError : EitherLeft()

    object ServerError : EitherLeft()
}
