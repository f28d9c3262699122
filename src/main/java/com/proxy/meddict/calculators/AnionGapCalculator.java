/*
 * Computes the serum anion gap from sodium, chloride and bicarbonate.
 */
package com.proxy.meddict.calculators;

/**
 * Serum anion gap.
 */
public final class AnionGapCalculator extends Calculator
{
	public AnionGapCalculator()
	{
		super("Anion gap",
				"Finds the unmeasured anions of serum, to sort out the causes of a metabolic acidosis.",
				"Anion gap (mEq/L) = Na - (Cl + HCO3); normal 8 to 12",
				new String[] {"Sodium (mEq/L)", "Chloride (mEq/L)", "Bicarbonate (mEq/L)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// 140 - (104 + 24) = 12, shown with no decimals as "Anion gap: 12 mEq/L".
		return String.format("Anion gap: %.0f mEq/L", values[0] - (values[1] + values[2]));
	}
}
