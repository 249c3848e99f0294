package com.selrivo.user.common.extensions

/** A one-off effect a view model sends to its screen. */
interface ViewEffect
