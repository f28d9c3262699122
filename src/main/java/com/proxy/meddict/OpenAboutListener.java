/*
 * Opens the about screen from the home screen with request code 0.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenAboutListener implements View.OnClickListener {
	OpenAboutListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(this.activity, AboutActivity.class);
		this.activity.startActivityForResult(i, 0);
	}

	private HomeActivity activity;

}
