package com.selrivo.user.common.exception

/** A use case that finished with nothing to hand back. */
sealed class Success {
    object Completed : Success()
}
