/*
 * Paints an AWT diagram of a wave meeting the flat boundary between two media. The upper half is
 * medium 1 and the lower half is medium 2, with each medium's parameters from the shared
 * Oblique_State printed at the left, axes near the left edge, and dot, cross or arrow symbols for
 * the incident, reflected and transmitted fields. paint draws everything into one offscreen image
 * through drawCanvas, which layers drawMedium, drawAxis, drawLabels, drawBackLabels, drawWaves2
 * and drawY in that order. drawWaves2 calls drawRefTrans2 before drawing its own incident symbols.
 * The public flags Field_Out, show_normal and show_tang choose which symbols appear, while
 * Field_Refl_Out is recomputed on every paint.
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
 * Registers itself as its own mouse listener in the constructor, so the MouseListener methods at
 * the end of the class receive clicks and enter/exit events on this canvas.
 */
public class ObliqueCanvasB extends Canvas implements MouseListener{
    // constant for painting
    private static final Color bgcolor = new Color(200, 200, 200);
    /**
     * Fill for the upper half of the canvas (medium 1), painted in drawMedium.
     */
    private static final Color medium1Color = new Color(250, 250, 250);
    /**
     * Fill for the lower half (medium 2), where the transmitted-wave symbols are drawn.
     */
    private static final Color medium2Color = new Color(200,220,220);

    /**
     * Margins in pixels that keep the axes and labels off the frame drawn by drawCanvas; all four
     * are 10.
     */
    private static final int LeftMargin = 10;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;

    private static final Font labfont = new Font("SansSerif", Font.PLAIN, 10);
    /**
     * Italic serif face for the x, y and z axis letters drawn in drawLabels.
     */
    private static final Font axisfont = new Font("Serif", Font.ITALIC, 18);   
    /**
     * These fonts are public, so other classes can reuse them; drawBackLabels uses normalfont and
     * normalfontB for the parameter lines and the polarization name.
     */
    public static final Font normalfont = new Font("SansSerif",Font.PLAIN,12);
    public static final Font normalfontB = new Font("SansSerif",Font.BOLD,12);
    public static final Font smallfont = new Font("SansSerif",Font.PLAIN,10);
    public static final Font symbfont = new Font("Serif",Font.PLAIN,12);
    
    
    private static final Font labfontbig = new Font("SansSerif", Font.PLAIN, 14);
    private static final Font labfontbigI = new Font("Serif", Font.ITALIC, 14); 

    /**
     * Recomputed in drawWaves2 as 15·√sin(theta1) and 15·√cos(theta1); for example, theta1 = π/6
     * gives LenVert ≈ 10.6 and LenHor ≈ 14.0.
     */
    private double LenVert, LenHor;

    private static final int HGap = 10;
    private static final int VGap = 10;

    // graphic buffer
    private Image im;
    /**
     * Graphics of the offscreen image im, created once in paint and then reused, so its font,
     * colour, composite and rendering hints carry over from one paint to the next.
     */
    private Graphics buf;
    
    /**
     * Length in pixels of every field arrow drawn with the Arrow helpers; half of it (50) is the
     * offset that slides the plus and bar markers and centres the transmitted horizontal arrow on
     * the middle of the canvas.
     */
    private double vettoreL = 100.0;
    // state
    private Oblique_State state;   

    // circle
    private int radius, radius_power;

    // focus
    private boolean IsFocusOn;

    // label
    private boolean IsPrintOn;
    /**
     * drawRefTrans2 overwrites Field_Refl_Out on every paint from the polarization, Field_Out and
     * the reflection coefficient, so its initial true holds only until the first paint.
     */
    public boolean Field_Out, Field_Refl_Out;//These are TRUE if the field is out of the plane (out of the page)
    /**
     * When show_normal is true, the field is drawn as a dot or cross circle symbol and show_tang
     * is not read; when it is false, show_tang picks horizontal (z) arrows over vertical (x)
     * arrows.
     */
    public boolean show_normal, show_tang;
    /**
     * Set as the current colour before drawRefTrans2 runs; each symbol afterwards sets its own
     * colour before drawing.
     */
    private Color incident = Color.red;  
    
    /**
     * Takes the shared state object that supplies the material parameters, angles and reflection
     * coefficients read on every paint; the flags start with the incident field in the plane and
     * the normal components shown.
     */
    public ObliqueCanvasB(Oblique_State state){
	this.state = state;
	IsFocusOn = false;
	IsPrintOn = false;
        Field_Out = false;
        Field_Refl_Out = true;
        show_normal = true;
        show_tang = true;
	setBackground(bgcolor);
	// Without this registration the mouse methods below would never be called.
	addMouseListener(this);
	
        // For a height of 500, radius = 250 − 10 − 25 − 20 = 195 and radius_power = 1170/10 = 117;
        // drawLabels recomputes both from the current size on each paint.
        radius = ((getSize().height)/2) - TopMargin - 25 - 20;
        radius_power = (radius*6)/10;
    }

    /**
     * Draws one full frame onto g, each step painting over the earlier ones: the frame, the medium
     * fills, the axes and labels, then the wave symbols, and last the translucent origin marker so
     * it sits on top.
     */
    public void drawCanvas(Graphics g){  
	g.setColor(Color.black);
	// The frame is drawn before drawMedium, whose fills start at pixel 1 and are width − 2 wide,
	// so this one-pixel border stays visible.
	g.draw3DRect(0, 0, getSize().width-1, getSize().height-1, false);
       
	drawMedium(g);
		    
	drawAxis(g); 
	drawLabels(g);
        drawBackLabels(g);
        
        // Also draws the reflected and transmitted symbols, through its call to drawRefTrans2.
        drawWaves2(g);
	drawY(g); 
    }
    
    /**
     * Both axes cross at (width/6, height/2 − 1), with a gap around that point for the circled
     * marker from drawY. For a 600×500 canvas, the horizontal axis runs over x 10–85 and 115–580
     * at y = 249, and the vertical one over y 130–234 above and 265–390 below.
     */
    private void drawAxis(Graphics g){
        g.setColor(Color.black);
        g.drawLine(LeftMargin, getSize().height/2-1, (getSize().width/6)-15, getSize().height/2-1);
        g.drawLine((getSize().width/6)+15, getSize().height/2-1, getSize().width-RightMargin-10, getSize().height/2-1);
	g.drawLine(getSize().width/6, getSize().height/2+15, getSize().width/6, getSize().height-BottomMargin-100);
	g.drawLine(getSize().width/6, getSize().height/2-16, getSize().width/6, getSize().height/2-120);
        
        // Called at the free ends of the two axes, (width/6, height − 110) and (width − 20,
        // height/2 − 1), which match where the axis lines stop.
        MaestroG.drawArrow(getSize().width/6, getSize().height - BottomMargin-100, 6, g);
        MaestroG.drawArrow(getSize().width - RightMargin-10, getSize().height/2-1, 7, g);
        
    }
    
