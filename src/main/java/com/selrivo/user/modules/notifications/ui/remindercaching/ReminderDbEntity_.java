/*
 * Describes the ReminderDbEntity schema to ObjectBox: its stored name, its properties with their
 * ids, the id property and how a cursor is created. It also reads an entity's id, mapping null to
 * 0. ReminderDbEntityCursor reads its column ids and idGetter from here, so the property ids must
 * stay in step with what the cursor writes.
 */
package com.selrivo.user.modules.notifications.ui.remindercaching;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ReminderDbEntity_ implements EntityInfo<ReminderDbEntity> {

    /**
     * Static fields start up in the order they appear; INSTANCE must come before the Property
     * fields, because they take it as their owner and would otherwise get null.
     */
    public final static CursorFactory<ReminderDbEntity> cursorFactory = new ReminderDbEntityCursor.Factory();
    @Internal
    public static final ReminderDbEntityIdGetter idGetter = new ReminderDbEntityIdGetter();

    public final static ReminderDbEntity_ INSTANCE = new ReminderDbEntity_();

    /**
     * The arguments are owner, position in allProperties, property id, type and name; dailyLimit,
     * for example, is at position 4 but has id 8.
     */
    public static final Property<ReminderDbEntity> flatIdProperty = new Property<>(INSTANCE, 1, 2, String.class, "flatId");
    public static final Property<ReminderDbEntity> placementIdProperty = new Property<>(INSTANCE, 2, 3, String.class, "placementId");
    public static final Property<ReminderDbEntity> expiryProperty = new Property<>(INSTANCE, 3, 4, Long.class, "expiry");
    public static final Property<ReminderDbEntity> dailyLimitProperty = new Property<>(INSTANCE, 4, 8, Integer.class, "dailyLimit");
    public static final Property<ReminderDbEntity> countProperty = new Property<>(INSTANCE, 5, 6, Integer.class, "count");
    public static final Property<ReminderDbEntity> reminderDataProperty = new Property<>(INSTANCE, 6, 7, String.class, "reminderData");

    /**
     * The trailing true marks this as the ID property; its type is primitive long, while the
     * entity uses a Long that may be null.
     */
    public static final Property<ReminderDbEntity> idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true);

    /**
     * The order here matches each property's position argument, from id at 0 to reminderData at 6.
     */
    public final static Property<ReminderDbEntity>[] allProperties = new Property[]{
            idProperty,
            flatIdProperty,
            placementIdProperty,
            expiryProperty,
            dailyLimitProperty,
            countProperty,
            reminderDataProperty
    };

    @Override
    public String getDbName() {
        return "ReminderDbEntity";
    }

    @Override
    public Property<ReminderDbEntity>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<ReminderDbEntity> getIdProperty() {
        return idProperty;
    }

    @Override
    public IdGetter<ReminderDbEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ReminderDbEntity> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public int getEntityId() {
        return 40;
    }

    @Override
    public String getEntityName() {
        return "ReminderDbEntity";
    }

    @Override
    public Class<ReminderDbEntity> getEntityClass() {
        return ReminderDbEntity.class;
    }

    @Internal
    public static final class ReminderDbEntityIdGetter implements IdGetter<ReminderDbEntity> {
        @Override
        public long getId(ReminderDbEntity object) {
            Long id = object.getId();
            // A null id becomes 0, the value the cursor's put also uses for an object that has not
            // been stored yet.
            return id != null ? id : 0;
        }
    }
}
