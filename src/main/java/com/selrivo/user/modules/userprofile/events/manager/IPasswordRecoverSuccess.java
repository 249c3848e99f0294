/*
 * Empty marker interface for password recovery success, with no data.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IPasswordRecoverSuccess {
}
