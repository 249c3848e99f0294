/*
 * Declares an empty annotation that is kept only in source and dropped at compile time.
 */
package com.selrivo.user.common.platform.p2pCalling.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
}
