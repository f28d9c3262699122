/*
 * Fills an inflated antibiotic layout from a Bundle. The generic name becomes the heading, each
 * coverage entry parsed from the "BacteriaCoverage" string gets a row with a RatingBar, and the
 * "Disease" text becomes the body. bind can be called again on the same instance, because it
 * clears old rating rows and resets each optional part.
 */
package com.proxy.meddict;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents screen control for displaying antibiotic information.
 */
public final class AntibioticInfoView extends BaseInfoView
{
	private LinearLayout ratingContainer;
	private TextView headText;
	private TextView contentText;

	public AntibioticInfoView(Context context)
	{
		super(context);

		rootView = LayoutInflater.from(context).inflate(R.layout.antibiotic_info, null);
		ratingContainer = (LinearLayout) rootView.findViewById(R.id.container_rating);
		headText = (TextView) rootView.findViewById(R.id.head_text_antibiotic_info);
		contentText = (TextView) rootView.findViewById(R.id.text_view_antibiotic_info_content);
	}

	public final void bind(Bundle data)
	{
		// GenericName is required: data.get returns null when the key is missing, and toString
		// then throws.
		headText.setText(data.get("GenericName").toString());

		// Old rows are cleared first so that rebinding does not stack rows from the previous item.
		ratingContainer.removeAllViews();
		if (data.containsKey("BacteriaCoverage"))
		{
			String bacteriaCoverage = data.getString("BacteriaCoverage");
			// Each match is a name that starts with a letter or '(' and runs through non-digits,
			// followed by digits 1-5. For "Strep3Staph5" this yields Strep→3 and Staph→5. Because
			// the digit group repeats, "Staph45" keeps only the last digit, 5.
			Matcher matcher = Pattern.compile("([(A-Za-z]\\D*)([1-5])+").matcher(bacteriaCoverage);
			// A repeated name keeps its last rank, and the HashMap's order, not the string's
			// order, decides the row order.
			Map mapInfect = new HashMap();

			// Fill map with pairs <key,rank>
			while (matcher.find())
			{
				mapInfect.put(matcher.group(1), matcher.group(2));
			}

			// Takes all keys and add new 'rating item' for infection progressbars layout
			for (Iterator mapIt = mapInfect.keySet().iterator(); mapIt.hasNext();)
			{
				View item = LayoutInflater.from(getContext()).inflate(R.layout.rating_item, ratingContainer, false);
				TextView txtItem = (TextView) item.findViewById(R.id.rating_item_text);
				RatingBar ratBar = (RatingBar) item.findViewById(R.id.rating_item_bar);
				String itemName = (String) mapIt.next();
				txtItem.setText(itemName);
				// The rank is a single digit string, so the bar shows 1.0 to 5.0 stars.
				float itemRating = Float.parseFloat((String) mapInfect.get(itemName));
				ratBar.setRating(itemRating);

				ratingContainer.addView(item);
			}
			ratingContainer.setVisibility(View.VISIBLE);
		}
		else
		{
			ratingContainer.setVisibility(View.GONE);
		}

		if (data.containsKey("Disease"))
		{
			contentText.setText("    " + data.getString("Disease"));
		}
		else
		{
			contentText.setText("");
		}

		System.gc();
	}
}
