/*
 * Checks, under Robolectric, that after a seat's label is given four lines and drawn, it shows the
 * name plus only the three newest lines.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seat's label keeps the name and the last three lines. */
@RunWith(RobolectricTestRunner.class)
public class TextoTest {

	@Test
	public void unaCuartaLineaQuitaLaMasVieja() {
		GameView.escalaX = 1;
		GameView.escalaY = 1;
		Texto t = new Texto(0, "Ana", 10, 20, Typeface.DEFAULT);
		for (String linea : new String[] {"Un dos", "Paso", "Dos reyes", "Un as"})
			t.setTexto1(linea, 10, 20);
		Canvas c = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		t.dibujar(c);
		// Expected order is the name, then the lines newest first; the first line fed, "Un dos",
		// is gone.
		assertEquals(Arrays.asList("Ana", "Un as", "Dos reyes", "Paso"), Juego.textos(c));
	}
}
