/*
 * Each case starts a game through Juego with seat 3 as the human and runs frames until the human
 * has the turn. It then sets the hands and the table to chosen cards, so that the taps and the
 * computer answers are known in advance.
 */
package lynx.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play on the game screen: the human's taps, the computer seats, plin, ranks, the save and the exchange. */
@RunWith(RobolectricTestRunner.class)
public class PartidaTest {

	private static Juego humano(boolean plin, boolean dificil) {
		return new Juego().nueva("Ana", plin, dificil).turnoHumano();
	}

	@Test
	public void elHumanoSubeBajaYTiraUnGrupo() {
		Juego j = humano(false, false);
		// The hand 4, 6, 6, 9 goes on an empty table, last thrown by the human.
		List<Carta> m = j.mano(3, 4, 6, 6, 9);
		j.mesa(3);
		Carta seis = m.get(1);
		j.tocar(seis);
		assertTrue(seis.isSeleccionada());
		assertEquals(GameView.y2, seis.getY());
		j.tocar(seis);
		assertFalse(seis.isSeleccionada());
		assertEquals(GameView.y1, seis.getY());
		// A mixed group goes back down.
		j.tocar(m.get(0));
		j.tocar(seis);
		j.boton(1);
		assertTrue(j.mesa().isEmpty());
		assertEquals(GameView.y1, m.get(0).getY());
		assertEquals(GameView.y1, seis.getY());
		j.tocar(seis);
		j.tocar(m.get(2));
		j.boton(1);
		assertEquals(Arrays.asList(seis, m.get(2)), j.mesa());
		assertEquals(2, j.jugador(3).getMano().size());
		// The pair lands in tap order, the hand drops to two cards and the human's label names the
		// play.
		assertEquals("Dos seises", j.etiqueta(3));
	}

	@Test
	public void elHumanoPasaSoloConCartasEnLaMesa() {
		Juego j = humano(false, false);
		j.mano(3, 4, 6);
		j.mesa(3);
		// With the table empty, pass is refused and the turn stays with the human.
		j.boton(0);
		assertTrue(j.jugador(3).isTurno());
		j.mesa(0, 12);
		j.boton(0);
		assertEquals("Paso", j.etiqueta(3));
		// Without plin nothing beats a 12, so seats 1 and 2 pass in turn after the human.
		assertTrue(j.hasta(() -> "Paso".equals(j.etiqueta(1)), 500));
		assertEquals("Paso", j.etiqueta(2));
		assertEquals(2, j.jugador(3).getMano().size());
	}

	/** The human throws a four, keeping an ace; seat 2, next in turn, answers. */
	private static int respuestaAlCuatro(boolean dificil) {
		Juego j = humano(false, dificil);
		j.tocar(j.mano(3, 4, 12).get(0));
		j.mano(2, 5, 7, 10);
		j.mesa(3);
		j.boton(1);
		// Seat 2 plays next after seat 3; once it holds two cards, its answer is the first card on
		// the table.
		j.hasta(() -> j.jugador(2).getMano().size() == 2, 500);
		return j.mesa().get(0).getValor();
	}

	@Test
	public void laMaquinaTiraLoMasBajoOBloqueaEnDificil() {
		assertEquals(5, respuestaAlCuatro(false));
		// The human is left with one card, so the hard play throws its highest.
		assertEquals(10, respuestaAlCuatro(true));
	}

	@Test
	public void siTodosPasanElUltimoEnTirarEmpiezaDeNuevo() {
		Juego j = humano(false, false);
		j.tocar(j.mano(3, 5, 12).get(1));
		j.mesa(3);
		j.boton(1);
		// Nobody beats the 12, so after all three seats pass the table clears and the human leads
		// again.
		assertTrue(j.hasta(() -> j.mesa().isEmpty() && j.jugador(3).isTurno(), 500));
		for (int i = 0; i < 3; i++)
			assertEquals("Paso", j.etiqueta(i));
	}

