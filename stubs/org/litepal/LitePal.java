package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the LitePal library (not served by any registry), on Android's own SQLite: a
 * model's table is named after its class, with a column for each of its fields, id the key.
 */
public class LitePal {
    static SQLiteDatabase database;

    public static void initialize(Context context) {
        // A fixed file name in this stub; LitePal takes the name and tables from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The first argument is the condition, the others its values. */
    public static Query where(String... conditionAndValues) {
        return new Query(conditionAndValues[0], Arrays.copyOfRange(conditionAndValues, 1, conditionAndValues.length));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new Query(null, null).find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the model as a new row and sets its id field; gives the row's id, -1 on failure. */
    public static long insert(Object model) {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value == null || value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
            long id = database.insert(table(model.getClass()), null, values);
            if (idField != null && id != -1) {
                idField.set(model, id);
            }
            return id;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates the model's table when it is missing, and gives its name. */
    static String table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (");
        for (Field field : columns(modelClass)) {
            sql.append(field.getName()).append(field.getName().equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                    : field.getType() == String.class ? " TEXT" : " INTEGER").append(", ");
        }
        database.execSQL(sql.substring(0, sql.length() - 2) + ")");
        return modelClass.getSimpleName();
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static class Query {
        private final String condition;
        private final String[] values;

        Query(String condition, String[] values) {
            this.condition = condition;
            this.values = values;
        }

        /** The matching rows in the order they were saved. */
        public <T> List<T> find(Class<T> modelClass) {
            List<T> rows = new ArrayList<>();
            List<Field> fields = columns(modelClass);
            // Always ordered by id in this stub; LitePal orders only when order() is given.
            try (Cursor cursor = database.query(table(modelClass), null, condition, values, null, null, "id")) {
                while (cursor.moveToNext()) {
                    T row = modelClass.newInstance();
                    for (Field field : fields) {
                        int column = cursor.getColumnIndexOrThrow(field.getName());
                        // Only String and long fields load in this stub; an int field throws here,
                        // though LitePal maps every primitive.
                        field.set(row, field.getType() == String.class ? cursor.getString(column) : cursor.getLong(column));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return rows;
        }
    }
}
