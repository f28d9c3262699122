/*
 * Shows a lab value chosen on a seek bar and, when the touch ends, marks it normal, low or high
 * against the lab's range.
 */
package com.proxy.meddict;

import android.widget.SeekBar;

import com.proxy.meddict.free.R;

final class LabRangeSeekListener implements SeekBar.OnSeekBarChangeListener {
	LabRangeSeekListener(CommonLab lab) {
		this.lab = lab;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is in tenths, so progress 47 shows "4.7".
		this.lab.valueText.setText(String.valueOf(seekBar.getProgress() / 10.0));
	}

	public void onStartTrackingTouch(SeekBar seekBar) { }

	public void onStopTrackingTouch(SeekBar seekBar) {
		int selectedValue = seekBar.getProgress();

		// The bounds are scaled by ten to match progress; with minValue 3.5 and maxValue 5.0,
		// progress 35 to 50 is normal, 34 is low and 51 is high.
		if (selectedValue >= this.lab.minValue * 10.0 && selectedValue <= this.lab.maxValue * 10.0) {
			this.lab.showNormal();
		} else if (selectedValue < this.lab.minValue * 10.0) {
			// Low and high results prefix the lab's message with the matching label string.
			this.lab.statusText.setText(this.lab.getString(R.string.labs_low) + " " + this.lab.lowMessage);
		} else {
			this.lab.statusText.setText(this.lab.getString(R.string.labs_high) + " " + this.lab.highMessage );
		}
	}

	private CommonLab lab;

}
