/*
 * Advances the flipper, then reposts itself on the flipper's handler 5000 ms later, repeating
 * until it is removed.
 */
package com.proxy.meddict;

import android.os.SystemClock;

final class FlipperTicker implements Runnable
{
	private JViewFlipper flipper = null;

	FlipperTicker(JViewFlipper flipper)
	{
		this.flipper = flipper;
	}

	public final void run()
	{
		flipper.flipForward();
		flipper.handler.postAtTime(this, SystemClock.uptimeMillis() + 5000);
	}
}
