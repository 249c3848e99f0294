/*
 * Engine-side event carrying the error message when fetching verified partners fails.
 */
package com.selrivo.user.modules.ecomm.events.engine;

public interface IGetVerifiedPartnerFailureEngineEvent {
    String getMessage();
}
