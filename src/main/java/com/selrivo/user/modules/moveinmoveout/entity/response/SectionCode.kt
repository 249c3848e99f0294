/*
 * Source-only marker annotation that the compiler discards after compiling.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class SectionCode
