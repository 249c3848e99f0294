package com.selrivo.user.modules.notifygate.engine;

/**
 * Declares no members, so it only marks implementers by type.
 */
public interface INotifyGateEngine {
}
