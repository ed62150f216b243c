/*
 * Draws an AWT diagram of a plane wave meeting the boundary between two media at an angle, using
 * values read from a shared Oblique_State on every repaint. paint renders into an offscreen image
 * through drawCanvas, which layers the two medium backgrounds, the axes, the text labels, the
 * angle arcs and wave vectors, and last either the power-flow bars or an origin marker. drawWaves2
 * draws the incident wave and calls drawRefTrans2 for the reflected and transmitted waves. Between
 * them they recompute pixel radii kept in instance fields, and later steps of the same pass read
 * those fields. Field_Out picks how the incident fields are drawn, and the reflected orientation
 * is derived from it and from the sign of the reflection coefficient. Mouse clicks toggle the
 * power-flow view and hovering shows a hint line, each followed by a repaint.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Registers itself as its own mouse listener in the constructor, so the click and hover handlers
 * at the end of the class change the toggles that the drawing methods read on the next paint.
 */
public class ObliqueCanvas extends Canvas implements MouseListener {
	private static final Color 	 bgcolor=new Color (200,200,200);
	/**
	 * Fill colors for the left half (medium 1) and the right half (medium 2) of the canvas,
	 * painted by drawMedium.
	 */
	private static final Color 	 medium1Color=new Color (250,250,250);
	private static final Color 	 medium2Color=new Color (200,220,220);

	/**
	 * Margins in pixels that drawAxis uses to keep the axis lines and arrowheads inside the
	 * border; the horizontal axis stops RightMargin+10 px from the right edge.
	 */
	private static final int  LeftMargin = 10;
	private static final int  RightMargin = 10;
	private static final int  TopMargin = 10;
	private static final int  BottomMargin = 10;
	/**
	 * Fonts shared by the label code: axisfont for the axis letters, normalfontB for the medium
	 * names and polarization title, and labfontbig and labfontbigI for the frequency readout and
	 * its italic f.
	 */
	private static final Font labfont=new Font ("SansSerif",Font.PLAIN,10);
	private static final Font axisfont=new Font ("Serif",Font.ITALIC,18);
	public static final Font normalfont=new Font ("SansSerif",Font.PLAIN,12);
	public static final Font normalfontB=new Font ("SansSerif",Font.BOLD,12);
	public static final Font smallfont=new Font("SansSerif",Font.PLAIN,10);

	public static final Font symbfont=new Font ("Serif",Font.PLAIN,12);
	private static final Font labfontbig=new Font ("SansSerif",Font.PLAIN,14);
	private static final Font labfontbigI=new Font ("Serif",Font.ITALIC,14);
	private static final int  HGap = 10;  // padding space
	private static final int  VGap = 10;

	/**
	 * Offscreen image created on the first paint and reused afterward, so it keeps the size the
	 * canvas had at that moment.
	 */
	private Image im;
	/**
	 * Graphics of im; drawCanvas draws every frame into this, and paint then copies the finished
	 * image to the screen in one call.
	 */
	private Graphics buf;
	/**
	 * Worked number: with a field length of 66 px, a coefficient magnitude of 0 still gives a 6.6
	 * px stub, and 0.8 gives 59.4 px.
	 */
	private double extra=0.1; // offset added to the field vector lengths

	/**
	 * Shared model holding the angles, coefficients, material constants and frequency; this class
	 * reads it during painting and never writes to it.
	 */
	private Oblique_State state;

	/**
	 * Pixel radii: radius is the full length of the incident and reflected wave vectors,
	 * radius_power sets the bar lengths in drawScaleRefTrans, and radius_powernew sets the inner
	 * end of the reflected and transmitted vectors and the power bars in drawScaleRefTrans2. All
	 * three are recomputed from the canvas height during painting.
	 */
	private int radius,radius_power,radius_powernew;
	/**
	 * Subtracted from half the height as scale_radius*10/20 = 75 px in integer arithmetic, along
	 * with 10 px, to get radius; a 500 px tall canvas gives 250−10−75 = 165.
	 */
	private int scale_radius=150;
	
	/**
	 * IsFocusOn switches between the power-flow view and the origin marker, and each click flips
	 * it; IsPrintOn is true while the pointer is over the canvas and controls whether the click
	 * hint is shown.
	 */
	private boolean IsFocusOn,IsPrintOn;
	/**
	 * Field_Out chooses which of the two orientations is drawn for the incident field pair.
	 * drawRefTrans2 overwrites Field_Refl_Out on every paint from Field_Out and the sign of the
	 * reflection coefficient, so a value set from outside does not survive a repaint.
	 */
	public boolean Field_Out,Field_Refl_Out;
	private Color incident=Color.red;

	/**
	 * Stores the shared state and makes the canvas its own mouse listener; nothing is drawn until
	 * AWT calls paint.
	 */
	public ObliqueCanvas (Oblique_State state) {
		this.state=state;
		IsFocusOn=false;
		IsPrintOn=false;
		Field_Out=false; // or inside
		Field_Refl_Out=true; // or inside
		setBackground(bgcolor);
		addMouseListener(this);
		// A newly built canvas has not been laid out, so getSize() is 0×0 here: radius starts at
		// 0−10−25−20 = −55 and radius_power at −55*6/10 = −33. drawLabels recomputes both on each
		// paint before anything reads them.
		radius=getSize().height/2-10-25-20;
		radius_power=radius*6/10; 
	}

//.............................................................
	public void drawCanvas (Graphics g) {
		// Paints one complete frame onto g, which paint passes the offscreen buffer. Each step
		// draws over the ones before it, so the order decides what ends up on top: backgrounds
		// first, then axes, text, the wave diagram, and last the power bars or the origin marker.
		g.setColor(Color.black);
		// Sunken 3D border around the full canvas; the drawMedium fills stay 1 px inside it so the
		// border remains visible.
		g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false);
		drawMedium(g);
		drawAxis(g);
		drawLabels(g);
		drawBackLabels(g);
		// drawWaves2, through drawRefTrans2, sets radius_powernew, which drawScaleRefTrans2 reads
		// next, so it has to run first.
		drawWaves2(g);
		// Only one of the two lines below runs. With focus on, the power bars are drawn; otherwise
		// the origin marker is drawn. drawRefTrans2 already drew the marker in the second case,
		// and this later call puts it back on top of anything drawn since.
		if (IsFocusOn) drawScaleRefTrans2(g,Color.red,6);
		if (!IsFocusOn) drawY(g);
		
	}

//.............................................................
	private void drawMedium (Graphics g) {
		// Splits the canvas at width/2. For width 700 the left fill covers x 1–349 and the right
		// fill x 350–698, which leaves columns 0 and 699 and the top and bottom rows for the
		// border.
		g.setColor(medium1Color);
		g.fillRect(1,1,getSize().width/2-1,getSize().height-2);
		g.setColor(medium2Color);
		g.fillRect(getSize().width/2,1,getSize().width/2-1,getSize().height-2);
	}

//.............................................................
	private void drawAxis (Graphics g) {
		g.setColor(Color.black);
		// The horizontal axis runs through mid-height and the vertical axis through mid-width, so
		// they cross at the canvas center, which the wave-drawing methods use as the origin.
		// Arrowheads sit at the right end of the horizontal axis and near the top of the vertical
		// one.
		g.drawLine(LeftMargin,getSize().height/2,getSize().width-RightMargin-10,getSize().height/2);
		MaestroG.drawArrow(getSize().width-RightMargin-10, getSize().height/2,7,g);
		g.drawLine(getSize().width/2,TopMargin,getSize().width/2,getSize().height-BottomMargin-10);
		MaestroG.drawArrow(getSize().width/2, TopMargin+10,5,g);
	}
//.............................................................
	private void drawY (Graphics g) {
		// Marks the origin with a gray ring of radius 7 px, a white disc of 6 px inside it and a
		// gray center dot of 2 px. They are drawn in that order so each one covers the one before.
		double x1=getSize().width/2;
		double y1=getSize().height/2;
		double radiusy=7.0;
		double radiusdot=2.0;
		Color colorX=new Color(100,100,100);

		// Sets opaque source-over compositing on g before drawing, so the marker is opaque
		// whatever composite earlier drawing left behind; the same composite is set again
		// afterward.
		int rule=AlphaComposite.SRC_OVER;
		float alpha=1;
		Graphics2D g2d = (Graphics2D)g;
		g2d.setComposite(AlphaComposite.getInstance(rule,alpha));		
		MaestroG.fillCircleThick(g,x1,y1,radiusy,1,colorX); 
		MaestroG.fillCircleThick(g,x1,y1,radiusy-1.0,1,Color.white); 
		MaestroG.fillCircleThick(g,x1,y1,radiusdot,1,colorX); 

		g2d.setComposite(AlphaComposite.getInstance(rule,alpha));		
	}

