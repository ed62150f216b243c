import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/**
 * The user's inputs: both media, the frequency, the incidence angle and the polarization.
 * apply() copies them into the state; a field that does not parse or is out of range goes back
 * to the value in force.
 */
public class ObliqueInputPanel extends Panel
{
	private static final Color bgcolor= new Color(246,246,246);
	private static final Font labfont=new Font("SansSerif",Font.PLAIN,10);

	// label symbol, subscript and rest; label width; field width
	private static final String[][] labels = {{"\u03b5", "r1", ""}, {"\u03bc", "r1", ""}, {"\u03b5", "r2", ""},
			{"\u03bc", "r2", ""}, {"\u03c3", "2", " [S/m]"}, {"f", "", " [Hz]"}, {"\u03b8", "i", " [deg]"}};
	private static final int[] labelwide = {30, 30, 30, 30, 55, 40, 55};
	private static final int[] fieldwide = {50, 50, 50, 50, 55, 75, 55};

	public TextField[] fields = new TextField[labels.length];
	public Checkbox c1, c2;
	public CheckboxGroup cgrp;
	public Button bupdate;

	private final Oblique_State state;

	public ObliqueInputPanel(Oblique_State state)
	{
		this.state = state;
		setBackground(bgcolor);
		setLayout(null);

		double[] v = values();
		int x = 90;
		for (int i = 0; i < fields.length; i++)
		{
			// medium 2 and the wave settings start a little further on
			if (i == 2 || i == 5) x += 65;
			fields[i] = new TextField(String.valueOf(v[i]));
			add(fields[i]);
			fields[i].setBounds(x + labelwide[i], 8, fieldwide[i], 24);
			x += labelwide[i] + fieldwide[i] + 10;
		}

		cgrp = new CheckboxGroup();
		c1 = new Checkbox("Parallel (TM)", cgrp, state.isPolarizationParallel);
		c2 = new Checkbox("Perpendicular (TE)", cgrp, !state.isPolarizationParallel);
		c1.setBackground(bgcolor);
		c2.setBackground(bgcolor);
		c1.setFont(labfont);
		c2.setFont(labfont);
		add(c1);
		add(c2);
		c1.setBounds(x + 10, 10, 90, 20);
		c2.setBounds(x + 100, 10, 110, 20);

		bupdate = new Button("Update");
		bupdate.setBackground(new Color(240,240,255));
		add(bupdate);
		bupdate.setBounds(x + 215, 8, 70, 24);
	}

	/** The values in force, in the order of the fields. */
	private double[] values()
	{
		return new double[] {state.epsilon_r1, state.mu_r1, state.epsilon_r2, state.mu_r2, state.conductivity2,
				state.frequency, state.theta1_deg};
	}

	/** Copies every valid field into the state; an invalid one shows the value in force again. */
	public void apply()
	{
		double[] v = values();
		for (int i = 0; i < fields.length; i++)
		{
			double d = Double.NaN;
			try
			{
				d = Double.parseDouble(fields[i].getText().trim());
			}
			catch (NumberFormatException e) { }
			// sigma2 may be 0 and theta runs from 0 to 90; the others must be positive
			boolean ok = Double.isFinite(d) && (i == 4 ? d >= 0 : i == 6 ? d >= 0 && d <= 90 : d > 0);
			if (ok) v[i] = d;
			else fields[i].setText(String.valueOf(v[i]));
		}
		state.epsilon_r1 = v[0];
		state.mu_r1 = v[1];
		state.epsilon_r2 = v[2];
		state.mu_r2 = v[3];
		state.conductivity2 = v[4];
		state.frequency = v[5];
		state.theta1 = v[6]*Math.PI/180.0;
		state.isPolarizationParallel = c1.getState();
	}

	public void paint(Graphics g)
	{
		Graphics2D g2d=(Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width-1, getSize().height-1);
		g.setFont(new Font("SansSerif", Font.BOLD, 12));
		g.setColor(Color.red.darker());
		g.drawString("Medium 1", 10, 25);
		g.drawString("Medium 2", fields[2].getX() - labelwide[2] - 70, 25);
		g.setColor(Color.blue.darker());
		g.drawString("Wave", fields[5].getX() - labelwide[5] - 45, 25);
		g.setColor(Color.black);
		for (int i = 0; i < fields.length; i++)
			MaestroG.subscripter(labels[i][0], labels[i][1], labels[i][2], g, 12, fields[i].getX() - labelwide[i], 25);
	}
}
