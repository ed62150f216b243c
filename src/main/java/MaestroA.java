import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting helper for the output canvases.
 */
public class MaestroA
{
	/**
	 * v rounded half-up to n decimals. NaN and infinities come back unchanged, and so does a value
	 * too large to carry n decimals in a double.
	 */
	public static double rounder(double v, int n)
	{
		if (Double.isNaN(v) || Double.isInfinite(v) || Math.abs(v)*Math.pow(10, n) >= 0x1p53) return v;
		return new BigDecimal(Double.toString(v)).setScale(n, RoundingMode.HALF_UP).doubleValue();
	}
}
