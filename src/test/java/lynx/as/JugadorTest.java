/*
 * Builds seats whose hands are oros cards of the given values, then checks sorting, the points of
 * each rank, the easy and hard computer plays, the lead on an empty table, the highest play and
 * the card exchange.
 */
package lynx.as;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A seat's hand: sorting, ranks and points, the computer plays and the exchange. */
@RunWith(RobolectricTestRunner.class)
public class JugadorTest {

	private Bitmap hoja;

	@Before
	public void antes() {
		// The plays read these GameView statics, so each case starts with no plin and with ten as
		// the fewest cards a rival holds.
		GameView.context = RuntimeEnvironment.getApplication();
		GameView.opcion_plin = false;
		GameView.numeroCartasJugadorConMenos = 10;
		hoja = Bitmap.createBitmap(480, 288, Bitmap.Config.ARGB_8888);
	}

	private Jugador jugador(int... valores) {
		List<Carta> mano = new ArrayList<Carta>();
		for (int v : valores)
			mano.add(new Carta(v, Carta.oros, hoja));
		return new Jugador(mano, "Ana");
	}

	private static int[] valores(List<Carta> cartas) {
		if (cartas == null)
			return null;
		int[] v = new int[cartas.size()];
		for (int i = 0; i < v.length; i++)
			v[i] = cartas.get(i).getValor();
		return v;
	}

	private static int[] v(int... valores) {
		return valores;
	}

	@Test
	public void ordenaPorValor() {
		Jugador j = jugador(12, 4, 11, 4, 2);
		j.ordenaBurbuja();
		assertArrayEquals(v(2, 4, 4, 11, 12), valores(j.getMano()));
	}

	@Test
	public void cadaRangoSumaSusPuntos() {
		Jugador j = jugador();
		// The totals run on over the calls: rank 1 adds 20, rank 2 adds 10, rank 3 takes 10, rank
		// 4 takes 20, and rank 5 adds nothing and leaves the seat with no rank.
		int[] puntos = {20, 30, 20, 0, 0};
		for (int r = 1; r <= 5; r++) {
			j.setRango(r);
			assertEquals(puntos[r - 1], j.getPuntos());
		}
		assertEquals(Jugador.SinRango, j.getRango());
	}

	@Test
	public void jugadaFacil() {
		// The arguments are the group size and the table's value. The lowest group above the table
		// is given, a pair may be split for a single, and the hand is left whole, as 9 and 6 come
		// back later.
		Jugador j = jugador(4, 6, 6, 9, 9, 11);
		assertArrayEquals(v(6), valores(j.tirarAutomaticamente(1, 5)));
		assertArrayEquals(v(9, 9), valores(j.tirarAutomaticamente(2, 6)));
		assertNull(j.tirarAutomaticamente(1, 12));
		assertArrayEquals(v(9), valores(j.tirarAutomaticamente(1, 6)));
		// The group may be the highest cards of the hand.
		assertArrayEquals(v(7, 7), valores(jugador(3, 7, 7).tirarAutomaticamente(2, 5)));
		// With plin, a group equal to the table counts too.
		GameView.opcion_plin = true;
		assertArrayEquals(v(6), valores(j.tirarAutomaticamente(1, 6)));
		assertArrayEquals(v(6, 6), valores(j.tirarAutomaticamente(2, 6)));
	}

	@Test
	public void jugadaDificil() {
		Jugador j = jugador(4, 6, 9, 11);
		assertArrayEquals(v(6), valores(j.tirarAutomaticamenteDificil(1, 5)));
		assertNull(j.tirarAutomaticamenteDificil(1, 11));
		// The highest card, and the highest group, are played too.
		assertArrayEquals(v(9), valores(jugador(4, 9).tirarAutomaticamenteDificil(1, 5)));
		assertArrayEquals(v(7, 7), valores(jugador(3, 4, 7, 7).tirarAutomaticamenteDificil(2, 5)));
		// A rival close to going out gets the highest single or group.
		GameView.numeroCartasJugadorConMenos = 2;
		// With a rival at two cards, the highest single, 11, is given.
		assertArrayEquals(v(11), valores(j.tirarAutomaticamenteDificil(1, 5)));
		j = jugador(6, 6, 6, 8, 8, 10);
		// Here the highest pair, 8, 8, is given over the three sixes; with the rival back at ten
		// cards, the lowest pair, 6, 6, is given.
		assertArrayEquals(v(8, 8), valores(j.tirarAutomaticamenteDificil(2, 5)));
		// The highest group only replaces the one found when it is higher: never below the table.
		assertArrayEquals(v(10, 10), valores(jugador(2, 2, 5, 5, 10, 10, 10, 11).tirarAutomaticamenteDificil(2, 7)));
		assertArrayEquals(v(10, 10), valores(jugador(5, 6, 6, 7, 8, 8, 10, 10, 10, 11).tirarAutomaticamenteDificil(2, 9)));
		GameView.numeroCartasJugadorConMenos = 10;
		assertArrayEquals(v(6, 6), valores(j.tirarAutomaticamenteDificil(2, 5)));
		GameView.opcion_plin = true;
		assertArrayEquals(v(8, 8), valores(j.tirarAutomaticamenteDificil(2, 8)));
		assertArrayEquals(v(9), valores(jugador(4, 9).tirarAutomaticamenteDificil(1, 9)));
		assertArrayEquals(v(7, 7), valores(jugador(3, 4, 7, 7).tirarAutomaticamenteDificil(2, 7)));
	}

