package com.proxy.meddict;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.db.BacteriaDbAdapter;
import com.proxy.meddict.free.R;

public final class SlideshowItem {
	public SlideshowItem(int id, int imageResId) {
		this.id = id;
		this.imageResId = imageResId;
	}

	public final int getId() {
		return this.id;
	}

	/*
	 * Creates the View for this slideshow item.
	 */
	public final View createView(Context context, ViewGroup parent, View.OnClickListener listener) {
		// inflate the view from the XML resource
		final View newView = LayoutInflater.from(context).inflate(R.layout.slideshow_item, parent, false);
		// keep the id of this item in the tag of the View
		newView.setTag(id);
		// scale the image down to the parent's width if it is wider
		Bitmap b = BitmapFactory.decodeResource(context.getResources(), this.imageResId);
		ImageView img = (ImageView)newView.findViewById(R.id.slideshow_image);
		int w = b.getWidth();
		int h = b.getHeight();
		// Scales only when wider than the parent, keeping the aspect ratio: 800x600 into a
		// 400-wide parent gives 400x300. The parent must already be measured.
		if (w > parent.getMeasuredWidth()) {
			double dWidth_scale = (double)(parent.getMeasuredWidth()) / w;
			// The source bitmap is recycled only after a scaled copy replaces it; an unscaled
			// bitmap stays displayed.
			img.setImageBitmap(Bitmap.createScaledBitmap(b, (int)Math.round(dWidth_scale * w),
					(int)Math.round(dWidth_scale * h), true));
			// clean up
			b.recycle();
		} else {
			img.setImageBitmap(b);
		}
		// populate the view with details from bacteria record
		BacteriaDbAdapter bacteriaDBAdapter = (BacteriaDbAdapter)DataSourceManager.getInstance().getDataSource(R.raw.bacteria);
		Cursor c = bacteriaDBAdapter.queryById(this.id);
		View info = newView.findViewById(R.id.slideshow_info);
		// Without a record the info panel is hidden and the button gets no listener.
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			((TextView)newView.findViewById(R.id.slideshow_name)).setText(c.getString(bacteriaDBAdapter.getNameColumnIndex()));
			((TextView)newView.findViewById(R.id.slideshow_species)).setText(c.getString(c.getColumnIndex((String)bacteriaDBAdapter.getFields().get("Species"))));
			((ImageButton)newView.findViewById(R.id.slideshow_btn)).setOnClickListener(listener);
			info.setVisibility(View.VISIBLE);
		} else {
			info.setVisibility(View.GONE);
		}
		// The cursor is closed whether or not a record was found.
		if (c != null) c.close();

		return newView;
	}

	public final int getImageResId() {
		return this.imageResId;
	}

	private int id;
	private int imageResId;

}
