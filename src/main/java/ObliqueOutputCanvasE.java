/*
 * Builds a read-only text panel that lists three formula rows (incident, reflected and total
 * z-component) for the field selected by state.isPolarizationParallel. It shows E_z in V/m for
 * that case and H_z in A/m otherwise. Every value is recomputed on each repaint from the shared
 * Oblique_State, using a reflection coefficient, wave_impedance1 and theta1. Drawing is
 * double-buffered: paint fills a lazily created offscreen image through drawGraph and copies it to
 * the screen, and update skips the default background clear. Write and WriteC format a
 * non-negative number as a mantissa times a power of ten, the second with a "- j" prefix.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Keeps nothing computed between repaints; the only state it holds is the shared state reference
 * and the offscreen image with its Graphics.
 */
class ObliqueOutputCanvasE extends Canvas{

	/**
	 * The fonts are static and final, so all instances share them; drawGraph switches to
	 * normalfont before it draws the formula rows.
	 */
	private static final Font normalfont = new Font ("SansSerif", Font.PLAIN,  11);
	private static final Font normalfont2 = new Font ("SansSerif", Font.PLAIN,  12);
	private static final Font subfont = new Font ("SansSerif", Font.PLAIN, 10);
	private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
	private static final Font symbfont = new Font ("Serif", Font.PLAIN, 13);
	/**
	 * This is read on every drawGraph call and never written here, so the panel shows whatever the
	 * state holds when paint runs.
	 */
	Oblique_State state;
	/**
	 * The image is created on the first paint at the canvas size of that moment and reused
	 * afterwards; buf is its Graphics and lives as long as it does.
	 */
	private Image im; 
	private Graphics buf;
    /**
     * These are static, so a change affects every instance. prec2 sets the rounding of the
     * reflected and total rows in drawGraph, while the incident row and the reflection coefficient
     * use a fixed argument of 6.
     */
    public static int prec1 = 6;
    public static int prec2 = 6;


	/**
	 * Stores the caller's state reference, so later changes the caller makes to that object show
	 * up on the next repaint.
	 */
	public ObliqueOutputCanvasE(Oblique_State state) {
		super();
		this.state = state;
	}


    // Draws into an offscreen image first, then copies it to the screen
    public void paint(Graphics g) {    
    		// im doubles as the first-paint flag; later paints redraw into the same buf, so only
    		// the canvas size at the first paint decides the image size.
    		if (im == null) {    
   			im = createImage(getSize().width, getSize().height);
            		buf = im.getGraphics();
            		drawGraph(buf);
   		}  else {
       		drawGraph(buf);
		 }
        	// Copying the finished image in one call keeps the cleared, half-drawn buffer from
        	// ever reaching the screen.
        	g.drawImage(im, 0, 0,null);
    } 
  
	/**
	 * Canvas.update would first fill the canvas with the background colour and then call paint;
	 * going straight to paint avoids that flash, because the copied image already covers the area.
	 */
	public void update(Graphics g) {    
		paint(g); 
	}  

	/**
	 * Draws three rows at x = 10, stepping y by 18 pixels, so the rows sit at y = 15, 33 and 51.
	 */
	public void drawGraph(Graphics g) {

		int x3 = 10;
		int y = 15;


		// Needed because buf is reused across paints; without it, text from the previous state
		// would stay under the new rows.
		g.clearRect(0, 0, getSize().width, getSize().height);



		int fonto = 12;

		g.setFont(titlefont);

		g.setColor(Color.blue.darker());

		g.setFont(normalfont2);

		int dy = 14;
		int dyy = dy+4;

		String tmpz;

		// The true branch lists E_z derived from Reflection_Coef. The false branch lists H_z
		// derived from Reflection_CoefH, with wave_impedance1 dividing instead of multiplying.
		if(state.isPolarizationParallel) {

			g.setFont(normalfont);

			double RE1, RE2;	

			// Both parts of the coefficient are rounded (argument 6) before use, so the reflected
			// and total rows come from the rounded coefficient and not from the raw state value.
			RE1 = MaestroA.rounder(Complex.Real(state.Reflection_Coef), 6);
			RE2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef), 6);
			Complex RE3 = new Complex(RE1, RE2);

