/*
 * Renders a text panel of wave quantities for a wave crossing the boundary between two media,
 * reading every number from a shared Oblique_State each time it is painted. paint draws through
 * drawGraph into an offscreen image, which is created at the first paint and then copied to the
 * screen, and update goes straight to paint. drawGraph moves a y cursor down the canvas and places
 * a symbol, a value and a unit in three fixed columns for each row. It draws a dark-red block for
 * medium 1 and a dark-blue block for medium 2, with a green line between them. Each value is
 * formatted by Write, WriteI or WriteC. These pick the power-of-ten decade that holds the number,
 * scale it into a mantissa and pass the mantissa and exponent to MaestroG.superscripter.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Holds no computed values of its own: every number shown is read from state during drawGraph, so
 * changes to the state appear whenever the canvas is next painted.
 */
class ObliqueOutputCanvasB extends Canvas{
    
    /**
     * Value font. Its point size, 11, is read in drawGraph as fonto and handed to every formatting
     * call, so changing it resizes all values, symbols and units together.
     */
    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
    private static final Font normalfont2 = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    /**
     * Bold heading font, used only for the "Output" title.
     */
    private static final Font titlefont = new Font("SansSerif", Font.BOLD, 16);
    private static final Font symbfont = new Font("Serif", Font.PLAIN, 13);    
   
   
    /**
     * Shared model stored by reference in the constructor. It must be non-null before the first
     * paint, because drawGraph dereferences it and its two impedance objects.
     */
    Oblique_State state;
    /**
     * Offscreen image, created lazily at the first paint with the canvas size of that moment.
     * Later resizes do not recreate it, while drawGraph clears using the current canvas size.
     */
    private Image im;
    /**
     * Graphics of im, kept for the life of the canvas so that every repaint draws into the same
     * buffer.
     */
    private Graphics buf;


    
        /** Creates a new instance of ObliqueOutputCanvasB */
        public ObliqueOutputCanvasB(Oblique_State s){
            state=s;

        }


    /**
     * Double-buffered paint: the whole panel is redrawn into im and then copied in one drawImage
     * call, so the screen never shows a half-drawn frame.
     */
    @Override
        public void paint(Graphics g){
            if(im==null){
                im=createImage(this.getSize().width,this.getSize().height);
                buf=im.getGraphics();
                drawGraph(buf);                
            }
            else{
                // Reuses the existing buffer; drawGraph clears it first, so no text from the
                // previous pass remains.
                drawGraph(buf);
            }
            // Copies at the origin with no ImageObserver. The image is an in-memory buffer that is
            // complete by the time it is drawn.
            g.drawImage(im,0,0,null);
        }

    /**
     * AWT's default update clears the component to its background before calling paint. Routing
     * straight to paint skips that clear, since the copied buffer already covers the whole area,
     * and avoids a flash of background between frames.
     */
    @Override
        public void update(Graphics g){
            paint(g);
        }
    
    
    /**
     * Draws the full panel onto g, which paint passes in as the offscreen buffer. Rows are laid
     * out top to bottom by adding dy or dyy to y, with one extra pixel between rows of a group.
     * The order of the calls below is the visual order on screen.
     */
    public void drawGraph(Graphics g){
        int x4=14;
        int x3,x2,x;
        int dxx=55;
        
        // Column layout: x2 = 14 holds the symbol and x = 30 the "= value" text. x3 = 30 + 55 +
        // 170 = 255 holds the bracketed unit; it is shifted 2 pixels left for m⁻¹ units and 15
        // left for the medium headings. x4 = 14 is the section-label column.
        x=30;
        x2=14;
        x3=x+dxx+170;
        x4=14;
        int y=27;
        
        // The cast holds for the Graphics of an image made by Component.createImage. Antialiasing
        // then applies to all text and to the separator line.
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);        
        // Clears with the current canvas size before drawing, so that a shorter number does not
        // leave digits of the previous value showing.
        g.clearRect(0,0,this.getSize().width,this.getSize().height);

        
         
        // Heading at a fixed position above the first row. The value font is then set for the
        // section labels drawn with drawString.
        g.setFont(titlefont);
        g.setColor(Color.blue.darker());
        g.drawString("Output", 20, 20);
        g.setFont(normalfont);
    
