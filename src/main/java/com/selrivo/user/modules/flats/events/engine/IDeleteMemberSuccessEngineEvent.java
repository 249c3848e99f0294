/*
 * Exposes a single String value through getFmemberId and nothing else.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IDeleteMemberSuccessEngineEvent {
    public String getFmemberId();
}
