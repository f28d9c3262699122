/*
 * Starts the app: it shows the splash, creates the database helper and posts StartupRunnable to
 * run after the splash is laid out. That runnable then works through the package-visible fields,
 * using addTab to fill the tab host and the dialogs below to stop the app. The activity is the
 * click listener of its own usage-over dialog.
 */
package com.proxy.meddict;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.proxy.meddict.db.DatabaseHelper;
import com.proxy.meddict.free.R;

/**
 * The launcher: shows the splash, then StartupRunnable checks the use period, prepares the
 * database and adds the tabs.
 */
public final class MainActivity extends TabActivity implements DialogInterface.OnClickListener
{
	DatabaseHelper databaseHelper;
	/**
	 * Child 0 holds the tabs, hidden at first; child 1 is the splash.
	 */
	FrameLayout contentContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Kept so StartupRunnable can prepare the tables before any tab reads them through
		// DataSourceManager.
		databaseHelper = new DatabaseHelper(this);
		contentContainer = (FrameLayout) findViewById(R.id.content_container);
		// runs once the splash has been laid out
		contentContainer.post(new StartupRunnable(this));
	}

	/**
	 * Adds a tab whose content is the activity of the intent.
	 */
	void addTab(Intent intent, String label, int iconResId)
	{
		TabHost tabHost = getTabHost();
		// The label serves both as the tab's tag and as its indicator text.
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label, getResources().getDrawable(iconResId)).setContent(intent));
	}

	/**
	 * Dialog 1 is the disclaimer, dialog 2 says that the use period is over.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		if (id == 1)
		{
			// Shares the About screen's disclaimer dialog, so both screens store the answer in the
			// same place.
			return AboutActivity.createDisclaimerDialog(this);
		}
		// Every id other than 1 gets the usage-over message.
		return new AlertDialog.Builder(this).setMessage(R.string.usage_over).setPositiveButton(android.R.string.ok, this).create();
	}

	/**
	 * OK on dialog 2 closes the app.
	 */
	public void onClick(DialogInterface dialog, int whichButton)
	{
		// The button and the dialog are not checked; only dialog 2 has this activity as its
		// listener.
		finish();
	}
}
