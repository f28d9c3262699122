/*
 * Shows only the content children whose tag equals the tag of the checked radio button, so each
 * tab button selects its own page inside the baccontent frame.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.proxy.meddict.free.R;

final class BacteriaTabListener implements RadioGroup.OnCheckedChangeListener {

	BacteriaTabListener(BacteriaActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		FrameLayout content = (FrameLayout) this.activity.findViewById(R.id.baccontent);
		// The tag of the checked button is the key; a button tagged "x" shows every child tagged
		// "x" and hides all others.
		Object tab = group.findViewById(checkedId).getTag();
		
		int vCount = content.getChildCount();
		for(int i=0;i < vCount; i++) {
			View v = content.getChildAt(i);
			// Children are compared with equals, so the tag types must match, and each child needs
			// a non-null tag.
			if (v.getTag().equals(tab)) {
				v.setVisibility(View.VISIBLE);
			}
			else {
				v.setVisibility(View.GONE);
			}
		}
		
	}

	private BacteriaActivity activity;

}
