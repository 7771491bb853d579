/*
 * Draws a bold white name with up to three smaller text lines stacked below it on an Android
 * Canvas. New text always enters as the first line through setTexto1, which pushes the older lines
 * one slot down. Each draw call then slides every line one pixel toward its target height. Sizes
 * and offsets scale with GameView.escalaX and escalaY.
 */
package lynx.as;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class Texto {
	
	private String Nombre;
	private int NombreX;
	private int NombreY;
	Typeface font;
	private int id;
	
	private String texto1 = null;
	private int texto1X;
	private int texto1Y;
	private int texto1VY;
	private String texto2 = null;
	private int texto2X;
	private int texto2Y;
	private int texto2VY;
	private String texto3 = null;
	private int texto3X;
	private int texto3Y;
	private int texto3VY;
	
	public Texto(int id, String nombre, int x, int y, Typeface f){
		this.id = id;
		this.Nombre = nombre;
		this.NombreX = x;
		this.NombreY = y;
		
		this.font = f;
	}
	
	public void dibujar(Canvas c){
		Paint nombre = new Paint();
		nombre.setTypeface(font);
		nombre.setColor(Color.WHITE);
		// The name uses 15 scaled units and the lines use 13, both scaled by escalaX. The Paint is
		// rebuilt on every call.
		nombre.setTextSize((int) (15 * GameView.escalaX));
		nombre.setFakeBoldText(true);
		c.drawText(this.Nombre, this.NombreX, this.NombreY, nombre);
		nombre.setTextSize((int) (13 * GameView.escalaX));
		nombre.setFakeBoldText(false);
		// The nesting is safe because lines only fill in order: texto2 is set only by moving
		// texto1 down, and texto3 only by moving texto2 down.
		if(this.texto1 != null){
			c.drawText(this.texto1, this.texto1X, this.texto1Y, nombre);
			if(this.texto2 != null){
				c.drawText(this.texto2, this.texto2X, this.texto2Y, nombre);
				if(this.texto3 != null){
					c.drawText(this.texto3, this.texto3X, this.texto3Y, nombre);
				}
			}
			// Animation advances only while drawing and once a first line exists, so the speed
			// depends on the frame rate.
			update();
		}
	}
	
	// Moves each line one pixel per frame towards its target height
	public void update(){
		if(this.texto1 != null && this.texto1Y != this.texto1VY){
			if(this.texto1Y > this.texto1VY){
				this.texto1Y--;
			}
			else if(this.texto1Y < this.texto1VY){
				this.texto1Y++;
			}
		}
		if(this.texto2 != null && this.texto2Y != this.texto2VY){
			if(this.texto2Y > this.texto2VY){
				this.texto2Y--;
			}
			else if(this.texto2Y < this.texto2VY){
				this.texto2Y++;
			}
		}
		if(this.texto3 != null && this.texto3Y != this.texto3VY){
			if(this.texto3Y > this.texto3VY){
				this.texto3Y--;
			}
			else if(this.texto3Y < this.texto3VY){
				this.texto3Y++;
			}
		}
		
	}
	
	// Pushes the existing lines down before setting the new first line
	public void setTexto1(String t, int X, int Y){
		if(this.texto1 != null){
			setTexto2(this.texto1, this.texto1X, this.texto1Y);
		}
		this.texto1 = t;
		this.texto1X = X;
		
		// A new line starts 10 scaled units below Y and settles at 15. With escalaY = 2 it starts
		// at Y+20, ends at Y+30, and takes ten frames to get there.
		this.texto1Y = Y + (int) (10 * GameView.escalaY);
		this.texto1VY = Y + (int) (15 * GameView.escalaY);
	}
	
	/**
	 * The line being moved keeps its current, possibly still moving, Y. Its new target is 15
	 * scaled units below that Y.
	 */
	private void setTexto2(String t, int X, int Y){
		if(this.texto2 != null){
			setTexto3(this.texto2, this.texto2X, this.texto2Y);
		}
		this.texto2 = t;
		this.texto2X = X;
		this.texto2Y = Y;
		this.texto2VY = Y + (int) (15 * GameView.escalaY);
	}
	
	/**
	 * Any earlier third line is overwritten, so at most three lines are kept.
	 */
	private void setTexto3(String t, int X, int Y){
		this.texto3 = t;
		this.texto3X = X;
		this.texto3Y = Y;
		this.texto3VY = Y + (int) (15 * GameView.escalaY);
	}

	public Typeface getFont() {
		return font;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	

}
