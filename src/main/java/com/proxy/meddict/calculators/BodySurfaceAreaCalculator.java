/*
 * Computes body surface area from height and weight with the Mosteller square root.
 */
package com.proxy.meddict.calculators;

/**
 * Body surface area by the Mosteller formula.
 */
public final class BodySurfaceAreaCalculator extends Calculator
{
	public BodySurfaceAreaCalculator()
	{
		super("Body surface area",
				"Estimates body surface area from height and weight (Mosteller), used to dose chemotherapy.",
				"BSA (m2) = square root of (height (cm) x weight (kg) / 3600)",
				new String[] {"Height (cm)", "Weight (kg)"});
	}

	@Override
	protected String compute(double[] values)
	{
		// 170 cm and 70.6 kg: 170 x 70.6 / 3600 = 3.334, whose root 1.826 shows as 1.83.
		return String.format("Body surface area: %.2f m2", Math.sqrt(values[0] * values[1] / 3600));
	}
}
