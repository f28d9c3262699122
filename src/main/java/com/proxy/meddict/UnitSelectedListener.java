/*
 * Maps the chosen unit position to the converter's mode and shows the units for that choice.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.AdapterView;

final class UnitSelectedListener implements AdapterView.OnItemSelectedListener {
	UnitSelectedListener(SimpleConverter converter) {
		this.converter = converter;
	}

	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		if (position == 0 || position == 1) {
			// Positions 0 and 1 swap to options 1 and 0, so selecting position 0 sets
			// selectedOption to 1.
			this.converter.selectedOption = position == 0 ? 1 : 0;
		} else {
			this.converter.selectedOption = 2;

			// For position 2 and above, the factor is parsed from the string stored for that unit
			// name; the value must be a numeric string or parsing throws.
			this.converter.factor = Float.parseFloat((String) this.converter.conversionFactors.get(this.converter.units[position]));
		}

		// The units are shown in every case, after the mode and factor are set.
		SimpleConverter.showUnits(this.converter, this.converter.units[position]);
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}

	private SimpleConverter converter;

}