    /**
     * Draws a cross inside a circle at 40% opacity, at the axis origin where drawAxis left a gap.
     * The cross half-size of 8 (12 − 2 − 2) puts its tips 8√2 ≈ 11.3 px from the centre, just
     * inside the 12 px circle.
     */
    private void drawY(Graphics g){
        double x1 = (getSize().width/6);
        double y1 = (getSize().height/2)-1;
        double radiusy = 12.0;
        double radiusX = radiusy - 2.0 - 2.0;
        float alpha;
        Color colorX = new Color(100,100,100);
        int rule = AlphaComposite.SRC_OVER;
        alpha = 0.4f;
        Graphics2D g2d = (Graphics2D)g; 
        g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
        MaestroG.drawLineThick(g,x1 - radiusX, y1 - radiusX, x1 + radiusX, y1 + radiusX, 1, colorX);
        MaestroG.drawLineThick(g,x1 + radiusX, y1 - radiusX, x1 - radiusX, y1 + radiusX, 1, colorX);
	MaestroG.drawCircleThick(g, x1, y1, radiusy,1,colorX);
        // Restores full opacity; buf is reused across paints, so leaving 0.4 here would make the
        // next frame's drawing translucent.
        g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f));
    }
    
    /**
     * Draws the axis letters in axisfont: x beside the lower end of the vertical axis, z near the
     * right end of the horizontal axis, and y in grey beside the origin marker. The font set here
     * is still current when drawBackLabels starts.
     */
    private void drawLabels(Graphics g){
        g.setFont(axisfont);
        FontMetrics fm = g.getFontMetrics();
        
	// Recomputed on every paint from the current height, replacing the constructor's values;
	// drawWaves2 and drawRefTrans2 set radius again later in the same paint, so it ends each paint
	// at height/2 − 90.
	radius = ((getSize().height)/2) - TopMargin - 25 - 20;
        radius_power = (radius*6)/10;

        String tmp;
        Graphics2D g2d = (Graphics2D)g;
        
        g.setColor(Color.blue.darker());
        tmp = "x";
        // The x offset ((width − 10 − text width)/6) − 15 places the letter left of the vertical
        // axis. For width 600 and a 9 px glyph this is 581/6 − 15 = 81, with the baseline at
        // height − 105, just below where the axis ends at height − 110.
        g.drawString(tmp, ((getSize().width - RightMargin - fm.stringWidth(tmp))/6)-15, getSize().height - BottomMargin - 95);
        tmp = "z";
	// Placed one line height above the horizontal axis, with its right edge 15 px from the right
	// side of the canvas.
	g.drawString(tmp, getSize().width-RightMargin-fm.stringWidth(tmp)-5, (getSize().height/2)-fm.getHeight());
	g.setColor(new Color(100,100,100));
        tmp = "y";
        g.drawString(tmp, ((getSize().width - RightMargin - fm.stringWidth(tmp))/6)-15, (getSize().height/2) + fm.getHeight() - 5);
	// Antialiasing is switched off here; drawWaves2 turns it on again and drawRefTrans2 turns it
	// off again, all on the same Graphics.
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);         
    }
 
    /**
     * Writes medium 1's ε, μ and σ from state in the upper-left corner, then the polarization name
     * (TM in blue, TE in darker magenta), then medium 2's values near the bottom-left. Each
     * baseline is advanced by the current font's height.
     */
    private void drawBackLabels(Graphics g){

        radius = ((getSize().height)/2) - TopMargin - 25 - 20;
        FontMetrics fm = g.getFontMetrics();

	int mediumX = LeftMargin+5;
        int mediumY = TopMargin+10;
        
        g.setColor(Color.red.darker());
        MaestroG.subscripter("\u03B5","r 1"," = "+state.epsilon_r1,g,12,mediumX+7,mediumY);
        g.setFont(normalfont);
        fm = g.getFontMetrics();
        mediumY  += (fm.getHeight());
        MaestroG.subscripter("\u03BC","r 1"," = "+state.mu_r1,g,12,mediumX+5,mediumY);
        g.setFont(normalfont);
        fm = g.getFontMetrics();
        mediumY  += (fm.getHeight());
        MaestroG.subscripter("  \u03C3","1"," = "+state.conductivity1,g,12,mediumX+5,mediumY);
        g.setFont(normalfontB);
        fm = g.getFontMetrics();
        // Two line heights in the bold font leave a blank line between the σ line and the
        // polarization name.
        mediumY  += (2*(fm.getHeight()));

        // isPolarizationParallel selects the TM wording; the leading spaces roughly centre the
        // three lines under one another.
        if (state.isPolarizationParallel){
            g.setColor(Color.blue);
            g.drawString("     Parallel",mediumX,mediumY);
            mediumY  += (fm.getHeight());
            g.drawString("  Polarization",mediumX,mediumY);
            mediumY  += (fm.getHeight());
            g.drawString("       (TM)",mediumX,mediumY);
        }
        else {
            g.setColor(Color.magenta.darker());
            g.drawString("Perpendicular",mediumX,mediumY);
            mediumY  += (fm.getHeight());
            g.drawString("  Polarization",mediumX,mediumY);
            mediumY  += (fm.getHeight());
            g.drawString("       (TE)",mediumX,mediumY);
        }
        
        g.setColor(Color.blue.darker());
        mediumX = LeftMargin+5;
        // Medium 2's block starts 45 px above the bottom edge; after two line-height steps of
        // about 15 px, its last line sits about 15 px above the bottom.
        mediumY = getSize().height - 45;
        MaestroG.subscripter("\u03B5","r 2"," = "+state.epsilon_r2,g,12,mediumX+7,mediumY);
        g.setFont(normalfont);
        fm = g.getFontMetrics();
        mediumY  += (fm.getHeight());
        MaestroG.subscripter("\u03BC","r 2"," = "+state.mu_r2,g,12,mediumX+5,mediumY);
        g.setFont(normalfont);
        fm = g.getFontMetrics();
        mediumY  += (fm.getHeight());
        MaestroG.subscripter("  \u03C3","2"," = "+state.conductivity2,g,12,mediumX+5,mediumY);
        // Leaves normalfont as the current font on the shared Graphics for the drawing that
        // follows.
        g.setFont(normalfont);
        fm = g.getFontMetrics();
        
        
    }
    
    
    
    /**
     * Splits the canvas at height/2 − 1, the row where drawAxis draws the horizontal axis. For
     * height 500, the upper fill covers rows 1–248, row 249 is left for the axis, and the lower
     * fill covers rows 250–498, leaving row 499 for the frame.
     */
    private void drawMedium(Graphics g){
	g.setColor(medium1Color);
	g.fillRect(1,1,getSize().width-2, getSize().height/2-2);
	g.setColor(medium2Color);
        g.fillRect(1,getSize().height/2,getSize().width-2, getSize().height/2-1);
    }
    
    /**
     * Draws the incident-wave symbols left of and above the centre, after calling drawRefTrans2
     * for the other two waves. TM (isPolarizationParallel) shows E as arrows or H as a circle
     * symbol, and TE shows H as arrows or E as a circle symbol. Both first draw a plus sign above
     * the boundary and two short bars below it, placed according to show_normal and show_tang.
     */
    private void drawWaves2(Graphics g){
      
        int thickness = 6;
        
        Graphics2D g2d = (Graphics2D)g;
        // drawRefTrans2, called below, sets this hint back to off on the same Graphics.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        // This overwrites the radius set by drawLabels and drawBackLabels (height/2 - 55) with a
        // smaller one. For height 500 that is 160 instead of 195.
        radius = ((getSize().height)/2) - TopMargin - 60 - 20;
     
        g.setColor(incident);   
        double Len = 15.0;
        // theta1 is passed straight to Math.sin and Math.cos, so it is taken in radians.
        LenVert = 1*Len*Math.pow(Math.sin(state.theta1),0.5);
        LenHor  = 1*Len*Math.pow(Math.cos(state.theta1),0.5); 
        
 
        Color colorE = Color.magenta.darker();
        Color colorH = Color.blue;
        
        // Line thickness of the incident arrows; radiusH is the 16 px radius of the circle symbols
        // and also sizes the plus sign and the bars.
        int thicknessV = 4;
        int radiusH = 16;
        
        
        
        // Two pixels left of the centre x that drawRefTrans2 uses.
        double x1 = ((getSize().width/2)-2);
        double y1 = ((getSize().height/2)-1);
        
        
       // Called first, so the incident symbols drawn below land on top of the reflected and
       // transmitted ones.
       drawRefTrans2(g, incident, thickness);
       // The incident symbol is centred 50 px left of and 20 px above (x1, y1); for a 600×500
       // canvas that is (248, 229).
       int radiusnewx = 50;
       int radiusnewy = 20;
        // Height of the horizontal incident arrows, 21 px above the boundary row; for height 500
        // this is 228.
        double y1shiftup2 =y1- radiusH - 5.0;
        
        if (state.isPolarizationParallel){
            // In TM, the plus sign and bars take the H colour when the H symbol is shown and the E
            // colour otherwise.
            double yshift = 5.0;
            Color colorino;
            if (show_normal){
                colorino = colorH;}
            else {
                colorino = colorE;
            }
            
         if (show_normal){
            // Plus sign of half-size 8 centred at (x1 + 2, y1 − 21); for 600×500 that is (300,
            // 228), on the middle of the canvas.
            MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift, x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift, 4, colorino);
            MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift, x1 + 2.0,y1 - (radiusH/2) -yshift,4,colorino);
         
            // Two 16 px bars from x1 − 48 to x1 − 32 at y1 + 24 and y1 + 16, below the boundary;
            // integer division makes 3·16/2 exactly 24.
            MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +((3*radiusH)/2),x1 - 2*radiusH,y1 + ((3*radiusH)/2),4,colorino);
            MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +(radiusH),x1 - 2*radiusH,y1 + radiusH,4,colorino);
         }
         else {
             
             // With horizontal arrows the bars slide 50 px left; with vertical arrows (the else
             // branch) the plus sign moves 50 px up and the bars 50 px down.
             if (show_tang){
                MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift, x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift, 4, colorino);
                MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift, x1 + 2.0,y1 - (radiusH/2) -yshift,4,colorino);

                MaestroG.drawLineThick(g,x1 - 3*radiusH - (vettoreL/2.0),y1 +((3*radiusH)/2),x1 - 2*radiusH - (vettoreL/2.0) ,y1 + ((3*radiusH)/2),4,colorino);
                MaestroG.drawLineThick(g,x1 - 3*radiusH - (vettoreL/2.0),y1 +(radiusH),x1 - 2*radiusH  - (vettoreL/2.0),y1 + radiusH,4,colorino);
             
             
             }
             else {
                MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift - (vettoreL/2.0), x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift- (vettoreL/2.0), 4, colorino);
                MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift - (vettoreL/2.0), x1 + 2.0,y1 - (radiusH/2) -yshift- (vettoreL/2.0),4,colorino);
         
                MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +((3*radiusH)/2) + (vettoreL/2.0),x1 - 2*radiusH,y1 + ((3*radiusH)/2) + (vettoreL/2.0),4,colorino);
                MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +(radiusH) + (vettoreL/2.0),x1 - 2*radiusH,y1 + radiusH  + (vettoreL/2.0),4,colorino);
             }
         }
    
        // In TM, an E field out of the plane points right along z or up along x; the in-plane
        // branch below draws the same arrows reversed.
        if (Field_Out){
            //If the field is out
           // show_tang matters only while show_normal is false. With show_normal set, only the
           // out-of-plane symbol is drawn.
           if (!show_normal){
               if (show_tang){
                    
                    // ArrowRIGHT runs from x1 − 150 to x1 − 50 with its head at the right end. The
                    // Ez label x is (int)(0.9·x1 − 50) − 35, which for width 600 is 218 − 35 =
                    // 183.
                    ArrowRIGHT(g, x1 - radiusnewx - vettoreL, y1shiftup2, vettoreL, colorE, thicknessV);
                    g.setColor(colorE);
                    MaestroG.subscripterBs("E", "", "z","", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.91*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
               }
               else {
                    // Vertical arrow rising 100 px from the symbol centre; its caption uses
                    // 6·radiusnewy (120) instead of 60 so it clears the taller arrow, giving
                    // (int)(0.96·249 − 150) = 89 for height 500.
                    ArrowUP(g, x1 - radiusnewx, y1-radiusnewy, vettoreL, colorE, thicknessV);
                    g.setColor(colorE);
                    MaestroG.subscripterBs2("\u03B5", "1", "E", "", "x", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.82*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 6.0*radiusnewy-30.0));    
               }
            }
       }   
       else {
          //If the field is in the plane
          
          if (!show_normal)
            {
            if (show_tang){
                   
                    // Same geometry as the Field_Out case, but ArrowLEFT puts the head at the left
                    // end, x1 − 150.
                    ArrowLEFT(g, x1 - radiusnewx - vettoreL, y1shiftup2, vettoreL, colorE, thicknessV);
                    g.setColor(colorE);
                    MaestroG.subscripterBs("E", "", "z", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.91*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
            }
            else {
                   
                    // ArrowDOWN draws the same shaft as ArrowUP but with the head at the lower
                    // end, y1 − 20.
                    ArrowDOWN(g, x1 - radiusnewx, y1-radiusnewy, vettoreL, colorE, thicknessV);
                    g.setColor(colorE);
                    MaestroG.subscripterBs2("\u03B5", "1", "E", "", "x", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.82*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 6.0*radiusnewy-30.0));    
                 }
         }  
       }//end else
   //------------------------------------------------------------------------------------------------------------------------------------
    //Now write the magnetic field letters
         if (show_normal){  
            // When Field_Out is set, the H symbol is a small dot in a ring; otherwise it is a
            // cross in a ring. Both start with a white disk, so whatever lies beneath is hidden
            // inside the ring.
            if (Field_Out){   
            MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
            MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, 5.0, 2, colorH);
            MaestroG.drawCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, colorH);
            g.setColor(Color.blue); 
            MaestroG.subscripter("Incident Wave","","",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
            MaestroG.subscripterBs("H", "", "y", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.96*y1 - radiusnewy));
            }
            else {
            MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
            // The cross arms reach ±8 px on each axis from the centre, about 11.3 px along the
            // diagonal, which stays inside the 16 px ring.
            MaestroG.drawLineThick(g,x1 - radiusnewx-radiusH/2, y1 - radiusnewy-radiusH/2,x1 - radiusnewx + radiusH/2, y1 - radiusnewy + radiusH/2,4,colorH);
            MaestroG.drawLineThick(g,x1 - radiusnewx + radiusH/2, y1 - radiusnewy-radiusH/2,x1 - radiusnewx-radiusH/2, y1 - radiusnewy + radiusH/2,4,colorH);
            MaestroG.drawCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, colorH);
            g.setColor(Color.blue); 
            MaestroG.subscripter("Incident Wave","","",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
            MaestroG.subscripterBs("H", "", "y", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.96*y1 - radiusnewy));           
            }
         }
      }
      else {
        
          //------------------------------------------------------------------------------------------------------------------------------------
         double yshift = 5.0;
         Color colorino;
         // In TE, the plus sign and bars take the E colour when the E symbol is shown and the H
         // colour otherwise, the reverse of the TM choice.
         if (show_normal) colorino = colorE; else colorino = colorH;
         

         if (show_normal){
            MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift, x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift, 4, colorino);
            MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift, x1 + 2.0,y1 - (radiusH/2) -yshift,4,colorino);
         
            MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +((3*radiusH)/2),x1 - 2*radiusH,y1 + ((3*radiusH)/2),4,colorino);
            MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +(radiusH),x1 - 2*radiusH,y1 + radiusH,4,colorino);
         }
         else {
             
             if (show_tang){
                MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift, x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift, 4, colorino);
                MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift, x1 + 2.0,y1 - (radiusH/2) -yshift,4,colorino);

                MaestroG.drawLineThick(g,x1 - 3*radiusH - (vettoreL/2.0),y1 +((3*radiusH)/2),x1 - 2*radiusH - (vettoreL/2.0) ,y1 + ((3*radiusH)/2),4,colorino);
                MaestroG.drawLineThick(g,x1 - 3*radiusH - (vettoreL/2.0),y1 +(radiusH),x1 - 2*radiusH  - (vettoreL/2.0),y1 + radiusH,4,colorino);
             
             
             }
             else {
                MaestroG.drawLineThick(g,x1 - (radiusH/2) + 2.0, y1 - radiusH - yshift - (vettoreL/2.0), x1 + (radiusH/2) + 2.0, y1 - radiusH -yshift- (vettoreL/2.0), 4, colorino);
                MaestroG.drawLineThick(g,x1 +2.0,y1 - ((3*radiusH)/2) -yshift - (vettoreL/2.0), x1 + 2.0,y1 - (radiusH/2) -yshift- (vettoreL/2.0),4,colorino);
         
                MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +((3*radiusH)/2) + (vettoreL/2.0),x1 - 2*radiusH,y1 + ((3*radiusH)/2) + (vettoreL/2.0),4,colorino);
                MaestroG.drawLineThick(g,x1 - 3*radiusH,y1 +(radiusH) + (vettoreL/2.0),x1 - 2*radiusH,y1 + radiusH  + (vettoreL/2.0),4,colorino);
             }
         }
