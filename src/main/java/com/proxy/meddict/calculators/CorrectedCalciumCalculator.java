/*
 * Corrects a total calcium reading for the patient's albumin.
 */
package com.proxy.meddict.calculators;

/**
 * Total serum calcium corrected for albumin.
 */
public final class CorrectedCalciumCalculator extends Calculator
{
	public CorrectedCalciumCalculator()
	{
		super("Corrected calcium",
				"Corrects total serum calcium for a low albumin, which lowers the measured calcium.",
				"Corrected Ca (mg/dL) = Ca (mg/dL) + 0.8 x (4 - albumin (g/dL))",
				new String[] {"Calcium (mg/dL)", "Albumin (g/dL)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// Calcium 8.0 and albumin 2.0: 8.0 + 0.8 x (4 - 2.0) = 9.6.
		return String.format("Corrected calcium: %.1f mg/dL", values[0] + 0.8 * (4 - values[1]));
	}
}
