/*
 * Forwards every touch on the flipper to its gesture detector.
 */
package com.proxy.meddict;

import android.view.MotionEvent;
import android.view.View;

final class FlipperTouchListener implements View.OnTouchListener {
	FlipperTouchListener(JViewFlipper flipper) {
		this.flipper = flipper;
	}

	public boolean onTouch(View v, MotionEvent event) {
		this.flipper.gestureDetector.onTouchEvent(event);
		// Returning true claims the touch, so this listener keeps receiving the gesture's later
		// events.
		return true;
	}

	private JViewFlipper flipper;

}
