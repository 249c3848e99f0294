/*
 * Declares a public class with no fields or methods.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

public class CallConstants {
}
