/*
 * Records the user's acceptance when its dialog button is clicked by writing true under the
 * "is_accept" key through the editor it was given.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class AcceptDialogListener implements DialogInterface.OnClickListener {
	AcceptDialogListener(Activity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		// store the acceptance in the preferences
		this.editor.putBoolean("is_accept", true);
		// commit writes the change synchronously, so the flag is stored before onClick returns;
		// StartupRunnable reads this key to decide whether to show dialog 1 again.
		this.editor.commit();
	}

	private Activity activity;
	private final SharedPreferences.Editor editor;

}
