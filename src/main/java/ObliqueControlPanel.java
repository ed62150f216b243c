/*
 * Control strip for switching views: menuA (vector diagrams, transverse field, instructions) is
 * the one component added to the panel and placed, at (50,10) with size 200x24. Checkbox groups
 * for plot choice and field display, a second menu and an arrow label are also built and kept in
 * fields for outside code. paint draws nothing of its own.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ObliqueControlPanel extends Panel
{

	private static final Color bgcolor= new Color(246,246,246);
	private static final Font labfont=new Font("SansSerif",Font.PLAIN,10);
	private static final Font labfont2=new Font("SansSerif",Font.PLAIN,12);
	private static final Font arrowfont=new Font("SansSerif",Font.PLAIN,25); 

	public Checkbox c1,c2,c3,c4,c5,c6;  
	CheckboxGroup cgrp,cgrp2;
	public Choice menuA, menuB;
  
	public ObliqueControlPanel()
	{                                                
	  setBackground(bgcolor);
	  setLayout(null);
  
	 	Label arrowlab=new Label("\u27A9",Label.CENTER);
	 	arrowlab.setFont(arrowfont);
	 	arrowlab.setBounds(270,8,20,20);
	 
	 	//plot selection
	 	cgrp = new CheckboxGroup();
	 	// These three share cgrp, so exactly one plot option is selected, Γ by default.
	 	c1 = new Checkbox("Plot \u0393", cgrp, true);
	 	c2 = new Checkbox("Plot \u03c4", cgrp, false);
	 	c5 = new Checkbox("Plot Standing Wave", cgrp, false);  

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
	 	// Only menuA is added here; its item order gives the indices 0, 1 and 2 that a selection
	 	// listener would read.
	 	add(menuA);
	 	menuA.setBounds(50,10,200,24);  
	 	menuA.setBackground(bgcolor.brighter());  
	 	menuA.setFont(labfont2); 

// menuB
   menuB = new Choice();
   menuB.addItem(" Reflection");
   menuB.addItem(" Transmission");
   menuB.addItem(" \u22A5 Standing Wave");
	 	// menuB gets bounds and colour here, but it is not added to this panel.
	 	menuB.setBounds(150,10,130,16); 
	 	menuB.setBackground(bgcolor.brighter());  
	}

	public void paint(Graphics g)
	{
	}
}
