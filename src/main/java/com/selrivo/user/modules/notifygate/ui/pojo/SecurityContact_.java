/*
 * Describes the SecurityContact entity to ObjectBox: table name, fixed entity id, id property,
 * ordered property list, id getter and cursor factory. Each Property pairs a position in
 * allProperties with a property id, and SecurityContactCursor reads those ids when storing. Static
 * fields start in declaration order, so entityInfo must be created before the Property fields that
 * reference it.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SecurityContact_ implements EntityInfo<SecurityContact> {
  public static final CursorFactory<SecurityContact> cursorFactory = new SecurityContactCursor.Factory();
  @Internal
  public static final SecurityContactIdGetter idGetter = new SecurityContactIdGetter();
  public static final SecurityContact_ entityInfo = new SecurityContact_();
  /**
   * The two numbers are the position in allProperties and the property id. They match for name (1
   * and 2 are position and id), but not everywhere: recordType has 9 and 11, while checked has 10
   * and 10.
   */
  public static final Property<SecurityContact> name = new Property<>(entityInfo, 1, 2, String.class, "name");
  public static final Property<SecurityContact> mobile = new Property<>(entityInfo, 2, 3, String.class, "mobile");
  public static final Property<SecurityContact> contactid = new Property<>(entityInfo, 3, 4, String.class, "contactid");
  public static final Property<SecurityContact> timestamp = new Property<>(entityInfo, 4, 5, String.class, "timestamp");  public static final Property<SecurityContact> status = new Property<>(entityInfo, 5, 6, String.class, "status");  public static final Property<SecurityContact> note = new Property<>(entityInfo, 6, 7, String.class, "note");  public static final Property<SecurityContact> resendTime = new Property<>(entityInfo, 7, 8, long.class, "resendTime");  public static final Property<SecurityContact> contactStatus = new Property<>(entityInfo, 8, 9, String.class, "contactStatus");  public static final Property<SecurityContact> recordType = new Property<>(entityInfo, 9, 11, String.class, "recordType");  public static final Property<SecurityContact> checked = new Property<>(entityInfo, 10, 10, boolean.class, "checked");
  // The first entry is the ID property.
  @SuppressWarnings("unchecked")
  public static final Property<SecurityContact>[] allProperties = new Property[] {new Property<>(entityInfo, 0, 1, long.class, "id", true, "id"), name, mobile, contactid, timestamp, status, note, resendTime, contactStatus, recordType, checked};

  @Override
  public Property<SecurityContact>[] getAllProperties() {
    return allProperties;
  }

  /**
   * Returns index 0 because allProperties puts the id property first; reordering that array
   * changes what this returns.
   */
  @Override
  public Property<SecurityContact> getIdProperty() {
    return allProperties[0];
  }

  @Override
  public IdGetter<SecurityContact> getIdGetter() {
    return idGetter;
  }

  @Override
  public CursorFactory<SecurityContact> getCursorFactory() {
    return cursorFactory;
  }

  @Override
  public String getDbName() {
    return "SecurityContact";
  }

  @Override
  public Class<SecurityContact> getEntityClass() {
    return SecurityContact.class;
  }

  @Override
  public String getEntityName() {
    return "SecurityContact";
  }

  @Override
  public int getEntityId() {
    return 23;
  }

  /**
   * Reads the key straight from the entity, so a contact that was never put returns 0.
   */
  @Internal
  public static final class SecurityContactIdGetter implements IdGetter<SecurityContact> {
    @Override
    public long getId(SecurityContact object) {
      return object.getId();
    }
  }

}
