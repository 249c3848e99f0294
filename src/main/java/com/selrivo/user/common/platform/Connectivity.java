/*
 * Exposes one eagerly created IConnectivity implementation through the static instance field.
 */
package com.selrivo.user.common.platform;

import com.selrivo.user.common.interfaces.platform.IConnectivity;

public class Connectivity implements IConnectivity {

    public final static Connectivity instance;

    static {
        instance = new Connectivity();
    }


}
