/*
 * Declares an empty interface in the common UI package, without members.
 */
package com.selrivo.user.common.ui;

public interface CustomOutlineProvider {}
