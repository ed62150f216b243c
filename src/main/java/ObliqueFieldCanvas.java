import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * The transverse field map: state.myarray (myarray[col][row], rows 0..301 medium 1, the boundary
 * at row 301) scaled to the canvas, positive values red, negative blue, zero white, full colour at
 * |v| = 600, with a black line at the boundary.
 */
class ObliqueFieldCanvas extends Canvas
{
	Oblique_State state;
	private Image im;
	private Graphics buf;
	private final BufferedImage map;

	public ObliqueFieldCanvas(Oblique_State state)
	{
		this.state = state;
		map = new BufferedImage(state.width+1, state.height+1, BufferedImage.TYPE_INT_RGB);
	}

	public void paint(Graphics g)
	{
		if (im == null)
		{
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		drawGraph(buf);
		g.drawImage(im, 0, 0, null);
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void drawGraph(Graphics g)
	{
		for (int col = 0; col <= state.width; col++)
			for (int row = 0; row <= state.height; row++)
			{
				double v = state.myarray[col][row];
				int fade = 255 - (int) (255*Math.min(1.0, Math.abs(v)/600.0));
				map.setRGB(col, row, v >= 0 ? 0xff0000 | fade << 8 | fade : fade << 16 | fade << 8 | 0xff);
			}
		int w = getSize().width;
		int h = getSize().height;
		g.drawImage(map, 0, 0, w, h, null);
		g.setColor(Color.black);
		int boundary = (state.height/2)*h/(state.height+1);
		g.drawLine(0, boundary, w, boundary);
		g.drawRect(0, 0, w-1, h-1);
		g.drawString("medium 1", 10, 20);
		g.drawString("medium 2", 10, boundary + 20);
	}
}
