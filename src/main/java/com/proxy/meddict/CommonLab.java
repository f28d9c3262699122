/*
 * Shows one lab record passed in as intent extras and maps a seek bar to values across that lab's
 * range. The listener reads the fields kept here to choose the low, normal or high status.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.proxy.meddict.free.R;

/**
 * Shows one lab and says whether a value picked on its seek bar is low, normal or high. The bar
 * counts in tenths from 0 to twice the upper bound of the normal range.
 */
public final class CommonLab extends Activity
{
	TextView valueText;
	TextView statusText;
	double minValue;
	double maxValue;
	String lowMessage;
	String highMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_lab);
		Bundle lab = getIntent().getExtras();
		((TextView) findViewById(R.id.lab_name)).setText(lab.getString("Name"));
		((TextView) findViewById(R.id.lab_description)).setText(lab.getString("Description"));
		// Min and Max are stored as text; if the record lacks one, parseDouble throws a
		// NullPointerException.
		minValue = Double.parseDouble(lab.getString("Min"));
		maxValue = Double.parseDouble(lab.getString("Max"));
		lowMessage = lab.getString("Low");
		highMessage = lab.getString("High");
		valueText = (TextView) findViewById(R.id.lab_value);
		statusText = (TextView) findViewById(R.id.lab_status);

		SeekBar range = (SeekBar) findViewById(R.id.lab_range);
		range.setOnSeekBarChangeListener(new LabRangeSeekListener(this));
		// Tenths up to twice Max gives 2 x Max x 10 = Max x 20 steps: with Max 5.0 the bar has 100
		// steps, and step 37 stands for 3.7. The value is rounded because Max need not be a
		// multiple of 0.05.
		range.setMax((int) Math.round(maxValue * 20));
	}

	/**
	 * Says that the value is in the normal range.
	 */
	final void showNormal()
	{
		statusText.setText(R.string.labs_normal);
	}
}
