/*
 * Shows only the formula children whose tag matches the checked tab's id.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.proxy.meddict.free.R;

final class FormulaVisibilityListener implements
		RadioGroup.OnCheckedChangeListener {
	FormulaVisibilityListener(CalcActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup tabs, int tabId) {
		// the child views are tagged with the id of the tab that shows them
		FrameLayout content = (FrameLayout) this.activity.findViewById(R.id.result_formula_view);
		for (int i = 0; i < content.getChildCount(); i++) {
			View v = content.getChildAt(i);
			// tabId is boxed to an Integer, so a child is shown only if its tag is an Integer
			// equal to the button id; a String tag never matches.
			if (v.getTag().equals(tabId)) {
				v.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.GONE);
			}
		}
	}

	private CalcActivity activity;
}
