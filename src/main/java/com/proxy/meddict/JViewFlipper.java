/*
 * Runs a looping slideshow of MedicalDictApp's images inside the home tab. Child views are reused
 * as slots: each flip loads the next image into the slot ahead, so only the few slides that
 * SlideshowStarter first loads exist at a time. Timed flips are driven by a ticker posted to this
 * view's handler, and touch gestures flip by hand through the gesture detector. currentImage must
 * stay in step with the shown child, which is why every flip goes through flipForward or
 * flipBackward.
 */
package com.proxy.meddict;

import android.os.Handler;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ViewFlipper;

import com.proxy.meddict.free.R;

/**
 * Slideshow over MedicalDictApp's image list. It holds the few slides that SlideshowStarter loads
 * and reloads them as it moves; the slide after the one shown is always loaded. It wraps from
 * the last image to the first and back.
 */
public final class JViewFlipper extends ViewFlipper
{
	/**
	 * Created in the constructor, on the thread that builds the view, so ticks and the starter run
	 * there.
	 */
	Handler handler = new Handler();
	GestureDetector gestureDetector;
	private FlipperTicker ticker = new FlipperTicker(this);
	private OpenCategoryListener categoryListener;
	/**
	 * Index in the image list of the slide shown.
	 */
	private int currentImage = 0;

	public JViewFlipper(HomeActivity activity)
	{
		super(activity);
		categoryListener = new OpenCategoryListener(activity);
		gestureDetector = new GestureDetector(activity, new FlipGestureListener(this));
		setOnTouchListener(new FlipperTouchListener(this));
	}

	/**
	 * Puts the slide of an image at a child index, in place of the slide there.
	 */
	final void loadSlide(int imageIndex, int childIndex)
	{
		// Each entry in the image list must be a SlideshowItem, and every slide shares one
		// category listener.
		View slide = ((SlideshowItem) MedicalDictApp.getImageList().get(imageIndex)).createView(getContext(), this, categoryListener);
		View shown = getCurrentView();
		// no flip animation while slides are swapped; the flips set theirs again
		setInAnimation(null);
		setOutAnimation(null);
		// A child index equal to the child count appends a new slot instead of replacing one.
		if (childIndex < getChildCount())
		{
			removeViewAt(childIndex);
		}
		addView(slide, childIndex);
		// ViewAnimator loses the shown slide when one before it is replaced
		if (shown != null)
		{
			setDisplayedChild(indexOfChild(shown));
		}
	}

	final void flipForward()
	{
		int imageCount = MedicalDictApp.getImageList().size();
		// Wraps past the end: with 5 images, image 4 goes to 0.
		currentImage = (currentImage + 1) % imageCount;
		setInAnimation(getContext(), R.anim.push_left_in);
		setOutAnimation(getContext(), R.anim.push_left_out);
		showNext();
		// After the flip the slot after the shown one gets the image after the current one, so the
		// next forward flip is ready; with 3 slots and child 2 shown, slot 0 is reloaded.
		loadSlide((currentImage + 1) % imageCount, (getDisplayedChild() + 1) % getChildCount());
	}

	final void flipBackward()
	{
		int imageCount = MedicalDictApp.getImageList().size();
		// Adding imageCount before subtracting keeps the result non-negative: with 5 images, image
		// 0 goes to 4. An empty list makes both flips throw an ArithmeticException.
		currentImage = (currentImage + imageCount - 1) % imageCount;
		// The slot before the shown one is filled with the new current image before showPrevious
		// moves to it.
		loadSlide(currentImage, (getDisplayedChild() + getChildCount() - 1) % getChildCount());
		setInAnimation(getContext(), R.anim.push_right_in);
		setOutAnimation(getContext(), R.anim.push_right_out);
		showPrevious();
	}

	final void startSlideshow()
	{
		// The first tick comes 5000 ms after now.
		handler.postAtTime(ticker, SystemClock.uptimeMillis() + 5000);
	}

	final void stopSlideshow()
	{
		// Removes every pending tick, so the slideshow stays stopped until startSlideshow is
		// called again.
		handler.removeCallbacks(ticker);
	}

	/**
	 * The slides are scaled to this width, so they are loaded once the flipper has one.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the first size the view gets starts the slideshow; posting lets the layout pass
		// finish before slides are made.
		if (oldw == 0)
		{
			handler.post(new SlideshowStarter(this));
		}
	}
}
