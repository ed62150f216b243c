/*
 * Draws a text panel of field expressions for the incident, reflected and transmitted waves of an
 * oblique-incidence case, using values read from the shared Oblique_State. paint renders into an
 * off-screen image through drawGraph and then copies that image to the screen; update is routed to
 * paint. drawGraph picks one of four layouts from two state flags: isPolarizationParallel picks
 * the TM or TE text, and IsVectorIn picks the icon and the sign conventions. Every layout moves
 * down one running y coordinate, so each line's position depends on all the lines drawn before it.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class ObliqueOutputCanvasC extends Canvas {

	/**
	 * The title and heading use these fonts directly; the equation lines pass the size in fonto to
	 * the MaestroG helpers.
	 */
	private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
	private static final Font normalfont2 = new Font("SansSerif", Font.PLAIN, 12);

	private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
	private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);

	private static final Font symbfont = new Font("Serif", Font.PLAIN, 13);

	/**
	 * Shared state, read on every repaint and never written here: coefficients, wave_impedance1,
	 * theta1, cosgeom2, singeom2 and the two flags.
	 */
	Oblique_State state;

	/**
	 * Keeps a reference to the caller's state object, so later changes to it appear on the next
	 * repaint.
	 */
	public ObliqueOutputCanvasC(Oblique_State state) {
		super();
		this.state = state;
	}

	/**
	 * Off-screen buffer and its Graphics; both are created together on the first paint and reused
	 * after that.
	 */
	private Image im;
	private Graphics buf;

	/**
	 * Double buffering: the frame is built in the image and copied in one drawImage call. The
	 * image is sized once from the canvas size at the first paint, so a later resize keeps the
	 * first size.
	 */
	public void paint(Graphics g) {
		// Create image
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} else
			drawGraph(buf);

		g.drawImage(im, 0, 0, null);

	}

	/**
	 * AWT's default update clears the canvas before calling paint; skipping that clear lets the
	 * buffered image replace the old frame without a blank flash.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Rebuilds the whole buffer from the current state on every call. The Graphics must be a
	 * Graphics2D, or the cast throws ClassCastException.
	 */
	public void drawGraph(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// x is the base for the icon position, x3 is the left edge of the equation lines and x4 is
		// the left edge of the polarization heading.
		int x = 5, x3 = 10, x4 = 35;
		int y = 25;

		// Wipes the buffer first, because it is reused and would otherwise keep text from the
		// previous frame.
		g.clearRect(0, 0, getSize().width, getSize().height);

		// Font size handed to each MaestroG text call.
		int fonto = 11;

		g.setFont(titlefont);
		g.setColor(Color.blue.darker());

		g.drawString("Output", 20, 20);

		g.setFont(normalfont2);

		// dy spaces the header area; dyy is the spacing between equation lines, and each section
		// adds 5 more. Trace: y goes from 25 to 44 for the heading, then to 62 for "Incident
		// Wave", 80 for the first field line, and so on.
		int dy = 14;
		int dyy = dy + 4;

		// The icon sits at (15, 39), just above and left of the heading baseline at y = 44. Both
		// xpos/ypos and xpos2/ypos2 hold these same values.
		double radiusH = 6.0;

		double xpos = x + 10;
		double ypos2 = y + dy;

		double xpos2 = x + 10;
		double ypos = y + dy;

		y += dy + 5;

		// TM layout: H has only a y component and E has x and z components. The TE branch below
		// swaps the roles of E and H.
		if (state.isPolarizationParallel) {
			// /  Polarization parallel

			g.setColor(Color.blue);
			g.drawString("Parallel Polarization ( TM )", x4, y);
			y += dyy;
			g.setFont(normalfont);

			// In this branch the H-type coefficients (the ...CoefH fields) scale H_y, and
			// Reflection_Coef/Transmission_Coef scale the E components. Each part goes through
			// MaestroA.rounder with 6 before it is shown or used.
			double R1 = MaestroA.rounder(Complex.Real(state.Reflection_CoefH), 6);
			double R2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH), 6);
			Complex R3 = new Complex(R1, R2);

			double T1 = MaestroA.rounder(Complex.Real(state.Transmission_CoefH), 6);
			double T2 = MaestroA.rounder(Complex.Imaginary(state.Transmission_CoefH), 6);
			Complex T3 = new Complex(T1, T2);

			double RE1 = MaestroA.rounder(Complex.Real(state.Reflection_Coef), 6);
			double RE2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef), 6);
			Complex RE3 = new Complex(RE1, RE2);

			double TE1 = MaestroA.rounder(Complex.Real(state.Transmission_Coef), 6);
			double TE2 = MaestroA.rounder(Complex.Imaginary(state.Transmission_Coef), 6);
			Complex TE3 = new Complex(TE1, TE2);

			// Selects the "into the page" form: a circle with a cross, and incident H_y = -H0, so
			// every displayed component carries the opposite sign from the else branch.
			if (state.IsVectorIn == true) {
				// Fills white first so the cross and outline are drawn on a clean disc. The two
				// diagonals run from one corner to the other of a square of side radiusH centred
				// on the icon.
				MaestroG.fillCircleThick(g, xpos2, ypos2 , radiusH, 2 , Color.white);
				MaestroG.drawLineThick(g,( xpos2 - radiusH / 2.0), (ypos2 - radiusH / 2.0) , ( xpos2+ radiusH / 2.0), (ypos2 + radiusH / 2.0) ,1 , Color.blue);
				MaestroG.drawLineThick(g, (  xpos2+ radiusH / 2.0), ( ypos2 - radiusH / 2.0), ( xpos2- radiusH / 2.0), ( ypos2+ radiusH / 2.0),1 , Color.blue);
				MaestroG.drawCircleThick(g, xpos2, ypos2 , radiusH, 2 , Color.blue);			
								
				

				g.setColor(Color.black);

				// Antialiasing is already on from the start of drawGraph; setting it again here
				// changes nothing.
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

				// The label goes to the same multi-part helper as the equations, with every
				// subscript and superscript slot left empty.
				MaestroG.subsubsub("Incident Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				MaestroG.subsubsubUn3("","H","y", " = - H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				// Incident E_x uses only the real part of wave_impedance1. Example: Re = 377 and
				// theta1 = 0 give -377.0 times H0.
				MaestroG.subsubsubUn3("","E","x", " = " + MaestroA.rounder(-1 * Complex.Real(state.wave_impedance1) * Math.cos(state.theta1), 6) + " H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				MaestroG.subsubsubUn3("","E","z", " = " + MaestroA.rounder(Complex.Real(state.wave_impedance1) * Math.sin(state.theta1), 6) + " H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);


				y += dyy + 5;
				g.setColor(Color.black);

				MaestroG.subsubsub("Reflected Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// Complex.Multiply by (-1, 0) negates the rounded coefficient before it is turned
				// into text.
				MaestroG.subsubsubUn3("","H","y", " = ( " + Complex.Multiply(R3, new Complex(-1, 0)) + " ) H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				// The product order is cos(theta1) times the rounded coefficient times the complex
				// wave_impedance1. Ctempz is built from cos and is shown as the E_x line; Ctempx
				// is built from sin and is shown as E_z.
				Complex Ctempz = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
				Complex Ctempx = Complex.Multiply(Complex.Multiply(Math.sin(state.theta1), RE3), state.wave_impedance1);

				String tmpz;
				// Formats the negation of the value by hand: the real part is negated and the sign
				// word is flipped. Example: Ctempz = 2 + j3 shows "-2.0 - j 3.0"; Ctempz = 2 - j3
				// shows "-2.0 + j 3.0". An imaginary part of exactly 0 prints as "- j 0.0".
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","x", " = ( " + tmpz + " ) H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				String tmpx;
				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","z", " = ( " + tmpx + " ) H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy + 5;
				g.setColor(Color.black);
				
				MaestroG.subsubsub("Transmitted Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// Transmitted H_y: the rounded transmission coefficient, negated as in the
				// reflected line.
				MaestroG.subsubsubUn3("","H","y", " = ( " + Complex.Multiply(T3, new Complex(-1, 0)) + " ) H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				// The transmitted lines use the precomputed cosgeom2 and singeom2 from the state
				// in place of cos/sin of theta1, but keep wave_impedance1.
				Ctempz = Complex.Multiply(Complex.Multiply(state.cosgeom2, TE3), state.wave_impedance1);
				// Ctempx is negated here and negated again by the formatting below, so the E_z
				// line shows singeom2·TE3·Z1 with its own sign. Example: 0.5 + j0.2 becomes -0.5 -
				// j0.2, which prints as "0.5 + j 0.2".
				Ctempx = Complex.Multiply(-1, Complex.Multiply(Complex.Multiply(state.singeom2, TE3), state.wave_impedance1));
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","x", " = ( " + tmpz + " ) H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","z", " = ( " + tmpx + " ) H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);

			} else { // /// VectorIn == false
				// "Out of the page" form: a small 1-pixel-radius circle stands in for the dot
				// inside the outline.
				MaestroG.fillCircleThick(g, xpos, ypos , radiusH, 2 , Color.white);
				MaestroG.drawCircleThick(g, xpos, ypos , 1.0, 2 , Color.blue);
				MaestroG.drawCircleThick(g, xpos, ypos , radiusH, 2 , Color.blue);	

				g.setColor(Color.black);

				MaestroG.subsubsub("Incident Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// Incident H_y = +H0 here, so the lines below print the values with their own
				// signs, unlike the negating format above.
				MaestroG.subsubsubUn3("","H","y", " = H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				MaestroG.subsubsubUn3("","E","x", " = " + MaestroA.rounder(Complex.Real(state.wave_impedance1) * Math.cos(state.theta1), 6) + " H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);


				y += dyy;

				MaestroG.subsubsubUn3("","E","z", " = " + MaestroA.rounder(-1 * Complex.Real(state.wave_impedance1) * Math.sin(state.theta1), 6) + " H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy + 5;
				g.setColor(Color.black);

				MaestroG.subsubsub("Reflected Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// R3 is printed through its own string conversion with no negation.
				MaestroG.subsubsubUn3("","H","y", " = ( " + R3 + " ) H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);


				y += dyy;

				g.setColor(Color.magenta.darker());

				Complex Ctempz = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
				Complex Ctempx = Complex.Multiply(Complex.Multiply(Math.sin(state.theta1), RE3), state.wave_impedance1);

				String tmpz;
				// Prints the value with its own sign: 2 + j3 shows "2.0 + j 3.0", and 2 - j3 shows
				// "2.0 - j 3.0", because the magnitude of the imaginary part always follows the
				// sign word.
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","x", " = ( " + tmpz + " ) H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				String tmpx;
				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}
				MaestroG.subsubsubUn3("","E","z", " = ( " + tmpx + " ) H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);
				
				y += dyy + 5;
				g.setColor(Color.black);
				
				MaestroG.subsubsub("Transmitted Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);
				
				MaestroG.subsubsubUn3("","H","y", " = ( " + T3 + " ) H", "0", " y", "^", "  [ A /m ]", g, fonto, x3, y);


				

				y += dyy;

				g.setColor(Color.magenta.darker());

				Ctempz = Complex.Multiply(Complex.Multiply(state.cosgeom2, TE3), state.wave_impedance1);
				// The same single negation as above, but this branch does not negate again in its
				// formatting, so the E_z line shows the negated product.
				Ctempx = Complex.Multiply(-1, Complex.Multiply(Complex.Multiply(state.singeom2, TE3), state.wave_impedance1));
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}
				MaestroG.subsubsubUn3("","E","x", " = ( " + tmpz + " ) H", "0", " x", "^", "  [ V /m ]", g, fonto, x3, y);
				
				y += dyy;

				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","E","z", " = ( " + tmpx + " ) H", "0", " z", "^", "  [ V /m ]", g, fonto, x3, y);

			}

		} // // Polarization parallel
		else { // / Polarization perpendicular
			// TE layout: E has only a y component and H has x and z components, in magenta and
			// blue, the reverse of the TM colours.
			g.setColor(Color.magenta.darker());
			g.drawString("Perpendicular Polarization ( TE )", x4, y);
			y += dyy;
			g.setFont(normalfont);

			// The coefficient roles are reversed from the TM branch:
			// Reflection_Coef/Transmission_Coef scale E_y, and the ...CoefH fields scale the H
			// components.
			double R1 = MaestroA.rounder(Complex.Real(state.Reflection_Coef), 6);
			double R2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef), 6);
			Complex R3 = new Complex(R1, R2);

			double T1 = MaestroA.rounder(Complex.Real(state.Transmission_Coef), 6);
			double T2 = MaestroA.rounder(Complex.Imaginary(state.Transmission_Coef), 6);
			Complex T3 = new Complex(T1, T2);

			double RE1 = MaestroA.rounder(Complex.Real(state.Reflection_CoefH), 6);
			double RE2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH), 6);
			Complex RE3 = new Complex(RE1, RE2);

			double TE1 = MaestroA.rounder(Complex.Real(state.Transmission_CoefH), 6);
			double TE2 = MaestroA.rounder(Complex.Imaginary(state.Transmission_CoefH), 6);
			Complex TE3 = new Complex(TE1, TE2);
			
			// Into-the-page form for TE: incident E_y = -E0, with a cross icon in magenta.
			if (state.IsVectorIn == true) { // ///Vector has been entered
				MaestroG.fillCircleThick(g, xpos2, ypos2 , radiusH, 2 , Color.white);
				MaestroG.drawLineThick(g,( xpos2 - radiusH / 2.0), (ypos2 - radiusH / 2.0) , ( xpos2+ radiusH / 2.0), (ypos2 + radiusH / 2.0) ,1 , Color.magenta.darker());
				MaestroG.drawLineThick(g, (  xpos2+ radiusH / 2.0), ( ypos2 - radiusH / 2.0), ( xpos2- radiusH / 2.0), ( ypos2+ radiusH / 2.0),1 , Color.magenta.darker());
				MaestroG.drawCircleThick(g, xpos2, ypos2 , radiusH, 2 , Color.magenta.darker());			

				g.setColor(Color.black);

				g.setColor(Color.black);

				MaestroG.subsubsub("Incident Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				MaestroG.subsubsubUn3("","E","y", " = - E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);


				y += dyy;

				g.setColor(Color.blue);

				// Divides 1 by the real part of wave_impedance1, so a real part of 0 yields
				// Infinity or NaN in the text, not an exception.
				MaestroG.subsubsubUn3("","H","x", " = " + MaestroA.rounder((1 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1), 6) + " E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);


				y += dyy;

				MaestroG.subsubsubUn3("","H","z", " = " + MaestroA.rounder((-1 / Complex.Real(state.wave_impedance1)) * Math.sin(state.theta1), 6) + " E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy + 5;
				g.setColor(Color.black);

				MaestroG.subsubsub("Reflected Wave","","","","","","",g, fonto, x3, y);


				y += dyy;

				g.setColor(Color.magenta.darker());

				MaestroG.subsubsubUn3("","E","y", " = ( " + Complex.Multiply(R3, new Complex(-1, 0)) + " ) E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);


				y += dyy;

				g.setColor(Color.blue);

				// H components divide by the complex wave_impedance1, where the TM branch
				// multiplied; Ctempz (from cos) is labelled H_x and Ctempx (from sin) H_z.
				Complex Ctempz = Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
				Complex Ctempx = Complex.Divide(Complex.Multiply(Math.sin(state.theta1), RE3), state.wave_impedance1);

				String tmpz;
				// In this TE into-the-page branch the value is printed with its own sign, unlike
				// the TM into-the-page branch, which negates it.
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","x", " = ( " + tmpz + " ) E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);


				y += dyy;

				String tmpx;
				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","z", " = ( " + tmpx + " ) E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy + 5;
				g.setColor(Color.black);

				MaestroG.subsubsub("Transmitted Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				// Transmitted E_y is the negated, rounded transmission coefficient.
				MaestroG.subsubsubUn3("","E","y", " = ( " + Complex.Multiply(T3, new Complex(-1, 0)) + " ) E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// Uses the state's cosgeom2 and singeom2 with the same division by
				// wave_impedance1. Ctempx is negated once and printed as it is.
				Ctempz = Complex.Divide(Complex.Multiply(state.cosgeom2, TE3), state.wave_impedance1);
				Ctempx = Complex.Multiply(-1, Complex.Divide(Complex.Multiply(state.singeom2, TE3), state.wave_impedance1));
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","x", " = ( " + tmpz + " ) E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","z", " = ( " + tmpx + " ) E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);

			}
			else { // /// VectorIn == false

				// Out-of-the-page TE form: a dot icon in magenta, and incident E_y = +E0.
				MaestroG.fillCircleThick(g, xpos, ypos , radiusH, 2 , Color.white);
				MaestroG.drawCircleThick(g, xpos, ypos , 1.0, 2 , Color.magenta.darker());
				MaestroG.drawCircleThick(g, xpos, ypos , radiusH, 2 , Color.magenta.darker());	


				// This colour is overwritten by the next line before anything is drawn with it.
				g.setColor(Color.magenta.darker());

				g.setColor(Color.black);

				MaestroG.subsubsub("Incident Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				MaestroG.subsubsubUn3("","E","y", " = E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				// Signs are the reverse of the into-the-page TE lines: -cos over Re(Z1) for H_x
				// and +sin over Re(Z1) for H_z.
				MaestroG.subsubsubUn3("","H","x", " = " + MaestroA.rounder((-1 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1), 6) + " E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				MaestroG.subsubsubUn3("","H","z", " = " + MaestroA.rounder((1 / Complex.Real(state.wave_impedance1)) * Math.sin(state.theta1), 6) + " E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);


				y += dyy + 5;
				g.setColor(Color.black);

				MaestroG.subsubsub("Reflected Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				// Reflected E_y prints R3 as it is; the H lines below negate their values.
				MaestroG.subsubsubUn3("","E","y", " = ( " + R3 + " ) E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);


				y += dyy;

				g.setColor(Color.blue);

				Complex Ctempz = Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
				Complex Ctempx = Complex.Divide(Complex.Multiply(Math.sin(state.theta1), RE3), state.wave_impedance1);

				String tmpz;
				// Negating format, as in the TM into-the-page branch. Example: Ctempz = -0.001 +
				// j0.002 prints "0.001 - j 0.002".
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","x", " = ( " + tmpz + " ) E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				String tmpx;
				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","z", " = ( " + tmpx + " ) E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy + 5;

				g.setColor(Color.black);

				MaestroG.subsubsub("Transmitted Wave","","","","","","",g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.magenta.darker());

				MaestroG.subsubsubUn3("","E","y", " = ( " + T3 + " ) E", "0", " y", "^", "  [ V /m ]", g, fonto, x3, y);

				y += dyy;

				g.setColor(Color.blue);

				Ctempz = Complex.Divide(Complex.Multiply(state.cosgeom2, TE3), state.wave_impedance1);
				// Ctempx is negated here and again by the negating format below, so H_z shows
				// singeom2·TE3/Z1 with its own sign.
				Ctempx = Complex.Multiply(-1, Complex.Divide(Complex.Multiply(state.singeom2, TE3), state.wave_impedance1));
				if (Ctempz.Imaginary() >= 0) {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				} else {
					tmpz = String.valueOf(MaestroA.rounder(-1 * Ctempz.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","x", " = ( " + tmpz + " ) E", "0", " x", "^", "  [ A /m ]", g, fonto, x3, y);

				y += dyy;

				// Same negating format; an imaginary part of exactly 0 takes this first arm and
				// prints "- j 0.0".
				if (Ctempx.Imaginary() >= 0) {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				} else {
					tmpx = String.valueOf(MaestroA.rounder(-1 * Ctempx.Real(), 6)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(Ctempx.Imaginary()), 6));
				}

				MaestroG.subsubsubUn3("","H","z", " = ( " + tmpx + " ) E", "0", " z", "^", "  [ A /m ]", g, fonto, x3, y);

			}
		}

	}

}
