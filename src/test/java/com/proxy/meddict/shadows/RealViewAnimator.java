package com.proxy.meddict.shadows;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's fake ViewAnimator shadow, which neither wraps nor follows added and
 * removed children, so that the framework's ViewAnimator runs.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup
{
}
