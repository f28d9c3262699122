/*
 * A ViewFlipper that fills its parent and moves through slides without wrapping, sliding left for
 * next and right for previous. The back key steps back one slide until the first slide is shown.
 */
package com.proxy.meddict;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.proxy.meddict.free.R;

/**
 * Represents flipper for displaying slideshow.
 * 
 */
public final class SlideshowFlipper extends ViewFlipper
{
	public SlideshowFlipper(Context context)
	{
		super(context);
		this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// True marks the key as handled, so back does not leave the screen while a previous slide
		// exists.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && getDisplayedChild() > 0) // back button under other images
		{
			showPrevious();
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public final void showNext()
	{
		// On the last slide this does nothing.
		if (getDisplayedChild() < getChildCount() - 1) // If not is last image in Slideshow
		{
			setInAnimation(getContext(), R.anim.push_left_in);
			setOutAnimation(getContext(), R.anim.push_left_out);
			super.showNext();
		}
	}

	@Override
	public final void showPrevious()
	{
		if (getDisplayedChild() > 0) // If not is first image in Slideshow
		{
			setInAnimation(getContext(), R.anim.push_right_in);
			setOutAnimation(getContext(), R.anim.push_right_out);
			super.showPrevious();
		}
	}
}
