/*
 * Computes body mass index from weight in kilograms and height in centimetres.
 */
package com.proxy.meddict.calculators;

/**
 * Body mass index: weight over the square of height.
 */
public final class BodyMassIndexCalculator extends Calculator
{
	public BodyMassIndexCalculator()
	{
		super("Body mass index",
				"Relates weight to height, to class a patient as underweight, normal, overweight or obese.",
				"BMI (kg/m2) = weight (kg) / height (m)^2",
				new String[] {"Weight (kg)", "Height (cm)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// Height is typed in cm but the formula needs metres.
		double height = values[1] / 100;
		// 70 kg at 175 cm: 70 / 1.75² = 22.857, shown as 22.9.
		return String.format("Body mass index: %.1f kg/m2", values[0] / (height * height));
	}
}
