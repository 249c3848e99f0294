/*
 * Marker interface with no methods, so it places nothing on implementers.
 */
package com.selrivo.user.modules.visitors.manager;

public interface IListInviteCallback {
}
