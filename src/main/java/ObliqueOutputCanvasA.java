/*
 * Draws a text panel of results read from a shared Oblique_State: incident and refraction angles,
 * complex reflection and transmission coefficients for the electric and magnetic fields,
 * reflectivity and transmissivity, the maximum-transmission angle and the total-reflection angle.
 * paint draws everything into an off-screen image and then copies that image to the screen. update
 * calls paint directly. drawGraph reads the state fresh on every call, so the panel shows whatever
 * the state holds at repaint time. The row whose number matches state.which gets a yellow
 * background.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class ObliqueOutputCanvasA extends Canvas
{
   private static final Font normalfont = new Font("SansSerif",Font.PLAIN,11);
   private static final Font normalfont2 = new Font("SansSerif",Font.PLAIN,12);
   private static final Font subfont = new Font("SansSerif",Font.PLAIN,10);
   private static final Font titlefont = new Font("SansSerif",Font.BOLD,16);
   private static final Font symbfont = new Font("Serif",Font.PLAIN,13);

   /**
    * Only read here. Other code changes the state and then asks for a repaint.
    */
   Oblique_State state;
   /**
    * Created on the first paint at the canvas size of that moment. Later paints reuse the same
    * image, so its size never follows a resize.
    */
   private Image im;
   /**
    * Graphics of im. drawGraph always draws into this, never straight onto the screen.
    */
   private Graphics buf;

   public ObliqueOutputCanvasA(Oblique_State s)
   {
      super();
      this.state = s;
   }

   public void paint(Graphics g)
   {
      if (im == null)
      {
         im = createImage( this.getSize().width, this.getSize().height);
         buf = im.getGraphics();
         this.drawGraph(buf);
      }
      else
      {
         this.drawGraph(buf);
      }
      g.drawImage(im,0,0,null);
   }

   /**
    * Overridden so AWT's default background clear before paint is skipped. drawGraph clears the
    * buffer itself, which avoids flicker.
    */
   public void update(Graphics g)
   {
      this.paint(g);
   }

   public void drawGraph(Graphics g)
   {
      // The Graphics passed in is buf, which comes from the image made by createImage, so the cast
      // holds.
      Graphics2D g2d = (Graphics2D) g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

      // Layout units: x is the left margin, dx is a column step and dxx is an indent. Values start
      // near x+2*dx, for example 10+150=160 in this first block.
      int x = 10;
      int y = 25;
      int dx = 75;
      int dxx = 15;

      // The buffer is reused between paints, so the previous frame must be wiped first.
      g.clearRect(0,0,this.getSize().width,this.getSize().height);

      g.setFont(titlefont);
      g.setColor(Color.blue.darker());
      g.drawString("Output",20,20);

      g.setFont(normalfont);
      g.getFontMetrics();
      int dy = 15;
      int dyy = dy + 5;
      y = y + dyy;
      g.setColor(Color.red.darker());
      g.drawString("Incident Angle",x + dxx - 5, y);
      g.drawString("Effective Refraction Angle",x + 2*dx - 25, y);

      y = y + dy;
      g.setColor(Color.black);

      // theta1 is in radians and is shown in degrees rounded to 4 places. For example, π/6 shows
      // as 30.0º.
      MaestroG.subscripter("\u03B8","i"," = " + MaestroA.rounder(state.theta1*180.0/Math.PI,4) +"\u00BA",g,11,x+dxx,y);

      g.setFont(normalfont);
      // theta2 is NaN when no refraction angle exists
      if (state.theta2!=state.theta2)
      {
         g.drawString(" = Undefined",x + 2*dx + 7,y);
         MaestroG.subscripter("\u03B8","t","",g,11,x + 2*dx - 5,y);
         g.setFont(normalfont);
      }
      else
      {
         g.drawString(" = " + MaestroA.rounder(state.theta2*180.0/Math.PI,4)+"\u00BA",x + 2*dx + 12,y);
         MaestroG.subscripter("\u03B8","t","",g,11,x + 2*dx - 5,y);
         g.setFont(normalfont);
      }

      g.drawLine(5,y+dyy/3+3,this.getSize().width-5,y+dyy/3+3);

      // Moves down 20+5 pixels to clear the divider line just drawn.
      y = y + dyy + dyy/4;

      // Below the angle block the margin and indent shrink to 5. Value columns then sit at
      // 5+150=155.
      x = 5;
      dxx = 5;
      g.setColor(Color.red.darker());
      g.drawString("Electric Field",x,y);

      y = y + dy;
      // The highlight rectangle starts 12 pixels above the baseline and is 15 pixels tall, so it
      // sits behind the text of this row.
      if (state.which==1)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Reflection Coefficient",x+dxx,y);
      g.setColor(Color.black);
      // The real and imaginary parts are rounded separately to 4 places. A new Complex is then
      // built only for its string form in the row.
      double temp3 = MaestroA.rounder(Complex.Real(state.Reflection_Coef),4);
      double temp4 = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef),4);
      Complex temp2 = new Complex(temp3 , temp4 );
      g.drawString(" = " + temp2 + "",x+dx+dx+7,y);
      g.setFont(symbfont);
      g.drawString("\u0393",x+2*dx-5,y);
      g.setFont(normalfont);

      y = y + dy;
      if (state.which==2)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Transmission Coefficient",x+dxx,y);
      g.setColor(Color.black);
      temp3 = MaestroA.rounder(Complex.Real(state.Transmission_Coef),4);
      temp4 = MaestroA.rounder(Complex.Imaginary(state.Transmission_Coef),4);
      temp2 = new Complex(temp3 , temp4 );
      g.setFont(symbfont);
      MaestroG.SerifSymbFirst(" \u03C4", "", "", g, 12, x+dx+dx-5, y);
      g.setFont(normalfont);
      g.drawString(" = " + temp2 + "",x+dx+dx+7,y);

      g.drawLine(5,y+dyy/4,this.getSize().width-5,y+dyy/4);

      y = y + dyy;
      g.setColor(Color.red.darker());
      g.drawString("Magnetic Field",x,y);

      y = y + dy;
      if (state.which==3)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Reflection Coefficient",x+dxx,y);
      g.setColor(Color.black);
      temp3 = MaestroA.rounder(Complex.Real(state.Reflection_CoefH),4);
      temp4 = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH),4);
      temp2 = new Complex(temp3 , temp4 );
      g.drawString(" = " + temp2 + "",x+dx+dx+7,y);
      g.setFont(symbfont);
      g.drawString("\u0393",x+2*dx-5,y);
      g.setFont(normalfont);

      y = y + dy;
      if (state.which==4)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Transmission Coefficient",x+dxx,y);
      g.setColor(Color.black);
      temp3  = Complex.Real(Complex.Divide(state.wave_impedance1,state.wave_impedance2));
      temp3 = MaestroA.rounder(Complex.Real(state.Transmission_CoefH),4);
      temp4 = MaestroA.rounder(Complex.Imaginary(state.Transmission_CoefH),4);
      temp2 = new Complex(temp3 , temp4 );
      g.setFont(symbfont);
      MaestroG.SerifSymbFirst(" \u03C4", "", "", g, 12, x+dx+dx-5, y);
      g.setFont(normalfont);
      g.drawString(" = " + temp2 + "",x+dx+dx+7,y);

      g.drawLine(5,y+dyy/4,this.getSize().width-5,y+dyy/4);

      y = y + dyy;

      g.setColor(Color.red.darker());
      g.drawString("Power",x,y);

      y = y + dy;
      if (state.which==5)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Reflectivity",x+dxx,y);
      g.setColor(Color.black);
      // R is |Γ|² of the electric-field reflection coefficient. For example, |Γ|=0.5 gives 0.25.
      temp3 = Complex.Magnitude(state.Reflection_Coef);
      temp4 = temp3*temp3;
      g.drawString(" = " + MaestroA.rounder(temp4,6) + "",x+dx+dx+7,y);
      g.setFont(symbfont);
      g.drawString("R",x+2*dx-5,y);
      g.setFont(normalfont);

      y = y + dy;
      if (state.which==6)
      {
         g.setColor(Color.yellow);
         g.fillRect(x+dxx -5,y-12,285,15);
      }
      g.setColor(Color.blue.darker());
      g.drawString("Transmissivity",x+dxx,y);
      g.setColor(Color.black);
      // T comes from R on the previous row as 1−R, not from τ. For example, R=0.25 gives 0.75.
      double temp5 = 1-temp4;
      g.drawString(" = " + MaestroA.rounder(temp5,6) + "",x+dx+dx+7,y);
      g.setFont(symbfont);
      g.drawString("T",x+2*dx-5,y);
      g.setFont(normalfont);

      g.drawLine(5,y+dyy/4,this.getSize().width-5,y+dyy/4);

      y = y + dyy;
      g.setColor(Color.red.darker());
      g.drawString("Maximum Transmission",x,y);

      // The second line of the label sits 13 pixels lower, under the first.
      g.drawString("Angle",x+dxx,y+13);

      g.setFont(normalfont);
      if (state.isPolarizationParallel)
      {
         // With equal permeabilities and a lossless medium 2, the Brewster angle is
         // atan(√(εr2/εr1)). For example, εr1=1 and εr2=3 give atan(√3)=60º.
         if ( (state.mu_r1==state.mu_r2) && (state.conductivity2 == 0) )
         {
            temp3 = Math.atan(Math.sqrt(state.epsilon_r2/state.epsilon_r1))*180.0/Math.PI;
            temp3 = MaestroA.rounder(temp3,4);
            g.drawString(" = " + MaestroA.rounder(temp3,4) + "\u00BA" ,x+dx+dx+7,y);
            MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-8,y);
            g.setFont(normalfont);
         }
         else
         {
            {
               if (state.isPolarizationParallel)
               {
                  MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-8,y);
                  g.setFont(normalfont);
                  // state.max holds the angle in hundredths of a degree. For example, 5625 shows
                  // as 56.25º.
                  g.drawString(" = " + MaestroA.rounder(state.max/100.0,4)+"\u00BA",x+dx+dx+7,y);
               }
               else
               {
                  g.drawString(" = Undefined " ,x+dx+dx+7,y);
                  MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-8,y);
                  g.setFont(normalfont);
               }
            }
         }
      }
      else
      {
         g.setFont(normalfont);
         // In the perpendicular case with equal permeabilities, no angle is computed.
         if (state.mu_r1==state.mu_r2)
         {
            g.drawString(" = Undefined ",x+dx+dx+7,y);
            MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-5,y);
            g.setFont(normalfont);
         }
         else
         {
            // test1=μ1ε2/(μ2ε1) and test2=(μ1/μ2)². test3 is then sin²θ. For example, μ1=1, μ2=2
            // and ε1=ε2=1 give test1=0.5 and test2=0.25, so test3=0.6667 and the angle is
            // asin(0.8165)=54.7356º.
            double test1 = state.mu_r1*state.epsilon_r2/(state.mu_r2*state.epsilon_r1);
            double test2 = state.mu_r1*state.mu_r1/(state.mu_r2*state.mu_r2);
            double test3 = (1-test1)/(1-test2);


            // An angle is computed only when test3, its squared sine, lies in [0, 1). Any other
            // value shows as Undefined.
            if (test3>=0 && test3<1)
            {
               temp3 = (180.0/Math.PI)*Math.asin(Math.sqrt((1-test1)/(1 - test2)));
               g.drawString(" = " + MaestroA.rounder(temp3,4) +"\u00BA",x+dx+dx+7,y);
               MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-5,y);
               g.setFont(normalfont);
            }
            else
            {
               g.setFont(normalfont);
               g.drawString(" = Undefined " ,x+dx+dx+7,y);
               MaestroG.subscripter("\u03B8","m","",g,11,x+dx+dx-5,y);
               g.setFont(normalfont);
            }
         }
      }
      g.setColor(Color.blue.darker());
      // Moves down 20+8 pixels to clear the two-line label above.
      y = y + dyy + 8;
      g.drawString("Total Reflection Angle",x,y);
      g.drawString("(Medium 2 Lossless)",x,y+13);
      g.setFont(normalfont);

      // The ratio of the μ·ε products under a square root. It is used only when medium 1's product
      // is larger, which keeps factor1 below 1 so asin is defined. For example, ε1=4, ε2=1 and
      // equal μ give 0.5, which is 30º.
      double factor1 = Math.sqrt((state.mu_r2*state.epsilon_r2)/(state.mu_r1*state.epsilon_r1));
      if ( (state.mu_r1*state.epsilon_r1) > (state.mu_r2*state.epsilon_r2) )
      {
         temp3 = Math.asin(factor1)*180.0/Math.PI;
         g.drawString(" = " + MaestroA.rounder(temp3,4)+"\u00BA",x+dx+dx+7,y);
         MaestroG.subscripter("\u03B8","c","",g,11,x+dx+dx-5,y);
         g.setFont(normalfont);
      }
      else
      {
         g.drawString(" = Undefined " ,x+dx+dx+7,y);
         MaestroG.subscripter("\u03B8","c","",g,11,x+dx+dx-5,y);
         g.setFont(normalfont);
      }

   }
}
