/*
 * Marker event LeadEngine posts when a lead capture call succeeds.
 */
package com.selrivo.user.modules.leads.events.engine;

public interface ICaptureLeadSuccessEngineEvent {
}
