/*
 * Marker interface, with no methods, that AdminOpsManager implements.
 */
package com.selrivo.user.modules.admin.manager;

public interface IAdminOpsManager
{
}
