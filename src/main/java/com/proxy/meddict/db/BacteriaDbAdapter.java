/*
 * Reads the bacteria table, adding queries by type and by id to the base table adapter.
 */
package com.proxy.meddict.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.proxy.meddict.data.TypedDataSource;

/**
 * Represents the data source of the bacteria, which have a type and an id.
 */
public final class BacteriaDbAdapter extends DbAdapter implements TypedDataSource
{
	public BacteriaDbAdapter(SQLiteDatabase database)
	{
		super(database, "bacteria", "Name");
	}

	public Cursor queryByType(int typeId)
	{
		// Type is a TEXT column, and the bound argument is compared as text, so a type of 2
		// matches the stored text "2".
		return database.query(table, null, "Type = ?", new String[] {String.valueOf(typeId)}, null, null, null);
	}

	public Cursor queryById(int id)
	{
		// The Id column is stored as text like the others, and the id is bound as text too.
		return database.query(table, null, "Id = ?", new String[] {String.valueOf(id)}, null, null, null);
	}
}
