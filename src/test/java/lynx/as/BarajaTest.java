/*
 * Builds a deck on a spare GameView and checks three things: it holds forty distinct value and
 * suit pairs over ten values and four suits, shuffling keeps the same cards, and dealing hands out
 * each card once.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deck: forty different cards, shuffled and dealt. */
@RunWith(RobolectricTestRunner.class)
public class BarajaTest {

	@Test
	public void cuarentaCartasDistintasQueSeBarajeanYSeReparten() {
		Baraja b = new Baraja(new GameView(RuntimeEnvironment.getApplication(), "Ana", false, false, false));
		Set<String> cartas = new HashSet<String>();
		Set<Integer> valores = new HashSet<Integer>();
		Set<String> palos = new HashSet<String>();
		for (Carta c : b.mazo) {
			// Joining value and suit into a string counts each card once, without relying on how
			// Carta compares.
			cartas.add(c.getValor() + c.getPalo());
			valores.add(c.getValor());
			palos.add(c.getPalo());
		}
		assertEquals(40, cartas.size());
		assertEquals(10, valores.size());
		assertEquals(4, palos.size());
		Set<Carta> antes = new HashSet<Carta>(b.mazo);
		b.barajear();
		assertEquals(antes, new HashSet<Carta>(b.mazo));
		Set<Carta> repartidas = new HashSet<Carta>();
		for (int i = 0; i < 40; i++)
			repartidas.add(b.repartirCarta());
		assertEquals(antes, repartidas);
		// A forty-first deal finds the deck empty and yields null.
		assertNull(b.repartirCarta());
	}
}