	@Test
	public void conPlinUnaJugadaIgualSaltaAlSiguiente() {
		Juego j = humano(true, false);
		j.tocar(j.mano(3, 4, 7).get(1));
		j.mano(2, 7, 10);
		j.mesa(3);
		int cartas = j.jugador(1).getMano().size();
		j.boton(1);
		// Seat 2 answers the 7 with its own 7, so seat 1 is skipped: its label reads PLIN and its
		// hand keeps its count.
		assertTrue(j.hasta(() -> "PLIN".equals(j.etiqueta(1)), 500));
		assertEquals(1, j.jugador(2).getMano().size());
		assertEquals(cartas, j.jugador(1).getMano().size());
	}

	@Test
	public void reglasDelTiroSobreLaMesa() {
		Juego j = humano(false, false);
		List<Carta> m = j.mano(3, 7, 7, 9, 9, 12);
		j.mesa(0, 7, 7);
		List<Carta> mesa = new ArrayList<Carta>(j.mesa());
		// One card on two, and a pair equal to the table, go back down.
		j.tocar(m.get(4));
		j.boton(1);
		j.tocar(m.get(0));
		j.tocar(m.get(1));
		j.boton(1);
		assertEquals(mesa, j.mesa());
		// Both refused throws left the hand at five cards with the cards lowered; the pair of
		// nines then beats the sevens.
		assertEquals(5, j.jugador(3).getMano().size());
		assertFalse(m.get(0).isSeleccionada() || m.get(4).isSeleccionada());
		j.tocar(m.get(2));
		j.tocar(m.get(3));
		j.boton(1);
		assertEquals(m.subList(2, 4), j.mesa());

		// With plin an equal card is taken, and the next seat is to be skipped.
		j = humano(true, false);
		Carta siete = j.mano(3, 7, 9).get(0);
		j.mesa(0, 7);
		j.tocar(siete);
		j.boton(1);
		assertEquals(Arrays.asList(siete), j.mesa());
		assertTrue((Boolean) j.campo("plin"));
	}

	@Test
	public void cincoCartasVuelvenALaMano() {
		Juego j = humano(false, false);
		List<Carta> m = j.mano(3, 4, 4, 6, 6, 9);
		j.mesa(3);
		for (Carta c : m)
			j.tocar(c);
		// Five cards at once are refused and all of them come back down; a single 9 then goes.
		j.boton(1);
		assertTrue(j.mesa().isEmpty());
		for (Carta c : m)
			assertEquals(GameView.y1, c.getY());
		j.tocar(m.get(4));
		j.boton(1);
		assertEquals(m.subList(4, 5), j.mesa());
	}

	@Test
	public void alVolverLaPantallaLaPartidaSigue() {
		Juego j = humano(false, false);
		List<Carta> mano = new ArrayList<Carta>(j.jugador(3).getMano());
		// Losing the surface and getting it back keeps the hand and the turn, and leaves a game
		// loop running.
		for (SurfaceHolder.Callback c : shadowOf(j.vista).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceDestroyed(j.vista.getHolder());
			c.surfaceCreated(j.vista.getHolder());
		}
		assertEquals(mano, j.jugador(3).getMano());
		assertTrue(j.jugador(3).isTurno());
		assertTrue(((Thread) j.campo("loop")).isAlive());
	}

	@Test
	public void elTurnoSaltaALosQueHanTerminado() {
		Juego j = new Juego().nueva("Ana", false, false);
		j.hasta(() -> (Boolean) j.campo("Jugando"), 500);
		// The turn passes down from 3 toward 0 and wraps from 0 to 3; seat 2, which is out, is
		// skipped on the way from 3 to 1.
		j.jugador(2).setTerminado(true);
		j.poner("turno", 3);
		j.vista.cambio();
		assertEquals(1, j.campo("turno"));
		j.poner("turno", 0);
		j.vista.cambio();
		assertEquals(3, j.campo("turno"));
	}

