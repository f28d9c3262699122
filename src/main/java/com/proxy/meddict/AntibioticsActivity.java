/*
 * Shows the list of antibiotics and, on a tap, that antibiotic's detail view. Both views sit in
 * one SlideshowFlipper, the list first, and key presses go to the flipper before the activity.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.free.R;

/**
 * Antibiotics tab: the list of antibiotics. A tap shows the antibiotic's coverage and uses in place of the list; Back
 * shows the list again.
 */
public final class AntibioticsActivity extends Activity implements AdapterView.OnItemClickListener
{
	private CursorListAdapter adapter;
	private AntibioticInfoView infoView;
	private SlideshowFlipper flipper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The manager caches one source per raw id, so this shares its table reader with any other
		// screen that uses R.raw.antibiotics.
		adapter = new CursorListAdapter(DataSourceManager.getInstance().getDataSource(R.raw.antibiotics));
		infoView = new AntibioticInfoView(this);
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		flipper = new SlideshowFlipper(this);
		// The list must be child 0 and the details child 1, so that showNext in onItemClick moves
		// from the list to the details.
		flipper.addView(list);
		flipper.addView(infoView.getRootView());
		setContentView(flipper);
	}

	public void onItemClick(AdapterView<?> list, View view, int position, long id)
	{
		// The view is bound before it is flipped in, so it never shows the previous antibiotic.
		infoView.bind(adapter.getBundle(position));
		flipper.showNext();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The activity's default key handling runs only when the flipper does not consume the key.
		return flipper.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
