/*
 * Empty success event LeadManager posts after receiving the engine's success event.
 */
package com.selrivo.user.modules.leads.events.manager;

public interface ICaptureLeadSuccessManagerEvent {
}
