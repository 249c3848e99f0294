/*
 * ObjectBox entity for one stored row: an application id, a checklist id or flag key, and a
 * boolean status, with Gson names for JSON mapping.
 */
package com.selrivo.user.modules.moveinmoveout.entity.local;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MoveInOutEntity {
  /**
   * Id 0 marks an unsaved object; put assigns the real id and writes it back here.
   */
  @Id
  @SerializedName("id")
  public long id;
  @SerializedName("application_id")
  private String applicationId;
  @SerializedName("checklist_id")
  private String checklistId;
  @SerializedName("status")
  private boolean status;

  public String getApplicationId() {
    return applicationId;
  }

  public String getChecklistId() {
    return checklistId;
  }

  public long getId() {
    return id;
  }

  public boolean isStatus() {
    return status;
  }

  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }

  public void setChecklistId(String checklistId) {
    this.checklistId = checklistId;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setStatus(boolean status) {
    this.status = status;
  }
}