	/**
	 * The human leads an ace and goes out; seat 2 leads its four next and goes out, seat 1 beats it
	 * with a five and goes out, and seat 0 is left.
	 */
	private static Juego rondaCorta() {
		Juego j = humano(false, false);
		j.tocar(j.mano(3, 12).get(0));
		j.mano(2, 4);
		j.mano(1, 5);
		j.mano(0, 6, 6);
		j.mesa(3);
		// A frame drawn before the throw shows the round label.
		assertTrue(j.textos().contains("R : " + j.campo("ronda")));
		j.boton(1);
		assertTrue(j.hasta(() -> (Boolean) j.campo("estadisticas"), 1000));
		return j;
	}

	@Test
	public void rangosYPuntosPorOrdenDeSalida() {
		Juego j = rondaCorta();
		// The order of going out sets ranks and points: the human goes first and gets 20, then
		// seat 2 and seat 1 follow, and seat 0 is left with -20. Each seat gets a rank picture.
		int[] rangos = {Jugador.Culo, Jugador.ViceCulo, Jugador.VicePresidente, Jugador.Presidente};
		int[] puntos = {-20, -10, 10, 20};
		for (int i = 0; i < 4; i++) {
			assertEquals(rangos[i], j.jugador(i).getRango());
			assertEquals(puntos[i], j.jugador(i).getPuntos());
			assertNotNull(j.jugador(i).rangoFoto);
		}
	}

	@Test
	public void alAcabarSeGuardaYSeVenLasEstadisticas() {
		Juego j = rondaCorta();
		// The save holds four fields for each seat (seat, rank, points and name), then the game
		// number 2, shown as Nº 2. The record is the winner's 20.
		assertEquals("0,4,-20,Jugador1,1,3,-10,Jugador2,2,2,10,Jugador3,3,1,20,Ana,2,", Fichero.loadPartida());
		assertEquals(20, Fichero.loadRecord());
		assertEquals(Arrays.asList("Estadísticas", "Nº 2", "Jugador1 | Culo | -20", "Jugador2 | Vice-Culo | -10",
				"Jugador3 | Vice-Presidente | 10", "Ana | Presidente | 20", "Tu récord 20"), j.textos());
	}

	@Test
	public void elRecordSoloCambiaSiSeBate() {
		Juego j = new Juego().nueva("Ana", false, false);
		j.hasta(() -> (Boolean) j.campo("Jugando"), 500);
		for (int i = 0; i < 4; i++)
			j.jugador(i).setRango(i + 1);
		j.jugador(3).setPuntos(20);
		j.vista.otraRonda();
		// Points of 20 are compared with the stored record: a higher record of 30 stays, while a
		// lower one of 10 is replaced and the new-record text is drawn.
		Fichero.saveRecord("30");
		j.vista.otraRonda();
		assertFalse((Boolean) j.campo("record"));
		assertEquals(30, Fichero.loadRecord());
		Fichero.saveRecord("10");
		j.vista.otraRonda();
		assertTrue((Boolean) j.campo("record"));
		assertEquals(20, Fichero.loadRecord());
		assertTrue(j.textos().contains("¡Nuevo récord!"));
	}

	@Test
	public void elPresidenteDaDosCartasYElCuloEmpieza() {
		Juego j = rondaCorta();
		// A tap on the statistics screen opens the exchange.
		j.tocar(100, 100);
		assertTrue(j.hasta(() -> (Boolean) j.campo("darCartas"), 500));
		// The human, as Presidente, gives the first two cards of its sorted hand. Seat 0, the
		// Culo, gets them, every hand is back to ten cards, and the Culo leads.
		List<Carta> dadas = new ArrayList<Carta>(j.jugador(3).getMano().subList(0, 2));
		j.tocar(dadas.get(0));
		j.tocar(dadas.get(1));
		j.boton(1);
		assertTrue(j.hasta(() -> (Boolean) j.campo("Jugando"), 500));
		for (int i = 0; i < 4; i++)
			for (Carta c : j.jugador(i).getMano())
				assertTrue(c.isRepartida());
		assertTrue(j.jugador(0).getMano().containsAll(dadas));
		assertFalse(j.jugador(3).getMano().contains(dadas.get(0)));
		for (int i = 0; i < 4; i++)
			assertEquals(10, j.jugador(i).getMano().size());
		assertEquals(0, j.campo("turno"));
	}
}
