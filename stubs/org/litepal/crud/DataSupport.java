package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's DataSupport: the base of stored entities. Each subclass is a table named
 * after the class, with an id column and one TEXT column for each String field (the entities here
 * hold only Strings; fields of other types are not stored). Values always go in as parameters.
 */
public class DataSupport {
    private long id;

    /** Inserts the row the first time, later updates it by id. */
    public synchronized boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(getClass()))
                values.put(f.getName(), (String) f.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id > 0)
            return db.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        id = db.insert(getClass().getSimpleName(), null, values);
        return id > 0;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, "id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    public static int count(Class<?> modelClass) {
        Cursor c = table(modelClass).rawQuery("SELECT COUNT(*) FROM " + modelClass.getSimpleName(), null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** condition is an SQL where clause with ? marks; args fill them in order. */
    public static Query where(String condition, Object... args) {
        return new Query(condition, args);
    }

    /** What where(...) returns: the condition, applied by find. */
    public static class Query {
        private final String condition;
        private final String[] args;

        Query(String condition, Object... args) {
            this.condition = condition;
            this.args = new String[args.length];
            for (int i = 0; i < args.length; i++)
                this.args[i] = String.valueOf(args[i]);
        }

        public <T> List<T> find(Class<T> modelClass) {
            return query(modelClass, condition, args);
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String condition, String... args) {
        List<T> result = new ArrayList<>();
        Cursor c = table(modelClass).query(modelClass.getSimpleName(), null, condition, args, null, null, "id");
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T row = constructor.newInstance();
                ((DataSupport) row).id = c.getLong(c.getColumnIndex("id"));
                for (Field f : fields(modelClass)) {
                    int column = c.getColumnIndex(f.getName());
                    if (column >= 0)
                        f.set(row, c.getString(column));
                }
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            c.close();
        }
        return result;
    }

    /** The database, with the class's table created if it is not there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        // LitePal creates every mapped table when the database opens and adds columns when the
        // version is raised; here each table is made on first use, and CREATE TABLE IF NOT EXISTS
        // never changes a table that already exists.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass))
            sql.append(", ").append(f.getName()).append(" TEXT");
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != DataSupport.class && k != null; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields())
                if (f.getType() == String.class && !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
        return fields;
    }
}
