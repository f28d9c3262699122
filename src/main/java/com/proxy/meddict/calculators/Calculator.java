/*
 * Base of every clinical calculator: a subclass passes its texts and input labels in, and
 * addInputs turns the labels into number fields in a container. getResultText then parses those
 * fields in label order and hands the numbers to the subclass's compute. addInputs must be called
 * first, because the fields exist only after it.
 */
package com.proxy.meddict.calculators;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Represents a clinical calculator: its labelled input fields and the result it computes from
 * them.
 */
public abstract class Calculator
{
	private final String name;
	private final String description;
	private final String formula;
	private final String[] inputLabels;
	/**
	 * Null until addInputs runs, so getResultText throws a NullPointerException if called before
	 * it.
	 */
	private EditText[] inputs;

	protected Calculator(String name, String description, String formula, String[] inputLabels)
	{
		this.name = name;
		this.description = description;
		this.formula = formula;
		this.inputLabels = inputLabels;
	}

	public final String getName()
	{
		return name;
	}

	public final String getDescription()
	{
		return description;
	}

	public final String getFormula()
	{
		return formula;
	}

	/**
	 * Adds a label and a number field for each input to the container.
	 */
	public final void addInputs(ViewGroup container)
	{
		Context context = container.getContext();
		// A second call replaces the fields, and later results read only the newest ones.
		inputs = new EditText[inputLabels.length];
		for (int i = 0; i < inputLabels.length; i++)
		{
			TextView label = new TextView(context);
			label.setText(inputLabels[i]);
			container.addView(label);
			inputs[i] = new EditText(context);
			// The fields take decimal numbers, but parsing below still guards against empty text.
			inputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			container.addView(inputs[i]);
		}
	}

	/**
	 * Computes the result from the values typed in, or asks for a value that is missing or not a
	 * number.
	 */
	public final String getResultText()
	{
		double[] values = new double[inputs.length];
		for (int i = 0; i < inputs.length; i++)
		{
			try
			{
				// Empty text throws NumberFormatException too, so a blank field also asks for a
				// number.
				values[i] = Double.parseDouble(inputs[i].getText().toString());
			}
			catch (NumberFormatException e)
			{
				// Only the first bad field is named, and compute is not called.
				return "Please enter a number for " + inputLabels[i] + ".";
			}
		}
		// values holds one number per label, in label order.
		return compute(values);
	}

	/**
	 * Computes the result text from the input values, in the order of the input labels.
	 */
	protected abstract String compute(double[] values);
}
