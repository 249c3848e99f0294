/*
 * Declares a public interface with no methods or constants.
 */
package com.selrivo.user.utilities;

public interface IContactCallback {
}
