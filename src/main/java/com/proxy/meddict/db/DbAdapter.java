/*
 * Reads one table. The constructor asks the table for its columns once to build the field map and
 * to find the name column, and toBundle copies a cursor row into a Bundle by column name.
 */
package com.proxy.meddict.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.proxy.meddict.data.DataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the data source of one table, whose columns take the names of its data file's
 * fields.
 */
public class DbAdapter implements DataSource
{
	protected final SQLiteDatabase database;
	protected final String table;
	/**
	 * Column name to itself, since the table's columns already take the field names.
	 */
	private final Map fields = new HashMap();
	private final int nameColumnIndex;

	public DbAdapter(SQLiteDatabase database, String table, String nameField)
	{
		this.database = database;
		this.table = table;
		// The table must exist here, so DatabaseHelper.prepare has to run first.
		Cursor cursor = queryAll();
		String[] columns = cursor.getColumnNames();
		for (int i = 0; i < columns.length; i++)
		{
			fields.put(columns[i], columns[i]);
		}
		// -1 when the table has no such column.
		nameColumnIndex = cursor.getColumnIndex(nameField);
		cursor.close();
	}

	public final Cursor queryAll()
	{
		return database.query(table, null, null, null, null, null, null);
	}

	public final Bundle toBundle(Cursor cursor)
	{
		Bundle bundle = new Bundle();
		String[] columns = cursor.getColumnNames();
		for (int i = 0; i < columns.length; i++)
		{
			// Null columns are left out, so readers should treat a missing key as an empty field.
			if (cursor.isNull(i))
			{
				continue;
			}
			if ("Id".equals(columns[i]))
			{
				// Only Id goes in as an int; every other field is a string.
				bundle.putInt(columns[i], cursor.getInt(i));
			}
			else
			{
				bundle.putString(columns[i], cursor.getString(i));
			}
		}
		return bundle;
	}

	public final int getNameColumnIndex()
	{
		return nameColumnIndex;
	}

	public final Map getFields()
	{
		return fields;
	}
}
