/*
 * Holds an image at a set position, draws it there and tests whether a touch point lies strictly
 * inside bounds taken from the image size at construction, so points on the border miss.
 */
package lynx.as;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Boton {

	private Bitmap imagen;
	private int y;
	private int x;
	private  int altura;
	private  int anchura;
	
	
	public Boton(Bitmap imagen, int x, int y) {
		this.imagen = imagen;
		this.x = x;
		this.y =y;
		altura=imagen.getHeight();
		anchura=imagen.getWidth();
	}
	
	public void dibuja(Canvas c){
		c.drawBitmap(imagen, x, y, null);
	}
	
	public boolean isColition(float x2, float y2) {
        return (x2 > x) && (x2< x + anchura) && (y2 > y) && (y2< y + altura);
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	
	
}
