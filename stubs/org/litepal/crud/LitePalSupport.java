/*
 * Stand-in for LitePal's model base class (see org/litepal/LitePal.java): save and updateAll.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Objects;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row's id, 0 until it is saved. */
    private long baseObjId;

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts the row, or updates it when it was saved or found before. */
    public boolean save() {
        SQLiteDatabase database = LitePal.database(getClass());
        String table = LitePal.tableName(getClass());
        ContentValues values = values(null);
        if (baseObjId > 0) {
            database.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            // This stub always returns true and insertOrThrow throws on failure, whereas LitePal's
            // save returns false.
            baseObjId = database.insertOrThrow(table, null, values);
        }
        return true;
    }

    /**
     * Writes the fields whose values differ from those of a new instance to every row that
     * matches, and returns how many rows that is.
     */
    public int updateAll(String... conditions) {
        try {
            Constructor<? extends LitePalSupport> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            ContentValues values = values(constructor.newInstance());
            if (values.size() == 0) {
                return 0;
            }
            // Passing no conditions throws ArrayIndexOutOfBoundsException here, where LitePal
            // updates every row.
            return LitePal.database(getClass()).update(LitePal.tableName(getClass()), values,
                    conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field values, less those equal to the defaults' when defaults are given. */
    private ContentValues values(Object defaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (defaults != null && Objects.equals(value, field.get(defaults))) {
                    continue;
                }
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    // Doubles are truncated to long and a boolean field can throw
                    // ClassCastException, though LitePal stores both.
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
