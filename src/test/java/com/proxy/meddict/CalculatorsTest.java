/*
 * Drives the calculators through the user interface under Robolectric: it opens the home tab and
 * the calculator list, fills the fields that addInputs created, and reads the views that show the
 * result. The expected texts are the formulas' outputs for fixed inputs, including the message for
 * a missing value. The last test walks the unit converter through three options and an empty
 * input.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest
{
	private static ListActivity openCalculators() throws Exception
	{
		// Tab 0 is home, where the calculators button is.
		StartApp.showTab(StartApp.start(), 0).findViewById(R.id.calculators_btn).performClick();
		return (ListActivity) StartApp.startNext();
	}

	/**
	 * Opens a calculator from the list, types the values and calculates.
	 */
	private static CalcActivity calculate(ListActivity list, int position, String... values) throws Exception
	{
		// List position equals the id here; CalcActivity receives the position as its calculator
		// extra.
		list.getListView().performItemClick(null, position, position);
		CalcActivity calc = (CalcActivity) StartApp.startNext();
		ViewGroup inputs = (ViewGroup) calc.findViewById(R.id.calc_inputs);
		// addInputs adds a label and then a field for each input, so field i is child 2i + 1.
		for (int i = 0; i < values.length; i++)
		{
			((EditText) inputs.getChildAt(2 * i + 1)).setText(values[i]);
		}
		calc.findViewById(R.id.calc_btn).performClick();
		return calc;
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void calculatorShowsResultAndFormula() throws Exception
	{
		ListActivity list = openCalculators();
		// ItemListAdapter lists six calculators.
		assertEquals(6, list.getListAdapter().getCount());
		// Position 1 is body mass index: 70 / 1.75² = 22.857, shown as 22.9.
		CalcActivity calc = calculate(list, 1, "70", "175");

		assertEquals("Body mass index: 22.9 kg/m2", text(calc, R.id.result_text));
		// The formula tab hides the result view.
		calc.findViewById(R.id.formula_btn).performClick();
		assertEquals(View.VISIBLE, calc.findViewById(R.id.formula_text).getVisibility());
		assertEquals(View.GONE, calc.findViewById(R.id.result_text).getVisibility());
		// Calculating again brings the result back into view.
		calc.findViewById(R.id.calc_btn).performClick();
		assertEquals(View.VISIBLE, calc.findViewById(R.id.result_text).getVisibility());
	}

	@Test
	public void eachCalculatorComputesItsFormula() throws Exception
	{
		ListActivity list = openCalculators();
		// Position 0 is creatinine clearance: (140 - 40) x 70 / 72 = 97.2 gives 97, and 97.2 x
		// 0.85 = 82.6 gives 83.
		assertEquals("Creatinine clearance: 97 mL/min (women: 83 mL/min)", text(calculate(list, 0, "40", "70", "1"), R.id.result_text));
		// Position 2: 177.8 cm is 70 in, 10 over 60.
		assertEquals("Ideal body weight: men 73.0 kg, women 68.5 kg", text(calculate(list, 2, "177.8"), R.id.result_text));
		// Position 3: the root of 170 x 70.6 / 3600 is 1.826.
		assertEquals("Body surface area: 1.83 m2", text(calculate(list, 3, "170", "70.6"), R.id.result_text));
		// Position 4: 140 - (104 + 24) = 12.
		assertEquals("Anion gap: 12 mEq/L", text(calculate(list, 4, "140", "104", "24"), R.id.result_text));
		// Position 5: 8.0 + 0.8 x 2.0 = 9.6.
		assertEquals("Corrected calcium: 9.6 mg/dL", text(calculate(list, 5, "8.0", "2.0"), R.id.result_text));
		// The empty height is the first field that fails to parse.
		assertEquals("Please enter a number for Height (cm).", text(calculate(list, 1, "70", ""), R.id.result_text));
	}

	@Test
	public void converterConvertsBySelectedUnits() throws Exception
	{
		// No values are typed; only the converter button is of interest here.
		CalcActivity calc = calculate(openCalculators(), 0);
		calc.findViewById(R.id.converter_btn).performClick();
		SimpleConverter converter = (SimpleConverter) StartApp.startNext();
		// The title's gravity is checked on the standard title view of the converter window.
		assertEquals(Gravity.CENTER, ((TextView) converter.findViewById(android.R.id.title)).getGravity());

		Spinner units = (Spinner) converter.findViewById(R.id.converter_spinner_options);
		units.setSelection(1);
		// Idling the main looper lets the spinner's selection callback run before the convert
		// click.
		shadowOf(Looper.getMainLooper()).idle();
		converter.inputText.setText("100");
		converter.findViewById(R.id.converter_button_convert).performClick();
		// 100 becomes 212, which is (100 x 9 / 5) + 32.
		assertEquals("212", converter.textResult.getText().toString());

		units.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		converter.inputText.setText("10");
		converter.findViewById(R.id.converter_button_convert).performClick();
		// 10 times the selected factor shows as 22 once formatting drops the trailing zeros.
		assertEquals("22", converter.textResult.getText().toString());
		assertEquals("Kg", converter.fromText.getText().toString());
		assertEquals("Lbs", converter.toText.getText().toString());

		units.setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		converter.inputText.setText("100");
		converter.findViewById(R.id.converter_button_convert).performClick();
		// Option 8 turns 100 into 3.5.
		assertEquals("3.5", converter.textResult.getText().toString());

		converter.inputText.setText("");
		converter.findViewById(R.id.converter_button_convert).performClick();
		// Empty input is not a number, so the result is cleared.
		assertEquals("", converter.textResult.getText().toString());
	}
}
