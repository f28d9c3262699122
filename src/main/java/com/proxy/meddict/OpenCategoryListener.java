package com.proxy.meddict;

import android.database.Cursor;
import android.view.View;

import com.proxy.meddict.db.BacteriaDbAdapter;
import com.proxy.meddict.db.DbAdapterFactory;
import com.proxy.meddict.free.R;

final class OpenCategoryListener implements View.OnClickListener {
	OpenCategoryListener(HomeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		BacteriaDbAdapter bugDB = (BacteriaDbAdapter)DbAdapterFactory.getInstance().getAdapter(R.raw.bacteria);
		// The current slide's tag is parsed as an index into the image list; that item's id
		// selects the record.
		Cursor c = bugDB.queryById(((SlideshowItem)MedicalDictApp.getImageList().get(Integer.parseInt(this.activity.slideshow.getCurrentView().getTag().toString()))).getId());
		// The flipper advances and the slideshow stops only when a record exists.
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			this.activity.bacteriaDetails.display(bugDB.readRecord(c));
			this.activity.viewFlipper.showNext();
			this.activity.slideshow.stopSlideshow();
		}
		if (c != null) c.close();
	}

	private HomeActivity activity;

}
