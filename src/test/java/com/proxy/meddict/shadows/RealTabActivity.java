package com.proxy.meddict.shadows;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/**
 * Replaces Robolectric's fake TabActivity shadow, so that getTabHost is the layout's TabHost.
 */
@Implements(TabActivity.class)
public class RealTabActivity extends RealActivityGroup
{
}
