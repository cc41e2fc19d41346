// Stand-in for LitePal (org.litepal): the SQLite store behind LitePal; one table per model class, made and widened from its fields.
package org.litepal.crud;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import org.litepal.annotation.Column;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ModelStore {
    private static final Set<String> SQL_WORDS = new HashSet<>(Arrays.asList(
            "and", "or", "not", "is", "null", "like", "in", "between", "asc", "desc", "collate", "glob", "escape"));
    private static final Pattern WORD = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|[A-Za-z_][A-Za-z0-9_]*");
    private static ModelStore sStore;
    private static Context sContext;

    private final SQLiteOpenHelper mHelper;
    private final Map<Class<?>, Map<String, Field>> mTables = new HashMap<>();

    private ModelStore(Context context) {
        String name = "litepal";
        int version = 1;
        try (InputStream in = context.getAssets().open("litepal.xml"); Scanner scanner = new Scanner(in, "UTF-8")) {
            String xml = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            Matcher db = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
            if (db.find()) name = db.group(1);
            Matcher v = Pattern.compile("<version\\s+value\\s*=\\s*\"(\\d+)\"").matcher(xml);
            if (v.find()) version = Integer.parseInt(v.group(1));
        } catch (Exception ignored) {
            // no litepal.xml: the defaults stand
        }
        if (!name.endsWith(".db")) name += ".db";
        mHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ModelStore get() {
        if (sStore == null) {
            if (sContext == null) {
                try {
                    sContext = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    sContext = null;
                }
            }
            if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            sStore = new ModelStore(sContext);
        }
        return sStore;
    }

    private static String table(Class<?> model) {
        return model.getSimpleName();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "real";
        if (type == String.class || type == char.class || type == Character.class) return "text";
        return null;
    }

    /** The stored fields of a model by column name, its table made or widened on first use. */
    private synchronized Map<String, Field> columns(Class<?> model) {
        Map<String, Field> columns = mTables.get(model);
        if (columns != null) return columns;
        columns = new LinkedHashMap<>();
        for (Class<?> c = model; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || columns.containsKey(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                columns.put(field.getName().toLowerCase(), field);
            }
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        StringBuilder create = new StringBuilder("create table if not exists ").append(quote(table(model)))
                .append(" (id integer primary key autoincrement");
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            if (entry.getKey().equals("id")) continue;
            create.append(", ").append(quote(entry.getValue().getName())).append(' ').append(sqlType(entry.getValue().getType()));
        }
        db.execSQL(create.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + quote(table(model)) + ")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Map.Entry<String, Field> entry : columns.entrySet()) {
            if (!existing.contains(entry.getKey())) {
                db.execSQL("alter table " + quote(table(model)) + " add column " + quote(entry.getValue().getName())
                        + " " + sqlType(entry.getValue().getType()));
            }
        }
        mTables.put(model, columns);
        return columns;
    }

    /** Quotes the column names in a where or order clause, so that names such as from and to stay names. */
    private String quoteColumns(Class<?> model, String clause) {
        if (clause == null) return null;
        Set<String> names = new HashSet<>(columns(model).keySet());
        names.add("id");
        Matcher matcher = WORD.matcher(clause);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String lower = word.toLowerCase();
            boolean name = Character.isLetter(word.charAt(0)) || word.charAt(0) == '_';
            String replacement = name && names.contains(lower) && !SQL_WORDS.contains(lower) ? quote(word) : word;
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) statement.bindNull(index);
        else if (value instanceof Boolean) statement.bindLong(index, (Boolean) value ? 1 : 0);
        else if (value instanceof Date) statement.bindLong(index, ((Date) value).getTime());
        else if (value instanceof Float || value instanceof Double) statement.bindDouble(index, ((Number) value).doubleValue());
        else if (value instanceof Number) statement.bindLong(index, ((Number) value).longValue());
        else if (value instanceof byte[]) statement.bindBlob(index, (byte[]) value);
        else statement.bindString(index, value.toString());
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? new String[0] : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    synchronized boolean save(LitePalSupport model) {
        Map<String, Field> columns = columns(model.getClass());
        SQLiteDatabase db = mHelper.getWritableDatabase();
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        try {
            for (Map.Entry<String, Field> entry : columns.entrySet()) {
                if (entry.getKey().equals("id")) continue;
                names.add(quote(entry.getValue().getName()));
                values.add(entry.getValue().get(model));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = quote(table(model.getClass()));
        if (model.baseObjId > 0) {
            StringBuilder sql = new StringBuilder("update ").append(table).append(" set ");
            for (int i = 0; i < names.size(); i++) sql.append(i > 0 ? ", " : "").append(names.get(i)).append(" = ?");
            SQLiteStatement statement = db.compileStatement(sql.append(" where id = ?").toString());
            for (int i = 0; i < values.size(); i++) bind(statement, i + 1, values.get(i));
            statement.bindLong(values.size() + 1, model.baseObjId);
            if (statement.executeUpdateDelete() > 0) return true;
        }
        StringBuilder sql = new StringBuilder("insert into ").append(table).append(" (").append(String.join(", ", names));
        sql.append(") values (");
        for (int i = 0; i < names.size(); i++) sql.append(i > 0 ? ", ?" : "?");
        SQLiteStatement statement = db.compileStatement(sql.append(')').toString());
        for (int i = 0; i < values.size(); i++) bind(statement, i + 1, values.get(i));
        long id = statement.executeInsert();
        if (id <= 0) return false;
        model.baseObjId = id;
        Field idField = columns.get("id");
        if (idField != null) {
            try {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(model, (int) id);
                else if (idField.getType() == long.class || idField.getType() == Long.class) idField.set(model, id);
            } catch (IllegalAccessException ignored) {
                // fields are made accessible in columns()
            }
        }
        return true;
    }

    public synchronized <T> List<T> find(Class<T> model, String[] conditions, String order) {
        Map<String, Field> columns = columns(model);
        StringBuilder sql = new StringBuilder("select * from ").append(quote(table(model)));
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql.append(" where ").append(quoteColumns(model, conditions[0]));
        }
        if (order != null) sql.append(" order by ").append(quoteColumns(model, order));
        List<T> result = new ArrayList<>();
        try (Cursor cursor = mHelper.getReadableDatabase().rawQuery(sql.toString(), args(conditions))) {
            Constructor<T> constructor = model.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String name = cursor.getColumnName(i).toLowerCase();
                    if (name.equals("id") && item instanceof LitePalSupport) ((LitePalSupport) item).baseObjId = cursor.getLong(i);
                    Field field = columns.get(name);
                    if (field != null && !cursor.isNull(i)) field.set(item, read(cursor, i, field.getType()));
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + model.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(i);
        if (type == long.class || type == Long.class) return cursor.getLong(i);
        if (type == short.class || type == Short.class) return cursor.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(i);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(i) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(i);
        if (type == double.class || type == Double.class) return cursor.getDouble(i);
        if (type == Date.class) return new Date(cursor.getLong(i));
        String text = cursor.getString(i);
        if (type == char.class || type == Character.class) return text.isEmpty() ? '\0' : text.charAt(0);
        return text;
    }

    public synchronized int update(Class<?> model, ContentValues values, String[] conditions) {
        columns(model);
        List<String> keys = new ArrayList<>(values.keySet());
        if (keys.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("update ").append(quote(table(model))).append(" set ");
        for (int i = 0; i < keys.size(); i++) sql.append(i > 0 ? ", " : "").append(quote(keys.get(i))).append(" = ?");
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql.append(" where ").append(quoteColumns(model, conditions[0]));
        }
        SQLiteStatement statement = mHelper.getWritableDatabase().compileStatement(sql.toString());
        for (int i = 0; i < keys.size(); i++) bind(statement, i + 1, values.get(keys.get(i)));
        String[] args = args(conditions);
        for (int i = 0; i < args.length; i++) bind(statement, keys.size() + i + 1, args[i]);
        return statement.executeUpdateDelete();
    }

    public synchronized int delete(Class<?> model, String[] conditions) {
        columns(model);
        String where = conditions != null && conditions.length > 0 && conditions[0] != null
                ? quoteColumns(model, conditions[0]) : null;
        return mHelper.getWritableDatabase().delete(quote(table(model)), where, args(conditions));
    }
}
