/*
 * Builds one bacteria list per button of a radio group and stacks all the lists in one frame. The
 * lists and the detail view sit in a SlideshowFlipper, and a tap on any list binds that row's
 * record before flipping.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.proxy.meddict.free.R;

/**
 * Bacteria tab: a list per type button, the button's tag the type id (0 for all). A tap shows the
 * bacterium's details in place of the lists; Back shows them again.
 */
public final class BacteriaActivity extends Activity implements AdapterView.OnItemClickListener
{
	private BacteryInfoView infoView;
	private SlideshowFlipper flipper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		infoView = new BacteryInfoView(this);
		flipper = new SlideshowFlipper(this);
		flipper.addView(getLayoutInflater().inflate(R.layout.bacteria, null));
		flipper.addView(infoView.getRootView());
		setContentView(flipper);

		// The radio group and the frame are inside the inflated layout, which setContentView has
		// just attached, so they can be found here.
		RadioGroup types = (RadioGroup) findViewById(R.id.bacteria_types);
		FrameLayout content = (FrameLayout) findViewById(R.id.baccontent);
		for (int i = 0; i < types.getChildCount(); i++)
		{
			// Each button's tag must be a number as text: parseInt throws on anything else, and a
			// missing tag throws a NullPointerException.
			Object tag = types.getChildAt(i).getTag();
			ListView list = new ListView(this);
			// Each list carries the same tag as its button, so a list can be matched to the button
			// that selects it.
			list.setTag(tag);
			list.setAdapter(new BacteriaListAdapter(Integer.parseInt(tag.toString())));
			list.setOnItemClickListener(this);
			content.addView(list);
		}
		types.setOnCheckedChangeListener(new BacteriaTabListener(this));
		// The listener is set before the check, so checking "all" goes through the listener just
		// as a tap would.
		types.check(R.id.type_all);
	}

	public void onItemClick(AdapterView<?> list, View view, int position, long id)
	{
		// The adapter comes from the tapped list, so the cast needs every list's adapter to be a
		// BaseListAdapter.
		infoView.bind(((BaseListAdapter) list.getAdapter()).getBundle(position));
		flipper.showNext();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return flipper.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