	@Test
	public void enDificilSinMesaBuscaCuatroIgualesYCierraAlRival() {
		// With no table, four equal cards lead when the hand holds them; otherwise the lowest
		// group leads, here 4, 4.
		assertArrayEquals(v(5, 5, 5, 5), valores(jugador(4, 5, 5, 5, 5, 9).hay4cartas()));
		assertArrayEquals(v(4, 4), valores(jugador(4, 4, 6, 6, 9).hay4cartas()));
		GameView.numeroCartasJugadorConMenos = 1;
		// With a rival at one card a pair leads, or the highest single when there is no pair; at
		// two cards the highest pair leads, and at three cards the triple.
		assertArrayEquals(v(6, 6), valores(jugador(4, 6, 6, 9, 11).hay4cartas()));
		assertArrayEquals(v(11, 11), valores(jugador(4, 9, 11, 11).hay4cartas()));
		assertArrayEquals(v(9), valores(jugador(4, 9).hay4cartas()));
		GameView.numeroCartasJugadorConMenos = 2;
		assertArrayEquals(v(9, 9), valores(jugador(4, 6, 6, 9, 9, 11).hay4cartas()));
		assertArrayEquals(v(9), valores(jugador(4, 9).hay4cartas()));
		GameView.numeroCartasJugadorConMenos = 3;
		assertArrayEquals(v(9, 9, 9), valores(jugador(4, 6, 9, 9, 9).hay4cartas()));
	}

	@Test
	public void loMasAltoNoRompeUnGrupoMayor() {
		// The highest group of the asked size is given: 9, 9 over 7, 7; 8, 8, 8 because 9, 9 has
		// too few cards; part of a larger group of 12s; and null when no group is that big.
		assertArrayEquals(v(9, 9), valores(jugador(4, 4, 7, 7, 9, 9).tirarLoMásAlto(0, 2)));
		assertArrayEquals(v(10, 10, 10), valores(jugador(5, 9, 9, 10, 10, 10).tirarLoMásAlto(0, 3)));
		assertArrayEquals(v(8, 8, 8), valores(jugador(2, 5, 6, 6, 8, 8, 8, 9, 9).tirarLoMásAlto(0, 3)));
		assertArrayEquals(v(12, 12), valores(jugador(4, 12, 12, 12).tirarLoMásAlto(0, 2)));
		assertArrayEquals(v(12), valores(jugador(4, 9, 12, 12).tirarLoMásAlto(0, 1)));
		assertNull(jugador(4, 6, 9).tirarLoMásAlto(0, 2));
	}

	@Test
	public void cadaRangoDaSusCartasYRecibeOrdenadas() {
		// From 9, 4, 11, 6: rank 1 gives its two lowest cards, rank 2 its lowest, rank 3 its
		// highest and rank 4 its two highest.
		int[][] dadas = {v(4, 6), v(4), v(11), v(9, 11)};
		for (int r = 1; r <= 4; r++) {
			Jugador j = jugador(9, 4, 11, 6);
			j.setRango(r);
			List<Carta> d = j.darCartas();
			assertArrayEquals(dadas[r - 1], valores(d));
			assertEquals(4 - d.size(), j.getMano().size());
		}
		Jugador j = jugador(4, 9);
		Jugador otro = jugador(6);
		// Received cards are merged in value order as the same objects.
		j.recibirCartas(otro.getMano());
		assertArrayEquals(v(4, 6, 9), valores(j.getMano()));
		assertSame(otro.getMano().get(0), j.getMano().get(1));
	}
}
