import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws a string with markup: *subscript*..*end-subscript*, *superscript*..*end-superscript*,
 * *italicize*..*end-italicize* and *bold*..*end-bold*. The markers themselves are not drawn.
 */
public class STR
{
	/** Draws s from (x, y) in g's current font and returns the x just past the last character. */
	public static int displayString(String s, Graphics g, int x, int y)
	{
		Font base = g.getFont();
		int style = base.getStyle();
		int shift = 0;
		for (String part : s.split("(?=\\*(end-)?(subscript|superscript|italicize|bold)\\*)"))
		{
			int end = part.indexOf('*', 1);
			if (part.startsWith("*") && end > 0)
			{
				String marker = part.substring(1, end);
				boolean on = !marker.startsWith("end-");
				switch (marker.replace("end-", ""))
				{
					case "subscript": shift = on ? base.getSize()/4 : 0; break;
					case "superscript": shift = on ? -base.getSize()*2/5 : 0; break;
					case "italicize": style = on ? style | Font.ITALIC : style & ~Font.ITALIC; break;
					default: style = on ? style | Font.BOLD : style & ~Font.BOLD; break;
				}
				part = part.substring(end + 1);
			}
			g.setFont(base.deriveFont(style, shift == 0 ? base.getSize2D() : base.getSize2D()*0.75f));
			g.drawString(part, x, y + shift);
			x += g.getFontMetrics().stringWidth(part);
		}
		g.setFont(base);
		return x;
	}
}
