/*
 * Declares an empty public class with no fields or methods.
 */
package com.selrivo.user.modules.communication.utils;

public class LibConstants {

}
