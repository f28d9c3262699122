/*
 * Opens a chooser for sending plain text, with the recipient and subject already filled in.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

import com.proxy.meddict.free.R;

final class ShareEmailListener implements View.OnClickListener {
	ShareEmailListener(AboutActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);

		intent.setType("text/plain");
		// EXTRA_EMAIL takes an array of addresses; here it holds a single address from resources.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
				this.activity.getString(R.string.tip_us_email)
				});
		// The subject becomes the app name followed by ": ".
		intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name) + ": ");

		this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.send) + ":"));			
	}

	private AboutActivity activity;

}