        g.getFontMetrics();
        // Row step for the whole panel. dyy equals dy and is the step used before each new section
        // label; dy is the step inside a group.
        int dy=13;
        int dyy=dy;
        
    
        g.setColor(Color.red.darker());
        y+=dy;
        // Every value, symbol and unit is drawn at this size, 11, which is taken from normalfont
        // rather than from g's current font.
        int fonto=normalfont.getSize();

        g.setColor(Color.red.darker());
        g.drawString("Wavelength", x4, y);
        g.drawString("Medium 1", x3-15, y);
        

        
        g.setColor(Color.black);

        y+=dy;
        // Medium 1 rows: each row draws the symbol at x2 and the unit at x3, then the formatted
        // value at x through Write, which handles the number's scale.
        double test=state.wavelength1;
        MaestroG.subscripterSS2("\u03bb", "i" , "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "", " ]", g, fonto, x3, y);
        this.Write(g,test,fonto,x,y);
        y+=dyy+1;
        
        
        g.setColor(Color.red.darker());
        g.drawString("Impedance",x4, y);
        g.setColor(Color.black);
        
        y+=dy;
        // Only the real part of the medium 1 impedance is shown, through Write. Medium 2 below
        // uses WriteC to show both parts.
        test= state.wave_impedance1.Real();
        MaestroG.subscripterSS2( "\u03b7", "1", "", g, fonto, x2, y);
        MaestroG.subscripterSS2( " [ \u03a9", "", " ]", g, fonto, x3, y);
        this.Write(g,test,fonto,x,y);
        y+=dyy+1;
        
        
        
        
        g.setColor(Color.red.darker());
        g.drawString("Incident wave vector",x4, y);
        g.setColor(Color.black);
        
