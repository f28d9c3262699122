package com.proxy.meddict;

import android.content.Context;
import android.view.View;

/**
 * Represents base class for all screen controls for displaying more info.
 */
public abstract class BaseInfoView
{
	/**
	 * Each subclass must inflate and assign this in its constructor. getRootView returns null
	 * until then.
	 */
	protected View rootView;
	protected Context context;

	/**
	 * Creates new instance of BaseInfoView.
	 * 
	 * @param context
	 *            The context.
	 */
	public BaseInfoView(Context context)
	{
		this.context = context;
	}

	/**
	 * Gets root view.
	 */
	public final View getRootView()
	{
		return rootView;
	}

	/**
	 * Gets the context.
	 */
	public final Context getContext()
	{
		return context;
	}
}