//.............................................................
	private void drawLabels (Graphics g) {
		// Draws the axis letters, medium names, the click hint, the power-flow legend and the
		// frequency readout; this is also where radius and radius_power are first set during a
		// paint.
		g.setFont(axisfont);
		FontMetrics fm=g.getFontMetrics();

		// With the 75 px from scale_radius, a 500 px tall canvas gives radius 165 and radius_power
		// 165*6/10 = 99, using integer division.
		radius=getSize().height/2-10-scale_radius*10/20;
		radius_power=radius*6/10;
		
		Graphics2D g2d = (Graphics2D)g;
		g.setColor(Color.blue.darker());
		String tmp="x";
		// The letter x goes near the top, left of the vertical axis; z goes near the right end of
		// the horizontal axis, just below it; y goes just right of and below the origin.
		g.drawString(tmp,getSize().width/2-2*fm.stringWidth(tmp)-5,fm.getHeight());
		tmp="z";
		g.drawString(tmp,getSize().width-RightMargin-fm.stringWidth(tmp)-5,getSize().height/2+fm.getHeight());
		tmp="y";
		g.drawString(tmp,getSize().width/2+fm.stringWidth(tmp),getSize().height/2+fm.getHeight());
		g.setFont(normalfontB);
		g.setColor(Color.red.darker());
		tmp="medium 1";
		// Medium names sit 80 px above the bottom edge, and medium 2 is placed 115 px from the
		// right edge, so it keeps its place relative to that edge when the width changes.
		g.drawString(tmp,20,getSize().height-80);
		g.setColor(Color.blue.darker());
		tmp="medium 2";
		g.drawString(tmp,getSize().width-115,getSize().height-80);

		// x0 anchors the frequency readout a quarter of the way across. x1, 20 px right of the
		// center line, anchors both the click hint at row y1 and the power-flow legend at row y0.
		int x0=getSize().width/4;
		int x1=getSize().width/2+20;
		int y0=getSize().height-15;
		int y1=getSize().height-30;

		// Click
		g.setFont(smallfont);
		g.setColor(Color.red.darker());
		// The hint appears only while the pointer is inside the canvas, and its wording follows
		// IsFocusOn, which the next click will flip.
		if (IsPrintOn) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			if (IsFocusOn)  g.drawString("Click to Hide Power Flow",x1,y1);
			else  g.drawString("Click to Visualize Power Flow",x1,y1);
		}
		// Power flow
		if (IsFocusOn) {
			g.setFont(normalfontB);
			g.setColor(Color.red);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			g.drawString("Power Flow", x1+40,y0);
			MaestroG.drawLineThick(g,x1,y0-5,x1+30,y0-5,3,Color.red);
		}
		
		g.setColor(Color.black);
		g.setFont(labfontbig);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// Chooses a unit by the frequency's power of a thousand and divides by it; 2.45e9 Hz falls
		// in the GHz branch and is shown as 2.45 after passing through MaestroA.rounder with
		// argument 6. Any frequency below 1e3, including zero or a negative value, is shown in Hz.
		double f_normalized=0.;

		double frequency = state.frequency;
		if (frequency <1e+3)  {
			f_normalized=frequency;
			g.drawString("    =  "+MaestroA.rounder(f_normalized,6)+"  "+ "Hz",x0,y0);
		}
		else if (frequency < 1e+6 && frequency >= 1e+3)    {
			f_normalized=(frequency)/1e+3;
			g.drawString("    =  "+MaestroA.rounder(f_normalized,6)+"  "+ "kHz",x0,y0);
		}
		else if (frequency < 1e+9 && frequency >= 1e+6)    {
			f_normalized=(frequency)/1e+6;
			g.drawString("    =  "+MaestroA.rounder(f_normalized,6)+"  "+ "MHz",x0,y0);
		}
		else if (frequency < 1e+12 && frequency >= 1e+9)    {
			f_normalized=(frequency)/1e+9;
			g.drawString("    =  "+MaestroA.rounder(f_normalized,6)+"  "+ "GHz",x0,y0);
		}
		else if (frequency < 1e+15 && frequency >= 1e+12)    {
			f_normalized=(frequency)/1e+12;
			g.drawString("   =  "+MaestroA.rounder(f_normalized,6)+"  "+ "THz",x0,y0);
		}
		else {
			// Frequencies of 1e15 Hz and above also use THz, so they show as numbers of 1000 or
			// more; 2e15 Hz reads 2000 THz.
			f_normalized=(frequency)/1e+12;
			g.drawString("    =  "+MaestroA.rounder(f_normalized,6)+"  "+ "THz",x0,y0);
		}

		// The italic f is drawn last at x0−2, inside the leading spaces of the readout text, so
		// the readout reads as f = value unit.
		g.setFont(labfontbigI);
		g.drawString("f",x0-2,y0);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
	}

//.............................................................
	private void drawBackLabels (Graphics g) {
		// Sets radius to half the height minus 55; drawWaves2 replaces it before drawing the waves
		// in the same pass.
		radius=getSize().height/2-10-25-20;
		FontMetrics fm=g.getFontMetrics();
		// The medium 1 constants start 60 px above the bottom edge near the left side, and each
		// following line moves down by 4/3 of the normal font height.
		int mediumX=15;
		int mediumY=getSize().height-60;

		g.setColor(Color.red.darker());
		// Each subscripter call draws a Greek symbol with its subscript, then the value from state
		// joined by string concatenation, so the number appears in Java's default text form.
		MaestroG.subscripter("\u03b5","r 1"," = " + state.epsilon_r1,g,12,mediumX+7,mediumY);
		g.setFont(normalfont);
		fm=g.getFontMetrics();
		mediumY += 4*fm.getHeight()/3;
		MaestroG.subscripter("\u03BC","r 1"," = " + state.mu_r1,g,12,mediumX+5,mediumY);
		g.setFont(normalfont);
		fm=g.getFontMetrics();
		mediumY += 4*fm.getHeight()/3;
		MaestroG.subscripter("  \u03c3","1"," = " + state.conductivity1+" S/m",g,12,mediumX+5,mediumY);
		g.setFont(normalfontB);
		fm=g.getFontMetrics();
		// mediumY is reset to one line height from the top for the three-line polarization title
		// at x = 150.
		mediumY = fm.getHeight();
		final int Xpolar=150;
		// The title text and color follow the polarization: blue for parallel (TM) and dark
		// magenta for perpendicular (TE).
		if (state.isPolarizationParallel) {
			g.setColor(Color.blue);
			g.drawString("     Parallel",Xpolar,mediumY);
			mediumY += fm.getHeight();
			g.drawString("  Polarization",Xpolar,mediumY);
			mediumY += fm.getHeight();
			g.drawString("       (TM)",Xpolar,mediumY);
		}
		else {
			g.setColor(Color.magenta.darker());
			g.drawString("Perpendicular",Xpolar,mediumY);
			mediumY += fm.getHeight();
			g.drawString("  Polarization",Xpolar,mediumY);
			mediumY += fm.getHeight();
			g.drawString("       (TE)",Xpolar,mediumY);
		}
				
		g.setColor(Color.blue.darker());
		// The medium 2 constants use the same layout as medium 1 but are anchored 120 px from the
		// right edge.
		mediumX=getSize().width-120;
		mediumY=getSize().height-60;
		MaestroG.subscripter("\u03b5","r 2"," = " + state.epsilon_r2,g,12,mediumX+7,mediumY);
		g.setFont(normalfont);
		fm=g.getFontMetrics();
		mediumY += 4*fm.getHeight()/3;
		MaestroG.subscripter("\u03BC","r 2"," = " + state.mu_r2,g,12,mediumX+5,mediumY);
		g.setFont(normalfont);
		fm=g.getFontMetrics();
		mediumY += 4*fm.getHeight()/3;
		MaestroG.subscripter("  \u03c3","2"," = " +state.conductivity2+" S/m",g,12,mediumX+5,mediumY);
		g.setFont(normalfont);
		fm=g.getFontMetrics();

	}
