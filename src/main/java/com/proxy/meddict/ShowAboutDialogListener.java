/*
 * Asks the about activity to show its managed dialog with id 1.
 */
package com.proxy.meddict;

import android.view.View;

final class ShowAboutDialogListener implements View.OnClickListener {
	ShowAboutDialogListener(AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.showDialog(1);
	}

	private AboutActivity activity;

}
