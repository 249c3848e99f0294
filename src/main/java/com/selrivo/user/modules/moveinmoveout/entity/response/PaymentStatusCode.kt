/*
 * Source-only marker annotation: compilation discards it, so runtime code never sees it.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class PaymentStatusCode
