/*
 * Shows a fixed help page listing the simulation's inputs and displayed outputs, plus a credits
 * box, with a CLOSE button near the lower right. Painting goes through an offscreen image: paint
 * creates it on first use, drawCanvas redraws all text into it, and the finished image is copied
 * to the screen in one step. drawCanvas calls drawCopyRight last, so the credits box is drawn over
 * the same buffer. The button is a public field, so the code that owns this panel handles its
 * clicks.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel
{

	private static final Color bgcolor= new Color(255,255,245);

	public TextField epsilon;
	private Paint paint;
	private Image im;
	private Graphics buf;
	public Button bupdate;

	public Instructions()
	{
		// With no layout manager, every child keeps exactly the pixel bounds given by setBounds,
		// so the button and its frame panels must be positioned by hand.
		setLayout(null);
		setBackground(bgcolor); 

		bupdate=new Button("CLOSE");
		bupdate.setBackground(new Color(240,240,255));
		add(bupdate);
		int buttonx=435;
		int buttony=525;
		int buttonwide=70;
		int buttonheight=27;
		bupdate.setBounds(buttonx,buttony,buttonwide,buttonheight);

		// two-pixel frame panels behind the button
		Panel ps7=new Panel();
		ps7.setBackground(Color.lightGray);
		add(ps7); 
		// The frame panels are added after the button, which puts them under it in AWT stacking
		// order. Each grows the button rectangle outward: ps7 at (434,524) size 72x29 shows a
		// one-pixel grey ring, and ps8 at (433,523) size 74x31 adds a black ring outside that.
		ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
		Panel ps8=new Panel();
		ps8.setBackground(Color.black);
		add(ps8);
		ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);

	}

	public void paint(Graphics g)
	{
		if(im==null)
		{			// create image buffer and get its graphics context
			// The buffer takes the panel size at the first paint and is reused from then on, so a
			// later resize keeps the original buffer size.
			im = createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
			drawCanvas(buf);
		}
		else drawCanvas(buf);

		g.drawImage(im, 0,0 , null);  // image is drawn with paint

	}

	public void update(Graphics g)
	{
		// AWT's default update clears the background before it calls paint; calling paint directly
		// skips that clear, so the fully drawn buffer replaces the screen without a blank frame in
		// between.
		paint(g);
	}

	public void clear() 
	{
		Graphics g = getGraphics();
		// This wipes only the visible screen; repaint then copies the buffered image back, because
		// the buffer itself is left intact.
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.dispose();
		repaint();   
	}

	public void drawCanvas(Graphics g)
	{
		Graphics2D g2d=(Graphics2D)g;      
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);      

		// clear
		g.clearRect(0, 0, getSize().width-1, getSize().height-1);

		//Instructions title
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.BOLD, 16));
		g.drawString("Instructions",15,25);
		//Input title
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		g.drawString("Input",15,60);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		// Input rows sit 20 pixels apart, starting at y=80, so the five bullets land at y=80, 100,
		// 120, 140 and 160.
		int deltaY = 20;
		String s = "\u2022 \u03b5" +  "*subscript*r1" + "*end-subscript* and \u03bc" + 
		"*subscript*r1" + "*end-subscript* of medium 1 (lossless)";
		// The strings carry tags such as *subscript* and *italicize*, so they go through
		// STR.displayString rather than drawString.
		STR.displayString(s,g,15,80);
		s = "\u2022 \u03b5" +  "*subscript*r2" + "*end-subscript* and \u03bc" + 
		"*subscript*r2" + "*end-subscript* of medium 2 (lossless or lossy)";
		STR.displayString(s,g,15,80+deltaY);
		s = "\u2022 Wave frequency *italicize*f*end-italicize*";
		STR.displayString(s,g,15,80+2*deltaY);
		s = "\u2022 Polarization of incident wave (parallel or perpendicular)";
		STR.displayString(s,g,15,80+3*deltaY);
		s = "\u2022 Incidence angle";
		STR.displayString(s,g,15,80+4*deltaY);
		//Displayed Information title
		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, 15));
		// The next heading goes at 100+5*20 = 200, 40 pixels below the last input row; its bullets
		// then start at 220.
		int newY = 100 + 5*deltaY;
		g.drawString("Displayed Information",15,newY);
		g.setColor(Color.black);
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		newY += 20;
		s = "\u2022 Vector diagram of electric and magnetic fields";
		STR.displayString(s,g,15,newY);
		s = "\u2022 Components of *bold*E*end-bold* and *bold*H*end-bold* of " +
		"incident, reflected and transmitted waves";
		STR.displayString(s,g,15,newY+deltaY);
		s = "\u2022 Plots of *italicize*\u0393*end-italicize* and" +
		"*italicize* \u03c4*end-italicize* versus incidence angle";
		STR.displayString(s,g,15,newY+2*deltaY);
		drawCopyRight(g);
	}

	public void drawCopyRight(Graphics g)
	{
		// credits box in the lower left corner
		int deltaY =20;    
		// The box is anchored to the bottom edge: its three text lines fall at height-50,
		// height-30 and height-10.
		int startingY = getSize().height -70;
		int startingX = 0; 

		g.setColor(Color.black);  
		g.setColor(Color.black);      
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		FontMetrics fm=g.getFontMetrics();
		int sWidth;
		g.drawString("Applet Design: Jane Doe", 
				startingX+10,startingY+deltaY);
		String s  ="Interactive Java*superscript*TM*end-superscript* " +
				"platform:  www.sample-platform.example";
		STR.displayString(s,g,startingX+10,startingY+2*deltaY);      
		// The width is measured on the tag-free form of the string that was just displayed, giving
		// an estimate of its on-screen length that sets how wide the box is.
		sWidth = fm.stringWidth("Interactive JavaTM platform:  www.sample-platform.example"); 

		sWidth+=10;  
		g.drawString("All Rights Reserved",startingX+10,startingY+3*deltaY);
		// The top line runs from x=0 to sWidth+10, which is 20 pixels past the measured text after
		// the earlier +10; the right edge runs down from startingY+5 to startingY+80.
		g.drawLine(startingX,startingY+5,startingX+sWidth+10,
				startingY+5);
		g.drawLine(startingX+sWidth+10,startingY+5,startingX+sWidth+10,
				startingY+4*deltaY);
	}
}
