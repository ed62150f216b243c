/*
 * Drives an Oblique window as a user would: it types into fields, selects checkboxes and choices,
 * presses buttons and clicks canvases. Every event is dispatched on the AWT event thread, and the
 * helper waits for it to finish. Each test opens a new visible window and disposes of it
 * afterwards. Results are read from the shared Oblique_State and from pixels, by painting a
 * component into an image. Those pixels are compared, counted for one colour, or searched for a
 * reference rendering of text. The animation checks sleep and watch state.wt, and read myarray
 * under the state's lock.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the window, driven through its controls as a user drives them (needs a display). */
public class ObliqueTest
{
	private Oblique o;

	@Before
	public void open() throws Exception
	{
		// Building and showing the window inside invokeAndWait means it is ready before the test
		// body runs.
		EventQueue.invokeAndWait(() -> {
			o = new Oblique();
			o.setVisible(true);
		});
	}

	@After
	public void close() throws Exception
	{
		EventQueue.invokeAndWait(() -> o.dispose());
	}

	static void fire(Component c, AWTEvent e) throws Exception
	{
		// dispatchEvent runs the listeners synchronously, so their work is done when fire returns.
		EventQueue.invokeAndWait(() -> c.dispatchEvent(e));
	}

	static void choose(Checkbox c) throws Exception
	{
		// setState fires no ItemEvent to listeners, so the event is sent by hand; select in the
		// Choice overload behaves the same way.
		c.setState(true);
		fire(c, new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	static void choose(Choice c, int i) throws Exception
	{
		c.select(i);
		fire(c, new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED));
	}

	static void press(Component c) throws Exception
	{
		fire(c, new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

	/** What c paints now, as an image. */
	static BufferedImage shot(Component c) throws Exception
	{
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		// paint is called on the component itself, so the image holds its drawing whatever covers
		// it on screen.
		EventQueue.invokeAndWait(() -> c.paint(im.getGraphics()));
		return im;
	}

	static int count(BufferedImage im, int rgb)
	{
		int n = 0;
		for (int x = 0; x < im.getWidth(); x++)
			for (int y = 0; y < im.getHeight(); y++)
				if ((im.getRGB(x, y) & 0xffffff) == rgb) n++;
		return n;
	}

	static boolean same(BufferedImage a, BufferedImage b)
	{
		for (int x = 0; x < a.getWidth(); x++)
			for (int y = 0; y < a.getHeight(); y++)
				if (a.getRGB(x, y) != b.getRGB(x, y)) return false;
		return true;
	}

	/**
	 * Whether c shows, pixel for pixel, what draw paints in colour and font f on c's background (with
	 * antialiasing as c draws), anywhere; draw paints near (1, 20).
	 */
	static boolean shows(Component c, boolean antialiased, Color colour, Font f, Consumer<Graphics> draw) throws Exception
	{
		BufferedImage im = shot(c);
		// The bottom-right pixel is taken as the background colour.
		int bg = im.getRGB(im.getWidth() - 1, im.getHeight() - 1);
		BufferedImage t = new BufferedImage(c.getWidth(), 40, BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> {
			// The reference is drawn into an image the component creates and then copied into t.
			Image buffer = c.createImage(t.getWidth(), t.getHeight());
			Graphics2D g = (Graphics2D) buffer.getGraphics();
			g.setColor(new Color(bg));
			g.fillRect(0, 0, t.getWidth(), t.getHeight());
			if (antialiased) g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(colour);
			g.setFont(f);
			draw.accept(g);
			t.getGraphics().drawImage(buffer, 0, 0, null);
		});
		// w ends two pixels past the rightmost inked column, and top and bottom bound the inked
		// rows. If nothing is inked, w stays 0 and the search below returns true at its first
		// offset.
		int w = 0, top = t.getHeight(), bottom = 0;
		for (int i = 0; i < t.getWidth(); i++)
			for (int j = 0; j < t.getHeight(); j++)
				if (t.getRGB(i, j) != bg)
				{
					w = i + 2;
					top = Math.min(top, j);
					bottom = Math.max(bottom, j);
				}
		// This tries every offset where the inked window fits; continue search moves on to the
		// next y at the first mismatch.
		for (int x = 0; x + w <= im.getWidth(); x++)
			search: for (int y = -top; y + bottom < im.getHeight(); y++)
			{
				for (int i = 0; i < w; i++)
					for (int j = top; j <= bottom; j++)
						if (im.getRGB(x + i, y + j) != t.getRGB(i, j)) continue search;
				return true;
			}
		return false;
	}

	@Test
	public void inputsRecomputeTheStateAndEveryOutput() throws Exception
	{
		BufferedImage before = shot(o.outputA);
		BufferedImage vectors = shot(o.canvas);
		TextField[] f = o.inputs.fields;
		// Fields 2, 4 and 6 set ε_r2 = 4, σ2 = 0 and θ1 = 30°, so θ2 = asin(sin 30°/2) = asin 0.25
		// ≈ 14.4775°.
		f[2].setText("4");
		f[4].setText("0");
		f[6].setText("30");
		press(o.inputs.bupdate);
		assertEquals(14.4775, MaestroA.rounder(o.outputA.state.theta2*180/Math.PI, 4), 0.0);
		assertEquals(0.0, o.state.conductivity2, 0.0);
		assertFalse(same(before, shot(o.outputA)));
		assertFalse(same(vectors, shot(o.canvas)));

		BufferedImage parallel = shot(o.waves);
		// Checkbox c2 selects perpendicular polarization, which must repaint the wave view in dark
		// magenta.
		choose(o.inputs.c2);
		assertFalse(o.state.isPolarizationParallel);
		assertFalse(same(parallel, shot(o.waves)));
		assertTrue(count(shot(o.waves), java.awt.Color.magenta.darker().getRGB() & 0xffffff) > 0);
	}

	@Test
	public void perpendicularMaximumTransmissionAngleIsUndefinedWhereItsSineSquaredIsNegative() throws Exception
	{
		// Perpendicular polarization with the defaults must show "Undefined" in dark red. It stays
		// so with ε_r2 = 3, field 3 = 2 and σ2 = 0, but ε_r2 = 1 gives 54.7356°.
		Font normal = new Font("SansSerif", Font.PLAIN, 11);
		choose(o.inputs.c2);
		assertTrue(shows(o.outputA, true, Color.red.darker(), normal, g -> g.drawString("Undefined", 1, 20)));
		TextField[] f = o.inputs.fields;
		f[2].setText("3");
		f[3].setText("2");
		f[4].setText("0");
		press(o.inputs.bupdate);
		assertTrue(shows(o.outputA, true, Color.red.darker(), normal, g -> g.drawString("Undefined", 1, 20)));
		f[2].setText("1");
		press(o.inputs.bupdate);
		assertTrue(shows(o.outputA, true, Color.red.darker(), normal, g -> g.drawString("54.7356\u00BA", 1, 20)));
	}

	@Test
	public void refusedInputsRevertAndTheOthersStillApply() throws Exception
	{
		TextField[] f = o.inputs.fields;
		f[0].setText("abc");
		f[2].setText("3");
		f[4].setText("-1");
		f[5].setText("0");
		f[6].setText("95");
		// Enter in field 2 applies every field. "abc", σ2 = −1, frequency 0 and 95° are refused
		// and their previous text returns, while ε_r2 = 3 is still taken.
		fire(f[2], new ActionEvent(f[2], ActionEvent.ACTION_PERFORMED, "3"));
		assertEquals("1.0", f[0].getText());
		assertEquals("1.0", f[4].getText());
		assertEquals("1.0E9", f[5].getText());
		assertEquals("45.0", f[6].getText());
		assertEquals(3.0, o.state.epsilon_r2, 0.0);
		assertEquals(1.0, o.state.epsilon_r1, 0.0);
		assertEquals(1.0, o.state.conductivity2, 0.0);
		assertEquals(Math.PI/4, o.state.theta1, 1e-15);
	}

	@Test
	public void menuShowsEachViewAndCloseReturns() throws Exception
	{
		// Menu index 1 shows the wave view and sets Plot2D; index 2 shows the instructions and
		// clears Plot2D. The instructions' button brings back the vector canvas and resets the
		// menu to 0.
		choose(o.controls.menuA, 1);
		assertTrue(o.waves.getParent().isVisible());
		assertFalse(o.canvas.isVisible());
		assertTrue(o.state.Plot2D);
		choose(o.controls.menuA, 2);
		assertTrue(o.instructions.isVisible());
		assertFalse(o.state.Plot2D);
		press(o.instructions.bupdate);
		assertTrue(o.canvas.isVisible());
		assertEquals(0, o.controls.menuA.getSelectedIndex());
	}

	@Test
	public void boundaryChoiceSetsTheCanvasFlagsAndTheStrip() throws Exception
	{
		ObliqueBoundaryControlPanel b = o.boundaryControls;
		// c2 hides the normal components and shows outputE; c3 hides both kinds and both strips;
		// c1 shows both again.
		choose(b.c2);
		assertFalse(o.canvasB.show_normal);
		assertTrue(o.canvasB.show_tang);
		assertTrue(o.outputE.isVisible());
		choose(b.c3);
		assertFalse(o.canvasB.show_normal);
		assertFalse(o.canvasB.show_tang);
		assertFalse(o.outputD.isVisible() || o.outputE.isVisible());
		choose(b.c1);
		assertTrue(o.canvasB.show_normal && o.canvasB.show_tang);
		assertTrue(o.outputD.isVisible());
		choose(o.inputs.c2);
		// outputD is matched, without antialiasing, against MaestroG.subsubsubUn drawing the same
		// pieces.
		assertTrue(shows(o.outputD, false, Color.magenta.darker(), new Font("SansSerif", Font.PLAIN, 11),
				g -> MaestroG.subsubsubUn("", "E", "y", " = E", "0", " \u00e2", "y", "  [ V /m ]", g, 12, 1, 20)));
	}

	@Test
	public void outputChoiceShowsItsCanvas() throws Exception
	{
		Component[] canvases = {o.outputA, o.outputB, o.outputC};
		// The order 1, 2, 0 changes the selection at each step and ends on index 0.
		for (int i : new int[] {1, 2, 0})
		{
			choose(o.output, i);
			for (int k = 0; k < 3; k++) assertEquals(k == i, canvases[k].isVisible());
		}
	}

	@Test
	public void clickTogglesThePowerFlow() throws Exception
	{
		int red = java.awt.Color.red.getRGB() & 0xffffff;
		int before = count(shot(o.canvas), red);
		// The first click at (300, 300) adds over 100 red pixels; the second must restore the
		// exact count.
		MouseEvent click = new MouseEvent(o.canvas, MouseEvent.MOUSE_CLICKED, 0, 0, 300, 300, 1, false);
		fire(o.canvas, click);
		assertTrue(count(shot(o.canvas), red) > before + 100);
		fire(o.canvas, new MouseEvent(o.canvas, MouseEvent.MOUSE_CLICKED, 0, 0, 300, 300, 1, false));
		assertEquals(before, count(shot(o.canvas), red));
	}

	/** The largest |value| of the field map in medium 1 (rows 0..301). */
	private double medium1Peak()
	{
		double peak = 0;
		// myarray is read under the state's monitor.
		synchronized (o.state)
		{
			for (double[] column : o.state.myarray)
				for (int row = 0; row <= 301; row++) peak = Math.max(peak, Math.abs(column[row]));
		}
		return peak;
	}

	@Test
	public void transverseFieldAnimatesOnlyWhileShown() throws Exception
	{
		choose(o.controls.menuA, 1);
		double start = o.state.wt;
		// wt must move within 400 ms while the wave view shows. After switching back, a 100 ms
		// wait comes first, then wt must stay fixed for 300 ms.
		Thread.sleep(400);
		assertNotEquals(start, o.state.wt, 0.0);
		assertEquals(300, medium1Peak(), 1.0);
		choose(o.controls.menuA, 0);
		Thread.sleep(100);
		double stopped = o.state.wt;
		Thread.sleep(300);
		assertEquals(stopped, o.state.wt, 0.0);
	}

	@Test
	public void waveChoiceSetsOneFlagAndChangesTheMap() throws Exception
	{
		choose(o.controls.menuA, 1);
		// |Γ_H| is read first. The reflected wave then peaks at 300|Γ| and the total at 300(1 +
		// |Γ|), within 3.
		double r = o.state.Reflection_CoefH.Magnitude();
		choose(o.waves.c2);
		assertTrue(o.state.Reflected && !o.state.Incident && !o.state.Total);
		assertEquals(300*r, medium1Peak(), 3.0);
		choose(o.waves.c3);
		assertTrue(o.state.Total && !o.state.Incident && !o.state.Reflected);
		assertEquals(300*(1 + r), medium1Peak(), 3.0);
		choose(o.waves.c1);
		assertTrue(o.state.Incident && !o.state.Reflected && !o.state.Total);
		assertEquals(300, medium1Peak(), 1.0);
	}

	@Test
	public void standingWaveIsContinuousAtTheBoundaryAndEvanescentPastTheCriticalAngle() throws Exception
	{
		TextField[] f = o.inputs.fields;
		// Each polarization choice recomputes with the edited σ2. The standing wave at index 301
		// must equal |T| for the transverse component: H for parallel, E for perpendicular.
		for (String sigma : new String[] {"0", "1"})
			for (Checkbox polarization : new Checkbox[] {o.inputs.c1, o.inputs.c2})
			{
				f[4].setText(sigma);
				choose(polarization);
				Oblique_State s = o.state;
				Complex t = s.isPolarizationParallel ? s.Transmission_CoefH : s.Transmission_Coef;
				assertEquals(t.Magnitude(), s.xarrayTot_M[301], 1e-9);
			}
		// Going from ε_r1 = 4 into 1 at the default 45° is past the 30° critical angle. So the
		// field at index 603 must fall below 1% of its value at 302.
		f[0].setText("4");
		f[2].setText("1");
		f[4].setText("0");
		press(o.inputs.bupdate);
		assertTrue(o.state.xarrayTot_M[603] < 0.01*o.state.xarrayTot_M[302]);
	}

	@Test
	public void plotChoiceSetsWhichAndDrawsItsCurve() throws Exception
	{
		// c2 sets which to 2 and c5 sets PlotSW; c1 sets which back to 1 and clears PlotSW. Each
		// choice must change the painted graph.
		BufferedImage reflection = shot(o.graph);
		choose(o.graphControls.c2);
		assertEquals(2, o.state.which);
		BufferedImage transmission = shot(o.graph);
		assertFalse(same(reflection, transmission));
		choose(o.graphControls.c5);
		assertTrue(o.state.PlotSW);
		assertFalse(same(transmission, shot(o.graph)));
		choose(o.graphControls.c1);
		assertEquals(1, o.state.which);
		assertFalse(o.state.PlotSW);

		TextField[] f = o.inputs.fields;
		f[2].setText("4");
		f[4].setText("0");
		// 63.43° is the Brewster angle for ε_r 1 into 4, so max is 6343 and the reflection curve
		// is near zero there.
		f[6].setText("63.43");
		press(o.inputs.bupdate);
		assertEquals(6343, o.state.max, 0.0);
		assertEquals(0.0, o.state.ref_array[6343], 1e-4);
	}
}