//.............................................................
	private void drawWaves2 (Graphics g) {
		// thickness is the power-line width, also passed on to drawRefTrans2; lab_pos is the pixel
		// offset between a field label and the point it names.
		final int thickness=6;
		final int lab_pos=28;
	
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// Uses the same radius as drawLabels. radius_powernew is 93/233 of it in integer math, so
		// 165*93/233 = 65. It marks the inner end of the reflected and transmitted vector segments
		// and the length of the power lines.
		radius=getSize().height/2-10-scale_radius*10/20;
		radius_powernew=radius*93/233;	

		g.setColor(incident);

		double Len=15.0;	
		final Color colorV=Color.black;
		final Color colorE=Color.magenta.darker();
		final Color colorH=Color.blue;
		// Barb directions for the incident k arrowhead. The ray points from the lower left toward
		// the origin at screen angle −θ1, its reverse is π−θ1, and the barbs sit 0.2·115 = 23
		// degrees on either side. angolo and angolo2 use +θ1 and are the base for the field-arrow
		// barbs further down.
		double angolobeta2=-state.theta1+Math.PI+0.2*Math.PI/180*115.0;
		double angolobeta=-state.theta1+Math.PI-0.2*Math.PI/180*115.0;
		double angolo2=state.theta1+Math.PI+0.2*Math.PI/180*115.0;
		double angolo=state.theta1+Math.PI-0.2*Math.PI/180*115.0;
		// radiusV puts the incident arrow tip at 40% of radius from the origin, 66 px for radius
		// 165. fieldL = 1.1·radiusV, about 72.6 px there, is the length of the incident field
		// arrows.
		double radiusV=radius*0.4;
		double fieldL=1.1*(radius*0.4);
		int thicknessV=3;
		int radiusH=8;
		double x1=getSize().width/2;
		double y1=getSize().height/2;
		// Outer end of the incident ray. Angle π−θ1 with screen y pointing down places it below
		// and left of the origin, at (cx − radius·cosθ1, cy + radius·sinθ1), with the offsets cut
		// to whole pixels.
		double x2=x1+(int) (radius*Math.cos(Math.PI-state.theta1));
		double y2=y1+(int) (radius*Math.sin(Math.PI-state.theta1));
		// End of the incident power line, radius_powernew from the origin along the same
		// lower-left direction.
		double x2_power=x1-(int) (radius_powernew*Math.cos(state.theta1));
		double y2_power=y1+(int) (radius_powernew*Math.sin(state.theta1));

		// sqrt(2725) is the distance from the origin to (-15, -50), that is sqrt(15^2+50^2) ≈ 52.2.
		// Adding 5 gives a label radius of about 57.2 px, just outside the 40 px-radius angle
		// arcs.
		double rado=(Math.sqrt(2725))+5.0;
		// Label directions that bisect each arc: half of θ1 past π for the incident arc, π minus
		// half θ1 for the reflected arc, and half θ2 for the transmitted arc. They are used with
		// rado when the angle is at least 20 degrees.
		double ango=Math.PI+state.theta1*0.5;
		double ango3=Math.PI-state.theta1*0.5;
		double ango2=state.theta2*0.5;
		// Incident Arc
		MaestroG.FillArcTransp(g,x1-40.0,y1-40.0,80.0,180.0,state.theta1*180/Math.PI,Color.orange,0.2);

		// A translucent orange wedge of radius 40 px covers the incident angle, starting at the
		// 180-degree direction and spanning θ1 degrees. Its outline is left out only when θ1 is
		// within 0.01 of 1 degree.
		if ((state.theta1*180.0/Math.PI > 0.99) &&  (state.theta1*180.0/Math.PI <1.01))    ;
		else  MaestroG.drawArcThick(g,x1-40.0,y1-40.0,80.0,180.0,state.theta1*180/Math.PI,3,Color.orange.darker());
		// At 20 degrees or more the θi label sits on the arc bisector at distance rado. Below that
		// it is placed 50 px from the origin at angle θ1+π/7 instead.
		if (state.theta1*180.0/Math.PI >= 20.0) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripter("\u03b8","i","",g,14,(int) (x1+rado*Math.cos(ango))-5,(int) (y1+2.0-rado*Math.sin(ango)));
		} else {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripter("\u03b8","i","",g,14,(int) x1-(int) (50.0*Math.cos(state.theta1+Math.PI/7)),
					(int) y1-5+(int) (50.0*Math.sin(state.theta1+Math.PI/7)));
		}	
		
		// At the Brewster condition, meaning θ1 within 0.00005 degree of total_angle with parallel
		// polarization, the reflected arc is left out. A two-line note is printed at the fixed
		// point (330, 20) if the two wavelengths differ.
		if ((state.theta1_deg < state.total_angle+0.00005)&&(state.theta1_deg > state.total_angle-0.00005)&&(state.isPolarizationParallel)) {	
			g.setColor(Color.red.darker());
			if (state.wavelength1 != state.wavelength2) {
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("\u03b8","i"," = Brewster Angle",g,14,330,20);
				MaestroG.subscripter("(Total Transmission)","","",g,14,330,40);
			}
			
		} else {
		// Reflected Arc
			if (state.wavelength1 != state.wavelength2) {
				// Outside the Brewster case, when the wavelengths differ, the reflected wedge is
				// drawn with extent −θ1 so it opens toward the reflected ray above the axis. Its
				// label follows the same 20-degree rule as the incident one.
				MaestroG.FillArcTransp(g,x1-40.0,y1-40.0,80.0,180.0,-state.theta1*180/Math.PI,Color.cyan,0.1);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				if (state.theta1*180.0/Math.PI >= 20.0)  {
					MaestroG.drawArcThick(g,x1-40.0,y1-40.0,80.0,180.0,-state.theta1*180/Math.PI,3,Color.cyan.darker());
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					MaestroG.subscripter("\u03b8","r","",g,14,(int) (x1+rado*Math.cos(ango3))-5,(int) (y1+6.0-rado*Math.sin(ango3)));
				}
				else {
					MaestroG.drawArcThick(g,x1-40.0,y1-40.0,80.0,180.0,-state.theta1*180/Math.PI,3,Color.cyan.darker());
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					MaestroG.subscripter("\u03b8","r","",g,14,(int) x1-(int) (50.0*Math.cos(state.theta1+Math.PI/7)),
							(int) y1+10-(int) (50.0*Math.sin(state.theta1+Math.PI/7)));
				}
			}
		}
		// Transmitted Arc
		if (state.theta1_deg < 90.0) {
			// The transmitted wedge and its label are drawn only for θ1 below 90 degrees; the
			// wedge starts at 0 degrees, the +z direction, and spans θ2 degrees.
			MaestroG.FillArcTransp(g,x1-40.0,y1-40.0,80.0,0.0,state.theta2*180/Math.PI,Color.yellow,0.5);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			// Both branches draw the same outline; only the position of the θt label changes,
			// using the 20-degree rule with θ2.
			if (state.theta2*180.0/Math.PI >= 20.0)  {
				MaestroG.drawArcThick(g,x1-40.0,y1-40.0,80.0,0.0,state.theta2*180/Math.PI,3,Color.yellow);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("\u03b8","t","",g,14,(int) (x1+rado*Math.cos(ango2))-10,(int) (y1+5.0-rado*Math.sin(ango2)));
			} else if (state.theta2*180.0/Math.PI < 20.0) {
				MaestroG.drawArcThick(g,x1-40.0,y1-40.0,80.0,0.0,state.theta2*180/Math.PI,3,Color.yellow);
				g.setColor(Color.black);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripter("\u03b8","t","",g,14,(int) x1-10+(int) (50.0*Math.cos(state.theta2+Math.PI/7)),
						(int) y1+10-(int) (50.0*Math.sin(state.theta2+Math.PI/7)));
			}
		}

		// Inner end of the incident vector's thick segment, 40% of radius from the origin along
		// the incident direction, where the arrowhead is drawn.
		double x2V=x1+(int) (radiusV*Math.cos(Math.PI-state.theta1));
		double y2V=y1+(int) (radiusV*Math.sin(Math.PI-state.theta1));

		// Vectors
		drawAxis(g);
		// drawAxis runs again just above so the axes lie over the translucent wedges. Len2 is the
		// 15 px barb length for the incident arrowhead.
		double Len2=15.0;	
		// Bisectors
		MaestroG.drawLineThick(g,x2V,y2V,x2V+Len2*Math.cos(angolobeta),y2V+Len2*Math.sin(angolobeta),thicknessV,colorV);
		MaestroG.drawLineThick(g,x2V,y2V,x2V+Len2*Math.cos(angolobeta2),y2V+Len2*Math.sin(angolobeta2),thicknessV,colorV);
		// Incident Vector
		MaestroG.drawLineThick(g,x1,y1,x2,y2,1,Color.gray);
		// The thin gray line runs the full radius into the origin, while the thick black segment
		// covers only its outer 60%, from the ray end to the arrowhead.
		MaestroG.drawLineThick(g,x2,y2,x2V,y2V,thicknessV,colorV);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		// The k_i label sits at the midpoint of the thick segment, moved 20 px left and 15 px up.
		MaestroG.subscripterB("k","i","",g,18,(int) (x2+x2V)/2-20,(int) (y2+y2V)/2-15);
		// Horizontal and vertical projections of the incident vector, drawn from its outer end
		// with an arrowhead each, along the z and x axis directions.
		MaestroG.drawLineThick(g,x2,y2,x2V,y2,1,colorV);
		MaestroG.drawArrow((int)x2V-8,(int)y2,7,g);
		MaestroG.drawLineThick(g,x2-1.0,y2,x2-1.0,y2V,1,colorV);
		MaestroG.drawArrow((int)(x2-1.0),(int)y2V+8,5,g);


		// Power Incident
		if (IsFocusOn) {
		// In the power-flow view the incident power is a red 6 px line from the origin out to
		// radius_powernew, shifted 2 px down.
		MaestroG.drawLineThick(g,x1,y1+2.0,x2_power,y2_power+2.0,thickness,incident);
		}

		// Reflected and Transmitted vectors
		drawRefTrans2(g, incident, thickness);

		// Electric and Magnetic Vectors
		if (state.isPolarizationParallel) {
			// Electric Out (UP)
			x2=x1+(int) (radius*Math.cos(Math.PI-state.theta1));
			// drawRefTrans2 has already drawn the reflected and transmitted vectors and fields.
			// From here the incident field pair is drawn at the outer end of the incident ray,
			// with x2, y2 recomputed by the same formula as before.
			y2=y1+(int) (radius*Math.sin(Math.PI-state.theta1));
			double x2E, y2E;
			if (Field_Out) {
				// For parallel polarization E is drawn in the plane of the figure at right angles
				// to the ray: (−sinθ1, −cosθ1) is perpendicular to the propagation direction
				// (cosθ1, −sinθ1). Field_Out points it that way, otherwise it points the opposite
				// way, and each case gets two 15 px barbs.
				x2E=x1+(radius*Math.cos(Math.PI-state.theta1)-fieldL*Math.sin(state.theta1));
				y2E=y1+(radius*Math.sin(Math.PI-state.theta1)-fieldL*Math.cos(state.theta1));
				MaestroG.drawLineThick(g,x2, y2, x2E, y2E,thicknessV,colorE);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo+Math.PI/2),y2E-Len*Math.sin(angolo+Math.PI/2),thicknessV,colorE);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo2+Math.PI/2),y2E-Len*Math.sin(angolo2+Math.PI/2),thicknessV,colorE);
			} else {
				x2E=x1+(radius*Math.cos(Math.PI-state.theta1)+fieldL*Math.sin(state.theta1));
				y2E=y1+(radius*Math.sin(Math.PI-state.theta1)+fieldL*Math.cos(state.theta1));
				MaestroG.drawLineThick(g,x2, y2, x2E, y2E,thicknessV,colorE);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo+3*Math.PI/2),y2E-Len*Math.sin(angolo+3*Math.PI/2),thicknessV,colorE);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo2+3*Math.PI/2),y2E-Len*Math.sin(angolo2+3*Math.PI/2),thicknessV,colorE);
			}

			// H is shown at the ray end as a dot inside a ring when Field_Out is set, and as a
			// cross inside a ring otherwise. A white disc is filled first so the symbol covers the
			// ray beneath it.
			if (Field_Out) {
				MaestroG.fillCircleThick(g,x1+radius*Math.cos(Math.PI-state.theta1),y1+radius*Math.sin(Math.PI-state.theta1),radiusH,2,Color.white);
				MaestroG.drawCircleThick(g,x1+radius*Math.cos(Math.PI-state.theta1),y1+radius*Math.sin(Math.PI-state.theta1),2.0,4,colorH);
				MaestroG.drawCircleThick(g,x1+radius*Math.cos(Math.PI-state.theta1),y1+radius*Math.sin(Math.PI-state.theta1),radiusH,2,colorH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(Color.blue);
				MaestroG.subscripterBsubsup2("H", "//","i","",g, 16, (int) (x1+radius*Math.cos(Math.PI-state.theta1)-lab_pos),
						(int) (y1+radius*Math.sin(Math.PI-state.theta1))+lab_pos);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(colorE);
				MaestroG.subscripterBsubsup2("E", "//","i","",g, 16, (int) (x2E-Math.sin(Math.PI/2-state.theta1)*lab_pos),(int) (y2E+Math.cos(Math.PI/2-state.theta1)*lab_pos));
			} else {
				MaestroG.fillCircleThick(g,x1+radius*Math.cos(Math.PI-state.theta1),y1+radius*Math.sin(Math.PI-state.theta1),radiusH,2,Color.white);
				MaestroG.drawLineThick(g,x1+radius*Math.cos(Math.PI-state.theta1)-radiusH/2,y1+radius*Math.sin(Math.PI-state.theta1)-radiusH/2,x1+radius*Math.cos(Math.PI-state.theta1)+radiusH/2,y1+radius*Math.sin(Math.PI-state.theta1)+radiusH/2,2,colorH);
				MaestroG.drawLineThick(g,x1+radius*Math.cos(Math.PI-state.theta1)+radiusH/2,y1+radius*Math.sin(Math.PI-state.theta1)-radiusH/2,x1+radius*Math.cos(Math.PI-state.theta1)-radiusH/2,y1+radius*Math.sin(Math.PI-state.theta1)+radiusH/2,2,colorH);
				MaestroG.drawCircleThick(g,x1+radius*Math.cos(Math.PI-state.theta1),y1+radius*Math.sin(Math.PI-state.theta1),radiusH,2,colorH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(Color.blue);
				MaestroG.subscripterBsubsup2("H", "//","i","",g, 16, (int) (x1+radius*Math.cos(Math.PI-state.theta1)-lab_pos),(int) (y1+radius*Math.sin(Math.PI-state.theta1))+lab_pos);
				g.setColor(colorE);
				MaestroG.subscripterBsubsup2("E", "//","i","",g, 16, (int) (x2E-Math.sin(Math.PI/2-state.theta1)*lab_pos),(int) (y2E+Math.cos(Math.PI/2-state.theta1)*lab_pos));
			}
		} else {
			// Electric Out (UP)
			x2=x1+(int) (radius*Math.cos(Math.PI-state.theta1));
			// For perpendicular polarization the roles swap. The in-plane arrow is H in blue, and
			// Field_Out sends it along (+sinθ1, +cosθ1). E becomes the dot or cross symbol at the
			// ray end.
			y2=y1+(int) (radius*Math.sin(Math.PI-state.theta1));
			double x2E, y2E;
			if (Field_Out) {
				g.setColor(Color.blue);
				x2E=x1+(radius*Math.cos(Math.PI-state.theta1)+fieldL*Math.sin(state.theta1));
				y2E=y1+(radius*Math.sin(Math.PI-state.theta1)+fieldL*Math.cos(state.theta1));
				MaestroG.drawLineThick(g,x2, y2, x2E, y2E,thicknessV,colorH);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo+3*Math.PI/2),y2E-Len*Math.sin(angolo+3*Math.PI/2),thicknessV,colorH);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo2+3*Math.PI/2),y2E-Len*Math.sin(angolo2+3*Math.PI/2),thicknessV,colorH);
			} else {
				x2E=x1+(radius*Math.cos(Math.PI-state.theta1)-fieldL*Math.sin(state.theta1));
				y2E=y1+(radius*Math.sin(Math.PI-state.theta1)-fieldL*Math.cos(state.theta1));
				MaestroG.drawLineThick(g,x2, y2, x2E, y2E,thicknessV,colorH);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo+Math.PI/2),y2E-Len*Math.sin(angolo+Math.PI/2),thicknessV,colorH);
				MaestroG.drawLineThick(g,x2E, y2E, x2E+Len*Math.cos(angolo2+Math.PI/2),y2E-Len*Math.sin(angolo2+Math.PI/2),thicknessV,colorH);
			}

			// Labels sit lab_pos px from the symbol and from the arrow tip; the ⊥ subscript tags
			// the perpendicular-polarization quantities.
			if (Field_Out) {
				MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
				MaestroG.drawCircleThick(g,x2,y2,2.0,4,colorE);
				MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
				g.setColor(colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("E", "\u22a5","i","",g, 16, (int) (x1+radius*Math.cos(Math.PI-state.theta1))-lab_pos,(int) (y1+radius*Math.sin(Math.PI-state.theta1))+lab_pos);
				g.setColor(Color.blue);
				MaestroG.subscripterBsubsup("H", "\u22a5","i","",g, 16, (int) (x2E-Math.sin(Math.PI/2-state.theta1)*lab_pos),(int) (y2E+Math.cos(Math.PI/2-state.theta1)*lab_pos));
			} else {
				MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
				MaestroG.drawLineThick(g,x2-radiusH/2,y2-radiusH/2,x2+radiusH/2,y2+radiusH/2,2,colorE);
				MaestroG.drawLineThick(g,x2+radiusH/2,y2-radiusH/2,x2-radiusH/2,y2+radiusH/2,2,colorE);
				MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(colorE);
				MaestroG.subscripterBsubsup("E", "\u22a5","i","",g, 16, (int) (x1+radius*Math.cos(Math.PI-state.theta1))-lab_pos,(int) (y1+radius*Math.sin(Math.PI-state.theta1))+lab_pos);
				g.setColor(Color.blue);
				MaestroG.subscripterBsubsup("H", "\u22a5","i","",g, 16,(int) (x2E-Math.sin(Math.PI/2-state.theta1)*lab_pos),(int) (y2E+Math.cos(Math.PI/2-state.theta1)*lab_pos));
			}	
		}

	}

