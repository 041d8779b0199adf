// Stand-in for xUtils 2's Selector: the entity class and the condition that DbUtils.findAll(Selector) runs.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one entity's table; condition values are bound as SQL parameters.
 */
public class Selector {
	private final Class<?> entityType;
	private String where = "";
	private final List<String> args = new ArrayList<String>();

	private Selector(Class<?> entityType) {
		this.entityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	/**
	 * Adds a condition; op is "==" or "like". Booleans compare as 1 and 0.
	 */
	public Selector where(String column, String op, Object value) {
		where += (where.isEmpty() ? " WHERE " : " AND ") + column + ("like".equals(op) ? " LIKE ?" : " = ?");
		// Stub difference: any op other than "like" becomes "=" here, whereas xUtils also accepts
		// operators such as "!=", ">" and "<".
		args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
		return this;
	}

	public Class<?> getEntityType() {
		return entityType;
	}

	public String getWhere() {
		return where;
	}

	public String[] getArgs() {
		return args.toArray(new String[0]);
	}
}
