/*
 * Builds a plot-selection strip whose three checkboxes (reflection magnitude, transmission
 * magnitude, standing wave) share one group, so exactly one plot is selected at a time. It also
 * creates a second checkbox group, two drop-down menus and an arrow label as public or package
 * fields. Only c1, c2 and c5 are added to the panel and given bounds here; paint draws nothing of
 * its own.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ObliqueControlGraph extends Panel
{

	private static final Color bgcolor= new Color(246,246,246);
	private static final Font labfont=new Font("SansSerif",Font.PLAIN,10);
	private static final Font labfont2=new Font("SansSerif",Font.PLAIN,12);
	private static final Font arrowfont=new Font("SansSerif",Font.PLAIN,25); 

	public Checkbox c1,c2,c3,c4,c5,c6;  
	CheckboxGroup cgrp,cgrp2;
	public Choice menuA, menuB;
  
	public ObliqueControlGraph()
	{                                                
		setBackground(bgcolor);
		setLayout(null);
  
	 	// Its bounds are 20x20 at (270,8), with a 25-point font.
	 	Label arrowlab=new Label("\u27A9",Label.CENTER);
	 	arrowlab.setFont(arrowfont);
	 	arrowlab.setBounds(270,8,20,20);
	 
	 	//plot selection
	 	cgrp = new CheckboxGroup();
	 	// c1, c2 and c5 belong to cgrp, so choosing one deselects the others; the reflection plot
	 	// starts selected.
	 	c1 = new Checkbox("| Reflection Coefficient \u0393 |", cgrp, true);
	 	c2 = new Checkbox("| Transmission Coefficient \u03c4 |", cgrp, false);
	 	c5 = new Checkbox("Standing Wave", cgrp, false);  

	 	c1.setBackground(bgcolor);
	 	c2.setBackground(bgcolor);
	 	c1.setFont(labfont);
	 	c2.setFont(labfont);
	 	c5.setBackground(bgcolor);
	 	c5.setFont(labfont);

	 	//field display options
	 	cgrp2 = new CheckboxGroup();
	 	c3 = new Checkbox("Vector Diagram", cgrp2, true);
	 	c4 = new Checkbox("\u22A5  Field Amplitude", cgrp2, false);

	 	c3.setBackground(bgcolor);
	 	c4.setBackground(bgcolor);
	 	c3.setFont(labfont);
	 	c4.setFont(labfont);

// menuA
	 	menuA = new Choice();
	 	menuA.addItem(" Vector Diagrams");
	 	menuA.addItem(" Transverse Field");
	 	menuA.addItem(" Instructions");
	 	// brighter() lifts the 246 grey toward white, so the menus stand out slightly from the
	 	// panel background.
	 	menuA.setBackground(bgcolor.brighter());  
	 	menuA.setFont(labfont2); 

// menuB
   menuB = new Choice();
   menuB.addItem(" Reflection");
   menuB.addItem(" Transmission");
   menuB.addItem(" \u22A5 Standing Wave");
	 	menuB.setBounds(150,10,130,16); 
	 	menuB.setBackground(bgcolor.brighter());  

	 	add(c1);
	 	add(c2);  
	 	add(c5);

	 	// The three boxes sit in one row 20 pixels high: 40 to 240, 250 to 450, and 460 to 585.
	 	c1.setBounds(40, 2, 200,20);
	 	c2.setBounds(250, 2, 200,20);
	 	c5.setBounds(460, 2, 125,20);
	}

	public void paint(Graphics g)
	{
	}

}
