/*
 * Top-strip panel offering a choice among three field components (H y, E z, E x) as mutually
 * exclusive checkboxes, with a border drawn in paint. setPolarization stores a flag that paint
 * tests.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class ObliqueBoundaryControlPanel extends Panel
{

	private static final Color bgcolor= new Color(246,246,246);
	private static final Font labfont=new Font("SansSerif",Font.PLAIN,10);

	public Checkbox c1, c2, c3, c4;
	public CheckboxGroup cgrp, cgrp2;

	private boolean isPolarizationParallel = true;

	public ObliqueBoundaryControlPanel()
	{                                                
		setBackground(bgcolor);
		setLayout(null);

		//field component selection
		cgrp = new CheckboxGroup();
		// All three boxes share cgrp, so selecting one clears the others; H y starts selected.
		c1 = new Checkbox("H y", cgrp, true);
		c2 = new Checkbox("E z", cgrp, false);
		c3 = new Checkbox("E x", cgrp, false);

		c1.setBackground(bgcolor);
		c2.setBackground(bgcolor);
		c3.setBackground(bgcolor);

		c1.setFont(labfont);
		c2.setFont(labfont);
		c3.setFont(labfont);

		add(c1);
		add(c2);
		add(c3);

		c1.setBounds(5, 3, 65,13);
		c2.setBounds(70, 3, 65,13);
		c3.setBounds(145, 3, 55,13);
	}

	public void paint(Graphics g)
	{

		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width-1,getSize().height-1);  

		// polarization of wave at boundary
		if (isPolarizationParallel)
		{

		}
		else
		{ 
		}

	}

	/**
	 * The new value takes effect at the next repaint, since paint reads the flag and nothing here
	 * requests one.
	 */
	public void setPolarization(boolean flag)
	{
		isPolarizationParallel = flag;
	}
}
