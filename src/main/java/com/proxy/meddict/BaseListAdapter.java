package com.proxy.meddict;

import android.os.Bundle;
import android.widget.BaseAdapter;

/**
 * Represents base class for the list adapters, which hand on a row's record as a Bundle.
 */
public abstract class BaseListAdapter extends BaseAdapter
{
	/**
	 * Gets the record of the row at the given position.
	 */
	public abstract Bundle getBundle(int itemPosition);
}
