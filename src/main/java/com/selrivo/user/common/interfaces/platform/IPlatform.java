/*
 * Platform component contract with a single onStart startup hook to implement.
 */
package com.selrivo.user.common.interfaces.platform;

public interface IPlatform {
    void onStart();
}
