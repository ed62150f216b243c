import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Drawing helpers for the canvases: thick lines, circles and arcs, arrowheads, and text with
 * subscripts and superscripts. The shape helpers draw on a copy of g, so its stroke, composite and
 * colour stay as they were. The text helpers draw from the baseline at (x, y) in the current
 * colour and font family, pieces side by side, and leave g's font as it was; an empty piece takes
 * no room.
 */
public class MaestroG
{
	private static void stroke(Graphics g, Shape s, BasicStroke st, Color c, float alpha, boolean fill)
	{
		Graphics2D g2d = (Graphics2D) g.create();
		g2d.setColor(c);
		g2d.setStroke(st);
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		if (fill) g2d.fill(s);
		else g2d.draw(s);
		g2d.dispose();
	}

	private static BasicStroke thick(int thickness)
	{
		return new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	}

	private static Ellipse2D circle(double cx, double cy, double r)
	{
		return new Ellipse2D.Double(cx - r, cy - r, 2*r, 2*r);
	}

	public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thickness, Color c)
	{
		stroke(g, new Line2D.Double(x1, y1, x2, y2), thick(thickness), c, 1f, false);
	}

	/** The same line, dashed: dash pixels drawn, gap pixels left. */
	public static void drawLineThickB(Graphics g, double x1, double y1, double x2, double y2, int thickness, int dash, int gap, Color c)
	{
		BasicStroke st = new BasicStroke(thickness, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 10f, new float[] {dash, gap}, 0f);
		stroke(g, new Line2D.Double(x1, y1, x2, y2), st, c, 1f, false);
	}

	public static void drawCircleThick(Graphics g, double cx, double cy, double r, int thickness, Color c)
	{
		stroke(g, circle(cx, cy, r), thick(thickness), c, 1f, false);
	}

	public static void fillCircleThick(Graphics g, double cx, double cy, double r, int thickness, Color c)
	{
		stroke(g, circle(cx, cy, r), thick(thickness), c, 1f, true);
	}

	/** Arc of the circle in the square (x, y, size, size), angles in degrees as in Graphics.drawArc. */
	public static void drawArcThick(Graphics g, double x, double y, double size, double start, double extent, int thickness, Color c)
	{
		stroke(g, new Arc2D.Double(x, y, size, size, start, extent, Arc2D.OPEN), thick(thickness), c, 1f, false);
	}

	/** The filled sector of drawArcThick's arc, translucent with that alpha. */
	public static void FillArcTransp(Graphics g, double x, double y, double size, double start, double extent, Color c, double alpha)
	{
		stroke(g, new Arc2D.Double(x, y, size, size, start, extent, Arc2D.PIE), thick(1), c, (float) alpha, true);
	}

	/** A filled arrowhead in the current colour, base centred on (x, y), tip 8 px up (5), down (6), right (7) or left (8). */
	public static void drawArrow(int x, int y, int dir, Graphics g)
	{
		int dx = dir == 7 ? 8 : dir == 8 ? -8 : 0;
		int dy = dir == 6 ? 8 : dir == 5 ? -8 : 0;
		g.fillPolygon(new Polygon(new int[] {x + dx, x + dy/2, x - dy/2}, new int[] {y + dy, y + dx/2, y - dx/2}, 3));
	}

	// ---- text ----

	/** Draws s in font f from (x, y) and returns the x just past it. */
	private static int piece(Graphics g, String s, Font f, int x, int y)
	{
		if (s.isEmpty()) return x;
		Font old = g.getFont();
		g.setFont(f);
		g.drawString(s, x, y);
		g.setFont(old);
		return x + g.getFontMetrics(f).stringWidth(s);
	}

	private static Font small(Font f)
	{
		return f.deriveFont(Font.PLAIN, Math.max(8f, f.getSize()*0.75f));
	}

	private static int sub(Graphics g, String s, Font f, int x, int y)
	{
		return piece(g, s, small(f), x, y + f.getSize()/4);
	}

	private static int sup(Graphics g, String s, Font f, int x, int y)
	{
		return piece(g, s, small(f), x, y - f.getSize()*2/5);
	}

	/** sup over sub, both starting at x; returns x past the wider. */
	private static int stack(Graphics g, String supText, String subText, Font f, int x, int y)
	{
		return Math.max(sup(g, supText, f, x, y), sub(g, subText, f, x, y));
	}

	private static Font plain(Graphics g, int size)
	{
		return new Font(g.getFont().getFamily(), Font.PLAIN, size);
	}

	private static Font bold(int size)
	{
		return new Font("SansSerif", Font.BOLD, size);
	}

	private static Font sans(int size)
	{
		return new Font("SansSerif", Font.PLAIN, size);
	}

	private static Font serif(int size)
	{
		return new Font("Serif", Font.PLAIN, size);
	}

	private static void subscripter(String a, String s, String rest, Font first, Font f, Graphics g, int x, int y)
	{
		x = piece(g, a, first, x, y);
		x = sub(g, s, f, x, y);
		piece(g, rest, f, x, y);
	}

	public static void subscripter(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripter(a, s, rest, plain(g, size), plain(g, size), g, x, y);
	}

	public static void subscripterB(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripter(a, s, rest, bold(size), plain(g, size), g, x, y);
	}

	public static void subscripterSerif(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripter(a, s, rest, serif(size), serif(size), g, x, y);
	}

	public static void subscripterSS2(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripter(a, s, rest, sans(size), sans(size), g, x, y);
	}

	/** a in a serif font (a Greek symbol), then sub as subscript, then rest. */
	public static void SerifSymbFirst(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripter(a, s, rest, serif(size), plain(g, size), g, x, y);
	}

	public static void superscripter(String a, String s, String rest, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, a, f, x, y);
		x = sup(g, s, f, x, y);
		piece(g, rest, f, x, y);
	}

	/** a with sub and sub2 as one subscript and sup over it, then rest. */
	public static void subscripter3(String a, String s, String s2, String supText, String rest, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, a, f, x, y);
		x = stack(g, supText, s + s2, f, x, y);
		piece(g, rest, f, x, y);
	}

	/** Bold a with sup and sub stacked after it, then rest. */
	public static void subscripterBs(String a, String supText, String s, String rest, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, a, bold(size), x, y);
		x = stack(g, supText, s, f, x, y);
		piece(g, rest, f, x, y);
	}

	/** a1 with subscript sub1, then bold a2 with sup2 over sub2, then rest. */
	public static void subscripterBs2(String a1, String s1, String a2, String sup2, String s2, String rest, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, a1, f, x, y);
		subscripterBs(a2, sup2, s2, rest, g, size, sub(g, s1, f, x, y), y);
	}

	public static void subscripterBsubsup(String a, String supText, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripterBs(a, supText, s, rest, g, size, x, y);
	}

	public static void subscripterBsubsup2(String a, String supText, String s, String rest, Graphics g, int size, int x, int y)
	{
		subscripterBs(a, supText, s, rest, g, size, x, y);
	}

	/** Text and subscripts in turn. */
	public static void subsubsub(String t1, String s1, String t2, String s2, String t3, String s3, String t4, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = sub(g, s1, f, piece(g, t1, f, x, y), y);
		x = sub(g, s2, f, piece(g, t2, f, x, y), y);
		x = sub(g, s3, f, piece(g, t3, f, x, y), y);
		piece(g, t4, f, x, y);
	}

	/** t0, bold t1 with subscript s1, t2 with subscript s2, t3 (a unit vector) with subscript s3, t4. */
	public static void subsubsubUn(String t0, String t1, String s1, String t2, String s2, String t3, String s3, String t4, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, t0, f, x, y);
		x = sub(g, s1, f, piece(g, t1, bold(size), x, y), y);
		subsubsub(t2, s2, t3, s3, t4, "", "", g, size, x, y);
	}

	/** As subsubsubUn, but hat is drawn over the last letter of t3 instead of as a subscript. */
	public static void subsubsubUn3(String t0, String t1, String s1, String t2, String s2, String t3, String hat, String t4, Graphics g, int size, int x, int y)
	{
		Font f = plain(g, size);
		x = piece(g, t0, f, x, y);
		x = sub(g, s1, f, piece(g, t1, bold(size), x, y), y);
		x = sub(g, s2, f, piece(g, t2, f, x, y), y);
		x = piece(g, t3, f, x, y);
		if (!t3.isEmpty() && !hat.isEmpty())
		{
			int w = g.getFontMetrics(f).stringWidth(t3.substring(t3.length() - 1));
			int hw = g.getFontMetrics(f).stringWidth(hat);
			piece(g, hat, f, x - w/2 - hw/2, y - size/2);
		}
		piece(g, t4, f, x, y);
	}
}
