/*
 * Drives the menu through Juego and checks its labels, that no game starts without a name, that a
 * new game deals forty cards ten to a seat, and how continuing handles a full, empty or short
 * saved game.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The menu, a new game and a continued one, as the launcher Activity starts them. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	@Test
	public void elMenuMuestraNombreOpcionesYBotones() {
		// The menu's hint and labels come from the layout.
		Principal menu = new Juego().menu;
		assertEquals("Tu nombre", ((EditText) menu.findViewById(R.id.nombre)).getHint().toString());
		assertEquals("Plin", ((CheckBox) menu.findViewById(R.id.plin)).getText().toString());
		assertEquals("Difícil", ((CheckBox) menu.findViewById(R.id.dificil)).getText().toString());
		assertEquals("Nueva partida", ((Button) menu.findViewById(R.id.nuevapartida)).getText().toString());
		assertEquals("Continuar", ((Button) menu.findViewById(R.id.continuar)).getText().toString());
	}

	@Test
	public void sinNombreNoEmpiezaLaPartida() {
		Juego j = new Juego().nueva("", false, false);
		assertNull(j.vista);
		assertEquals("Escribe tu nombre", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unaPartidaNuevaRepartePorOrdenYEmpiezaElDosDeOros() {
		Juego j = new Juego().nueva("Ana", true, true);
		assertTrue((Boolean) j.campo("Barajeando"));
		// Plin is read from a static field of GameView, and difficult from the view itself.
		assertTrue(GameView.opcion_plin && j.vista.opcion_dificil);
		assertTrue(j.hasta(() -> (Boolean) j.campo("Jugando"), 500));
		assertEquals("Ana", j.jugador(3).getNombre());
		Set<String> vistas = new HashSet<String>();
		int empieza = -1;
		for (int i = 0; i < 4; i++) {
			List<Carta> mano = j.jugador(i).getMano();
			assertEquals(10, mano.size());
			for (int e = 0; e < 10; e++) {
				Carta c = mano.get(e);
				vistas.add(c.getValor() + c.getPalo());
				assertTrue(c.isRepartida());
				// Only the human's seat 3 shows its cards face up, and its hand is in value order.
				assertEquals(i != 3, c.isBocaAbajo());
				if (i == 3 && e > 0)
					assertTrue(mano.get(e - 1).getValor() <= c.getValor());
				if (c.getValor() == 2 && c.getPalo().equals(Carta.oros))
					empieza = i;
			}
		}
		assertEquals(40, vistas.size());
		// The first turn goes to whichever seat was dealt the 2 of oros.
		assertEquals(empieza, j.campo("turno"));
	}

	@Test
	public void continuarCargaLaPartidaGuardadaYSigue() {
		Juego j = new Juego();
		// The save holds seat, rank, points and name for each seat, then game number 5. The human
		// comes back as Presidente, and a tap leads to the exchange.
		Fichero.savePartida("0,4,-20,Jugador1,1,3,-10,Jugador2,2,2,10,Jugador3,3,1,20,Ana,5,");
		j.pulsar(R.id.continuar);
		assertEquals("Ana", j.jugador(3).getNombre());
		assertEquals(Jugador.Presidente, j.jugador(3).getRango());
		assertEquals(-20, j.jugador(0).getPuntos());
		assertTrue(j.textos().contains("Nº 5"));
		j.tocar(100, 100);
		assertTrue(j.hasta(() -> (Boolean) j.campo("darCartas"), 500));
	}

	@Test
	public void continuarSinPartidaGuardadaSeQuedaEnElMenu() {
		// With nothing saved, the menu stays and a toast says so.
		Juego j = new Juego().pulsar(R.id.continuar);
		assertNull(j.vista);
		assertEquals("No hay partida guardada", ShadowToast.getTextOfLatestToast());
		// An empty save is no saved game either.
		Fichero.savePartida("");
		assertNull(j.pulsar(R.id.continuar).vista);
	}

	@Test
	public void unaPartidaDe16CamposTieneElNumeroCero() {
		Juego j = new Juego();
		// Without the last field, the game number is 0 and the seats still load.
		Fichero.savePartida("0,4,-20,Jugador1,1,3,-10,Jugador2,2,2,10,Jugador3,3,1,20,Ana,");
		j.pulsar(R.id.continuar);
		assertEquals(0, j.campo("numeroPartida"));
		assertEquals(20, j.jugador(3).getPuntos());
		assertTrue(j.textos().contains("Nº 0"));
	}
}
