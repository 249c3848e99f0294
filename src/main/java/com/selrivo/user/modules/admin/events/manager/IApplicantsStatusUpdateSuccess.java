/*
 * Empty manager-layer event that AdminOpsManager posts when a status update succeeds.
 */
package com.selrivo.user.modules.admin.events.manager;

public interface IApplicantsStatusUpdateSuccess {
}
