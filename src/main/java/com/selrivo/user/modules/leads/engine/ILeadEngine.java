/*
 * Marker interface with no members; LeadEngine implements it.
 */
package com.selrivo.user.modules.leads.engine;

public interface ILeadEngine {

}
