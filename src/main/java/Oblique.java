/*
 * Builds the window around one shared Oblique_State, which the input panel and every canvas
 * receive at construction. Components are placed by absolute bounds, and the alternative views,
 * boundary strips and output tables sit in card-layout panels. Field edits, Update and the
 * polarization buttons all funnel into apply(), which copies the inputs and runs the state's
 * ignition() and scan_coefficients() before repainting. A background thread steps the
 * transverse-field animation while that view is shown, and it takes the state lock just as apply()
 * does.
 */
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The start: one Oblique_State, every panel and canvas, and the joins between them.
 */
public class Oblique extends Frame
{
	private static final Color bgcolor = new Color(246,246,246);
	/**
	 * showView(i) shows viewNames[i], so index i of controls.menuA must name the view at that
	 * position.
	 */
	private static final String[] viewNames = {"vectors", "field", "instructions"};

	final Oblique_State state = new Oblique_State();
	final ObliqueInputPanel inputs = new ObliqueInputPanel(state);
	final ObliqueControlPanel controls = new ObliqueControlPanel();
	final ObliqueCanvas canvas = new ObliqueCanvas(state);
	final ObliqueControlPanel2 waves = new ObliqueControlPanel2();
	final ObliqueFieldCanvas fieldCanvas = new ObliqueFieldCanvas(state);
	final Instructions instructions = new Instructions();
	final ObliqueControlGraph graphControls = new ObliqueControlGraph();
	final ObliqueGraphCanvas graph = new ObliqueGraphCanvas(state);
	final ObliqueBoundaryControlPanel boundaryControls = new ObliqueBoundaryControlPanel();
	final ObliqueCanvasB canvasB = new ObliqueCanvasB(state);
	final ObliqueOutputCanvasD outputD = new ObliqueOutputCanvasD(state);
	final ObliqueOutputCanvasE outputE = new ObliqueOutputCanvasE(state);
	final Choice output = new Choice();
	final ObliqueOutputCanvasA outputA = new ObliqueOutputCanvasA(state);
	final ObliqueOutputCanvasB outputB = new ObliqueOutputCanvasB(state);
	final ObliqueOutputCanvasC outputC = new ObliqueOutputCanvasC(state);
	final Panel views = new Panel(new CardLayout());
	final Panel strip = new Panel(new CardLayout());
	final Panel outputs = new Panel(new CardLayout());

