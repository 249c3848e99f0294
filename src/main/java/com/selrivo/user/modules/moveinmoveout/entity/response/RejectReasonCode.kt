/*
 * Marker annotation kept only in source; compiled classes omit it.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class RejectReasonCode
