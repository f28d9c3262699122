package com.proxy.meddict.shadows;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Replaces Robolectric's fake ActivityGroup shadow, so that the tabs' activities really start.
 */
@Implements(ActivityGroup.class)
public class RealActivityGroup extends ShadowActivity
{
}
