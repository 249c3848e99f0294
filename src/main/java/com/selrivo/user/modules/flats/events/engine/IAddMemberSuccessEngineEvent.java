/*
 * Declares no methods; implementing it only gives an object this type.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IAddMemberSuccessEngineEvent {
}
