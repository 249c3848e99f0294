/*
 * Source-only marker annotation; it leaves nothing in compiled classes.
 */
package com.selrivo.user.modules.moveinmoveout.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class SectionGroupCode
