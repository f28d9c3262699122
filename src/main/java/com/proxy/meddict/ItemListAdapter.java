/*
 * Supplies the list of clinical calculators to a list view, showing each one's name and
 * description on rows with alternating backgrounds.
 */
package com.proxy.meddict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.proxy.meddict.calculators.AnionGapCalculator;
import com.proxy.meddict.calculators.BodyMassIndexCalculator;
import com.proxy.meddict.calculators.BodySurfaceAreaCalculator;
import com.proxy.meddict.calculators.Calculator;
import com.proxy.meddict.calculators.CorrectedCalciumCalculator;
import com.proxy.meddict.calculators.CreatinineClearanceCalculator;
import com.proxy.meddict.calculators.IdealBodyWeightCalculator;
import com.proxy.meddict.free.R;

import java.util.ArrayList;

/**
 * Items are fixed at construction, so the row order is the order they are added below.
 */
public final class ItemListAdapter extends BaseListAdapter {

	public ItemListAdapter() {
		// Positions run from 0 (creatinine clearance) to 5 (corrected calcium), and getItem
		// returns the Calculator object at that position.
		this.items = new ArrayList<Calculator>();
		this.items.add(new CreatinineClearanceCalculator());
		this.items.add(new BodyMassIndexCalculator());
		this.items.add(new IdealBodyWeightCalculator());
		this.items.add(new BodySurfaceAreaCalculator());
		this.items.add(new AnionGapCalculator());
		this.items.add(new CorrectedCalciumCalculator());
	}
	
	/**
	 * Always returns null, so no position has extra data in a Bundle.
	 */
	public Bundle getBundle(int position) {
		return null;
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the row id, which only holds because the list never changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is; otherwise a new row is inflated with the application
		// context, not attached to the parent yet.
		convertView = convertView != null ? convertView : LayoutInflater.from(MedicalDictApp.getAppContext()).inflate(R.layout.list_item_descr, parent, false);
		
		// Both branches set the background because a recycled row keeps its old one; positions 0,
		// 2 and 4 get list_bg1, while 1, 3 and 5 get list_bg2.
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.list_bg1);
		} else {
			convertView.setBackgroundResource(R.drawable.list_bg2);
		}

		((TextView)convertView.findViewById(R.id.name_text)).setText(this.items.get(position).getName());
		((TextView)convertView.findViewById(R.id.description_text)).setText(this.items.get(position).getDescription());

		return convertView;
	}

	private ArrayList<Calculator> items;

}
