/*
 * Builds data sources over the app's database and keeps one per raw data file id. A single manager
 * is kept per application context, and it opens one readable database that all of its sources
 * share. Each source is built on the first request and cached afterwards.
 */
package com.proxy.meddict.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.proxy.meddict.MedicalDictApp;
import com.proxy.meddict.db.BacteriaDbAdapter;
import com.proxy.meddict.db.DatabaseHelper;
import com.proxy.meddict.db.DbAdapter;
import com.proxy.meddict.free.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one data source per raw data file, over the tables that DatabaseHelper fills.
 */
public final class DataSourceManager
{
	private static DataSourceManager instance;

	private final Context context;
	private final SQLiteDatabase database;
	/**
	 * Raw resource id to DataSource.
	 */
	private final Map dataSources = new HashMap();

	private DataSourceManager(Context context)
	{
		this.context = context;
		// The tables must already be filled by DatabaseHelper.prepare, because DbAdapter queries
		// its table as it is built.
		this.database = new DatabaseHelper(context).getReadableDatabase();
	}

	/**
	 * Gets the manager of the running application.
	 */
	public static DataSourceManager getInstance()
	{
		// A new application context replaces the manager, and with it the open database and every
		// cached source.
		if (instance == null || instance.context != MedicalDictApp.getAppContext())
		{
			instance = new DataSourceManager(MedicalDictApp.getAppContext());
		}
		return instance;
	}

	/**
	 * Gets the data source of a raw data file, such as R.raw.bacteria.
	 */
	public DataSource getDataSource(int rawResId)
	{
		Integer key = Integer.valueOf(rawResId);
		DataSource dataSource = (DataSource) dataSources.get(key);
		if (dataSource == null)
		{
			// Any other id leaves the source null; the null is cached and returned, and each later
			// call tries again.
			if (rawResId == R.raw.bacteria)
			{
				dataSource = new BacteriaDbAdapter(database);
			}
			else if (rawResId == R.raw.antibiotics)
			{
				// The second argument is the column whose index getNameColumnIndex reports.
				dataSource = new DbAdapter(database, "antibiotics", "GenericName");
			}
			else if (rawResId == R.raw.diseases)
			{
				dataSource = new DbAdapter(database, "diseases", "Condition");
			}
			else if (rawResId == R.raw.labs)
			{
				dataSource = new DbAdapter(database, "labs", "Name");
			}
			dataSources.put(key, dataSource);
		}
		return dataSource;
	}
}
