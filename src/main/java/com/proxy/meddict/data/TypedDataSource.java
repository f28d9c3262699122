package com.proxy.meddict.data;

import android.database.Cursor;

/**
 * Represents a data source whose records have a type.
 */
public interface TypedDataSource extends DataSource
{
	/**
	 * Queries the records of one type.
	 */
	Cursor queryByType(int typeId);
}
