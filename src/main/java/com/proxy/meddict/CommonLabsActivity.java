/*
 * Lists the records of the labs table and passes the tapped record to CommonLab.
 */
package com.proxy.meddict;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.free.R;

/**
 * Lists the common labs; a tap opens CommonLab with the lab's record.
 */
public final class CommonLabsActivity extends ListActivity
{
	private LabListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new LabListAdapter(DataSourceManager.getInstance().getDataSource(R.raw.labs));
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		// Every column of the row becomes an extra, so CommonLab's Name, Description, Min, Max,
		// Low and High must be column names of the labs data file.
		startActivity(new Intent(this, CommonLab.class).putExtras(adapter.getBundle(position)));
	}
}
