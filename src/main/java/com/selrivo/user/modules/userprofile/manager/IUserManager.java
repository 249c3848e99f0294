/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.selrivo.user.modules.userprofile.manager;

public interface IUserManager {
}
