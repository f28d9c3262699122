package com.proxy.meddict.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Replaces Robolectric's fake TabSpec shadow, so that the framework's TabSpec runs.
 */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec
{
}
