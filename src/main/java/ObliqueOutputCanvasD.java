/*
 * Renders the reflection and transmission coefficients held in a shared Oblique_State as three
 * stacked field equations (incident, reflected, transmitted) on an AWT canvas. Drawing goes first
 * into an off-screen image and is then copied to the screen. paint creates that image and its
 * Graphics on the first call and hands the same Graphics to drawGraph on every call, and update is
 * routed to paint so the screen is not cleared between frames. drawGraph chooses the H-field or
 * E-field coefficient pair from the state's polarization flag, and the sign of each displayed
 * value from its IsVectorIn flag. Write and WriteC print a magnitude in
 * mantissa-times-power-of-ten form.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

/**
 * The canvas holds no copy of the coefficients: each redraw reads the current fields of state, so
 * the display only changes when paint runs again after the state is updated.
 */
class ObliqueOutputCanvasD extends Canvas {

    /**
     * Static fonts shared by every instance; the text lines end up in normalfont, because each
     * polarization branch sets it before drawing, while the size passed to MaestroG is the
     * separate fonto value of 12.
     */
    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
    private static final Font normalfont2 = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);

    private static final Font symbfont = new Font("Serif", Font.PLAIN, 13);
    /**
     * Only read by drawGraph; the constructor stores the caller's object itself, so this canvas
     * and the code that fills the state see the same values.
     */
    Oblique_State state;
    /**
     * Off-screen image and its Graphics; both stay null until the first paint and are then reused
     * by every later paint at the size the canvas had at that moment.
     */
    private Image im;
    private Graphics buf;
    /**
     * Static, so a change applies to every instance at its next redraw. prec2 is the places
     * argument given to MaestroA.rounder for each displayed real and imaginary part.
     */
    public static  int prec1=6;
    public static  int prec2=6;

    /**
     * Keeps the given state by reference; no image or Graphics is created here, only in paint.
     */
    public ObliqueOutputCanvasD(Oblique_State state) {
        this.state = state;
    }

