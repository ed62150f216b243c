/*
 * Checks the coefficients, angles and wave numbers that Oblique_State works out against
 * closed-form results. These are the impedance ratio at normal incidence, T = 1 + Γ for the
 * transverse component, zero parallel reflection at the Brewster angle, total reflection past the
 * critical angle, loss from conductivity, and Snell's law. Each case sets public fields on a new
 * state, then runs ignition and then scan_coefficients.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The wave physics, as Oblique_State computes it through EMF and Complex. */
public class ObliqueStateTest
{
	/**
	 * The angle goes in as radians, and the fields must be set before ignition, with
	 * scan_coefficients after it.
	 */
	private static Oblique_State state(double epsilon_r1, double epsilon_r2, double sigma2, double thetaDeg, boolean parallel)
	{
		Oblique_State s = new Oblique_State();
		s.epsilon_r1 = epsilon_r1;
		s.epsilon_r2 = epsilon_r2;
		s.conductivity2 = sigma2;
		s.theta1 = thetaDeg*Math.PI/180.0;
		s.isPolarizationParallel = parallel;
		s.ignition();
		s.scan_coefficients();
		return s;
	}

	private static void assertComplex(Complex expected, Complex actual)
	{
		assertEquals(expected.Real(), actual.Real(), 1e-12);
		assertEquals(expected.Imaginary(), actual.Imaginary(), 1e-12);
	}

	@Test
	public void normalIncidenceGivesTheImpedanceRatioForBothPolarizations()
	{
		for (boolean parallel : new boolean[] {true, false})
		{
			// At normal incidence both polarizations must give Γ = (η2 − η1)/(η2 + η1), and the
			// H-field coefficient is its negative.
			Oblique_State s = state(1, 2.55, 1, 0, parallel);
			Complex expected = Complex.Divide(Complex.Subtract(s.wave_impedance2, s.wave_impedance1),
					Complex.Add(s.wave_impedance2, s.wave_impedance1));
			assertComplex(expected, s.Reflection_Coef);
			assertComplex(Complex.Multiply(-1.0, expected), s.Reflection_CoefH);
		}
	}

	@Test
	public void transmissionIsOnePlusReflectionForTheTransverseComponent()
	{
		Oblique_State te = state(1, 2.55, 1, 40, false);
		assertComplex(Complex.Add(1.0, te.Reflection_Coef), te.Transmission_Coef);
		Oblique_State tm = state(1, 2.55, 1, 40, true);
		assertComplex(Complex.Add(1.0, tm.Reflection_CoefH), tm.Transmission_CoefH);
		// For parallel polarization, the E-field transmission coefficient times ratioZ must equal
		// the H-field one.
		assertComplex(Complex.Multiply(tm.ratioZ, tm.Transmission_Coef), tm.Transmission_CoefH);
	}

	@Test
	public void parallelReflectionVanishesAtTheBrewsterAngle()
	{
		// With ε_r1 = 1 and ε_r2 = 4, the Brewster angle is atan(√4) = atan 2 ≈ 63.43°.
		double brewster = Math.atan(2.0)*180/Math.PI;
		Oblique_State s = state(1, 4, 0, brewster, true);
		assertEquals(0, s.Reflection_Coef.Magnitude(), 1e-12);
		// The sweep's reflection minimum max sits at hundredths of a degree, so 63.43° is index
		// 6343. ref_array is near zero there, and x holds the angle in degrees.
		assertEquals(Math.round(brewster*100), s.max, 0);
		assertEquals(0, s.ref_array[(int) s.max], 1e-3);
		assertEquals(brewster, s.x[(int) s.max], 0.01);
		Oblique_State te = state(1, 4, 0, brewster, false);
		// The perpendicular case has no zero here; its |Γ| stays above 0.5.
		assertTrue(te.Reflection_Coef.Magnitude() > 0.5);
	}

	@Test
	public void pastTheCriticalAngleReflectionIsTotalAndBelowItCoefficientsAreReal()
	{
		for (boolean parallel : new boolean[] {true, false})
		{
			// Going from ε_r 4 into 1, the critical angle is asin(1/2) = 30°. At 45° sin θ2 would
			// be 2·0.707 ≈ 1.41, so theta2 is NaN, |Γ| = 1 and T turns complex.
			Oblique_State past = state(4, 1, 0, 45, parallel);
			assertEquals(1.0, past.Reflection_Coef.Magnitude(), 1e-12);
			assertNotEquals(0.0, past.Transmission_Coef.Imaginary(), 0.0);
			assertTrue(Double.isNaN(past.theta2));

			// At 20°, sin θ2 = 2·sin 20° ≈ 0.684, so the cosine and the coefficients stay real.
			Oblique_State below = state(4, 1, 0, 20, parallel);
			assertEquals(0.0, below.Reflection_Coef.Imaginary(), 0.0);
			assertEquals(0.0, below.Transmission_CoefH.Imaginary(), 0.0);
			assertEquals(0.0, below.cosgeom2.Imaginary(), 0.0);
			assertTrue(below.Reflection_Coef.Magnitude() < 1);
		}
	}

	@Test
	public void lossyMediumAttenuatesAndHasComplexImpedance()
	{
		// Conductivity 1 gives a positive attenuation constant and an impedance with a positive
		// imaginary part; conductivity 0 gives neither.
		Oblique_State lossy = state(1, 2.55, 1, 45, true);
		assertTrue(lossy.alpha2 > 0);
		assertTrue(lossy.wave_impedance2.Imaginary() > 0);
		Oblique_State lossless = state(1, 2.55, 0, 45, true);
		assertEquals(0.0, lossless.alpha2, 0.0);
		assertEquals(0.0, lossless.wave_impedance2.Imaginary(), 0.0);
		// The lossless impedance is μ0·c/√ε_r, with c taken as 3e8.
		assertEquals(Oblique_State.mu0*3e8/Math.sqrt(2.55), lossless.wave_impedance2.Real(), 1e-6);
	}

	@Test
	public void losslessTransmissionAngleFollowsSnellsLaw()
	{
		// This relies on a new state's defaults: ε_r1 = 1, ε_r2 = 2.55, θ1 = 45° and 1 GHz. Only
		// ignition runs here.
		Oblique_State s = new Oblique_State();
		s.conductivity2 = 0;
		s.ignition();
		assertEquals(Math.asin(Math.sin(Math.PI/4)/Math.sqrt(2.55)), s.theta2, 1e-12);
		// β = 2πf√ε_r/c = 2π·1e9·1.597/3e8 ≈ 33.4 rad/m.
		assertEquals(2*Math.PI*1e9*Math.sqrt(2.55)/3e8, s.beta2bulk, 1e-6);
	}
}