//.............................................................
	public void paint (Graphics g) {
		// Draws the frame into the offscreen image, then copies it to the screen with a single
		// drawImage call. The image is created at the current size on the first call, and both
		// branches redraw the whole frame.
		if (im == null)    {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCanvas (buf);
		} else    {
			drawCanvas (buf);	    
		} 	
		g.drawImage (im, 0, 0, null);
	}
	//.............................................................
	private void drawRefTrans2 (Graphics g, Color colore, int thickness) {

		// Draws the reflected and transmitted wave vectors, their field symbols and a fixed note
		// about complex coefficients. It also sets Field_Refl_Out for the current paint.
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		final int lab_pos=28;
	
		// Barb directions for the transmitted arrowhead. The transmitted ray points up and right
		// at screen angle −θ2, so its reverse is π−θ2 and the barbs sit 23 degrees on either side.
		double angolobetaT2=-state.theta2+Math.PI+0.2*Math.PI/180*115.0;
		double angolobetaT=-state.theta2+Math.PI-0.2*Math.PI/180*115.0;

		// Uses the same radii as drawWaves2. radius_powernew2 = radius_powernew + 13 (78 for
		// radius 165) is the base length of the scaled transmitted vector.
		radius=getSize().height/2-10-scale_radius*10/20;
		radius_powernew=radius*93/233;
		double radius_powernew2=radius_powernew+13;
		g.setColor(incident);

		double Len=15.0;

		final Color colorV=Color.black;
		final Color colorE=Color.magenta.darker();
		final Color colorH=Color.blue;
		// Here angolo and angolo2 use −θ1. Applied below with a negated cosine and a positive
		// sine, they give barbs at the reflected tip that point back toward the origin.
		double angolo2=-state.theta1+Math.PI+0.2*Math.PI/180*115.0;
		double angolo=-state.theta1+Math.PI-0.2*Math.PI/180*115.0;
		int thicknessV=3;
		int radiusH=8;

		// The reflected orientation depends on Field_Out and on the real part of Reflection_Coef.
		// For parallel polarization it matches Field_Out when the real part is negative and is the
		// opposite otherwise. For perpendicular, with Field_Out set it is true only for a positive
		// real part, and without it only for a negative one. So perpendicular, Field_Out true and
		// a real part of −0.3 gives false, drawn as a cross.
		if (state.isPolarizationParallel) {
			// Electric Refl Out (UP)
			if (Field_Out) {	
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			} else {
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=false;
				else Field_Refl_Out=true;
			}
		} else {
			// Electric Refl Out (UP)
			if (Field_Out) {	
				if (state.Reflection_Coef.Real()>0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			} else {
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			}
		}

		// Reflected vector			
		double x1=getSize().width/2;
		double y1=getSize().height/2;
		// Reflected vector: the inner point x2,y2 at radius_powernew and the outer tip x2R,y2R at
		// radius both lie along π−θ1 with y subtracted. That places them above and left of the
		// origin, mirroring the incident ray across the horizontal axis.
		double x2=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
		double y2=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
		double x2R=getSize().width/2+(int) (radius*Math.cos(Math.PI-state.theta1));
		double y2R=getSize().height/2-(int) (radius*Math.sin(Math.PI-state.theta1));
		double x2T;
		double y2T;
		// Extra transmitted length beyond radius_powernew2, scaled by beta_ratio. For radius 165
		// the span is 165+10−78 = 97 px, so beta_ratio 0.5 adds 48.5 px and puts the tip 126.5 px
		// out, while beta_ratio 1 puts it at radius+10 = 175 px.
		double vscaled=state.beta_ratio*((radius+10-radius_powernew2));

		// None of the reflected vector is drawn at the Brewster condition for parallel
		// polarization or when the two wavelengths are equal.
		if (((state.theta1_deg < state.total_angle+0.00005)&&(state.theta1_deg > state.total_angle-0.00005)&&(state.isPolarizationParallel))|| state.wavelength1==state.wavelength2) ;
		else {
			// The barbs at the outer tip point back toward the origin, so the arrowhead faces
			// outward along the reflected ray.
			MaestroG.drawLineThick(g,x2R,y2R,x2R-Len*Math.cos(angolo),y2R+Len*Math.sin(angolo),thicknessV,colorV);
			MaestroG.drawLineThick(g,x2R,y2R,x2R-Len*Math.cos(angolo2),y2R+Len*Math.sin(angolo2),thicknessV,colorV);
			// reflected vector
			MaestroG.drawLineThick(g,x1,y1,x2R,y2R,1,Color.gray);
			MaestroG.drawLineThick(g,x2,y2,x2R,y2R,thicknessV,colorV);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripterB("k","r","",g,18,(int) (x2+x2R)/2+15,(int) (y2+y2R)/2-15);
			// Horizontal and vertical projections of the reflected vector, drawn from its inner
			// point, each ending in an arrowhead.
			MaestroG.drawLineThick(g,x2,y2,x2R,y2,1,colorV);
			MaestroG.drawArrow((int)x2R+8,(int)y2,8,g);
			MaestroG.drawLineThick(g,x2,y2,x2,y2R,1,colorV);
			MaestroG.drawArrow((int)x2,(int)y2R+9,5,g);
		}
		
		// Transmitted vector
		if (state.theta1_deg < 90.0) {			
			// The transmitted vector is drawn only for θ1 below 90 degrees. Its thin gray line
			// runs from the origin to radius_powernew, and the thick segment continues to the tip
			// scaled by beta_ratio.
			x1=getSize().width/2;
			y1=getSize().height/2;
			x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
			y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
			x2T=x1+(radius_powernew2+vscaled)*Math.cos(state.theta2);
			y2T=y1-(radius_powernew2+vscaled)*Math.sin(state.theta2);

			MaestroG.drawLineThick(g,x2T,y2T,x2T+Len*Math.cos(angolobetaT),y2T+Len*Math.sin(angolobetaT),thicknessV,colorV);
			MaestroG.drawLineThick(g,x2T,y2T,x2T+Len*Math.cos(angolobetaT2),y2T+Len*Math.sin(angolobetaT2),thicknessV,colorV);
			MaestroG.drawLineThick(g,x1,y1,x2,y2,1,Color.gray);
			MaestroG.drawLineThick(g,x2,y2,x2T,y2T,thicknessV,colorV);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			// If the k_t label would start past x = 580, it is pinned at x = 570. Its y then comes
			// from the tip's rise above the origin scaled by 600/x2T; a rise of 100 px with x2T =
			// 650 gives y1−92.
			if ((int) (x2+x2T)/2-25 > 580) {
				int here=	(int) (y1-(y1-y2T)/(x2T/600));
				MaestroG.subscripterB("k","t","",g,18,570,here-15);
				System.out.println(here);
			} else	MaestroG.subscripterB("k","t","",g,18,(int) (x2+x2T)/2-25,(int) (y2+y2T)/2-15);
			MaestroG.drawLineThick(g,x2,y2,x2T,y2,1,colorV);
			MaestroG.drawArrow((int)x2T-9,(int)y2,7,g);
			MaestroG.drawLineThick(g,x2,y2,x2,y2T,1,colorV);
			MaestroG.drawArrow((int)x2,(int)y2T+10,5,g);
		}		
		// Power Src Print inside
		if (!IsFocusOn) drawY(g);
		g.setColor(Color.black);

		// A three-line note drawn at the fixed position x = 330 near the bottom; its position does
		// not follow the canvas size.
		MaestroG.subscripter("Reflection  and  transmission coefficients","","",g,12,330,410);
		MaestroG.subscripter("are complex.   To review the fields, select:","","",g,12,330,430);
		g.setColor(Color.blue.darker());
		MaestroG.subscripter("     Output \u21AA Field Phasors at (0,0,0)","","",g,12,330,450);

		// For parallel polarization only the transmitted H symbol is drawn, at radius_powernew
		// along θ2. It is a dot or a cross depending on Field_Out, and its label sits on opposite
		// sides in the two cases.
		if (state.isPolarizationParallel) {
			if (state.theta1_deg < 90.0) {
				if (Field_Out) {	
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));			
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawCircleThick(g,x2,y2,2.0,4,colorH);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup2("H", "//","t","",g, 16, (int) x2+lab_pos/2,(int) y2+lab_pos);
				} else {
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawLineThick(g,x2-radiusH/2,y2-radiusH/2,x2+radiusH/2,y2+radiusH/2,2,colorH);
					MaestroG.drawLineThick(g,x2+radiusH/2,y2-radiusH/2,x2-radiusH/2,y2+radiusH/2,2,colorH);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup2("H", "//","t","",g,16,(int) x2-lab_pos,(int) y2-lab_pos/2);
				}
			}
			// Reflected H out
			if (((state.theta1_deg < state.total_angle+0.00005)&&(state.theta1_deg > state.total_angle-0.00005))|| state.wavelength1==state.wavelength2) ;
			else {
				// The reflected H symbol for parallel polarization sits at radius_powernew on the
				// reflected ray. It is skipped in the same Brewster and equal-wavelength cases as
				// the reflected vector, and Field_Refl_Out decides dot or cross.
				if (Field_Refl_Out) {
					// up
					double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
					double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
					MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
					MaestroG.drawCircleThick(g,x22,y22,2.0,4,colorH);
					MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup2("H", "//","r","",g, 16, (int) x22+lab_pos/2,(int) y22-lab_pos/2);
				} else {
					// down
					double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
					double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
					MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
					MaestroG.drawLineThick(g,x22-radiusH/2,y22-radiusH/2,x22+radiusH/2,y22+radiusH/2,2,colorH);
					MaestroG.drawLineThick(g,x22+radiusH/2,y22-radiusH/2,x22-radiusH/2,y22+radiusH/2,2,colorH);
					MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorH);
					MaestroG.subscripterBsubsup2("H", "//","r","",g, 16,(int) x22-lab_pos,(int) y22+lab_pos);
				}
			}

		} else {
			// For perpendicular polarization the transmitted E symbol follows Field_Out directly,
			// and its label changes sides between the two cases.
			if (state.theta1_deg < 90.0) {
				if (Field_Out) {
					// Transmitted Eperp out
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));			
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawCircleThick(g,x2,y2,2.0,4,colorE);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup("E", "\u22a5","t","",g, 16,(int) x2-lab_pos,(int) y2-lab_pos/2);
				} else {
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawLineThick(g,x2-radiusH/2,y2-radiusH/2,x2+radiusH/2,y2+radiusH/2,2,colorE);
					MaestroG.drawLineThick(g,x2+radiusH/2,y2-radiusH/2,x2-radiusH/2,y2+radiusH/2,2,colorE);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup("E", "\u22a5","t","",g, 16, (int) x2+lab_pos/2,(int) y2+lab_pos);
				}
			}
			// Reflected Eperp Out
			if (Field_Refl_Out) {
				// The reflected E symbol here has no Brewster or equal-wavelength test, so it is
				// drawn in every perpendicular case: a dot when Field_Refl_Out is true and a cross
				// otherwise.
				double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
				double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
				MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
				MaestroG.drawCircleThick(g,x22,y22,2.0,4,colorE);
				MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorE);
				g.setColor(colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("E", "\u22a5","r","",g, 16, (int) x22-lab_pos,(int) y22+lab_pos);
			} else {
				// Reflected Eperp Out down
				double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
				double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
				MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
				MaestroG.drawLineThick(g,x22-radiusH/2,y22-radiusH/2,x22+radiusH/2,y22+radiusH/2,2,colorE);
				MaestroG.drawLineThick(g,x22+radiusH/2,y22-radiusH/2,x22-radiusH/2,y22+radiusH/2,2,colorE);
				MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(colorE);
				MaestroG.subscripterBsubsup("E", "\u22a5","r","",g, 16, (int) x22+lab_pos/2,(int) y22-lab_pos/2);
			}
		}
	}

