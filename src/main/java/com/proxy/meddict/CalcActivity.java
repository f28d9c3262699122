/*
 * Builds the screen of one calculator: the calculator adds its own input fields, and the formula
 * text is filled at once. The result and formula views are tagged with their tab's id for the tab
 * listener, and the calculate and converter buttons get listeners that share this activity's
 * calculator and result view.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.proxy.meddict.calculators.Calculator;
import com.proxy.meddict.free.R;

/**
 * Takes a calculator's inputs and shows its result or its formula.
 */
public final class CalcActivity extends Activity
{
	/**
	 * Extra with the calculator's position in ItemListAdapter.
	 */
	static final String CALCULATOR = "calculator";

	Calculator calculator;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calc);
		// The extra indexes a new ItemListAdapter, so the list that starts this activity must
		// present the calculators in the same order; a missing extra opens position 0.
		calculator = (Calculator) new ItemListAdapter().getItem(getIntent().getIntExtra(CALCULATOR, 0));
		setTitle(calculator.getName());
		// Calculator.addInputs must run before any result is computed, because it creates the
		// fields that getResultText reads.
		calculator.addInputs((ViewGroup) findViewById(R.id.calc_inputs));

		// the result and the formula are tagged with the id of the tab that shows them
		resultText = (TextView) findViewById(R.id.result_text);
		resultText.setTag(R.id.result_btn);
		TextView formulaText = (TextView) findViewById(R.id.formula_text);
		formulaText.setTag(R.id.formula_btn);
		formulaText.setText(calculator.getFormula());

		RadioGroup tabs = (RadioGroup) findViewById(R.id.calc_tabs);
		tabs.setOnCheckedChangeListener(new FormulaVisibilityListener(this));
		// The tabs are passed in so the calculate button can work with the tab selection as well
		// as with the result.
		findViewById(R.id.calc_btn).setOnClickListener(new CalcResultClickListener(this, tabs));
		findViewById(R.id.converter_btn).setOnClickListener(new ConverterLauncher(this));
	}
}
