/*
 * Maps classes to SQLite tables by reflection. table() builds and caches each class's field list
 * and creates its table; insert and save turn objects into rows through toSqlValue and toValues;
 * queryAll turns rows back through readValue. Every method that touches the database or the cache
 * is synchronized on the session. Dropping tables or calling clearCache empties the cache, so the
 * next use runs the CREATE again.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores plain model objects in SQLite. Each class gets a table named after it, with one column
 * per non-static field (the class's own and inherited ones), created when the class is first
 * used. Numbers and booleans are stored as numbers, strings and enums as text, other field types
 * as JSON.
 */
public class DbSession {
    private static final String TAG = "DbSession";

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    /**
     * volatile because setDebugMode is not synchronized, so a change made on one thread is seen by
     * statements logged on another.
     */
    private volatile boolean debugMode;

    /**
     * Mapped fields of each class whose table is known to exist.
     */
    private final Map<Class<?>, List<Field>> tables = new HashMap<>();

    private DbSession(final DbConfig config) {
        debugMode = config.debugMode;
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created when their class is first used.
            }

            // Runs when config.dbVersion is above the stored version. Every table is dropped, so
            // stored rows are lost and each table comes back empty when its class is next used.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                dropTables(db);
            }
        };
    }

    public static DbSession newInstance(DbConfig config) {
        return new DbSession(config);
    }

    /**
     * All sessions share one database connection, so this session serves every caller.
     */
    public DbSession openSession() {
        return this;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Returns the new rowid, or -1 when SQLite rejects the row. The table is created first if this
     * class was never used.
     */
    public synchronized <T> long insert(T obj) {
        List<Field> fields = table(obj.getClass());
        log("INSERT INTO " + tableName(obj.getClass()));
        return helper.getWritableDatabase().insert(tableName(obj.getClass()), null, toValues(obj, fields));
    }

    /**
     * Inserts all objects in one transaction; returns how many were stored.
     */
    public synchronized <T> int save(Collection<T> objects) {
        // The transaction is opened on the same writable database that insert uses, so every
        // insert runs inside it. The nested synchronized calls re-enter the same session lock.
        SQLiteDatabase db = helper.getWritableDatabase();
        int saved = 0;
        db.beginTransaction();
        try {
            for (T obj : objects) {
                // A row rejected with -1 is skipped and not counted, but the other rows still
                // commit. Only an exception rolls everything back.
                if (insert(obj) != -1) {
                    saved++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    /**
     * Every stored object of the class, in the order they were stored.
     */
    public synchronized <T> ArrayList<T> queryAll(Class<T> cls) {
        List<Field> fields = table(cls);
        ArrayList<T> result = new ArrayList<>();
        log("SELECT * FROM " + tableName(cls));
        try (Cursor cursor = helper.getReadableDatabase().query(tableName(cls), null, null, null, null, null, "rowid")) {
            // The class needs a no-argument constructor, and a private one is allowed. Without
            // one, the NoSuchMethodException becomes the IllegalStateException below.
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T obj = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    // A column missing from an older table (index -1), or a SQL NULL, leaves the
                    // field at whatever the constructor set.
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(obj, readValue(cursor, column, field));
                    }
                }
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + cls.getName() + " from its table", e);
        }
        return result;
    }

    public synchronized <T> long count(Class<T> cls) {
        // Called for its side effect: the table is created if missing, so a never-used class
        // counts 0 rather than failing on a missing table.
        table(cls);
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), tableName(cls));
    }

    /**
     * Deletes the rows that meet every condition of the clause; returns how many were deleted.
     */
    public synchronized int delete(WhereClause where) {
        table(where.entityClass);
        StringBuilder selection = new StringBuilder();
        String[] args = new String[where.values.size()];
        for (int i = 0; i < where.columns.size(); i++) {
            if (i > 0) {
                selection.append(" AND ");
            }
            // Columns and values are paired by index. For example, columns name and age with
            // values "a" and 3 give "name" = ? AND "age" = ? with the arguments "a" and "3".
            selection.append('"').append(where.columns.get(i)).append("\" = ?");
            // Each value is converted as a stored field would be, so a Boolean matches as 1 and an
            // enum by its name. Against an INTEGER column SQLite compares the bound text as a
            // number, so "3" still matches 3.
            args[i] = String.valueOf(toSqlValue(where.values.get(i)));
        }
        log("DELETE FROM " + tableName(where.entityClass) + " WHERE " + selection);
        // With no conditions the selection is null, and every row of the table is deleted.
        return helper.getWritableDatabase().delete(tableName(where.entityClass),
                selection.length() == 0 ? null : selection.toString(), args);
    }

    public synchronized <T> int deleteAll(Class<T> cls) {
        table(cls);
        log("DELETE FROM " + tableName(cls));
        // The "1" clause makes SQLiteDatabase.delete report the number of rows removed; with a
        // null clause it would delete them all but return 0.
        return helper.getWritableDatabase().delete(tableName(cls), "1", null);
    }

    /**
     * Deletes every row of every table; returns how many were deleted.
     */
    public synchronized int deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        int deleted = 0;
        // Table names come from sqlite_master, so tables of classes not yet used in this session
        // are emptied too.
        for (String table : tableNames(db)) {
            log("DELETE FROM " + table);
            // The quotes are added here because tableNames returns bare names, while tableName
            // already adds its own.
            deleted += db.delete('"' + table + '"', "1", null);
        }
        return deleted;
    }

    /**
     * Deletes every row of every table and forgets the known tables.
     */
    public synchronized void clearAll() {
        deleteAll();
        // Rows go first, then the cache; later use re-runs CREATE TABLE IF NOT EXISTS against the
        // existing tables and rebuilds their field lists.
        clearCache();
    }

    /**
     * Drops every table; each is created again when its class is next used.
     */
    public synchronized void clearTables() {
        dropTables(helper.getWritableDatabase());
    }

    public synchronized void reset() {
        clearTables();
    }

    public synchronized void clear() {
        clearCache();
    }

    /**
     * Forgets which tables exist and how classes map to them; they are looked up again on next
     * use.
     */
    public synchronized void clearCache() {
        tables.clear();
    }

    private void dropTables(SQLiteDatabase db) {
        for (String table : tableNames(db)) {
            log("DROP TABLE " + table);
            db.execSQL("DROP TABLE IF EXISTS \"" + table + '"');
        }
        // Dropped tables must leave the cache too; otherwise table() would return cached fields
        // and skip the CREATE that insert and query rely on.
        tables.clear();
    }

    private static List<String> tableNames(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // Excludes SQLite's internal tables and Android's android_metadata table. The underscore
        // is escaped so that LIKE treats it literally rather than as any single character.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?"
                + " AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name <> ?", new String[]{"table", "android_metadata"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static String tableName(Class<?> cls) {
        // Only the simple class name is used, wrapped in double quotes so SQLite reads it as an
        // identifier, not a keyword.
        return '"' + cls.getSimpleName() + '"';
    }

    /**
     * The mapped fields of the class, creating its table first if needed.
     */
    private List<Field> table(Class<?> cls) {
        List<Field> fields = tables.get(cls);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(cls)).append(" (");
        // Walks up from the class itself through its superclasses and stops before Object, so
        // inherited fields get columns after the class's own.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and synthetic fields get no column; an inner class's reference
                // to its outer instance is one such synthetic field.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                if (!fields.isEmpty()) {
                    sql.append(", ");
                }
                sql.append('"').append(field.getName()).append("\" ").append(columnType(field.getType()));
                fields.add(field);
            }
        }
        sql.append(')');
        log(sql.toString());
        // IF NOT EXISTS makes this a no-op when the table is already there, for example after
        // clearCache.
        helper.getWritableDatabase().execSQL(sql.toString());
        tables.put(cls, fields);
        return fields;
    }

    /**
     * Picks a column type: whole-number and boolean types get INTEGER, float and double get REAL,
     * and everything else gets TEXT, including char, enums and JSON.
     */
    private static String columnType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == boolean.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /**
     * Numbers and strings pass through unchanged, a Boolean becomes 1 or 0, and a char becomes a
     * one-letter string. Anything else becomes Gson JSON; for example, a List of "a" and "b"
     * becomes ["a","b"].
     */
    private Object toSqlValue(Object value) {
        if (value == null || value instanceof Number || value instanceof String) {
            return value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            // Stored by name, so renaming a constant makes Enum.valueOf in readValue throw for
            // rows written before the rename.
            return ((Enum<?>) value).name();
        }
        return gson.toJson(value);
    }

    private ContentValues toValues(Object obj, List<Field> fields) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = toSqlValue(field.get(obj));
                String column = field.getName();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    // Integer, Short and Byte fit in an int, while Long keeps its full 64 bits.
                    values.put(column, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object readValue(Cursor cursor, int column, Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == short.class || type == Short.class) return cursor.getShort(column);
        // Read as an int and narrowed, since Cursor has no byte getter.
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(column);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        if (type == double.class || type == Double.class) return cursor.getDouble(column);
        if (type == String.class) return cursor.getString(column);
        if (type == char.class || type == Character.class) return cursor.getString(column).charAt(0);
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, cursor.getString(column));
        // The field's generic type, not its raw class, is passed, so a List<Foo> comes back with
        // Foo elements instead of Gson's default maps.
        return gson.fromJson(cursor.getString(column), field.getGenericType());
    }

    private void log(String sql) {
        if (debugMode) {
            Log.d(TAG, sql);
        }
    }
}