        y+=dy;
        // Magnitude of the incident wave vector, state.beta1. The two rows after it show its
        // components.
        test=state.beta1;
        MaestroG.subscripter3("k", "i" , "", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
        y+=dy+1;
        
        // The row labelled with subscript x takes its value from state.beta1_z.
        test=state.beta1_z;
        MaestroG.subscripter3("k", "i" , "x", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
        y+=dy+1;
	    
	//	At or beyond grazing incidence the z component is shown as zero
	if(state.theta1 < Math.PI/2.0){
	    // Below π/2 the stored state.beta1_x is shown. theta1 is compared in radians here, unlike
	    // state.totalR_angle further down, which is converted from degrees.
	    test=state.beta1_x;
	}
	else{
		test=0;
	}
        MaestroG.subscripter3("k", "i" , "z", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
	    
        // Separator between the two medium blocks, 8 pixels under the last medium 1 row, spanning
        // the canvas with a 10-pixel margin on each side.
        y+=8;
        g.setColor(Color.green.darker());
        g.drawLine(10, y, this.getSize().width-10, y);

        // The medium 2 block uses dark blue for section labels where medium 1 used dark red; value
        // text stays black in both.
        y+=dyy;
        g.setColor(Color.blue.darker());
        g.drawString("Wavelength",x4, y);
        g.drawString("Medium 2", x3-15, y);
        g.setColor(Color.black);

        
        
        y+=dy;
        test=state.wavelength2;
        MaestroG.subscripterSS2("\u03bb", "2" , "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "", " ]", g, fonto, x3, y);
        this.Write(g,test,fonto,x,y);
        y+=dyy+1;
        
        
        g.setColor(Color.blue.darker());
        g.drawString("Impedance",x4, y);
        g.setColor(Color.black);
        
        y+=dy;
        test= state.wave_impedance2.Real();
        // The medium 2 impedance may be complex, so both parts go to WriteC, which places the
        // imaginary part after the real one on the same row.
        double test2= state.wave_impedance2.Imaginary();
        MaestroG.subscripterSS2( "\u03b7", "2", "", g, fonto, x2, y);
        MaestroG.subscripterSS2( " [ \u03a9", "", " ]", g, fonto, x3, y);
        this.WriteC(g,test,test2,fonto,x,y);
        y+=dyy+1;
        
        
        
        g.setColor(Color.blue.darker());
        g.drawString("Bulk wave number",x4, y);
        // Formula hint drawn on the label row, 105 pixels right of the label, through a Serif
        // helper at size 11 instead of fonto.
        MaestroG.subscripterSerif("2\u03c0 / \u03bb" , "2" , "", g, 11, x4+105, y);
        g.setColor(Color.black);
        
        y+=dy;
        // Bulk wave number of medium 2 as stored in state. It is shown before the rows that depend
        // on the angle.
        test=state.beta2bulk;
        MaestroG.subscripter3("\u03b2", "2" , "", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
        y+=dyy+1;
        	   
		//		Draws refracted wave vector at effective angle
		g.setColor(Color.blue.darker());
        g.drawString("Refracted wave vector at effective angle",x4, y);
        g.setColor(Color.black);
        y+=dy;
        // Magnitude of the refracted wave vector, read from state.beta2. The z row below scales it
        // by cos θ2 below the critical angle.
        test=state.beta2;
        MaestroG.subscripter3("k", "t" , "", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
        
        y+=dy+1;
        // Computed here from the incident side rather than read from state. For example, β1 = 20
        // m⁻¹ and θ1 = π/6 give 20·0.5 = 10 m⁻¹.
        test=state.beta1*Math.sin(state.theta1);
        MaestroG.subscripter3("k", "t" , "x", "", "", g, fonto, x2, y);
        MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
        this.Write(g,test,fonto,x,y);
	       
        y+=dy+1;
			 
		// state.totalR_angle is held in degrees while theta1 is in radians, so it is converted
		// before the comparison; for example, 30° becomes about 0.5236 rad. The three branches
		// below are exclusive. If either value is NaN, none of them runs and the k_tz row stays
		// blank.
		double testangle=(Math.PI/180.0)*state.totalR_angle;
		
		// Below the critical angle the z component is real, β2·cos θ2, and is formatted by Write.
		if(state.theta1 < testangle){
			test=state.beta2*Math.cos(state.theta2);
			MaestroG.subscripter3("k", "t" , "z", "", "", g, fonto, x2, y);
			MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
			this.Write(g,test,fonto,x,y);
		}
		else if(state.theta1 == testangle){
			// At the critical angle the component is drawn as zero. This branch needs exact double
			// equality, so an angle that differs only by rounding falls into one of the other two
			// branches.
			test=0.0;
			MaestroG.subscripter3("k", "t" , "z", "", "", g, fonto, x2, y);
			MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
			this.Write(g,test,fonto,x,y);
		}
		else if(state.theta1 > testangle){
			// Beyond the critical angle the magnitude is β2·√(r·(sin²θ1 − 1/r)) with r =
			// (μr1·εr1)/(μr2·εr2), and WriteI prints it as −j times that magnitude. Example: r = 4
			// and θ1 = 60° give sin²θ1 = 0.75, 0.75 − 0.25 = 0.5, times 4 = 2, so k_tz =
			// −j·1.414·β2. A negative argument would make Math.sqrt return NaN, and WriteI would
			// then draw nothing.
			test=state.beta2*Math.sqrt( ((state.mu_r1*state.epsilon_r1)/(state.mu_r2*state.epsilon_r2))*( ( Math.pow(Math.sin(state.theta1), 2.0) )-((state.mu_r2*state.epsilon_r2)/(state.mu_r1*state.epsilon_r1) )  ) );
			MaestroG.subscripter3("k", "t" , "z", "", "", g, fonto, x2, y);
			MaestroG.superscripter( " [ m", "-1", " ]", g, fonto, x3-2, y);
			this.WriteI(g,test,fonto,x,y);
		}

        // Leaves g on the value font, since WriteC switches it to a new Font object of the same
        // family and size.
        g.setFont(normalfont);
    }
    
    
    
    

    /**
     * Formats a non-negative value as mantissa × 10^exponent, one branch per decade. Each branch
     * multiplies test by the inverse power of ten, passes the result with 5 to MaestroA.rounder,
     * and gives the exponent string to MaestroG.superscripter as its second argument. For example,
     * 3.0E8 falls in [1E8, 1E9), is scaled by 1E-8 to 3.0 and drawn with exponent "8". Likewise
     * 0.00452 falls in [1E-3, 1E-2) and becomes 4.52 with "-3".
     */
    public void Write(Graphics g, double test,int fonto, int x, int y){
        // Anything below 1E-15, including zero and every negative value, prints as 0.0. NaN fails
        // every comparison in the chain and draws nothing.
        if(test < 1E-15){
            MaestroG.superscripter("  =  0.0", "", " ", g, fonto, x, y);
        }
        else if (test >= 1E-15 && test < 1E-14){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E15, 5) + "  x  10", "-15", " ", g, fonto, x, y);
        }
        else if (test >= 1E-14 && test < 1E-13){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E14, 5) + "  x  10", "-14", " ", g, fonto, x, y);
        }
        else if (test >= 1E-13 && test < 1E-12){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E13, 5) + "  x  10", "-13", " ", g, fonto, x, y);
        }
        else if (test >= 1E-12 && test < 1E-11){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E12, 5) + "  x  10", "-12", " ", g, fonto, x, y);
        }
        else if (test >= 1E-11 && test < 1E-10){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E11, 5) + "  x  10", "-11", " ", g, fonto, x, y);
        }
        else if (test >= 1E-10 && test < 1E-9){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E10, 5) + "  x  10", "-10", " ", g, fonto, x, y);
        }
        else if (test >= 1E-9 && test < 1E-8){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E9, 5) + "  x  10", "-9", " ", g, fonto, x, y);
        }
        else if (test >= 1E-8 && test < 1E-7){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E8, 5) + "  x  10", "-8", " ", g, fonto, x, y);
        }
        else if (test >= 1E-7 && test < 1E-6){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E7, 5) + "  x  10", "-7", " ", g, fonto, x, y);
        }
        else if (test >= 1E-6 && test < 1E-5){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E6, 5) + "  x  10", "-6", " ", g, fonto, x, y);
        }
        else if (test >= 1E-5 && test < 1E-4){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E5, 5) + "  x  10", "-5", " ", g, fonto, x, y);
        }
        else if (test >= 1E-4 && test < 1E-3){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E4, 5) + "  x  10", "-4", " ", g, fonto, x, y);
        }
        else if (test >= 1E-3 && test < 1E-2){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E3, 5) + "  x  10", "-3", " ", g, fonto, x, y);
        }
        else if (test >= 1E-2 && test < 0.1){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*100.0, 5) + "  x  10", "-2", " ", g, fonto, x, y);
        }
        else if (test >= 0.1 && test < 1.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*10.0, 5) + "  x  10", "-1", " ", g, fonto, x, y);
        }
        //With SI unit
        else if (test >= 1.0 && test < 10.0){
            // From 1 up to 100 the value is printed unscaled with no power of ten, so 42.5 shows
            // as 42.5; exponents 0 and 1 never appear.
            MaestroG.superscripter("  =  " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
        }
        else if (test >= 10.0 && test < 100.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
        }
        else if (test >= 100.0 && test < 1000.0){
            // Scaling resumes from 100 upward: 377 is multiplied by 0.01 to 3.77 and drawn with
            // exponent "2".
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.01, 5) + "  x  10", "2", " ", g, fonto, x, y);
        }
        else if (test >= 1000.0 && test < 10000.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.001, 5) + "  x  10", "3", " ", g, fonto, x, y);
        }
        else if (test >= 10000.0 && test < 100000.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.0001, 5) + "  x  10", "4", " ", g, fonto, x, y);
        }
        else if (test >= 100000.0 && test < 1.0E6){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-5, 5) + "  x  10", "5", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E6 && test < 1.0E7){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-6, 5) + "  x  10", "6", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E7 && test < 1.0E8){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-7, 5) + "  x  10", "7", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E8 && test < 1.0E9){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-8, 5) + "  x  10", "8", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E9 && test < 1.0E10){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-9, 5) + "  x  10", "9", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E10 && test < 1.0E11){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-10,5) + "  x  10", "10" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E11 && test < 1.0E12){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-11,5) + "  x  10", "11" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E12 && test < 1.0E13){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-12,5) + "  x  10", "12" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E13 && test < 1.0E14){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-13,5) + "  x  10", "13" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E14 && test < 1.0E15){
           MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-14,5) + "  x  10", "14" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E15 && test < 1.0E16){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-15,5) + "  x  10", "15" , " ", g, fonto, x, y);
        }   
        else if (test >= 1.0E16 && test < 1.0E17){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-16,5) + "  x  10", "16" , " ", g, fonto, x, y);
        }     
        else if (test >= 1.0E17 && test < 1.0E18){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-17,5) + "  x  10", "17" , " ", g, fonto, x, y);
        }    
        else if (test >= 1.0E18 && test < 1.0E19){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-18,5) + "  x  10", "18" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E19 && test < 1.0E20){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-19,5) + "  x  10", "19" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E20 && test < 1.0E21){ 
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-20,5) + "  x  10", "20" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E21){ 
            // At 1E21 and above the raw double is concatenated, so Java's own toString form, such
            // as 2.5E21, appears without rounding.
            MaestroG.superscripter("  =  " + test + "", "" , " ", g, fonto, x, y);
        }                  
    }
    
    
	    
	    
	/**
	 * Uses the same decade table as Write, but every nonzero result is prefixed with "- j", so a
	 * positive magnitude is shown as a negative imaginary number. drawGraph calls it only for k_tz
	 * beyond the critical angle.
	 */
	public void WriteI(Graphics g, double test,int fonto, int x, int y){
        // Below 1E-15 the output is plain 0.0 with no j, so an imaginary zero reads the same as a
        // real one.
        if(test < 1E-15){
            MaestroG.superscripter("  =  0.0", "", " ", g, fonto, x, y);
        }
        else if (test >= 1E-15 && test < 1E-14){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E15, 5) + "  x  10", "-15", " ", g, fonto, x, y);
        }
        else if (test >= 1E-14 && test < 1E-13){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E14, 5) + "  x  10", "-14", " ", g, fonto, x, y);
        }
        else if (test >= 1E-13 && test < 1E-12){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E13, 5) + "  x  10", "-13", " ", g, fonto, x, y);
        }
        else if (test >= 1E-12 && test < 1E-11){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E12, 5) + "  x  10", "-12", " ", g, fonto, x, y);
        }
        else if (test >= 1E-11 && test < 1E-10){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E11, 5) + "  x  10", "-11", " ", g, fonto, x, y);
        }
        else if (test >= 1E-10 && test < 1E-9){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E10, 5) + "  x  10", "-10", " ", g, fonto, x, y);
        }
        else if (test >= 1E-9 && test < 1E-8){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E9, 5) + "  x  10", "-9", " ", g, fonto, x, y);
        }
        else if (test >= 1E-8 && test < 1E-7){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E8, 5) + "  x  10", "-8", " ", g, fonto, x, y);
        }
        else if (test >= 1E-7 && test < 1E-6){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E7, 5) + "  x  10", "-7", " ", g, fonto, x, y);
        }
        else if (test >= 1E-6 && test < 1E-5){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E6, 5) + "  x  10", "-6", " ", g, fonto, x, y);
        }
        else if (test >= 1E-5 && test < 1E-4){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E5, 5) + "  x  10", "-5", " ", g, fonto, x, y);
        }
        else if (test >= 1E-4 && test < 1E-3){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E4, 5) + "  x  10", "-4", " ", g, fonto, x, y);
        }
        else if (test >= 1E-3 && test < 1E-2){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E3, 5) + "  x  10", "-3", " ", g, fonto, x, y);
        }
        else if (test >= 1E-2 && test < 0.1){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*100.0, 5) + "  x  10", "-2", " ", g, fonto, x, y);
        }
        else if (test >= 0.1 && test < 1.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*10.0, 5) + "  x  10", "-1", " ", g, fonto, x, y);
        }
        //With SI unit
        else if (test >= 1.0 && test < 10.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
        }
        else if (test >= 10.0 && test < 100.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
        }
        else if (test >= 100.0 && test < 1000.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*0.01, 5) + "  x  10", "2", " ", g, fonto, x, y);
        }
        else if (test >= 1000.0 && test < 10000.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*0.001, 5) + "  x  10", "3", " ", g, fonto, x, y);
        }
        else if (test >= 10000.0 && test < 100000.0){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*0.0001, 5) + "  x  10", "4", " ", g, fonto, x, y);
        }
        else if (test >= 100000.0 && test < 1.0E6){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-5, 5) + "  x  10", "5", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E6 && test < 1.0E7){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-6, 5) + "  x  10", "6", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E7 && test < 1.0E8){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-7, 5) + "  x  10", "7", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E8 && test < 1.0E9){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-8, 5) + "  x  10", "8", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E9 && test < 1.0E10){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-9, 5) + "  x  10", "9", " ", g, fonto, x, y);
        }
        else if (test >= 1.0E10 && test < 1.0E11){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-10,5) + "  x  10", "10" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E11 && test < 1.0E12){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-11,5) + "  x  10", "11" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E12 && test < 1.0E13){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-12,5) + "  x  10", "12" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E13 && test < 1.0E14){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-13,5) + "  x  10", "13" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E14 && test < 1.0E15){
           MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-14,5) + "  x  10", "14" , " ", g, fonto, x, y);
        }
        else if (test >= 1.0E15 && test < 1.0E16){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-15,5) + "  x  10", "15" , " ", g, fonto, x, y);
        }   
        else if (test >= 1.0E16 && test < 1.0E17){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-16,5) + "  x  10", "16" , " ", g, fonto, x, y);
        }     
        else if (test >= 1.0E17 && test < 1.0E18){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-17,5) + "  x  10", "17" , " ", g, fonto, x, y);
        }    
        else if (test >= 1.0E18 && test < 1.0E19){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-18,5) + "  x  10", "18" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E19 && test < 1.0E20){
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-19,5) + "  x  10", "19" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E20 && test < 1.0E21){ 
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(test*1E-20,5) + "  x  10", "20" , " ", g, fonto, x, y);
        } 
        else if (test >= 1.0E21){ 
            // The raw double for very large values keeps the "- j" prefix as well.
            MaestroG.superscripter("  =  - j " + test + "", "" , " ", g, fonto, x, y);
        }                  
    }

    
    
        /**
         * Draws a complex value a + jb on one row: the real part in the Write format at x, then
         * the imaginary part in the same decade format after "+ j". The imaginary part starts at x
         * plus the width of "  =  0.000000" plus dy. dy leaves room for the exponent tail the real
         * part drew: dy1 after a negative exponent, dy2 after a positive one, and 0 when no power
         * of ten was printed.
         */
        public void WriteC(Graphics g, double test, double test2, int fonto, int x, int y){
		// Sets g to a plain SansSerif font of the requested size so that the widths measured below
		// match the drawn text. The caller's font is not restored here.
		g.setFont(new Font("SansSerif",Font.PLAIN,fonto));
		FontMetrics fm=g.getFontMetrics();
        // dy1 and dy2 are the widths of sample exponent tails, " x10-10" for negative powers and "
        // x1010" for positive ones, measured with the font just set.
        int dy=0, dy1=fm.stringWidth(" x10-10"), dy2=fm.stringWidth(" x1010");
        if(test < 1E-15){
            MaestroG.superscripter("  =  0.0", "", " ", g, fonto, x, y);
            dy=0;
        }
        else if (test >= 1E-15 && test < 1E-14){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E15, 5) + "  x  10", "-15", " ", g, fonto, x, y);
            // A negative exponent was drawn, so the width of a negative-exponent tail is reserved
            // before the imaginary part.
            dy=dy1;
        }
        else if (test >= 1E-14 && test < 1E-13){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E14, 5) + "  x  10", "-14", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-13 && test < 1E-12){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E13, 5) + "  x  10", "-13", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-12 && test < 1E-11){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E12, 5) + "  x  10", "-12", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-11 && test < 1E-10){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E11, 5) + "  x  10", "-11", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-10 && test < 1E-9){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E10, 5) + "  x  10", "-10", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-9 && test < 1E-8){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E9, 5) + "  x  10", "-9", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-8 && test < 1E-7){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E8, 5) + "  x  10", "-8", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-7 && test < 1E-6){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E7, 5) + "  x  10", "-7", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-6 && test < 1E-5){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E6, 5) + "  x  10", "-6", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-5 && test < 1E-4){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E5, 5) + "  x  10", "-5", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-4 && test < 1E-3){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E4, 5) + "  x  10", "-4", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-3 && test < 1E-2){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E3, 5) + "  x  10", "-3", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 1E-2 && test < 0.1){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*100, 5) + "  x  10", "-2", " ", g, fonto, x, y);
            dy=dy1;
        }
        else if (test >= 0.1 && test < 1.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*10, 5) + "  x  10", "-1", " ", g, fonto, x, y);
            dy=dy1;
        }
        //With SI unit
        else if (test >= 1.0 && test < 10.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
            // No power of ten is drawn between 1 and 100, so the imaginary part needs no extra
            // offset.
            dy=0;
        }
        else if (test >= 10.0 && test < 100.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x, y);
            dy=0;
        }
        else if (test >= 100.0 && test < 1000.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.01, 5) + "  x  10", "2", " ", g, fonto, x, y);
            // A positive exponent was drawn, so the shorter positive-tail width is reserved.
            dy=dy2;
        }
        else if (test >= 1000.0 && test < 10000.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.001, 5) + "  x  10", "3", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 10000.0 && test < 100000.0){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*0.0001, 5) + "  x  10", "4", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 100000.0 && test < 1.0E6){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-5, 5) + "  x  10", "5", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E6 && test < 1.0E7){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-6, 5) + "  x  10", "6", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E7 && test < 1.0E8){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-7, 5) + "  x  10", "7", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E8 && test < 1.0E9){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-8, 5) + "  x  10", "8", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E9 && test < 1.0E10){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-9, 5) + "  x  10", "9", " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E10 && test < 1.0E11){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-10,5) + "  x  10", "10" , " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E11 && test < 1.0E12){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-11,5) + "  x  10", "11" , " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E12 && test < 1.0E13){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-12,5) + "  x  10", "12" , " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E13 && test < 1.0E14){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-13,5) + "  x  10", "13" , " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E14 && test < 1.0E15){
           MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-14,5) + "  x  10", "14" , " ", g, fonto, x, y);
            dy=dy2;
        }
        else if (test >= 1.0E15 && test < 1.0E16){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-15,5) + "  x  10", "15" , " ", g, fonto, x, y);
            dy=dy2;
        }   
        else if (test >= 1.0E16 && test < 1.0E17){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-16,5) + "  x  10", "16" , " ", g, fonto, x, y);
            dy=dy2;
        }     
        else if (test >= 1.0E17 && test < 1.0E18){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-17,5) + "  x  10", "17" , " ", g, fonto, x, y);
            dy=dy2;
        }    
        else if (test >= 1.0E18 && test < 1.0E19){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-18,5) + "  x  10", "18" , " ", g, fonto, x, y);
            dy=dy2;
        } 
        else if (test >= 1.0E19 && test < 1.0E20){
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-19,5) + "  x  10", "19" , " ", g, fonto, x, y);
            dy=dy2;
        } 
        else if (test >= 1.0E20 && test < 1.0E21){ 
            MaestroG.superscripter("  =  " + MaestroA.rounder(test*1E-20,5) + "  x  10", "20" , " ", g, fonto, x, y);
            dy=dy2;
        } 
        else if (test >= 1.0E21){ 
            MaestroG.superscripter("  =  " + test + "", "" , " ", g, fonto, x, y);
            // The raw large-value form has no separate exponent tail, so no offset is added,
            // although this text can be longer than the fixed advance.
            dy=0;
        }                
        // Fixed-width advance for the real part, combined with dy below. Example: a real part of
        // 377 takes the [100, 1000) branch, prints 3.77 × 10² and sets dy = dy2. The imaginary
        // part then starts at x + width("  =  0.000000") + dy2.
        x+=fm.stringWidth("  =  0.000000");
		
		// The imaginary part reuses test and the same decade table. Its start, x + dy, is fixed
		// before any of these branches runs.
		test=test2;
        if(test < 1E-15){
            // An imaginary part below 1E-15, including zero and every negative value, prints as +
            // j 0.0.
            MaestroG.superscripter("  + j  0.0", "", " ", g, fonto, x+dy, y);
        }
		else if (test >= 1E-15 && test < 1E-14){
            // Each imaginary branch scales exactly as the real-part branch for the same decade.
            // Only the "+ j" prefix and the shifted x differ.
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E15, 5) + "  x  10", "-15", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-14 && test < 1E-13){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E14, 5) + "  x  10", "-14", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-13 && test < 1E-12){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E13, 5) + "  x  10", "-13", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-12 && test < 1E-11){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E12, 5) + "  x  10", "-12", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-11 && test < 1E-10){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E11, 5) + "  x  10", "-11", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-10 && test < 1E-9){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E10, 5) + "  x  10", "-10", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-9 && test < 1E-8){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E9, 5) + "  x  10", "-9", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-8 && test < 1E-7){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E8, 5) + "  x  10", "-8", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-7 && test < 1E-6){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E7, 5) + "  x  10", "-7", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-6 && test < 1E-5){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E6, 5) + "  x  10", "-6", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-5 && test < 1E-4){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E5, 5) + "  x  10", "-5", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-4 && test < 1E-3){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E4, 5) + "  x  10", "-4", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-3 && test < 1E-2){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E3, 5) + "  x  10", "-3", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1E-2 && test < 0.1){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*100, 5) + "  x  10", "-2", " ", g, fonto, x+dy, y);
        }
        else if (test >= 0.1 && test < 1.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*10, 5) + "  x  10", "-1", " ", g, fonto, x+dy, y);
        }
        //With SI unit
        else if (test >= 1.0 && test < 10.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x+dy, y);
        }
        else if (test >= 10.0 && test < 100.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test, 5) + "  ", "", " ", g, fonto, x+dy, y);
        }
        else if (test >= 100.0 && test < 1000.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*0.01, 5) + "  x  10", "2", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1000.0 && test < 10000.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*0.001, 5) + "  x  10", "3", " ", g, fonto, x+dy, y);
        }
        else if (test >= 10000.0 && test < 100000.0){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*0.0001, 5) + "  x  10", "4", " ", g, fonto, x+dy, y);
        }
        else if (test >= 100000.0 && test < 1.0E6){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-5, 5) + "  x  10", "5", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E6 && test < 1.0E7){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-6, 5) + "  x  10", "6", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E7 && test < 1.0E8){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-7, 5) + "  x  10", "7", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E8 && test < 1.0E9){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-8, 5) + "  x  10", "8", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E9 && test < 1.0E10){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-9, 5) + "  x  10", "9", " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E10 && test < 1.0E11){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-10,5) + "  x  10", "10" , " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E11 && test < 1.0E12){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-11,5) + "  x  10", "11" , " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E12 && test < 1.0E13){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-12,5) + "  x  10", "12" , " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E13 && test < 1.0E14){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-13,5) + "  x  10", "13" , " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E14 && test < 1.0E15){
           MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-14,5) + "  x  10", "14" , " ", g, fonto, x+dy, y);
        }
        else if (test >= 1.0E15 && test < 1.0E16){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-15,5) + "  x  10", "15" , " ", g, fonto, x+dy, y);
        }   
        else if (test >= 1.0E16 && test < 1.0E17){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-16,5) + "  x  10", "16" , " ", g, fonto, x+dy, y);
        }     
        else if (test >= 1.0E17 && test < 1.0E18){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-17,5) + "  x  10", "17" , " ", g, fonto, x+dy, y);
        }    
        else if (test >= 1.0E18 && test < 1.0E19){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-18,5) + "  x  10", "18" , " ", g, fonto, x+dy, y);
        } 
        else if (test >= 1.0E19 && test < 1.0E20){
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-19,5) + "  x  10", "19" , " ", g, fonto, x+dy, y);
        } 
        else if (test >= 1.0E20 && test < 1.0E21){ 
            MaestroG.superscripter("  + j " + MaestroA.rounder(test*1E-20,5) + "  x  10", "20" , " ", g, fonto, x+dy, y);
        } 
        else if (test >= 1.0E21){ 
            // Very large imaginary parts are drawn as the raw double after "+ j", without
            // rounding.
            MaestroG.superscripter("  + j " + test + "", "" , " ", g, fonto, x+dy, y);
        }                
     }
    
    
    
}