			// When IsVectorIn is true, the incident row is negative and the reflected and total
			// rows are shown negated. The else branch shows all three with their computed sign.
			if(state.IsVectorIn) {

				g.setColor(Color.magenta.darker());
				
				// The incident row uses only the real part of wave_impedance1, so it is a plain
				// real number. For example, Re = 377 and theta1 = 0 give "-377.0 H".
				MaestroG.subsubsubUn("", "E", "z", " = "+MaestroA.rounder(-1.0*Complex.Real(state.wave_impedance1)*Math.cos(state.theta1), 6)+" H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);
				y = y+dyy;


			// The reflected coefficient is cos(theta1) times RE3 times wave_impedance1, with both
			// factors kept complex.
			Complex Ctempz = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);	

			// The displayed value is -Ctempz: the real part is negated and the j sign is the
			// opposite of the sign of Im. For example, Ctempz = 0.3 + 0.4j shows "-0.3 - j 0.4",
			// and an Im of exactly 0 also takes this branch.
			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(-1.0*Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(-1.0*Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "E", "zR", " = ( "+tmpz+" ) H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);
			y = y+dyy;

			// This is the incident magnitude Re(eta1)cos(theta1) plus the reflected term, before
			// any sign change. Negating the whole sum next keeps the displayed total equal to the
			// displayed incident plus reflected rows.
			Ctempz = Complex.Add(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1), 6), Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1));	

			Ctempz = Complex.Multiply(-1.0, Ctempz);

