/*
 * Checked exception that carries only a message and no cause.
 */
package com.selrivo.user.utilities;

public class BusinessException extends Exception {

    public BusinessException(String message) {
        super(message);
    }
}
