/*
 * Shows the calculators in a list and opens the tapped one by its list position.
 */
package com.proxy.meddict;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Lists the clinical calculators; a tap opens CalcActivity with the calculator's position.
 */
public final class ClinicalCalculatorsActivity extends ListActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setListAdapter(new ItemListAdapter());
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id)
	{
		// The position is only meaningful because CalcActivity reads it from an ItemListAdapter in
		// the same order.
		startActivity(new Intent(this, CalcActivity.class).putExtra(CalcActivity.CALCULATOR, position));
	}
}
