package com.selrivo.user.common.extensions

/** A user action a screen hands to its view model. */
interface Action
