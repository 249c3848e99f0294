/*
 * Declares an empty marker annotation that is kept only in source and is absent at runtime.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class MoveInStatusCode
