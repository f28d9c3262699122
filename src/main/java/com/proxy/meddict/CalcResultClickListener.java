/*
 * Shows the current calculator's result text, scrolls the data container back to the top and
 * switches the tab group to the result tab.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.proxy.meddict.free.R;

final class CalcResultClickListener implements View.OnClickListener {
	CalcResultClickListener(CalcActivity activity, RadioGroup tabs) {
		this.activity = activity;
		this.tabs = tabs;
	}

	public void onClick(View view) {
		// With no calculator selected, the click does nothing, and neither the text nor the tab
		// changes.
		if (this.activity.calculator != null) {
			this.activity.resultText.setText(this.activity.calculator.getResultText());

			ScrollView content = (ScrollView) this.activity.findViewById(R.id.calc_data_container);
			// post queues the scroll on the view's message queue, so it runs after this click
			// handler has finished.
			content.post(new ScrollToTopRunnable(this, content));

			this.tabs.check(R.id.result_btn);
		}
	}

	private CalcActivity activity;
	private final RadioGroup tabs;

}
