/*
 * Tests what the app does at startup: it shows the tabs and the disclaimer, stores accept or
 * decline in the "ezabx_opt" preferences, counts days of use from the stored first start date, and
 * ends after thirty days. Tests that need earlier use write FirstStartDate and DaysUse before they
 * start the app.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StartupTest
{
	/**
	 * Uses the same preference file that the app writes and that HomeTest reads.
	 */
	private static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("ezabx_opt", Context.MODE_PRIVATE);
	}

	private static void storeFirstStart(int daysAgo, int daysUse)
	{
		// The long literal keeps the product from overflowing int: 30 * 86400000 is 2,592,000,000,
		// which is more than 2,147,483,647. commit writes synchronously, so the values are stored
		// before the app starts.
		prefs().edit().putString("FirstStartDate", DateUtil.format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)))
				.putInt("DaysUse", daysUse).commit();
	}

	@Test
	public void startShowsTheTabsAndTheDisclaimer() throws Exception
	{
		MainActivity main = StartApp.start();

		assertEquals(4, main.getTabHost().getTabWidget().getTabCount());
		assertEquals(View.VISIBLE, main.contentContainer.getChildAt(0).getVisibility());
		assertEquals(View.GONE, main.contentContainer.getChildAt(1).getVisibility());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// A fresh start stores zero days of use.
		assertEquals(0, prefs().getInt("DaysUse", -1));
	}

	@Test
	public void acceptedDisclaimerIsStoredAndNotShownAgain() throws Exception
	{
		StartApp.start();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs().getBoolean("is_accept", false));

		// The reset clears the recorded latest dialog, so a null result means the second start
		// showed no dialog.
		ShadowAlertDialog.reset();
		StartApp.start();
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void declinedDisclaimerIsStoredAndClosesTheApp() throws Exception
	{
		MainActivity main = StartApp.start();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(prefs().getBoolean("is_accept", true));
		assertTrue(main.isFinishing());
	}

	@Test
	public void daysOfUseAreCountedFromTheFirstStart() throws Exception
	{
		// Ten days before now with 4 stored days recomputes DaysUse to 10 from the date. At that
		// point the app still shows all four tabs.
		storeFirstStart(10, 4);
		MainActivity main = StartApp.start();

		assertEquals(10, prefs().getInt("DaysUse", -1));
		assertEquals(4, main.getTabHost().getTabWidget().getTabCount());
	}

	@Test
	public void thirtyDaysOfUseEndTheApp() throws Exception
	{
		// Thirty days of use gives no tabs and a usage-over dialog, and its positive button
		// finishes the app.
		storeFirstStart(30, 29);
		MainActivity main = StartApp.start();

		assertEquals(0, main.getTabHost().getTabWidget().getTabCount());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(com.proxy.meddict.free.R.string.usage_over), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
