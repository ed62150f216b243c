/**
 * Plane-wave parameters of a medium and the Fresnel coefficients at the boundary between two
 * media. Arguments are relative permittivity and permeability, conductivity in S/m and angular
 * frequency in rad/s; angles are in radians.
 */
public class EMF
{
	/**
	 * Free-space permeability and permittivity; every mu_r and epsilon_r argument is multiplied by
	 * one of these before use.
	 */
	private static final double mu0 = 1.25663706144e-06;
	private static final double epsilon0 = 8.841941286e-12;

	/** gamma = alpha + j beta = sqrt(j omega mu (sigma + j omega epsilon)) */
	private static Complex getGamma(double epsilon_r, double mu_r, double sigma, double omega)
	{
		// With sigma = 0 the product is the negative real -omega^2 mu epsilon with a +0.0
		// imaginary part, so Pow's square root gives (0, omega sqrt(mu epsilon)): alpha is exactly
		// 0. Any sigma > 0 adds a positive imaginary part, and the root then has both parts
		// positive.
		Complex jwmu = new Complex(0.0, omega*mu_r*mu0);
		return Complex.Pow(Complex.Multiply(jwmu, new Complex(sigma, omega*epsilon_r*epsilon0)), 0.5);
	}

	public static double getAlpha(double epsilon_r, double mu_r, double sigma, double omega)
	{
		// Attenuation in Np/m: zero for a lossless medium, as traced in getGamma.
		return getGamma(epsilon_r, mu_r, sigma, omega).Real();
	}

	public static double getBeta(double epsilon_r, double mu_r, double sigma, double omega)
	{
		return getGamma(epsilon_r, mu_r, sigma, omega).Imaginary();
	}

	public static double getWaveLength(double epsilon_r, double mu_r, double sigma, double omega)
	{
		// 2 pi / beta in metres; beta = 2 pi rad/m gives 1 m.
		return 2*Math.PI/getBeta(epsilon_r, mu_r, sigma, omega);
	}

	public static double getPhaseVelocity(double epsilon_r, double mu_r, double sigma, double omega)
	{
		return omega/getBeta(epsilon_r, mu_r, sigma, omega);
	}

	/** eta = sqrt(j omega mu / (sigma + j omega epsilon)) */
	public static Complex getWaveImpedance(double epsilon_r, double mu_r, double sigma, double omega)
	{
		// With sigma = 0 the quotient is the positive real mu/epsilon, so eta is real; a
		// conductivity makes the quotient lie in the first quadrant, and eta gains a positive
		// phase.
		Complex jwmu = new Complex(0.0, omega*mu_r*mu0);
		return Complex.Pow(Complex.Divide(jwmu, new Complex(sigma, omega*epsilon_r*epsilon0)), 0.5);
	}

	/**
	 * The electric-field coefficients {reflection, transmission} at incidence theta, with the
	 * complex cosine of the transmission angle, cos(theta_t) = sqrt(gamma2^2 - gamma1^2 sin^2)/gamma2.
	 */
	private static Complex[] coefficients(double theta, double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel)
	{
		// Both media's gamma and eta are recomputed on every call, including each point of a
		// sweep.
		Complex gamma1 = getGamma(epsilon_r1, mu_r1, sigma1, omega);
		Complex gamma2 = getGamma(epsilon_r2, mu_r2, sigma2, omega);
		Complex eta1 = getWaveImpedance(epsilon_r1, mu_r1, sigma1, omega);
		Complex eta2 = getWaveImpedance(epsilon_r2, mu_r2, sigma2, omega);
		// For lossless media the radicand gamma2^2 - sin^2 gamma1^2 equals sin^2 beta1^2 -
		// beta2^2. While that is negative, cos(theta_t) is real. Once it turns positive,
		// cos(theta_t) comes out purely imaginary, and with real impedances |Gamma| is then 1.
		double sin2 = Math.sin(theta)*Math.sin(theta);
		Complex cost = Complex.Divide(Complex.Pow(Complex.Subtract(Complex.Multiply(gamma2, gamma2),
				Complex.Multiply(sin2, Complex.Multiply(gamma1, gamma1))), 0.5), gamma2);
		Complex eta2cos = Complex.Multiply(eta2, Math.cos(theta));
		// At normal incidence cost is 1, and both branches give Gamma = (eta2 - eta1)/(eta2 +
		// eta1) and tau = 2 eta2/(eta2 + eta1); eta2 = eta1/2 gives Gamma = -1/3 and tau = 2/3.
		Complex a, b;
		if (parallel)
		{
			a = Complex.Multiply(eta2, cost);
			b = Complex.Multiply(eta1, Math.cos(theta));
		}
		else
		{
			a = eta2cos;
			b = Complex.Multiply(eta1, cost);
		}
		Complex sum = Complex.Add(a, b);
		// Index 0 holds reflection and index 1 transmission. Both share the denominator a + b, and
		// the transmission numerator is 2 eta2 cos(theta) for either polarization.
		return new Complex[] {Complex.Divide(Complex.Subtract(a, b), sum), Complex.Divide(Complex.Multiply(2.0, eta2cos), sum)};
	}

