/*
 * Starts the common labs screen from the home screen.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenCommonLabsListener implements View.OnClickListener {
	OpenCommonLabsListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(this.activity, CommonLabsActivity.class);
		this.activity.startActivity(i);
	}

	private HomeActivity activity;

}
