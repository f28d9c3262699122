package com.proxy.meddict;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;

/**
 * Represents interface to persistence mechanism for saving/load UsageRecord object. If external storage is present stores at
 * it, otherwise stores at application settings.
 * 
 * 
 */
public final class UsageStore
{
	/**
	 * A hidden directory at the external storage root. writeFile and readFile build the same path
	 * from these names.
	 */
	private String stateDirName = ".com.andr.state";
	private String paramsFileName = "params.dat";
	private String startDateKey = "FirstStartDate";
	private String daysUseKey = "DaysUse";
	private Context context;

	/**
	 * Creates new instance of UsageStore.
	 * 
	 * @param context
	 *            The context.
	 */
	public UsageStore(Context context)
	{
		this.context = context;
	}

	/**
	 * Check is external storage mounted.
	 * 
	 * @return true - if external storage mounted, otherwise - false.
	 */
	private static boolean isExternalStorageMounted()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Saves data to the file on external storage.
	 * 
	 * @param model
	 *            The data.
	 * @return true - if saving was successful, otherwise - false.
	 */
	private boolean writeFile(UsageRecord model)
	{
		boolean result = false;
		StringBuffer dirPathBuf = new StringBuffer();
		dirPathBuf.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		dirPathBuf.append(File.separator);
		dirPathBuf.append(stateDirName);
		File appstate = new File(dirPathBuf.toString());
		boolean isDirExists = appstate.exists();
		// mkdir creates only the last path level. If it fails, nothing is written and false is
		// returned.
		if (isDirExists || appstate.mkdir())
		{
			StringBuffer filePathBuf = new StringBuffer();
			filePathBuf.append(appstate.getAbsolutePath());
			filePathBuf.append(File.separator);
			filePathBuf.append(paramsFileName);
			File paramsFile = new File(filePathBuf.toString());
			boolean isFileExists = paramsFile.exists();

			if (!isFileExists)
			{
				try
				{
					if (!paramsFile.createNewFile())
					{
						return result;
					}
				}
				catch (IOException e)
				{
					Log.e("test", e.getMessage());
					return result;
				}
			}

			try
			{
				FileOutputStream fos = new FileOutputStream(paramsFile);
				ObjectOutputStream oos = new ObjectOutputStream(fos);

				// File layout: an object stream header, then the date as written by
				// DateUtil.format via writeUTF, then a 4-byte int count. readFile reads them in
				// the same order, so the two must change together.
				oos.writeUTF(DateUtil.format(model.getDate()));
				oos.writeInt(model.getCount());
				oos.flush();
				oos.close();

				fos.flush();
				fos.close();

				result = true;
			}
			catch (FileNotFoundException e)
			{
				Log.e("test", e.getMessage());
			}
			catch (IOException e)
			{
				Log.e("test", e.getMessage());
			}
		}

		return result;
	}

	/**
	 * Load data from file on external storage.
	 * 
	 * @return UsageRecord object containing data.
	 */
	private UsageRecord readFile()
	{
		// Starts from UsageRecord defaults. A missing file or a failed read leaves every field not
		// yet read at its default.
		UsageRecord data = new UsageRecord(this);
		StringBuffer filePathBuf = new StringBuffer();
		filePathBuf.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		filePathBuf.append(File.separator);
		filePathBuf.append(stateDirName);
		filePathBuf.append(File.separator);
		filePathBuf.append(paramsFileName);
		File paramsFile = new File(filePathBuf.toString());
		boolean isFileExists = paramsFile.exists();
		if (isFileExists)
		{
			try
			{
				FileInputStream fis = new FileInputStream(paramsFile);
				ObjectInputStream ois = new ObjectInputStream(fis);

				try
				{
					// A ParseException skips readInt, so the count keeps its default too.
					data.setDate(DateUtil.parse(ois.readUTF()));
					data.setCount(ois.readInt());
				}
				catch (ParseException e)
				{
					Log.e("test", e.getMessage());
				}

				ois.close();
				fis.close();
			}
			catch (FileNotFoundException e)
			{
				Log.e("test", e.getMessage());
			}
			catch (IOException e)
			{
				Log.e("test", e.getMessage());
			}
		}

		return data;
	}

	/**
	 * Load data from application settings.
	 * 
	 * @return UsageRecord object containing data.
	 */
	private UsageRecord readPreferences()
	{
		UsageRecord data = new UsageRecord(this);

		// Private preferences file "ezabx_opt", the same name save writes to.
		SharedPreferences prefs = context.getSharedPreferences("ezabx_opt", 0);
		try
		{
			// Missing keys fall back to the record's defaults; the default date is formatted and
			// then parsed back.
			data.setDate(DateUtil.parse(prefs.getString(startDateKey, DateUtil.format(data.getDate()))));
			data.setCount(prefs.getInt(daysUseKey, data.getCount()));
		}
		catch (ParseException e)
		{
			Log.e("test", e.getMessage());
		}

		return data;
	}

	/**
	 * Loads data from persistence mechanism.
	 * 
	 * @return UsageRecord object containing data.
	 */
	public final UsageRecord load()
	{
		UsageRecord data = null;
		// Storage state is checked on every call. load and save can therefore pick different
		// backends if the state changes, and data in one backend is never copied to the other.
		if (isExternalStorageMounted())
		{
			data = readFile();
		}
		else
		{
			data = readPreferences();
		}

		return data;
	}

	/**
	 * Saves data to persistence mechanism.
	 * 
	 * @param model
	 *            object containing data.
	 * @return true - if saving was successful, otherwise - false.
	 */
	public final boolean save(UsageRecord model)
	{
		boolean result = false;
		if (isExternalStorageMounted())
		{
			result = writeFile(model);
		}
		else
		{
			SharedPreferences prefs = context.getSharedPreferences("ezabx_opt", 0);
			SharedPreferences.Editor editor = prefs.edit();

			editor.putString(startDateKey, DateUtil.format(model.getDate()));
			editor.putInt(daysUseKey, model.getCount());
			// This branch returns true whatever commit reports.
			editor.commit();

			result = true;
		}

		return result;
	}
}
