/*
 * A list adapter over a DataSource cursor. getView moves the shared cursor to the row's position
 * and then calls bindView, which subclasses override together with getItemLayout to show more
 * columns. getBundle turns a row into a Bundle through the data source. The no-argument
 * constructor leaves both fields null for a subclass to set.
 */
package com.proxy.meddict;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.proxy.meddict.data.DataSource;
import com.proxy.meddict.free.R;

/**
 * Represents implementation of {@link BaseListAdapter} for List.
 */
public class CursorListAdapter extends BaseListAdapter
{
	protected DataSource dataSource;
	protected Cursor cursor;

	public CursorListAdapter(DataSource dataSource)
	{
		this.dataSource = dataSource;
		this.cursor = this.dataSource.queryAll();
	}

	public CursorListAdapter()
	{
		this.dataSource = null;
		this.cursor = null;
	}

	protected int getItemLayout()
	{
		return R.layout.list_item;
	}
	
	/**{@inheritDoc} */
	@Override
	public final Bundle getBundle(int itemPosition){
		Bundle bundle;
		if (cursor == null)
		{
			bundle = null;
		}
		else
		{
			// This moves the shared cursor, so it must happen before toBundle reads the row.
			cursor.moveToPosition(itemPosition);
			bundle = dataSource.toBundle(cursor);
		}
		
		return bundle;
	}

	protected void bindView(View view)
	{
		TextView textView = null;
		// name
		textView = (TextView) view.findViewById(R.id.name_text);
		textView.setText(cursor.getString(dataSource.getNameColumnIndex()));
	}

	@Override
	public int getCount()
	{
		return cursor != null ? cursor.getCount() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		Object obj = null;
		if (cursor != null)
		{
			cursor.moveToPosition(position);
			// Returns the cursor itself, positioned at the row, so a later move changes what this
			// returned object reads.
			obj = cursor;
		}
		return obj;
	}

	@Override
	public long getItemId(int id)
	{
		// The position doubles as the id.
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			LayoutInflater inflater = LayoutInflater.from(MedicalDictApp.getAppContext());
			convertView = inflater.inflate(getItemLayout(), parent, false);
		}

		// Even rows get list_bg1 and odd rows list_bg2. The background is set on every call
		// because recycled views keep their old one.
		if (position % 2 == 0)
		{
			convertView.setBackgroundResource(R.drawable.list_bg1);
		}
		else
		{
			convertView.setBackgroundResource(R.drawable.list_bg2);
		}

		cursor.moveToPosition(position);

		bindView(convertView);

		return convertView;
	}
}
