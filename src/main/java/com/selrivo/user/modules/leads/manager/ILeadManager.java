/*
 * Marker interface with no members, implemented by LeadManager.
 */
package com.selrivo.user.modules.leads.manager;

public interface ILeadManager {
}