public void paint(Graphics g) {

// Building the buffer on first paint means getSize() is read while the canvas is being shown
// rather than at construction, and createImage is called on a component that is already on screen.
if(im==null) {
	im = createImage(this.getSize().width, this.getSize().height);
	buf = im.getGraphics();
	drawGraph(buf);
	}
else {
	// Later paints reuse the same buffer; drawGraph clears it first, so nothing from the previous
	// frame remains before the copy below.
	drawGraph(buf);
	}
	// The buffer is copied at the origin with no image observer, which is enough because the image
	// is fully drawn in memory before this call.
	g.drawImage(im, 0, 0, null);
}
    /**
     * Canvas.update clears the background before calling paint; calling paint directly skips that
     * clear, so the copied buffer replaces the old frame without a blank flash.
     */
    public void update(Graphics g) {
        paint(g);
    }
    /**
     * Draws three lines at x = 10: the incident field, the reflected field with its coefficient,
     * and the transmitted field with its coefficient. y starts at 15 and grows by dyy after each
     * of the first two lines, placing the rows at y = 15, 33 and 51.
     */
    public void drawGraph(Graphics g)
    {
    double R1,R2,T1,T2;
    int x3=10;
    int y=15;
    String tmpz;
    // Wipes the previous frame, since paint hands drawGraph the same buffer every time.
    g.clearRect(0, 0, this.getSize().width,this.getSize().height);
    int fonto=12;
    g.setFont(titlefont);

    g.setColor(Color.blue.darker());
    g.setFont(normalfont2);
    // dyy is the vertical step between rows: 14 + 4 = 18 pixels.
    int dy=14;
    int dyy;
    dyy=dy+4;

    // The flag selects which coefficient pair is shown; both branches draw the same three-row
    // layout and differ in field letter, units, colour and which coefficients are read.
    if(state.isPolarizationParallel) {
        g.setFont(normalfont);
     // With parallel polarization, the H-field coefficients (Reflection_CoefH, Transmission_CoefH)
     // become R3 and T3 and drive the display. The else branch uses the E-field pair instead.
     // Each part passes through MaestroA.rounder twice: here with 6, and
     // again with prec2 when formatted.
     R1=MaestroA.rounder(Complex.Real(state.Reflection_CoefH),6);
     R2=MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH),6);
     Complex R3=new Complex(R1,R2);
     T1=MaestroA.rounder(Complex.Real(state.Transmission_CoefH),6);
     T2=MaestroA.rounder(Complex.Imaginary(state.Transmission_CoefH),6);
     Complex T3=new Complex(T1,T2);

     // When IsVectorIn is true the incident row reads H0 and the coefficients are shown as stored;
     // otherwise the else branch shows - H0 and negates both coefficients.
     if(state.IsVectorIn) {
        g.setColor(Color.blue);
     MaestroG.subsubsubUn("","H","y"," = H","0"," \u00e2","y","  [ A /m ]",g,fonto,x3,y);        y+=dyy;
     Complex Ctempz=R3;
     // The sign of the imaginary part picks " + j " or " - j " and its absolute value follows, so
     // R3 = 0.25 - 0.1j is shown as 0.25 - j 0.1. A stored -0.0 passes the >= 0 test and shows as
     // + j 0.0.
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
                                else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));

     // The formatted coefficient is wrapped in parentheses and multiplied by H0 in the label; y
     // then advances to the third row.
     MaestroG.subsubsubUn("","H","yR"," = ( "+tmpz+" ) H","0"," \u00e2","y","  [ A/m ]",g,fonto,x3,y);        y+=dyy;
     Ctempz=T3;
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     // Last row of this branch; y is not advanced because nothing is drawn below it.
     MaestroG.subsubsubUn("","H","yT"," = ( "+tmpz+" ) H","0"," \u00e2","y","  [ A/m ]",g,fonto,x3,y);
     }
     else {
        g.setColor(Color.blue);
     MaestroG.subsubsubUn("","H","y"," = - H","0"," \u00e2","y","  [ A /m ]",g,fonto,x3,y);        y+=dyy;
     // The coefficient is multiplied by -1.0 before formatting, so a stored R3 = 0.3 + 0.2j
     // appears as -0.3 - j 0.2, matching the minus sign on the incident row.
     Complex Ctempz=Complex.Multiply(-1.0,R3);
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
                                else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));

     MaestroG.subsubsubUn("","H","yR"," = ( "+tmpz+" ) H","0"," \u00e2","y","  [ A/m ]",g,fonto,x3,y);        y+=dyy;
     // Same negation for the transmission coefficient, so both displayed coefficients carry the
     // sign flip.
     Ctempz=Complex.Multiply(-1.0,T3);
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     MaestroG.subsubsubUn("","H","yT"," = ( "+tmpz+" ) H","0"," \u00e2","y","  [ A/m ]",g,fonto,x3,y);
     }
 }
     else {

 // The E-field pair Reflection_Coef and Transmission_Coef is rounded to 6 places as in the
 // parallel branch, then drawn in dark magenta with V/m units instead of blue and A/m.
 g.setFont(normalfont);
     R1=MaestroA.rounder(Complex.Real(state.Reflection_Coef),6);
     R2=MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef),6);
     Complex R3=new Complex(R1,R2);
     T1=MaestroA.rounder(Complex.Real(state.Transmission_Coef),6);
     T2=MaestroA.rounder(Complex.Imaginary(state.Transmission_Coef),6);
     Complex T3=new Complex(T1,T2);

 // Same sign rule as the parallel branch: E0 with the stored coefficients, or - E0 with both
 // coefficients negated.
 if(state.IsVectorIn) {
     g.setColor(Color.magenta.darker());
     MaestroG.subsubsubUn("","E","y"," = E","0"," \u00e2","y","  [ V /m ]",g,fonto,x3,y);        y+=dyy;
     Complex Ctempz=R3;
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
                                else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     MaestroG.subsubsubUn("","E","yR"," = ( "+tmpz+" ) E","0"," \u00e2","y","  [ V/m ]",g,fonto,x3,y);        y+=dyy;
     Ctempz=T3;
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     MaestroG.subsubsubUn("","E","yT"," = ( "+tmpz+" ) E","0"," \u00e2","y","  [ V/m ]",g,fonto,x3,y);
     }
     else {
         g.setColor(Color.magenta.darker());
     MaestroG.subsubsubUn("","E","y"," = - E","0"," \u00e2","y","  [ V/m ]",g,fonto,x3,y);    y+=dyy;
     // Both parts are negated, so the displayed reflected coefficient has the opposite signs of
     // the stored one, e.g. stored -0.4 + j 0.1 shows as 0.4 - j 0.1.
     Complex Ctempz=Complex.Multiply(-1.0,R3);
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
                                else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     MaestroG.subsubsubUn("","E","yR"," = ( "+tmpz+" ) E","0"," \u00e2","y","  [ V/m ]",g,fonto,x3,y);        y+=dyy;
     Ctempz=Complex.Multiply(-1.0,T3);
     if (Ctempz.Imaginary() >= 0)
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     else
     tmpz=(String.valueOf(MaestroA.rounder(Ctempz.Real(),prec2))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(Ctempz.Imaginary()),prec2)));
     MaestroG.subsubsubUn("","E","yT"," = ( "+tmpz+" ) E","0"," \u00e2","y","  [ V/m ]",g,fonto,x3,y);
     }
}
}
    // Draws "= mantissa x 10^exponent" with the exponent as a superscript
    public void Write(Graphics g,double test,int fonto,int x,int y)
    {
    // Finds the decade holding test by walking half-open bands [10^k, 10^(k+1)) upward, scales it
    // into 1 to 10 and rounds with MaestroA.rounder at 5; e.g. 3456.7 falls in [1e3, 1e4) and is
    // drawn as about 3.4567 x 10 with superscript 3. Anything below 1e-15, including zero and
    // every negative value, prints 0.0. Values from 1 up to 100 print unscaled with no exponent,
    // so 42.5 prints as 42.5. From 1e21 upward the raw double is appended, as in 2.0E21. NaN fails
    // every test and draws nothing.
    if (test<1e-15)MaestroG.superscripter( "  =  "+ "0.0",  "", " ",g,fonto,x,y);
    else if (test>=1e-15 && test<1e-14)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e15,5)+ "  x  10" ,"-15", " ",g,fonto,x,y);
    else if (test>=1e-14 && test<1e-13)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e14,5)+ "  x  10" ,"-14"," ",g,fonto,x,y);
    else if (test>=1e-13 && test<1e-12)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e13,5)+ "  x  10" ,"-13"," ",g,fonto,x,y);
    else if (test>=1e-12 && test<1e-11)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e12,5)+ "  x  10" ,"-12"," ",g,fonto,x,y);
    else if (test>=1e-11 && test<1e-10)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e11,5)+ "  x  10" ,"-11"," ",g,fonto,x,y);
    else if (test>=1e-10 && test<1e-9)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e10,5)+ "  x  10" ,"-10"," ",g,fonto,x,y);
    else if (test>=1e-9 && test<1e-8)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e09,5)+ "  x  10" ,"-9"," ",g,fonto,x,y);
    else if (test>=1e-8 && test<1e-7)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e08,5)+ "  x  10" ,"-8"," ",g,fonto,x,y);
    else if (test>=1e-7 && test<1e-6)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e07,5)+ "  x  10" ,"-7"," ",g,fonto,x,y);
    else if (test>=1e-6 && test<1e-5)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e06,5)+ "  x  10" ,"-6"," ",g,fonto,x,y);
    else if (test>=1e-5 && test<1e-4)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e05,5)+ "  x  10" ,"-5"," ",g,fonto,x,y);
    else if (test>=1e-4 && test<1e-3)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e04,5)+ "  x  10" ,"-4"," ",g,fonto,x,y);
    else if (test>=1e-3 && test<1e-2)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e03,5)+ "  x  10" ,"-3"," ",g,fonto,x,y);
    else if (test>=1e-2 && test<1e-1)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e02,5)+ "  x  10" ,"-2"," ",g,fonto,x,y);
    else if (test>=1e-1 && test<1)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e01,5)+ "  x  10" ,"-1"," ",g,fonto,x,y);
    else if (test>=1 && test<1e1)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test),5)+ "  ", ""," ",g,fonto,x,y);
    else if (test>=1e1 && test<1e2)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test),5) + "  ", ""," ",g,fonto,x,y);
    else if (test>=1e2 && test<1e3)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-2,5)+ "  x  10" ,"2"," ",g,fonto,x,y);
    else if (test>=1e3 && test<1e4)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-3,5)+ "  x  10" ,"3"," ",g,fonto,x,y);
    else if (test>=1e4 && test<1e5)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-4,5)+ "  x  10" ,"4"," ",g,fonto,x,y);
    else if (test>=1e5 && test<1e6)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-5,5)+ "  x  10" ,"5"," ",g,fonto,x,y);
    else if (test>=1e6 && test<1e7)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-6,5)+ "  x  10" ,"6"," ",g,fonto,x,y);
    else if (test>=1e7 && test<1e8)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-7,5)+ "  x  10" ,"7"," ",g,fonto,x,y);
    else if (test>=1e8 && test<1e9)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-8,5)+ "  x  10" ,"8"," ",g,fonto,x,y);
    else if (test>=1e9 && test<1e10)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-9,5)+ "  x  10" ,"9"," ",g,fonto,x,y);
    else if (test>=1e10 && test<1e11)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e-10,5)+ "  x  10" ,"10"," ",g,fonto,x,y);
    else if (test>=1e11 && test<1e12)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e-11,5)+ "  x  10" ,"11"," ",g,fonto,x,y);
    else if (test>=1e12 && test<1e13)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e-12,5)+ "  x  10" ,"12"," ",g,fonto,x,y);
    else if (test>=1e13 && test<1e14)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-13,5)+ "  x  10" ,"13"," ",g,fonto,x,y);
    else if (test>=1e14 && test<1e15)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-14,5)+ "  x  10" ,"14"," ",g,fonto,x,y);
    else if (test>=1e15 && test<1e16)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-15,5)+ "  x  10" ,"15"," ",g,fonto,x,y);
    else if (test>=1e16 && test<1e17)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-16,5)+ "  x  10" ,"16"," ",g,fonto,x,y);
    else if (test>=1e17 && test<1e18)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-17,5)+ "  x  10" ,"17"," ",g,fonto,x,y);
    else if (test>=1e18 && test<1e19)MaestroG.superscripter( "  =  "+  MaestroA.rounder((test)*1e-18,5)+ "  x  10" ,"18"," ",g,fonto,x,y);
    else if (test>=1e19 && test<1e20)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-19,5)+ "  x  10" ,"19"," ",g,fonto,x,y);
    else if (test>=1e20 && test<1e21)MaestroG.superscripter( "  =  "+ MaestroA.rounder((test)*1e-20,5)+ "  x  10" ,"20"," ",g,fonto,x,y);
    else if (test>=1e21)MaestroG.superscripter( "  =  "+ test + "", "", " ",g,fonto,x,y);
    }
    // Same as Write, for a negative imaginary value ("- j" prefix)
    public void WriteC(Graphics g,double test,int fonto,int x,int y)
    {
    // Uses the same bands and scaling as Write but puts "- j " before the mantissa, so 0.0042 is
    // drawn as - j 4.2 x 10 with superscript -3. test must be a non-negative magnitude, since a
    // negative value falls into the first branch, which prints plain 0.0 without the - j prefix.
    if (test<1e-15)MaestroG.superscripter( "  =  "+ "0.0","", " ",g,fonto,x,y);
    else if (test>=1e-15 && test<1e-14)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e15,5)+ "  x  10" ,"-15", " ",g,fonto,x,y);
    else if (test>=1e-14 && test<1e-13)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e14,5)+ "  x  10" ,"-14"," ",g,fonto,x,y);
    else if (test>=1e-13 && test<1e-12)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e13,5)+ "  x  10" ,"-13"," ",g,fonto,x,y);
    else if (test>=1e-12 && test<1e-11)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e12,5)+ "  x  10" ,"-12"," ",g,fonto,x,y);
    else if (test>=1e-11 && test<1e-10)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e11,5)+ "  x  10" ,"-11"," ",g,fonto,x,y);
    else if (test>=1e-10 && test<1e-9)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e10,5)+ "  x  10" ,"-10"," ",g,fonto,x,y);
    else if (test>=1e-9 && test<1e-8)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e09,5)+ "  x  10" ,"-9"," ",g,fonto,x,y);
    else if (test>=1e-8 && test<1e-7)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e08,5)+ "  x  10" ,"-8"," ",g,fonto,x,y);
    else if (test>=1e-7 && test<1e-6)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e07,5)+ "  x  10" ,"-7"," ",g,fonto,x,y);
    else if (test>=1e-6 && test<1e-5)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e06,5)+ "  x  10" ,"-6"," ",g,fonto,x,y);
    else if (test>=1e-5 && test<1e-4)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e05,5)+ "  x  10" ,"-5"," ",g,fonto,x,y);
    else if (test>=1e-4 && test<1e-3)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e04,5)+ "  x  10" ,"-4"," ",g,fonto,x,y);
    else if (test>=1e-3 && test<1e-2)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e03,5)+ "  x  10" ,"-3"," ",g,fonto,x,y);
    else if (test>=1e-2 && test<1e-1)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e02,5)+ "  x  10" ,"-2"," ",g,fonto,x,y);
    else if (test>=1e-1 && test<1)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e01,5)+ "  x  10" ,"-1"," ",g,fonto,x,y);
    else if (test>=1 && test<1e1)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test),5)+ "  ", ""," ",g,fonto,x,y);
    else if (test>=1e1 && test<1e2)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test),5) + "  ", ""," ",g,fonto,x,y);
    else if (test>=1e2 && test<1e3)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-2,5)+ "  x  10" ,"2"," ",g,fonto,x,y);
    else if (test>=1e3 && test<1e4)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-3,5)+ "  x  10" ,"3"," ",g,fonto,x,y);
    else if (test>=1e4 && test<1e5)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-4,5)+ "  x  10" ,"4"," ",g,fonto,x,y);
    else if (test>=1e5 && test<1e6)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-5,5)+ "  x  10" ,"5"," ",g,fonto,x,y);
    else if (test>=1e6 && test<1e7)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-6,5)+ "  x  10" ,"6"," ",g,fonto,x,y);
    else if (test>=1e7 && test<1e8)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-7,5)+ "  x  10" ,"7"," ",g,fonto,x,y);
    else if (test>=1e8 && test<1e9)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-8,5)+ "  x  10" ,"8"," ",g,fonto,x,y);
    else if (test>=1e9 && test<1e10)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-9,5)+ "  x  10" ,"9"," ",g,fonto,x,y);
    else if (test>=1e10 && test<1e11)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e-10,5)+ "  x  10" ,"10"," ",g,fonto,x,y);
    else if (test>=1e11 && test<1e12)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e-11,5)+ "  x  10" ,"11"," ",g,fonto,x,y);
    else if (test>=1e12 && test<1e13)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e-12,5)+ "  x  10" ,"12"," ",g,fonto,x,y);
    else if (test>=1e13 && test<1e14)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-13,5)+ "  x  10" ,"13"," ",g,fonto,x,y);
    else if (test>=1e14 && test<1e15)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-14,5)+ "  x  10" ,"14"," ",g,fonto,x,y);
    else if (test>=1e15 && test<1e16)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-15,5)+ "  x  10" ,"15"," ",g,fonto,x,y);
    else if (test>=1e16 && test<1e17)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-16,5)+ "  x  10" ,"16"," ",g,fonto,x,y);
    else if (test>=1e17 && test<1e18)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-17,5)+ "  x  10" ,"17"," ",g,fonto,x,y);
    else if (test>=1e18 && test<1e19)MaestroG.superscripter( "  =  - j "+  MaestroA.rounder((test)*1e-18,5)+ "  x  10" ,"18"," ",g,fonto,x,y);
    else if (test>=1e19 && test<1e20)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-19,5)+ "  x  10" ,"19"," ",g,fonto,x,y);
    else if (test>=1e20 && test<1e21)MaestroG.superscripter( "  =  - j "+ MaestroA.rounder((test)*1e-20,5)+ "  x  10" ,"20"," ",g,fonto,x,y);
    else if (test>=1e21)MaestroG.superscripter( "  =  - j "+test+ "", "", " ",g,fonto,x,y);
    }
}
