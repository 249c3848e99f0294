/*
 * Marker annotation with no members, kept only in source and dropped on compilation.
 */
package com.selrivo.user.modules.notifygate.entity

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Keep
@Retention(AnnotationRetention.SOURCE)
annotation class SecurityContactStatus
