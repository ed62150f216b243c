/**
 * A complex number re + j im with the arithmetic the wave calculations use.
 */
public class Complex
{
	private final double re;
	private final double im;

	public Complex(double re, double im)
	{
		this.re = re;
		this.im = im;
	}

	public double Real() { return re; }

	public double Imaginary() { return im; }

	public double Magnitude() { return Math.hypot(re, im); }

	public double Arg2() { return Math.atan2(im, re); }

	public static double Real(Complex z) { return z.re; }

	public static double Imaginary(Complex z) { return z.im; }

	public static double Magnitude(Complex z) { return z.Magnitude(); }

	/** Phase in radians. */
	public static double Arg1(Complex z) { return z.Arg2(); }

	public static Complex Add(Complex z, Complex w) { return new Complex(z.re + w.re, z.im + w.im); }

	public static Complex Add(double d, Complex z) { return new Complex(d + z.re, z.im); }

	public static Complex Subtract(Complex z, Complex w) { return new Complex(z.re - w.re, z.im - w.im); }

	public static Complex Subtract(double d, Complex z) { return new Complex(d - z.re, -z.im); }

	public static Complex Multiply(Complex z, Complex w)
	{
		return new Complex(z.re*w.re - z.im*w.im, z.re*w.im + z.im*w.re);
	}

	public static Complex Multiply(double d, Complex z) { return new Complex(d*z.re, d*z.im); }

	public static Complex Multiply(Complex z, double d) { return Multiply(d, z); }

	public static Complex Divide(Complex z, Complex w)
	{
		double den = w.re*w.re + w.im*w.im;
		return new Complex((z.re*w.re + z.im*w.im)/den, (z.im*w.re - z.re*w.im)/den);
	}

	public static Complex Divide(Complex z, double d) { return new Complex(z.re/d, z.im/d); }

	/**
	 * Principal value of z^p. The square root is taken in a form that stays exact on the real
	 * axis: a positive real gives a real root, a negative real with im = +0.0 a purely imaginary one.
	 */
	public static Complex Pow(Complex z, double p)
	{
		if (z.re == 0 && z.im == 0) return new Complex(0.0, 0.0);
		if (p == 0.5)
		{
			double t = Math.sqrt((Math.abs(z.re) + z.Magnitude())/2);
			if (z.re >= 0) return new Complex(t, z.im/(2*t));
			return new Complex(Math.abs(z.im)/(2*t), Math.copySign(t, z.im));
		}
		double mag = Math.pow(z.Magnitude(), p);
		double arg = p*z.Arg2();
		return new Complex(mag*Math.cos(arg), mag*Math.sin(arg));
	}

	public String toString()
	{
		if (im < 0) return re + " - j " + (-im);
		return re + " + j " + im;
	}
}
