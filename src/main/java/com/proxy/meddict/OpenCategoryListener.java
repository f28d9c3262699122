/*
 * Opens the detail view for the bacterium shown on the current slide.
 */
package com.proxy.meddict;

import android.database.Cursor;
import android.view.View;

import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.db.BacteriaDbAdapter;
import com.proxy.meddict.free.R;

final class OpenCategoryListener implements View.OnClickListener {
	OpenCategoryListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		BacteriaDbAdapter bugDB = (BacteriaDbAdapter)DataSourceManager.getInstance().getDataSource(R.raw.bacteria);
		// The current slide's tag holds the id of its item, which selects the record.
		Cursor c = bugDB.queryById(Integer.parseInt(this.activity.slideshow.getCurrentView().getTag().toString()));
		// Without a matching record, nothing is bound, the flipper does not move and the slideshow
		// keeps running.
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			// The details are bound before showNext so the next view already holds the record when
			// it appears.
			this.activity.bacteriaDetails.bind(bugDB.toBundle(c));
			this.activity.viewFlipper.showNext();
			this.activity.slideshow.stopSlideshow();
		}
		// The cursor is closed whenever one was returned, even if it was empty.
		if (c != null) c.close();
	}

	private HomeActivity activity;

}