//--------------------------write the H field-----------------------------------------

        if (Field_Out){
            g.setColor(Color.blue);
         
                //If the field is out
            if (!show_normal)
            {
                if (show_tang){
                   
                    ArrowLEFT(g, x1 - radiusnewx - vettoreL, y1shiftup2, vettoreL, colorH, thicknessV);
                    g.setColor(colorH);
                    MaestroG.subscripterBs("H", "", "z", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.91*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
                }
                else {
                    ArrowDOWN(g, x1 - radiusnewx, y1-radiusnewy, vettoreL, colorH, thicknessV);
                    g.setColor(colorH);
                    MaestroG.subscripterBs2("\u03bc", "1", "H", "", "x", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.82*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 6.0*radiusnewy-30.0));    
                }   
            }
        }   
        else {
            
            if (!show_normal){
                if (show_tang){
                    ArrowRIGHT(g, x1 -radiusnewx- vettoreL, y1shiftup2, vettoreL, colorH, thicknessV);
                    g.setColor(colorH);
                    MaestroG.subscripterBs("H", "", "z", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.91*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
                }
                else {
                    ArrowUP(g, x1 - radiusnewx, y1-radiusnewy, vettoreL, colorH, thicknessV);
                    g.setColor(colorH);
                    MaestroG.subscripterBs2("\u03bc", "1", "H", "", "x", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.82*y1 - radiusnewy));
                    MaestroG.subscripter("Incident Wave", "", "",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 6.0*radiusnewy-30.0));    
                }   
            }
            
        }