	/** The magnetic-field coefficients: Gamma_H = -Gamma, tau_H = (eta1/eta2) tau. */
	private static Complex[] coefficientsH(double theta, double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel)
	{
		Complex[] e = coefficients(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel);
		Complex ratio = Complex.Divide(getWaveImpedance(epsilon_r1, mu_r1, sigma1, omega), getWaveImpedance(epsilon_r2, mu_r2, sigma2, omega));
		// In the example eta2 = eta1/2 the ratio is 2, so Gamma_H = 1/3 and tau_H = 4/3.
		return new Complex[] {Complex.Multiply(-1.0, e[0]), Complex.Multiply(ratio, e[1])};
	}

	public static Complex getOblique_Reflection_Coefficient(double theta, double epsilon_r1, double epsilon_r2, double mu_r1,
			double mu_r2, double sigma1, double sigma2, double omega, boolean parallel)
	{
		return coefficients(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel)[0];
	}

	public static Complex getOblique_Transmission_Coefficient(double theta, double epsilon_r1, double epsilon_r2, double mu_r1,
			double mu_r2, double sigma1, double sigma2, double omega, boolean parallel)
	{
		return coefficients(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel)[1];
	}

	public static Complex getOblique_Reflection_CoefficientH(double theta, double epsilon_r1, double epsilon_r2, double mu_r1,
			double mu_r2, double sigma1, double sigma2, double omega, boolean parallel)
	{
		return coefficientsH(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel)[0];
	}

	public static Complex getOblique_Transmission_CoefficientH(double theta, double epsilon_r1, double epsilon_r2, double mu_r1,
			double mu_r2, double sigma1, double sigma2, double omega, boolean parallel)
	{
		return coefficientsH(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel)[1];
	}

	/**
	 * Sweeps i = 0..9000, theta = i/100 degrees, into x (degrees) and out: which = 0 reflection,
	 * 1 transmission; magnetic picks the H-field coefficients.
	 */
	private static void sweep(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double sigma1, double sigma2,
			double omega, boolean parallel, boolean magnetic, int which, Complex[] out, double[] x)
	{
		// Fills 9001 points, so out and x must each hold at least 9001 entries; i = 4500 gives x =
		// 45 degrees and theta = pi/4.
		for (int i = 0; i <= 9000; i++)
		{
			x[i] = i/100.0;
			double theta = x[i]*Math.PI/180.0;
			// magnetic selects coefficientsH, which builds the E pair itself; which then picks
			// reflection (0) or transmission (1).
			out[i] = (magnetic ? coefficientsH(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel)
					: coefficients(theta, epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel))[which];
		}
	}

	private static void sweepMagnitude(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double sigma1,
			double sigma2, double omega, boolean parallel, int which, double[] out, double[] x)
	{
		// Always the E-field coefficients; only their magnitudes are kept.
		Complex[] c = new Complex[9001];
		sweep(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, false, which, c, x);
		for (int i = 0; i <= 9000; i++) out[i] = c[i].Magnitude();
	}

	/**
	 * These overloads take no theta and return a 9001-point magnitude sweep through out and x.
	 */
	public static void getOblique_Reflection_Coefficient(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, double[] out, double[] x)
	{
		sweepMagnitude(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, 0, out, x);
	}

	public static void getOblique_Transmission_Coefficient(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, double[] out, double[] x)
	{
		sweepMagnitude(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, 1, out, x);
	}

	public static void getOblique_Reflection_CoefficientC(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, Complex[] out, double[] x)
	{
		sweep(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, false, 0, out, x);
	}

	public static void getOblique_Transmission_CoefficientC(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, Complex[] out, double[] x)
	{
		sweep(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, false, 1, out, x);
	}

	public static void getOblique_Reflection_CoefficientCH(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, Complex[] out, double[] x)
	{
		sweep(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, true, 0, out, x);
	}

	public static void getOblique_Transmission_CoefficientCH(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2,
			double sigma1, double sigma2, double omega, boolean parallel, Complex[] out, double[] x)
	{
		sweep(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, true, 1, out, x);
	}

	/** The sweep index (hundredths of a degree) where |Gamma| is smallest; the first such index wins. */
	public static double get_Trans_max(double epsilon_r1, double epsilon_r2, double mu_r1, double mu_r2, double sigma1,
			double sigma2, double omega, boolean parallel)
	{
		double[] ref = new double[9001];
		// The angle array is thrown away; only the magnitudes are searched.
		sweepMagnitude(epsilon_r1, epsilon_r2, mu_r1, mu_r2, sigma1, sigma2, omega, parallel, 0, ref, new double[9001]);
		int best = 0;
		// Strict < keeps the earliest index on ties; a result of 5631 means 56.31 degrees.
		for (int i = 1; i <= 9000; i++) if (ref[i] < ref[best]) best = i;
		return best;
	}
}
