// Stand-in for xUtils 2's DbUtils: a small replacement on android.database.sqlite, with the members this app calls.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * One table per entity class, named after the class, with one column per field; an int field
 * named id is the key.
 */
public class DbUtils {
	private final SQLiteDatabase database;

	private DbUtils(SQLiteDatabase database) {
		this.database = database;
	}

	/**
	 * Opens or creates the database. A database stored at another version is handed to the
	 * listener before the new version is stored.
	 */
	public static DbUtils create(Context context, String name, int version, c listener) {
		DbUtils db = new DbUtils(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
		int stored = db.database.getVersion();
		if (stored != version) {
			// Stub difference: with no listener this stub keeps the old tables when the version
			// changes, whereas xUtils then drops every table.
			if (stored != 0 && listener != null) {
				listener.a(db, stored, version);
			}
			db.database.setVersion(version);
		}
		return db;
	}

	private static String table(Class<?> type) {
		return type.getName().replace('.', '_');
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private void exec(String sql, Object[] args) throws DbException {
		try {
			database.execSQL(sql, args);
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	/**
	 * Creates the entity's table if it is missing.
	 */
	public void b(Class<?> type) throws DbException {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type) + " (");
		for (Field field : columns(type)) {
			sql.append(field.getName()).append(field.getName().equals("id") ? " INTEGER PRIMARY KEY, "
					: field.getType() == String.class ? " TEXT, " : " INTEGER, ");
		}
		exec(sql.substring(0, sql.length() - 2) + ")", new Object[0]);
	}

	/**
	 * Drops the entity's table.
	 */
	public void d(Class<?> type) throws DbException {
		exec("DROP TABLE IF EXISTS " + table(type), new Object[0]);
	}

	public <T> List<T> findAll(Class<T> type) throws DbException {
		return findAll(Selector.from(type));
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		// Stub difference: a missing table makes rawQuery fail, so this stub throws DbException,
		// whereas xUtils findAll returns null when the entity's table does not exist.
		Class<T> type = (Class<T>) selector.getEntityType();
		List<T> entities = new ArrayList<T>();
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM " + table(type) + selector.getWhere(),
					selector.getArgs());
			while (cursor.moveToNext()) {
				T entity = type.newInstance();
				for (Field field : columns(type)) {
					int index = cursor.getColumnIndex(field.getName());
					if (field.getType() == String.class) {
						field.set(entity, cursor.getString(index));
					} else if (field.getType() == boolean.class) {
						field.set(entity, cursor.getInt(index) != 0);
					} else {
						field.set(entity, cursor.getInt(index));
					}
				}
				entities.add(entity);
			}
			cursor.close();
		} catch (SQLException | ReflectiveOperationException e) {
			throw new DbException(e);
		}
		return entities;
	}

	/**
	 * Stores the given columns of the entity in the row with its id.
	 */
	public void a(Object entity, String... columnNames) throws DbException {
		List<Object> args = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder("UPDATE " + table(entity.getClass()) + " SET ");
		try {
			for (String column : columnNames) {
				sql.append(args.isEmpty() ? "" : ", ").append(column).append(" = ?");
				args.add(value(entity, column));
			}
			args.add(value(entity, "id"));
		} catch (ReflectiveOperationException e) {
			throw new DbException(e);
		}
		exec(sql.append(" WHERE id = ?").toString(), args.toArray());
	}

	private static Object value(Object entity, String column) throws ReflectiveOperationException {
		Field field = entity.getClass().getDeclaredField(column);
		field.setAccessible(true);
		return field.get(entity);
	}

	/**
	 * Inserts every entity, all in one transaction.
	 */
	public void a(List<?> entities) throws DbException {
		// Stub difference: this stub never creates the table first, so inserting into a missing
		// table throws DbException, whereas xUtils save methods create it if needed.
		database.beginTransaction();
		try {
			for (Object entity : entities) {
				List<Field> fields = columns(entity.getClass());
				Object[] args = new Object[fields.size()];
				StringBuilder names = new StringBuilder();
				StringBuilder marks = new StringBuilder();
				for (int i = 0; i < args.length; i++) {
					names.append(i == 0 ? "" : ", ").append(fields.get(i).getName());
					marks.append(i == 0 ? "?" : ", ?");
					args[i] = fields.get(i).get(entity);
				}
				exec("INSERT INTO " + table(entity.getClass()) + " (" + names + ") VALUES (" + marks + ")",
						args);
			}
			database.setTransactionSuccessful();
		} catch (IllegalAccessException e) {
			throw new DbException(e);
		} finally {
			database.endTransaction();
		}
	}

	public void b(List<?> entities) throws DbException {
		a(entities);
	}
}
