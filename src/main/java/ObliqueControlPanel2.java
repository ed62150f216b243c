/*
 * Top strip that picks incident, reflected or total through three grouped checkboxes and labels
 * the current polarization in its right corner. setPolarization stores a flag; each paint redraws
 * the border and then, based on that flag, a blue H label or a dark magenta E label at (215,19).
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class ObliqueControlPanel2 extends Panel
{
 
  private static final Color bgcolor= new Color(246,246,246);
  private static final Font labfont=new Font("SansSerif",Font.PLAIN,10);

  public Checkbox c1, c2, c3, c4;
  public CheckboxGroup cgrp, cgrp2;

  private boolean isPolarizationParallel = true;
 
  public ObliqueControlPanel2()
  {
     setBackground(bgcolor);
     setLayout(null);
 
     cgrp = new CheckboxGroup();
	 	// All three share cgrp, so one wave part is selected at a time, starting with Incident.
	 	c1 = new Checkbox("Incident", cgrp, true);
	 	c2 = new Checkbox("Reflected", cgrp, false);
	 	c3 = new Checkbox("Total", cgrp, false);
	 	
    c1.setBackground(bgcolor);
    c2.setBackground(bgcolor);
    c3.setBackground(bgcolor);
    c1.setFont(labfont);
    c2.setFont(labfont);
    c3.setFont(labfont);
		add(c1);
	 	add(c2);
	 	add(c3);
		c1.setBounds(2, 5, 73,20);
	 	c2.setBounds(75, 5, 78,20);
	 	c3.setBounds(153, 5, 60,20);
  }


  public void paint(Graphics g)
  {
    Graphics2D g2d=(Graphics2D)g;      
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);      


    g.setColor(Color.black);
    g.drawRect(0, 0, getSize().width-1,getSize().height-1);  

    // polarization of wave at boundary
    if (isPolarizationParallel)
    {
        g.setColor(Color.blue);
        // Both branches draw at the same point and size 12, so switching polarization swaps the
        // label in place.
        MaestroG.subscripterBsubsup2("H", "//", "i", "", g, 12, 215, 19);
    }
    else
    { 
        g.setColor(Color.magenta.darker());
        MaestroG.subscripterBsubsup2("E", "\u22A5", "i", "", g, 12, 215, 19);
    }
   
  }

  /**
   * No repaint is requested here, so the label changes only at the next paint.
   */
  public void setPolarization(boolean flag)
  {
    isPolarizationParallel = flag;
  }
}
