/*
 * Keeps move-in/move-out checklist ticks and per-application flags in one ObjectBox table of
 * MoveInOutEntity rows, each keyed by applicationId plus checklistId. Flags share the table by
 * using fixed checklistId keys ("-2", "showPets", "showVehicles") in place of a real checklist id.
 * Every method looks up a row with a two-condition query and then inserts, updates or deletes it.
 * The box is bound only in onStart, so that call must come before any other method. Unsaved flags
 * read as false for rules and true for pets and vehicles.
 */
package com.selrivo.user.modules.moveinmoveout.entity.local;

import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * Eager singleton; it is also registered as an IDatabase so it receives the store in onStart.
 */
public class MIMODbController implements IMIMODbController, IDatabase {
  private static MIMODbController sInstance = new MIMODbController();
  private static final String TAG = "MIMODbController";
  /**
   * Stays null until onStart runs; every method dereferences it, so an earlier call throws
   * NullPointerException.
   */
  private Box<MoveInOutEntity> moveOutEntityBox;

  public static MIMODbController getInstance() {
    return sInstance;
  }

  /**
   * A tick is stored as a row with status true, and unticking deletes that row instead of storing
   * false, so a missing row means unticked.
   */
  @Override public void saveChecklistStatus(String moveOutId, String checklistId, boolean status) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    // Conditions added to the same builder are combined with AND, so only a row matching both the
    // application and the checklist id is found.
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, checklistId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    if (status) {
      if (moveOutEntity != null) {
        moveOutEntity.setStatus(true);
        moveOutEntityBox.put(moveOutEntity);
      } else {
        // The new entity keeps id 0, so put inserts it and writes the assigned id back into the
        // object.
        MoveInOutEntity entity = new MoveInOutEntity();
        entity.setApplicationId(moveOutId);
        entity.setChecklistId(checklistId);
        entity.setStatus(true);
        moveOutEntityBox.put(entity);
      }
    } else {
      // Unticking an item that was never ticked matches no row and does nothing.
      if (moveOutEntity != null) {
        moveOutEntityBox.remove(moveOutEntity);
      }
    }
  }

  @Override public boolean getChecklistStatus(String moveOutId, String checklistId) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, checklistId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    return moveOutEntity != null && moveOutEntity.isStatus();
  }

  /**
   * Unlike checklist ticks, false is stored rather than deleted, so this is an upsert of the row
   * keyed "-2" for the application.
   */
  @Override public void saveAgreeToRules(String moveOutId, boolean status) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "-2", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().findFirst();
    if (moveOutEntity != null) {
      moveOutEntity.setStatus(status);
      moveOutEntityBox.put(moveOutEntity);
    } else {
      MoveInOutEntity entity = new MoveInOutEntity();
      entity.setApplicationId(moveOutId);
      entity.setChecklistId("-2");
      entity.setStatus(status);
      moveOutEntityBox.put(entity);
    }
  }

  @Override public boolean getAgreeToRulesStatus(String moveOutId) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "-2", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().findFirst();
    // With no saved row the answer is false, so rules count as not agreed until saved.
    return moveOutEntity != null && moveOutEntity.isStatus();
  }

  /**
   * Same upsert as saveAgreeToRules, keyed by "showPets".
   */
  @Override public void saveShowPets(String moveOutId, boolean status) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "showPets", QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    if (moveOutEntity != null) {
      moveOutEntity.setStatus(status);
      moveOutEntityBox.put(moveOutEntity);
    } else {
      MoveInOutEntity entity = new MoveInOutEntity();
      entity.setApplicationId(moveOutId);
      entity.setChecklistId("showPets");
      entity.setStatus(status);
      moveOutEntityBox.put(entity);
    }
  }

  @Override public boolean getShowPets(String moveOutId) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "showPets", QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    if (moveOutEntity != null) {
      return moveOutEntity.isStatus();
    }
    // Default is true: before any save getShowPets("A") returns true; after saveShowPets("A",
    // false) a row {A, showPets, false} exists and it returns false.
    return true;
  }

  /**
   * Same upsert pattern, keyed by "showVehicles".
   */
  @Override public void saveShowVehicles(String moveOutId, boolean status) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "showVehicles", QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    if (moveOutEntity != null) {
      moveOutEntity.setStatus(status);
      moveOutEntityBox.put(moveOutEntity);
    } else {
      MoveInOutEntity entity = new MoveInOutEntity();
      entity.setApplicationId(moveOutId);
      entity.setChecklistId("showVehicles");
      entity.setStatus(status);
      moveOutEntityBox.put(entity);
    }
  }

  @Override public boolean getShowVehicles(String applicationId) {
    QueryBuilder<MoveInOutEntity> moveOutEntityQB = moveOutEntityBox.query();
    moveOutEntityQB.equal(MoveInOutEntity_.applicationId, applicationId, QueryBuilder.StringOrder.CASE_SENSITIVE);
    MoveInOutEntity moveOutEntity =
        moveOutEntityQB.equal(MoveInOutEntity_.checklistId, "showVehicles", QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    if (moveOutEntity != null) {
      return moveOutEntity.isStatus();
    }
    // Like getShowPets, a missing row reads as true.
    return true;
  }

  @Override
  public void clearAll() {
    // Removes every row for every application, checklist ticks and flags alike.
    moveOutEntityBox.removeAll();
  }

  /**
   * Removes every row for one application, flag rows included, so afterwards the pets and vehicles
   * flags read true again and rules read false.
   */
  @Override
  public void clearMoveInOutEntity(String moveOutId) {
    List<MoveInOutEntity> moveOutList =
        moveOutEntityBox.query()
            .equal(MoveInOutEntity_.applicationId, moveOutId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .find();
    // Skips the remove call when the application has no rows.
    if (!moveOutList.isEmpty()) {
      moveOutEntityBox.remove(moveOutList);
    }
  }

  /**
   * Must run before any other method; it binds the box that all queries and writes use.
   */
  @Override public void onStart(BoxStore boxStore) {
    Log.debug(TAG, "onStart");
    moveOutEntityBox = boxStore.boxFor(MoveInOutEntity.class);
  }
}
