/*
 * Draws into an off-screen image made at the canvas's size on the first paint, then copies that
 * image to the screen; update() paints without the default clear. Each redraw picks x and y arrays
 * from the state, scales them into the margined plot box, and draws axes, ticks, the curve, a grey
 * marker line and labels for the chosen mode.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * The plot under the graph controls: |Γ| (state.which 1) or |τ| (state.which 2) against the
 * incidence angle with the current angle marked, or, while state.PlotSW, the standing wave of the
 * transverse field across the plane with the boundary marked.
 */
class ObliqueGraphCanvas extends Canvas
{
	private static final Font labfont = new Font("SansSerif", Font.PLAIN, 11);
	private static final int LeftMargin = 55, RightMargin = 20, TopMargin = 25, BottomMargin = 40;

	Oblique_State state;
	private Image im;
	private Graphics buf;

	public ObliqueGraphCanvas(Oblique_State state)
	{
		this.state = state;
	}

	public void paint(Graphics g)
	{
		if (im == null)
		{
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawGraph(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void drawGraph(Graphics g)
	{
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.setFont(labfont);

		double[] xs = state.PlotSW ? state.x_swp : state.x;
		double[] ys = state.PlotSW ? state.xarrayTot_M : state.which == 2 ? state.trans_array : state.ref_array;
		double xmax = xs[xs.length-1];
		double mark = state.PlotSW ? state.height/2 : state.theta1*180.0/Math.PI;
		double ymax = 1;
		// The y scale starts at 1 and only grows, so curves that stay below 1 use a 0 to 1 axis,
		// while a larger value, such as a transmission coefficient above 1, stretches it.
		for (double v : ys) if (v > ymax) ymax = v;

		int w = getSize().width - LeftMargin - RightMargin;
		int h = getSize().height - TopMargin - BottomMargin;
		int bottom = TopMargin + h;

		// axes with ticks
		g.setColor(Color.black);
		g.drawRect(LeftMargin, TopMargin, w, h);
		for (int k = 0; k <= 6; k++)
		{
			int px = LeftMargin + k*w/6;
			g.drawLine(px, bottom, px, bottom + 4);
			// Six equal x intervals; with xmax = 90 the ticks read 0, 15, 30 and so on up to 90.
			g.drawString("" + Math.round(xmax*k/6), px - 8, bottom + 16);
		}
		for (int k = 0; k <= 4; k++)
		{
			int py = bottom - k*h/4;
			g.drawLine(LeftMargin - 4, py, LeftMargin, py);
			g.drawString("" + MaestroA.rounder(ymax*k/4, 2), LeftMargin - 35, py + 4);
		}

		// the curve
		int[] px = new int[xs.length];
		int[] py = new int[xs.length];
		for (int i = 0; i < xs.length; i++)
		{
			// xmax and ymax land on the box edges; screen y grows downward, so values are
			// subtracted from bottom.
			px[i] = LeftMargin + (int) Math.round(xs[i]/xmax*w);
			py[i] = bottom - (int) Math.round(ys[i]/ymax*h);
		}
		// Marks the current incidence angle, or the boundary row height/2 in standing-wave mode.
		MaestroG.drawLineThick(g, LeftMargin + mark/xmax*w, TopMargin, LeftMargin + mark/xmax*w, bottom, 1, Color.gray);
		g.setColor(Color.blue.darker());
		g.drawPolyline(px, py, xs.length);

		g.setColor(Color.black);
		if (state.PlotSW)
		{
			g.drawString("boundary", LeftMargin + (int) (mark/xmax*w) + 4, TopMargin + 12);
			g.drawString("position across the boundary [pixel rows]", LeftMargin + w/2 - 110, bottom + 32);
			MaestroG.subscripter(state.isPolarizationParallel ? "Standing wave  | H" : "Standing wave  | E", "y", " |",
					g, 12, LeftMargin, TopMargin - 8);
		}
		else
		{
			// Takes one point per hundredth of a degree from 0, so an angle of 30 degrees marks
			// point 3000.
			int i = (int) Math.round(mark*100);
			MaestroG.fillCircleThick(g, px[i], py[i], 4, 1, Color.red);
			MaestroG.subscripter("incidence angle  \u03b8", "i", "  [degrees]", g, 12, LeftMargin + w/2 - 70, bottom + 32);
			g.drawString(state.which == 2 ? "| Transmission Coefficient \u03c4 |" : "| Reflection Coefficient \u0393 |",
					LeftMargin, TopMargin - 8);
		}
	}
}
