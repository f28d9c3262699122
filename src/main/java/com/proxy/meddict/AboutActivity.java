/*
 * Shows the About screen, whose two buttons mail the authors and open the disclaimer. The
 * disclaimer dialog is built by a static helper so that MainActivity shows the same dialog, and
 * both answers are written to the same shared preferences.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.proxy.meddict.free.R;

/**
 * About screen: e-mail to the authors and the disclaimer.
 */
public final class AboutActivity extends Activity
{
	/**
	 * Builds the disclaimer, dialog 1 of this activity and of MainActivity. Accept and Decline
	 * store is_accept in the "ezabx_opt" preferences.
	 */
	static Dialog createDisclaimerDialog(Activity activity)
	{
		// One editor is shared by both button listeners, so whichever answer is given is written
		// through the same "ezabx_opt" preferences.
		SharedPreferences.Editor editor = activity.getSharedPreferences("ezabx_opt", MODE_PRIVATE).edit();
		return new AlertDialog.Builder(activity).setTitle(R.string.disclaimer).setMessage(R.string.disclaimer_text)
				.setPositiveButton(R.string.accept, new AcceptDialogListener(activity, editor))
				.setNegativeButton(R.string.decline, new DeclineDialogListener(activity, editor)).create();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		findViewById(R.id.email_btn).setOnClickListener(new ShareEmailListener(this));
		// The disclaimer button leads to onCreateDialog below.
		findViewById(R.id.disclaimer_btn).setOnClickListener(new ShowAboutDialogListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// The id is not checked: every dialog this activity asks for is the disclaimer.
		return createDisclaimerDialog(this);
	}
}