	public Oblique()
	{
		super("Oblique Incidence");
		Panel main = new Panel(null);
		main.setBackground(bgcolor);
		main.setPreferredSize(new Dimension(1240, 950));
		add(main);

		Panel field = new Panel(null);
		field.add(waves);
		waves.setBounds(0, 0, 610, 30);
		field.add(fieldCanvas);
		fieldCanvas.setBounds(0, 30, 610, 530);
		views.add(canvas, viewNames[0]);
		views.add(field, viewNames[1]);
		views.add(instructions, viewNames[2]);
		// These card names are matched against the label of the selected boundary checkbox, so
		// they must equal those labels exactly; "E x" shows an empty panel.
		strip.add(outputD, "H y");
		strip.add(outputE, "E z");
		strip.add(new Panel(), "E x");
		output.addItem(" Coefficients");
		output.addItem(" Wave Parameters");
		output.addItem(" Field Phasors at (0,0,0)");
		output.setFont(ObliqueCanvas.normalfont);
		// The choice's selected index, as a string, names the card, so the items and cards "0" to
		// "2" must stay in the same order.
		outputs.add(outputA, "0");
		outputs.add(outputB, "1");
		outputs.add(outputC, "2");

		// main has a null layout, so every component needs explicit bounds.
		place(main, inputs, 0, 0, 1240, 40);
		place(main, controls, 5, 45, 610, 40);
		place(main, views, 5, 85, 610, 560);
		place(main, graphControls, 5, 650, 610, 24);
		place(main, graph, 5, 676, 610, 270);
		place(main, boundaryControls, 620, 45, 615, 20);
		place(main, canvasB, 620, 65, 615, 460);
		place(main, strip, 620, 525, 615, 70);
		place(main, output, 620, 600, 300, 25);
		place(main, outputs, 620, 625, 615, 320);

		for (TextField f : inputs.fields) f.addActionListener(e -> apply());
		inputs.bupdate.addActionListener(e -> apply());
		inputs.c1.addItemListener(e -> apply());
		inputs.c2.addItemListener(e -> apply());
		controls.menuA.addItemListener(e -> showView(controls.menuA.getSelectedIndex()));
		instructions.bupdate.addActionListener(e -> {
			controls.menuA.select(0);
			showView(0);
		});
		// Writing the checkboxes and running ignition() under the lock keeps the animation thread
		// from stepping between them.
		ItemListener wave = e -> {
			synchronized (state)
			{
				state.Incident = waves.c1.getState();
				state.Reflected = waves.c2.getState();
				state.Total = waves.c3.getState();
				state.ignition();
			}
			fieldCanvas.repaint();
		};
		for (Checkbox c : new Checkbox[] {waves.c1, waves.c2, waves.c3}) c.addItemListener(wave);
		// With the standing-wave box off, which becomes 1 (|Γ|) if c1 is set and 2 (|τ|)
		// otherwise; while it is on, which keeps its last value.
		ItemListener plot = e -> {
			state.PlotSW = graphControls.c5.getState();
			if (!state.PlotSW) state.which = graphControls.c1.getState() ? 1 : 2;
			graph.repaint();
			outputA.repaint();
		};
		for (Checkbox c : new Checkbox[] {graphControls.c1, graphControls.c2, graphControls.c5}) c.addItemListener(plot);
		ItemListener boundary = e -> {
			canvasB.show_normal = boundaryControls.c1.getState();
			canvasB.show_tang = !boundaryControls.c3.getState();
			((CardLayout) strip.getLayout()).show(strip, boundaryControls.cgrp.getSelectedCheckbox().getLabel());
			canvasB.repaint();
		};
		for (Checkbox c : new Checkbox[] {boundaryControls.c1, boundaryControls.c2, boundaryControls.c3})
			c.addItemListener(boundary);
		output.addItemListener(e -> ((CardLayout) outputs.getLayout()).show(outputs, "" + output.getSelectedIndex()));

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		pack();
		setResizable(false);
		new Thread(this::animate).start();
	}

	/** While the transverse field shows, advances its phase about every 50 ms; ends with the window. */
	private void animate()
	{
		while (isDisplayable())
		{
			// The lock is held across increment(), ignition() and the repaint request so that
			// apply() cannot change inputs between steps.
			synchronized (state)
			{
				if (state.Plot2D)
				{
					state.increment();
					state.ignition();
					fieldCanvas.repaint();
				}
			}
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				// An interrupt ends the thread.
				return;
			}
		}
	}

	private static void place(Panel parent, Component c, int x, int y, int w, int h)
	{
		parent.add(c);
		c.setBounds(x, y, w, h);
	}

	/** Applies the inputs: the state is recomputed and every part redrawn. */
	void apply()
	{
		// Copying the inputs and recomputing happen under one lock, so the animation thread never
		// runs on half-updated values.
		synchronized (state)
		{
			inputs.apply();
			state.ignition();
			state.scan_coefficients();
		}
		// The polarization read here was set from the radio buttons by inputs.apply() just above.
		waves.setPolarization(state.isPolarizationParallel);
		boundaryControls.setPolarization(state.isPolarizationParallel);
		for (Component c : new Component[] {canvas, waves, fieldCanvas, graph, boundaryControls, canvasB, outputD, outputE, outputA, outputB, outputC})
			c.repaint();
	}

	/** Shows view 0 (vector diagrams), 1 (transverse field) or 2 (instructions). */
	void showView(int i)
	{
		// Only view 1 sets Plot2D, so the animation thread idles while the vectors or the
		// instructions are shown.
		state.Plot2D = i == 1;
		((CardLayout) views.getLayout()).show(views, viewNames[i]);
	}

	public static void main(String[] args)
	{
		new Oblique().setVisible(true);
	}
}
