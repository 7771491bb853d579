package lynx.as;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric, its Android host here: opens the menu, starts a new game, prints
 * the screen once the cards are dealt, plays the computer seats until the human has the turn and
 * prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() {
		// The name comes from the system property nombre, or is Tú when that is unset.
		Juego j = new Juego().nueva(System.getProperty("nombre", "Tú"), false, false);
		// The result is not checked, so the screen is printed even if dealing has not finished in
		// 1000 frames.
		j.hasta(() -> (Boolean) j.campo("Jugando"), 1000);
		pantalla(j, "repartido");
		// Seat 3 is the human.
		j.hasta(() -> j.jugador(3).isTurno(), 5000);
		pantalla(j, "tu turno");
	}

	private static void pantalla(Juego j, String momento) {
		System.out.println("== " + momento);
		for (int i = 0; i < 4; i++) {
			Jugador s = j.jugador(i);
			System.out.println("asiento " + i + ": " + s.getNombre() + ", " + s.getMano().size() + " cartas");
		}
		// turno holds a seat index from 0 to 3.
		System.out.println("turno: " + j.jugador((Integer) j.campo("turno")).getNombre());
		StringBuilder mesa = new StringBuilder("mesa:");
		for (Carta c : j.mesa())
			mesa.append(' ').append(c.getValorTextSingular()).append(" de ").append(c.getPalo());
		System.out.println(mesa);
	}
}
