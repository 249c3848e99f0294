/*
 * Empty marker interface; implementers need define no methods to satisfy it.
 */
package com.selrivo.user.modules.notifygate.events.engine;

public interface IVisitorPreApprvCancelSuccessEngineEvent {



}
