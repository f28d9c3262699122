/*
 * Loads the first three slides into the flipper, then starts the slideshow.
 */
package com.proxy.meddict;

final class SlideshowStarter implements Runnable {
	SlideshowStarter(JViewFlipper flipper) {
		this.flipper = flipper;
	}

	public void run() {
		// Slides 0, 1 and 2 are loaded before startSlideshow, so it starts with them in place.
		for (int i = 0; i < 3; ++i) {
			this.flipper.loadSlide(i, i);
		}
		this.flipper.startSlideshow();
	}

	private JViewFlipper flipper;

}
