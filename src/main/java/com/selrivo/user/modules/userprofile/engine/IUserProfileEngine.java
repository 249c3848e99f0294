package com.selrivo.user.modules.userprofile.engine;

/**
 * The interface declares no members, so implementing it adds no methods to a class.
 */
public interface IUserProfileEngine {
}
