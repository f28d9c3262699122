/*
 * Runs startup: loads the usage record, raises its day count, then either shows dialog 2 once the
 * count reaches 30 or opens the database, adds four tabs, swaps the visible container child after
 * two seconds and asks for acceptance.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

import com.proxy.meddict.free.R;

import java.util.Date;

final class StartupRunnable implements Runnable {

	StartupRunnable(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		UsageStore store = new UsageStore(this.activity);
		UsageRecord usage = store.load();
		// only track until we reach the trial limit
		if (usage.getCount() < 30) {
			Date today = new Date();
			// daysBetween gives the absolute number of whole days, so a stored date five days away
			// in either direction gives 5.
			int daysChange = (int) DateUtil.daysBetween(today, usage.getDate());
			// The count never goes down: with count 3 and a 5-day gap it becomes 5, and with count
			// 7 it stays 7.
			if (daysChange > usage.getCount()) {
				// keep the largest day difference seen so far
				usage.setCount(daysChange);
			}
			// The record is saved only while the count is below 30, so once it reaches 30 it is no
			// longer rewritten.
			store.save(usage);
		}
		// This check comes after the update, so the run that raises the count to 30 shows dialog 2
		// right away.
		if (usage.getCount() >= 30) {
			this.activity.showDialog(2);
		} else {
			this.activity.databaseHelper.getWritableDatabase();

			this.activity.databaseHelper.prepare();

			// init TabHost
			this.activity.addTab(new Intent(this.activity, HomeActivity.class), this.activity.getString(R.string.home), R.drawable.home_tab_img);
			this.activity.addTab(new Intent(this.activity, BacteriaActivity.class), this.activity.getString(R.string.bacteria), R.drawable.bacteria_tab_img);
			this.activity.addTab(new Intent(this.activity, AntibioticsActivity.class), this.activity.getString(R.string.antibiotics), R.drawable.antibiotic_tab_img);
			this.activity.addTab(new Intent(this.activity, DiseasesActivity.class), this.activity.getString(R.string.diseases), R.drawable.dx_tab_img);

			// wait before switching from the second child view to the first
			try { Thread.sleep(2000); } catch (InterruptedException ie) { }
			// Child 0 is shown and child 1 hidden only after the pause, so child 1 stays on screen
			// during setup and the sleep.
			this.activity.contentContainer.getChildAt(0).setVisibility(View.VISIBLE);
			this.activity.contentContainer.getChildAt(1).setVisibility(View.GONE);

			// The default of false means a missing preference also shows dialog 1;
			// AcceptDialogListener later stores true.
			if (!this.activity.getSharedPreferences("ezabx_opt", android.content.Context.MODE_PRIVATE).getBoolean("is_accept", false)) {
				this.activity.showDialog(1);
			}
		}
	}

	private MainActivity activity;

}
