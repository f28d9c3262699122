/*
 * Helpers shared by the other tests to launch the app as the launcher would, switch tabs, and
 * follow started intents into new activities. start must run first, since showTab needs its
 * MainActivity. startNext builds whatever activity the last action started. The run test prints
 * the tab titles and any dialog that is showing.
 */
package com.proxy.meddict;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what the screen shows:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	/**
	 * Starts the launcher's activity of the app and lets the startup run.
	 */
	static MainActivity start() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the manifest, so the activity class is not named here. If
		// the manifest has no launcher activity, this intent is null and the next line throws.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through its lifecycle up to resumed. The cast fails if the
		// launcher activity is not a MainActivity.
		MainActivity main = (MainActivity) Robolectric.buildActivity(activity, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/**
	 * Shows a tab of the started app and gets its activity.
	 */
	static Activity showTab(MainActivity main, int index)
	{
		// Idling after the switch lets the tab's embedded activity start before the helper returns
		// it.
		main.getTabHost().setCurrentTab(index);
		shadowOf(Looper.getMainLooper()).idle();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Starts the activity that the app asked for last, as Android would.
	 */
	static Activity startNext() throws ClassNotFoundException
	{
		// The result is null when nothing was started, and then the next line throws
		// NullPointerException.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity next = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return next;
	}

	@Test
	public void run() throws Exception
	{
		MainActivity main = start();
		TabWidget tabs = main.getTabHost().getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++)
		{
			System.out.println("Tab: " + ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No dialog appears once the disclaimer was accepted earlier, hence the null check.
		if (dialog != null && dialog.isShowing())
		{
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
	}
}
