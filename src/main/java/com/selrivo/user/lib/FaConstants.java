/*
 * Empty class with no fields or methods; it holds no constants.
 */
package com.selrivo.user.lib;

public class FaConstants {
}
