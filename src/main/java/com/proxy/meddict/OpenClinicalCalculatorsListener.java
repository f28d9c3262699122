/*
 * Starts the clinical calculators screen from the home screen.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenClinicalCalculatorsListener implements View.OnClickListener {
	OpenClinicalCalculatorsListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent();
		i.setClass(this.activity, ClinicalCalculatorsActivity.class);
		this.activity.startActivity(i);
	}

	private HomeActivity activity;

}
