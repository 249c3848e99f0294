/*
 * Failure event LeadManager posts in place of the engine's failure event, forwarding its message.
 */
package com.selrivo.user.modules.leads.events.manager;

public interface ICaptureLeadFailureManagerEvent {
    String getMessage();
}
