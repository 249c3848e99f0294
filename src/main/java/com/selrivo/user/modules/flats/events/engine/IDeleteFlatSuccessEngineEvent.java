/*
 * Its single method returns the flat id, typed as a String here.
 */
package com.selrivo.user.modules.flats.events.engine;

public interface IDeleteFlatSuccessEngineEvent {
    String getFlatId();
}
