/*
 * A click listener that opens the SimpleConverter activity, using the CalcActivity it was created
 * with as the launching context.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class ConverterLauncher implements View.OnClickListener{

	private CalcActivity activity;

	ConverterLauncher(CalcActivity act){
		this.activity = act;
	}

	@Override
	public final void onClick(View view) {
		Intent simpleConverter = new Intent();
		simpleConverter.setClass(this.activity, SimpleConverter.class);
		activity.startActivity(simpleConverter);
	}
}
