/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.selrivo.user.utilities;

public class EcomUtils {
}
