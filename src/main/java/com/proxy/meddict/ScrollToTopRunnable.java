/*
 * Scrolls the given ScrollView to its top when run.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.ScrollView;

final class ScrollToTopRunnable implements Runnable {

	ScrollToTopRunnable(CalcResultClickListener listener, ScrollView content) {
		this.listener = listener;
		this.content = content;
	}

	public void run() {
		// FOCUS_UP makes fullScroll jump to the very top instead of paging up once.
		this.content.fullScroll(View.FOCUS_UP);
	}

	private CalcResultClickListener listener;
	private final ScrollView content;

}
