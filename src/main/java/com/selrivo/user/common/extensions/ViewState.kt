package com.selrivo.user.common.extensions

/** The state a screen renders. */
interface ViewState
