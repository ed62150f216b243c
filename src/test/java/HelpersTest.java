/*
 * Checks three helpers the drawing code uses. Complex.Pow with exponent 0.5 must give exact square
 * roots on both halves of the real axis, and Complex must print a negative imaginary part with a
 * minus sign. MaestroA.rounder must round to the given decimals, with these halves going away from
 * zero, and pass NaN, infinity and huge values through. STR.displayString must draw no markers,
 * size and style each run, restore the font and return the advanced x.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The rules of the number and text helpers that the canvases rest on. */
public class HelpersTest
{
	@Test
	public void squareRootIsExactOnTheRealAxis()
	{
		// The tolerance is zero, so √−4 must be exactly 0 + j2, with no tiny leftover real part.
		Complex negative = Complex.Pow(new Complex(-4.0, 0.0), 0.5);
		assertEquals(0.0, negative.Real(), 0.0);
		assertEquals(2.0, negative.Imaginary(), 0.0);
		Complex positive = Complex.Pow(new Complex(9.0, 0.0), 0.5);
		assertEquals(3.0, positive.Real(), 0.0);
		assertEquals(0.0, positive.Imaginary(), 0.0);
		// (1 + j)² = 2j, so √(2j) is 1 + j1; here rounding of 1e-15 is allowed.
		Complex j = Complex.Pow(new Complex(0.0, 2.0), 0.5);
		assertEquals(1.0, j.Real(), 1e-15);
		assertEquals(1.0, j.Imaginary(), 1e-15);
		assertEquals("0.5 - j 0.25", new Complex(0.5, -0.25).toString());
	}

	@Test
	public void rounderRoundsHalfUpAndKeepsNaN()
	{
		// As a double, 2.675 lies slightly below its decimal value, yet the expected result is
		// still 2.68.
		assertEquals(2.68, MaestroA.rounder(2.675, 2), 0.0);
		assertEquals(0.1235, MaestroA.rounder(0.12345, 4), 0.0);
		assertEquals(-1.5, MaestroA.rounder(-1.45, 1), 0.0);
		assertTrue(Double.isNaN(MaestroA.rounder(Double.NaN, 4)));
		assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 4), 0.0);
		assertEquals(1e300, MaestroA.rounder(1e300, 6), 0.0);
	}

	@Test
	public void displayStringDrawsNoMarkersAndReturnsTheAdvancedX()
	{
		BufferedImage im = new BufferedImage(400, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 400, 40);
		g.setColor(Color.black);
		Font font = new Font("SansSerif", Font.PLAIN, 14);
		g.setFont(font);
		// The split gives "x", subscript "r1", " ", bold "E" and an empty tail. So the end is 10
		// plus the plain widths of "x" and the space, "r1" at 0.75 × 14 = 10.5 points, and bold
		// "E".
		int end = STR.displayString("x*subscript*r1*end-subscript* *bold*E*end-bold*", g, 10, 25);
		int expected = 10 + g.getFontMetrics().stringWidth("x ")
				+ g.getFontMetrics(font.deriveFont(10.5f)).stringWidth("r1")
				+ g.getFontMetrics(font.deriveFont(Font.BOLD)).stringWidth("E");
		assertEquals(expected, end);
		assertEquals(font, g.getFont());
		boolean inked = false;
		for (int x = 0; x < 400; x++)
			for (int y = 0; y < 40; y++)
			{
				boolean ink = im.getRGB(x, y) != Color.white.getRGB();
				// One pixel of slack past the returned x is allowed for glyph edges.
				assertTrue("ink past the returned x at " + x, !ink || x <= end + 1);
				inked |= ink;
			}
		assertTrue(inked);
	}
}