//.............................................................
	private void drawRefTrans3 (Graphics g, Color colore, int thickness) {

		// Works like drawRefTrans2, but also draws field arrows whose lengths follow the
		// coefficient magnitudes. A complex reflected field is split into separate real and
		// imaginary arrows, with a legend at the top left. Field_Refl_Out is set by the same rule
		// as in drawRefTrans2.
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		final int lab_pos=28;
		double angolobetaT2=-state.theta2+Math.PI+0.2*Math.PI/180*115.0;
		double angolobetaT=-state.theta2+Math.PI-0.2*Math.PI/180*115.0;

		radius=getSize().height/2-10-scale_radius*10/20;
		radius_powernew=radius*93/233;
		double radius_powernew2=radius_powernew+13;
		g.setColor(incident);

		double Len=15.0;
		double LenT=15.0;
		// Barb length shrinks with the coefficient as 15·sqrt(sin(|c|·π/2)): |c| = 0.5 gives
		// 15·sqrt(0.707), about 12.6 px, and |c| = 1 gives the full 15 px. A transmission
		// magnitude above 1 is held at 15 px.
		double LenR=15.0*Math.pow(Math.sin(state.Reflection_Coef.Magnitude()*Math.PI/2),0.5);
		if (state.Transmission_Coef.Magnitude()>1) LenT=15.0;
		else LenT=15.0*Math.pow(Math.sin(state.Transmission_Coef.Magnitude()*Math.PI/2),0.5);

		final Color colorV=Color.black;
		final Color colorE=Color.magenta.darker();
		final Color colorH=Color.blue;
		double angolo2=-state.theta1+Math.PI+0.2*Math.PI/180*115.0;
		double angolo=-state.theta1+Math.PI-0.2*Math.PI/180*115.0;
		// Barb bases for the transmitted field arrows, θ2+π/2 plus or minus 23 degrees, a quarter
		// turn from the transmitted ray.
		double angoloT2=state.theta2+Math.PI/2+0.2*Math.PI/180*115.0;
		double angoloT=state.theta2+Math.PI/2-0.2*Math.PI/180*115.0;
		// Field arrows here are 0.4·radius long per unit of coefficient before extra is added; for
		// radius 165 and |T| = 0.8 that is 66·(0.8+0.1) = 59.4 px.
		double fieldL=radius*0.4;
		int thicknessV=3;
		int thicknessV2=2;
		int radiusH=8;

		if (state.isPolarizationParallel) {

			if (Field_Out) {
				// Electric Refl Out (UP)
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			} else {
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=false;
				else Field_Refl_Out=true;
			}
		} else {
			if (Field_Out) {
				if (state.Reflection_Coef.Real()>0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			} else {
				if (state.Reflection_Coef.Real()<0.0) Field_Refl_Out=true;
				else Field_Refl_Out=false;
			}
		}

		// Reflected vector			
		double x1=getSize().width/2;
		double y1=getSize().height/2;
		double x2=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
		double y2=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
		double x2R=getSize().width/2+(int) (radius*Math.cos(Math.PI-state.theta1));
		double y2R=getSize().height/2-(int) (radius*Math.sin(Math.PI-state.theta1));
		double x2T;
		double y2T;
		double vscaled=state.beta_ratio*((radius+10-radius_powernew2));

		if (((state.theta1_deg < state.total_angle+0.00005)&&(state.theta1_deg > state.total_angle-0.00005)&&(state.isPolarizationParallel))|| state.wavelength1==state.wavelength2) ;
		else {
			MaestroG.drawLineThick(g,x2R,y2R,x2R-Len*Math.cos(angolo),y2R+Len*Math.sin(angolo),thicknessV,colorV);
			MaestroG.drawLineThick(g,x2R,y2R,x2R-Len*Math.cos(angolo2),y2R+Len*Math.sin(angolo2),thicknessV,colorV);
			// reflected vector
			MaestroG.drawLineThick(g,x1,y1,x2R,y2R,1,Color.gray);
			MaestroG.drawLineThick(g,x2,y2,x2R,y2R,thicknessV,colorV);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripterB("k","r","",g,18,(int) (x2+x2R)/2+15,(int) (y2+y2R)/2-15);
			MaestroG.drawLineThick(g,x2,y2,x2R,y2,1,colorV);
			MaestroG.drawArrow((int)x2R+8,(int)y2,8,g);
			MaestroG.drawLineThick(g,x2,y2,x2,y2R,1,colorV);
			MaestroG.drawArrow((int)x2,(int)y2R+9,5,g);
		}
		
		// Transmitted vector
		if (state.theta1_deg < 90.0) {			
			x1=getSize().width/2;
			y1=getSize().height/2;
			x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
			y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
			x2T=x1+(radius_powernew2+vscaled)*Math.cos(state.theta2);
			y2T=y1-(radius_powernew2+vscaled)*Math.sin(state.theta2);

			MaestroG.drawLineThick(g,x2T,y2T,x2T+Len*Math.cos(angolobetaT),y2T+Len*Math.sin(angolobetaT),thicknessV,colorV);
			MaestroG.drawLineThick(g,x2T,y2T,x2T+Len*Math.cos(angolobetaT2),y2T+Len*Math.sin(angolobetaT2),thicknessV,colorV);
			MaestroG.drawLineThick(g,x1,y1,x2,y2,1,Color.gray);
			MaestroG.drawLineThick(g,x2,y2,x2T,y2T,thicknessV,colorV);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			MaestroG.subscripterB("k","t","",g,18,(int) (x2+x2T)/2-25,(int) (y2+y2T)/2-15);
			MaestroG.drawLineThick(g,x2,y2,x2T,y2,1,colorV);
			MaestroG.drawArrow((int)x2T-9,(int)y2,7,g);
			MaestroG.drawLineThick(g,x2,y2,x2,y2T,1,colorV);
			MaestroG.drawArrow((int)x2,(int)y2T+10,5,g);
		}
		
		// Power Src Print inside
		if (!IsFocusOn) drawY(g);
		
		if (state.isPolarizationParallel) {
			if (state.theta1_deg < 90.0) {
				if (Field_Out) {
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));			
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					// With Field_Out set, the transmitted E for parallel polarization starts at
					// the H symbol and points along (−sinθ2, −cosθ2), perpendicular to the
					// transmitted direction (cosθ2, −sinθ2); otherwise it points the opposite way.
					// The H symbol is drawn after the arrow, so it covers the arrow's base.
					double x2EE=x2-fieldL*(state.Transmission_Coef.Magnitude()+extra)*Math.sin(state.theta2);
					double y2EE=y2-fieldL*(state.Transmission_Coef.Magnitude()+extra)*Math.cos(state.theta2);
					// Horizontal
					MaestroG.drawLineThick(g,x2,y2,x2EE,y2EE,thicknessV,colorE);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenT*Math.cos(angoloT),y2EE+LenT*Math.sin(angoloT),thicknessV,colorE);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenT*Math.cos(angoloT2),y2EE+LenT*Math.sin(angoloT2),thicknessV,colorE);
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawCircleThick(g,x2,y2,2.0,4,colorH);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup2("H", "//","t","",g, 16, (int) x2+lab_pos/2,(int) y2+lab_pos);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup2("E", "//","t","",g, 16, (int) (x2EE-Math.sin(Math.PI/2-state.theta2)*lab_pos),(int) (y2EE+Math.cos(Math.PI/2-state.theta2)*lab_pos));

				} else {
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					double x2EE=x2+fieldL*(state.Transmission_Coef.Magnitude()+extra)*Math.sin(state.theta2);
					double y2EE=y2+fieldL*(state.Transmission_Coef.Magnitude()+extra)*Math.cos(state.theta2);
					MaestroG.drawLineThick(g,x2,y2,x2EE,y2EE,thicknessV,colorE);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenT*Math.cos(angoloT),y2EE-LenT*Math.sin(angoloT),thicknessV,colorE);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenT*Math.cos(angoloT2),y2EE-LenT*Math.sin(angoloT2),thicknessV,colorE);
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawLineThick(g,x2-radiusH/2,y2-radiusH/2,x2+radiusH/2,y2+radiusH/2,2,colorH);
					MaestroG.drawLineThick(g,x2+radiusH/2,y2-radiusH/2,x2-radiusH/2,y2+radiusH/2,2,colorH);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup2("H", "//","t","",g,16,(int) x2-lab_pos,(int) y2-lab_pos/2);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup2("E", "//","t","",g, 16, (int) (x2EE+Math.sin(Math.PI/2-state.theta2)*lab_pos/2),(int) (y2EE+Math.cos(Math.PI/2-state.theta2)*lab_pos));
				}
			}

			// Reflected H out
			if (((state.theta1_deg < state.total_angle+0.00005)&&(state.theta1_deg > state.total_angle-0.00005))|| state.wavelength1==state.wavelength2) ;
			else {
				if (Field_Refl_Out) {
					// A reflection coefficient with zero imaginary part gives a single solid arrow
					// of length fieldL·(|c|+extra) along (−sinθ1, +cosθ1) in screen terms,
					// perpendicular to the reflected ray. Otherwise the real and imaginary parts
					// get separate arrows.
					if (state.Reflection_Coef.Imaginary()==0) {

						// up
						double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
						double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
						double x2EE=x22-fieldL*(state.Reflection_Coef.Magnitude()+extra)*Math.sin(state.theta1);
						double y2EE=y22+fieldL*(state.Reflection_Coef.Magnitude()+extra)*Math.cos(state.theta1);
						MaestroG.drawLineThick(g,x22,y22,x2EE,y2EE,thicknessV,colorE);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR*Math.cos(angolo+3*Math.PI/2),y2EE-LenR*Math.sin(angolo+3*Math.PI/2),thicknessV,colorE);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR*Math.sin(angolo2+3*Math.PI/2),thicknessV,colorE);
						MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
						MaestroG.drawCircleThick(g,x22,y22,2.0,4,colorH);
						MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(Color.blue);
						MaestroG.subscripterBsubsup2("H", "//","r","",g, 16, (int) x22+lab_pos/2,(int) y22-lab_pos/2);
						g.setColor(colorE);

						MaestroG.subscripterBsubsup2("E", "//","r","",g, 16, (int) (x2EE-Math.sin(state.theta1)*lab_pos),(int) (y2EE+Math.cos(state.theta1)*lab_pos));
					} else {
						// Legend at the top left: a sample line drawn with drawLineThickB in each
						// color, next to the Re(E) and Im(E) reflected labels, in the same style
						// as the two part arrows below.
						MaestroG.drawLineThickB(g,20.0,70.0,60.0,70.0,thicknessV2,3,3,Color.magenta.darker());
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						MaestroG.subscripterBsubsup2("Re(E", "//","r",")",g, 14,65,75);
						MaestroG.drawLineThickB(g,20.0,95.0,60.0,95.0,thicknessV2,3,3,Color.red);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						MaestroG.subscripterBsubsup2("Im(E", "//","r",")",g, 14,65,100);
						double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
						double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
						double LenR_re, LenR_im;
						// Each part gets its own barb length from its absolute value, held at 15
						// px when that value is above 1.
						if (Math.abs(state.Reflection_Coef.Real()) > 1) 
							LenR_re=15.0;	
						else 
							LenR_re=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_Coef.Real())*Math.PI/2),0.5);
						double x2EE, y2EE;
						// For a real part of 0 or more, the tip lies fieldL·(Re+extra) from the
						// symbol along (−sinθ1, +cosθ1); Re = 0.5 with fieldL 66 gives 39.6 px.
						// The negative branch applies the opposite sign to the same expression.
						if (state.Reflection_Coef.Real()>=0) {
							x2EE=x22-fieldL*(state.Reflection_Coef.Real()+extra)*Math.sin(state.theta1);
							y2EE=y22+fieldL*(state.Reflection_Coef.Real()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorE);
						} else {
							x2EE=x22+fieldL*(state.Reflection_Coef.Real()+extra)*Math.sin(state.theta1);
							y2EE=y22-fieldL*(state.Reflection_Coef.Real()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorE);
						}
						if (Math.abs(state.Reflection_Coef.Imaginary()) > 1) 
							LenR_im=15.0;
						else 
							LenR_im=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_Coef.Imaginary())*Math.PI/2),0.5);
						// The imaginary-part arrow uses Im+extra as its factor, and Field_Out, not
						// the sign of Im, decides which of the two signs is applied.
						if (Field_Out) {
							x2EE=x22+fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.sin(state.theta1);
							y2EE=y22-fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+Math.PI/2),y2EE+LenR_im*Math.sin(angolo+Math.PI/2),thicknessV2,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+Math.PI/2),thicknessV2,Color.red);
						} else {
							x2EE=x22-fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.sin(state.theta1);
							y2EE=y22+fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.red);
						}
						MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
						MaestroG.drawCircleThick(g,x22,y22,2.0,4,colorH);
						MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(Color.blue);
						MaestroG.subscripterBsubsup2("H", "//","r","",g, 16, (int) x22+lab_pos/2,(int) y22-lab_pos/2);
					}
				} else {
					// Field_Refl_Out false: the layout is the same, but the arrow for a
					// coefficient with zero imaginary part points along (+sinθ1, −cosθ1) and the
					// symbol is a cross. A complex coefficient again gets separate real and
					// imaginary arrows.
					if (state.Reflection_Coef.Imaginary()==0) {
						// down
						double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
						double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
						double x2EE=x22+fieldL*(state.Reflection_Coef.Magnitude()+extra)*Math.sin(state.theta1);
						double y2EE=y22-fieldL*(state.Reflection_Coef.Magnitude()+extra)*Math.cos(state.theta1);
						// horiz 
						MaestroG.drawLineThick(g,x22,y22,x2EE,y2EE,thicknessV,colorE);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR*Math.cos(angolo+3*Math.PI/2),y2EE+LenR*Math.sin(angolo+3*Math.PI/2),thicknessV,colorE);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR*Math.sin(angolo2+3*Math.PI/2),thicknessV,colorE);
						MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
						MaestroG.drawLineThick(g,x22-radiusH/2,y22-radiusH/2,x22+radiusH/2,y22+radiusH/2,2,colorH);
						MaestroG.drawLineThick(g,x22+radiusH/2,y22-radiusH/2,x22-radiusH/2,y22+radiusH/2,2,colorH);
						MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(colorH);
						MaestroG.subscripterBsubsup2("H", "//","r","",g, 16, (int) x22-lab_pos,(int) y22+lab_pos);
						g.setColor(colorE);

						MaestroG.subscripterBsubsup2("E", "//","r","",g, 16, (int) (x2EE+Math.sin(state.theta1)*lab_pos/2),(int) (y2EE-Math.cos(state.theta1)*lab_pos/2));
					} else {	  

						MaestroG.drawLineThickB(g,20.0,70.0,60.0,70.0,thicknessV2,3,3,Color.magenta.darker());
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						MaestroG.subscripterBsubsup2("Re(E", "//","r",")",g, 14,65,75);
						MaestroG.drawLineThickB(g,20.0,95.0,60.0,95.0,thicknessV2,3,3,Color.red);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						MaestroG.subscripterBsubsup2("Im(E", "//","r",")",g, 14,65,100);
						double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
						double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
						double LenR_re, LenR_im;
						if (Math.abs(state.Reflection_Coef.Real()) > 1) 
							LenR_re=15.0;
						else 
							LenR_re=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_Coef.Real())*Math.PI/2),0.5);

						double x2EE, y2EE;
						// The sign test is reversed here compared with the Field_Refl_Out branch:
						// a negative real part takes the minus form.
						if (state.Reflection_Coef.Real() <0) {
							x2EE=x22-fieldL*(state.Reflection_Coef.Real()+extra)*Math.sin(state.theta1);
							y2EE=y22+fieldL*(state.Reflection_Coef.Real()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorE);
						} else {
							x2EE=x22+fieldL*(state.Reflection_Coef.Real()+extra)*Math.sin(state.theta1);
							y2EE=y22-fieldL*(state.Reflection_Coef.Real()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorE);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorE);
						}
						if (Math.abs(state.Reflection_Coef.Imaginary()) > 1) 
							LenR_im=15.0;
						else 
							LenR_im=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_Coef.Imaginary())*Math.PI/2),0.5);
						if (Field_Out) {
							x2EE=x22+fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.sin(state.theta1);
							y2EE=y22-fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+Math.PI/2),y2EE+LenR_im*Math.sin(angolo+Math.PI/2),thicknessV2,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+Math.PI/2),thicknessV2,Color.red);
						} else {
							x2EE=x22-fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.sin(state.theta1);
							y2EE=y22+fieldL*(state.Reflection_Coef.Imaginary()+extra)*Math.cos(state.theta1);
							MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.red);
							MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.red);
						}
						MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
						MaestroG.drawLineThick(g,x22-radiusH/2,y22-radiusH/2,x22+radiusH/2,y22+radiusH/2,2,colorH);
						MaestroG.drawLineThick(g,x22+radiusH/2,y22-radiusH/2,x22-radiusH/2,y22+radiusH/2,2,colorH);
						MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorH);
						g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
								RenderingHints.VALUE_ANTIALIAS_ON);
						g.setColor(colorH);
						MaestroG.subscripterBsubsup2("H", "//","r","",g, 16, (int) x22-lab_pos,(int) y22+lab_pos);

					}
				}

			}

		} else {
			// For perpendicular polarization the transmitted in-plane arrow is H, sized by
			// Transmission_CoefH, and E is the dot or cross symbol at its base.
			if (state.theta1_deg < 90.0) {
				if (Field_Out) {
					// Transmitted Eperp out
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));			
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					// With Field_Out set, H points along (+sinθ2, +cosθ2), on the lower side of
					// the transmitted ray; otherwise it points the opposite way.
					double x2EE=x2+fieldL*(state.Transmission_CoefH.Magnitude()+extra)*Math.sin(state.theta2);
					double y2EE=y2+fieldL*(state.Transmission_CoefH.Magnitude()+extra)*Math.cos(state.theta2);
					MaestroG.drawLineThick(g,x2,y2,x2EE,y2EE,thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenT*Math.cos(angoloT),y2EE-LenT*Math.sin(angoloT),thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenT*Math.cos(angoloT2),y2EE-LenT*Math.sin(angoloT2),thicknessV,colorH);
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawCircleThick(g,x2,y2,2.0,4,colorE);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup("E", "\u22a5","t","",g, 16,(int) x2-lab_pos,(int) y2-lab_pos/2);
					g.setColor(Color.blue);
					MaestroG.subscripterBsubsup("H", "\u22a5","t","",g, 16, (int) (x2EE+Math.sin(Math.PI/2-state.theta2)*lab_pos/2),(int) (y2EE+Math.cos(Math.PI/2-state.theta2)*lab_pos));

				} else {
					x2=getSize().width/2+(int) (radius_powernew*Math.cos(state.theta2));
					y2=getSize().height/2-(int) (radius_powernew*Math.sin(state.theta2));
					x2T=getSize().width/2+(int) ((radius+10)*Math.cos(state.theta2));
					y2T=getSize().height/2-(int) ((radius+10)*Math.sin(state.theta2))-1;
					double x2EE=x2-fieldL*(state.Transmission_CoefH.Magnitude()+extra)*Math.sin(state.theta2);
					double y2EE=y2-fieldL*(state.Transmission_CoefH.Magnitude()+extra)*Math.cos(state.theta2);
					MaestroG.drawLineThick(g,x2,y2,x2EE,y2EE,thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenT*Math.cos(angoloT),y2EE+LenT*Math.sin(angoloT),thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenT*Math.cos(angoloT2),y2EE+LenT*Math.sin(angoloT2),thicknessV,colorH);
					MaestroG.fillCircleThick(g,x2,y2,radiusH,2,Color.white);
					MaestroG.drawLineThick(g,x2-radiusH/2,y2-radiusH/2,x2+radiusH/2,y2+radiusH/2,2,colorE);
					MaestroG.drawLineThick(g,x2+radiusH/2,y2-radiusH/2,x2-radiusH/2,y2+radiusH/2,2,colorE);
					MaestroG.drawCircleThick(g,x2,y2,radiusH,2,colorE);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorE);
					MaestroG.subscripterBsubsup("E", "\u22a5","t","",g, 16, (int) x2+lab_pos/2,(int) y2+lab_pos);
					g.setColor(colorH);
					MaestroG.subscripterBsubsup("H", "\u22a5","t","",g, 16, (int) (x2EE-Math.sin(Math.PI/2-state.theta2)*lab_pos),(int) (y2EE+Math.cos(Math.PI/2-state.theta2)*lab_pos));

				}
			}		
			// Reflected Eperp Out
			if (Field_Refl_Out) {
				// When Field_Refl_Out is true, the reflected H is always split into a real arrow
				// in blue and an imaginary arrow in dark green from Reflection_CoefH, even for a
				// coefficient with zero imaginary part, with the E dot drawn at their base.
				MaestroG.drawLineThickB(g,20.0,70.0,60.0,70.0,thicknessV2,3,3,Color.blue);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("Re(H", "\u22a5","r",")",g, 14,65,75);
				MaestroG.drawLineThickB(g,20.0,95.0,60.0,95.0,thicknessV2,3,3,Color.green.darker());
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("Im(H", "\u22a5","r",")",g, 14,65,100);
				double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
				double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
				double LenR_re, LenR_im;
				if (Math.abs(state.Reflection_CoefH.Real()) > 1) 
					LenR_re=15.0;
				else 
					LenR_re=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_CoefH.Real())*Math.PI/2),0.5);
				double x2EE, y2EE;
				// A real part of 0 or more puts the real-part tip at fieldL·(Re+extra) along
				// (+sinθ1, −cosθ1); the other branch flips the sign.
				if (state.Reflection_CoefH.Real()>=0) {
					x2EE=x22+fieldL*(state.Reflection_CoefH.Real()+extra)*Math.sin(state.theta1);
					y2EE=y22-fieldL*(state.Reflection_CoefH.Real()+extra)*Math.cos(state.theta1);
					MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorH);
				} else {
					x2EE=x22-fieldL*(state.Reflection_CoefH.Real()+extra)*Math.sin(state.theta1);
					y2EE=y22+fieldL*(state.Reflection_CoefH.Real()+extra)*Math.cos(state.theta1);
					MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorH);
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorH);
				}
				if (Math.abs(state.Reflection_CoefH.Imaginary()) > 1) 
					LenR_im=15.0;
				else 
					LenR_im=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_CoefH.Imaginary())*Math.PI/2),0.5);
				// Field_Out chooses the side for the imaginary part, the reverse of the choice
				// made in the parallel case.
				if (Field_Out) {
					x2EE=x22-fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.sin(state.theta1);
					y2EE=y22+fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.cos(state.theta1);
					MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.GREEN.darker());
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.green.darker());
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.green.darker());
				} else {
					x2EE=x22+fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.sin(state.theta1);
					y2EE=y22-fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.cos(state.theta1);
					MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.green.darker());
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.green.darker());
					MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.green.darker());
				}
				MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
				MaestroG.drawCircleThick(g,x22,y22,2.0,4,colorE);
				MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorE);
				g.setColor(colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("E", "\u22a5","r","",g, 16,(int) x22-lab_pos,(int) y22+lab_pos);
			} else {
				// Reflected Eperp Out down
				MaestroG.drawLineThickB(g,20.0,70.0,60.0,70.0,thicknessV2,3,3,Color.blue);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("Re(H", "\u22a5","r",")",g, 14,65,75);
				MaestroG.drawLineThickB(g,20.0,95.0,60.0,95.0,thicknessV2,3,3,Color.green.darker());
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				MaestroG.subscripterBsubsup("Im(H", "\u22a5","r",")",g, 14,65,100);
				// Field_Refl_Out false: the legend is the same. A Reflection_CoefH with zero
				// imaginary part gives one solid H arrow, a complex one gives split arrows, and
				// the E cross is drawn last over their base.
				double x22=getSize().width/2+(int) (radius_powernew*Math.cos(Math.PI-state.theta1));
				double y22=getSize().height/2-(int) (radius_powernew*Math.sin(Math.PI-state.theta1));
				double LenR_re, LenR_im;
				double x2EE, y2EE;
				if (state.Reflection_CoefH.Imaginary()==0) {
					// For a coefficient with zero imaginary part the offset uses the sine and
					// cosine of π−θ1. Since cos(π−θ1) = −cosθ1, y2EE = y22 +
					// fieldL·(|c|+extra)·cosθ1, giving direction (−sinθ1, +cosθ1). The barbs use
					// LenR, taken from Reflection_Coef.
					x2EE=x22-fieldL*(state.Reflection_CoefH.Magnitude()+extra)*Math.sin(Math.PI-state.theta1);
					y2EE=y22-fieldL*(state.Reflection_CoefH.Magnitude()+extra)*Math.cos(Math.PI-state.theta1);
					MaestroG.drawLineThick(g,x22, y22, x2EE, y2EE,thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE, y2EE, x2EE+LenR*Math.cos(angolo+3*Math.PI/2),y2EE-LenR*Math.sin(angolo+3*Math.PI/2),thicknessV,colorH);
					MaestroG.drawLineThick(g,x2EE, y2EE, x2EE+LenR*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR*Math.sin(angolo2+3*Math.PI/2),thicknessV,colorH);
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);
					g.setColor(colorH);
					MaestroG.subscripterBsubsup("H", "\u22a5","r","",g, 16, (int) (x2EE-Math.sin(state.theta1)*lab_pos),(int) (y2EE+Math.cos(state.theta1)*lab_pos));
				} else { 
					if (Math.abs(state.Reflection_CoefH.Real()) > 1) 
						LenR_re=15.0;
					else 
						LenR_re=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_CoefH.Real())*Math.PI/2),0.5);
					if (state.Reflection_CoefH.Real() < 0) {
						x2EE=x22+fieldL*(state.Reflection_CoefH.Real()+extra)*Math.sin(state.theta1);
						y2EE=y22-fieldL*(state.Reflection_CoefH.Real()+extra)*Math.cos(state.theta1);
						MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorH);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorH);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorH);
					} else {
						x2EE=x22-fieldL*(state.Reflection_CoefH.Real()+extra)*Math.sin(state.theta1);
						y2EE=y22+fieldL*(state.Reflection_CoefH.Real()+extra)*Math.cos(state.theta1);
						MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,colorH);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo+3*Math.PI/2),thicknessV2,colorH);
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_re*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_re*Math.sin(angolo2+3*Math.PI/2),thicknessV2,colorH);

					}
					if (Math.abs(state.Reflection_CoefH.Imaginary()) > 1) 
						LenR_im=15.0;
					else 
						LenR_im=15.0*Math.pow(Math.sin(Math.abs(state.Reflection_CoefH.Imaginary())*Math.PI/2),0.5);
					if (Field_Out) {
						x2EE=x22-fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.sin(state.theta1);
						y2EE=y22+fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.cos(state.theta1);
						MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.green.darker());
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.green.darker());
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE-LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE+LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.green.darker());

					} else {
						x2EE=x22+fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.sin(state.theta1);
						y2EE=y22-fieldL*(state.Reflection_CoefH.Imaginary()+extra)*Math.cos(state.theta1);
						MaestroG.drawLineThickB(g,x22,y22,x2EE,y2EE,thicknessV2,3,3,Color.green.darker());
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_im*Math.cos(angolo+3*Math.PI/2),y2EE-LenR_im*Math.sin(angolo+3*Math.PI/2),thicknessV2,Color.green.darker());
						MaestroG.drawLineThick(g,x2EE,y2EE,x2EE+LenR_im*Math.cos(angolo2+3*Math.PI/2),y2EE-LenR_im*Math.sin(angolo2+3*Math.PI/2),thicknessV2,Color.green.darker());
					}
				}
				MaestroG.fillCircleThick(g,x22,y22,radiusH,2,Color.white);
				MaestroG.drawLineThick(g,x22-radiusH/2,y22-radiusH/2,x22+radiusH/2,y22+radiusH/2,2,colorE);
				MaestroG.drawLineThick(g,x22+radiusH/2,y22-radiusH/2,x22-radiusH/2,y22+radiusH/2,2,colorE);
				MaestroG.drawCircleThick(g,x22,y22,radiusH,2,colorE);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(colorE);
				MaestroG.subscripterBsubsup("E", "\u22a5","r","",g, 16, (int) x22+lab_pos/2,(int) y22-lab_pos/2);
			}
		}
	}
