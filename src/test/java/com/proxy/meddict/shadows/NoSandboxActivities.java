/*
 * Shadows the SDK sandbox activity check from API 34 on, answering false for every context and
 * intent.
 */
package com.proxy.meddict.shadows;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's package manager does not answer whether an intent starts an SDK sandbox
 * activity; the app starts none.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
public class NoSandboxActivities
{
	/**
	 * Static shadow that runs in place of the framework method.
	 */
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
	{
		return false;
	}
}
