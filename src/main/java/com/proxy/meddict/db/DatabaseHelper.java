/*
 * Opens meddict.db and fills it from the raw data files in prepare. Each file's header line
 * becomes a table with one TEXT column per field, and every later line becomes a row. A table is
 * filled only while it is empty. prepare must run before any DbAdapter is built, because the
 * adapters query their tables as they are constructed.
 */
package com.proxy.meddict.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.proxy.meddict.free.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the app's database and loads the raw data files into it. Each file is tab-separated, its
 * first line the field names, and fills the table that takes its name.
 */
public final class DatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Each entry names a table too, through its resource entry name.
	 */
	private static final int[] DATA_FILES = {R.raw.bacteria, R.raw.antibiotics, R.raw.diseases, R.raw.labs};

	private Context context;

	public DatabaseHelper(Context context)
	{
		// Version 1, and onUpgrade does nothing, so a schema change needs a new name or a new
		// version with code to go with it.
		super(context, "meddict.db", null, 1);
		this.context = context;
	}

	/**
	 * Loads each data file into its table once, while the table is empty. An empty field stays
	 * null.
	 */
	public void prepare()
	{
		SQLiteDatabase db = getWritableDatabase();
		for (int i = 0; i < DATA_FILES.length; i++)
		{
			// R.raw.labs gives the table "labs".
			String table = context.getResources().getResourceEntryName(DATA_FILES[i]);
			try
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(DATA_FILES[i]), "UTF-8"));
				// A file with no lines makes readLine return null, and split then throws a
				// NullPointerException.
				String[] fields = reader.readLine().split("\t");
				// Fields Name and Min give "CREATE TABLE IF NOT EXISTS labs (Name TEXT, Min
				// TEXT)".
				db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + TextUtils.join(" TEXT, ", fields) + " TEXT)");
				// Only an empty table is filled, so later runs add no duplicates but also never
				// pick up an edited file.
				if (DatabaseUtils.queryNumEntries(db, table) == 0)
				{
					for (String line = reader.readLine(); line != null; line = reader.readLine())
					{
						// The -1 limit keeps trailing empty fields: "a\t\t" splits to three
						// values, keeping values in line with fields.
						String[] values = line.split("\t", -1);
						ContentValues record = new ContentValues();
						// Values beyond the header are dropped, and fields a short line lacks stay
						// null.
						for (int f = 0; f < fields.length && f < values.length; f++)
						{
							if (values[f].length() > 0)
							{
								record.put(fields[f], values[f]);
							}
						}
						db.insert(table, null, record);
					}
				}
				// Reached only on success; an exception leaves the reader unclosed.
				reader.close();
			}
			catch (IOException e)
			{
				// Read errors become an unchecked exception that ends prepare for the remaining
				// files.
				throw new IllegalStateException(e);
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// the tables are made by prepare, from the fields of the data files
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
