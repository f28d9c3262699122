/*
 * Checks the bacteria, antibiotics and diseases tabs. Each shows a list, fills a detail view from
 * the chosen record, and returns to the list on back. Tabs are reached by index through StartApp,
 * and details are read from the views after an item click.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TabsTest
{
	/**
	 * Returns the one visible child of the frame, or null if none is visible. A visible child that
	 * is not a ListView throws ClassCastException.
	 */
	private static ListView visibleList(FrameLayout content)
	{
		ListView shown = null;
		for (int i = 0; i < content.getChildCount(); i++)
		{
			if (content.getChildAt(i).getVisibility() == View.VISIBLE)
			{
				// Fails as soon as a second child is visible.
				assertEquals(null, shown);
				shown = (ListView) content.getChildAt(i);
			}
		}
		return shown;
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void pressBack(Activity activity)
	{
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void bacteriaListsByTypeAndDetails() throws Exception
	{
		Activity bacteria = StartApp.showTab(StartApp.start(), 1);
		FrameLayout content = (FrameLayout) bacteria.findViewById(R.id.baccontent);
		ListView list = visibleList(content);
		assertEquals(7, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Staphylococcus", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
		assertEquals("Species: S. aureus, S. epidermidis, S. saprophyticus", ((TextView) row.findViewById(R.id.description_text)).getText().toString());

		((RadioGroup) bacteria.findViewById(R.id.bacteria_types)).check(R.id.type_gram_negative);
		list = visibleList(content);
		assertEquals(3, list.getCount());
		// The item listener gets a null view, so the tab must work from the position or id alone.
		list.performItemClick(null, 1, 1);
		assertEquals("Pseudomonas", text(bacteria, R.id.head_text_bactery_info));
		assertEquals(View.VISIBLE, bacteria.findViewById(R.id.image_bactery_info).getVisibility());
		String body = text(bacteria, R.id.text_bactery_info);
		// Passing the body as the message shows the full text when the check fails.
		assertTrue(body, body.contains("Species: P. aeruginosa") && body.contains("Diseases: Hospital-acquired pneumonia"));
		assertTrue(bacteria.findViewById(R.id.content_bactery_info).isShown());

		pressBack(bacteria);
		assertTrue(list.isShown());
	}

	/**
	 * Gets the list of a tab that shows it in place of its details.
	 */
	private static ListView list(Activity activity)
	{
		// Assumes the content's first child is the flipper and that the flipper's first child is
		// the list.
		ViewGroup flipper = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return (ListView) flipper.getChildAt(0);
	}

	@Test
	public void antibioticDetailsRateEachCoveredOrganism() throws Exception
	{
		Activity antibiotics = StartApp.showTab(StartApp.start(), 2);
		ListView list = list(antibiotics);
		assertEquals(4, list.getCount());
		list.performItemClick(null, 0, 0);

		assertEquals("Amoxicillin", text(antibiotics, R.id.head_text_antibiotic_info));
		ViewGroup ratings = (ViewGroup) antibiotics.findViewById(R.id.container_rating);
		// Rows are compared as a set, so their order is free. Names are trimmed, and each rating,
		// a float, prints as for example "5.0".
		assertEquals(4, ratings.getChildCount());
		Set<String> rated = new HashSet<String>();
		for (int i = 0; i < ratings.getChildCount(); i++)
		{
			String name = ((TextView) ratings.getChildAt(i).findViewById(R.id.rating_item_text)).getText().toString();
			rated.add(name.trim() + " " + ((RatingBar) ratings.getChildAt(i).findViewById(R.id.rating_item_bar)).getRating());
		}
		assertEquals(new HashSet<String>(Arrays.asList("Streptococci 5.0", "Enterococci 4.0", "H. influenzae 3.0", "E. coli 2.0")), rated);
		assertTrue(ratings.isShown());
		pressBack(antibiotics);
		assertTrue(list.isShown());
	}

	@Test
	public void diseaseDetailsHideTheSectionsTheRecordLacks() throws Exception
	{
		Activity diseases = StartApp.showTab(StartApp.start(), 3);
		ListView list = list(diseases);
		assertEquals(4, list.getCount());
		// The record at position 2 has no allergy or important section, so both views are hidden.
		list.performItemClick(null, 2, 2);

		// The shown text starts with four non-breaking spaces.
		assertEquals("\u00a0\u00a0\u00a0\u00a0Condition: Cystitis, uncomplicated", text(diseases, R.id.disease_condition));
		assertEquals("\u00a0\u00a0\u00a0\u00a0Therapy: Nitrofurantoin for 5 days", text(diseases, R.id.disease_therapy));
		assertEquals(View.GONE, diseases.findViewById(R.id.disease_allergy).getVisibility());
		assertEquals(View.GONE, diseases.findViewById(R.id.disease_important).getVisibility());

		// Record 3 shows the important section while allergy stays hidden, so each section's
		// visibility is set anew for every record.
		list.performItemClick(null, 3, 3);
		assertEquals(View.VISIBLE, diseases.findViewById(R.id.disease_important).getVisibility());
		assertEquals(View.GONE, diseases.findViewById(R.id.disease_allergy).getVisibility());
	}
}
