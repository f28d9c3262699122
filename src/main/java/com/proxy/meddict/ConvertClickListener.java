/*
 * Converts the number typed into a SimpleConverter with the mode that converter has selected. It
 * reads the input and writes the result through the converter's fields.
 */
package com.proxy.meddict;

import android.view.View;

import java.text.DecimalFormat;

final class ConvertClickListener implements View.OnClickListener {
	ConvertClickListener(SimpleConverter converter) {
		this.converter = converter;
	}

	public void onClick(View v) {
		float value;
		try {
			// An empty or non-numeric input ends here and clears any earlier result.
			value = Float.parseFloat(this.converter.inputText.getText().toString());
		} catch (NumberFormatException e) {
			// nothing to convert
			this.converter.textResult.setText("");
			return;
		}

		float result;
		if (this.converter.selectedOption == 1) {
			// Subtracting 32 and scaling by 5/9 takes 212 to 100.
			result = (value - 32) * 5 / 9;
		} else if (this.converter.selectedOption == 0) {
			// Scaling by 9/5 and adding 32 takes 100 to 212.
			result = value * 9 / 5 + 32;
		} else {
			// Every other option is a plain ratio held in factor.
			result = value * this.converter.factor;
		}
		// The result keeps at most two decimals and no trailing zeros: 212.0 shows as "212" and
		// 37.777 as "37.78".
		this.converter.textResult.setText(new DecimalFormat("0.##").format(result));
	}

	private SimpleConverter converter;

}