//.............................................................
private void drawScaleRefTrans (Graphics g, Color colore, int thickness) {

	// Power bars sized from radius_power: the reflected bar is scaled by |Reflection_Coef|² and
	// the transmitted bar by 1−|Reflection_Coef|², so a magnitude of 0.5 gives 0.25 and 0.75 of
	// radius_power.
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
	double x1=getSize().width/2+2;
	double y1=getSize().height/2-1;
	double x2=getSize().width/2+(int) (radius_power*Math.sin(
			state.theta1)*state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude())+2;
	double y2=getSize().height/2-(int) (radius_power*Math.cos(
			state.theta1)*state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude())-1;
	MaestroG.drawLineThick(g,x1,y1,x2,y2,thickness,colore);
	// The transmitted bar is drawn when the reflection coefficient has zero imaginary part or
	// medium 2 has nonzero conductivity.
	if ((state.Reflection_Coef.Imaginary()==0)||(state.conductivity2!=0.0)) {
		x1=getSize().width/2;
		y1=getSize().height/2-1;
		x2=getSize().width/2+(int) (radius_power*Math.sin(
				state.theta2)*(1-state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude()));
		y2=getSize().height/2+(int) (radius_power*Math.cos(
				state.theta2)*(1-state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude()))-1;
		MaestroG.drawLineThick(g,x1,y1,x2,y2,thickness,colore);
	}	
}

