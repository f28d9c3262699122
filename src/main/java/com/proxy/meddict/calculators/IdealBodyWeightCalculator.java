/*
 * Estimates ideal body weight for men and women from a height given in centimetres.
 */
package com.proxy.meddict.calculators;

/**
 * Ideal body weight by the Devine formula.
 */
public final class IdealBodyWeightCalculator extends Calculator
{
	public IdealBodyWeightCalculator()
	{
		super("Ideal body weight",
				"Estimates ideal body weight from height (Devine), used to dose drugs such as aminoglycosides.",
				"IBW (kg) = 50 (men) or 45.5 (women) + 2.3 x (height (in) - 60)",
				new String[] {"Height (cm)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// 177.8 cm / 2.54 = 70 in, which is 10 over 60; heights under 60 in give a negative term.
		double inchesOver60 = values[0] / 2.54 - 60;
		// Ten inches over gives 50 + 23 = 73.0 for men and 45.5 + 23 = 68.5 for women.
		return String.format("Ideal body weight: men %.1f kg, women %.1f kg", 50 + 2.3 * inchesOver60, 45.5 + 2.3 * inchesOver60);
	}
}
