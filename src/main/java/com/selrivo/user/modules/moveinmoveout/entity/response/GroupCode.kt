/*
 * Marker annotation with no members whose SOURCE retention drops it from bytecode.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class GroupCode