//.............................................................
private void drawScaleRefTrans2 (Graphics g, Color colore, int thickness) {

	// Power-flow view: for the transmitted and the reflected direction, a green line of length
	// radius_powernew is drawn first, then a line in colore scaled by the power fraction on top,
	// so the green beyond its end shows the difference. radius_powernew must already be set by
	// drawWaves2 in this paint.
	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
	double x1=getSize().width/2;
	double y1=getSize().height/2;
	// Transmitted fraction 1−|Γ|²: with |Γ| = 0.6 that is 0.64, so the colored line reaches 64% of
	// the green one, less pixel truncation.
	double x2=getSize().width/2+(int) (radius_powernew*Math.cos(
			state.theta2)*(1-state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude()));
	double y2=getSize().height/2-(int) (radius_powernew*Math.sin(
			state.theta2)*(1-state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude()));
	double x3=getSize().width/2+(int) (radius_powernew*Math.cos(
			state.theta2));
	double y3=getSize().height/2-(int) (radius_powernew*Math.sin(
			state.theta2));
	// Green
	if (state.theta1_deg < 90.0) MaestroG.drawLineThick(g,x1,y1,x3,y3,thickness,Color.green);
	// The green transmitted reference is skipped when θ1 is 90 degrees or more, but the scaled
	// line is still drawn.
	MaestroG.drawLineThick(g,x1,y1,x2,y2,thickness,colore);

	x1=getSize().width/2;
	y1=getSize().height/2;
	// Reflected fraction |Γ|², 0.36 for |Γ| = 0.6. This pair is shifted 2 px up, the reverse of
	// the 2 px downward shift of the incident power line.
	x2=getSize().width/2+(int) (radius_powernew*Math.cos(
			Math.PI-state.theta1)*state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude());
	y2=getSize().height/2-(int) (radius_powernew*Math.sin(
			Math.PI-state.theta1)*state.Reflection_Coef.Magnitude()*state.Reflection_Coef.Magnitude());
	x3=getSize().width/2+(int) (radius_powernew*Math.cos(
			Math.PI-state.theta1));
	y3=getSize().height/2-(int) (radius_powernew*Math.sin(
			Math.PI-state.theta1));
	// Green
	MaestroG.drawLineThick(g,x1,y1-2.0,x3,y3-2.0,thickness,Color.green);
	MaestroG.drawLineThick(g,x1,y1-2.0,x2,y2-2.0,thickness,colore);
}
//.............................................................
public void update(Graphics g) {
	// Calling paint directly skips the background clear that AWT's default update does for a
	// heavyweight component; the offscreen frame already covers the whole canvas.
	paint(g);
}
	@Override
	public void mouseClicked (MouseEvent evt) {
		// Each click switches between the power-flow view and the plain view and repaints; the
		// hint wording changes with it.
		if (IsFocusOn) {
			IsFocusOn=false;
			repaint();
		}
		else {
			IsFocusOn=true;
			repaint();
		}

	}
	@Override	
	public void mouseEntered (MouseEvent evt) {
		// Entering the canvas shows the click hint and leaving hides it, each followed by a
		// repaint so the change shows at once.
		IsPrintOn=true;
		repaint();
	}
	@Override	
	public void mouseExited (MouseEvent evt) {
		IsPrintOn=false;
		repaint();
	}
	/**
	 * Press and release are required by MouseListener and do nothing; clicks are handled in
	 * mouseClicked.
	 */
	@Override	
	public void mousePressed (MouseEvent evt) {}
	@Override	
	public void mouseReleased (MouseEvent evt) {}

}
