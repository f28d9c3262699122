/*
 * Shows one bacterium: its name as the heading, a picture looked up by the Bundle's "Id" in
 * MedicalDictApp's image list, and an HTML body made of species and disease paragraphs. A picture
 * wider than the content layout is scaled down to that layout's measured width, so bind relies on
 * the layout having been measured.
 */
package com.proxy.meddict;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import java.util.Iterator;

/**
 * Represents screen control for detail information about bactery.
 * 
 */
public final class BacteryInfoView extends BaseInfoView
{
	private TextView headText;
	private TextView bodyText;
	private ImageView imageView;
	private LinearLayout contentLayout;

	public BacteryInfoView(Context context)
	{
		super(context);

		rootView = LayoutInflater.from(context).inflate(R.layout.bactery_info, null);
		headText = (TextView) rootView.findViewById(R.id.head_text_bactery_info);
		bodyText = (TextView) rootView.findViewById(R.id.text_bactery_info);
		imageView = (ImageView) rootView.findViewById(R.id.image_bactery_info);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.content_bactery_info);
	}

	public final void bind(Bundle data)
	{
		// name
		if (data.containsKey("Name"))
		{
			headText.setText(data.getString("Name"));
		}
		else
		{
			headText.setText("");
		}

		// image load
		int id = data.getInt("Id");
		int resId = -1;
		// A linear search that stops at the first matching id.
		for (Iterator it = MedicalDictApp.getImageList().iterator(); it.hasNext();)
		{
			SlideshowItem item = (SlideshowItem) it.next();

			if (item.getId() == id)
			{
				resId = item.getImageResId();
				break;
			}
		}
		if (resId != -1)
		{
			Bitmap bmpImage = BitmapFactory.decodeResource(getContext().getResources(), resId);
			// scale bitmap
			int currentBitmapWidth = bmpImage.getWidth();
			int currentBitmapHeight = bmpImage.getHeight();
			// The previous bitmap is dropped from the view before the new one is set.
			imageView.setImageBitmap(null);

			if (currentBitmapWidth > contentLayout.getMeasuredWidth())
			{
				// Both sides are scaled by the width ratio, which keeps the aspect. An 800x600
				// picture in a 480 px layout gives scale 0.6 and 480x360.
				double scale = (double) contentLayout.getMeasuredWidth() / currentBitmapWidth;

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmpImage, (int) Math.round(currentBitmapWidth * scale),
						(int) Math.round(currentBitmapHeight * scale), true);
				imageView.setImageBitmap(scaledBitmap);
				// the original is no longer shown, only the scaled copy
				bmpImage.recycle();
				System.gc();
			}
			else
			{
				imageView.setImageBitmap(bmpImage);
				System.gc();
			}

			imageView.setVisibility(View.VISIBLE);
		}
		else
		{
			imageView.setVisibility(View.GONE);
		}

		// body
		String strBody = "";
		if (data.containsKey("Species"))
		{
			// The body is HTML. The four &nbsp; indent each paragraph, and the "\n" after the
			// Diseases label is treated as plain whitespace by Html.fromHtml.
			strBody += "&nbsp;&nbsp;&nbsp;&nbsp;<b>" + getContext().getString(R.string.species) + ":</b> "
					+ data.getString("Species");
		}
		if (data.containsKey("Diseases"))
		{
			if (strBody.length() > 0)
			{
				// The two breaks separate the paragraphs only when both are present; with neither
				// key the body stays empty.
				strBody += "<br /><br />";
			}
			strBody += "&nbsp;&nbsp;&nbsp;&nbsp;<b>" + getContext().getString(R.string.diseases) + ":</b> \n"
					+ data.getString("Diseases");
		}
		bodyText.setText(Html.fromHtml(strBody));
	}
}
