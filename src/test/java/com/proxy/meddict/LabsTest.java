/*
 * Opens the labs list from the home tab and checks the count and the first row's description. It
 * then opens the first lab and checks its status text as the range SeekBar is released at the
 * normal bounds and just past them.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabsTest
{
	/**
	 * setProgress alone does not call onStopTrackingTouch, so the helper calls the listener
	 * itself. It then returns the status text that the lab set on release.
	 */
	private static String release(CommonLab lab, SeekBar range, int tenths)
	{
		range.setProgress(tenths);
		shadowOf(range).getOnSeekBarChangeListener().onStopTrackingTouch(range);
		return lab.statusText.getText().toString();
	}

	@Test
	public void labListAndRangeCheck() throws Exception
	{
		StartApp.showTab(StartApp.start(), 0).findViewById(R.id.labs_btn).performClick();
		ListActivity labs = (ListActivity) StartApp.startNext();
		ListView list = labs.getListView();
		assertEquals(5, list.getCount());
		TextView description = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.description_text);
		assertEquals("Serum creatinine in mg/dL, a waste product of muscle that the kidneys clear; it rises when the glomerular filtration rate...",
				description.getText().toString());

		list.performItemClick(null, 0, 0);
		CommonLab lab = (CommonLab) StartApp.startNext();
		assertEquals("Creatinine", ((TextView) lab.findViewById(R.id.lab_name)).getText().toString());
		SeekBar range = (SeekBar) lab.findViewById(R.id.lab_range);
		// Progress counts tenths, so 9 shows "0.9" and the maximum of 24 stands for 2.4.
		assertEquals(24, range.getMax());

		// Values 0.6 through 1.2 are normal, both ends included. Progress 5 (0.5) reads low and 13
		// (1.3) reads high.
		assertEquals("Normal.", release(lab, range, 9));
		assertEquals("0.9", lab.valueText.getText().toString());
		assertEquals("Normal.", release(lab, range, 6));
		assertEquals("Normal.", release(lab, range, 12));
		assertEquals("Low: Low muscle mass or pregnancy.", release(lab, range, 5));
		assertEquals("High: Acute or chronic kidney injury, dehydration.", release(lab, range, 13));
	}
}
