/*
 * Declares per-application persistence of move-in/move-out checklist ticks and three yes/no flags
 * (agree to rules, show pets, show vehicles), plus clearing one application's data or everything.
 */
package com.selrivo.user.modules.moveinmoveout.entity.local;

public interface IMIMODbController {

  void saveChecklistStatus(String moveOutId, String checklistId, boolean status);

  boolean getChecklistStatus(String moveOutId, String checklistId);

  void saveAgreeToRules(String moveOutId, boolean status);

  boolean getAgreeToRulesStatus(String moveOutId);

  void saveShowPets(String moveOutId, boolean status);

  boolean getShowPets(String moveOutId);

  void saveShowVehicles(String moveOutId, boolean status);

  boolean getShowVehicles(String applicationId);

  void clearMoveInOutEntity(String moveOutId);

  void clearAll();
}
