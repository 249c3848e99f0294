/*
 * Event LeadEngine posts when lead capture fails, carrying the message text.
 */
package com.selrivo.user.modules.leads.events.engine;

public interface ICaptureLeadFailureEngineEvent {
    String getMessage();
}
