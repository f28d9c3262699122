/*
 * Builds the home tab from the inflated home layout with a JViewFlipper added into its slideshow
 * container. A SlideshowFlipper holds the home view and a bacterium detail view, and the fields
 * are package-visible so that the slideshow and listeners can reach the detail view and the
 * flipper. Key presses go to that flipper first.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.proxy.meddict.free.R;

/**
 * Home tab: the bacteria slideshow and the buttons to About, the clinical calculators and the
 * common labs. A slide's button shows its bacterium's details in place of the home screen.
 */
public final class HomeActivity extends Activity
{
	/**
	 * The slideshow receives this activity, which its slides use to open bacterium details.
	 */
	JViewFlipper slideshow;
	BacteryInfoView bacteriaDetails;
	/**
	 * Child 0 is the home screen, child 1 the details.
	 */
	SlideshowFlipper viewFlipper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View home = getLayoutInflater().inflate(R.layout.home, null);
		slideshow = new JViewFlipper(this);
		((ViewGroup) home.findViewById(R.id.slideshow_container)).addView(slideshow);
		// The About listener is expected to start About in a way that reports back to
		// onActivityResult.
		home.findViewById(R.id.about_btn).setOnClickListener(new OpenAboutListener(this));
		home.findViewById(R.id.calculators_btn).setOnClickListener(new OpenClinicalCalculatorsListener(this));
		home.findViewById(R.id.labs_btn).setOnClickListener(new OpenCommonLabsListener(this));
		bacteriaDetails = new BacteryInfoView(this);
		viewFlipper = new SlideshowFlipper(this);
		// Home must be added first and the details second, matching the child order documented on
		// the field.
		viewFlipper.addView(home);
		viewFlipper.addView(bacteriaDetails.getRootView());
		setContentView(viewFlipper);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Default key handling runs only when the flipper does not consume the key.
		return viewFlipper.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	/**
	 * The app closes when the disclaimer was declined in About.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Any request code counts. A missing is_accept reads as false, so a canceled result with
		// no answer ever saved also closes the app.
		if (resultCode == RESULT_CANCELED && !getSharedPreferences("ezabx_opt", MODE_PRIVATE).getBoolean("is_accept", false))
		{
			finish();
		}
	}
}
