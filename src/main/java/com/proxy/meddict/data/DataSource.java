package com.proxy.meddict.data;

import android.database.Cursor;
import android.os.Bundle;

import java.util.Map;

/**
 * Represents a source of records that the lists and detail views read.
 */
public interface DataSource
{
	/**
	 * Queries every record.
	 */
	Cursor queryAll();

	/**
	 * Reads the cursor's current record. A field without a value is left out; "Id" is an int.
	 */
	Bundle toBundle(Cursor cursor);

	/**
	 * Gets the index of the column that a list shows for each record.
	 */
	int getNameColumnIndex();

	/**
	 * Maps each field name, as the views read it, to its column name.
	 */
	Map getFields();
}
