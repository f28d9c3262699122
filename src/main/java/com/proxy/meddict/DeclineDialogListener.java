/*
 * Handles refusal in the acceptance dialog by storing false under "is_accept", then ends the
 * activity with a cancelled result.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DeclineDialogListener implements DialogInterface.OnClickListener {
	DeclineDialogListener(Activity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		// ensure acceptance preference is false and finish
		this.editor.putBoolean("is_accept", false);
		// The flag is committed before finish so the refusal is already stored when the activity
		// goes away.
		this.editor.commit();
		// RESULT_CANCELED tells any activity that started this one that the user declined.
		this.activity.setResult(Activity.RESULT_CANCELED);
		this.activity.finish();
	}

	private Activity activity;
	private final SharedPreferences.Editor editor;

}
