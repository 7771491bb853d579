/*
 * Checks, on a blank 480 by 288 sheet, how Carta steps toward its target, which sheet cell each
 * value and suit takes, and which points a tap must hit on the card or on its left half.
 */
package lynx.as;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card's move, its cell on the sheet and where a tap takes it. */
@RunWith(RobolectricTestRunner.class)
public class CartaTest {

	private static Carta carta(int valor, String palo) {
		return new Carta(valor, palo, Bitmap.createBitmap(480, 288, Bitmap.Config.ARGB_8888));
	}

	@Test
	public void avanzaNueveYLuegoUnoHastaLlegar() {
		Carta c = carta(4, Carta.oros);
		c.setX(0);
		c.setY(30);
		c.setVx(25);
		c.setVy(19);
		// From (0, 30) to the target (25, 19), each axis moves nine while far and one when near: x
		// reads 9, 18, then covers its last 7 one by one, and y drops nine, then one. The card
		// counts as dealt only once it is at the target.
		int[] xs = {9, 18, 19, 20, 21, 22, 23, 24, 25};
		int[] ys = {21, 20, 19, 19, 19, 19, 19, 19, 19};
		for (int i = 0; i < xs.length; i++) {
			assertFalse(c.isRepartida());
			c.update();
			assertEquals(xs[i], c.getX());
			assertEquals(ys[i], c.getY());
		}
		assertTrue(c.isRepartida());
	}

	@Test
	public void cadaValorYPaloTieneSuCelda() {
		Carta c = carta(4, Carta.oros);
		// Value 12 takes column 0, 2 takes column 1 and 11 takes column 2, while 4 to 10 take
		// their value minus one.
		int[] valores = {12, 2, 11, 4, 5, 6, 7, 8, 9, 10};
		int[] columnas = new int[10];
		for (int i = 0; i < 10; i++)
			columnas[i] = c.columna(valores[i]);
		assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, columnas);
		String[] palos = {Carta.oros, Carta.copas, Carta.espadas, Carta.bastos};
		for (int i = 0; i < 4; i++)
			assertEquals(i, c.fila(palos[i]));
	}

	@Test
	public void elToqueNoCuentaEnElBordeYLaMitadEsLaIzquierda() {
		Carta c = carta(4, Carta.oros);
		c.setX(100);
		c.setY(200);
		assertEquals(48, c.getAnchura());
		assertEquals(72, c.getAltura());
		// From (100, 200) the card spans 48 by 72: x 100 and y 272 miss, x 101 to 147 and y up to
		// 271 hit, and the left half stops before x 124.
		assertFalse(c.isColition(100, 210));
		assertTrue(c.isColition(101, 210));
		assertTrue(c.isColition(147, 271));
		assertFalse(c.isColition(148, 210));
		assertFalse(c.isColition(120, 272));
		assertTrue(c.isColitionMitad(123, 210));
		assertFalse(c.isColitionMitad(124, 210));
	}
}
