/*
 * Turns horizontal flings into manual slide changes on a JViewFlipper.
 */
package com.proxy.meddict;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlipGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	FlipGestureListener(JViewFlipper flipper) {
		this.flipper = flipper;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		try {
			// Vertical travel over 250 px rejects the fling, so scrolling gestures do not flip
			// slides.
			if (Math.abs(e1.getY() - e2.getY()) > 250)
				return false;
			// A right-to-left swipe, for example x from 400 to 200 (200 > 120) at speed above 200,
			// flips forward.
			if (e1.getX() - e2.getX() > 120
					&& Math.abs(velocityX) > 200) {
				// The slideshow is stopped before the manual flip and started again after it.
				this.flipper.stopSlideshow();
				this.flipper.flipForward();
				this.flipper.startSlideshow();
			} else {
				if (e2.getX() - e1.getX() > 120
						&& Math.abs(velocityX) > 200) {
					this.flipper.stopSlideshow();
					this.flipper.flipBackward();
					this.flipper.startSlideshow();
				}
			}
		} catch (Exception e) {
		}
		// The fling is never reported as consumed, including after a flip or a caught exception.
		return false;
	}

	private JViewFlipper flipper;
}
