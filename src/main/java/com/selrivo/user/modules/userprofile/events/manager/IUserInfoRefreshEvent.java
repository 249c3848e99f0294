/*
 * Empty marker interface; a refresh is requested by type alone.
 */
package com.selrivo.user.modules.userprofile.events.manager;

public interface IUserInfoRefreshEvent {
}
