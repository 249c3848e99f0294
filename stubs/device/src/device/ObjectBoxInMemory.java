/*
 * Part of the device stand-in: ObjectBox keeps its database in a native library, and no build of
 * it is served for every machine the device runs on (Linux on Arm has none). So that the app's
 * boxes work the same on each, the store here lives in memory for the run: the native calls of
 * BoxStore, Transaction, Cursor, QueryBuilder, Query and PropertyQuery, written from what the
 * library's Java side hands them (entity and property ids, the values a generated cursor collects)
 * and what it expects back (ids, entities, lists). Writes apply at once; a transaction that is
 * aborted does not roll them back.
 */
package device;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class ObjectBoxInMemory {

    private static final AtomicLong HANDLES = new AtomicLong(1);
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();

    private ObjectBoxInMemory() {
    }

    static long handle(Object o) {
        long h = HANDLES.getAndIncrement();
        OBJECTS.put(h, o);
        return h;
    }

    @SuppressWarnings("unchecked")
    static <T> T of(long h) {
        return (T) OBJECTS.get(h);
    }

    /** A row: the stored values by property id. */
    static final class Row extends HashMap<Integer, Object> {
    }

    static final class Table {
        final int id;
        final Class<?> type;
        final Map<Integer, io.objectbox.Property<?>> properties = new HashMap<>();
        final TreeMap<Long, Row> rows = new TreeMap<>();
        long lastId;
        /** The entity's id in the app's model, as relations name their target. */
        int entityId;

        Table(int id, Class<?> type) {
            this.id = id;
            this.type = type;
            try {
                io.objectbox.EntityInfo<?> info = null;
                for (Field f : Class.forName(type.getName() + "_", true, type.getClassLoader()).getFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && io.objectbox.EntityInfo.class.isAssignableFrom(f.getType())) {
                        info = (io.objectbox.EntityInfo<?>) f.get(null);
                    }
                }
                for (io.objectbox.Property<?> p : info.getAllProperties()) {
                    properties.put(p.id, p);
                }
                entityId = info.getEntityId();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no entity info for " + type, e);
            }
        }
    }

    static final class Db {
        final Map<String, Table> byName = new HashMap<>();
        final Map<Integer, Table> byId = new HashMap<>();
    }

    static final class Tx {
        final Db db;
        final boolean readOnly;
        boolean active = true;
        boolean recycled;
        final Set<Integer> changed = new LinkedHashSet<>();

        Tx(Db db, boolean readOnly) {
            this.db = db;
            this.readOnly = readOnly;
        }
    }

    static final class Cur {
        final Tx tx;
        final Table table;
        Object store;
        Row pending;
        long pendingId;
        Long position;

        Cur(Tx tx, Table table) {
            this.tx = tx;
            this.table = table;
        }

        /** The entity object of a stored row, as the library hands it to the app. */
        Object entity(long id, Row row) {
            try {
                List<io.objectbox.Property<?>> props = new ArrayList<>(table.properties.values());
                props.sort(Comparator.comparingInt(p -> p.ordinal));
                Object[] values = new Object[props.size()];
                for (int i = 0; i < values.length; i++) {
                    io.objectbox.Property<?> p = props.get(i);
                    Object v = p.isId ? Long.valueOf(id) : row.get(p.id);
                    if (p.converterClass != null) {
                        @SuppressWarnings("unchecked")
                        io.objectbox.converter.PropertyConverter<Object, Object> conv =
                                (io.objectbox.converter.PropertyConverter<Object, Object>) p.converterClass.getDeclaredConstructor().newInstance();
                        v = conv.convertToEntityProperty(v);
                    }
                    values[i] = v;
                }
                // a no-argument constructor and the fields, else the constructor that takes every property in order
                java.lang.reflect.Constructor<?> all = null;
                for (java.lang.reflect.Constructor<?> k : table.type.getDeclaredConstructors()) {
                    if (k.getParameterCount() == 0) {
                        all = null;
                        break;
                    }
                    if (k.getParameterCount() == values.length) {
                        all = k;
                    }
                }
                Object e;
                if (all != null) {
                    Class<?>[] types = all.getParameterTypes();
                    Object[] args = new Object[values.length];
                    for (int i = 0; i < args.length; i++) {
                        args[i] = values[i] == null && types[i].isPrimitive() ? toField(0L, types[i]) : toField(values[i], types[i]);
                    }
                    all.setAccessible(true);
                    e = all.newInstance(args);
                } else {
                    java.lang.reflect.Constructor<?> c = table.type.getDeclaredConstructor();
                    c.setAccessible(true);
                    e = c.newInstance();
                    for (int i = 0; i < values.length; i++) {
                        Field f = field(table.type, props.get(i).name);
                        if (f != null && !(values[i] == null && f.getType().isPrimitive())) {
                            f.set(e, toField(values[i], f.getType()));
                        }
                    }
                }
                Field boxStore = field(table.type, "__boxStore");
                if (boxStore != null && store != null) {
                    boxStore.set(e, store);
                }
                return e;
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("cannot make a " + table.type.getName(), ex);
            }
        }

        List<Object> entities(Iterable<Long> ids) {
            List<Object> out = new ArrayList<>();
            for (Long id : ids) {
                out.add(entity(id, table.rows.get(id)));
            }
            return out;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /** A stored value as the field's type holds it (numbers are stored as long or double). */
    static Object toField(Object v, Class<?> t) {
        if (v == null) {
            return null;
        }
        if (t == boolean.class || t == Boolean.class) {
            return v instanceof Boolean ? v : ((Number) v).longValue() != 0;
        }
        if (t == java.util.Date.class) {
            return new java.util.Date(((Number) v).longValue());
        }
        if (!(v instanceof Number)) {
            return v;
        }
        Number n = (Number) v;
        if (t == int.class || t == Integer.class) {
            return n.intValue();
        } else if (t == long.class || t == Long.class) {
            return n.longValue();
        } else if (t == short.class || t == Short.class) {
            return n.shortValue();
        } else if (t == byte.class || t == Byte.class) {
            return n.byteValue();
        } else if (t == float.class || t == Float.class) {
            return n.floatValue();
        } else if (t == double.class || t == Double.class) {
            return n.doubleValue();
        } else if (t == char.class || t == Character.class) {
            return (char) n.intValue();
        }
        return v;
    }

    @Implements(className = "io.objectbox.internal.NativeLibraryLoader")
    public static class Loader {
        /**
         * The body is empty, so nothing is loaded, whereas ObjectBox's loader loads its native
         * library for the machine before any native call runs.
         */
        @Implementation
        public static void ensureLoaded() {
        }
    }

    @Implements(className = "io.objectbox.BoxStore")
    public static class Store {
        /**
         * Gives a fixed text instead of the version that ObjectBox's native library reports for
         * itself.
         */
        @Implementation
        protected static String nativeGetVersion() {
            return "in-memory";
        }

        @Implementation
        protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
            return handle(new Db());
        }

        @Implementation
        protected static int nativeRegisterEntityClass(long store, String name, Class<?> type) {
            Db db = of(store);
            synchronized (db) {
                Table t = db.byName.get(name);
                if (t == null) {
                    t = new Table(db.byName.size() + 1, type);
                    db.byName.put(name, t);
                    db.byId.put(t.id, t);
                }
                return t.id;
            }
        }

        @Implementation
        protected static long nativeBeginTx(long store) {
            return handle(new Tx(of(store), false));
        }

        @Implementation
        protected static long nativeBeginReadTx(long store) {
            return handle(new Tx(of(store), true));
        }

        @Implementation
        protected static void nativeDropAllData(long store) {
            Db db = of(store);
            synchronized (db) {
                for (Table t : db.byId.values()) {
                    t.rows.clear();
                }
            }
        }

        @Implementation
        protected static void nativeDelete(long store) {
            OBJECTS.remove(store);
        }
    }

    @Implements(className = "io.objectbox.Transaction")
    public static class Transaction {
        @Implementation
        protected long nativeCreateCursor(long tx, String name, Class<?> type) {
            Tx t = of(tx);
            synchronized (t.db) {
                return handle(new Cur(t, t.db.byName.get(name)));
            }
        }

        @Implementation
        protected int[] nativeCommit(long tx) {
            Tx t = of(tx);
            t.active = false;
            int[] ids = t.changed.stream().mapToInt(Integer::intValue).toArray();
            t.changed.clear();
            return ids;
        }

        @Implementation
        protected void nativeAbort(long tx) {
            ((Tx) of(tx)).active = false;
        }

        @Implementation
        protected void nativeDestroy(long tx) {
            OBJECTS.remove(tx);
        }

        @Implementation
        protected void nativeRecycle(long tx) {
            ((Tx) of(tx)).recycled = true;
        }

        @Implementation
        protected void nativeRenew(long tx) {
            Tx t = of(tx);
            t.recycled = false;
            t.active = true;
        }

        @Implementation
        protected void nativeReset(long tx) {
            ((Tx) of(tx)).active = true;
        }

        @Implementation
        protected boolean nativeIsActive(long tx) {
            Tx t = of(tx);
            return t != null && t.active;
        }

        @Implementation
        protected boolean nativeIsRecycled(long tx) {
            return ((Tx) of(tx)).recycled;
        }

        @Implementation
        protected boolean nativeIsReadOnly(long tx) {
            return ((Tx) of(tx)).readOnly;
        }

        /**
         * Always true, so any thread counts as the transaction's owner. ObjectBox's native call
         * answers whether the calling thread is the one that began the transaction.
         */
        @Implementation
        protected boolean nativeIsOwnerThread(long tx) {
            return true;
        }
    }

    @Implements(className = "io.objectbox.Cursor")
    public static class Cursor {

        /** Collects one batch of an entity's values; the batch flagged 2 stores it and returns its id. */
        static long collect(long cursor, long id, int flags, Object... idsAndValues) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                if ((flags & 1) != 0 || c.pending == null) {
                    c.pending = new Row();
                }
                for (int i = 0; i + 1 < idsAndValues.length; i += 2) {
                    int prop = ((Number) idsAndValues[i]).intValue();
                    if (prop != 0) {
                        c.pending.put(prop, idsAndValues[i + 1]);
                    }
                }
                if ((flags & 2) == 0) {
                    return id;
                }
                long key = id == 0 ? ++c.table.lastId : id;
                c.table.lastId = Math.max(c.table.lastId, key);
                c.table.rows.put(key, c.pending);
                c.pending = null;
                c.tx.changed.add(c.table.id);
                return key;
            }
        }

        @Implementation
        protected static long collect313311(long cursor, long id, int flags, int p1, String v1, int p2, String v2, int p3, String v3,
                                            int p4, byte[] v4, int p5, long v5, int p6, long v6, int p7, long v7, int p8, int v8,
                                            int p9, int v9, int p10, int v10, int p11, float v11, int p12, double v12) {
            return collect(cursor, id, flags, p1, v1, p2, v2, p3, v3, p4, v4, p5, v5, p6, v6, p7, v7, p8, (long) v8, p9, (long) v9,
                    p10, (long) v10, p11, (double) v11, p12, v12);
        }

        @Implementation
        protected static long collect430000(long cursor, long id, int flags, int p1, String v1, int p2, String v2, int p3, String v3,
                                            int p4, String v4, int p5, byte[] v5, int p6, byte[] v6, int p7, byte[] v7) {
            return collect(cursor, id, flags, p1, v1, p2, v2, p3, v3, p4, v4, p5, v5, p6, v6, p7, v7);
        }

        @Implementation
        protected static long collect400000(long cursor, long id, int flags, int p1, String v1, int p2, String v2, int p3, String v3,
                                            int p4, String v4) {
            return collect(cursor, id, flags, p1, v1, p2, v2, p3, v3, p4, v4);
        }

        @Implementation
        protected static long collect002033(long cursor, long id, int flags, int p1, long v1, int p2, long v2, int p3, float v3,
                                            int p4, float v4, int p5, float v5, int p6, double v6, int p7, double v7, int p8, double v8) {
            return collect(cursor, id, flags, p1, v1, p2, v2, p3, (double) v3, p4, (double) v4, p5, (double) v5, p6, v6, p7, v7, p8, v8);
        }

        @Implementation
        protected static long collect004000(long cursor, long id, int flags, int p1, long v1, int p2, long v2, int p3, long v3,
                                            int p4, long v4) {
            return collect(cursor, id, flags, p1, v1, p2, v2, p3, v3, p4, v4);
        }

        @Implementation
        protected static long collectStringList(long cursor, long id, int flags, int p1, List<String> v1) {
            return collect(cursor, id, flags, p1, v1 == null ? null : new ArrayList<>(v1));
        }

        @Implementation
        protected static long collectStringArray(long cursor, long id, int flags, int p1, String[] v1) {
            return collect(cursor, id, flags, p1, v1 == null ? null : v1.clone());
        }

        @Implementation
        protected int nativePropertyId(long cursor, String name) {
            Cur c = of(cursor);
            for (io.objectbox.Property<?> p : c.table.properties.values()) {
                if (name.equals(p.dbName != null ? p.dbName : p.name)) {
                    return p.id;
                }
            }
            return 0;
        }

        /** A cursor on a relation's target entity, in the same transaction. */
        @Implementation
        protected long nativeGetCursorFor(long cursor, int entityId) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                for (Table t : c.tx.db.byId.values()) {
                    if (t.entityId == entityId) {
                        return handle(new Cur(c.tx, t));
                    }
                }
            }
            throw new IllegalStateException("no entity " + entityId);
        }

        @Implementation
        protected void nativeSetBoxStoreForEntities(long cursor, Object store) {
            ((Cur) of(cursor)).store = store;
        }

        @Implementation
        protected static Object nativeGetEntity(long cursor, long key) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                Row row = c.table.rows.get(key);
                c.position = row == null ? null : key;
                return row == null ? null : c.entity(key, row);
            }
        }

        @Implementation
        protected static Object nativeFirstEntity(long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                c.position = c.table.rows.isEmpty() ? null : c.table.rows.firstKey();
                return c.position == null ? null : c.entity(c.position, c.table.rows.get(c.position));
            }
        }

        @Implementation
        protected static Object nativeNextEntity(long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                c.position = c.position == null ? null : c.table.rows.higherKey(c.position);
                return c.position == null ? null : c.entity(c.position, c.table.rows.get(c.position));
            }
        }

        /**
         * Only reports whether a row with that key exists and leaves position as it was.
         * ObjectBox's seek moves the cursor onto that key, so a following next-entity call here
         * goes on from the earlier position.
         */
        @Implementation
        protected static boolean nativeSeek(long cursor, long key) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                return c.table.rows.containsKey(key);
            }
        }

        @Implementation
        protected List<Object> nativeGetAllEntities(long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                return c.entities(new ArrayList<>(c.table.rows.keySet()));
            }
        }

        @Implementation
        protected long nativeCount(long cursor, long max) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                long n = c.table.rows.size();
                return max > 0 ? Math.min(n, max) : n;
            }
        }

        @Implementation
        protected static boolean nativeDeleteEntity(long cursor, long key) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                c.tx.changed.add(c.table.id);
                return c.table.rows.remove(key) != null;
            }
        }

        @Implementation
        protected void nativeDeleteAll(long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                c.tx.changed.add(c.table.id);
                c.table.rows.clear();
            }
        }

        @Implementation
        protected List<Object> nativeGetBacklinkEntities(long cursor, int entityId, int propertyId, long key) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                List<Long> ids = new ArrayList<>();
                c.table.rows.forEach((id, row) -> {
                    if (row.get(propertyId) instanceof Number && ((Number) row.get(propertyId)).longValue() == key) {
                        ids.add(id);
                    }
                });
                return c.entities(ids);
            }
        }

        @Implementation
        protected long[] nativeGetBacklinkIds(long cursor, int entityId, int propertyId, long key) {
            List<Object> found = nativeGetBacklinkEntities(cursor, entityId, propertyId, key);
            Cur c = of(cursor);
            long[] ids = new long[found.size()];
            io.objectbox.Property<?> idProperty = c.table.properties.values().stream().filter(p -> p.isId).findFirst().orElse(null);
            for (int i = 0; i < ids.length; i++) {
                try {
                    ids[i] = ((Number) field(c.table.type, idProperty.name).get(found.get(i))).longValue();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return ids;
        }

        @Implementation
        protected void nativeRenew(long cursor) {
        }

        @Implementation
        protected void nativeDestroy(long cursor) {
            OBJECTS.remove(cursor);
        }
    }

    /** A query being built: its conditions (combined pairwise by and/or) and its order. */
    static final class Builder {
        final Db db;
        final Table table;
        final List<Long> conditions = new ArrayList<>();
        final List<int[]> order = new ArrayList<>();

        Builder(Db db, Table table) {
            this.db = db;
            this.table = table;
        }

        long add(Predicate<Row> p) {
            long h = handle(p);
            conditions.add(h);
            return h;
        }
    }

    static final class Built {
        final Table table;
        final Predicate<Row> where;
        final List<int[]> order;

        Built(Table table, Predicate<Row> where, List<int[]> order) {
            this.table = table;
            this.where = where;
            this.order = order;
        }

        /** The ids of the matching rows, in the query's order. */
        List<Long> ids() {
            List<Long> ids = new ArrayList<>();
            table.rows.forEach((id, row) -> {
                if (where.test(row)) {
                    ids.add(id);
                }
            });
            Comparator<Long> cmp = null;
            // Only bit 1 (descending) and bit 2 (case sensitive) of the order flags are read.
            // Other ObjectBox order flags, such as unsigned, nulls last or nulls as zero, are
            // ignored. Through compare a null always sorts before any value, and after every value
            // once reversed for descending order.
            for (int[] o : order) {
                Comparator<Long> next = (a, b) -> compare(table.rows.get(a).get(o[0]), table.rows.get(b).get(o[0]), (o[1] & 2) != 0);
                if ((o[1] & 1) != 0) {
                    next = next.reversed();
                }
                cmp = cmp == null ? next : cmp.thenComparing(next);
            }
            if (cmp != null) {
                ids.sort(cmp);
            }
            return ids;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String && !caseSensitive) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object stored, String value, boolean caseSensitive) {
        return stored instanceof String && (caseSensitive ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value));
    }

    static long number(Object stored) {
        return stored instanceof Number ? ((Number) stored).longValue() : stored instanceof Boolean && (Boolean) stored ? 1 : 0;
    }

    @Implements(className = "io.objectbox.query.QueryBuilder")
    public static class QueryBuilder {
        static Builder b(long h) {
            return of(h);
        }

        @Implementation
        protected long nativeCreate(long store, String entity) {
            Db db = of(store);
            return handle(new Builder(db, db.byName.get(entity)));
        }

        @Implementation
        protected void nativeDestroy(long builder) {
            OBJECTS.remove(builder);
        }

        @Implementation
        protected long nativeBuild(long builder) {
            Builder b = b(builder);
            Predicate<Row> where = r -> true;
            for (long c : b.conditions) {
                where = where.and(of(c));
            }
            return handle(new Built(b.table, where, b.order));
        }

        @Implementation
        protected void nativeOrder(long builder, int property, int flags) {
            b(builder).order.add(new int[]{property, flags});
        }

        @Implementation
        protected long nativeCombine(long builder, long first, long second, boolean or) {
            Builder b = b(builder);
            Predicate<Row> p1 = of(first);
            Predicate<Row> p2 = of(second);
            b.conditions.remove(first);
            b.conditions.remove(second);
            return b.add(or ? p1.or(p2) : p1.and(p2));
        }

        @Implementation
        protected long nativeNull(long builder, int property) {
            return b(builder).add(r -> r.get(property) == null);
        }

        @Implementation
        protected long nativeNotNull(long builder, int property) {
            return b(builder).add(r -> r.get(property) != null);
        }

        @Implementation
        protected long nativeEqual(long builder, int property, long value) {
            return b(builder).add(r -> r.get(property) != null && number(r.get(property)) == value);
        }

        @Implementation
        protected long nativeNotEqual(long builder, int property, long value) {
            return b(builder).add(r -> r.get(property) == null || number(r.get(property)) != value);
        }

        @Implementation
        protected long nativeLess(long builder, int property, long value, boolean orEqual) {
            return b(builder).add(r -> r.get(property) != null && (orEqual ? number(r.get(property)) <= value : number(r.get(property)) < value));
        }

        @Implementation
        protected long nativeGreater(long builder, int property, long value, boolean orEqual) {
            return b(builder).add(r -> r.get(property) != null && (orEqual ? number(r.get(property)) >= value : number(r.get(property)) > value));
        }

        @Implementation
        protected long nativeBetween(long builder, int property, long from, long to) {
            return b(builder).add(r -> r.get(property) != null && number(r.get(property)) >= from && number(r.get(property)) <= to);
        }

        @Implementation
        protected long nativeIn(long builder, int property, long[] values, boolean negate) {
            Set<Long> set = new HashSet<>();
            for (long v : values) {
                set.add(v);
            }
            return b(builder).add(r -> r.get(property) != null && set.contains(number(r.get(property))) != negate);
        }

        @Implementation
        protected long nativeIn(long builder, int property, int[] values, boolean negate) {
            return nativeIn(builder, property, Arrays.stream(values).asLongStream().toArray(), negate);
        }

        @Implementation
        protected long nativeIn(long builder, int property, String[] values, boolean caseSensitive) {
            return b(builder).add(r -> Arrays.stream(values).anyMatch(v -> same(r.get(property), v, caseSensitive)));
        }

        @Implementation
        protected long nativeEqual(long builder, int property, String value, boolean caseSensitive) {
            return b(builder).add(r -> same(r.get(property), value, caseSensitive));
        }

        @Implementation
        protected long nativeNotEqual(long builder, int property, String value, boolean caseSensitive) {
            return b(builder).add(r -> !same(r.get(property), value, caseSensitive));
        }

        @Implementation
        protected long nativeContains(long builder, int property, String value, boolean caseSensitive) {
            return b(builder).add(r -> r.get(property) instanceof String && (caseSensitive ? ((String) r.get(property)).contains(value)
                    : ((String) r.get(property)).toLowerCase().contains(value.toLowerCase())));
        }

        @Implementation
        protected long nativeStartsWith(long builder, int property, String value, boolean caseSensitive) {
            return b(builder).add(r -> r.get(property) instanceof String && (caseSensitive ? ((String) r.get(property)).startsWith(value)
                    : ((String) r.get(property)).toLowerCase().startsWith(value.toLowerCase())));
        }

        @Implementation
        protected long nativeEndsWith(long builder, int property, String value, boolean caseSensitive) {
            return b(builder).add(r -> r.get(property) instanceof String && (caseSensitive ? ((String) r.get(property)).endsWith(value)
                    : ((String) r.get(property)).toLowerCase().endsWith(value.toLowerCase())));
        }

        @Implementation
        protected long nativeLess(long builder, int property, String value, boolean caseSensitive, boolean orEqual) {
            return b(builder).add(r -> r.get(property) != null && (orEqual ? compare(r.get(property), value, caseSensitive) <= 0
                    : compare(r.get(property), value, caseSensitive) < 0));
        }

        @Implementation
        protected long nativeGreater(long builder, int property, String value, boolean caseSensitive, boolean orEqual) {
            return b(builder).add(r -> r.get(property) != null && (orEqual ? compare(r.get(property), value, caseSensitive) >= 0
                    : compare(r.get(property), value, caseSensitive) > 0));
        }

        @Implementation
        protected long nativeLess(long builder, int property, double value, boolean orEqual) {
            return b(builder).add(r -> r.get(property) instanceof Number && (orEqual ? ((Number) r.get(property)).doubleValue() <= value
                    : ((Number) r.get(property)).doubleValue() < value));
        }

        @Implementation
        protected long nativeGreater(long builder, int property, double value, boolean orEqual) {
            return b(builder).add(r -> r.get(property) instanceof Number && (orEqual ? ((Number) r.get(property)).doubleValue() >= value
                    : ((Number) r.get(property)).doubleValue() > value));
        }
    }

    @Implements(className = "io.objectbox.query.Query")
    public static class Query {
        static List<Long> ids(long query, long offset, long limit) {
            Built q = of(query);
            List<Long> ids = q.ids();
            int from = (int) Math.min(offset, ids.size());
            int to = limit > 0 ? (int) Math.min(ids.size(), from + limit) : ids.size();
            return ids.subList(from, to);
        }

        @Implementation
        protected List<Object> nativeFind(long query, long cursor, long offset, long limit) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                return c.entities(ids(query, offset, limit));
            }
        }

        @Implementation
        protected Object nativeFindFirst(long query, long cursor) {
            List<Object> found = nativeFind(query, cursor, 0, 1);
            return found.isEmpty() ? null : found.get(0);
        }

        @Implementation
        protected Object nativeFindUnique(long query, long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                List<Long> ids = ids(query, 0, 0);
                if (ids.size() > 1) {
                    throw new io.objectbox.exception.NonUniqueResultException("Query does not have a unique result (result count: " + ids.size() + ")");
                }
                return ids.isEmpty() ? null : c.entity(ids.get(0), c.table.rows.get(ids.get(0)));
            }
        }

        @Implementation
        protected long[] nativeFindIds(long query, long cursor, long offset, long limit) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                return ids(query, offset, limit).stream().mapToLong(Long::longValue).toArray();
            }
        }

        @Implementation
        protected long nativeCount(long query, long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                return ids(query, 0, 0).size();
            }
        }

        @Implementation
        protected long nativeRemove(long query, long cursor) {
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                List<Long> ids = new ArrayList<>(ids(query, 0, 0));
                ids.forEach(c.table.rows::remove);
                c.tx.changed.add(c.table.id);
                return ids.size();
            }
        }

        @Implementation
        protected long nativeClone(long query) {
            return handle(of(query));
        }

        @Implementation
        protected void nativeDestroy(long query) {
            OBJECTS.remove(query);
        }
    }

    @Implements(className = "io.objectbox.query.PropertyQuery")
    public static class PropertyQuery {
        @Implementation
        protected String[] nativeFindStrings(long query, long cursor, int property, boolean distinct, boolean distinctNoCase,
                                             boolean enableNull, String nullValue) {
            Built q = of(query);
            Cur c = of(cursor);
            synchronized (c.tx.db) {
                List<String> out = new ArrayList<>();
                for (long id : q.ids()) {
                    Object v = q.table.rows.get(id).get(property);
                    String s = v == null ? (enableNull ? nullValue : null) : v.toString();
                    if (s != null && !(distinct && out.stream().anyMatch(o -> distinctNoCase ? o.equalsIgnoreCase(s) : Objects.equals(o, s)))) {
                        out.add(s);
                    }
                }
                return out.toArray(new String[0]);
            }
        }
    }
}