//------------------------------------------------------------------------------------------------------------------------------------
//Now write the electric field letters
         if (Field_Out){  
                if (show_normal){
                    
                    MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, Color.white);  
                    MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, 5.0, 2, colorE);
                    MaestroG.drawCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, colorE);
                    g.setColor(colorE);
                    MaestroG.subscripter("Incident Wave","","",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    MaestroG.subscripterBs("E", "", "y", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.96*y1 - radiusnewy));
                    }
            }
            else {
                if (show_normal){
                    MaestroG.fillCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, Color.white);
                    MaestroG.drawLineThick(g,x1 - radiusnewx-radiusH/2, y1 - radiusnewy-radiusH/2,x1 - radiusnewx + radiusH/2, y1 - radiusnewy + radiusH/2,4,colorE);
                    MaestroG.drawLineThick(g,x1 - radiusnewx + radiusH/2, y1 - radiusnewy-radiusH/2,x1 - radiusnewx-radiusH/2, y1 - radiusnewy + radiusH/2,4,colorE);
                    MaestroG.drawCircleThick(g,x1 - radiusnewx, y1 - radiusnewy, radiusH, 4, colorE);
                    g.setColor(colorE); 
                    MaestroG.subscripter("Incident Wave","","",g,14,(int)(0.9*x1 - radiusnewx)-55,(int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    MaestroG.subscripterBs("E", "", "y", "", g, 16, (int)(0.9*x1 - radiusnewx)-35, (int)(0.96*y1 - radiusnewy));
                    }
         }       
    }
}
	
    /**
     * Creates the offscreen image on the first call, at the canvas size at that moment, and reuses
     * it afterwards; the buffer keeps that first size. Each call redraws the whole frame into it
     * and copies it to the screen with one drawImage, so partial drawing does not appear on
     * screen.
     */
    public void paint(Graphics g){
	if (im == null){
	    im = createImage(getSize().width, getSize().height);
	    buf = im.getGraphics();
	    drawCanvas(buf);
	}
	else {
	    drawCanvas(buf);
	}
	g.drawImage(im, 0, 0, null);
    }
    
    /**
     * Shaft from (xstart, ystart) up to ystart − xlength, so xlength is a vertical length here.
     * Two 15 px head strokes leave the tip at 20° (π/9) on each side, ending 15·sin 20° ≈ 5.1 px
     * sideways and 15·cos 20° ≈ 14.1 px back down.
     */
    private void ArrowUP(Graphics g, double xstart, double ystart, double xlength, Color colore, int thickness){
        double LenR = 15.0;
        MaestroG.drawLineThick(g,xstart,ystart,xstart,ystart-xlength,thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart-xlength,xstart - LenR*Math.sin(Math.PI/(9.0)),ystart - xlength + LenR*Math.cos(Math.PI/(9.0)),thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart-xlength,xstart + LenR*Math.sin(Math.PI/(9.0)),ystart - xlength + LenR*Math.cos(Math.PI/(9.0)),thickness,colore);
    }
    
    /**
     * Same shaft as ArrowUP, but the head strokes start at (xstart, ystart) and rise 14.1 px, so
     * the tip is the lower end.
     */
    private void ArrowDOWN(Graphics g, double xstart, double ystart, double xlength, Color colore, int thickness){
        double LenR = 15.0;
        MaestroG.drawLineThick(g,xstart,ystart,xstart,ystart - xlength,thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart,xstart - LenR*Math.sin(Math.PI/(9.0)),ystart - LenR*Math.cos(Math.PI/(9.0)),thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart,xstart + LenR*Math.sin(Math.PI/(9.0)),ystart - LenR*Math.cos(Math.PI/(9.0)),thickness,colore);
    }
    
    /**
     * Shaft from xstart to xstart + xlength, with the head at xstart and its strokes going 14.1 px
     * right and 5.1 px up or down.
     */
    private void ArrowLEFT(Graphics g, double xstart, double ystart, double xlength, Color colore, int thickness){
        double LenR = 15.0;
        MaestroG.drawLineThick(g,xstart,ystart,xstart + xlength,ystart,thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart,xstart + LenR*Math.cos(Math.PI/(9.0)),ystart - LenR*Math.sin(Math.PI/(9.0)),thickness,colore);
        MaestroG.drawLineThick(g,xstart,ystart,xstart + LenR*Math.cos(Math.PI/(9.0)),ystart + LenR*Math.sin(Math.PI/(9.0)),thickness,colore);
    }
    
    /**
     * Mirror of ArrowLEFT: the head sits at xstart + xlength and its strokes go back 14.1 px to
     * the left.
     */
    private void ArrowRIGHT(Graphics g, double xstart, double ystart, double xlength, Color colore, int thickness){
        double LenR = 15.0;
        MaestroG.drawLineThick(g,xstart,ystart,xstart + xlength,ystart,thickness,colore);
        MaestroG.drawLineThick(g,xstart + xlength,ystart,xstart + xlength - LenR*Math.cos(Math.PI/9.0),ystart - LenR*Math.sin(Math.PI/9.0),thickness,colore);
        MaestroG.drawLineThick(g,xstart + xlength,ystart,xstart + xlength - LenR*Math.cos(Math.PI/9.0),ystart + LenR*Math.sin(Math.PI/9.0),thickness,colore);
    }
 

    /**
     * Sets Field_Refl_Out, then draws the transmitted symbol centred on (width/2, height/2 + 19)
     * below the boundary and, when its conditions hold, the reflected one at (width/2 + 50,
     * height/2 − 21) above it. TM draws E arrows or an H circle for each wave and TE draws H
     * arrows or an E circle, with show_normal and show_tang chosen as for the incident wave.
     */
    private void drawRefTrans2(Graphics g, Color colore, int thickness){     
        Graphics2D g2d = (Graphics2D)g;
        // This setting is still in place when the method returns to drawWaves2.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
        // Same value as in drawWaves2: height 500 gives radius 160.
        radius = ((getSize().height)/2) - TopMargin - 60 - 20;
        
        g.setColor(incident);    
       
        
        
        Color colorE = Color.magenta.darker();
        Color colorH = Color.blue;
        
        int radiusH = 16;
        
        
         //For the reflection
         if (state.isPolarizationParallel) 
           {
            // Field_Refl_Out depends on r, the real part of the reflection coefficient. In TM it
            // is true when Field_Out is set and r < 0, or when the field is in the plane and r ≥
            // 0. In TE (the else branch) it is true when Field_Out is set and r > 0, or when the
            // field is in the plane and r < 0. So r = 0 gives true only for TM in the plane, and
            // TE with Field_Out set and r = 0.3 gives true.
            if (Field_Out){
                if (state.Reflection_Coef.Real()<0) Field_Refl_Out = true; else Field_Refl_Out = false;}
            else {
                if (state.Reflection_Coef.Real()<0) Field_Refl_Out = false; else Field_Refl_Out = true;}
            }
        else {
            if (Field_Out){
               if (state.Reflection_Coef.Real()>0) Field_Refl_Out = true; else Field_Refl_Out = false;}
            else {if (state.Reflection_Coef.Real()<0) Field_Refl_Out = true; else Field_Refl_Out = false;
        }
        }
        
        // Same offsets as the incident symbol, mirrored: the reflected symbol sits 50 px right of
        // and 20 px above (x1, y1).
        int radiusnewx = 50;
        int radiusnewy = 20;
        
        double x1 = ((getSize().width/2)+2);
        double y1 = ((getSize().height/2)-1);
        
        if (((state.theta1_deg < state.total_angle + 0.00005)&& (state.theta1_deg > state.total_angle - 0.00005))&&(state.isPolarizationParallel)){
      }
        
      if (state.wavelength1 == state.wavelength2){
      }
       
       //Real reflection coefficient (no total reflection)
       if (state.Reflection_Coef.Imaginary() == 0){
        // Transmitted symbols are centred on this x, the exact middle of the canvas, 2 px right of
        // the incident wave's x1.
        x1 = ((getSize().width/2));
        y1 = ((getSize().height/2)-1);
       }
       else{
        x1 = ((getSize().width/2));
        y1 = ((getSize().height/2)-1);
       
       }
       

       //------------------------------------------------------------------------------------------------------------------------------------
       //Now write the Transmission field letters
       
       
        if (state.isPolarizationParallel){
            //----------------------------
            if (Field_Out){
            
           // TM transmitted E out of the plane: the label goes below the boundary, and the
           // "Transmitted Wave" caption is centred on x1 by subtracting half its measured width in
           // 14-point SansSerif.
           if (!show_normal){
               if (show_tang){ 
                    g.setColor(colorE);
                    MaestroG.subscripterBs("E", "", "zT", "", g, 16, (int)x1-10, (int)(1.2*y1));                    
                    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                    FontMetrics fm = g.getFontMetrics();
                    int xspace = fm.stringWidth("Transmitted Wave");
                    // For height 500 the caption baseline is (int)(1.04·249 + 60 + 44) = 362; the
                    // vertical-arrow case adds 120 instead of 60, giving 422, to clear the longer
                    // arrow.
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
               }
               else {
                   g.setColor(colorE);
                   MaestroG.subscripterBs2("\u03B5", "2C", "E", "", "xT", "", g, 16,(int)x1 + 25, (int)(1.3*y1 - radiusnewy));
                   
                   g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                   FontMetrics fm = g.getFontMetrics();
                   int xspace = fm.stringWidth("Transmitted Wave");
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  6.0*radiusnewy + 44.0));
               }
               
                
               if (show_tang){
                   if (state.Reflection_Coef.Real() > 0){
                       // Horizontal arrow from x1 − 50 to x1 + 50 at y1 + 20, so it is centred
                       // under the middle of the canvas.
                       ArrowRIGHT(g,x1 - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorE, 4);                   
                   }
                   else {
                       ArrowRIGHT(g,x1  - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorE, 4);
                   }
               }
               else {
                   if (state.Reflection_Coef.Real() > 0){
                       // Starts 120 px below the axis row and rises to y1 + 20, keeping the whole
                       // arrow in medium 2.
                       ArrowUP(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorE, 4);                   
                   }
                   else {
                       ArrowUP(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorE, 4);
                   }
               }
            }
           else {
                    // Dot-in-ring H symbol at the transmitted position; its H label is offset
                    // radiusH + 10 = 26 px right of the centre.
                    MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, radiusH, 2, Color.white);
                    MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, 5.0, 2, colorH);
                    MaestroG.drawCircleThick(g,x1 , y1 + radiusnewy, radiusH, 4, colorH);
                    
                    g.setColor(Color.blue);
                    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                    FontMetrics fm = g.getFontMetrics();
                    int xspace = fm.stringWidth("Transmitted Wave");  
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                    MaestroG.subscripterBs("H", "", "yT", "", g, 16, (int)(x1 +radiusH + 10.0),(int)(1.04*y1 + radiusnewy)+16);
 
           } 
          }
            else {
                
                // TM with the field in the plane: the same labels, with the arrows reversed (left
                // or down) and the H symbol drawn as a cross.
                if (!show_normal){
                   if (show_tang){ 
                       g.setColor(colorE);
                       MaestroG.subscripterBs("E", "", "zT", "", g, 16, (int)x1-10, (int)(1.2*y1));                    
                       g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                       FontMetrics fm = g.getFontMetrics();
                       int xspace = fm.stringWidth("Transmitted Wave");
                       MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                   }
                   else {
                         g.setColor(colorE);
                         MaestroG.subscripterBs2("\u03B5", "2C", "E", "", "xT", "", g, 16,(int)x1 + 25, (int)(1.3*y1 - radiusnewy));

                         g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                         FontMetrics fm = g.getFontMetrics();
                         int xspace = fm.stringWidth("Transmitted Wave");
                         MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  6.0*radiusnewy + 44.0));
                   }

                   if (show_tang){
                      if (state.Reflection_Coef.Real() > 0){
                            ArrowLEFT(g ,x1 - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorE, 4);                   
                      }
                      else {
                            ArrowLEFT(g,x1 - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorE, 4);
                      }
                   }
                   else {
                       if (state.Reflection_Coef.Real() > 0){
                           ArrowDOWN(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorE, 4);                   
                       }
                       else {
                           ArrowDOWN(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorE,4);
                       }
                   }
                }
                else {
                    
                    MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, radiusH, 2, Color.white);
                    MaestroG.drawLineThick(g,x1 - radiusH/2, y1 + radiusnewy-radiusH/2,x1 +  radiusH/2, y1 + radiusnewy + radiusH/2,4,colorH);
                    MaestroG.drawLineThick(g,x1 + radiusH/2, y1 + radiusnewy-radiusH/2,x1 - radiusH/2, y1 + radiusnewy + radiusH/2,4,colorH);
                    MaestroG.drawCircleThick(g,x1 , y1 + radiusnewy, radiusH, 4, colorH);
                    g.setColor(colorH);
                    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                    FontMetrics fm = g.getFontMetrics();
                    int xspace = fm.stringWidth("Transmitted Wave");  
                    
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                    MaestroG.subscripterBs("H", "", "yT", "", g, 16, (int)(x1 +radiusH + 10.0),(int)(1.04*y1 + radiusnewy)+16);
 
                }
            }
            //----------------------------
        radiusnewx = 50;
        radiusnewy = 20;
        
            // The TM reflected symbol is skipped when theta1_deg is within 0.00005 of
            // state.total_angle or when wavelength1 equals wavelength2; the TE branch draws its
            // reflected symbol without this check.
            if ((!((state.theta1_deg < state.total_angle + 0.00005)&&(state.theta1_deg > state.total_angle - 0.00005)))&&(state.wavelength1!=state.wavelength2)){
              //For the E field------------------- 
             if (Field_Refl_Out){ 
                 if (!show_normal){
                    if (show_tang){
                        
                        g.setColor(colorE);
                        // Labels sit right of the reflected symbol at the same relative heights as
                        // the incident labels; for width 600 the Ez label x is (int)(300 + 50) +
                        // 35 = 385.
                        MaestroG.subscripterBs("E", "", "zR", "", g, 16, (int)(x1 + radiusnewx) + 35, (int)(0.91*y1 - radiusnewy));
                        MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                        
                    }  
                    else{
                        g.setColor(colorE); 
                        MaestroG.subscripterBs2("\u03B5", "1", "E", "", "xR", "", g, 16, (int)(x1 + radiusnewx) + 25, (int)(0.82*y1 - radiusnewy));
                        MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 6.0*radiusnewy-30.0));
                    }
                        
                    if (show_tang){
                        if (state.Reflection_Coef.Real() > 0){
                            // ArrowLEFT here runs from x1 + 50 to x1 + 150, with the head at x1 +
                            // 50, nearest the centre of the boundary.
                            ArrowLEFT(g ,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);                   
                        }
                        else {
                            ArrowLEFT(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);
                        }
                    }
                    else {
                        if (state.Reflection_Coef.Real() > 0){
                            ArrowUP(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);                   
                        }
                        else {
                            ArrowUP(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE,4);
                        }
                    }
                  }
                  else {
                     
                    // H dot-in-ring at the reflected position; its label x is (int)(35 + 0.96·x1 +
                    // 1.05·50), which is 375 for width 600.
                    MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
                    MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, 5.0, 2, colorH);
                    MaestroG.drawCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 4, colorH);
                    
                    g.setColor(Color.blue);
                    MaestroG.subscripter("Reflected Wave","","",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    MaestroG.subscripterBs("H", "", "yR", "", g, 16, (int)(35.0 + 0.96*x1 + 1.05*radiusnewx), (int)(0.96*y1 - radiusnewy));
                      
                }
            }
             
            else {
                 // When Field_Refl_Out is false: the same labels, with arrows pointing right or
                 // down and a cross in the H symbol.
                 if (!show_normal){
                    if (show_tang){
                        g.setColor(colorE);
                        MaestroG.subscripterBs("E", "", "zR", "", g, 16, (int)(x1 + radiusnewx) + 35, (int)(0.91*y1 - radiusnewy));
                        MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    }  
                    else{
                        g.setColor(colorE); 
                        MaestroG.subscripterBs2("\u03B5", "1", "E", "", "xR", "", g, 16, (int)(x1 + radiusnewx) + 25, (int)(0.82*y1 - radiusnewy));
                        MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 6.0*radiusnewy-30.0));
                    }
                        
                    if (show_tang){
                        if (state.Reflection_Coef.Real() > 0){
                            ArrowRIGHT(g ,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);                   
                        }
                        else {
                            ArrowRIGHT(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);
                        }
                    }
                    else {
                        if (state.Reflection_Coef.Real() < 0){
                            ArrowDOWN(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE, 4);                   
                        }
                        else {
                            ArrowDOWN(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorE,4);
                        }
                    }
                  }
                    
                  else{
                    MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
                    MaestroG.drawLineThick(g,x1 + radiusnewx - radiusH/2, y1 - radiusnewy-radiusH/2,x1 + radiusnewx + radiusH/2, y1 - radiusnewy + radiusH/2,4,colorH);
                    MaestroG.drawLineThick(g,x1 + radiusnewx + radiusH/2, y1 - radiusnewy-radiusH/2,x1 + radiusnewx-radiusH/2, y1 - radiusnewy + radiusH/2,4,colorH);
                    MaestroG.drawCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 4, colorH);
                    g.setColor(colorH); 
                    MaestroG.subscripter("Reflected Wave","","",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    MaestroG.subscripterBs("H", "", "yR", "", g, 16, (int)(35.0 + 0.96*x1 + 1.05*radiusnewx), (int)(0.96*y1 - radiusnewy));
                }
           }
          }
        }
        
        else  //POLARIZATION H FIELD
           {
           //----------------------------
           if (Field_Out){
           
             // TE transmitted H: out of the plane gives ArrowLEFT or ArrowDOWN, and in the plane
             // gives ArrowRIGHT or ArrowUP, the reverse of the TM transmitted E directions.
             if (!show_normal){
               if (show_tang){
               
                    g.setColor(colorH);
                    MaestroG.subscripterBs("H", "", "zT", "", g, 16, (int)x1-10, (int)(1.2*y1));                    
                    g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                    FontMetrics fm = g.getFontMetrics();
                    int xspace = fm.stringWidth("Transmitted Wave");
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                    
               }
               else {
                   g.setColor(colorH);
                   MaestroG.subscripterBs2("\u03BC", "2", "H", "", "xT", "", g, 16,(int)x1 + 25, (int)(1.3*y1 - radiusnewy));
                   
                   g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                    FontMetrics fm = g.getFontMetrics();
                    int xspace = fm.stringWidth("Transmitted Wave");
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 + 6.0 *radiusnewy + 44.0));
               }
               
                
               if (show_tang){
                   ArrowLEFT(g,x1 - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorH, 4);
               }
               else {
                   ArrowDOWN(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorH, 4);
               }
           }
           else {
                    
                   // With show_normal set, the TE transmitted wave shows E as a dot in a ring; the
                   // caption is drawn before the disk but well below it, so the white fill does
                   // not cover it.
                   g.setColor(colorE);
                   g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                   FontMetrics fm = g.getFontMetrics();
                    
                    int xspace = fm.stringWidth("Transmitted Wave");
                    MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                    MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, radiusH, 2, Color.white);
                    MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, 5.0, 2, colorE);
                    MaestroG.drawCircleThick(g,x1 , y1 + radiusnewy, radiusH, 4, colorE);
                    g.setColor(colorE);
                    MaestroG.subscripterBs("E", "", "yT", "", g, 16, (int)(x1 + radiusH + 10.0), (int)(1.04*y1 + radiusnewy)+16);
 
           }
            
            }
            else {
  
                 if (!show_normal){
                   if (show_tang){

                        g.setColor(colorH);
                        MaestroG.subscripterBs("H", "", "zT", "", g, 16, (int)x1-10, (int)(1.2*y1));                    
                        g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                        FontMetrics fm = g.getFontMetrics();
                        int xspace = fm.stringWidth("Transmitted Wave");
                        MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));

                   }
                   else {
                       g.setColor(colorH);
                       MaestroG.subscripterBs2("\u03BC", "2", "H", "", "xT", "", g, 16,(int)x1 + 25, (int)(1.3*y1 - radiusnewy));

                       g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                       FontMetrics fm = g.getFontMetrics();
                       int xspace = fm.stringWidth("Transmitted Wave");
                       MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 + 6.0*radiusnewy + 44.0));
                   }


                   if (show_tang){
                       ArrowRIGHT(g,x1 - (vettoreL/2.0),y1 + radiusnewy, vettoreL, colorH, 4);
                   }
                   else {
                       ArrowUP(g,x1,y1 + radiusnewy + vettoreL, vettoreL, colorH, 4);
                   }
                 }
                 else {

                        g.setColor(colorE);
                        g.setFont(new Font("SansSerif", Font.PLAIN, 14));
                        FontMetrics fm = g.getFontMetrics();

                         int xspace = fm.stringWidth("Transmitted Wave");
                         MaestroG.subscripter("Transmitted Wave","","",g,14, (int)(x1 - xspace/2) ,(int)(1.04*y1 +  3.0*radiusnewy + 44.0));
                         MaestroG.fillCircleThick(g,x1 , y1 + radiusnewy, radiusH, 2, Color.white);
                         MaestroG.drawLineThick(g,x1 - radiusH/2, y1 + radiusnewy-radiusH/2,x1 +  radiusH/2, y1 + radiusnewy + radiusH/2,4,colorE);
                         MaestroG.drawLineThick(g,x1 + radiusH/2, y1 + radiusnewy-radiusH/2,x1 - radiusH/2, y1 + radiusnewy + radiusH/2,4,colorE);
                         MaestroG.drawCircleThick(g,x1 , y1 + radiusnewy, radiusH, 4, colorE);
                         g.setColor(colorE); 
                         MaestroG.subscripterBs("E", "", "yT", "", g, 16, (int)(x1 + radiusH + 10.0), (int)(1.04*y1 + radiusnewy)+16);

                }
            }
       
    //For the Reflection H field------------------------------
             if (Field_Refl_Out){ 
                
                 
                if (!show_normal){
                   if (show_tang){
                        g.setColor(colorH);
                        MaestroG.subscripterBs("H", "", "zR", "", g, 16, (int)(x1 + radiusnewx) + 35, (int)(0.91*y1 - radiusnewy));
                        MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                   }
                   else{
                           g.setColor(colorH);
                           MaestroG.subscripterBs2("\u03BC", "1", "H", "", "xR", "", g, 16, (int)(x1 + radiusnewx) + 25, (int)(0.82*y1 - radiusnewy));
                           MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 6.0*radiusnewy-30.0));
                   } 

                   if (show_tang){
                       if (state.Reflection_CoefH.Real() > 0){
                           ArrowRIGHT(g ,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);                   
                       }
                       else {
                           ArrowRIGHT(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);
                       }
                   }
                   else {
                       if (state.Reflection_CoefH.Real() < 0){
                           ArrowDOWN(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);                   
                       }
                       else {
                           ArrowDOWN(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH,4);
                       }
                   }
                 }
                 else {
                     
                    MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
                    MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, 5.0, 2, colorE);
                    MaestroG.drawCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 4, colorE);
                    
                    g.setColor(colorE);
                    MaestroG.subscripter("Reflected Wave","","",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                    MaestroG.subscripterBs("E", "", "yR", "", g, 16, (int)(35.0 + 0.96*x1 + 1.05* radiusnewx), (int)(0.96*y1 - radiusnewy));
                    
                     
                 }
                    
                 }
                 else {
                     
                            if (!show_normal){
                                if (show_tang){

                                    g.setColor(colorH);
                                    MaestroG.subscripterBs("H", "", "zR", "", g, 16, (int)(x1 + radiusnewx) + 35, (int)(0.91*y1 - radiusnewy));
                                    MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));

                                }  
                                else{
                                    g.setColor(colorH); 
                                    MaestroG.subscripterBs2("\u03BC", "1", "H", "", "xR", "", g, 16, (int)(x1 + radiusnewx) + 25, (int)(0.82*y1 - radiusnewy));
                                    MaestroG.subscripter("Reflected Wave", "", "",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 6.0*radiusnewy-30.0));
                                }

                                if (show_tang){
                                    if (state.Reflection_CoefH.Real() > 0){
                                        ArrowLEFT(g ,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);                   
                                    }
                                    else {
                                        ArrowLEFT(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);
                                    }
                                }
                                else {
                                    if (state.Reflection_CoefH.Real() < 0){
                                        ArrowUP(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH, 4);                   
                                    }
                                    else {
                                        ArrowUP(g,x1 + radiusnewx, y1 - radiusnewy, vettoreL, colorH,4);
                                    }
                                }
                              }
                    
                              else{
                              

                                MaestroG.fillCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 2, Color.white);
                                MaestroG.drawLineThick(g,x1 + radiusnewx - radiusH/2, y1 - radiusnewy-radiusH/2,x1 + radiusnewx + radiusH/2, y1 - radiusnewy + radiusH/2,4,colorE);
                                MaestroG.drawLineThick(g,x1 + radiusnewx + radiusH/2, y1 - radiusnewy-radiusH/2,x1 + radiusnewx-radiusH/2, y1 - radiusnewy + radiusH/2,4,colorE);
                                MaestroG.drawCircleThick(g,x1 + radiusnewx, y1 - radiusnewy, radiusH, 4, colorE);

                                g.setColor(colorE); 
                                MaestroG.subscripter("Reflected Wave","","",g,14, (int)(x1 + 30.0), (int)(0.96*y1 - 3.0*radiusnewy-30.0));
                                MaestroG.subscripterBs("E", "", "yR", "", g, 16, (int)(35.0 + 0.96*x1 + 1.05* radiusnewx), (int)(0.96*y1 - radiusnewy));
                              }
          }//end else   
        }
   }    
    
   
	   
    /**
     * AWT's default update clears the component to its background before calling paint; calling
     * paint directly skips that clear, since paint copies a full buffered frame anyway.
     */
    public void update(Graphics g){
	paint(g);
    }

    /**
     * Toggles IsFocusOn on each click and repaints, which rebuilds the entire buffered frame.
     */
    public void mouseClicked(MouseEvent evt){
	if (IsFocusOn){
	    IsFocusOn = false;
	    repaint();
	}
	else {
	    IsFocusOn = true;
	    repaint();
	}
    }
    
    /**
     * Entering sets IsPrintOn and leaving clears it; each change triggers a full repaint.
     */
    public void mouseEntered(MouseEvent evt){
	IsPrintOn = true;
	repaint();
    }

    public void mouseExited(MouseEvent evt){
	IsPrintOn = false;
	repaint();
    }

    /**
     * Left empty because MouseListener requires all five methods; presses and releases do nothing
     * here.
     */
    public void mousePressed(MouseEvent evt){

    }

    public void mouseReleased(MouseEvent evt){

    }

}
