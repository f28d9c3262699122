/*
 * Tests the home tab's timed and swiped slideshow, its slide button, and the about screen by
 * sending real touch events, clicks and key presses, then checking what the screen shows. Each
 * test starts the app through StartApp and takes tab 0 as a HomeActivity. After every action the
 * test idles the main looper so that posted work and timers run before it asserts. A slide's
 * identity is read from the Integer tag of the slideshow's current view.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	/**
	 * The tag must be an Integer, so a slide without a tag throws NullPointerException and a tag
	 * of another type throws ClassCastException.
	 */
	private static int shownId(HomeActivity home)
	{
		return ((Integer) home.slideshow.getCurrentView().getTag()).intValue();
	}

	/**
	 * Sends a down, move and up gesture at y=100 over 100 ms, moving through the midpoint. For
	 * example, swipe(home, 250, 50) moves left through x=150, which the test treats as going
	 * forward.
	 */
	private static void swipe(HomeActivity home, float fromX, float toX)
	{
		long time = SystemClock.uptimeMillis();
		home.slideshow.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		home.slideshow.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		home.slideshow.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 100, 0));
		// Idles so that the flip started by the gesture finishes before the caller reads the
		// current view.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Trace of the slides: it starts at 1, then the timer moves it to 2 and a forward swipe to 3.
	 * Three backward swipes go 3, 2, 1, then wrap to 75. One more back gives 74, and two forward
	 * give 75, then wrap to 1.
	 */
	@Test
	public void slideshowTicksSwipesAndWraps() throws Exception
	{
		HomeActivity home = (HomeActivity) StartApp.showTab(StartApp.start(), 0);
		View slide = home.slideshow.getCurrentView();
		assertEquals(1, shownId(home));
		assertEquals("Staphylococcus", ((TextView) slide.findViewById(R.id.slideshow_name)).getText().toString());
		assertEquals("S. aureus, S. epidermidis, S. saprophyticus", ((TextView) slide.findViewById(R.id.slideshow_species)).getText().toString());

		// Five seconds of looper time is enough for the slideshow's timer to advance exactly one
		// slide.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(2, shownId(home));
		swipe(home, 250, 50);
		assertEquals(3, shownId(home));
		swipe(home, 50, 250);
		swipe(home, 50, 250);
		swipe(home, 50, 250);
		assertEquals(75, shownId(home));
		// Slide 75 hides its info section.
		assertEquals(View.GONE, home.slideshow.getCurrentView().findViewById(R.id.slideshow_info).getVisibility());
		swipe(home, 50, 250);
		assertEquals(74, shownId(home));
		swipe(home, 250, 50);
		swipe(home, 250, 50);
		assertEquals(1, shownId(home));
	}

	/**
	 * The forward swipe moves the slideshow from slide 1 to slide 2. Clicking that slide's button
	 * flips the activity to child 1 with Streptococcus details, and back returns it to child 0.
	 */
	@Test
	public void slideButtonShowsThatBacterium() throws Exception
	{
		HomeActivity home = (HomeActivity) StartApp.showTab(StartApp.start(), 0);
		swipe(home, 250, 50);
		home.slideshow.getCurrentView().findViewById(R.id.slideshow_btn).performClick();

		assertEquals(1, home.viewFlipper.getDisplayedChild());
		assertEquals("Streptococcus", ((TextView) home.findViewById(R.id.head_text_bactery_info)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.image_bactery_info).getVisibility());
		// Calls onKeyDown directly, so this tests the activity's own back handling rather than key
		// dispatch.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, home.viewFlipper.getDisplayedChild());
	}

	@Test
	public void aboutSendsMailAndItsDisclaimerDeclineClosesTheApp() throws Exception
	{
		MainActivity main = StartApp.start();
		// Accepts the startup disclaimer first, so that the disclaimer dialog read later is the
		// one the about screen opens.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		HomeActivity home = (HomeActivity) StartApp.showTab(main, 0);
		home.findViewById(R.id.about_btn).performClick();
		// Builds the about activity from the intent that the about button started.
		Activity about = StartApp.startNext();

		about.findViewById(R.id.email_btn).performClick();
		// The started intent is a chooser that wraps the mail intent in EXTRA_INTENT.
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Medical Dictionary: ", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		about.findViewById(R.id.disclaimer_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A default of true makes this fail if declining never wrote the key.
		assertFalse(about.getSharedPreferences("ezabx_opt", 0).getBoolean("is_accept", true));
		assertTrue(about.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(about).getResultCode());

		// the tab's finish closes MainActivity too, which Robolectric's activity shadow leaves out
		home.onActivityResult(0, Activity.RESULT_CANCELED, null);
		// Passing the canceled result on to the tab must finish the tab as well.
		assertTrue(home.isFinishing());
	}
}
