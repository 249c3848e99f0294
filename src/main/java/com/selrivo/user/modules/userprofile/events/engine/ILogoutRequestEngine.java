/*
 * Marker interface with no methods; its type alone identifies a logout request.
 */
package com.selrivo.user.modules.userprofile.events.engine;

public interface ILogoutRequestEngine {
}
