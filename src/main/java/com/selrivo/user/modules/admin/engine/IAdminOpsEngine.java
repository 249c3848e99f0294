/*
 * Empty interface implemented by AdminOpsEngine; it declares no methods.
 */
package com.selrivo.user.modules.admin.engine;

public interface IAdminOpsEngine {
}
