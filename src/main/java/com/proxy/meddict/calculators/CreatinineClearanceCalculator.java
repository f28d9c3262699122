/*
 * Estimates creatinine clearance from age, weight and serum creatinine, and shows both the plain
 * result and the result scaled for women.
 */
package com.proxy.meddict.calculators;

/**
 * Creatinine clearance by the Cockcroft-Gault equation.
 */
public final class CreatinineClearanceCalculator extends Calculator
{
	public CreatinineClearanceCalculator()
	{
		super("Creatinine clearance",
				"Estimates creatinine clearance from age, weight and serum creatinine (Cockcroft-Gault), to adjust drug doses to kidney function.",
				"CrCl (mL/min) = (140 - age) x weight (kg) / (72 x serum creatinine (mg/dL)), x 0.85 for women",
				new String[] {"Age (years)", "Weight (kg)", "Serum creatinine (mg/dL)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// Age 40, 70 kg, creatinine 1: (140 - 40) x 70 / 72 = 97.2, shown as 97; the women's value
		// 82.6 shows as 83.
		double clearance = (140 - values[0]) * values[1] / (72 * values[2]);
		return String.format("Creatinine clearance: %.0f mL/min (women: %.0f mL/min)", clearance, clearance * 0.85);
	}
}