			// Ctempz is already negated, so the j sign follows Im directly here, unlike the
			// reflected row above.
			if(Ctempz.Imaginary() >= 0)	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "E", "zT", " = ( "+tmpz+" ) H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);

			}
			else {

				g.setColor(Color.magenta.darker());
				
				// Same layout as the branch above, but the incident term keeps its positive sign.
				MaestroG.subsubsubUn("", "E", "z", " = "+MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1), 6)+" H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);
				y = y+dyy;


			Complex Ctempz = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);	

			// Shown exactly as computed, so 0.3 - 0.4j prints as "0.3 - j 0.4".
			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "E", "zR", " = ( "+tmpz+" ) H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);
			y = y+dyy;

			// The total is incident plus reflected with no negation in this branch, matching the
			// positive incident row.
			Ctempz = Complex.Add(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1), 6), Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1));	

			if(Ctempz.Imaginary() >= 0)	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "E", "zT", " = ( "+tmpz+" ) H", "0", " \u00e2", "z", "  [ V/m ]", g, fonto, x3, y);

			}


		}
		else {

			g.setFont(normalfont);

			double RE1, RE2;	

			// The non-parallel case reads the separate coefficient Reflection_CoefH, rounded the
			// same way as Reflection_Coef above.
			RE1 = MaestroA.rounder(Complex.Real(state.Reflection_CoefH), 6);
			RE2 = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH), 6);
			Complex RE3 = new Complex(RE1, RE2);



			// The sign pattern is mirrored from the E rows: here IsVectorIn gives a positive
			// incident row and unnegated reflected and total rows.
			if(state.IsVectorIn) {

				g.setColor(Color.blue);
				
				// The incident H coefficient is cos(theta1)/Re(eta1). For example, Re = 377 and
				// theta1 = 0 give about 0.002653 per unit E0 after rounding (argument 6).
				MaestroG.subsubsubUn("", "H", "z", " = "+MaestroA.rounder((1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1), 6)+" E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);
				y = y+dyy;

			// The reflected term divides by the full complex impedance, whereas the incident row
			// uses only its real part.
			Complex Ctempz = Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
			
			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "H", "zR", " = ( "+tmpz+" ) E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);
			y = y+dyy;

			// The total is the incident term plus the reflected term, shown as computed, so it
			// equals the sum of the two rows above.
			Ctempz = Complex.Add(MaestroA.rounder(Math.cos(state.theta1)/Complex.Real(state.wave_impedance1), 6), Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1));	

			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "H", "zT", " = ( "+tmpz+" ) E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);

			}
			else {

				g.setColor(Color.blue);
			
				// The incident H term is negative in this branch, the same case in which the E
				// branch shows a positive incident row.
				MaestroG.subsubsubUn("", "H", "z", " = "+MaestroA.rounder((-1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1), 6)+" E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);
				y = y+dyy;

			Complex Ctempz = Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1);
			
			// The value is shown negated, as in the E branch with IsVectorIn set: Ctempz = 0.001 +
			// 0.002j prints as "-0.001 - j 0.002".
			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(-1.0*Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(-1.0*Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "H", "zR", " = ( "+tmpz+" ) E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);
			y = y+dyy;

			Ctempz = Complex.Add(MaestroA.rounder(Math.cos(state.theta1)/Complex.Real(state.wave_impedance1), 6), Complex.Divide(Complex.Multiply(Math.cos(state.theta1), RE3), state.wave_impedance1));	

			// Negating the whole sum keeps the total row equal to the negated incident row plus
			// the negated reflected row.
			Ctempz = Complex.Multiply(-1.0, Ctempz);

			if(Ctempz.Imaginary() >= 0) 	tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));
			else tmpz = String.valueOf(MaestroA.rounder(Ctempz.Real(), prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()), prec2));

			MaestroG.subsubsubUn("", "H", "zT", " = ( "+tmpz+" ) E", "0", " \u00e2", "z", "  [ A /m ]", g, fonto, x3, y);

			}


		}

	
	}

	

	// Draws "= value" in scientific notation, with the power of ten as superscript
	public void Write(Graphics g, double test, int fonto, int x, int y) {

		// Any value below 1e-15 prints as 0.0, including zero and every negative number. A NaN
		// matches no branch at all, so nothing is drawn.
		if(test < 1e-15) {
			
			MaestroG.superscripter("  =  0.0","", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-15 && test < 1e-14) {
			
			// Each band [10^k, 10^(k+1)) multiplies test by 10^-k, rounds it with MaestroA.rounder
			// (argument 5) and writes k as the superscript. For example, 0.00345 falls in [1e-3,
			// 1e-2), becomes 3.45 and is drawn as 3.45 x 10 with superscript -3.
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e15, 5)+"  x  10","-15", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-14 && test < 1e-13) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e14, 5)+"  x  10","-14", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-13 && test < 1e-12) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e13, 5)+"  x  10","-13", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-12 && test < 1e-11) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e12, 5)+"  x  10","-12", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-11 && test < 1e-10) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e11, 5)+"  x  10","-11", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-10 && test < 1e-9) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e10, 5)+"  x  10","-10", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-9 && test < 1e-8) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e9, 5)+"  x  10","-9", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-8 && test < 1e-7) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e8, 5)+"  x  10","-8", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-7 && test < 1e-6) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e7, 5)+"  x  10","-7", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-6 && test < 1e-5) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e6, 5)+"  x  10","-6", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-5 && test < 1e-4) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e5, 5)+"  x  10","-5", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-4 && test < 1e-3) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e4, 5)+"  x  10","-4", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-3 && test < 1e-2) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e3, 5)+"  x  10","-3", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e-2 && test < 1e-1) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e2, 5)+"  x  10","-2", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-1 && test < 1) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e1, 5)+"  x  10","-1", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1 && test < 10) {
			
			// From 1 up to, but not including, 100, no power of ten is drawn and the value is only
			// rounded, so 42.5 shows as "= 42.5".
			MaestroG.superscripter("  =  "+MaestroA.rounder(test, 5)+"  ","", " ",  g,  fonto, x, y);
		}
		else if(test >= 10 && test < 1e2) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test, 5)+"  ","", " ",  g,  fonto, x, y);
		}

		else if(test >= 1e2 && test < 1e3) {
			
			// From 100 upward the exponent comes back. For example, 2500 falls in [1e3, 1e4), is
			// scaled to 2.5 and gets superscript 3.
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-2, 5)+"  x  10","2", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e3 && test < 1e4) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-3, 5)+"  x  10","3", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e4 && test < 1e5) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-4, 5)+"  x  10","4", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e5 && test < 1e6) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-5, 5)+"  x  10","5", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e6 && test < 1e7) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-6, 5)+"  x  10","6", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e7 && test < 1e8) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-7, 5)+"  x  10","7", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e8 && test < 1e9) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-8, 5)+"  x  10","8", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e9 && test < 1e10) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-9, 5)+"  x  10","9", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e10 && test < 1e11) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-10, 5)+"  x  10","10", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e11 && test < 1e12) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-11, 5)+"  x  10","11", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e12 && test < 1e13) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-12, 5)+"  x  10","12", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e13 && test < 1e14) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-13, 5)+"  x  10","13", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e14 && test < 1e15) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-14, 5)+"  x  10","14", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e15 && test < 1e16) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-15, 5)+"  x  10","15", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e16 && test < 1e17) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-16, 5)+"  x  10","16", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e17 && test < 1e18) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-17, 5)+"  x  10","17", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e18 && test < 1e19) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-18, 5)+"  x  10","18", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e19 && test < 1e20) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-19, 5)+"  x  10","19", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e20 && test < 1e21) {
			
			MaestroG.superscripter("  =  "+MaestroA.rounder(test*1.0e-20, 5)+"  x  10","20", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e21) {
			
			// At 1e21 or more the raw double text is used, which Java writes in its own E
			// notation, for example "1.0E21", with no superscript.
			MaestroG.superscripter("  =  "+test+"","", " ",  g,  fonto, x, y);
		}

	}



	// Same as Write, but shows the value as a negative imaginary number ("- j ...")
	public void WriteC(Graphics g, double test, int fonto, int x, int y) {

		// The zero band prints a plain 0.0 without the "- j" prefix, unlike every other band.
		if(test < 1e-15) {
			
			MaestroG.superscripter("  =  0.0","", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-15 && test < 1e-14) {
			
			// The bands match Write exactly, with "- j " placed before the mantissa. For example,
			// 2e-5 shows "- j 2.0 x 10" with superscript -5, so the caller passes the magnitude of
			// the negative imaginary part.
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e15, 5)+"  x  10","-15", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-14 && test < 1e-13) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e14, 5)+"  x  10","-14", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-13 && test < 1e-12) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e13, 5)+"  x  10","-13", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-12 && test < 1e-11) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e12, 5)+"  x  10","-12", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-11 && test < 1e-10) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e11, 5)+"  x  10","-11", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-10 && test < 1e-9) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e10, 5)+"  x  10","-10", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-9 && test < 1e-8) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e9, 5)+"  x  10","-9", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-8 && test < 1e-7) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e8, 5)+"  x  10","-8", " ",  g,  fonto, x, y);
		}
		else if(test >= 1e-7 && test < 1e-6) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e7, 5)+"  x  10","-7", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-6 && test < 1e-5) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e6, 5)+"  x  10","-6", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-5 && test < 1e-4) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e5, 5)+"  x  10","-5", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-4 && test < 1e-3) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e4, 5)+"  x  10","-4", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-3 && test < 1e-2) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e3, 5)+"  x  10","-3", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e-2 && test < 1e-1) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e2, 5)+"  x  10","-2", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e-1 && test < 1) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e1, 5)+"  x  10","-1", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1 && test < 10) {
			
			// As in Write, values from 1 up to, but not including, 100 get no exponent: 7.25 shows
			// as "- j 7.25".
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test, 5)+"  ","", " ",  g,  fonto, x, y);
		}
		else if(test >= 10 && test < 1e2) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test, 5)+"  ","", " ",  g,  fonto, x, y);
		}

		else if(test >= 1e2 && test < 1e3) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-2, 5)+"  x  10","2", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e3 && test < 1e4) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-3, 5)+"  x  10","3", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e4 && test < 1e5) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-4, 5)+"  x  10","4", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e5 && test < 1e6) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-5, 5)+"  x  10","5", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e6 && test < 1e7) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-6, 5)+"  x  10","6", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e7 && test < 1e8) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-7, 5)+"  x  10","7", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e8 && test < 1e9) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-8, 5)+"  x  10","8", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e9 && test < 1e10) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-9, 5)+"  x  10","9", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e10 && test < 1e11) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-10, 5)+"  x  10","10", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e11 && test < 1e12) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-11, 5)+"  x  10","11", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e12 && test < 1e13) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-12, 5)+"  x  10","12", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e13 && test < 1e14) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-13, 5)+"  x  10","13", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e14 && test < 1e15) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-14, 5)+"  x  10","14", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e15 && test < 1e16) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-15, 5)+"  x  10","15", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e16 && test < 1e17) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-16, 5)+"  x  10","16", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e17 && test < 1e18) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-17, 5)+"  x  10","17", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e18 && test < 1e19) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-18, 5)+"  x  10","18", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e19 && test < 1e20) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-19, 5)+"  x  10","19", " ",  g,  fonto, x, y);
		}		

		else if(test >= 1e20 && test < 1e21) {
			
			MaestroG.superscripter("  =  - j "+MaestroA.rounder(test*1.0e-20, 5)+"  x  10","20", " ",  g,  fonto, x, y);
		}		
		else if(test >= 1e21) {
			
			// At 1e21 or more the raw Double text follows "- j". As in Write, a NaN falls through
			// every test and nothing is drawn.
			MaestroG.superscripter("  =  - j "+test+"","", " ",  g,  fonto, x, y);
		}

	}


}
