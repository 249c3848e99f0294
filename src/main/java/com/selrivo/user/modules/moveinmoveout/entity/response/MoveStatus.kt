/*
 * Marks move status strings; kept only in source, never at runtime.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class MoveStatus
