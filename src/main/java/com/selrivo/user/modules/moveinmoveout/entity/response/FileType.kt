/*
 * Source-retained marker annotation without members, absent from compiled classes and reflection.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class FileType
