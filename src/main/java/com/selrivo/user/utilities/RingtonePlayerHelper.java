/*
 * Declares an empty public class with no fields or methods.
 */
package com.selrivo.user.utilities;

public class RingtonePlayerHelper {
}
