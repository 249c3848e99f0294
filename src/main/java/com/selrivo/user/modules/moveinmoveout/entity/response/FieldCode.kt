/*
 * Member-less marker annotation, dropped at compile time, unseen at runtime.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class FieldCode
